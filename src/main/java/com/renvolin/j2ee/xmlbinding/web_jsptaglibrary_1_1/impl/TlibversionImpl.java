/*
 * Binds the tlibversion element of the JSP tag library 1.1 schema to an object holding its text
 * content and an optional ID value, and converts it both ways. serializeBody writes the element,
 * the ID attribute and the content through an XMLSerializer. The inner Unmarshaller is a
 * SAX-driven state machine: it reads the ID, then the content, then waits for the matching end
 * tag, and after that hands every later event back to its parent handler. createRawValidator
 * builds a validator from a schema fragment that is shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TlibversionImpl
    implements Tlibversion, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Text content of the element; set during unmarshalling by eatContent and written as element
     * text by serializeBody.
     */
    protected String _Content;
    /**
     * ID value as returned by the context's ID table. When it is null, serializeBody writes no
     * attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);
    /**
     * Deserialized once, on the first createRawValidator call, and then reused by every instance
     * because it is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Tlibversion.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "tlibversion";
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
     * Each call returns a new handler bound to this instance, so parsed values are stored into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TlibversionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "tlibversion");
        context.endNamespaceDecls();
        // The attribute is skipped entirely when no ID is set, rather than written empty.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID goes through context.onID before it is output, so the serializer sees
                // each ID it writes. A conversion failure is passed to Util instead of being
                // thrown from this method.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must be closed before text is written, so the ID step has to come before the
        // content step.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Does nothing, as does serializeURIs below; serializeBody writes the start tag, the attribute
     * and the content itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Tlibversion.class;
    }

    /**
     * The first call pays the deserialization cost; later calls only wrap the cached grammar in a
     * new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, which waits for the start tag of this element.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Allows a handler to resume at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return TlibversionImpl.this;
        }

        /**
         * States: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 read it as an
         * attribute event, 4 expects content, 5 expects the end tag, 6 returns control to the
         * parent. Unmatched events go to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            java.lang.String $value$;
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("tlibversion" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri))) {
                            // Pushing the attributes lets state 1 later find and consume the ID
                            // value with getAttribute and eatAttribute.
                            context.pushAttributes(__atts, true);
                            state  = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // The ID is taken from the pushed attributes, if present, and the state moves
                    // to 4 either way. The loop then handles the same event again in the new
                    // state.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            $value$ = context.eatAttribute(attIdx);
                            state  = 4;
                            eatId($value$);
                            continue;
                        }
                        state  = 4;
                        continue;
                }
                // Reached only when no case matched, for example a child element arriving while
                // content is expected in state 4.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * addToIdTable registers the value with the context. Its result is stored, and a
         * conversion failure is reported instead of being thrown.
         */
        private void eatId(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String $value$;
            while (true) {
                switch (state) {
                    // End tag with no text, as in an empty element: the ID is consumed and the
                    // state becomes 4. State 4 has no case here, so the superclass receives the
                    // end tag.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            $value$ = context.eatAttribute(attIdx);
                            state  = 4;
                            eatId($value$);
                            continue;
                        }
                        state  = 4;
                        continue;
                    case  5 :
                        if ((("tlibversion" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri))) {
                            // Pops the attributes pushed at the start tag, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state  = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Path for an ID that arrives as separate attribute events instead of through the pushed
         * attributes. State 2 means its value is expected as text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if ((("" == ___local)&&("" == ___uri))) {
                        state  = 2;
                        return ;
                    } else {
                        // Any other attribute seen in state 1 moves the handler past the ID slot
                        // before it is passed up.
                        state  = 4;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String $value$;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            $value$ = context.eatAttribute(attIdx);
                            state  = 4;
                            eatId($value$);
                            continue;
                        }
                        state  = 4;
                        continue;
                    // Closing the ID attribute event returns to state 4, ready for the element
                    // content.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state  = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Example: a start tag moves 0 to 1, then the text 1.0 arrives in state 1. The ID is
         * consumed if present, the state becomes 4, and the loop stores 1.0 as content in state 5.
         * The end tag then moves 5 to 6.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                java.lang.String $value$;
                while (true) {
                    switch (state) {
                        // Text in state 2 is the ID attribute's value.
                        case  2 :
                            state  = 3;
                            eatId(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                $value$ = context.eatAttribute(attIdx);
                                state  = 4;
                                eatId($value$);
                                continue;
                            }
                            state  = 4;
                            continue;
                        case  4 :
                            state  = 5;
                            eatContent(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states with no case, such as 0 or 5, is dropped without error.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The content is kept as the raw string; no conversion is applied.
         */
        private void eatContent(java.lang.String value)
            throws SAXException
        {
            try {
                _Content = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
