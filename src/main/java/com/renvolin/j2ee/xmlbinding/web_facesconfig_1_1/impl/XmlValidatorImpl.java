/*
 * Binds the "validator" element with an empty namespace to a Java object. It holds the element's
 * child lists and single children, writes them back out through an XMLSerializer, and reads them
 * in through the inner Unmarshaller state machine. The description, display-name, icon, attribute
 * and property lists are created lazily on first access, so serialization treats a null list as
 * empty. serializeBody walks the children three times in the same order (namespace URIs, then
 * attributes, then body), each pass with its own copy of the list positions. The Unmarshaller
 * moves through states 0 to 12 as SAX events arrive, spawning child handlers for nested elements
 * and storing what they build, then returns control to the parent in state 12.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValidatorClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ValidatorId;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.XmlValidator;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

/**
 * Implements the runtime's element, identity, marshalling, unmarshalling and validation
 * interfaces, so one instance can be built from XML, written back to XML and checked against the
 * schema fragment.
 */
public class XmlValidatorImpl implements XmlValidator, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Each list field stays null until its _get accessor first runs; the serializers read the
     * field directly and count null as zero entries, so serializing never allocates a list.
     */
    protected com.sun.xml.bind.util.ListImpl _DisplayName;
    protected com.sun.xml.bind.util.ListImpl _Property;
    protected com.sun.xml.bind.util.ListImpl _Attribute;
    protected com.sun.xml.bind.util.ListImpl _Description;
    /**
     * Single children have no lazy default: they stay null until a setter or the unmarshaller
     * (states 7 and 8) assigns them.
     */
    protected ValidatorClass _ValidatorClass;
    protected ValidatorId _ValidatorId;
    protected com.sun.xml.bind.util.ListImpl _Icon;
    /**
     * Set by eatText1 from the value addToIdTable returns during unmarshalling, and sent through
     * onID when serialized; when null, serializeBody writes no attribute.
     */
    protected String _Id;
    public static final java.lang.Class version = JAXBVersion.class;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return XmlValidator.class;
    }

    /**
     * The empty namespace and the local name returned below are the same pair serializeBody passes
     * to startElement and the Unmarshaller matches in state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "validator";
    }

    /**
     * Creates the backing ListImpl over a new ArrayList on first call and returns the same
     * instance afterwards, so the public getter and the Unmarshaller share one live list.
     */
    protected com.sun.xml.bind.util.ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Never returns null; entries added to the returned list are written by the next serializeBody
     * call.
     */
    public java.util.List getDisplayName() {
        return this._getDisplayName();
    }

    /**
     * Same lazy pattern as _getDisplayName; the Unmarshaller adds PropertyImpl children here in
     * states 10 and 11.
     */
    protected com.sun.xml.bind.util.ListImpl _getProperty() {
        if (_Property == null) {
            _Property = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Property;
    }

    public java.util.List getProperty() {
        return this._getProperty();
    }

    /**
     * Same lazy pattern; filled by the Unmarshaller in states 9 and 10.
     */
    protected com.sun.xml.bind.util.ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Attribute;
    }

    public java.util.List getAttribute() {
        return this._getAttribute();
    }

    /**
     * Same lazy pattern; filled by the Unmarshaller in states 4 and 5.
     */
    protected com.sun.xml.bind.util.ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Description;
    }

    public java.util.List getDescription() {
        return this._getDescription();
    }

    public ValidatorClass getValidatorClass() {
        return _ValidatorClass;
    }

    public void setValidatorClass(ValidatorClass value) {
        _ValidatorClass = value;
    }

    public ValidatorId getValidatorId() {
        return _ValidatorId;
    }

    public void setValidatorId(ValidatorId value) {
        _ValidatorId = value;
    }

    /**
     * Same lazy pattern; filled by the Unmarshaller in states 6 and 7.
     */
    protected com.sun.xml.bind.util.ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Icon;
    }

    public java.util.List getIcon() {
        return this._getIcon();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * The returned handler starts in state 0 and, being an inner class, writes what it reads
     * straight into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new XmlValidatorImpl.Unmarshaller(context);
    }

    /**
     * Writes this element through context in a fixed call order: startElement, namespace pass,
     * endNamespaceDecls, attribute pass, endAttributes, body pass, endElement.
     */
    public void serializeBody(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx;
        int len;
        idx = 0;
        // Sizes are read once up front. For example, with two descriptions and a null icon list,
        // len_4 is 2 and len_5 is 0, so every icon loop below runs zero times.
        len = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Property == null ? 0 : _Property.size();
        int idx_3 = 0;
        int len_3 = _Attribute == null ? 0 : _Attribute.size();
        int idx_4 = 0;
        int len_4 = _Description == null ? 0 : _Description.size();
        int idx_5 = 0;
        int len_5 = _Icon == null ? 0 : _Icon.size();
        context.startElement("", "validator");
        // namespace declarations pass, with its own copies of the list positions
        int uriIdx = idx;
        int uriIdx_2 = idx_2;
        int uriIdx_3 = idx_3;
        int uriIdx_4 = idx_4;
        int uriIdx_5 = idx_5;
        // Child order is the same in all three passes: description, display-name, icon,
        // validator-id, validator-class, attribute, property. That is also the order the
        // Unmarshaller accepts them in states 4 to 11.
        while (uriIdx_4 != len_4) {
            context.childAsURIs((JAXBObject) _Description.get(uriIdx_4++), "Description");
        }
        while (uriIdx != len) {
            context.childAsURIs((JAXBObject) _DisplayName.get(uriIdx++), "DisplayName");
        }
        while (uriIdx_5 != len_5) {
            context.childAsURIs((JAXBObject) _Icon.get(uriIdx_5++), "Icon");
        }
        // The two single children are handed over as they are, without a size check like the lists
        // get.
        context.childAsURIs((JAXBObject) _ValidatorId, "ValidatorId");
        context.childAsURIs((JAXBObject) _ValidatorClass, "ValidatorClass");
        while (uriIdx_3 != len_3) {
            context.childAsURIs((JAXBObject) _Attribute.get(uriIdx_3++), "Attribute");
        }
        while (uriIdx_2 != len_2) {
            context.childAsURIs((JAXBObject) _Property.get(uriIdx_2++), "Property");
        }
        // Closes the namespace declarations before any attribute is started, as the call order of
        // XMLSerializer requires here.
        context.endNamespaceDecls();

        // attributes pass, with its own copies of the list positions
        int attIdx = idx;
        int attIdx_2 = idx_2;
        int attIdx_3 = idx_3;
        int attIdx_4 = idx_4;
        int attIdx_5 = idx_5;
        // The Id attribute is emitted only when set. onID receives this object and the value, and
        // its result is written as the attribute text.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children get a chance to add attributes to this element's start tag before it is closed.
        while (attIdx_4 != len_4) {
            context.childAsAttributes((JAXBObject) _Description.get(attIdx_4++), "Description");
        }
        while (attIdx != len) {
            context.childAsAttributes((JAXBObject) _DisplayName.get(attIdx++), "DisplayName");
        }
        while (attIdx_5 != len_5) {
            context.childAsAttributes((JAXBObject) _Icon.get(attIdx_5++), "Icon");
        }
        context.childAsAttributes((JAXBObject) _ValidatorId, "ValidatorId");
        context.childAsAttributes((JAXBObject) _ValidatorClass, "ValidatorClass");
        while (attIdx_3 != len_3) {
            context.childAsAttributes((JAXBObject) _Attribute.get(attIdx_3++), "Attribute");
        }
        while (attIdx_2 != len_2) {
            context.childAsAttributes((JAXBObject) _Property.get(attIdx_2++), "Property");
        }

        // Ends the start tag, so everything written after this is element content.
        context.endAttributes();

        // The body pass consumes the original idx counters; nothing reads them afterwards.
        while (idx_4 != len_4) {
            context.childAsBody((JAXBObject) _Description.get(idx_4++), "Description");
        }
        while (idx != len) {
            context.childAsBody((JAXBObject) _DisplayName.get(idx++), "DisplayName");
        }
        while (idx_5 != len_5) {
            context.childAsBody((JAXBObject) _Icon.get(idx_5++), "Icon");
        }
        context.childAsBody((JAXBObject) _ValidatorId, "ValidatorId");
        context.childAsBody((JAXBObject) _ValidatorClass, "ValidatorClass");
        while (idx_3 != len_3) {
            context.childAsBody((JAXBObject) _Attribute.get(idx_3++), "Attribute");
        }
        while (idx_2 != len_2) {
            context.childAsBody((JAXBObject) _Property.get(idx_2++), "Property");
        }

        // Closes the element opened by startElement.
        context.endElement();

    }

    /**
     * Computes the list sizes and writes nothing to context; this element's Id attribute is
     * written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Property == null ? 0 : _Property.size();
        int idx_3 = 0;
        int len_3 = _Attribute == null ? 0 : _Attribute.size();
        int idx_4 = 0;
        int len_4 = _Description == null ? 0 : _Description.size();
        int idx_5 = 0;
        int len_5 = _Icon == null ? 0 : _Icon.size();

    }

    /**
     * Like serializeAttributes, only computes sizes and emits nothing; namespace URIs for the
     * children are emitted inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Property == null ? 0 : _Property.size();
        int idx_3 = 0;
        int len_3 = _Attribute == null ? 0 : _Attribute.size();
        int idx_4 = 0;
        int len_4 = _Description == null ? 0 : _Description.size();
        int idx_5 = 0;
        int len_5 = _Icon == null ? 0 : _Icon.size();

    }

    /**
     * Returns the same _Id as getId; provides it for IdentifiableObject.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return XmlValidator.class;
    }

    /**
     * Deserializes the schema fragment on the first call only and caches it in a static field
     * shared by all instances. Each call then wraps that cached grammar in a new
     * REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static and lazily filled by createRawValidator; stays null until the first call to it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Event-driven reader for one "validator" element. State 0 waits for the start tag, 1 reads
     * the optional Id attribute, 2 and 3 are inside that attribute, 4 to 11 walk the children in
     * schema order, and 12 means the element is done.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        /**
         * Starts in state 0 and passes a fixed string to the superclass unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume reading at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            super.state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler fills.
         */
        public java.lang.Object owner() {
            return XmlValidatorImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or changes state and re-dispatches the
         * same event with continue outer, which skips optional children. For example, in state 4 a
         * "validator-id" start tag moves 4 to 5 to 6 to 7, where a ValidatorIdImpl child is
         * spawned to resume at 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (super.state) {
                    case 0:
                        // Names are compared by reference, so this matches only when the incoming
                        // strings are the same instances as these literals.
                        if (("validator" == ___local) && ("" == ___uri)) {
                            // Makes the element's attributes available to getAttribute and
                            // eatAttribute in state 1; leaveElement pops them again in state 11.
                            context.pushAttributes(__atts, false);
                            super.state = 1;
                            return;
                        }
                        break;
                    // State 12 means this element is finished, so the event belongs to the parent
                    // handler.
                    case 12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 1:
                        // Looks the Id attribute up in the pushed attributes. Present or absent,
                        // the state becomes 4, so the attribute is optional; when present it is
                        // eaten and stored by eatText1 before re-dispatch.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            super.state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        super.state = 4;
                        continue outer;
                    case 4:
                        if (("description" == ___local) && ("" == ___uri)) {
                            // The int argument is the state this handler resumes in once the
                            // spawned child ends. Moving from 4 to 5 and looping on 5 lets zero or
                            // more descriptions appear.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        super.state = 5;
                        continue outer;
                    case 5:
                        if (("description" == ___local) && ("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // After descriptions, zero or more display-names, looping on state 6.
                        if (("display-name" == ___local) && ("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        super.state = 6;
                        continue outer;
                    case 6:
                        if (("display-name" == ___local) && ("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Zero or more icons, looping on state 7.
                        if (("icon" == ___local) && ("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        super.state = 7;
                        continue outer;
                    case 7:
                        if (("icon" == ___local) && ("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // validator-id must follow the icons: state 7 offers no skip, so any other
                        // element drops to the superclass's enterElement.
                        if (("validator-id" == ___local) && ("" == ___uri)) {
                            _ValidatorId = ((ValidatorIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 8:
                        // State 8 accepts only validator-class, then resumes at 9.
                        if (("validator-class" == ___local) && ("" == ___uri)) {
                            _ValidatorClass = ((ValidatorClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValidatorClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 9:
                        // Zero or more attribute children, then zero or more property children in
                        // states 10 and 11.
                        if (("attribute" == ___local) && ("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        super.state = 10;
                        continue outer;
                    case 10:
                        if (("attribute" == ___local) && ("" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("property" == ___local) && ("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        super.state = 11;
                        continue outer;
                    case 11:
                        if (("property" == ___local) && ("" == ___uri)) {
                            _getProperty().add(((PropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                }
                // Events no case accepted are passed to the superclass implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Registers the raw value through addToIdTable and stores what it returns as _Id. A
         * conversion failure goes to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value) throws org.xml.sax.SAXException {
            try {
                XmlValidatorImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The closing "validator" tag is accepted only in state 11; optional states 4, 5, 6, 9 and
         * 10 step forward to reach it. States 7 and 8 have no case because validator-id and
         * validator-class are required. For example, after validator-class returns in state 9, the
         * end tag goes 9 to 10 to 11, then pops attributes and sets 12.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (super.state) {
                    case 12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 11:
                        if (("validator" == ___local) && ("" == ___uri)) {
                            // Balances the pushAttributes from state 0 before control returns to
                            // the parent.
                            context.popAttributes();
                            super.state = 12;
                            return;
                        }
                        break;
                    case 10:
                        super.state = 11;
                        continue outer;
                    case 9:
                        super.state = 10;
                        continue outer;
                    case 6:
                        super.state = 7;
                        continue outer;
                    case 5:
                        super.state = 6;
                        continue outer;
                    case 4:
                        super.state = 5;
                        continue outer;
                    // An element closing straight after its start tag still gets its Id attribute
                    // read here, as in enterElement.
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            super.state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        super.state = 4;
                        continue outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 1, an attribute with the Id name moves to 2 to wait for its text; any other
         * name gives up on the Id and re-dispatches from 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            while (true) {
                switch (super.state) {
                    case 12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 10:
                        super.state = 11;
                        continue;
                    case 9:
                        super.state = 10;
                        continue;
                    case 6:
                        super.state = 7;
                        continue;
                    case 5:
                        super.state = 6;
                        continue;
                    case 4:
                        super.state = 5;
                        continue;
                    case 1:
                        if (("" == ___local) && ("" == ___uri)) {
                            super.state = 2;
                            return;
                        }
                        super.state = 4;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached after handleText stored the attribute value; closing that attribute
         * resumes the child sequence at 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (super.state) {
                    case 12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 10:
                        super.state = 11;
                        continue outer;
                    case 9:
                        super.state = 10;
                        continue outer;
                    case 6:
                        super.state = 7;
                        continue outer;
                    case 5:
                        super.state = 6;
                        continue outer;
                    case 4:
                        super.state = 5;
                        continue outer;
                    case 3:
                        if (("" == ___local) && ("" == ___uri)) {
                            super.state = 4;
                            return;
                        }
                        break;
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            super.state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        super.state = 4;
                        continue outer;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 2 stores text as the Id value and moves to 3. States with no case return silently,
         * so text there is ignored. A RuntimeException is passed to handleUnexpectedTextException
         * together with the text.
         */
        public void handleText(final java.lang.String value) throws org.xml.sax.SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (super.state) {
                        case 12:
                            revertToParentFromText(value);
                            return;
                        case 10:
                            super.state = 11;
                            continue outer;
                        case 9:
                            super.state = 10;
                            continue outer;
                        case 6:
                            super.state = 7;
                            continue outer;
                        case 5:
                            super.state = 6;
                            continue outer;
                        case 4:
                            super.state = 5;
                            continue outer;
                        case 2:
                            super.state = 3;
                            eatText1(value);
                            return;
                        // Text arriving right after the start tag still triggers the Id lookup
                        // before it is handled from state 4 onward.
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                super.state = 4;
                                eatText1($value);
                                continue outer;
                            }
                            super.state = 4;
                            continue outer;
                    }
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
