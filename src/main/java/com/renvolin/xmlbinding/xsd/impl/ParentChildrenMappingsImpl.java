package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ParentChildrenMappings;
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

/**
 * Java content class for the parentChildrenMappings element.
 */
public class ParentChildrenMappingsImpl extends ParentChildrenMappingsTypeImpl implements ParentChildrenMappings, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * creates.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache read and written by both PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface; null means not yet loaded.
     */
    static Class primaryInterfaceClass;

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/pcmapping";
    }

    public String ____jaxb_ri____getLocalName() {
        return "parentChildrenMappings";
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (primaryInterfaceClass == null) ? (primaryInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.ParentChildrenMappings")) : primaryInterfaceClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ParentChildrenMappingsImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The order matters: the superclass attributes must be written after startElement and before
     * endAttributes closes the tag, and child elements only after that.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        context.startElement("http://www.renvolin.com/ns/pcmapping", "parentChildrenMappings");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element writes its own attributes inside serializeElements, after
     * its own start tag, so nothing goes into an enclosing element's tag.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {

    }

    public Class getPrimaryInterface() {
        return (primaryInterfaceClass == null) ? (primaryInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.ParentChildrenMappings")) : primaryInterfaceClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * as its cause, so callers need no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The state field moves 0 (before the start tag), 1 (start tag seen, attributes pushed), 2
     * (superclass content finished), 3 (end tag seen); in state 3 every event is handed back to
     * the parent handler.
     */
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ParentChildrenMappingsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0:
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMappings" == ___local)) {
                        // Pushes the tag's attributes so goto1 can look up verbose; they stay
                        // pushed until the matching end tag pops them in state 2.
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1:
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMapping" == ___local)) {
                        // A child element is parsed by a superclass unmarshaller, which returns
                        // here through leaveChild with next state 2.
                        spawnSuperClassFromEnterElement(new ParentChildrenMappingsTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            // Any event not matched above goes to the ContentHandlerEx default handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  1:
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMappings" == ___local)) {
                        // Reaching the end tag straight from state 1 still runs the superclass
                        // unmarshaller, so content with no children is handled by the superclass
                        // and the end tag is then seen again in state 2.
                        spawnSuperClassFromLeaveElement(new ParentChildrenMappingsTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  2:
                    if (("http://www.renvolin.com/ns/pcmapping" == ___uri)&&("parentChildrenMappings" == ___local)) {
                        context.popAttributes();
                        // State 3 marks this element as complete; any following event is passed to
                        // the parent.
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  1:
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        // The verbose attribute belongs to the superclass content, so a superclass
                        // unmarshaller handles it and comes back with next state 2.
                        spawnSuperClassFromEnterAttribute(new ParentChildrenMappingsTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text in any state other than 3 falls through without being passed on.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the parent while handling text is given to
                // handleUnexpectedTextException with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            // Only next state 2 is expected from the superclass unmarshallers spawned above; any
            // other value goes to the base class.
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        /**
         * Enters state 1 before looking up verbose, so that if consuming the attribute produces
         * events, the state 1 branch of enterAttribute applies to them. An index of -1 means the
         * attribute is absent and nothing more happens.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
