package com.renvolin.model.meta;

import java.util.List;

/**
 * An entity type related to another, with the context keys that link the two.
 */
public class RelatedType {

    private final String _entityType;
    private final List _contextKeys;

    public RelatedType(String entityType, List contextKeys) {
        _entityType = entityType;
        _contextKeys = contextKeys;
    }

    public String getEntityType() {
        return _entityType;
    }

    public List getContextKeys() {
        return _contextKeys;
    }
}
