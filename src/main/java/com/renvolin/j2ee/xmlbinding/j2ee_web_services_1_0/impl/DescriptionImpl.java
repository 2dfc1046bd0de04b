/*
 * Binds a description element to Java: an optional id and a text content, both kept as strings.
 * serializeBody writes the element start, then the id attribute when one is set, then the content
 * and the element end. The inner Unmarshaller is a state machine that is driven by enter/leave
 * element, attribute and text events and fills the fields of the enclosing object.
 * createRawValidator builds one grammar on first use, which all instances then share.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DescriptionImpl implements com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Element text. Stays null until set or unmarshalled, and serializeBody passes it to the
     * serializer even when null.
     */
    protected String _Content;
    /**
     * Optional identifier. When null, no attribute is written; when unmarshalled, the value goes
     * through the context's id table before it is stored here.
     */
    protected String _Id;
    public static final java.lang.Class version = com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.JAXBVersion.class;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description.class;
    }

    /**
     * Gets the namespace URI of this element declaration.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Gets the local name of the element.
     */
    public String ____jaxb_ri____getLocalName() {
        return "description";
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
     * Creates a new unmarshaller handler.
     * 
     * Invoked when a child element is found and we need
     * a new handler to process the new element.
     */
    public com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context) {
        // Each call returns a new handler that is bound to this instance, so the values it parses
        // land in this object's fields.
        return new com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.DescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer is driven in a fixed order: element start, end of namespace declarations,
        // attributes, end of attributes, text, element end. Moving the text before endAttributes
        // would break that sequence.
        context.startElement("","description");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("","");
            try {
                // The id is passed through the serializer's onID with this object before it is
                // written. A conversion failure is reported through Util rather than thrown, and
                // the attribute is still closed afterwards.
                context.text(context.onID(this, _Id),"");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content,"Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing here, because the id attribute is emitted inside serializeBody.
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

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description.class;
    }

    /**
     * Returns a Grammar object that rawValidates the sub-tree rooted at this
     * element (and its descendants.)
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and kept in a static field. Later
        // calls and other instances reuse it, but each call wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * States run 0 (expecting the start tag), 1 (attributes pushed, id not yet read), 2 (inside
     * the id attribute), 3 (id text read), 4 (waiting for content), 5 (content read) and 6
     * (finished, events go back to the parent handler).
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller resume from a given state instead of the one the base constructor
            // leaves.
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the one whose fields the eatText methods fill.
         */
        public java.lang.Object owner() {
            return DescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            // State 1 first tries to take the id from the pushed attributes. Either way it moves
            // to state 4, and continue re-handles the same event in the new state.
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                    //unmarshalAttributes
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                        continue;
                    }
                    state = 4;
                    continue;
                    case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return ;
                    case  0 :
                    // Compares names by reference with ==, so it matches only when the caller
                    // passes the same String instances as these literals.
                    if (("description" == ___local)&&("" == ___uri)) {
                        // Pushing the attributes makes them visible to the getAttribute lookups
                        // done in state 1.
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return ;
                    }
                    break;
                }
                // Events that no case accepts, including a wrong start tag in state 0, go to the
                // base handler.
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value with the context, and its return is stored as
                // the id. Exceptions go to handleParseConversionException instead of propagating.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // There is no case for state 4, so an element end that arrives before any content
                // text falls through to the base handler.
                switch (state) {
                    case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                    case  5 :
                    //pop
                    if (("description" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed in enterElement, keeping the context's stack
                        // balanced before handing control back in state 6.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                    case  1 :
                    //unmarshalAttributes
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                        continue;
                    }
                    state = 4;
                    continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                // Only the id attribute moves the machine to state 2. Any other attribute skips to
                // state 4 and is passed to the base handler.
                if (("" == ___local)&&("" == ___uri)) {
                    state = 2;
                } else {
                    state = 4;
                    super.enterAttribute(___uri, ___local, ___qname);
                }
                return ;
                case  6 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                    //pop
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                    case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                    case  1 :
                    //unmarshalAttributes
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                        continue;
                    }
                    state = 4;
                    continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Attribute text in state 2 becomes the id, and state 3 then waits for the
                        // attribute's end.
                        case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                        case  1 :
                        //unmarshalAttributes
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(attValue);
                            continue;
                        }
                        state = 4;
                        continue;
                        // Example: for a description start tag followed by text "Foo",
                        // enterElement sets state 1. The text event finds no id, sets state 4,
                        // loops, stores "Foo" as content and leaves state 5.
                        case  4 :
                        state = 5;
                        eatText2(value);
                        return ;
                        case  6 :
                        revertToParentFromText(value);
                        return ;
                    }
                    // Text arriving in states 0, 3 or 5 is dropped without any change.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any step above are reported through
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The content is stored unchanged, so whitespace in the text is kept as it
                // arrives.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
