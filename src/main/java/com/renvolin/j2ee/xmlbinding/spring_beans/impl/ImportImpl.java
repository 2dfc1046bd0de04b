/*
 * Binds the empty-namespace import element, which carries one resource attribute, to a Java
 * object. The resource string lives in one field. The getter and setter expose it, serializeBody
 * writes it back out as the element and its attribute, and the nested Unmarshaller fills it from
 * SAX-style events through a small numbered state machine. Validation builds a regular-expression
 * verifier from a schema fragment that is deserialized once and then cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Import;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ImportImpl implements Import, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the resource attribute value; it stays null until it is set or unmarshalled.
     */
    protected String _Resource;
    /**
     * References the class that holds the version string.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);
    /**
     * Filled by createRawValidator on its first call and then shared by every instance.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Import.class);
    }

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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ImportImpl.Unmarshaller(context);
    }

    /**
     * Emits events in the order the serializer expects: element start, end of namespace
     * declarations, the attribute opened, written and closed, end of attributes, then element end.
     * A failed text conversion is handed to Util.handlePrintConversionException instead of
     * propagating. When that call returns, endAttribute still runs, so the attribute and the
     * element are still closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "import");
        context.endNamespaceDecls();
        context.startAttribute("", "resource");
        try {
            context.text(((String) _Resource), "Resource");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.endAttributes();
        context.endElement();
    }

    /**
     * Contributes nothing, because serializeBody writes the element's only attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * No namespace URIs are declared, since both the element and the attribute use the empty
     * namespace.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Import.class);
    }

    /**
     * The fragment is deserialized only when the cache is empty; later calls reuse it but wrap it
     * in a fresh REDocumentDeclaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the import start tag; 1 has the element's attributes pushed and looks
     * for resource; 2 and 3 are inside an explicitly reported resource attribute, before and after
     * its text; 4 has the value and waits for the end tag; 5 is finished and hands every further
     * event back to the parent handler. An event that matches no state goes to the superclass
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume at a chosen state, overriding the state that the public constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ImportImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop repeats only after continue. Once state 1 consumes the resource attribute
            // and moves to 4, the same event is checked again against the new state; every other
            // path breaks or returns.
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        break;
                    case  0 :
                        {
                            // This is a reference comparison, so a match needs the local name and
                            // the URI to be the very same String instances as these literals, such
                            // as interned names.
                            if (("import" == ___local)&&("" == ___uri)) {
                                // The pushed attributes are what state 1 later reads with
                                // getAttribute and eatAttribute.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            break;
                        }
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // A conversion failure goes to handleParseConversionException and leaves _Resource
                // unchanged, because the assignment never happens.
                _Resource = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // For <import resource="a.xml"/>, the start tag moves 0 to 1 and no attribute
                    // events follow. The end tag arrives here in state 1, the pushed attribute is
                    // eaten and stored, and state becomes 4. Then continue rechecks the end tag
                    // under case 4, which pops the attributes and moves to 5.
                    case  1 :
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        break;
                    case  4 :
                        {
                            if (("import" == ___local)&&("" == ___uri)) {
                                // Pops what enterElement pushed, which keeps the context's
                                // attribute stack balanced.
                                context.popAttributes();
                                state = 5;
                                return ;
                            }
                            break;
                        }
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    {
                        // An explicit attribute event for resource means its value arrives next as
                        // text, which handleText takes in state 2.
                        if (("resource" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    }
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "resource");
                        if (attIdx >= 0) {
                            {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                        }
                        break;
                    case  3 :
                        {
                            // Closing the resource attribute leaves its value stored, so the end
                            // tag can be accepted in state 4.
                            if (("resource" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            break;
                        }
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        // Text in state 2 is the resource value; state 3 then waits for
                        // leaveAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "resource");
                            if (attIdx >= 0) {
                                {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                            }
                            // In state 1 with no pending resource attribute, the text is ignored.
                            return ;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        // Text in states 0, 3 and 4 is ignored as well.
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through
                // handleUnexpectedTextException rather than thrown directly.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
