/*
 * Binds the connection-reserve-timeout-seconds element to one String field, _Content, which is
 * kept raw in both directions. serializeBody writes the element by opening it, closing its
 * namespace and attribute sections, emitting _Content as text, and ending it. For reading,
 * createUnmarshaller hands the unmarshalling context an inner Unmarshaller, which consumes the
 * start tag, one text event and the end tag in that order, moving through states 0 to 3. It writes
 * the text into the owning instance and returns control to the parent handler once the element is
 * complete. createRawValidator supplies a validator built from a grammar cached across all
 * instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
* <p>
* Java content class for connection-reserve-timeout-seconds element declaration.
*
*/
public class ConnectionReserveTimeoutSecondsImpl
        implements com .renvolin.j2ee .xmlbinding .weblogic810_ra .ConnectionReserveTimeoutSeconds, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {




    /**
     * Raw element text with no parsing into a number or other type. It is null until setContent
     * runs or the unmarshaller stores text.
     */
    protected java.lang.String _Content;
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Used together with the local name below; the unmarshaller's tag checks use the same two
     * literals.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }


    public java.lang.String ____jaxb_ri____getLocalName() {
        return "connection-reserve-timeout-seconds";
    }


    /**
     * Gets the text content of the element.
     */
    public java.lang.String getContent() {
        return _Content;
    }


    /**
     * Sets the text content of the element.
     */
    public void setContent(java.lang.String value) {
        _Content = value;
    }


    /**
     * Returns a new handler bound to this instance, so the unmarshalled text is written into this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }




    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {

        // These three calls must precede the body, because text can only be written once the
        // attribute section is closed.
        context.startElement("", "connection-reserve-timeout-seconds");
        context.endNamespaceDecls();
        context.endAttributes();



        //enter Content
        try {
            // Exceptions while printing the text are passed to
            // Util.handlePrintConversionException. If that handler returns normally, endElement
            // still closes the element.
            context.text(_Content,"Content");
        }catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }


    /**
     * Intentionally empty here; serializeBody closes the attribute section on its own and no
     * attributes are written.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {

    }


    /**
     * Emits no namespace URIs for this element.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {

    }


    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionReserveTimeoutSeconds.class);
    }


    /**
     * The static schemaFragment is filled on first use and shared by all instances afterwards.
     * Every call still returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if( schemaFragment == null )  schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
            ""));
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic810_ra.ConnectionReserveTimeoutSeconds.class;
    }


    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * An inner class that updates the enclosing instance's _Content directly. Its state field
     * tracks progress through the element: 0 before the start tag, 1 after it, 2 after the text,
     * and 3 once the end tag has been read.
     */
    public class Unmarshaller
            extends com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller begin the handler at a state other than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }


        public Object owner() {
            return ConnectionReserveTimeoutSecondsImpl.this;
        }


        /**
         * Actions are chosen first and run afterwards, so the new state is already set before any
         * delegation. Action 22 forwards to the superclass, and action 3 reverts to the parent
         * handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;
            switch (state) {
            case 0:
                // The == tests match only if the context supplies the same interned String objects
                // as these literals. The attributes pushed here are popped again at the end tag.
                if (("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri)) {
                    action0 = 0;
                    state = 1;
                    context.pushAttributes(__atts,true);
                } else {
                    action0 = 22;
                }
                break;
            // The element is already complete, so this start tag belongs to the parent and is
            // handed back to it.
            case 3:
                action1 = 3;
                break;
            default:
                action0 = 22;
                break;
            }
            switch (action0) {
            case 22:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            default:
                break;
            }
            switch (action1) {
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            default:
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;
            switch (state) {
            // Only state 2 accepts the end tag. For an empty element the end tag arrives in state
            // 1, goes to the superclass, and _Content keeps its previous value.
            case 2:
                if (("connection-reserve-timeout-seconds" == ___local)&&("" == ___uri)) {
                    action0 = 0;
                    state = 3;
                    context.popAttributes();
                } else {
                    action0 = 22;
                }
                break;
            case 3:
                action1 = 3;
                break;
            default:
                action0 = 22;
                break;
            }
            switch (action0) {
            case 22:
                super.leaveElement(___uri, ___local, ___qname);
                break;
            default:
                break;
            }
            switch (action1) {
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            default:
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // In state 3 attribute events return to the parent; in every other state they go to
            // the superclass.
            switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Example: for
         * <connection-reserve-timeout-seconds>30</connection-reserve-timeout-seconds>, the start
         * tag takes state 0 to 1, the text "30" takes 1 to 2 and stores "30" in _Content, and the
         * end tag takes 2 to 3.
         */
        public void handleText(java.lang.String value)
                throws SAXException {
            int action0 = 0;
            int action1 = 0;

            try {
                switch (state) {
                case 1:
                    action0 = 3;
                    state = 2;
                    break;

                case 3:
                    action1 = 3;
                    break;
                // Text in state 0 or 2 is ignored without error, so a second text event before the
                // end tag does not change _Content.
                default:
                    return;
                }
                switch (action0) {
                case 3:
                    eatText1(value);
                    break;
                default:
                    break;
                }
                switch (action1) {
                case 3:
                    revertToParentFromText(value);
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while storing the text or reverting to the parent are reported
                // through handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Assigns the text unchanged, without trimming or conversion.
         */
        private void eatText1(java.lang.String value)
                throws SAXException {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }


    }


}
