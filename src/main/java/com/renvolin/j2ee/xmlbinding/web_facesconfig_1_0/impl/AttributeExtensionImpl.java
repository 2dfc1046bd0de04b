/*
 * Binds one attribute-extension XML element to a Java object and back. The object keeps the
 * element's ID in _Id and its mixed content in _Content, a lazily created list of child binding
 * objects and text strings in document order. Reading goes through the inner Unmarshaller, a
 * numbered-state handler: it pushes the element's attributes, consumes the ID, appends each
 * recognized child element or text run to _Content, and returns control to its parent after the
 * end tag. serializeBody writes the element by walking _Content three times: namespace
 * declarations, attributes, then body. createRawValidator wraps a schema fragment cached in a
 * static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.AttributeExtension;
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
 * One instance both holds the data and is the target that its inner Unmarshaller fills in while
 * parsing. No constructor is declared, so a new instance starts with _Content and _Id both null
 * until they are set or parsed.
 */
public class AttributeExtensionImpl implements AttributeExtension, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Mixed content in document order: child binding objects, which serializeBody writes as
     * JAXBObject children, and plain Strings for text runs. It stays null until _getContent first
     * runs. serializeBody and the two empty serializers read a null list as length 0 rather than
     * creating it. An entry that is neither a JAXBObject nor a String is passed to
     * Util.handleTypeMismatchError when the element is written.
     */
    protected ListImpl _Content;
    /**
     * ID value of the element. Null means no ID attribute, and serializeBody then writes none.
     * Parsing sets it in eatText1 to whatever context.addToIdTable returns for the parsed text.
     * setId assigns it directly, without that call.
     */
    protected String _Id;
    /**
     * Set from a class literal during static initialization, so this class can only initialize if
     * JAXBVersion can be loaded.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Names the interface this class implements. getPrimaryInterface delegates here, so changing
     * the bound interface means changing only this return.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return AttributeExtension.class;
    }

    /**
     * Namespace part of the element's name. It must equal the namespace string that serializeBody
     * passes to startElement and that the Unmarshaller compares ___uri against, or documents
     * written by this class would not match when read back.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local name of the bound element. The same literal appears in serializeBody's startElement
     * call, in state 0 of enterElement, in state 4 of leaveElement and in the nested-element
     * branch of state 4. Renaming the element means changing every one of these together.
     */
    public String ____jaxb_ri____getLocalName() {
        return "attribute-extension";
    }

    /**
     * Creates the content list on first use and returns it. A new ListImpl over an empty ArrayList
     * is made only when _Content is null, so later calls return the same object and earlier
     * entries are kept. getContent, eatText2 and every child branch of enterElement reach the list
     * through here. An element parsed with neither text nor child elements therefore never
     * allocates it.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return ((ListImpl) _Content);
    }

    /**
     * Returns the same ListImpl instance that serializeBody walks, not a separate copy. A caller
     * that adds a child binding object or a String here changes what gets written. The first call
     * on a fresh instance creates an empty list; serializeBody writes no content either way.
     */
    public List getContent() {
        return ((List) _getContent());
    }

    /**
     * Plain read of _Id; null when no ID was parsed or set.
     */
    public String getId() {
        return _Id;
    }

    /**
     * Stores the value as given. Parsing instead routes the text through context.addToIdTable in
     * eatText1, and this setter makes no such call. Passing null drops the ID attribute from later
     * output, because serializeBody writes it only when _Id is non-null.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Factory for the parse-side handler. The Unmarshaller is an inner-class instance tied to this
     * object, so everything it parses lands in this instance's _Id and _Content, and its owner()
     * returns this same instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new AttributeExtensionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the phase order the XMLSerializer calls imply: startElement, then
     * namespace work closed by endNamespaceDecls, then attributes closed by endAttributes, then
     * body, then endElement. Child objects take part in the declaration and attribute phases of
     * this start tag, so _Content is scanned three times with separate indexes (uriIdx,
     * attributeIdx, idx), each starting from 0. Only JAXBObject entries take part in the first two
     * scans. Strings are stepped over there and written as text only in the last scan.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        // The length is read once. When _Content is null it is 0, all three loops are skipped
        // without creating the list, and the output is a bare element carrying only the ID
        // attribute, if _Id is set. Each loop stops when its index equals this length, so the list
        // must keep its size while the element is being written.
        final int contentLength = (_Content == null)?0 :_Content.size();
        context.startElement("", "attribute-extension");
        // First pass, namespace declarations. Example: content [a DisplayNameImpl d, the String
        // "x", an IconImpl i] gives contentLength 3. The loop calls childAsURIs(d), moves past "x"
        // without output, calls childAsURIs(i), and ends with uriIdx at 3.
        int uriIdx = idx;
        while (uriIdx != contentLength) {
            Object o;
            // Assigning o inside the condition lets the else branches test the same entry. The
            // JAXBObject branch reads the entry again and advances the index in the same call
            // expression.
            if (((o = _Content.get(uriIdx)) instanceof JAXBObject)) {
                context.childAsURIs(((JAXBObject) _Content.get(uriIdx++)), "Content");
            } else {
                // Text needs no namespace declarations, so in this pass a String entry only moves
                // uriIdx forward. The string itself is written later, in the body pass.
                if ((o instanceof String)) {
                    try {
                        uriIdx++;
                    } catch (Exception ex) {
                        // Exceptions caught around the String branch go to
                        // Util.handlePrintConversionException along with this object and the
                        // serializer.
                        Util.handlePrintConversionException(this, ex, context);
                    }
                } else {
                    // Entries of any other type are reported with the property name Content and
                    // the offending object. No output is produced for them in this pass.
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the declaration phase. It must follow the childAsURIs call for every child and
        // precede the first startAttribute, which is why the URI pass runs to completion before
        // anything else is written.
        context.endNamespaceDecls();
        // Second pass, attributes, again starting from the first entry. attributeIdx is
        // independent of uriIdx, which has already reached the end.
        int attributeIdx = idx;
        // The ID attribute is written before any child attributes, and only when _Id is non-null.
        if (_Id != null) {
            // The names passed here must match those the Unmarshaller uses with
            // context.getAttribute and compares in enterAttribute and leaveAttribute. That
            // attribute is the only one read back into _Id.
            context.startAttribute("", "");
            try {
                // The text emitted is the return value of context.onID(this, _Id), which may
                // differ from _Id itself.
                context.text(context.onID(this, _Id), "");
            } catch (Exception ex) {
                // A failure while producing or writing the ID text goes to
                // Util.handlePrintConversionException. If that handler returns normally,
                // endAttribute still runs and the start tag stays well formed.
                Util.handlePrintConversionException(this, ex, context);
            }
            context.endAttribute();
        }
        // Each JAXBObject child gets childAsAttributes before endAttributes closes this tag's
        // attribute list. With the example list [d, "x", i], this calls childAsAttributes(d) and
        // then childAsAttributes(i), after the ID attribute, and skips "x".
        while (attributeIdx != contentLength) {
            Object o;
            if (((o = _Content.get(attributeIdx)) instanceof JAXBObject)) {
                // As in the first pass, the index is advanced inside the call expression, so
                // exactly one child is processed per iteration.
                context.childAsAttributes(((JAXBObject) _Content.get(attributeIdx++)), "Content");
            } else {
                if ((o instanceof String)) {
                    try {
                        // A String entry only advances attributeIdx; text cannot carry attributes.
                        attributeIdx++;
                    } catch (Exception ex) {
                        Util.handlePrintConversionException(this, ex, context);
                    }
                } else {
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Ends the attribute phase. Nothing after this point may add attributes, so the ID and the
        // child-attribute pass above must stay before it.
        context.endAttributes();
        // Third pass, body, and the only pass that emits text. With [d, "x", i] it calls
        // childAsBody(d), then text("x", "Content"), then childAsBody(i). Text therefore keeps its
        // position between the children it was read between.
        while (idx != contentLength) {
            Object o;
            if (((o = _Content.get(idx)) instanceof JAXBObject)) {
                // Each child writes its own element here, nested inside this element's start and
                // end tags.
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            } else {
                if ((o instanceof String)) {
                    try {
                        // The instanceof test just above has already matched this entry as a
                        // String. Conversion failures from text are routed to
                        // handlePrintConversionException in the catch block.
                        context.text(((String) _Content.get(idx++)), "Content");
                    } catch (Exception ex) {
                        Util.handlePrintConversionException(this, ex, context);
                    }
                } else {
                    // Same type check as in the earlier passes. Because all three passes run it,
                    // an entry of an unsupported type is reported once in each pass.
                    Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the element opened by startElement. It is reached after all three passes unless
        // one of the calls above throws SAXException.
        context.endElement();
    }

    /**
     * Produces no output. The ID attribute and the children's attributes are both written inside
     * serializeBody, between endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        final int idx = 0;
        final int len = (_Content == null)?0 :_Content.size();
    }

    /**
     * Produces no output either. Namespace work for the children happens in serializeBody's
     * childAsURIs pass.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        final int idx = 0;
        final int len = (_Content == null)?0 :_Content.size();
    }

    /**
     * Returns the same _Id field as getId; null means this object has no ID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports AttributeExtension by delegating to PRIMARY_INTERFACE_CLASS, the single place that
     * names it.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }
    /**
     * Grammar shared by all instances. It stays null until the first createRawValidator call fills
     * it, and is then reused.
     */
    private static Grammar schemaFragment;

    /**
     * Deserializes the schema fragment only on a call that finds the static field null, then wraps
     * the cached Grammar in a new REDocumentDeclaration on every call. Each caller gets its own
     * declaration object, while deserialization happens once once the field is set.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for reading one attribute-extension element. State 0 waits for the opening
     * tag. State 1 has the attributes pushed and the ID not yet consumed. States 2 and 3 bracket
     * the ID's text when it arrives as separate attribute events. State 4 accepts child elements
     * and text. State 5 means the element has ended, so events are passed back to the parent.
     * Events the current state does not handle go to the AbstractUnmarshallingEventHandlerImpl
     * superclass.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Passes the context and a fixed string to the superclass and assigns no state of its own.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Starts the handler in a given state instead of the default one. The assignment runs
         * after the public constructor, so it replaces whatever state value the superclass set.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Names the object being filled in, the enclosing AttributeExtensionImpl whose _Id and
         * _Content the handlers write.
         */
        public Object owner() {
            return (AttributeExtensionImpl.this);
        }

        /**
         * Handles a start tag. The loop lets a state change and then retry the same event with
         * continue; every other path returns. Trace for an attribute-extension tag followed by a
         * display-name child: state 0 matches the tag, pushes its attributes and moves to 1. The
         * display-name event arrives in state 1, which consumes the ID if present, moves to 4 and
         * continues. State 4 matches display-name, creates a DisplayNameImpl and appends it to
         * _Content.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            int attIdx;
            while (true) {
            // attribute-extension
            switch (state) {
                // Only the bound element's own start tag is accepted in this state. Any other name
                // breaks out to the superclass call after the switch.
                case  0:
                    // The names are compared with ==, which matches by String reference against
                    // the literal constants.
                    if (("attribute-extension" == ___local)&&("" == ___uri)) {
                        // Pushes the tag's attributes so that getAttribute and eatAttribute in
                        // state 1 can find the ID. leaveElement pops them in state 4, which keeps
                        // the push and the pop paired for each element.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;
                // The ID is consumed on whichever event comes first after the start tag. That is
                // why this same block also appears in leaveElement, leaveAttribute and handleText.
                // A negative index means no such attribute: the state still moves to 4 and _Id
                // stays as it was.
                case  1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        // eatAttribute removes the value from the pushed attributes by index. The
                        // state is set to 4 before eatText1 runs, so the handler has already
                        // advanced even if converting the ID reports a problem.
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    // Runs the switch again with the same start tag, now in state 4, so the tag
                    // that triggered ID processing is still handled as content.
                    continue;
                // Content state. The start tag is tested against each accepted child name in turn.
                // The first match creates a child, appends it to _Content and returns.
                case  4:
                    // Shape shared by every branch below: spawnChildFromEnterElement receives the
                    // child's class literal, h and the original event arguments. Its result is
                    // cast to that class and added to _Content. Because each branch returns right
                    // after the add, at most one child is created per start tag.
                    if (("component-type" == ___local)&&("" == ___uri)) {
                        // h is 4 in every branch, the same number as the content state this
                        // handler is in. It is the only state value passed to
                        // spawnChildFromEnterElement here.
                        int h = 4;
                        _getContent().add(((ComponentTypeImpl) spawnChildFromEnterElement((ComponentTypeImpl.class), h, ___uri, ___local, ___qname, __atts)));
                        return;
                    } else {
                        // All 77 names in this chain are distinct, so at most one condition can be
                        // true for a given tag. Their order affects only how many comparisons run
                        // before a match.
                        if (("locale-config" == ___local)&&("" == ___uri)) {
                            int h = 4;
                            _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), h, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            // A repeated child name appends a new entry on each occurrence. No
                            // count limit applies, and entries of different names keep the order
                            // in which they were read.
                            if (("display-name" == ___local)&&("" == ___uri)) {
                                int h = 4;
                                _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                if (("renderer-type" == ___local)&&("" == ___uri)) {
                                    int h = 4;
                                    _getContent().add(((RendererTypeImpl) spawnChildFromEnterElement((RendererTypeImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                    return;
                                } else {
                                    if (("converter-class" == ___local)&&("" == ___uri)) {
                                        int h = 4;
                                        _getContent().add(((ConverterClassImpl) spawnChildFromEnterElement((ConverterClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                        return;
                                    } else {
                                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                                            int h = 4;
                                            _getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((FacesContextFactoryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                            return;
                                        } else {
                                            if (("property-name" == ___local)&&("" == ___uri)) {
                                                int h = 4;
                                                _getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((PropertyNameImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                return;
                                            } else {
                                                if (("from-outcome" == ___local)&&("" == ___uri)) {
                                                    int h = 4;
                                                    _getContent().add(((FromOutcomeImpl) spawnChildFromEnterElement((FromOutcomeImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                    return;
                                                } else {
                                                    if (("variable-resolver" == ___local)&&("" == ___uri)) {
                                                        int h = 4;
                                                        _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                        return;
                                                    } else {
                                                        if (("managed-property" == ___local)&&("" == ___uri)) {
                                                            int h = 4;
                                                            _getContent().add(((ManagedPropertyImpl) spawnChildFromEnterElement((ManagedPropertyImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                            return;
                                                        } else {
                                                            if (("faces-config" == ___local)&&("" == ___uri)) {
                                                                int h = 4;
                                                                _getContent().add(((FacesConfigImpl) spawnChildFromEnterElement((FacesConfigImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                return;
                                                            } else {
                                                                if (("render-kit-id" == ___local)&&("" == ___uri)) {
                                                                    int h = 4;
                                                                    _getContent().add(((RenderKitIdImpl) spawnChildFromEnterElement((RenderKitIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                    return;
                                                                } else {
                                                                    if (("converter-for-class" == ___local)&&("" == ___uri)) {
                                                                        int h = 4;
                                                                        _getContent().add(((ConverterForClassImpl) spawnChildFromEnterElement((ConverterForClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                        return;
                                                                    } else {
                                                                        if (("default-value" == ___local)&&("" == ___uri)) {
                                                                            int h = 4;
                                                                            _getContent().add(((DefaultValueImpl) spawnChildFromEnterElement((DefaultValueImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                            return;
                                                                        } else {
                                                                            if (("attribute-class" == ___local)&&("" == ___uri)) {
                                                                                int h = 4;
                                                                                _getContent().add(((AttributeClassImpl) spawnChildFromEnterElement((AttributeClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                return;
                                                                            } else {
                                                                                if (("application" == ___local)&&("" == ___uri)) {
                                                                                    int h = 4;
                                                                                    _getContent().add(((ApplicationImpl) spawnChildFromEnterElement((ApplicationImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                    return;
                                                                                } else {
                                                                                    if (("application-factory" == ___local)&&("" == ___uri)) {
                                                                                        int h = 4;
                                                                                        _getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((ApplicationFactoryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                        return;
                                                                                    } else {
                                                                                        if (("attribute-name" == ___local)&&("" == ___uri)) {
                                                                                            int h = 4;
                                                                                            _getContent().add(((AttributeNameImpl) spawnChildFromEnterElement((AttributeNameImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                            return;
                                                                                        } else {
                                                                                            if (("phase-listener" == ___local)&&("" == ___uri)) {
                                                                                                int h = 4;
                                                                                                _getContent().add(((PhaseListenerImpl) spawnChildFromEnterElement((PhaseListenerImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                return;
                                                                                            } else {
                                                                                                // The comparison is exact, so converter does not
                                                                                                // also match converter-class, converter-id or
                                                                                                // converter-for-class, which each have their own
                                                                                                // branch.
                                                                                                if (("converter" == ___local)&&("" == ___uri)) {
                                                                                                    int h = 4;
                                                                                                    _getContent().add(((ConverterImpl) spawnChildFromEnterElement((ConverterImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                    return;
                                                                                                } else {
                                                                                                    if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                                                                                                        int h = 4;
                                                                                                        _getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((RenderKitFactoryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                        return;
                                                                                                    } else {
                                                                                                        if (("from-action" == ___local)&&("" == ___uri)) {
                                                                                                            int h = 4;
                                                                                                            _getContent().add(((FromActionImpl) spawnChildFromEnterElement((FromActionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                            return;
                                                                                                        } else {
                                                                                                            if (("referenced-bean" == ___local)&&("" == ___uri)) {
                                                                                                                int h = 4;
                                                                                                                _getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((ReferencedBeanImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                return;
                                                                                                            } else {
                                                                                                                // Likewise, property matches only the bare name;
                                                                                                                // property-name, property-class, property-extension
                                                                                                                // and property-resolver are separate branches.
                                                                                                                if (("property" == ___local)&&("" == ___uri)) {
                                                                                                                    int h = 4;
                                                                                                                    _getContent().add(((PropertyImpl) spawnChildFromEnterElement((PropertyImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                    return;
                                                                                                                } else {
                                                                                                                    if (("large-icon" == ___local)&&("" == ___uri)) {
                                                                                                                        int h = 4;
                                                                                                                        _getContent().add(((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                        return;
                                                                                                                    } else {
                                                                                                                        if (("factory" == ___local)&&("" == ___uri)) {
                                                                                                                            int h = 4;
                                                                                                                            _getContent().add(((FactoryImpl) spawnChildFromEnterElement((FactoryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                            return;
                                                                                                                        } else {
                                                                                                                            if (("suggested-value" == ___local)&&("" == ___uri)) {
                                                                                                                                int h = 4;
                                                                                                                                _getContent().add(((SuggestedValueImpl) spawnChildFromEnterElement((SuggestedValueImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                return;
                                                                                                                            } else {
                                                                                                                                if (("map-entries" == ___local)&&("" == ___uri)) {
                                                                                                                                    int h = 4;
                                                                                                                                    _getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((MapEntriesImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                    return;
                                                                                                                                } else {
                                                                                                                                    if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                                                                                                                                        int h = 4;
                                                                                                                                        _getContent().add(((ReferencedBeanNameImpl) spawnChildFromEnterElement((ReferencedBeanNameImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                        return;
                                                                                                                                    } else {
                                                                                                                                        // The validator element is the one branch where the
                                                                                                                                        // class is not the element name in camel case plus
                                                                                                                                        // Impl: it binds to XmlValidatorImpl. The cast and
                                                                                                                                        // the class literal must both name that class.
                                                                                                                                        if (("validator" == ___local)&&("" == ___uri)) {
                                                                                                                                            int h = 4;
                                                                                                                                            _getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((XmlValidatorImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                            return;
                                                                                                                                        } else {
                                                                                                                                            if (("list-entries" == ___local)&&("" == ___uri)) {
                                                                                                                                                int h = 4;
                                                                                                                                                _getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((ListEntriesImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                return;
                                                                                                                                            } else {
                                                                                                                                                if (("map-entry" == ___local)&&("" == ___uri)) {
                                                                                                                                                    int h = 4;
                                                                                                                                                    _getContent().add(((MapEntryImpl) spawnChildFromEnterElement((MapEntryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                    return;
                                                                                                                                                } else {
                                                                                                                                                    if (("navigation-rule" == ___local)&&("" == ___uri)) {
                                                                                                                                                        int h = 4;
                                                                                                                                                        _getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((NavigationRuleImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                        return;
                                                                                                                                                    } else {
                                                                                                                                                        if (("component-family" == ___local)&&("" == ___uri)) {
                                                                                                                                                            int h = 4;
                                                                                                                                                            _getContent().add(((ComponentFamilyImpl) spawnChildFromEnterElement((ComponentFamilyImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                            return;
                                                                                                                                                        } else {
                                                                                                                                                            if (("property-resolver" == ___local)&&("" == ___uri)) {
                                                                                                                                                                int h = 4;
                                                                                                                                                                _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                return;
                                                                                                                                                            } else {
                                                                                                                                                                if (("renderer-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                    int h = 4;
                                                                                                                                                                    _getContent().add(((RendererClassImpl) spawnChildFromEnterElement((RendererClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                    return;
                                                                                                                                                                } else {
                                                                                                                                                                    if (("redirect" == ___local)&&("" == ___uri)) {
                                                                                                                                                                        int h = 4;
                                                                                                                                                                        _getContent().add(((RedirectImpl) spawnChildFromEnterElement((RedirectImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                        return;
                                                                                                                                                                    } else {
                                                                                                                                                                        if (("property-extension" == ___local)&&("" == ___uri)) {
                                                                                                                                                                            int h = 4;
                                                                                                                                                                            _getContent().add(((PropertyExtensionImpl) spawnChildFromEnterElement((PropertyExtensionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                            return;
                                                                                                                                                                        } else {
                                                                                                                                                                            if (("navigation-handler" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                int h = 4;
                                                                                                                                                                                _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                return;
                                                                                                                                                                            } else {
                                                                                                                                                                                if (("converter-id" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                    _getContent().add(((ConverterIdImpl) spawnChildFromEnterElement((ConverterIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                    return;
                                                                                                                                                                                } else {
                                                                                                                                                                                    if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                        _getContent().add(((ManagedBeanClassImpl) spawnChildFromEnterElement((ManagedBeanClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                        return;
                                                                                                                                                                                    } else {
                                                                                                                                                                                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                            _getContent().add(((NavigationCaseImpl) spawnChildFromEnterElement((NavigationCaseImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                            return;
                                                                                                                                                                                        } else {
                                                                                                                                                                                            if (("renderer" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                _getContent().add(((RendererImpl) spawnChildFromEnterElement((RendererImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                return;
                                                                                                                                                                                            } else {
                                                                                                                                                                                                // attribute is matched only as a whole name, apart
                                                                                                                                                                                                // from attribute-name, attribute-class and
                                                                                                                                                                                                // attribute-extension.
                                                                                                                                                                                                if (("attribute" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                    _getContent().add(((AttributeImpl) spawnChildFromEnterElement((AttributeImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                    return;
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    if (("value-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                        _getContent().add(((ValueClassImpl) spawnChildFromEnterElement((ValueClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                        return;
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        if (("view-handler" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                            _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                            return;
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            if (("validator-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                _getContent().add(((ValidatorClassImpl) spawnChildFromEnterElement((ValidatorClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                return;
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                    _getContent().add(((ReferencedBeanClassImpl) spawnChildFromEnterElement((ReferencedBeanClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    if (("component-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                        _getContent().add(((ComponentClassImpl) spawnChildFromEnterElement((ComponentClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        if (("null-value" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((NullValueImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            if (("component-extension" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                _getContent().add(((ComponentExtensionImpl) spawnChildFromEnterElement((ComponentExtensionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                    _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    if (("key-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                        _getContent().add(((KeyClassImpl) spawnChildFromEnterElement((KeyClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        if (("state-manager" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                            _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            // icon is separate from large-icon and small-icon,
                                                                                                                                                                                                                                            // each of which has its own branch and class.
                                                                                                                                                                                                                                            if (("icon" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                _getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                if (("renderer-extension" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                    _getContent().add(((RendererExtensionImpl) spawnChildFromEnterElement((RendererExtensionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    if (("lifecycle" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                        _getContent().add(((LifecycleImpl) spawnChildFromEnterElement((LifecycleImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        if (("supported-locale" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                                            _getContent().add(((SupportedLocaleImpl) spawnChildFromEnterElement((SupportedLocaleImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            if (("action-listener" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                                _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                                    _getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((LifecycleFactoryImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                                        _getContent().add(((ManagedBeanScopeImpl) spawnChildFromEnterElement((ManagedBeanScopeImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        // value and value-class are both accepted, each by
                                                                                                                                                                                                                                                                        // exact match.
                                                                                                                                                                                                                                                                        if (("value" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                                                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                            if (("validator-id" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                                                _getContent().add(((ValidatorIdImpl) spawnChildFromEnterElement((ValidatorIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                if (("component" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                                                    _getContent().add(((ComponentImpl) spawnChildFromEnterElement((ComponentImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                    if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                                                        _getContent().add(((ManagedBeanNameImpl) spawnChildFromEnterElement((ManagedBeanNameImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                        if (("default-locale" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                                                                            _getContent().add(((DefaultLocaleImpl) spawnChildFromEnterElement((DefaultLocaleImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                            if (("managed-bean" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                                                                _getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((ManagedBeanImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                if (("to-view-id" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                                                                    _getContent().add(((ToViewIdImpl) spawnChildFromEnterElement((ToViewIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                    // key and key-class are likewise separate branches.
                                                                                                                                                                                                                                                                                                    if (("key" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                                                                        _getContent().add(((KeyImpl) spawnChildFromEnterElement((KeyImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                        if (("property-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                                                                                            _getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((PropertyClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                            // Text between children is not handled here:
                                                                                                                                                                                                                                                                                                            // character data reaches handleText, which appends
                                                                                                                                                                                                                                                                                                            // it to _Content as a String, so children and text
                                                                                                                                                                                                                                                                                                            // stay interleaved in read order.
                                                                                                                                                                                                                                                                                                            if (("description" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                                                                                _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                if (("render-kit-class" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                                                                                    _getContent().add(((RenderKitClassImpl) spawnChildFromEnterElement((RenderKitClassImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                    if (("small-icon" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                                                                                        _getContent().add(((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                                                                        // A nested attribute-extension start tag in state 4
                                                                                                                                                                                                                                                                                                                        // creates a new AttributeExtensionImpl, stored as a
                                                                                                                                                                                                                                                                                                                        // child entry of this one. The same tag in state 0
                                                                                                                                                                                                                                                                                                                        // instead starts this object, so which branch
                                                                                                                                                                                                                                                                                                                        // applies depends only on the state.
                                                                                                                                                                                                                                                                                                                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                            int h = 4;
                                                                                                                                                                                                                                                                                                                            _getContent().add(((AttributeExtensionImpl) spawnChildFromEnterElement((AttributeExtensionImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                            return;
                                                                                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                                                                                            if (("from-view-id" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                                int h = 4;
                                                                                                                                                                                                                                                                                                                                _getContent().add(((FromViewIdImpl) spawnChildFromEnterElement((FromViewIdImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                                                                                if (("render-kit" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                                    int h = 4;
                                                                                                                                                                                                                                                                                                                                    _getContent().add(((RenderKitImpl) spawnChildFromEnterElement((RenderKitImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                                    return;
                                                                                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                                                                                    // Last accepted name. A start tag in state 4 that
                                                                                                                                                                                                                                                                                                                                    // matches none of the 77 names reaches the break
                                                                                                                                                                                                                                                                                                                                    // below and then super.enterElement.
                                                                                                                                                                                                                                                                                                                                    if (("message-bundle" == ___local)&&("" == ___uri)) {
                                                                                                                                                                                                                                                                                                                                        int h = 4;
                                                                                                                                                                                                                                                                                                                                        _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), h, ___uri, ___local, ___qname, __atts)));
                                                                                                                                                                                                                                                                                                                                        return;
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached from state 0 or 4 when the tag matched nothing; it leaves the switch
                    // for the superclass call.
                    break;
                // After this element's end tag, any further start tag is sent back to the parent
                // handler together with the event.
                case  5:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            // Fallback for every state with no matching branch, including 2 and 3, which have no
            // case in this switch. The superclass receives the unmatched start tag.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return;
            }
        }

        /**
         * Records the ID. The parsed string goes to context.addToIdTable, and the returned object,
         * cast to String, becomes _Id. Any exception, including a ClassCastException from that
         * cast, is passed to handleParseConversionException rather than thrown from here.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. An end tag in state 1 means no content event came before the close,
         * so the ID is consumed first and the loop continues into state 4. There the matching end
         * tag pops the attributes and moves to 5. Example: an empty element gives the events start
         * then end; start moves 0 to 1, and end moves 1 to 4 through the continue, then 4 to 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                // attribute-extension
                switch (state) {
                    // Same ID-consumption block as in enterElement, ending with continue so the
                    // end tag is handled again in state 4.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        if (("attribute-extension" == ___local)&&("" == ___uri)) {
                            // Undoes the pushAttributes from state 0 of enterElement, keeping the
                            // two calls paired for each element.
                            context.popAttributes();
                            // From state 5 this handler accepts nothing itself; each later event
                            // goes to the parent through the revert calls.
                            state = 5;
                            return;
                        }
                        // An end tag with any other name in state 4 goes to the superclass.
                        break;
                    case  5:
                        // After this element has ended, an end tag belongs to an enclosing element
                        // and is sent back to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes delivered as separate events. In state 1, an attribute whose names
         * match the ID's moves to 2, so the next text event is read as the ID value. Any other
         * attribute moves to 4 and is then passed to the superclass. From then on no state-1 block
         * runs for this element, so the ID is not looked up again.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  1:
                    // Same names as in the getAttribute calls and in serializeBody's
                    // startAttribute, compared by reference.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return;
                    }
                    state = 4;
                    break;
                case  5:
                    // In state 5 the attribute event belongs to the parent and is sent back to it.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 follows the ID's text, and the matching end of that attribute returns to content
         * state 4. In state 1 the ID is consumed from the pushed attributes as elsewhere, but this
         * block breaks instead of continuing, so the superclass then also receives the
         * leaveAttribute event.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            switch (state) {
                case  3:
                    // An end-attribute event with other names in state 3 breaks out to the
                    // superclass and leaves the state at 3.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return;
                    }
                    break;
                // Unlike the same block in enterElement, leaveElement and handleText, this one
                // ends with break, not continue.
                case  1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                    } else {
                        state = 4;
                    }
                    break;
                case  5:
                    // After the element has ended, the attribute event is sent back to the parent.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text events. In state 2 the text is the ID's value: it goes to eatText1 and the state
         * moves to 3. In state 4 it is appended to _Content as a String through eatText2. In state
         * 1 the ID is consumed first and the loop repeats in state 4, so the first text run is
         * still kept. Any other state leaves the loop through default and the text is not used.
         */
        public void handleText(java.lang.String value)
                throws SAXException {
            int attIdx;
            try {
                label : while (true) {
// process all chardata children, 
// if we are in the mixed content.
                    switch (state) {
                        // Same ID-consumption block, followed by continue label so the text is
                        // handled again in state 4.
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue label;
                        case  2:
                            // The state moves to 3 before eatText1 runs, so the closing
                            // leaveAttribute finds state 3 even when converting the ID reports a
                            // problem.
                            state = 3;
                            eatText1(value);
                            return;
                        case  4:
                            // Assigning 4 leaves the state as it was. Each call appends its own
                            // String, so two text events in a row give two adjacent entries, which
                            // serializeBody writes one after the other.
                            state = 4;
                            eatText2(value);
                            return;
                        case  5:
                            // Text after this element has ended is sent back to the parent
                            // handler.
                            revertToParentFromText(value);
                            return;
                        // Reached in state 0 or 3, or any state without a case. The loop ends and
                        // the method returns without using the value.
                        default:
                            break label;
                    }
                }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are redirected here, together with the text. A
                // SAXException from the calls above passes straight to the caller.
                handleUnexpectedTextException(value, e);
            }
            return;
        }

        /**
         * Appends one text run to the content list, creating the list on the first text if needed.
         * Any exception from the add goes to handleParseConversionException, the same route
         * eatText1 uses.
         */
        private void eatText2(String value)
                throws SAXException {
            try {
                _getContent().add(((String) value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
