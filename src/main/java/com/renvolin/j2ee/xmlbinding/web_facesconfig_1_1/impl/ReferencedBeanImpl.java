/*
 * Binds a referenced-bean XML element to a Java object and writes it back out. The object holds
 * three lazily created lists (description, display-name, icon), two single children
 * (referenced-bean-name and referenced-bean-class) and an optional id string. serializeBody walks
 * these fields in several passes over an XMLSerializer: namespace URIs, then attributes, then
 * body. The nested Unmarshaller is a state machine driven by SAX events that fills the same fields
 * in that fixed element order and then hands later events back to its parent. createRawValidator
 * builds a grammar once, caches it in a static field shared by all instances, and wraps it for
 * validation.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBean;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBeanClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBeanName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the runtime's marshalling, unmarshalling, identity and validation interfaces, so each
 * of those subsystems can treat this element through a common contract.
 */
public class ReferencedBeanImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ReferencedBean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stays null until _getDisplayName is first called, directly or by the unmarshaller; the
     * serializer counts a null list as zero items.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    /**
     * Stays null until set or unmarshalled in state 8; serializeBody passes it in every pass
     * without a null check.
     */
    protected ReferencedBeanClass _ReferencedBeanClass;
    protected ListImpl _Icon;
    /**
     * Optional id; when null, serializeBody writes no id attribute, and when unmarshalled it goes
     * through the context's ID table first.
     */
    protected java.lang.String _Id;
    protected ReferencedBeanName _ReferencedBeanName;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Grammar shared by every instance, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (ReferencedBean.class);
    }

    /**
     * Together with the local name, this identifies the element; the unmarshaller compares
     * incoming tags against the same namespace and name.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "referenced-bean";
    }

    /**
     * Creates the list on first use, so callers never get null; the same ListImpl is returned each
     * time, so adding to it changes this object.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live internal list rather than a copy, so edits through it are serialized later.
     */
    public java.util.List getDisplayName() {
        return _getDisplayName();
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public java.util.List getDescription() {
        return _getDescription();
    }

    /**
     * Returns null if the value was never set or unmarshalled.
     */
    public ReferencedBeanClass getReferencedBeanClass() {
        return _ReferencedBeanClass;
    }

    public void setReferencedBeanClass(ReferencedBeanClass value) {
        _ReferencedBeanClass = ((ReferencedBeanClass) value);
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public java.util.List getIcon() {
        return _getIcon();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = ((java.lang.String) value);
    }

    public ReferencedBeanName getReferencedBeanName() {
        return _ReferencedBeanName;
    }

    public void setReferencedBeanName(ReferencedBeanName value) {
        _ReferencedBeanName = ((ReferencedBeanName) value);
    }

    /**
     * Returns an unmarshaller bound to this instance; its event handlers write straight into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReferencedBeanImpl.Unmarshaller(context);
    }

    /**
     * Each pass must visit every list item from index 0, so each list gets a separate counter copy
     * per pass; with two descriptions, idx_3, idx_6 and idx_1 each step through 0 and 1 in turn.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len_1 = (_Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len_2 = (_Icon == null) ? 0 : _Icon.size();
        // The element must be opened before children can contribute namespace declarations.
        context.startElement("", "referenced-bean");
        int idx_4 = idx_2;
        int idx_3 = idx_1;
        int idx_5 = idx;
        // First pass: every child declares its namespace URIs before endNamespaceDecls closes
        // them; the child order here matches the body order below.
        while (idx_3 != len_1) {
            context.childAsURIs(((JAXBObject) _Description.get(idx_3++)), "Description");
        }
        while (idx_5 != len) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx_5++)), "DisplayName");
        }
        while (idx_4 != len_2) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx_4++)), "Icon");
        }
        context.childAsURIs(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsURIs(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        int idx_7 = idx_2;
        int idx_6 = idx_1;
        int idx_8 = idx;
        // The id attribute is written only when set; onID lets the serializer record this object
        // under its id, and a conversion failure goes to Util.handlePrintConversionException
        // instead of escaping.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(((String) context.onID(this, _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children contribute attributes, using fresh counter copies because the
        // first pass advanced its own.
        while (idx_6 != len_1) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx_6++)), "Description");
        }
        while (idx_8 != len) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_8++)), "DisplayName");
        }
        while (idx_7 != len_2) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_7++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsAttributes(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        // Attributes are closed before any child body content is written.
        context.endAttributes();
        // Third pass reuses the original counters, which are still at zero, and writes
        // description, display-name, icon, name and class in the order the unmarshaller expects.
        while (idx_1 != len_1) {
            context.childAsBody(((JAXBObject) _Description.get(idx_1++)), "Description");
        }
        while (idx != len) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx++)), "DisplayName");
        }
        while (idx_2 != len_2) {
            context.childAsBody(((JAXBObject) _Icon.get(idx_2++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsBody(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        context.endElement();
    }

    /**
     * Computes the list sizes but emits nothing; this element's id attribute is written inside
     * serializeBody between endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len_1 = (_Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len_2 = (_Icon == null) ? 0 : _Icon.size();
    }

    /**
     * Likewise emits nothing; child namespace URIs are declared in the first pass of
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len_1 = (_Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len_2 = (_Icon == null) ? 0 : _Icon.size();
    }

    /**
     * Gives the runtime's identity tracking the same value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (ReferencedBean.class);
    }

    /**
     * Deserializes the grammar only while the static cache is empty, then wraps the shared grammar
     * in a new REDocumentDeclaration on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that consumes SAX events for a referenced-bean element.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Runs the one-argument constructor, then overwrites the state it leaves, so the machine
         * resumes at startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the outer instance that this machine fills.
         */
        public Object owner() {
            return ReferencedBeanImpl.this;
        }

        /**
         * In each handler, continue re-examines the same event after an optional part is skipped,
         * return means the event was consumed, and break passes it to the base class handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 0 accepts only the referenced-bean start tag; pushAttributes keeps its
                    // attributes available for the getAttribute and eatAttribute calls in state 1.
                    case 0:
                        if (("referenced-bean" != ___local)||("" != ___uri)) {
                            break;
                        }
                        context.pushAttributes(attrs, false);
                        state = 1;
                        return;
                    // The id attribute is optional: if found, it is eaten and stored through
                    // eatText1, otherwise it is skipped; both routes reach state 4 and then
                    // examine the same event again.
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                            }
                        } else {
                            state = 4;
                        }
                        continue;
                    // Descriptions may repeat: a spawned child returns to state 5, and state 5
                    // also accepts description; for description, description, display-name, the
                    // path is 4 to 5, 5 to 5, then 5 to 6.
                    case 4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        state = 5;
                        continue;
                    case 5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        // No further descriptions are allowed once another element appears.
                        state = 6;
                        continue;
                    case 6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        state = 7;
                        continue;
                    // Icons may repeat; referenced-bean-name is required next, and any other
                    // element falls to the base class.
                    case 7:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, attrs)));
                            return;
                        }
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            _ReferencedBeanName = ((ReferencedBeanNameImpl) spawnChildFromEnterElement((ReferencedBeanNameImpl.class), 8, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    // referenced-bean-class must follow the name; its child returns to state 9,
                    // where only the closing tag is accepted.
                    case 8:
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            _ReferencedBeanClass = ((ReferencedBeanClassImpl) spawnChildFromEnterElement((ReferencedBeanClassImpl.class), 9, ___uri, ___local, ___qname, attrs));
                            return;
                        }
                        break;
                    // State 10 means this element is complete, so events are handed back to the
                    // parent handler.
                    case 10:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned string; a failure
         * goes to handleParseConversionException rather than propagating directly.
         */
        private void eatText1(final String $value$)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable($value$));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End tags advance through the optional states 4 to 7, but state 7 has no case here; an
         * empty referenced-bean runs 1, 4, 5, 6, 7 and then falls to the base class because the
         * required name is missing.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                            }
                        } else {
                            state = 4;
                        }
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    // Popping here balances the pushAttributes done in state 0 before the machine
                    // hands control back.
                    case 9:
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 1 the matching attribute moves the machine to state 2, so the next text is the
         * id value; any other attribute skips the id step and re-enters at state 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 3 follows the id text; leaving that attribute completes it and moves to state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                            }
                        } else {
                            state = 4;
                        }
                        continue;
                    // Only the attribute opened in state 1 can close here; any other name falls to
                    // the base class.
                    case 3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text is significant only in state 2, where it becomes the id; in states without a case,
         * text is dropped without calling the base class.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                {
                                    final String $value$ = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1($value$);
                                }
                            } else {
                                state = 4;
                            }
                            continue;
                        // State 3 then waits for leaveAttribute to finish the id attribute.
                        case 2:
                            state = 3;
                            eatText1(value);
                            return;
                        case 4:
                            state = 5;
                            continue;
                        case 5:
                            state = 6;
                            continue;
                        case 6:
                            state = 7;
                            continue;
                        case 10:
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
