/*
 * Holds one key/value pair of strings and binds it to XML in the common namespace as a key element
 * followed by a value element. Serializing writes the two elements in that order with no
 * attributes. The inner Unmarshaller reads them back through a state machine that writes straight
 * into the enclosing object's fields, so it accepts key before value only. Validation and the
 * primary-interface lookup use static data shared by all instances: the schema grammar and a
 * lazily loaded interface class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MappingType;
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

public class MappingTypeImpl implements MappingType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Key;
    protected String _Value;
    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * creates.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Cache filled on the first call to either lookup method; both test for null before loading,
     * so later calls reuse the same Class.
     */
    static java.lang.Class mappingTypeClass; 





    /**
     * マッピングのキー
     * 
     */
    public String getKey() {
        return _Key;
    }

    /**
     * マッピングのキー
     * 
     */
    public void setKey(String value) {
        _Key = value;
    }




    /**
     * マッピング値
     * 
     */
    public String getValue() {
        return _Value;
    }

    /**
     * マッピング値
     * 
     */
    public void setValue(String value) {
        _Value = value;
    }



    /**
     * Each call makes a new handler bound to this instance, so the text it parses lands in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new MappingTypeImpl.Unmarshaller(context);
    }


    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (mappingTypeClass == null) {
            mappingTypeClass = (loadClass("com.renvolin.xmlbinding.xsd.MappingType"));
        }
        return mappingTypeClass;
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }


    /**
     * For key "a" and value "b" this emits a key element holding a, then a value element holding
     * b. endAttributes must come before text because neither element carries attributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/common", "key");
        context.endAttributes();
        try {
            context.text(((String) this._Key));
        } catch (Exception e) {
            // A failure while printing the key text goes to Util's handler; endElement runs only
            // if that handler returns normally.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/common", "value");
        context.endAttributes();
        try {
            context.text(((String) this._Value));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because this type maps to no attributes.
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
     * Repeats the lazy load of PRIMARY_INTERFACE_CLASS instead of calling it; both write the same
     * static field.
     */
    public Class getPrimaryInterface() {
        if (mappingTypeClass == null) {
            mappingTypeClass = (loadClass("com.renvolin.xmlbinding.xsd.MappingType"));
        }
        return mappingTypeClass;
    }


    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an error so callers need no throws clause;
     * initCause keeps the original exception reachable.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return (java.lang.Class) java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }


    /**
     * State machine: 0 -&gt; key start, 1 -&gt; key text, 2 -&gt; key end,
     * 3 -&gt; value start, 4 -&gt; value text, 5 -&gt; value end, 6 -&gt; done.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The enclosing instance is the object being filled, which the base handler reports as the
         * owner.
         */
        protected UnmarshallableObject owner() {
            return MappingTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Only states 0 and 3 accept a start tag, and only the one expected next; a match
            // records its attributes on the context and advances.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("value" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    // Once both elements are read, the next element belongs to the parent, so
                    // control returns to the parent handler with this event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Any other start tag, such as value arriving while key is still expected, goes to the
            // superclass handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("key" == ___local)) {
                        // Popping here matches the push made when key started, keeping the
                        // context's attribute stack balanced.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("value" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            // Any other end tag, such as closing key while still in state 1 because no text came,
            // goes to the superclass handler.
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Neither element takes attributes, so only the done state hands attributes back to
            // the parent.
            switch (state) {
                case  6 :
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
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            // The outer catch sends any runtime failure, including one raised while reverting to
            // the parent, to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            _Key = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        // Advancing right after the text is stored means the next event must be
                        // the key end tag expected in state 2.
                        state = 2;
                        return ;
                    case  4 :
                        try {
                            _Value = ((String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        // State 5 then waits for the value end tag, after which the mapping is
                        // complete.
                        state = 5;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


}
