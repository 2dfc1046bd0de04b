/*
 * Binds a "portlet-app-def" element in the empty namespace to one PortletApp and an ordered list
 * of concrete portlet apps. serializeBody writes the element by walking its children three times,
 * for namespace URIs, then attributes, then body content, each time visiting the single PortletApp
 * before the list entries in list order. The nested Unmarshaller is a state machine driven by SAX
 * events. It spawns child handlers for nested elements and stores what they build directly in the
 * enclosing object's fields. The list field starts null and is created on first access by both the
 * public getter and the unmarshaller, so both see the same instance.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppDef;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PortletAppDefImpl
    implements PortletAppDef, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getConcretePortletApp is called; the serialization methods treat null as
     * an empty list and never create it.
     */
    protected ListImpl _ConcretePortletApp;
    protected PortletApp _PortletApp;
    public final static Class version = (JAXBVersion.class);
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PortletAppDef.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "portlet-app-def";
    }

    /**
     * Creates the list lazily and then returns the same stored instance on every call, so elements
     * added through it change this object's content.
     */
    protected ListImpl _getConcretePortletApp() {
        if (_ConcretePortletApp == null) {
            _ConcretePortletApp = new ListImpl(new ArrayList());
        }
        return _ConcretePortletApp;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes what serializeBody
     * writes.
     */
    public List getConcretePortletApp() {
        return _getConcretePortletApp();
    }

    public PortletApp getPortletApp() {
        return _PortletApp;
    }

    public void setPortletApp(PortletApp value) {
        _PortletApp = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PortletAppDefImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // This index is left untouched until the body pass, so the URI pass copies it and the
        // attribute pass uses a second index; advancing it earlier would make the body loop skip
        // entries. With two entries, each loop visits index 0 then 1.
        int index$concretePortletApp = 0;
        int limit$concretePortletApp = ((_ConcretePortletApp) == null)?0 :_ConcretePortletApp.size();
        context.startElement("", "portlet-app-def");
        // each pass (URIs, attributes, body) walks the list with its own index
        int uriIndex$concretePortletApp = index$concretePortletApp;
        // The cast needs the stored PortletApp and every list element to be JAXBObject instances
        // at runtime, or a ClassCastException is thrown here or in the later loops.
        context.childAsURIs(((JAXBObject) _PortletApp), "PortletApp");
        while (uriIndex$concretePortletApp!= limit$concretePortletApp) {
            context.childAsURIs(((JAXBObject) _ConcretePortletApp.get(uriIndex$concretePortletApp++)), "ConcretePortletApp");
        }
        // Keeps the required order: all child namespace URIs are declared, then attributes are
        // written, then body content, then the element is closed.
        context.endNamespaceDecls();
        int index$concretePortletApp_ = 0;
        int limit$concretePortletApp_ = ((_ConcretePortletApp) == null)?0 :_ConcretePortletApp.size();
        context.childAsAttributes(((JAXBObject) _PortletApp), "PortletApp");
        while (index$concretePortletApp_!= limit$concretePortletApp_) {
            context.childAsAttributes(((JAXBObject) _ConcretePortletApp.get(index$concretePortletApp_++)), "ConcretePortletApp");
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _PortletApp), "PortletApp");
        while (index$concretePortletApp!= limit$concretePortletApp) {
            context.childAsBody(((JAXBObject) _ConcretePortletApp.get(index$concretePortletApp++)), "ConcretePortletApp");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int index$concretePortletApp = 0;
        int limit$concretePortletApp = ((_ConcretePortletApp) == null)?0 :_ConcretePortletApp.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int index$concretePortletApp = 0;
        int limit$concretePortletApp = ((_ConcretePortletApp) == null)?0 :_ConcretePortletApp.size();
    }

    public Class getPrimaryInterface() {
        return (PortletAppDef.class);
    }
    /**
     * Shared by all instances and filled on the first call to createRawValidator.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call wraps the cached grammar in a new REDocumentDeclaration, so validators share
        // the grammar but not their own state.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag, 1 waits for portlet-app, 2 needs a first
     * concrete-portlet-app, 3 accepts more concrete-portlet-app or the closing tag, and 4 means
     * done, so every further event goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a handler start in a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return PortletAppDefImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  0 :
                    // The == test compares references, so it only matches when the incoming names
                    // are the same String instances as these literals.
                    if (("portlet-app-def" == ___local)&&("" == ___uri)) {
                        // These attributes are popped again at the closing tag in state 3.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("portlet-app" == ___local)&&("" == ___uri)) {
                        // The child handler builds the PortletAppImpl, and this handler resumes in
                        // state 2 when the child returns.
                        PortletAppDefImpl.this._PortletApp = ((PortletAppImpl) spawnChildFromEnterElement((PortletAppImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  2 :
                    if (("concrete-portlet-app" == ___local)&&("" == ___uri)) {
                        // This is the first list entry; after it the handler moves to state 3,
                        // where the closing tag becomes acceptable.
                        PortletAppDefImpl.this._getConcretePortletApp().add(((ConcretePortletAppImpl) spawnChildFromEnterElement((ConcretePortletAppImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("concrete-portlet-app" == ___local)&&("" == ___uri)) {
                        // Returning to state 3 lets any number of further entries follow, and each
                        // is appended in document order.
                        PortletAppDefImpl.this._getConcretePortletApp().add(((ConcretePortletAppImpl) spawnChildFromEnterElement((ConcretePortletAppImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  4 :
                    // The element has already closed, so the event belongs to the parent, and
                    // control passes back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any event that no case matched falls through to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  3 :
                    // The closing tag is only matched in state 3, so a portlet-app-def without at
                    // least one concrete-portlet-app never reaches state 4 through this path.
                    if (("portlet-app-def" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        this.state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int state = this.state;
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // In any state other than 4, text passes through the switch and is dropped without
            // error. A RuntimeException raised while handing text to the parent goes to
            // handleUnexpectedTextException.
            try {
                int state = this.state;
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
