/*
 * Binds an element named "required", in the namespace returned by ____jaxb_ri____getNamespaceURI,
 * to an object holding its text content and an optional ID value. serializeBody writes the object
 * back out through an XMLSerializer: the ID goes out as an attribute passed through onID, then the
 * content goes out as text. The inner Unmarshaller is a state machine driven by events from an
 * UnmarshallingContext. It fills the outer instance's _Content and _Id as it goes, and once the
 * end tag is consumed it hands every further event to its parent handler. createRawValidator
 * supplies a grammar-based declaration for validation, built from a schema fragment cached in a
 * static field.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <java:type name="Required">
 *         <java:content>
 *           <java:field name="Content" type="java.lang.String"/>
 *         </java:content>
 *         <java:value type="java.lang.String"/>
 *       </java:type>
 */
public class RequiredImpl
    implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject
{


    /**
     * Text content of the element; eatText2 sets it during unmarshalling and serializeBody writes
     * it as element text.
     */
    protected String _Content;
    /**
     * Optional ID value; when null, serializeBody writes no attribute. After unmarshalling it
     * holds whatever context.addToIdTable returned for the attribute text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances; the first createRawValidator call fills it and later calls
     * reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return  "required";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.RequiredImpl.Unmarshaller(context);
    }

    /**
     * Attributes must come between endNamespaceDecls and endAttributes, and text only after
     * endAttributes, so the ID block sits before the content. A conversion failure on either value
     * is handed to Util.handlePrintConversionException instead of propagating from this method
     * directly.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "required");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The string written is what onID returns for this owner and ID, not _Id itself.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element's only attribute is written inside serializeBody, so this method adds nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, for the runtime's identifiable-object contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required.class;
    }

    /**
     * Each call builds a new REDocumentDeclaration, but the grammar beneath it is deserialized
     * only while schemaFragment is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the start tag. 1 means the start tag was seen and the ID attribute is
     * sought. 2 is inside the attribute, awaiting its text. 3 means that text was read and the
     * attribute should close. 4 expects element text. 5 means the text was read and the end tag is
     * expected. 6 means the element is finished, and every event goes to a revertToParent method.
     * Events that no state accepts fall through to the superclass handlers.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of 0; for example, startState 4 begins
         * directly at reading the content text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer instance is the object this handler fills.
         */
        public Object owner() {
            return RequiredImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("required" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                            // The attributes are pushed so state 1 can find and consume the ID
                            // attribute; state 5 in leaveElement pops them, keeping pushes and
                            // pops paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is present, it is consumed here and stored via
                        // eatText1. Either way the machine moves to 4, since the ID is optional.
                        // The continue re-runs the switch so the same event is handled in the new
                        // state.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the value with the context's ID table and stores the returned string in _Id;
         * any exception goes to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                RequiredImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Same optional-ID step as in enterElement. An end tag arriving right after
                    // the start tag therefore reaches state 4, which has no case here and goes to
                    // super.leaveElement.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        if ((("required" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri))) {
                            // Pops the attributes pushed in state 0 and marks the element done, so
                            // later events route to the parent.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to 2 to await its value. Any other attribute
                        // moves to 4, and the loop then hits the default case and passes the event
                        // to super.enterAttribute.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Closing the ID attribute after its value was read in state 2 leads on to
                        // the content state.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Text arriving before any attribute event still gets the optional-ID step
                        // first, then loops into state 4 and becomes the content.
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text in state 2 is the ID attribute's value, and text in state 4 is the
                        // element's content. In states 0, 3 and 5 the default case drops the text
                        // without error.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the loop is reported together with the text that
                // triggered it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as _Content; handleText has already advanced the state to 5
         * before this call.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                RequiredImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
