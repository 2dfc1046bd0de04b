/*
 * Binds an attribute-class element to a Java object that holds the element's text content and an
 * optional identifier, and converts it in both directions. Serialization writes the start tag, the
 * identifier attribute when one is set, then the content text and the end tag. Unmarshalling runs
 * the inner Unmarshaller state machine, which receives SAX-style events through an
 * UnmarshallingContext and fills the two fields of the enclosing instance. The identifier goes
 * through the context's ID handling on both paths: onID when writing and addToIdTable when
 * reading. Validation wraps a schema grammar that is deserialized on first use and then shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AttributeClassImpl
    implements AttributeClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text. eatText2 sets it during unmarshalling, and serializeBody passes it to
     * context.text even when it is null.
     */
    protected String _Content;
    /**
     * Optional identifier; null means serializeBody writes no attribute. After unmarshalling it
     * holds what the context's addToIdTable returned, which the code does not require to equal the
     * raw attribute text.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);

    /**
     * Grammar shared by every instance. It stays null until the first createRawValidator call and
     * is reused after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AttributeClass.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the element's name: the empty
     * namespace plus attribute-class. It is the same pair that serializeBody writes and that the
     * Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "attribute-class";
    }

    public String getContent() {
        return this._Content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContent(String value) {
        this._Content = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return this._Id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this._Id = value;
    }

    /**
     * Each call returns a new state machine whose owner is this instance, so the values it parses
     * are written into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeClassImpl.Unmarshaller(context);
    }

    /**
     * The steps run in a fixed order: the optional attribute is emitted before endAttributes
     * closes the attribute list, and the content text comes after that, followed by endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "attribute-class");
        context.endNamespaceDecls();
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever onID returns for this object and _Id. Conversion
                // failures go to Util.handlePrintConversionException instead of leaving this
                // method directly.
                context.text(context.onID(this, this._Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // The content is written unconditionally, and the result for a null _Content depends
            // on the serializer's text handling.
            context.text(this._Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing is written here, because serializeBody emits the element's only attribute itself,
     * between startAttribute and endAttributes.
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
     * Returns the same value as getId, exposed through the IdentifiableObject contract that this
     * class implements.
     */
    public String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return AttributeClass.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The first call deserializes the grammar and later calls reuse it. Every call still
        // returns a new REDocumentDeclaration around the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(""
);
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State meanings as the code uses them: 0 waits for the start tag, 1 has the tag's attributes
     * pushed, 2 is inside the attribute, 3 has read its value, 4 waits for content text, 5 has
     * read the content, 6 means the element is finished and events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Builds the handler like the public constructor and then overrides the state, so parsing
         * can resume from any of the states listed above.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return AttributeClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            L:
            do {
                switch (this.state) {
                    // State 1 deals with the attribute first, whatever event arrives. If the
                    // pushed attributes contain it, its value is eaten and stored as the id;
                    // either way the state becomes 4 and the same event is dispatched again.
                    // Example: a child element arrives right after the start tag, the state goes 1
                    // to 4, and since there is no case 4 it reaches super.enterElement.
                    case  1 :
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(value);
                            continue L;
                        }
                        this.state = 4;
                        continue L;
                    case  0 :
                        // The == operator compares references, so this matches only when the
                        // caller passes the very same String instances as these literals, for
                        // example interned strings.
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            // Pushing makes the start tag's attributes visible to getAttribute in
                            // state 1. The push is balanced by popAttributes when the closing tag
                            // is accepted in state 5.
                            this.context.pushAttributes(__atts, true);
                            this.state = 1;
                            return;
                        }
                        break L;
                    case  6 :
                        // In state 6 this element is complete, so the event is handed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            } while (true);
            // Any event that the current state does not expect falls through to the superclass
            // handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The id goes through the context's ID table. Any exception is reported through
                // handleParseConversionException instead of being thrown from here.
                AttributeClassImpl.this._Id = this.context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L:
            do {
                switch (this.state) {
                    case  5 :
                        // The closing tag is accepted only after the content text has been read.
                        // An empty element stays in state 4, so its end tag reaches
                        // super.leaveElement.
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break L;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(value);
                            continue L;
                        }
                        this.state = 4;
                        continue L;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            L:
            do {
                switch (this.state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        // When the attribute arrives as separate events, a matching one moves to
                        // state 2, where the next text is its value. Any other attribute skips id
                        // handling, moves to state 4 and is dispatched again into the default
                        // branch.
                        if (("" == ___local)&&("" == ___uri)) {
                            this.state = 2;
                            return;
                        }
                        this.state = 4;
                        continue L;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L:
            do {
                switch (this.state) {
                    // After the value has been consumed (state 2 moves to 3), the attribute's end
                    // event returns the machine to state 4 to wait for content.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return;
                        }
                        break L;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(value);
                            continue L;
                        }
                        this.state = 4;
                        continue L;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text drives most transitions. A RuntimeException from any branch is reported through
         * handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                L:
                do {
                    switch (this.state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            int attIdx = this.context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String attValue = this.context.eatAttribute(attIdx);
                                this.state = 4;
                                eatText1(attValue);
                                continue L;
                            }
                            this.state = 4;
                            continue L;
                        // Text seen in state 2 is the value of the attribute opened in
                        // enterAttribute.
                        case  2 :
                            this.state = 3;
                            eatText1(value);
                            return;
                        // Text seen in state 4 is the element's content. Moving to state 5 means
                        // only the closing tag is expected next.
                        case  4 :
                            this.state = 5;
                            eatText2(value);
                            return;
                        // Text arriving in states 0, 3 and 5 is dropped without any error.
                        default:
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The content is stored exactly as received, with no conversion applied.
                AttributeClassImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
