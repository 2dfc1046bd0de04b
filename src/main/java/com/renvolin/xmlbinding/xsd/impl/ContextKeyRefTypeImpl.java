/*
 * Binds an XML element whose text content is a string and which may carry a boolean optional
 * attribute and a string defaultValue attribute. The three values live in fields shared by the
 * accessors, the serializer methods and the inner Unmarshaller, which fills them while walking a
 * state machine driven by enter/leave/text callbacks. Serialization emits the attributes from
 * serializeAttributes and the text from serializeElements. The has_Optional flag records whether
 * optional was ever set, and it decides both the getter's result and whether the attribute is
 * written. Validation builds on one grammar deserialized into a static field when the class is
 * initialized.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeyRefType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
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

public class ContextKeyRefTypeImpl
    implements ContextKeyRefType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Element text; the unmarshaller stores it whitespace-collapsed.
     */
    protected String _Value;
    /**
     * Tells an explicitly set optional apart from an unset one, since _Optional alone cannot tell
     * an unset value from an explicit false.
     */
    protected boolean has_Optional;
    protected boolean _Optional;
    /**
     * Stays null when the attribute is absent, and a null value suppresses the attribute on
     * output.
     */
    protected String _DefaultValue;
    /**
     * Shared by every validator that createRawValidator returns.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the primary interface's Class object, filled on first use by
     * PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    static java.lang.Class class$com$renvolin$xmlbinding$xsd$ContextKeyRefType;

    /**
     * Loads the interface by name through class$ on the first call and returns the cached Class on
     * later calls.
     */
    private static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (class$com$renvolin$xmlbinding$xsd$ContextKeyRefType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyRefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyRefType")) : class$com$renvolin$xmlbinding$xsd$ContextKeyRefType);
    }

    public String getValue()
    {
        return _Value;
    }

    public void setValue(String value)
    {
        _Value = value;
    }

    /**
     * When optional was never set, the literal "false" is collapsed and parsed, so an element
     * without the attribute reads as false; otherwise the stored value is returned.
     */
    public boolean isOptional()
    {
        if (!has_Optional)
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        else
            return _Optional;
    }

    /**
     * Setting the flag here makes serializeAttributes emit the attribute even when the value is
     * false.
     */
    public void setOptional(boolean value)
    {
        _Optional = value;
        has_Optional = true;
    }

    public String getDefaultValue()
    {
        return _DefaultValue;
    }

    public void setDefaultValue(String value)
    {
        _DefaultValue = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes only the element's text; any conversion failure goes to
     * Util.handlePrintConversionException instead of propagating.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        try
        {
            context.text(_Value);
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The attribute is written only when optional was explicitly set, whether by the setter or
        // by unmarshalling.
        if (has_Optional)
        {
            context.startAttribute("", "optional");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Optional));
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DefaultValue != null)
        {
            context.startAttribute("", "defaultValue");
            try
            {
                context.text(_DefaultValue);
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Emits the same text as serializeElements, for use when the value is written as an attribute
     * body.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        try
        {
            context.text(_Value);
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (class$com$renvolin$xmlbinding$xsd$ContextKeyRefType == null ? (class$com$renvolin$xmlbinding$xsd$ContextKeyRefType = class$("com.renvolin.xmlbinding.xsd.ContextKeyRefType")) : class$com$renvolin$xmlbinding$xsd$ContextKeyRefType);
    }

    /**
     * Each call wraps the shared static grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError that keeps the original exception
     * as its cause.
     */
    static java.lang.Class class$(String s)
    {
        try
        {
            return java.lang.Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
        }
    }

    // State machine: 0 = attributes/value, 1-2 = defaultValue attribute, 3-4 = optional attribute, 5 = done
    public class Unmarshaller extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------");
        }

        protected UnmarshallableObject owner()
        {
            return  ContextKeyRefTypeImpl.this;
        }

        /**
         * In the done state any nested element is handed back to the parent handler; in every
         * other state the base class handles it.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state)
            {
            case 5:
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
            case 5:
                revertToParentFromLeaveElement(___uri, ___local);
                break;

            default:
                super.leaveElement(___uri, ___local);
                break;
            }
        }

        /**
         * From state 0, optional moves to 3 and defaultValue to 1; any other attribute, or one
         * seen in another state, falls through to the base class.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 0:
                if ("" == ___uri && "optional" == ___local)
                {
                    state = 3;
                    return;
                }
                if ("" == ___uri && "defaultValue" == ___local)
                {
                    state = 1;
                    return;
                }
                break;

            case 5:
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Returns to state 0 only when the attribute being closed matches the one whose value was
         * just read (state 2 for defaultValue, 4 for optional).
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 2:
                if ("" == ___uri && "defaultValue" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 4:
                if ("" == ___uri && "optional" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 5:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch (state)
                {
                // State 0 text is the element value: once it is stored, state 5 hands every later
                // callback back to the parent.
                case 0:
                    try
                    {
                        _Value = WhiteSpaceProcessor.collapse(value);
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 5;
                    break;

                // The defaultValue attribute keeps its text as it came, without whitespace
                // collapsing.
                case 1:
                    try
                    {
                        _DefaultValue = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    break;

                // has_Optional is set only after parseBoolean succeeds, but the state advances to
                // 4 even when parsing fails, so leaveAttribute still matches.
                case 3:
                    try
                    {
                        _Optional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Optional = true;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    break;

                case 5:
                    revertToParentFromText(value);
                    break;
                }
            }
            catch (RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Resets to state 0 and, if an optional or defaultValue attribute is still pending in the
         * context, consumes the first one found, checking optional before defaultValue; one
         * attribute is consumed per call.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            if ((idx = context.getAttribute("", "optional")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            if ((idx = context.getAttribute("", "defaultValue")) >= 0)
            {
                context.consumeAttribute(idx);
                return;
            } else
            {
                return;
            }
        }
    }

}
