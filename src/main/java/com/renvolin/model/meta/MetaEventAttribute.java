package com.renvolin.model.meta;

/**
 * An attribute of an event type: its name and display name.
 */
public class MetaEventAttribute {

    private final String _name;
    private final String _displayName;

    public MetaEventAttribute(String name, String displayName) {
        _name = name;
        _displayName = displayName;
    }

    public String getName() {
        return _name;
    }

    public String getDisplayName() {
        return _displayName;
    }
}
