/*
 * Maps a referenced-bean-name XML element to a Java object and back; the object holds the
 * element's text in _Content and an optional ID in _Id. serializeBody writes the element through
 * an XMLSerializer and registers the ID with it. The inner Unmarshaller is a state machine driven
 * by SAX-style events: it fills the same two fields, then returns later events to its parent
 * handler. createRawValidator builds validators from a grammar that is deserialized once and kept
 * in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBeanName;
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

public class ReferencedBeanNameImpl implements ReferencedBeanName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text, set by eatText2 while unmarshalling and written as the element body by
     * serializeBody.
     */
    protected String _Content;
    /**
     * Optional ID; when null, serializeBody writes no attribute, and unmarshalling stores whatever
     * context.addToIdTable returns.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    /**
     * Loaded on the first createRawValidator call and then shared by every instance of the class.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ReferencedBeanName.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Matches the name that serializeBody writes and that the Unmarshaller checks for on start and
     * end tags.
     */
    public String ____jaxb_ri____getLocalName() {
        return "referenced-bean-name";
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

    /**
     * Each call returns a new handler tied to this instance, so the values it parses land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferencedBeanNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Calls follow the order the serializer is driven in: start tag, end of namespace
        // declarations, attributes, end of attributes, text, end tag.
        context.startElement("", "referenced-bean-name");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever onID returns for this object and ID, and conversion
                // failures go to handlePrintConversionException instead of stopping the write.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        // Content failures are handled the same way, and the element is still closed afterwards.
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the start tag and the ID attribute itself.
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
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ReferencedBeanName.class;
    }

    /**
     * A new REDocumentDeclaration is made on each call, but all of them wrap the one cached
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 has the attributes pushed, 2 and 3 are inside the ID
     * attribute, 4 waits for content text, 5 has read it, and 6 is finished and passes events to
     * the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine in a state other than the one the plain constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Parsed values belong to the enclosing ReferencedBeanNameImpl, not to the handler.
         */
        public Object owner() {
            return ReferencedBeanNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ai;
            // re-dispatch after a state change until the event is consumed
            while (true) {
                switch (this.state) {
                    case  1 :
                        // In state 1 every event handler first takes the pushed ID attribute, if
                        // there is one, stores it through eatText1, moves to state 4 and loops so
                        // the same event is handled again. For example, a child start tag seen in
                        // state 1 is retried in state 4, where it matches no case and goes to
                        // super.enterElement.
                        ai = this.context.getAttribute("", "");
                        if (ai >= 0) {
                            String v = this.context.eatAttribute(ai);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    case  6 :
                        // State 6 means this element is complete, so the event belongs to the
                        // parent handler.
                        this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // Only the expected start tag is accepted; pushing its attributes makes
                        // them available to the lookup in state 1, and leaveElement pops them.
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            this.context.pushAttributes(__atts, true);
                            this.state = 1;
                            return ;
                        }
                        break;
                }
                // Events that match no case for the current state are handed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // If addToIdTable throws, the assignment is skipped and _Id keeps its earlier
                // value; the error goes to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ai;
            String v;
            while (true) {
                switch (this.state) {
                    case  5 :
                        // The matching end tag pops the attributes pushed at the start tag and
                        // marks the element finished.
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        ai = this.context.getAttribute("", "");
                        if (ai >= 0) {
                            v = this.context.eatAttribute(ai);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  1 :
                        // A matching attribute moves to state 2 so that its text is read as the
                        // ID; any other attribute skips to state 4 and is dispatched again.
                        if (("" == ___local)&&("" == ___uri)) {
                            this.state = 2;
                            return ;
                        } else {
                            this.state = 4;
                            continue;
                        }
                    case  6 :
                        this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ai;
            String v;
            while (true) {
                switch (this.state) {
                    case  3 :
                        // The end of the ID attribute returns the machine to state 4, where it
                        // waits for content text.
                        if (("" == ___local)&&("" == ___uri)) {
                            this.state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        ai = this.context.getAttribute("", "");
                        if (ai >= 0) {
                            v = this.context.eatAttribute(ai);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            this.state = 4;
                            continue;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int ai;
            String v;
            try {
                while (true) {
                    switch (this.state) {
                        // In state 2 the text is the attribute value and becomes the ID; in state
                        // 4 it is the element content.
                        case  2 :
                            this.state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            this.revertToParentFromText(value);
                            return ;
                        case  4 :
                            this.state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            ai = this.context.getAttribute("", "");
                            if (ai >= 0) {
                                v = this.context.eatAttribute(ai);
                                this.state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                this.state = 4;
                                continue;
                            }
                        // Text arriving in states 0, 3 or 5 is dropped without changing state.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime errors raised anywhere in the dispatch loop are reported together with
                // the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The content is stored exactly as received, with no conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
