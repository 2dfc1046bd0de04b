/*
 * Binds an XML content model made of repeated entityKey elements in the modelschema namespace to a
 * list of strings, in both directions. The inner Unmarshaller receives element, attribute and text
 * callbacks, runs a small state machine, and appends each element's whitespace-collapsed text to
 * _EntityKey. serializeElements writes that same list back out as one entityKey element per entry,
 * in list order. createRawValidator builds a validator from the grammar deserialized once, when
 * the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowEntityKeysType;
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

public class FlowEntityKeysTypeImpl implements FlowEntityKeysType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The single backing list, shared by getEntityKey, the unmarshaller and serialization.
     */
    protected ListImpl _EntityKey = new ListImpl(new ArrayList());
    private static Grammar schemaFragment;
    // loaded lazily by getPrimaryInterface()
    private static Class PRIMARY_INTERFACE_CLASS;

    static {
        schemaFragment = SchemaFragment.deserialize((
                ""));
    }

    /**
     * Returns the live backing list rather than a copy, so entries added here are written by the
     * next serializeElements call.
     */
    public List getEntityKey() {
        return _EntityKey;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowEntityKeysTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return getPrimaryInterface();
    }

    @Override
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // The loop runs from 0 to the size read once before it starts, and each pass advances idx
        // through the get call inside the text step. An empty list writes nothing.
        int idx = 0;
        int len = _EntityKey.size();
        while (idx != len) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "entityKey");
            int idx_0 = idx;
            try {
                idx_0++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // Each entry is cast to String, so a non-String element in the list fails here and
                // is passed to the conversion handler.
                context.text(((String) _EntityKey.get(idx++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    @Override
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _EntityKey.size();
    }

    @Override
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _EntityKey.size();
    }

    /**
     * Loads the interface on the first call and returns the cached Class afterwards.
     */
    public Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS == null) ? PRIMARY_INTERFACE_CLASS = loadClass("com.renvolin.xmlbinding.xsd.FlowEntityKeysType") : PRIMARY_INTERFACE_CLASS;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into a linkage error while keeping the original
            // exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller extends ContentHandlerEx {

        /**
         * The state field starts at 0, which means no entityKey has been seen yet.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return FlowEntityKeysTypeImpl.this;
        }

        /**
         * States run 0 → 1 on the entityKey start tag, 1 → 2 on its text, 2 → 3 on its end tag,
         * and 3 → 1 on the next start tag. For two keys the sequence is 0,1,2,3,1,2,3.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case 0:
                    // Strings are compared by reference, so a match needs the context to pass the
                    // very same String instances as these literals, such as interned ones.
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKey" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKey" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    // After at least one complete key, any element other than entityKey ends this
                    // object's content, and control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("entityKey" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    // In state 3 an end tag belongs to the enclosing element, so it is passed back
                    // up to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3 :
                    // Attributes seen after a complete key belong to the parent's content as well.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  3 :
                        // Text after a complete key is passed to the parent. Text in state 0 or 2
                        // matches no case and is ignored.
                        revertToParentFromText(value);
                        return;
                    case  1 :
                        try {
                            // Collapsing trims the value and shrinks inner whitespace runs to one
                            // space, so "  a   b " is stored as "a b".
                            FlowEntityKeysTypeImpl.this._EntityKey.add(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state moves to 2 even when the conversion fails, so the matching end
                        // tag is still accepted.
                        state = 2;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
