/*
 * Binds a conditional rule element to Java objects: an if block, any number of elseIf blocks and
 * an optional else rule, held in three fields. The nested Unmarshaller is a state machine fed
 * SAX-style enter, leave and text events. It spawns ConditionalBlockTypeImpl and
 * EntityRuleTypeImpl children for the block contents and resumes when each child reports back
 * through leaveChild. serializeElements walks the same fields in if, elseIf, else order to write
 * them back out, wrapping each one in its element unless the object is itself a
 * javax.xml.bind.Element.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ConditionalBlockType;
import com.renvolin.xmlbinding.xsd.ConditionalType;
import com.renvolin.xmlbinding.xsd.EntityRuleType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface together with the unmarshalling, serializing and validation
 * contracts; all three roles read and write the same _If, _ElseIf and _Else fields.
 */
public class ConditionalTypeImpl implements ConditionalType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the elseIf blocks in document order; the unmarshaller appends to it and
     * serializeElements writes it from index 0 up.
     */
    protected ListImpl _ElseIf = new ListImpl(new ArrayList());
    /**
     * Optional: stays null when no else element was read, and serializeElements then writes
     * nothing for it.
     */
    protected EntityRuleType _Else;
    protected ConditionalBlockType _If;
    /**
     * Grammar used by createRawValidator; built once when the class is initialized and shared by
     * every instance.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches of Class objects, loaded on first need through loadClass and reused by
     * every instance afterwards.
     */
    static Class conditionalTypeInterfaceClass;
    static Class conditionalBlockTypeImplClass;
    static Class entityRuleTypeImplClass;

    /**
     * Returns the live list rather than a copy, so a caller's additions and removals change what
     * is serialized.
     */
    public List getElseIf() {
        return _ElseIf;
    }

    /**
     * On the first call loads the interface by name and stores it in
     * conditionalTypeInterfaceClass; later calls return the stored value.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((conditionalTypeInterfaceClass == null)?(conditionalTypeInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.ConditionalType")):conditionalTypeInterfaceClass);
    }

    public EntityRuleType getElse() {
        return _Else;
    }

    public void setElse(EntityRuleType value) {
        _Else = value;
    }

    public ConditionalBlockType getIf() {
        return _If;
    }

    public void setIf(ConditionalBlockType value) {
        _If = value;
    }

    /**
     * Each call makes a new state machine bound to this object, starting in state 0 so it expects
     * the if element first.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes children in schema order: the if block, then each elseIf, then the else rule if
     * present. For each wrapped object the attribute pass comes first and endAttributes closes it
     * before the content pass writes its child elements.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ElseIf.size();
        // An object that is itself an element writes its own start and end tags, so only its
        // content pass is called; otherwise it is wrapped in an if element.
        if (_If instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _If));
        } else {
            context.startElement("http://www.renvolin.com/ns/rule", "if");
            context.childAsAttributes(((XMLSerializable) _If));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _If));
            context.endElement();
        }
        // Each iteration moves idx forward by exactly one. Example with two plain blocks: at idx 0
        // the attribute pass reads item 0 through the copy idx_5, and the content pass reads item
        // 0 and leaves idx at 1. The next pass does item 1 and leaves idx at 2, equal to len,
        // ending the loop.
        while (idx != len) {
            if (_ElseIf.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ElseIf.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/rule", "elseIf");
                // Copies idx so the attribute pass reads the same item without advancing the loop
                // index; only the content pass below increments idx.
                int idx_5 = idx;
                context.childAsAttributes(((XMLSerializable) _ElseIf.get(idx_5++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ElseIf.get(idx++)));
                context.endElement();
            }
        }
        if (_Else!= null) {
            // The else rule follows the same wrap-or-not choice as the if block, using an else
            // element as the wrapper.
            if (_Else instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _Else));
            } else {
                context.startElement("http://www.renvolin.com/ns/rule", "else");
                context.childAsAttributes(((XMLSerializable) _Else));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Else));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ElseIf.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _ElseIf.size();
    }

    /**
     * Shares the cache field with PRIMARY_INTERFACE_CLASS, so whichever is called first does the
     * load.
     */
    public Class getPrimaryInterface() {
        return ((conditionalTypeInterfaceClass == null)?(conditionalTypeInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.ConditionalType")):conditionalTypeInterfaceClass);
    }

    /**
     * Returns a new declaration over the shared schemaFragment grammar on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class is reported as a NoClassDefFoundError with the ClassNotFoundException as its
     * cause, so callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Consumes events for one conditional element. States: 0 expects the if start tag, 1 expects
     * the condition inside it, and 2 waits for the if end tag. State 3 sits between blocks, 4 and
     * 5 cover the else element, and 6 and 7 cover an elseIf element.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return ConditionalTypeImpl.this;
        }

        /**
         * Element names are compared with ==, so a match needs the very string instances used
         * here, not just equal text. An unmatched name in states 0, 1, 4 or 6 falls through to the
         * superclass handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Attributes are pushed on entry to each wrapper and popped when its end tag
                    // is seen in leaveElement, keeping the push and pop pairs balanced.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("if" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityCondition" == ___local)) {
                        // Either condition element starts a ConditionalBlockTypeImpl child that
                        // consumes it; the child reports back with next state 2 through
                        // leaveChild. Both names lead to the same handling.
                        _If = ((ConditionalBlockTypeImpl) spawnChildFromEnterElement(((conditionalBlockTypeImplClass == null)?(conditionalBlockTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConditionalBlockTypeImpl")):conditionalBlockTypeImplClass), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local)) {
                        _If = ((ConditionalBlockTypeImpl) spawnChildFromEnterElement(((conditionalBlockTypeImplClass == null)?(conditionalBlockTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConditionalBlockTypeImpl")):conditionalBlockTypeImplClass), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityCondition" == ___local)) {
                        // Same as the if block, but the child is appended to _ElseIf and returns
                        // with next state 7.
                        _ElseIf.add(((ConditionalBlockTypeImpl) spawnChildFromEnterElement(((conditionalBlockTypeImplClass == null)?(conditionalBlockTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConditionalBlockTypeImpl")):conditionalBlockTypeImplClass), 7, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("resultCondition" == ___local)) {
                        _ElseIf.add(((ConditionalBlockTypeImpl) spawnChildFromEnterElement(((conditionalBlockTypeImplClass == null)?(conditionalBlockTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConditionalBlockTypeImpl")):conditionalBlockTypeImplClass), 7, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                        // Any of these seven element names starts the else rule as an
                        // EntityRuleTypeImpl child that returns with next state 5; an else element
                        // read later would replace _Else.
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterElement(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // Between blocks an else or elseIf may start; any other element ends this object,
                // and revertToParentFromEnterElement hands the event back to the parent.
                case  3 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("else" == ___local)) {
                        context.pushAttributes(__atts);
                        goto4();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("elseIf" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Only the wrapper end tags are matched here; the condition and rule elements themselves
         * are closed by the children, which then return through leaveChild.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // Each wrapper end returns to state 3, so after an if, elseIf or else, further
                    // elseIf or else elements are accepted in any order until another event
                    // arrives.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("if" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("else" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("elseIf" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // Any end tag in state 3 belongs to the enclosing element, so control returns to
                // the parent.
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 4 an unqualified name attribute on the else element begins the else rule as an
         * EntityRuleTypeImpl child from the attribute, returning with next state 5.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Else = ((EntityRuleTypeImpl) spawnChildFromEnterAttribute(((entityRuleTypeImplClass == null)?(entityRuleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")):entityRuleTypeImplClass), 5, ___uri, ___local));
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

        /**
         * Text only matters in state 3, where it ends this object; in every other state it is
         * dropped without calling the superclass. A RuntimeException raised while handing the text
         * to the parent is passed to handleUnexpectedTextException.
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

        /**
         * Called when a spawned child finishes; the three next states this class passes to its
         * children are restored here, and any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                case  5 :
                    state = 5;
                    return ;
                case  7 :
                    state = 7;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Sets state 4 before checking for an unqualified name attribute. If one is found at a
         * non-negative index it is consumed; otherwise the machine waits in state 4 for a rule
         * element.
         */
        private void goto4()
            throws UnreportedException
        {
            state = 4;
            int attIdx;
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

    }

}
