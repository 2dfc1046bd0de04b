/*
 * Binds an element that has no child content and two optional string attributes, "key" and
 * "values", to a plain object. The getters and setters hold the attributes, and
 * serializeAttributes writes each one that is non-null. The inner Unmarshaller is a state machine
 * that fills the outer object's fields from SAX attribute events and hands any other event back to
 * its parent handler. createRawValidator wraps a grammar that is loaded once in the static
 * initializer and shared by every instance.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Filter;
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

public class FilterImpl
    implements Filter, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the "key" attribute text; null means the attribute is absent, and serializeAttributes
     * then omits it.
     */
    protected String _Key;
    protected String _Values;
    /**
     * Built once when the class loads and reused by every validator that createRawValidator
     * returns.
     */
    private static final Grammar schemaFragment;
    /**
     * Cache for the Filter interface Class, filled on first use by PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface.
     */
    static Class filterClass;

    public FilterImpl()
    {
    }

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        // Loads the interface by name only while the cache is empty, then returns the cached
        // Class.
        return filterClass != null ? filterClass : (filterClass = loadClass("com.renvolin.xmlbinding.xsd.Filter"));
    }

    public String getKey()
    {
        return _Key;
    }

    public void setKey(String value)
    {
        _Key = value;
    }

    public String getValues()
    {
        return _Values;
    }

    public void setValues(String value)
    {
        _Values = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Empty because every field maps to an attribute, so there is no element content to write.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Null fields are skipped, so an attribute that was absent when read stays absent when
        // written.
        if(_Key != null)
        {
            context.startAttribute("", "key");
            try
            {
                context.text(_Key);
            }
            catch(Exception e)
            {
                // A conversion failure goes to Util's handler, and endAttribute still runs
                // afterward, so start and end calls stay paired.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Values != null)
        {
            context.startAttribute("", "values");
            try
            {
                context.text(_Values);
            }
            catch(Exception e)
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

    /**
     * Shares the filterClass cache with PRIMARY_INTERFACE_CLASS, so both return the same Class
     * object.
     */
    public Class getPrimaryInterface()
    {
        return filterClass != null ? filterClass : (filterClass = loadClass("com.renvolin.xmlbinding.xsd.Filter"));
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error and keeps it as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static 
    {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * State machine: 0 = between attributes, 3/4 = inside "key",
     * 1/2 = inside "values" (before/after its text).
     */
    public class Unmarshaller extends ContentHandlerEx
    {
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // In state 0 this object is between attributes, so any element belongs to the
                // enclosing content and control returns to the parent handler.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // Example: entering "key" moves to state 3; its text is stored in _Key and moves
                // to state 4; leaving "key" then calls goto0.
                if("" == ___uri && "key" == ___local)
                {
                    state = 3;
                    return;
                }
                if("" == ___uri && "values" == ___local)
                {
                    state = 1;
                    return;
                }
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            // In any other state the event is unexpected here, and the superclass deals with it.
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 2:
                if("" == ___uri && "values" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 4:
                if("" == ___uri && "key" == ___local)
                {
                    goto0();
                    return;
                }
                break;
            }
            // Leaving an attribute whose name does not match the current state also falls through
            // to the superclass.
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 0:
                    revertToParentFromText(value);
                    return;

                case 1:
                    try
                    {
                        // The raw attribute string is stored unconverted.
                        _Values = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    // The state advances even after a handled conversion exception, so the
                    // attribute can still close normally.
                    state = 2;
                    return;

                case 3:
                    try
                    {
                        _Key = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;

                case 2:
                // After an attribute's value is read, further text for that attribute is ignored.
                case 4:
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException from any branch, including the revert to the parent, is
                // reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        protected UnmarshallableObject owner()
        {
            // Identifies the enclosing FilterImpl, whose fields the text handler writes.
            return FilterImpl.this;
        }

        // Returns to state 0 and consumes the next remaining known attribute, if any.
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // "key" is looked up before "values", so when both remain, "key" is consumed first.
            int i = context.getAttribute("", "key");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            }
            i = context.getAttribute("", "values");
            if(i >= 0)
            {
                context.consumeAttribute(i);
                return;
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            // Keeps the shared unmarshalling context, which goto0 later uses to look up and
            // consume attributes.
            super(context, "-----");
        }
    }

}
