/*
 * Binds a faces-config facet element to a Java object and converts it back to XML. The object
 * holds lazily created lists of description, display-name, icon and facet-extension children, plus
 * a single facet name and an identifier string. serializeBody writes these in three passes over
 * the same data (namespace URIs, attributes, then body content), always in the order description,
 * display-name, icon, facet-name, facet-extension. The inner Unmarshaller is a state machine
 * driven by SAX-style callbacks that fills the same fields in that same order. createRawValidator
 * builds a grammar once per class and reuses it for every later validator.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Facet;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacetName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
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
 * Element object for a facet; getters expose live lists, so callers add or remove children through
 * the returned List rather than through setters.
 */
public class FacetImpl implements Facet, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until its getter or the unmarshaller first touches it; the serializer treats null
     * as an empty list.
     */
    protected ListImpl _DisplayName;
    /**
     * Single required child; the unmarshaller fills it only on a facet-name element seen in state
     * 7.
     */
    protected FacetName _FacetName;
    protected ListImpl _Description;
    protected ListImpl _FacetExtension;
    protected ListImpl _Icon;
    /**
     * Set by setId or by the unmarshaller through the context's ID table, and written out through
     * the serializer's onID callback.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Facet.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "facet";
    }

    /**
     * Creates the backing list on first access, so a fresh object allocates nothing until a list
     * is asked for; every later call returns the same instance.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the next
     * serialization.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    public FacetName getFacetName() {
        return _FacetName;
    }

    public void setFacetName(FacetName value) {
        _FacetName = value;
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    protected ListImpl _getFacetExtension() {
        if (_FacetExtension == null) {
            _FacetExtension = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _FacetExtension;
    }

    public List getFacetExtension() {
        return _getFacetExtension();
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this object, so the parsed children land in this
     * instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FacetImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in three passes, because namespace declarations and attributes must be
     * complete before any body content. Each pass visits the children in the same order the
     * unmarshaller expects them.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        XMLSerializer bb = context;
        int _i_DisplayName = 0;
        int _len_DisplayName;
        int _i_Description = 0;
        int _len_Description;
        int _i_FacetExtension = 0;
        int _len_FacetExtension;
        int _i_Icon = 0;
        int _len_Icon;
        // A list never created is counted as zero; for example, with _Icon still null, _len_Icon
        // is 0 and all three icon loops do nothing.
        if (_DisplayName == null) {
            _len_DisplayName = 0;
        } else {
            _len_DisplayName = (_DisplayName.size());
        }
        if (_Description == null) {
            _len_Description = 0;
        } else {
            _len_Description = (_Description.size());
        }
        if (_FacetExtension == null) {
            _len_FacetExtension = 0;
        } else {
            _len_FacetExtension = (_FacetExtension.size());
        }
        if (_Icon == null) {
            _len_Icon = 0;
        } else {
            _len_Icon = (_Icon.size());
        }
        // The element starts before any child is visited, so the namespace pass below can declare
        // the URIs on it.
        context.startElement("", "facet");
        // each pass walks the lists with its own copy of the indices
        int _u_FacetExtension = _i_FacetExtension;
        int _u_Description = _i_Description;
        int _u_Icon = _i_Icon;
        int _u_DisplayName = _i_DisplayName;
        // URI pass: each child reports the namespaces it needs before the declarations are closed.
        while (_u_Description != _len_Description) {
            bb.childAsURIs(((JAXBObject) _Description.get(_u_Description++)), "Description");
        }
        while (_u_DisplayName != _len_DisplayName) {
            bb.childAsURIs(((JAXBObject) _DisplayName.get(_u_DisplayName++)), "DisplayName");
        }
        while (_u_Icon != _len_Icon) {
            bb.childAsURIs(((JAXBObject) _Icon.get(_u_Icon++)), "Icon");
        }
        // The facet name is passed on unconditionally in each pass, with no null check like the
        // one the lists get.
        bb.childAsURIs(((JAXBObject) _FacetName), "FacetName");
        while (_u_FacetExtension != _len_FacetExtension) {
            bb.childAsURIs(((JAXBObject) _FacetExtension.get(_u_FacetExtension++)), "FacetExtension");
        }
        // Closes namespace declarations; after this no child may add a namespace, so the URI pass
        // must stay ahead of the attribute pass.
        bb.endNamespaceDecls();
        int _a_FacetExtension = _i_FacetExtension;
        int _a_Description = _i_Description;
        int _a_Icon = _i_Icon;
        int _a_DisplayName = _i_DisplayName;
        // The identifier attribute is written only when an id is set; onID lets the serializer
        // record this object under that id before the text is output.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass: children may contribute attributes to this element before endAttributes
        // seals the start tag.
        while (_a_Description != _len_Description) {
            bb.childAsAttributes(((JAXBObject) _Description.get(_a_Description++)), "Description");
        }
        while (_a_DisplayName != _len_DisplayName) {
            bb.childAsAttributes(((JAXBObject) _DisplayName.get(_a_DisplayName++)), "DisplayName");
        }
        while (_a_Icon != _len_Icon) {
            bb.childAsAttributes(((JAXBObject) _Icon.get(_a_Icon++)), "Icon");
        }
        bb.childAsAttributes(((JAXBObject) _FacetName), "FacetName");
        while (_a_FacetExtension != _len_FacetExtension) {
            bb.childAsAttributes(((JAXBObject) _FacetExtension.get(_a_FacetExtension++)), "FacetExtension");
        }
        bb.endAttributes();
        // Body pass uses the original _i_ counters last, emitting each child's content in schema
        // order.
        while (_i_Description != _len_Description) {
            bb.childAsBody(((JAXBObject) _Description.get(_i_Description++)), "Description");
        }
        while (_i_DisplayName != _len_DisplayName) {
            bb.childAsBody(((JAXBObject) _DisplayName.get(_i_DisplayName++)), "DisplayName");
        }
        while (_i_Icon != _len_Icon) {
            bb.childAsBody(((JAXBObject) _Icon.get(_i_Icon++)), "Icon");
        }
        bb.childAsBody(((JAXBObject) _FacetName), "FacetName");
        while (_i_FacetExtension != _len_FacetExtension) {
            bb.childAsBody(((JAXBObject) _FacetExtension.get(_i_FacetExtension++)), "FacetExtension");
        }
        context.endElement();
    }

    /**
     * Computes each list's length the same way serializeBody does, with null counted as zero.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int _i_DisplayName = 0;
        int _len_DisplayName;
        int _i_Description = 0;
        int _len_Description;
        int _i_FacetExtension = 0;
        int _len_FacetExtension;
        int _i_Icon = 0;
        int _len_Icon;
        if (_DisplayName == null) {
            _len_DisplayName = 0;
        } else {
            _len_DisplayName = (_DisplayName.size());
        }
        if (_Description == null) {
            _len_Description = 0;
        } else {
            _len_Description = (_Description.size());
        }
        if (_FacetExtension == null) {
            _len_FacetExtension = 0;
        } else {
            _len_FacetExtension = (_FacetExtension.size());
        }
        if (_Icon == null) {
            _len_Icon = 0;
        } else {
            _len_Icon = (_Icon.size());
        }
    }

    /**
     * Counts each list with the same null-as-zero rule as serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int _i_DisplayName = 0;
        int _len_DisplayName;
        int _i_Description = 0;
        int _len_Description;
        int _i_FacetExtension = 0;
        int _len_FacetExtension;
        int _i_Icon = 0;
        int _len_Icon;
        if (_DisplayName == null) {
            _len_DisplayName = 0;
        } else {
            _len_DisplayName = (_DisplayName.size());
        }
        if (_Description == null) {
            _len_Description = 0;
        } else {
            _len_Description = (_Description.size());
        }
        if (_FacetExtension == null) {
            _len_FacetExtension = 0;
        } else {
            _len_FacetExtension = (_FacetExtension.size());
        }
        if (_Icon == null) {
            _len_Icon = 0;
        } else {
            _len_Icon = (_Icon.size());
        }
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Facet.class);
    }

    /**
     * The first call deserializes the grammar into the static field; later calls skip that step,
     * and every call wraps the grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner state machine: state says which part of a facet comes next, and each callback either
     * handles the event, moves to a later state and loops again, or hands the event to the
     * superclass.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing FacetImpl, not a new one.
         */
        public Object owner() {
            return (FacetImpl.this);
        }

        /**
         * Example: a facet with two descriptions, one icon and a facet name goes 0 to 1 to 4; the
         * first description is spawned with resume state 5; the second matches in 5 and again
         * resumes in 5; the icon fails both tests in 5, so the loop moves to 6, where it is
         * spawned with resume state 7; the facet name in 7 resumes in 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0 :
                        // Comparison is by reference, so this matches only when the caller passes
                        // the same string instance as the literal, such as an interned name.
                        if (("facet" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed here so that state 1 and the later callbacks
                            // can look up and consume the identifier attribute from the context.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        {
                            // A negative index means the attribute is absent; either way the
                            // machine moves to 4, and the id is stored only when the attribute was
                            // found.
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The number given to the child spawn is the state this handler takes
                            // up again when that child ends, so a repeated element keeps the
                            // machine in the state that allows another one.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            // Not a description, so the optional, repeatable description part is
                            // over; the event is tried again in the next state.
                            state = 5;
                            continue;
                        }
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("display-name" == ___local)&&("" == ___uri)) {
                                _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                state = 6;
                                continue;
                            }
                        }
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("icon" == ___local)&&("" == ___uri)) {
                                _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                                return;
                            } else {
                                state = 7;
                                continue;
                            }
                        }
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            if (("facet-name" == ___local)&&("" == ___uri)) {
                                // The facet name is required: state 7 has no fallback to a later
                                // state, so any other element reaches super.enterElement.
                                _FacetName = ((FacetNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  8 :
                        // Facet extensions are optional and repeatable; anything else moves to 9,
                        // where only another facet-extension is handled here.
                        if (("facet-extension" == ___local)&&("" == ___uri)) {
                            _getFacetExtension().add(((FacetExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetExtensionImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            state = 9;
                            continue;
                        }
                    case  9 :
                        if (("facet-extension" == ___local)&&("" == ___uri)) {
                            _getFacetExtension().add(((FacetExtensionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.FacetExtensionImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // After the facet end tag, any further event is passed back to the parent
                    // handler.
                    case  10 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Registers the value in the context's ID table and keeps what that call returns as _Id;
         * conversion failures go to the parse-conversion handler rather than propagating directly.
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
         * End tags skip the optional states one at a time until state 9; a facet end tag seen with
         * no facet name reaches state 7, which has no case here, so the superclass receives it.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        // Popping here balances the push made in state 0, and state 10 marks the
                        // element as finished.
                        if (("facet" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 1 a matching attribute moves to 2, so its text arrives through handleText;
         * other attributes skip ahead through the optional states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        // Uses the same reference comparison as the element checks, so only the
                        // same string instance matches.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        /**
         * State 3 is reached only after the identifier attribute's text has been taken in state 2;
         * leaving it returns to the content states at 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in state 2 is the identifier attribute's value; in states with no case the text is
         * dropped without error.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    String v = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                        case  2 :
                            // The state moves to 3 before the value is parsed, so a conversion
                            // failure inside eatText1 still leaves the machine waiting for the
                            // attribute to end.
                            state = 3;
                            eatText1(value);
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
                        case  8 :
                            state = 9;
                            continue;
                        case  10 :
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
