/*
 * Binds one XML element, with text content and an optional identifier attribute, to a Java object,
 * and writes it back out. serializeBody emits the element from the two fields. The inner
 * Unmarshaller is a state machine: the runtime feeds it start, end, attribute and text events, and
 * it fills the same two fields on the enclosing instance. createRawValidator builds a validator
 * from a grammar that is parsed once and kept in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.PropertyClass;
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

/**
 * Java class for property-class element declaration.
 */
public class PropertyClassImpl implements PropertyClass, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    /**
     * Element text. eatText2 sets it during unmarshalling and serializeBody writes it out; a null
     * value is passed to context.text unchanged.
     */
    protected String _Content;
    /**
     * Identifier value. When it is null, serializeBody writes no attribute. While unmarshalling it
     * holds whatever context.addToIdTable returned.
     */
    protected String _Id;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return PropertyClass.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, gives the runtime the qualified name of this
     * element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "property-class";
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
     * Each handler writes straight into this instance's fields and starts in state 0, so every
     * unmarshal of this object needs a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PropertyClassImpl.Unmarshaller(context);
    }

    /**
     * Calls go in the order the serializer expects: start tag, namespace declarations, attributes,
     * end of attributes, text, end tag. Print-conversion failures go to
     * Util.handlePrintConversionException instead of escaping.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "property-class");
        context.endNamespaceDecls();
        if (((_Id)!= null)) {
            context.startAttribute("", "");
            try {
                // onID registers this object under the id before the id text is written.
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
     * Attributes and namespace URIs are all written inside serializeBody, so this method and
     * serializeURIs write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return PropertyClass.class;
    }

    public final static java.lang.Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    /**
     * The grammar is built on the first call only. Later calls reuse the cached grammar but wrap
     * it in a new REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 is inside the start tag with its attributes pushed; 2
     * waits for the id attribute's value; 3 waits for that attribute to close; 4 waits for the
     * content text; 5 waits for the end tag; 6 is finished and hands events back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler in a state other than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PropertyClassImpl.this;
        }

        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            // A case that changes state and calls continue re-dispatches the same event in the new
            // state. A case that breaks falls through to super.enterElement, which deals with
            // events that do not fit the current state.
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(uri, local, qname, atts);
                        return;
                    // A child element that arrives in state 1 first consumes the id attribute, if
                    // one is present, and moves to state 4. State 4 has no case here, so the child
                    // element ends up at super.enterElement.
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        state = 4;
                        continue;
                    case  0 :
                        if (("property-class" == local)&&("" == uri)) {
                            context.pushAttributes(atts, true);
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterElement(uri, local, qname, atts);
                break;
            }
        }

        /**
         * Registers the value with the context's id table and stores the result. Conversion
         * failures are reported through handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement(uri, local, qname);
                        return;
                    // For an element with no text, the end tag arrives in state 1. The handler
                    // consumes the id and moves to state 4, but state 4 is not handled here, so
                    // the event goes to super.leaveElement.
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        state = 4;
                        continue;
                    // Pops the attributes pushed when the start tag was read, which keeps the
                    // context's attribute stack balanced.
                    case  5 :
                        if (("property-class" == local)&&("" == uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                }
                super.leaveElement(uri, local, qname);
                break;
            }
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(uri, local, qname);
                        return;
                    // Only the expected attribute moves the handler to state 2. Any other
                    // attribute skips to state 4 and is re-dispatched, and from there it reaches
                    // super.enterAttribute.
                    case  1 :
                        if (("" == local)&&("" == uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterAttribute(uri, local, qname);
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(uri, local, qname);
                        return;
                    case  1 :
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        state = 4;
                        continue;
                    // Closing the id attribute returns the handler to state 4, ready for the
                    // content text.
                    case  3 :
                        if (("" == local)&&("" == uri)) {
                            state = 4;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(uri, local, qname);
                break;
            }
        }

        /**
         * Trace for a start tag with id a1 and text x. The start tag moves state 0 to 1. Text x
         * arrives in state 1: the handler eats a1, stores it through eatText1, sets state 4 and
         * re-dispatches. In state 4, x becomes _Content and the state becomes 5. The end tag then
         * moves state 5 to 6. Any RuntimeException raised here goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  1 :
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text as is, with no conversion, so the catch block only matters if the
         * assignment itself throws.
         */
        private void eatText2(String value)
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
