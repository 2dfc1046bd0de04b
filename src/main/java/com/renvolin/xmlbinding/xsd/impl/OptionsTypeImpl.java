/*
 * Binds an element holding a list of "option" child elements in the configschema namespace to a
 * list of strings. An inner state-machine handler reads SAX-style events and appends each option's
 * text to the shared list. serializeElements walks the same list and writes each entry back as an
 * element. createRawValidator builds validators from a grammar that is loaded once per class. The
 * interface class is looked up by name on first use and cached.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.OptionsType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of the OptionsType interface.
 */
public class OptionsTypeImpl
    implements OptionsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * Holds the text of each "option" element in document order. The unmarshaller appends to it
     * and serializeElements reads it, so callers of getOption see and change the same contents.
     * Entries are cast to String when serialized.
     */
    protected ListImpl _Option = new ListImpl(new ArrayList());
    /**
     * Built once when the class is initialized and shared by every declaration that
     * createRawValidator returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    
    /** Returns a live list that allows access to the "option" child elements.
     * 
     */
    public List getOption() {
        return _Option;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new OptionsTypeImpl.Unmarshaller(context);
    }

    /**
     * Cache for the interface class. It is filled on the first call to PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface, and both methods store into it.
     */
    static Class optionsTypeClass;
    
    // Lazily loads and caches the OptionsType interface class.
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (null == optionsTypeClass)?(optionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.OptionsType")):optionsTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes one attribute-less "option" element per list entry. For example, the list ["a","b"]
     * gives two elements with the texts a and b. len is read once, so the list must not change
     * size during the loop.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Option.size();
        while (idx!= len) {
            context.startElement("http://www.renvolin.com/ns/configschema", "option");
            // Keeps the current entry's position, because idx is advanced before the text is
            // written.
            int idx_0 = idx;
            try {
                idx += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // A non-String entry throws ClassCastException here, which goes to the conversion
                // handler instead of stopping the loop.
                String value = ((String) _Option.get(idx_0));
                context.text((String) value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * The type has no attributes, so nothing is written here or in serializeAttributeBodies.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Option.size();
        
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Option.size();
        
    }

    /**
     * Does the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cache field.
     */
    public Class getPrimaryInterface() {
        return (null == optionsTypeClass)?(optionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.OptionsType")):optionsTypeClass;
    }

    /**
     * Each call returns a new declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 = start, 1 = inside "option", 2 = "option" text read,
     * 3 = after an "option" element (more may follow, or hand back to the parent).
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Gives the base handler the outer object that is being filled.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) OptionsTypeImpl.this);
        }

        /**
         * In state 0 or 3, an "option" start saves its attributes and moves to state 1. In state 3
         * any other element means the list has ended, so the same event is handed back to the
         * parent handler. All other cases go to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                case (0):
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("option" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 1;
                        return ;
                    }
                    break;
                case (3):
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("option" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, attrs);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, attrs);
        }

        /**
         * Only the end of an "option" in state 2 restores the attributes and moves to state 3,
         * ready for another option. For example, two options x and y move the state 0→1→2→3→1→2→3
         * and add "x" then "y".
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case (2):
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("option" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * An attribute that arrives after an option has closed belongs to the parent element.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case (3):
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
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * In state 1 the text becomes the next list entry and the state moves to 2. If the add
         * fails, the failure is reported, but the state still advances. Text in states 0 and 2 is
         * ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case (1):
                        try {
                            OptionsTypeImpl.this._Option.add(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case (3):
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime error from any branch, including the handoff to the parent, is
                // reported together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Turns a missing class into a NoClassDefFoundError with the original exception as its cause,
     * so callers don't need to catch a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e) ;
        }
    }

}
