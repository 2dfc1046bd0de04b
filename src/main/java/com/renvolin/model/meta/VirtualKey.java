package com.renvolin.model.meta;

/**
 * A key an entity type does not carry itself but takes from a related entity type: the key, the
 * entity type it comes from, and the key both share to find that entity.
 */
public class VirtualKey {

    private final String _key;
    private final String _targetEntityType;
    private final String _commonKey;

    public VirtualKey(String key, String targetEntityType, String commonKey) {
        _key = key;
        _targetEntityType = targetEntityType;
        _commonKey = commonKey;
    }

    public String getKey() {
        return _key;
    }

    public String getTargetEntityType() {
        return _targetEntityType;
    }

    public String getCommonKey() {
        return _commonKey;
    }
}
