/*
 * Binds one navigation-case element to Java objects and back. Element children are held in three
 * lazily created lists (description, display-name, icon) and four single references (from-action,
 * from-outcome, to-view-id, redirect), plus an id string. serializeBody writes these out in three
 * passes through the XMLSerializer: namespace URIs, then attributes, then body. The inner
 * Unmarshaller is a state machine driven by SAX-style callbacks. It fills the same fields as child
 * elements arrive, and hands control back to its parent handler once the closing tag has been
 * seen.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromAction;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.FromOutcome;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationCase;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Redirect;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ToViewId;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements both the public NavigationCase view and the runtime interfaces that let the
 * marshaller, unmarshaller and validator handle it as a bound element.
 */
public class NavigationCaseImpl implements NavigationCase, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each of the three list fields stays null until its accessor first runs, so serialization
     * treats a null list as having zero entries.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    /**
     * The four single-child fields may each be null; the unmarshaller assigns at most the latest
     * matching child element to each one.
     */
    protected FromOutcome _FromOutcome;
    protected FromAction _FromAction;
    protected ToViewId _ToViewId;
    protected Redirect _Redirect;
    protected ListImpl _Icon;
    /**
     * The id value is read from an attribute during unmarshalling and registered through the
     * context's ID table, both while parsing and while serializing.
     */
    protected String _Id;
    public static final Class version = (JAXBVersion.class);
    /**
     * Holds the validation grammar once it has been deserialized, and is shared by every instance
     * of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (NavigationCase.class);
    }

    /**
     * Together with the next method, gives the qualified name used for the element:
     * "navigation-case" with no namespace URI.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "navigation-case";
    }

    /**
     * Creates an empty ArrayList-backed ListImpl on first use, so callers never get null and can
     * add items straight away.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live backing list, so callers' additions and removals change what gets
     * serialized.
     */
    public List getDisplayName() {
        return this._getDisplayName();
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return this._getDescription();
    }

    public FromOutcome getFromOutcome() {
        return _FromOutcome;
    }

    /**
     * Stores the reference as given; null is allowed and makes serialization skip the from-outcome
     * child.
     */
    public void setFromOutcome(FromOutcome value) {
        _FromOutcome = value;
    }

    public FromAction getFromAction() {
        return _FromAction;
    }

    public void setFromAction(FromAction value) {
        _FromAction = value;
    }

    public ToViewId getToViewId() {
        return _ToViewId;
    }

    public void setToViewId(ToViewId value) {
        _ToViewId = value;
    }

    public Redirect getRedirect() {
        return _Redirect;
    }

    public void setRedirect(Redirect value) {
        _Redirect = value;
    }

    /**
     * Same lazy creation as the other list accessors.
     */
    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return this._getIcon();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * The returned handler is an inner instance, so it writes straight into this object's fields
     * as it parses.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NavigationCaseImpl.Unmarshaller(context);
    }

    /**
     * Walks the same children three times, once for each serializer phase (URIs, attributes,
     * body), and keeps the same child order in all three phases.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List sizes are taken from the fields directly rather than through the accessors, so
        // serializing never creates an empty list as a side effect.
        int idx1 = 0;
        int len1 = ( (_DisplayName == null) ? 0 :_DisplayName.size());
        int idx2 = 0;
        int len2 = ( (_Description == null) ? 0 :_Description.size());
        int idx7 = 0;
        int len7 = ( (_Icon == null) ? 0 :_Icon.size());
        context.startElement("", "navigation-case");
        // Separate copies of the start indexes let the URI and attribute passes each walk the
        // lists from the beginning, leaving idx1, idx2 and idx7 untouched for the body pass.
        int idx_0 = idx7;
        int idx_3 = idx1;
        int idx_5 = idx2;
        // Each loop stops when its index equals the list size. For example, with two descriptions,
        // indexes 0 and 1 are written and the loop ends at 2.
        while (idx_5 != len2) {
            context.childAsURIs(((JAXBObject) _Description.get(idx_5 ++)), "Description");
        }
        while (idx_3 != len1) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx_3 ++)), "DisplayName");
        }
        while (idx_0 != len7) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx_0 ++)), "Icon");
        }
        if (_FromAction!= null) {
            context.childAsURIs(((JAXBObject) _FromAction), "FromAction");
        }
        if (_FromOutcome!= null) {
            context.childAsURIs(((JAXBObject) _FromOutcome), "FromOutcome");
        }
        // The to-view-id child is passed on unconditionally, unlike the optional children around
        // it.
        context.childAsURIs(((JAXBObject) _ToViewId), "");
        if (_Redirect!= null) {
            context.childAsURIs(((JAXBObject) _Redirect), "Redirect");
        }
        // Ends the URI phase; every namespace a child needs must be declared before this call.
        context.endNamespaceDecls();
        int idx_11 = idx7;
        int idx_14 = idx1;
        int idx_16 = idx2;
        // The id attribute is written only when an id is set. Its text comes from context.onID,
        // which registers this object under that id.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            }
            catch (Exception e) {
                // Any failure converting the id to text goes to the shared print-conversion
                // handler instead of propagating directly.
                Util.handlePrintConversionException(this, e, context);
            }

            context.endAttribute();
        }
        // Attribute pass: each child gets the chance to contribute attributes in the same order as
        // in the URI pass.
        while (idx_16 != len2) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx_16 ++)), "Description");
        }
        while (idx_14 != len1) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_14 ++)), "DisplayName");
        }
        while (idx_11 != len7) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_11 ++)), "Icon");
        }
        if (_FromAction!= null) {
            context.childAsAttributes(((JAXBObject) _FromAction), "FromAction");
        }
        if (_FromOutcome!= null) {
            context.childAsAttributes(((JAXBObject) _FromOutcome), "FromOutcome");
        }
        context.childAsAttributes(((JAXBObject) _ToViewId), "");
        if (_Redirect!= null) {
            context.childAsAttributes(((JAXBObject) _Redirect), "Redirect");
        }
        // Closes the attribute phase so that child element content can follow.
        context.endAttributes();
        // Body pass: this uses the original index variables, which are still at zero because the
        // earlier passes worked on copies.
        while (idx2 != len2) {
            context.childAsBody(((JAXBObject) _Description.get(idx2 ++)), "Description");
        }
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx1 ++)), "DisplayName");
        }
        while (idx7 != len7) {
            context.childAsBody(((JAXBObject) _Icon.get(idx7 ++)), "Icon");
        }
        if (_FromAction!= null) {
            context.childAsBody(((JAXBObject) _FromAction), "FromAction");
        }
        if (_FromOutcome!= null) {
            context.childAsBody(((JAXBObject) _FromOutcome), "FromOutcome");
        }
        // As in the other passes, to-view-id is written between from-outcome and redirect, which
        // matches the order the unmarshaller expects.
        context.childAsBody(((JAXBObject) _ToViewId), "");
        if (_Redirect!= null) {
            context.childAsBody(((JAXBObject) _Redirect), "Redirect");
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ( (_DisplayName == null) ? 0 :_DisplayName.size());
        int idx2 = 0;
        int len2 = ( (_Description == null) ? 0 :_Description.size());
        int idx7 = 0;
        int len7 = ( (_Icon == null) ? 0 :_Icon.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = ( (_DisplayName == null) ? 0 :_DisplayName.size());
        int idx2 = 0;
        int len2 = ( (_Description == null) ? 0 :_Description.size());
        int idx7 = 0;
        int len7 = ( (_Icon == null) ? 0 :_Icon.size());
    }

    /**
     * Returns the same id field as getId, for the runtime's identifiable-object support.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (NavigationCase.class);
    }

    /**
     * Builds a fresh validator for each call, but over a grammar that is deserialized only on the
     * first call and then reused.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 (
""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run from 0 to 12. State 0 waits for the opening tag and 1 reads the id attribute.
     * States 2 and 3 are inside an attribute. States 4 to 10 step through the child slots in
     * schema order: description, display-name, icon, from-action, from-outcome, to-view-id,
     * redirect. State 11 waits for the closing tag, and 12 means done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The string passed to the base constructor is handed over as given.
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of at 0; the state is set after
         * the base setup in the main constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled, which is the enclosing NavigationCaseImpl.
         */
        public Object owner() {
            return NavigationCaseImpl.this;
        }

        /**
         * Element names are compared with ==, which is a reference comparison, so a match depends
         * on the names arriving as the same String objects as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Each continue re-runs the switch in a new state, so one event can move through
            // several optional slots until a case consumes it or rejects it.
            do {
                switch (state) {
                    // Redirect is optional. If this element is not a redirect, the handler moves
                    // to state 11 and tests the element there.
                    case  10 :
                        if (("redirect" == ___local)&&("" == ___uri)) {
                            _Redirect = ((RedirectImpl) spawnChildFromEnterElement((RedirectImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    // Once the closing tag has been handled, any further event belongs to the
                    // parent handler.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // On the opening tag, the attributes are pushed so that state 1 can look up
                    // the id attribute in them.
                    case  0 :
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Before the first child is handled, the id attribute is consumed if present.
                    // Either way parsing moves on to the child slots at state 4.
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
                    // A description child is parsed by a spawned DescriptionImpl handler, which
                    // returns control to this handler in state 5.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    // State 5 accepts more descriptions or the first display-name. Anything else
                    // falls through to the icon slot.
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // From-action resumes at state 8, so at most one from-action is read
                        // before from-outcome.
                        if (("from-action" == ___local)&&("" == ___uri)) {
                            _FromAction = ((FromActionImpl) spawnChildFromEnterElement((FromActionImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // Example: for content with only from-outcome and to-view-id, the from-outcome
                    // tag passes through states 4 to 7 and is matched here. Its child handler
                    // resumes at 9, where to-view-id is matched, and that child resumes at 10.
                    case  8 :
                        if (("from-outcome" == ___local)&&("" == ___uri)) {
                            _FromOutcome = ((FromOutcomeImpl) spawnChildFromEnterElement((FromOutcomeImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    // to-view-id has no fall-through. Any other element here breaks out to the
                    // base class handler.
                    case  9 :
                        if (("to-view-id" == ___local)&&("" == ___uri)) {
                            _ToViewId = ((ToViewIdImpl) spawnChildFromEnterElement((ToViewIdImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached only when no case accepts the element; the base class decides how to
                // handle it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
            while (true);
        }

        /**
         * Registers the id text through the context's ID table and keeps the value it returns;
         * conversion failures are reported rather than thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            }
            catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag moves through the remaining optional slots. Only in state 11 is the
         * navigation-case end tag accepted.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // Redirect was absent, so the closing tag is tested in state 11.
                    case  10 :
                        state = 11;
                        continue;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // The id lookup is repeated here so that it still happens when the element has
                    // no children at all.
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
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    // Pops the attributes pushed in state 0 so the parent sees its own attribute
                    // set again, then marks this handler finished.
                    case  11 :
                        if (("navigation-case" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                // A closing tag that does not fit the current state goes to the base class.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
            while (true);
        }

        /**
         * Only state 1 can begin the id attribute, moving to state 2. The child-slot states skip
         * forward as in the other callbacks.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        // The attribute name is compared by reference with the same literal that
                        // the lookup in state 1 uses.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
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
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            while (true);
            // Unlike the other callbacks, the base class is called after the loop, so it also runs
            // when no case returned.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Ends an attribute: state 3 finishes the id attribute and moves on to the child slots.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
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
                    // Reached after handleText has stored the id value in state 2.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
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
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
            while (true);
        }

        /**
         * Text advances through the optional slots the same way element events do. Only state 2
         * consumes text directly, as the id value.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  10 :
                            state = 11;
                            continue;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String ___value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(___value);
                                continue;
                            }
                            state = 4;
                            continue;
                        // The text is the id attribute value; after it is stored, state 3 waits
                        // for the end of the attribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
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
                        case  8 :
                            state = 9;
                            continue;
                    }
                    // Text in states 0, 3, 9 or 11 leaves the loop without being consumed.
                    break;
                }
                while (true);
            }
            catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the base class along
                // with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
