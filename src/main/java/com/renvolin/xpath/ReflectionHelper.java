package com.renvolin.xpath;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * <code>ReflectionHelper</code> contains utility methods for reflecting on objects.
 */
public class ReflectionHelper {

    /**
     * Notice this is initialized to an empty read only map.  It is replaced by a new map each time an
     * <code>ObjectDescriptor</code> is created.
     */
    private static volatile Map _objectInfoMap = Collections.EMPTY_MAP;

    /**
     * Gets a list of the property names on the specified object.
     *
     * @param obj the object to retrieve the property names for.
     *
     * @return a list of the property names on the specified object.
     */
    public static List getNames(Object obj) {
        // A null obj throws NullPointerException, as in the other single-object methods here.
        return Arrays.asList(getObjectDescriptor(obj.getClass()).getNames());
    }

    /**
     * Gets the value of the named property on the object.
     *
     * @param obj the object to retrieve the property from.
     * @param name the name of the property to retrieve.
     *
     * @return the value of the named property
     */
    public static Object get(Object obj, String name) {
        return getObjectDescriptor(obj.getClass()).get(obj, name);
    }

    /**
     * Sets a named property on the specified object.
     *
     * @param obj the object to set the property on.
     * @param name the name of the property to set the value on.
     * @param value the value of the property to set.
     */
    public static void set(Object obj, String name, Object value) {
        getObjectDescriptor(obj.getClass()).set(obj, name, value);
    }

    /**
     * Fills a <code>Map</code> with the properties of the specified object.
     *
     * @param target the map to fill with properties from the specified object.
     * @param src the object to retrieve properties from.
     *
     * @return the target map that has been filled with properties from the specified object.
     */
    public static Map fillMap(Map target, Object src) {
        if (src != null) {
            ObjectDescriptor desc = getObjectDescriptor(src.getClass());
            String[] names = desc.getNames();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                // Every property is read, including "class". A getter that throws stops the fill
                // with PropertyException, and entries already put stay in target.
                target.put(name, desc.get(src, name));
            }
        }

        return target;
    }

    /**
     * Fills an object's writeable properties from a <code>Map</code> of property names to property values.
     *
     * @param target the object to fill with properties from the specified map.
     * @param src the map of property names to values to insert into the specified object.
     *
     * @return the target object that has been filled with properties from the specified map.
     */
    public static Object fillObjectFromMap(Object target, Map src) {
        if (target != null) {
            ObjectDescriptor desc = getObjectDescriptor(target.getClass());
            String[] names = desc.getNames();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                // Only properties with a typed setter are filled. A name missing from src is still
                // set, to null, and for a primitive property that throws PropertyException.
                if (desc.isWritable(name)) {
                    desc.set(target, name, src.get(name));
                }
            }
        }

        return target;
    }

    /**
     * Gets the field names on the specified object.
     *
     * @param obj the object to retrieve the field names for.
     */
    public static List getFieldNames(Object obj) {
        return Arrays.asList(getObjectDescriptor(obj.getClass()).getFieldNames());
    }

    /**
     * Gets the value of the named field on the object.
     *
     * @param obj the object to retrieve the field from.
     * @param name the name of the field to retrieve.
     *
     * @return the value of the named field
     */
    public static Object getField(Object obj, String name) {
        return getObjectDescriptor(obj.getClass()).getField(obj, name);
    }

    /**
     * Sets a named field on the specified object.
     *
     * @param obj the object to set the field on.
     * @param name the name of the field to set the value on.
     * @param value the value of the field to set.
     */
    public static void setField(Object obj, String name, Object value) {
        getObjectDescriptor(obj.getClass()).setField(obj, name, value);
    }

    /**
     * Fills a <code>Map</code> with the fields of the specified object.
     *
     * @param target the map to fill with fields from the specified object.
     * @param src the object to retrieve fields from.
     * @return the target map that has been filled with fields from the specified object.
     */
    public static Map fillMapFromFields(Map target, Object src) {
        if (src != null) {
            ObjectDescriptor desc = getObjectDescriptor(src.getClass());
            String[] names = desc.getFieldNames();
            for (int i = 0; i < names.length; i++) {
                String name = names[i];
                target.put(name, desc.getField(src, name));
            }
        }

        return target;
    }

    /**
     * Gets an <code>ObjectDescriptor</code> for the specified class.
     *
     * @param klass the class to get an <code>ObjectDescriptor</code> for.
     */
    public static ObjectDescriptor getObjectDescriptor(Class klass) {
        // This reads the current map without the lock. New entries go into a fresh copy that
        // replaces the map, never into the published map. The published map is synchronized,
        // because reads of a weak map also remove cleared keys from it.
        ObjectDescriptor desc = (ObjectDescriptor)_objectInfoMap.get(klass);
        if (desc == null) {
            // Locks on the ReflectionHelper Class object. The lock is reentrant for the nested
            // superclass lookups made while a descriptor is built.
            synchronized (reflectionHelperClass != null ? reflectionHelperClass : (reflectionHelperClass = classForName("com.renvolin.xpath.ReflectionHelper"))) {
                // Checked again under the lock so that two threads missing at once build only one
                // descriptor.
                desc = (ObjectDescriptor)_objectInfoMap.get(klass);
                if (desc == null) {
                    desc = createObjectDescriptor(klass);
                    // The copy must be taken after createObjectDescriptor returns. Building a
                    // descriptor caches its superclasses through nested calls, and a copy taken
                    // earlier would drop those entries.
                    Map oldMap = _objectInfoMap;
                    Map newMap;
                    synchronized (oldMap) {
                        newMap = new WeakHashMap(oldMap);
                    }
                    newMap.put(klass, desc);

                    _objectInfoMap = Collections.synchronizedMap(newMap);
                }
            }
        }

        return desc;
    }

    // Lazily resolved class references.
    static Class reflectionHelperClass;

    static Class unmarshallableObjectClass;

    static Class mapClass;

    private static ObjectDescriptor createObjectDescriptor(Class klass) {
        // The JAXB class is resolved on the first creation of any descriptor, so it must be
        // loadable even when only plain beans or maps are described. JAXB objects are checked
        // before Map.
        if ((unmarshallableObjectClass != null ? unmarshallableObjectClass : (unmarshallableObjectClass = classForName("com.sun.xml.bind.unmarshaller.UnmarshallableObject"))).isAssignableFrom(klass)) {
            return new JAXBObjectDescriptor(klass);
        } else if ((mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))).isAssignableFrom(klass)) {
            return new MapDescriptor(klass);
        } else {
            return new ObjectDescriptor(klass);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
