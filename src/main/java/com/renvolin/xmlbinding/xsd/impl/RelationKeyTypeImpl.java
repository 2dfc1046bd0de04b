/*
 * Binds an element with optional source and destination strings, in the modelschema namespace, to
 * two fields. serializeElements writes source then destination and skips either one that is null.
 * The nested Unmarshaller fills the fields from element callbacks, using state 0 between children,
 * 1 inside source and 2 inside destination. Events it does not recognise in state 0 go back to the
 * parent handler, which ends this object's content.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RelationKeyType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RelationKeyTypeImpl implements RelationKeyType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null means absent for both fields, and serializeElements then omits the matching element.
     */
    protected String _Source;
    protected String _Destination;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class relationKeyTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (relationKeyTypeClass == null) ? (relationKeyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RelationKeyType")) : relationKeyTypeClass;
    }

    public String getSource() {
        return _Source;
    }

    public void setSource(String value) {
        _Source = value;
    }

    public String getDestination() {
        return _Destination;
    }

    public void setDestination(String value) {
        _Destination = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Example: source "A" with a null destination produces only a source element with text A,
        // and two nulls produce no content at all.
        if (_Source != null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "source");
            context.endAttributes();
            try {
                // Failures while writing the text are caught here and passed to
                // handlePrintConversionException.
                context.text(_Source);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Destination != null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "destination");
            context.endAttributes();
            try {
                context.text(_Destination);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return (RelationKeyTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Either child may come first and either may repeat. The start tag pushes its
                    // attributes and selects state 1 or 2 for the text that follows.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("source" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("destination" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    // Any other element means this object's content is over, so the event is
                    // handed to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("source" == ___local)) {
                        // Closing tags are matched by identity with ==, and each one pops the
                        // attributes pushed by its start tag before returning to 0.
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("destination" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            // A mismatched closing tag in state 1 or 2, or any closing tag in another state, goes
            // to the base class.
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attributes are handled only in state 0, where none belong to this type, so they are
            // passed back to the parent.
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // This is a plain assignment, so a repeated source element, or text
                            // split across several calls, leaves only the last value.
                            _Source = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // The same rule holds for destination: the last text call in state 2
                            // wins.
                            _Destination = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime failures from handing text back to the parent are reported through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
