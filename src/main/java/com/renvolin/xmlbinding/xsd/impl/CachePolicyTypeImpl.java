/*
 * Maps a cache policy between XML and Java, holding a whitespace-collapsed replacement-policy
 * string and an optional arbitrary-precision cache time. Serialization writes a replacementPolicy
 * child first and a cacheTime child only when one is set. The inner Unmarshaller reads the same
 * children in that order through numbered states: 0 waits for replacementPolicy, 1 takes its text,
 * 2 waits for its end, 3 allows cacheTime or hands control back to the parent, 4 takes the
 * cacheTime text, and 5 waits for its end and returns to 3. Validation wraps a grammar that is
 * built once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CachePolicyType;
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

import java.math.BigInteger;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CachePolicyTypeImpl implements CachePolicyType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null means absent: serializeElements then skips the cacheTime element, and only unmarshaller
     * state 4 assigns it.
     */
    protected BigInteger _CacheTime;
    protected String _ReplacementPolicy;
    /**
     * Built once in the static block; each createRawValidator call wraps this same instance.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily filled cache of the interface Class, shared by primaryInterfaceClass and
     * getPrimaryInterface so the name lookup runs only until it is stored.
     */
    static Class cachePolicyTypeClass;

    private static final Class primaryInterfaceClass()
    {
        // The first call loads the class by name and stores it; later calls return the stored
        // value.
        return (cachePolicyTypeClass != null ? cachePolicyTypeClass : (cachePolicyTypeClass = CachePolicyTypeImpl.classForName("com.renvolin.xmlbinding.xsd.CachePolicyType")));
    }

    public BigInteger getCacheTime()
    {
        return _CacheTime;
    }

    public void setCacheTime(BigInteger value)
    {
        _CacheTime = value;
    }

    public String getReplacementPolicy()
    {
        return _ReplacementPolicy;
    }

    public void setReplacementPolicy(String value)
    {
        _ReplacementPolicy = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Written unconditionally and before cacheTime, in the same order the unmarshaller's
        // states expect.
        context.startElement("", "replacementPolicy");
        context.endAttributes();
        try
        {
            context.text(_ReplacementPolicy);
        }
        catch (Exception e)
        {
            // A conversion failure is reported through Util, and the element is still closed below
            // so the output stays balanced.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_CacheTime != null)
        {
            context.startElement("", "cacheTime");
            context.endAttributes();
            try
            {
                // printInteger renders the value in decimal, so BigInteger 300 becomes the text
                // "300".
                context.text(DatatypeConverter.printInteger(_CacheTime));
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * This type writes no attributes, so the attribute callbacks are empty.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        return cachePolicyTypeClass != null ? cachePolicyTypeClass : (cachePolicyTypeClass = CachePolicyTypeImpl.classForName("com.renvolin.xmlbinding.xsd.CachePolicyType"));
    }

    public DocumentDeclaration createRawValidator()
    {
        // Returns a new declaration on each call, all built over the shared schemaFragment.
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
            // The checked lookup failure becomes an unchecked error that keeps the original
            // exception as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return CachePolicyTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state)
            {
            case 3: // '\003'
                // In state 3, cacheTime is optional; any other element ends this object's content
                // and is handed back to the parent.
                if ("" == ___uri && "cacheTime" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 4;
                    return;
                } else
                {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            case 0: // '\0'
                // Only replacementPolicy may open the content; other elements in state 0 go to the
                // base handler.
                if ("" == ___uri && "replacementPolicy" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                break;
            }
            // States that match nothing here fall through to ContentHandlerEx's default handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 2: // '\002'
                if ("" == ___uri && "replacementPolicy" == ___local)
                {
                    // Pops the attributes pushed when this element was entered, keeping the
                    // context's stack balanced.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3: // '\003'
                // Any end tag seen in state 3 belongs to the parent, which then takes over.
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 5: // '\005'
                if ("" == ___uri && "cacheTime" == ___local)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 3: // '\003'
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            case 3: // '\003'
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
                case 1: // '\001'
                    try
                    {
                        // Collapsing trims the ends and turns inner whitespace runs into one
                        // space, so "  a \n b " becomes "a b".
                        _ReplacementPolicy = WhiteSpaceProcessor.collapse(value);
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    // The state advances even when conversion failed, so the end tag is still
                    // matched in state 2.
                    state = 2;
                    return;

                case 3: // '\003'
                    revertToParentFromText(value);
                    return;

                case 4: // '\004'
                    try
                    {
                        // The text is collapsed before parsing, so " 60 " becomes "60" and then
                        // BigInteger 60.
                        _CacheTime = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 5;
                    return;

                default:
                    // Text that arrives in states 0, 2 or 5 is ignored.
                    return;
                }
            }
            catch (RuntimeException e)
            {
                // Runtime errors from the state handling above are passed on together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // Hands the context and a fixed string to the base handler; the state starts at the
            // base class's initial value, which the switches treat as 0.
            super(context, "------");
        }
    }

}
