/*
 * Binds the XML element native-libdir, in the empty namespace, to an object that keeps the
 * element's text as a plain String. Parsing runs through the inner Unmarshaller, a state machine
 * fed SAX-style events by the unmarshalling context, which writes the enclosing object's _Content
 * field directly. serializeBody takes the reverse path, emitting the element and its text without
 * attributes or namespace declarations. createRawValidator wraps a grammar that is deserialized
 * once and kept in a static field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.NativeLibdir;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NativeLibdirImpl
    implements NativeLibdir, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Keeps the element text unchanged, without trimming or parsing; it remains null until text is
     * read or setContent is called.
     */
    protected String _Content;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.JAXBVersion.class);
    /**
     * Set by the first createRawValidator call and reused afterwards by calls from any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public NativeLibdirImpl() {
    }

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return NativeLibdir.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "native-libdir";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Namespace declarations and attributes are closed straight away since this element has none,
     * and then the text is written. If converting the content fails,
     * Util.handlePrintConversionException handles it rather than aborting, and endElement still
     * runs so the element is always closed here.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "native-libdir");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * No attributes belong to this element, so nothing is written.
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
        return (NativeLibdir.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call while the cache is empty deserializes; every call returns a new
        // declaration built on the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static so parsed text can go straight into the enclosing instance. State 0 waits for the
     * start tag, 1 is inside before text, 2 is after text, and 3 is finished, handing every event
     * back to the parent. For <native-libdir>x</native-libdir>: enterElement moves 0 to 1,
     * handleText "x" moves 1 to 2 and stores "x", and leaveElement moves 2 to 3.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NativeLibdirImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                default:
                    action0 = -1;
                    break;
                case  0 :
                    // The checks compare with ==, so a match needs the very String instance of the
                    // literal, not just an equal value.
                    if ("native-libdir" == ___local) {
                        if ("" == ___uri) {
                            action0 = 0;
                        } else {
                            action0 = -1;
                        }
                    } else {
                        action0 = -1;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            switch (action0) {
                case  0 :
                    // This push is balanced by the popAttributes call in leaveElement, so the
                    // context's attribute stack stays even.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                default:
                    action0 = -1;
                    break;
                // The end tag is accepted only in state 2; an element that produced no text event
                // stays in state 1 and its end tag goes to the superclass.
                case  2 :
                    if ("native-libdir" == ___local) {
                        if ("" == ___uri) {
                            action0 = 0;
                        } else {
                            action0 = -1;
                        }
                    } else {
                        action0 = -1;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                case  0 :
                    // Reverses the push from enterElement; in state 3 every later event is passed
                    // up to the parent.
                    context.popAttributes();
                    state = 3;
                    return;
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // No default case exists, so text arriving in state 0 or 2 is silently ignored.
                switch (state) {
                    case  1 :
                        // The state moves to 2 before storing, so the machine has advanced even
                        // when eatText1 reports a conversion failure.
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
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
