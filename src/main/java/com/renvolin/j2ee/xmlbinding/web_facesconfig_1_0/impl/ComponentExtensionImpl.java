/*
 * Binds the component-extension XML element to an object that holds an optional id string and one
 * ordered content list, and converts between that object and SAX events in both directions.
 * Reading runs through the inner Unmarshaller, a numbered state machine. It claims the start tag,
 * takes the id attribute into _Id, then appends each recognised child element (as a newly spawned
 * bound object) and each text chunk (as a String) to the content list until the matching end tag.
 * Writing runs through serializeBody, which walks the same list three times to feed the
 * serializer's URI, attribute and body phases in that order. A schema grammar is loaded when the
 * static field is still null and kept there, and it backs the validator that createRawValidator
 * builds.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentExtension;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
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

/**
 * Instances keep child objects and text strings together in one list in document order, so the
 * original mix of elements and text survives a read and write round trip; serializeBody relies on
 * every entry being either a JAXBObject or a String.
 */
public class ComponentExtensionImpl
    implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentExtension, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until _getContent first runs, which happens on the first getContent call or the
     * first child or text parsed; the serialization methods treat null as an empty list rather
     * than creating it.
     */
    protected ListImpl _Content;
    /**
     * Filled by eatText1 with the value returned from the context's id table while parsing;
     * serializeBody writes the id attribute only while this is non-null.
     */
    protected String _Id;
    /**
     * Static, so one grammar is shared by every instance once createRawValidator has filled it.
     */
    private static Grammar schemaFragment;
    public final static Class version = JAXBVersion.class;

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ComponentExtension.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName this gives the element name as no namespace plus
     * the local name component-extension, matching the name the Unmarshaller accepts and
     * serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "component-extension";
    }

    /**
     * Creates the backing list on first use and keeps it in _Content, so every later call, and the
     * parser's appends, work on that same instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Hands out the field's list itself rather than a copy, so entries a caller adds are written
     * by serializeBody; anything other than a JAXBObject or a String there is reported through
     * Util.handleTypeMismatchError during output.
     */
    public List getContent() {
        return _getContent();
    }

    public String getId() {
        return _Id;
    }

    /**
     * Accepts any value with no check; setting null removes the id attribute from later output.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler tied to this instance, so the id and content it parses are
     * stored on this object rather than on a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ComponentExtensionImpl.Unmarshaller(context);
    }

    /**
     * Emits the whole element: start tag, then namespace URIs, then attributes, then body, then
     * end tag. Each child object takes part in every phase, which is why the content list is
     * walked once per phase instead of once overall.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once before the passes; a null list counts as zero, so all three loops are
        // skipped and only the tags and any id attribute are written.
        int len = ((_Content == null)? 0 :_Content.size());
            context.startElement("", "component-extension");
            idx = 0;
            // URI pass: only child objects contribute, through childAsURIs; strings are stepped
            // over here because plain text declares no namespaces.
            while (idx!= len) {
                Object obj = _Content.get(idx);
                if (obj instanceof JAXBObject) {
                    context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if (obj instanceof String) {
                        try {
                            idx = (idx + 1);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        // Entries of any type other than JAXBObject or String are passed to
                        // Util.handleTypeMismatchError with the property name Content.
                        Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
            // Closes namespace declarations only after every child has had its URI pass; the
            // attribute phase that follows must come after this call.
            context.endNamespaceDecls();
            // Each pass restarts from the first entry, since the previous loop left idx at len.
            idx = 0;
            // The element's own id attribute is written before any child contributes attributes,
            // and only when _Id is non-null.
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    // The stored id goes through context.onID before being written as text, and
                    // any conversion failure is routed to Util.handlePrintConversionException
                    // instead of escaping.
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            // Attribute pass: child objects add attributes through childAsAttributes, and strings
            // are again stepped over because text cannot become an attribute.
            while (idx!= len) {
                Object obj = _Content.get(idx);
                if (obj instanceof JAXBObject) {
                    context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if (obj instanceof String) {
                        try {
                            idx = (idx + 1);
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        Util.handleTypeMismatchError(context, this, "Content", obj);
                    }
                }
            }
            // Ends the attribute phase; everything after this is element body.
            context.endAttributes();
            idx = 0;
            // Body pass writes entries in list order, children through childAsBody and strings as
            // text; for example content [DescriptionImpl, "x", IconImpl] yields the description
            // body, then the text x, then the icon body.
            while (idx!= len) {
                Object obj = _Content.get(idx);
                if (obj instanceof JAXBObject) {
                    context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
                } else {
                    if (obj instanceof String) {
                        try {
                            context.text(((String) _Content.get(idx++)), "Content");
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
     * Writes nothing to the context; the id attribute and the children's attributes are all
     * emitted from within serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Writes nothing to the context; the children's namespace URIs are emitted in the first pass
     * of serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Returns the same _Id value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ComponentExtension.class;
    }

    /**
     * Builds a validator declaration over the grammar held in the static schemaFragment field.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // The embedded grammar is deserialized only while the static field is null; after that
            // every call reuses the same Grammar object.
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // A new declaration object is made on every call, while the grammar underneath it is
        // shared.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that fills the outer object from SAX events. State 0 waits for the start tag,
     * 1 has the start tag with its attributes pending, 2 is inside the id attribute, 3 has read
     * that attribute's text, 4 reads content, and 5 means the end tag has been seen, so events go
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Runs the public constructor first and then overwrites state, so startState replaces
         * whatever initial state that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is always the enclosing ComponentExtensionImpl, never a new
         * instance.
         */
        public Object owner() {
            return ComponentExtensionImpl.this;
        }

        /**
         * Handles a child start tag. The first switch covers the start of this element and the
         * finished state, and the loop below handles content, after first resolving any pending id
         * attribute.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match requires the caller to pass the very
                    // same interned String instances; an equal but distinct string object falls
                    // through to the base class.
                    if (("component-extension" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed before moving to state 1 so the id attribute can
                        // be read from the context there; the matching popAttributes happens when
                        // the end tag arrives in state 4.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    // In state 5 this element is already closed, so a following sibling's start
                    // tag is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // The loop lets state 1 settle the pending attribute and then re-run the same
            // start-tag event against state 4 without returning to the caller.
            WHILE_LOOP:
            while (true) {
                switch (state) {
                    case  1 :
                        // Looks up the attribute that this handler maps to _Id; a negative index
                        // means the start tag did not carry it.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            // State moves to 4 before eatText1 runs, so the handler is already in
                            // the content state even if the id conversion reports an error.
                            state = 4;
                            eatText1(v);
                            continue WHILE_LOOP;
                        }
                        // Without the attribute _Id stays as it was, null for a fresh object, and
                        // parsing goes straight to content.
                        state = 4;
                        continue WHILE_LOOP;
                    // Content state: each recognised child name spawns its own bound object, and
                    // the handler stays in 4 afterwards, so any number of children can follow in
                    // any order.
                    case  4 :
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            // The spawned child is appended to the content list at once, which
                            // keeps children in document order alongside any text added by
                            // eatText2.
                            ComponentExtensionImpl.this._getContent().add(((ComponentTypeImpl) spawnChildFromEnterElement((ComponentTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-type" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RendererTypeImpl) spawnChildFromEnterElement((RendererTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ConverterClassImpl) spawnChildFromEnterElement((ConverterClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((FacesContextFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((PropertyNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-outcome" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FromOutcomeImpl) spawnChildFromEnterElement((FromOutcomeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ManagedPropertyImpl) spawnChildFromEnterElement((ManagedPropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FacesConfigImpl) spawnChildFromEnterElement((FacesConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RenderKitIdImpl) spawnChildFromEnterElement((RenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ConverterForClassImpl) spawnChildFromEnterElement((ConverterForClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((DefaultValueImpl) spawnChildFromEnterElement((DefaultValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((AttributeClassImpl) spawnChildFromEnterElement((AttributeClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ApplicationImpl) spawnChildFromEnterElement((ApplicationImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application-factory" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((ApplicationFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((AttributeNameImpl) spawnChildFromEnterElement((AttributeNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PhaseListenerImpl) spawnChildFromEnterElement((PhaseListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ConverterImpl) spawnChildFromEnterElement((ConverterImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((RenderKitFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-action" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FromActionImpl) spawnChildFromEnterElement((FromActionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((ReferencedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FactoryImpl) spawnChildFromEnterElement((FactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((SuggestedValueImpl) spawnChildFromEnterElement((SuggestedValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((MapEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ReferencedBeanNameImpl) spawnChildFromEnterElement((ReferencedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The validator element maps to XmlValidatorImpl rather than to a class
                        // named after the element.
                        if (("validator" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((XmlValidatorImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((ListEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((MapEntryImpl) spawnChildFromEnterElement((MapEntryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((NavigationRuleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-family" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ComponentFamilyImpl) spawnChildFromEnterElement((ComponentFamilyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RendererClassImpl) spawnChildFromEnterElement((RendererClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RedirectImpl) spawnChildFromEnterElement((RedirectImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PropertyExtensionImpl) spawnChildFromEnterElement((PropertyExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ConverterIdImpl) spawnChildFromEnterElement((ConverterIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ManagedBeanClassImpl) spawnChildFromEnterElement((ManagedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((NavigationCaseImpl) spawnChildFromEnterElement((NavigationCaseImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RendererImpl) spawnChildFromEnterElement((RendererImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ValueClassImpl) spawnChildFromEnterElement((ValueClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ValidatorClassImpl) spawnChildFromEnterElement((ValidatorClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ReferencedBeanClassImpl) spawnChildFromEnterElement((ReferencedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ComponentClassImpl) spawnChildFromEnterElement((ComponentClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((NullValueImpl) spawnChildFromEnterElement((NullValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A nested element with this element's own name becomes a new
                        // ComponentExtensionImpl child in the list; it does not restart this
                        // handler, because the start-tag check runs only in state 0.
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((KeyClassImpl) spawnChildFromEnterElement((KeyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-extension" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RendererExtensionImpl) spawnChildFromEnterElement((RendererExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((LifecycleImpl) spawnChildFromEnterElement((LifecycleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((SupportedLocaleImpl) spawnChildFromEnterElement((SupportedLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((LifecycleFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ManagedBeanScopeImpl) spawnChildFromEnterElement((ManagedBeanScopeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ValidatorIdImpl) spawnChildFromEnterElement((ValidatorIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ComponentImpl) spawnChildFromEnterElement((ComponentImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ManagedBeanNameImpl) spawnChildFromEnterElement((ManagedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((DefaultLocaleImpl) spawnChildFromEnterElement((DefaultLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((ManagedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("to-view-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((ToViewIdImpl) spawnChildFromEnterElement((ToViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((KeyImpl) spawnChildFromEnterElement((KeyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((PropertyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RenderKitClassImpl) spawnChildFromEnterElement((RenderKitClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((FromViewIdImpl) spawnChildFromEnterElement((FromViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((RenderKitImpl) spawnChildFromEnterElement((RenderKitImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            ComponentExtensionImpl.this._getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A name not in the list above leaves the switch and reaches the base
                        // class handler at the end of the loop.
                        break;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for a wrong start name in state 0, for any start tag in states 2 or 3,
                // and for an unrecognised child in state 4.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Converts the id attribute text and stores it on the outer object.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The id table's return value, not the raw text, becomes _Id; any exception from
                // it goes to handleParseConversionException instead of propagating directly.
                ComponentExtensionImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags: it settles a pending id attribute first, then accepts only this
         * element's own end tag in the content state.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                // Covers an element with no content, such as <component-extension/>: state 0 moves
                // to 1 on the start tag, here 1 moves to 4 after reading any id, and the loop then
                // matches the end tag and moves to 5.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
            }
            WHILE_LOOP:
            while (true) {
                switch (state) {
                    case  4 :
                        // Only this element's own end tag finishes it; popping here balances the
                        // pushAttributes done on the start tag.
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // From now on this handler only forwards events to its parent, through
                            // the state 5 branches.
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        // Once finished, the parent's end tag is handed back to the parent
                        // handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                // Any other end tag in state 4, and every end tag in states 0, 2 and 3, is passed
                // to the base class.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attribute start events, which arrive only while the start tag's attributes are
         * pending in state 1.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // The id attribute moves to state 2, where handleText takes its value.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                    } else {
                        // Any other attribute ends attribute handling: the state moves to content
                        // and the event goes to the base class, so the id attribute is no longer
                        // picked up in state 1 after this.
                        state = 4;
                        super.enterAttribute(___uri, ___local, ___qname);
                    }
                    break;
                case  5 :
                    // After the element is closed, attribute events belong to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        /**
         * Handles attribute end events; it settles a pending id attribute in state 1 first, then
         * closes the id attribute opened in enterAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
            }
            WHILE_LOOP:
            while (true) {
                switch (state) {
                    // State 3 means the id text has been consumed, so closing that attribute moves
                    // on to content.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        // Attribute ends after this element has closed are passed back to the
                        // parent handler.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                // Any other attribute end, for example one arriving in state 2 without text, is
                // passed to the base class.
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Routes character data by state: id attribute text, content text, text after closing, or
         * text right after the start tag. Any runtime failure is reported through
         * handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String v;
            try {
                WHILE_LOOP:
                while (true) {
                    switch (state) {
                        // Text inside the id attribute becomes _Id, and state 3 then waits for the
                        // attribute's end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        // Content text is appended as a String and the state stays 4, so text and
                        // child elements can interleave freely.
                        case  4 :
                            state = 4;
                            eatText2(value);
                            return ;
                        case  5 :
                            // Text after this element has closed belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                        // Text straight after the start tag: the pending id attribute is read
                        // first, then the loop re-runs the same text in state 4, so
                        // <component-extension>abc ends up with "abc" in the content list.
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue WHILE_LOOP;
                            }
                            state = 4;
                            continue WHILE_LOOP;
                    }
                    // Text in any state without a case here, such as 0 or 3, is dropped without
                    // error.
                    return ;
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; a SAXException from the calls above still
                // propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Adds a text chunk to the content list, creating the list first if needed.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                // The text is stored unchanged as a String entry, which serializeBody writes back
                // only in its body pass.
                ComponentExtensionImpl.this._getContent().add(value);
            } catch (Exception e) {
                // Failures while adding are passed to handleParseConversionException rather than
                // thrown straight to the parser.
                handleParseConversionException(e);
            }
        }

    }

}
