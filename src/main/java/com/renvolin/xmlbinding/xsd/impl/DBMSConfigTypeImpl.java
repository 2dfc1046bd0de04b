/*
 * Binds a database-configuration XML element to a Java object that holds a type string, an
 * optional name attribute and a list of parameter children. Serialization writes the name as an
 * attribute, then a dbType element, then one piece of output for each list entry, all through an
 * XMLSerializer. Parsing goes the other way: the inner Unmarshaller is a state machine driven by
 * enter, leave and text callbacks. It fills the outer object's fields and hands parameter elements
 * to child handlers. The list is shared by both paths: the unmarshaller appends to it, and
 * serialization walks it in index order.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DBMSConfigTypeImpl implements com.renvolin.xmlbinding.xsd.DBMSConfigType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Filled from the dbType element's text exactly as received, without the whitespace collapsing
     * applied to the name.
     */
    protected String _DbType;
    /**
     * Starts empty and is never reassigned, so it is never null. An entry is either an Element,
     * written as itself, or a content object that serialization wraps in a configParameters
     * element.
     */
    protected ListImpl _ConfigParameters = new ListImpl(new ArrayList());
    /**
     * Whitespace-collapsed value of the name attribute; null means the attribute is left out when
     * serializing.
     */
    protected String _Name;

    public String getDbType() {
        return _DbType;
    }

    public void setDbType(String _value) {
        _DbType = ((String) _value);
    }

    /**
     * Returns the field itself rather than a copy, so entries added by callers are what
     * serializeElements later writes.
     */
    public List getConfigParameters() {
        return _ConfigParameters;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String _value) {
        _Name = ((String) _value);
    }

    /**
     * Each call makes a new handler bound to this instance, so parsing writes straight into this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DBMSConfigTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The dbType element is written unconditionally, unlike the name attribute. Print conversion
     * failures go to Util.handlePrintConversionException instead of propagating.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _ConfigParameters.size();
        context.startElement("http://www.renvolin.com/ns/dbconfig", "dbType");
        context.endAttributes();
        try {
            context.text(((String) _DbType));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Each branch advances idx_1 by exactly one, so the loop stops at len_1. For example, two
        // non-Element entries produce two configParameters wrappers.
        while (idx_1 != len_1) {
            if (_ConfigParameters.get(idx_1) instanceof Element) {
                context.childAsElements(((XMLSerializable)((List) _ConfigParameters).get(idx_1++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/dbconfig", "configParameters");
                // idx_3 starts at the same index as idx_1, so the attributes and the child
                // elements of one wrapper come from the same entry. idx_1 moves on only after the
                // child elements are written.
                int idx_3 = idx_1;
                context.childAsAttributes(((XMLSerializable)((List) _ConfigParameters).get(idx_3 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable)((List) _ConfigParameters).get(idx_1 ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _ConfigParameters.size();
        // The attribute is skipped entirely when no name was set.
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(((String) _Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = _ConfigParameters.size();
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The validator is built over the grammar held in schemaFragment, which is deserialized once
     * when the class loads.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
        ""
    );
    /**
     * Lazily filled caches of Class objects, loaded by name on first use through loadClass.
     */
    static Class dbmsConfigTypeClass;
    static Class configParametersTypeImplClass;

    /**
     * The first call loads and stores the interface class; later calls return the cached value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return((dbmsConfigTypeClass == null)?(dbmsConfigTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DBMSConfigType")):dbmsConfigTypeClass);
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    static Class loadClass(String className) {
        // The inner catch turns ClassNotFoundException into a NoClassDefFoundError carrying the
        // original cause. The outer catch passes whatever is thrown through rethrow unchanged.
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable _x) {
            throw rethrow(_x);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, leaves as-is
     * without being declared. The method never returns; its RuntimeException return type only lets
     * callers write throw rethrow(x).
     */
    private static <T extends Throwable >RuntimeException rethrow(Throwable t)
        throws T
    {
        throw((T) t);
    }


    /**
     * States: 0 before the name attribute or dbType; 1 and 2 inside the name attribute; 3 and 4
     * inside dbType; 5 after dbType, open to repeated configParameters; 6 just inside
     * configParameters; 7 after a spawned child has finished.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return(DBMSConfigTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // An event that matches no case goes to the superclass handler.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    break;
                // In state 5, any element other than configParameters hands control back to the
                // parent handler, which ends this object's content.
                case  5 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("configParameters" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    if (true) {
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                    }
                // A name or configParameter element from the configuration namespace starts a
                // ConfigParametersTypeImpl child handler, whose result is appended to the list.
                // The 7 is the state the child passes back through leaveChild.
                case  6 :
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("name" == ___local)) {
                        _ConfigParameters.add(((ConfigParametersTypeImpl) spawnChildFromEnterElement(((configParametersTypeImplClass == null)?(configParametersTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl")):configParametersTypeImplClass), 7, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configuration" == ___uri)&&("configParameter" == ___local)) {
                        _ConfigParameters.add(((ConfigParametersTypeImpl) spawnChildFromEnterElement(((configParametersTypeImplClass == null)?(configParametersTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl")):configParametersTypeImplClass), 7, ___uri, ___local, __atts)));
                        return;
                    }
                    if (true) {
                        super.enterElement(___uri, ___local, __atts);
                        return;
                    }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                // Pops the attributes pushed when dbType was entered in state 0.
                case  4 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("dbType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                case  5 :
                    if (true) {
                        revertToParentFromLeaveElement(___uri, ___local);
                        return;
                    }
                // A configParameters element that closes with no child content still spawns a
                // child, so an empty entry is appended to the list.
                case  6 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("configParameters" == ___local)) {
                        _ConfigParameters.add(((ConfigParametersTypeImpl) spawnChildFromLeaveElement(((configParametersTypeImplClass == null)?(configParametersTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl")):configParametersTypeImplClass), 7, ___uri, ___local)));
                        return;
                    }
                    if (true) {
                        super.leaveElement(___uri, ___local);
                        return;
                    }
                // Pops the attributes pushed when configParameters was entered and returns to
                // state 5, so further configParameters siblings are accepted.
                case  7 :
                    if (("http://www.renvolin.com/ns/dbconfig" == ___uri)&&("configParameters" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    if (true) {
                        super.leaveElement(___uri, ___local);
                        return;
                    }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // In state 0, only the unqualified name attribute is taken; it moves to state 1 so
            // that the next text callback stores the value.
            switch (state) {
                case  5 :
                    if (true) {
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                    }
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (true) {
                        super.enterAttribute(___uri, ___local);
                        return;
                    }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // In state 2, the end of the name attribute calls goto0, which returns the machine to
            // state 0 so dbType can follow.
            switch (state) {
                case  5 :
                    if (true) {
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                    }
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return;
                    }
                    if (true) {
                        super.leaveAttribute(___uri, ___local);
                        return;
                    }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                // Text arriving in a state with no case, such as 0 or 6, matches nothing and is
                // ignored.
                switch (state) {
                    case  5 :
                        if (true) {
                            revertToParentFromText(value);
                            return;
                        }
                    case  1 :
                        try {
                            // Collapsing turns, for example, "  main   db " into "main db".
                            _Name = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    case  3 :
                        try {
                            _DbType = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // 7 is the only return state given to children spawned here; any other value is left
            // to the superclass.
            switch (nextState) {
                case  7 :
                    state = 7;
                    return;
                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

        /**
         * getAttribute returns a negative index when the context holds no unqualified name
         * attribute; in that case nothing is consumed and only the state is reset.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }

}
