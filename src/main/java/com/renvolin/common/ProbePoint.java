package com.renvolin.common;

import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMap;
import com.renvolin.util.PropertyMapFactory;
import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Identifies one instrumented method, or one call from a caller method to it, with optional call
 * and app contexts. The metric fields are transient, so after deserialization they are back to
 * null and false.
 */
public class ProbePoint implements Serializable {
	private static final String LOG_TAG = "ProbePoint";
	
	public static final boolean _trace = PropertyFile.getBoolean("ProbePoint.Trace", false);
	
	/** our private map factory, immutable value maps */
	private static final PropertyMapFactory MAP_FACTORY =
		PropertyMapFactory.getInstance("ProbePoint");
	
	public static PropertyMapFactory getMapFactory() {
		return MAP_FACTORY;
	}
	
	protected String _callerClassName;
	protected String _callerMethodName;
	protected String _className;
	protected String _methodName;
	protected int _methodIndex;
	protected PropertyMap _callContext;
	protected PropertyMap _appContext;
	protected int _callIndex;
	protected int _hashCode;
	
	// treat it opaquely in the code please
	protected long _classCRC;
	
	// local ID for probe point, set once
	private int _ppLocalID;
	
	// transient attributes follow
	
	// transient fields to speed up measurement processing
	private transient MetricControlList _metricControlList = null;
	
	// array of local IDs of derived metrics, or null if none
	private transient int[] _derivedIDs = null;
	
	// set true when MCL added or updated
	private transient boolean _mclUpdate = false;	
	
	/**
	 * Copy constructor. The constructor it calls resets the call index to -1, so the index has to
	 * be copied afterwards.
	 */
	public ProbePoint(ProbePoint pp) {
		this(pp._callerClassName, pp._callerMethodName,
			 pp._className, pp._methodName, pp._methodIndex,
			 pp._callContext, pp._appContext, pp._classCRC);
			_callIndex = pp._callIndex;		
	}
	
	public ProbePoint(String callerClassName, String callerMethodName,
			   String className, String methodName, int methodIndex,
			   Map callContext, Map appContext, long classCRC) {
		// Caller class and caller method must be both null (a plain method probe) or both set (a
		// call-site probe). hashCode, equals and appendName read the caller method whenever the
		// caller class is set.
		if ((callerClassName == null) != (callerMethodName == null)) {
			throw new IllegalArgumentException("callerClassName " + 
					callerClassName + " callerMethodName " + callerMethodName);
		}
		if ((className == null) || (methodName == null)) {
			throw new IllegalArgumentException("className " + className + 
					" methodName " + methodName);
		}
		_callerClassName = callerClassName;
		_callerMethodName = callerMethodName;
		_className = className;
		_methodName = methodName;
		_methodIndex = methodIndex;
		_callContext = toPropertyMap(callContext);
		_appContext = toPropertyMap(appContext);
		// -1 means the call index is unset until setCallIndex is called.
		_callIndex = -1;
		_classCRC = classCRC;		
	}

	/**
	 * Create a PropertyMap, if necessary, from an existing map.
	 * @return an immutable PropertyMap with this content or null if
	 *		map is null.
	 */
	protected PropertyMap toPropertyMap(Map map) {
		if (map == null) {
			return null;
		}
		PropertyMap propMap = null;
		// A PropertyMap passed in is kept as the same object, so it is marked immutable for every
		// other holder too.
		if (map instanceof PropertyMap) {
			propMap = (PropertyMap) map;
		}
		else {
			if (_trace) {
				Debug.warn.msg(LOG_TAG, "not a PropertyMap: ", Util.mapToString(map));
			}
			// Any other Map goes through the shared factory before it is marked immutable.
			propMap = MAP_FACTORY.newMap(map);
		}
		// mark PropertyMap immutable
		propMap.markImmutable();
		return propMap;
	}
	
	/**
	 * Set a reference to metrics controls.
	 */
	public void setMetricControlList(MetricControlList metricControlList) {
		_metricControlList = metricControlList;
		// Tells measurement processing that the list changed. It stays true until
		// setMetricControlListUpdate(false) is called.
		_mclUpdate = true;
	}
	
	/**
	 * Get metric controls.
	 */
	public MetricControlList getMetricControlList() {
		return _metricControlList;
	}
	
	public boolean getMetricControlListUpdate() {
		return _mclUpdate;
	}
	
	public void setMetricControlListUpdate(boolean update) {
		_mclUpdate = update;
	}

	/**
	 * Set array of local IDs of derived metrics for this probe point.
	 * @param derivedMetricLPIDs <tt>int[]</tt> of local metric IDs
	 * for derived metrics running at this probe point.
	 * @return the previous array
	 */
	public int[] setDerivedIDs(int[] derivedMetricLPIDs) {
		int[] lastDerivedIDs = _derivedIDs;
		_derivedIDs = derivedMetricLPIDs;
		return lastDerivedIDs;
	}
	
