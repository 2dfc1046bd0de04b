/*
 * Binds the component-family XML element to a Java object with an optional ID attribute and a text
 * Content value, in both directions. serializeBody writes the element back out through an
 * XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style callbacks: it reads
 * the attribute into _Id, then the text into _Content, then hands control back to the parent
 * handler. createRawValidator supplies a validator built from a schema grammar that is cached in a
 * static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>ComponentFamily</CODE>.
 *<p>
 *<h2>JAXB RI Implementation Info</h2>
 *<p>
 * Element name:
 * <pre>
 *         component-family
 *     
 * </pre>
 */
public class ComponentFamilyImpl implements ComponentFamily, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Holds the ID string returned by the ID table during unmarshalling; null means serializeBody
     * writes no attribute.
     */
    protected java.lang.String _Id;
    /**
     * Element text; written by the Unmarshaller in state 4 and emitted as the element body by
     * serializeBody.
     */
    protected java.lang.String _Content;
    /**
     * Class-literal constant exposed publicly; nothing in this class reads it.
     */
    public static final java.lang.Class version = (JAXBVersion.class);

    /**
     * Grammar shared by every instance, created on the first createRawValidator call and reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, as a private static helper.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ComponentFamily.class);
    }

    /**
     * Returns the element's namespace URI.
     * 
     * @return ""
     *     always the empty string.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the element's local name.
     * 
     * @return "component-family"
     *     always "component-family".
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "component-family";
    }

    /**
     * Returns the value of the Content property.
     * @see com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily#getContent()
     */
    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the Content property.
     * @see com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily#getContent()
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Returns the value of the Id property.
     * @see com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily#getId()
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the Id property.
     * @see com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ComponentFamily#getId()
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Creates a new unmarshaller instance to start unmarshall sub-tree.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentFamilyImpl.Unmarshaller(context);
    }

    /**
     * Serializes the element, its attributes and its text content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "component-family");
        context.endNamespaceDecls();
        // The attribute is emitted only when an ID is set, so a null _Id produces an element with
        // no attributes.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID gives the serializer the object and its ID; the returned string is what
                // gets written as the attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures are passed to the shared handler instead of propagating, so
                // the attribute is still closed by endAttribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // endAttributes must follow every attribute and come before any text, even when no
        // attribute was written.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Serializes attributes; nothing to do for an element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Serializes namespace URIs; nothing to do for this element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Exposes the ID for the IdentifiableObject contract; it is the same value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (ComponentFamily.class);
    }

    /**
     * Each call returns a new declaration, but all of them wrap the one static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Deserialization runs only while the static field is null, so later calls skip it.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * <p>
     * Implementation of <CODE>Unmarshaller</CODE> for ComponentFamily.
     * @see ComponentFamilyImpl
     * @see Unmarshaller
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Creates new unmarshaller instance.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine in a state other than the one the base constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ComponentFamilyImpl, which receives the values parsed by this
         * handler.
         */
        public java.lang.Object owner() {
            return(ComponentFamilyImpl.this);
        }

        /**
         * States: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 handle an
         * attribute that arrives as events, 4 expects text, 5 expects the end tag, and 6 means
         * done. For example, the element with an ID and text "x" goes 0→1 on enterElement, then 4
         * after the ID is taken from the pushed attributes, 5 on handleText("x"), and 6 on
         * leaveElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            unmarshaller:
            while (true) {
                switch (state) {
                    case  0 :
                        // The == checks compare references, so a match needs names that are the
                        // same String instances as these literals, such as interned names.
                        if ((("component-family" == ___local)&&("" == ___uri))) {
                            // Pushing the attributes lets state 1 look up and consume the ID
                            // attribute on the next event.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break ;
                    case  1 :
                        // State 1 runs on whatever event comes next. If the attribute is present,
                        // it is consumed and the event is replayed in state 4; if not, the machine
                        // moves to state 4 with no ID.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            // The state is changed before eatText1 so the loop continues in state
                            // 4 even if the conversion handler returns normally.
                            this.state = 4;
                            eatText1(value);
                            continue unmarshaller;
                        }
                        this.state = 4;
                        continue unmarshaller;
                    case  6 :
                        // In state 6 this element is finished, so the event belongs to the parent
                        // and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Events that no state matches go to the base class, which handles unexpected
                // input.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned string as _Id;
         * failures go to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            unmarshaller:
            while (true) {
                switch (state) {
                    case  5 :
                        // Only the matching end tag in state 5 pops the attributes pushed in state
                        // 0, which keeps the context's attribute stack balanced.
                        if ((("component-family" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(value);
                            continue unmarshaller;
                        }
                        this.state = 4;
                        continue unmarshaller;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // An attribute reported as an event moves the machine to 2 so that its
                        // text becomes the ID. Any other attribute skips to 4 and is retried
                        // there, where no case matches and it reaches the base class.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        this.state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            unmarshaller:
            while (true) {
                switch (state) {
                    case  3 :
                        // Closing the ID attribute in state 3 returns the machine to 4 to wait for
                        // the element text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String value = context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(value);
                            continue unmarshaller;
                        }
                        this.state = 4;
                        continue unmarshaller;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                unmarshaller:
                while (true) {
                    switch (state) {
                        // Text in state 4 becomes the Content, and the machine then expects only
                        // the end tag.
                        case  4 :
                            this.state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                this.state = 4;
                                eatText1(v);
                                continue unmarshaller;
                            }
                            this.state = 4;
                            continue unmarshaller;
                        // Text in state 2 is the attribute value, which is stored as the ID
                        // through the ID table.
                        case  2 :
                            this.state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states 0, 3 and 5 matches no case, leaves the loop and is dropped
                    // without an error.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling text is passed on with the text to the
                // base handler.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged as _Content. The assignment itself cannot throw, so the catch
         * only repeats the shape of eatText1.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
