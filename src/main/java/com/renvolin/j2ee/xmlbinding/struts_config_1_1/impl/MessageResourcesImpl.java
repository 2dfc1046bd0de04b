/*
 * Binds the message-resources XML element with an empty namespace to a Java object. The fields
 * hold its key, null, className, parameter, factory and ID attribute values and a lazily created
 * list of nested set-property children. Reading goes through the inner Unmarshaller, a state
 * machine that SAX-style element, attribute and text callbacks drive. It takes the attributes in a
 * fixed order, then accepts set-property children and stores each value into the enclosing
 * object's fields. Writing goes through serializeBody, which emits the start tag, namespace
 * declarations, this element's attributes, then each child's attributes and body.
 * createRawValidator builds a validation grammar once and caches it in a static field.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.MessageResources;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MessageResourcesImpl implements MessageResources, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Value of the key attribute. When read it is whitespace-replaced by eatText3. serializeBody
     * writes it only when it is non-null.
     */
    protected String _Key;
    protected String _Factory;
    /**
     * Stays null until _getSetProperty first runs. The serializers count a null list as zero
     * children, so an element with no set-property entries never allocates it.
     */
    protected ListImpl _SetProperty;
    /**
     * Value of the null attribute. It is stored only after the text passes a datatype check in
     * handleText state 5, with its whitespace collapsed rather than replaced.
     */
    protected String _Null;
    /**
     * Value of the required parameter attribute. It is the only attribute that serializeBody
     * writes without a null check, and the unmarshaller gives up on the element if it is missing.
     */
    protected String _Parameter;
    protected String _ClassName;
    /**
     * ID value. When read it passes through context.addToIdTable; when written it passes through
     * context.onID, so the context can track identifiers in both directions.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * The four datatype fields are assigned in the static block at the end of the class.
     * handleText state 5 tries them in order.
     */
    private static final Datatype datatype0;
    private static final Datatype datatype1;
    private static final Datatype datatype2;
    private static final Datatype datatype3;
    /**
     * Shared by every instance. It is filled on the first createRawValidator call and reused after
     * that.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return MessageResources.class;
    }

    /**
     * Together with the local name, this identifies the element. The unmarshaller compares against
     * the same empty URI and name when it matches the start tag (state 0) and the end tag (state
     * 20).
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "message-resources";
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String value) {
        _Key = value;
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    /**
     * Gets the value of the setProperty property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the setProperty property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSetProperty().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SetPropertyImpl SetPropertyImpl}
     */
    protected ListImpl _getSetProperty() {
        // The list is created on first access, so callers and the unmarshaller always get a
        // non-null list. Every later call returns that same instance.
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the live list, so additions made through it are what serializeBody later writes out.
     */
    public List getSetProperty() {
        return _getSetProperty();
    }

    public String getNull() {
        return _Null;
    }

    public void setNull(String value) {
        _Null = value;
    }

    public String getParameter() {
        return _Parameter;
    }

    public void setParameter(String value) {
        _Parameter = value;
    }

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler whose parsed values are written into this instance, not into
     * a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MessageResourcesImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        // The child count is read once and bounds all three passes over the list below, so the
        // list must not change size while the element is being written.
        int len = (_SetProperty == null) ? 0 : _SetProperty.size();
        Object o;
        // The element is opened first; attributes and children can only follow the start and must
        // come before the end.
        context.startElement("", "message-resources");
        int idx2 = 0;
        if (_Null!= null) {
            o = _Null;
        }
        // First pass: each child declares the namespace URIs it needs before endNamespaceDecls
        // closes the declaration phase. Declarations that came after that call would not belong to
        // this start tag.
        while (idx2 != len) {
            context.childAsURIs(((JAXBObject) _SetProperty.get(idx2++)), "SetProperty");
        }
        context.endNamespaceDecls();
        int idx3 = 0;
        // Key is optional. A null value leaves the attribute out entirely instead of writing an
        // empty one.
        if (_Key!= null) {
            context.startAttribute("", "key");
            try {
                context.text(_Key, "Key");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Each nested branch tests the value as a String and writes it as text. A value that is
        // not a String would be reported through Util.handleTypeMismatchError under the property
        // name Null.
        if (_Null!= null) {
            context.startAttribute("", "null");
            o = _Null;
            if (o instanceof String) {
                {
                    try {
                        // A conversion failure is passed to Util.handlePrintConversionException
                        // together with this object, instead of being thrown from here. The same
                        // pattern applies to every attribute below.
                        context.text(_Null, "Null");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                }
            } else {
                if (o instanceof String) {
                    {
                        try {
                            context.text(_Null, "Null");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    }
                } else {
                    if (o instanceof String) {
                        {
                            try {
                                context.text(_Null, "Null");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        }
                    } else {
                        if (o instanceof String) {
                            {
                                try {
                                    context.text(_Null, "Null");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            }
                        } else {
                            Util.handleTypeMismatchError(context, this, "Null", o);
                        }
                    }
                }
            }
            context.endAttribute();
        }
        if (_ClassName!= null) {
            // Optional, like key: the attribute is written only when the field is non-null.
            context.startAttribute("", "className");
            try {
                context.text(_ClassName, "ClassName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Parameter has no null guard, so it is emitted even when _Parameter is null and whatever
        // context.text does with null decides the output. This mirrors the unmarshaller treating
        // parameter as mandatory.
        context.startAttribute("", "parameter");
        try {
            context.text(_Parameter, "Parameter");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Factory!= null) {
            context.startAttribute("", "factory");
            try {
                context.text(_Factory, "Factory");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The ID attribute is optional. It is written with an empty local name, matching the name
        // the unmarshaller looks for in state 16.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value is routed through context.onID with this object, so the serializer can
                // record which object carries the identifier before the text is written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children contribute their own attributes. This must happen after this
        // element's attributes and before endAttributes closes the start tag.
        while (idx3 != len) {
            context.childAsAttributes(((JAXBObject) _SetProperty.get(idx3++)), "SetProperty");
        }
        context.endAttributes();
        // Third pass: each child's body is written in list order, which preserves the set-property
        // order that was read in.
        while (idx != len) {
            context.childAsBody(((JAXBObject) _SetProperty.get(idx++)), "SetProperty");
        }
        context.endElement();
    }

    /**
     * Writes nothing. This element's attributes are emitted from serializeBody instead, and the
     * count computed here is not used.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (_SetProperty == null) ? 0 : _SetProperty.size();
    }

    /**
     * Writes nothing. Namespace declarations for children are made inside serializeBody before
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (_SetProperty == null) ? 0 : _SetProperty.size();
    }

    /**
     * Returns the same ID that getId returns, for the IdentifiableObject contract used when
     * references are resolved.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Handler that fills the enclosing object. State 0 waits for the start tag. States 1, 4, 7,
     * 10, 13 and 16 check for key, null, className, parameter, factory and the ID attribute, in
     * that order. The pairs 2/3, 5/6, 8/9, 11/12, 14/15 and 17/18 mean "inside that attribute" and
     * "its text read". States 19 and 20 accept set-property children, and state 21 means the
     * element has ended and further events go back to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            // Passes the context and a fixed string to the superclass constructor; the state field
            // is not set here.
            super(context, "----------------------");
        }

        /**
         * Lets a caller start the machine at a given state instead of the default one the
         * superclass leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance receives every value this handler parses.
         */
        public Object owner() {
            return com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.MessageResourcesImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            // Each case either returns once the event is handled, continues to re-dispatch the
            // same event under a new state, or breaks to pass it to super.enterElement. Names are
            // compared with ==, so they must arrive as interned strings equal to these literals.
            out: while (true) {
                switch (state) {
                    case  0 : {
                        if (("message-resources" == ___local)&&("" == ___uri)) {
                            // Holds the start tag's attributes so the later states can look them
                            // up with getAttribute and take them with eatAttribute. leaveElement
                            // pops them again when the end tag arrives.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break ;
                    }
                    case  1 : {
                        // Key is optional: whether or not it is found, the machine moves on to
                        // state 4. Example: for a start tag with only parameter="p", the path is
                        // 1, 4, 7, 10, where parameter is eaten, then 13, 16, 19, and the incoming
                        // child element is matched in state 19.
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(vd);
                            continue ;
                        } else {
                            state = 4;
                        }
                        continue ;
                    }
                    case  4 : {
                        // Unlike the other attributes, null is not taken with eatAttribute. It is
                        // passed to consumeAttribute and the current event is re-sent to the
                        // context's current handler, and its value is stored only through
                        // handleText state 5.
                        attIdx = context.getAttribute("", "null");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            state = 7;
                        }
                        continue ;
                    }
                    case  7 : {
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vd);
                            continue ;
                        } else {
                            state = 10;
                        }
                        continue ;
                    }
                    case  10 : {
                        // There is no else branch. If parameter is missing, the event falls
                        // through to super.enterElement, so parameter is effectively required.
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(vd);
                            continue ;
                        }
                        break ;
                    }
                    case  13 : {
                        attIdx = context.getAttribute("", "factory");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 16;
                            eatText1(vd);
                            continue ;
                        } else {
                            state = 16;
                        }
                        continue ;
                    }
                    case  16 : {
                        // Optional ID attribute. When present, its value is registered through
                        // eatText5 before any children are read.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(vd);
                            continue ;
                        } else {
                            state = 19;
                        }
                        continue ;
                    }
                    case  19 : {
                        // The first set-property child starts a SetPropertyImpl child handler,
                        // which resumes this machine in state 20 when it finishes; the child
                        // object is added to the list at once. Any other element moves on to state
                        // 20, where it is rejected.
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue ;
                    }
                    case  20 : {
                        // Repeated set-property elements loop back to state 20. Example: for three
                        // children, state 19 spawns the first, and state 20 spawns the second and
                        // the third, each time returning to 20.
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            _getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break ;
                    }
                    // After the end tag, events for following siblings belong to the parent
                    // handler, so they are handed back to it.
                    case  21 : {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break out;
            }
        }

        /**
         * Stores factory after XML Schema whitespace replacement, in which each tab, carriage
         * return and line feed becomes a space. Parse failures go to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException
        {
            try {
                _Factory = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores className using the same whitespace replacement and error handling as eatText1.
         */
        private void eatText2(final String value)
                throws SAXException
        {
            try {
                _ClassName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores key using the same whitespace replacement and error handling as eatText1.
         */
        private void eatText3(final String value)
                throws SAXException
        {
            try {
                _Key = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores parameter using the same whitespace replacement and error handling as eatText1.
         */
        private void eatText4(final String value)
                throws SAXException
        {
            try {
                _Parameter = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Registers the raw value in the context's ID table and keeps the returned value as _Id.
         * No whitespace processing is applied here.
         */
        private void eatText5(final String value)
                throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            // The attribute scan from enterElement is repeated here because an element with no
            // children receives its end tag while still in state 1. Example: for an element with
            // only parameter="p" and no children, the states run 1, 4, 7, 10, 13, 16, 19, 20, and
            // then the end tag matches.
            out: while (true) {
                switch (state) {
                    case  1 : {
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(vd);
                            continue ;
                        } else {
                            state = 4;
                        }
                        continue ;
                    }
                    case  4 : {
                        attIdx = context.getAttribute("", "null");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 7;
                        }
                        continue ;
                    }
                    case  7 : {
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vd);
                            continue ;
                        } else {
                            state = 10;
                        }
                        continue ;
                    }
                    case  10 : {
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(vd);
                            continue ;
                        }
                        break ;
                    }
                    case  13 : {
                        attIdx = context.getAttribute("", "factory");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 16;
                            eatText1(vd);
                            continue ;
                        } else {
                            state = 16;
                        }
                        continue ;
                    }
                    case  16 : {
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(vd);
                            continue ;
                        } else {
                            state = 19;
                        }
                        continue ;
                    }
                    // With no child elements, state 19 simply moves on, so zero set-property
                    // entries is a valid element.
                    case  19 : {
                        state = 20;
                        continue ;
                    }
                    case  20 : {
                        if (("message-resources" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call from state 0 before the machine
                            // marks the element as finished.
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break ;
                    }
                    case  21 : {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                break out;
            }
        }

        /**
         * For each attribute-check state, a matching name enters that attribute's "inside" state
         * to wait for its text. A different name skips ahead to the next check, so optional
         * attributes that are absent cost nothing.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            out: while (true) {
                switch (state) {
                    case  1 : {
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue ;
                    }
                    case  4 : {
                        if (("null" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                        }
                        continue ;
                    }
                    case  7 : {
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                        }
                        continue ;
                    }
                    case  10 : {
                        // Parameter again has no skip branch; any other attribute here falls
                        // through to the superclass.
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break ;
                    }
                    case  13 : {
                        if (("factory" == ___local)&&("" == ___uri)) {
                            state = 14;
                            return ;
                        } else {
                            state = 16;
                        }
                        continue ;
                    }
                    case  16 : {
                        // Matches the ID attribute by an empty local name, the same name the
                        // serializer writes.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 17;
                            return ;
                        } else {
                            state = 19;
                        }
                        continue ;
                    }
                    case  19 : {
                        state = 20;
                        continue ;
                    }
                    case  21 : {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break out;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            // The first group of cases repeats the attribute scan. The cases for states 3, 6, 9,
            // 12, 15 and 18 close an attribute whose text has been read and move to the next
            // attribute check.
            out: while (true) {
                switch (state) {
                    case  1 : {
                        attIdx = context.getAttribute("", "key");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 4;
                            eatText3(vd);
                            continue ;
                        } else {
                            state = 4;
                        }
                        continue ;
                    }
                    case  4 : {
                        attIdx = context.getAttribute("", "null");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            state = 7;
                        }
                        continue ;
                    }
                    case  7 : {
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 10;
                            eatText2(vd);
                            continue ;
                        } else {
                            state = 10;
                        }
                        continue ;
                    }
                    case  10 : {
                        attIdx = context.getAttribute("", "parameter");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 13;
                            eatText4(vd);
                            continue ;
                        }
                        break ;
                    }
                    case  13 : {
                        attIdx = context.getAttribute("", "factory");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 16;
                            eatText1(vd);
                            continue ;
                        } else {
                            state = 16;
                        }
                        continue ;
                    }
                    case  16 : {
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vd = context.eatAttribute(attIdx);
                            state = 19;
                            eatText5(vd);
                            continue ;
                        } else {
                            state = 19;
                        }
                        continue ;
                    }
                    case  19 : {
                        state = 20;
                        continue ;
                    }
                    case  21 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    case  3 : {
                        if (("key" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break ;
                    }
                    case  6 : {
                        // Closing the null attribute moves to the className check. If the text in
                        // state 5 matched no datatype, the state is still 5, no case matches, and
                        // the event goes to super.leaveAttribute.
                        if (("null" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break ;
                    }
                    case  9 : {
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break ;
                    }
                    case  12 : {
                        if (("parameter" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break ;
                    }
                    case  15 : {
                        if (("factory" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break ;
                    }
                    case  18 : {
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        break ;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break out;
            }
        }

        public void handleText(final String value)
                throws SAXException
        {
            try {
                int attIdx;
                // States 2, 8, 11, 14 and 17 take the text as the value of the attribute currently
                // open. Text arriving in a state with no case, such as whitespace between children
                // in state 20, breaks out of the loop and is ignored.
                up: while (true) {
                    switch (state) {
                        case  8 : {
                            state = 9;
                            eatText2(value);
                            return ;
                        }
                        case  11 : {
                            state = 12;
                            eatText4(value);
                            return ;
                        }
                        case  14 : {
                            state = 15;
                            eatText1(value);
                            return ;
                        }
                        case  17 : {
                            state = 18;
                            eatText5(value);
                            return ;
                        }
                        case  21 : {
                            revertToParentFromText(value);
                            return ;
                        }
                        case  1 : {
                            attIdx = context.getAttribute("", "key");
                            if (attIdx >= 0) {
                                final String vd = context.eatAttribute(attIdx);
                                state = 4;
                                eatText3(vd);
                                continue ;
                            } else {
                                state = 4;
                            }
                            continue ;
                        }
                        case  4 : {
                            attIdx = context.getAttribute("", "null");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                state = 7;
                            }
                            continue ;
                        }
                        case  5 : {
                            // The four checks are tried in order, and the first that accepts the
                            // value stores it with whitespace collapsed and moves to state 6. If
                            // none accepts it, the method returns with the state still 5 and _Null
                            // unchanged.
                            if (MessageResourcesImpl.datatype0 .isValid(value, null)) {
                                state = 6;
                                eatText6(value);
                                return ;
                            }
                            if (MessageResourcesImpl.datatype1 .isValid(value, null)) {
                                state = 6;
                                eatText7(value);
                                return ;
                            }
                            if (MessageResourcesImpl.datatype2 .isValid(value, null)) {
                                state = 6;
                                eatText8(value);
                                return ;
                            }
                            if (MessageResourcesImpl.datatype3 .isValid(value, null)) {
                                state = 6;
                                eatText9(value);
                                return ;
                            }
                            return ;
                        }
                        case  7 : {
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                final String vd = context.eatAttribute(attIdx);
                                state = 10;
                                eatText2(vd);
                                continue ;
                            } else {
                                state = 10;
                            }
                            continue ;
                        }
                        case  10 : {
                            // Unlike the other callbacks, a missing parameter here returns quietly
                            // instead of reaching the superclass.
                            attIdx = context.getAttribute("", "parameter");
                            if (attIdx >= 0) {
                                final String vd = context.eatAttribute(attIdx);
                                state = 13;
                                eatText4(vd);
                                continue ;
                            } else {
                                return ;
                            }
                        }
                        case  13 : {
                            attIdx = context.getAttribute("", "factory");
                            if (attIdx >= 0) {
                                final String vd = context.eatAttribute(attIdx);
                                state = 16;
                                eatText1(vd);
                                continue ;
                            } else {
                                state = 16;
                            }
                            continue ;
                        }
                        case  16 : {
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vd = context.eatAttribute(attIdx);
                                state = 19;
                                eatText5(vd);
                                continue ;
                            } else {
                                state = 19;
                            }
                            continue ;
                        }
                        case  19 : {
                            state = 20;
                            continue ;
                        }
                        // Text for an open key attribute is stored through eatText3, and the state
                        // moves to 3 to wait for that attribute's end.
                        case  2 : {
                            state = 3;
                            eatText3(value);
                            return ;
                        }
                    }
                    break ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores null after XML Schema whitespace collapse: runs of whitespace become one space
         * and the ends are trimmed, so "  a   b " becomes "a b".
         */
        private void eatText6(final String value)
                throws SAXException
        {
            try {
                _Null = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse and error handling as eatText6; it is reached when the second datatype
         * check accepts the value.
         */
        private void eatText7(final String value)
                throws SAXException
        {
            try {
                _Null = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse and error handling as eatText6; it is reached when the third datatype
         * check accepts the value.
         */
        private void eatText8(final String value)
                throws SAXException
        {
            try {
                _Null = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapse and error handling as eatText6; it is reached when the fourth datatype
         * check accepts the value.
         */
        private void eatText9(final String value)
                throws SAXException
        {
            try {
                _Null = WhiteSpaceProcessor.collapse(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Reports the public interface this class implements, for code that works with the interface
     * rather than this class.
     */
    public Class getPrimaryInterface() {
        return MessageResources.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and kept in the static field. Each
        // call still returns a new REDocumentDeclaration wrapping that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // All four fields refer to the same TokenType instance, so the four checks in handleText
        // state 5 accept exactly the same values and the first one decides.
        datatype0 = ((Datatype) com.sun.msv.datatype.xsd.TokenType.theInstance);
        datatype1 = ((Datatype) com.sun.msv.datatype.xsd.TokenType.theInstance);
        datatype2 = ((Datatype) com.sun.msv.datatype.xsd.TokenType.theInstance);
        datatype3 = ((Datatype) com.sun.msv.datatype.xsd.TokenType.theInstance);
    }

}
