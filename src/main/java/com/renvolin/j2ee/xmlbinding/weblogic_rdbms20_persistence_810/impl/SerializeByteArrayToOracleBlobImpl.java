/*
 * Maps the text-only XML element serialize-byte-array-to-oracle-blob onto the String field
 * _Content, for both marshalling and unmarshalling. serializeBody writes the tag pair with the
 * stored text between them. The inner Unmarshaller receives parse events from the unmarshalling
 * context, steps through four states and puts the element's text into the field that getContent
 * and setContent expose. createRawValidator builds a validator over a grammar that is deserialized
 * once and then kept in a static field for all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SerializeByteArrayToOracleBlob;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class SerializeByteArrayToOracleBlobImpl implements SerializeByteArrayToOracleBlob, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject
{

    /**
     * The element's text value; the setter and the Unmarshaller assign it, the getter and
     * serializeBody read it, and it is null until one of them assigns it.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    /**
     * Static, so one grammar serves every instance once createRawValidator has built it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return SerializeByteArrayToOracleBlob.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This name must agree with the one emitted in serializeBody and compared in enterElement and
     * leaveElement; otherwise this class cannot read back what it writes.
     */
    public String ____jaxb_ri____getLocalName() {
        return "serialize-byte-array-to-oracle-blob";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Built as an inner instance, so text it parses is stored into this object's _Content.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
        return new SerializeByteArrayToOracleBlobImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // No attributes or namespace declarations belong to this element, so both are ended
        // immediately after the start tag, before the content is written.
        context.startElement("", "serialize-byte-array-to-oracle-blob");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Print-conversion errors go to Util rather than straight out; if Util returns without
            // throwing, endElement still closes the element.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element has no attributes of its own, and serializeBody ends the attribute
     * list itself.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return SerializeByteArrayToOracleBlob.class;
    }

    /**
     * The grammar is deserialized only on the first call, while schemaFragment is null, but each
     * call returns a new REDocumentDeclaration around it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Per-element state machine: state 0 waits for the start tag, 1 for the text, 2 for the end
     * tag, and 3 means the element is complete and events are passed back to the parent; unmatched
     * events go to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Allows starting partway through the element by replacing the state the public
         * constructor leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SerializeByteArrayToOracleBlobImpl.this;
        }

        /**
         * Example: in state 0, a start tag with a matching local name and URI gives action0=1 and
         * action2=1, so the attributes are pushed and the state becomes 1; in state 3, action1=3
         * returns any start tag to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            switch (state) {
                case  0 : {
                    if ((("serialize-byte-array-to-oracle-blob" == ___local)&&("" == ___uri))) {
                        action1 = 1;
                        action2 = 1;
                        action0 = 1;
                    }
                    break;
                }
                case  3 : {
                    action2 = 0;
                    action1 = 3;
                    action0 = 1;
                    break;
                }
            }
            // If action0 is set, action1=3 means revert to the parent and action2=1 means accept
            // the tag; otherwise the superclass handles the event.
            switch (action0) {
                case  1 : {
                    switch (action1) {
                        case  3 : {
                            this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    }
                    switch (action2) {
                        case  1 : {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                    }
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
        }

        /**
         * A matching end tag in state 2 finishes the element and moves to state 3; an end tag in
         * state 1, where no text has arrived, is left to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            int action0 = 0;
            int action1 = 0;
            int action2 = 0;
            switch (state) {
                case  2 : {
                    if ((("serialize-byte-array-to-oracle-blob" == ___local)&&("" == ___uri))) {
                        action1 = 1;
                        action2 = 1;
                        action0 = 1;
                    }
                    break;
                }
                case  3 : {
                    action2 = 0;
                    action1 = 3;
                    action0 = 1;
                    break;
                }
            }
            switch (action0) {
                case  1 : {
                    switch (action1) {
                        case  3 : {
                            this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    }
                    switch (action2) {
                        case  1 : {
                            // Pops the attributes pushed in enterElement, so the context's
                            // attribute stack stays balanced.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
        }

        /**
         * Only once the element is finished (state 3) are attribute events returned to the parent;
         * other states defer to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  3 : {
                    this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException {
            switch (state) {
                case  3 : {
                    this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 1 takes the text as content, and state 3 hands it to the parent; in states 0 and 2
         * no branch matches, so the text is ignored.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException {
            try {
                int action0 = 0;
                switch (state) {
                    case  3 : {
                        action0 = 4;
                        break;
                    }
                    case  1 : {
                        action0 = 1;
                        break;
                    }
                }
                switch (action0) {
                    case  1 : {
                        // Moving to state 2 before eatText1 means the end tag is still expected
                        // even if storing the text fails.
                        state = 2;
                        eatText1(value);
                        break;
                    }
                    case  4 : {
                        this.revertToParentFromText(value);
                        break;
                    }
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from either branch is reported together with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Copies the text as is, since the content is a String and needs no conversion; an
         * exception is passed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
