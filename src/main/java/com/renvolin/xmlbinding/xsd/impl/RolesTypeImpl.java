/*
 * Binds a sequence of role entries in the AccessControl namespace to Java objects and back. The
 * inner Unmarshaller is a SAX-driven state machine that appends RoleTypeImpl children to the
 * shared _Role list. serializeElements walks that same list to write it back out. Validation
 * builds its declaration from the static schema grammar, and the bound interface and child
 * implementation classes are loaded on first use and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RolesType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RolesTypeImpl implements RolesType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the roles in document order. Unmarshalling appends to this list and serialization
     * reads it, so entries added through getRole are written out too.
     */
    protected ListImpl _Role = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
        "");
    /**
     * These are filled by loadClass on first use; null means the class is not yet loaded.
     */
    static Class rolesTypeClass;
    static Class roleTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ((rolesTypeClass == null)) {
            rolesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RolesType");
        }
        return rolesTypeClass;
    }

    /**
     * Returns the live list, not a snapshot, so a caller's edits go straight into _Role.
     */
    public List getRole() {
        return _Role;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RolesTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._Role.size();
        // idx moves forward only inside the childAsElements calls, so each entry is written once.
        // An Element entry writes itself, and any other entry is wrapped in a role element.
        while (idx!= len) {
            if (this._Role.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) this._Role.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/AccessControl", "role");
                // The attribute pass uses a copy of idx, so the same entry supplies both its
                // attributes and, two lines below, its child content before idx moves on.
                int _idx1 = idx;
                context.childAsAttributes(((XMLSerializable) this._Role.get(_idx1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Role.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._Role.size();
    }

    public void serializeAttributeBodies(XMLSerializer attributeHandler)
        throws SAXException
    {
        int idx = 0;
        int len = this._Role.size();
    }

    public Class getPrimaryInterface() {
        if ((rolesTypeClass == null)) {
            rolesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.RolesType");
        }
        return rolesTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call makes a fresh declaration over the one shared static grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an Error and keeps the ClassNotFoundException as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 waits for the first role start tag. State 1 is inside a role, where a RoleTypeImpl
     * child takes over. State 2 means that child has returned. State 3 follows a closed role and
     * either starts another role or hands control back to the parent. For example, two role
     * elements run through the states 0, 1, 2, 3, 1, 2, 3 before the parent takes over.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return RolesTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if ((("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local))) {
                        // Pushes the role's attributes onto the context so goto1 can look up name;
                        // leaveElement pops them again when the role closes.
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1:
                    if ((("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("defaultWindowView" == ___local))) {
                        // In state 1 three events lead to the same step: this child start, the
                        // name attribute, or the role end. Each hands the event to a new
                        // RoleTypeImpl, appends it to _Role, and asks to return in state 2.
                        RolesTypeImpl.this._Role.add(((RoleTypeImpl) spawnChildFromEnterElement(((roleTypeImplClass == null)?(roleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RoleTypeImpl")):roleTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3:
                    if ((("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local))) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    // After a closed role, any element other than another role ends this list, so
                    // the event goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1:
                    if ((("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local))) {
                        // A role that closes with no name attribute and no child element still
                        // yields an entry in _Role.
                        RolesTypeImpl.this._Role.add(((RoleTypeImpl) spawnChildFromLeaveElement(((roleTypeImplClass == null)?(roleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RoleTypeImpl")):roleTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  2:
                    if ((("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local))) {
                        // Pops what enterElement pushed, so the attribute stack stays balanced for
                        // each role.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1:
                    if ((("" == ___uri)&&("name" == ___local))) {
                        RolesTypeImpl.this._Role.add(((RoleTypeImpl) spawnChildFromEnterAttribute(((roleTypeImplClass == null)?(roleTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RoleTypeImpl")):roleTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3:
                        // Text in any other state falls out of the switch and is dropped. A
                        // RuntimeException raised while reverting goes to
                        // handleUnexpectedTextException.
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2 is handled here; any other value goes to the base class.
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int index;
            // Looks up the unqualified name attribute among those pushed for the current role. A
            // negative index means it is absent, which leaves state 1 waiting for a child element
            // or the role end.
            index = context.getAttribute("", "name");
            if ((index >= 0)) {
                context.consumeAttribute(index);
                return ;
            }
        }

    }

}
