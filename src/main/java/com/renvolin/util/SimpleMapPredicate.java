package com.renvolin.util;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Convenience class to compare a set of expected fields a value maps
 * with those in a record. If a property is not defined in the record
 * then it is considered a non-match and a false value is returned on
 * a call to {@link SimpleMapPredicate#matches(java.util.Map)}
 * A single PropertyPredicate can be compared with several
 * Records.
 *
 * Match predicate properties:
 * <table class="wikitable">
 * <tr>
 *   <th>Predicate Value</th>
 *   <th>Description</th>
 * </tr>
 * <tr>
 *   <td>*</td>
 *   <td>Similar to a regex match-all</td>
 * </tr>
 * <tr>
 *   <td>$</td>
 *   <td>Match if the map contains the property</td>
 * </tr>
 * <tr>
 *   <td>!</td>
 *   <td>NOT operator: Match if the property value is not one of the listed values</td>
 * </tr>
 * </table>
 */

public class SimpleMapPredicate implements PropertyMapPredicate {
	private static final String LOG_TAG="SimpleMapPredicate";
	public static boolean _trace = PropertyFile.getBoolean("SimpleMapPredicate.Trace",false);
	
	/**
	 * LinkedHashMap keeps insertion order, so keys are checked and printed in the order they were
	 * set.
	 */
	protected Map _predicateMap = new LinkedHashMap();
	/**
	 * _keys and _valueSets are parallel arrays cached from _predicateMap. Null means they are
	 * stale and checkSetKeys rebuilds them.
	 */
	protected String _keys[];
	protected Set _valueSets[];
	private   boolean _locked = false;
	private   int     _hashCode;
	protected static final String STAR  = "*"; // Match all values
	protected static final String EXIST = "$"; // Match if value exists
	protected static final String NOTOP = "!"; // Match if value is not one of the listed values
	
	/**
	 * Create simple map predicate object. A default predicate matches a map that
	 * contains any attributes.
	 */
	public SimpleMapPredicate () {}
	
	/**
	 * The copy is unlocked and mutable even if pred is locked. The value sets are the same objects
	 * as in pred, not copies.
	 */
	public SimpleMapPredicate (SimpleMapPredicate pred) {
		_predicateMap = new LinkedHashMap (pred.getPredicateMap());
	} 
	
	public SimpleMapPredicate (Map propertyMap) {
		this();
		setPredicates (propertyMap);
	}

	/**
	 * After locking, the hash code is cached and every mutator that calls checkModifiable throws
	 * IllegalStateException. Direct puts on the wrapped map throw UnsupportedOperationException.
	 */
	public void markImmutable(){
		if (!_locked) {
			_predicateMap = Collections.unmodifiableMap (_predicateMap);
			_locked = true;
			_hashCode = _predicateMap.hashCode();
		}
	}
	protected boolean isImmutable() {
		return _locked;
	}
	/**
	 * Set a predicate rule for a field.
	 * @param key field to match
	 * @param orPredicate If the record matches one of these values, it is a match
	 */
	public void setPredicate(String key, Collection orPredicate) {
		checkModifiable();
		if (orPredicate.isEmpty()) {
			throw new IllegalArgumentException ("SimpleMapPredicate:setPredicate: empty Collection for key: "+key);
		}
		// The values are copied, so later changes to the caller's collection do not affect this
		// rule.
		_predicateMap.put(key,new HashSet(orPredicate));
	}
	
	/**
	 * Set a literal string match rule for a field
	 * @param key field to match
	 * @param predicate If the string matches, it is a match. (Not a regular expression match)
	 */ 
	public void setPredicate(String key, String predicate) {
		checkModifiable();
		if (predicate.length() == 0) {
			throw new IllegalArgumentException ("SimpleMapPredicate:setPredicate: empty String for key: "+key);
		}
		setPredicate(key, Collections.singleton(predicate));
	}
	
	/**
	 * Remove a predicate from a map. Fails if the predicate is marked immutable.
	 * @param key field for which to remove matching predicate
	 */
	public Object removePredicate(String key) {
		checkModifiable();
		return _predicateMap.remove(key);
	}
	
	/**
	 * Set predicates from a map. Each map item is converted to a set of values
	 * and added to the collection of rules.  The either a String or Collection can be
	 * used.  If a String is used, the String is used as the only acceptable match to
	 * determine if the Map matches the predicate.
	 * 
	 * @param predicateMap contains key -> set of predicates or string that the field must match 
	 */
	public void setPredicates(Map predicateMap) {
		setPredicates (predicateMap, false);
	}
	
	/**
	 * Set negative predicates from a map. Each map item is converted to a set of values
	 * and added to the collection of rules.  The either a String or Collection can be
	 * used.  The Map matches the predicate if the field value is none of the given values.
	 * 
	 * @param predicateMap contains key -> set of predicates or string that the field must not match 
	 */
	public void setExcludedPredicates(Map predicateMap) {
		setPredicates (predicateMap, true);
	}
	/**
	 * Sets the predicates to a field based on the predicate map.  If excluded is false then
	 * set the positive predicate otherwise set the negative predicate (match if predicate does not match).
	 * 
	 * @param predicateMap contains key -> set of predicates or string that the field must match 
	 * @param excluded if set, then match set will be NOT of the predicateMap, otherwise fields will be matched
	 */
	public void setPredicates(Map predicateMap, boolean excluded) {
		checkModifiable();
		for (Iterator it = predicateMap.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry  entry = (Map.Entry) it.next();
			String key = (String) entry.getKey();
			/*
			 * Convert value to Set of predicates.  If it is a String, add it as value.
			 * If it is a Collection, then we assume the Collection is a Set of expected values.
			 */
			Object value = entry.getValue();
			
			if (value instanceof Collection) {
				Set valueSet = new HashSet((Collection) value); 
				// NOTOP stored as a member of the set negates the whole rule, so "!" cannot be a
				// literal value. Example: excluded {os=[linux,mac]} is stored as {linux, mac, !}.
				if (excluded) valueSet.add(NOTOP);
				setPredicate (key, valueSet);
			} else if (value instanceof String) {
				Set valueSet = new HashSet();
				valueSet.add(value);
				if (excluded) valueSet.add(NOTOP);
				setPredicate (key, valueSet);
			} else if (value == null) {
				throw new IllegalArgumentException ("Null predicate value for key: "+key);
			} else {
				throw new IllegalArgumentException ("Unsupported predicate value type for key " +key +" : "+value.getClass().getName());
			}
		}
	}
   
	/**
	 * Given a map with fields, determine if the record matches the predicate.  If this map 
	 * does not contain the names from the predicate map or the values do not match the expected
	 * predicate value, then the record is not a match.
	 * @param smp another SimpleMapPredicate to compare to
	 * @return true if all predicate values are in the record.  
	 */
	public boolean matches(SimpleMapPredicate smp) {
		return matches(smp.getPredicateMap());
	}
	
	/**
	 * Given a map with fields, determine if the record matches the predicate.  If this map 
	 * does not contain the names from the predicate map or the values do not match the expected
	 * predicate value, then the record is not a match.
	 * @param fieldMap Map containing fields and values from a record.
	 * @return true if all predicate values are in the record.  
	 */
	
	public boolean matches(Map fieldMap) {
		// Every key must count. An empty predicate matches any map, because 0 == 0.
		return _predicateMap.size() == getMatchCount(fieldMap, true /* failFast */, null);
	}

	/**
	 * @param fieldMap - Map containing fields and values from a record.
	 * @param failFast - if set, abort as soon as a non-match is found. 
	 * @return returns the number of matches
	 */
	public int getMatchCount(Map fieldMap, boolean failFast) {
		return getMatchCount (fieldMap, failFast, null);

	}
	/**
	 * Provide a logTag and get full debugging log message describing how each 
	 * field and predicate compared.
	 * @param fieldMap - Map containing fields and values from a record.
	 * @param failFast - if set, abort as soon as a non-match is found. 
	 * @param logTag - if set, then dump the results of running full predicate match.
	 * @return The number of matches
	 */
	public int getMatchCount(Map fieldMap, boolean failFast, String logTag) {
		// Rebuilds the key and value arrays if a mutator has invalidated them.
		checkSetKeys(_predicateMap);

		int matches = 0;
		for (int k = 0; k < _keys.length; ++k) {
			String keyName = _keys[k];
			Set valueSet = _valueSets[k];
			// STAR counts even when the field is absent from the record.
			if (valueSet.contains(STAR)) {
				++matches;
				if (logTag != null)
					Debug.info.msg(logTag,"getMatchCount: match ", keyName, " = ", STAR);
			} else {
				// Record values must be Strings, otherwise a ClassCastException is thrown.
				String s = (String) fieldMap.get(keyName);
				// An absent field never counts, even for an EXIST or NOT rule.
				if (s == null) {
					if (logTag != null){
						Debug.info.msg(logTag,"getMatchCount: noMatch ",keyName, " not found");
					}
					// This returns the count so far, which is below size(), so matches() yields
					// false.
					if (failFast) return matches;
				} else if (valueSet.contains(NOTOP)) {
					// A NOT rule counts only when the value is outside the listed values.
					if (isSetMatch(keyName,valueSet,s)) {
						if(failFast) return matches;
					} else {
						++matches;
					}
				} else if (isSetMatch(keyName,valueSet,s) || valueSet.contains(EXIST)) {
					if(logTag!=null){
						String v = valueSet.contains(s)?s : EXIST;
						Debug.info.msg(logTag,"getMatchCount: match ", keyName, " = ", v);
					}
					++matches;
				} else {
					if (failFast) {
						if (logTag != null) {
							Debug.info.msg(logTag,"getMatchCount: noMatch ",keyName, " != ", s);
						}
						return matches;
					}
				}
			}
		}
		// With failFast every miss returns early, so reaching here should mean every key counted.
		// Under trace, any difference throws.
		if (_trace && failFast && matches != _keys.length) {
			throw new IllegalArgumentException ("matches not same as keys.length: "+matches +" != " +_keys.length);
		}
		return matches;
	}
	
	/**
	 * Subclasses can override this to change how a single value is compared. The NOT and plain
	 * rules both go through it.
	 */
	protected boolean isSetMatch(String key, Set valueSet, String value) {
		return (valueSet.contains(value)); 
	}
	
	/**
	 * Used by mutator methods to make sure that we cannot set predicate if we 
	 * are immutable, and to invalidate the cached _keys and _valueSets arrays
	 */
	protected void checkModifiable(){
		// Every mutator calls this before changing the map, so the cached arrays are never read
		// after a change.
		if (_locked == true){
			throw (new IllegalStateException ("predicate is marked immutable"));
		}
		_keys = null;
		_valueSets = null;
	}
	
	/**
	 * Convenience utility function to convert Set of keys to key array
	 * and value array.
	 * @param map
	 */
	protected void checkSetKeys(Map map){
		// The arrays follow the map's iteration order and share its Set objects.
		if (_keys == null) {
			/*
			 * Cache keys for more efficient access later.
			 */
			_keys = new String[map.size()];
			_valueSets = new Set[map.size()];
			int k = 0;
			for (Iterator it = map.entrySet().iterator(); it.hasNext(); ++k) {
				Map.Entry mp = (Map.Entry) it.next();
				_keys[k] = (String) mp.getKey();
				_valueSets[k] = (Set) mp.getValue();
			}
		}
		
	}
	/**
	 * Return predicate map. This is mainly of use for building predicate on a predicate
	 * or diagnosis as to what this predicate contains
	 * @return an unmodifiable view of the underlying map
	 */
	public Map getPredicateMap(){
		if (_locked) {
			return _predicateMap; // already immutable
		}
		return Collections.unmodifiableMap(_predicateMap);
	}
	public boolean isEmpty() {
		return _predicateMap.isEmpty();
	}
	public int size() {
		return _predicateMap.size();
	}
	public int hashCode() {
		// Zero means not locked. A locked map whose hash is 0 just recomputes the same value.
		if (_hashCode != 0) {
			return _hashCode;
		}
		return _predicateMap.hashCode();
	}
	public boolean equals (Object o) {
		if (this == o) return true;
		if (o instanceof SimpleMapPredicate) {
			// Only the predicate maps are compared. Lock state is ignored, so a locked and an
			// unlocked predicate can be equal.
			Map otherMap=((SimpleMapPredicate) o).getPredicateMap();
			if (_predicateMap.equals(otherMap)) return true;
		}
		return false;
	}
	/** 
	 * Return map predicate definition into String for diagnostics and trace messages
	 */
	public String toString () {
		checkSetKeys(_predicateMap);
		StringBuffer sb = new StringBuffer();
		sb.append("{");
		for (int k = 0; k < _keys.length; ++k) {
			if (k > 0) sb.append(',');
			String key = _keys[k];
			sb.append ( key);
			sb.append('=');
			appendSet(sb, key, _valueSets[k]);
		}
		sb.append("}");
		return sb.toString();
	}

	protected void appendSet(StringBuffer sb, String key, Set valueSet) {
		// Parentheses appear only for multi-value sets. Example: {os="linux"} versus
		// {os=("linux","mac")}, with HashSet order unspecified.
		if (valueSet.size() > 1) sb.append('(');
		for (Iterator it = valueSet.iterator(); it.hasNext(); ) {
			String value = (String)it.next();
			sb.append('"').append(value).append('"');
			if (it.hasNext()) sb.append(',');
		}
		if (valueSet.size() > 1) sb.append(')');
	}
	// add value to key. If key already has one or more values, then match default OR of PropertyPredicate
	public void addPredicate(String key, String value) {
		addPredicate(key, Collections.singleton(value));
	}
	/**
	 * Merges into a new HashSet, so an existing rule gets OR'ed values. A non-Collection existing
	 * value is wrapped into the set first.
	 */
	public void addPredicate(String key, Collection pred) {
		_keys = null; _valueSets = null;
		Object obj = _predicateMap.get(key);
		if (obj instanceof Collection) {
			Collection values = new HashSet((Collection) obj);
			values.addAll(pred);
			_predicateMap.put(key,values);
		} else {
			Set values = new HashSet();
			if (obj != null) values.add(obj); 
			values.addAll(pred);
			_predicateMap.put(key,values);
		}
	}
	public void addPredicate(Map predicates) {
		for (Iterator it = predicates.entrySet().iterator(); it.hasNext(); ) {
			Map.Entry entry = (Map.Entry) it.next();
			Object value = entry.getValue();
			if (value instanceof Collection) {
				addPredicate((String)entry.getKey(),(Collection)value);
			} else {
				addPredicate((String)entry.getKey(),(String)value);
			}
		}
	}
	public void addIfAbsent(String key, String value) {
		addIfAbsent(key, Collections.singleton(value));
	}
	public void addIfAbsent(String key, Collection pred) {
		// An existing rule for the key is left untouched.
		if (!_predicateMap.containsKey(key)) {
			addPredicate(key,pred);
		}
	}

	
}
