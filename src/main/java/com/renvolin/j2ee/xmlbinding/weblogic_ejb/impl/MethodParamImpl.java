/*
 * Binds the no-namespace method-param element to one string field. serializeBody writes the
 * element and its text, and the inner Unmarshaller fills the same field from SAX-style events. The
 * Unmarshaller is a small state machine over the enclosing instance: state 0 waits for the start
 * tag, 1 waits for text, 2 waits for the end tag, and 3 hands every further event back to the
 * parent handler. createUnmarshaller ties each new handler to this object, so parsed text lands in
 * the _Content of the instance that created it. Validation uses a grammar fragment cached
 * statically across all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.Util;

public class MethodParamImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParam, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    /**
     * Holds the element's text exactly as read or set, with no conversion in either direction. It
     * stays null until setContent or an unmarshalled text event assigns it.
     */
    protected java.lang.String _Content;
    public static final java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParam.class);
    }

    /**
     * This method and the next give the element name that serializeBody writes and the
     * Unmarshaller matches: an empty namespace and the local name method-param.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method-param";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Does no checks, so null is stored as given.
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new MethodParamImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then closes the namespace and attribute phases at once because this
     * element writes neither. It then emits the text and the end tag.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "method-param");
        context.endNamespaceDecls();
        context.endAttributes();
        // Any exception from writing the text goes to Util.handlePrintConversionException. If that
        // handler returns normally, endElement below still closes the tag.
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes; serializeURIs below likewise declares no
     * namespaces.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParam.class);
    }

    /**
     * The grammar is deserialized once and kept in the static field, so later calls on any
     * instance reuse it. Each call still returns a fresh REDocumentDeclaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state, overwriting whatever state
         * this(context) left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, the one whose _Content eatText1 writes.
         */
        public java.lang.Object owner() {
            return MethodParamImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 0:
                    // == compares references, so the match holds only when the caller passes the
                    // same String instances as these literals, such as interned names. An equal
                    // but distinct string falls through to super.enterElement.
                    if (("method-param" == ___local) && ("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
                // After the end tag, events in state 3 are handed back through the revertToParent
                // methods, and the method returns without changing state.
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Only a matching start tag in state 0 sets action0. Every other case, including a
            // second method-param start tag, reaches super.enterElement below.
            switch (action0) {
                case  0 :
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 2:
                    // Only state 2 accepts the end tag. An empty element that produced no text
                    // event is still in state 1, so its end tag goes to super.leaveElement
                    // instead.
                    if (("method-param" == ___local) && ("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                case  0 :
                    // Pops the attributes pushed in enterElement, keeping the context's attribute
                    // stack balanced, then moves to state 3.
                    context.popAttributes();
                    state = 3;
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            // Attributes are handed to the parent only in state 3. In states 0 to 2, action0 stays
            // -1 and the default branch passes them to the superclass.
            int action0 = -1;
            switch (state) {
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            // Example: for <method-param>int</method-param>, text "int" arrives in state 1, the
            // state becomes 2 and _Content becomes "int". Only that first text event is stored;
            // text in states 0 and 2 matches no case and is dropped.
            int action0 = -1;
            try {
                switch (state) {
                    case 1:
                        action0 = 0;
                        break;
                    case 3:
                        action0 = 1;
                        break;
                }
                switch (action0) {
                    case  0 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged; the catch routes any exception to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
