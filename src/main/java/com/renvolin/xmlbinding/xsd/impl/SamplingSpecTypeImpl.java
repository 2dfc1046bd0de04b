/*
 * Binds an element holding one samplingRate child in the operation namespace to a single string
 * field. The inner Unmarshaller is a state machine driven by SAX-style callbacks. It matches the
 * samplingRate start tag, stores the whitespace-collapsed text, matches the end tag, and then
 * hands every later event back to its parent handler. serializeElements writes the same child
 * element back out from the field. The interface class is resolved by name once and cached in a
 * static field that all instances share.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SamplingSpecType;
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

public class SamplingSpecTypeImpl implements SamplingSpecType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the collapsed samplingRate text after unmarshalling, or the last value given to
     * setSamplingRate, and it is the only state serializeElements reads.
     */
    protected String _SamplingRate;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class samplingSpecTypeClass;

    /**
     * Loads the interface class on the first call and returns the cached static value after that;
     * getPrimaryInterface repeats the same logic on the same field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (samplingSpecTypeClass == null) {
            samplingSpecTypeClass = SamplingSpecTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.SamplingSpecType");
        }
        return samplingSpecTypeClass;
    }

    public String getSamplingRate() {
        return _SamplingRate;
    }

    public void setSamplingRate(String value) {
        _SamplingRate = ((String) value);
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
        // Writes exactly one samplingRate element, and endAttributes marks that its start tag
        // carries no attributes before the text is written.
        context.startElement("http://www.renvolin.com/ns/operation", "samplingRate");
        context.endAttributes();
        try {
            context.text(((String) _SamplingRate));
        } catch (Exception e) {
            // A failure while printing the value goes to Util instead of propagating from here, so
            // the end tag below is still written unless that handler throws.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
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
        if (samplingSpecTypeClass == null) {
            samplingSpecTypeClass = SamplingSpecTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.SamplingSpecType");
        }
        return samplingSpecTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing interface class surfaces as NoClassDefFoundError, with the
            // ClassNotFoundException kept as its cause.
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
            return SamplingSpecTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 waits for the samplingRate start tag, 1 waits for its text and 2 waits for
            // its end tag. State 3 means the content is complete, so events go back to the parent.
            switch (this.state) {
                case  3 :
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case  0 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("samplingRate" == ___local)) {
                        context.pushAttributes(__atts);
                        this.state = 1;
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("samplingRate" == ___local)) {
                        // Popping here balances the pushAttributes done when the start tag was
                        // matched in state 0.
                        context.popAttributes();
                        this.state = 3;
                        return;
                    }
                    break;
                case  3 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            // If no text event reached this handler, state is still 1, so the samplingRate end tag
            // is not matched above and goes to the base class.
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  3 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                // Text arriving in state 0 or 2 matches no case and is dropped.
                switch (this.state) {
                    case  3 :
                        this.revertToParentFromText($value);
                        return;
                    case  1 :
                        try {
                            // Collapse trims leading and trailing whitespace and turns inner runs
                            // into one space, so "  100   Hz " is stored as "100 Hz".
                            _SamplingRate = ((String) com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from the cases above, including the hand-back to the parent,
                // are passed with the offending text to handleUnexpectedTextException.
                this.handleUnexpectedTextException($value, e);
            }
        }

    }

}
