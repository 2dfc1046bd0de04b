package com.renvolin.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Container for information about a probe point.
 */
public class ProbePointDescriptor implements Comparable, Serializable {
	private static final String LOG_TAG = "ProbePointDescriptor";
	
	String _callerClassName;
	String _callerMethodName;
	String _calleeClassName;
	String _calleeMethodName;
	
	Map _callContext;
	Map _appContext;
	int _callIndex;
	
	String _ppName;
	
	// probe point LPID
	int _ppID;
	
	String _elementName;
	
	// probe point rule descriptor
	String _ruleDesc;		
	
	/**
	 * Create a new descriptor from a probe point and auxiliary
	 * information.
	 *
	 * @param pp the probe point
	 * @param ppName the probe point name, if null a default name
	 *	will be created
	 * @param elementName the name of the element that contains this probe point
	 * @param ruleDesc descriptor of the rule for this probe point
	 */
	public ProbePointDescriptor(ProbePoint pp, String ppName,
			String elementName, String ruleDesc) {
		// The context maps are shared with the probe point by reference, not rebuilt.
		_callerClassName = pp.getCallerClassName();
		_callerMethodName = pp.getCallerMethodName();
		_calleeClassName = pp.getClassName();
		_calleeMethodName = pp.getMethodName();
		_callContext = pp.getCallContext();
		_appContext = pp.getAppContext();
		_callIndex = pp.getCallIndex();
		if (ppName != null) {
			_ppName = ppName;
		}
		else {
			// The default name leaves out the method index and the contexts. Probe points that
			// differ only in those get the same name, e.g. "A#run@B#call".
			StringBuffer sb = new StringBuffer();
			if (_callerClassName != null) {
				sb.append(_callerClassName).append('#').
					append(_callerMethodName).append('@');
			}
			sb.append(_calleeClassName).append('#').
				append(_calleeMethodName);
			_ppName = sb.toString();		
		}
		_ppID = pp.getProbePointID();
		_elementName = elementName;
		_ruleDesc = ruleDesc;		
	}	
	
	// probe point ID
	public int getProbePointID() {
		return _ppID;
	}
	
	
	// find the name of the element that contains a probe point
	public String getElementName() {
		return _elementName;
	}

    // Get probe point name
	public String getProbePointName() {
		return _ppName;
	}

    // Get rule descriptor
	public String getRuleDescriptor() {
		return _ruleDesc;
	}	

	// Get entry point
    public String getCallerClassName() {
        return _callerClassName;
    }
    public String getCallerMethodName() {
        return _callerMethodName;
    }
	
    // Get exit point
    public String getCalleeClassName() {
        return _calleeClassName;
    }
    public String getCalleeMethodName() {
        return _calleeMethodName;
    }

   public int getCallIndex() {
        return _callIndex;
    }

	/**
	 * Set the call index once, to a positive value.
	 */
    public void setCallIndex(int callIndex) {
		// The index must be positive and can be set only while the current value is zero or less.
		// A descriptor built from a probe point that still has the default -1 can take one value.
		if (callIndex <= 0) {
			throw new IllegalArgumentException(
				"Illegal call index: " + callIndex);
		}
		if (_callIndex > 0) {
			throw new IllegalStateException(
				"Call index already set: " + _callIndex + 
					" new " + callIndex);
		}
        _callIndex = callIndex;
    }

	/**
	 * Get all of the properties, call context and app context, in
	 * a Map.
	 */
	public Map getProperties() {
		Map map = new HashMap();
		if (_callContext != null) {
			map.putAll(_callContext);
		}
		if (_appContext != null) {
			// The app context goes in last and overrides the call context on a shared key. The
			// result is a new map each call.
			map.putAll(_appContext);
		}
		return map;
	}	
	
    /**
     * The hash uses only the LPID, which equals also compares, so equal descriptors hash alike.
     */
    public int hashCode() {
		return _ppID;
	}

    public boolean equals(Object o) {
		ProbePointDescriptor other = (ProbePointDescriptor) o;
		if (_ruleDesc == null ? other._ruleDesc != null : !_ruleDesc.equals(other._ruleDesc)) {
			return false;
		}
		if (other._ppID != _ppID) {
			return false;
		}
		if (!other._ppName.equals(_ppName)) {
			return false;
		}		
		if (_ruleDesc == null ? other._ruleDesc != null : !_ruleDesc.equals(other._ruleDesc)) {
			return false;
		}
		return true;
	}
	
	/**
	 * sort on probe point LPID
	 */
	public int compareTo(Object other) {
		ProbePointDescriptor otherPPD = (ProbePointDescriptor) other;
		// Only the LPID is compared. In a sorted set, two descriptors with the same LPID count as
		// one entry even if their names differ.
		if (_ppID < otherPPD._ppID) {
			return -1;
		}
		if (_ppID > otherPPD._ppID) {
			return 1;
		}
		return 0;
	}	
	
	public String toString() {
		return _ppName + " " + _ppID + " " + _ruleDesc;
	}

}
