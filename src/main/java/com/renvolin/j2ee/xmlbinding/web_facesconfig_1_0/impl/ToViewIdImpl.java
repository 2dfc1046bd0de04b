/*
 * Binds a `to-view-id` element in no namespace to an object holding its text content and an
 * optional id. Marshalling goes through serializeBody, which writes the element, the id attribute
 * when one is set, and then the content. Unmarshalling goes through the inner Unmarshaller, a
 * state machine that fills `_Id` and `_Content` on the enclosing instance as SAX-style events
 * arrive. Validation builds a grammar once, keeps it in a static field, and wraps it in a new
 * verifier declaration on each request.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ToViewId;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance acts as the data holder, the serialization source, the id carrier for
 * IdentifiableObject and the validation target.
 */
public class ToViewIdImpl implements ToViewId, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Element text. It is null until it is set or unmarshalled, and serializeBody passes it to the
     * serializer even when it is null.
     */
    protected java.lang.String _Content;
    /**
     * Optional id. When it is null, serializeBody writes no attribute. When unmarshalled, it holds
     * the value returned by addToIdTable rather than the raw attribute text.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Shared by all instances. It stays null until the first createRawValidator call and is reused
     * after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ToViewId.class;
    }

    /**
     * These two methods give the element name reported through RIElement: no namespace and the
     * local name `to-view-id`.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "to-view-id";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setContent(java.lang.String _Content) {
        this._Content = _Content;
    }

    public void setId(java.lang.String _Id) {
        this._Id = _Id;
    }

    /**
     * Each call returns a new handler tied to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ToViewIdImpl.Unmarshaller(context);
    }

    /**
     * The calls run in a fixed order: element start, end of namespace declarations, the optional
     * attribute, end of attributes, the text, then element end.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "to-view-id");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id is passed through onID together with this object, and the returned string
                // is what gets written. Conversion failures go to
                // Util.handlePrintConversionException instead of propagating.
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
     * Both this method and serializeURIs are empty. All of this element's markup, including its
     * attribute, is written by serializeBody.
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
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ToViewId.class;
    }

    /**
     * Only the first call deserializes the grammar. Every later call wraps the cached grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 before the element, 1 element started, 2-3 inside the id attribute,
    // 4 expecting content, 5 content read, 6 element finished.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the main constructor and then replaces the starting state, so a caller can resume
         * the machine partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is where eatText1 and eatText2 write their values.
         */
        public Object owner() {
            return ToViewIdImpl.this;
        }

        /**
         * Name checks compare references with `==`, so they match only when the caller passes the
         * same String instances as these literals, such as interned names.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                // In state 1, a child element start means no attribute events will follow. The
                // attribute is therefore read directly from the pushed attribute set. The state
                // becomes 4 whether or not the attribute is present, and the event then goes to
                // the base class.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
                // In state 6 the element is finished, so the event belongs to the parent handler.
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    if (("to-view-id" == ___local)&&("" == ___uri)) {
                        // Pushed here and popped only on the matching end in state 5, which keeps
                        // the context's attribute stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the value returned by addToIdTable into `_Id`. Conversion exceptions are reported
         * through handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  5 :
                    // Only the end of this same element, reached after its content was read,
                    // completes the machine.
                    if (("to-view-id" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                // An element that ends while still in state 1 was empty. Any attribute is taken
                // from the pushed set, the state becomes 4, and the end event is then handed to
                // the base class.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // A matching attribute moves the machine to state 2 to await the attribute's
                    // value. Any other attribute skips to state 4 and goes to the base class.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
                case  3 :
                    // Closing the matching attribute after its value was read (state 3) moves the
                    // machine on to expect content.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Example: for `<to-view-id>/a.jsp</to-view-id>`, enterElement moves 0 to 1. Here,
            // state 1 finds no attribute, passes through 4 to 5, and sets `_Content` to "/a.jsp".
            // leaveElement then moves 5 to 6.
            try {
                int attIdx;
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        return;
                    case  4 :
                        state = 5;
                        eatText2(value);
                        break;
                    case  2 :
                        state = 3;
                        eatText1(value);
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        // the text then becomes the element content
                        state = 5;
                        eatText2(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while consuming text is passed to
                // handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the raw text unchanged and uses the same exception routing as eatText1.
         */
        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
