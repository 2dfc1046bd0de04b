/*
 * Binds a schema element that carries an unqualified boolean attribute named optional and one of
 * three reference child elements (relationTypeRef, compositeTypeRef, simpleTypeRef), each holding
 * a whitespace-collapsed string. Unmarshalling goes through the inner Unmarshaller, a state
 * machine fed SAX-style events through an UnmarshallingContext, which writes straight into the
 * outer object's fields. Marshalling uses serializeAttributes for the optional attribute and
 * serializeElements for the single reference element. The has_Optional flag links both directions:
 * setOptional or a parsed attribute sets it, and it decides whether the attribute is written.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.PropertyType;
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

public class PropertyTypeImpl implements PropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Records whether _Optional was explicitly given; without it an explicit false could not be
     * told apart from an absent attribute.
     */
    protected boolean has_Optional;
    protected boolean _Optional;
    protected String _RelationTypeRef;
    protected String _CompositeTypeRef;
    protected String _SimpleTypeRef;

    /**
     * Grammar handed to every validator that createRawValidator builds; it is built once when the
     * class loads.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");


    // Property Accessors accessors
    public boolean isOptional()
    {
        // With no value set, the default is produced by collapsing and parsing the literal false,
        // so isOptional returns false until setOptional or unmarshalling supplies a value.
        if (!has_Optional)
        {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.
installHook("false")));
        } else
            return _Optional;
    }
    public void setOptional(boolean value)
    {
        _Optional = value;
        // Marks the value as present, so serializeAttributes writes the attribute even when value
        // is false.
        has_Optional = true;
    }
    public String getRelationTypeRef()
    {
        return _RelationTypeRef;
    }
    public void setRelationTypeRef(String value)
    {
        _RelationTypeRef = value;
    }
    public String getCompositeTypeRef()
    {
        return _CompositeTypeRef;
    }
    public void setCompositeTypeRef(String value)
    {
        _CompositeTypeRef = value;
    }
    public String getSimpleTypeRef()
    {
        return _SimpleTypeRef;
    }
    public void setSimpleTypeRef(String value)
    {
        _SimpleTypeRef = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        // Each call returns a new handler bound to this object, whose fields it fills as events
        // arrive.
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public void serializeElements(XMLSerializer context)
    throws SAXException
    {
        // A child is written only when exactly one of the three references is non-null; with none
        // set, or with two or more set, no element is written. Example: relation null, composite
        // "Order", simple null writes one compositeTypeRef element with text Order.
        if (_RelationTypeRef==null &&_CompositeTypeRef!=null &&_SimpleTypeRef==null)
        {
            // Child
            context.startElement("http://www.renvolin.com/ns/modelschema", "compositeTypeRef");
            // The attribute section must be closed before the element's text body is written.
            context.endAttributes();
            try
            {
                context.text(_CompositeTypeRef);

            } catch (Exception e)
            {
                // A conversion failure goes to the marshalling helper instead of escaping here, so
                // endElement still runs and closes the element.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();

        } else
        {
            if (_RelationTypeRef==null &&_CompositeTypeRef==null &&_SimpleTypeRef!=null)
            {
                // Child
                context.startElement("http://www.renvolin.com/ns/modelschema", "simpleTypeRef");
                context.endAttributes();
                try
                {
                    context.text(_SimpleTypeRef);

                } catch (Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();

            } else
            {
                if (_RelationTypeRef!=null &&_CompositeTypeRef==null &&_SimpleTypeRef==null)
                {
                    // Child
                    context.startElement("http://www.renvolin.com/ns/modelschema", "relationTypeRef");
                    context.endAttributes();
                    try
                    {
                        context.text(_RelationTypeRef);

                    } catch (Exception e)
                    {
                        Util.handlePrintConversionException(this, e, context);
                    }
                    context.endElement();
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
    throws SAXException
    {
        // Only an explicitly set value is written; the default false is left out of the output.
        if (has_Optional)
        {
            context.startAttribute("", "optional");
            try
            {
                context.text(DatatypeConverter.printBoolean(_Optional));

            } catch (Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Left empty because serializeAttributes already writes the only attribute in full.
     */
    public void serializeAttributeBodies(XMLSerializer context)
    throws SAXException
    {
    }


    // Functions of ValidatableObject
    public Class getPrimaryInterface()
    {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public DocumentDeclaration createRawValidator()
    {
        // Builds a new validator declaration over the shared schemaFragment on each call.
        return new REDocumentDeclaration(schemaFragment);
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        // Looks the interface class up on first use and caches it in propertyTypeClass; later
        // calls return the cached Class.
        return ((propertyTypeClass == null)?(propertyTypeClass = classForName("com.renvolin.xmlbinding.xsd.PropertyType")):propertyTypeClass);
    }

    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error and keeps the original exception as
            // its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine: a relationTypeRef element moves 0 to 1, its text to 2 and its end tag to 3;
     * simpleTypeRef goes 0, 8, 9, 3; compositeTypeRef goes 0, 4, 5, 3. The optional attribute goes
     * 0, 6, 7 and back to 0, so it is only accepted before a child element. State 3 means the
     * content is complete, and every later event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------");
        }

        protected UnmarshallableObject owner()
        {
            // Returns the outer object whose fields this handler fills.
            return (PropertyTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Only state 0 accepts one of the three child elements; any other state or name falls
            // through to the base class handling.
            switch (state)
            {
            case  0 :
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationTypeRef" == ___local)))
                {
                    // Attributes are pushed so the matching leaveElement can pop them, keeping the
                    // context's attribute stack balanced.
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleTypeRef" == ___local)))
                {
                    context.pushAttributes(__atts);
                    state = 8;
                    return;
                }
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("compositeTypeRef" == ___local)))
                {
                    context.pushAttributes(__atts);
                    state = 4;
                    return;
                }
                break;
            case  3 :
                // Content is finished, so the event belongs to the enclosing element and control
                // returns to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state)
            {
            // Each end tag must name the element that was opened and whose text has been read; a
            // mismatch falls through to the base class.
            case  2 :
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationTypeRef" == ___local)))
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case  3 :
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            case  5 :
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("compositeTypeRef" == ___local)))
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case  9 :
                if ((("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleTypeRef" == ___local)))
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
            case  3 :
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            case  0 :
                // Only the unqualified optional attribute is recognised, and only while still in
                // the start state.
                if ((("" == ___uri)&&("optional" == ___local)))
                {
                    state = 6;
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int attIdx;
            switch (state)
            {
            case  3 :
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            case  7 :
                if ((("" == ___uri)&&("optional" == ___local)))
                {
                    state = 0;
                    // After the value is parsed, the attribute is marked consumed when the context
                    // still lists it; a negative index means it is not there and nothing is
                    // consumed.
                    attIdx = context.getAttribute("", "optional");
                    if (attIdx >= 0)
                    {
                        context.consumeAttribute(attIdx);
                        return;
                    } else
                    {
                        return;
                    }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Runtime failures anywhere in the dispatch are reported through
            // handleUnexpectedTextException together with the text that caused them.
            try {
                switch (state) {
                case  3:
                    {
                        revertToParentFromText(value);
                        return;
                    }
                case  1:
                    {
                        try {
                            // Text is whitespace-collapsed before it is stored, so leading,
                            // trailing and repeated spaces go away; for example "  a   b " becomes
                            // "a b".
                            _RelationTypeRef = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            // The error is reported, but the state still advances so the end tag
                            // can be matched.
                            this.handleParseConversionException(e);
                        }
                        state = 2;
                        return;
                    }
                case  6:
                    {
                        try {
                            _Optional = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            // The flag is set only after parsing returns, so a parse that throws
                            // leaves has_Optional as it was.
                            has_Optional = true;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        // Moving to 7 lets leaveAttribute match the end of the optional attribute.
                        state = 7;
                        return;
                    }
                case  4:
                    {
                        try {
                            _CompositeTypeRef = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 5;
                        return;
                    }
                case  8:
                    {
                        try {
                            _SimpleTypeRef = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 9;
                        return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Cache for the interface Class, filled lazily by PRIMARY_INTERFACE_CLASS.
     */
    static Class propertyTypeClass;

}
