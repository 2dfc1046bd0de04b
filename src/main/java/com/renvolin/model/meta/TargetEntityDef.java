package com.renvolin.model.meta;

import java.util.Map;

/**
 * A target of a relation type: the entity type related to, and how keys of the source map to
 * keys of the target (source key to destination key).
 */
public class TargetEntityDef {

    private final String _targetEntityType;
    private final Map _relationKeyMap;

    public TargetEntityDef(String targetEntityType, Map relationKeyMap) {
        _targetEntityType = targetEntityType;
        _relationKeyMap = relationKeyMap;
    }

    public String getTargetEntityType() {
        return _targetEntityType;
    }
}
