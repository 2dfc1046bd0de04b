/*
 * Binds an edge record of four strings to and from XML: source name, source type, target name and
 * target type. Writing emits four child elements in a fixed order through an XMLSerializer.
 * Reading runs the inner Unmarshaller, a numbered-state machine that expects the same four
 * elements in the same order and stores each element's text straight into the outer object's
 * fields. A validator is built from a grammar that is deserialized once, when the class loads. The
 * primary interface class is looked up by name and cached in a static field that two accessors
 * share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlEdge;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements XmlEdge plus the hooks the binding runtime calls to unmarshal, serialize and validate
 * an edge; all four properties stay null until they are set or read.
 */
public class XmlEdgeImpl implements XmlEdge, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing fields for the four properties; the setters and the inner Unmarshaller both write
     * them directly, with no checks.
     */
    protected String _SourceType;
    protected String _TargetName;
    protected String _SourceName;
    protected String _TargetType;
    /**
     * Parsed once at class initialization and shared by every validator that createRawValidator
     * makes.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
                    "");
    /**
     * Lazily filled cache of the XmlEdge interface class, read and filled by both
     * PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static Class xmlEdgeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        // The first call loads the class by name and stores it; later calls return the cached
        // Class without another lookup.
        return (xmlEdgeClass == null)?(xmlEdgeClass = classForName("com.renvolin.xmlbinding.xsd.XmlEdge")):xmlEdgeClass;
    }

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceType() {
        return _SourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceType(String value) {
        this._SourceType = value;
    }

    /**
     * Gets the value of the targetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetName() {
        return _TargetName;
    }

    /**
     * Sets the value of the targetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetName(String value) {
        this._TargetName = value;
    }

    /**
     * Gets the value of the sourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceName() {
        return _SourceName;
    }

    /**
     * Sets the value of the sourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceName(String value) {
        this._SourceName = value;
    }

    /**
     * Gets the value of the targetType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetType() {
        return _TargetType;
    }

    /**
     * Sets the value of the targetType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetType(String value) {
        this._TargetType = value;
    }

    /**
     * Each call builds a fresh state machine bound to this instance, so unmarshalled values land
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new XmlEdgeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes four unqualified child elements with no attributes, in the order sourceName,
     * sourceType, targetName, targetType, which is the order the Unmarshaller requires when
     * reading them back.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    	context.startElement("", "sourceName");
    	context.endAttributes();
    	// A conversion failure goes to the print-conversion handler instead of propagating here,
    	// and endElement still runs afterward so the start and end tags stay balanced.
    	try {
    		context.text(this._SourceName);
    	} catch (Exception e) {
    		Util.handlePrintConversionException(this, e, context);
    	}
    	context.endElement();
    	context.startElement("", "sourceType");
    	context.endAttributes();
    	try {
    		context.text(this._SourceType);
    	} catch (Exception e) {
    		Util.handlePrintConversionException(this, e, context);
    	}
    	context.endElement();
    	context.startElement("", "targetName");
    	context.endAttributes();
    	try {
    		context.text(this._TargetName);
    	} catch (Exception e) {
    		Util.handlePrintConversionException(this, e, context);
    	}
    	context.endElement();
    	context.startElement("", "targetType");
    	context.endAttributes();
    	try {
    		context.text(this._TargetType);
    	} catch (Exception e) {
    		Util.handlePrintConversionException(this, e, context);
    	}
    	context.endElement();
    }

    /**
     * Edges carry no attributes, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same cached class as getPrimaryInterfaceClass and fills the shared cache if it
     * is still empty.
     */
    public Class getPrimaryInterface() {
        return (xmlEdgeClass == null)?(xmlEdgeClass = classForName("com.renvolin.xmlbinding.xsd.XmlEdge")):xmlEdgeClass;
    }

    /**
     * Each call wraps the shared grammar in a new document declaration, so each validator gets its
     * own declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Loads a class by name; a missing class becomes a NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, because
            // NoClassDefFoundError has no constructor that takes one.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States 0, 3, 6 and 9 wait for the start tag of the next field, states 1, 4, 7 and 10 wait
     * for its text, and states 2, 5, 8 and 11 wait for its end tag. State 12 means all four fields
     * are read. A well-formed edge moves 0, 1, 2, 3 for sourceName, then on through 6 and 9, and
     * ends at 12.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Tells the runtime which object this handler fills, which is the enclosing XmlEdgeImpl.
         */
        protected UnmarshallableObject owner() {
            return XmlEdgeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Only the start tag expected in the current state advances it, and its attributes are
            // pushed so the matching leaveElement can pop them.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("sourceType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("targetName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("" == ___uri)&&("targetType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                // Once all four fields are read, any further element belongs to the parent's
                // content, so control is handed back to the parent handler.
                case  12 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // A start tag that does not match the current state falls through to the superclass
            // implementation.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // Each end tag pops the attributes its start tag pushed and moves to the state that
            // waits for the next field; the step from 11 to 12 completes the edge.
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("sourceType" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("targetName" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("" == ___uri)&&("targetType" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                // Once the edge is complete, a further end tag is the parent's, so it is handed
                // back the same way as a start tag.
                case  12 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attributes are only taken over here once the edge is complete, where they are
            // returned to the parent; in every other state the superclass handles them.
            switch (state) {
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            // The text goes into the field chosen by the state, and the state moves to the
            // matching end-tag state. Text in any state not listed leaves both the state and the
            // fields unchanged. For example, text in state 7 sets _TargetName and moves the state
            // to 8.
            try {
                switch (state) {
                    case  1 :
                        // The cast is from String to String, and any conversion failure goes to
                        // handleParseConversionException; the state still advances after that
                        // handler returns.
                        try {
                            XmlEdgeImpl.this._SourceName = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4 :
                        try {
                            XmlEdgeImpl.this._SourceType = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7 :
                        try {
                            XmlEdgeImpl.this._TargetName = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  10 :
                        try {
                            XmlEdgeImpl.this._TargetType = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
