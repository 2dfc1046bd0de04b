/*
 * Maps a property element to Java fields and back. It holds eight child values plus an ID. Output
 * goes through an XMLSerializer, and input is read by the inner Unmarshaller state machine.
 * Repeated children (description, display name, icon, extension) live in lazily created lists,
 * while single children and the ID are plain fields. Serialization walks the children in one fixed
 * order three times: namespace URIs, then attributes, then body. The unmarshaller accepts input in
 * that same order and writes parsed values straight into the enclosing instance's fields.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.DefaultValue;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Property;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.PropertyName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SuggestedValue;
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
 * Besides the Property interface, implements the runtime contracts for marshalling, unmarshalling,
 * ID lookup and raw validation; getPrimaryInterface reports Property as the bound interface.
 */
public class PropertyImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Property, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Optional single child: null means absent, and every serialization pass then skips it.
     */
    protected SuggestedValue _SuggestedValue;
    /**
     * Each list field stays null until its _get method first runs; serializeBody reads a null list
     * as empty without creating it.
     */
    protected ListImpl _DisplayName;
    /**
     * Required by the unmarshaller, since state 8 accepts only a property-class element;
     * serializeBody writes it without a null check.
     */
    protected PropertyClass _PropertyClass;
    protected ListImpl _Description;
    protected ListImpl _PropertyExtension;
    protected ListImpl _Icon;
    /**
     * Optional like _SuggestedValue: filled only when default-value appears in state 9, and
     * skipped on output when null.
     */
    protected DefaultValue _DefaultValue;
    /**
     * Required by the unmarshaller, since state 7 advances to 8 only by reading property-name;
     * serializeBody writes it without a null check.
     */
    protected PropertyName _PropertyName;
    /**
     * Stored from the string the context's ID table returns during unmarshalling; on output it is
     * passed through context.onID before being written as an attribute.
     */
    protected String _Id;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Property.class;
    }

    /**
     * This namespace and the local name below form the pair that Unmarshaller state 0 matches
     * before accepting a start tag.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "property";
    }

    public SuggestedValue getSuggestedValue() {
        return _SuggestedValue;
    }

    public void setSuggestedValue(SuggestedValue value) {
        _SuggestedValue = ((SuggestedValue) value);
    }

    /**
     * Creates the list on the first call and returns the same instance afterwards, so it never
     * returns null and edits made through getDisplayName are what serializeBody later writes.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    public List getDisplayName() {
        return _getDisplayName();
    }

    public PropertyClass getPropertyClass() {
        return _PropertyClass;
    }

    public void setPropertyClass(PropertyClass value) {
        _PropertyClass = ((PropertyClass) value);
    }

    /**
     * Same lazy pattern as _getDisplayName; the unmarshaller adds parsed description children
     * through this method, so the list exists whenever one was read.
     */
    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    /**
     * Lazily created like the other lists; states 11 and 12 of the unmarshaller append parsed
     * extensions here.
     */
    protected ListImpl _getPropertyExtension() {
        if (_PropertyExtension == null) {
            _PropertyExtension = new ListImpl(new ArrayList());
        }
        return _PropertyExtension;
    }

    public List getPropertyExtension() {
        return _getPropertyExtension();
    }

    /**
     * Lazily created like the other lists; states 6 and 7 of the unmarshaller append parsed icons
     * here.
     */
    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
    }

    public DefaultValue getDefaultValue() {
        return _DefaultValue;
    }

    public void setDefaultValue(DefaultValue value) {
        _DefaultValue = ((DefaultValue) value);
    }

    public PropertyName getPropertyName() {
        return _PropertyName;
    }

    public void setPropertyName(PropertyName value) {
        _PropertyName = ((PropertyName) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a new handler whose parsed values go into this instance's fields, because
     * the inner class writes through PropertyImpl.this.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PropertyImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same child order: namespace URIs, then
     * attributes (the ID and whatever children contribute), then body content. The serializer
     * calls between passes, endNamespaceDecls and endAttributes, fix that order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        // Lengths are read once up front; a null list counts as zero, so serializing never
        // allocates the lists.
        int displayNameLen = (_DisplayName == null)? 0 :_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)? 0 :_Description.size();
        int extensionIdx = 0;
        int extensionLen = (_PropertyExtension == null)? 0 :_PropertyExtension.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)? 0 :_Icon.size();
        int common;
        context.startElement("", "property");
        // First pass: each child declares the namespace URIs it needs, in the same order the later
        // passes use.
        common = descriptionIdx;
        while (common!= descriptionLen) {
            context.childAsURIs(((JAXBObject) _Description.get(common++)), "Description");
        }
        common = displayNameIdx;
        while (common!= displayNameLen) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(common++)), "DisplayName");
        }
        common = iconIdx;
        while (common!= iconLen) {
            context.childAsURIs(((JAXBObject) _Icon.get(common++)), "Icon");
        }
        // Name and class are passed without a null check, unlike the default and suggested values
        // below.
        context.childAsURIs(((JAXBObject) _PropertyName), "PropertyName");
        context.childAsURIs(((JAXBObject) _PropertyClass), "PropertyClass");
        // This counter loop writes the optional value at most once: it starts at 1, sets 0 and
        // breaks if the field is null, and otherwise drops to 0 after one write.
        common = 1;
        while (common > 0) {
            if (_DefaultValue == null) {
                common = 0;
                break;
            }
            context.childAsURIs(((JAXBObject) _DefaultValue), "DefaultValue");
            common -= 1;
        }
        common = 1;
        while (common > 0) {
            if (_SuggestedValue == null) {
                common = 0;
                break;
            }
            context.childAsURIs(((JAXBObject) _SuggestedValue), "SuggestedValue");
            common -= 1;
        }
        common = extensionIdx;
        while (common!= extensionLen) {
            context.childAsURIs(((JAXBObject) _PropertyExtension.get(common++)), "PropertyExtension");
        }
        // Namespace declarations are closed before any attribute is written; the attribute pass
        // below depends on this call coming first.
        context.endNamespaceDecls();
        // Counters are reset so the same indices can drive the attribute pass; otherwise each loop
        // would start with index equal to length and write nothing.
        descriptionIdx = 0;
        displayNameIdx = 0;
        iconIdx = 0;
        extensionIdx = 0;
        // The ID attribute is written only when set. onID receives this object and its ID and
        // returns the text to write; a conversion failure goes to
        // Util.handlePrintConversionException instead of propagating from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass lets every child add attributes to this element, in the same order as the
        // first pass.
        while (descriptionIdx!= descriptionLen) {
            context.childAsAttributes(((JAXBObject) _Description.get(descriptionIdx++)), "Description");
        }
        while (displayNameIdx!= displayNameLen) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(displayNameIdx++)), "DisplayName");
        }
        while (iconIdx!= iconLen) {
            context.childAsAttributes(((JAXBObject) _Icon.get(iconIdx++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _PropertyName), "PropertyName");
        context.childAsAttributes(((JAXBObject) _PropertyClass), "PropertyClass");
        common = 1;
        while (common > 0) {
            if (_DefaultValue == null) {
                common = 0;
                break;
            }
            context.childAsAttributes(((JAXBObject) _DefaultValue), "DefaultValue");
            common -= 1;
        }
        common = 1;
        while (common > 0) {
            if (_SuggestedValue == null) {
                common = 0;
                break;
            }
            context.childAsAttributes(((JAXBObject) _SuggestedValue), "SuggestedValue");
            common -= 1;
        }
        while (extensionIdx!= extensionLen) {
            context.childAsAttributes(((JAXBObject) _PropertyExtension.get(extensionIdx++)), "PropertyExtension");
        }
        // Ends the start tag, so from here on only body content may be written.
        context.endAttributes();
        // Reset again for the body pass, for the same reason as the earlier reset.
        descriptionIdx = 0;
        displayNameIdx = 0;
        iconIdx = 0;
        extensionIdx = 0;
        // Third pass writes the child elements in the order description, display-name, icon,
        // property-name, property-class, default-value, suggested-value, property-extension, the
        // same order the Unmarshaller accepts.
        while (descriptionIdx!= descriptionLen) {
            context.childAsBody(((JAXBObject) _Description.get(descriptionIdx++)), "Description");
        }
        while (displayNameIdx!= displayNameLen) {
            context.childAsBody(((JAXBObject) _DisplayName.get(displayNameIdx++)), "DisplayName");
        }
        while (iconIdx!= iconLen) {
            context.childAsBody(((JAXBObject) _Icon.get(iconIdx++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _PropertyName), "PropertyName");
        context.childAsBody(((JAXBObject) _PropertyClass), "PropertyClass");
        common = 1;
        while (common > 0) {
            if (_DefaultValue == null) {
                common = 0;
                break;
            }
            context.childAsBody(((JAXBObject) _DefaultValue), "DefaultValue");
            common -= 1;
        }
        common = 1;
        while (common > 0) {
            if (_SuggestedValue == null) {
                common = 0;
                break;
            }
            context.childAsBody(((JAXBObject) _SuggestedValue), "SuggestedValue");
            common -= 1;
        }
        while (extensionIdx!= extensionLen) {
            context.childAsBody(((JAXBObject) _PropertyExtension.get(extensionIdx++)), "PropertyExtension");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = (_DisplayName == null)? 0 :_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)? 0 :_Description.size();
        int extensionIdx = 0;
        int extensionLen = (_PropertyExtension == null)? 0 :_PropertyExtension.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)? 0 :_Icon.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = (_DisplayName == null)? 0 :_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)? 0 :_Description.size();
        int extensionIdx = 0;
        int extensionLen = (_PropertyExtension == null)? 0 :_PropertyExtension.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)? 0 :_Icon.size();
    }

    /**
     * Returns the same value as getId; the identifiable-object contract reads the ID through this
     * method.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Property.class;
    }

    /**
     * Deserializes the schema fragment on the first call and caches it in a static field shared by
     * all instances; every call then wraps that cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    /**
     * Event-driven state machine that fills the enclosing object. States 0–1 read the start tag
     * and ID, and 2–3 take the ID when it arrives as attribute events. States 4–7 accept repeated
     * description, display-name and icon elements. States 7–8 require property-name and then
     * property-class, 9–10 take optional default and suggested values, and 11–12 take repeated
     * extensions. State 13 means the element has ended, and later events go back to the parent
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object every handler method writes into.
         */
        public Object owner() {
            return PropertyImpl.this;
        }

        /**
         * Element names are compared with ==, so a match succeeds only when the caller passes the
         * same interned strings as the literals. A state that cannot use the element either moves
         * past optional content and loops, or breaks to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The start tag's attributes are saved on the context so state 1 can look
                        // up the ID; leaveElement pops them when the property element closes.
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the ID attribute is present it is consumed and registered through
                        // eatText1 before any child is read. Either way the state becomes 4, and
                        // continue retries the same element there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vu);
                        } else {
                            state = 4;
                        }
                        continue ;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The new DescriptionImpl handler takes over this element and returns
                            // to state 5 when done. State 5 still accepts descriptions, so any
                            // number can follow.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No description here, so the state moves to 5 and the same element is
                        // retried.
                        state = 5;
                        continue ;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Trace for a display-name arriving in state 4: the description test
                        // fails, the state becomes 5, and this test matches. The child is spawned
                        // with return state 6, after which descriptions are no longer accepted.
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue ;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue ;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Property-name is required: in state 7 an element that is neither icon
                        // nor property-name breaks out to super.enterElement instead of advancing.
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _PropertyName = ((PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        // Only property-class may follow the name; any other element goes to
                        // super.
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _PropertyClass = ((PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        // Optional: another element moves the state on to 10 and is retried. For
                        // example, a suggested-value right after property-class goes from 9 to 10
                        // and is read with return state 11.
                        if (("default-value" == ___local)&&("" == ___uri)) {
                            _DefaultValue = ((DefaultValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DefaultValueImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue ;
                    case  10 :
                        if (("suggested-value" == ___local)&&("" == ___uri)) {
                            _SuggestedValue = ((SuggestedValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.SuggestedValueImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue ;
                    case  11 :
                        // Extensions return to state 12, which accepts further extensions and
                        // nothing else.
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getPropertyExtension().add(((PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 12;
                        continue ;
                    case  12 :
                        if (("property-extension" == ___local)&&("" == ___uri)) {
                            _getPropertyExtension().add(((PropertyExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.PropertyExtensionImpl.class), 12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 12 only more extensions are valid, so any other element goes to
                        // super.
                        break;
                    case  13 :
                        // State 13 means this element has finished, so the event is passed back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned string in _Id; a
         * failure goes to handleParseConversionException instead of propagating.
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
         * An end tag closes optional sections: states 4, 5, 6, 9, 10 and 11 each step forward and
         * retry until state 12 is reached. For example, </property> right after property-class
         * goes 9 → 10 → 11 → 12 and then matches. States 7 and 8 have no case, so an end tag
         * before the required name or class goes to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  12 :
                        // Pops the attributes pushed in state 0, keeping the context's attribute
                        // stack balanced, and marks the element finished.
                        if (("property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        state = 12;
                        continue ;
                    case  1 :
                        // In state 1 the ID is also consumed here, so the ID is still recorded
                        // before any optional section is skipped.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vu);
                        } else {
                            state = 4;
                        }
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  10 :
                        state = 11;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1, a matching attribute event moves the state to 2; handleText in state 2 then
         * supplies the value, and leaveAttribute in state 3 moves on to 4. Any other attribute
         * walks the optional states forward. It reaches super.enterAttribute when it meets a state
         * without a case, such as 7.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  10 :
                        state = 11;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                    case  11 :
                        state = 12;
                        continue ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 3 closes the ID attribute and resumes at 4, where child elements are read. The
         * other cases move optional states forward as in leaveElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        state = 12;
                        continue ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vu = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vu);
                        } else {
                            state = 4;
                        }
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  4 :
                        state = 5;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  10 :
                        state = 11;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 2 is the ID attribute's value. Optional states advance as in the other
         * handlers. In a state with no case, such as 7, 8 or 12, the method returns with no
         * further action. A RuntimeException raised while processing goes to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  13 :
                            revertToParentFromText(value);
                            return ;
                        case  11 :
                            state = 12;
                            continue ;
                        case  5 :
                            state = 6;
                            continue ;
                        case  10 :
                            state = 11;
                            continue ;
                        case  4 :
                            state = 5;
                            continue ;
                        case  6 :
                            state = 7;
                            continue ;
                        case  1 :
                            final int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vu = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(vu);
                            } else {
                                state = 4;
                            }
                            continue ;
                        case  2 :
                            // The state moves to 3, where leaveAttribute expects it, before the
                            // value is registered.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  9 :
                            state = 10;
                            continue ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
