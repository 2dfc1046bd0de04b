/*
 * Binds the dbms-column element in the default namespace, whose only content is a text value held
 * in _Content. Serializing writes the start tag with no attributes, then the text, then the end
 * tag. Unmarshalling runs a four-state machine in the inner Unmarshaller that stores the element's
 * text into the same field. State 0 waits for the start tag, state 1 waits for text, state 2 waits
 * for the end tag, and state 3 forwards every later event to the parent handler. Validation lazily
 * builds one grammar and shares it across all instances through a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumn;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbmsColumnImpl implements DbmsColumn, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element. It is set by setContent or by the unmarshaller, and
     * serializeBody writes it out as it stands.
     */
    protected java.lang.String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DbmsColumn.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "dbms-column";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "dbms-column");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while converting or writing the text goes to
        // Util.handlePrintConversionException instead of propagating directly. If that handler
        // returns, endElement still runs and closes the element.
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return DbmsColumn.class;
    }

    /**
     * The grammar is deserialized only on the first call and cached in the static field, and each
     * call wraps it in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the state machine at a given state. The state set here replaces the
         * one chosen by the base constructor, which runs first.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return DbmsColumnImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    // The local name and URI are compared with ==, so a match depends on the
                    // context passing the same String instances as these literals.
                    if ((("dbms-column" == ___local)&&("" == ___uri))) {
                        // The push passes true here, where the empty cascade-delete element passes
                        // false. The attributes are popped again when the end tag arrives in state
                        // 2.
                        this.context.pushAttributes(__atts, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                // Only state 2 accepts the end tag. An element that closes without any text event
                // is still in state 1, so it matches nothing here and goes to the base class.
                case  2 :
                    if ((("dbms-column" == ___local)&&("" == ___uri))) {
                        this.context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    // The state moves to 2 before the text is stored, so a second text event
                    // arriving in state 2 matches no case and is dropped. For example,
                    // <dbms-column>ID</dbms-column> moves 0 to 1 on the start tag, 1 to 2 on "ID",
                    // and 2 to 3 on the end tag.
                    case  1 :
                        this.state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw text without parsing it. Any exception from the assignment is routed to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
