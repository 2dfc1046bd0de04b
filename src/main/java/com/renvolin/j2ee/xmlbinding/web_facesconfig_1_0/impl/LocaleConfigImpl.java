/*
 * Maps one locale-config XML element to Java objects and back. The object holds an optional
 * default locale, an ordered list of supported locales and an identifier string. serializeBody
 * writes these fields out through an XMLSerializer. The inner Unmarshaller class is a state
 * machine driven by SAX events; it fills the same fields, passes each child element to its own
 * handler, and then returns control to the parent handler. The identifier goes through the
 * context's ID table in both directions.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Binds the locale-config element in the empty namespace. It supplies the marshalling code and a
 * nested unmarshaller, and both work on the same three fields.
 */
public class LocaleConfigImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LocaleConfig, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Null when the element had no default-locale child. Serialization then writes nothing for it.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultLocale _DefaultLocale;
    /**
     * Created lazily by _getSupportedLocale. While it is still null, serialization treats the list
     * as empty and does not create it.
     */
    protected ListImpl _SupportedLocale;
    /**
     * Filled during unmarshalling through the context's ID table, and written back through onID
     * when serializing.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LocaleConfig.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "locale-config";
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultLocale getDefaultLocale() {
        return _DefaultLocale;
    }

    public void setDefaultLocale(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultLocale value) {
        _DefaultLocale = value;
    }

    /**
     * The first call wraps a new ArrayList in a ListImpl and keeps it. Later calls, including
     * those through getSupportedLocale, return that same live list, so adding to the returned list
     * changes what serializeBody writes.
     */
    protected ListImpl _getSupportedLocale() {
        if (_SupportedLocale == null) {
            _SupportedLocale = new ListImpl(new ArrayList());
        }
        return _SupportedLocale;
    }

    public List getSupportedLocale() {
        return _getSupportedLocale();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LocaleConfigImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer needs. First come every child's namespace
     * URIs, then endNamespaceDecls. Next come the identifier attribute and each child's
     * attributes, then endAttributes. Last come each child's body and endElement. In every pass
     * the default locale is visited before the supported locales.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx, idx_1 and idx_2 all start at zero and walk the supported-locale list separately, in
        // the body, URI and attribute passes. len is read only once, so the list must not change
        // while this method runs.
        int idx = 0;
        int len = ((_SupportedLocale == null)? 0 :_SupportedLocale.size());
        context.startElement("", "locale-config");
        int idx_1 = idx;
        // The loop body runs exactly once. On a null default locale, continue just ends that
        // single pass, so a missing default locale is skipped. The two later passes use the same
        // shape.
        for (int i = 1; (i>0); i --) {
            if (_DefaultLocale!= null) {
                context.childAsURIs(((JAXBObject)_DefaultLocale), "DefaultLocale");
            } else {
                continue;
            }
        }
        while (idx_1 != len) {
            context.childAsURIs(((JAXBObject) _SupportedLocale.get(idx_1++)), "SupportedLocale");
        }
        context.endNamespaceDecls();
        int idx_2 = idx;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes the identifier through the serializer's ID handling before it is
                // written as text. Any exception is handed to Util.handlePrintConversionException
                // instead of escaping here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; (i>0); i --) {
            if (_DefaultLocale!= null) {
                context.childAsAttributes(((JAXBObject)_DefaultLocale), "DefaultLocale");
            } else {
                continue;
            }
        }
        while (idx_2 != len) {
            context.childAsAttributes(((JAXBObject) _SupportedLocale.get(idx_2++)), "SupportedLocale");
        }
        context.endAttributes();
        for (int i = 1; (i>0); i --) {
            if (_DefaultLocale!= null) {
                context.childAsBody(((JAXBObject)_DefaultLocale), "DefaultLocale");
            } else {
                continue;
            }
        }
        while (idx != len) {
            context.childAsBody(((JAXBObject) _SupportedLocale.get(idx++)), "SupportedLocale");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_SupportedLocale == null)? 0 :_SupportedLocale.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_SupportedLocale == null)? 0 :_SupportedLocale.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LocaleConfig.class);
    }

    /**
     * The first call deserializes the schema fragment and caches it in the static field, so later
     * validators reuse that grammar. Each call still returns a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 waits for the start tag, and 1 means the tag has been entered with its attributes
     * pushed. States 2 and 3 cover reading an attribute. State 4 comes before the optional
     * default-locale, 5 before the first supported-locale, and 6 accepts more supported-locale
     * children or the end tag. In state 7 the element is finished and events go back to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LocaleConfig)LocaleConfigImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and continues so the
         * same event is tried again. An event that no state accepts goes to the base class. Trace
         * with one supported-locale: state 0 takes the start tag to 1, and state 1 reads the
         * attribute and moves to 4. States 4 and 5 each pass the event along to 5 and then 6.
         * State 6 spawns the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match needs the very String instance of
                        // the literal, not just equal text.
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands this subtree to a DefaultLocaleImpl
                            // unmarshaller. The value 5 is the state this handler resumes in once
                            // the child has finished.
                            _DefaultLocale = ((DefaultLocaleImpl) spawnChildFromEnterElement((DefaultLocaleImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Without a default-locale child the same event is tried in state 5, which
                        // makes the default locale optional.
                        state = 5;
                        continue;
                    case  5 :
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getSupportedLocale().add(((SupportedLocaleImpl) spawnChildFromEnterElement((SupportedLocaleImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A non-matching event moves on to state 6, which either accepts another
                        // supported-locale or passes the event to the base class.
                        state = 6;
                        continue;
                    case  6 :
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            // Resumes in state 6 again, so any number of supported-locale siblings
                            // is accepted in a row.
                            _getSupportedLocale().add(((SupportedLocaleImpl) spawnChildFromEnterElement((SupportedLocaleImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            // The first event after the start tag pulls the identifier from the
                            // pushed attributes, and eatAttribute consumes it. State moves to 4
                            // whether or not the attribute was present.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String vv = context.eatAttribute(idx);
                                state = 4;
                                eatText1(vv);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the value through context.addToIdTable and casts the result to String. Any
         * exception goes to handleParseConversionException and leaves _Id unset.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * In states 4 and 5 an end tag skips the optional children. For example, an empty
         * locale-config goes 1, 4, 5, 6, then matches its end tag and ends in state 7.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String vv = context.eatAttribute(idx);
                                state = 4;
                                eatText1(vv);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            // Pops the attribute set pushed in state 0, which keeps the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        // When the expected attribute starts, state 2 routes its text to
                        // handleText. Any other attribute skips ahead to state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String vv = context.eatAttribute(idx);
                                state = 4;
                                eatText1(vv);
                            } else {
                                state = 4;
                            }
                            continue;
                        }
                    case  3 :
                        // Closing the expected attribute in state 3 returns to state 4, ready for
                        // the child elements.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        // Text in state 2 is the attribute's value. It is stored through eatText1,
                        // and the state moves to 3 to wait for the attribute's end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    final String vv = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(vv);
                                } else {
                                    state = 4;
                                }
                                continue;
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any state is reported together with the text that caused
                // it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
