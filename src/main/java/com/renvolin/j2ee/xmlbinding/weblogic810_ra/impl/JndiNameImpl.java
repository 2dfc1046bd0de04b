/*
 * Binds the text-only jndi-name element to a String field and back. serializeBody writes the field
 * as the element's text, the inner Unmarshaller fills the same field from SAX-style events, and
 * createRawValidator supplies a schema declaration for validation. The Unmarshaller moves through
 * states 0 to 3: the opening tag takes it from 0 to 1, the first text takes it from 1 to 2 and is
 * stored, and the closing tag takes it from 2 to 3. From state 3 every further event is handed
 * back to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.JndiName;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class for the <code>jndi-name</code> element.
 */
public class JndiNameImpl implements JndiName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    
    /**
    * The value of the simple content of this element as a String.
    */
    protected String _Content;
    
 
    /**
     * Returns the <code>Class</code> object that specifies the primary content interface that 
     * is implemented by this class.
     * 
     * @return the <code>Class</code> object describing the 
     *          Java content interface implemented by
     *          this class
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return JndiName.class;
    }

    /**
     * Returns the namespace URI of the element this class represents.
     * @return the empty namespace URI
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the local name of the element this class represents.
     * @return the local name <code>jndi-name</code>
     */
    public String ____jaxb_ri____getLocalName() {
        return "jndi-name";
    }

    /**
     * Gets the value of the content property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setContent(String value) {
        _Content = value;
    }


    /**
     * Creates a new instance of the corresponding Unmarshaller.
     * 
     * @param context the parent context
     * @return the created handler
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the whole element. The element lives in the empty namespace and has no attributes, so
     * namespace declarations and attributes are closed at once before the text is written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        context.startElement("", "jndi-name");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while printing _Content is passed to Util.handlePrintConversionException
        // rather than thrown here, and endElement still runs afterwards.
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody closes the attribute section itself and the element carries no
     * attributes.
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
        return (JndiName.class);
    }

    /**
     * Shared by all instances and built lazily on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the grammar only while schemaFragment is still null. Each call then wraps the
     * cached grammar in a new REDocumentDeclaration, so validators are separate objects over the
     * same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner class, so that eatText1 can write the enclosing instance's _Content directly and
     * owner() can return that instance.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the state machine at a state other than the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (JndiNameImpl.this);
        }

        /**
         * Only two states act here. State 0 accepts the opening jndi-name tag, and state 3 means
         * this element is finished, so the next element belongs to the parent. Every other case
         * goes to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
                case  0 :
                    if (("jndi-name" == ___local)&&("" == ___uri)) {
                        // The attributes are pushed here and popped when the element closes, so
                        // the two calls stay paired for each element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    action0 = 0;
                    break;
            }
            // Reverting passes the same event to the parent handler, so the sibling element that
            // follows is not lost.
            if (action0 == 0) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The closing tag is accepted only in state 2, after text has been read. For
         * <jndi-name>jdbc/ds</jndi-name>, the states run 0, 1, 2, 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // Once this element is complete, a closing tag belongs to an enclosing element.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    if (("jndi-name" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * The element has no attributes. An attribute event is forwarded to the parent only after
         * completion, and in every other state it goes to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only the first text chunk in state 1 is stored. The state then becomes 2, so a later
         * text event in state 2 reaches neither branch and is ignored here.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                    case  3 :
                        action0 = 0;
                        break;
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                }
                if (action0 == 0) {
                    revertToParentFromText(value);
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are routed to
                // handleUnexpectedTextException instead of escaping to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is already a String, so the cast only assigns it. Any exception is
                // reported through handleParseConversionException.
                _Content = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
