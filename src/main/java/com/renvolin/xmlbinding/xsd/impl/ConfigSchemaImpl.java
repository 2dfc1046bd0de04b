/*
 * Binds the configSchema root element to objects by wrapping the content handled by the parent
 * type class in that single named element. Serialization opens the element, lets the parent class
 * write attributes and then child elements, and closes it. Unmarshalling runs a small state
 * machine in the inner handler: 0 waits for the root start tag, 1 hands attributes and children to
 * the parent type's handler, 2 waits for the root end tag, and 3 hands every later event back to
 * the enclosing handler. Validation builds a document declaration from the grammar held in the
 * static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConfigSchema;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of {@link ConfigSchema}.
 */
public class ConfigSchemaImpl
    extends com.renvolin.xmlbinding.xsd.impl.ConfigSchemaTypeImpl
    implements ConfigSchema
, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize(
        ""
    );
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/configschema";
    }

    public String ____jaxb_ri____getLocalName() {
        return "configSchema";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ConfigSchema.class;
    }

    /**
     * Each call returns a fresh handler whose state starts at 0 and which is bound to this
     * instance.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ConfigSchemaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Attributes must be written between startElement and endAttributes, so the parent's
     * attributes go first and its child elements only after the attribute section is closed.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/configschema", "configSchema");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty so that an enclosing object writes no attributes for this element; its own
     * attributes are emitted inside serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ConfigSchema.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner, non-static class, so values it unmarshals land in the enclosing instance that owner
     * returns.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ConfigSchemaImpl.this;
        }

        /**
         * Any start tag that no branch below accepts, including one seen in state 2, falls through
         * to the base class handling.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("configSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case 1:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("resourceDefinitions" == ___local)) {
                        // The parent type's handler takes over this child and, once it finishes,
                        // calls leaveChild with 2, which moves this handler to state 2.
                        spawnSuperClassFromEnterElement(new ConfigSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("models" == ___local)) {
                        spawnSuperClassFromEnterElement(new ConfigSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * The end tag of the root is accepted only in state 2, after a child handler has returned.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 2:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("configSchema" == ___local)) {
                        // Pops the attributes pushed when the root start tag was entered, keeping
                        // the context's attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Only the verbose attribute, reached in state 1, is delegated; any other attribute goes
         * to the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case 1:
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new ConfigSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                // This handler accepts no attribute end itself, so outside state 3 the base class
                // always handles it.
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text in states 0 to 2 is dropped here; only in state 3 is it forwarded to the parent.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // The only resume state a child is given here is 2; any other value goes to the base
            // class.
            switch (nextState) {
                case 2:
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * State is set to 1 before the attribute is consumed, because state 1 is where
         * enterAttribute accepts verbose and hands it to the parent type's handler.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "verbose");
            // A negative index means the root element carries no verbose attribute, so nothing is
            // consumed.
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }

}
