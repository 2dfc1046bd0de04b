/*
 * Binds one webservice-description XML element to a Java object with typed child fields, an
 * optional id and a growing list of port components. The Unmarshaller inner class is a state
 * machine that receives SAX-style events. It fills the outer object's fields in a fixed child
 * order and hands each child element to that child's own handler. serializeBody writes the same
 * children in the same order in three passes (namespace URIs, attributes, body), because the
 * serializer expects every declaration before any attribute and every attribute before content.
 * createRawValidator lazily builds the schema grammar once and shares it across instances.
 */
package com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.impl;

import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.Description;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.DisplayName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.JaxrpcMappingFile;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.SmallIcon;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescription;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WebserviceDescriptionName;
import com.renvolin.j2ee.xmlbinding.j2ee_web_services_1_0.WsdlFile;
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

public class WebserviceDescriptionImpl
    implements WebserviceDescription, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected DisplayName _DisplayName;
    protected JaxrpcMappingFile _JaxrpcMappingFile;
    protected WsdlFile _WsdlFile;
    protected Description _Description;
    /**
     * Stays null until _getPortComponent first runs, which is why the serializers size it with a
     * null check instead of calling the getter.
     */
    protected ListImpl _PortComponent;
    protected LargeIcon _LargeIcon;
    protected SmallIcon _SmallIcon;
    /**
     * Holds the element's id attribute; when unmarshalled, the value passes through the context's
     * ID table before being stored here.
     */
    protected String _Id;
    protected WebserviceDescriptionName _WebserviceDescriptionName;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by every instance; filled on the first createRawValidator call and reused afterwards.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return WebserviceDescription.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "webservice-description";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public JaxrpcMappingFile getJaxrpcMappingFile() {
        return _JaxrpcMappingFile;
    }

    public void setJaxrpcMappingFile(JaxrpcMappingFile value) {
        _JaxrpcMappingFile = value;
    }

    public WsdlFile getWsdlFile() {
        return _WsdlFile;
    }

    public void setWsdlFile(WsdlFile value) {
        _WsdlFile = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Creates the backing list on first use, so callers and the unmarshaller always receive a
     * non-null list, even when no port component was ever read.
     */
    protected ListImpl _getPortComponent() {
        if (_PortComponent == null) {
            _PortComponent = new ListImpl(new ArrayList());
        }
        return _PortComponent;
    }

    /**
     * Returns the live list rather than a copy view made here, so port components are added or
     * removed through it; there is no setter.
     */
    public List getPortComponent() {
        return _getPortComponent();
    }

    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = value;
    }

    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public WebserviceDescriptionName getWebserviceDescriptionName() {
        return _WebserviceDescriptionName;
    }

    public void setWebserviceDescriptionName(WebserviceDescriptionName value) {
        _WebserviceDescriptionName = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled values land
     * directly in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WebserviceDescriptionImpl.Unmarshaller(context);
    }

    /**
     * Walks the children three times in identical order, first declaring namespace URIs, then
     * attributes, then element content. A child added to one pass but not the others would leave
     * the output inconsistent.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Sized once up front; all three port-component loops stop at this count, so the list must
        // not change during serialization.
        final int len1 = ((_PortComponent == null)?0 :_PortComponent.size());
        context.startElement("", "webservice-description");
        int idx1 = 0;
        // Each single-pass for loop runs at most once and only when its field is non-null, making
        // description, display name and both icons optional.
        for (int sizeLimit = 1; sizeLimit> 0 &&(_Description!= null); -- sizeLimit) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_DisplayName!= null); -- sizeLimit) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_SmallIcon!= null); -- sizeLimit) {
            context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_LargeIcon!= null); -- sizeLimit) {
            context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        // The name, WSDL file and mapping file are written without a null check, so this method
        // treats them as always present.
        context.childAsURIs(((JAXBObject) _WebserviceDescriptionName), "WebserviceDescriptionName");
        context.childAsURIs(((JAXBObject) _WsdlFile), "");
        context.childAsURIs(((JAXBObject) _JaxrpcMappingFile), "JaxrpcMappingFile");
        // Emits port components in list order; with an empty or never-created list, len1 is 0 and
        // nothing is written.
        while (idx1 != len1) {
            context.childAsURIs(((JAXBObject) _PortComponent.get(idx1 ++)), "PortComponent");
        }
        // Closes the namespace-declaration phase; startAttribute may only be called after this
        // point.
        context.endNamespaceDecls();
        int idx_1 = 0;
        // The id attribute is written only when set, and before any child's attributes.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under its id with the serializer before the text is
                // written. A conversion failure is reported through Util instead of aborting the
                // whole serialization.
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_Description!= null); -- sizeLimit) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_DisplayName!= null); -- sizeLimit) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_SmallIcon!= null); -- sizeLimit) {
            context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_LargeIcon!= null); -- sizeLimit) {
            context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsAttributes(((JAXBObject) _WebserviceDescriptionName), "WebserviceDescriptionName");
        context.childAsAttributes(((JAXBObject) _WsdlFile), "");
        context.childAsAttributes(((JAXBObject) _JaxrpcMappingFile), "JaxrpcMappingFile");
        while (idx_1 != len1) {
            context.childAsAttributes(((JAXBObject) _PortComponent.get(idx_1 ++)), "PortComponent");
        }
        // Ends the attribute phase; only after this can child content be written.
        context.endAttributes();
        int idx2 = 0;
        for (int sizeLimit = 1; sizeLimit> 0 &&(_Description!= null); -- sizeLimit) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_DisplayName!= null); -- sizeLimit) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_SmallIcon!= null); -- sizeLimit) {
            context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int sizeLimit = 1; sizeLimit> 0 &&(_LargeIcon!= null); -- sizeLimit) {
            context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsBody(((JAXBObject) _WebserviceDescriptionName), "WebserviceDescriptionName");
        context.childAsBody(((JAXBObject) _WsdlFile), "");
        context.childAsBody(((JAXBObject) _JaxrpcMappingFile), "JaxrpcMappingFile");
        while (idx2 != len1) {
            context.childAsBody(((JAXBObject) _PortComponent.get(idx2 ++)), "PortComponent");
        }
        // Closes the element opened at the start of this method, so each call produces exactly one
        // balanced element.
        context.endElement();
    }

    /**
     * Writes nothing itself, because serializeBody emits this element's own attributes and its
     * children's attributes between its start and end tags.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int len1 = ((_PortComponent == null)?0 :_PortComponent.size());
        int idx1 = 0;
    }

    /**
     * Writes nothing itself, because serializeBody performs the namespace-URI pass for all
     * children.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int len1 = ((_PortComponent == null)?0 :_PortComponent.size());
        int idx1 = 0;
    }

    /**
     * Gives the runtime the raw id for identity lookups, with no conversion applied.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return WebserviceDescription.class;
    }

    /**
     * The grammar is deserialized only on the first call and cached; every call still wraps it in
     * a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Being an inner class, each instance writes straight into the enclosing object's fields, and
     * owner exposes that object to the runtime.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a handler resume at a given state rather than at the start of the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return WebserviceDescriptionImpl.this;
        }

        /**
         * Matches the start tag and then each child in schema order: optional description, display
         * name, small icon and large icon, then required name, WSDL file, mapping file and one or
         * more port components. Names are compared with ==, so a match depends on the caller
         * passing interned strings. For example, if small-icon is the first child, the handler
         * moves from state 1 to 4 to 5 to 6, where it matches and spawns SmallIconImpl.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // The attributes are pushed here so that state 1 can look up the id, and they
                    // are popped again when the end tag arrives in state 12.
                    case  0 :
                        if (("webservice-description" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Takes the id from the pushed attributes if it is there. Either way the
                    // handler moves on to state 4 and re-dispatches the same event, because this
                    // event is still the first child.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $idref = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($idref);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    // States 4 through 7 each try one optional child. On a miss they advance one
                    // state and loop, so a missing child is skipped without consuming the event.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement is the state this
                            // handler resumes in once the child element has finished.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    // Unlike the optional states, a mismatch here breaks to super.enterElement
                    // instead of skipping ahead, so the name element cannot be left out.
                    case  8 :
                        if (("webservice-description-name" == ___local)&&("" == ___uri)) {
                            _WebserviceDescriptionName = ((WebserviceDescriptionNameImpl) spawnChildFromEnterElement((WebserviceDescriptionNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        if (("wsdl-file" == ___local)&&("" == ___uri)) {
                            _WsdlFile = ((WsdlFileImpl) spawnChildFromEnterElement((WsdlFileImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        if (("jaxrpc-mapping-file" == ___local)&&("" == ___uri)) {
                            _JaxrpcMappingFile = ((JaxrpcMappingFileImpl) spawnChildFromEnterElement((JaxrpcMappingFileImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // At least one port component must follow the mapping file, since state 11 has
                    // no skip path.
                    case  11 :
                        if (("port-component" == ___local)&&("" == ___uri)) {
                            ((List) _getPortComponent()).add(((PortComponentImpl) spawnChildFromEnterElement((PortComponentImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Further port components loop back to state 12, so any number after the first
                    // are appended in document order.
                    case  12 :
                        if (("port-component" == ___local)&&("" == ___uri)) {
                            ((List) _getPortComponent()).add(((PortComponentImpl) spawnChildFromEnterElement((PortComponentImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Once the end tag has been consumed, any further event is handed back to the
                    // parent handler.
                    case  13 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached on any unmatched event; the base class decides how to report it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Runs the id through addToIdTable so the unmarshalling context knows this object by it. A
         * conversion failure goes to handleParseConversionException and does not propagate from
         * here.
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
         * An end tag reaching states 4 to 7 means the remaining optional children are absent, so
         * the handler walks forward to state 8. For example, an element with only an id and then
         * its end tag goes 1, 4, 5, 6, 7, 8 and then falls to super.leaveElement, because the
         * required name never arrived.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $idref = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($idref);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    // The end tag is accepted only after at least one port component, which is the
                    // only way to reach state 12.
                    case  12 :
                        if (("webservice-description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    // After completion, a further end tag belongs to the parent and is forwarded
                    // to it.
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles the id arriving as an attribute event rather than in the pushed attribute set. A
         * matching name moves to state 2, where handleText reads its value. Any other attribute
         * skips the id, and the handler steps through the optional-child states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Completes the attribute-event path: in state 3 the id attribute has been read, so its
         * end moves to state 4. States 1 and 4 to 7 advance exactly as they do in leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $idref = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($idref);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    // Only the id attribute's own end tag is accepted here; any other name falls
                    // to super.leaveAttribute.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text matters only in state 2, where it is the id attribute's value. States 1 and 4 to 7
         * advance as in the other events, before the switch is tried again.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $idref = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($idref);
                                continue outer;
                            } else {
                                state = 4;
                                continue outer;
                            }
                        // Moves to state 3 before storing the value, so the following
                        // leaveAttribute finds the expected state.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  7 :
                            state = 8;
                            continue outer;
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text arriving in any state not listed above is dropped without error.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text, including those from the id conversion
                // path, are routed to the base class's text-error handler instead of escaping the
                // event call.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
