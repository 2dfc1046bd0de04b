/*
 * Treats a Map's keys as attributes: every name is writable and typed Object, reading a missing
 * key gives null, and setting one adds or replaces that key.
 */
package com.renvolin.xpath;

import java.util.Map;

public class MapDescriptor extends ObjectDescriptor {

    protected MapDescriptor(Class clazz) {
        super(clazz);
    }

    public boolean isWritable(String attributeName) {
        return true;
    }

    public Class getAttributeType(String attributeName) {
        return Object.class;
    }

    public Object get(Object object, String attributeName) {
        return ((Map) object).get(attributeName);
    }

    public void set(Object object, String attributeName, Object value) {
        ((Map) object).put(attributeName,
                           value);
    }

}
