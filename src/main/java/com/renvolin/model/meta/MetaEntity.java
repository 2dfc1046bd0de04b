package com.renvolin.model.meta;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A managed entity type of the model schema: its name, description, display name, the abstract
 * type of its key property, and its properties keyed by their meta class.
 */
public class MetaEntity {

    private final String _name;
    private final String _description;
    private final String _displayName;
    private final String _keyName;
    private final Map _properties = new LinkedHashMap();

    public MetaEntity(String name, String description, String displayName, String keyName) {
        _name = name;
        _description = description;
        _displayName = displayName;
        _keyName = keyName;
    }

    public String getName() {
        return _name;
    }

    public String getDescription() {
        return _description;
    }

    public String getDisplayName() {
        return _displayName;
    }

    public String getKeyName() {
        return _keyName;
    }

    /**
     * A property with a meta class already present replaces it.
     */
    public void addProperty(MetaProperty property) {
        _properties.put(property.getAbstractTypeName(), property);
    }

    /**
     * MetaProperty values keyed by their MetaClass.
     */
    public Map getProperties() {
        return _properties;
    }

    public String toString() {
        return "MetaEntity " + _name;
    }
}