	/**
	 * Get array of local IDs of derived metrics for this probe point.
	 */
	public int[] getDerivedIDs() {
		return _derivedIDs;
	}

    public String getCallerClassName() {
        return _callerClassName;
    }

    public String getCallerMethodName() {
        return _callerMethodName;
    }

    public String getClassName() {
        return _className;
    }

    public String getMethodName() {
        return _methodName;
    }

	public int getMethodIndex() {
		return _methodIndex;
	}

    public PropertyMap getCallContext() {
        return _callContext;
    }

    public PropertyMap getAppContext() {
        return _appContext;
    }

    public int getCallIndex() {
        return _callIndex;
    }

	public long getClassCRC() {
		return _classCRC;
	}

	public String getElementName() {
		if (_callerClassName != null) {
			return _callerClassName;
		}
		return _className;
	}

	public boolean isCallerProbePoint() {
		return _callerClassName != null;
	}

	// local probe point ID
	public int getProbePointID() {
		return _ppLocalID;
	}

	// local probe point ID
	public void setProbePointID(int ppID) {
		// The ID can be assigned while it is zero or negative. Once it is positive, a second call
		// throws.
		if (_ppLocalID > 0) {
			throw new IllegalStateException("already set to " + _ppLocalID);
		}
		_ppLocalID = ppID;
	}
	
    public void setCallIndex(int callIndex) {
        _callIndex = callIndex;
    }

	public String getName() {
		StringBuffer sb = new StringBuffer();
		appendName(sb);
		return sb.toString();
	}

    public int hashCode() {
        // Zero doubles as "not computed", so a hash that XORs to 0 is computed again on every
        // call. The result is always the same, so racing threads at worst compute it twice. Method
        // index, call index and CRC are left out, so objects that differ only in those share a
        // hash, and that is still consistent with equals.
        if (_hashCode == 0) {
            // Computed once, no synchronization needed
            int hashCode = 0;
            if (_callerClassName != null) {
                hashCode ^= _callerClassName.hashCode();
                hashCode ^= _callerMethodName.hashCode();
            }
            hashCode ^= _className.hashCode();
            hashCode ^= _methodName.hashCode();
            if (_callContext != null) {
                hashCode ^= _callContext.hashCode();
            }
			if (_appContext != null) {
				hashCode ^= _appContext.hashCode();
			}
            _hashCode = hashCode;
        }
        return _hashCode;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }        
		// obj must be a non-null ProbePoint. Any other argument fails at the cast or at the field
		// access.
		ProbePoint other = (ProbePoint) obj;
		// quick test first to exit
		if (!other._className.equals(_className)) {
			return false;
		}
		if (!other._methodName.equals(_methodName)) {
			return false;
		}
		// One null means not equal
		if ((_callerClassName == null) != (other._callerClassName == null)) {
			return false;
		}
		if (_callerClassName != null) {
			if (!other._callerClassName.equals(_callerClassName)) {
				return false;
			}
			if (!other._callerMethodName.equals(_callerMethodName)) {
				return false;
			}
		}
		if (_classCRC != other._classCRC) {
			return false;
		}
		if (_methodIndex != other._methodIndex) {
			return false;
		}
		if (_callIndex != other._callIndex) {
			return false;
		}
		// One null means not equal
		if ((_callContext == null) != (other._callContext == null)) {
			return false;
		}
		// both non-null, test
		if ((_callContext != null) && !_callContext.equals(other._callContext)) {
			return false;
		}
		// One null means not equal
		if ((_appContext == null) != (other._appContext == null)) {
			return false;
		}
		// both non-null, test
		if ((_appContext != null) && !_appContext.equals(other._appContext)) {
			return false;
		}	
		return true;
    }
	
	public String toString() {
		StringBuffer sb = new StringBuffer();
		appendName(sb);
		return sb.toString();
	}

	private void appendName(StringBuffer sb) {
		if (_callerClassName != null) {
			sb.append(_callerClassName).append('#').append(_callerMethodName);
			// For a caller probe the index follows the caller method, e.g. "A#run[2]@B#call".
			// Otherwise it follows the callee method, e.g. "B#call[2]".
			if (_methodIndex > 0) {
				sb.append('[').append(_methodIndex).append(']');
			}
			sb.append('@');
		}
		sb.append(_className).append('#').append(_methodName);
		if ((_callerClassName == null) && (_methodIndex > 0)) {
			sb.append('[').append(_methodIndex).append(']');
		}
		if ((_callContext != null) || (_appContext != null)) {
			sb.append('&');
			Map combinedMap = new HashMap();
			if (_callContext != null) {
				combinedMap.putAll(_callContext);
			}
			if (_appContext != null) {
				// The app context goes in last, so its value wins in the printed name when both
				// contexts share a key.
				combinedMap.putAll(_appContext);
			}
			Util.mapToString(combinedMap, sb);
		}
	}
	
	
}
