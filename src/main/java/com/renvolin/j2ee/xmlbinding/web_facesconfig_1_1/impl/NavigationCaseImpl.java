/*
 * Binds one navigation-case XML element to a Java object and back. Getters and setters hold the
 * child values, and the three repeatable children live in lists created on first access, so
 * callers and the unmarshaller share one non-null list. Reading goes through the inner
 * Unmarshaller, a state machine fed parse events by an UnmarshallingContext; it spawns a child
 * object for each recognised child element and stores it in these same fields. Writing goes
 * through serializeBody, which walks the fields in three passes over an XMLSerializer.
 * createRawValidator builds a validator from a grammar kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromAction;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FromOutcome;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.NavigationCase;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Redirect;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ToViewId;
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

public class NavigationCaseImpl implements NavigationCase, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject , ValidatableObject
{

    /**
     * Repeatable child lists stay null until a _get method first runs; serializeBody counts a null
     * list as empty, so writing never creates one.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    /**
     * Single optional children are null when the element was absent or not yet read; the
     * serializer then skips them, except _ToViewId.
     */
    protected FromOutcome _FromOutcome;
    protected FromAction _FromAction;
    protected ToViewId _ToViewId;
    protected Redirect _Redirect;
    protected ListImpl _Icon;
    /**
     * Value of the id attribute, filled by eatText1 from the context's id table during reading and
     * written back through context.onID.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance: filled on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return NavigationCase.class;
    }

    /**
     * Together with the local name below, this gives the element name this object writes; the same
     * name is tested in Unmarshaller states 0 and 11.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "navigation-case";
    }

    /**
     * Creates the list lazily and wraps it in a ListImpl, so the public getter and the
     * unmarshaller's add calls work on the same instance held in the field.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the ListImpl held in the field, so elements a caller adds here are among those
     * serializeBody writes.
     */
    public List getDisplayName() {
        return _getDisplayName();
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    public FromOutcome getFromOutcome() {
        return _FromOutcome;
    }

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

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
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
     * The handler is an inner instance bound to this object, so whatever it reads is stored
     * straight into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element in three passes in a fixed order: namespace URIs of the children, then
     * attributes, then body content. The order is required because endNamespaceDecls and
     * endAttributes close each phase. Each pass walks children in the same order the unmarshaller
     * accepts them: description, display-name, icon, from-action, from-outcome, to-view-id,
     * redirect.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        // Lengths are taken once, before anything is written. With two descriptions,
        // descriptionLen is 2 and each pass calls get(0) then get(1).
        int displayNameLen = (_DisplayName == null)?0:_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)?0:_Description.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)?0:_Icon.size();
        context.startElement("", "navigation-case");
        // Copies of the start indices let the URI pass advance its own counters while leaving the
        // Idx counters at 0 for the body pass.
        int iconPos = iconIdx;
        int displayNamePos = displayNameIdx;
        int descriptionPos = descriptionIdx;
        if (descriptionPos!= descriptionLen) {
            while (descriptionPos!= descriptionLen) {
                context.childAsURIs(((JAXBObject) _Description.get(descriptionPos++)), "Description");
            }
        }
        if (displayNamePos!= displayNameLen) {
            while (displayNamePos!= displayNameLen) {
                context.childAsURIs(((JAXBObject) _DisplayName.get(displayNamePos++)), "DisplayName");
            }
        }
        if (iconPos!= iconLen) {
            while (iconPos!= iconLen) {
                context.childAsURIs(((JAXBObject) _Icon.get(iconPos++)), "Icon");
            }
        }
        {
            // A loop that runs at most once, and only when the field is non-null, so it acts as an
            // if around the single call.
            int fromActionOnce = 1;
            for (; ((fromActionOnce>0)&&(_FromAction!= null)); fromActionOnce --) {
                context.childAsURIs(((JAXBObject)(JAXBObject) _FromAction), "FromAction");
            }
        }
        {
            int fromOutcomeOnce = 1;
            for (; ((fromOutcomeOnce>0)&&(_FromOutcome!= null)); fromOutcomeOnce --) {
                context.childAsURIs(((JAXBObject)(JAXBObject) _FromOutcome), "FromOutcome");
            }
        }
        // Unlike the optional fields, to-view-id is passed on with no null check, so this method
        // expects it set before serialising.
        context.childAsURIs(((JAXBObject)(JAXBObject) _ToViewId), "");
        {
            int redirectOnce = 1;
            for (; ((redirectOnce>0)&&(_Redirect!= null)); redirectOnce --) {
                context.childAsURIs(((JAXBObject)(JAXBObject) _Redirect), "Redirect");
            }
        }
        // Ends the namespace phase; it must follow every childAsURIs call and precede the first
        // startAttribute.
        context.endNamespaceDecls();
        int attIconPos = iconIdx;
        int attDisplayNamePos = displayNameIdx;
        int attDescriptionPos = descriptionIdx;
        // The id attribute is written only when set; its value goes through context.onID, and a
        // conversion failure is handed to Util.handlePrintConversionException rather than thrown
        // from here.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass: each child gets a chance to add attributes to this element, using the
        // att counters, which start at the same indices.
        if (attDescriptionPos!= descriptionLen) {
            while (attDescriptionPos!= descriptionLen) {
                context.childAsAttributes(((JAXBObject) _Description.get(attDescriptionPos++)), "Description");
            }
        }
        if (attDisplayNamePos!= displayNameLen) {
            while (attDisplayNamePos!= displayNameLen) {
                context.childAsAttributes(((JAXBObject) _DisplayName.get(attDisplayNamePos++)), "DisplayName");
            }
        }
        if (attIconPos!= iconLen) {
            while (attIconPos!= iconLen) {
                context.childAsAttributes(((JAXBObject) _Icon.get(attIconPos++)), "Icon");
            }
        }
        {
            int fromActionOnce = 1;
            for (; ((fromActionOnce>0)&&(_FromAction!= null)); fromActionOnce --) {
                context.childAsAttributes(((JAXBObject)(JAXBObject) _FromAction), "FromAction");
            }
        }
        {
            int fromOutcomeOnce = 1;
            for (; ((fromOutcomeOnce>0)&&(_FromOutcome!= null)); fromOutcomeOnce --) {
                context.childAsAttributes(((JAXBObject)(JAXBObject) _FromOutcome), "FromOutcome");
            }
        }
        context.childAsAttributes(((JAXBObject)(JAXBObject) _ToViewId), "");
        {
            int redirectOnce = 1;
            for (; ((redirectOnce>0)&&(_Redirect!= null)); redirectOnce --) {
                context.childAsAttributes(((JAXBObject)(JAXBObject) _Redirect), "Redirect");
            }
        }
        // Closes the attribute phase; only child content may follow.
        context.endAttributes();
        // The body pass uses the original counters, still 0 after the first two passes, so it
        // writes every list element again, this time as content.
        if (descriptionIdx!= descriptionLen) {
            while (descriptionIdx!= descriptionLen) {
                context.childAsBody(((JAXBObject) _Description.get(descriptionIdx++)), "Description");
            }
        }
        if (displayNameIdx!= displayNameLen) {
            while (displayNameIdx!= displayNameLen) {
                context.childAsBody(((JAXBObject) _DisplayName.get(displayNameIdx++)), "DisplayName");
            }
        }
        if (iconIdx!= iconLen) {
            while (iconIdx!= iconLen) {
                context.childAsBody(((JAXBObject) _Icon.get(iconIdx++)), "Icon");
            }
        }
        {
            int fromActionOnce = 1;
            for (; ((fromActionOnce>0)&&(_FromAction!= null)); fromActionOnce --) {
                context.childAsBody(((JAXBObject)(JAXBObject) _FromAction), "FromAction");
            }
        }
        {
            int fromOutcomeOnce = 1;
            for (; ((fromOutcomeOnce>0)&&(_FromOutcome!= null)); fromOutcomeOnce --) {
                context.childAsBody(((JAXBObject)(JAXBObject) _FromOutcome), "FromOutcome");
            }
        }
        context.childAsBody(((JAXBObject)(JAXBObject) _ToViewId), "");
        {
            int redirectOnce = 1;
            for (; ((redirectOnce>0)&&(_Redirect!= null)); redirectOnce --) {
                context.childAsBody(((JAXBObject)(JAXBObject) _Redirect), "Redirect");
            }
        }
        // Closes the element opened by startElement at the top of the method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = (_DisplayName == null)?0:_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)?0:_Description.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)?0:_Icon.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen = (_DisplayName == null)?0:_DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen = (_Description == null)?0:_Description.size();
        int iconIdx = 0;
        int iconLen = (_Icon == null)?0:_Icon.size();
    }

    /**
     * Returns the same value as getId, for serializer code that works with object identity.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return NavigationCase.class;
    }

    /**
     * The grammar is deserialised on the first call only; every call returns a new
     * REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads one navigation-case as a state machine. State 0 waits for the start tag; 1 has the
     * attributes pushed; 2 is inside the id attribute waiting for its text; 3 has read that text
     * and waits for the attribute end. States 4 to 10 mark the position among child elements; 11
     * waits for the end tag; 12 means done, so later events go back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * The state is set after this(context) returns, so it overrides whatever start state the
         * base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return NavigationCaseImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or advances state and uses continue to
         * try the same element again in the next state. A break falls through to
         * super.enterElement for an element that no state accepts.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        // Names are compared by reference with ==, so a match needs the same
                        // String instance as the literal, as with interned names.
                        if ((("navigation-case" == ___local)&&("" == ___uri))) {
                            // Pushing the start tag's attributes lets state 1 look up the id
                            // attribute in the context; popAttributes in leaveElement state 11
                            // undoes this.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the id attribute is among the pushed attributes its value is taken
                        // and stored; either way the machine moves to 4 and the same element is
                        // dispatched again.
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            // The state moves to 4 before eatText1 runs, so the machine has
                            // already advanced whatever the conversion does.
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // spawnChildFromEnterElement hands the element to a new child handler; the
                        // int argument is the state to resume in once that child ends. Resuming at
                        // 5 lets further descriptions follow.
                        if ((("description" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getDescription().add(((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getDescription().add(((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The first display-name moves the resume point to 6, so from then on no
                        // description is accepted.
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement(DisplayNameImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement(DisplayNameImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getIcon().add(((IconImpl) spawnChildFromEnterElement(IconImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    // Example of child elements description, description, icon, to-view-id: the
                    // first description is taken at 4 and resumes at 5, the second at 5. Icon at 5
                    // matches nothing, so the state moves to 6, where icon matches and resumes at
                    // 7. To-view-id at 7 falls to 8 and then 9, matches there, and resumes at 10.
                    case  7 :
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._getIcon().add(((IconImpl) spawnChildFromEnterElement(IconImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("from-action" == ___local)&&("" == ___uri))) {
                            // from-action and from-outcome are single values, so they are assigned
                            // rather than added. Resuming at the next state means a second one is
                            // not accepted.
                            NavigationCaseImpl.this._FromAction = ((FromActionImpl) spawnChildFromEnterElement(FromActionImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if ((("from-outcome" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._FromOutcome = ((FromOutcomeImpl) spawnChildFromEnterElement(FromOutcomeImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        // State 9 is the only child state with no fallback: to-view-id is
                        // required, so any other element here reaches super.enterElement.
                        if ((("to-view-id" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._ToViewId = ((ToViewIdImpl) spawnChildFromEnterElement(ToViewIdImpl.class, 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        // redirect is optional; whether matched or skipped, the machine ends in 11
                        // to wait for the end tag.
                        if ((("redirect" == ___local)&&("" == ___uri))) {
                            NavigationCaseImpl.this._Redirect = ((RedirectImpl) spawnChildFromEnterElement(RedirectImpl.class, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    // The element is finished, so the event belongs to the enclosing handler and
                    // control is handed back to it.
                    case  12 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * addToIdTable registers the value with the context, and its return value becomes _Id; a
         * conversion failure goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                NavigationCaseImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in states 4 to 8 or 10 means the remaining optional children were left out,
         * so the state advances and retries until it reaches 11. State 9 has no case, so ending
         * before to-view-id goes to super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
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
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        // Only the matching end tag in state 11 completes the element; it pops the
                        // attributes pushed in state 0 and moves to 12.
                        if ((("navigation-case" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * In state 1, the id attribute moves to 2 to wait for its text, and any other attribute
         * pushes the state forward past it. States without a case, such as 0, 2, 3, 9 and 11, go
         * to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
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
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        /**
         * Like leaveElement, but state 3 ends the id attribute whose text was read in state 2 and
         * returns the machine to 4 for the child elements.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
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
            } while (true);
        }

        /**
         * State 2 receives the id attribute's text; the state moves to 3 before the value is
         * stored. Text in any state with no case here, such as 0, 3, 9 or 11, leaves the loop with
         * no further call. A RuntimeException raised while dispatching is passed to
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx>= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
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
                        case  10 :
                            state = 11;
                            continue;
                        case  12 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
