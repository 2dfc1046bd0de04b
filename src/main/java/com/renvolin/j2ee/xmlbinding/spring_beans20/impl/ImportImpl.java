/*
 * Binds the XML element import, in the empty namespace, with one resource attribute, to an object
 * that holds that attribute as a string. Reading goes through the inner Unmarshaller, a state
 * machine driven by SAX-style events. It matches the start tag, takes the resource value either
 * from the pushed attribute set or from separate attribute and text events, stores it on the
 * enclosing object, and hands control back to the parent after the end tag. Writing goes the other
 * way through serializeBody, and createRawValidator builds a validator from a grammar shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Import;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ImportImpl implements Import, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the resource value. It is null until set, and the unmarshaller assigns it directly
     * after whitespace replacement.
     */
    protected String _Resource;
    /**
     * Refers to the class that records the binding runtime's version number.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Import.class);
    }

    /**
     * Together with the local name below, this names the element import with no namespace, the
     * same names that serializeBody writes and the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "import";
    }

    public String getResource() {
        return _Resource;
    }

    public void setResource(String value) {
        _Resource = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so the parsed value lands in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ImportImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The calls run in this order: element start, namespace declarations closed, each
        // attribute opened, filled and closed, attributes closed, then element end.
        context.startElement("", "import");
        context.endNamespaceDecls();
        context.startAttribute("", "resource");
        try {
            context.text(_Resource, "Resource");
        } catch (Exception e) {
            // A failed conversion goes to the utility handler, and the attribute and element are
            // still closed afterwards, so the output stays balanced.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
        context.endElement();
    }

    /**
     * This is empty because the element writes its own tag and attribute inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    /**
     * There are no URIs to declare, since the element and its attribute both use the empty
     * namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public java.lang.Class getPrimaryInterface() {
        return (Import.class);
    }

    /**
     * The grammar is deserialized only while the static field is null and then reused, so later
     * calls from any instance just wrap it in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * The state field records progress: 0 before the start tag, 1 inside it with attributes
     * pushed, 2 and 3 while resource arrives as separate events, 4 once the value is stored, and 5
     * after the end tag, when every event goes back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller begin in a later state instead of the one the first constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the one that receives the parsed value.
         */
        public Object owner() {
            return ((ImportImpl.this));
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("import" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // If the pushed attributes contain resource, it is consumed here, the
                        // state jumps to 4, and the loop reruns the same event in that state.
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Any event that matches no case goes to the base class handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            // WhiteSpaceProcessor.replace turns each tab, carriage return and line feed into a
            // space, so "a\tb" is stored as "a b". Conversion failures go to
            // handleParseConversionException rather than propagating.
            try {
                ((ImportImpl.this))._Resource = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        // For example, with an input of import resource="a.xml" as an empty
                        // element, state is still 1 at the end tag. The value "a.xml" is consumed
                        // here, the state becomes 4, and the loop then closes the element.
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  4 :
                        // Only the matching end tag closes the element, and popping here balances
                        // the push done in state 0 of enterElement.
                        if (("import" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // When the attribute is reported as its own event, the state moves to 2, where
                    // the next text is its value.
                    if (("resource" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    break;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // In state 3 the value text has already been stored, so closing resource
                    // completes the attribute.
                    case  3 :
                        if (("resource" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  2 :
                            // The text is the attribute value. The state moves to 3 before
                            // storing, so that leaveAttribute can finish next.
                            state = 3;
                            eatText1(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "resource");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            break;
                        case  5 :
                            revertToParentFromText(value);
                            return;
                        // Text in any other state, including state 1 with no resource attribute,
                        // is dropped without reaching the base class.
                        default:
                            break;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime error raised while handling text is reported together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
