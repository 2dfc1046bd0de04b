/*
 * Binds a conditional block to and from XML: it holds an action and an entity or result condition,
 * writes them back out as elements in the rule namespace, and offers a validator built from a
 * stored schema fragment. Reading is done by the inner Unmarshaller, a numbered state machine
 * driven by SAX-style callbacks. It hands each nested element to a child object and stores that
 * child in the outer instance's fields. Writing goes through serializeElements, which emits the
 * condition first and the action second, the same order the Unmarshaller accepts. The Unmarshaller
 * writes straight into the outer instance's three fields, which the getters then expose.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConditionalBlockType;
import com.renvolin.xmlbinding.xsd.EntityConditionType;
import com.renvolin.xmlbinding.xsd.EntityRuleType;
import com.renvolin.xmlbinding.xsd.ResultConditionType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public interface for callers, plus the unmarshal, serialize and validate
 * contracts; each contract is served by its own group of methods below.
 */
public class ConditionalBlockTypeImpl implements ConditionalBlockType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * On read this holds an EntityRuleTypeImpl built from whichever of the seven action elements,
     * or the name attribute, appeared inside the action wrapper.
     */
    protected EntityRuleType _Action;
    /**
     * Set on read only from a contextKey element found inside the entityCondition wrapper.
     */
    protected EntityConditionType _EntityCondition;
    /**
     * Set on read from either the text content or the empty content of the resultCondition
     * wrapper.
     */
    protected ResultConditionType _ResultCondition;
    /**
     * Parsed once when the class loads and shared by every declaration that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache of the public interface class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static java.lang.Class ___Clazz;
    /**
     * Lazily filled caches of the child implementation classes; each is loaded by name on first
     * use in the Unmarshaller and reused afterwards.
     */
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl;
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl;
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl;

    /**
     * Resolves the interface by name on the first call only; if the class is missing, the failure
     * surfaces as NoClassDefFoundError from class$.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (___Clazz == null) {
            ___Clazz = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.ConditionalBlockType");
        }
        return ___Clazz;
    }

    public EntityRuleType getAction() {
        return _Action;
    }

    public void setAction(EntityRuleType value) {
        _Action = value;
    }

    public EntityConditionType getEntityCondition() {
        return _EntityCondition;
    }

    public void setEntityCondition(EntityConditionType value) {
        _EntityCondition = value;
    }

    public ResultConditionType getResultCondition() {
        return _ResultCondition;
    }

    public void setResultCondition(ResultConditionType value) {
        _ResultCondition = value;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so the values it reads land
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // The entity condition is written only when the result condition is null, and the result
        // condition only when the entity condition is null. If both are set, or neither, no
        // condition element is written and output goes straight to the action.
        if ((_EntityCondition!= null)&&(_ResultCondition == null)) {
            // A value that is itself an Element writes its own wrapper, so only its content is
            // requested. Otherwise the wrapper is written here around the value's attributes and
            // content.
            if (_EntityCondition instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntityCondition));
            } else {
                // Attributes must be fully written and closed with endAttributes before any child
                // content, which is why these calls run in this order.
                context.startElement("http://www.renvolin.com/ns/rule", "entityCondition");
                context.childAsAttributes(((XMLSerializable) _EntityCondition));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntityCondition));
                context.endElement();
            }
        } else {
            if ((_EntityCondition == null)&&(_ResultCondition!= null)) {
                if (_ResultCondition instanceof Element) {
                    context.childAsElements(((XMLSerializable) _ResultCondition));
                } else {
                    context.startElement("http://www.renvolin.com/ns/rule", "resultCondition");
                    context.childAsAttributes(((XMLSerializable) _ResultCondition));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _ResultCondition));
                    context.endElement();
                }
            }
        }
        // The action is written after the condition branch in every case, matching the order the
        // Unmarshaller expects: condition first, then action.
        if (_Action instanceof Element) {
            context.childAsElements(((XMLSerializable) _Action));
        } else {
            context.startElement("http://www.renvolin.com/ns/rule", "action");
            context.childAsAttributes(((XMLSerializable) _Action));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Action));
            context.endElement();
        }
    }

    /**
     * Empty because the block carries no attributes of its own; its fields appear only as child
     * elements.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, written inline and filling the same cache
     * field.
     */
    public java.lang.Class getPrimaryInterface() {
        return (___Clazz == null) ? (___Clazz = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.ConditionalBlockType")) : ___Clazz;
    }

    /**
     * Each call wraps the shared grammar in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by its full name. A ClassNotFoundException is rethrown as
     * NoClassDefFoundError, with the original exception kept as its cause.
     */
    static java.lang.Class class$(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks progress in the inherited state field. Example trace for an entity condition with a
     * return action: entityCondition moves 0 to 7; contextKey spawns a child that comes back with
     * 8; leaving entityCondition gives 3; action gives 4; return spawns a child that comes back
     * with 5; leaving action gives 6. From state 6 every further event is handed to the parent.
     */
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets the base class hand this block to its parent once parsing ends.
         */
        protected UnmarshallableObject owner() {
            return ConditionalBlockTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes ___atts)
                throws UnreportedException {
            // Any event that is not matched for the current state falls through to the base class
            // after the switch.
            switch (state) {
                case (7) :
                    // These == tests compare references, so they match only when the passed uri
                    // and name are the very String instances of these literals, such as interned
                    // strings.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("contextKey" == ___local)) {
                        // The child takes over the events until it finishes, then calls leaveChild
                        // with 8, so the next expected event is the end of entityCondition.
                        _EntityCondition = ((EntityConditionTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityConditionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityConditionTypeImpl), 8, ___uri, ___local, ___atts));
                        return ;
                    }
                    break;
                case (4) :
                        // Any of these seven element names starts an action child. All seven are
                        // parsed by the same EntityRuleTypeImpl, which returns with state 5.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local, ___atts));
                            return ;
                        }
                        break;
                    case (0) :
                            // The wrapper's attributes are pushed so that later steps, such as
                            // goto4, can look them up through the context. Each push is balanced
                            // by a pop when the wrapper ends.
                            if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityCondition" == ___local)) {
                                context.pushAttributes(___atts);
                                state = 7;
                                return ;
                            }
                            if (("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local)) {
                                context.pushAttributes(___atts);
                                state = 1;
                                return ;
                            }
                            break;
                        case (6) :
                            // State 6 means the block is complete, so this element belongs to the
                            // parent and is passed back to it.
                            revertToParentFromEnterElement(___uri, ___local, ___atts);
                            return ;
                        case (3) :
                            if (("http://www.renvolin.com/ns/rule" == ___uri)&&("action" == ___local)) {
                                context.pushAttributes(___atts);
                                // goto4 both sets state 4 and checks the action wrapper for a name
                                // attribute.
                                goto4();
                                return ;
                            }
                            break;
                        }
                        super.enterElement(___uri, ___local, ___atts);
                    }

                    public void leaveElement(String ___uri, String ___local)
                            throws UnreportedException {
                        switch (state) {
                            case (1) :
                                if (("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local)) {
                                    // A resultCondition that closes with no text still creates the
                                    // child here; the child then returns with state 2 via
                                    // leaveChild.
                                    _ResultCondition = ((ResultConditionTypeImpl) spawnChildFromLeaveElement(((class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl), 2, ___uri, ___local));
                                    return ;
                                }
                                break;
                            case (2) :
                                if (("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local)) {
                                    // Balances the push made when the wrapper was entered from
                                    // state 0.
                                    context.popAttributes();
                                    state = 3;
                                    return ;
                                }
                                break;
                            case (6) :
                                    revertToParentFromLeaveElement(___uri, ___local);
                                    return ;
                                case (8) :
                                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityCondition" == ___local)) {
                                        context.popAttributes();
                                        state = 3;
                                        return ;
                                    }
                                    break;
                                case (5) :
                                    // Closing the action wrapper completes the block; state 6 then
                                    // hands every later event back to the parent.
                                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("action" == ___local)) {
                                        context.popAttributes();
                                        state = 6;
                                        return ;
                                    }
                                    break;
                                }
                                super.leaveElement(___uri, ___local);
                            }

                            public void enterAttribute(String ___uri, String ___local)
                                    throws UnreportedException {
                                switch (state) {
                                    case (4) :
                                        // In state 4, a name attribute on the action wrapper
                                        // builds the action from that attribute. The child also
                                        // returns with state 5, so the block next expects the end
                                        // of action.
                                        if (("" == ___uri)&&("name" == ___local)) {
                                            _Action = ((EntityRuleTypeImpl) spawnChildFromEnterAttribute(((class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$EntityRuleTypeImpl), 5, ___uri, ___local));
                                            return ;
                                        }
                                        break;
                                    case (6) :
                                        revertToParentFromEnterAttribute(___uri, ___local);
                                        return ;
                                    }
                                    super.enterAttribute(___uri, ___local);
                                }

                                public void leaveAttribute(String ___uri, String ___local)
                                        throws UnreportedException {
                                    // Only state 6 forwards the attribute end to the parent; every
                                    // other state lets the base class handle it.
                                    switch (state) {
                                        case (6) :
                                            revertToParentFromLeaveAttribute(___uri, ___local);
                                            break;
                                        default:
                                            super.leaveAttribute(___uri, ___local);
                                            break;
                                    }
                                }

                                public void text(final String ___value)
                                        throws UnreportedException {
                                    // Text is read only in state 1, inside resultCondition; every
                                    // other state except 6 drops it. A RuntimeException thrown
                                    // while building the child goes to
                                    // handleUnexpectedTextException instead of escaping.
                                    try {
                                        switch (state) {
                                            case (1) :
                                                __inner_text(___value);
                                                break;
                                            case (6) :
                                                    revertToParentFromText(___value);
                                                    break;
                                                default:
                                                    break;
                                                }
                                            } catch (java.lang.RuntimeException e) {
                                                handleUnexpectedTextException(___value, e);
                                            }
                                        }

                                        /**
                                         * Called when a spawned child finishes, passing the state
                                         * this block should resume in. This block handles 2, 5 and
                                         * 8; any other value goes to the base class.
                                         */
                                        public void leaveChild(int nextState)
                                                throws com.sun.xml.bind.unmarshaller.UnreportedException {
                                            switch (nextState) {
                                                case (2) :
                                                    state = 2;
                                                    return ;
                                                case (5) :
                                                    state = 5;
                                                    return ;
                                                case (8) :
                                                    state = 8;
                                                    return ;
                                                }
                                                super.leaveChild(nextState);
                                            }

                                            /**
                                             * Builds the result condition from text content and
                                             * resumes in state 2, where only the end of
                                             * resultCondition is accepted.
                                             */
                                            private void __inner_text(String ___value)
                                                    throws com.sun.xml.bind.unmarshaller.UnreportedException {
                                                _ResultCondition = ((ResultConditionTypeImpl) spawnChildFromText(((class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl == null) ? (class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl = ConditionalBlockTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.ResultConditionTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ResultConditionTypeImpl), 2, ___value));
                                            }

                                            /**
                                             * Moves to state 4 on entering action. If the wrapper
                                             * carries a name attribute, it is consumed right away;
                                             * otherwise state 4 waits for one of the seven action
                                             * elements.
                                             */
                                            private void goto4()
                                                    throws com.sun.xml.bind.unmarshaller.UnreportedException {
                                                state = 4;
                                                int idx;
                                                if ((idx = context.getAttribute("", "name"))>= 0) {
                                                    context.consumeAttribute(idx);
                                                    return ;
                                                }
                                            }

                                        }

                                    }
