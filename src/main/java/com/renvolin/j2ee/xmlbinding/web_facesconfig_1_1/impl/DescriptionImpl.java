/*
 * Binds a description element to an object holding an optional xml:lang value, an identifier
 * passed through the ID table, and a mixed list of child objects and text strings kept in document
 * order. Writing goes through serializeBody, which walks the content list three times so namespace
 * declarations, attributes and body reach the XMLSerializer in the order it requires. Reading goes
 * through the inner Unmarshaller, a state machine fed by element, attribute and text events that
 * writes straight into the enclosing object's fields. createRawValidator supplies a schema grammar
 * for validation, built once and shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Description;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements several element-binding contracts at once: Description for callers, RIElement for its
 * element name, UnmarshallableObject to supply a reader, XMLSerializable for writing,
 * IdentifiableObject for its identifier and ValidatableObject for checking. There is no
 * constructor taking values; an instance is filled either through setXmlLang, setId and getContent
 * or by its own Unmarshaller.
 */
public class DescriptionImpl implements Description, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Value of xml:lang; null means the attribute is omitted on output and the XML namespace is
     * not declared. Parsing stores it after whitespace replacement, while setXmlLang stores it
     * untouched.
     */
    protected String _XmlLang;
    /**
     * Mixed content in document order, holding JAXBObject children and String text runs. Stays
     * null until first touched through _getContent; serializeBody treats null as an empty list
     * without creating it.
     */
    protected ListImpl _Content;
    /**
     * Identifier value; when parsed it is whatever context.addToIdTable returns, and on output it
     * is passed through context.onID. Null means no identifier attribute is written.
     */
    protected String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, created on the first createRawValidator call and reused by
     * all later calls.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class object as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Description.class;
    }

    /**
     * Namespace URI of the element, the same literal that enterElement compares against and that
     * serializeBody passes to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local element name; the same literal drives the start-tag match in state 0, the end-tag
     * match in state 7 and the startElement call when writing.
     */
    public String ____jaxb_ri____getLocalName() {
        return "description";
    }

    public String getXmlLang() {
        return _XmlLang;
    }

    /**
     * Stores the value as given, with no whitespace replacement, unlike parsing through eatText2;
     * passing null removes the xml:lang attribute and its namespace declaration from later output.
     */
    public void setXmlLang(String value) {
        _XmlLang = ((String) value);
    }

    /**
     * Creates the backing list on first use, so getContent and the unmarshaller always get a
     * non-null list; once created, the same ListImpl instance is returned every time.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            // A plain ArrayList wrapped in ListImpl; the wrapper is what getContent hands out and
            // what serializeBody walks.
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the instance held in _Content, so entries added here are what serializeBody writes.
     * Entries must be JAXBObject children or Strings; any other type is reported through
     * Util.handleTypeMismatchError when serializing.
     */
    public List getContent() {
        return this._getContent();
    }

    public String getId() {
        return _Id;
    }

    /**
     * Stores the identifier as given; unlike parsing, the value is not passed through
     * context.addToIdTable here.
     */
    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call builds a new handler bound to this instance, so whatever it parses lands directly
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DescriptionImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the serializer's fixed phases: start tag, namespace
     * declarations, endNamespaceDecls, attributes, endAttributes, body, endElement. The content
     * list is walked once per phase so each child can add to that phase. For content ["Hi ",
     * child, "there"] the first two walks step over both strings and hand only child to
     * childAsURIs and childAsAttributes; the third writes text "Hi ", child through childAsBody,
     * then text "there".
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // The length is read once before all three walks; with no content list yet it is 0, so
        // every loop is skipped and the list is not created.
        len = ((_Content == null)? 0 : _Content.size());
        context.startElement("", "description");
        idx = 0;
        // The XML namespace is registered during the declaration phase, before endNamespaceDecls
        // closes it, so the xml:lang attribute written further down has it available.
        if (_XmlLang!= null) {
            context.getNamespaceContext().declareNamespace("http://www.w3.org/XML/1998/namespace", null, true);
        }
        // First walk: each JAXBObject child declares the namespaces it needs through childAsURIs,
        // while Strings carry no namespaces and the index just steps past them.
        while (idx!= len) {
            Object o = _Content.get(idx);
            if (o instanceof JAXBObject) {
                context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    try {
                        idx += 1;
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    ;
                } else {
                    // Entries that are neither JAXBObject nor String are reported through
                    // Util.handleTypeMismatchError under the property name Content.
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the namespace phase; every declareNamespace call, from this element and from its
        // children, has to come before this line.
        context.endNamespaceDecls();
        // Reset so the attribute walk starts again from the first entry.
        idx = 0;
        if (_XmlLang!= null) {
            // Written as an attribute in the XML namespace declared above; the stored value is
            // emitted exactly as held, with no whitespace processing.
            context.startAttribute("http://www.w3.org/XML/1998/namespace", "lang");
            try {
                context.text(((String) _XmlLang), "XmlLang");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The identifier attribute is written only when _Id is set; its text is whatever
        // context.onID returns for this object and _Id.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second walk: children may add attributes to this element's start tag through
        // childAsAttributes, after this element's own xml:lang and identifier attributes.
        while (idx!= len) {
            Object o = _Content.get(idx);
            if (o instanceof JAXBObject) {
                context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    try {
                        idx += 1;
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    ;
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the attribute phase of the start tag; after this no startAttribute may follow,
        // and body output may begin.
        context.endAttributes();
        idx = 0;
        // Third walk writes the body: children as nested elements and Strings as character data,
        // in list order, so text and elements come out interleaved exactly as they sit in the
        // list.
        while (idx!= len) {
            Object o = _Content.get(idx);
            if (o instanceof JAXBObject) {
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if (o instanceof String) {
                    try {
                        context.text(((String) _Content.get(idx++)), "Content");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    ;
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the element opened by the startElement call at the top.
        context.endElement();
    }

    /**
     * Contributes nothing when a parent asks for attributes: the length is computed but no
     * attribute is written, since this element's own attributes are emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_Content == null)? 0 : _Content.size());

    }

    /**
     * Likewise declares no namespaces on behalf of a parent; the XML namespace needed by xml:lang
     * is declared inside serializeBody instead.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_Content == null)? 0 : _Content.size());

    }

    /**
     * Identifier reported to the marshaller's ID support, the same value that serializeBody passes
     * to context.onID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Description is the interface this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return (Description.class);
    }

    /**
     * The grammar is built on the first call and kept in the static field; each call still wraps
     * it in a new REDocumentDeclaration, so no two callers receive the same declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads one description element as a state machine over SAX-style events, storing results in
     * the enclosing instance. States: 0 awaits the start tag; 1 looks for xml:lang; 2 and 3 are
     * inside that attribute before and after its text; 4 looks for the identifier attribute; 5 and
     * 6 are inside it; 7 accepts children, text and the end tag; 8 means the element is finished
     * and each later event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the unmarshalling context from which it reads pushed attributes and
         * through which it spawns children.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a caller begin at a chosen state instead of the superclass's initial one; the
         * chained constructor runs first, then state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills, which is always the enclosing DescriptionImpl.
         */
        public Object owner() {
            return DescriptionImpl.this;
        }

        /**
         * Start tags. Comparisons use ==, so the names and URIs passed in must be the very String
         * objects of the literals, as interned strings are. The loop lets states 1 and 4 advance
         * without an event of their own: attributes pushed at the start tag are pulled off here
         * when the first child arrives. Any case that breaks out of the switch hands the event to
         * super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Only a description start tag is accepted here; its attributes are pushed
                        // onto the context so states 1 and 4 can look them up later, and
                        // popAttributes in leaveElement undoes this push.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // xml:lang is looked up among the pushed attributes; eatAttribute returns
                        // its value, which eatText2 stores. The state is set to 4 before eating so
                        // the following continue moves straight on to the identifier lookup.
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                        } else {
                            // With no xml:lang the value stays null and the identifier lookup runs
                            // next on the same event.
                            state = 4;
                            continue;
                        }
                        continue;
                    case  4 :
                        // Same pattern for the identifier attribute: when found, its value goes
                        // through eatText1 into _Id; when absent, _Id stays null. Either way the
                        // state reaches 7 and the loop re-dispatches the current start tag as
                        // content.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  7 :
                        // Each accepted child name maps to its own Impl class:
                        // spawnChildFromEnterElement is given that class, the state 7 and this
                        // start tag, and the returned object is appended to the content list, so
                        // children and text keep document order. A name matching none of the
                        // checks below breaks to super.enterElement.
                        if (("component-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentTypeImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LocaleConfigImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-type" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererTypeImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesContextFactoryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-outcome" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromOutcomeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromOutcomeImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("variable-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.VariableResolverImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("facet-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacetNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedPropertyImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacesConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesConfigImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-for-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterForClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultValueImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("application-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationFactoryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PhaseListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitFactoryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-action" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromActionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromActionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LargeIconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FactoryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SuggestedValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SuggestedValueImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntriesImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.XmlValidatorImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ListEntriesImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationRuleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-family" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentFamilyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentFamilyImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-resolver" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyResolverImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RedirectImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RedirectImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationHandlerImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationCaseImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationCaseImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("facet" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("view-handler" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ViewHandlerImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValidatorClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NullValueImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentExtensionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultRenderKitIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((KeyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("state-manager" == ___local)&&("" == ___uri)) {
                            _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.StateManagerImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("renderer-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RendererExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererExtensionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SupportedLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SupportedLocaleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleFactoryImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("action-listener" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ActionListenerImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanScopeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanScopeImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValidatorIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanNameImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("default-locale" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DefaultLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultLocaleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("to-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ToViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ToViewIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("key" == ___local)&&("" == ___uri)) {
                            _getContent().add(((KeyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A nested description start tag is read into a separate DescriptionImpl,
                        // which is appended to this list like any other child.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitClassImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((AttributeExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeExtensionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FromViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromViewIdImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("facet-extension" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FacetExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetExtensionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("message-bundle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MessageBundleImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the end tag, any further start tag belongs to the enclosing element
                    // and is handed back to the parent handler.
                    case  8 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached for unmatched tags in states 0 and 7 and for any other state; the
                // superclass decides how to report them.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * End tags. States 1 and 4 still run their lookups, which is how an element with no
         * content, such as <description xml:lang="en"/>, gets its attributes: leaveElement arrives
         * in state 1, eats "en" into _XmlLang, moves to 4, finds no identifier, moves to 7 and
         * then closes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                        } else {
                            state = 4;
                            continue;
                        }
                        // Both branches continue, so the identifier lookup in state 4 runs on this
                        // same end event before the end tag is checked.
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  7 :
                        // Only the element's own end tag closes it; popAttributes balances the
                        // pushAttributes made at the start tag, and state 8 sends all later events
                        // to the parent.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                // Any other end tag in these states, and every end tag in states 0, 2, 3, 5 and 6,
                // falls through to the superclass.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute events delivered separately from the start tag. In state 1 an xml:lang
         * attribute moves to 2 to await its text; any other attribute skips the lang step to state
         * 4 and is tested as the identifier; failing that it reaches state 7, leaves the switch
         * and goes to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            // Reached when no case returned, which covers every attribute event in states 0, 2, 3,
            // 5, 6 and 7 and any unrecognised attribute.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Attribute end events: state 3 ends the xml:lang attribute and state 6 ends the
         * identifier, each moving on to the next step. States 1 and 4 first run the same lookups
         * as the other handlers so a pending attribute is consumed before the end event is
         * checked.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText2($value);
                        } else {
                            state = 4;
                            continue;
                        }
                        continue;
                    // Only the end of xml:lang is accepted after its text; another name breaks to
                    // the superclass.
                    case  3 :
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText1($value);
                        } else {
                            state = 7;
                            continue;
                        }
                        continue;
                    case  6 :
                        // Only the end of the identifier attribute is accepted after its text;
                        // after it, state 7 takes children and character data.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text events. States 2 and 5 receive an attribute's value, 7 receives character data
         * inside the element, and 1 and 4 first finish their attribute lookups. In states 0, 3 and
         * 6 and any unknown state the text is dropped by the default return. A RuntimeException
         * thrown while handling goes to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText2($value);
                            } else {
                                state = 4;
                                continue;
                            }
                            continue;
                        case  2 :
                            // Value of xml:lang delivered as a text event; state 3 then waits for
                            // the matching leaveAttribute.
                            state = 3;
                            eatText2(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 7;
                                eatText1($value);
                            } else {
                                state = 7;
                                continue;
                            }
                            continue;
                        // Identifier value delivered as a text event; state 6 then waits for the
                        // matching leaveAttribute.
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        // Character data leaves the handler in state 7, so text runs and child
                        // elements can alternate any number of times; each run becomes its own
                        // String entry.
                        case  7 :
                            state = 7;
                            eatText3(value);
                            return ;
                        // Text after the end tag belongs to the enclosing element and goes back to
                        // the parent.
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the value returned by context.addToIdTable rather than the raw text; any
         * exception from that call goes to handleParseConversionException instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Applies the XML Schema whiteSpace replace rule: each tab, line feed and carriage return
         * becomes a space, so "en\tUS" is stored as "en US"; length and leading or trailing spaces
         * are unchanged.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _XmlLang = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Adds the text unchanged, with no whitespace processing, as a new String entry after any
         * children already added; _getContent creates the list if this is the first entry.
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
