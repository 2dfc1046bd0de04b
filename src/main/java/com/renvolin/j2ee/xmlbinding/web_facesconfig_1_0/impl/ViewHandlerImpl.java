/*
 * Binds a view-handler element of a faces-config document to a Java object holding its text
 * content and an optional ID attribute. Writing goes through serializeBody, which emits the start
 * tag, the ID attribute when set, then the text and the end tag. Reading goes through the inner
 * Unmarshaller from createUnmarshaller, a numbered state machine that fills _Id and _Content on
 * the enclosing object as SAX-style events arrive. createRawValidator supplies a schema grammar
 * that is kept in a static field and shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ViewHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ViewHandlerImpl implements ViewHandler, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element body text, stored by eatText2 during parsing or by setContent, and written by
     * serializeBody even when null.
     */
    protected String _Content;
    /**
     * ID attribute value. When it is null, serializeBody writes no attribute. A parsed value is
     * first passed through the context's ID table.
     */
    protected String _Id;
    /** <p>version</p> 
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ViewHandler.class;
    }

    /**
     * Together with the local name below, this names the element that enterElement and
     * leaveElement match and that serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "view-handler";
    }

    /**
     * Obtains the value of the Content property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the Content property.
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
     * Obtains the value of the Id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the value of the Id property.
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
     * @return a new unmarshaller that fills this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "view-handler");
        context.endNamespaceDecls();
        // The attribute is optional, so a parsed element that had no ID is written back without
        // one.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID receives this object and its ID, and its return value is what gets written.
                // A conversion failure is handed to Util instead of propagating from here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes are closed before any body text, following the order start tag, attributes,
        // body, end tag.
        context.endAttributes();
        try {
            // A failure while writing the body is handled the same way as one while writing the
            // attribute.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody emits this element's start tag and attribute itself.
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
     * Returns the same stored field that getId reads.
     */
    public java.lang.String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return ViewHandler.class;
    }

    /**
     * Filled by the first call to createRawValidator and reused afterwards. Each call still wraps
     * it in a new REDocumentDeclaration.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 checks the pushed attributes for the ID, 2 and 3 read
     * the ID inside an attribute event, 4 waits for body text, 5 waits for the end tag, and 6
     * means finished, so every further event is reverted to the parent handler. A state that a
     * method does not handle is passed to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Begins at startState instead of the default. For example, passing 4 skips the start-tag
         * and attribute steps.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Tells the runtime which ViewHandlerImpl this handler fills.
         */
        public Object owner() {
            return ViewHandlerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
// The loop lets state 1 finish its attribute check and then re-dispatch the same event under state
// 4. Every other path returns.
LOOP:
            do {
                switch (this.state) {
                    case  1 :
                        {
                            // Any event other than entering the ID attribute ends state 1. If the
                            // ID was pushed with the start tag, it is consumed here into _Id.
                            // Otherwise the element has no ID. Either way the machine moves to
                            // state 4. Example: start tag with ID, then text: 0 goes to 1, the
                            // text finds state 1 and eats the ID, loops as 4, and stores the text,
                            // ending in 5.
                            int idx = (this.context.getAttribute("", ""));
                            if (idx >= 0) {
                                String v = this.context.eatAttribute(idx);
                                this.state = 4;
                                eatText1(v);
                                continue LOOP;
                            } else {
                                this.state = 4;
                                continue LOOP;
                            }
                        }
                    case  0 :
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            // Pushed so state 1 can look up the ID. leaveElement pops them in
                            // state 5, keeping push and pop paired.
                            this.context.pushAttributes(__atts, true);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // The element is already complete, so this start tag belongs to the
                        // parent's content.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The ID is registered in the context's ID table, and the returned value, cast to
                // String, becomes _Id. Failures are routed to handleParseConversionException.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            do {
                switch (this.state) {
                    case  1 :
                        {
                            int idx = (this.context.getAttribute("", ""));
                            if (idx >= 0) {
                                String v = this.context.eatAttribute(idx);
                                this.state = 4;
                                eatText1(v);
                                continue LOOP;
                            } else {
                                this.state = 4;
                                continue LOOP;
                            }
                        }
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // Only the matching end tag closes the element, and the pop balances the
                        // push made in state 0.
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1 :
                    // Entering the ID attribute moves to state 2 so its value arrives as text. Any
                    // other attribute means there is no ID, so the state jumps to 4 before the
                    // base class receives the event.
                    if (("" == ___local)&&("" == ___uri)) {
                        this.state = 2;
                        return ;
                    }
                    this.state = 4;
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
LOOP:
            do {
                switch (this.state) {
                    case  1 :
                        {
                            int idx = (this.context.getAttribute("", ""));
                            if (idx >= 0) {
                                String v = this.context.eatAttribute(idx);
                                this.state = 4;
                                eatText1(v);
                                continue LOOP;
                            } else {
                                this.state = 4;
                                continue LOOP;
                            }
                        }
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        // Closing the ID attribute after its value was read leads to the body-text
                        // state.
                        if (("" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
LOOP:
                do {
                    switch (this.state) {
                        case  1 :
                            {
                                int idx = (this.context.getAttribute("", ""));
                                if (idx >= 0) {
                                    String v = this.context.eatAttribute(idx);
                                    this.state = 4;
                                    eatText1(v);
                                    continue LOOP;
                                } else {
                                    this.state = 4;
                                    continue LOOP;
                                }
                            }
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in state 2 is the ID attribute's value.
                        case  2 :
                            this.state = 3;
                            eatText1(value);
                            return ;
                        // Only the first text event is kept as the body, since the state then
                        // becomes 5 and later text falls to the default branch.
                        case  4 :
                            this.state = 5;
                            eatText2(value);
                            return ;
                        // States 0, 3, 5 and any unlisted state drop text silently.
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is passed along with the text that triggered
                // it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Body text is stored as received, with no conversion.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
