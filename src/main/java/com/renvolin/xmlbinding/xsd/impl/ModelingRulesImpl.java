/*
 * Binds the modelingRules element of the rule namespace to the rules content inherited from
 * RulesTypeImpl, and adds element identity, serialization, validation and unmarshalling.
 * Serialization wraps the superclass's attributes and child elements in a modelingRules start and
 * end tag. Unmarshalling runs a small state machine in the inner Unmarshaller. It claims the start
 * tag and hands the verbose attribute and any edgeRule or entityRule child to a RulesTypeImpl
 * unmarshaller. It then claims the matching end tag and passes every later event back to its
 * parent.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ModelingRules;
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

public class ModelingRulesImpl extends RulesTypeImpl implements ModelingRules, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
 {

    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/rule";
    }

    public String ____jaxb_ri____getLocalName() {
        return "modelingRules";
    }

    /**
     * Resolves the interface lazily. The first call loads it by name and stores it in
     * modelingRulesClass, and later calls return the cached value. getPrimaryInterface repeats the
     * same lookup on the same field.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return modelingRulesClass = (modelingRulesClass==null?(modelingRulesClass = classForName("com.renvolin.xmlbinding.xsd.ModelingRules")):modelingRulesClass);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new ModelingRulesImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Superclass attributes must be written between startElement and endAttributes, before any
     * child element, so the order of these calls is fixed.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/rule", "modelingRules");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because serializeElements already writes this element's attributes inside its own
     * start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError that keeps the original
     * exception as its cause, so callers need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public Class getPrimaryInterface() {
        return modelingRulesClass = (modelingRulesClass==null?(modelingRulesClass = classForName("com.renvolin.xmlbinding.xsd.ModelingRules")):modelingRulesClass);
    }

    /**
     * Each call builds a fresh validator declaration over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return ((DocumentDeclaration) new REDocumentDeclaration(schemaFragment));
    }

    static Class modelingRulesClass;

    /**
     * State 0 waits for the modelingRules start tag, and state 1 is inside it before any rule
     * content. State 2 follows the content handled by the superclass unmarshaller, and state 3
     * follows the end tag.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ModelingRulesImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The attributes pushed here are popped at the matching end tag in
                    // leaveElement, so the two calls must stay paired.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("modelingRules" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("edgeRule" == ___local)) {
                        // The superclass unmarshaller takes over this rule child. When it
                        // finishes, leaveChild is called with 2 and this handler resumes in state
                        // 2.
                        spawnSuperClassFromEnterElement(new RulesTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityRule" == ___local)) {
                        spawnSuperClassFromEnterElement(new RulesTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // After the end tag, every event belongs to the enclosing element, so it is
                    // returned to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // Reached only after rule content has been read. Moving to state 3 routes the
                    // next event to the parent.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("modelingRules" == ___local)) {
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
                case  1 :
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        // The verbose attribute is parsed by the superclass unmarshaller, which
                        // also resumes this handler in state 2.
                        spawnSuperClassFromEnterAttribute(new RulesTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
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
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text is acted on only in state 3. In other states it is dropped without reaching the
            // superclass, and a RuntimeException from the handoff is reported through
            // handleUnexpectedTextException.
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
            // Only return state 2 is handled here. Any other value goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {

            // Looks up verbose among the pushed attributes and consumes it when the index is 0 or
            // more. A negative index means the attribute is absent, and the handler simply stays
            // in state 1.
            state = 1;
            int idx_0 = context.getAttribute("", "verbose");
            if (idx_0 >= 0) {
                context.consumeAttribute(idx_0);
                return ;
            }
        }

    }

}
