package com.renvolin.model.meta;

/**
 * A named structure of meta classes; subclasses build its metadata on first request.
 */
public abstract class MetaStructure {

    private final String _name;

    /**
     * Null until a subclass builds it.
     */
    protected Metadata _metadata;

    public MetaStructure(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public abstract Metadata getMetadata();
}
