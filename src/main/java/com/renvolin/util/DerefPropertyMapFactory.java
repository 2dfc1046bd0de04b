package com.renvolin.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Entries are held through WeakReferences keyed by packed key/value IDs. When an entry is
 * finalized, cleanup() releases its string counts and removes its slot unless a newer entry holds it. The table, the map and the
 * counter are static, so all instances share them.
 */
public class  DerefPropertyMapFactory extends PropertyMapFactory {
    private static final HashMap    entryMap = new HashMap();
    private static final StringTable        stringTable = new StringTable();

    // count the number of Entry's that were reclaimed by the
    // runtime and cleanup() was called on
    private static int              cleanupCount = 0;
    /*__________________________________________________________________
     */
    public static class DerefEntry extends PropertyMap.Entry {
        // The reference stored in entryMap for this entry.
        WeakReference ref;

        DerefEntry(String key, String value) {
            super(key, value);
        }

        /**
         * Finalization is what balances the counts taken in createEntry. An entry that is never
         * collected keeps its strings in the table.
         */
        protected void finalize() throws Throwable {
            cleanup(this);
        }
    }

    /*__________________________________________________________________
     */
    private final String name;

    /*__________________________________________________________________
     */
    public DerefPropertyMapFactory(String name) {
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
            .append(" strings ").append(stringTable.getStringCount())
            .append(" cleanuped entries ").append(cleanupCount)
            ;

        return sb;
    }

    /*__________________________________________________________________
     */
    public synchronized PropertyMap.Entry getEntry(String key, String value) {
        // For this class, getClass() is the same lock that the static synchronized cleanup()
        // takes. The instance lock alone would not exclude other instances or the finalizer
        // thread.
        synchronized (getClass()) {
            StringTable.StringRef keyRef = stringTable.getStringRef(key);
            StringTable.StringRef valueRef = stringTable.getStringRef(value);

            // If either string is absent from the table, no entry for the pair can exist, so one
            // is created directly.
            if ((keyRef == null) || (valueRef == null)) {
                return createEntry(key, value);
            }

            long id = createId(keyRef.getId(), valueRef.getId());
            PropertyMap.Entry   entry = null;
            WeakReference   ref = (WeakReference) entryMap.get(new Long(id));

            if (ref != null) {
                entry = (PropertyMap.Entry) ref.get();
            }

            // The weak reference may be cleared before finalization has run cleanup(). createEntry
            // then overwrites the slot, which is allowed because the old get() is null.
            if (entry == null) {
                entry = createEntry(key, value);
            }

            return entry;
        }
    }

    private static final long createId(int keyId, int valueId) {
        // Key ID in the high 32 bits, value ID in the low 32.
        return (((long) keyId) << 32) | valueId;
    }

    /**
     * Runs on the finalizer thread. It drops one count on each string, matching the two
     * reference() calls in createEntry, and removes the slot if it still holds this entry's reference.
     */
    private static synchronized void cleanup(PropertyMap.Entry entry) {
        StringTable.StringRef keyRef = stringTable.dereference(entry.key);
        StringTable.StringRef valueRef = stringTable.dereference(entry.value);

        long id = createId(keyRef.getId(), valueRef.getId());
        Long slot = new Long(id);
        if (entryMap.get(slot) == ((DerefEntry) entry).ref) {
            entryMap.remove(slot);
        }
        cleanupCount++;

        Log.info.msg("PropertyMapFactory", "Cleanup " + keyRef.getString()
            + "[" + keyRef.getCount() + "] " + valueRef.getString()
            + "[" + valueRef.getCount()
            + "] " + id);
    }

    private PropertyMap.Entry createEntry(String key, String value) {
        StringTable.StringRef keyRef = stringTable.reference(key);
        StringTable.StringRef valueRef = stringTable.reference(value);

        long id = createId(keyRef.getId(), valueRef.getId());

        // Built from the table's copies, so equal strings share one instance.
        DerefEntry entry = new DerefEntry(keyRef.getString(), valueRef.getString());
        WeakReference ref = new WeakReference(entry);
        entry.ref = ref;
        WeakReference oldRef = (WeakReference) entryMap.put(new Long(id), ref);
        // A slot may be overwritten only if its previous entry was already collected.
        if ((oldRef != null) && (oldRef.get() != null)) {
            throw new IllegalStateException("Replacing valid reference");
        }

        return entry;
    }

    /*__________________________________________________________________
     */

    public String getStringCopy(String key) {
        synchronized (getClass()) {
            StringTable.StringRef ref = stringTable.getStringRef(key);
            if (ref == null) {
                return null;
            }

            return ref.getString();
        }
    }

    public boolean containsString(String key) {
        boolean result = false;
        synchronized (getClass()) {
            result = (stringTable.getStringRef(key) != null);
        }
        return result;
    }
}
