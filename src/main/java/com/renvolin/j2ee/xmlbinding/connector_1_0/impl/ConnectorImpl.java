/*
 * Maps a connector XML element to and from a Java object tree. Its fields hold the child elements
 * and an id. `serializeBody` writes them out in a fixed element order. The inner `Unmarshaller` is
 * a state machine that rebuilds them from SAX-style events, handing each child element to that
 * child's own handler. `createRawValidator` supplies a schema grammar that is deserialized once
 * and shared by every instance through a static field.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Connector;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.connector_1_0.EisType;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Icon;
import com.renvolin.j2ee.xmlbinding.connector_1_0.License;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Resourceadapter;
import com.renvolin.j2ee.xmlbinding.connector_1_0.SpecVersion;
import com.renvolin.j2ee.xmlbinding.connector_1_0.VendorName;
import com.renvolin.j2ee.xmlbinding.connector_1_0.Version;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Bound object for the connector element. The interfaces it implements let the runtime marshal it,
 * unmarshal it, validate it and look it up by id through the same instance.
 */
public class ConnectorImpl implements Connector, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each child field holds null until it is set or unmarshalled. Serialization skips only
     * display name, description, icon and license when they are null. The other children are
     * passed to the serializer without a null check, so they are expected to be set before
     * marshalling.
     */
    protected DisplayName _DisplayName;
    protected Resourceadapter _Resourceadapter;
    protected Description _Description;
    protected Version _Version;
    protected EisType _EisType;
    protected VendorName _VendorName;
    protected License _License;
    protected Icon _Icon;
    protected SpecVersion _SpecVersion;
    protected String _Id;
    /**
     * Refers to the `JAXBVersion` class so the runtime can check which binding runtime this class
     * was built against.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and filled lazily by `createRawValidator`. It stays null until the
     * first validator is requested.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same interface that `getPrimaryInterface` returns.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Connector.class;
    }

    /**
     * Together with the local name, this identifies the element that `serializeBody` opens and
     * that the unmarshaller matches before reading children.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must stay equal to the name compared in the unmarshaller's opening and closing states.
     * Otherwise a written document could not be read back.
     */
    public String ____jaxb_ri____getLocalName() {
        return "connector";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public Resourceadapter getResourceadapter() {
        return _Resourceadapter;
    }

    public void setResourceadapter(Resourceadapter value) {
        _Resourceadapter = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public Version getVersion() {
        return _Version;
    }

    public void setVersion(Version value) {
        _Version = value;
    }

    public EisType getEisType() {
        return _EisType;
    }

    public void setEisType(EisType value) {
        _EisType = value;
    }

    public VendorName getVendorName() {
        return _VendorName;
    }

    public void setVendorName(VendorName value) {
        _VendorName = value;
    }

    public License getLicense() {
        return _License;
    }

    public void setLicense(License value) {
        _License = value;
    }

    public Icon getIcon() {
        return _Icon;
    }

    public void setIcon(Icon value) {
        _Icon = value;
    }

    public SpecVersion getSpecVersion() {
        return _SpecVersion;
    }

    public void setSpecVersion(SpecVersion value) {
        _SpecVersion = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * The id set here is written through `context.onID` during serialization. When unmarshalling,
     * this field is filled from the id table instead.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed children are stored
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Walks the children three times in the same order: once for namespace URIs, once for
     * attributes, once for element content. The serializer needs every namespace declaration
     * before `endNamespaceDecls` and every attribute before `endAttributes`. The order display
     * name, description, icon, vendor name, spec version, eis type, version, license, resource
     * adapter matches the order the unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "connector");
        // The counter starts at 1 and stops at 0, so the body runs exactly once. With display name
        // null, it still runs once and writes nothing.
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._DisplayName!= null) {
                context.childAsURIs(((JAXBObject) ConnectorImpl.this._DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Description!= null) {
                context.childAsURIs(((JAXBObject) ConnectorImpl.this._Description), "Description");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Icon!= null) {
                context.childAsURIs(((JAXBObject) ConnectorImpl.this._Icon), "Icon");
            }
        }
        // Required children have no null guard, unlike the optional ones above.
        context.childAsURIs(((JAXBObject) ConnectorImpl.this._VendorName), "VendorName");
        context.childAsURIs(((JAXBObject) ConnectorImpl.this._SpecVersion), "SpecVersion");
        context.childAsURIs(((JAXBObject) ConnectorImpl.this._EisType), "");
        context.childAsURIs(((JAXBObject) ConnectorImpl.this._Version), "Version");
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._License!= null) {
                context.childAsURIs(((JAXBObject) ConnectorImpl.this._License), "License");
            }
        }
        context.childAsURIs(((JAXBObject) ConnectorImpl.this._Resourceadapter), "Resourceadapter");
        // Closes the namespace pass. Only attribute output may follow until `endAttributes`.
        context.endNamespaceDecls();
        // The id attribute is written only when an id is set. `onID` registers this object with
        // the serializer under that id and returns the text to write.
        if (ConnectorImpl.this._Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, ConnectorImpl.this._Id), "");
            } catch (Exception e) {
                // A conversion failure in `onID` or `text` is reported through `Util` rather than
                // thrown. The attribute is still closed below, keeping start and end calls paired.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) ConnectorImpl.this._DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Description!= null) {
                context.childAsAttributes(((JAXBObject) ConnectorImpl.this._Description), "Description");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Icon!= null) {
                context.childAsAttributes(((JAXBObject) ConnectorImpl.this._Icon), "Icon");
            }
        }
        context.childAsAttributes(((JAXBObject) ConnectorImpl.this._VendorName), "VendorName");
        context.childAsAttributes(((JAXBObject) ConnectorImpl.this._SpecVersion), "SpecVersion");
        context.childAsAttributes(((JAXBObject) ConnectorImpl.this._EisType), "");
        context.childAsAttributes(((JAXBObject) ConnectorImpl.this._Version), "Version");
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._License!= null) {
                context.childAsAttributes(((JAXBObject) ConnectorImpl.this._License), "License");
            }
        }
        context.childAsAttributes(((JAXBObject) ConnectorImpl.this._Resourceadapter), "Resourceadapter");
        // Ends the attribute pass. Children may now write element content, in the same order as
        // the two passes above.
        context.endAttributes();
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._DisplayName!= null) {
                context.childAsBody(((JAXBObject) ConnectorImpl.this._DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Description!= null) {
                context.childAsBody(((JAXBObject) ConnectorImpl.this._Description), "Description");
            }
        }
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._Icon!= null) {
                context.childAsBody(((JAXBObject) ConnectorImpl.this._Icon), "Icon");
            }
        }
        context.childAsBody(((JAXBObject) ConnectorImpl.this._VendorName), "VendorName");
        context.childAsBody(((JAXBObject) ConnectorImpl.this._SpecVersion), "SpecVersion");
        context.childAsBody(((JAXBObject) ConnectorImpl.this._EisType), "");
        context.childAsBody(((JAXBObject) ConnectorImpl.this._Version), "Version");
        for (int ____jaxb_cfg_iterator = 1; (____jaxb_cfg_iterator!= 0); ____jaxb_cfg_iterator--) {
            if (ConnectorImpl.this._License!= null) {
                context.childAsBody(((JAXBObject) ConnectorImpl.this._License), "License");
            }
        }
        context.childAsBody(((JAXBObject) ConnectorImpl.this._Resourceadapter), "Resourceadapter");
        // Closes the element opened at the top, so the body pass must finish before this call.
        context.endElement();
    }

    /**
     * Left empty because the connector's own attributes are written inside `serializeBody`,
     * between its namespace and body passes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Empty for the same reason: namespace declarations for this element and its children are
     * emitted within `serializeBody`.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Exposes the same value as `getId`, letting the runtime resolve references to this object by
     * its id.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Connector.class;
    }

    /**
     * The grammar is decoded on the first call only and reused afterwards. Each call still wraps
     * it in a new `REDocumentDeclaration`, so every validator gets its own verification state over
     * the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler that rebuilds a connector. State 0 waits for the opening tag. State 1 looks
     * for the id attribute. States 2 and 3 are inside that attribute. States 4 to 12 each expect
     * one child in schema order. State 13 waits for the closing tag. State 14 means the element is
     * done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets the runtime resume a handler at a given state rather than at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Reports the object being filled, which is the enclosing instance and not the handler
         * itself.
         */
        public Object owner() {
            return ConnectorImpl.this;
        }

        /**
         * The loop lets a state skip an optional child and re-dispatch the same event to the next
         * state with `continue`. A `break` leaves the switch and hands the event to the base
         * class. For example, connector followed directly by vendor-name goes 1 to 4 to 5 to 6 to
         * 7, where vendor-name matches.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  0 :
                        if (("connector" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so later states can look up and consume the
                            // id. The matching pop happens when the closing tag arrives in state
                            // 13.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the id attribute is present, it is consumed and stored before any
                        // child is read. Either way, the machine moves to the first child state.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String ___value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            // Creates the display-name child's handler and passes the event to it.
                            // The number is the state this handler resumes in once that child
                            // ends.
                            ConnectorImpl.this._DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Display name is optional, so a non-matching element falls through to the
                        // description state.
                        state = 5;
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._Icon = ((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    // Vendor name is required. Unlike the optional states, any other element here
                    // is passed to the base class instead of being skipped.
                    case  7 :
                        if (("vendor-name" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._VendorName = ((VendorNameImpl) spawnChildFromEnterElement((VendorNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        if (("spec-version" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._SpecVersion = ((SpecVersionImpl) spawnChildFromEnterElement((SpecVersionImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        if (("eis-type" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._EisType = ((EisTypeImpl) spawnChildFromEnterElement((EisTypeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._Version = ((VersionImpl) spawnChildFromEnterElement((VersionImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  11 :
                        if (("license" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._License = ((LicenseImpl) spawnChildFromEnterElement((LicenseImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // License is optional, so an unmatched element moves on to the resource
                        // adapter state.
                        state = 12;
                        continue;
                    case  12 :
                        if (("resourceadapter" == ___local)&&("" == ___uri)) {
                            ConnectorImpl.this._Resourceadapter = ((ResourceadapterImpl) spawnChildFromEnterElement((ResourceadapterImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the closing tag, further events belong to the parent element, so
                    // control and the event return to it.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the id with the context's id table and stores the value returned. A conversion
         * failure is routed to `handleParseConversionException` instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                ConnectorImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag can arrive while optional children are still expected. States 1, 4, 5, 6
         * and 11 step past them until a state that can handle the tag is reached. For example, a
         * closing connector tag in state 13 pops the attributes pushed at the start and moves to
         * 14.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String ___value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  13 :
                        if (("connector" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1, entering the id attribute itself moves to state 2 so its text is captured
         * next. Any other attribute makes the machine skip ahead past the optional states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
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
                        state = 7;
                        continue;
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        state = 12;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 is reached after the id text has been stored. Leaving that attribute returns to
         * the first child state.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String ___value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 2 is the id attribute's value. In the skipping states, the text
         * re-dispatches after advancing. Text arriving in any state not listed is dropped by the
         * bare return after the switch.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String ___value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(___value);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            state = 6;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime errors raised while handling text are passed, together with the
                // offending text, to the handler's own reporting method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
