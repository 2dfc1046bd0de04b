/*
 * Binds the allow-readonly-create-and-remove element to one string field, both reading it from
 * SAX-style events and writing it back out. createUnmarshaller gives a nested handler that shares
 * the unmarshalling context and walks a four-state machine. In that machine, the matching start
 * tag pushes attributes, the next text chunk is stored in _Content, and the matching end tag pops
 * attributes. Any later event is handed back to the parent handler. serializeBody writes the same
 * element with _Content as its only text, so a value that was set or unmarshalled is emitted again
 * as element text. The text is stored exactly as passed to handleText.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AllowReadonlyCreateAndRemove;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Java content class for the <tt>allow-readonly-create-and-remove</tt> element,
 * whose text content is kept as a string.
 */
public class AllowReadonlyCreateAndRemoveImpl
    implements AllowReadonlyCreateAndRemove, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, ValidatableObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable
{

    /**
     * Returns the published interface implemented by this class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AllowReadonlyCreateAndRemove.class;
    }

    /**
     * Holds the element text; it stays null until setContent or unmarshalling assigns it.
     */
    protected String _Content;
    public static final Class version = (JAXBVersion.class);

    /**
     * Returns the element's namespace URI, which is empty.
     * 
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns the element's local name, "allow-readonly-create-and-remove".
     * 
     */
    public String ____jaxb_ri____getLocalName() {
        return "allow-readonly-create-and-remove";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
        return new AllowReadonlyCreateAndRemoveImpl.Unmarshaller(context);
    }

    /**
     * Implementation of the AllowReadonlyCreateAndRemove#getContent method.
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Implementation of the AllowReadonlyCreateAndRemove#setContent method.
     */
    public void setContent(String __value) {
        _Content = __value;
    }

    /**
     * Class-specific serialization method.
     * 
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer is driven in this order: start tag, end of namespace declarations, end of
        // attributes, then text. The element has no attributes, so both declaration phases close
        // at once.
        context.startElement("", "allow-readonly-create-and-remove");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // "Content" names the field for error reporting. Any Exception from writing the text
            // goes to handlePrintConversionException instead of escaping this method.
            context.text(((String)_Content), "Content");
        } catch (Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        // Runs both after normal text output and after a handled text failure, unless the handler
        // itself throws.
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes no attributes or namespace URIs of its own;
     * serializeURIs below is empty for the same reason.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return AllowReadonlyCreateAndRemove.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and cached in a static field shared by every
        // instance. Each call still wraps it in a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Unmarshaller state machine: 0 expects the start tag, 1 expects the text,
     * 2 expects the end tag, 3 hands control back to the parent.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller resume partway through the element; for example, startState 2 makes
            // the handler wait only for the end tag.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object eatText1 writes into, so each handler fills
            // exactly one content object.
            return (AllowReadonlyCreateAndRemoveImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // action0 1 hands the event to the parent, and 2 defers to the base class. A start tag
            // in state 1 or 2, such as a child element where text was expected, takes the
            // base-class path.
            int action0 = 0;
            switch (state) {
                case  0 :
                    if ((("allow-readonly-create-and-remove" == ___local)&&("" == ___uri))) {
                        // These attributes are pushed here so that the popAttributes call in state
                        // 2 of leaveElement has a matching entry.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    action0 = 2;
                    break;
                case  3 :
                    action0 = 1;
                    break;
                default :
                    action0 = 2;
                    break;
            }
            switch (action0) {
                case  2 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  1 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // action0 2 hands the event to the parent, and 3 defers to the base class. In state 3
            // the end tag belongs to an enclosing element, so it goes to the parent. An end tag
            // arriving in state 1, as for an element with no text event, is not matched here and
            // goes to the base class.
            int action0 = 0;
            switch (state) {
                case  2 :
                    if ((("allow-readonly-create-and-remove" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    action0 = 3;
                    break;
                case  3 :
                    action0 = 2;
                    break;
                default :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  3 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // Once the element is finished, attribute events belong to the parent; in states 0 to
            // 2 the base class handles them.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unmarshalling-context method.
         * 
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Only states 1 and 3 set an action. In states 0 and 2, action0 stays 0, so the
                // text is dropped without error; for example, a second text chunk arriving in
                // state 2 is ignored.
                int action0 = 0;
                switch (state) {
                    case  3 :
                        action0 = 3;
                        break;
                    case  1 :
                        action0 = 2;
                        break;
                }
                switch (action0) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  2 :
                        // The state moves to 2 before storing, so a failed store still leaves the
                        // handler waiting for the end tag.
                        state = 2;
                        eatText1(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The value is assigned as is, with no parsing. Any exception here is routed to
                // handleParseConversionException.
                AllowReadonlyCreateAndRemoveImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
