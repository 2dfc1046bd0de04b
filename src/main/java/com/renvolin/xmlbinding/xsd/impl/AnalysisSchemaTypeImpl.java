/*
 * Binds an element type that holds an optional analyses child and an optional boolean verbose
 * attribute, in both directions. The setters and the nested Unmarshaller fill the two fields, and
 * serializeAttributes and serializeElements write them back out, writing the attribute only when
 * it was set. The Unmarshaller is a state machine driven by SAX-style callbacks: state 0 waits for
 * the verbose attribute or the analyses element, states 1 and 2 cover the attribute's text and its
 * end, and states 3 and 4 cover the analyses element before and after its child object is read.
 * Class objects are resolved lazily and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AnalysisSchemaTypeImpl implements com.renvolin.xmlbinding.xsd.AnalysisSchemaType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected com.renvolin.xmlbinding.xsd.AnalysesType _Analyses;
    /**
     * Tells an unset verbose apart from one set to false, so the getter can fall back to a default
     * and serialization can leave the attribute out.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    /**
     * Built once in the static initializer and shared by every validator that createRawValidator
     * returns.
     */
    private static final Grammar schemaFragment;
    static Class analysisSchemaTypeClass;
    static Class analysesTypeImplClass;

    /**
     * Resolves the interface class on first use and caches it in analysisSchemaTypeClass, which
     * getPrimaryInterface shares.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return ((analysisSchemaTypeClass != null) ? analysisSchemaTypeClass : (analysisSchemaTypeClass = classForName("com.renvolin.xmlbinding.xsd.AnalysisSchemaType")));
    }

    public com.renvolin.xmlbinding.xsd.AnalysesType getAnalyses()
    {
        return _Analyses;
    }

    public void setAnalyses(com.renvolin.xmlbinding.xsd.AnalysesType value)
    {
        _Analyses = value;
    }

    public boolean isVerbose()
    {
        // When the attribute is unset, the literal "false" is collapsed and parsed, so the default
        // result is false.
        if (!has_Verbose)
            return DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        else
            return _Verbose;
    }

    public void setVerbose(boolean value)
    {
        _Verbose = value;
        // Setting the flag here means the attribute is serialized even when the value is false.
        has_Verbose = true;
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
        // A null analyses writes nothing. An analyses object that is itself an Element writes its
        // own tag, while any other object is wrapped in an analyses element here.
        if (_Analyses != null)
            if (_Analyses instanceof Element)
            {
                context.childAsElements((XMLSerializable)_Analyses);
            } else
            {
                context.startElement("http://www.renvolin.com/ns/analysis", "analyses");
                // The child's attributes must go out before endAttributes and its content after
                // it, so these calls keep this order.
                context.childAsAttributes((XMLSerializable)_Analyses);
                context.endAttributes();
                context.childAsElements((XMLSerializable)_Analyses);
                context.endElement();
            }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_Verbose)
        {
            context.startAttribute("", "verbose");
            try
            {
                // If printing fails, the exception goes to the Util handler, and endAttribute
                // below still closes the attribute that was started.
                context.text(DatatypeConverter.printBoolean(_Verbose));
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
        return (analysisSchemaTypeClass != null) ? analysisSchemaTypeClass : (analysisSchemaTypeClass = classForName("com.renvolin.xmlbinding.xsd.AnalysisSchemaType"));
    }

    public DocumentDeclaration createRawValidator()
    {
        return ((DocumentDeclaration) (new REDocumentDeclaration(schemaFragment)));
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the cause, so the lazy class lookups can call this inline.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

    static
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Holds its progress in the inherited state field and writes parsed values straight into the
     * enclosing instance's fields.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----");
        }

        protected UnmarshallableObject owner()
        {
            return AnalysisSchemaTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state)
            {
            case 0: // '\0'
                // These are reference comparisons, so they match only when the passed strings are
                // the same instances as these literals. Anything else in state 0 is handed back to
                // the parent handler.
                if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("analyses" == ___local))
                {
                    // Attributes pushed here are popped when the analyses element closes in state
                    // 4.
                    super.context.pushAttributes(__atts);
                    state = 3;
                    return;
                } else
                {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }

            case 3: // '\003'
                if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("analysis" == ___local))
                {
                    // The child handler reads the analysis element and then reports back through
                    // leaveChild with 4, which moves this handler past the child.
                    _Analyses = (AnalysesTypeImpl)spawnChildFromEnterElement((analysesTypeImplClass != null) ? analysesTypeImplClass : (analysesTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.AnalysesTypeImpl")), 4, ___uri, ___local, __atts);
                    return;
                }
                // fall through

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
            case 0: // '\0'
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 4: // '\004'
                // Closing analyses is accepted only after the child has been read. For example, an
                // empty analyses element is still in state 3 here and goes to the superclass.
                if (("http://www.renvolin.com/ns/analysis" == ___uri) && ("analyses" == ___local))
                {
                    super.context.popAttributes();
                    goto0();
                    return;
                }
                // fall through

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
            case 0: // '\0'
                // Only a verbose attribute with an empty namespace is claimed. Any other attribute
                // in state 0 goes back to the parent.
                if (("" == ___uri) && ("verbose" == ___local))
                {
                    state = 1;
                    return;
                } else
                {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }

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
            case 0: // '\0'
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 2: // '\002'
                if (("" == ___uri) && ("verbose" == ___local))
                {
                    goto0();
                    return;
                }
                // fall through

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
                switch (state)
                {
                case 0: // '\0'
                    revertToParentFromText(value);
                    return;

                // Parses the attribute's collapsed text, so " true " becomes true. A parse failure
                // is reported and leaves has_Verbose as it was, and either way the handler moves
                // to state 2 to await the attribute's end.
                case 1: // '\001'
                    try
                    {
                        _Verbose = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                        has_Verbose = true;
                    }
                    catch (Exception e)
                    {
                        super.handleParseConversionException(e);
                    }
                    state = 2;
                    break;
                }
                // Text in any state other than 0 or 1 is ignored without error.
                return;
            }
            catch (RuntimeException e)
            {
                // Runtime failures during text handling, including those from the parent revert,
                // are passed to the superclass handler along with the text.
                super.handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState)
            {
            // Only return state 4 is handled here. Any other state is left to the superclass.
            case 4: // '\004'
                state = 4;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Returns to the start state and, if the context still holds a verbose attribute with an
         * empty namespace (index 0 or more), consumes it.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = super.context.getAttribute("", "verbose");
            if (idx >= 0)
            {
                super.context.consumeAttribute(idx);
                return;
            }
        }
    }

}
