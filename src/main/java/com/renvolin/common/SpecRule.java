package com.renvolin.common;

import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A call-site matching rule built from caller and callee class#method descriptors. Each side is
 * classed as explicit, derived ('+' prefix), wildcard (trailing '*') or indexed ("n/Class", callee
 * only), and the rule's place in RULE_PRECEDENCE is its rule type.
 */
public class SpecRule implements Serializable
{

	private static final String LOG_TAG = "SpecRule";

	// source for debug trace output
	public static boolean _trace =
		PropertyFile.getBoolean("SpecRule.Trace", false);

	// calltype
	private static final int NONE = 0x00; // 
	private static final int EXPLICIT = 0x01; // explicit name of class or #method
	private static final int DERIVED = 0x02; // + prefix preceding classname
	private static final int WILDCARD = 0x04; // * in class or #method
	/**
	 * Each side gets four bits, so every call type used with buildRuleKey must stay below 0x10 or
	 * the caller and callee fields would overlap.
	 */
	private static final int MASK = 0x0f;
	private static final int CALLEE_SHIFT = 0;
	private static final int CALLER_SHIFT =
		CALLEE_SHIFT + 4;

	// calltype bit encoding
	//  [  callerType  ] [ calleeType  ]
	//   0000  0000
	//   ^     ^ ^
	//   |     | +--> EXPLICIT
	//   |     +----> DERIVED
	//   |     +----> WILDCARD
	//   |
	//   +----------> reserved for other match types
	//

	// indexed rule type, uses the bit just above the caller type field
	//
	private static final int INDEXED = (1 << (CALLER_SHIFT + 4));

	/**
	 * The order here is the precedence order, and the array index is the rule type returned by
	 * getRuleType. Any key the constructor can build must appear here or it throws. Example:
	 * caller DERIVED, callee EXPLICIT gives (0x02 << 4) | 0x01 = 0x21, which is index 5.
	 */
	private static final int RULE_PRECEDENCE[] = {

	// CALLER, CALLEE
		buildRuleKey(NONE, EXPLICIT), // 00 01 
		buildRuleKey(NONE, DERIVED), // 00 02 
		buildRuleKey(NONE, WILDCARD), // 00 04 
		buildRuleKey(NONE, INDEXED), // 01 00 
		buildRuleKey(EXPLICIT, EXPLICIT), // 01 01 
		buildRuleKey(DERIVED, EXPLICIT), // 02 01 
		buildRuleKey(WILDCARD, EXPLICIT), // 04 01 
		buildRuleKey(EXPLICIT, DERIVED), // 01 02
		buildRuleKey(EXPLICIT, WILDCARD),// 01 04
		buildRuleKey(DERIVED, DERIVED),	// 02 02 
		buildRuleKey(WILDCARD, DERIVED),// 04 02
		buildRuleKey(DERIVED, WILDCARD),// 02 04
		buildRuleKey(WILDCARD, WILDCARD) // 04 04
	};

	// MCList that this rule came from
	//
	// source MCList parent
	private final MetricControlList _metricControlList;

	/**
	 * An indexed callee yields INDEXED alone (0x100), discarding the caller type, so all indexed
	 * rules share one key whatever their caller.
	 */
	private static int buildRuleKey(int caller, int callee) {
		if (callee == INDEXED)
			return INDEXED;
		else
			return (caller << CALLER_SHIFT) | (callee << CALLEE_SHIFT);
	}

	public static int getRuleTypes() {
		return RULE_PRECEDENCE.length;
	}

	// the rule itself

	// encodedCallType, base callTypes encoded in single int
	private final int _ruleKey;
	// rule index stored in MCList, base name precedence of this rule type
	private final int _ruleType;

	// explicit, +derived, or *wildcarded classname
	private final String _callerClass;
	// explicit methodName or wildcarded
	private final String _callerMethod;

	// explicit, +derived, or *wildcarded classname
	private final String _calleeClass;
	// explicit methodName or wildcarded
	private final String _calleeMethod;

	// only used for indexed probes
	private final int _callIndex;

	// cache of rule descriptor, for briefer toString
	private transient StringBuffer _sb;

