package com.renvolin.model.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * The property values read for one managed entity, keyed by the meta class of each property.
 */
public class PropertyDescriptor {

    private final ManagedEntity _managedEntity;
    private final Map _propertyMap = new HashMap();

    public PropertyDescriptor(ManagedEntity managedEntity) {
        _managedEntity = managedEntity;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public void put(MetaClass metaClass, Object value) {
        _propertyMap.put(metaClass, value);
    }

    /**
     * Property values keyed by MetaClass.
     */
    public Map getPropertyMap() {
        return _propertyMap;
    }
}
