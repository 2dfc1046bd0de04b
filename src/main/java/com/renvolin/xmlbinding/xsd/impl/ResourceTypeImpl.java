/*
 * Binds a resource element that carries name, enabled and systemResource attributes and optional
 * resourceDefinition and mipProfiles children in the configuration namespace. The booleans pair
 * with has_ flags, so an attribute that was never set is left out of output rather than written as
 * false. serializeAttributes and serializeElements write this state back. The nested Unmarshaller
 * rebuilds it through an int state: 0 idle, 1 to 3 inside one of the three attributes, 4 and 6
 * just after a child start tag, and 5 and 7 after the matching child object has finished. In state
 * 0, element and text events first look for pending attributes before they are handled themselves.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPProfilesType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;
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
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResourceTypeImpl implements ResourceType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Name;
    /**
     * Holds false until set, and has_Enabled, not this value, decides whether the attribute is
     * written.
     */
    protected boolean _Enabled;
    /**
     * Set by setEnabled and by a successful parse; nothing in this class clears it.
     */
    protected boolean has_Enabled;
    /**
     * Works like _Enabled, with has_SystemResource as its presence flag.
     */
    protected boolean _SystemResource;
    protected boolean has_SystemResource;
    /**
     * Declared as interfaces, but the unmarshaller stores the Impl classes and serialization casts
     * these fields to XMLSerializable, so values set from outside must implement it too.
     */
    protected ResourceDefinitionType _ResourceDefinition;
    protected MIPProfilesType _MipProfiles;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class resourceTypeClass;
    static Class mIPProfilesTypeImplClass;
    static Class resourceDefinitionTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        // Loads the interface class on the first call and reuses the cached value after that.
        return (resourceTypeClass == null) ? (resourceTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ResourceType")) : resourceTypeClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public boolean isEnabled() {
        return _Enabled;
    }

    public void setEnabled(boolean value) {
        // Setting any value, false included, marks the attribute present; for example,
        // setEnabled(false) makes serializeAttributes write enabled="false".
        _Enabled = value;
        has_Enabled = true;
    }

    public boolean isSystemResource() {
        return _SystemResource;
    }

    public void setSystemResource(boolean value) {
        _SystemResource = value;
        has_SystemResource = true;
    }

    public ResourceDefinitionType getResourceDefinition() {
        return _ResourceDefinition;
    }

    public void setResourceDefinition(ResourceDefinitionType value) {
        _ResourceDefinition = value;
    }

    public MIPProfilesType getMipProfiles() {
        return _MipProfiles;
    }

    public void setMipProfiles(MIPProfilesType value) {
        _MipProfiles = value;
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
        // Children are written resourceDefinition first, then mipProfiles, each skipped when null.
        // A child's attributes go before endAttributes so they sit on its start tag.
        if (_ResourceDefinition != null) {
            context.startElement("http://www.renvolin.com/ns/configuration", "resourceDefinition");
            context.childAsAttributes((XMLSerializable) _ResourceDefinition);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _ResourceDefinition);
            context.endElement();
        }
        if (_MipProfiles != null) {
            context.startElement("http://www.renvolin.com/ns/configuration", "mipProfiles");
            context.childAsAttributes((XMLSerializable) _MipProfiles);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _MipProfiles);
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name != null) {
            // Attributes use the empty namespace, which matches the "" checks in the unmarshaller.
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Example: calling only setSystemResource(true) gives systemResource="true" and no enabled
        // attribute, since has_Enabled stays false.
        if (has_Enabled) {
            context.startAttribute("", "enabled");
            try {
                context.text(DatatypeConverter.printBoolean(_Enabled));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_SystemResource) {
            context.startAttribute("", "systemResource");
            try {
                context.text(DatatypeConverter.printBoolean(_SystemResource));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return (ResourceTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // Before acting on an element event, state 0 looks for each of the three
                    // attributes on the context, in the order name, enabled, systemResource. A
                    // found one is consumed, and the same event is replayed through
                    // context.getCurrentHandler(). The element itself is matched below only when
                    // none of the three is found.
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "systemResource");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("resourceDefinition" == ___local)) {
                        context.pushAttributes(__atts);
                        // State 4 waits for the first event inside resourceDefinition, which
                        // creates the child.
                        state = 4;
                        // Only this branch consumes an attribute here, with name checked before
                        // enabled; the mipProfiles branch below consumes none.
                        consumeStartAttribute(new String[] {"name", "enabled"});
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("mipProfiles" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 4:
                    // The first child element inside resourceDefinition creates a
                    // ResourceDefinitionTypeImpl, hands this event to it and stores it. leaveChild
                    // later receives 5.
                    _ResourceDefinition = (ResourceDefinitionTypeImpl) spawnChildFromEnterElement((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass, 5, ___uri, ___local, __atts);
                    return;
                case 6:
                    _MipProfiles = (MIPProfilesTypeImpl) spawnChildFromEnterElement((mIPProfilesTypeImplClass == null) ? (mIPProfilesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPProfilesTypeImpl")) : mIPProfilesTypeImplClass, 7, ___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    int attIdx;
                    // This is the same attribute lookup as in enterElement, so an element with
                    // attributes and no content, such as a resource with only a name attribute,
                    // goes through it before its end tag is passed to the parent.
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "systemResource");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 4:
                    // An empty resourceDefinition element reaches here in state 4, so its end tag
                    // creates the child. _ResourceDefinition is then set even with no content and
                    // is written back on serialization.
                    _ResourceDefinition = (ResourceDefinitionTypeImpl) spawnChildFromLeaveElement((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass, 5, ___uri, ___local);
                    return;
                case 5:
                    // Reached once leaveChild(5) has run; pops the attributes pushed at the start
                    // tag and goes back to 0.
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("resourceDefinition" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 6:
                    // Works as state 4 does, for mipProfiles: an empty element still creates an
                    // MIPProfilesTypeImpl, and the child's return state is 7.
                    _MipProfiles = (MIPProfilesTypeImpl) spawnChildFromLeaveElement((mIPProfilesTypeImplClass == null) ? (mIPProfilesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPProfilesTypeImpl")) : mIPProfilesTypeImplClass, 7, ___uri, ___local);
                    return;
                case 7:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("mipProfiles" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // An attribute callback selects the state whose text branch parses its value,
                    // and leaveAttribute with the same name returns to 0.
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("systemResource" == ___local)) {
                        state = 3;
                        return;
                    }
                    // Attributes other than these three are handed back to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 4:
                    // An attribute seen while waiting in state 4 or 6 creates the child and passes
                    // the attribute event to it.
                    _ResourceDefinition = (ResourceDefinitionTypeImpl) spawnChildFromEnterAttribute((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass, 5, ___uri, ___local);
                    return;
                case 6:
                    _MipProfiles = (MIPProfilesTypeImpl) spawnChildFromEnterAttribute((mIPProfilesTypeImplClass == null) ? (mIPProfilesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPProfilesTypeImpl")) : mIPProfilesTypeImplClass, 7, ___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 1:
                    // Names are compared by identity with ==, so the caller must pass the same
                    // String instances as these literals.
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("systemResource" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        int attIdx;
                        // Text in state 0 goes through the same attribute lookup as the element
                        // events before it is reverted to the parent.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "systemResource");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Stored as given, with no whitespace handling, so a repeated text
                            // call overwrites the previous value.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // The value is whitespace-collapsed before parsing, so " true " is
                            // read as "true". has_Enabled is set only after parseBoolean returns,
                            // so if parsing throws, the flag keeps its previous value and the
                            // error goes to handleParseConversionException.
                            _Enabled = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Enabled = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            // Uses the same parse and flag order as enabled, for systemResource.
                            _SystemResource = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_SystemResource = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        // Text directly inside resourceDefinition, before any child element, also
                        // creates the child and is passed to it.
                        _ResourceDefinition = (ResourceDefinitionTypeImpl) spawnChildFromText((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass, 5, value);
                        return;
                    case 6:
                        _MipProfiles = (MIPProfilesTypeImpl) spawnChildFromText((mIPProfilesTypeImplClass == null) ? (mIPProfilesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MIPProfilesTypeImpl")) : mIPProfilesTypeImplClass, 7, value);
                        return;
                }
            } catch (RuntimeException e) {
                // Catches runtime failures outside the inner conversion catches, such as those
                // from spawning a child or from reverting to the parent.
                handleUnexpectedTextException(value, e);
            }
        }

        // Hands the first of the named attributes of the element just entered to the child that
        // the attribute event spawns; the child takes the rest of its attributes itself.
        private void consumeStartAttribute(String[] names)
            throws UnreportedException
        {
            // Names are tried in array order and at most one attribute is consumed. If none of
            // them is present on the context, the method does nothing.
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return states 5 and 7, the ones passed to the spawn calls above, are handled;
            // any other value goes to the base class.
            switch (nextState) {
                case 5:
                    state = 5;
                    return;
                case 7:
                    state = 7;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