	/**
	 * Method SpecRule
	 *
	 * @param calleeClass
	 * @param calleeMethod
	 */
	public SpecRule(MetricControlList mcList, String calleeClass, String calleeMethod) {
	
		this(mcList, null, null, calleeClass, calleeMethod);
	}

	/**
	 * Constructs a SpecRule object.
	 *
	 * @param callerClass
	 * @param callerMethod
	 * @param calleeClass
	 * @param calleeMethod
	 */
	public SpecRule(
		MetricControlList mcList,
		String callerClass,
		String callerMethod,
		String calleeClass,
		String calleeMethod
		) {
		// set MCList link
		_metricControlList = mcList;
		
		// Must be computed on the raw class name, before the '+' is stripped below.
		int callerType = getType(callerClass, callerMethod);
		// sanitize caller
		switch (callerType) {
			case DERIVED :
				// Drop the '+' so the stored name compares directly with the incoming base name in
				// isMatch0.
				callerClass = callerClass.substring(1);
				break;
			case WILDCARD :
				callerMethod = "*";
				break;
			default :
				break;
		}
		// check for null method 
		if (callerClass != null
			&& (callerMethod == null || callerMethod.length() == 0)) {
			// A caller class with no method matches any method of that class.
			callerMethod = "*";
		}
		_callerClass = callerClass;
		_callerMethod = callerMethod;

		// sanitize callee
		int calleeType = getType(calleeClass, calleeMethod);

		// Every rule needs a callee. Only the caller side may be NONE.
		if (calleeType == NONE)
			throw new IllegalArgumentException("empty callee descriptor");

		// base rule type, still need to compute extra match type, ie INDEXED
		// does not mess up precedence ordering used to icrease rule ordering
		// performance 
		int offset = 1;
		int callIndex = -1;

		switch (calleeType) {
			case INDEXED :
				// Example "3/Foo": offset 1, call index 3, then offset 2 leaves class "Foo". For
				// DERIVED the default offset of 1 strips the '+'.
				offset = calleeClass.indexOf("/");
				// call index, must be an integer
				String s = calleeClass.substring(0, offset);
				callIndex = Util.atoi(s);
				// offset and element indexed 
				offset += 1;
				// no break, fall through

			case DERIVED :
				calleeClass = calleeClass.substring(offset);
				break;
			case WILDCARD :
				// A bare "*" class also forces the method to "*". A prefix such as "pkg.*" keeps
				// its method.
				if (calleeClass.equals("*"))
					calleeMethod = "*";
				break;
			default :
				break;
		}
		_calleeClass = calleeClass;
		// only for indexed rules
		_callIndex = callIndex;

		// handle empty method after all changes to callee type and class
		// have been applied
		if (calleeMethod == null || calleeMethod.length() == 0)
			calleeMethod = "*";
		_calleeMethod = calleeMethod;

		// set key
		_ruleKey = buildRuleKey(callerType, calleeType);

		// rule types checked in MCL
		int ruleType = -1;
		// A linear scan is enough because the table holds only 13 keys. The matching position
		// becomes the rule type.
		for (int k = 0; k < RULE_PRECEDENCE.length; k++) {
			if (RULE_PRECEDENCE[k] == _ruleKey) {
				ruleType = k;
				break;
			}
		}
		// Reached for keys absent from the table, e.g. a caller class that looks indexed
		// ("2/Foo"), since 0x10 shifted into the caller field is never listed.
		if (ruleType < 0)
			throw new IllegalStateException("bad rule key " + _ruleKey);
		_ruleType = ruleType;
	}

	// get back to MCList this belongs to
	public MetricControlList getMetricControlList() {
		return _metricControlList;
	}
	
	public int getRuleType() {
		return _ruleType;
	}

	public boolean isCalleeRule() {
		return getCallerType() == NONE;
	}

	public boolean isCallerWildcard() {
		return getCallerType() == WILDCARD;
	}

	public boolean isCalleeWildcard() {
		return getCalleeType() == WILDCARD;
	}

	public String getCallerBasename() {
		return _callerClass;
	}

	public String getCalleeBasename() {
		return _calleeClass;
	}

