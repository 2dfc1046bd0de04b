/*
 * Keeps an in-memory inverted index from key/value pairs to integer ids for a fixed set of keys
 * chosen at construction, plus the set of every id ever added. Each key has a ValueIndex holding
 * value-to-ids lists, the union of its ids and, until compact, an id-to-value map used to copy an
 * existing id's values onto aliases. getIds resolves predicates by intersecting the matches for
 * each key and uniting OR branches. The outer class's public mutators and lookups are synchronized
 * on the instance; ValueIndex methods are not synchronized themselves.
 */
package com.renvolin.datamanager;

import com.renvolin.util.BitIntSet;
import com.renvolin.util.IntSet;
import com.renvolin.util.IntegerTable;
import com.renvolin.util.Log;
import com.renvolin.util.OrMapPredicate;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KeyValueIndex {
    private static final String LOG_TAG = "KeyValueIndex";
    /**
     * One ValueIndex per key given to the constructor; addIndex throws for any other key.
     */
    private Map _keyIndex = new HashMap();
    /**
     * Every id added through any path, including ids added by addToIndex(Integer) with no indexed
     * value; matchFully lookups and fallbacks use it as the full set.
     */
    private BitIntSet _allIds = new BitIntSet();
    private IntegerTable _intTable;

    public KeyValueIndex(Set keys) {
        this(keys, new IntegerTable());
    }

    public KeyValueIndex(Set keys, IntegerTable intTable) {
        _intTable = intTable;
        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            _keyIndex.put(key, new ValueIndex());
        }
    }

    public synchronized void addIndex(String key, String value, Integer id) {
        ValueIndex index = (ValueIndex) _keyIndex.get(key);
        if (index == null) {
            throw new IllegalArgumentException("No index for key " + key);
        }
        index.addIndex(value, id);
        _allIds.add(id);
    }

    public synchronized Set getKeys() {
        return _keyIndex.keySet();
    }

    /**
     * For each key under which existingId has a value, the new ids are appended under that same
     * value; returns true if any key had one. In main, aliasing 5 to 1 puts 5 beside 1 under
     * key1=k1.1 and key2=k2.1. It must run before compact, or getValueForId throws
     * IllegalStateException.
     */
    public synchronized boolean addAliasToExisting(List ids, Integer existingId) {
        boolean added = false;
        for (Iterator it = _keyIndex.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            ValueIndex index = (ValueIndex) entry.getValue();
            String value = index.getValueForId(existingId);
            if (value != null) {
                index.addIndex(value, ids);
                for (int i = 0; i < ids.size(); i++) {
                    Integer intObj = (Integer) ids.get(i);
                    _allIds.add(intObj);
                }
                added = true;
            }
        }
        return added;
    }

    /**
     * In partial mode, only indexed keys named by the predicate restrict the result. In full mode,
     * every indexed key the predicate leaves out also excludes ids that have any value for it.
     * Predicate keys without an index are ignored either way.
     */
    public synchronized BitIntSet getIds(PropertyMapPredicate pred, boolean matchFully) {
        if (pred instanceof OrMapPredicate) {
            OrMapPredicate orPred = (OrMapPredicate) pred;
            BitIntSet result = new BitIntSet();
            for (Iterator it = orPred.getPredicates().iterator(); it.hasNext(); ) {
                PropertyMapPredicate p = (PropertyMapPredicate) it.next();
                BitIntSet ids = getIds(p, matchFully);
                result.addAll(ids);
            }
            return result;
        } else
            if (pred instanceof SimpleMapPredicate) {
            SimpleMapPredicate p = (SimpleMapPredicate) pred;
            if (!matchFully) {
                Set keys = new HashSet(p.getPredicateMap().keySet());
                keys.retainAll(_keyIndex.keySet());
                BitIntSet result = new BitIntSet();
                if (keys.size() > 0) {
                    boolean processed = false;
                    for (Iterator it = keys.iterator(); it.hasNext(); ) {
                        BitIntSet currentMatches = new BitIntSet();
                        String key = (String) it.next();
                        Set valueSet = new HashSet((Set) p.getPredicateMap().get(key));
                        // "$" matches any id with some value for the key, and "*" puts no
                        // restriction on it; because "$" is tested first, a set holding both acts
                        // as "$".
                        if (valueSet.contains("$")) {
                            currentMatches.addAll(getAllIds(key));
                        } else if (valueSet.contains("*")) {
                            continue;
                        } else {
                            currentMatches = new BitIntSet();
                            for (Iterator valueIt = valueSet.iterator(); valueIt.hasNext(); ) {
                                String value = (String) valueIt.next();
                                List valueIds = getIds(key, value);
                                if (valueIds.size() == 0) {
                                    continue;
                                }
                                currentMatches.addAllIntegers(valueIds);
                            }
                        }
                        // The first restricting key seeds the result and later ones intersect it;
                        // once the result is empty, no later key can add ids back, so it returns
                        // at once.
                        if (!processed) {
                            processed = true;
                            result.addAll(currentMatches);
                        } else {
                            result.retainAll(currentMatches);
                        }
                        if (result.isEmpty()) {
                            return result;
                        }
                    }
                    // When every named key was "*", or none is indexed, nothing restricts the
                    // result and the index's own _allIds set is returned.
                    if (processed) {
                        return result;
                    } else {
                        Log.info.msg(LOG_TAG, "No index available for predicate " + p);
                        return _allIds;
                    }
                } else {
                    Log.info.msg(LOG_TAG, "No index available for predicate " + p);
                    return _allIds;
                }
            } else {
                // Example for full mode: id 1 has key1=a and key2=b, id 2 has only key1=a. Then
                // {key1:[a]} yields {2}, since key2 is absent from the predicate and id 1 has a
                // key2 value.
                Map predicateMap = p.getPredicateMap();
                boolean processed = false;
                BitIntSet result = new BitIntSet();
                for (Iterator it = _keyIndex.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    ValueIndex index = (ValueIndex) entry.getValue();
                    BitIntSet currentMatches = new BitIntSet();
                    if (predicateMap.containsKey(key)) {
                        Set valueSet = new HashSet((Set) predicateMap.get(key));
                        if (valueSet.contains("$")) {
                            currentMatches.addAll(getAllIds(key));
                        } else if (valueSet.contains("*")) {
                            continue;
                        } else {
                            currentMatches = new BitIntSet();
                            for (Iterator valueIt = valueSet.iterator(); valueIt.hasNext(); ) {
                                String value = (String) valueIt.next();
                                List valueIds = getIds(key, value);
                                if (valueIds.size() == 0) {
                                    continue;
                                }
                                currentMatches.addAllIntegers(valueIds);
                            }
                        }
                    } else {
                        if (matchFully) {
                            // All ids minus those with any value for this key, i.e. ids that lack
                            // the key.
                            currentMatches.addAll(_allIds);
                            currentMatches.removeAll(index.getAllIds());
                        } else {
                            continue;
                        }
                    }
                    if (!processed) {
                        processed = true;
                        result.addAll(currentMatches);
                    } else {
                        result.retainAll(currentMatches);
                    }
                    if (result.isEmpty()) {
                        return result;
                    }
                }
                if (processed) {
                    return result;
                } else {
                    return _allIds;
                }
            }
        } else {
            throw new IllegalArgumentException("Unrecognized predicate type " + pred.getClass());
        }

    }

    private Set toIntList(BitIntSet allIds) {
        Set set = new HashSet();
        BitSet bits = _allIds.getBitSet();
        for (int i = bits.nextSetBit(0); i >= 0; i = bits.nextSetBit(i + 1)) {
            set.add(_intTable.getInt(i));
        }
        return set;
    }

    private BitIntSet getAllIds(String key) {
        ValueIndex index = (ValueIndex) _keyIndex.get(key);
        return index.getAllIds();
    }

    /**
     * After this, addAliasToExisting fails with IllegalStateException, while ValueIndex.addIndex
     * still works because it skips the missing id-to-value map.
     */
    public synchronized void compact() {
        for (Iterator it = _keyIndex.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            ValueIndex index = (ValueIndex) entry.getValue();
            index.compact();
        }
    }

    public synchronized Set getValues(String key) {
        ValueIndex v = (ValueIndex) _keyIndex.get(key);
        if (v != null) {
            return v.getValues();
        }
        return Collections.EMPTY_SET;
    }

    /**
     * Returns the ValueIndex's own list; an unknown key or value gives the immutable
     * Collections.EMPTY_LIST.
     */
    public synchronized List getIds(String key, String value) {
        ValueIndex v = (ValueIndex) _keyIndex.get(key);
        if (v != null) {
            return v.getIds(value);
        }
        return Collections.EMPTY_LIST;
    }

    public synchronized void addToIndex(Integer id) {
        _allIds.add(id);
    }

    /**
     * Only keys that are both indexed and present in the map are indexed, and their values must be
     * Strings; the id joins _allIds even when no key matches.
     */
    public synchronized void addToIndex(Map map, Integer id) {
        for (Iterator it = _keyIndex.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            if (map.containsKey(key)) {
                addIndex(key, (String) map.get(key), id);
            }
        }
        _allIds.add(id);
    }

    public synchronized BitIntSet getAllIds() {
        return _allIds;
    }

    /**
     * Unindexed keys in m are dropped first; each remaining key's value picks which list loses the
     * id, and the id leaves _allIds.
     */
    public synchronized void removeID(Integer id, Map m) {
        Set keys = new HashSet(m.keySet());
        keys.retainAll(_keyIndex.keySet());
        for (Iterator it = keys.iterator(); it.hasNext(); ) {
            String key = (String) it.next();
            String value = (String) m.get(key);
            ValueIndex v = (ValueIndex) _keyIndex.get(key);
            if (v != null) {
                v.removeId(value, id);
            }
        }
        _allIds.remove(id);
    }

    public static void main(String[] args) throws IOException {
        PropertyFile.init();
        Set keys = new HashSet();
        keys.add("key1");
        keys.add("key2");
        keys.add("key3");
        keys.add("key4");
        KeyValueIndex index = new KeyValueIndex(keys);
        index.addIndex("key1", "k1.1", new Integer(1));
        index.addIndex("key1", "k1.2", new Integer(2));
        index.addIndex("key2", "k2.1", new Integer(1));
        index.addIndex("key2", "k2.2", new Integer(2));
        List aliases = new ArrayList();
        aliases.add(new Integer(5));
        // Done before compact, because aliasing needs the id-to-value maps that compact drops.
        index.addAliasToExisting(aliases, new Integer(1));
        index.compact();
        IntSet inset = new IntSet(index.getAllIds().toIntArray());
        System.out.println(inset.toIntString());
        assert inset.size() == 3;
        Map predMap = new HashMap();
        predMap.put("key1", "k1.1");
        BitIntSet result = index.getIds(new SimpleMapPredicate(predMap), false);
        assert result.size() == 2;
        System.out.println(result);
        predMap.put("key2", "k2.1");
        result = index.getIds(new SimpleMapPredicate(predMap), false);
        assert result.size() == 2;
        System.out.println(result);
        predMap.put("key2", "k2.2");
        result = index.getIds(new SimpleMapPredicate(predMap), false);
        assert result.size() == 0;
        System.out.println(result);
        Set values = index.getValues("key1");
        assert values.size() == 2;
        System.out.println(values);
    }


    public BitIntSet getId(PropertyMapPredicate pred) {
        return null;
    }

    /**
     * Per-key store: value to a list of ids (duplicates kept), the union of those ids, and a
     * reverse id-to-value map that compact sets to null.
     */
    public static class ValueIndex {
        private BitIntSet _allIds = new BitIntSet();
        private Map _idToValue = new HashMap();
        private Map _valueToIds = new HashMap();

        public void addIndex(String value, Integer id) {
            List ids = (List) _valueToIds.get(value);
            if (ids == null) {
                ids = new ArrayList();
                _valueToIds.put(value, ids);
            }
            ids.add(id);
            if (_idToValue != null) {
                _idToValue.put(id, value);
            }
            _allIds.add(id);
        }

        /**
         * Alias ids are added to the value list and the union but not to _idToValue, so
         * getValueForId returns null for them.
         */
        private void addIndex(String value, List moreIds) {
            List ids = (List) _valueToIds.get(value);
            if (ids == null) {
                ids = new ArrayList();
                _valueToIds.put(value, ids);
            }
            ids.addAll(moreIds);
            _allIds.addAllIntegers(moreIds);
        }


        public List getIds(String value) {
            List ids = (List) _valueToIds.get(value);
            if (ids == null) {
                return Collections.EMPTY_LIST;
            } else {
                return ids;
            }
        }

        public Set getValues() {
            return _valueToIds.keySet();
        }

        public void compact() {
            _idToValue = null;
        }

        public String getValueForId(Integer id) {
            if (_idToValue != null) {
                return (String) _idToValue.get(id);
            }
            throw new IllegalStateException("Cannot call getValueForId(int id) after compacted");
        }

        /**
         * Passing an Integer selects List.remove(Object), which removes one occurrence of the id
         * rather than the element at that index.
         */
        public void removeId(String value, Integer id) {
            List ids = (List) _valueToIds.get(value);
            if (ids != null) {
                ids.remove(id);
            }
            _allIds.remove(id);
        }

        public BitIntSet getAllIds() {
            return _allIds;
        }
    }
}
