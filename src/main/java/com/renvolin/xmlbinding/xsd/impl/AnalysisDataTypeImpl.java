/*
 * Binds an element holding an optional data text element and an optional columns element; the
 * columns element is parsed into an AnalysisDataColumnsTypeImpl by a spawned child handler. The
 * Unmarshaller states are 0 between children, 1 inside data, 2 just inside columns before its
 * child exists, and 3 after that child has finished. From state 0 either element may start, and
 * each finished element returns to 0, so order is not enforced while reading. Serialization always
 * writes data first, then columns.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AnalysisDataColumnsType;
import com.renvolin.xmlbinding.xsd.AnalysisDataType;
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

public class AnalysisDataTypeImpl implements AnalysisDataType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Text of the data element; null means it is not written.
     */
    protected String _Data;
    /**
     * Declared with the interface type, but serializeElements casts it to XMLSerializable, so a
     * value given to setColumns must implement that as well.
     */
    protected AnalysisDataColumnsType _Columns;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class analysisDataTypeClass;
    /**
     * Cache for the child implementation Class, loaded by name when a columns child is first
     * spawned.
     */
    static Class analysisDataColumnsTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (analysisDataTypeClass == null) ? (analysisDataTypeClass = loadClass("com.renvolin.xmlbinding.xsd.AnalysisDataType")) : analysisDataTypeClass;
    }

    public String getData() {
        return _Data;
    }

    public void setData(String value) {
        _Data = value;
    }

    public AnalysisDataColumnsType getColumns() {
        return _Columns;
    }

    public void setColumns(AnalysisDataColumnsType value) {
        _Columns = value;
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
        // Data is written as a text-only element, with the attribute section closed at once
        // because it has no attributes.
        if (_Data != null) {
            context.startElement("http://www.renvolin.com/ns/analysis", "data");
            context.endAttributes();
            try {
                context.text(_Data);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // For columns, the child supplies its attributes before endAttributes and its content
        // after it, then the end tag closes the element.
        if (_Columns != null) {
            context.startElement("http://www.renvolin.com/ns/analysis", "columns");
            context.childAsAttributes((XMLSerializable) _Columns);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Columns);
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

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (AnalysisDataTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // data leads to state 1 and columns to state 2. Each pushes the element's
                    // attributes, which are popped at its matching end tag.
                    if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("data" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("columns" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 2:
                    // In state 2 the first event spawns the child with return state 3 and stores
                    // it in _Columns. A later columns element replaces the earlier object.
                    _Columns = (AnalysisDataColumnsTypeImpl) spawnChildFromEnterElement((analysisDataColumnsTypeImplClass == null) ? (analysisDataColumnsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnsTypeImpl")) : analysisDataColumnsTypeImplClass, 3, ___uri, ___local, __atts);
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
                    if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("data" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    // An empty columns element still gets a child object, because its end tag
                    // spawns one here.
                    _Columns = (AnalysisDataColumnsTypeImpl) spawnChildFromLeaveElement((analysisDataColumnsTypeImplClass == null) ? (analysisDataColumnsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnsTypeImpl")) : analysisDataColumnsTypeImplClass, 3, ___uri, ___local);
                    return;
                case 3:
                    // In state 3 the columns end tag pops the attributes and returns to 0. Other
                    // end tags fall through to super.
                    if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("columns" == ___local)) {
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
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 2:
                    _Columns = (AnalysisDataColumnsTypeImpl) spawnChildFromEnterAttribute((analysisDataColumnsTypeImplClass == null) ? (analysisDataColumnsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnsTypeImpl")) : analysisDataColumnsTypeImplClass, 3, ___uri, ___local);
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
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Each text call inside data overwrites _Data rather than appending to
                            // it.
                            _Data = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        // Text inside columns before any element also spawns the child, which
                        // receives the text.
                        _Columns = (AnalysisDataColumnsTypeImpl) spawnChildFromText((analysisDataColumnsTypeImplClass == null) ? (analysisDataColumnsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataColumnsTypeImpl")) : analysisDataColumnsTypeImplClass, 3, value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // 3 is the only return state this handler gives its child. Reaching it means the
            // columns content is done and only the end tag remains.
            switch (nextState) {
                case 3:
                    state = 3;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
