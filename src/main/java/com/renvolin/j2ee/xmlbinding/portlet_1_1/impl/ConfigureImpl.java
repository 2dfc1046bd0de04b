/*
 * Binds a "configure" element in the empty namespace that carries one optional "output" attribute,
 * held as a whitespace-collapsed string. Serialization writes the element, and the attribute when
 * the field is non-null, through an XMLSerializer. Unmarshalling runs in reverse through the inner
 * Unmarshaller, a state machine that the UnmarshallingContext feeds with element, attribute and
 * text events. Both directions share the _Output field, and the static datatypes set in the static
 * initializer check attribute text during unmarshalling. A validator is built from a grammar that
 * is cached in a static field on first use.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure;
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

public class ConfigureImpl implements Configure, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Value of the "output" attribute; null means the attribute is absent, and serializeBody then
     * writes no attribute.
     */
    protected String _Output;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);
    /**
     * Token datatype consulted by handleText in state 2 before attribute text is stored; assigned
     * once in the static initializer.
     */
    private final static Datatype outputDatatype;
    private final static Datatype outputAltDatatype;
    /**
     * Grammar shared by all instances; it stays null until createRawValidator first deserializes
     * it.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Configure.class;
    }

    /**
     * Together with the local name below, this gives the element's qualified name, the same pair
     * the unmarshaller matches on.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "configure";
    }

    public String getOutput() {
        return _Output;
    }

    public void setOutput(String value) {
        _Output = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConfigureImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls come in a fixed order: start tag, end of namespace declarations, any
     * attributes, endAttributes, then endElement, so attributes are written only between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "configure");
        Object value;
        value = _Output;
        if (value!= null) {
            Object data = (value);
        }
        context.endNamespaceDecls();
        value = _Output;
        // The attribute is emitted only for a non-null value; for example, _Output "pdf" produces
        // configure with output="pdf", while null produces a bare configure element.
        if (value!= null) {
            context.startAttribute("", "output");
            Object data = (value);
            if (data instanceof String) {
                try {
                    context.text(((String) data), "Output");
                } catch (Exception e) {
                    // A failure while writing the text is passed to Util together with this object
                    // and the serializer instead of escaping directly from here.
                    Util.handlePrintConversionException(this, e, context);
                }
            } else if (data instanceof String) {
                try {
                    context.text(((String) data), "Output");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                Util.handleTypeMismatchError(context, this, "Output", data);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Writes nothing here, because serializeBody emits the output attribute itself.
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
        return Configure.class;
    }

    /**
     * The grammar is deserialized only while the static field is still null; each call then wraps
     * the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                 (""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // This runs once when the class loads, before any unmarshaller can reach handleText.
        outputDatatype = com.sun.msv.datatype.xsd.TokenType.theInstance;
        outputAltDatatype = com.sun.msv.datatype.xsd.TokenType.theInstance;
        schemaFragment = null;
    }

    public ConfigureImpl() {
        super();
    }

    /**
     * State machine: 0 before the element, 1 inside the start tag, 2/3 reading the
     * "output" attribute, 4 waiting for the end tag, 5 finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the one set by the main
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the values stored by eatText1 and eatText2 land on
         * the object being unmarshalled.
         */
        public Object owner() {
            return ConfigureImpl.this ;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
START:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so this match depends on the context passing
                        // interned strings for the local name and the URI.
                        if ((("configure" == ___local)&&("" == ___uri))) {
                            // Pushing the attributes makes them visible to the getAttribute
                            // lookups made in state 1; leaveElement pops them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If "output" is still unconsumed, it is consumed first and the same event
                        // is then re-dispatched through the context's current handler.
                        attIdx = context.getAttribute("", "output");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        } else {
                            // With no "output" attribute, the state jumps to 4 and the event is
                            // retested there; for example, an empty configure element goes from 1
                            // to 4 on leaveElement and then closes in case 4.
                            state = 4;
                            continue START;
                        }
                    case  5 :
                        // State 5 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Events that no case accepts fall through to the superclass handling.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
START:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "output");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 4;
                            continue START;
                        }
                    case  4 :
                        // Matching the configure end tag pops the attributes pushed in
                        // enterElement, which keeps the push/pop pair balanced, and then marks the
                        // element finished.
                        if ((("configure" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
START:
            while (true) {
                switch (state) {
                    case  1 :
                        // Only "output" moves the state from 1 to 2; any other attribute sets
                        // state 4 and loops, where no case matches, so the event reaches
                        // super.enterAttribute.
                        if ((("output" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue START;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
START:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "output");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        } else {
                            state = 4;
                            continue START;
                        }
                    case  3 :
                        // The end of the "output" attribute moves from 3 to 4, the state where the
                        // element's end tag is awaited.
                        if ((("output" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
START:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "output");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            } else {
                                state = 4;
                                continue START;
                            }
                        case  2 :
                            // The text is stored only if the token datatype accepts it, and the
                            // state moves to 3 first; if neither check passes, the state stays 2
                            // and nothing is stored.
                            if (outputDatatype.isValid(value, null)) {
                                state = 3;
                                eatText1(value);
                            } else {
                                if (outputAltDatatype.isValid(value, null)) {
                                    state = 3;
                                    eatText2(value);
                                }
                            }
                            return ;
                        case  5 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text arriving in any other state, such as 0, 3 or 4, is ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from validation or storing are routed to
                // handleUnexpectedTextException together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Collapsing trims leading and trailing whitespace and folds inner runs to a
                // single space; for example, "  a   b " becomes "a b".
                _Output = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                // Conversion failures are reported through the handler instead of propagating as
                // raw exceptions.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores the value the same way as eatText1, collapsing whitespace before
                // assigning _Output.
                _Output = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
