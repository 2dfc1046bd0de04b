/*
 * Binds an element with an optional boolean exportAllTypes attribute and a list of entityType
 * children to Java objects and back. Serialization has two passes: serializeAttributes writes the
 * attribute, and serializeElements writes each list item. The inner Unmarshaller is a state
 * machine fed by UnmarshallingContext callbacks. In state 0 it expects the attribute or an
 * entityType, state 3 and 4 read the attribute value, and state 1 and 2 cover one entityType
 * child. The setters, the serializer and the unmarshaller all share the three instance fields, and
 * validation wraps one class-wide grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityTypes;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

public class EntityTypesImpl implements EntityTypes, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Records whether exportAllTypes was ever set or parsed, so an absent attribute can be told
     * apart from an explicit false.
     */
    protected boolean has_ExportAllTypes;
    protected boolean _ExportAllTypes;
    /**
     * The unmarshaller adds ETypeImpl children here, and serializeElements also accepts items that
     * are Element instances.
     */
    protected ListImpl _EntityType = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Returns false when the value was never set, the same as an explicit false; only
     * has_ExportAllTypes tells the two apart.
     */
    public boolean isExportAllTypes() {
        return _ExportAllTypes;
    }

    public void setExportAllTypes(boolean value) {
        _ExportAllTypes = value;
        has_ExportAllTypes = true;
    }

    /**
     * Returns the field itself, so items added through this list are the ones serializeElements
     * writes.
     */
    public List getEntityType() {
        return _EntityType;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new EntityTypesImpl.Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return (PRIMARY_INTERFACE_CLASS());
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // Each iteration advances idx by exactly one in either branch, so the loop stops at len.
        int idx = 0;
        final int len = _EntityType.size();
        while (idx != len) {
            // Items that are elements serialize themselves; others are wrapped in an entityType element
            if (_EntityType.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntityType.get((idx++))));
            } else {
                context.startElement("http://www.renvolin.com/ns/export", "entityType");
                // idx2 is a separate counter, so the same item supplies both the attributes and
                // the body: for a non-element at 0, attributes and elements both come from item 0,
                // and idx ends at 1.
                int idx2 = idx;
                context.childAsAttributes(((XMLSerializable) _EntityType.get((idx2++))));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntityType.get((idx++))));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = _EntityType.size();
        // Writes the attribute only when the flag is set, so setExportAllTypes(false) emits
        // exportAllTypes="false" while an untouched object emits nothing.
        if (has_ExportAllTypes) {
            context.startAttribute("", "exportAllTypes");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_ExportAllTypes));
            } catch (java.lang.Exception e) {
                // A conversion failure is handed to Util rather than thrown, and endAttribute
                // still runs, which keeps the start and end calls paired.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing, because exportAllTypes is emitted whole in serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = _EntityType.size();
    }

    public Class getPrimaryInterface() {
        // Loads the interface once and caches it in the static field that PRIMARY_INTERFACE_CLASS
        // also uses.
        return (entityTypesClass == null) ? (entityTypesClass = loadClass("com.renvolin.xmlbinding.xsd.EntityTypes")) : entityTypesClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call returns a new declaration over the same shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }
    static Class entityTypesClass;
    static Class eTypeImplClass;

    static private Class PRIMARY_INTERFACE_CLASS() {
        return (entityTypesClass == null) ? (entityTypesClass = loadClass("com.renvolin.xmlbinding.xsd.EntityTypes")) : entityTypesClass;
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The ClassNotFoundException is kept as the cause of the error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (EntityTypesImpl.this);
        }

        /**
         * In state 0, only an entityType in the export namespace opens a child, and its attributes
         * are pushed so goto1 can look up name; any other element returns control to the parent
         * handler.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case 0:
                    if (("http://www.renvolin.com/ns/export" == ___uri) && ("entityType" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return;
            }
        }

        /**
         * State 1 means the entityType closed with no name attribute, so the ETypeImpl is spawned
         * here with return state 2; state 2 pops the attributes pushed in enterElement and goes
         * back to state 0 for the next entityType.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("http://www.renvolin.com/ns/export" == ___uri) && ("entityType" == ___local)) {
                        _EntityType.add((ETypeImpl) spawnChildFromLeaveElement((
                                (eTypeImplClass == null) ? (eTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ETypeImpl")) : eTypeImplClass), 2, ___uri, ___local));
                        return;
                    }
                    break;
                case 2:
                    if (("http://www.renvolin.com/ns/export" == ___uri) && ("entityType" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * State 0 accepts exportAllTypes and moves to 3 so the next text is read as its value;
         * state 1 spawns the ETypeImpl on name, with return state 2.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("exportAllTypes" == ___local)) {
                        state = 3;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _EntityType.add((ETypeImpl) spawnChildFromEnterAttribute((
                                (eTypeImplClass == null) ? (eTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ETypeImpl")) : eTypeImplClass), 2, ___uri, ___local));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * State 4 is reached only after the value text, so leaving exportAllTypes there returns to
         * state 0.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 4:
                    if (("" == ___uri) && ("exportAllTypes" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text arriving in state 1, 2 or 4 matches no case and is dropped.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        break;
                    case 3:
                        try {
                            // Whitespace is collapsed first, so " true\n" becomes "true" and sets
                            // the field to true.
                            _ExportAllTypes = javax.xml.bind.DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExportAllTypes = true;
                        } catch (java.lang.Exception e) {
                            // On failure the flag stays unset, but the state still moves to 4 so
                            // leaveAttribute can match.
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any state, including returning to the parent, is
                // reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            // A child spawned with return state 2 resumes here, and the handler then waits for the
            // closing entityType.
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

        /**
         * Returning to state 0 consumes a pending exportAllTypes attribute from the context's
         * current attributes if one is still there.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "exportAllTypes");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Looks up name among the attributes pushed for this entityType, so the child can be
         * spawned from enterAttribute.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }
    }
}
