/*
 * Binds the "application" element in the empty namespace to an object that holds an optional id
 * string and an ordered list of child binding objects. serializeBody writes the element by walking
 * that list three times, for namespace URIs, then attributes, then body content, with the id
 * attribute between. The inner Unmarshaller is a state machine fed element, attribute and text
 * events: it fills _Id through the context's id table and appends each recognised child element to
 * the same list that getContent exposes. createRawValidator wraps one grammar shared by all
 * instances, loaded on first use.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Application;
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

public class ApplicationImpl implements Application, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until _getContent first runs; serializeBody treats null as an empty list, so an
     * instance with no children never allocates it.
     */
    protected ListImpl _Content;
    /**
     * Null means serializeBody writes no id attribute; filled either by setId or, during
     * unmarshalling, by eatText1 with the value returned from the context's id table.
     */
    protected java.lang.String _Id;

    @SuppressWarnings("unchecked")
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Application.class;
    }
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "application";
    }
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Every path that adds children (getContent and the Unmarshaller) goes through here, so the
     * list exists before any add; serializeBody reads the field directly instead and handles null
     * itself.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list rather than a copy, so callers' additions and removals change what
     * serializeBody writes.
     */
    public java.util.List getContent() {
        return _getContent();
    }
    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so values it parses land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ApplicationImpl.Unmarshaller(context);
    }

    /**
     * The order of the three passes matters: namespace declarations must be closed with
     * endNamespaceDecls before any attribute, and attributes closed with endAttributes before body
     * content. With two children, childAsURIs runs for indexes 0 and 1, then the id attribute is
     * written, then childAsAttributes for 0 and 1, then childAsBody for 0 and 1.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = (_Content == null)?0 :_Content.size();
        context.startElement("", "application");
        // Separate copies of the start index let each pass walk the whole list from the first
        // element independently.
        int idx3 = idx;
        while (idx3 != len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx3++)), "Content");
        }
        context.endNamespaceDecls();
        int idx2 = idx;
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under _Id with the serializer and returns the text to
                // write; a conversion failure is reported through
                // Util.handlePrintConversionException and endAttribute still runs.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx2 != len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx2++)), "Content");
        }
        context.endAttributes();
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing to the context; this element's attributes and namespace URIs are emitted from
     * within serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = (_Content == null)?0 :_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = (_Content == null)?0 :_Content.size();
    }

    /**
     * Returns the same _Id as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    @SuppressWarnings("unchecked")
    public java.lang.Class getPrimaryInterface() {
        return Application.class;
    }

    /**
     * Static, so one grammar is shared by every instance; it is loaded once, by the first
     * createRawValidator call that finds it null.
     */
    private static Grammar schemaFragment;

    /**
     * States: 0 awaits the opening tag; 1 has pushed its attributes and checks for the id; 2 is
     * inside the id attribute awaiting its text; 3 has read that text and awaits the attribute's
     * end; 4 and 5 accept child elements; 6 means the element has closed and events go back to the
     * parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of the one the superclass
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing ApplicationImpl that this handler fills.
         */
        public java.lang.Object owner() {
            return ApplicationImpl.this;
        }

                public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A state change followed by continue re-dispatches the same event. For example, a
            // message-bundle start tag in state 1 with no id attribute moves to 4, loops, matches
            // message-bundle, appends the child and returns.
            while (true) {
            switch (state) {
                case  0:
                    // Strings are compared by reference, so a match needs the event's strings to
                    // be the very instances of these interned literals.
                    if (("application" == ___local)&&("" == ___uri)) {
                        // Pushing makes this element's attributes visible to getAttribute and
                        // eatAttribute; leaveElement pops them in state 5.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    // eatAttribute consumes the attribute so it is not reported again; eatText1
                    // then converts and stores it.
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                // Same element list as state 5; the only difference is that no match here moves to
                // 5 and retries, while no match in 5 falls to the superclass.
                case  4:
                    if (("action-listener" == ___local)&&("" == ___uri)) {
                        // spawnChildFromEnterElement is given 5, the state in which this handler
                        // accepts further children; the returned child object is appended to the
                        // content list.
                        _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("message-bundle" == ___local)&&("" == ___uri)) {
                        _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("navigation-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("view-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("state-manager" == ___local)&&("" == ___uri)) {
                        _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("variable-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("locale-config" == ___local)&&("" == ___uri)) {
                        _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    // Nothing matched, so the event is retried in state 5, which then passes it to
                    // super.enterElement as unexpected.
                    state = 5;
                    continue;
                case  5:
                    if (("action-listener" == ___local)&&("" == ___uri)) {
                        _getContent().add(((ActionListenerImpl) spawnChildFromEnterElement((ActionListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("default-render-kit-id" == ___local)&&("" == ___uri)) {
                        _getContent().add(((DefaultRenderKitIdImpl) spawnChildFromEnterElement((DefaultRenderKitIdImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("message-bundle" == ___local)&&("" == ___uri)) {
                        _getContent().add(((MessageBundleImpl) spawnChildFromEnterElement((MessageBundleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("navigation-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((NavigationHandlerImpl) spawnChildFromEnterElement((NavigationHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("view-handler" == ___local)&&("" == ___uri)) {
                        _getContent().add(((ViewHandlerImpl) spawnChildFromEnterElement((ViewHandlerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("state-manager" == ___local)&&("" == ___uri)) {
                        _getContent().add(((StateManagerImpl) spawnChildFromEnterElement((StateManagerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("property-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((PropertyResolverImpl) spawnChildFromEnterElement((PropertyResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("variable-resolver" == ___local)&&("" == ___uri)) {
                        _getContent().add(((VariableResolverImpl) spawnChildFromEnterElement((VariableResolverImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("locale-config" == ___local)&&("" == ___uri)) {
                        _getContent().add(((LocaleConfigImpl) spawnChildFromEnterElement((LocaleConfigImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                // Once the element has closed, a further start tag belongs to the parent, so
                // control reverts there.
                case  6:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached from state 0 with a different tag, or from state 5 with an unrecognised
            // child.
            super.enterElement(___uri, ___local, ___qname, __atts);
            return ;
            }
        }

                /**
                 * Stores what addToIdTable returns, not the raw value; a failure goes to
                 * handleParseConversionException.
                 */
                private void eatText1(java.lang.String value) throws SAXException {
            try {
                _Id = ((java.lang.String) context.addToIdTable(((java.lang.String) value)));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An empty element is handled here: for <application/>, enterElement moves 0 to 1; this
         * method in state 1 finds no id and moves to 4, then 5, matches the closing tag, pops
         * attributes and ends in 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
            switch (state) {
                case  1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                // No further child can start once the end tag arrives, so state 4 hands the event
                // to state 5, which matches the closing tag.
                case  4:
                    state = 5;
                    continue;
                case  5:
                    if (("application" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
            return ;
            }
        }

        /**
         * Used when attributes arrive as separate events: a match in state 1 moves to 2, where
         * handleText reads the value.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
            switch (state) {
                case  1:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    // Any other attribute means the id is absent, so the event is retried in the
                    // children states.
                    state = 4;
                    continue;
                case  4:
                    state = 5;
                    continue;
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
            switch (state) {
                case  1:
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        java.lang.String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        continue;
                    }
                    state = 4;
                    continue;
                // Completes the attribute path 1, 2, 3, 4; the id was already stored by handleText
                // in state 2.
                case  3:
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  4:
                    state = 5;
                    continue;
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
            return ;
            }
        }

        /**
         * Only state 2 consumes text, as the id value. Text in states 0, 3 or 5 leaves the switch
         * unmatched and is dropped by the return after it. Runtime failures are passed to
         * handleUnexpectedTextException with the text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  2:
                        state = 3;
                        eatText1(value);
                        return ;
                    case  4:
                        state = 5;
                        continue;
                    // After the element closes, text belongs to the parent handler.
                    case  6:
                        revertToParentFromText(value);
                        return ;
                }
                return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Each call returns a new REDocumentDeclaration, but all of them wrap the one shared
     * schemaFragment, deserialized only while it is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
