/*
 * Maps an element in the dbschema namespace to Java fields and back. The inner Unmarshaller runs a
 * numbered state machine over SAX-style events that fills _Name, _DisplayName, _Description and
 * _Parameters. The serialize methods write the same fields back out in the order the machine
 * accepts them: displayName, then an optional description, then the parameters. The name attribute
 * also serves as the object's ID, registered with addToIdTable when read and passed through onID
 * when written. Parameter children are parsed by spawned ParameterDefsTypeImpl handlers, whose
 * class is loaded on first use and cached in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DBDefinitionTypeImpl
    implements DBDefinitionType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DisplayName;
    /**
     * Items implementing Element are written as elements of their own, and all others are wrapped
     * in a parameters tag. The list is created in the constructor and never replaced, so every
     * caller of getParameters and the unmarshaller add to this one list.
     */
    protected ListImpl _Parameters;
    protected String _Description;
    protected String _Name;
    /**
     * Built once when the class initializes and shared by every declaration that
     * createRawValidator returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    public DBDefinitionTypeImpl() {
        _Parameters = new ListImpl(new ArrayList());
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    /**
     * Returns the live list itself rather than a snapshot; with no setter, callers change
     * parameters only by mutating it.
     */
    public List getParameters() {
        return _Parameters;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DBDefinitionTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return DBDefinitionTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once before the loop, so the list must keep its size while serializing or
        // the idx != len test will not stop at the end.
        int len = _Parameters.size();
xs_DBDefinition_1:
        {
            // displayName is emitted even when _DisplayName is null; any exception from writing
            // the text goes to handlePrintConversionException instead of propagating from here.
            context.startElement("http://www.renvolin.com/ns/dbschema", "displayName");
            context.endAttributes();
xs_DBDefinition_2:
            {
                try {
                    context.text(_DisplayName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endElement();
        }
        // description is optional and is skipped entirely when null, matching state 5 of the
        // unmarshaller, which accepts it but does not require it.
        if (_Description!= null) {
            context.startElement("http://www.renvolin.com/ns/dbschema", "description");
            context.endAttributes();
xs_DBDefinition_3:
            {
                try {
                    context.text(_Description);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endElement();
        }
        // each branch advances idx by exactly one item
        while (idx!= len) {
            // For a list [e, p] where only e implements Element, e is written directly as its own
            // element and p becomes <parameters ...>p's content</parameters>.
            if (_Parameters.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Parameters.get(idx++)));
                continue;
            }
xs_DBDefinition_4:
            {
                context.startElement("http://www.renvolin.com/ns/dbschema", "parameters");
                // idx_4 is a copy, so the attributes and the content both come from the same item
                // and idx advances exactly once per item.
                int idx_4 = idx;
                context.childAsAttributes(((XMLSerializable) _Parameters.get(idx_4++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Parameters.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
        if (_Name!= null) {
            context.startAttribute("", "name");
xs_DBDefinition_6:
            {
                try {
                    // onID passes the name through the serializer's ID handling before it is
                    // written, since this value is the object's ID.
                    context.text(context.onID(_Name));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Parameters.size();
    }

    /**
     * The ID is the collapsed name attribute, so two objects with equal names share an ID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        return DBDefinitionTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // Each call wraps the shared grammar in a new declaration, so validators do not share
        // verification state.
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.DBDefinitionType.class;
    }

    /**
     * Starting at state 0, the name attribute moves 0→1→2→0, and displayName moves 0→3→4→5 once
     * its text is read. From 5, description moves 5→6→7→5, and parameters moves 5→8, spawns a
     * child, resumes at 9 and returns to 5. In state 5, any other event hands control back to the
     * parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected UnmarshallableObject owner() {
            return DBDefinitionTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  5 :
                    // == compares references, so a match needs the context to pass the same String
                    // instances as these literals, not just equal text.
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("parameters" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("description" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    // In state 5 this object is complete, so an unexpected element ends it and is
                    // replayed to the parent instead of being rejected here.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  0 :
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("displayName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("name" == ___local))) {
                        // The child handler is created from the cached or newly loaded class and
                        // told to resume this machine at state 9. The object it returns is
                        // appended right away, before its own content has been parsed.
                        _Parameters.add(((ParameterDefsTypeImpl) spawnChildFromEnterElement((((com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass == null)?(com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass = com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ParameterDefsTypeImpl")):com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass)), 9, ___uri, ___local, __atts)));
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("parameter" == ___local))) {
                        _Parameters.add(((ParameterDefsTypeImpl) spawnChildFromEnterElement((((com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass == null)?(com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass = com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ParameterDefsTypeImpl")):com.renvolin.xmlbinding.xsd.impl.DBDefinitionTypeImpl.parameterDefsTypeImplClass)), 9, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Events that match no case fall through to the base handler, which decides how an
            // out-of-place element is reported.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  7 :
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("description" == ___local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4 :
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("displayName" == ___local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  9 :
                    // Closing parameters returns to state 5, so several parameters blocks in a row
                    // each add items to the same list.
                    if ((("http://www.renvolin.com/ns/dbschema" == ___uri)&&("parameters" == ___local))) {
                        context.popAttributes();
                        state = 5;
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
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  0 :
                    // The name attribute is accepted only in state 0, before displayName, and the
                    // text that follows is read in state 1.
                    if ((("" == ___uri)&&("name" == ___local))) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == ___uri)&&("name" == ___local))) {
                        state = 0;
                        // After the value is stored, the attribute is marked consumed if the
                        // context still holds it. A negative index means it is absent, and that
                        // case also returns quietly.
                        int idx = context.getAttribute("", "name");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            return ;
                        } else {
                            return ;
                        }
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String content)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  5 :
                        revertToParentFromText(content);
                        return ;
                    case  3 :
xs_DBDefinition_10:
                        {
                            try {
                                // Display name and description text is stored as given, without
                                // whitespace processing, unlike the name.
                                _DisplayName = content;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 4;
                        return ;
                    case  1 :
xs_DBDefinition_11:
                        {
                            try {
                                // The name is whitespace-collapsed before it is registered, so "
                                // db   one " is stored and registered as "db one".
                                _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(content));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 2;
                        return ;
                    case  6 :
xs_DBDefinition_9:
                        {
                            try {
                                _Description = content;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 7;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(content, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                // State 9 is the resume point given when a parameter child is spawned, so
                // finishing that child continues here until parameters closes.
                case  9 :
                    state = 9;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

    /**
     * Filled on first use by the ternary in enterElement, then reused by later parameter children.
     */
    static java.lang.Class parameterDefsTypeImplClass;

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an Error that keeps the original exception as its cause,
            // so the unchecked failure does not lose the underlying reason.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
