/*
 * Binds the web element of an application descriptor to Java: it holds a web-uri child, a
 * context-root child and an optional identifier string, and converts between them and XML through
 * the JAXB reference-implementation runtime. Serialization writes the element in phases (namespace
 * declarations, then attributes, then child bodies), and in each phase visits web-uri before
 * context-root. Unmarshalling goes through the inner Unmarshaller, a state machine driven by
 * SAX-style events. It fills the same three fields the accessors expose and hands the two nested
 * elements to child handlers. The validation grammar is built on first use and cached in a static
 * field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.ContextRoot;
import com.renvolin.j2ee.xmlbinding.application_1_3.Web;
import com.renvolin.j2ee.xmlbinding.application_1_3.WebUri;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

public class WebImpl implements Web, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * These fields are filled either by the setters or by the Unmarshaller, and are null until one
     * of them runs; serializeBody reads them as they stand.
     */
    protected ContextRoot _ContextRoot;
    protected WebUri _WebUri;
    protected java.lang.String _Id;
    public static final java.lang.Class version = com.renvolin.j2ee.xmlbinding.application_1_3.impl.JAXBVersion.class;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Web.class;
    }

    /**
     * This method and the next give the element's qualified name: an empty namespace with the
     * local name "web", the same pair that enterElement and leaveElement test for.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "web";
    }

    public ContextRoot getContextRoot() {
        return _ContextRoot;
    }

    public void setContextRoot(ContextRoot value) {
        _ContextRoot = value;
    }

    public WebUri getWebUri() {
        return _WebUri;
    }

    public void setWebUri(WebUri value) {
        _WebUri = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler whose events write into this instance's fields, through
     * the inner class's link to WebImpl.this.
     */
    public com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext context) {
        return new WebImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer needs every namespace declaration before endNamespaceDecls and every
        // attribute before endAttributes, so each child is visited three times (URIs, attributes,
        // body) in a fixed order around this element's own attribute.
        context.startElement("", "web");
        context.childAsURIs(((JAXBObject) _WebUri), "WebUri");
        context.childAsURIs(((JAXBObject) _ContextRoot), "ContextRoot");
        context.endNamespaceDecls();
        // The attribute is written only when an identifier is set; the value passes through the
        // serializer's onID before being emitted as text, and any conversion failure goes to
        // Util.handlePrintConversionException instead of escaping directly.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _WebUri), "WebUri");
        context.childAsAttributes(((JAXBObject) _ContextRoot), "ContextRoot");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _WebUri), "WebUri");
        context.childAsBody(((JAXBObject) _ContextRoot), "ContextRoot");
        context.endElement();
    }

    /**
     * Empty, like serializeURIs below, because serializeBody opens its own start tag and writes
     * this element's attributes and declarations there.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same value as getId; it is the identifier seen by the marshaller's
     * IdentifiableObject handling.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Web.class;
    }

    /**
     * The grammar is deserialized only while the static cache is null, and each call wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine: 0 = before <web>, 1..3 = optional id attribute,
    // 4 = expecting web-uri, 5 = expecting context-root, 6 = expecting </web>, 7 = done.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the handler at any state instead of 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return WebImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the runtime to pass the same
                    // interned string instances as these literals.
                    if (("web" == ___local)&&("" == ___uri)) {
                        // Pushing the start tag's attributes lets state 1 look up and consume the
                        // identifier attribute from them.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // State 1 is the first event after the start tag. It consumes the attribute if it
                // is still pending, moves to 4, and falls through so the same event is tested as
                // web-uri. For example, with <web><web-uri> the web-uri start arrives in state 1,
                // finds no attribute, and then spawns a WebUriImpl child.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                    // fall through
                case  4 :
                    if (("web-uri" == ___local)&&("" == ___uri)) {
                        // The 5 passed here is the state this handler resumes in once the child
                        // handler finishes web-uri; context-root below resumes in 6 the same way.
                        _WebUri = ((WebUriImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.application_1_3.impl.WebUriImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    if (("context-root" == ___local)&&("" == ___uri)) {
                        _ContextRoot = ((ContextRootImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.application_1_3.impl.ContextRootImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // After </web> the element is complete, so every further event is handed back to
                // the parent handler.
                case  7 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that match no state are delegated to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is registered with the context's ID table, and the field keeps what
                // that call returns; failures go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // State 6 is reached only after the context-root child returns, and a matching end
                // tag pops the attributes pushed in state 0.
                case  6 :
                    if (("web" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case  7 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Here, as in state 1 of leaveAttribute and handleText, the pending attribute is
                // consumed before anything else happens. Both branches then pass the end tag on to
                // the base handler, because web-uri must come first.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                        break;
                    } else {
                        state = 4;
                        // fall through
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // An attribute event with the matching name starts the path 1 to 2 (here), 2
                    // to 3 (handleText takes the value), and 3 to 4 (leaveAttribute). Any other
                    // attribute moves to state 4 and goes to the base handler.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                        break;
                    }
                case  7 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // Closes the attribute path, so the next expected event is the web-uri start tag.
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  7 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                        break;
                    } else {
                        state = 4;
                        // fall through
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    // In state 2 the text is the attribute's value; it is stored through eatText1
                    // before leaveAttribute closes the attribute.
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                    case  7 :
                        revertToParentFromText(value);
                        return ;
                    // After the attribute is consumed here and the state moves to 4, the method
                    // returns without passing the text anywhere else.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            break;
                        } else {
                            state = 4;
                            // fall through
                        }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from the state handling are reported through
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
