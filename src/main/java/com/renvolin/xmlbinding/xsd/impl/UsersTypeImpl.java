/*
 * Binds a list of user entries in the access-control namespace to and from XML. The outer class
 * holds each entry in one list, which the Unmarshaller fills and serializeElements reads. The
 * Unmarshaller is a state machine that, from state 0, takes a user element, hands its attributes
 * or first child to a spawned UserTypeImpl (landing in state 2), closes the element (state 3), and
 * then either repeats for another user or returns control to its parent.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.UsersType;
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

public class UsersTypeImpl implements UsersType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds one entry per user element in document order; entries are UserTypeImpl instances added
     * by the Unmarshaller, or Element objects that serializeElements writes without a wrapper.
     */
    protected ListImpl _User;
    private final static Grammar schemaFragment;
    /**
     * Lazily filled caches of resolved classes, shared by PRIMARY_INTERFACE_CLASS,
     * getPrimaryInterface and the Unmarshaller so each name is looked up by loadClass at most once
     * once stored.
     */
    static Class usersTypeClass;
    static Class userTypeImplClass;

    /**
     * Resolves the UsersType interface on first call and returns the cached Class afterwards.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ((usersTypeClass == null)?(usersTypeClass = loadClass("com.renvolin.xmlbinding.xsd.UsersType")):usersTypeClass);
    }

    public List getUser() {
        return _User;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new UsersTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    /**
     * Walks the list once, advancing idx by exactly one per entry in either branch, so the loop
     * ends when idx reaches the size taken at the start.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _User.size();
        while (idx!= len) {
            // Entries that are Element objects already carry their own tag and are emitted as-is.
            if (_User.get(idx)instanceof Element) {
                context.childAsElements(((XMLSerializable) _User.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/AccessControl", "user");
                // idx_0 reads the same entry as idx, so the attribute pass and the element pass
                // both see it; only idx moves the loop forward. For a list of two plain entries
                // this writes two user elements, each with its attributes, then its body.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) _User.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _User.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _User.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _User.size();
    }

    public Class getPrimaryInterface() {
        return ((usersTypeClass == null)?(usersTypeClass = loadClass("com.renvolin.xmlbinding.xsd.UsersType")):usersTypeClass);
    }

    /**
     * Builds a validator over the shared schemaFragment grammar, so each call gets its own
     * declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Starts with an empty list so getUser never returns null on a new instance.
     */
    public UsersTypeImpl() {
        _User = new ListImpl(new ArrayList());
    }

    /**
     * Tracks progress in the inherited state field; leaveChild and revertToParent calls hand
     * control between this handler, the spawned UserTypeImpl handlers and the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return UsersTypeImpl.this;
        }

        /**
         * In states 0 and 3 a user element opens a new entry; state 3 also sends any other element
         * to the parent, while unmatched cases in states 0 and 1 fall to the superclass.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                {
                    // Names are compared with ==, so a match needs the passed strings to be the
                    // same instances as these literals.
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("user" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                }
                case  1 :
                {
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("first" == ___local)) {
                        // The child handler takes over from the first element, and the 2 passed
                        // here is the state leaveChild restores when that child finishes.
                        _User.add(((UserTypeImpl) spawnChildFromEnterElement((userTypeImplClass == null)?(userTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserTypeImpl")):userTypeImplClass, 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("user" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    // Anything after a closed user that is not another user ends this list and is
                    // replayed to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                {
                    // Only the closing user tag in state 2 pops the attributes pushed when it
                    // opened, keeping that stack balanced.
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("user" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                {
                    // The userid and enabled attributes each start a child the same way an element
                    // does, also returning to state 2.
                    if (("" == ___uri)&&("userid" == ___local)) {
                        _User.add(((UserTypeImpl) spawnChildFromEnterAttribute((userTypeImplClass == null)?(userTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserTypeImpl")):userTypeImplClass, 2, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("enabled" == ___local)) {
                        _User.add(((UserTypeImpl) spawnChildFromEnterAttribute((userTypeImplClass == null)?(userTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.UserTypeImpl")):userTypeImplClass, 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                }
                case  3 :
                {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text only matters in state 3, where it goes to the parent; in other states it is
         * dropped, and runtime errors are routed to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                    {
                        revertToParentFromText(value);
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only next state 2 is handled here; other values go to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                {
                    state = 2;
                    return ;
                }
                default:
                {
                    super.leaveChild(nextState);
                    return ;
                }
            }
        }

        // Enters state 1 and consumes the first pending attribute of the user element, if any.
        private void goto1()
            throws UnreportedException
        {
            // Looks up enabled before userid and consumes only the first one found, so a user
            // element with both still has userid pending afterwards; if neither exists nothing is
            // consumed and state stays 1.
            int idx;
            state = 1;
            idx = context.getAttribute("", "enabled");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "userid");
            if (idx>= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
