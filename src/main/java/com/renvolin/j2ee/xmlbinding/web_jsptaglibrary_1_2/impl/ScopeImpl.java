/*
 * Binds the scope element of the JSP tag library descriptor namespace to an object holding only
 * its text content. serializeBody writes the element. The inner Unmarshaller fills _Content
 * through states 0 to 3: 0 before the start tag, 1 inside it, 2 after the text, and 3 after the
 * end tag, when all events go back to the parent handler. No attribute is read or written between
 * the start tag and the text. createRawValidator caches its grammar in a static field shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Scope;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Unlike RtexprvalueImpl, this class does not implement IdentifiableObject and has no ID field.
 */
public class ScopeImpl implements Scope, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until text arrives in state 1 or setContent is called.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);
    /**
     * Built lazily by createRawValidator and shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Scope.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "scope";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ScopeImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, closes the namespace declarations and an empty attribute list, then
     * writes _Content as text and the end tag; an exception from text is passed to
     * Util.handlePrintConversionException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "scope");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the whole element and no attributes are serialized.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Scope.class;
    }

    /**
     * Keeps its progress in the inherited state field and stores results directly into the
     * enclosing ScopeImpl.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return ScopeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  (0):
                    // Names are compared by reference with ==, so the caller must supply the same
                    // String instances as these literals; anything else goes to super.
                    if (("scope" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  (3):
                    // Once the element is closed, every further event is handed to the parent.
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  (2):
                    // Pops the attributes pushed on entry. An end tag while still in state 1, as
                    // for an element with no text, does not match here and goes to super.
                    if (("scope" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        this.context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  (3):
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only state 3 is handled here; any attribute event in another state goes to super.
            switch (this.state) {
                case  (3):
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  (3):
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  (1):
                        // The first text after the start tag becomes _Content. For example,
                        // "session" moves the state from 1 to 2 and sets _Content to "session".
                        // Text in states 0 or 2 falls out of the switch and is ignored.
                        this.state = 2;
                        eatText1(value);
                        return ;
                    case  (3):
                        this.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is reported together with the text that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stored as the raw string with no conversion.
                ScopeImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is still null; each call returns
        // a new REDocumentDeclaration over the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
