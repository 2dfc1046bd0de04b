/*
 * Maps an XML element named "language", with no namespace, to an object that holds a locale
 * attribute, a required title and an optional short title, description and keywords. Serialization
 * writes the children three times, in the same order each time: first their namespace URIs, then
 * their attributes, then their bodies, with the locale attribute between the first two passes.
 * Unmarshalling runs the inner Unmarshaller, a state machine driven by enter, leave and text
 * callbacks: 0 expects the start tag, 1 looks for locale, 4 requires the title, 5 to 7 accept the
 * optional children in sequence, 8 waits for the end tag and 9 hands events back to the parent.
 * The serializer and the unmarshaller read and write the same five protected fields, and
 * validation wraps a grammar that is cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Description;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Keywords;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Language;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Title;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.TitleShort;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The same fields serve marshalling, unmarshalling and validation, so a value set through a setter
 * is exactly what serializeBody writes.
 */
public class LanguageImpl implements Language, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled by eatText1 after whitespace replacement, then written back as the locale attribute
     * during serialization.
     */
    protected String _Locale;
    protected Description _Description;
    protected Keywords _Keywords;
    /**
     * The only child written without a null check, which matches state 4 of the unmarshaller,
     * where a title element is required.
     */
    protected Title _Title;
    protected TitleShort _TitleShort;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);

    /**
     * Filled lazily by the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Language.class;
    }

    /**
     * The empty namespace and the local name "language" must match the literals that enterElement
     * and leaveElement compare against.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "language";
    }

    public java.lang.String getLocale() {
        return _Locale;
    }

    public void setLocale(java.lang.String value) {
        _Locale = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public Keywords getKeywords() {
        return _Keywords;
    }

    public void setKeywords(Keywords value) {
        _Keywords = value;
    }

    public Title getTitle() {
        return _Title;
    }

    public void setTitle(Title value) {
        _Title = value;
    }

    public TitleShort getTitleShort() {
        return _TitleShort;
    }

    public void setTitleShort(TitleShort value) {
        _TitleShort = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed values are stored directly
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LanguageImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The call order is start tag, URI pass, endNamespaceDecls, locale, attribute pass,
        // endAttributes, body pass, endElement; each child is visited once in each pass.
        context.startElement("", "language");
        context.childAsURIs(((JAXBObject) _Title), "Title");
        {
            // idx starts at 1 and drops to 0 after one pass, so the loop runs once when
            // _TitleShort is set and not at all when it is null; the other optional blocks follow
            // the same pattern.
            int idx = 1;
            while ((idx> 0)&&(_TitleShort!= null)) {
                context.childAsURIs(((JAXBObject) _TitleShort), "TitleShort");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Description!= null)) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Keywords!= null)) {
                context.childAsURIs(((JAXBObject) _Keywords), "Keywords");
                idx = (idx- 1);
            }
        }
        // Called only after every child has reported its URIs, so the namespace declarations are
        // complete before any attribute is written.
        context.endNamespaceDecls();
        context.startAttribute("", "locale");
        try {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating, and endAttribute still runs afterwards.
            context.text(_Locale, "Locale");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Repeats the title, title-short, description, keywords order used in the URI pass, so
        // each child's attributes line up with its declarations.
        context.childAsAttributes(((JAXBObject) _Title), "Title");
        {
            int idx = 1;
            while ((idx> 0)&&(_TitleShort!= null)) {
                context.childAsAttributes(((JAXBObject) _TitleShort), "TitleShort");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Description!= null)) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Keywords!= null)) {
                context.childAsAttributes(((JAXBObject) _Keywords), "Keywords");
                idx = (idx- 1);
            }
        }
        context.endAttributes();
        // Bodies follow the schema order that the unmarshaller expects: title, title-short,
        // description, keywords.
        context.childAsBody(((JAXBObject) _Title), "Title");
        {
            int idx = 1;
            while ((idx> 0)&&(_TitleShort!= null)) {
                context.childAsBody(((JAXBObject) _TitleShort), "TitleShort");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Description!= null)) {
                context.childAsBody(((JAXBObject) _Description), "Description");
                idx = (idx- 1);
            }
        }
        {
            int idx = 1;
            while ((idx> 0)&&(_Keywords!= null)) {
                context.childAsBody(((JAXBObject) _Keywords), "Keywords");
                idx = (idx- 1);
            }
        }
        context.endElement();
    }

    /**
     * Contributes nothing when called, because serializeBody writes this element's attributes
     * itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return Language.class;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null; every call returns a new
     * declaration wrapping the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Non-static, so every state transition writes straight into the enclosing LanguageImpl's
     * fields.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LanguageImpl.this;
        }

        /**
         * Cases that only advance the state use continue outer to re-dispatch the same event;
         * events that fall through unmatched go to the base class. Names are compared with ==, so
         * the strings passed in must be the same instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Pushing the attributes here is what makes getAttribute in state 1 able
                        // to find locale.
                        if (("language" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // The 7 passed to spawnChildFromEnterElement is the state to resume in once
                    // the child finishes. For example, keywords arriving in state 5 fails
                    // title-short, moves to 6, fails description, moves to 7, and then matches and
                    // spawns with 8.
                    case  6 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 7;
                        continue outer;
                    // Unlike the optional states, this case has no fallback, so any element other
                    // than title goes to the base class.
                    case  4 :
                        if (("title" == ___local)&&("" == ___uri)) {
                            _Title = ((TitleImpl) spawnChildFromEnterElement((TitleImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // Locale is read eagerly from the pushed attributes when the first child
                    // starts; eatAttribute consumes it, and the switch to state 4 lets the same
                    // title event be handled there.
                    case  1 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        // With no locale attribute, the element event goes to the base class.
                        break;
                    case  7 :
                        if (("keywords" == ___local)&&("" == ___uri)) {
                            _Keywords = ((KeywordsImpl) spawnChildFromEnterElement((KeywordsImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue outer;
                    case  5 :
                        if (("title-short" == ___local)&&("" == ___uri)) {
                            _TitleShort = ((TitleShortImpl) spawnChildFromEnterElement((TitleShortImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue outer;
                    // The element has already closed, so the event belongs to the enclosing
                    // handler.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * WhiteSpaceProcessor.replace normalizes the value, and any exception goes to
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                _Locale = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 5 to 7 skip forward so that an end tag can close the element after any prefix of
         * the optional children. For example, with only a title present, the end tag moves 5 to 6
         * to 7 to 8, then matches "language".
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  7 :
                        state = 8;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    // Records locale before an end tag in state 1; after that the event reaches
                    // state 4, which has no case here, and goes to the base class.
                    case  1 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        break;
                    case  8 :
                        // Balances the pushAttributes from state 0 before entering state 9.
                        if (("language" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * When attributes arrive as events, the path is enterAttribute 1 to 2, handleText 2 to 3,
         * leaveAttribute 3 to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        state = 8;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        // Only locale is accepted; any other attribute in state 1 goes to the base
                        // class.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Mirrors leaveElement for the optional states, and also drains a pending locale from the
         * pushed attributes.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  7 :
                        state = 8;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "locale");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        break;
                    case  3 :
                        // Completes the attribute event path by moving to state 4, where the title
                        // is required.
                        if (("locale" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Runtime exceptions thrown during dispatch are routed to handleUnexpectedTextException.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  7 :
                            state = 8;
                            continue outer;
                        // Text in state 2 is the locale value delivered as an attribute event.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  1 :
                            int attIdx = context.getAttribute("", "locale");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue outer;
                            }
                            // In state 1 with no locale attribute, the text is dropped instead of
                            // being passed on.
                            return;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in states 0, 3, 4 and 8 falls out of the switch and is dropped without
                    // calling the base class.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
