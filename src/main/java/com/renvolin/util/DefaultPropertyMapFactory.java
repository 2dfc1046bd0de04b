/*
 * Interns key and value strings into int IDs in one shared StringTwoWayMap, with keys numbered
 * from 1 to 200 and values from 201 upward. It packs each key/value pair into a long to find or
 * create one shared PropertyMap.Entry per pair. Because the map is shared, a string first seen as
 * a value has an ID above 200, and using it later as a key throws.
 */
package com.renvolin.util;

import java.util.Map;

public class  DefaultPropertyMapFactory extends PropertyMapFactory {
    /**
     * Keys and values share this one map, so a string keeps a single ID whichever role it is used
     * in.
     */
    private final StringTwoWayMap  stringMap = new StringTwoWayMap();
    private final TwoWayMap        entryMap = new TwoWayMap();

    private int lastKeyID = 0;
    /**
     * Both counters are pre-incremented, so the first key is 1 and the first value is 201;
     * appendStats subtracts 200 to report the value count.
     */
    private int lastValueID = 200;

    private int totalChars = 0;

    /*__________________________________________________________________
     */
    private final String name;

    /*__________________________________________________________________
     */
    public DefaultPropertyMapFactory(String name) {
        this.name = name;
    }

    /*__________________________________________________________________
     */
    public String getName() {
        return name;
    }

    /*__________________________________________________________________
     */
    public PropertyMap newMap() {
        return new PropertyMap(this);
    }

    /*__________________________________________________________________
     */
    public PropertyMap newMap(int initialCapacity) {
        return new PropertyMap(this, initialCapacity);
    }

    /*__________________________________________________________________
     */
    public PropertyMap newMap(Map map) {
        return new PropertyMap(this, map);
    }

    /*__________________________________________________________________
     */
    public PropertyMap newUnmodifiableMap(Map map) {
        PropertyMap propMap = new PropertyMap(this, map);
        propMap = propMap.markImmutable();
        return propMap;
    }

    /*__________________________________________________________________
     */
    // try to avoid making this call, use get() or putAll() to explicity
    // add contents. this should be used only to access maps that have
    // already been made unmodifiable
    public PropertyMap unmodifiableMap(Map map) {
        try {
            // A non-PropertyMap fails the cast and is copied below; a mutable PropertyMap is
            // copied too.
            PropertyMap propMap = (PropertyMap) map;

            if (propMap.isImmutable()) {
                return propMap;
            }
        } catch (ClassCastException cce) {
            // okay
        }

        return newUnmodifiableMap(map);
    }

    /*__________________________________________________________________
     */
    public String getStats() {
        return appendStats(new StringBuffer()).toString();
    }
    public StringBuffer appendStats(StringBuffer sb) {
        sb
            .append(" entries ").append(entryMap.size())
            .append(" keys ").append(lastKeyID)
            .append(" values ").append(lastValueID - 200)
            .append(" totalChars ").append(totalChars)
            ;

        return sb;
    }

    /*__________________________________________________________________
     */
    private int getOrCreateKeyID(String key) {
        int keyID = stringMap.getInt(key);
        // An existing ID above 200 belongs to a string that was registered as a value.
        if (keyID > 200) {
            throw new IllegalStateException("Key ID exceeds 200");
        }

        if (keyID < 0) {
            // After 200 keys the next one gets 201 and throws, and lastKeyID stays past 200, so
            // every later new key also throws.
            keyID = ++lastKeyID;

            if (keyID > 200) {
                throw new IllegalStateException("Key ID exceeds 200");
            }

            stringMap.put(key, keyID);
            // totalChars counts each distinct string only once, when it is first registered.
            totalChars += key.length();
        }

        return keyID;
    }
    private int getOrCreateValueID(String value) {
        int valID = stringMap.getInt(value);
        if (valID < 0) {
            valID = ++lastValueID;
            stringMap.put(value, valID);
            totalChars += value.length();
        }

        return valID;
    }

    /**
     * Synchronized so the ID counters, both maps and totalChars change together.
     */
    public synchronized PropertyMap.Entry getEntry(String key, String value) {
        int keyID = getOrCreateKeyID(key);
        int valueID = getOrCreateValueID(value);

        // keyID goes in the high 32 bits and valueID in the low ones; key 3 with value 205 gives 3
        // << 32 | 205 = 12884902093. Value IDs are positive, so widening them adds no sign bits.
        long entryID = ((long) keyID) << 32 | valueID;
        PropertyMap.Entry entry = (PropertyMap.Entry) entryMap.getObject(entryID);
        if (entry == null) {
            if (keyID > 200) {
                throw new IllegalArgumentException("keyID > 200");
            }

            // The stored instances from stringMap replace the arguments, so every entry shares the
            // first-registered String objects.
            key = stringMap.getString(keyID);
            value = stringMap.getString(valueID);
            entry = new PropertyMap.Entry(key, value);

            entryMap.put(entry, entryID);
        }

        return entry;
    }

    public synchronized String getStringCopy(String key) {
        int id = stringMap.getInt(key);
        // Returns the stored instance equal to key, or null when the string has never been
        // registered.
        if (id == -1) {
            return null;
        }

        return stringMap.getString(id);
    }

    public synchronized boolean containsString(String string) {
        // a fast contains
        return stringMap.getInt(string) >= 0;
    }
}
