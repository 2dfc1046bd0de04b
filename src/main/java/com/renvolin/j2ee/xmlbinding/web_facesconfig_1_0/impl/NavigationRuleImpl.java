/*
 * Binds a navigation-rule element in the empty namespace to a Java object and back again. The
 * element's content is held in four lists that are created on first use (description,
 * display-name, icon, navigation-case), one optional from-view-id child and a string id.
 * serializeBody writes the element in three passes over the same children: first their namespace
 * URIs, then the id attribute and the children's attributes, then each child's body. In every pass
 * the order is description, display-name, icon, from-view-id, navigation-case. The inner
 * Unmarshaller is a state machine driven by SAX-style callbacks: state 0 waits for the start tag,
 * 1 reads the id attribute, 4 to 9 accept children in schema order, and 10 means the element has
 * closed and events go back to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;

public class NavigationRuleImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationRule, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject {

    /**
     * These list fields stay null until their getter runs; the serialize methods read the fields
     * directly and treat null as an empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _DisplayName;
    protected com.sun.xml.bind.util.ListImpl _Description;
    protected com.sun.xml.bind.util.ListImpl _Icon;
    protected com.sun.xml.bind.util.ListImpl _NavigationCase;
    /**
     * A single optional child. Null means the element is absent, and every serialization pass then
     * skips it.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromViewId _FromViewId;
    /**
     * Filled by the unmarshaller through context.addToIdTable and written back through
     * context.onID; getId and ____jaxb____getId both return it.
     */
    protected java.lang.String _Id;

    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    /**
     * Built on the first createRawValidator call and then reused, because it is static and so
     * shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the primary interface of this content class.
     *
     * @return The primary interface
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationRule.class;
    }

    /**
     * Together with the local name below, this is the name written by startElement; the
     * unmarshaller matches the same local name in states 0 and 9.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "navigation-rule";
    }

    /**
     * Creates the backing list on first access, so a caller never gets null. The serializers test
     * the field instead of calling this method, which keeps them from creating empty lists as a
     * side effect.
     */
    protected com.sun.xml.bind.util.ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list, so elements a caller adds here are what serializeBody later writes.
     */
    public java.util.List getDisplayName() {
        return _getDisplayName();
    }

    protected com.sun.xml.bind.util.ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Description;
    }

    public java.util.List getDescription() {
        return _getDescription();
    }

    protected com.sun.xml.bind.util.ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Icon;
    }

    public java.util.List getIcon() {
        return _getIcon();
    }

    protected com.sun.xml.bind.util.ListImpl _getNavigationCase() {
        if (_NavigationCase == null) {
            _NavigationCase = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _NavigationCase;
    }

    public java.util.List getNavigationCase() {
        return _getNavigationCase();
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromViewId getFromViewId() {
        return _FromViewId;
    }

    /**
     * Stores the reference as given; passing null removes from-view-id from all later output.
     */
    public void setFromViewId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromViewId value) {
        _FromViewId = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call gives a fresh handler bound to this instance, so the children it unmarshals are
     * stored in this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext context) {
        return new NavigationRuleImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        // Each list's length is captured once here, and every pass runs from these same starting
        // indices to these lengths.
        int idx2 = 0;
        final int len2 = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx3 = 0;
        final int len3 = (_Description == null) ? 0 : _Description.size();
        int idx4 = 0;
        final int len4 = (_Icon == null) ? 0 : _Icon.size();
        int idx5 = 0;
        final int len5 = (_NavigationCase == null) ? 0 : _NavigationCase.size();

        context.startElement("", "navigation-rule");
        // Copies of the start indices, so the URI pass does not advance idx2 to idx5, which the
        // attribute pass and the body pass still need at zero.
        int idx = idx4;
        int idx_0 = idx5;
        int idx_1 = idx3;
        int idx_2 = idx2;
        // Description comes before display-name here, which matches the order the unmarshaller
        // accepts (states 4 and 5).
        while (idx_1 != len3) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description.get(idx_1++)), "Description");
        }
        while (idx_2 != len2) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName.get(idx_2++)), "DisplayName");
        }
        while (idx != len4) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Icon.get(idx++)), "Icon");
        }
        {
            // The counter starts at 1 and the loop decrements it, so from-view-id is emitted once
            // when it is non-null and not at all when it is null.
            int idx_3 = 1;
            while ((idx_3 > 0) && (_FromViewId != null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _FromViewId), "FromViewId");
                idx_3--;
            }
        }
        while (idx_0 != len5) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _NavigationCase.get(idx_0++)), "NavigationCase");
        }
        // Ends the URI pass. It must come before startAttribute, because attributes are written
        // only after namespace declarations are closed.
        context.endNamespaceDecls();
        {
            int idx6 = idx4;
            int idx7 = idx5;
            int idx8 = idx3;
            int idx9 = idx2;
            // The id attribute is written only when _Id is set. Its text is whatever context.onID
            // returns for this object and _Id, and a failure there goes to
            // Util.handlePrintConversionException instead of propagating from here.
            if (_Id != null) {
                context.startAttribute("", "");
                try {
                    context.text(context.onID(this, _Id), "");
                } catch (java.lang.Exception e) {
                    com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            while (idx8 != len3) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description.get(idx8++)), "Description");
            }
            while (idx9 != len2) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName.get(idx9++)), "DisplayName");
            }
            while (idx6 != len4) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Icon.get(idx6++)), "Icon");
            }
            {
                int idx_4 = 1;
                while ((idx_4 > 0) && (_FromViewId != null)) {
                    context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _FromViewId), "FromViewId");
                    idx_4--;
                }
            }
            while (idx7 != len5) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _NavigationCase.get(idx7++)), "NavigationCase");
            }
        }
        // Closes the start tag, so everything after this is written as element content.
        context.endAttributes();
        while (idx3 != len3) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description.get(idx3++)), "Description");
        }
        while (idx2 != len2) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName.get(idx2++)), "DisplayName");
        }
        while (idx4 != len4) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Icon.get(idx4++)), "Icon");
        }
        {
            int idx_5 = 1;
            while ((idx_5 > 0) && (_FromViewId != null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _FromViewId), "FromViewId");
                idx_5--;
            }
        }
        while (idx5 != len5) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _NavigationCase.get(idx5++)), "NavigationCase");
        }
        context.endElement();
    }

    /**
     * Emits nothing through context; the id attribute and the children's attributes are written
     * inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx_0 = 0;
        final int len_0 = (_Description == null) ? 0 : _Description.size();
        int idx_1 = 0;
        final int len_1 = (_Icon == null) ? 0 : _Icon.size();
        int idx_2 = 0;
        final int len_2 = (_NavigationCase == null) ? 0 : _NavigationCase.size();
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx = 0;
        final int len = (_DisplayName == null) ? 0 : _DisplayName.size();
        int idx_0 = 0;
        final int len_0 = (_Description == null) ? 0 : _Description.size();
        int idx_1 = 0;
        final int len_1 = (_Icon == null) ? 0 : _Icon.size();
        int idx_2 = 0;
        final int len_2 = (_NavigationCase == null) ? 0 : _NavigationCase.size();
    }

    /**
     * Returns the same value as getId; IdentifiableObject is the interface that calls for it.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationRule.class;
    }

    /**
     * creates a validator.
     *
     * @return new validator
     * @see com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Lazy initialisation of the shared grammar. Each call still returns a new
        // REDocumentDeclaration built over that grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A non-static inner class, so every callback writes straight into the fields of the enclosing
     * NavigationRuleImpl.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Runs the normal constructor and then overrides the state, so parsing resumes at
         * startState instead of the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object this handler fills in, which is the enclosing instance.
         */
        public Object owner() {
            return NavigationRuleImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            // In each case, changing the state and using continue re-dispatches the same event in
            // the new state. A case that breaks out leaves the loop and passes the event to
            // super.enterElement.
            do {
                switch (state) {
                    case 0:
                        // Compares names by reference, so this matches only when the caller passes
                        // the same String instance as the literal.
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes so that state 1 can look them up
                            // with getAttribute and eatAttribute; they are popped again when the
                            // end tag is seen in state 9.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 1:
                        // State 1 runs on the first event after the start tag. It consumes the id
                        // attribute if there is one and moves to 4 either way, so the id is
                        // optional. For example, with no id and a first child from-view-id, the
                        // event goes 1, 4, 5, 6, 7 and then matches in state 7.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vcv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vcv);
                            continue;
                        }
                        state = 4;
                        continue;
                    case 4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands this element to a new
                            // DescriptionImpl handler; the number 5 is the state this handler
                            // resumes in when that child finishes, and the child object is added
                            // to the list.
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        continue;
                    case 5:
                        // State 5 still accepts further descriptions, which makes the element
                        // repeatable, and it also accepts the first display-name.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            // The first icon moves the state to 7, and after that state 7 keeps
                            // accepting more icons.
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        continue;
                    case 7:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("from-view-id" == ___local)&&("" == ___uri)) {
                            // Assigned rather than added. After it the return state is 8, which
                            // matches only navigation-case, so a second from-view-id is not taken
                            // here.
                            _FromViewId = ((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromViewIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FromViewIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    case 8:
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getNavigationCase().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 9;
                        continue;
                    case 9:
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            _getNavigationCase().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NavigationCaseImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // In state 9 any element other than navigation-case leaves the loop and
                        // goes to super.enterElement.
                        break;
                    case 10:
                        // State 10 means this element has already closed, so the event belongs to
                        // the parent, and revertToParentFromEnterElement passes it on.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the id value through context.addToIdTable and keeps the string that call
         * returns; conversion failures go to handleParseConversionException.
         */
        private void eatText1(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Every child is optional, so an end tag seen in states 4 to 8 walks forward to 9. For
         * example, an empty navigation-rule ends in state 1, moves through 4 to 9, matches, pops
         * its attributes and reaches 10.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vcv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vcv);
                            continue;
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
                    case 7:
                        state = 8;
                        continue;
                    case 8:
                        state = 9;
                        continue;
                    case 9:
                        if (("navigation-rule" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0 before handing over to
                            // the parent.
                            context.popAttributes();
                            state = 10;
                            return;
                        }
                        break;
                    case 10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            do {
                switch (state) {
                    case 1:
                        // When the id attribute starts, the state moves to 2 so that handleText
                        // takes the next text as its value. Any other attribute moves the state to
                        // 4 and is re-dispatched.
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
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            do {
                switch (state) {
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final java.lang.String vcv = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(vcv);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 3 is reached after the id text is consumed in state 2; the end of that
                    // attribute moves the state to 4, where children are accepted.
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
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 is the id value. Text arriving in states 4 to 8 walks the state forward
         * to 9 before going to super.handleText, so after such text only navigation-case children
         * are matched here.
         */
        public void handleText(final java.lang.String value)
                throws org.xml.sax.SAXException {
            try {
                do {
                    switch (state) {
                        case 1:
                            final int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String vcv = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(vcv);
                                continue;
                            }
                            state = 4;
                            continue;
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
                    break;
                } while(true);
            } catch (java.lang.RuntimeException e) {
                // Any RuntimeException raised while handling the text is passed, together with
                // that text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
