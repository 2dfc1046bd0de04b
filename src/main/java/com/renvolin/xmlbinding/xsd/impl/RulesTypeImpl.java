/*
 * Binds an XML rules element to Java objects: a verbose attribute kept as raw text, plus one
 * ordered list that mixes entity-rule and edge-rule entries. Writing goes through an
 * XMLSerializer, where each method visits every list entry in index order. Reading is done by
 * nested state-machine unmarshallers driven by element, attribute and text events. The outer
 * Unmarshaller reads verbose, then spawns an EdgeRuleImpl or EntityRuleImpl for each matching
 * child element, appends it to the shared list, and returns control to the parent on anything
 * else. Each nested rule class wraps its superclass content in its own element, both when writing
 * and when reading, and the Class objects they need are loaded by name and cached in static fields
 * shared by all three classes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RulesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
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
 * Implementation of <code>RulesType</code>.
 */
public class RulesTypeImpl
    implements RulesType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds EntityRuleImpl and EdgeRuleImpl instances in document order. Every serialize method
     * casts each entry to XMLSerializable, so anything a caller adds must implement it or a
     * ClassCastException is thrown during serialization.
     */
    protected ListImpl _EntityRuleOrEdgeRule;
    /**
     * Raw text of the verbose attribute, stored with no parsing; it stays null until set or
     * unmarshalled.
     */
    protected String _Verbose;
    /**
     * Grammar wrapped by createRawValidator; it is assigned once in the static initializer.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily filled caches of Class objects, each null until its first lookup. The outer class and
     * both nested classes read and write these same fields.
     */
    static Class rulesTypeClass;
    static Class edgeRuleTypeClass;
    static Class entityRuleTypeClass;
    static Class edgeRuleImplClass;
    static Class entityRuleImplClass;

    /**
     * Loads the interface on the first call and caches it in rulesTypeClass. getPrimaryInterface
     * uses the same field, so after the first load both methods return the same Class object.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return rulesTypeClass == null?(rulesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType")):rulesTypeClass;
    }

    public RulesTypeImpl() {
        // The list starts empty and is never null, so callers of getEntityRuleOrEdgeRule can add
        // to it right away.
        _EntityRuleOrEdgeRule = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so changes made through the returned list are exactly what
     * serializeElements writes later.
     */
    public List getEntityRuleOrEdgeRule() {
        return this._EntityRuleOrEdgeRule;
    }

    public String getVerbose() {
        return _Verbose;
    }

    public void setVerbose(String value) {
        _Verbose = value;
    }

    /**
     * Each call creates a new Unmarshaller bound to this instance, so the values it reads land in
     * this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RulesTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Delegates each entry in turn. For the nested rule classes, each entry emits one complete
     * entityRule or edgeRule element, and an empty list emits nothing.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityRuleOrEdgeRule.size();
        // The size is read once before the loop, so the list must not change size while it is
        // being serialized.
        while (idx!= len) {
            context.childAsElements(((XMLSerializable) _EntityRuleOrEdgeRule.get(idx++)));
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityRuleOrEdgeRule.size();
        // The verbose attribute is written unconditionally, and ahead of any attributes
        // contributed by the children.
        context.startAttribute("", "verbose");
        try {
            context.text(_Verbose);
        } catch (Exception e) {
            // A conversion failure is handed to Util to be reported against this object instead of
            // being thrown here. endAttribute still runs afterwards, so the attribute is always
            // closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Both nested rule classes have empty serializeAttributes methods, so their entries add no
        // attributes to the enclosing element.
        while (idx!= len) {
            context.childAsAttributes(((XMLSerializable) _EntityRuleOrEdgeRule.get(idx++)));
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityRuleOrEdgeRule.size();
        // The nested rule classes also leave this method empty, so this loop adds no content for
        // them.
        while (idx!= len) {
            context.childAsAttributeBodies(((XMLSerializable) _EntityRuleOrEdgeRule.get(idx++)));
        }
    }

    public Class getPrimaryInterface() {
        return rulesTypeClass == null?(rulesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType")):rulesTypeClass;
    }

    /**
     * Each call wraps the same static grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class loadClass(String name) {
        // initCause keeps the ClassNotFoundException as the cause. Because the error is unchecked,
        // the lazy getters need no throws clause.
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static {
        // Runs once, during class initialization, so schemaFragment is already set before any
        // createRawValidator call.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Entity-rule list entry: its attributes and body come from EntityRuleTypeImpl, and this class
     * adds the surrounding entityRule element.
     */
    public static class EntityRuleImpl
        extends EntityRuleTypeImpl
        implements RulesType.EntityRule, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return entityRuleTypeClass == null?(entityRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType$EntityRule")):entityRuleTypeClass;
        }

        public EntityRuleImpl() {
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new EntityRuleImpl.Unmarshaller(context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        /**
         * The order matters: start tag, the superclass attributes, endAttributes to close the
         * start tag, the superclass child content, then the end tag. Attributes written after
         * endAttributes would no longer belong to this start tag.
         */
        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.renvolin.com/ns/rule", "entityRule");
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElements(context);
            context.endElement();
        }

        /**
         * Left empty because this element's attributes are written inside its own start tag in
         * serializeElements; a parent calling childAsAttributes gets nothing from this entry.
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
            return entityRuleTypeClass == null?(entityRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType$EntityRule")):entityRuleTypeClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            schemaFragment = SchemaFragment.deserialize("");
        }

        /**
         * States: 0 waits for the entityRule start tag, 1 is inside it before any body content, 2
         * means the superclass unmarshaller has handled the body, and 3 follows the end tag, after
         * which every event goes back to the parent.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return EntityRuleImpl.this;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  0 :
                        // == compares references, so the namespace URI and the local name must
                        // arrive as interned strings for these literal comparisons to match.
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("entityRule" == ___local))) {
                            // The attributes are pushed so that goto1 and the superclass
                            // unmarshaller can look them up. They are popped when the matching end
                            // tag arrives in state 2.
                            context.pushAttributes(__atts);
                            goto1();
                            return ;
                        }
                        break;
                    case  1 :
                        // the body of the element is handled by the superclass unmarshaller
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local))) {
                            // Hands the event to a new EntityRuleTypeImpl unmarshaller working on
                            // this same object. When that unmarshaller finishes, leaveChild(2)
                            // moves this one to state 2. Each of the seven child names checked
                            // here takes this same path.
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local))) {
                            spawnSuperClassFromEnterElement((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3 :
                        // In state 3 the entityRule element is already closed, so the event
                        // belongs to the parent.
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
                        // Only the entityRule end tag seen in state 2 completes the element; any
                        // other end tag falls through to super.leaveElement.
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("entityRule" == ___local))) {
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
                        // An unqualified name attribute also starts the superclass unmarshaller,
                        // which resumes this one in state 2.
                        if ((("" == ___uri)&&("name" == ___local))) {
                            spawnSuperClassFromEnterAttribute((((EntityRuleTypeImpl) EntityRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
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
                    default:
                        super.leaveAttribute(___uri, ___local);
                        return ;
                }
            }

            /**
             * Text is acted on only in state 3, where it passes to the parent; in states 0 to 2
             * this method does nothing with it. A RuntimeException from that handoff goes to
             * handleUnexpectedTextException.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Called when a spawned unmarshaller finishes. Both spawn sites pass 2, and any other
             * value is left to the base class.
             */
            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  2 :
                        state = 2;
                        return ;
                    default:
                        super.leaveChild(nextState);
                }
            }

            /**
             * The state is set to 1 before the lookup, so any handling of the consumed name
             * attribute sees state 1. When name is absent, getAttribute returns a negative index
             * and the state simply stays at 1.
             */
            private void goto1()
                throws UnreportedException
            {
                state = 1;
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }

        }

    }

    /**
     * Edge-rule list entry: it wraps the content from EdgeRuleTypeImpl in an edgeRule element,
     * just as EntityRuleImpl does for entity rules.
     */
    public static class EdgeRuleImpl
        extends EdgeRuleTypeImpl
        implements RulesType.EdgeRule, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment;

        private static final Class PRIMARY_INTERFACE_CLASS() {
            return edgeRuleTypeClass == null?(edgeRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType$EdgeRule")):edgeRuleTypeClass;
        }

        public EdgeRuleImpl() {
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new EdgeRuleImpl.Unmarshaller(context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            // Uses the same start tag, attributes, endAttributes, body and end tag order as
            // EntityRuleImpl, under the element name edgeRule.
            context.startElement("http://www.renvolin.com/ns/rule", "edgeRule");
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElements(context);
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return edgeRuleTypeClass == null?(edgeRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RulesType$EdgeRule")):edgeRuleTypeClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        static {
            schemaFragment = SchemaFragment.deserialize("");
        }

        /**
         * Uses the same four states as the entity-rule unmarshaller, but only a source child
         * element or a name attribute starts the EdgeRuleTypeImpl unmarshaller.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return EdgeRuleImpl.this;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  0 :
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("edgeRule" == ___local))) {
                            context.pushAttributes(__atts);
                            goto1();
                            return ;
                        }
                        break;
                    case  1 :
                        // the body of the element is handled by the superclass unmarshaller
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("source" == ___local))) {
                            // The superclass unmarshaller takes over the body from this event on
                            // and returns through leaveChild(2).
                            spawnSuperClassFromEnterElement((((EdgeRuleTypeImpl) EdgeRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3 :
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
                        // The end tag is accepted only after the body has been handled (state 2);
                        // this pops the attributes pushed at the start tag.
                        if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("edgeRule" == ___local))) {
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
                        // In state 1, name goes to the superclass unmarshaller just as in the
                        // entity variant.
                        if ((("" == ___uri)&&("name" == ___local))) {
                            spawnSuperClassFromEnterAttribute((((EdgeRuleTypeImpl) EdgeRuleImpl.this).new Unmarshaller(context)), 2, ___uri, ___local);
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
                    default:
                        super.leaveAttribute(___uri, ___local);
                        return ;
                }
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            break;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  2 :
                        state = 2;
                        return ;
                    default:
                        super.leaveChild(nextState);
                }
            }

            /**
             * Setting state 1 first means a consumed name attribute is handled under state 1; when
             * it is absent, nothing else changes.
             */
            private void goto1()
                throws UnreportedException
            {
                state = 1;
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return ;
                }
            }

        }

    }

    /**
     * States: 0 reads child rules or waits for verbose, 1 is inside verbose and waiting for its
     * text, and 2 has stored the text and waits for the attribute to end. This handler has no
     * start tag of its own: state 0 works on the content of the enclosing element, and an
     * unrecognized event there returns control to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return RulesTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("edgeRule" == ___local))) {
                        // Spawns an EdgeRuleImpl, whose class is loaded by name on first use, and
                        // appends the returned object to the shared list, which keeps entries in
                        // document order. The 0 passed here comes back through leaveChild, which
                        // runs goto0.
                        RulesTypeImpl.this._EntityRuleOrEdgeRule.add(((EdgeRuleImpl) spawnChildFromEnterElement((edgeRuleImplClass == null?(edgeRuleImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RulesTypeImpl$EdgeRuleImpl")):edgeRuleImplClass), 0, ___uri, ___local, __atts)));
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/rule" == ___uri)&&("entityRule" == ___local))) {
                        RulesTypeImpl.this._EntityRuleOrEdgeRule.add(((EntityRuleImpl) spawnChildFromEnterElement((entityRuleImplClass == null?(entityRuleImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RulesTypeImpl$EntityRuleImpl")):entityRuleImplClass), 0, ___uri, ___local, __atts)));
                        return ;
                    }
                    // Any other element in state 0 ends this object's content and passes to the
                    // parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // An end tag in state 0 closes the enclosing element, so it is handed to the
                    // parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Moving to state 1 makes the next text event the attribute's value.
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        // Once verbose has ended, goto0 returns to state 0 and checks again for a
                        // pending verbose attribute.
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        try {
                            // The text is assigned unchanged; any later conversion is left to
                            // whoever reads getVerbose.
                            RulesTypeImpl.this._Verbose = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // State 2 accepts only the end of the verbose attribute.
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Both child spawns pass 0, so the return of a finished rule child resumes reading content
         * in state 0.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  0 :
                    goto0();
                    return ;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * Called after each rule child finishes and after the verbose attribute ends. It sets
         * state 0 before the lookup and consumes an unqualified verbose attribute when the context
         * still holds one (idx >= 0).
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
