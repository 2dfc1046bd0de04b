/*
 * Maps a no-namespace constructor-arg XML element to a Java object and back. The four optional
 * string attributes (index, value, ref, type) live in fields. Child element objects go into a
 * lazily created content list in document order. Reading runs through the inner Unmarshaller, a
 * forward-only state machine that an UnmarshallingContext drives with enter, leave and text
 * events, writing into the enclosing instance's fields and list. Writing runs through
 * serializeBody, which sends the start tag, attributes and children to an XMLSerializer.
 * createRawValidator supplies a grammar-based declaration for validation, parsed once and cached
 * in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.ConstructorArg;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ConstructorArgImpl implements ConstructorArg, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each of these four fields holds one attribute's text after whitespace replacement; null
     * means the attribute was absent, and serializeBody then writes no attribute for it.
     */
    protected String _Type;
    protected String _Ref;
    protected String _Index;
    protected String _Value;
    /**
     * Child element objects in document order: when filled by the Unmarshaller, an optional
     * DescriptionImpl first, then at most one of the bean, ref, idref, value, null, list, set, map
     * or props objects. May stay null, which serialization treats as zero children.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);

    /**
     * Parsed on the first createRawValidator call and shared by every instance afterwards.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ConstructorArg.class;
    }

    /**
     * Empty namespace, matching the "" URI checks in the Unmarshaller and the startElement call in
     * serializeBody.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "constructor-arg";
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getRef() {
        return _Ref;
    }

    public void setRef(String value) {
        _Ref = value;
    }

    public String getIndex() {
        return _Index;
    }

    public void setIndex(String value) {
        _Index = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * The list is created on first access, so an object with no children keeps _Content null.
     * serializeBody checks for null instead of calling this, so serializing never allocates the
     * list.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list, so entries a caller adds here are what serializeBody later writes as
     * children.
     */
    public List getContent() {
        return _getContent();
    }

    /**
     * Each call makes a fresh handler bound to this instance, starting in state 0 and expecting
     * the constructor-arg start tag as the next event.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer needs: start tag, namespace URIs from
     * children, endNamespaceDecls, own attributes, attributes contributed by children,
     * endAttributes, child bodies, endElement. Each of the three child passes starts at index 0
     * with its own counter and visits at most two entries of _Content. For example, with a
     * DescriptionImpl and a BeanImpl in the list, total is 2, and each pass calls its child method
     * on both in list order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A null list counts as zero children, so all three passes do nothing and no list is
        // allocated.
        int total = (_Content == null)?0 :_Content.size();
        context.startElement("", "constructor-arg");
        // idx_2 and idx_3 copy the starting index, so the URI and attribute passes do not advance
        // idx, which the body pass still needs at 0.
        int idx_2 = idx;
        int len = 2;
        // The labelled do-while(false) runs its body once; break outer only leaves it after the
        // inner loop.
        outer : do {
            while (((len)> 0)&&(idx_2 != total)) {
                len -= 1;
                context.childAsURIs(((JAXBObject) _Content.get(idx_2++)), "Content");
            }
            break outer;
        }
        while (false) ;
        context.endNamespaceDecls();
        int idx_3 = idx;
        // Attributes are written in the fixed order index, value, ref, type, and null fields are
        // skipped. A conversion failure is routed to Util.handlePrintConversionException instead
        // of escaping, and endAttribute still runs, so start and end calls stay paired.
        if (_Index!= null) {
            context.startAttribute("", "index");
            try {
                context.text(_Index, "Index");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Value!= null) {
            context.startAttribute("", "value");
            try {
                context.text(_Value, "Value");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Ref!= null) {
            context.startAttribute("", "ref");
            try {
                context.text(_Ref, "Ref");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type, "Type");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second child pass: lets each child add attributes to this element's start tag before
        // endAttributes closes it.
        int len_2 = 2;
        while (((len_2)> 0)&&(idx_3 != total)) {
            len_2 -= 1;
            context.childAsAttributes(((JAXBObject) _Content.get(idx_3++)), "Content");
        }
        // Must follow every startAttribute/endAttribute pair, own and children's, and precede any
        // body content.
        context.endAttributes();
        int len_3 = 2;
        // Body pass: writes each child as nested content, at most two, in list order.
        while (((len_3)> 0)&&(idx != total)) {
            len_3 -= 1;
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing to context; this element's own attributes are written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int total = (_Content == null)?0 :_Content.size();
    }

    /**
     * Writes nothing to context; namespace URIs needed by children are gathered inside
     * serializeBody through childAsURIs.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int total = (_Content == null)?0 :_Content.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return ConstructorArg.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in schemaFragment. Each call wraps
     * the shared Grammar in a new REDocumentDeclaration, so callers do not share a declaration
     * object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the start tag; 1, 4, 7 and 10 look for the index, value, ref and type
     * attributes; 2–3, 5–6, 8–9 and 11–12 are the inside and after-text steps of those attributes
     * when they arrive as attribute events; 13 allows an optional description child; 14 allows one
     * value-like child; 15 waits for the end tag; 16 means done, and later events are handed back
     * to the parent handler. Every transition moves to a higher state, so each attribute and child
     * slot is filled at most once.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Same as the public constructor but begins in startState instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not this handler.
         */
        public Object owner() {
            return ConstructorArgImpl.this;
        }

        /**
         * Names are compared with ==, so a match depends on the context passing interned strings;
         * an equal but distinct String would miss every case and reach super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            // Pushes the start tag's attributes onto the context so states 1–10
                            // can find them and remove them with eatAttribute; leaveElement pops
                            // them when the end tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // A found attribute is removed from the pushed set and its text stored; a
                        // missing one is skipped. Either way the loop continues, so one event
                        // cascades through all attribute states. Trace for <constructor-arg
                        // index="0"><value>: state 1 stores "0" in _Index, states 4, 7 and 10 find
                        // nothing, state 13 sees value rather than description and moves to 14,
                        // which spawns a ValueImpl and leaves the handler to resume at 15.
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // The state advances before the text is parsed, so a failed conversion
                            // reported by handleParseConversionException still leaves the handler
                            // past this attribute.
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                            continue;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4(v);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(v);
                        } else {
                            state = 10;
                            continue;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                        } else {
                            state = 13;
                            continue;
                        }
                        continue;
                    case  13 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands the start event to a new
                            // DescriptionImpl's handler and returns that object; 14 is the state
                            // this handler resumes in once the child finishes. The object joins
                            // the content list at once, before its own content has been read.
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 14, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            state = 14;
                            continue;
                        }
                    case  14 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            // Any of the nine element kinds tested here is spawned as a child, and
                            // this handler resumes in 15, which has no case in this switch, so a
                            // second such element goes to super.enterElement.
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement(BeanImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("ref" == ___local)&&("" == ___uri)) {
                                _getContent().add(((RefImpl) spawnChildFromEnterElement(RefImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("idref" == ___local)&&("" == ___uri)) {
                                    _getContent().add(((IdrefImpl) spawnChildFromEnterElement(IdrefImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("value" == ___local)&&("" == ___uri)) {
                                        _getContent().add(((ValueImpl) spawnChildFromEnterElement(ValueImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("null" == ___local)&&("" == ___uri)) {
                                            _getContent().add(((NullImpl) spawnChildFromEnterElement(NullImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        } else {
                                            if (("list" == ___local)&&("" == ___uri)) {
                                                _getContent().add(((ListImpl) spawnChildFromEnterElement(ListImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                                return;
                                            } else {
                                                if (("set" == ___local)&&("" == ___uri)) {
                                                    _getContent().add(((SetImpl) spawnChildFromEnterElement(SetImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                                    return;
                                                } else {
                                                    if (("map" == ___local)&&("" == ___uri)) {
                                                        _getContent().add(((MapImpl) spawnChildFromEnterElement(MapImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                                        return;
                                                    } else {
                                                        if (("props" == ___local)&&("" == ___uri)) {
                                                            _getContent().add(((PropsImpl) spawnChildFromEnterElement(PropsImpl.class, 15, ___uri, ___local, ___qname, __atts)));
                                                            return;
                                                        } else {
                                                            // With no value-like child, the handler moves to 15;
                                                            // the switch has no case 15, so the event ends at
                                                            // super.enterElement.
                                                            state = 15;
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    case  16 :
                        // State 16 means this element is complete, so the event belongs to the
                        // parent and control returns there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // Reached when a case breaks out of the switch or none matches; the unmatched
                // event goes to the superclass.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the index attribute. WhiteSpaceProcessor.replace turns each tab, line feed and
         * carriage return into a space without trimming, so "0\n" becomes "0 ". Conversion errors
         * go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Index = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the ref attribute, with tabs, line feeds and carriage returns replaced by spaces.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Ref = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the type attribute, with the same whitespace replacement as the others.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Type = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the value attribute, with the same whitespace replacement as the others.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Value = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while attribute states are still pending, as for an empty element.
         * Cases 1–14 finish the attribute lookups and skip the optional children before state 15
         * checks the tag. Trace for <constructor-arg ref="a"/>: after the start tag the state is
         * 1; here index and value are absent, ref stores "a" at 7, type is absent at 10, 13 and 14
         * pass through, and 15 matches the end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                            continue;
                        }
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4(v);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  7 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(v);
                        } else {
                            state = 10;
                            continue;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                        } else {
                            state = 13;
                            continue;
                        }
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced for the parent.
                            context.popAttributes();
                            state = 16;
                            return;
                        }
                        // A different end tag in state 15 leaves the loop and goes to
                        // super.leaveElement.
                        break outer;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * A matching name in state 1, 4, 7 or 10 enters that attribute's inside state (2, 5, 8 or
         * 11), where handleText stores its text. A non-matching name skips ahead to the next
         * attribute state and retries. For example, "ref" arriving in state 1 passes 4 and 7 and
         * lands in 8. A name matching none reaches 15, which has no case here, and goes to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return;
                        } else {
                            state = 13;
                            continue;
                        }
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3, 6, 9 and 12 close the attribute whose text was just stored and move to the
         * next attribute slot; a different name breaks out to super.leaveAttribute. States 1, 4, 7
         * and 10 first consume pending attributes from the pushed set, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  6 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        } else {
                            break outer;
                        }
                    case  4 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText4(v);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  9 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        } else {
                            break outer;
                        }
                    case  12 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        } else {
                            break outer;
                        }
                    case  1 :
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                            continue;
                        }
                        continue;
                    case  3 :
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        } else {
                            break outer;
                        }
                    case  7 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(v);
                        } else {
                            state = 10;
                            continue;
                        }
                        continue;
                    case  10 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                        } else {
                            state = 13;
                            continue;
                        }
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In states 2, 5, 8 and 11 the text is an attribute value: it is stored and the state
         * moves to the matching after-text step, which leaveAttribute closes. States 1–14
         * otherwise consume pending attributes and retry. Text arriving in a state with no case,
         * such as 15 between children, leaves the loop without being stored.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  5 :
                            state = 6;
                            eatText4(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "index");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                                continue;
                            }
                            continue;
                        case  4 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText4(v);
                            } else {
                                state = 7;
                                continue;
                            }
                            continue;
                        case  7 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText2(v);
                            } else {
                                state = 10;
                                continue;
                            }
                            continue;
                        case  8 :
                            state = 9;
                            eatText2(value);
                            return;
                        case  10 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 13;
                                eatText3(v);
                            } else {
                                state = 13;
                                continue;
                            }
                            continue;
                        case  11 :
                            state = 12;
                            eatText3(value);
                            return;
                        case  13 :
                            state = 14;
                            continue;
                        case  14 :
                            state = 15;
                            continue;
                        case  16 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
