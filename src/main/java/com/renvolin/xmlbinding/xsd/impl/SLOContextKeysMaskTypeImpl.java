/*
 * Maps a list of contextKey string elements in the sloschema namespace to a Java list and back.
 * Reading goes through the inner Unmarshaller state machine: state 0 waits for a contextKey start
 * tag, state 1 takes its text and appends it to _ContextKey with whitespace collapsed, and state 2
 * waits for the matching end tag before returning to 0. Writing walks the same list in order and
 * emits one contextKey element per entry, so both directions work on the one _ContextKey list.
 * Validation builds a declaration over a grammar that is deserialized once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SLOContextKeysMaskTypeImpl implements SLOContextKeysMaskType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the keys in document order, and getContextKey hands out this same list object, so
     * changes a caller makes show up the next time the object is marshalled.
     */
    protected ListImpl _ContextKey = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment;
    /**
     * Caches the interface Class, which stays null until primaryInterfaceClass or
     * getPrimaryInterface first resolves it through class$.
     */
    static Class class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType;

    static {
        // Runs once at class load, so every validator from createRawValidator wraps this same
        // grammar.
        schemaFragment = SchemaFragment.deserialize("");
    }

    private static Class primaryInterfaceClass() {
        // On the first call this looks up the interface by name and stores the result, and later
        // calls return the stored Class.
        return (((class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType == null) ? (class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType")) : class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType));
    }

    public List getContextKey() {
        return _ContextKey;
    }

    /**
     * Each call makes a new handler bound to this instance, so the keys it parses are added to
     * this object's list.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new SLOContextKeysMaskTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Writes one contextKey element per list entry, in list order, and an empty list writes
     * nothing; for example, ["a","b"] gives two elements with the text "a" and then "b".
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        int contextKeyN = 0;
        int contextKeyLen = _ContextKey.size();
        // the index advances when the element text is read
        for (; contextKeyN!= contextKeyLen; ) {
            context.startElement("http://www.renvolin.com/ns/sloschema", "contextKey");
            int idx = contextKeyN;
            try {
                idx++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // Closes the start tag before the text is written, and no attributes are emitted for
            // these elements.
            context.endAttributes();
            try {
                // The cast needs each entry to be a String, and a failure goes to
                // handlePrintConversionException; the index is bumped before get runs, so the loop
                // still moves on to the next entry.
                context.text(((String) _ContextKey.get(contextKeyN++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * No attributes are written for this type, since the loop makes no calls on the context.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int contextKeyN = 0;
        int contextKeyLen = _ContextKey.size();
        for (; contextKeyN!= contextKeyLen; contextKeyN ++) ;
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
        int contextKeyN = 0;
        int contextKeyLen = _ContextKey.size();
        for (; contextKeyN!= contextKeyLen; contextKeyN ++) ;
    }

    public Class getPrimaryInterface() {
        return (((class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType == null) ? (class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType = class$("com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType")) : class$com$renvolin$xmlbinding$xsd$SLOContextKeysMaskType));
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError and keeps the ClassNotFoundException as its
     * cause, so callers get an Error rather than a checked exception.
     */
    static Class class$(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }

    public class Unmarshaller
            extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            // Returns the enclosing instance, whose _ContextKey list this handler fills.
            return SLOContextKeysMaskTypeImpl.this;
        }

        public void enterElement(String __uri, String __local, Attributes __atts)
                throws UnreportedException
        {
            do {
                switch (state) {
                    // A contextKey start tag saves its attributes and moves to state 1; any other
                    // element means this type's content has ended, so the parent handler takes
                    // over.
                    case  0:
                        if (((__uri == "http://www.renvolin.com/ns/sloschema") && (__local == "contextKey"))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return;
                        }
                        revertToParentFromEnterElement(__uri, __local, __atts);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterElement(__uri, __local, __atts);
        }

        public void leaveElement(String __uri, String __local)
                throws UnreportedException
        {
            do {
                switch (state) {
                    // The closing tag pops the attributes pushed in enterElement, and going back
                    // to state 0 lets another key follow; for example, two contextKey elements
                    // holding a and b cycle 0→1→2→0 twice and leave ["a","b"].
                    case  2:
                        if (((__uri == "http://www.renvolin.com/ns/sloschema") && (__local == "contextKey"))) {
                            context.popAttributes();
                            state = 0;
                            return;
                        }
                        break;
                    // An end tag seen in state 0 closes the parent element, so control goes back
                    // to the parent handler.
                    case  0:
                        revertToParentFromLeaveElement(__uri, __local);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveElement(__uri, __local);
        }

        public void enterAttribute(String __uri, String __local)
                throws UnreportedException
        {
            do {
                switch (state) {
                    // Attributes seen in state 0 are not part of this type and go to the parent.
                    case  0:
                        revertToParentFromEnterAttribute(__uri, __local);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(__uri, __local);
        }

        public void leaveAttribute(String __uri, String __local)
                throws UnreportedException
        {
            do {
                switch (state) {
                    case  0:
                        revertToParentFromLeaveAttribute(__uri, __local);
                        return;
                    default:
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(__uri, __local);
        }

        public void text(String $value)
                throws UnreportedException
        {
            try {
                do {
                    switch (state) {
                        // Text in state 0 lies outside any contextKey, so the parent handles it.
                        case  0:
                            revertToParentFromText($value);
                            return;
                        case  1:
                            try {
                                // Collapsing trims the ends and folds each run of whitespace into
                                // one space, so "  a   b " is stored as "a b".
                                _ContextKey.add(WhiteSpaceProcessor.collapse($value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            // The state moves to 2 even when conversion fails, so the closing
                            // contextKey tag is still matched.
                            state = 2;
                            return;
                    }
                    // Text in any other state is ignored.
                    return;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from the state handling is reported together with the text
                // that caused it.
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
