/*
 * Binds an XML type with two integer children, lifeTime followed by grain, in the operation
 * namespace, to a plain Java object. Serialization writes both fields as element text in that
 * fixed order. The inner Unmarshaller fills the same fields from SAX events through a small state
 * machine that expects that same order. Validation builds a document declaration over a grammar
 * deserialized once per class, and the interface Class is looked up by reflection on first use and
 * cached in a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.LifeCycleStageType;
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

public class LifeCycleStageTypeImpl implements LifeCycleStageType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until set or unmarshalled, as does _Grain.
     */
    protected BigInteger _LifeTime;
    protected BigInteger _Grain;
    /**
     * Deserialized once when the class loads and shared by every declaration that
     * createRawValidator builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize((""));
    /**
     * Shared cache for the interface Class, filled by whichever of PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface runs first.
     */
    static Class lifeCycleStageTypeClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (lifeCycleStageTypeClass == null) {
            lifeCycleStageTypeClass = loadClass("com.renvolin.xmlbinding.xsd.LifeCycleStageType");
        }
        return lifeCycleStageTypeClass;
    }

    public BigInteger getLifeTime() {
        return this._LifeTime;
    }

    public void setLifeTime(BigInteger value) {
        this._LifeTime = value;
    }

    public BigInteger getGrain() {
        return this._Grain;
    }

    public void setGrain(BigInteger value) {
        this._Grain = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new LifeCycleStageTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes lifeTime before grain, the order the Unmarshaller accepts, so output can be read
     * back; for example, a lifeTime of 120 becomes a lifeTime element with text 120.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/operation", "lifeTime");
        // The type has no attributes, so the attribute section closes at once.
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(this._LifeTime));
        } catch (Exception e) {
            // Conversion failures go to the shared handler, and endElement still runs afterwards,
            // so the element is always closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/operation", "grain");
        context.endAttributes();
        try {
            context.text(DatatypeConverter.printInteger(this._Grain));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both attribute hooks are empty because the type carries only child elements.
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
     * Uses the same lazy lookup and cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        if (lifeCycleStageTypeClass == null) {
            lifeCycleStageTypeClass = loadClass("com.renvolin.xmlbinding.xsd.LifeCycleStageType");
        }
        return lifeCycleStageTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError and keeps it
     * as the cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // States: 0 before lifeTime, 1-2 inside lifeTime, 3 before grain, 4-5 inside grain, 6 done
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return LifeCycleStageTypeImpl.this;
        }

        /**
         * lifeTime is accepted only in state 0 and grain only in state 3. Any other element goes
         * to the superclass. In state 6 the object is complete, so the event is handed back to the
         * parent handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // Because == compares references, a match needs the caller to pass the very
                    // String instances these literals are.
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("lifeTime" == ___local)) {
                        // Each push here is matched by the pop in leaveElement, so the context's
                        // attribute stack stays balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("grain" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * End tags advance from 2 to 3 and from 5 to 6 only after text has been read. An empty
         * lifeTime element ends while still in state 1 and so falls to the superclass.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("lifeTime" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("grain" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attribute events are forwarded to the parent only in state 6. In every other state they
         * go to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    // Whitespace is collapsed before parsing, so " 42 " stores 42. If parsing
                    // fails, the error is reported and the state still advances, so the field
                    // keeps its earlier value.
                    case  1:
                        {
                            try {
                                LifeCycleStageTypeImpl.this._LifeTime = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 2;
                        return ;
                    case  4:
                        {
                            try {
                                LifeCycleStageTypeImpl.this._Grain = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 5;
                        return ;
                    // Text arriving in any state other than 1, 4 or 6 leaves the switch and is
                    // dropped with no effect.
                    case  6:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text, including from the parent
                // hand-off, is reported together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
