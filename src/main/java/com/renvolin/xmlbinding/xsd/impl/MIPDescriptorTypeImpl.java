/*
 * Binds one descriptor element to a Java object: the getters and setters hold the values, the
 * nested Unmarshaller fills them from SAX events, and the serialize methods write them back as
 * XML. Unmarshalling is a numbered state machine. It takes the name and verbose attributes first,
 * then displayName, description and factory in that fixed order. It then loops in state 11 over
 * any number of configParameter, bindings, mipEntities, associations and entityActions wrappers,
 * each of which spawns a child object. The name value serves as the object's ID on both the read
 * and the write path.
 */
package com.renvolin.xmlbinding.xsd.impl;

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

/**
 * Implements the bound interface plus the runtime hooks for unmarshalling, serializing, ID lookup
 * and validation; all mutable state lives in the protected fields below and is shared with the
 * inner Unmarshaller through MIPDescriptorTypeImpl.this.
 */
public class MIPDescriptorTypeImpl implements com.renvolin.xmlbinding.xsd.MIPDescriptorType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected com.renvolin.xmlbinding.xsd.MIPEntitiesType _MipEntities;
    protected String _DisplayName;
    protected String _Factory;
    protected String _Description;
    /**
     * Live list returned by getConfigParameter; callers and the unmarshaller both append to it,
     * and every entry must implement XMLSerializable because serializeElements casts each one.
     */
    protected ListImpl _ConfigParameter = new ListImpl(new ArrayList());
    /**
     * Records whether verbose was ever set, by setVerbose or by a successful parse of the
     * attribute, so that serializeAttributes writes verbose only when this is true, even if the
     * value is false.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected com.renvolin.xmlbinding.xsd.EntityActionsType _EntityActions;
    protected com.renvolin.xmlbinding.xsd.MIPBindingsType _Bindings;
    protected String _Name;
    protected com.renvolin.xmlbinding.xsd.MIPAssociationsType _Associations;
    /**
     * Grammar used by createRawValidator; built once when the class initializes.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects are cached here lazily the first time each is needed, through loadClass; each
     * starts null.
     */
    static Class mipDescriptorTypeClass;
    static Class entityActionsTypeImplClass;
    static Class mipEntitiesTypeImplClass;
    static Class mipAssociationsTypeImplClass;
    static Class mipBindingsTypeImplClass;
    static Class keyValueTypeImplClass;

    /**
     * Returns the bound interface, resolving it by name on the first call and reusing the cached
     * Class afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return MIPDescriptorTypeImpl.mipDescriptorTypeClass == null
                ? (MIPDescriptorTypeImpl.mipDescriptorTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPDescriptorType"))
                : MIPDescriptorTypeImpl.mipDescriptorTypeClass;
    }

    public com.renvolin.xmlbinding.xsd.MIPEntitiesType getMipEntities() {
        return this._MipEntities;
    }

    public void setMipEntities(com.renvolin.xmlbinding.xsd.MIPEntitiesType value) {
        this._MipEntities = value;
    }

    public String getDisplayName() {
        return this._DisplayName;
    }

    public void setDisplayName(String value) {
        this._DisplayName = value;
    }

    public String getFactory() {
        return this._Factory;
    }

    public void setFactory(String value) {
        this._Factory = value;
    }

    public String getDescription() {
        return this._Description;
    }

    public void setDescription(String value) {
        this._Description = value;
    }

    /**
     * Returns the backing list itself, so entries added through it are the ones serializeElements
     * writes.
     */
    public List getConfigParameter() {
        return this._ConfigParameter;
    }

    public boolean isVerbose() {
        return this._Verbose;
    }

    /**
     * Also marks verbose as present, so serializeAttributes writes it even when the value is
     * false.
     */
    public void setVerbose(boolean value) {
        this._Verbose = value;
        this.has_Verbose = true;
    }

    public com.renvolin.xmlbinding.xsd.EntityActionsType getEntityActions() {
        return this._EntityActions;
    }

    public void setEntityActions(com.renvolin.xmlbinding.xsd.EntityActionsType value) {
        this._EntityActions = value;
    }

    public com.renvolin.xmlbinding.xsd.MIPBindingsType getBindings() {
        return this._Bindings;
    }

    public void setBindings(com.renvolin.xmlbinding.xsd.MIPBindingsType value) {
        this._Bindings = value;
    }

    public String getName() {
        return this._Name;
    }

    /**
     * The name is also this object's ID: ____jaxb____getId returns it and serializeAttributes
     * routes it through onID.
     */
    public void setName(String value) {
        this._Name = value;
    }

    public com.renvolin.xmlbinding.xsd.MIPAssociationsType getAssociations() {
        return this._Associations;
    }

    public void setAssociations(com.renvolin.xmlbinding.xsd.MIPAssociationsType value) {
        this._Associations = value;
    }

    /**
     * Each call builds a fresh state machine that writes into this object rather than into a new
     * one.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new MIPDescriptorTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return MIPDescriptorTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child content in a fixed order: displayName, description and factory are always
     * emitted, then every configParameter entry, then bindings, mipEntities, associations and
     * entityActions only when non-null. Example: with two config entries and only bindings set,
     * the output is displayName, description, factory, two configParameter elements, then
     * bindings.
     */
    public void serializeElements(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._ConfigParameter.size();

        // Each simple field is written as start tag, closed attribute list, text, end tag; a
        // conversion failure goes to Util.handlePrintConversionException instead of escaping.
        context.startElement("", "displayName");
        context.endAttributes();

        try {
            context.text(this._DisplayName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        context.startElement("", "description");
        context.endAttributes();

        try {
            context.text(this._Description);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
        context.startElement("", "factory");
        context.endAttributes();

        try {
            context.text(this._Factory);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();

        // Walks the list by index; idx advances exactly once per entry in both branches, so the
        // loop ends when idx reaches the size captured before the loop.
        while (idx != len) {
            // An entry that is itself an Element writes its own tag, so no configParameter wrapper
            // is added around it.
            if (this._ConfigParameter.get(idx) instanceof Element) {
                context.childAsElements((XMLSerializable) this._ConfigParameter.get(idx++));
            } else {
                // Otherwise the entry supplies the wrapper's attributes first and then its
                // content; endAttributes must come between the two calls.
                context.startElement("", "configParameter");
                int i = idx;

                // i starts equal to idx, so attributes and content come from the same entry; only
                // idx's increment moves the loop on.
                context.childAsAttributes((XMLSerializable) this._ConfigParameter.get(i++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) this._ConfigParameter.get(idx++));
                context.endElement();
            }
        }

        // Applies the same wrapper-or-element rule as the config entries to each optional child; a
        // null child produces no output.
        if (null != this._Bindings) {
            if (this._Bindings instanceof Element) {
                context.childAsElements((XMLSerializable) this._Bindings);
            } else {
                context.startElement("", "bindings");
                context.childAsAttributes((XMLSerializable) this._Bindings);
                context.endAttributes();
                context.childAsElements((XMLSerializable) this._Bindings);
                context.endElement();
            }
        }

        if (null != this._MipEntities) {
            if (this._MipEntities instanceof Element) {
                context.childAsElements((XMLSerializable) this._MipEntities);
            } else {
                context.startElement("", "mipEntities");
                context.childAsAttributes((XMLSerializable) this._MipEntities);
                context.endAttributes();
                context.childAsElements((XMLSerializable) this._MipEntities);
                context.endElement();
            }
        }

        if (null != this._Associations) {
            if (this._Associations instanceof Element) {
                context.childAsElements((XMLSerializable) this._Associations);
            } else {
                context.startElement("", "associations");
                context.childAsAttributes((XMLSerializable) this._Associations);
                context.endAttributes();
                context.childAsElements((XMLSerializable) this._Associations);
                context.endElement();
            }
        }

        if (null != this._EntityActions) {
            if (this._EntityActions instanceof Element) {
                context.childAsElements((XMLSerializable) this._EntityActions);
            } else {
                context.startElement("", "entityActions");
                context.childAsAttributes((XMLSerializable) this._EntityActions);
                context.endAttributes();
                context.childAsElements((XMLSerializable) this._EntityActions);
                context.endElement();
            }
        }
    }

    /**
     * Writes the descriptor's two attributes; verbose depends on has_Verbose rather than on its
     * value, and name is skipped when null.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._ConfigParameter.size();

        if (this.has_Verbose) {
            context.startAttribute("", "verbose");

            try {
                // printBoolean yields the lexical form, so true is written as "true".
                context.text(DatatypeConverter.printBoolean(this._Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }

            context.endAttribute();
        }

        if (null != this._Name) {
            context.startAttribute("", "name");

            try {
                // The name passes through context.onID, matching the ID role it has in
                // ____jaxb____getId.
                context.text(context.onID(this._Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }

            context.endAttribute();
        }

    }

    /**
     * Produces no output for this type.
     */
    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
        int idx = 0;
        int len = this._ConfigParameter.size();

    }

    /**
     * Supplies the ID for ID handling; it is the same value the unmarshaller registered with
     * addToIdTable, and it is null until a name is set or parsed.
     */
    public String ____jaxb____getId() {
        return this._Name;
    }

    /**
     * Performs the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cache field, so once
     * the field is set both return the same Class object.
     */
    public Class getPrimaryInterface() {
        return MIPDescriptorTypeImpl.mipDescriptorTypeClass == null
                ? (MIPDescriptorTypeImpl.mipDescriptorTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPDescriptorType"))
                : MIPDescriptorTypeImpl.mipDescriptorTypeClass;
    }

    /**
     * Builds a validator over the static grammar; a new declaration is created on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(MIPDescriptorTypeImpl.schemaFragment);
    }

    // Resolves a class by name; a missing class is reported as NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            // initCause keeps the ClassNotFoundException attached for diagnosis; the error is
            // unchecked, so the lazy lookups need no throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
        }
    }

    // State machine that fills the enclosing object from SAX events.
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------------"); // NOI18N
        }

        /**
         * Gives the base class the object being filled, which is the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return MIPDescriptorTypeImpl.this;
        }

        /**
         * Handles start tags. Names are compared with ==, so matching relies on the URI and local
         * name arriving as interned strings, as Java string literals are. Any start tag not
         * matched here falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            switch (state) {
                // State 0: once the attributes are handled, only displayName may start the
                // content.
                case 0:
                    if ("" == ___uri && "displayName" == ___local) {
                        // Wrapper elements push their attributes so the context's attribute stack
                        // follows the nesting; each push is paired with a popAttributes when the
                        // same element closes.
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    break;
                case 5:
                    if ("" == ___uri && "description" == ___local) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    break;
                case 8:
                    if ("" == ___uri && "factory" == ___local) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return;
                    }
                    break;
                // State 11 is the loop after factory: each of the five wrappers may appear any
                // number of times and in any order, and each returns here when it closes.
                case 11:
                    if ("" == ___uri && "associations" == ___local) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return;
                    }

                    if ("" == ___uri && "mipEntities" == ___local) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return;
                    }

                    if ("" == ___uri && "bindings" == ___local) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return;
                    }

                    if ("" == ___uri && "entityActions" == ___local) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return;
                    }

                    if ("" == ___uri && "configParameter" == ___local) {
                        context.pushAttributes(__atts);
                        state = 20;
                        return;
                    }

                    // Any other tag ends this descriptor's content, so control goes back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 12:
                    // Inside bindings, a binding element creates a child object that unmarshals
                    // the rest; when it finishes, leaveChild(13) resumes here. A second bindings
                    // wrapper replaces the earlier child.
                    if ("" == ___uri && "binding" == ___local) {
                        MIPDescriptorTypeImpl.this._Bindings = (MIPBindingsTypeImpl) spawnChildFromEnterElement(MIPDescriptorTypeImpl.mipBindingsTypeImplClass == null
                                ? (MIPDescriptorTypeImpl.mipBindingsTypeImplClass = MIPDescriptorTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MIPBindingsTypeImpl"))
                                : MIPDescriptorTypeImpl.mipBindingsTypeImplClass, 13, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 14:
                    if ("" == ___uri && "association" == ___local) {
                        MIPDescriptorTypeImpl.this._Associations = (MIPAssociationsTypeImpl) spawnChildFromEnterElement(MIPDescriptorTypeImpl.mipAssociationsTypeImplClass == null
                                ? (MIPDescriptorTypeImpl.mipAssociationsTypeImplClass = MIPDescriptorTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationsTypeImpl"))
                                : MIPDescriptorTypeImpl.mipAssociationsTypeImplClass, 15, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 16:
                    // Unlike the wrapper, which uses the empty namespace, this child element is
                    // matched in a separate namespace.
                    if ("http://www.renvolin.com/ns/model" == ___uri && "entityAction" == ___local) {
                        MIPDescriptorTypeImpl.this._EntityActions = (EntityActionsTypeImpl) spawnChildFromEnterElement(MIPDescriptorTypeImpl.entityActionsTypeImplClass == null
                                ? (MIPDescriptorTypeImpl.entityActionsTypeImplClass = MIPDescriptorTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.EntityActionsTypeImpl"))
                                : MIPDescriptorTypeImpl.entityActionsTypeImplClass, 17, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 18:
                    if ("" == ___uri && "mipEntity" == ___local) {
                        MIPDescriptorTypeImpl.this._MipEntities = (MIPEntitiesTypeImpl) spawnChildFromEnterElement(MIPDescriptorTypeImpl.mipEntitiesTypeImplClass == null
                                ? (MIPDescriptorTypeImpl.mipEntitiesTypeImplClass = MIPDescriptorTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MIPEntitiesTypeImpl"))
                                : MIPDescriptorTypeImpl.mipEntitiesTypeImplClass, 19, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case 20:
                    // Each key element creates a KeyValueTypeImpl that is appended to the list, so
                    // repeated configParameter wrappers accumulate rather than overwrite; for
                    // example, three wrappers yield a list of size three.
                    if ("http://www.renvolin.com/ns/configuration" == ___uri && "key" == ___local) {
                        MIPDescriptorTypeImpl.this._ConfigParameter.add((KeyValueTypeImpl) spawnChildFromEnterElement(MIPDescriptorTypeImpl.keyValueTypeImplClass == null
                                ? (MIPDescriptorTypeImpl.keyValueTypeImplClass = MIPDescriptorTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.KeyValueTypeImpl"))
                                : MIPDescriptorTypeImpl.keyValueTypeImplClass, 21, ___uri, ___local, __atts));
                        return;
                    }
            }

            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Handles end tags: simple fields close from the state reached after their text, wrappers
         * close from their return state, and each match pops the attributes pushed on entry.
         */
        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                // State 4 is reached only after a text event; an empty displayName leaves the
                // machine in state 3, which has no case here, so its end tag goes to the base
                // class.
                case 4:
                    if ("" == ___uri && "displayName" == ___local) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                case 7:
                    if ("" == ___uri && "description" == ___local) {
                        context.popAttributes();
                        state = 8;
                        return;
                    }
                    break;
                case 10:
                    if ("" == ___uri && "factory" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                // In the loop state an end tag belongs to the parent, meaning the descriptor is
                // complete.
                case 11:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 13:
                    if ("" == ___uri && "bindings" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                case 15:
                    if ("" == ___uri && "associations" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                case 17:
                    if ("" == ___uri && "entityActions" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                case 19:
                    if ("" == ___uri && "mipEntities" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;
                case 21:
                    if ("" == ___uri && "configParameter" == ___local) {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
            }

            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes are recognized only in state 0, before any child element; verbose leads to
         * state 22 and name to state 1, where text then supplies the value.
         */
        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case 0:
                    if ("" == ___uri && "verbose" == ___local) {
                        state = 22;
                        return;
                    }

                    if ("" == ___uri && "name" == ___local) {
                        state = 1;
                        return;
                    }
                    break;
                case 11:
                    // After factory, attribute events belong to the parent handler.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }

            super.enterAttribute(___uri, ___local);
        }

        /**
         * Closing either attribute calls goto0, which returns to state 0 and consumes the next
         * pending attribute.
         */
        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case 2:
                    if ("" == ___uri && "name" == ___local) {
                        goto0();
                        return;
                    }
                    break;
                case 11:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 23:
                    if ("" == ___uri && "verbose" == ___local) {
                        goto0();
                        return;
                    }
            }

            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores character content according to state; each value-taking state advances to the
         * state that expects the matching end event.
         */
        public void text(String $value) throws UnreportedException {
            try {
                switch (state) {
                    case 1:
                        // The name is whitespace-collapsed and then registered in the ID table,
                        // and the stored value is what addToIdTable returns; for example, "  a   b
                        // " collapses to "a b".
                        try {
                            MIPDescriptorTypeImpl.this._Name = context.addToIdTable(WhiteSpaceProcessor.collapse($value));
                        } catch (Exception e) {
                            // A conversion failure is reported, but the state still advances, so
                            // processing continues with the next event.
                            handleParseConversionException(e);
                        }

                        state = 2;
                        return;
                    case 3:
                        try {
                            // Display name and description keep their raw text, whereas name and
                            // factory are collapsed.
                            MIPDescriptorTypeImpl.this._DisplayName = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }

                        state = 4;
                        return;
                    case 6:
                        try {
                            MIPDescriptorTypeImpl.this._Description = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }

                        // No return follows, but the cases below only break, so the method ends
                        // with state 7 waiting for the description end tag.
                        state = 7;
                    // Text in these states, after a value or around a finished child, is dropped.
                    case 7:
                    case 10:
                    case 13:
                    case 15:
                    case 17:
                    case 19:
                    case 21:
                    default:
                        break;
                    case 9:
                        try {
                            MIPDescriptorTypeImpl.this._Factory = WhiteSpaceProcessor.collapse($value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }

                        state = 10;
                        return;
                    case 11:
                        revertToParentFromText($value);
                        return;
                    case 22:
                        try {
                            // parseBoolean accepts the xsd:boolean forms true, false, 1 and 0;
                            // has_Verbose is set only if parsing succeeds, yet the state moves to
                            // 23 either way.
                            MIPDescriptorTypeImpl.this._Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse($value));
                            MIPDescriptorTypeImpl.this.has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }

                        state = 23;
                        return;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException($value, e);
            }

        }

        /**
         * Called when a spawned child finishes. The argument is the return state given to
         * spawnChildFromEnterElement, so each known value resumes the matching wrapper's closing
         * state. Unknown values go to the base class.
         */
        public void leaveChild(int nextState) throws UnreportedException {
            switch (nextState) {
                case 13:
                    state = 13;
                    return;
                case 15:
                    state = 15;
                    return;
                case 17:
                    state = 17;
                    return;
                case 19:
                    state = 19;
                    return;
                case 21:
                    state = 21;
                    return;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * Resets to state 0 and processes one remaining attribute. Verbose is checked before name,
         * so when both are pending, verbose is consumed first. The other is picked up when that
         * attribute's leaveAttribute calls goto0 again.
         */
        private void goto0() throws UnreportedException {
            state = 0;
            int idx;

            idx = context.getAttribute("", "verbose");
            // A negative index means the context did not find the attribute.
            if (idx >= 0) {
                context.consumeAttribute(idx);
            } else {
                idx = context.getAttribute("", "name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                }
            }
        }
    }
}
