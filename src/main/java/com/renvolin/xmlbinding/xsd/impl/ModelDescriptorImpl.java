/*
 * Binds the modelDescriptor element of the model namespace to an object whose content and
 * attributes come from ModelDescriptorTypeImpl, and adds the element wrapper around that content.
 * Serialization opens the tag, lets the super class write attributes and children, then closes it.
 * Unmarshalling runs the inner state machine, which takes the wrapper itself and hands the name
 * and verbose attributes and the displayName child to a super-class unmarshaller. Validation
 * builds a document declaration from one static grammar. The primary interface Class is looked up
 * lazily and cached in a static field that two accessors share.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

public class ModelDescriptorImpl
    extends com.renvolin.xmlbinding.xsd.impl.ModelDescriptorTypeImpl
    implements com.renvolin.xmlbinding.xsd.ModelDescriptor, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/model";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "modelDescriptor";
    }

    /**
     * Holds the loaded interface Class and stays null until the first lookup;
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface both fill and read it.
     */
    static Class modelDescriptorClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        // The first call loads the class by name and stores it, and later calls return the stored
        // value without loading again.
        return (modelDescriptorClass == null)?(modelDescriptorClass = loadClass("com.renvolin.xmlbinding.xsd.ModelDescriptor")):modelDescriptorClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ModelDescriptorImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/model", "modelDescriptor");
        // Attributes must come after startElement and before endAttributes, because child content
        // can only be written once the attribute list is closed.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are already written inside serializeElements,
     * between its start tag and endAttributes.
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
        // Uses the same lazy lookup and the same cache field as PRIMARY_INTERFACE_CLASS.
        return (modelDescriptorClass == null)?(modelDescriptorClass = loadClass("com.renvolin.xmlbinding.xsd.ModelDescriptor")):modelDescriptorClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked error and keeps it as the
            // cause, so callers need not declare it.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine: 0 = before the element, 1 = inside it, 2 = content handled by the
     * super class, 3 = element closed, control goes back to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            // Names the enclosing instance as the object that this handler fills.
            return ModelDescriptorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0 only the wrapper start is accepted; any other element falls
                    // through to the base handler.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("modelDescriptor" == ___local)) {
                        // Pushes the wrapper's attributes so that goto1 can find them; they are
                        // popped again when the wrapper closes.
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("displayName" == ___local)) {
                        // A super-class unmarshaller takes over the displayName child, and 2 is
                        // the state this handler resumes in when control comes back through
                        // leaveChild.
                        spawnSuperClassFromEnterElement((new com.renvolin.xmlbinding.xsd.impl.ModelDescriptorTypeImpl.Unmarshaller(context)), 2, ___uri, ___local, __atts);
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
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("modelDescriptor" == ___local)) {
                        // Pairs with the pushAttributes done on entry, so the attribute stack is
                        // back to its earlier depth before moving to state 3.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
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
                    // Both the name and the verbose attribute are passed to a fresh super-class
                    // unmarshaller, which returns to state 2 in the same way as displayName.
                    if (("" == ___uri)&&("name" == ___local)) {
                        spawnSuperClassFromEnterAttribute((new com.renvolin.xmlbinding.xsd.impl.ModelDescriptorTypeImpl.Unmarshaller(context)), 2, ___uri, ___local);
                        return ;
                    }
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        spawnSuperClassFromEnterAttribute((new com.renvolin.xmlbinding.xsd.impl.ModelDescriptorTypeImpl.Unmarshaller(context)), 2, ___uri, ___local);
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
                    // Apart from the hand-back in state 3, ending an attribute is left to the base
                    // handler.
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text is ignored in every state except 3, where it goes to the parent. A
                // RuntimeException from that hand-off is passed to handleUnexpectedTextException.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                    case  2 :
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only a return with next state 2 is handled here, and it sets the state directly; any
            // other value goes to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        private void goto1()
            throws UnreportedException
        {
            // Moves to state 1, then consumes at most one pushed attribute, checking verbose
            // before name. For example, if both are present, only verbose is consumed in this
            // call. If neither is present, nothing is consumed and the state stays 1.
            int idx1 = -1;
            state = 1;
            idx1 = context.getAttribute("", "verbose");
            if (idx1 >= 0) {
                context.consumeAttribute(idx1);
                return ;
            } else {
                int idx2 = -1;
                idx2 = context.getAttribute("", "name");
                if (idx2 >= 0) {
                    context.consumeAttribute(idx2);
                    return ;
                }
            }
        }

    }

}
