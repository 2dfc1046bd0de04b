/*
 * Binds an XML element with three optional attributes, convertTimeFormat, type and arguments, to a
 * Java object that has no child elements. Setters fill the fields from code. The inner
 * Unmarshaller fills them from SAX-style events through a small state machine, and
 * serializeAttributes writes back only the attributes that hold a value. A boolean cannot be null,
 * so a separate flag records whether convertTimeFormat was ever given; both the setter and the
 * unmarshaller raise it. Validation uses one Grammar held statically for the class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.OutputType;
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
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class OutputTypeImpl
    implements OutputType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null means the attribute is absent, so serializeAttributes skips it; the same holds for
     * _Arguments.
     */
    protected String _Type;
    /**
     * Set by setConvertTimeFormat and by unmarshalling, and never cleared. It alone decides
     * whether convertTimeFormat is written, because false is also the default value of
     * _ConvertTimeFormat.
     */
    protected boolean has_ConvertTimeFormat;
    protected boolean _ConvertTimeFormat;
    protected String _Arguments;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the OutputType interface Class. It is filled on first use by
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface and is not synchronized.
     */
    static Class outputTypeClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return outputTypeClass != null ? outputTypeClass : (outputTypeClass = classForName("com.renvolin.xmlbinding.xsd.OutputType"));
    }

    public OutputTypeImpl()
    {
    }

    public String getType()
    {
        return _Type;
    }

    public void setType(String _Type)
    {
        this._Type = _Type;
    }

    public boolean isConvertTimeFormat()
    {
        return _ConvertTimeFormat;
    }

    public void setConvertTimeFormat(boolean _ConvertTimeFormat)
    {
        this._ConvertTimeFormat = _ConvertTimeFormat;
        // Raising the flag here makes even an explicit false appear in serialized output.
        has_ConvertTimeFormat = true;
    }

    public String getArguments()
    {
        return _Arguments;
    }

    public void setArguments(String _Arguments)
    {
        this._Arguments = _Arguments;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes the attributes in the fixed order convertTimeFormat, type, arguments. A failure while
     * printing a value goes to Util.handlePrintConversionException, and the attribute is still
     * closed by endAttribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_ConvertTimeFormat)
        {
            context.startAttribute("", "convertTimeFormat");
            try
            {
                context.text(DatatypeConverter.printBoolean(_ConvertTimeFormat));
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type != null)
        {
            context.startAttribute("", "type");
            try
            {
                context.text(_Type);
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Arguments != null)
        {
            context.startAttribute("", "arguments");
            try
            {
                context.text(_Arguments);
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        // Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the outputTypeClass cache.
        return outputTypeClass != null ? outputTypeClass : (outputTypeClass = classForName("com.renvolin.xmlbinding.xsd.OutputType"));
    }

    public DocumentDeclaration createRawValidator()
    {
        // Builds a new declaration on each call, around the one static grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // The ClassNotFoundException is rethrown as an unchecked NoClassDefFoundError that
            // keeps it as cause, so callers of the lookup need no checked handling.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Drives unmarshalling of one element. State 0 waits for an attribute. Entering
     * convertTimeFormat, arguments or type moves to 5, 3 or 1. The attribute's text is stored and
     * moves to 6, 4 or 2, and leaving that same attribute returns to 0 through goto0. Events that
     * fit no state go to the superclass, and in state 0 any other event is handed back to the
     * parent handler.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return OutputTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state)
            {
            // In state 0 no attribute is open, so a new element belongs to the enclosing content
            // and control returns to the parent.
            case 0:
                revertToParentFromEnterElement(___uri, ___local, __atts);
                break;

            default:
                super.enterElement(___uri, ___local, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                break;

            default:
                super.leaveElement(___uri, ___local);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0:
                // Only these three unqualified attribute names are accepted; any other attribute
                // ends this handler through revertToParentFromEnterAttribute.
                if ("" == ___uri && "convertTimeFormat" == ___local)
                {
                    state = 5;
                    return;
                }
                if ("" == ___uri && "arguments" == ___local)
                {
                    state = 3;
                    return;
                }
                if ("" == ___uri && "type" == ___local)
                {
                    state = 1;
                    return;
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                break;

            default:
                super.enterAttribute(___uri, ___local);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                break;

            // States 2, 4 and 6 are reached only after the attribute's text has arrived. The leave
            // event must name that same attribute; otherwise the superclass handles the mismatch.
            case 2:
                if ("" == ___uri && "type" == ___local)
                {
                    goto0();
                    break;
                }
                super.leaveAttribute(___uri, ___local);
                break;

            case 4:
                if ("" == ___uri && "arguments" == ___local)
                {
                    goto0();
                    break;
                }
                super.leaveAttribute(___uri, ___local);
                break;

            case 6:
                if ("" == ___uri && "convertTimeFormat" == ___local)
                {
                    goto0();
                    break;
                }
                super.leaveAttribute(___uri, ___local);
                break;

            default:
                super.leaveAttribute(___uri, ___local);
                break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try
            {
                // States 2, 4 and 6 have no case here, so a second text event for the same
                // attribute changes nothing in this method.
                switch (state)
                {
                case 0:
                    revertToParentFromText(value);
                    break;

                // type and arguments keep the raw text unchanged, whitespace included.
                case 1:
                    try
                    {
                        _Type = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    break;

                case 3:
                    try
                    {
                        _Arguments = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    break;

                case 5:
                    try
                    {
                        // Whitespace is collapsed first, so " true " becomes "true" and parses to
                        // true. The flag is raised only if parsing succeeds, but the state still
                        // moves to 6 on failure.
                        _ConvertTimeFormat = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_ConvertTimeFormat = true;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    break;
                }
            }
            catch (RuntimeException e)
            {
                // A RuntimeException from any branch, including the handoff to the parent in state
                // 0, is reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

        // Returns to the initial state and consumes the next pending attribute, if any.
        private void goto0()
            throws UnreportedException
        {
            // Pending attributes are consumed one per call, in the order convertTimeFormat, type,
            // arguments. Because the state is reset before the lookups, the handler is left in
            // state 0 when none remain.
            state = 0;
            int idx = context.getAttribute("", "convertTimeFormat");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "type");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "arguments");
            if (idx >= 0)
            {
                context.consumeAttribute(idx);
            } else
            {
                return;
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // The context passed here is the one goto0 later uses to look up and consume
            // attributes.
            super(context, "-------");
        }
    }

}
