/*
 * Binds a "view" element with an optional "output" attribute to an object that holds that
 * attribute as a string. serializeBody writes the element and, when the value is non-null, the
 * attribute. Unmarshalling runs through the inner Unmarshaller, a state machine fed SAX-style
 * callbacks by the unmarshalling context, which fills _Output of the enclosing instance. States go
 * from 0 (waiting for the element) through 1 (attributes pushed), 2 and 3 (inside the output
 * attribute) and 4 (attributes done) to 5 (element closed, events handed back to the parent).
 * createRawValidator wraps a grammar that is built once and cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.View;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * JAXB
 * Implementation Class for ViewImpl
 *         <pre>
 * &lt;element name="view">
 *   &lt;complexType>
 *     &lt;attribute name="output" type="string" />
 *   &lt;/complexType>
 * &lt;/element>
 *
 * </pre>
 * 
 */
public class ViewImpl implements View, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the output attribute value; null means the attribute is absent, and serializeBody then
     * leaves it out.
     */
    protected String _Output;
    /**
     * Reference to the JAXB RI version class.
     */
    public final static java.lang.Class version = JAXBVersion.class;

    /**
     * The static block sets both datatypes to the same XML Schema token type, so handleText tries
     * outputAltDatatype only after the same check has already failed.
     */
    private final static Datatype outputDatatype;
    private final static Datatype outputAltDatatype;

    /**
     * Filled lazily by createRawValidator and shared by all instances; no lock guards the
     * check-then-set.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return View.class;
    }

    static
    {
        outputDatatype = com.sun.msv.datatype.xsd.TokenType.theInstance;
        outputAltDatatype = com.sun.msv.datatype.xsd.TokenType.theInstance;
    }

    /**
     * Together these give the qualified name: an empty namespace and local name "view", the same
     * pair the Unmarshaller matches in states 0 and 4.
     */
    public String ____jaxb_ri____getNamespaceURI() { return ""; }

    public String ____jaxb_ri____getLocalName() { return "view"; }

    public String getOutput()
    {
        return this._Output;
    }

    public void setOutput(String value)
    {
        _Output = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so parsed values land in this
     * object's _Output.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new ViewImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element has no content, so the order is element start, namespace declarations
        // closed, the optional attribute, endAttributes, then endElement.
        context.startElement("", "view");
        java.lang.Object value;
        value = _Output;
        context.endNamespaceDecls();
        // attribute `Output : java.lang.String
        if (_Output!= null)
        {
            context.startAttribute("", "output");
            value = _Output;
            if (value instanceof String)
            {
                // A failure while writing the text goes to Util.handlePrintConversionException
                // with the property name and is not thrown from here.
                try {
                    context.text(((String) _Output), "Output");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if (value instanceof String)
            {
                try {
                    context.text(((String) _Output), "Output");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            {
                Util.handleTypeMismatchError(context, this, "Output", value);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * The attribute is written inside serializeBody, so this method and serializeURIs write
     * nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface()
    {
        return View.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is built only on the first call; later calls reuse it and wrap it in a new
        // REDocumentDeclaration each time.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
            "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Starts the machine at startState rather than at the state the public constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing ViewImpl, the object whose _Output this handler fills.
            return ViewImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do
                switch (state) {
                default:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 0:
                    // Names are compared by reference, so they match only when the context passes
                    // the same String instances as these literals, for example interned names.
                    if (("view" == ___local)&&("" == ___uri)) {
                        // The attributes pushed here are popped in leaveElement when "view" closes
                        // in state 4.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                case 1:
                    attIdx = context.getAttribute("", "output");
                    if (attIdx >= 0) {
                        // An output attribute not yet consumed is consumed first, and the same
                        // event then goes to whatever handler is current after that.
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // With no output attribute left, the state becomes 4 and the loop runs again,
                    // so the same event is judged in state 4. There it falls to default, and the
                    // base class handles any child element.
                    state = 4;
                    continue;
                case 5:
                    // In state 5 the view element is finished, so the event belongs to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
            while (true) ;
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do
                switch (state) {
                default:
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                case 1:
                    // Example: for <view/> with no attribute, enterElement moves 0 to 1. Here
                    // state 1 finds nothing to consume and sets 4, the loop matches "view" in
                    // state 4, the attributes are popped and the state becomes 5.
                    attIdx = context.getAttribute("", "output");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    continue;
                case 4:
                    if (("view" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return;
                case 5:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
            while (true) ;
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            case 1:
                // An output attribute moves to state 2, where its text is expected. Any other
                // attribute ends the attribute phase (state 4) and goes to the base class.
                if (("output" == ___local)&&("" == ___uri)) {
                    state = 2;
                    return;
                }
                state = 4;
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            case 5:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do
                switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case 1:
                    attIdx = context.getAttribute("", "output");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    continue;
                case 3:
                    // State 3 means the attribute text was accepted; closing output moves to 4.
                    if (("output" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case 5:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            while (true) ;
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                    switch (state) {
                    // Text in states other than 1, 2 and 5 is ignored without error.
                    default:
                        return;
                    case 1:
                        int attIdx = context.getAttribute("", "output");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 4;
                        continue;
                    case 2:
                        // Example: in state 2, "  a \n b " is a valid token, so the state becomes
                        // 3 and eatText1 stores "a b". The break leaves only the switch, so the
                        // loop runs again, state 3 hits default, and the method returns.
                        if (ViewImpl.outputDatatype.isValid(value, null)) {
                            state = 3;
                            eatText1(value);
                            break;
                        }
                        if (ViewImpl.outputAltDatatype.isValid(value, null)) {
                            state = 3;
                            eatText2(value);
                            break;
                        } else {
                            // Text that neither datatype accepts is dropped, and the state stays
                            // 2.
                            return;
                        }
                    case 5:
                        revertToParentFromText(value);
                        return;
                    }
                while (true) ;
            }
            catch (RuntimeException e)
            {
                // A runtime failure during text handling goes to handleUnexpectedTextException
                // with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                // collapse trims leading and trailing whitespace and turns each inner run into one
                // space, as the token type requires. Conversion failures go to
                // handleParseConversionException.
                _Output = WhiteSpaceProcessor.collapse(value);
            }
            catch (java.lang.Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                // Reached only when outputDatatype rejects the text and outputAltDatatype accepts
                // it; it stores the value the same way as eatText1.
                _Output = WhiteSpaceProcessor.collapse(value);
            }
            catch (java.lang.Exception e)
            {
                handleParseConversionException(e);
            }
        }

    }

}
