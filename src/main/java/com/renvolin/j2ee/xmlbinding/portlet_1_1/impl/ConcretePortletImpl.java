/*
 * Holds the data of one concrete-portlet element: a portlet name, a default locale, lists of
 * language and config-param children, and href and id attributes. serializeBody writes that data
 * to an XMLSerializer in three passes over the same children: namespace URIs, then attributes,
 * then element bodies. The inner Unmarshaller goes the other way: it is a state machine fed by
 * SAX-style events that writes straight into the same protected fields. It also spawns child
 * handlers for nested elements, and each child hands control back in a chosen state.
 * createRawValidator wraps a schema fragment that is cached in a static field and shared by every
 * instance.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortlet;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.DefaultLocale;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletName;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each getter returns a field as it stands. The two list getters are the only ones that allocate,
 * so getConfigParam and getLanguage never return null, while the scalar getters return null until
 * a value is set or unmarshalled.
 */
public class ConcretePortletImpl
    implements ConcretePortlet, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected DefaultLocale _DefaultLocale;
    /**
     * Stays null until _getConfigParam is first called. Readers that use the field directly, such
     * as serializeBody, treat null as an empty list without allocating one.
     */
    protected ListImpl _ConfigParam;
    protected String _Href;
    protected PortletName _PortletName;
    /**
     * Holds LanguageImpl children during unmarshalling and is created lazily, the same way as
     * _ConfigParam.
     */
    protected ListImpl _Language;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then reused by later calls on any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ConcretePortlet.class;
    }

    /**
     * The empty namespace and the local name concrete-portlet are the same pair that serializeBody
     * writes and that the Unmarshaller matches in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "concrete-portlet";
    }

    public DefaultLocale getDefaultLocale() {
        return _DefaultLocale;
    }

    public void setDefaultLocale(DefaultLocale value) {
        _DefaultLocale = value;
    }

    /**
     * Creates the backing list on first use, so additions made during unmarshalling and through
     * getConfigParam land in one shared list.
     */
    protected ListImpl _getConfigParam() {
        if (_ConfigParam == null) {
            _ConfigParam = new ListImpl(new ArrayList());
        }
        return _ConfigParam;
    }

    public List getConfigParam() {
        return _getConfigParam();
    }

    public String getHref() {
        return _Href;
    }

    public void setHref(String value) {
        _Href = value;
    }

    public PortletName getPortletName() {
        return _PortletName;
    }

    public void setPortletName(PortletName value) {
        _PortletName = value;
    }

    protected ListImpl _getLanguage() {
        if (_Language == null) {
            _Language = new ListImpl(new ArrayList());
        }
        return _Language;
    }

    public List getLanguage() {
        return _getLanguage();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The handler is an inner instance bound to this object, so every value it parses is stored in
     * this object's fields. A new object is not created.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConcretePortletImpl.Unmarshaller(context);
    }

    /**
     * Each of the three passes visits the children in the same order: portlet name, default
     * locale, languages, config params. The serializer gets URIs first, then attributes, then
     * bodies, with endNamespaceDecls and endAttributes closing the first two phases.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        // A null list counts as length 0, so the loops below do not run and no list is created.
        int len2 = (_ConfigParam == null? 0 :_ConfigParam.size());
        int idx5 = 0;
        int len5 = (_Language == null? 0 :_Language.size());
        context.startElement("", "concrete-portlet");
        // Each pass keeps its own copy of the start index. With two languages, len5 is 2, and the
        // URI, attribute and body loops each visit indexes 0 and 1.
        int idx_0 = idx5;
        int idx_4 = idx2;
        context.childAsURIs(((JAXBObject) _PortletName), "PortletName");
        context.childAsURIs(((JAXBObject) _DefaultLocale), "DefaultLocale");
        while (idx_0 != len5) {
            context.childAsURIs(((JAXBObject)(_Language).get(idx_0++)), "Language");
        }
        while (idx_4 != len2) {
            context.childAsURIs(((JAXBObject)(_ConfigParam).get(idx_4++)), "ConfigParam");
        }
        context.endNamespaceDecls();
        int idx_6 = idx5;
        int idx_8 = idx2;
        // href is written on every call, whatever its value. id below is written only when it is
        // non-null.
        context.startAttribute("", "href");
        try {
            context.text(_Href, "Href");
        } catch (Exception e) {
            // A failure to convert the value to text goes to Util.handlePrintConversionException
            // instead of ending serialization here.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Id!= null) {
            context.startAttribute("", "id");
            try {
                context.text(_Id, "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _PortletName), "PortletName");
        context.childAsAttributes(((JAXBObject) _DefaultLocale), "DefaultLocale");
        while (idx_6 != len5) {
            context.childAsAttributes(((JAXBObject)(_Language).get(idx_6++)), "Language");
        }
        while (idx_8 != len2) {
            context.childAsAttributes(((JAXBObject)(_ConfigParam).get(idx_8++)), "ConfigParam");
        }
        context.endAttributes();
        // Only after every child has contributed URIs and attributes are the children's bodies
        // written inside this element.
        context.childAsBody(((JAXBObject) _PortletName), "PortletName");
        context.childAsBody(((JAXBObject) _DefaultLocale), "DefaultLocale");
        while (idx5 != len5) {
            context.childAsBody(((JAXBObject)(_Language).get(idx5++)), "Language");
        }
        while (idx2 != len2) {
            context.childAsBody(((JAXBObject)(_ConfigParam).get(idx2++)), "ConfigParam");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_ConfigParam == null? 0 :_ConfigParam.size());
        int idx_0 = 0;
        int len_0 = (_Language == null? 0 :_Language.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_ConfigParam == null? 0 :_ConfigParam.size());
        int idx_0 = 0;
        int len_0 = (_Language == null? 0 :_Language.size());
    }

    public Class getPrimaryInterface() {
        return ConcretePortlet.class;
    }

    /**
     * The fragment is deserialized once and cached. Each call still returns a new
     * REDocumentDeclaration that wraps the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // Unmarshals a concrete-portlet element through a state machine driven by SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Runs the public constructor first, so the superclass setup is the same, then overrides
         * the state to resume at startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that this handler fills.
         */
        public Object owner() {
            return ConcretePortletImpl.this;
        }

        /**
         * Each case ends in one of three ways. It returns after consuming the event, or it changes
         * state and continues so the same event is dispatched again, or it breaks out so the event
         * reaches super.enterElement. Names are matched with ==, so a name matches only when it is
         * the same String instance as the literal.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  12 :
                        // The element is complete, so this event belongs to the parent, and
                        // control passes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  11 :
                        if (("config-param" == ___local)&&("" == ___uri)) {
                            // The child reports back in state 11, so any number of config-param
                            // elements can follow one another.
                            _getConfigParam().add(((ConfigParamImpl) spawnChildFromEnterElement((ConfigParamImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  10 :
                        if (("language" == ___local)&&("" == ___uri)) {
                            // The child reports back in state 10, so languages may repeat, or
                            // config-param elements may begin.
                            _getLanguage().add(((LanguageImpl) spawnChildFromEnterElement((LanguageImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("config-param" == ___local)&&("" == ___uri)) {
                            _getConfigParam().add(((ConfigParamImpl) spawnChildFromEnterElement((ConfigParamImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Once neither a language nor a config-param matches, the event is retried
                        // in state 11. That state accepts only config-param, so here it reaches
                        // the superclass.
                        state = 11;
                        continue;
                    case  9 :
                        if (("language" == ___local)&&("" == ___uri)) {
                            // State 9 has no fallback, so at least one language must follow the
                            // default locale before anything else.
                            _getLanguage().add(((LanguageImpl) spawnChildFromEnterElement((LanguageImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  8 :
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            // The child reports back in state 9, which accepts only a language
                            // element next.
                            _DefaultLocale = ((DefaultLocaleImpl)spawnChildFromEnterElement((DefaultLocaleImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  7 :
                        if (("portlet-name" == ___local)&&("" == ___uri)) {
                            // The portlet name must be the first child element, because state 7
                            // accepts nothing else.
                            _PortletName = ((PortletNameImpl)spawnChildFromEnterElement((PortletNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  1 :
                        // href is read from the attribute set pushed in state 0 when the first
                        // child event arrives. Example: for concrete-portlet with href "a"
                        // followed by portlet-name, state 1 eats "a" and moves to state 4. State 4
                        // finds no id and moves to 7, and state 7 then spawns the PortletNameImpl
                        // child for the same event.
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  0 :
                        if (("concrete-portlet" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are the ones states 1 and 4 look up. They
                            // stay pushed until popAttributes runs at the end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        // id is optional: whether or not it is present, control moves on to state
                        // 7 and the event is retried.
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Whitespace is normalized before the value is stored in _Href. Example: "a\tb" becomes "a
         * b". A failure is passed to handleParseConversionException, and then no value is stored.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Href = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * This follows the same return, continue or break rules as enterElement. It also covers an
         * end tag that arrives while href or id are still unread in the pushed attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  11 :
                        if (("concrete-portlet" == ___local)&&("" == ___uri)) {
                            // This pops the attribute set pushed in state 0. State 12 then sends
                            // any later event up to the parent.
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                    case  10 :
                        // No config-param was seen after the languages, so the end tag is retried
                        // in state 11, where it closes the element.
                        state = 11;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This is the second way attributes arrive, as separate events instead of a pushed set.
         * href moves the state to 2 and id to 5. The value then comes through handleText, and
         * leaveAttribute moves on to 4 or 7.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  10 :
                        state = 11;
                        continue;
                    case  4 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        // In state 4, any attribute other than id means id is absent, so the event
                        // is retried in state 7.
                        state = 7;
                        continue;
                    case  1 :
                        if (("href" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  10 :
                        state = 11;
                        continue;
                    case  6 :
                        // This closes the id attribute whose text was stored in state 5. Child
                        // elements are accepted from state 7 on.
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  3 :
                        // This closes href after its text was stored in state 2. The next step
                        // looks for the optional id.
                        if (("href" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 2 and 5 is an attribute value. Other states first drain any pending href
         * or id from the pushed attributes. A RuntimeException from any step goes to
         * handleUnexpectedTextException together with the text that caused it.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  12 :
                            revertToParentFromText(value);
                            return;
                        case  10 :
                            state = 11;
                            continue;
                        case  5 :
                            state = 6;
                            // The value is stored as _Id, and state 6 then waits for the id
                            // attribute to close.
                            eatText2(value);
                            return;
                        case  4 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  2 :
                            state = 3;
                            // The value is stored as _Href, and state 3 then waits for the href
                            // attribute to close.
                            eatText1(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "href");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            break;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
