/*
 * Maps an element named description to a Java object holding its text content and one optional
 * attribute value, in both directions. serializeBody writes the element out through an
 * XMLSerializer. The inner Unmarshaller, created for each parse by createUnmarshaller, consumes
 * SAX-style events and fills _Content and _Id on the enclosing instance. Its single state field is
 * shared by all five event methods, so events must arrive in this order: element start, optional
 * attribute, text, element end; after that, control passes back to the parent handler.
 * createRawValidator supplies a grammar for validation and caches it in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.Description;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.SAXException;

public class DescriptionImpl implements Description, RIElement, JAXBObject, UnmarshallableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject
{

    /**
     * Element text, set by eatText2 when parsing and written unconditionally by serializeBody.
     */
    protected String _Content;
    /**
     * Optional attribute value; null means serializeBody omits the attribute, and parsing sets it
     * only through context.addToIdTable.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "description";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Description.class;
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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DescriptionImpl.Unmarshaller(context);
    }

    /**
     * Writes in a fixed order: element start, namespace declarations closed, optional attribute,
     * attributes closed, text content, element end.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "description");
        context.endNamespaceDecls();
        // Skipping the attribute when _Id is null means an object parsed without the attribute is
        // written back without it.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // Writes whatever onID returns for this object and _Id, so the written value comes
                // from the serializer rather than straight from the field.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures go to the shared handler instead of escaping, so
                // endAttribute below is still reached.
                com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // Unlike the attribute, the content is written with no null check.
            context.text(_Content, "Content");
        } catch (Exception e) {
            com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Nothing to do here because serializeBody emits the attribute itself, between startElement
     * and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * Returns the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Description.class;
    }

    /**
     * The grammar is deserialized on the first call only and reused from the static field; each
     * call still wraps it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Turns parse events into field values through the state field. 0 expects the element start,
     * and 1 consumes a pending attribute. 2 and 3 handle an attribute reported as events. 4
     * expects text, 5 expects the element end, and 6 hands every event back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume mid-element: the public constructor runs first, then the given
         * state overrides whatever state it set up.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing instance is the object whose _Content and _Id this handler fills.
         */
        public Object owner() {
            return DescriptionImpl.this;
        }

        /**
         * Unmatched state and event pairs fall through to super.enterElement at the end.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        // Any event arriving in state 1 first looks for the attribute among the
                        // pushed attributes; found or not, the state becomes 4 and the loop reruns
                        // the event there.
                        __attIdx = context.getAttribute("", "");
                        if (__attIdx >= 0) {
                            // Eating the attribute consumes it, and the next line moves to state 4
                            // before eatText1 runs.
                            String v = context.eatAttribute(__attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  0 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed here and popped in leaveElement state 5, so
                            // the two calls must stay paired.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means the element is complete, so the event is replayed to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute value in _Id via addToIdTable; a conversion failure goes to
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: start, text, end runs states 0, 1, 4, 5 and ends in 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        __attIdx = context.getAttribute("", "");
                        if (__attIdx >= 0) {
                            String v = context.eatAttribute(__attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        // Only a matching end tag in state 5 completes the element; any other end
                        // tag falls through to super.leaveElement.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This path covers an attribute reported as separate events rather than found among the
         * pushed attributes.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2, where handleText treats the next
                        // text as the attribute value; any other attribute sends the machine to
                        // state 4 to wait for content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ends the attribute-event path started in enterAttribute.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        __attIdx = context.getAttribute("", "");
                        if (__attIdx >= 0) {
                            String v = context.eatAttribute(__attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // State 3 is entered only after the attribute text arrives; closing that
                        // attribute leads to state 4, which waits for element content.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * The same text event means either the element content (state 4) or the attribute value
         * (state 2), depending on the state.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int __attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            __attIdx = context.getAttribute("", "");
                            if (__attIdx >= 0) {
                                String v = context.eatAttribute(__attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // The state moves to 5 before the content is stored, so the next expected
                        // event is the element end.
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Attribute text is stored through eatText1 and then waits in state 3 for
                        // leaveAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                    }
                    break ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any branch are reported through
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Content is kept as the raw string, with no conversion.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
