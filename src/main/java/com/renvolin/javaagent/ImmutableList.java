package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list that can be frozen: once markImmutable has been called every change
 * throws UnsupportedOperationException. Key lists are built once and frozen;
 * value lists (PathContext scratch lists) stay mutable and are reused.
 */
public class ImmutableList extends ArrayList {

    private boolean _immutable;

    public ImmutableList() {
        super();
    }

    public ImmutableList(String[] values) {
        super(values.length);
        for (int k = 0; k < values.length; k++) {
            super.add(values[k]);
        }
    }

    public ImmutableList markImmutable() {
        _immutable = true;
        return this;
    }

    public boolean isImmutable() {
        return _immutable;
    }

    private void checkMutable() {
        if (_immutable) {
            throw new UnsupportedOperationException("immutable list");
        }
    }

    public boolean add(Object o) {
        checkMutable();
        return super.add(o);
    }

    public void add(int index, Object o) {
        checkMutable();
        super.add(index, o);
    }

    public boolean addAll(Collection c) {
        checkMutable();
        return super.addAll(c);
    }

    public Object set(int index, Object o) {
        checkMutable();
        return super.set(index, o);
    }

    public Object remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    public boolean remove(Object o) {
        checkMutable();
        return super.remove(o);
    }

    public void clear() {
        checkMutable();
        super.clear();
    }

    /**
     * Pairs keys with values by position: key k maps to value k. Keys without a
     * value (value list shorter) are left out.
     */
    public static Map listsToMap(List keys, List values) {
        Map map = new HashMap();
        if (keys == null || values == null) {
            return map;
        }
        int n = Math.min(keys.size(), values.size());
        for (int k = 0; k < n; k++) {
            map.put(keys.get(k), values.get(k));
        }
        return map;
    }
}
