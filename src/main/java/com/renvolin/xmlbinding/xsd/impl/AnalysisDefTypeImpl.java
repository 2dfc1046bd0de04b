/*
 * Binds an analysis definition element to a Java object and back: a name attribute, an analysis
 * class string, a transformed flag, and input and output data objects. Reading runs through the
 * inner Unmarshaller, a numbered state machine driven by enter, text and leave events, which fills
 * the outer object's fields in a fixed order and hands each data element to a child
 * AnalysisDataTypeImpl. Writing runs through serializeAttributes and serializeElements, which emit
 * the same fields in the same order, and the name doubles as the object's ID.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AnalysisDataType;
import com.renvolin.xmlbinding.xsd.AnalysisDefType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the bound interface plus the runtime hooks for unmarshalling, serializing, ID lookup
 * and validation; the inner Unmarshaller writes the protected fields directly.
 */
@SuppressWarnings("all")
public class AnalysisDefTypeImpl implements AnalysisDefType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Becomes true whenever _Transformed is stored, by setTransformed or by parsing; _Transformed
     * alone reads false both when unset and when set to false.
     */
    protected boolean has_Transformed;
    protected boolean _Transformed;
    protected String _AnalysisClass;
    protected AnalysisDataType _Output;
    protected String _Name;
    protected AnalysisDataType _Input;
    /**
     * Built once at class load and shared by every validator that createRawValidator returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
        "");
    /**
     * Filled on first use by PRIMARY_INTERFACE_CLASS or getPrimaryInterface;
     * analysisDataTypeImplClass is filled the same way the first time a data child is spawned.
     */
    static Class primaryInterfaceClassCache;
    static Class analysisDataTypeImplClass;

    /**
     * Loads the interface on the first call and returns the cached Class afterwards; a load
     * failure surfaces as an unchecked NoClassDefFoundError from loadClass.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClassCache!= null) {
            return primaryInterfaceClassCache;
        }
        primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.AnalysisDefType");
        return primaryInterfaceClassCache;
    }

    public boolean isTransformed() {
        return _Transformed;
    }

    public void setTransformed(boolean value) {
        _Transformed = value;
        has_Transformed = true;
    }

    public String getAnalysisClass() {
        return _AnalysisClass;
    }

    public void setAnalysisClass(String value) {
        _AnalysisClass = value;
    }

    public AnalysisDataType getOutput() {
        return _Output;
    }

    public void setOutput(AnalysisDataType value) {
        _Output = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public AnalysisDataType getInput() {
        return _Input;
    }

    public void setInput(AnalysisDataType value) {
        _Input = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes children in the order the Unmarshaller expects: analysisClass, transformed, input,
     * output. A conversion error in a text call goes to handlePrintConversionException, and if
     * that returns, endElement still closes the element.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/analysis","analysisClass");
        context.endAttributes();
        try {
            context.text(_AnalysisClass);
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/analysis","transformed");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printBoolean(_Transformed));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // A value that is itself an Element writes its own tags, so only its content is requested;
        // otherwise this code supplies the wrapper tag.
        if (_Input instanceof Element) {
            context.childAsElements(((XMLSerializable) _Input));
        } else {
            // The child's attributes must be added before endAttributes closes the start tag, and
            // only then can its elements follow.
            context.startElement("http://www.renvolin.com/ns/analysis","input");
            context.childAsAttributes(((XMLSerializable) _Input));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Input));
            context.endElement();
        }
        if (_Output instanceof Element) {
            context.childAsElements(((XMLSerializable) _Output));
        } else {
            context.startElement("http://www.renvolin.com/ns/analysis","output");
            context.childAsAttributes(((XMLSerializable) _Output));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Output));
            context.endElement();
        }
    }

    /**
     * The name goes through onID, and the string it returns is what gets printed as the attribute
     * value.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("","name");
        try {
            context.text(context.onID(_Name));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The name attribute serves as the identifier, the same value the Unmarshaller adds to the ID
     * table.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        if (primaryInterfaceClassCache != null) {
            return primaryInterfaceClassCache;
        }
        primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.AnalysisDefType");
        return primaryInterfaceClassCache;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as cause; the
     * outer catch sends that, and any other throwable, through rethrow so callers need no throws
     * clause.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (java.lang.ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it as checked.
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable)
        throws T
    {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return never happens, which lets callers write throw rethrow(t).
        throw((T) throwable);
    }

    /**
     * Trace for a full element: name attribute 0 to 1, its text to 2, its end back to 0;
     * analysisClass 0 to 3, 4, 5; transformed 5 to 6, 7, 8; input 8 to 9, data child returning 10,
     * end to 11; output 11 to 12, data child returning 13, end to 14. In state 14 every event goes
     * back to the parent; element and attribute events matching no case go to the superclass.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------");
        }

        protected UnmarshallableObject owner() {
            return AnalysisDefTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Each expected start tag pushes its attributes, balanced by a pop when
                    // leaveElement sees the matching end tag.
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("analysisClass" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("transformed" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("input" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("data" == ___local))) {
                        // A new AnalysisDataTypeImpl handler takes over the data element and its
                        // result becomes _Input; leaveChild resumes this handler in state 10 once
                        // the child finishes.
                        _Input = ((AnalysisDataTypeImpl) spawnChildFromEnterElement((((analysisDataTypeImplClass == null)?(analysisDataTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataTypeImpl")):analysisDataTypeImplClass)), 10, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  11 :
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("output" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    break;
                case  12 :
                    if ((("http://www.renvolin.com/ns/analysis" == ___uri)&&("data" == ___local))) {
                        _Output = ((AnalysisDataTypeImpl) spawnChildFromEnterElement((((analysisDataTypeImplClass == null)?(analysisDataTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnalysisDataTypeImpl")):analysisDataTypeImplClass)), 13, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  14 :
                    // After output closes nothing more belongs to this object, so the event is
                    // passed back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // Closing a wrapper pops the attributes pushed when it opened and advances to
                    // wait for the next sibling.
                    if ((("http://www.renvolin.com/ns/analysis" == __uri)&&("analysisClass" == __local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("http://www.renvolin.com/ns/analysis" == __uri)&&("transformed" == __local))) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  10 :
                    if ((("http://www.renvolin.com/ns/analysis" == __uri)&&("input" == __local))) {
                        context.popAttributes();
                        state = 11;
                        return ;
                    }
                    break;
                case  13 :
                    if ((("http://www.renvolin.com/ns/analysis" == __uri)&&("output" == __local))) {
                        context.popAttributes();
                        state = 14;
                        return ;
                    }
                    break;
                case  14 :
                    revertToParentFromLeaveElement(__uri, __local);
                    return ;
            }
            super.leaveElement(__uri, __local);
        }

        public void enterAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The name attribute is accepted only in state 0, before any child element has
                    // been read.
                    if ((("" == __uri)&&("name" == __local))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  14 :
                    revertToParentFromEnterAttribute(__uri, __local);
                    return ;
            }
            super.enterAttribute(__uri, __local);
        }

        public void leaveAttribute(String __uri, String __local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == __uri)&&("name" == __local))) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    revertToParentFromLeaveAttribute(__uri, __local);
                    return ;
            }
            super.leaveAttribute(__uri, __local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Only states 1, 3 and 6 take text; text in any other state except 14 is dropped. A
            // RuntimeException, including one from the parent in state 14, goes to
            // handleUnexpectedTextException.
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The collapsed name is registered in the ID table and the returned
                            // value is stored; on failure the error is reported but the state
                            // still advances so parsing continues.
                            _Name = ((String) context.addToIdTable(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            _AnalysisClass = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  6 :
                        try {
                            // Whitespace is collapsed first, so "  true " parses to true;
                            // has_Transformed is set only if parsing succeeded.
                            _Transformed = (DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                            has_Transformed = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  14 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
            return ;
        }

        /**
         * 10 resumes after input's data child and 13 after output's; any other value is left to
         * the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  10 :
                    state = 10;
                    return ;
                case  13 :
                    state = 13;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Returns to the start state, then consumes the name attribute if the context still holds
         * it, signalled by a non-negative index.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("","name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }

}
