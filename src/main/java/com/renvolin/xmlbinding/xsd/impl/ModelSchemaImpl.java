/*
 * Binds the modelSchema element in the renvolin modelschema namespace to the content of its base
 * type, ModelSchemaTypeImpl. Serialization wraps the base type's attributes and child elements in
 * a modelSchema start tag and end tag. Unmarshalling runs the inner Unmarshaller state machine. It
 * matches the start tag, hands the verbose attribute or the version element to the base type's
 * unmarshaller, then matches the end tag and returns control to the parent handler. Validation
 * builds an MSV document declaration from a grammar that is loaded once when the class
 * initializes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModelSchemaImpl extends ModelSchemaTypeImpl implements ModelSchema, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Shared by every instance; createRawValidator wraps it in a new REDocumentDeclaration on each
     * call.
     */
    private final static Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/modelschema";
    }

    public String ____jaxb_ri____getLocalName() {
        return "modelSchema";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ModelSchemaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Order matters: the base attributes must be written after startElement and before
     * endAttributes so that they land on this start tag. Child elements follow, then the closing
     * tag.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/modelschema", "modelSchema");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because serializeElements writes this element's attributes itself, so a caller
     * gets none from here.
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
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError that keeps the cause.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Resolves the ModelSchema interface on first use and caches it in modelSchemaClass, so later
     * calls return the cached Class. A missing interface surfaces as NoClassDefFoundError through
     * classForName.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (modelSchemaClass == null)?(modelSchemaClass = classForName("com.renvolin.xmlbinding.xsd.ModelSchema")):modelSchemaClass;
    }

    static Class modelSchemaClass;

    /**
     * States: 0 waits for the modelSchema start tag, 1 is inside it before the base content, and 2
     * follows the base content. State 3 means the element is finished, so every event goes back to
     * the parent.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ModelSchemaImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // An element that fails this match in state 0 falls through to the default
                    // ContentHandlerEx handling below.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("modelSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("version" == ___local)) {
                        // The base type's unmarshaller parses from here. When it finishes it calls
                        // leaveChild with 2, which moves this handler to state 2.
                        spawnSuperClassFromEnterElement(new ModelSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("modelSchema" == ___local)) {
                        // Pops the attribute set pushed at the start tag in state 0, keeping the
                        // context's attribute stack balanced.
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

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1 :
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        // The same base unmarshaller takes over here, so the base content may
                        // begin at either the verbose attribute or the version element.
                        spawnSuperClassFromEnterAttribute(new ModelSchemaTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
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
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Text is acted on only in state 3; in every other state it is dropped without error. A
         * RuntimeException from the hand-off to the parent goes to handleUnexpectedTextException.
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
            // 2 is the only return state this handler hands to its child unmarshallers; any other
            // value goes to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        /**
         * Runs right after the start tag. getAttribute returns a negative index when verbose is
         * absent, which leaves state 1 waiting for the version element. Otherwise the attribute is
         * consumed at once while the state is 1.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "verbose");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
