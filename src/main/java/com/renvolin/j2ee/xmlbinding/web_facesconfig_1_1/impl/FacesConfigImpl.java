/*
 * Binds the root faces-config element of a faces configuration document to a Java object made of
 * one ordered, mixed list of child objects plus an optional identifier string. Reading goes
 * through the inner Unmarshaller, a state machine driven by enter, leave and text events, which
 * stores the single attribute it looks for into _Id and appends each recognised child element,
 * built by that child's own handler, to the shared _Content list. Writing goes through
 * serializeBody, which walks the same list three times so children contribute namespace URIs, then
 * attributes, then body content. createRawValidator builds a validator from a grammar cached in a
 * static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacesConfig;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class FacesConfigImpl
    implements FacesConfig, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject, com.sun.xml.bind.marshaller.IdentifiableObject
{

    /**
     * Holds every child object in document order, whatever its kind; stays null until first read
     * or written through _getContent, and the serialize methods treat null as an empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Identifier text as registered through the unmarshalling context's ID table, or null when the
     * element carries no such attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return FacesConfig.class;
    }

    /**
     * The namespace and local name here are the ones the Unmarshaller matches and serializeBody
     * writes, so all three must agree if the element name ever changes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "faces-config";
    }

    /**
     * Lazily creates the backing list so that a freshly built object reads as empty rather than
     * null; both the public getter and the Unmarshaller add through here.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list itself, so callers add or remove children directly and serializeBody
     * sees those changes.
     */
    public java.util.List getContent() {
        return _getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Stores the value as given; it is not passed through the ID table, and any conversion problem
     * only surfaces later when serializeBody calls onID.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsed content is appended to
     * this instance's list and _Id.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
        return new FacesConfigImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the phase order the serializer requires: start tag, namespace
     * declarations from children, own attribute and children's attributes, then children's bodies,
     * then end tag.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Three independent cursors over the same range; with three children, each loop below runs
        // indices 0, 1, 2 and stops at len_1 = 3. When _Content is null, len_1 is 0 and no loop
        // touches the list.
        int idx_1 = 0;
        int len_1 = ((_Content == null)?0: _Content.size());
        // The first pass lets each child declare the namespace URIs it needs before the
        // declarations are closed.
        context.startElement("", "faces-config");
        int idx = idx_1;
        while (idx!= len_1) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
        }
        // Namespace declarations must be closed before any attribute is written, which is why the
        // URI pass runs first.
        context.endNamespaceDecls();
        int idx_0 = idx_1;
        // The attribute is written only when an identifier is set; a null _Id produces no
        // attribute at all.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the identifier to the serializer for ID bookkeeping; any exception
                // from it is routed to the shared print-conversion handler instead of aborting the
                // write here.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children may add attributes to this start tag, and they must do so before
        // endAttributes closes the tag.
        while (idx_0!= len_1) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_0++)), "Content");
        }
        context.endAttributes();
        // Third pass emits each child's own content in list order, so the output order matches the
        // order in _Content.
        while (idx_1!= len_1) {
            context.childAsBody(((JAXBObject) _Content.get(idx_1++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing itself; this element's attribute and its children's contributions are all
     * handled inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Content == null)?0: _Content.size());
    }

    /**
     * Writes nothing itself; children's namespace URIs are gathered by the first pass in
     * serializeBody.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Content == null)?0: _Content.size());
    }

    /**
     * For the purpose of RI internal use only.
     * 
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports the bound interface rather than this implementation class.
     */
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacesConfig.class);
    }

    /**
     * Grammar shared by all instances; filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and caches it; every call wraps the cached grammar
     * in a new document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States used below: 0 waits for the faces-config start tag, 1 looks for the attribute among
     * the pushed ones, 2 and 3 handle that attribute when it arrives as separate events, 4 and 5
     * accept child elements, and 6 means the element is closed and events go back to the parent
     * handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state; the public constructor leaves the state
         * to whatever the base class sets.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * For the purpose of RI internal use only.
         * 
         */
        public java.lang.Object owner() {
            return (FacesConfigImpl.this);
        }

        /**
         * The loop re-dispatches after a state change with continue, so one event can pass through
         * several states. Names are compared with ==, so the names passed in must be the very same
         * String instances as these literals.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Attributes are pushed here and stay pushed until leaveElement pops them, so
                    // state 1 can still read them when the next event arrives.
                    case  0 :
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Example: for a start tag carrying the attribute, the next event finds it
                    // here, consumes it, stores it via eatText1, moves to 4 and then handles that
                    // same event as a possible child.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Ten child element names are accepted, in any order and any number; each is
                    // built by its own handler and appended to _Content as it is entered. The 5
                    // passed along is the state that accepts more children and the closing tag.
                    case  4 :
                        if (("application" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FactoryImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationRuleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.XmlValidatorImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Anything else is not a child here, so move to 5 and test it again; if it
                        // still does not match, 5 falls through to the base class.
                        state = 5;
                        continue;
                    // Same ten child names as state 4, so children may repeat and interleave
                    // freely after the first one.
                    case  5 :
                        if (("application" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ApplicationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ApplicationImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("factory" == ___local)&&("" == ___uri)) {
                            _getContent().add(((FactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FactoryImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("component" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ComponentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ComponentImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("converter" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ConverterImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ConverterImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ManagedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NavigationRuleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NavigationRuleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ReferencedBeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ReferencedBeanImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RenderKitImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            _getContent().add(((LifecycleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.LifecycleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("validator" == ___local)&&("" == ___uri)) {
                            _getContent().add(((XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.XmlValidatorImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An unrecognised element in state 5 ends up in the base class
                        // enterElement.
                        break;
                    // Once this element is closed, any further start tag belongs to the parent, so
                    // control is handed back.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value in the context's ID table and keeps the returned string; conversion
         * failures go to the base handler's parse-exception path rather than escaping.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: an empty faces-config element goes 1 to 4 to 5 here, and in state 5 the
         * matching end tag pops the attributes pushed in state 0 and moves to 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Only the faces-config end tag closes this element; any other end tag in
                    // state 5 falls through to the base class.
                    case  5 :
                        if (("faces-config" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    // The attribute is still consumed even when no child precedes the end tag, so
                    // _Id is set for an element that has no content.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // No child is required, so an end tag in state 4 simply moves on to state 5
                    // and is tested again.
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the attribute when it is delivered as separate enter, text and leave events
         * instead of through the pushed attribute set.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    // A matching attribute moves to 2 to await its text; any other attribute
                    // passes through 4 and 5 to the base class.
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 1 the pushed attribute is consumed first, then the event re-runs in later
         * states; state 3 closes the attribute whose text state 2 already stored.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Returning to 4 after the attribute lets child elements follow.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * RuntimeExceptions raised while handling text go to handleUnexpectedTextException, so one
         * bad value does not escape this handler unhandled.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            int attIdx_1 = context.getAttribute("", "");
                            if (attIdx_1 >= 0) {
                                java.lang.String v_1 = context.eatAttribute(attIdx_1);
                                state = 4;
                                eatText1(v_1);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text in state 2 is the attribute's value; it is stored through eatText1,
                        // and state 3 then expects the matching leaveAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
