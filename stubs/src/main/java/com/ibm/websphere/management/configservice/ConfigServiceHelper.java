/*
 * Stand-in for com.ibm.websphere.management.configservice.ConfigServiceHelper of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.configservice;

import java.util.Iterator;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Naming helpers for configuration objects: a config object's ObjectName carries its type and
 * display name as key properties.
 */
public class ConfigServiceHelper {

    public static final String TYPE_KEY = "_Websphere_Config_Data_Type";
    public static final String DISPLAY_NAME_KEY = "_Websphere_Config_Data_Display_Name";

    /**
     * A pattern matching the config objects of the given type (the id is not used for patterns).
     */
    public static ObjectName createObjectName(ConfigDataId id, String type) {
        try {
            return new ObjectName("Websphere:" + TYPE_KEY + "=" + type + ",*");
        } catch (MalformedObjectNameException ex) {
            throw new IllegalArgumentException(type);
        }
    }

    public static String getDisplayName(ObjectName configObject) {
        return configObject.getKeyProperty(DISPLAY_NAME_KEY);
    }

    /**
     * The value of the named attribute in the list, or null.
     */
    public static Object getAttributeValue(AttributeList list, String name) {
        for (Iterator it = list.iterator(); it.hasNext();) {
            Attribute attribute = (Attribute) it.next();
            if (attribute.getName().equals(name)) {
                return attribute.getValue();
            }
        }
        return null;
    }
}
