/*
 * Binds a property element, with its value, ref and name attributes and up to two child elements,
 * to a Java object and writes it back out. serializeBody emits the element in three passes over
 * the same content list: namespace URIs, then attributes, then child bodies. The inner
 * Unmarshaller is a state machine driven by element, attribute and text events; it fills the
 * fields of the enclosing PropertyImpl and appends child objects to the content list.
 * createRawValidator builds a validator from a grammar cached in a static field on first use.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Property;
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

/**
 * Holds the three attributes as plain strings and the child elements in a lazily created list. The
 * same instance is read by serializeBody, filled by its Unmarshaller and checked through
 * createRawValidator.
 */
public class PropertyImpl implements Property, RIElement, JAXBObject , UnmarshallableObject , XMLSerializable, ValidatableObject {

    /**
     * Each attribute field stays null when its attribute is absent. serializeBody then omits value
     * and ref, but writes name in every case.
     */
    protected String _Ref;
    protected String _Value;
    protected String _Name;
    /**
     * Null until _getContent first runs; serializeBody reads a null list as length 0 and skips
     * every content pass.
     */
    protected com.sun.xml.bind.util.ListImpl  _Content;
    public final static Class version = JAXBVersion.class;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Property.class;
    }

    /**
     * Together with the local name below, this names the element the object stands for;
     * serializeBody writes the same local name and the Unmarshaller matches it.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "property";
    }

    public String getRef() {
        return _Ref;
    }

    public void setRef(String value) {
        _Ref = value;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Creates the list on the first call, so callers never get null. getContent hands out this
     * same list object, so children added through it are written by serializeBody.
     */
    protected com.sun.xml.bind.util.ListImpl  _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl (new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return _getContent();
    }

    /**
     * Each call returns a new handler whose events write into this instance rather than into a new
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return (new PropertyImpl.Unmarshaller(context));
    }

    /**
     * The order of steps follows the serializer's phases: namespace URIs before endNamespaceDecls,
     * attributes before endAttributes, and body content before endElement. Moving a pass past its
     * closing call would put its output in the wrong phase.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx, uriIdx and attributeIdx all start at 0, so every pass walks the same children from
        // the start. len is 0 when the list was never created.
        int idx = 0;
        int len = ((_Content) == null?0 :_Content.size());
        context.startElement("", "property");
        // each pass walks the content list from the start
        int uriIdx = idx;
        {
            // Each pass visits at most two children, which matches the unmarshaller: it adds at
            // most one description and then at most one value-type child. Example: with content
            // [description, bean] and len 2, the pass calls childAsURIs for index 0, then index 1,
            // and stops.
            int idx2 = 2;
            while ((idx2 >0)&&(uriIdx!= len)) {
                final Object obj = _Content.get(uriIdx++);
                context.childAsURIs(((JAXBObject) obj), "Content");
                idx2 -= 1;
            }
        }
        context.endNamespaceDecls();
        int attributeIdx = idx;
        {
            // value and ref are optional and are written only when not null.
            if (_Value!= null) {
                context.startAttribute("", "value");
                // A conversion failure is passed to Util.handlePrintConversionException instead of
                // propagating straight out of the method.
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
            // Unlike value and ref, name has no null check. The Unmarshaller likewise has no path
            // that skips a missing name in state 7.
            context.startAttribute("", "name");
            try {
                context.text(_Name, "Name");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            int idx2 = 2;
            // Children may add attributes to this element, so they get a pass after this element's
            // own attributes and before endAttributes closes them.
            while ((idx2 >0)&&(attributeIdx!= len)) {
                final Object obj = _Content.get(attributeIdx++);
                context.childAsAttributes(((JAXBObject) obj), "Content");
                idx2 -= 1;
            }
        }
        context.endAttributes();
        {
            int idx2 = 2;
            // The body pass writes the child elements inside the property element.
            while ((idx2 >0)&&(idx!= len)) {
                final Object obj = _Content.get(idx++);
                context.childAsBody(((JAXBObject) obj), "Content");
                idx2 -= 1;
            }
        }
        context.endElement();
    }

    /**
     * Adds nothing when this object is asked for attributes on its own; all of its output is
     * written in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content) == null?0 :_Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content) == null?0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return Property.class;
    }

    /**
     * The grammar is deserialized only while the static schemaFragment is null. Later calls reuse
     * it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for the property start tag. 1, 4 and 7 look up the value, ref and name
     * attributes, in that fixed order. 2-3, 5-6 and 8-9 handle the same attributes when they
     * arrive as separate attribute and text events. 10 accepts an optional description, and 11 an
     * optional value-type child. 12 waits for the end tag. 13 hands events back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller resume at a given state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that the handler's events fill.
         */
        public Object owner() {
            return PropertyImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and uses
         * continue outer to look at the same event again. A break leaves the loop and passes the
         * event to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, not with equals. This matches when the
                        // runtime passes interned strings, because string literals are interned.
                        if (("property" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that states 1, 4 and 7 can pull value,
                            // ref and name out by name, whatever their order in the tag. They are
                            // not read until the next event.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            // eatAttribute takes the attribute out of the pushed set, so a later
                            // pass through state 1 does not find it again.
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3($value);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue outer;
                        }
                        // With no name attribute, the loop breaks and the event goes to the
                        // superclass.
                        break;
                    case  10 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler resumes this one at state 11 once the description
                            // element ends, so only one description is taken.
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // With no description, the same event is tried against the value-type
                        // choice.
                        state = 11;
                        continue outer;
                    case  11 :
                        // Exactly one of these nine elements is accepted. Each resumes at 12,
                        // which has no enterElement case, so a second child is not matched here.
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RefImpl) spawnChildFromEnterElement((RefImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IdrefImpl) spawnChildFromEnterElement((IdrefImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullImpl) spawnChildFromEnterElement((NullImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListImpl) spawnChildFromEnterElement((ListImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SetImpl) spawnChildFromEnterElement((SetImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapImpl) spawnChildFromEnterElement((MapImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropsImpl) spawnChildFromEnterElement((PropsImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element moves on to 12 and then, with no case for 12, reaches
                        // the superclass.
                        state = 12;
                        continue outer;
                    case  13 :
                        // Once the end tag has been consumed, the next event belongs to the
                        // parent, so it is handed back together with that event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Applies the whitespace replace normalization from WhiteSpaceProcessor before storing the
         * value attribute. Conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                PropertyImpl.this._Value = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion as eatText1, but it stores into name.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                PropertyImpl.this._Name = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same conversion, stored into ref; the callers pair eatText3 with the ref states 4, 5 and
         * 6.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                PropertyImpl.this._Ref = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example for <property name="a" value="b"/>: enterElement leaves state 1. Here, 1 eats
         * value and goes to 4, 4 finds no ref and goes to 7, 7 eats name and goes to 10, 10 and 11
         * skip to 12, and 12 matches the end tag and reaches 13.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3($value);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue outer;
                        }
                        break;
                    case  10 :
                        // An end tag in 10 or 11 means the optional children are absent, so both
                        // states are passed through.
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  12 :
                        // Only the property end tag closes the element; popAttributes balances the
                        // push made in state 0.
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * A matching attribute name moves to state 2, 5 or 8, where handleText stores its text. A
         * non-matching name skips the optional value or ref check, but in state 7 it breaks to the
         * superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        break;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3, 6 and 9 close the attribute opened in enterAttribute and move on to the next
         * attribute check. The other cases repeat the pushed-attribute lookups, as in
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText3($value);
                            continue outer;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2($value);
                            continue outer;
                        }
                        break;
                    // Reached only through state 2 and handleText, so the value attribute is
                    // stored before control moves on to the ref check.
                    case  3 :
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in 2, 5 or 8 is the value of the attribute just entered. In 1, 4 and 7, the pushed
         * attributes still pending are consumed first. Text in 12 breaks out to the superclass.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  5 :
                            state = 6;
                            eatText3(value);
                            return ;
                        case  8 :
                            state = 9;
                            eatText2(value);
                            return ;
                        // Text before any child means the optional description and value-type
                        // child are absent, so both states are passed through.
                        case  10 :
                            state = 11;
                            continue outer;
                        case  11 :
                            state = 12;
                            continue outer;
                        case  12 :
                            break;
                        // The name check also runs here, so text that arrives after value and ref
                        // were resolved still triggers the lookup of name.
                        case  7 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 10;
                                eatText2($value);
                                continue outer;
                            }
                            break;
                        case  1 :
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  4 :
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 7;
                                eatText3($value);
                                continue outer;
                            }
                            state = 7;
                            continue outer;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from anywhere in the loop is reported together with the text
                // that caused it, rather than propagating out of handleText.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
