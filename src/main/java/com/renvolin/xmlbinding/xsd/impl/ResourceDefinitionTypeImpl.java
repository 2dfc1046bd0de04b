/*
 * Binds one XML resource-definition element to a Java object, holding one field per child element
 * or attribute, reading that element from SAX-style events and writing it back out. Reading goes
 * through the inner Unmarshaller, a numbered state machine that walks the child elements in schema
 * order: type, product, version, vendor, an optional abstractType, icon, then any mix of five
 * optional elements, and finally modelProfiles, which is handed to a ModelProfilesTypeImpl child.
 * Writing goes through serializeAttributes and serializeElements, which emit the same items in a
 * fixed order. The name attribute also serves as the object's XML ID, and a validator is built
 * from a grammar that is loaded once when the class is initialised.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ModelProfilesType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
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

/**
 * Implements the bound interface plus the unmarshalling, serializing, ID and validation contracts,
 * so all four paths share the same protected fields below.
 */
public class ResourceDefinitionTypeImpl implements ResourceDefinitionType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Set by unmarshalling only when a modelProfile child appears; serializeElements writes this
     * value whether or not it was ever set.
     */
    protected ModelProfilesType _ModelProfiles;
    protected String _Type;
    protected String _VendorDir;
    protected String _Product;
    protected String _Icon;
    protected String _ProviderHomePropertyName;
    protected String _Classpath;
    protected String _SealedJMXJars;
    protected String _Vendor;
    protected String _ProviderLibDirs;
    protected String _Version;
    /**
     * Tells an unset enabled attribute apart from one explicitly set to false, because _Enabled
     * alone defaults to false while isEnabled reports true when nothing was set.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    protected String _AbstractType;
    protected String _Name;
    /**
     * Built once in the static initialiser and shared by every validator that createRawValidator
     * creates.
     */
    private static final Grammar schemaFragment;
    /**
     * Lazily filled class caches: PRIMARY_INTERFACE_CLASS fills the first, and the modelProfile
     * branch of enterElement fills the second.
     */
    static Class class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl;

    public ResourceDefinitionTypeImpl()
    {
    }

    public ModelProfilesType getModelProfiles()
    {
        return _ModelProfiles;
    }

    public void setModelProfiles(ModelProfilesType value)
    {
        _ModelProfiles = value;
    }

    public String getType()
    {
        return _Type;
    }

    public void setType(String value)
    {
        _Type = value;
    }

    public String getVendorDir()
    {
        return _VendorDir;
    }

    public void setVendorDir(String value)
    {
        _VendorDir = value;
    }

    public String getProduct()
    {
        return _Product;
    }

    public void setProduct(String value)
    {
        _Product = value;
    }

    public String getIcon()
    {
        return _Icon;
    }

    public void setIcon(String value)
    {
        _Icon = value;
    }

    public String getProviderHomePropertyName()
    {
        return _ProviderHomePropertyName;
    }

    public void setProviderHomePropertyName(String value)
    {
        _ProviderHomePropertyName = value;
    }

    public String getClasspath()
    {
        return _Classpath;
    }

    public void setClasspath(String value)
    {
        _Classpath = value;
    }

    public String getSealedJMXJars()
    {
        return _SealedJMXJars;
    }

    public void setSealedJMXJars(String value)
    {
        _SealedJMXJars = value;
    }

    public String getVendor()
    {
        return _Vendor;
    }

    public void setVendor(String value)
    {
        _Vendor = value;
    }

    public String getProviderLibDirs()
    {
        return _ProviderLibDirs;
    }

    public void setProviderLibDirs(String value)
    {
        _ProviderLibDirs = value;
    }

    public String getVersion()
    {
        return _Version;
    }

    public void setVersion(String value)
    {
        _Version = value;
    }

    public boolean isEnabled()
    {
        // When enabled was never set, the literal "true" goes through installHook and a whitespace
        // collapse and is then parsed, so an unset attribute reads as true; once set, the stored
        // value wins.
        if(!has_Enabled)
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("true")));
        else
            return _Enabled;
    }

    public void setEnabled(boolean value)
    {
        _Enabled = value;
        // Marks the attribute as present, so serializeAttributes writes it even when the value is
        // false.
        has_Enabled = true;
    }

    public String getAbstractType()
    {
        return _AbstractType;
    }

    public void setAbstractType(String value)
    {
        _AbstractType = value;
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
     * Each call builds a new state machine bound to this instance, and parsed values are written
     * straight into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Both this method and getPrimaryInterface return the same cached Class object.
     */
    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child elements in a fixed order; type, product, version, vendor and icon are
     * always written, while the rest are skipped when their field is null.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/configschema", "type");
        context.endAttributes();
        try
        {
            // Any exception raised while writing the text is passed to
            // Util.handlePrintConversionException, so one bad value does not stop the rest of the
            // elements from being written; the same pattern repeats for every value below.
            context.text(_Type);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/configschema", "product");
        context.endAttributes();
        try
        {
            context.text(_Product);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/configschema", "version");
        context.endAttributes();
        try
        {
            context.text(_Version);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/configschema", "vendor");
        context.endAttributes();
        try
        {
            context.text(_Vendor);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // abstractType is written between vendor and icon, which matches state 12 of the
        // unmarshaller, where it may appear before icon.
        if(_AbstractType != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "abstractType");
            context.endAttributes();
            try
            {
                context.text(_AbstractType);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/configschema", "icon");
        context.endAttributes();
        try
        {
            context.text(_Icon);
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // The five optional elements are always written in this order, although the unmarshaller
        // accepts them in any order at state 15.
        if(_Classpath != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "classpath");
            context.endAttributes();
            try
            {
                context.text(_Classpath);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_VendorDir != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "vendorDir");
            context.endAttributes();
            try
            {
                context.text(_VendorDir);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_ProviderHomePropertyName != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "providerHomePropertyName");
            context.endAttributes();
            try
            {
                context.text(_ProviderHomePropertyName);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_ProviderLibDirs != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "providerLibDirs");
            context.endAttributes();
            try
            {
                context.text(_ProviderLibDirs);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if(_SealedJMXJars != null)
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "sealedJMXJars");
            context.endAttributes();
            try
            {
                context.text(_SealedJMXJars);
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // A ModelProfiles value that is itself an Element writes its own wrapper; otherwise this
        // method opens the modelProfiles wrapper itself and has the child write its attributes and
        // then its elements inside it. A null value takes the else branch.
        if(_ModelProfiles instanceof Element)
        {
            context.childAsElements((XMLSerializable)_ModelProfiles);
        } else
        {
            context.startElement("http://www.renvolin.com/ns/configschema", "modelProfiles");
            context.childAsAttributes((XMLSerializable)_ModelProfiles);
            context.endAttributes();
            context.childAsElements((XMLSerializable)_ModelProfiles);
            context.endElement();
        }
    }

    /**
     * Writes only the attributes that were set: name when it is non-null, and enabled only when
     * has_Enabled is true.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if(_Name != null)
        {
            context.startAttribute("", "name");
            try
            {
                // The name goes through context.onID before it is written as text, which matches
                // its role as this object's ID.
                context.text(context.onID(_Name));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(has_Enabled)
        {
            context.startAttribute("", "enabled");
            try
            {
                // The boolean is printed through DatatypeConverter, the same converter that parses
                // it in the unmarshaller.
                context.text(DatatypeConverter.printBoolean(_Enabled));
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * There are no attribute bodies to write; everything is handled in serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the name attribute as the object's identifier, the same value that unmarshalling
     * registers through addToIdTable.
     */
    public String ____jaxb____getId()
    {
        return _Name;
    }

    public Class getPrimaryInterface()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new document declaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads the interface class by name on the first call and stores it in the static field, so
     * later calls return the cached Class without another lookup.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType == null)
        {
            Class loaded = class$("com.renvolin.xmlbinding.xsd.ResourceDefinitionType");
            class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType = loaded;
            return loaded;
        } else
        {
            return class$com$renvolin$xmlbinding$xsd$ResourceDefinitionType;
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class class$(String className)
    {
        Class result;
        try
        {
            result = Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            // initCause keeps the original ClassNotFoundException as the cause of the error.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
        return result;
    }

    static 
    {
        // Runs once when the class loads, so the grammar is ready before any validator is
        // requested.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Tracks its position in the inherited state field. Even states after a text state wait for an
     * end tag, 15 is the hub for the optional elements, and 24 means the element is finished, so
     * every further event is handed back to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        /**
         * Tells the base handler which object this machine fills in, namely the enclosing
         * instance.
         */
        protected UnmarshallableObject owner()
        {
            return ResourceDefinitionTypeImpl.this;
        }

        /**
         * Matches a start tag against the single element (or the set of elements) allowed in the
         * current state; an unmatched tag falls through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                // The namespace and local name are compared with ==, so a match depends on the
                // incoming strings being the same instances as these literals, for example
                // interned strings.
                if("http://www.renvolin.com/ns/configschema" == ___uri && "type" == ___local)
                {
                    // Each pushAttributes here is paired with a popAttributes in leaveElement for
                    // the same element, which keeps the context's attribute stack balanced.
                    context.pushAttributes(__atts);
                    state = 1;
                    return;
                }
                break;

            case 3:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "product" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 4;
                    return;
                }
                break;

            case 6:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "version" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 7;
                    return;
                }
                break;

            case 9:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "vendor" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 10;
                    return;
                }
                break;

            // After vendor, either icon or abstractType may start; abstractType returns to this
            // state when it closes, so icon must still follow it.
            case 12:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "icon" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 13;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "abstractType" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 29;
                    return;
                }
                break;

            // State 15 accepts the five optional elements in any order and any number of times,
            // because each one returns here when it closes; a repeated element overwrites the
            // earlier value. modelProfiles is the only way forward.
            case 15:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "modelProfiles" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 22;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "vendorDir" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 20;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "providerHomePropertyName" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 25;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "providerLibDirs" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 27;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "classpath" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 16;
                    return;
                }
                if("http://www.renvolin.com/ns/configschema" == ___uri && "sealedJMXJars" == ___local)
                {
                    context.pushAttributes(__atts);
                    state = 18;
                    return;
                }
                break;

            case 22:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "modelProfile" == ___local)
                {
                    // Starts a ModelProfilesTypeImpl for the modelProfile element and gives it 23
                    // as the state to resume in, which leaveChild later restores when that child
                    // finishes.
                    _ModelProfiles = (ModelProfilesTypeImpl)spawnChildFromEnterElement((class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl == null ? (class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl = ResourceDefinitionTypeImpl.class$("com.renvolin.xmlbinding.xsd.impl.ModelProfilesTypeImpl")) : class$com$renvolin$xmlbinding$xsd$impl$ModelProfilesTypeImpl), 23, ___uri, ___local, __atts);
                    return;
                }
                break;

            case 24:
                // Once modelProfiles has closed, any further start tag belongs to the parent, so
                // control is handed back.
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Matches end tags for elements whose text has been read and moves to the next expected
         * state; for example, closing vendor in state 11 moves to 12.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            // An end tag reaching state 1 (an element with no text event) has no case here and
            // goes to super.leaveElement.
            case 2:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "type" == ___local)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 5:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "product" == ___local)
                {
                    context.popAttributes();
                    state = 6;
                    return;
                }
                break;

            case 8:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "version" == ___local)
                {
                    context.popAttributes();
                    state = 9;
                    return;
                }
                break;

            case 11:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "vendor" == ___local)
                {
                    context.popAttributes();
                    state = 12;
                    return;
                }
                break;

            case 14:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "icon" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            // Closing any of the five optional elements returns to hub state 15.
            case 17:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "classpath" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            case 19:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "sealedJMXJars" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            case 21:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "vendorDir" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            case 23:
                // Reached after leaveChild has set state 23; closing modelProfiles pops its
                // attributes and moves to the final state 24.
                if("http://www.renvolin.com/ns/configschema" == ___uri && "modelProfiles" == ___local)
                {
                    context.popAttributes();
                    state = 24;
                    return;
                }
                break;

            case 24:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 26:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "providerHomePropertyName" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            case 28:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "providerLibDirs" == ___local)
                {
                    context.popAttributes();
                    state = 15;
                    return;
                }
                break;

            // Closing abstractType returns to state 12, where icon is still required.
            case 30:
                if("http://www.renvolin.com/ns/configschema" == ___uri && "abstractType" == ___local)
                {
                    context.popAttributes();
                    state = 12;
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes are only recognised in state 0, before the first child element; name leads to
         * 33 and enabled leads to 31.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 0:
                if("" == ___uri && "name" == ___local)
                {
                    state = 33;
                    return;
                }
                if("" == ___uri && "enabled" == ___local)
                {
                    state = 31;
                    return;
                }
                break;

            case 24:
                revertToParentFromEnterAttribute(___uri, ___local);
                return;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Closing name or enabled calls goto0, which returns to state 0 and picks up any attribute
         * that has not yet been processed.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state)
            {
            case 24:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;

            case 32:
                if("" == ___uri && "enabled" == ___local)
                {
                    goto0();
                    return;
                }
                break;

            case 34:
                if("" == ___uri && "name" == ___local)
                {
                    goto0();
                    return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores text according to the current state and moves to the matching end-tag state; text
         * arriving in a state with no case is silently ignored by the return after the switch.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch(state)
                {
                case 1:
                    try
                    {
                        // type, classpath, sealedJMXJars, vendorDir, providerHomePropertyName,
                        // providerLibDirs and abstractType keep their raw text, including any
                        // whitespace.
                        _Type = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;

                case 4:
                    try
                    {
                        // product, version, vendor and icon collapse whitespace first, so "  web
                        // server " is stored as "web server".
                        _Product = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 5;
                    return;

                case 7:
                    try
                    {
                        _Version = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 8;
                    return;

                case 10:
                    try
                    {
                        _Vendor = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 11;
                    return;

                case 13:
                    try
                    {
                        _Icon = WhiteSpaceProcessor.collapse(value);
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 14;
                    return;

                case 16:
                    try
                    {
                        _Classpath = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 17;
                    return;

                case 18:
                    try
                    {
                        _SealedJMXJars = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 19;
                    return;

                case 20:
                    try
                    {
                        _VendorDir = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 21;
                    return;

                case 24:
                    revertToParentFromText(value);
                    return;

                case 25:
                    try
                    {
                        _ProviderHomePropertyName = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 26;
                    return;

                case 27:
                    try
                    {
                        _ProviderLibDirs = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 28;
                    return;

                case 29:
                    try
                    {
                        // This case ends with break instead of return, but the statement after the
                        // switch returns at once, so the effect is the same.
                        _AbstractType = value;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 30;
                    break;

                case 31:
                    try
                    {
                        // has_Enabled is set only after parseBoolean succeeds, so a failed parse
                        // leaves the attribute marked as unset and isEnabled keeps its default.
                        _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Enabled = true;
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 32;
                    return;

                case 33:
                    try
                    {
                        // The collapsed name is registered in the context's ID table, and the
                        // value returned by that call is what gets stored.
                        _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                    }
                    catch(Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 34;
                    return;
                }
                return;
            }
            catch(RuntimeException e)
            {
                // A RuntimeException not caught by the inner handlers is reported together with
                // the text that caused it.
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        /**
         * Called when a spawned child finishes; 23 is the resume state given to the
         * ModelProfilesTypeImpl child, and any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch(nextState)
            {
            case 23:
                state = 23;
                return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to state 0 and passes the next unread name attribute, or failing that the enabled
         * attribute, to consumeAttribute. name is checked first, and only one attribute is handled
         * per call.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "name");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "enabled");
            if(idx >= 0)
            {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Passes the context and a fixed string to the base handler; the state starts at the base
         * class's initial value, which the switch cases treat as 0.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----------------------------------");
        }
    }

}
