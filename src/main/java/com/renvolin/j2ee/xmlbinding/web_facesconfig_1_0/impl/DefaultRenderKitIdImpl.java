/*
 * Binds the default-render-kit-id element to an object that holds its text content and an optional
 * ID attribute. It can write itself out as serializer events and be filled back in by a nested
 * state machine driven by parse events. Serialization emits the element start, the attribute only
 * when an ID is set, the text, then the element end. Unmarshalling steps through states 0 to 6 as
 * element, attribute, text and end events arrive, and passes every later event to the parent
 * handler once state 6 is reached. Validation builds one grammar, kept in a static field and
 * reused by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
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

public class DefaultRenderKitIdImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultRenderKitId, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject
{

    /**
     * Element text, set by the unmarshaller in state 4 and written as the element body by
     * serializeBody; null until set.
     */
    protected String _Content;
    /**
     * ID attribute value; when null, serializeBody writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "default-render-kit-id";
    }

    public String getContent() {
        return this._Content;
    }

    public void setContent(String value) {
        this._Content = value;
    }

    public String getId() {
        return this._Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DefaultRenderKitIdImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, attributes included, which is why serializeAttributes and
     * serializeURIs do nothing. The order matters: namespace declarations must be closed before
     * any attribute, and endAttributes must come before the body text.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "default-render-kit-id");
        context.endNamespaceDecls();
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through context.onID so the serializer sees this object as the
                // owner of that ID before the text is written.
                context.text(context.onID(this, ((String) this._Id)), "");
            } catch (Exception e) {
                // Conversion failures are handed to Util instead of aborting the element, so
                // endAttribute below still runs.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(this._Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, exposed for the identifiable-object contract used by the
     * marshaller.
     */
    public String ____jaxb____getId() {
        return this._Id;
    }

    /**
     * 
     * @return
     *     this returns com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultRenderKitId.class
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultRenderKitId.class);
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultRenderKitId.class);
    }

    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and stores it in the static field, and later calls
     * reuse it. Each call still wraps it in a new REDocumentDeclaration, so callers never share a
     * declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (DefaultRenderKitIdImpl.schemaFragment == null) {
            DefaultRenderKitIdImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(DefaultRenderKitIdImpl.schemaFragment);
    }

    /**
     * Event handler that fills the enclosing instance. States: 0 awaits the element start, 1 has
     * pushed its attributes, 2 is inside the attribute awaiting its text, 3 awaits the attribute
     * end, 4 awaits the element text, 5 awaits the element end, and 6 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume at a later state; the state is assigned after the delegating
         * constructor runs so that value is the one kept.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * The enclosing instance is the object being populated, so setters in eatText1 and
         * eatText2 write straight into it.
         */
        public Object owner() {
            return DefaultRenderKitIdImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0:
                        if ((("default-render-kit-id" == ___local)&&("" == ___uri))) {
                            // Pushing the attributes makes them available to the lookups in state
                            // 1.
                            this.context.pushAttributes(attrs, true);
                            this.state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // In state 1 every event first checks the pushed attributes. A match is
                        // consumed and stored, and a miss skips straight to state 4. Either way
                        // the loop re-dispatches the same event in state 4, so a child element,
                        // for example, falls through to super.enterElement.
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        }
                        this.state = 4;
                        continue;
                    case  6:
                        // Once finished, events belong to the enclosing element, so control
                        // reverts to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Registering the value in the context's ID table ties it to this object for later
                // reference resolution; the returned value is what gets stored.
                DefaultRenderKitIdImpl.this._Id = ((String) this.context.addToIdTable(((String) value)));
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  1:
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        }
                        this.state = 4;
                        continue;
                    case  5:
                        // Only the matching end tag closes the element: attributes pushed on entry
                        // are popped here so the context's attribute stack stays balanced.
                        if ((("default-render-kit-id" == ___local)&&("" == ___uri))) {
                            this.context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  1:
                        // A match moves to state 2 so the next text event is taken as the
                        // attribute value. Any other attribute means the ID is absent, and the
                        // event is re-dispatched in state 4.
                        if ((("" == ___local)&&("" == ___uri))) {
                            this.state = 2;
                            return;
                        }
                        this.state = 4;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  1:
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = this.context.eatAttribute(attIdx);
                            this.state = 4;
                            eatText1(v);
                            continue;
                        }
                        this.state = 4;
                        continue;
                    case  3:
                        // Ends the ID attribute begun in state 2 and moves on to await the element
                        // text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            this.state = 4;
                            return;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  1:
                            attIdx = this.context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = this.context.eatAttribute(attIdx);
                                this.state = 4;
                                eatText1(v);
                                continue;
                            }
                            this.state = 4;
                            continue;
                        case  2:
                            this.state = 3;
                            // Text arriving inside the attribute becomes the ID and moves to state
                            // 3 to wait for the attribute end.
                            eatText1(value);
                            return;
                        case  4:
                            this.state = 5;
                            // The first text in state 4 becomes the content. With no text event,
                            // the state stays 4 and leaveElement in that state goes to
                            // super.leaveElement.
                            eatText2(value);
                            return;
                        case  6:
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in states 0, 3 and 5 matches no case and is dropped without any action.
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures during text handling are routed to the base handler together
                // with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Content is stored as given, with no trimming or conversion.
                DefaultRenderKitIdImpl.this._Content = ((String) value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
