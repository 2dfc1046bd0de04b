/*
 * Binds an attribute-extension element of a faces configuration document to a Java object. The
 * object holds only two things: an optional identifier, and an ordered mixed list of child objects
 * and text strings. Reading goes through the inner Unmarshaller, a state machine driven by enter,
 * leave and text callbacks, which fills the enclosing instance's _Id and content list and hands
 * each recognised child element to a spawned child handler. Writing goes through serializeBody,
 * which walks the same content list three times so namespace declarations, attributes and body
 * text reach the serializer context in that order. Validation builds a grammar once and keeps it
 * in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

public class AttributeExtensionImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeExtension, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject
{

    /**
     * Mixed content in document order: child elements held as JAXBObject instances and raw text
     * held as String. The field stays null until something first goes through _getContent, so code
     * that reads the field directly, as serializeBody does, has to allow for null.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Identifier value for this element. It is written either by setId, as given, or by eatText1
     * during unmarshalling, where the context's ID table produces it. While it is null,
     * serializeBody writes no identifier attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);
    /**
     * Grammar shared by all instances of this class. It stays null until the first
     * createRawValidator call builds it, and every later call reuses that same object instead of
     * deserializing again.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the bound interface, the same value that getPrimaryInterface hands out publicly.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeExtension.class;
    }

    /**
     * Namespace URI reported for this element. It is the same literal that serializeBody passes to
     * startElement and that every name check in the Unmarshaller compares against, so changing one
     * means changing all of them.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Local element name reported for this element. The same literal is written by serializeBody
     * and expected by the Unmarshaller in state 0 and when leaving state 4, so all three places
     * must change together.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "attribute-extension";
    }

    /**
     * Creates the content list lazily, so an instance that never receives content keeps _Content
     * null. Every internal writer, namely eatText2 and each child branch in enterElement, goes
     * through this method and therefore never sees null.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            // The list wraps a fresh ArrayList. Items go in at the end, in the order the parser
            // reports them, which is the order serializeBody writes them back out.
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the very object that unmarshalling appends to and that serializeBody reads. Adding
     * or removing entries through the returned list directly changes what is written on output.
     */
    public java.util.List getContent() {
        return this._getContent();
    }

    /**
     * Returns the stored value as is; null means the element carries no identifier.
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Plain assignment. Unlike eatText1 during unmarshalling, it does not pass the value through
     * the context's ID table.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler whose enclosing instance is this object, so everything it
     * parses lands in this object's _Id and content list rather than in a new object.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeExtensionImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in fixed phases: start tag, then a namespace pass over content, the end
     * of namespace declarations, the identifier attribute and an attribute pass, the end of
     * attributes, a body pass, and finally the end tag. For example, content [DescriptionImpl d,
     * "x", IconImpl i] leads to childAsURIs(d), childAsURIs(i), then childAsAttributes(d),
     * childAsAttributes(i), then childAsBody(d), text("x"), childAsBody(i).
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // The length is taken once, before any pass, and is not recomputed, so the list must not
        // change size while serialization runs. When _Content is null the length is 0, so none of
        // the three loops ever calls get on a null list.
        int len = ((_Content == null)?0 : _Content.size());
        // Opens the element with the same namespace and local name the Unmarshaller matches, so
        // output can be read back by this class.
        context.startElement("", "attribute-extension");
        idx = 0;
        // Namespace pass: each child object gets its chance to declare namespaces before
        // endNamespaceDecls closes that phase. String entries have nothing to declare and are only
        // stepped over.
        while (idx!= len) {
            java.lang.Object o = _Content.get(idx);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                // The idx++ inside the get call moves to the next entry after handing this child
                // to the context.
                context.childAsURIs((com.sun.xml.bind.JAXBObject) _Content.get(idx++), "Content");
            } else {
                if (o instanceof java.lang.String) {
                    try {
                        // Text is not written in this phase; the index only moves past it so the
                        // body pass can emit it later in its place.
                        idx += 1;
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    // An entry that is neither a JAXBObject nor a String is reported through
                    // Util.handleTypeMismatchError under the property name "Content".
                    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the namespace phase. It has to come after every childAsURIs call and before the
        // first attribute is started.
        context.endNamespaceDecls();
        // Resets the index so the attribute pass starts again from the first entry.
        idx = 0;
        // The identifier attribute is written only while _Id is non-null.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever context.onID returns for this object and _Id, not
                // _Id itself. Any exception from that call is passed to
                // handlePrintConversionException instead of escaping this method directly.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass: each child object may add attributes to the element now being written.
        // Once endAttributes runs, no further attributes can be added, so this pass must finish
        // first.
        while (idx!= len) {
            java.lang.Object o = _Content.get(idx);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsAttributes((com.sun.xml.bind.JAXBObject) _Content.get(idx++), "Content");
            } else {
                if (o instanceof java.lang.String) {
                    try {
                        idx += 1;
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Ends the attribute phase; only body content may follow it.
        context.endAttributes();
        // Resets the index so the body pass again covers the whole list from the start.
        idx = 0;
        // Body pass: this is the only pass that writes text, so strings keep their original place
        // among the child elements on output.
        while (idx!= len) {
            java.lang.Object o = _Content.get(idx);
            if (o instanceof com.sun.xml.bind.JAXBObject) {
                context.childAsBody((com.sun.xml.bind.JAXBObject) _Content.get(idx++), "Content");
            } else {
                if (o instanceof java.lang.String) {
                    try {
                        // Each string goes to context.text under "Content". A failure is routed to
                        // handlePrintConversionException, with idx already moved past the entry by
                        // the idx++ in the get call.
                        context.text(((java.lang.String) _Content.get(idx++)), "Content");
                    } catch (java.lang.Exception e) {
                        com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handleTypeMismatchError(context, this, "Content", o);
                }
            }
        }
        // Closes the element started at the top of this method; it must come last, after the body
        // pass has written every entry.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Content == null)?0 : _Content.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Content == null)?0 : _Content.size());
    }

    /**
     * Identifier reported to the marshaller; returns the same field as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Returns the bound interface rather than this implementation class, matching
     * PRIMARY_INTERFACE_CLASS.
     */
    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.AttributeExtension.class;
    }

    /**
     * Returns a validator declaration over the cached grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Runs only while schemaFragment is still null; the result is stored in the static
            // field so all later calls, on any instance, skip deserialization.
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        // Each call wraps the shared grammar in a new REDocumentDeclaration, so callers do not
        // share the declaration object itself.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads one attribute-extension element. State 0 expects the start tag.
     * State 1 sits just past the start tag, with its attributes pushed. State 2 is inside the
     * identifier attribute, waiting for its value, and state 3 has read that value and waits for
     * the attribute to end. State 4 takes content, and state 5 means the element has closed, so
     * every later event goes back to the parent handler. For example, start tag, child, text, end
     * tag runs 0 to 1, 1 to 4 with a re-dispatch, stays in 4 for the child and the text, then
     * moves to 5.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base handler. The state field used
         * throughout is not declared here but inherited from that base class.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller begin the machine at a chosen state instead of the one the base class
         * starts with. The state is assigned after the other constructor has run, so it overrides
         * any value set there.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Hands the base class the enclosing AttributeExtensionImpl, the object that receives
         * every parsed value.
         */
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeExtensionImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Dispatch depends only on the current state. A case that handles the event returns,
            // and anything that falls out of the switch goes to the base class.
            switch (state) {
                case  0 :
                    // The names are compared with ==, by reference, so a match happens only when
                    // the caller passes the very same String instances as these literals, for
                    // example interned ones. Equal but distinct strings fall through to the base
                    // class.
                    if (("attribute-extension" == ___local)&&("" == ___uri)) {
                        // Makes the start tag's attributes available to getAttribute and
                        // eatAttribute in state 1. This push is paired with the popAttributes call
                        // when the element's end tag arrives in state 4.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                // Content state: every branch below spawns a child handler for the matching Impl
                // class, tells it to resume this machine in state 4, and appends the object it
                // returns to the content list. Because the state stays 4, these elements can
                // appear in any order and any number of times, mixed with text.
                case  4 :
                    if (("component-type" == ___local)&&("" == ___uri)) {
                        // spawnChildFromEnterElement receives the class to build and the state to
                        // return to. The cast matches the class passed, and the resulting object
                        // is added immediately, so it comes before any later text or sibling in
                        // the list.
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("locale-config" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LocaleConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LocaleConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("display-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("renderer-type" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererTypeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("converter-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesContextFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesContextFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("from-outcome" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromOutcomeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromOutcomeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("variable-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.VariableResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.VariableResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("facet-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("managed-property" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedPropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("faces-config" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesConfigImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacesConfigImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("render-kit-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("converter-for-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterForClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("default-value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("attribute-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("application" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("application-factory" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("attribute-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("phase-listener" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("converter" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("render-kit-factory" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("from-action" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromActionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromActionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("referenced-bean" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("large-icon" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LargeIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("factory" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("suggested-value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SuggestedValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SuggestedValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("map-entries" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("validator" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.XmlValidatorImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("list-entries" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ListEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ListEntriesImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("map-entry" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("navigation-rule" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationRuleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationRuleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("component-family" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentFamilyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentFamilyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyResolverImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyResolverImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("renderer-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("redirect" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RedirectImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RedirectImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-extension" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("navigation-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("converter-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("navigation-case" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationCaseImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationCaseImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("renderer" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("attribute" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("facet" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("value-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("view-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ViewHandlerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ViewHandlerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("validator-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("component-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("null-value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NullValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("component-extension" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultRenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultRenderKitIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("key-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("state-manager" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.StateManagerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.StateManagerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("icon" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("renderer-extension" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("lifecycle" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("supported-locale" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SupportedLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SupportedLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("lifecycle-factory" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("action-listener" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ActionListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ActionListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanScopeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanScopeImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("value" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("validator-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("component" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanNameImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("default-locale" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultLocaleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DefaultLocaleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("managed-bean" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("to-view-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ToViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ToViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("key" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.KeyImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("description" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("render-kit-class" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitClassImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("small-icon" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.SmallIconImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // A nested attribute-extension at this point becomes a new child object, not
                    // this one, because this element's own start tag was already consumed in state
                    // 0.
                    if (("attribute-extension" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("from-view-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FromViewIdImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("render-kit" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("facet-extension" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetExtensionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("message-bundle" == ___local)&&("" == ___uri)) {
                        _getContent().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MessageBundleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MessageBundleImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // A name none of the branches above recognise leaves state 4 unchanged and
                    // goes to the base class's enterElement.
                    break;
                // State 1: the first element event after the start tag. The identifier must be
                // picked up from the pushed attributes before any content is handled.
                case  1 :
                    // A negative index means the attribute is absent; the element is then read
                    // with _Id left untouched.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        // The state moves to 4 before eatText1 runs, so the machine has already
                        // left state 1 even if that conversion is reported as failing.
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                    // the optional id attribute has been consumed; handle the event again in state 4
                    enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  5 :
                    // State 5: this element is already closed, so the event is returned to the
                    // parent handler for it to process.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached for state 0 with any other name, for states 2 and 3, and for unrecognised
            // names in state 4.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Passes the raw attribute value to context.addToIdTable and stores whatever that returns
         * in _Id. If the call throws, handleParseConversionException receives the exception and
         * _Id keeps its previous value.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles end tags. Only this element's own end tag, arriving in state 4, finishes the
         * machine.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  4 :
                    if (("attribute-extension" == ___local)&&("" == ___uri)) {
                        // Pops the attribute frame pushed in state 0, then moves to state 5 so
                        // that every following event reverts to the parent.
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                // An end tag arriving in state 1 means the element had no content, as in an empty
                // attribute-extension tag. The identifier is picked up, the state becomes 4, and
                // the re-dispatch pops the attributes and reaches state 5.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                    // the optional id attribute has been consumed; handle the event again in state 4
                    leaveElement(___uri, ___local, ___qname);
                    return ;
                case  5 :
                    // State 5: the end tag belongs to an enclosing element, so control returns to
                    // the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attribute callbacks. In state 1 a callback with the matching name moves to state
         * 2 to wait for the value. Any other name forces state 4 and then goes to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    // The same reference comparison as the element checks; only identical String
                    // instances match.
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    break;
                case  5 :
                    // State 5: attribute events after the element has closed go back to the parent
                    // handler.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ends an attribute. After its value has been read in state 3, a matching name returns the
         * machine to content state 4.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                // State 1: picks up the identifier exactly as the other handlers do, but then lets
                // the base class handle this leave event instead of re-dispatching it.
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final java.lang.String value = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(value);
                    } else {
                        state = 4;
                    }
                    break;
                case  5 :
                    // State 5: the event returns to the parent handler.
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character text according to the current state.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    // State 2: this text is the identifier attribute's value. It moves the machine
                    // to state 3 so the matching leaveAttribute can bring it back to 4.
                    case  2 :
                        state = 3;
                        eatText1(value);
                        return ;
                    // State 4: text becomes a String entry in the content list, in its position
                    // among the child objects. The state stays 4, so more text and more children
                    // may follow.
                    case  4 :
                        state = 4;
                        eatText2(value);
                        return ;
                    // State 1: the identifier is picked up first, then the same text is dispatched
                    // again so that it lands in the content list.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String attValue = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(attValue);
                        } else {
                            state = 4;
                        }
                        // the optional id attribute has been consumed; handle the text again in state 4
                        handleText(value);
                        return ;
                    case  5 :
                        // State 5: text after the element has closed goes back to the parent
                        // handler.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any branch is passed, together with the text, to
                // handleUnexpectedTextException. Text arriving in states 0 or 3 falls out of the
                // switch and is not stored.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Appends the text unchanged to the content list through _getContent, creating the list if
         * it does not exist yet. Any exception is passed to handleParseConversionException.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _getContent().add(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
