package com.renvolin.model.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An event type of the model schema: its attributes (by name) and the entity types that raise it.
 */
public class MetaEvent {

    private final String _name;
    private final Map _attributes = new LinkedHashMap();
    private final List _sourceEntities = new ArrayList();

    public MetaEvent(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void addAttribute(MetaEventAttribute attribute) {
        _attributes.put(attribute.getName(), attribute);
    }

    /**
     * MetaEventAttribute values keyed by attribute name.
     */
    public Map getAttributes() {
        return _attributes;
    }

    public void addSourceEntity(MetaEntity entity) {
        _sourceEntities.add(entity);
    }

    public List getSourceEntities() {
        return _sourceEntities;
    }
}
