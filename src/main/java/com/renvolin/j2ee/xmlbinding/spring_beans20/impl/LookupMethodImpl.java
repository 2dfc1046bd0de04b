/*
 * Binds the lookup-method XML element, with optional bean and name string attributes, to a Java
 * object and back. Serialization writes the element and each non-null attribute through an
 * XMLSerializer. Parsing runs through the inner Unmarshaller, a numbered state machine driven by
 * element, attribute and text events from an UnmarshallingContext. The unmarshaller writes parsed
 * values straight into the enclosing object's fields, so createUnmarshaller must be called on the
 * instance to be filled. Validation builds a grammar once into a static field and wraps it in a
 * new declaration on each call.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.LookupMethod;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java content class for LookupMethod element declaration.
 * <p>The following schema fragment specifies the expected content contained within this java content object. <p>
 * <pre>
 * &lt;element name="lookup-method">
 *   &lt;complexType>
 *     &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;attribute name="bean" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;/complexType>
 * &lt;/element>
 * </pre>
 * 
 */
public class LookupMethodImpl implements com.renvolin.j2ee.xmlbinding.spring_beans20.LookupMethod, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the bean attribute value; it stays null when the attribute is absent, and a null value
     * makes serializeBody omit the attribute.
     */
    protected String _Bean;
    /**
     * Holds the name attribute value, with the same null rules as _Bean.
     */
    protected String _Name;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, filled on the first createRawValidator call and reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return LookupMethod.class;
    }

    /**
     * The namespace and local name returned here match the ones serializeBody writes and the
     * unmarshaller compares against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "lookup-method";
    }

    /**
     * Gets the value of the bean property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBean() {
        return _Bean;
    }

    /**
     * Sets the value of the bean property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBean(String value) {
        this._Bean = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return _Name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this._Name = value;
    }

    /**
     * Returns a handler bound to this instance, so unmarshalled attribute values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LookupMethodImpl.Unmarshaller(context);
    }

    /**
     * Calls the serializer in a fixed order: start tag, end of namespace declarations, attributes,
     * end of attributes, end tag. Bean is written before name, and each is skipped when null, so
     * an object with only name set yields a single name attribute.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "lookup-method");
        context.endNamespaceDecls();
        {
            if (_Bean!= null) {
                context.startAttribute("", "bean");
                // Conversion failures go to Util.handlePrintConversionException instead of
                // escaping here, and endAttribute still runs afterwards so the attribute is
                // closed.
                try {
                    context.text(_Bean, "Bean");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            if (_Name!= null) {
                context.startAttribute("", "name");
                try {
                    context.text(_Name, "Name");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Left empty because both attributes are written inside serializeBody together with the
     * element itself.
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
        return (com.renvolin.j2ee.xmlbinding.spring_beans20.LookupMethod.class);
    }

    /**
     * The schema fragment is deserialized only while the static field is null, so later calls skip
     * that step; each call still returns a fresh declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the lookup-method start tag, and states 1 and 4 look for pending bean and
     * name attributes. States 2/3 and 5/6 track an explicit bean or name attribute event before
     * and after its text. State 7 waits for the end tag, and state 8 hands every further event
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * The state is assigned after the delegating constructor has run, so it overrides whatever
         * start state that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing LookupMethodImpl as the object this handler fills.
         */
        public Object owner() {
            return LookupMethodImpl.this;
        }

        /**
         * Each continue outer re-runs the switch with the same event in the new state, which lets
         * one event drain pending attributes first. For example, a child start tag arriving in
         * state 1 with both attributes present eats bean (state 4), then name (state 7). Since 7
         * has no case here, the event then reaches super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The comparison uses ==, so it matches only when the incoming strings are
                        // the very same instances as these literals, such as interned names.
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that states 1 and 4 can look them up
                            // and eat them; leaveElement pops them when the end tag is seen in
                            // state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  8 :
                        // Once the element has ended, a following start tag belongs to the parent,
                        // so control is returned to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        // A negative index means no bean attribute was found, and the state moves
                        // to 4 without touching _Bean.
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(vcu);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vcu);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the name value after JAXB whitespace replace processing; any exception is passed
         * to handleParseConversionException instead of propagating directly.
         */
        private void eatText1(final String $value$)
            throws SAXException
        {
            try {
                LookupMethodImpl.this._Name = WhiteSpaceProcessor.replace($value$);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Does the same as eatText1, but for the bean value.
         */
        private void eatText2(final String $value$)
            throws SAXException
        {
            try {
                LookupMethodImpl.this._Bean = WhiteSpaceProcessor.replace($value$);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Trace with both attributes still pending: state 1 eats bean and moves to 4, then state 4
         * eats name and moves to 7. State 7 then matches the lookup-method end tag, pops the
         * attribute set pushed in enterElement and moves to 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(vcu);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vcu);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        if (("lookup-method" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes that arrive as separate events: a bean attribute in state 1 moves to
         * 2, and a name attribute in state 4 moves to 5. Any other attribute skips the absent one
         * and is retried in the next state; for example, name arriving in state 1 goes 1 to 4 to
         * 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue outer;
                    // States 0, 2, 3, 5, 6 and 7 leave the event to the base class.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 3 and 6 close the bean and name attribute events opened in enterAttribute, moving
         * to 4 and 7 respectively. States 1 and 4 first eat any pending attribute from the pushed
         * set.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "bean");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2(vcu);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String vcu = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1(vcu);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  3 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A RuntimeException raised anywhere in the loop is passed to
         * handleUnexpectedTextException together with the text that caused it.
         */
        public void handleText(String $value$)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "bean");
                            if (attIdx >= 0) {
                                final String vcu = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2(vcu);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  8 :
                            revertToParentFromText($value$);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String vcu = context.eatAttribute(attIdx);
                                state = 7;
                                eatText1(vcu);
                                continue outer;
                            }
                            state = 7;
                            continue outer;
                        // States 5 and 2 receive the text of an attribute opened in
                        // enterAttribute. They parse it into _Name or _Bean and move to 6 or 3,
                        // where leaveAttribute expects the matching close.
                        case  5 :
                            state = 6;
                            eatText1($value$);
                            return ;
                        case  2 :
                            state = 3;
                            eatText2($value$);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value$, e);
            }
        }

    }

}
