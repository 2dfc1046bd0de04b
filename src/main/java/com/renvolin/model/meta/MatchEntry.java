package com.renvolin.model.meta;

/**
 * One entry of a composite match pattern: a contained entity type, the context key compared, and
 * an optional fixed value.
 */
public class MatchEntry {

    private final String _type;
    private final String _contextKey;
    private final String _value;

    public MatchEntry(String type, String contextKey, String value) {
        _type = type;
        _contextKey = contextKey;
        _value = value;
    }

    public String getType() {
        return _type;
    }

    public String getContextKey() {
        return _contextKey;
    }

    public String getValue() {
        return _value;
    }
}
