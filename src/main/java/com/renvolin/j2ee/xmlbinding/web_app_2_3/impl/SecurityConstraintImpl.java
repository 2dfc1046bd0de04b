/*
 * Binds the security-constraint element of the web-app 2.3 schema to a Java object for JAXB. The
 * object holds an optional display name, a list of web resource collections, optional auth and
 * user-data constraints, and an identifier string. Marshalling runs through serializeBody, which
 * walks the children three times in a fixed order: once for namespaces, once for attributes and
 * once for the body. Unmarshalling runs through the inner Unmarshaller, a numbered state machine
 * that the runtime feeds SAX events. It writes each child it spawns, and the identifier, straight
 * into the enclosing instance's fields. createRawValidator builds a grammar-based validator from a
 * grammar kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.AuthConstraint;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.SecurityConstraint;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.UserDataConstraint;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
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
 * Implements the public interface together with the runtime hooks that the JAXB marshaller,
 * unmarshaller and validator call on it; a null child field means that optional child is absent.
 */
public class SecurityConstraintImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.SecurityConstraint, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected DisplayName _DisplayName;
    protected AuthConstraint _AuthConstraint;
    protected UserDataConstraint _UserDataConstraint;
    /**
     * Stays null until the first read through _getWebResourceCollection; serializeBody treats null
     * as an empty list without creating one.
     */
    protected ListImpl _WebResourceCollection;
    /**
     * Set during unmarshalling only after the value passes through the context's ID table in
     * eatText1, and handed through onID again when serialized.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Shared by every instance; built on the first createRawValidator call and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.SecurityConstraint.class);
    }

    /**
     * The namespace URI and local name reported here match the strings the Unmarshaller compares
     * when the element opens in state 0 and closes in state 8.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "security-constraint";
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public AuthConstraint getAuthConstraint() {
        return _AuthConstraint;
    }

    public void setAuthConstraint(AuthConstraint value) {
        _AuthConstraint = value;
    }

    public UserDataConstraint getUserDataConstraint() {
        return _UserDataConstraint;
    }

    public void setUserDataConstraint(UserDataConstraint value) {
        _UserDataConstraint = value;
    }

    /**
     * Creates the backing list on first use, so callers of the list getter never see null.
     */
    protected ListImpl _getWebResourceCollection() {
        if (_WebResourceCollection == null) {
            _WebResourceCollection = new ListImpl(new ArrayList());

        }
        return _WebResourceCollection;

    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what serializeBody writes.
     */
    public List getWebResourceCollection() {
        return _getWebResourceCollection();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityConstraintImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same children in the same order: display name,
     * each web resource collection, auth constraint, then user-data constraint. Namespace
     * declarations come first, then attributes, then child content, and each pass must end before
     * the next starts.
     */
    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        // One index serves all three passes and is reset to 0 before the second and third; the
        // length is read once, so the list should not change during the call.
        int ____jaxb__currentIndex = 0;
        int ____jaxb__length = (_WebResourceCollection == null) ? 0: _WebResourceCollection.size();
        context.startElement("", "security-constraint");
        // A counter that starts at 1 makes this loop run at most once, and only when the child is
        // non-null, so it acts as an if.
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_DisplayName!= null);____jaxb__cnt--) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
        }
        // Runs from 0 to the size read above; an empty or never-created list writes nothing.
        for (;____jaxb__currentIndex!= ____jaxb__length;____jaxb__currentIndex ++) {
            context.childAsURIs(  ((JAXBObject)  _WebResourceCollection.get(____jaxb__currentIndex)), "WebResourceCollection");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_AuthConstraint!= null);____jaxb__cnt--) {
            context.childAsURIs(((JAXBObject) _AuthConstraint), "AuthConstraint");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_UserDataConstraint!= null);____jaxb__cnt--) {
            context.childAsURIs(((JAXBObject) _UserDataConstraint), "UserDataConstraint");
        }
        // Closes the namespace pass before any attribute is started.
        context.endNamespaceDecls();
        ____jaxb__currentIndex = 0;
        // The identifier is written only when set. If converting it throws,
        // Util.handlePrintConversionException receives the exception instead of it leaving this
        // method.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_DisplayName!= null);____jaxb__cnt--) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (;____jaxb__currentIndex!= ____jaxb__length;____jaxb__currentIndex ++) {
            context.childAsAttributes(  ((JAXBObject)  _WebResourceCollection.get(____jaxb__currentIndex)), "WebResourceCollection");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_AuthConstraint!= null);____jaxb__cnt--) {
            context.childAsAttributes(((JAXBObject) _AuthConstraint), "AuthConstraint");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_UserDataConstraint!= null);____jaxb__cnt--) {
            context.childAsAttributes(((JAXBObject) _UserDataConstraint), "UserDataConstraint");
        }
        // Attributes must be closed before any child body is written.
        context.endAttributes();
        ____jaxb__currentIndex = 0;
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_DisplayName!= null);____jaxb__cnt--) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
        }
        for (;____jaxb__currentIndex!= ____jaxb__length;____jaxb__currentIndex ++) {
            context.childAsBody(  ((JAXBObject)  _WebResourceCollection.get(____jaxb__currentIndex)), "WebResourceCollection");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_AuthConstraint!= null);____jaxb__cnt--) {
            context.childAsBody(((JAXBObject) _AuthConstraint), "AuthConstraint");
        }
        for (int ____jaxb__cnt = 1;(____jaxb__cnt> 0)&&(_UserDataConstraint!= null);____jaxb__cnt--) {
            context.childAsBody(((JAXBObject) _UserDataConstraint), "UserDataConstraint");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int ____jaxb__currentIndex = 0;
        int ____jaxb__length = (_WebResourceCollection == null) ? 0: _WebResourceCollection.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
        int ____jaxb__currentIndex = 0;
        int ____jaxb__length = (_WebResourceCollection == null) ? 0: _WebResourceCollection.size();
    }

    /**
     * Gives IdentifiableObject the same field that getId returns.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (SecurityConstraint.class);
    }

    /**
     * Each call returns a new declaration object, but all of them share the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that builds this object from the SAX events of a
     * security-constraint element.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a handler start at a given state number instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing instance is the object this handler fills.
         */
        public java.lang.Object owner() {
            return SecurityConstraintImpl.this;
        }

        /**
         * Inside the loop, "continue" dispatches the same event again in the new state, which lets
         * optional parts be skipped, and "break" passes the event to the superclass. For example,
         * a web-resource-collection start that arrives in state 4 moves to 5 and is read again
         * there, where it spawns the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            String v;
            do {
                switch (state) {
                    case  0 :
                        if (("security-constraint" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can look up the
                            // identifier; they are popped when the closing tag is accepted in
                            // state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  6 :
                        if (("web-resource-collection" == ___local) && ("" == ___uri)) {
                            // Passing 6 keeps any further web-resource-collection elements matched
                            // by this same case, so the list can grow to any length.
                            SecurityConstraintImpl.this._getWebResourceCollection().add(((WebResourceCollectionImpl) spawnChildFromEnterElement((WebResourceCollectionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("auth-constraint" == ___local)&&("" == ___uri)) {
                            // Passing 7 means that a second auth-constraint is not matched here
                            // again.
                            SecurityConstraintImpl.this._AuthConstraint = ((AuthConstraintImpl) spawnChildFromEnterElement((AuthConstraintImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // With no auth-constraint present, this moves on to check for
                        // user-data-constraint with the same event.
                        state = 7;
                        continue;
                    case  7 :
                        if (("user-data-constraint" == ___local)&&("" == ___uri)) {
                            SecurityConstraintImpl.this._UserDataConstraint = ((UserDataConstraintImpl) spawnChildFromEnterElement((UserDataConstraintImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    case  4 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            SecurityConstraintImpl.this._DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        // State 5 has no skip branch, so the first element after the optional
                        // display name must be a web-resource-collection; any other element goes
                        // to the superclass handler.
                        if (("web-resource-collection" == ___local)&&("" == ___uri)) {
                            SecurityConstraintImpl.this._getWebResourceCollection().add(((WebResourceCollectionImpl) spawnChildFromEnterElement((WebResourceCollectionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  1 :
                        // The identifier is taken from the pushed attribute set before any child
                        // element is handled. The state is set to 4 before eatText1 runs, so the
                        // continue lands in state 4 even though eatText1 may report an error.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  9 :
                        // After the closing tag has been accepted, any further event belongs to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * Each optional state steps forward on a closing tag, and only state 8 accepts this
         * element's end. For example, with a display name and one collection, the end tag arrives
         * in state 6, passes through 7 to 8, then pops the attributes and moves to 9.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            String v;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        if (("security-constraint" == ___local)&&("" == ___uri)) {
                            // This pop balances the push made in state 0.
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * An attribute that arrives as separate events takes the path 1 to 2 here, 2 to 3 in
         * handleText, and 3 to 4 in leaveAttribute. Any other attribute in state 1 skips straight
         * to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  1 :
                        // Only the attribute name checked here moves to state 2; no other
                        // attribute name stores a value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Besides the skip-forward states, this method closes the attribute opened in
         * enterAttribute by moving from 3 to 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            String v;
            do {
                switch (state) {
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        // State 3 is reached only after handleText has stored the attribute text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Text that arrives in a state not listed here is dropped without effect. A
         * RuntimeException from any branch goes to handleUnexpectedTextException instead of
         * propagating.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            String v;
            try {
                do {
                    switch (state) {
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        // Runs the same identifier lookup as enterElement, so text that arrives
                        // first still leaves state 1 with the attributes read.
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // In state 2 the text is the attribute value, so it is stored as the
                        // identifier before moving to 3.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            continue;
                        case  9 :
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores whatever the context's ID table returns for the value. If that call throws,
         * handleParseConversionException receives the exception and _Id keeps its previous value.
         */
        private void eatText1(String value) throws SAXException {
            try {
                SecurityConstraintImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


    }

}
