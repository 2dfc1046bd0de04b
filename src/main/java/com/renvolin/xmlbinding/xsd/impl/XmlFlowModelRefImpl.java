/*
 * Binds a reference made of three optional strings, name, whatis and classname, each carried as
 * the text of an unqualified child element with no namespace. serializeElements writes the
 * non-null ones in that order. The inner Unmarshaller maps each matching element to a state whose
 * text event fills the field. With no attributes and no nested objects, serializeAttributes and
 * serializeAttributeBodies write nothing, and no child handler is spawned.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModelRef;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlFlowModelRefImpl implements XmlFlowModelRef, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null means absent: serializeElements omits the element for a null field, and the
     * unmarshaller assigns a field only from a text event inside its element.
     */
    protected String _Name;
    protected String _Whatis;
    protected String _Classname;
    /**
     * SchemaFragment delays the grammar's deserialization until a validator first needs it.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class xmlFlowModelRefClass;

    /**
     * Looks up the bound interface on the first call and returns the cached field afterward.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (xmlFlowModelRefClass == null) ? (xmlFlowModelRefClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModelRef")) : xmlFlowModelRefClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getWhatis() {
        return _Whatis;
    }

    public void setWhatis(String value) {
        _Whatis = value;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Uses the fixed output order name, whatis, classname. Each element has no attributes, so
     * endAttributes closes its start tag at once. A failed conversion goes to
     * handlePrintConversionException, and endElement then still runs unless that handler throws.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Name != null) {
            context.startElement("", "name");
            context.endAttributes();
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Whatis != null) {
            context.startElement("", "whatis");
            context.endAttributes();
            try {
                context.text(_Whatis);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Classname != null) {
            context.startElement("", "classname");
            context.endAttributes();
            try {
                context.text(_Classname);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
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
     * Reports a missing class as NoClassDefFoundError, with the original exception kept as its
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
     * State 0 is between fields, and states 1, 2 and 3 are inside name, whatis and classname.
     * Example: a name element holding n moves from 0 to 1, its text sets _Name to n, and its end
     * tag pops the attributes and returns to 0. Fields may therefore appear in any order, and a
     * repeated one replaces the earlier value.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (XmlFlowModelRefImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared by reference, including the empty namespace, so they
                    // match only when the context passes the same String instances as these
                    // literals.
                    if (("" == ___uri) && ("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("whatis" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    // Any other element ends this object and is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // Each state closes only on the end tag of its own element; any other end tag
                    // goes to the base class.
                    if (("" == ___uri) && ("name" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("whatis" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("classname" == ___local)) {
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
            // This type has no attributes, so an attribute event in state 0 goes back to the
            // parent, and in any other state the base class handles it.
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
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
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text between fields belongs to the parent, and text inside a field fills it. A
            // runtime failure anywhere here goes to handleUnexpectedTextException.
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Stored as given, without whitespace processing.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _Whatis = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _Classname = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
