/*
 * Binds the check-exists-on-method element, whose whole content is one text value, to the String
 * in _Content. Output goes through serializeBody, which writes the element with no attributes and
 * then its text. Input goes through createUnmarshaller: the inner Unmarshaller receives SAX-style
 * events from the unmarshalling context and steps through states 0 (waiting for the start tag), 1
 * (inside, no text yet), 2 (text stored) and 3 (finished). In state 3 every event is handed back
 * to the parent handler. The validator grammar is built once and kept in a static field that all
 * instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CheckExistsOnMethodImpl implements com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the element text. It stays null until setContent or the Unmarshaller stores a value,
     * and serializeBody writes whatever it holds.
     */
    protected String _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    /**
     * Static, so one grammar serves every instance. createRawValidator fills it on its first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (CheckExistsOnMethod.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Together with the empty namespace URI above, this is the same name pair that serializeBody
     * writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getLocalName() {
        return "check-exists-on-method";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so the text it reads is stored in
     * this object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
        return new CheckExistsOnMethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The namespace and attribute sections are closed at once because the element declares
        // neither, and the text can only follow them.
        context.startElement("", "check-exists-on-method");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // If conversion fails, the error goes to handlePrintConversionException, and
            // endElement below still runs unless that handler throws.
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (CheckExistsOnMethod.class);
    }

    /**
     * The grammar is deserialized only on the first call. Later calls wrap the cached grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Because this is an inner class, it writes straight into the enclosing object's _Content, and
     * owner() returns that object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Assigns state after the public constructor has run, so the machine can start from any
         * chosen state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (CheckExistsOnMethodImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // == compares references, so this branch matches only when the parser passes
                    // the interned strings that the literals are.
                    if (("check-exists-on-method" == ___local)&&("" == ___uri)) {
                        // The attributes pushed here are popped in leaveElement at the matching
                        // end tag, which keeps the context's attribute stack balanced.
                        context.pushAttributes(attrs, true);
                        state = 1;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag that arrives in state 1 (an element with no text event) is not matched
            // here and goes to super.leaveElement.
            switch (state) {
                case  2 :
                    if (("check-exists-on-method" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // The element has no attributes, so attribute events are handled only in state 3.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Example trace for <check-exists-on-method>True</check-exists-on-method>:
                // enterElement moves 0 to 1, handleText("True") moves 1 to 2 and stores "True",
                // and leaveElement moves 2 to 3.
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                    // Text that arrives in state 0 or 2 is dropped, so only the first chunk is
                    // kept.
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from storing the text or from handing it back to the parent
                // are reported together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The raw string is stored as it came, with no trimming or conversion.
                CheckExistsOnMethodImpl.this._Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
