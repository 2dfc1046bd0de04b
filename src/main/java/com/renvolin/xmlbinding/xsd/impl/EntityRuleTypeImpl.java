/*
 * Binds an entity-rule element to Java objects and back. EntityRuleTypeImpl holds an optional name
 * attribute and an ordered list of child objects, and each static nested class wraps one kind of
 * child element from the rule namespace. Reading runs through SAX-style callbacks: each
 * Unmarshaller is a small integer-state machine, and the outer one creates one child object per
 * recognised element, appends it to the list, and resumes in state 1 when leaveChild reports that
 * child done. Writing walks the same list and lets each child emit itself; the wrapper classes
 * open their own element, delegate attributes and content to their superclass, then close it.
 * Interface and implementation Class objects are loaded by name on first use and cached in static
 * fields of the outer class, which all nested classes share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityRuleType;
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
 * Holds one rule. _Name maps to the unqualified name attribute, and the list keeps the child
 * objects in document order. Reading appends to that list and writing walks it by index, so list
 * order is output order.
 */
public class EntityRuleTypeImpl implements EntityRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null means the attribute is absent, and serializeAttributes then writes nothing for it.
     */
    protected String _Name;
    /**
     * Shared by reader and writer: the Unmarshaller appends each spawned child here, and all three
     * serialize methods cast every entry to XMLSerializable. An entry that does not implement that
     * interface makes serialization throw ClassCastException.
     */
    protected ListImpl _EntityQueryOrConditionalOrConjunctiveQuery = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    /**
     * Built once when the class loads; createRawValidator wraps this same grammar in a new
     * declaration on every call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled Class caches, null until first use. The nested classes read and assign these
     * same static fields, so a class loaded by one member is reused by every other member that
     * checks the same field.
     */
    static Class entityRuleTypeClass;
    static Class applyEntityRuleClass;
    static Class conditionalClass;
    static Class conjunctiveQueryClass;
    static Class createExternalEntityClass;
    static Class entityQueryClass;
    static Class returnClass;
    static Class urlQueryImplClass;
    static Class returnImplClass;
    static Class applyEntityRuleImplClass;
    static Class conjunctiveQueryImplClass;
    static Class conditionalImplClass;
    static Class entityQueryImplClass;
    static Class createExternalEntityImplClass;
    static Class urlQueryClass;

    /**
     * Returns the EntityRuleType interface, loading it by name on the first call and reading the
     * cached field afterwards. A missing class surfaces as NoClassDefFoundError from loadClass.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (entityRuleTypeClass == null)?(entityRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType")) :entityRuleTypeClass;
    }

    public String getName() {
        return _Name;
    }

    /**
     * Stores the reference as given; null removes the attribute from the next serialization.
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Returns the backing list object itself rather than a copy. Callers that add or remove
     * entries change what the next serialization writes.
     */
    public List getEntityQueryOrConditionalOrConjunctiveQuery() {
        return _EntityQueryOrConditionalOrConjunctiveQuery;
    }

    /**
     * Creates a fresh state machine on each call. Its owner is this instance, so unmarshalled
     * values land here.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Emits children in list order, and each child writes its whole element. The nested wrapper
     * classes open and close their element in their own serializeElements. An empty list emits
     * nothing.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once before the loop, so the list must not grow or shrink while
        // serialization runs.
        int len = _EntityQueryOrConditionalOrConjunctiveQuery.size();
        while (idx!= len) {
            context.childAsElements(((XMLSerializable) _EntityQueryOrConditionalOrConjunctiveQuery.get(idx++)));
        }
    }

    /**
     * Writes the name attribute when set, then asks every child for attributes. All seven nested
     * child classes have empty serializeAttributes, so for them only this element's name appears.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityQueryOrConditionalOrConjunctiveQuery.size();
        // A null name skips the attribute entirely rather than writing an empty value.
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                // A failure while writing the value as text goes to Util's handler instead of
                // propagating straight out of this method.
                Util.handlePrintConversionException(this, e, context);
            }
            // Reached even after a conversion failure, unless the handler itself throws, so the
            // attribute is still closed.
            context.endAttribute();
        }
        while (idx!= len) {
            context.childAsAttributes(((XMLSerializable) _EntityQueryOrConditionalOrConjunctiveQuery.get(idx++)));
        }
    }

    /**
     * Adds no attribute body of its own and only forwards the request to each child in list order.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntityQueryOrConditionalOrConjunctiveQuery.size();
        while (idx!= len) {
            context.childAsAttributeBodies(((XMLSerializable) _EntityQueryOrConditionalOrConjunctiveQuery.get(idx++)));
        }
    }

    public Class getPrimaryInterface() {
        // Uses the same lazy lookup and entityRuleTypeClass cache as PRIMARY_INTERFACE_CLASS, so
        // both methods return the same Class object.
        return (entityRuleTypeClass == null)?(entityRuleTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType")) :entityRuleTypeClass;
    }

    /**
     * Each call builds a new declaration, but all of them share the single static grammar of this
     * class.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause. The cast is needed because
            // initCause is declared to return Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 is the start, 2 is inside the name attribute waiting for its text, 3 is name text
     * read, and 1 means at least one child has been read. The attribute path runs 0 to 2 to 3 and
     * back to 0; every child element moves the machine to state 1.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Tells the base handler which object is being filled: the enclosing rule, not the handler
         * itself.
         */
        protected UnmarshallableObject owner() {
            return (EntityRuleTypeImpl.this);
        }

        /**
         * Recognises seven child element names in the rule namespace. Each match spawns a child
         * object with return state 1, appends the result to the list, and returns at once.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int State = this.state;
            switch (State) {
                case  0:
                    // Strings are compared with ==, so a match needs the identical String
                    // instance. Java interns literals, so this holds only when the context passes
                    // interned uri and local names.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                        // Example: a urlQuery start tag in state 0 loads the UrlQueryImpl class on
                        // first use, spawns it with return state 1, casts the result and appends
                        // it. The child's handler then receives events until it hands control
                        // back.
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((UrlQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.urlQueryImplClass == null)?(EntityRuleTypeImpl.urlQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$UrlQueryImpl")) :EntityRuleTypeImpl.urlQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ReturnImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.returnImplClass == null)?(EntityRuleTypeImpl.returnImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ReturnImpl")) :EntityRuleTypeImpl.returnImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ApplyEntityRuleImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.applyEntityRuleImplClass == null)?(EntityRuleTypeImpl.applyEntityRuleImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ApplyEntityRuleImpl")) :EntityRuleTypeImpl.applyEntityRuleImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ConjunctiveQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.conjunctiveQueryImplClass == null)?(EntityRuleTypeImpl.conjunctiveQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConjunctiveQueryImpl")) :EntityRuleTypeImpl.conjunctiveQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ConditionalImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.conditionalImplClass == null)?(EntityRuleTypeImpl.conditionalImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConditionalImpl")) :EntityRuleTypeImpl.conditionalImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((EntityQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.entityQueryImplClass == null)?(EntityRuleTypeImpl.entityQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$EntityQueryImpl")) :EntityRuleTypeImpl.entityQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((CreateExternalEntityImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.createExternalEntityImplClass == null)?(EntityRuleTypeImpl.createExternalEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$CreateExternalEntityImpl")) :EntityRuleTypeImpl.createExternalEntityImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    // An unknown element in state 0 leaves the switch and goes to the base handler
                    // below.
                    break;
                // Repeats the same seven checks, so after the first child further children may
                // follow in any order and number.
                case  1:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((UrlQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.urlQueryImplClass == null)?(EntityRuleTypeImpl.urlQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$UrlQueryImpl")) :EntityRuleTypeImpl.urlQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ReturnImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.returnImplClass == null)?(EntityRuleTypeImpl.returnImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ReturnImpl")) :EntityRuleTypeImpl.returnImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ApplyEntityRuleImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.applyEntityRuleImplClass == null)?(EntityRuleTypeImpl.applyEntityRuleImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ApplyEntityRuleImpl")) :EntityRuleTypeImpl.applyEntityRuleImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ConjunctiveQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.conjunctiveQueryImplClass == null)?(EntityRuleTypeImpl.conjunctiveQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConjunctiveQueryImpl")) :EntityRuleTypeImpl.conjunctiveQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((ConditionalImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.conditionalImplClass == null)?(EntityRuleTypeImpl.conditionalImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$ConditionalImpl")) :EntityRuleTypeImpl.conditionalImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((EntityQueryImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.entityQueryImplClass == null)?(EntityRuleTypeImpl.entityQueryImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$EntityQueryImpl")) :EntityRuleTypeImpl.entityQueryImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                        _EntityQueryOrConditionalOrConjunctiveQuery.add(((CreateExternalEntityImpl) spawnChildFromEnterElement(((EntityRuleTypeImpl.createExternalEntityImplClass == null)?(EntityRuleTypeImpl.createExternalEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl$CreateExternalEntityImpl")) :EntityRuleTypeImpl.createExternalEntityImplClass), 1, ___uri, ___local, __atts)));
                        return ;
                    }
                    // Any other element after at least one child ends this rule, and the event is
                    // handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Reached from state 0 with no match, or from states 2 and 3.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // Only state 1 returns control to the parent on a closing tag. In states 0, 2 and 3
            // the base handler gets the event, so a rule with no children is not closed by this
            // switch.
            int State = this.state;
            switch (State) {
                case  1:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int State = this.state;
            switch (State) {
                // The name attribute opens the attribute path only in state 0. An empty uri means
                // the attribute has no namespace.
                case  0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 2;
                        return ;
                    }
                    break;
                // An attribute event after a child belongs to the enclosing element, so it is
                // passed back to the parent.
                case  1:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int State = this.state;
            switch (State) {
                // Closing the name attribute from state 3 returns to state 0 through get0. Closing
                // it in state 2, before any text arrived, matches nothing here and reaches the
                // base handler.
                case  3:
                    if (("" == ___uri)&&("name" == ___local)) {
                        get0();
                        return ;
                    }
                    break;
                case  1:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * State 2 stores the attribute text as the name, and state 1 passes text to the parent.
         * Text in states 0 or 3 matches no case and is dropped silently. A RuntimeException on
         * either path is reported with the offending text.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                int State = this.state;
                switch (State) {
                    case  2:
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // Moving to 3 after storing means a second text event inside the same
                        // attribute is ignored instead of overwriting the name.
                        this.state = 3;
                        return ;
                    case  1:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. Only next state 1, the value given to every spawn
         * above, is handled here; any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  1:
                    this.state = 1;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Back to the start state, consuming a pending "name" attribute if present.
        private void get0()
            throws UnreportedException
        {
            // The state is reset before the lookup, so any events that consuming the attribute may
            // raise are handled in state 0.
            state = 0;
            int idx = context.getAttribute("", "name");
            // getAttribute yields a negative index when no matching attribute is pending, and
            // nothing is consumed in that case.
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }


    /**
     * Text-only child: keeps the text content of a return element in _Value and has no attributes.
     * It writes and reads its own start and end tags.
     */
    public static class ReturnImpl
        implements Return, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Null until a text event arrives during unmarshalling or setValue is called.
         */
        protected String _Value;
        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            // Shares the outer class's returnClass cache, so getPrimaryInterface below sees the
            // same loaded class.
            return (returnClass == null)?(returnClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$Return")) :returnClass;
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        /**
         * Writes a complete return element: start tag, no attributes, the stored text, end tag.
         * endAttributes must come before text so the start tag is closed first.
         */
        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.renvolin.com/ns/rule", "return");
            context.endAttributes();
            try {
                context.text(_Value);
            } catch (Exception e) {
                // A conversion failure is handed to Util; endElement still runs unless that
                // handler throws.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Empty because serializeElements already writes this element with its attributes. A
         * parent calling childAsAttributes on this object therefore adds nothing.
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
            return (returnClass == null)?(returnClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$Return")) :returnClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 is before the start tag, 1 is inside and waiting for text, 2 means text was
         * read, and 3 means the element is closed and later events belong to the parent.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (ReturnImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                            // Attributes pushed here are popped on the matching close in state 2,
                            // which keeps the context's attribute stack balanced.
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    // Once the element is finished, the next sibling or parent event returns
                    // control to the parent handler.
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // The close tag only matches after text was read. With no text event the
                        // state stays 1, and the closing tag goes to the base handler.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Only states 1 and 3 react to text. States 0 and 2 drop it, so an extra text event
             * after the value is ignored.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  1:
                            try {
                                // The raw string is stored without conversion or trimming.
                                _Value = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    /**
     * Wraps the inherited UrlQueryTypeImpl content in a urlQuery element. Its own unmarshaller
     * handles the wrapper tag and passes the content to a superclass unmarshaller.
     */
    public static class UrlQueryImpl
        extends UrlQueryTypeImpl
        implements UrlQuery, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            // Shares the outer urlQueryClass cache with getPrimaryInterface.
            return (urlQueryClass == null)?(urlQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$UrlQuery")) :urlQueryClass;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        /**
         * Order matters: start tag, inherited attributes, endAttributes, inherited child elements,
         * end tag. Attributes written after endAttributes would no longer belong to the start tag.
         */
        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.renvolin.com/ns/rule", "urlQuery");
            // Calls super so the inherited attributes land on this wrapper element; this class's
            // own serializeAttributes is deliberately empty.
            super.serializeAttributes(context);
            context.endAttributes();
            super.serializeElements(context);
            context.endElement();
        }

        /**
         * Empty because the wrapper writes its attributes inside serializeElements; a parent
         * collecting attributes gets none from here.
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
            return (urlQueryClass == null)?(urlQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$UrlQuery")) :urlQueryClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 is outside, 1 is inside the wrapper, 2 means the inherited content has been
         * read, and 3 means finished with control passing to the parent.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (UrlQueryImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // A urlKey element starts the inherited content. An unmarshaller of the
                        // superclass type takes over, and leaveChild(2) resumes this handler.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlKey" == ___local)) {
                            spawnSuperClassFromEnterElement(new UrlQueryTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // Only after the superclass handler returned (state 2) does the closing
                        // urlQuery tag pop the attributes and finish the element.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Only state 3 forwards text. Text in states 0 to 2 is dropped without error.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Next state 2 is the value passed to the superclass spawn, so it marks the inherited
             * content as complete.
             */
            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  2:
                        state = 2;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


    /**
     * Wraps ApplyEntityRuleTypeImpl content in an applyEntityRule element. Unlike the
     * element-driven wrappers, its content starts from a name attribute on the wrapper itself.
     */
    public static class ApplyEntityRuleImpl
        extends ApplyEntityRuleTypeImpl
        implements ApplyEntityRule, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (applyEntityRuleClass == null)?(applyEntityRuleClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$ApplyEntityRule")) :applyEntityRuleClass;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        /**
         * Same order as the other wrappers: inherited attributes go on this element before
         * endAttributes, then the inherited children.
         */
        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("http://www.renvolin.com/ns/rule", "applyEntityRule");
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
            return (applyEntityRuleClass == null)?(applyEntityRuleClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$ApplyEntityRule")) :applyEntityRuleClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (ApplyEntityRuleImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                            context.pushAttributes(__atts);
                            // Enters state 1 and consumes any pushed name attribute. If consuming
                            // it raises an attribute event, the state-1 case of enterAttribute
                            // handles it.
                            get1();
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // Without a name attribute the state never leaves 1, so the closing tag is
                        // not matched here and reaches the base handler.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  1:
                        // The name attribute hands parsing to an ApplyEntityRuleTypeImpl
                        // unmarshaller, which resumes this one in state 2.
                        if (("" == ___uri)&&("name" == ___local)) {
                            spawnSuperClassFromEnterAttribute(new ApplyEntityRuleTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Text before state 3 matches no case and is dropped.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  3:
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
                switch (nextState) {
                    case  2:
                        state = 2;
                        return ;
                }
                super.leaveChild(nextState);
            }

            // Moves to state 1, consuming a pending "name" attribute if present.
            private void get1()
                throws UnreportedException
            {
                // Set before the lookup so events caused by consuming the attribute are seen in
                // state 1.
                state = 1;
                // Searches the attributes pushed at the start tag. A negative index means the
                // attribute is absent, and state 1 remains.
                int idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            }

        }

    }


    /**
     * Wraps ConjunctiveQueryTypeImpl content in a conjunctiveQuery element, following the same
     * wrapper and state pattern as UrlQueryImpl.
     */
    public static class ConjunctiveQueryImpl
        extends ConjunctiveQueryTypeImpl
        implements ConjunctiveQuery, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (conjunctiveQueryClass == null)?(conjunctiveQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$ConjunctiveQuery")) :conjunctiveQueryClass;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            // Inherited attributes must be written between startElement and endAttributes to land
            // on the wrapper.
            context.startElement("http://www.renvolin.com/ns/rule", "conjunctiveQuery");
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
            return (conjunctiveQueryClass == null)?(conjunctiveQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$ConjunctiveQuery")) :conjunctiveQueryClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (ConjunctiveQueryImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // Here name is a child element in the rule namespace, not an attribute.
                        // Its start tag begins the inherited content, handled by a superclass
                        // unmarshaller returning state 2.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("name" == ___local)) {
                            spawnSuperClassFromEnterElement(new ConjunctiveQueryTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // Closing the wrapper is accepted only after the inherited content has
                        // finished.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Only state 3 forwards text; text in states 0 to 2 is dropped silently.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  3:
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
                switch (nextState) {
                    case  2:
                        state = 2;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


    /**
     * Wraps ConditionalTypeImpl content in a conditional element, using the same wrapper pattern
     * and states as the other element-driven wrappers.
     */
    public static class ConditionalImpl
        extends ConditionalTypeImpl
        implements Conditional, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (conditionalClass == null)?(conditionalClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$Conditional")) :conditionalClass;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            // Writes start tag, inherited attributes, endAttributes, inherited children, end tag,
            // in that order.
            context.startElement("http://www.renvolin.com/ns/rule", "conditional");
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
            return (conditionalClass == null)?(conditionalClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$Conditional")) :conditionalClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (ConditionalImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // An if element begins the inherited content. Any other element in state 1
                        // goes to the base handler, so the content must start with if.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("if" == ___local)) {
                            spawnSuperClassFromEnterElement(new ConditionalTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // Requires state 2, meaning the superclass handler finished, before
                        // popping attributes and completing.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Text before state 3 is dropped without error.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  3:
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
                switch (nextState) {
                    case  2:
                        state = 2;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


    /**
     * Wraps EntityQueryTypeImpl content in an entityQuery element. Its content can start from a
     * context attribute or from a contextKey or name child element.
     */
    public static class EntityQueryImpl
        extends EntityQueryTypeImpl
        implements EntityQuery, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (entityQueryClass == null)?(entityQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$EntityQuery")) :entityQueryClass;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            // Inherited attributes, including context, are written onto the wrapper before
            // endAttributes.
            context.startElement("http://www.renvolin.com/ns/rule", "entityQuery");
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
            return (entityQueryClass == null)?(entityQueryClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$EntityQuery")) :entityQueryClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (EntityQueryImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    // Case order has no effect. State 1 is reached through get1 from the state 0
                    // branch below.
                    case  1:
                        // contextKey and name both start the inherited content, spawning the same
                        // superclass handler with return state 2.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("contextKey" == ___local)) {
                            spawnSuperClassFromEnterElement(new EntityQueryTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("name" == ___local)) {
                            spawnSuperClassFromEnterElement(new EntityQueryTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                            return ;
                        }
                        break;
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                            context.pushAttributes(__atts);
                            // get1 enters state 1 and consumes a pending context attribute, so an
                            // attribute event it raises is handled by the state-1 case of
                            // enterAttribute.
                            get1();
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // The wrapper closes only after some inherited content returned control
                        // with state 2.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  1:
                        // The unqualified context attribute also starts the inherited content,
                        // returning to this handler in state 2.
                        if (("" == ___uri)&&("context" == ___local)) {
                            spawnSuperClassFromEnterAttribute(new EntityQueryTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Text before state 3 is dropped without error.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  3:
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
                switch (nextState) {
                    case  2:
                        state = 2;
                        return ;
                }
                super.leaveChild(nextState);
            }

            // Moves to state 1, consuming a pending "context" attribute if present.
            private void get1()
                throws UnreportedException
            {
                // State is set first so events from consuming the attribute are handled in state
                // 1.
                state = 1;
                // Looks only for the context attribute. A negative index means none is pending,
                // and the handler stays in state 1 to wait for a child element.
                int idx = context.getAttribute("", "context");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            }

        }

    }


    /**
     * Text-only child like ReturnImpl: keeps the text of a createExternalEntity element in _Value,
     * with no attributes.
     */
    public static class CreateExternalEntityImpl
        implements CreateExternalEntity, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

        /**
         * Null until a text event or setValue supplies a value.
         */
        protected String _Value;
        private final static Grammar schemaFragment = SchemaFragment.deserialize("");

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return (createExternalEntityClass == null)?(createExternalEntityClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$CreateExternalEntity")) :createExternalEntityClass;
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return (new Unmarshaller(context));
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            // Writes the whole element: start tag, no attributes, stored text, end tag.
            context.startElement("http://www.renvolin.com/ns/rule", "createExternalEntity");
            context.endAttributes();
            try {
                context.text(_Value);
            } catch (Exception e) {
                // A conversion failure is reported through Util; the element is still closed
                // unless the handler throws.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        /**
         * Empty because serializeElements writes this element's start tag itself.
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
            return (createExternalEntityClass == null)?(createExternalEntityClass = loadClass("com.renvolin.xmlbinding.xsd.EntityRuleType$CreateExternalEntity")) :createExternalEntityClass;
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * States: 0 is before the start tag, 1 is awaiting text, 2 means text was read, and 3
         * means closed with control passing to the parent.
         */
        public class Unmarshaller
            extends ContentHandlerEx
        {

            public Unmarshaller(UnmarshallingContext context) {
                super(context, "----");
            }

            protected UnmarshallableObject owner() {
                return (CreateExternalEntityImpl.this);
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  0:
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                            // Pushed attributes are popped when the matching close tag arrives in
                            // state 2.
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  2:
                        // Matches only after text was read. An element with no text event stays in
                        // state 1, and its closing tag goes to the base handler.
                        if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                int State = this.state;
                switch (State) {
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            /**
             * Only states 1 and 3 react to text. Text in states 0 and 2 is ignored, so a second
             * text event does not overwrite the value.
             */
            public void text(String value)
                throws UnreportedException
            {
                try {
                    int State = this.state;
                    switch (State) {
                        case  1:
                            try {
                                // The raw string is stored as given, without conversion.
                                _Value = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }

}
