/*
 * Binds a no-namespace navigation-rule element to a Java object and back. The description,
 * display-name, icon and navigation-case children live in lists that the underscore getters create
 * lazily, while from-view-id and the ID value are single fields. serializeBody writes the element
 * in three passes over the same children: namespace URIs, then attributes, then bodies, each in
 * the order description, display-name, icon, from-view-id, navigation-case. The inner Unmarshaller
 * is a state machine fed by SAX-style events that fills the same fields, accepts children only in
 * that same order, and hands control back to its parent handler after the closing tag moves it to
 * state 10.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromViewId;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.NavigationRule;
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
 * Implements the public NavigationRule interface plus the runtime hooks for unmarshalling,
 * serialization, validation and ID lookup; getPrimaryInterface and PRIMARY_INTERFACE_CLASS both
 * report NavigationRule.
 */
public class NavigationRuleImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.NavigationRule, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Each list field stays null until its underscore getter first runs, so serialization reads a
     * null field as size 0 and does not create the list.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    protected ListImpl _Icon;
    protected ListImpl _NavigationCase;
    /**
     * Single-valued: filled by setFromViewId or by the unmarshaller in state 7; null means absent,
     * and every serialization pass then skips it.
     */
    protected FromViewId _FromViewId;
    /**
     * Holds the value that the unmarshaller got back from the context's ID table; serializeBody
     * writes it back through context.onID and skips the attribute while it is null.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Static cache shared by all instances, filled by createRawValidator the first time it finds
     * the field null.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return NavigationRule.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The same local name, with the empty namespace above, is what the Unmarshaller matches for
     * the opening and closing tags.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "navigation-rule";
    }

    /**
     * Creates the backing list on first use, so the public getter never returns null and elements
     * added through it are the ones serializeBody and the unmarshaller both use.
     */
    protected com.sun.xml.bind.util.ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the object held in _DisplayName, so adding to the result changes what the next
     * serialization writes.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    /**
     * Same lazy creation as _getDisplayName; the unmarshaller appends description children here in
     * states 4 and 5.
     */
    protected com.sun.xml.bind.util.ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    /**
     * Same lazy creation; the unmarshaller appends icon children here in states 6 and 7.
     */
    protected com.sun.xml.bind.util.ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
    }

    /**
     * Same lazy creation; the unmarshaller appends navigation-case children here in states 8 and
     * 9.
     */
    protected com.sun.xml.bind.util.ListImpl _getNavigationCase() {
        if (_NavigationCase == null) {
            _NavigationCase = new ListImpl(new ArrayList());
        }
        return _NavigationCase;
    }

    public List getNavigationCase() {
        return _getNavigationCase();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromViewId getFromViewId() {
        return _FromViewId;
    }

    /**
     * Stores the argument as is; serializeBody later casts it to JAXBObject, so an object not
     * implementing that interface fails only when serialized.
     */
    public void setFromViewId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromViewId value) {
        _FromViewId = ((FromViewId) value);
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * A non-null value makes serializeBody emit an attribute through context.onID; null leaves the
     * attribute out.
     */
    public void setId(java.lang.String value) {
        _Id = ((java.lang.String) value);
    }

    /**
     * Each call builds a fresh inner Unmarshaller tied to this instance, so parsed children and
     * the ID go into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NavigationRuleImpl.Unmarshaller(context);
    }

    /**
     * Takes the sizes once at the start, then runs three passes with separate index copies so each
     * pass walks every list from 0 to its length.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        // A null list counts as length 0, so serializing an untouched object writes no children
        // and does not create any list.
        int len1 = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx2 = 0;
        int len2 = (_Description == null) ? 0 : _Description.size();
        int idx3 = 0;
        int len3 = (_Icon == null) ? 0 : _Icon.size();
        int idx4 = 0;
        int len4 = (_NavigationCase == null) ? 0 : _NavigationCase.size();
        context.startElement("", "navigation-rule");
        // Copies of the start indices for the URI pass; idx1 to idx4 themselves are kept at 0 for
        // the body pass.
        int idx_0 = idx2;
        int idx_3 = idx4;
        int idx_4 = idx3;
        int idx_5 = idx1;
        // First pass: each child reports the namespace URIs it needs before endNamespaceDecls
        // closes the declarations of this start tag.
        while (idx_0 != len2) {
            context.childAsURIs(((JAXBObject) _Description.get(idx_0++)), "Description");
        }
        while (idx_5 != len1) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx_5++)), "DisplayName");
        }
        while (idx_4 != len3) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx_4++)), "Icon");
        }
        if (_FromViewId!= null) {
            context.childAsURIs(((JAXBObject) _FromViewId), "FromViewId");
        }
        while (idx_3 != len4) {
            context.childAsURIs(((JAXBObject) _NavigationCase.get(idx_3++)), "NavigationCase");
        }
        context.endNamespaceDecls();
        // Fresh copies for the attribute pass, since the URI pass moved its own indices to the
        // ends.
        int idx_7 = idx2;
        int idx_9 = idx4;
        int idx_10 = idx3;
        int idx_11 = idx1;
        // The ID goes through context.onID with this object as owner; any exception from the
        // conversion goes to Util.handlePrintConversionException instead of propagating directly.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children may add attributes to this element, in the same child order as the
        // other passes.
        while (idx_7 != len2) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx_7++)), "Description");
        }
        while (idx_11 != len1) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_11++)), "DisplayName");
        }
        while (idx_10 != len3) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_10++)), "Icon");
        }
        if (_FromViewId!= null) {
            context.childAsAttributes(((JAXBObject) _FromViewId), "FromViewId");
        }
        while (idx_9 != len4) {
            context.childAsAttributes(((JAXBObject) _NavigationCase.get(idx_9++)), "NavigationCase");
        }
        context.endAttributes();
        // Third pass, after endAttributes: writes the child bodies with the original indices, in
        // the order the Unmarshaller expects to read them back.
        while (idx2 != len2) {
            context.childAsBody(((JAXBObject) _Description.get(idx2++)), "Description");
        }
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx1++)), "DisplayName");
        }
        while (idx3 != len3) {
            context.childAsBody(((JAXBObject) _Icon.get(idx3++)), "Icon");
        }
        if (_FromViewId!= null) {
            context.childAsBody(((JAXBObject) _FromViewId), "FromViewId");
        }
        while (idx4 != len4) {
            context.childAsBody(((JAXBObject) _NavigationCase.get(idx4++)), "NavigationCase");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        int len1 = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx2 = 0;
        int len2 = (_Description == null) ? 0 : _Description.size();
        int idx3 = 0;
        int len3 = (_Icon == null) ? 0 : _Icon.size();
        int idx4 = 0;
        int len4 = (_NavigationCase == null) ? 0 : _NavigationCase.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        int len1 = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx2 = 0;
        int len2 = (_Description == null) ? 0 : _Description.size();
        int idx3 = 0;
        int len3 = (_Icon == null) ? 0 : _Icon.size();
        int idx4 = 0;
        int len4 = (_NavigationCase == null) ? 0 : _NavigationCase.size();
    }

    /**
     * Reads the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return NavigationRule.class;
    }

    /**
     * Builds a new REDocumentDeclaration on each call but deserializes the grammar only when the
     * static cache is still null.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag, 1 reads the ID from the pushed attributes, 2 and 3
     * handle it as a separate attribute event, 4 to 9 accept the children in order, and 10 means
     * the closing tag was seen.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base class the NavigationRuleImpl whose fields this handler fills.
         */
        public Object owner() {
            return NavigationRuleImpl.this;
        }

        /**
         * Steps that only skip ahead set the state and continue, so one event can pass through
         * several states. Example: after one description, an icon arrives in state 5, moves to 6,
         * and is taken there, leaving state 7.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared by reference with ==, so a match needs the caller to
                        // pass String instances identical to these literals.
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            // Saves the tag's attributes so that state 1, reached by whichever
                            // event comes next, can pull the ID value from them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // If the attribute is present it is consumed and stored through eatText1;
                        // either way the parse moves on to the child states starting at 4.
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler is created with 5 as the state to continue in, so
                            // further description elements are still accepted before moving on.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // No description here, so the element is retried against the states
                            // that follow.
                            state = 5;
                            continue;
                        }
                    case 5:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 6;
                            continue;
                        }
                    case 6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case 7:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            // Assigned, not added: from-view-id is single-valued, and returning in
                            // state 8 means a second one is no longer accepted.
                            _FromViewId = ((FromViewIdImpl) spawnChildFromEnterElement((FromViewIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 8;
                            continue;
                        }
                    case 8:
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getNavigationCase().add(((NavigationCaseImpl) spawnChildFromEnterElement((NavigationCaseImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 9;
                            continue;
                        }
                    // Only navigation-case elements remain valid; anything else falls through to
                    // the base class.
                    case 9:
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getNavigationCase().add(((NavigationCaseImpl) spawnChildFromEnterElement((NavigationCaseImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case 10:
                        // The closing tag of this rule has already been seen, so the event belongs
                        // to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname,__atts);
                        return;
                }
                // Reached when no case handled the element, so the base class decides what to do
                // with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the value in the context's ID table and stores what it returns; a conversion
         * failure goes to handleParseConversionException instead of ending the parse here.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = (context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 4 to 8 skip forward so a rule with missing children can still close. Example: an
         * empty navigation-rule goes 0 to 1 on the opening tag, then on the end tag 1 to 4,
         * through 5 to 8, to 9, where it matches and moves to 10.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            // Drops the attributes pushed when the opening tag was entered,
                            // keeping the context's attribute stack balanced.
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
                break;
            }
        }

        /**
         * Handles the ID arriving as an attribute event: a matching name moves to state 2 to wait
         * for its text, and any other attribute skips the child states to 9 before going to the
         * base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 6:
                        state = 7;
                        continue;
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    case 10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Closes the attribute path: state 3, reached after the text was stored, returns to state
         * 4 so child elements can follow.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 1:
                        int attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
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
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    case 10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * The main text case is state 2, where the text is the attribute value; the other states
         * only advance or hand the text to the parent.
         */
        public void handleText(final String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case 1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // Stores the text as the ID and waits in state 3 for the matching
                        // leaveAttribute.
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
                        case 7:
                            state = 8;
                            continue;
                        case 8:
                            state = 9;
                            continue;
                        case 10:
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in states 0 and 9 matches no case and leaves the loop unhandled.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