	// indexed rules count as explicit on the caller side
	private int getCallerType() {
		// The INDEXED bit sits above both fields, so masking would read 0 (NONE) here. It is
		// reported as EXPLICIT instead, which also keeps isCalleeRule false for indexed rules.
		if (_ruleKey == INDEXED)
			return EXPLICIT;
		else
			return (_ruleKey >> CALLER_SHIFT) & MASK;
	}

	//
	private int getCalleeType() {
		// Masking 0x100 with 0x0f gives 0, so INDEXED must be returned explicitly.
		if (_ruleKey == INDEXED)
			return INDEXED;
		else
			return (_ruleKey >> CALLEE_SHIFT) & MASK;
	}

	public String getRuleDesc() {
		return toString();
	}

	/**
	 * Method getExplicitNames
	 *
	 */
	public List getExplicitNames() {
		// Returns null, not an empty list, when neither side is explicit or indexed. The same
		// holds for the derived and wildcard lists.
		List nameList = null;
		nameList = addExplicitName(getCallerType(), _callerClass, nameList);
		nameList = addExplicitName(getCalleeType(), _calleeClass, nameList);
		return nameList;
	}

	/**
	 * Method getDerivedNames
	 *
	 */
	public List getDerivedNames() {
		List nameList = null;
		nameList = addDerivedName(getCallerType(), _callerClass, nameList);
		nameList = addDerivedName(getCalleeType(), _calleeClass, nameList);
		return nameList;
	}

	/**
	 * Method getWildcardNames
	 *
	 */
	public List getWildcardNames() {
		List nameList = null;
		nameList = addWildcardName(getCallerType(), _callerClass, nameList);
		nameList = addWildcardName(getCalleeType(), _calleeClass, nameList);
		return nameList;
	}

	/**
	 * Method isMatch
	 *
	 * @param callerBaseName
	 * @param callerClassName
	 * @param callerMethodName
	 * @param calleeBaseName
	 * @param calleeClassName
	 * @param calleeMethodName
	 * @param callIndex
	 * @return boolean true if both caller and callee of this SpecRule match
	 */
	public boolean isMatch(
		String callerBaseName,
		String callerClassName,
		String callerMethodName,
		String calleeBaseName,
		String calleeClassName,
		String calleeMethodName,
		int callIndex) {

		// 
		// if incoming callerMethod is empty, this is for a rootCaller
		// which is a special case, and behaves like the null method 
		// in many regards.
		//
		if (callerMethodName != null && callerMethodName.length() != 0) {
			callerMethodName = normalizeMethodName(callerMethodName);
		}

		if (calleeMethodName == null) {
			Debug.err.msg(
				LOG_TAG,
				"isMatch: null calleeMethodName, baseName ",
				calleeBaseName,
				" className ",
				calleeClassName);
			return false;
		}
		if(calleeMethodName.length() == 0) {
			Debug.err.msg(
				LOG_TAG,
				"isMatch: zero-length calleeMethodName, baseName ",
				calleeBaseName,
				" className ",
				calleeClassName);
			return false;
		}

		// normalize callee method name, stripping any trailing parameterNum
		//
		calleeMethodName = normalizeMethodName(calleeMethodName);

		// 
		// check both caller and callee match
		// if both match we have a match on that entire SpecRule
		// 
		boolean callerMatch = isMatch0(
			getCallerType(),
			callerBaseName,
			callerClassName,
			callerMethodName,
			-1,
			_callerClass,
			_callerMethod);
		// Only the callee side carries a call index. The caller side is passed -1 above.
		boolean calleeMatch = isMatch0(
			getCalleeType(),
			calleeBaseName,
			calleeClassName,
			calleeMethodName,
			callIndex,
			_calleeClass,
			_calleeMethod);

		return callerMatch && calleeMatch;
	}

	/**
	 * Return the alias for this rule if it is indexed. Otherwise return null.
	 * 
	 * @return String, being the rule descriptor without call index if indexed,
	 * null if not indexed
	 */
	public String getAlias() {

		String s = null;

		if (_ruleKey == INDEXED) {
			if (_sb == null) {
				_sb = new StringBuffer();
			}
			// getAlias and toString reuse the one cached buffer, so it is cleared and read while
			// its lock is held.
			synchronized (_sb) {
				_sb.setLength(0);
				appendDescriptor(-1, _sb);
				s = _sb.toString();
			}
		}
		return s;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Display index value for indexed descriptors
		//
		if (_sb == null) {
			_sb = new StringBuffer();
		}
		String s;
		synchronized (_sb) {
			_sb.setLength(0);
			appendRule(_sb);
			_sb.append(" ");
			appendDescriptor(_callIndex, _sb);
			s = _sb.toString();
		}

		return s;
	}

