/*
 * Binds one XML element of the modelschema namespace to Java: four string properties and a list of
 * strings, with a name attribute that doubles as the object's ID. Marshalling goes through
 * serializeAttributes, which writes the name, and serializeElements, which writes the child
 * elements in a fixed order. Unmarshalling goes through the inner Unmarshaller, a state machine
 * driven by element, attribute and text callbacks that fills the fields as matching events arrive.
 * Validation builds a regular-expression document declaration over a grammar that is deserialized
 * once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DerivedTypeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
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

public class DerivedTypeTypeImpl implements DerivedTypeType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _UnitType;
    protected String _DerivationFunction;
    protected String _Unit;
    protected String _Name;
    /**
     * Holds one collapsed string per simpleTypeRef child, in document order; it starts empty, so
     * serializeElements writes no simpleTypeRef elements until entries are added.
     */
    protected ListImpl _SimpleTypeRef = new ListImpl(new ArrayList());
    /**
     * Built once during class initialization and shared by every validator that createRawValidator
     * returns.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the primary interface Class; it stays null until PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface first loads it.
     */
    static Class derivedTypeTypeClass;

    /**
     * The first call loads the interface by name through loadClass and stores it in the static
     * field, and later calls return the cached value.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (derivedTypeTypeClass == null)? (derivedTypeTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DerivedTypeType")): derivedTypeTypeClass;
    }

    public String getUnitType()
    {
        return _UnitType;
    }

    public void setUnitType(String value)
    {
        _UnitType = value;
    }

    public String getDerivationFunction()
    {
        return _DerivationFunction;
    }

    public void setDerivationFunction(String value)
    {
        _DerivationFunction = value;
    }

    public String getUnit()
    {
        return _Unit;
    }

    public void setUnit(String value)
    {
        _Unit = value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String value)
    {
        _Name = value;
    }

    /**
     * Returns the backing list itself, so adding to or removing from the result changes what
     * serializeElements writes.
     */
    public List getSimpleTypeRef()
    {
        return _SimpleTypeRef;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, starting in state 0.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes derivationFunction first and unconditionally, then one simpleTypeRef per list entry,
     * then unitType and unit only when they are non-null.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read once, so the loop below writes exactly the entries present at this
        // point.
        int len1 = _SimpleTypeRef.size();
        context.startElement("http://www.renvolin.com/ns/modelschema", "derivationFunction");
        context.endAttributes();
        try {
            context.text(_DerivationFunction);
        } catch (Exception e) {
            // A failure while writing the text goes to the shared conversion handler instead of
            // ending the method.
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // idx advances only in the get call below, so with 3 entries the loop writes entries 0, 1
        // and 2 and stops when idx equals 3.
        while (idx!= len1) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "simpleTypeRef");
            int l = idx;
            try {
                l += 1;
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                // The cast requires every list entry to be a String.
                context.text((String) _SimpleTypeRef.get(idx++));
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Optional children are skipped entirely when null, so an unset unitType produces no empty
        // element.
        if (_UnitType!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unitType");
            context.endAttributes();
            try {
                context.text(_UnitType);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Unit!= null) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "unit");
            context.endAttributes();
            try {
                context.text(_Unit);
            } catch (Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes only the unqualified name attribute, passing _Name through onID before it is written
     * as text.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len1 = _SimpleTypeRef.size();
        context.startAttribute("", "name");
        try {
            context.text(context.onID(_Name));
        } catch (Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len1 = _SimpleTypeRef.size();
    }

    /**
     * Exposes the same _Name that the unmarshaller registers through addToIdTable, so the name
     * serves as this object's identifier.
     */
    public String ____jaxb____getId()
    {
        return _Name;
    }

    /**
     * Repeats the lazy load of PRIMARY_INTERFACE_CLASS and shares its cache field.
     */
    public Class getPrimaryInterface()
    {
        return (derivedTypeTypeClass == null)? (derivedTypeTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DerivedTypeType")): derivedTypeTypeClass;
    }

    /**
     * Every call wraps the same shared grammar in a new declaration object.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Lets callers use the class load in expressions without a checked exception.
     */
    static Class loadClass(String className)
    {
    	try {
			try {
				return Class.forName(className);
			} catch (ClassNotFoundException e) {
				// A missing class becomes a NoClassDefFoundError that keeps the original exception
				// as its cause.
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch (Throwable t) {
			// The throw keyword satisfies the compiler; rethrow never returns and always throws
			// its argument.
			throw rethrow( t );
		}
    }

    // Rethrows any throwable without declaring it (unchecked generic cast).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }

    /**
     * States: 0 is the start; 1 and 2 read the name attribute; 3 and 4 read derivationFunction; 5
     * follows it; 6–7, 8–9 and 10–11 read unit, simpleTypeRef and unitType, each returning to 5.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------------");
        }

        /**
         * Ties this handler to the enclosing instance whose fields it fills.
         */
        protected UnmarshallableObject owner()
        {
            return DerivedTypeTypeImpl.this;
        }

        /**
         * Only derivationFunction is accepted from state 0, so it must come first; after it, state
         * 5 accepts the other three children in any order and any number of times.
         */
        public void enterElement(String ___uri, String ___local, Attributes attrs)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The == tests compare references, so they match only when the caller passes
                    // the same String instances as these literals, such as interned names.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("derivationFunction" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 3;
                        return ;
                    }
                    break;
                // Reaching state 5 means derivationFunction has been read, so any other element
                // ends this object and goes back to the parent handler.
                case  5 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleTypeRef" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 8;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unit" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 6;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unitType" == ___local)) {
                        context.pushAttributes(attrs);
                        state = 10;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, attrs);
        }

        /**
         * Each closing tag is matched against the element whose text was just read and returns to
         * state 5; a mismatch falls through to the superclass.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("derivationFunction" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  5 :
                    // In state 5 a closing tag belongs to the enclosing element, so control goes
                    // back to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  7 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unit" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  9 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("simpleTypeRef" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  11 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("unitType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * The name attribute is recognized only in state 0, before any child element has been
         * read.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Closing the name attribute in state 2 restarts at state 0 so that child elements can
         * follow.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        resetToStart();
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * States absent from the switch ignore text, for example text arriving in state 0 before
         * any element or attribute.
         */
        public void text(String s)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // The value is whitespace-collapsed, so text such as "  a   b " is
                            // stored as "a b", and it is registered in the context's ID table.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(s));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            // derivationFunction is stored exactly as received, unlike the other
                            // fields, which are collapsed.
                            _DerivationFunction = s;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        revertToParentFromText(s);
                        return ;
                    case  6 :
                        try {
                            _Unit = WhiteSpaceProcessor.collapse(s);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  8 :
                        try {
                            // Each simpleTypeRef occurrence appends one entry, so repeated
                            // elements keep their order.
                            _SimpleTypeRef.add(WhiteSpaceProcessor.collapse(s));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    case  10 :
                        try {
                            _UnitType = WhiteSpaceProcessor.collapse(s);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // text.
                handleUnexpectedTextException(s, e);
            }
        }

        /**
         * Looks up the name attribute in the context's current attributes and hands it to
         * consumeAttribute when it is found.
         */
        private void resetToStart()
            throws UnreportedException
        {
            int idx;
            state = 0;
            idx = context.getAttribute("", "name");
            // A negative index means no name attribute was found, and the handler then just stays
            // in state 0.
            if ( 0 <= idx ) {
                context.consumeAttribute(idx);
                return ;
            }
        }


    }


}
