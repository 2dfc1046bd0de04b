package com.renvolin.model.meta;

/**
 * A property of a managed entity type: its abstract type and whether entities may lack it.
 */
public class MetaProperty {

    private final MetaClass _abstractType;
    private final boolean _optional;

    public MetaProperty(MetaClass abstractType, boolean optional) {
        _abstractType = abstractType;
        _optional = optional;
    }

    /**
     * The meta class of the property's abstract type.
     */
    public MetaClass getAbstractTypeName() {
        return _abstractType;
    }

    public boolean isOptional() {
        return _optional;
    }
}
