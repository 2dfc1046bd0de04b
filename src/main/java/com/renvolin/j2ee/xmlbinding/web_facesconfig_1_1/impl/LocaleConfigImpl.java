/*
 * Binds the locale-config element, holding an optional default locale, a list of supported locales
 * that is created on first access, and an id string. serializeBody writes these through
 * XMLSerializer in three passes over the same children (namespace URIs, then attributes, then
 * bodies), and the nested Unmarshaller rebuilds them from parse events with a numbered state
 * machine. That machine goes from 0 (before the element) to 1 (attribute check), then 2 and 3
 * (attribute text), 4 (optional default-locale), 5 and 6 (supported-locale entries) and 7
 * (finished, events go back to the parent). Validation wraps a grammar that is built once and
 * shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.DefaultLocale;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.LocaleConfig;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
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

public class LocaleConfigImpl implements LocaleConfig, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * May be null; each serialization pass skips it then, and the unmarshaller leaves it null when
     * no default-locale child appears.
     */
    protected DefaultLocale _DefaultLocale;
    /**
     * Stays null until _getSupportedLocale is first called; serialization counts null as zero
     * entries, so it never creates the list.
     */
    protected ListImpl _SupportedLocale;
    /**
     * Filled during unmarshalling through context.addToIdTable and written back through
     * context.onID.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static cache shared by every instance; filled on the first createRawValidator call and
     * reused afterwards.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return LocaleConfig.class;
    }

    /**
     * Returns the same namespace and local name that serializeBody passes to startElement and that
     * state 0 of the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "locale-config";
    }

    public DefaultLocale getDefaultLocale() {
        return _DefaultLocale;
    }

    /**
     * Stores the value as given; passing null removes the default-locale child from later output.
     */
    public void setDefaultLocale(DefaultLocale value) {
        _DefaultLocale = ((DefaultLocale) value);
    }

    /**
     * Creates the list on first use and returns the same object afterwards, so entries added
     * through any call stay in the field.
     */
    protected ListImpl _getSupportedLocale() {
        if (_SupportedLocale == null) {
            _SupportedLocale = new ListImpl(new ArrayList());
        }
        return _SupportedLocale;
    }

    /**
     * Returns the field object itself, so adds or removes by the caller change what serializeBody
     * later writes.
     */
    public List getSupportedLocale() {
        return _getSupportedLocale();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a fresh inner Unmarshaller tied to this instance, so parsed values land
     * directly in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The serializer requires this order: startElement, namespace URIs of all children,
     * endNamespaceDecls, this element's attribute plus the children's attributes, endAttributes,
     * the child bodies, then endElement. For a default locale and two supported locales, each pass
     * makes one default call and two list calls, nine child calls in all.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        // The length is taken once, and every pass loops until its index equals it, so the list
        // must not change while the body is being written.
        int len_0 = ((_SupportedLocale == null)?0 :
            _SupportedLocale.size());
        context.startElement("", "locale-config");
        // Copies of idx_0, which is still 0, let the URI and attribute passes start at the first
        // entry without moving the index the body pass uses later.
        int idx_2 = idx_0;
        // The once-loop runs its body at most one time, and only when a default locale is set.
        for (int once = 1; once > 0 && _DefaultLocale != null; once--) {
            context.childAsURIs(((JAXBObject) _DefaultLocale), "DefaultLocale");
        }
        while (idx_2!= len_0) {
            context.childAsURIs(((JAXBObject) _SupportedLocale.get(idx_2++)), "SupportedLocale");
        }
        context.endNamespaceDecls();
        int idx_3 = idx_0;
        // The attribute is written only when the id is non-null; any exception from onID or text
        // is handed to Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int once = 1; once > 0 && _DefaultLocale != null; once--) {
            context.childAsAttributes(((JAXBObject) _DefaultLocale), "DefaultLocale");
        }
        while (idx_3!= len_0) {
            context.childAsAttributes(((JAXBObject) _SupportedLocale.get(idx_3++)), "SupportedLocale");
        }
        // Must follow every attribute write, including the children's childAsAttributes calls,
        // before any body content is written.
        context.endAttributes();
        for (int once = 1; once > 0 && _DefaultLocale != null; once--) {
            context.childAsBody(((JAXBObject) _DefaultLocale), "DefaultLocale");
        }
        // The body pass moves idx_0 itself, since the earlier passes worked on copies.
        while (idx_0!= len_0) {
            context.childAsBody(((JAXBObject) _SupportedLocale.get(idx_0++)), "SupportedLocale");
        }
        context.endElement();
    }

    /**
     * Writes nothing; all of this element's output, its own attribute included, comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = ((_SupportedLocale == null)?0 :
            _SupportedLocale.size());
    }

    /**
     * Writes nothing; the children's namespace URIs are written inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = ((_SupportedLocale == null)?0 :
            _SupportedLocale.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return LocaleConfig.class;
    }

    /**
     * The grammar is deserialized only while the static cache is null; each call wraps the cached
     * grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Runs the normal constructor first and then overrides the state, so parsing can resume
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the enclosing instance as the object this handler fills.
         */
        public Object owner() {
            return LocaleConfigImpl.this;
        }

        /**
         * A case that ends in continue replays the same event in the new state; a case that ends
         * in break hands it to the superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            // The element's attributes are saved so states 1 to 3 can look up the
                            // id attribute; leaveElement pops them in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the attribute is among the saved ones it is consumed, so it is not
                        // handled twice, and stored through eatText1; either way state 4 retries
                        // the event. For example, a default-locale start tag arriving in state 1
                        // takes the attribute, then is spawned in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        // The child unmarshaller takes over, and control comes back in state 5;
                        // otherwise the optional default-locale is skipped.
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            _DefaultLocale = ((DefaultLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultLocaleImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 5;
                            continue;
                        }
                    case  5 :
                        // The first supported-locale returns to state 6, which accepts any number
                        // of further entries, each appended to the lazily created list.
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getSupportedLocale().add(((SupportedLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SupportedLocaleImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case  6 :
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getSupportedLocale().add(((SupportedLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SupportedLocaleImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        // The element is finished, so the event belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The value is recorded in the context's id table and the returned value is kept
                // as the id; any failure goes to handleParseConversionException.
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 4 and 5 pass through because both child kinds are optional; only state 6 accepts
         * the closing tag. An empty locale-config goes 0, 1, 4, 5, 6, then pops its attributes and
         * ends in 7.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        // A matching attribute event moves to state 2, where handleText reads its
                        // value; any other attribute skips ahead to state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // State 3 is reached after the attribute text; its end returns to state 4,
                        // ready for child elements.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Any RuntimeException raised while handling the text is handed to
         * handleUnexpectedTextException along with that text.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case  2 :
                            // The text of the attribute entered in state 2 becomes the id.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Unlike the other handlers, states with no case here exit without calling the
                    // superclass, so text arriving in states 0, 3 or 6 is ignored.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