	private void appendDescriptor(int callIndex, StringBuffer sb) {

		if (_callerClass != null)
			sb.append(_callerClass).append('#').append(_callerMethod).append(
				'@');
		// positive call indexes only occur with indexed rules;
		// getAlias() passes -1 to leave the index out
		if (callIndex > 0) {
			sb.append(callIndex).append('/');
		}
		sb.append(_calleeClass).append('#').append(_calleeMethod);
	}

	/**
	 * Method getType
	 *
	 * @param className
	 * @param methodName
	 */
	private int getType(String className, String methodName) {
		if (className == null || className.length() == 0) {
			return NONE;
		}
		// The trailing '*' is tested first, so "+Foo*" counts as a wildcard, not as derived.
		if (className.endsWith("*")) {
			return WILDCARD;
		}
		char first = className.charAt(0);
		if (first == '+') {
			return DERIVED;
		}
		// Needs a leading digit and a later '/'. "2/Foo" is indexed, while "2Foo" stays explicit.
		if (Character.isDigit(first) && className.indexOf('/') > 0) {
			return INDEXED;
		}
		return EXPLICIT;
	}

	/**
	 * Method addExplicitName
	 *
	 * @param callType
	 * @param className
	 * @param nameList
	 */
	private List addExplicitName(int callType, String className, List nameList) {
		switch (callType) {
			case EXPLICIT :
				// fall through
			case INDEXED :
				if (_trace)
					Debug.info.msg(
						LOG_TAG,
						"addExplicitName: adding ",
						className);
				if (nameList == null)
					nameList = new ArrayList();
				nameList.add(className);
				break;
			default :
				break;
		}
		return nameList;
	}

	/**
	 * Method addDerivedName
	 *
	 * @param callType
	 * @param className
	 * @param nameList
	 */
	private List addDerivedName(int callType, String className, List nameList) {
		switch (callType) {
			case DERIVED :
				if (_trace)
					Debug.info.msg(
						LOG_TAG,
						"addDerivedName: adding ",
						className);
				if (nameList == null)
					nameList = new ArrayList();
				nameList.add(className);
				break;
			default :
				break;
		}
		return nameList;
	}

	/**
	 * Method addWildcardName
	 *
	 * @param callType
	 * @param className
	 * @param nameList
	 */
	private List addWildcardName(int callType, String className, List nameList) {
		switch (callType) {
			case WILDCARD :
				// A bare "*" names no class, so it adds nothing to the list.
				if (className.equals("*"))
					break;
				if (_trace)
					Debug.info.msg(
						LOG_TAG,
						"addWildcardName: adding ",
						className);
				if (nameList == null)
					nameList = new ArrayList();
				nameList.add(className);
				break;
			default :
				break;
		}
		return nameList;
	}

