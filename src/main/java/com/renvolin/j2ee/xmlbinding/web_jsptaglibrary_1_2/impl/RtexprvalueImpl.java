/*
 * Binds the rtexprvalue element of the JSP tag library descriptor namespace to a Java object
 * holding its text content and an optional ID. serializeBody writes the element back out. The
 * inner Unmarshaller is a state machine that receives SAX-style enter, leave and text events and
 * fills _Content and _Id of its enclosing instance. Its states run 0 (before the start tag), 1
 * (inside the tag, attributes pushed), 2 and 3 (reading the ID attribute value), 4 (ready for
 * content), 5 (content read) and 6 (element closed, events handed back to the parent).
 * createRawValidator supplies a validator built over a grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the generated interface together with the binding runtime interfaces, so one object
 * can be unmarshalled, serialized, validated and expose its ID to the runtime.
 */
public class RtexprvalueImpl implements Rtexprvalue, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Element text; stays null until text arrives once unmarshalling has reached state 4, or until
     * setContent is called.
     */
    protected String _Content;
    /**
     * Value of the optional ID attribute as returned by the context's ID table during
     * unmarshalling; when null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);
    /**
     * Built lazily by createRawValidator and shared by every instance of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Rtexprvalue.class;
    }

    /**
     * Together with the local name below, this identifies the element the runtime binds to this
     * class.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "rtexprvalue";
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
        return new RtexprvalueImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the element's structure: the start tag, then namespace declarations closed,
     * then every attribute call placed before endAttributes, and only then the text and the end
     * tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "rtexprvalue");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands this object and its ID to the serializer, and the string it returns
                // is what gets written; an exception here is caught and passed to
                // Util.handlePrintConversionException.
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
     * Left empty because serializeBody emits the element's attribute itself.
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
     * Gives the runtime the same value as getId, through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Rtexprvalue.class;
    }

    /**
     * Keeps its progress in the inherited state field and writes results directly into the
     * enclosing RtexprvalueImpl, so each instance is tied to one bound object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first, then overrides its state with startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return RtexprvalueImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  (0):
                    // Names are compared with ==, by reference, so a match needs the caller to
                    // pass the same String instances as these literals, such as interned ones; any
                    // other element falls through to super.
                    if (("rtexprvalue" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        // The pushed attributes are what getAttribute and eatAttribute read in
                        // state 1, and what popAttributes releases at the end tag.
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  (1):
                    {
                        // State 1 means the pushed attributes may still hold the ID. If it is
                        // present, it is consumed and stored before moving on. State is set to 4
                        // first, so it has already advanced even if eatText1 reports a conversion
                        // error. The same block recurs in leaveElement, leaveAttribute and
                        // handleText, so whichever event comes next settles the ID first.
                        int __atts_Id_index = context.getAttribute("", "");
                        if (__atts_Id_index >= 0) {
                            String v = context.eatAttribute(__atts_Id_index);
                            this.state = 4;
                            eatText1(v);
                        }
                    }
                    // The state is 4 whether or not an ID was found; the element event itself is
                    // then passed to super.
                    this.state = 4;
                    break;
                case  (6):
                    // Once the element is closed, every event type is handed back to the parent
                    // handler.
                    this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context's ID table; its result, cast
                // to String, becomes _Id, and any exception goes to
                // handleParseConversionException.
                RtexprvalueImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  (5):
                    // A closing tag after the content (state 5) pops the attributes pushed on
                    // entry and moves to state 6.
                    if (("rtexprvalue" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                        this.context.popAttributes();
                        this.state = 6;
                        return ;
                    }
                    break;
                case  (6):
                    this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  (1):
                    {
                        int __atts_Id_index = context.getAttribute("", "");
                        if (__atts_Id_index >= 0) {
                            String v = context.eatAttribute(__atts_Id_index);
                            this.state = 4;
                            eatText1(v);
                        }
                    }
                    this.state = 4;
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  (6):
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  (1):
                    // An explicit attribute event for the ID moves to state 2, where its text is
                    // the value; any other attribute sets state 4 and is passed to super.
                    if (("" == ___local)&&("" == ___uri)) {
                        this.state = 2;
                        return ;
                    }
                    this.state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  (6):
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  (3):
                    // The end of the ID attribute returns to state 4, ready for element content.
                    if (("" == ___local)&&("" == ___uri)) {
                        this.state = 4;
                        return ;
                    }
                    break;
                case  (1):
                    {
                        int __atts_Id_index = context.getAttribute("", "");
                        if (__atts_Id_index >= 0) {
                            String v = context.eatAttribute(__atts_Id_index);
                            this.state = 4;
                            eatText1(v);
                        }
                    }
                    this.state = 4;
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    // Text in state 2 is the ID value; state 3 then waits for the attribute's end.
                    case  (2):
                        this.state = 3;
                        eatText1(value);
                        return ;
                    case  (6):
                        this.revertToParentFromText(value);
                        return ;
                    case  (1):
                        {
                            int __atts_Id_index = context.getAttribute("", "");
                            if (__atts_Id_index >= 0) {
                                String v = context.eatAttribute(__atts_Id_index);
                                this.state = 4;
                                eatText1(v);
                            }
                        }
                        this.state = 4;
                        // the same text is then handled as element content
                    case  (4):
                        // Only the first text event from state 4 becomes _Content, moving to state
                        // 5. For example, text "true" arriving in state 1 with no ID takes the
                        // state through 1, 4 and 5 and sets _Content to "true".
                        this.state = 5;
                        eatText2(value);
                        return ;
                }
                // Text in states 0, 3 or 5 is ignored without error.
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is reported through
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Plain assignment: the content is kept as the raw string with no conversion.
                RtexprvalueImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public DocumentDeclaration createRawValidator() {
        // Check-then-set on the static field: the grammar is deserialized only while the field is
        // still null. Each call then wraps the shared grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
