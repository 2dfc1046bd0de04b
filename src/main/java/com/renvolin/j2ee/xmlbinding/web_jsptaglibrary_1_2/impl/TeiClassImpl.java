/*
 * Binds the tei-class element of the JSP tag library descriptor namespace to an object holding its
 * text content and an optional id. serializeBody writes the element, then the id attribute if one
 * is set, then the content text. Reading goes the other way through the inner Unmarshaller. It is
 * a state machine fed by parse events that stores the id and the content back into the enclosing
 * instance, then hands later events to its parent. createRawValidator builds a validator from a
 * grammar that is deserialized once and kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TeiClassImpl implements TeiClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element, stored exactly as received by the unmarshaller or the setter.
     */
    protected java.lang.String _Content;
    /**
     * When null, serializeBody writes no id attribute; when unmarshalled, it holds the value
     * returned by the context's id table.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);
    /**
     * Shared by all instances; null until the first createRawValidator call fills it, then reused.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (TeiClass.class);
    }

    /**
     * These two literals must match the ones tested in Unmarshaller states 0 and 5 and written by
     * serializeBody.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "tei-class";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values are written
     * into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TeiClassImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls run in a fixed order: start tag, end of namespace declarations,
     * attributes, end of attributes, text, end tag; the attribute can only be emitted between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "tei-class");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the serializer the id and returns the text to write; a conversion
                // failure is reported through Util instead of being thrown from here.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the id attribute is already emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (TeiClass.class);
    }

    /**
     * Deserializes the grammar only on the first call; every call wraps the cached grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 picks up the id, 2 and 3 read an id that arrives as
     * attribute events, 4 expects content text, 5 expects the end tag, and 6 means done, with
     * events passed back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first, then overrides whatever state it left, so a caller
         * can resume parsing at a chosen state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return TeiClassImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // A continue re-dispatches the same event after a state change; a break hands it to
            // the base class.
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // The names are compared with ==, so a match depends on the context
                        // passing the same String instances as these literals.
                        if (("tei-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Makes this element's attributes visible to getAttribute and
                            // eatAttribute in state 1.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 1 takes the id straight from the pushed attributes if present, moves
                    // to 4 and re-dispatches. State is set before eatId, so the machine has
                    // already advanced even if conversion fails.
                    case  1 :
                        java.lang.String v;
                        int aindex = context.getAttribute("", "");
                        if (aindex >= 0) {
                            v = context.eatAttribute(aindex);
                            state = 4;
                            eatId(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * addToIdTable registers the value and returns what is stored; any failure goes to
         * handleParseConversionException.
         */
        private void eatId(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                TeiClassImpl.this._Id = ((java.lang.String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // Pops the attributes pushed in state 0, balancing that push before
                        // control returns to the parent.
                        if (("tei-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // For an empty element the end tag arrives in state 1. The id is taken, state
                    // becomes 4, and the re-dispatched event hits the default case and reaches the
                    // base class, since no content was read.
                    case  1 :
                        java.lang.String v;
                        int aindex = context.getAttribute("", "");
                        if (aindex >= 0) {
                            v = context.eatAttribute(aindex);
                            state = 4;
                            eatId(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A matching attribute event waits in state 2 for its value text; any
                        // other attribute skips to 4 and is re-dispatched.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // After the id text was consumed in state 2, closing the attribute returns to
                    // 4 to await content.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        java.lang.String v;
                        int aindex = context.getAttribute("", "");
                        if (aindex >= 0) {
                            v = context.eatAttribute(aindex);
                            state = 4;
                            eatId(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the id value and text in state 4 is the content. The switch has no
         * default, so text in states 0, 3 or 5 leaves the loop without effect. A RuntimeException
         * thrown during handling is passed to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            state = 3;
                            eatId(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatContent(value);
                            return ;
                        case  1 :
                            java.lang.String v;
                            int aindex = context.getAttribute("", "");
                            if (aindex >= 0) {
                                v = context.eatAttribute(aindex);
                                state = 4;
                                eatId(v);
                            } else {
                                state = 4;
                            }
                            continue;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is stored without conversion, so the cast on a String value cannot fail here.
         */
        private void eatContent(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                TeiClassImpl.this._Content = ((java.lang.String)value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
