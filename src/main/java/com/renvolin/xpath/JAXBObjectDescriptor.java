/*
 * Sets collection-valued attributes of bound objects by refilling the collection the object
 * already holds instead of replacing it; other values are set as in ObjectDescriptor.
 */
package com.renvolin.xpath;

import java.util.Collection;

public class JAXBObjectDescriptor extends ObjectDescriptor {

    protected JAXBObjectDescriptor(Class clazz) {
        super(clazz);
    }

    public void set(Object object, String attributeName, Object value) {
        if ((value instanceof Collection)) {
            Collection sourceCollection = (Collection) value;
            Collection destinationCollection = (Collection) get(object, attributeName);
            destinationCollection.clear();
            destinationCollection.addAll(sourceCollection);
        } else {
            super.set(object, attributeName, value);
        }
    }
    
    
}
