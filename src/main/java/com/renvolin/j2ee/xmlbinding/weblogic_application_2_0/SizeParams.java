/*
 * Groups pool sizing and shrinking settings, each a typed object with a paired getter and setter.
 * The shrinking settings return strings, so units and numeric checks fall to callers, and nothing
 * here keeps initial capacity, increment and maximum in any order.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface SizeParams{
  ShrinkingEnabled  getShrinkingEnabled();
  void setShrinkingEnabled(ShrinkingEnabled value);
  ShrinkFrequencySeconds  getShrinkFrequencySeconds();
  void setShrinkFrequencySeconds(ShrinkFrequencySeconds value);
  ShrinkPeriodMinutes  getShrinkPeriodMinutes();
  void setShrinkPeriodMinutes(ShrinkPeriodMinutes value);
  MaxCapacity  getMaxCapacity();
  void setMaxCapacity(MaxCapacity value);
  InitialCapacity  getInitialCapacity();
  void setInitialCapacity(InitialCapacity value);
  HighestNumUnavailable  getHighestNumUnavailable();
  void setHighestNumUnavailable(HighestNumUnavailable value);
  CapacityIncrement  getCapacityIncrement();
  void setCapacityIncrement(CapacityIncrement value);
  HighestNumWaiters  getHighestNumWaiters();
  void setHighestNumWaiters(HighestNumWaiters value);
}
