/*
 * Wraps a serialized Datatype and defers its deserialization by DatatypeDeserializer until one of
 * the Datatype methods is first called. After that, each method delegates to the cached result. A
 * string that cannot be deserialized therefore fails that first call rather than the factory call
 * that built the wrapper.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;

import org.relaxng.datatype.Datatype;
import org.relaxng.datatype.DatatypeException;
import org.relaxng.datatype.DatatypeStreamingValidator;
import org.relaxng.datatype.ValidationContext;

/**
 * A serialized datatype of a bound class, deserialized by DatatypeDeserializer when it is first
 * used instead of while the class is initialized (see SchemaFragment).
 */
final class DatatypeFragment implements Datatype {

    private final String serialized;

    /**
     * This is null until the first delegating call fills it.
     */
    private Datatype datatype;

    private DatatypeFragment(String serialized) {
        this.serialized = serialized;
    }

    static Datatype deserialize(String serialized) {
        return new DatatypeFragment(serialized);
    }

    /**
     * Synchronized so that concurrent first calls deserialize once and all share the same
     * instance; later calls only read the field.
     */
    private synchronized Datatype datatype() {
        if (datatype == null) {
            datatype = DatatypeDeserializer.deserialize(serialized);
        }
        return datatype;
    }

    public boolean isValid(String literal, ValidationContext context) {
        return datatype().isValid(literal, context);
    }

    public void checkValid(String literal, ValidationContext context) throws DatatypeException {
        datatype().checkValid(literal, context);
    }

    public DatatypeStreamingValidator createStreamingValidator(ValidationContext context) {
        return datatype().createStreamingValidator(context);
    }

    public Object createValue(String literal, ValidationContext context) {
        return datatype().createValue(literal, context);
    }

    public boolean sameValue(Object value1, Object value2) {
        return datatype().sameValue(value1, value2);
    }

    public int valueHashCode(Object value) {
        return datatype().valueHashCode(value);
    }

    public int getIdType() {
        return datatype().getIdType();
    }

    public boolean isContextDependent() {
        return datatype().isContextDependent();
    }
}
