/*
 * Holds the text content of a resultCondition as a list of strings and converts it to and from XML
 * text. When serializing, each list entry is written as a separate text event, in list order. The
 * Unmarshaller has a single state, 0: it appends each text chunk that passes the datatype check
 * and hands every other event back to its parent. The datatype and validation grammar are loaded
 * once in static blocks. The static classForName helper is also used by the ResultConditionImpl
 * subclass.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ResultConditionType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResultConditionTypeImpl implements ResultConditionType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Protected so the subclass's unmarshaller and serializer work on the same list. Entries are
     * expected to be Strings, because each serializer casts every entry to String.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment;
    private static final Datatype datatype;

    /**
     * Returns the field itself rather than a copy, so edits made by the caller change what is
     * serialized next.
     */
    public List getContent() {
        return _Content;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * idx++ runs before the cast, so a bad entry cannot stall the loop. For the list "a", 5, "b":
     * "a" is written, the cast of 5 fails with idx already 2 and goes to
     * Util.handlePrintConversionException, and if that returns, "b" is written next.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
        while (idx!= len) {
            try {
                context.text(((String)_Content.get(idx++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    /**
     * Writes nothing; the loop only walks the list, since text content has no attributes of its
     * own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
        while (idx!= len) {
            idx += 1;
        }
    }

    /**
     * Emits the same text entries as serializeElements, with the same error handling for each
     * entry.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
        while (idx!= len) {
            try {
                context.text(((String)_Content.get(idx++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
        }
    }

    public Class getPrimaryInterface() {
        return (resultConditionTypeClass == null)?(resultConditionTypeClass = classForName("com.renvolin.xmlbinding.xsd.ResultConditionType")):resultConditionTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (resultConditionTypeClass == null)?(resultConditionTypeClass = classForName("com.renvolin.xmlbinding.xsd.ResultConditionType")):resultConditionTypeClass;
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An Error needs no throws clause, so callers in static or getter code stay free of
            // checked exceptions, and initCause keeps the original ClassNotFoundException.
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }

    static {
        // Initialized before schemaFragment by source order; the Unmarshaller's text check reads
        // this datatype.
        datatype = DatatypeFragment.deserialize((""));
    }

    static {
        schemaFragment = SchemaFragment.deserialize((""));
    }

    /**
     * Uses a single state, 0, in which text is collected and any element or attribute event ends
     * this handler's turn.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "L");
        }

        protected UnmarshallableObject owner() {
            return ResultConditionTypeImpl.this;
        }

        /**
         * This type has no child elements, so in state 0 any start tag must belong to the parent.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        /**
         * The end tag of the enclosing element arrives here and is returned to the parent, which
         * then resumes in the state it asked for.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return;
                }
                super.leaveElement(___uri, ___local);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                }
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                }
                super.leaveAttribute(___uri, ___local);
                return;
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            // Valid text is collected into the content list; anything else returns control to the parent.
                            if (com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl.datatype.isValid($value, context)) {
                                try {
                                    // A failed add is reported by handleParseConversionException,
                                    // and parsing goes on. Each chunk becomes its own entry, so
                                    // text delivered as "ab" then "cd" gives two entries, which
                                    // are later written back as two text events.
                                    _Content.add(((String) $value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                                // Staying in state 0 lets further text chunks keep adding to the
                                // same list.
                                state = 0;
                                return;
                            }
                            revertToParentFromText($value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                // Any runtime failure while checking or storing text is passed on, together with
                // the offending value.
                handleUnexpectedTextException($value, e);
            }
        }

    }

    /**
     * Cache for the ResultConditionType interface Class, filled on first use by either getter in
     * this class.
     */
    static Class resultConditionTypeClass;

}
