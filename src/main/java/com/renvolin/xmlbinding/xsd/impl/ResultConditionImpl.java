/*
 * Maps the resultCondition element in the rule namespace onto the text content that
 * ResultConditionTypeImpl holds. Serialization writes the element tag itself and lets the
 * superclass write what goes inside it. Parsing runs an inner state machine: state 0 waits for the
 * start tag, state 1 hands the body to a ResultConditionTypeImpl.Unmarshaller, state 2 waits for
 * the matching end tag, and state 3 passes every later event back to the parent handler.
 * Validation wraps a grammar that is loaded once for the class, and the interface Class is looked
 * up lazily and cached in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ResultCondition;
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

public class ResultConditionImpl extends com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl implements ResultCondition, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Shared by all instances and assigned once in the static block; createRawValidator wraps it
     * in a new declaration on each call.
     */
    private static final Grammar schemaFragment;
    /**
     * Starts null and is filled on the first call to either getPrimaryInterface or
     * PRIMARY_INTERFACE_CLASS, which both read and write it.
     */
    static Class resultConditionClass;

    /**
     * This namespace and local name must match the literals checked by the Unmarshaller and
     * written by serializeElements, so all three places have to change together.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/rule";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resultCondition";
    }

    /**
     * Each call returns a new inner Unmarshaller bound to this instance, so the text it parses is
     * stored in the content list this object inherits.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ResultConditionImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The order is fixed by the serializer: attributes go between startElement and endAttributes,
     * and content goes after them. Text written before endAttributes would be out of place.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/rule", "resultCondition");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element writes its own tag and inherited attributes inside
     * serializeElements, so a parent calling this adds nothing.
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
     * Uses the classForName helper inherited from the superclass; a missing interface surfaces as
     * a NoClassDefFoundError, not a checked exception.
     */
    public Class getPrimaryInterface() {
        return (resultConditionClass == null)?(resultConditionClass = classForName("com.renvolin.xmlbinding.xsd.ResultCondition")):resultConditionClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (resultConditionClass == null)?(resultConditionClass = classForName("com.renvolin.xmlbinding.xsd.ResultCondition")):resultConditionClass;
    }

    static {
        // Runs once, when the class is initialized; an exception here becomes an
        // ExceptionInInitializerError and leaves the class unusable.
        schemaFragment = SchemaFragment.deserialize((""));
    }

    /**
     * A non-static inner class, so owner() can return the enclosing instance that receives the
     * parsed data.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ResultConditionImpl.this;
        }

        /**
         * Each call takes exactly one pass, because every branch returns. Names are compared with
         * ==, so the event source must supply interned strings for a match. A start tag that does
         * not match in state 0, or arrives in state 1 or 2, goes to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local))) {
                            // The pushed attributes stay available to the handlers spawned for the
                            // body until the pop in state 2.
                            context.pushAttributes(__atts);
                            state = 1;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, __atts);
                return;
            }
        }

        /**
         * In state 1 the end tag follows the start tag with no text. A type unmarshaller is still
         * spawned, with 2 as the state to resume in, so the body is handled the same way as a
         * non-empty one.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local))) {
                            spawnSuperClassFromLeaveElement(new ResultConditionTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                            return ;
                        }
                        break;
                    case  2 :
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local))) {
                            // Balances the pushAttributes from state 0, so the attribute stack is
                            // back at its earlier depth before control returns to the parent.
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
                return;
            }
        }

        /**
         * Only state 3 is handled here: after the element has closed, attribute events belong to
         * the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                }
                super.enterAttribute(___uri, ___local);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                }
                super.leaveAttribute(___uri, ___local);
                return;
            }
        }

        /**
         * In state 1 the first text chunk starts a type unmarshaller, which resumes this handler
         * in state 2. In states 0 and 2 text is dropped without error, and runtime failures are
         * passed to handleUnexpectedTextException.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            spawnSuperClassFromText(new ResultConditionTypeImpl.Unmarshaller(context), 2, $value);
                            return ;
                        case  3 :
                            revertToParentFromText($value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Only resume state 2, requested by both spawn calls, is known here; any other value is
         * passed to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
