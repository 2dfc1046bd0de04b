/*
 * Binds the primary-key-table element, which holds only text, to a Java object. The inner
 * Unmarshaller walks SAX events through state 0 (before the element), 1 (start tag read), 2 (text
 * stored) and 3 (element closed). serializeBody writes the element back out from the same _Content
 * field the Unmarshaller fills. Once state 3 is reached, every further event is handed back to the
 * parent handler through the revertToParent methods. createRawValidator supplies a grammar for
 * validation, built once and kept in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.PrimaryKeyTable;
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

public class PrimaryKeyTableImpl implements PrimaryKeyTable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text of the element, set by eatText1 during unmarshalling and read by serializeBody; null
     * until one of them or setContent assigns it.
     */
    protected String _Content;
    public final static Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return PrimaryKeyTable.class;
    }

    /**
     * The namespace and local name given here are the ones the Unmarshaller matches and
     * serializeBody writes, so changing one means changing all three places.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "primary-key-table";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PrimaryKeyTableImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer expects the start tag, then namespace declarations, then attributes, then
        // content; this element declares neither, so both end calls follow the start directly.
        context.startElement("", "primary-key-table");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A failure turning _Content into text is passed to
            // Util.handlePrintConversionException instead of leaving this method directly.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The element has no attributes or namespace URIs to offer a parent's passes; all of its
     * output comes from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PrimaryKeyTable.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and reused by later calls on any
        // instance, since the field is static.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }


        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return PrimaryKeyTableImpl.this;
        }

        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Start tag of this element: its attributes are pushed on the context and
                    // popped again when the matching end tag arrives in leaveElement.
                    if (("primary-key-table" == local)
                        && ("" == uri)) {
                        context.pushAttributes(atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 means this element has already ended, so the event belongs to the
                    // enclosing handler.
                    revertToParentFromEnterElement(uri, local, qname, atts);
                    return ;
                }
            // Any event that the current state does not expect falls through to the base class.
            super.enterElement(uri, local, qname, atts);
        }

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // The end tag is accepted only once text has been read; if no text event
                    // arrives, the handler stays in state 1 and the end tag goes to the base
                    // class.
                    if (("primary-key-table" == local)
                        && ("" == uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(uri, local, qname);
                    return ;
                }
            super.leaveElement(uri, local, qname);
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(uri, local, qname);
                    return ;
                }
            super.enterAttribute(uri, local, qname);
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(uri, local, qname);
                    return ;
                }
            super.leaveAttribute(uri, local, qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only states 1 and 3 act on text; text arriving in state 0 or 2 is dropped
                // without reaching the base class.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        // The state moves to 2 before the value is stored, so a conversion failure
                        // inside eatText1 still leaves the handler waiting for the end tag.
                        state = 2;
                        eatText1(value);
                        return ;
                    }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are routed here; a SAXException from the calls above
                // propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value is stored unchanged, and any exception is reported through
                // handleParseConversionException rather than thrown from here.
                _Content = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
