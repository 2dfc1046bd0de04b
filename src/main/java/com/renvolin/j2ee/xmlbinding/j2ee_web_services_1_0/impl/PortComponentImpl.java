/*
 * Binds a port-component XML element to a Java object and back. The element's children are kept in
 * fields, with handler children in a list that is created on first use. The nested Unmarshaller is
 * a state machine that takes SAX-style events and fills those fields in schema order by handing
 * each child element to a child handler. It returns control to its parent once the closing tag is
 * seen. serializeBody writes the element out in three passes over the children, in the order the
 * Unmarshaller accepts them, and createRawValidator lazily builds one grammar that all instances
 * share for validation.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponent;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.PortComponentName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceEndpointInterface;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.ServiceImplBean;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlPort;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl.runtime.XMLSerializer;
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
 * Implements the bound interface and the runtime contracts for unmarshalling, serialization, ID
 * lookup and validation. One instance is both the data holder and the object the nested
 * Unmarshaller writes into.
 */
public class PortComponentImpl implements PortComponent, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected DisplayName _DisplayName;
    protected ServiceEndpointInterface _ServiceEndpointInterface;
    protected Description _Description;
    /**
     * Handler children, kept in document order. The field stays null until _getHandler first runs.
     * The serializer counts a null list as empty, so an instance whose handlers were never
     * requested writes none.
     */
    protected ListImpl _Handler;
    protected PortComponentName _PortComponentName;
    protected LargeIcon _LargeIcon;
    protected SmallIcon _SmallIcon;
    /**
     * Set while unmarshalling through context.addToIdTable and written back through context.onID,
     * so the value passes through the context's ID handling in both directions.
     */
    protected String _Id;
    protected ServiceImplBean _ServiceImplBean;
    protected WsdlPort _WsdlPort;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PortComponent.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same local-name literal is what the Unmarshaller checks when it opens the element in
     * state 0 and closes it in state 13.
     */
    public String ____jaxb_ri____getLocalName() {
        return "port-component";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = ((DisplayName) value);
    }

    public ServiceEndpointInterface getServiceEndpointInterface() {
        return _ServiceEndpointInterface;
    }

    public void setServiceEndpointInterface(ServiceEndpointInterface value) {
        _ServiceEndpointInterface = ((ServiceEndpointInterface) value);
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    /**
     * Creates the list on first use, so getHandler and the Unmarshaller append to and read one
     * shared instance; later calls return that same list.
     */
    protected ListImpl _getHandler() {
        if (_Handler == null)
            _Handler = new ListImpl(new ArrayList());
        return _Handler;
    }

    /**
     * Returns the live field, not a copy, so items added or removed here are exactly what
     * serializeBody walks.
     */
    public List getHandler() {
        return _getHandler();
    }

    public PortComponentName getPortComponentName() {
        return _PortComponentName;
    }

    public void setPortComponentName(PortComponentName value) {
        _PortComponentName = ((PortComponentName) value);
    }

    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = ((LargeIcon) value);
    }

    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = ((SmallIcon) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public ServiceImplBean getServiceImplBean() {
        return _ServiceImplBean;
    }

    public void setServiceImplBean(ServiceImplBean value) {
        _ServiceImplBean = ((ServiceImplBean) value);
    }

    public WsdlPort getWsdlPort() {
        return _WsdlPort;
    }

    public void setWsdlPort(WsdlPort value) {
        _WsdlPort = ((WsdlPort) value);
    }

    /**
     * The returned handler is an inner-class instance, so it writes parsed children straight into
     * this object's fields instead of building a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PortComponentImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same children in the same order: namespace URIs,
     * then attributes, then body content. endNamespaceDecls and endAttributes mark the boundaries
     * between passes. The order is description, display-name, small-icon, large-icon,
     * port-component-name, wsdl-port, service-endpoint-interface, service-impl-bean, then
     * handlers, which matches the sequence the Unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx_1, idx_2 and idx_3 all start at zero, and each one drives its own pass over the
        // handler list. len_2 is read once, so all three passes use the same count. Example: with
        // two handlers, each pass writes items 0 and 1 and stops when its index reaches 2.
        int idx_1 = 0;
        int len_2 = _Handler == null ? 0 : _Handler.size();
        context.startElement("", "port-component");
        int idx_2 = idx_1;
        // each optional child is written at most once
        for (int remaining = 1; remaining > 0 && _Description != null; remaining--) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        for (int remaining = 1; remaining > 0 && _DisplayName != null; remaining--) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int remaining = 1; remaining > 0 && _SmallIcon != null; remaining--) {
            context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int remaining = 1; remaining > 0 && _LargeIcon != null; remaining--) {
            context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        // Unlike the four optional children above, these four are passed with no null check.
        context.childAsURIs(((JAXBObject) _PortComponentName), "PortComponentName");
        context.childAsURIs(((JAXBObject) _WsdlPort), "");
        context.childAsURIs(((JAXBObject) _ServiceEndpointInterface), "ServiceEndpointInterface");
        context.childAsURIs(((JAXBObject) _ServiceImplBean), "ServiceImplBean");
        // idx_2 serves the URI pass only; idx_3 and idx_1 drive the attribute and body passes, so
        // no pass starts from another pass's final index.
        while (idx_2 != len_2) {
            context.childAsURIs(((JAXBObject) _Handler.get(idx_2++)), "Handler");
        }
        // Every child has reported its URIs by this point, and every attribute is reported before
        // endAttributes below.
        context.endNamespaceDecls();
        int idx_3 = idx_1;
        // _Id is written as an attribute only when it is non-null. onID passes the value through
        // the serializer's ID handling. A conversion exception goes to
        // Util.handlePrintConversionException instead of leaving the method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int remaining = 1; remaining > 0 && _Description != null; remaining--) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        for (int remaining = 1; remaining > 0 && _DisplayName != null; remaining--) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int remaining = 1; remaining > 0 && _SmallIcon != null; remaining--) {
            context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int remaining = 1; remaining > 0 && _LargeIcon != null; remaining--) {
            context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsAttributes(((JAXBObject) _PortComponentName), "PortComponentName");
        context.childAsAttributes(((JAXBObject) _WsdlPort), "");
        context.childAsAttributes(((JAXBObject) _ServiceEndpointInterface), "ServiceEndpointInterface");
        context.childAsAttributes(((JAXBObject) _ServiceImplBean), "ServiceImplBean");
        while (idx_3 != len_2) {
            context.childAsAttributes(((JAXBObject) _Handler.get(idx_3++)), "Handler");
        }
        context.endAttributes();
        // The body pass repeats the same order and null checks, after which endElement closes
        // port-component.
        for (int remaining = 1; remaining > 0 && _Description != null; remaining--) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        for (int remaining = 1; remaining > 0 && _DisplayName != null; remaining--) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int remaining = 1; remaining > 0 && _SmallIcon != null; remaining--) {
            context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int remaining = 1; remaining > 0 && _LargeIcon != null; remaining--) {
            context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsBody(((JAXBObject) _PortComponentName), "PortComponentName");
        context.childAsBody(((JAXBObject) _WsdlPort), "");
        context.childAsBody(((JAXBObject) _ServiceEndpointInterface), "ServiceEndpointInterface");
        context.childAsBody(((JAXBObject) _ServiceImplBean), "ServiceImplBean");
        while (idx_1 != len_2) {
            context.childAsBody(((JAXBObject) _Handler.get(idx_1++)), "Handler");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_2 = _Handler == null ? 0 : _Handler.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_2 = _Handler == null ? 0 : _Handler.size();
    }

    /**
     * Exposes the same _Id value for identifiable-object lookup; it is null when no id was read or
     * set.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PortComponent.class;
    }

    /**
     * On the first call the grammar is deserialized and cached in the static schemaFragment. Later
     * calls from any instance only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public static final Class version = JAXBVersion.class;
    /**
     * Shared by all instances; null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * State machine over parse events. State 0 waits for the start tag, and 1 holds the pending
     * attributes. States 2 and 3 track an attribute's text. States 4 to 7 offer description,
     * display-name, small-icon and large-icon. States 8 to 11 require port-component-name,
     * wsdl-port, service-endpoint-interface and service-impl-bean. States 12 and 13 take handlers,
     * and 14 means the element is closed. Each method loops over a switch: continue re-dispatches
     * the same event in the new state, and break passes it to the base class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets a caller begin partway through the sequence; startState overrides the state set by
         * the other constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled; every spawned child and field assignment targets this enclosing
         * instance.
         */
        public Object owner() {
            return PortComponentImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // The element is already closed, so any further start tag belongs to the
                    // parent, and the event is handed back with control.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // pushAttributes saves this element's attributes so state 1 can read them.
                        // The matching popAttributes runs when the closing tag is seen in state
                        // 13.
                        if (("port-component" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // For an optional child, a non-matching tag advances the state and continue
                    // re-tests the same tag there. Example: a document whose first child is
                    // port-component-name goes 4 → 5 → 6 → 7 → 8 and is accepted in state 8 with
                    // no optional field set.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The description element is handed to a DescriptionImpl handler. The
                            // 5 passed along is the next state, so a second description is not
                            // accepted here.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(((Class) DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement(((Class) DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement(((Class) SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement(((Class) LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    // For a required child, a mismatch breaks out to the base class instead of
                    // skipping ahead; states 9 to 11 behave the same way.
                    case  8 :
                        if (("port-component-name" == ___local)&&("" == ___uri)) {
                            _PortComponentName = ((PortComponentNameImpl) spawnChildFromEnterElement(((Class) PortComponentNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  9 :
                        if (("wsdl-port" == ___local)&&("" == ___uri)) {
                            _WsdlPort = ((WsdlPortImpl) spawnChildFromEnterElement(((Class) WsdlPortImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  10 :
                        if (("service-endpoint-interface" == ___local)&&("" == ___uri)) {
                            _ServiceEndpointInterface = ((ServiceEndpointInterfaceImpl) spawnChildFromEnterElement(((Class) ServiceEndpointInterfaceImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case  11 :
                        if (("service-impl-bean" == ___local)&&("" == ___uri)) {
                            _ServiceImplBean = ((ServiceImplBeanImpl) spawnChildFromEnterElement(((Class) ServiceImplBeanImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // In state 12, a handler element or any other element moves on to 13. Both
                    // states spawn handlers with 13 as the next state, so any number of handlers,
                    // including none, may follow service-impl-bean.
                    case  12 :
                        if (("handler" == ___local)&&("" == ___uri)) {
                            _getHandler().add(((HandlerImpl) spawnChildFromEnterElement(((Class) HandlerImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 13;
                        continue;
                    // Only another handler is accepted here. Anything else breaks to the base
                    // class, while the closing tag is taken in leaveElement.
                    case  13 :
                        if (("handler" == ___local)&&("" == ___uri)) {
                            _getHandler().add(((HandlerImpl) spawnChildFromEnterElement(((Class) HandlerImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Any event that arrives right after the start tag first consumes the pending
                    // attribute, if present, through eatText1. It then moves to 4 and
                    // re-dispatches. The same block appears in leaveElement, leaveAttribute and
                    // handleText, so the attribute is read whichever event comes first.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Passes the value through context.addToIdTable and stores the result in _Id. A conversion
         * failure goes to handleParseConversionException instead of propagating directly.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag in states 4 to 7 means the remaining optional children are absent, so the
         * state cascades to 8. State 8 has no case here, so a port-component that closes before
         * its required children falls to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  12 :
                        state = 13;
                        continue;
                    // Only the port-component closing tag ends the element; any other closing tag
                    // in this state goes to the base class.
                    case  13 :
                        if (("port-component" == ___local)&&("" == ___uri)) {
                            // Pops what state 0 pushed, which keeps the context's attribute stack
                            // balanced before state 14 hands control back.
                            context.popAttributes();
                            state = 14;
                            return;
                        }
                        break;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1, the attribute this element reads moves the state to 2 so that handleText
         * takes its text. Any other attribute skips to 4 and is re-dispatched there, with states 4
         * to 7 and 12 cascading forward as in the other methods.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached after handleText has stored the attribute text. Leaving that
         * attribute completes the path 1 → 2 → 3 → 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 2 consumes text, as the attribute value. States 4 to 7 and 12 advance past
         * their optional items and re-dispatch, and state 14 returns the text to the parent. Any
         * RuntimeException raised while dispatching is passed, together with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  7 :
                            state = 8;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String value1 = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(value1);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case  6 :
                            state = 7;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        // Stores the attribute text through eatText1 and moves to 3, where
                        // leaveAttribute waits for the attribute to end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
