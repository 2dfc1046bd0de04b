/*
 * Binds the constructor-arg element of the beans schema to a Java object. It holds the index,
 * value, ref and type attributes as strings and its child elements in a list created on first use.
 * The inner Unmarshaller is a state machine driven by SAX-style events. It reads the four
 * attributes in a fixed order, then accepts an optional description child followed by at most one
 * value-defining child, and hands control back to its parent after the closing tag. serializeBody
 * writes the same shape back out, and createRawValidator builds a validator from a schema grammar
 * cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Content object for one constructor-arg element. The four attribute fields are null when the
 * attribute is absent, and the element's children are kept in order in the content list.
 */
public class ConstructorArgImpl implements com.renvolin.j2ee.xmlbinding.spring_beans20.ConstructorArg, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each attribute string is null until it is set or unmarshalled, and serializeBody skips an
     * attribute whose field is null.
     */
    protected java.lang.String _Type;
    protected java.lang.String _Ref;
    protected java.lang.String _Index;
    protected java.lang.String _Value;
    /**
     * Child elements in document order: at most a description followed by one of bean, ref, idref,
     * value, null, list, set, map or props when filled by the Unmarshaller.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance; it is loaded on the first createRawValidator call and
     * reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface, in static form.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.renvolin.j2ee.xmlbinding.spring_beans20.ConstructorArg.class);
    }

    /**
     * The element has no namespace, so every name check in this file compares the URI against the
     * empty string.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "constructor-arg";
    }

    /**
     * Accessors store and return strings as given, with no checks. Only the Unmarshaller path
     * applies whitespace replacement before storing.
     */
    public java.lang.String getType() {
        return _Type;
    }

    public void setType(java.lang.String value) {
        _Type = value;
    }

    public java.lang.String getRef() {
        return _Ref;
    }

    public void setRef(java.lang.String value) {
        _Ref = value;
    }

    public java.lang.String getIndex() {
        return _Index;
    }

    public void setIndex(java.lang.String value) {
        _Index = value;
    }

    public java.lang.String getValue() {
        return _Value;
    }

    public void setValue(java.lang.String value) {
        _Value = value;
    }

    /**
     * Creates the backing list on first call, so callers of getContent never see null.
     * serializeBody reads the field directly instead, so serializing an object with no children
     * does not allocate a list.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list: elements added or removed through it change what serializeBody
     * writes.
     */
    public List getContent() {
        return _getContent();
    }

    /**
     * Each call returns a fresh Unmarshaller whose owner is this instance, so unmarshalled values
     * are written straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConstructorArgImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the content list: namespace URIs from the children,
     * then this element's own attributes and any attributes the children add, then the children's
     * bodies. Each pass restarts the index at zero, because the serializer needs all declarations
     * before attributes and all attributes before content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int bodyIdx = 0;
        // A null list counts as zero children, so the loops below do nothing and an empty element
        // with only attributes is written.
        int len = _Content == null?0 :_Content.size();
        context.startElement("", "constructor-arg");
        int i = bodyIdx;
        // The counter stops each pass after at most two children, which matches the
        // description-plus-value shape the Unmarshaller builds. For example, with a description
        // and a ref child, len is 2 and both are visited while the counter goes from 2 to 0.
        for (int ____jaxb_counter = 2; (____jaxb_counter >0)&&(i!= len); ____jaxb_counter --) {
            context.childAsURIs(((JAXBObject) _Content.get(i++)), "Content");
        }
        // Closes the namespace-declaration phase; attributes may only be started after this.
        context.endNamespaceDecls();
        i = bodyIdx;
        // Attributes are written in the order index, value, ref, type, the same order the
        // Unmarshaller consumes them. A conversion failure is passed to
        // Util.handlePrintConversionException instead of ending the whole serialization at this
        // point.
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
        for (int ____jaxb_counter = 2; (____jaxb_counter >0)&&(i!= len); ____jaxb_counter --) {
            context.childAsAttributes(((JAXBObject) _Content.get(i++)), "Content");
        }
        // After this no more attributes can be added, so child content must follow.
        context.endAttributes();
        i = bodyIdx;
        for (int ____jaxb_counter = 2; (____jaxb_counter >0)&&(i!= len); ____jaxb_counter --) {
            context.childAsBody(((JAXBObject) _Content.get(i++)), "Content");
        }
        // Closes the element opened by startElement at the top of the method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content == null?0 :_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content == null?0 :_Content.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.spring_beans20.ConstructorArg.class);
    }

    /**
     * Loads the grammar only when the static field is still null, then wraps it in a new
     * REDocumentDeclaration on each call, so every caller gets its own declaration over the shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the enclosing instance. The state field tracks progress: 0 waits
     * for the start tag; 1, 4, 7 and 10 look for the index, value, ref and type attributes; 2-3,
     * 5-6, 8-9 and 11-12 follow an attribute delivered as separate events; 13 allows a description
     * child; 14 allows one value-defining child; 15 waits for the end tag; 16 hands back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Starts in the given state instead of 0, letting a caller resume part way through the
         * element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the object being filled, which is the enclosing ConstructorArgImpl.
         */
        public Object owner() {
            return ConstructorArgImpl.this;
        }

        /**
         * Handles a start tag in whatever state the machine has reached. States that only check
         * attributes advance and loop until a state either takes the element, hands it to a child
         * handler, or falls through to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            redo:do {

                int attIdx;
                switch (state) {
                    case  0:
                        // Names are compared with == against literals, so they match only when the
                        // incoming strings are the interned instances of those names.
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            // Stores the element's attributes in the context, where the attribute
                            // states below find and remove them with getAttribute and
                            // eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // A child start tag arrived while attributes may still be pending. Each
                    // attribute state consumes its attribute if present or simply moves on, so
                    // missing attributes never block reaching the child states.
                    case  1:
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            // Removing the attribute from the context before storing it keeps it
                            // from being seen again when later events pass through this state.
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue ;
                        }
                        state = 7;
                        continue ;
                    case  7:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText4(v);
                            continue ;
                        }
                        state = 10;
                        continue ;
                    case  10:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                            continue ;
                        }
                        state = 13;
                        continue ;
                    // Only a description element is taken here. Anything else moves to state 14
                    // and is re-examined there, which makes description optional.
                    case  13:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands the current start tag to a new
                            // child handler, and this handler resumes in state 14 once that child
                            // ends. The returned object is added to the content list at once, so
                            // list order follows document order.
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.DescriptionImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 14;
                        continue redo;
                    // Accepts one value-defining child. Each branch resumes in state 15, so any
                    // further child start tag reaches the superclass rather than being added.
                    case  14:
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            if (("ref" == ___local)&&("" == ___uri)) {
                                _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                return ;
                            } else {
                                if (("idref" == ___local)&&("" == ___uri)) {
                                    _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                    return ;
                                } else {
                                    if (("value" == ___local)&&("" == ___uri)) {
                                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                        return ;
                                    } else {
                                        if (("null" == ___local)&&("" == ___uri)) {
                                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                            return ;
                                        } else {
                                            if (("list" == ___local)&&("" == ___uri)) {
                                                _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                                return ;
                                            } else {
                                                if (("set" == ___local)&&("" == ___uri)) {
                                                    _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                                    return ;
                                                } else {
                                                    if (("map" == ___local)&&("" == ___uri)) {
                                                        _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                                        return ;
                                                    } else {
                                                        if (("props" == ___local)&&("" == ___uri)) {
                                                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                                                            return ;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No value child matched. Moving to 15 and looping leaves that state
                        // unhandled here, so the event goes to super.enterElement.
                        state = 15;
                        continue redo;
                    // The element has ended, so a following sibling start tag belongs to the
                    // parent and is passed back to it.
                    case  16:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true) ;
        }

        /**
         * The four eatText methods apply whitespace replacement to an attribute value and store it
         * in the matching field. Any exception is reported through handleParseConversionException,
         * and the field keeps its previous value.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Index = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Value = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Type = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Ref = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. For an empty element such as <constructor-arg index="0" ref="x"/>,
         * the machine is still in state 1: index is eaten (_Index becomes "0"), value is absent,
         * ref gives _Ref "x", type is absent, then 13 and 14 pass straight to 15, where the end
         * tag matches.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            redo:do {

                int attIdx;
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue ;
                        }
                        state = 7;
                        continue ;
                    case  7:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText4(v);
                            continue ;
                        }
                        state = 10;
                        continue ;
                    case  10:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                            continue ;
                        }
                        state = 13;
                        continue ;
                    // With no children present, the optional description and value states are
                    // simply passed over on the way to the end tag.
                    case  13:
                        state = 14;
                        continue ;
                    case  14:
                        state = 15;
                        continue ;
                    case  15:
                        if (("constructor-arg" == ___local)&&("" == ___uri)) {
                            // Drops the attributes pushed at the start tag, so the context's
                            // attribute stack stays balanced with pushAttributes.
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    // Events after this element's end belong to the parent, so control returns
                    // there.
                    case  16:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Reached when the event does not fit the current state; the superclass decides
                // how to report it.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true) ;
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves to its value
         * state (2, 5, 8 or 11). A different name skips that attribute's slot and tries the next
         * one, so an attribute that arrives out of the index, value, ref, type order reaches the
         * superclass instead of being stored.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            redo:do {

                switch (state) {
                    case  1:
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue redo;
                    case  4:
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue redo;
                    case  7:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        }
                        state = 10;
                        continue redo;
                    case  10:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        state = 13;
                        continue redo;
                    // States 13 and 14 do not take attributes, so the loop passes through to state
                    // 15, which is unhandled here.
                    case  13:
                        state = 14;
                        continue redo;
                    case  14:
                        state = 15;
                        continue redo;
                    case  16:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true) ;
        }

        /**
         * Handles the end of an attribute event. States 3, 6, 9 and 12 follow an attribute value
         * that was already stored and expect that same attribute's name to close. The other cases
         * repeat the attribute scan used by the element handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            redo:do {

                int attIdx;
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "index");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        }
                        state = 4;
                        continue ;
                    // Reached after the index text was stored in state 2. On a matching name the
                    // machine goes on to the value attribute.
                    case  3:
                        if (("index" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "value");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue ;
                        }
                        state = 7;
                        continue ;
                    case  6:
                        if (("value" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        attIdx = context.getAttribute("", "ref");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 10;
                            eatText4(v);
                            continue ;
                        }
                        state = 10;
                        continue ;
                    case  9:
                        if (("ref" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10:
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 13;
                            eatText3(v);
                            continue ;
                        }
                        state = 13;
                        continue ;
                    case  12:
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  13:
                        state = 14;
                        continue ;
                    case  14:
                        state = 15;
                        continue ;
                    case  16:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true) ;
        }

        /**
         * Handles character data. States 2, 5, 8 and 11 take the text as the value of the
         * attribute just opened. The scanning states consume pending attributes first and loop.
         * Text in any state not listed here is ignored by the plain return below.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                do {
                    int attIdx;
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "index");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            }
                            state = 4;
                            continue ;
                        // The text is the index attribute's value. Moving to state 3 first means
                        // leaveAttribute expects the closing index name next.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4:
                            attIdx = context.getAttribute("", "value");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(v);
                                continue ;
                            }
                            state = 7;
                            continue ;
                        case  5:
                            state = 6;
                            eatText2(value);
                            return ;
                        case  7:
                            attIdx = context.getAttribute("", "ref");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 10;
                                eatText4(v);
                                continue ;
                            }
                            state = 10;
                            continue ;
                        case  8:
                            state = 9;
                            eatText4(value);
                            return ;
                        case  10:
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                state = 13;
                                eatText3(v);
                                continue ;
                            }
                            state = 13;
                            continue ;
                        case  11:
                            state = 12;
                            eatText3(value);
                            return ;
                        case  13:
                            state = 14;
                            continue ;
                        case  14:
                            state = 15;
                            continue ;
                        // Text after this element ends belongs to the parent, so it is passed
                        // there.
                        case  16:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text outside the expected states, such as whitespace between children in
                    // state 15, is dropped without an error.
                    return ;
                } while (true) ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
