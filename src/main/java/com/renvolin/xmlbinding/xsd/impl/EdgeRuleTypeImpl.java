/*
 * Binds an edge rule to XML: a name plus a source and a destination entity rule.
 * serializeAttributes writes the name, and serializeElements then writes the source and dest
 * content through an XMLSerializer. The inner Unmarshaller rebuilds the same fields from SAX-style
 * events. It reads the name attribute, then a source element, then a dest element, handing each
 * element's content to a spawned EntityRuleTypeImpl. After dest closes it returns control to the
 * parent handler. Validation uses a grammar that is deserialized once into a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EdgeRuleType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EdgeRuleTypeImpl
    implements EdgeRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Destination entity rule; set by setDest or, during unmarshalling, by the child spawned
     * inside the dest element.
     */
    protected EntityRuleType _Dest;
    /**
     * Source entity rule; set by setSource or, during unmarshalling, by the child spawned inside
     * the source element.
     */
    protected EntityRuleType _Source;
    /**
     * Value of the unqualified name attribute; written out by serializeAttributes and filled by
     * text() while the unmarshaller is in state 1.
     */
    protected String _Name;
    /**
     * Grammar shared by every instance, built once at class initialization; createRawValidator
     * wraps it on each call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily resolved Class caches: null until first use, then filled by loadClass so later
     * lookups skip Class.forName.
     */
    static Class classEdgeRuleType;
    static Class classEntityRuleTypeImpl;

    /**
     * Returns the cached EdgeRuleType interface class, loading it on first call; a missing class
     * surfaces as NoClassDefFoundError from loadClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (classEdgeRuleType == null) {
            classEdgeRuleType = loadClass("com.renvolin.xmlbinding.xsd.EdgeRuleType");
        }
        return classEdgeRuleType;
    }

    public EntityRuleType getDest() {
        return _Dest;
    }

    public void setDest(EntityRuleType value) {
        _Dest = value;
    }

    public EntityRuleType getSource() {
        return _Source;
    }

    public void setSource(EntityRuleType value) {
        _Source = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call makes a new handler bound to this object, so the unmarshalled name, source and
     * dest are written straight into this instance.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EdgeRuleTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes source first, then dest, matching the order the unmarshaller reads them. A value that
     * is itself an Element writes its own tag, so only its content is emitted. Any other value is
     * wrapped in a source or dest tag in the rule namespace. Both values are cast to
     * XMLSerializable, so an object that does not implement it throws ClassCastException here.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Source instanceof Element) {
            context.childAsElements(((XMLSerializable) _Source));
        } else {
            // These calls must stay in this order: the child's attributes go on the wrapper tag,
            // endAttributes closes that start tag, then the child's content and the wrapper end
            // tag follow.
            context.startElement("http://www.renvolin.com/ns/rule", "source");
            context.childAsAttributes(((XMLSerializable) _Source));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Source));
            context.endElement();
        }
        if (_Dest instanceof Element) {
            context.childAsElements(((XMLSerializable) _Dest));
        } else {
            context.startElement("http://www.renvolin.com/ns/rule", "dest");
            context.childAsAttributes(((XMLSerializable) _Dest));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Dest));
            context.endElement();
        }
    }

    /**
     * Always emits the unqualified name attribute, even when _Name was never set. A failure while
     * writing the text goes to Util.handlePrintConversionException instead of propagating; if that
     * handler returns, endAttribute still closes the attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Left empty; the name attribute is written whole by serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the classEdgeRuleType cache.
     */
    public Class getPrimaryInterface() {
        if (classEdgeRuleType == null) {
            classEdgeRuleType = loadClass("com.renvolin.xmlbinding.xsd.EdgeRuleType");
        }
        return classEdgeRuleType;
    }

    /**
     * Each call returns a new REDocumentDeclaration over the shared static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, since NoClassDefFoundError
            // has no constructor that takes one.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Event-driven handler whose inherited int state tracks progress through the edge. States 1
     * and 2 cover the name attribute, 3 to 5 cover source, 6 and 7 cover dest, and 8 means done. A
     * typical trace: name attribute 0→1, its text sets _Name and moves to 2, leaving it returns to
     * 0. Opening source moves to 3, a urlQuery child is spawned and returns at 4, and closing
     * source moves to 5. Dest repeats this as 6, 7, then 8. Unmatched element and attribute events
     * go to the superclass.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Tells the base handler which object is being filled: the enclosing EdgeRuleTypeImpl.
         */
        protected UnmarshallableObject owner() {
            return EdgeRuleTypeImpl.this;
        }

        /**
         * The string tests use ==, which compares references, so a match needs the context to pass
         * the identical String instances as these literals, as with interned names; equal but
         * distinct strings fall through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Opening source: its attributes are pushed so goto3 can find a name attribute
                    // on it; the matching popAttributes runs when source closes in state 4.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("source" == ___local)) {
                        context.pushAttributes(__atts);
                        goto3();
                        return ;
                    }
                    break;
                case  3 :
                    // Inside source, each of these seven element names starts an entity rule. A
                    // new EntityRuleTypeImpl is spawned to consume this element and is stored as
                    // _Source. When it finishes, leaveChild(4) moves this handler to state 4.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    // Opening dest mirrors source: push its attributes, then goto6 enters state 6.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("dest" == ___local)) {
                        context.pushAttributes(__atts);
                        goto6();
                        return ;
                    }
                    break;
                case  6 :
                    // Same seven element names as in state 3, but the spawned child becomes _Dest
                    // and returns with state 7.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("urlQuery" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("return" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conjunctiveQuery" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("applyEntityRule" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("conditional" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("entityQuery" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("createExternalEntity" == ___local)) {
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterElement((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  8 :
                    // Once dest has closed, nothing more belongs to this edge, so this event and
                    // every later one are handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // No transition matched; the base class decides how to handle the unexpected element.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // Closing source after its child has returned: drop the attributes pushed on
                    // entry and wait for dest in state 5. A source closing while still in state 3
                    // falls through to super instead.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("source" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  7 :
                    // Closing dest; state 8 marks the edge as complete.
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("dest" == ___local)) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The edge's own name attribute; state 1 waits for its text.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // A name attribute seen inside source goes to the entity rule, not the edge. A
                    // child is spawned from the attribute, stored as _Source, and returns to state
                    // 4.
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Source = ((EntityRuleTypeImpl) spawnChildFromEnterAttribute((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // As in state 3, but the child spawned from dest's name attribute becomes
                        // _Dest and returns to state 7.
                        _Dest = ((EntityRuleTypeImpl) spawnChildFromEnterAttribute((classEntityRuleTypeImpl == null) ? (classEntityRuleTypeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityRuleTypeImpl")) : classEntityRuleTypeImpl, 7, ___uri, ___local));
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // After the name text has been read, goto0 goes back to state 0 and checks the
                    // current attributes for a name again.
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // RuntimeExceptions from either branch are reported through
            // handleUnexpectedTextException; text arriving in any state other than 1 or 8 returns
            // without changing anything.
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The attribute text is stored as-is, with no conversion; state 2 then
                            // waits for leaveAttribute.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  8 :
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
            // Called when a spawned EntityRuleTypeImpl finishes, with the state chosen when it was
            // spawned: 4 after source's child, 7 after dest's child. Any other value goes to the
            // superclass.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                case  7 :
                    state = 7;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Enters state 0 and asks the context for an unqualified name attribute. A non-negative
         * index is handed to consumeAttribute; a negative index means there is none, and the
         * handler simply waits for the next event.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = (context.getAttribute("", "name"));
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Same lookup for state 3, so a name attribute on source reaches the state-3 attribute
         * case, which spawns the source entity rule.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx = (context.getAttribute("", "name"));
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Same lookup for state 6, so a name attribute on dest reaches the state-6 case and spawns
         * the dest entity rule.
         */
        private void goto6()
            throws UnreportedException
        {
            state = 6;
            int idx = (context.getAttribute("", "name"));
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
