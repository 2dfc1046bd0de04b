/*
 * Keeps the text of the when-to-cache element and turns it into XML events and back. serializeBody
 * writes a start tag with no attributes, then the text, then the end tag. The inner Unmarshaller
 * receives SAX-style events, steps through states 0 to 3, and stores the text in the same _Content
 * field that getContent and setContent use. createRawValidator wraps a grammar held in a static
 * field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache;

/**
 * JAXB implementation class for the <code>when-to-cache</code> element.
 */

public class WhenToCacheImpl
    implements
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache,
        com.sun.xml.bind.RIElement,
        com.sun.xml.bind.JAXBObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return  "when-to-cache";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler bound to this object, so the text it unmarshals lands in
     * this instance's _Content.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WhenToCacheImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer needs this order: start tag, end of namespace declarations, end of
        // attributes, and only then text. Nothing is written between them because
        // serializeAttributes and serializeURIs are empty.
        context.startElement("", "when-to-cache");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (java.lang.Exception e) {
            // The conversion failure goes to Util instead of leaving the method at once. If the
            // handler returns normally, endElement below still closes the tag.
            com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (WhenToCache.class);
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (WhenToCache.class);
    }

    /**
     * State machine for one element. State 0 waits for the start tag, 1 expects text, and 2
     * expects the end tag. In state 3 the element is finished, and every later event is handed to
     * the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Starts in a chosen state. For example, with startState 1 the start-tag check is skipped
         * and the next text event is stored as content.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.WhenToCacheImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int __context__ = state;
            if (__context__ == 0) {
                // == compares references, so this matches only when the caller passes the same
                // String instances as these literals, such as interned names.
                if (("when-to-cache" == ___local)
                    && ("" == ___uri))
                {
                    // This push is undone by popAttributes in leaveElement, which keeps the
                    // context's attribute stack balanced for a complete element.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                }
            }
            if (__context__ == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Anything not matched above goes to the base class, such as a different element in
            // state 0 or any element in states 1 or 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __context__ = state;
            // The end tag is accepted only in state 2. An element with no text never reaches state
            // 2, so its end tag arrives in state 1 and falls through to super.leaveElement.
            if (__context__ == 2) {
                if (("when-to-cache" == ___local)
                    && ("" == ___uri))
                {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (__context__ == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __context__ = state;
            if (__context__ == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __context__ = state;
            if (__context__ == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int __context__ = state;
                // The state moves to 2 before the text is stored, so a failed conversion still
                // leaves the handler waiting for the end tag. Text in states 0 or 2 matches no
                // case and is dropped here.
                switch (__context__) {
                    case  1:
                        state = 2;
                        eatText1(value);
                        break;
                    case  3:
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Copies the text unchanged onto the enclosing object, with no trimming or parsing.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Content = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static schemaFragment.
        // Later calls on any instance reuse it and only wrap it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

}
