/*
 * Binds a repeating list of role strings in the access-control namespace. The live ListImpl that
 * getRole returns is what serializeElements walks, writing one role element per entry in list
 * order, and what the inner Unmarshaller appends to while parsing. The Unmarshaller cycles through
 * three states: 0 expects a role start tag or hands control to the parent, 1 takes the element's
 * text, and 2 waits for the role end tag and returns to 0 so another role may follow.
 * createRawValidator wraps the static schemaFragment grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.UserRolesType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UserRolesTypeImpl implements UserRolesType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Starts empty rather than null, so getRole and serialization work before any parsing; a
     * document with no role elements leaves it empty.
     */
    protected ListImpl _Role = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (UserRolesType.class);
    }

    /**
     * Returns the field itself, so callers add and remove roles directly through it.
     */
    public List getRole() {
        return _Role;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // The size is read once before the loop; three entries, for example, yield three role
        // elements for indexes 0, 1 and 2.
        int idx_1 = _Role.size();
        while (idx1 != idx_1) {
            context.startElement("http://www.renvolin.com/ns/AccessControl","role");
            int idx_0 = idx1;
            try {
                idx_0 ++;
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttributes();
            try {
                // idx1 advances as the argument is evaluated, before the cast, so if a non-String
                // entry makes the cast throw and the handler returns, the loop still moves on to
                // the next entry.
                context.text(((String) _Role.get(idx1++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Role.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _Role.size();
    }

    public Class getPrimaryInterface() {
        return (UserRolesType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context,"---");
        }

        protected UnmarshallableObject owner() {
            return (UserRolesTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // The == test compares references, so a match needs the same String instances
                    // as these literals; any other element in state 0 ends the list and goes to
                    // the parent.
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                // In states 1 and 2 an element start is not expected here, so the base class deals
                // with it.
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // An end tag in state 0 belongs to the enclosing element, which means the list
                    // is complete.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2:
                    if (("http://www.renvolin.com/ns/AccessControl" == ___uri)&&("role" == ___local)) {
                        context.popAttributes();
                        // Returning to 0 instead of a final state lets the sequence repeat: role
                        // start, text, role end, then another role start.
                        state = 0;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in state 2 matches no case and is ignored; in state 0 it is handed to the
                // parent.
                switch (state) {
                    case  0:
                        revertToParentFromText(value);
                        break;
                    case  1:
                        try {
                            // Each role's text is appended in document order, so two role elements
                            // leave two entries in the order they appeared.
                            _Role.add(((String) value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
