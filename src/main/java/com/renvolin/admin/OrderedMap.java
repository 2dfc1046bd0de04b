/*
 * Keeps key-value pairs in insertion or index order using two parallel Vectors, where the key at
 * an index belongs to the value at the same index. Every public mutator changes both vectors
 * together, so they stay the same length. Lookups by key scan the keys linearly using equals.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

public class OrderedMap implements Serializable {
    private Vector keys = new Vector();
    private Vector values = new Vector();

    private void setKey(int index, Object key) {
        keys.setElementAt(key, index);
    }
    private void setValue(int index, Object value) {
        values.setElementAt(value, index);
    }
    public boolean containsKey(Object obj) {
        if (keys.contains(obj)) return (true);
        return (false);
    }
    /**
     * Replaces the pair at an existing index; Vector throws ArrayIndexOutOfBoundsException when
     * index is not below size.
     */
    public void setElementAt(int index, Object key, Object value) {
        setKey(index, key);
        setValue(index, value);
    }
    /**
     * Shifts the pairs at and after index up by one; index may equal size, which appends.
     */
    public void insertElementAt(int index, Object key, Object value) {
        insertKey(index, key);
        insertValue(index, value);
    }
    private void insertKey(int index, Object key) {
        keys.insertElementAt(key, index);
    }
    private void insertValue(int index, Object value) {
        values.insertElementAt(value, index);
    }
    /**
     * Appends without checking for an existing key, so a key can appear twice; getValue(Object)
     * and containsKey then see only the first occurrence.
     */
    public void put(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key is not allowed.");
        }
        keys.add(key);
        values.add(value);
    }
    public int size() {
        return keys.size();
    }
    public Object getKey(int idx) {
        return keys.get(idx);
    }
    public Object getValue(int idx) {
        return values.get(idx);
    }
    /**
     * Returns null both when the key is absent and when its stored value is null; use containsKey
     * to tell the two apart.
     */
    public Object getValue(Object key) {
        int idx = keys.indexOf(key);
        if (idx >= 0) return values.get(idx);
        return null;
    }
    public Iterator getKeys() {
        return keys.iterator();
    }
    public Iterator getValues() {
        return values.iterator();
    }
    public void clear() {
        keys.clear();
        values.clear();
    }
    /**
     * Builds a new map holding the same key and value objects in the same order; the objects
     * themselves are shared, not copied.
     */
    public Object clone() {
        Vector keyCopies = (Vector) keys.clone();
        Vector valueCopies = (Vector) values.clone();     
        OrderedMap copy = new OrderedMap();
        for (int i = 0; i < keyCopies.size(); i++) {
            Object key = keyCopies.get(i);
            Object value = valueCopies.get(i);  
            copy.put(key, value);
        }
        return (copy);
    }
}
