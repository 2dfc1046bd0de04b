/*
 * Binds a "description" XML element, holding text content and an optional identifier attribute, to
 * a Java object that can write itself out, rebuild itself from parse events and validate itself.
 * serializeBody emits the element, then the identifier attribute if one is set, then the content
 * text. Reading is driven by the inner Unmarshaller: each SAX-style callback moves an integer
 * state from 0 (before the element) through 1 (element opened), 2 and 3 (inside the identifier
 * attribute), 4 (awaiting content) and 5 (content read) to 6 (finished). eatText1 and eatText2
 * write straight into the enclosing instance's fields. createRawValidator builds its schema
 * grammar once into a static field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

public class DescriptionImpl implements Description, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Text content of the element; set by setContent or by eatText2 during unmarshalling, and
     * written by serializeBody even when null.
     */
    protected String _Content;
    /**
     * Identifier attribute value; null means serializeBody writes no attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.connector_1_0.impl.JAXBVersion.class;
    /**
     * Cached grammar shared by all instances, filled on the first createRawValidator call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Backs getPrimaryInterface, which reports the Description interface rather than this
     * implementation class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Description.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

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

    public com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Attributes go out between startElement and endAttributes, so the identifier must be written
     * before the content text.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "description");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier goes through onID, which lets the serializer register or map it
                // before it is written as text.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (java.lang.Exception e) {
                // Conversion failures are passed to the shared handler instead of aborting
                // serialization, and endAttribute still runs afterwards.
                com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(((String) _Content), "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the element's own attributes.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Returns the same field as getId for the marshaller's identifiable-object lookup.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built only once; later calls wrap the cached grammar in a new
        // declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
 "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A new handler starts in state 0, and its field writes go to the DescriptionImpl that created
     * it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing from a given state instead of state 0.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (DescriptionImpl.this);
        }

        /**
         * Each branch either returns after handling the event or uses continue to reprocess the
         * same event in a new state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                // In state 1 the attributes pushed on entry are checked for the identifier first;
                // found or not, the state becomes 4 and the event is reprocessed. Example: a
                // nested element arriving in state 1 moves to state 4, matches no case and goes to
                // the superclass.
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        // The state is set to 4 before eatText1 runs, so a conversion failure
                        // inside it still leaves the handler past the attribute step.
                        continue;
                    }
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Only a matching start tag is accepted; its attributes are pushed so state 1 can
                // read the identifier, and popAttributes in leaveElement undoes the push.
                case 0:
                    if (("description" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                }
                // Reached only when a case breaks or no case matches, so the superclass decides
                // what to do with the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is recorded in the context's identifier table and the result stored as
                // this object's identifier.
                _Id = ((String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 5 is the only case that accepts the closing tag. Text that never arrives leaves
         * the state at 4, and that closing tag then goes to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case 5:
                    if (("description" == ___local)&&("" == ___uri)) {
                        // Balances the pushAttributes made on entry; state 6 then hands every
                        // later event back to the parent handler.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                case 1:
                    // An attribute event with the expected name moves to state 2 so the next text
                    // is read as the identifier; any other name skips to state 4 and is
                    // reprocessed there.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                // Closing the identifier attribute after its value was read in state 2 moves on to
                // await the content.
                case 3:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case 1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                    // Text in state 2 is the identifier value; state 3 then waits for
                    // leaveAttribute.
                    case 2:
                        state = 3;
                        eatText1(value);
                        return ;
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // The first text in state 4 becomes the content, and state 5 then waits for
                    // the closing tag.
                    case 4:
                        state = 5;
                        eatText2(value);
                        return ;
                    case 6:
                        revertToParentFromText(value);
                        return ;
                    }
                    // Text arriving in any other state (for example 0, 3 or 5) is dropped without
                    // reaching the superclass.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported with the offending value
                // through the handler's text-error path.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is stored unchanged, since the content is plain text.
                _Content = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
