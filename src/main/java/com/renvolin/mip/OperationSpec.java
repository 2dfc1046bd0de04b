package com.renvolin.mip;

import com.renvolin.model.meta.MetaSourceIF;

import java.util.HashMap;
import java.util.Map;

/**
 * A named collection request sent to the MIPs: how often to sample and, keyed by name, the
 * instrumentation specs (sets of concrete meta objects) to collect. The source is the model that
 * asked for it.
 */
public class OperationSpec {

   private final String _name;
   private final int _samplingRate;
   private final Object _startTime;
   private final Object _endTime;
   private final MetaSourceIF _source;
   private final Map _instrumentationSpecs = new HashMap();

   public OperationSpec(String name, int samplingRate, Object startTime, Object endTime,
                        MetaSourceIF source) {
      _name = name;
      _samplingRate = samplingRate;
      _startTime = startTime;
      _endTime = endTime;
      _source = source;
   }

   public String getName() {
      return _name;
   }

   /**
    * Seconds between samples.
    */
   public int getSamplingRate() {
      return _samplingRate;
   }

   /**
    * A spec added under a name already held replaces the earlier one.
    */
   public void addInstrumentationSpec(InstrumentationSpec is) {
      _instrumentationSpecs.put(is.getName(), is);
   }

   public Map getInstrumentationSpecs() {
      return _instrumentationSpecs;
   }

   /**
    * A copy with the same operation fields and no instrumentation specs.
    */
   public OperationSpec duplicateOperationSpecOnly() {
      return new OperationSpec(_name, _samplingRate, _startTime, _endTime, _source);
   }

   public String toString() {
      return "OperationSpec " + _name + " samplingRate=" + _samplingRate + " specs="
         + _instrumentationSpecs.keySet();
   }
}
