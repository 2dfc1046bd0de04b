/*
 * Binds one named property to one attribute of a JMXValueObject and reads it with optional
 * caching. getValue returns a set static value first. Under the "time" policy it returns a value
 * fetched from the value object until the cache window expires. Any other policy reads the
 * attribute on every call. Writes always go straight to the value object, and the managed entity,
 * pattern and replacement are only stored here for callers to read.
 */
package com.renvolin.mips.jmx;

import com.renvolin.model.JMXValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;

public class JMXProperty
{

    static final String LOG_TAG = "JMXProperty";
    private static final String CACHE_REPLACEMENT_POLICY_NONE = "none";
    private static final String CACHE_REPLACEMENT_POLICY_TIME = "time";
    private static final String CACHE_REPLACEMENT_POLICY_EVENT =
      "event";
    private static final String CACHE_REPLACEMENT_POLICY_EVENT_AND_TIME =
      "eventAndTime";
    private String _name;
    private String _attributeName;
    private String _staticAttributeValue;
    private JMXValueObject _jmxValueObject;
    private ManagedEntity _managedEntity;
    private String _cachePolicy;
    /**
     * Cache window in milliseconds, converted from the seconds passed to the constructor.
     */
    private int _cacheTime;
    private Object _cachedvalue;
    /**
     * Starts at 0, so the first timed read always sees a huge diff and fetches.
     */
    private long _lastUpdateTime;
    private String _pattern;
    private String _replacement;
    private boolean _trace;

    public JMXProperty(String name, String attributeName,JMXValueObject jmxValueObject, String cachePolicy,int cacheTime,String pattern, String replacement, boolean trace)
    {
      _name = name;
      _attributeName = attributeName;
      _jmxValueObject = jmxValueObject;
      _cachePolicy = cachePolicy;
      // Seconds to milliseconds: a cacheTime of 30 becomes 30000.
      _cacheTime = cacheTime * 1000;
      _pattern = pattern;
      _replacement = replacement;
      _trace = trace;
    }

    public String getPropertyName()
    {
        return _name;
    }

    public String getAttributeName()
    {
        return _attributeName;
    }

    public Object getValue()
    {
        // A static value overrides both the cache and the live attribute.
        if (_staticAttributeValue != null)
          return _staticAttributeValue;

        if(_cachePolicy != null && (_cachePolicy.equals(CACHE_REPLACEMENT_POLICY_TIME)))//TIME based caching
        {
          // A negative cache time keeps the first fetched value forever
          if(_cachedvalue != null && _cacheTime < 0)
          {
            return _cachedvalue;
          }
          long now = System.currentTimeMillis();
          long diff = now - _lastUpdateTime;
          if(_trace)
          {
            Log.info.msg(LOG_TAG, "Getting value AttributeName=" + _attributeName + " diff=" +diff);
          }
          // Example: with a window of 30000 ms, a read 25000 ms after the last fetch returns the
          // cached value, and a read at 31000 ms fetches again.
          if(_cachedvalue != null && (diff <= _cacheTime))
          {
            if(_trace)
            {
              Log.info.msg(LOG_TAG, "Cached value AttributeName=" + _attributeName + " value=" + _cachedvalue);
            }
            return _cachedvalue;
          }
          // The timestamp is updated before the fetch, so the window runs from when the fetch
          // began.
          _lastUpdateTime = now;
          Object o = _jmxValueObject.getAttributeNoExceptions(_attributeName);
          _cachedvalue = o;
          if(_trace)
          {
            Log.info.msg(LOG_TAG, "Fetching the value AttributeName=" + _attributeName + " value=" + _cachedvalue);
          }
          return o;
        }


        // Any policy other than "time", or no policy at all, reads the attribute on every call.
        Object o = _jmxValueObject.getAttributeNoExceptions(_attributeName);

        return o;
    }

    public void setValue(Object value)
    {
        // Writes bypass the cache, so under the time policy getValue can return the old value
        // until the window ends.
        _jmxValueObject.setAttributeNoExceptions(_attributeName, value);
    }

    public JMXValueObject getJMXValueObject()
    {
        return _jmxValueObject;
    }

    public ManagedEntity getManagedEntity()
    {
        return _managedEntity;
    }

    public void setManagedEntity(ManagedEntity managedEntity)
    {
        _managedEntity = managedEntity;
    }


    public void setStaticAttributeValue(String value)
    {
      _staticAttributeValue = value;
    }

    public String getPattern()
    {
      return _pattern;
    }
    public String getReplacement()
    {
      return _replacement;
    }
}
