/*
 * Binds a repeated flowNode element, in the namespace used throughout the class, to a list of
 * strings held in _FlowNode. serializeElements writes one flowNode element per list entry. The
 * inner Unmarshaller appends each parsed element's whitespace-collapsed text to the same list. It
 * does this through a state machine: a flowNode start moves to state 1, its text to state 2, its
 * end to state 3, where the next flowNode starts again. In state 3, events it does not handle go
 * back to the parent handler. createRawValidator supplies a validator built from the shared schema
 * grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType;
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

public class FlowNodeSchemaListTypeImpl implements FlowNodeSchemaListType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds each flowNode's text in document order; serializeElements casts every entry to String,
     * so a non-String added through getFlowNode ends up in the print conversion handler.
     */
    protected ListImpl _FlowNode;
    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface; after the
     * first load both return this same Class.
     */
    static java.lang.Class flowNodeSchemaListTypeClass;

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (FlowNodeSchemaListTypeImpl.flowNodeSchemaListTypeClass == null) {
            FlowNodeSchemaListTypeImpl.flowNodeSchemaListTypeClass = FlowNodeSchemaListTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType");
            return FlowNodeSchemaListTypeImpl.flowNodeSchemaListTypeClass;
        } else {
            return FlowNodeSchemaListTypeImpl.flowNodeSchemaListTypeClass;
        }
    }

    public FlowNodeSchemaListTypeImpl() {
        _FlowNode = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so entries the caller adds or removes are what serializeElements
     * later writes.
     */
    public List getFlowNode() {
        return _FlowNode;
    }

    /**
     * Gets the unmarshaller for this class.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // A new handler per call, bound to this instance, so everything it parses is appended to
        // this object's list rather than a fresh one.
        return new FlowNodeSchemaListTypeImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * For a list of "a" and "b c" this writes two flowNode elements with those texts in order; an
     * empty list writes nothing.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowNode.size();
        // idx advances only in the get call below, once per pass, so the loop ends exactly when
        // every entry has been written.
        while (idx != len) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "flowNode");
            int idx_0 = idx;
            try {
                idx_0++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // A ClassCastException from a non-String entry is caught and passed to the
                // conversion handler before the element is closed.
                context.text((String) _FlowNode.get(idx++));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowNode.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowNode.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return (flowNodeSchemaListTypeClass == null) ? (flowNodeSchemaListTypeClass = FlowNodeSchemaListTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.FlowNodeSchemaListType")) : flowNodeSchemaListTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original exception as its cause.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
            extends com.sun.xml.bind.unmarshaller.ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return FlowNodeSchemaListTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, Attributes __atts)
                throws UnreportedException {
            do {
                switch (super.state) {
                    case (3):
                        // Uses reference equality, so this matches only when the parser passes the
                        // very same String instances as these literals, for example interned
                        // names.
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowNode" == ___local)) {
                            context.pushAttributes(__atts);
                            super.state = 1;
                            return;
                        }
                        // In state 3, any element other than another flowNode ends this list, and
                        // the event is handed back to the parent handler.
                        super.revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                    case (0):
                        if (("http://www.renvolin.com/ns/modelschema" != ___uri) || ("flowNode" != ___local)) {
                            break;
                        }
                        context.pushAttributes(__atts);
                        super.state = 1;
                        return;
                }
                break;
            } while (false);
            // Reached in states 1 and 2, and in state 0 for anything but a flowNode start; the
            // superclass decides how to handle these.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
                throws UnreportedException {
            do {
                switch (super.state) {
                    case (3):
                        super.revertToParentFromLeaveElement(___uri, ___local);
                        return;
                    case (2):
                        // Only a flowNode end after its text (state 2) closes the element; the pop
                        // matches the push done on entry.
                        if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowNode" == ___local)) {
                            context.popAttributes();
                            super.state = 3;
                            return;
                        }
                        break;
                }
                break;
            } while (false);
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
                throws UnreportedException {
            switch (super.state) {
                case (3):
                    // Attributes seen after a completed flowNode belong to the enclosing element,
                    // so control returns to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
                throws UnreportedException {
            switch (super.state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(java.lang.String value)
                throws UnreportedException {
            try {
                // States 0 and 2 have no case, so text arriving there, such as whitespace between
                // elements, is dropped.
                switch (super.state) {
                    case (1):
                        try {
                            // Collapsing means an input of "  x   y " is stored as "x y".
                            _FlowNode.add(WhiteSpaceProcessor.collapse(value));
                        } catch (java.lang.Exception e) {
                            super.handleParseConversionException(e);
                        }
                        // The state still advances after the conversion handler returns, so the
                        // closing tag in state 2 can be matched.
                        super.state = 2;
                        return;
                    case (3):
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure anywhere in the switch, including the parent revert, is
                // reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