	/**
	 * Method isMatch0
	 *
	 * @param rule
	 * @param baseName
	 * @param argClassName
	 * @param argMethodName
	 * @param callIndex
	 * @param ruleClassName
	 * @param ruleMethodName
	 * @return true, matches for this call type
	 */
	private boolean isMatch0(
		int rule,
		String baseName,
		String argClassName,
		String argMethodName,
		int callIndex,
		String ruleClassName,
		String ruleMethodName) {
		boolean isMatch = false;
		switch (rule) {
			// Matches only when the call has neither class nor method, e.g. a rule with no caller
			// checked against a call with no caller.
			case NONE :
				// no call specified
				//
				if (argClassName != null || argMethodName != null) {
					if (_trace)
						Debug.info.msg(
							LOG_TAG,
							"isMatch NONE: no match: baseName ",
							baseName,
							" argClassName ",
							argClassName,
							" argMethodName ",
							argMethodName);
					break;
				}
				isMatch = true;
				break;
			case EXPLICIT :
				//  class must be an exact match, and the method must match
				//
				if (!ruleClassName.equals(argClassName)
					|| !isMethodMatch(argMethodName, ruleMethodName)) {
					if (_trace)
						Debug.info.msg(
							LOG_TAG,
							"isMatch EXPLICIT: no match: ruleClassName ",
							ruleClassName,
							" argClassName ",
							argClassName,
							" ruleMethodName ",
							ruleMethodName,
							" argMethodName ",
							argMethodName);
					break;
				}
				isMatch = true;
				break;
			case DERIVED :
				// baseName must be exact match
				if (!ruleClassName.equals(baseName)
					|| !isMethodMatch(argMethodName, ruleMethodName)) {
					if (_trace)
						Debug.info.msg(
							LOG_TAG,
							"isMatch DERIVED: no match: ruleClassName ",
							ruleClassName,
							" baseName ",
							baseName,
							" ruleMethodName ",
							ruleMethodName,
							" argMethodName ",
							argMethodName);
					break;
				}
				isMatch = true;
				break;
			case WILDCARD :
				//  must be non-null for wildcard match
				//
				if (argClassName == null || argMethodName == null) {
					if (_trace)
						Debug.info.msg(
							LOG_TAG,
							"isMatch WILDCARD: no match: argClassName ",
							argClassName,
							" argMethodName ",
							argMethodName);
					break;
				}
				isMatch = true;
				break;
			case INDEXED :
				// A stored index of 0 or less never matches, even if the argument is equal.
				if (_callIndex <= 0 || _callIndex != callIndex) {
					if (_trace)
						Debug.info.msg(
							LOG_TAG,
							"isMatch INDEXED: no match: callIndex ",
							_callIndex,
							" argCallIndex ",
							callIndex);
					break;
				}
				isMatch = true;
				break;
		}
		if (rule == INDEXED && _trace) {
			Debug.info.msg(
				LOG_TAG,
				"getMatch0: ",
				argClassName,
				"#",
				argMethodName,
				" ",
				toString(),
				" " + isMatch);
		}
		return isMatch;
	}

	// a null argument method or a "*" rule method matches any method
	private boolean isMethodMatch(String argMethod, String ruleMethod) {
		// A null incoming method matches whatever method the rule names.
		if (argMethod == null) {
			return true;
		}
		if (ruleMethod.equals("*")) {
			return true;
		}
		if (ruleMethod.equals(argMethod)) {
			return true;
		}
		return false;
	}

	//
	// strip a trailing "(parameterNum)" from name, return result
	//
	private String normalizeMethodName(String name) {
		// Example: "run(2)" becomes "run". A name without a trailing ')' is returned as is. The
		// name must be non-empty.
		int len = name.length();
		// strip the parameterNum
		// if (*saw* trailing ')', this is parameter case
		//
		len--;
		if (name.charAt(len) != ')') {
			// this is original unmangled name
			return name;
		}
		// strip digits
		//
		len--;
		if (Character.isDigit(name.charAt(len)) == false) {
			Log.err.msg(LOG_TAG, "normalizeMethodName: can't parse \"", name, "\"");
			return name;
		}

		while (Character.isDigit(name.charAt(len))) {
			len--;
		}
		// sustract paren
		//
		if (name.charAt(len) != '(') {
			Log.err.msg(LOG_TAG, "normalizeMethodName: can't parse \"", name, "\"");
			return name;
		}

		String newName = name.substring(0, len);

		if (_trace) {
			Debug.info.msg(LOG_TAG, "normalizeMethodName: ", name, " ==> ", newName);
		}

		return newName;
	}

	private void appendRule(StringBuffer sb) {
		// Indexed rules have no separate caller type to show.
		if (_ruleKey == INDEXED) {
			sb.append("INDEXED");
			return;
		}
		int callerType = getCallerType();
		int calleeType = getCalleeType();

		sb
			.append(callToString(callerType))
			.append(',')
			.append(callToString(calleeType));
	}

	private String callToString(int callType) {
		switch (callType) {
			case NONE :
				return "NONE";
			case DERIVED :
				return "DERIVED";
			case EXPLICIT :
				return "EXPLICIT";
			case WILDCARD :
				return "WILDCARD";
			default :
				return "UNKNOWN";
		}
	}
}
