/*
 * Binds the SLODefs element in the slo namespace to an object whose content comes from
 * SLODefTypeImpl, adding the element wrapper around it. Serialization writes the start tag,
 * delegates attributes and children to the superclass, then closes the tag. Unmarshalling runs the
 * inner state machine: it matches the start tag and hands the verbose attribute or the
 * entityMatchConfigs child to a superclass unmarshaller. It resumes when that child returns, and
 * after the end tag passes every further event back to its parent. Validation builds a validator
 * from the grammar fragment deserialized when the class initializes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SLODefs;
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

public class SLODefsImpl extends com.renvolin.xmlbinding.xsd.impl.SLODefTypeImpl implements SLODefs, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Deserialized once in the static initializer and shared by every validator that
     * createRawValidator builds.
     */
    private final static Grammar schemaFragment;
    /**
     * Cache for the SLODefs interface class; null until the first lookup fills it.
     */
    static Class slodefsClass;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return ("http://www.renvolin.com/ns/slo");
    }

    public String ____jaxb_ri____getLocalName() {
        return ("SLODefs");
    }

    /**
     * Loads the interface class on the first call and reuses the cached value afterwards, the same
     * way getPrimaryInterface does.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (((slodefsClass == null)
                ?(slodefsClass = loadClass("com.renvolin.xmlbinding.xsd.SLODefs"))
                :slodefsClass));
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.SLODefsImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Order matters: endAttributes must follow the superclass attributes and come before its
     * elements, so the attributes land on the SLODefs start tag before any child is written.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/slo", "SLODefs");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Empty because this element's attributes are written inside serializeElements, between
     * startElement and endAttributes.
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
        return slodefsClass == null ? (slodefsClass = loadClass("com.renvolin.xmlbinding.xsd.SLODefs")) :slodefsClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the original as its cause, so
     * callers get an unchecked Error instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine that unmarshals this element and hands its content
     * to an unmarshaller of the type it extends.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (SLODefsImpl.this);
        }

        /**
         * States: 0 awaits the SLODefs start tag, 1 is inside it, 2 follows the superclass
         * content, and 3 is after the end tag. Events a state does not match fall through to the
         * ContentHandlerEx default.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The == checks compare string identity, so they match only when the passed
                    // names are the same instances as these literals, such as interned strings.
                    if (("http://www.renvolin.com/ns/slo" == ___uri)&&("SLODefs" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                case  1 :
                    if (("" == ___uri)&&("entityMatchConfigs" == ___local)) {
                        // Hands this child to a SLODefTypeImpl unmarshaller. When it finishes,
                        // leaveChild is called with 2 and this machine resumes in state 2.
                        spawnSuperClassFromEnterElement(new SLODefTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case  3 :
                    // Once the element is closed, any further event belongs to the enclosing
                    // content, so it is returned to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/slo" == ___uri)&&("SLODefs" == ___local)) {
                        // Pops the attributes pushed at the start tag, which keeps the context's
                        // attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    // As with the entityMatchConfigs case, a verbose attribute starts the
                    // superclass unmarshaller with return state 2.
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        spawnSuperClassFromEnterAttribute(new SLODefTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // In every state except 3, text is dropped without being passed on.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is routed to
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2, which both spawn calls use, is handled here; any other value
            // goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

        // Enters state 1 and consumes the "verbose" attribute if present.
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // A negative index means the attribute is absent, so nothing is consumed and the state
            // simply stays 1.
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            return;
        }

    }

}
