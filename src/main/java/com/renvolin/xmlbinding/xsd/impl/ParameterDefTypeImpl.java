/*
 * Binds a parameter definition to and from XML with three parts in fixed order: a required name,
 * optional options, and a required default value. Serialization writes these as child elements in
 * that order. Unmarshalling runs the same sequence through the inner state machine, which fills
 * the three fields as SAX events arrive. An options element hands its content to a spawned
 * OptionsTypeImpl handler. When that handler finishes, control comes back through leaveChild. The
 * class also supplies a validator built from a schema fragment that is read once, when the class
 * initializes.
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParameterDefTypeImpl implements com.renvolin.xmlbinding.xsd.ParameterDefType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Null until set or unmarshalled; while null, serializeElements writes no options element at
     * all.
     */
    protected com.renvolin.xmlbinding.xsd.OptionsType _Options;
    protected java.lang.String _DefaultValue;
    protected java.lang.String _Name;
    /**
     * Deserialized once per class load and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache, set by the enterElement branch that spawns the options child handler.
     */
    static Class optionsTypeImplClass;
    static Class parameterDefTypeClass;

    /**
     * Loads the interface class on first call and caches it in parameterDefTypeClass, so later
     * calls skip the reflective lookup; getPrimaryInterface repeats the same logic.
     */
    private static final Class primaryInterfaceClass() {
        return (((parameterDefTypeClass == null)?(parameterDefTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ParameterDefType")):parameterDefTypeClass));
    }

    public com.renvolin.xmlbinding.xsd.OptionsType getOptions() {
        return _Options;
    }

    public void setOptions(com.renvolin.xmlbinding.xsd.OptionsType value) {
        _Options = value;
    }

    public java.lang.String getDefaultValue() {
        return _DefaultValue;
    }

    public void setDefaultValue(java.lang.String value) {
        _DefaultValue = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new ParameterDefTypeImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return ParameterDefTypeImpl.primaryInterfaceClass();
    }

    /**
     * Writes name, then options, then defaultValue, matching the order the Unmarshaller accepts.
     * Name and defaultValue are written whether or not they were set.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/configschema", "name");
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            // A failure converting the value to text is reported here, so the element can still be
            // closed on the next line.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_Options!= null) {
            // An options object that is itself an Element writes its own wrapper tag; any other
            // value is wrapped here in an options element, with its attributes emitted before
            // endAttributes. Either branch casts to XMLSerializable, so a value that does not
            // implement it throws ClassCastException.
            if (_Options instanceof Element) {
                context.childAsElements(((XMLSerializable) _Options));
            } else {
                context.startElement("http://www.renvolin.com/ns/configschema", "options");
                context.childAsAttributes(((XMLSerializable) _Options));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Options));
                context.endElement();
            }
        }
        context.startElement("http://www.renvolin.com/ns/configschema", "defaultValue");
        context.endAttributes();
        try {
            context.text(_DefaultValue);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * The type has no attributes of its own, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return parameterDefTypeClass == null ? parameterDefTypeClass  = loadClass("com.renvolin.xmlbinding.xsd.ParameterDefType") : parameterDefTypeClass ;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError, keeping the
     * original as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks position with state. Reading name moves it 0 to 1 to 2 to 3. Options moves 3 to 4,
     * the child handler moves it to 5, and the options end tag returns it to 3. Reading
     * defaultValue moves 3 to 6 to 7 to 8. State 8 means done, and every later event goes back to
     * the parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return ParameterDefTypeImpl.this;
        }

        /**
         * Each matching start tag saves its attributes with pushAttributes, and the matching
         * leaveElement pops them. Tags that match no case fall through to the superclass handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("name" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // Both branches are tried from state 3, so options may be skipped. Because state
                // returns to 3 after options, a second options element is accepted and replaces
                // _Options.
                case  3 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("defaultValue" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("options" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("option" == ___local))) {
                        // Creates the OptionsTypeImpl handler for the option element and passes 5
                        // as the state to resume in. The child's result is stored in _Options
                        // right away.
                        _Options = ((com.renvolin.xmlbinding.xsd.impl.OptionsTypeImpl) spawnChildFromEnterElement((optionsTypeImplClass == null ? optionsTypeImplClass  = loadClass("com.renvolin.xmlbinding.xsd.impl.OptionsTypeImpl") : optionsTypeImplClass ), 5, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("name" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("options" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("http://www.renvolin.com/ns/configschema" == ___uri)&&("defaultValue" == ___local))) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  8 :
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
                case  8 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text is stored only in states 1 and 6, and each store advances the state so a second
         * text event is not stored. In states other than 1, 6 and 8, text is dropped silently.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            _Name = ((java.lang.String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case  6 :
                        try {
                            _DefaultValue = ((java.lang.String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  8 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when the spawned options handler ends. Nextstate 5 is the value passed to
         * spawnChildFromEnterElement, and setting it lets leaveElement accept the options end tag.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  5 :
                    state = 5;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
