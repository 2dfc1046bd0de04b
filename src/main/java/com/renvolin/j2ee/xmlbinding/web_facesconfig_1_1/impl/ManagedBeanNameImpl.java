/*
 * Binds the managed-bean-name element, with its text content and an optional ID attribute, to a
 * Java object in both directions. serializeBody writes the start tag, then the ID attribute when
 * one is set, then the text. The inner Unmarshaller reads the same shape back through a numbered
 * state machine that the UnmarshallingContext drives with SAX-style callbacks. Reading and writing
 * share the fields _Content and _Id, which the unmarshaller fills directly on its enclosing
 * instance. createRawValidator builds validators from a grammar that is decoded once and then kept
 * in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ManagedBeanNameImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName , RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element; serializeBody writes it as the element body, and eatText2 sets
     * it while unmarshalling.
     */
    protected String _Content;
    /**
     * Optional ID; when it is non-null, serializeBody emits it as an attribute, and the
     * unmarshaller fills it through the context's ID table.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);

    /**
     * Grammar shared by all instances; it stays null until the first createRawValidator call
     * decodes it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName.class;
    }

    /**
     * Element name reported to the runtime: an empty namespace and the local name
     * managed-bean-name, the same pair serializeBody writes and the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "managed-bean-name";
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
     * Each call returns a new Unmarshaller tied to this instance, so parsed values are stored into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ManagedBeanNameImpl.Unmarshaller(context);
    }

    /**
     * The tag is opened and namespace declarations closed before the attribute is written, and
     * endAttributes must come before the text so the content lands in the element body rather than
     * in the start tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "managed-bean-name");
        context.endNamespaceDecls();
        // When _Id is null no attribute is written, and the element carries only its text.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The printed value is whatever onID returns for this object and _Id; any
                // exception goes to Util.handlePrintConversionException instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((java.lang.String) _Content), "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's attribute and namespace handling
     * itself.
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
     * Returns the same value as getId, under the name the runtime uses for identifiable objects.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName.class;
    }

    /**
     * The grammar is decoded on the first call only and then reused, but every call still returns
     * a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has pushed the attributes and checks for the ID
     * attribute; 2 and 3 read and close an ID value that arrives as separate attribute events; 4
     * expects the text; 5 expects the end tag; 6 hands every later event back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Chains to the public constructor first so the base setup runs, then overwrites state so
         * parsing can start from a given state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ManagedBeanNameImpl, which is the object that eatText1 and
         * eatText2 write into.
         */
        @Override
		public Object owner() {
            return ManagedBeanNameImpl.this;
        }

        @Override
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            ManagedBeanNameImpl.Unmarshaller formatterWorkAround = this;
            do {
                // In state 1 any event first takes the ID attribute from the pushed attributes if
                // it is present and moves to state 4. continue then re-dispatches the same event
                // in the new state.
                switch (formatterWorkAround.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            formatterWorkAround.state = 4;
                            formatterWorkAround.eatText1($value);
                            continue;
                        }
                        formatterWorkAround.state = 4;
                        continue;
                    case  0 :
                        // Only a matching start tag is accepted in state 0; pushAttributes keeps
                        // its attributes available for state 1, and anything else goes to the
                        // superclass handler.
                        if ((("managed-bean-name" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, true);
                            formatterWorkAround.state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // After the end tag the element is finished, so every event is passed back
                        // to the parent handler.
                        formatterWorkAround.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The raw value goes through the context's ID table and the result is kept in _Id;
                // conversion failures go to handleParseConversionException rather than
                // propagating.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);;
            }
        }

        @Override
		public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            ManagedBeanNameImpl.Unmarshaller formatterWorkAround = this;
            do {
                switch (formatterWorkAround.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            formatterWorkAround.state = 4;
                            formatterWorkAround.eatText1($value);
                            continue;
                        }
                        formatterWorkAround.state = 4;
                        continue;
                    case  5 :
                        // A matching end tag in state 5 pops the attributes pushed at the start
                        // tag, which keeps the context's attribute stack balanced, and moves to
                        // state 6.
                        if ((("managed-bean-name" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            formatterWorkAround.state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        formatterWorkAround.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // An end tag in any other state, including state 4 when no text arrived, is passed
                // to the superclass handler.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        @Override
		public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            ManagedBeanNameImpl.Unmarshaller formatterWorkAround = this;
            do {
                switch (formatterWorkAround.state) {
                    case  1 :
                        // When the ID attribute arrives as its own event, state 2 waits for its
                        // value. Any other attribute sets state 4, and the next loop pass sends it
                        // through the default branch to the superclass.
                        if ((("" == ___local)&&("" == ___uri))) {
                            formatterWorkAround.state = 2;
                            return ;
                        }
                        formatterWorkAround.state = 4;
                        break;
                    case  6 :
                        formatterWorkAround.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        @Override
		public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            ManagedBeanNameImpl.Unmarshaller formatterWorkAround = this;
            do {
                switch (formatterWorkAround.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            formatterWorkAround.state = 4;
                            formatterWorkAround.eatText1($value);
                            continue;
                        }
                        formatterWorkAround.state = 4;
                        continue;
                    case  3 :
                        // Closing the ID attribute after its value has been read moves to state 4,
                        // ready for the element text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            formatterWorkAround.state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        formatterWorkAround.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        @Override
		public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            ManagedBeanNameImpl.Unmarshaller formatterWorkAround = this;
            try {
                do {
                    switch (formatterWorkAround.state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                formatterWorkAround.state = 4;
                                formatterWorkAround.eatText1($value);
                                // break leaves only the switch, so the loop runs again and the
                                // same text is re-dispatched in state 4, where it becomes the
                                // content.
                                break;
                            }
                            formatterWorkAround.state = 4;
                            break;
                        // Text in state 2 is the attribute value, so it goes to _Id and not to
                        // _Content.
                        case  2 :
                            formatterWorkAround.state = 3;
                            formatterWorkAround.eatText1(value);
                            return ;
                        case  4 :
                            formatterWorkAround.state = 5;
                            // The first text in state 4 becomes the content and moves to state 5.
                            // Text in states 0, 3 or 5 reaches the default branch and is dropped.
                            formatterWorkAround.eatText2(value);
                            return ;
                        case  6 :
                            formatterWorkAround.revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is reported with the offending text instead
                // of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Content is stored exactly as received, with no trimming or conversion; the catch
                // only routes unexpected exceptions to handleParseConversionException.
                _Content = ((java.lang.String) value);
            } catch (Exception e) {
                handleParseConversionException(e);;
            }
        }

    }

}
