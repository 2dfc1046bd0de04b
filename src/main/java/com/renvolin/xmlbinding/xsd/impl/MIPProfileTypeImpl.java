/*
 * Maps an XML element in the configuration namespace to a Java object holding a mip text, an
 * optional configName, a list of configParameters children, an enabled boolean attribute and an
 * optional name attribute that serves as the object's ID. serializeAttributes writes the two
 * attributes and serializeElements writes the child elements in the order mip, configName, then
 * the list entries. Reading goes through the inner Unmarshaller, a state machine whose int state
 * advances on enter, leave and text events and writes straight into the outer object's fields.
 * Nested configParameters content is handed to ConfigParametersTypeImpl unmarshallers, which
 * report back through leaveChild. Class objects for the interface and the child type are loaded by
 * name on first use and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPProfileType;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPProfileTypeImpl implements MIPProfileType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional: serializeElements emits a configName element only when this is non-null, and the
     * Unmarshaller fills it from that element's raw text.
     */
    protected String _ConfigName;
    protected String _Mip;
    /**
     * Holds the child objects; every entry is cast to XMLSerializable when written, and reading
     * adds ConfigParametersTypeImpl instances.
     */
    protected ListImpl _ConfigParameters = new ListImpl(new ArrayList());
    /**
     * Records whether enabled was ever given, by setEnabled or by a successful parse;
     * serializeAttributes still writes _Enabled whether or not this is set.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    /**
     * Doubles as the object's ID: ____jaxb____getId returns it, reading registers it in the ID
     * table, and writing passes it through context.onID.
     */
    protected String _Name;
    /**
     * Built once when the class is initialised and shared by every validator that
     * createRawValidator makes.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * The first call loads the interface by name and stores it in mipProfileTypeClass; later calls
     * return the cached value.
     */
    private static final Class primaryInterfaceClass()
    {
        if (mipProfileTypeClass == null)
            return mipProfileTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPProfileType");
        else
            return mipProfileTypeClass;
    }

    public String getConfigName()
    {
        return _ConfigName;
    }

    public void setConfigName(String value)
    {
        _ConfigName = value;
    }

    public String getMip()
    {
        return _Mip;
    }

    public void setMip(String value)
    {
        _Mip = value;
    }

    /**
     * Returns the field itself, not a copy, so entries a caller adds or removes are exactly what
     * serializeElements writes.
     */
    public List getConfigParameters()
    {
        return _ConfigParameters;
    }

    public boolean isEnabled()
    {
        return _Enabled;
    }

    /**
     * Also sets has_Enabled, so an explicit false can be told apart from never having been set.
     */
    public void setEnabled(boolean value)
    {
        _Enabled = value;
        has_Enabled = true;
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
     * Each call makes a new Unmarshaller bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return primaryInterfaceClass();
    }

    /**
     * Writes the mip element unconditionally, configName only when set, then one item per list
     * entry.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        // The length is read once before the loop, and the loop stops when the index reaches it.
        int ____jaxb_length = _ConfigParameters.size();
        context.startElement("http://www.renvolin.com/ns/configuration", "mip");
        context.endAttributes();
        try {
            context.text(_Mip);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_ConfigName != null) {
            context.startElement("http://www.renvolin.com/ns/configuration", "configName");
            context.endAttributes();
            try {
                context.text(_ConfigName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // An entry that is an Element writes itself as a whole element; any other entry is wrapped
        // in a configParameters element. For a list [A, B] where only A is an Element, the output
        // is A's own element followed by a configParameters element carrying B's attributes and
        // content.
        do {
            if (____jaxb_index == ____jaxb_length)
                break;
            if (_ConfigParameters.get(____jaxb_index) instanceof Element)
                context.childAsElements((XMLSerializable)_ConfigParameters.get(____jaxb_index++));
            else
            {
                context.startElement("http://www.renvolin.com/ns/configuration", "configParameters");
                // attributes and body of the same child are written from one list entry
                int ____jaxb_attIndex = ____jaxb_index;
                // The separate copy lets the attribute pass read the entry without moving
                // ____jaxb_index, which advances once for the body, so each wrapped entry uses
                // exactly one index.
                context.childAsAttributes((XMLSerializable)_ConfigParameters.get(____jaxb_attIndex++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_ConfigParameters.get(____jaxb_index++));
                context.endElement();
            }
        } while (true);
    }

    /**
     * enabled is always written as printBoolean of _Enabled, so an unset flag prints as false;
     * name is written only when non-null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _ConfigParameters.size();
        context.startAttribute("", "enabled");
        try {
            context.text(DatatypeConverter.printBoolean(_Enabled));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_index = 0;
        int ____jaxb_length = _ConfigParameters.size();
    }

    /**
     * Returns the name attribute as the ID, or null when no name was set.
     */
    public String ____jaxb____getId()
    {
        return _Name;
    }

    /**
     * Shares the mipProfileTypeClass cache with primaryInterfaceClass, so whichever runs first
     * does the loading.
     */
    public Class getPrimaryInterface()
    {
        if (mipProfileTypeClass == null)
            return mipProfileTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPProfileType");
        else
            return mipProfileTypeClass;
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Class.forName also initialises the class; a ClassNotFoundException becomes a
     * NoClassDefFoundError with the original as its cause, so callers need no checked-exception
     * handling.
     */
    static Class loadClass(String className)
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

    // lazily resolved class literals
    static Class mipProfileTypeClass;
    /**
     * Cached Class for ConfigParametersTypeImpl, filled the first time a configParameters child is
     * spawned.
     */
    static Class configParametersTypeImplClass;

    /**
     * States: 0 start, 1 and 2 inside and after the name attribute value, 10 and 11 the same for
     * enabled, 3 and 4 inside and after mip text, 5 after mip or after each later child, 6 and 7
     * inside and after configName text, 8 inside configParameters, 9 after a spawned child
     * returns. Trace for enabled="true" then mip then configName: 0 to 10, 11, back to 0; mip 3,
     * 4, 5; configName 6, 7, 5.
     */
    public class Unmarshaller extends ContentHandlerEx
    {

        protected UnmarshallableObject owner()
        {
            return MIPProfileTypeImpl.this;
        }

        public void enterElement(String ____jaxb_ns, String ____jaxb_local, Attributes ____jaxb_atts)
            throws UnreportedException
        {
            // Names are compared with ==, so a match needs the very String instance of the
            // literal, as with interned strings.
            switch (state)
            {
            case 0:
                // mip must come first; any other element in state 0 falls through to the base
                // class.
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "mip" == ____jaxb_local)
                {
                    context.pushAttributes(____jaxb_atts);
                    state = 3;
                    return;
                }
                break;

            case 5:
                // From state 5, configParameters and configName may each follow in any order and
                // any number of times; any other element ends this object's content and control
                // reverts to the parent.
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configParameters" == ____jaxb_local)
                {
                    context.pushAttributes(____jaxb_atts);
                    state = 8;
                    return;
                }
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configName" == ____jaxb_local)
                {
                    context.pushAttributes(____jaxb_atts);
                    state = 6;
                    return;
                }
                revertToParentFromEnterElement(____jaxb_ns, ____jaxb_local, ____jaxb_atts);
                return;

            case 8:
                // A name or configParameter element starting inside configParameters spawns a
                // ConfigParametersTypeImpl unmarshaller that will return in state 9, and the
                // object it builds is added to the list at once.
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "name" == ____jaxb_local)
                {
                    _ConfigParameters.add((ConfigParametersTypeImpl)spawnChildFromEnterElement((configParametersTypeImplClass != null ? configParametersTypeImplClass : (configParametersTypeImplClass = MIPProfileTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl"))), 9, ____jaxb_ns, ____jaxb_local, ____jaxb_atts));
                    return;
                }
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configParameter" == ____jaxb_local)
                {
                    _ConfigParameters.add((ConfigParametersTypeImpl)spawnChildFromEnterElement((configParametersTypeImplClass != null ? configParametersTypeImplClass : (configParametersTypeImplClass = MIPProfileTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl"))), 9, ____jaxb_ns, ____jaxb_local, ____jaxb_atts));
                    return;
                }
                break;

            default:
                break;
            }
            super.enterElement(____jaxb_ns, ____jaxb_local, ____jaxb_atts);
        }

        public void leaveElement(String ____jaxb_ns, String ____jaxb_local)
            throws UnreportedException
        {
            switch (state)
            {
            case 4:
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "mip" == ____jaxb_local)
                {
                    context.popAttributes();
                    state = 5;
                    return;
                }
                break;

            case 5:
                revertToParentFromLeaveElement(____jaxb_ns, ____jaxb_local);
                return;

            case 7:
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configName" == ____jaxb_local)
                {
                    context.popAttributes();
                    state = 5;
                    return;
                }
                break;

            case 8:
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configParameters" == ____jaxb_local)
                {
                    // A configParameters element that closes with no child still spawns a child
                    // from the leave event, so an empty configParameters element still adds one
                    // list entry.
                    _ConfigParameters.add((ConfigParametersTypeImpl)spawnChildFromLeaveElement((configParametersTypeImplClass != null ? configParametersTypeImplClass : (configParametersTypeImplClass = MIPProfileTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ConfigParametersTypeImpl"))), 9, ____jaxb_ns, ____jaxb_local));
                    return;
                }
                break;

            case 9:
                if ("http://www.renvolin.com/ns/configuration" == ____jaxb_ns && "configParameters" == ____jaxb_local)
                {
                    // Pops the attributes pushed when configParameters began, keeping push and pop
                    // paired before returning to state 5.
                    context.popAttributes();
                    state = 5;
                    return;
                }
                break;

            default:
                break;
            }
            super.leaveElement(____jaxb_ns, ____jaxb_local);
        }

        public void enterAttribute(String ____jaxb_ns, String ____jaxb_local)
            throws UnreportedException
        {
            switch (state)
            {
            // Attributes are accepted only in state 0: enabled moves to 10 and name to 1 so the
            // following text is routed to the right field.
            case 0:
                if ("" == ____jaxb_ns && "enabled" == ____jaxb_local)
                {
                    state = 10;
                    return;
                }
                if ("" == ____jaxb_ns && "name" == ____jaxb_local)
                {
                    state = 1;
                    return;
                }
                break;

            case 5:
                revertToParentFromEnterAttribute(____jaxb_ns, ____jaxb_local);
                return;

            default:
                break;
            }
            super.enterAttribute(____jaxb_ns, ____jaxb_local);
        }

        public void leaveAttribute(String ____jaxb_ns, String ____jaxb_local)
            throws UnreportedException
        {
            switch (state)
            {
            case 2:
                if ("" == ____jaxb_ns && "name" == ____jaxb_local)
                {
                    // The name value has been read; resetToStart goes back to state 0 and takes
                    // the next attribute still pending.
                    resetToStart();
                    return;
                }
                break;

            case 5:
                revertToParentFromLeaveAttribute(____jaxb_ns, ____jaxb_local);
                return;

            case 11:
                if ("" == ____jaxb_ns && "enabled" == ____jaxb_local)
                {
                    resetToStart();
                    return;
                }
                break;

            default:
                break;
            }
            super.leaveAttribute(____jaxb_ns, ____jaxb_local);
        }

        /**
         * Each value-expecting state stores the text and advances by one; text arriving in states
         * 2, 4, 7, 8 or 9 is discarded.
         */
        public void text(String value)
            throws UnreportedException
        {
            try
            {
                switch (state)
                {
                case 1:
                    try
                    {
                        // The name is whitespace-collapsed before being registered, so "  a1 " is
                        // stored and registered as "a1".
                        _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 2;
                    return;

                case 3:
                    try
                    {
                        // mip and configName keep the text exactly as received, unlike name and
                        // enabled, which are collapsed.
                        _Mip = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 4;
                    return;

                case 5:
                    revertToParentFromText(value);
                    return;

                case 6:
                    try
                    {
                        _ConfigName = value;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 7;
                    return;

                case 10:
                    try
                    {
                        // has_Enabled is set only when parseBoolean returns normally; on a
                        // conversion failure the flag stays unchanged, but the state still
                        // advances to 11.
                        _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                        has_Enabled = true;
                    }
                    catch (Exception e)
                    {
                        handleParseConversionException(e);
                    }
                    state = 11;
                    return;

                case 2:
                case 4:
                case 7:
                case 8:
                case 9:
                default:
                    return;
                }
            }
            catch (RuntimeException e)
            {
                // Runtime failures that escape the switch, such as one from
                // revertToParentFromText, are reported together with the text being handled.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Every child spawned here returns with nextState 9, which is adopted directly; any other
         * value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState)
            {
            case 9:
                state = 9;
                return;
            }
            super.leaveChild(nextState);
        }

        // back to the start state, then consume the next pending attribute if any
        private void resetToStart()
            throws UnreportedException
        {
            state = 0;
            // enabled is checked before name, and only one attribute is consumed per call; the
            // next is picked up when its leaveAttribute calls this method again.
            int ____jaxb_attIdx = context.getAttribute("", "enabled");
            if (____jaxb_attIdx >= 0)
            {
                context.consumeAttribute(____jaxb_attIdx);
                return;
            }
            ____jaxb_attIdx = context.getAttribute("", "name");
            if (____jaxb_attIdx >= 0)
            {
                context.consumeAttribute(____jaxb_attIdx);
                return;
            } else
            {
                return;
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "------------");
        }
    }

}
