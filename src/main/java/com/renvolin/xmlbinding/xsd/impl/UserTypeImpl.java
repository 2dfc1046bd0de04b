/*
 * Binds a user record. userid and enabled travel as unqualified attributes, while first, password,
 * passwordExpiration and roles are child elements in the access-control namespace; roles holds a
 * nested UserRolesType object. serializeAttributes and serializeElements write whichever values
 * are set. The inner Unmarshaller fills the same fields through an eight-state machine that drains
 * pending attributes before it matches any child element. has_Enabled records whether enabled was
 * ever set, because a primitive boolean cannot tell unset apart from false.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.UserRolesType;
import com.renvolin.xmlbinding.xsd.UserType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UserTypeImpl implements UserType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Userid;
    protected boolean _Enabled;
    /**
     * Set by setEnabled and by a successful parse of the enabled attribute, and never cleared, so
     * once true the attribute is always written. Example: a fresh object writes no enabled
     * attribute, but after setEnabled(false) it writes enabled with the value false.
     */
    protected boolean has_Enabled;
    protected String _First;
    protected String _Password;
    protected String _PasswordExpiration;
    /**
     * Held as the interface type. serializeElements casts it to XMLSerializable, so the stored
     * object must implement that interface to be marshalled.
     */
    protected UserRolesType _Roles;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Filled on first use, so Class.forName runs only while a field is still null.
     */
    static Class userTypeClass;
    static Class userRolesTypeImplClass;

    /**
     * Looks up the bound interface on the first call and reuses the cached field afterward.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (userTypeClass == null) ? (userTypeClass = loadClass("com.renvolin.xmlbinding.xsd.UserType")) : userTypeClass;
    }

    public String getUserid() {
        return _Userid;
    }

    public void setUserid(String value) {
        _Userid = value;
    }

    public boolean isEnabled() {
        return _Enabled;
    }

    /**
     * Setting the flag here is what makes serializeAttributes write enabled, even when the value
     * is false.
     */
    public void setEnabled(boolean value) {
        _Enabled = value;
        has_Enabled = true;
    }

    public String getFirst() {
        return _First;
    }

    public void setFirst(String value) {
        _First = value;
    }

    public String getPassword() {
        return _Password;
    }

    public void setPassword(String value) {
        _Password = value;
    }

    public String getPasswordExpiration() {
        return _PasswordExpiration;
    }

    public void setPasswordExpiration(String value) {
        _PasswordExpiration = value;
    }

    public UserRolesType getRoles() {
        return _Roles;
    }

    public void setRoles(UserRolesType value) {
        _Roles = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes first, password, passwordExpiration and roles in that fixed order, skipping any that
     * is null. The three text elements carry no attributes, so endAttributes directly follows
     * startElement.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_First != null) {
            context.startElement("http://www.renvolin.com/ns/AccessControl", "first");
            context.endAttributes();
            try {
                context.text(_First);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Password != null) {
            context.startElement("http://www.renvolin.com/ns/AccessControl", "password");
            context.endAttributes();
            try {
                context.text(_Password);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_PasswordExpiration != null) {
            context.startElement("http://www.renvolin.com/ns/AccessControl", "passwordExpiration");
            context.endAttributes();
            try {
                context.text(_PasswordExpiration);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The nested roles object writes its own attributes before endAttributes closes the start
        // tag, and its content after.
        if (_Roles != null) {
            context.startElement("http://www.renvolin.com/ns/AccessControl", "roles");
            context.childAsAttributes((XMLSerializable) _Roles);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Roles);
            context.endElement();
        }
    }

    /**
     * Writes userid when it is non-null, and enabled only when has_Enabled is set. A failed text
     * conversion goes to handlePrintConversionException, and the attribute is then still closed
     * unless that handler throws.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Userid != null) {
            context.startAttribute("", "userid");
            try {
                context.text(_Userid);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Enabled) {
            context.startAttribute("", "enabled");
            try {
                context.text(DatatypeConverter.printBoolean(_Enabled));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Returns a new validator each time, over the shared schema fragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reports a missing class as NoClassDefFoundError, with the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 is idle inside the user element, and states 1 and 2 read the userid and enabled
     * attribute values. States 3 to 5 are inside first, password and passwordExpiration. State 6
     * is inside roles before its child exists, and state 7 is after that child has finished. Every
     * path leads back to 0, so child elements may arrive in any order, and a repeated one
     * overwrites the earlier value.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return (UserTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Pending userid and enabled attributes are drained first. Consuming one fires
                    // its attribute events, which enterAttribute, text and leaveAttribute handle;
                    // the same start event is then re-sent to the current handler, so the check
                    // repeats until none remain. Example: for a user with userid u and a first
                    // child, the first pass stores u, the re-sent event finds no attribute left,
                    // and the handler enters state 3.
                    int attIdx;
                    attIdx = context.getAttribute("", "userid");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("first" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("password" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("passwordExpiration" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("roles" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    // An element not listed above, compared by reference, ends this object and
                    // goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 6:
                    // The first event inside roles spawns a UserRolesTypeImpl handler that comes
                    // back in state 7 through leaveChild; _Roles points at the new object at once.
                    _Roles = (UserRolesTypeImpl) spawnChildFromEnterElement((userRolesTypeImplClass == null) ? (userRolesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserRolesTypeImpl")) : userRolesTypeImplClass, 7, ___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Drains attributes the same way as enterElement, covering a user element
                    // whose end tag arrives while attributes are still unread, such as one with no
                    // child elements.
                    int attIdx;
                    attIdx = context.getAttribute("", "userid");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                // Each text-element state closes only on its own end tag; a mismatched tag goes to
                // the base class.
                case 3:
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("first" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("password" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 5:
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("passwordExpiration" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 6:
                    // The end tag itself spawns the child here, so an empty roles element still
                    // yields a UserRolesTypeImpl.
                    _Roles = (UserRolesTypeImpl) spawnChildFromLeaveElement((userRolesTypeImplClass == null) ? (userRolesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserRolesTypeImpl")) : userRolesTypeImplClass, 7, ___uri, ___local);
                    return;
                case 7:
                    // After the roles child returns, only the roles end tag restores state 0.
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri) && ("roles" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Reached through the attribute draining above. The attribute's value then
                    // arrives as text in state 1 or 2, and leaveAttribute returns to 0.
                    if (("" == ___uri) && ("userid" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        state = 2;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 6:
                    _Roles = (UserRolesTypeImpl) spawnChildFromEnterAttribute((userRolesTypeImplClass == null) ? (userRolesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserRolesTypeImpl")) : userRolesTypeImplClass, 7, ___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("userid" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // Text in state 0 first drains pending attributes, like the element events
                        // do, and otherwise belongs to the parent.
                        int attIdx;
                        attIdx = context.getAttribute("", "userid");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Stored as given, without whitespace processing; of all the fields,
                            // only enabled is collapsed.
                            _Userid = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // Whitespace is collapsed before parsing, so a value such as " true "
                            // becomes "true". has_Enabled is set on the next line only if the
                            // parse does not throw, and a thrown exception goes to
                            // handleParseConversionException.
                            _Enabled = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Enabled = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _First = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            _Password = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 5:
                        try {
                            _PasswordExpiration = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 6:
                        // Text directly inside roles also spawns the child, which comes back in
                        // state 7.
                        _Roles = (UserRolesTypeImpl) spawnChildFromText((userRolesTypeImplClass == null) ? (userRolesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserRolesTypeImpl")) : userRolesTypeImplClass, 7, value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when the roles child finishes. Only return state 7 is handled here, and any other
         * goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 7:
                    state = 7;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
