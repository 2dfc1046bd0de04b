package com.renvolin.xpath;

import org.apache.commons.jxpath.DynamicPropertyHandler;

/**
 * Lets JXPath navigate the JAXB-bound configuration trees (registered for JAXB objects by
 * DataRoot): the properties of an object are its bean properties as ReflectionHelper describes
 * them, and a collection written to a list property replaces the list's contents
 * (JAXBObjectDescriptor).
 */
public class JAXBObjectContextHandler implements DynamicPropertyHandler {

    public String[] getPropertyNames(Object object) {
        return ReflectionHelper.getObjectDescriptor(object.getClass()).getNames();
    }

    public Object getProperty(Object object, String propertyName) {
        return ReflectionHelper.get(object, propertyName);
    }

    public void setProperty(Object object, String propertyName, Object value) {
        ReflectionHelper.set(object, propertyName, value);
    }
}
