/*
 * Binds the faces-config description element to a Java object holding an optional xml:lang value,
 * an optional ID, and a mixed list of text strings and child binding objects. Output goes through
 * serializeBody, which walks the content list three times (namespace URIs, attributes, body)
 * between startElement, endNamespaceDecls, endAttributes and endElement. Input goes through the
 * inner Unmarshaller from createUnmarshaller, a state machine that fills the fields of the
 * enclosing instance: start tag, then xml:lang, then the ID, then text and spawned children until
 * the end tag. createRawValidator supplies a cached grammar for validation.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Description;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.SAXException;

/**
 * Implements both directions of binding for one element: the listed interfaces let the runtime ask
 * it for its element name, serialize it, build an unmarshaller for it, read its ID and validate
 * it. The serializer and the inner unmarshaller read and write the protected fields directly.
 */
public class DescriptionImpl implements Description, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stored after whitespace replacement on input. When null, the attribute is not written and
     * the reserved xml namespace is not declared.
     */
    protected String _XmlLang;
    /**
     * Mixed content in document order: String entries are character data, JAXBObject entries are
     * child elements. Stays null until _getContent is first called, and serialization treats null
     * as an empty list without creating one.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Registered with the context's ID table on input and passed through onID on output. When
     * null, no ID attribute is written.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Description.class;
    }

    /**
     * Together with the local name below, this identifies the bound element. Both must agree with
     * the name given to startElement in serializeBody and with the names tested in the
     * unmarshaller's state 0 and end-tag check.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "description";
    }

    public String getXmlLang() {
        return _XmlLang;
    }

    public void setXmlLang(String value) {
        _XmlLang = value;
    }

    /**
     * Creates the backing list on first access and returns that same object on every later call,
     * so callers and the unmarshaller share one list. Unmarshalling goes through here too, so the
     * list exists as soon as the first text chunk or child arrives.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list rather than a copy of the field, so adding or removing entries through
     * it changes what serializeBody writes. Entries that are neither String nor JAXBObject make
     * serialization report a type mismatch.
     */
    public java.util.List getContent() {
        return this._getContent();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The returned handler writes parsed attributes and content straight into this instance's
     * fields; no new DescriptionImpl is built.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DescriptionImpl.Unmarshaller(context);
    }

    /**
     * The serializer takes namespace declarations first, then attributes, then body, so the
     * content list is walked three times, each pass on its own index copy and giving children only
     * the matching phase. Example: content ["Hello ", dn, "!"] with dn a child yields
     * childAsURIs(dn), then childAsAttributes(dn), then text "Hello ", childAsBody(dn), text "!",
     * so children stay interleaved with the text.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Size is read once. A null list counts as zero, so all three loops are skipped and no
        // list is allocated.
        final int contentLength = (_Content == null)?0 :(_Content.size());

        int idx_0 = 0;
        context.startElement("", "description");
        // xml:lang lives in the reserved XML namespace. That namespace is declared during the
        // declaration phase whenever the attribute will be written below, and the declaration has
        // to come before endNamespaceDecls.
        if (_XmlLang != null) {
            context.getNamespaceContext().declareNamespace("http://www.w3.org/XML/1998/namespace", null, true);
        }

        // text content is skipped here and only written in the body pass
        int idx_1 = idx_0;
        // Namespace pass: each child element reports the URIs it needs. Strings only advance the
        // index, since character data declares nothing. Any other entry type is handed to
        // Util.handleTypeMismatchError.
        while (idx_1 != contentLength) {
            Object obj = _Content.get(idx_1);
            if ((obj instanceof JAXBObject)) {
                context.childAsURIs(((JAXBObject) _Content.get(idx_1++)), "Content");
            } else {
                if ((obj instanceof String)) {
                    try {
                        idx_1 += 1;
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
        // Closes the declaration phase. Attribute output may start only after this and after every
        // child has had its URI pass.
        context.endNamespaceDecls();
        int idx_2 = idx_0;
        // Writes the stored value unchanged. A conversion failure goes to
        // Util.handlePrintConversionException rather than propagating from here.
        if (_XmlLang != null) {
            context.startAttribute("http://www.w3.org/XML/1998/namespace", "lang");
            try {
                context.text(_XmlLang, "XmlLang");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The text written is whatever context.onID returns for this object and _Id, not _Id
        // itself.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }

        // Attribute pass: children may contribute attributes to this element's start tag through
        // childAsAttributes. As in the first pass, strings are skipped.
        int idx_3 = idx_0;
        while (idx_3 != contentLength) {
            Object obj = _Content.get(idx_3);
            if ((obj instanceof JAXBObject)) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx_3++)), "Content");
            } else {
                if ((obj instanceof String)) {
                    try {
                        idx_3 += 1;
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
        // Ends the start tag, so only body content may follow. Every startAttribute/endAttribute
        // pair must come before this call.
        context.endAttributes();
        // The body pass reuses idx_0 from zero, because the earlier passes advanced only their own
        // copies. Strings go out as text and children as full bodies, in exactly the order they
        // sit in the list.
        while (idx_0 != contentLength) {
            Object obj = _Content.get(idx_0);
            if ((obj instanceof JAXBObject)) {
                context.childAsBody(((JAXBObject) _Content.get(idx_0++)), "Content");
            } else {
                if ((obj instanceof String)) {
                    try {
                        context.text(((String) _Content.get(idx_0++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", obj);
                }
            }
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    /**
     * Writes nothing. This element's attributes are emitted inside serializeBody, between
     * startElement and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final int contentLength = (_Content == null)?0 :(_Content.size());

        int idx_0 = 0;
    }

    /**
     * Likewise writes nothing, because the xml namespace declaration is made inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final int contentLength = (_Content == null)?0 :(_Content.size());

        int idx_0 = 0;
    }

    /**
     * Supplies the ID through IdentifiableObject. It is null when no ID was set or read.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Description.class;
    }

    /**
     * Shared by all instances. It is deserialized on the first createRawValidator call and kept
     * from then on.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so every caller gets its
     * own declaration object over the shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 start tag, 1-3 xml:lang attribute, 4-6 id attribute, 7 content, 8 end tag seen
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the superclass, which owns the state field.
         * With this constructor, the starting state is whatever the superclass leaves there.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller start the machine part-way through. The state is assigned after the
         * delegating constructor, so it overrides the superclass value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the object being filled, which is the enclosing DescriptionImpl.
         */
        public Object owner() {
            return DescriptionImpl.this;
        }

        /**
         * Attributes are read lazily: the start tag only pushes the attribute set, and the next
         * event of any kind runs states 1 and 4 to consume xml:lang and the ID before handling
         * itself. Each continue re-dispatches the same event after a state change, and events no
         * case handles drop to super.enterElement. Example: for <description xml:lang="en"><icon>,
         * the first call moves 0 to 1 and returns; the icon call then goes 1 to 4 to 7 in one pass
         * and spawns an IconImpl.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes attrs)
            throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  0 :
                        // These tests use ==, so they match only when the incoming names are the
                        // same String instances as these literals, as interned names are. The
                        // pushed attributes stay on the context until popAttributes runs at the
                        // end tag.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // getAttribute returns a negative index when xml:lang is absent. The state
                        // moves to 4 before eatText2 runs, so the machine has already advanced if
                        // that method's error handling returns.
                        idx_0 = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText2(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        // Same pattern for the ID attribute: consume it if present, then enter
                        // content state 7 either way and re-dispatch the event.
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 7;
                            eatText1(v);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    // After the end tag this handler has finished, so the event is handed back to
                    // the parent handler.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    // Content state: each recognised child name with no namespace is passed to
                    // spawnChildFromEnterElement with the matching binding class, and the returned
                    // object is appended to the content list. Passing 7 keeps this machine in
                    // content state, so any number of children and text chunks may follow in any
                    // order. The names are all distinct, so the order of these tests does not
                    // affect the result.
                    case  7 :
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentTypeImpl) spawnChildFromEnterElement((ComponentTypeImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("renderer-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererTypeImpl) spawnChildFromEnterElement((RendererTypeImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterClassImpl) spawnChildFromEnterElement((ConverterClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((FacesContextFactoryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((PropertyNameImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("from-outcome" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromOutcomeImpl) spawnChildFromEnterElement((FromOutcomeImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedPropertyImpl) spawnChildFromEnterElement((ManagedPropertyImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacesConfigImpl) spawnChildFromEnterElement((FacesConfigImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitIdImpl) spawnChildFromEnterElement((RenderKitIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterForClassImpl) spawnChildFromEnterElement((ConverterForClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultValueImpl) spawnChildFromEnterElement((DefaultValueImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeClassImpl) spawnChildFromEnterElement((AttributeClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("application" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationImpl) spawnChildFromEnterElement((ApplicationImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("application-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((ApplicationFactoryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeNameImpl) spawnChildFromEnterElement((AttributeNameImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PhaseListenerImpl) spawnChildFromEnterElement((PhaseListenerImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterImpl) spawnChildFromEnterElement((ConverterImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((RenderKitFactoryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("from-action" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromActionImpl) spawnChildFromEnterElement((FromActionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((ReferencedBeanImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FactoryImpl) spawnChildFromEnterElement((FactoryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SuggestedValueImpl) spawnChildFromEnterElement((SuggestedValueImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((MapEntriesImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanNameImpl) spawnChildFromEnterElement((ReferencedBeanNameImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((XmlValidatorImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((ListEntriesImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapEntryImpl) spawnChildFromEnterElement((MapEntryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((NavigationRuleImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("component-family" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentFamilyImpl) spawnChildFromEnterElement((ComponentFamilyImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("renderer-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererClassImpl) spawnChildFromEnterElement((RendererClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RedirectImpl) spawnChildFromEnterElement((RedirectImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyExtensionImpl) spawnChildFromEnterElement((PropertyExtensionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterIdImpl) spawnChildFromEnterElement((ConverterIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanClassImpl) spawnChildFromEnterElement((ManagedBeanClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationCaseImpl) spawnChildFromEnterElement((NavigationCaseImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererImpl) spawnChildFromEnterElement((RendererImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueClassImpl) spawnChildFromEnterElement((ValueClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("validator-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValidatorClassImpl) spawnChildFromEnterElement((ValidatorClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanClassImpl) spawnChildFromEnterElement((ReferencedBeanClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentClassImpl) spawnChildFromEnterElement((ComponentClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((NullValueImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("key-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((KeyClassImpl) spawnChildFromEnterElement((KeyClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("renderer-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererExtensionImpl) spawnChildFromEnterElement((RendererExtensionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleImpl) spawnChildFromEnterElement((LifecycleImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SupportedLocaleImpl) spawnChildFromEnterElement((SupportedLocaleImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((LifecycleFactoryImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanScopeImpl) spawnChildFromEnterElement((ManagedBeanScopeImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("validator-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValidatorIdImpl) spawnChildFromEnterElement((ValidatorIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentImpl) spawnChildFromEnterElement((ComponentImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanNameImpl) spawnChildFromEnterElement((ManagedBeanNameImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultLocaleImpl) spawnChildFromEnterElement((DefaultLocaleImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((ManagedBeanImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("to-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ToViewIdImpl) spawnChildFromEnterElement((ToViewIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("key" == ___local)&&("" == ___uri)) {
                            _getContent().add(((KeyImpl) spawnChildFromEnterElement((KeyImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((PropertyClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // A nested description is accepted too and becomes another DescriptionImpl
                        // in the content list.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitClassImpl) spawnChildFromEnterElement((RenderKitClassImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromViewIdImpl) spawnChildFromEnterElement((FromViewIdImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitImpl) spawnChildFromEnterElement((RenderKitImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // An unrecognised name leaves the switch and reaches super.enterElement,
                        // like every state without a case.
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        /**
         * Registers the value with the context's ID table and stores what that call returns as
         * _Id. Any exception, including from the cast, goes to handleParseConversionException
         * instead of escaping.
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
         * Applies XML Schema whitespace replacement before storing, so each tab, line feed and
         * carriage return becomes a space: "en\tGB" is stored as "en GB". Failures go to
         * handleParseConversionException.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _XmlLang = ((String) com.sun.xml.bind.WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. States 1 and 4 repeat the lazy attribute consumption, so an element
         * with no content still gets its attributes: for <description xml:lang="en"/> the single
         * leaveElement call runs 1 to 4 to 7 and ends in 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  1 :
                        idx_0 = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText2(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 7;
                            eatText1(v);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        // Only this element's own end tag closes it. popAttributes balances the
                        // pushAttributes from state 0 before the state becomes 8.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                }
                // Unmatched end tags, and states without a case, go to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events instead of through the pushed set. In
         * state 1, an xml:lang start moves to 2 to await its value; any other attribute moves to 4
         * and is retried there. In state 4, a matching ID moves to 5; anything else moves to 7 and
         * is left to the superclass. Full event sequences walk states 1-2-3-4 and then 4-5-6-7.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // States 0, 2, 3, 5 and 7 accept no attribute start here and defer to the
                    // superclass.
                    case  0 :
                        break;
                    case  2 :
                        break;
                    case  3 :
                        break;
                    case  1 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                        }
                        continue;
                    case  5 :
                        break;
                    case  4 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                        }
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute events opened in enterAttribute: state 3 ends xml:lang and moves to
         * 4, and state 6 ends the ID attribute and moves to 7. States 1 and 4 again consume
         * attributes still waiting in the pushed set before re-dispatching.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  0 :
                        break;
                    case  2 :
                        break;
                    case  3 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        idx_0 = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText2(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  5 :
                        break;
                    case  4 :
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            final String v = context.eatAttribute(idx_0);
                            state = 7;
                            eatText1(v);
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text is routed by state: in 2 and 5 it is the value of an attribute delivered as events,
         * and in 7 it is character content. States 1 and 4 first consume pending attributes, so
         * text right after the start tag is stored only after xml:lang and the ID.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int idx_0;
            try {
                while (true) {
                    switch (state) {
                        // The state moves to 3 before the value is stored, so leaveAttribute finds
                        // the machine waiting for xml:lang to end.
                        case  2 :
                            state = 3;
                            eatText2(value);
                            return ;
                        case  1 :
                            idx_0 = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (idx_0 >= 0) {
                                final String v = context.eatAttribute(idx_0);
                                state = 4;
                                eatText2(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // Counterpart for the ID value. State 6 then waits for leaveAttribute.
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        case  4 :
                            idx_0 = context.getAttribute("", "");
                            if (idx_0 >= 0) {
                                final String v = context.eatAttribute(idx_0);
                                state = 7;
                                eatText1(v);
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        // Each call adds its chunk as a separate String entry, even when chunks
                        // arrive back to back, so they are never joined. Example: text "a", child
                        // X, text "b" gives the list ["a", X, "b"].
                        case  7 :
                            state = 7;
                            eatText3(value);
                            return ;
                        // Text arriving in states 0, 3 and 6 is dropped without any report.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch above is passed, along with the offending
                // text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends one character-data chunk through _getContent, which creates the list if needed.
         * Failures go to handleParseConversionException.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _getContent().add(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
