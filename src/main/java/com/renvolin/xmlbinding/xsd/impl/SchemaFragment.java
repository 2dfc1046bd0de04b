package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Expression;
import com.sun.msv.grammar.ExpressionPool;
import com.sun.msv.grammar.Grammar;
import com.sun.xml.bind.validator.SchemaDeserializer;

/**
 * The schema fragment of a bound class, deserialized by SchemaDeserializer when the grammar is
 * first used (by a validator) instead of while the class is initialized. The classes of this
 * package hold their fragments as serialized strings; a string that does not deserialize then
 * fails the validation that needs it, not the loading of the class for plain unmarshalling and
 * marshalling.
 */
final class SchemaFragment implements Grammar {

    private final String serialized;

    private transient Grammar grammar;

    private SchemaFragment(String serialized) {
        this.serialized = serialized;
    }

    static Grammar deserialize(String serialized) {
        return new SchemaFragment(serialized);
    }

    public Expression getTopLevel() {
        return grammar().getTopLevel();
    }

    public ExpressionPool getPool() {
        return grammar().getPool();
    }

    private synchronized Grammar grammar() {
        if (grammar == null) {
            grammar = SchemaDeserializer.deserialize(serialized);
        }
        return grammar;
    }
}
