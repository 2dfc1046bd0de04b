/*
 * Binds one container of model type definitions between XML and Java: four lists of child type
 * objects (simple, derived, composite, relation) plus a domain string that doubles as the object's
 * XML ID. Serialization writes the domain as an attribute, then each list in a fixed order,
 * wrapping every non-Element item in its own namespaced element. The inner Unmarshaller is a state
 * machine driven by SAX-like callbacks from the unmarshalling context. It reads the domain
 * attribute, opens a wrapper element, creates the matching child object on the first event inside
 * it and hands control to that child. When the child returns through leaveChild and the wrapper
 * closes, it comes back to state 5, where any further sibling is accepted and anything else goes
 * back to the parent.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.TypesType;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as bound data, as unmarshalling target (getUnmarshaller), as serializer source (the
 * serialize* methods), as ID holder (____jaxb____getId) and as validatable object
 * (createRawValidator).
 */
public class TypesTypeImpl implements TypesType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Each list is created once in the constructor and returned as-is by its getter, so callers
     * edit the live content and never see null.
     */
    protected ListImpl _RelationType;
    protected ListImpl _CompositeType;
    /**
     * Null means no domain attribute is written; when set, it is also this object's ID through
     * ____jaxb____getId.
     */
    protected String _Domain;
    protected ListImpl _DerivedType;
    protected ListImpl _SimpleType;
    /**
     * Built once when the class initialises and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects loaded on first use by loadClass and cached in these static fields; the
     * unmarshaller fills the four child-class fields inline when it first spawns that child kind.
     */
    static java.lang.Class typesTypeClass;
    static java.lang.Class compositeTypeTypeImplClass;
    static java.lang.Class relationTypeTypeImplClass;
    static java.lang.Class simpleTypeTypeImplClass;
    static java.lang.Class derivedTypeTypeImplClass;

    /**
     * Same lazy cache as getPrimaryInterface; both read and write typesTypeClass, so either call
     * loads the interface at most once per successful load.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (typesTypeClass == null) {
            typesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.TypesType");
        }
        return typesTypeClass;
    }

    /**
     * Only the lists are initialised; _Domain starts null, so a fresh object serializes with no
     * domain attribute.
     */
    public TypesTypeImpl() {
        _RelationType = new ListImpl(new ArrayList());
        _CompositeType = new ListImpl(new ArrayList());
        _DerivedType = new ListImpl(new ArrayList());
        _SimpleType = new ListImpl(new ArrayList());
    }

    public List getRelationType() {
        return _RelationType;
    }

    public List getCompositeType() {
        return _CompositeType;
    }

    public String getDomain() {
        return _Domain;
    }

    public void setDomain(String value) {
        _Domain = value;
    }

    public List getDerivedType() {
        return _DerivedType;
    }

    public List getSimpleType() {
        return _SimpleType;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed children are appended to
     * this object's lists.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new TypesTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes content in the order simple, derived, composite, relation, regardless of the order
     * the types were read in. The index and length locals for all four lists are set up first;
     * each loop uses only its own pair.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int relationIdx = 0;
        int relationLen = _RelationType.size();
        int compositeIdx = 0;
        int compositeLen = _CompositeType.size();
        int derivedIdx = 0;
        int derivedLen = _DerivedType.size();
        int simpleIdx = 0;
        int simpleLen = _SimpleType.size();
        // Each pass takes exactly one item. With two plain SimpleTypeTypeImpl items, simpleIdx
        // goes 0 to 1 to 2 and two simpleType wrapper elements are written.
        while (simpleIdx != simpleLen) {
            // An item that is already an Element writes its own tag, so it is emitted directly
            // without a wrapper.
            if (_SimpleType.get(simpleIdx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _SimpleType.get(simpleIdx++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/modelschema", "simpleType");
            // attrIdx is a throwaway copy, so writing the attributes reads the same item without
            // advancing simpleIdx; only the content call below moves to the next item.
            int attrIdx = simpleIdx;
            context.childAsAttributes(((XMLSerializable) _SimpleType.get(attrIdx++)));
            // Attributes of the wrapper must be closed before child content, which is why the same
            // item is visited twice, first for attributes, then for elements.
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _SimpleType.get(simpleIdx++)));
            context.endElement();
        }
        // The derived, composite and relation loops repeat the simple-type pattern, each with its
        // own wrapper element name.
        while (derivedIdx != derivedLen) {
            if (_DerivedType.get(derivedIdx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _DerivedType.get(derivedIdx++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/modelschema", "derivedType");
            int attrIdx = derivedIdx;
            context.childAsAttributes(((XMLSerializable) _DerivedType.get(attrIdx++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _DerivedType.get(derivedIdx++)));
            context.endElement();
        }
        while (compositeIdx != compositeLen) {
            if (_CompositeType.get(compositeIdx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _CompositeType.get(compositeIdx++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/modelschema", "compositeType");
            int attrIdx = compositeIdx;
            context.childAsAttributes(((XMLSerializable) _CompositeType.get(attrIdx++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _CompositeType.get(compositeIdx++)));
            context.endElement();
        }
        while (relationIdx != relationLen) {
            if (_RelationType.get(relationIdx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _RelationType.get(relationIdx++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/modelschema", "relationType");
            int attrIdx = relationIdx;
            context.childAsAttributes(((XMLSerializable) _RelationType.get(attrIdx++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _RelationType.get(relationIdx++)));
            context.endElement();
        }
    }

    /**
     * Only the domain attribute belongs to this element; the list counters computed here are not
     * read.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int relationIdx = 0;
        int relationLen = _RelationType.size();
        int compositeIdx = 0;
        int compositeLen = _CompositeType.size();
        int derivedIdx = 0;
        int derivedLen = _DerivedType.size();
        int simpleIdx = 0;
        int simpleLen = _SimpleType.size();
        if (_Domain != null) {
            context.startAttribute("", "domain");
            try {
                // onID passes the domain through the serializer's ID handling before writing it as
                // text; a conversion failure is reported through Util rather than thrown, and the
                // attribute is still closed.
                context.text(context.onID(_Domain));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * No attribute here carries a body of its own, so nothing is written.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int relationIdx = 0;
        int relationLen = _RelationType.size();
        int compositeIdx = 0;
        int compositeLen = _CompositeType.size();
        int derivedIdx = 0;
        int derivedLen = _DerivedType.size();
        int simpleIdx = 0;
        int simpleLen = _SimpleType.size();
    }

    /**
     * Exposes the domain as the object's identifier, matching the onID call in serializeAttributes
     * and the addToIdTable call in the unmarshaller.
     */
    public String ____jaxb____getId() {
        return _Domain;
    }

    public Class getPrimaryInterface() {
        if (typesTypeClass == null) {
            typesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.TypesType");
        }
        return typesTypeClass;
    }

    /**
     * Each call wraps the shared static grammar in a new regular-expression based document
     * declaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Used for every lazily cached Class field in this type.
     */
    static java.lang.Class loadClass(java.lang.String typeName) {
        try {
            return java.lang.Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an unchecked NoClassDefFoundError with the original
            // exception as cause, so callers need no checked handling.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine that unmarshals the content of a types element.
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        protected UnmarshallableObject owner() {
            return TypesTypeImpl.this;
        }

        /**
         * Element handling by state: 0 expects the first simpleType; 3, 6, 8 and 10 are inside a
         * wrapper and spawn the child object; 5 accepts the next sibling of any kind or returns to
         * the parent. Unmatched cases fall through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            int attIdx;
            switch (state) {
                case 0:
                    // Names are compared with ==, so a match needs the exact same String instances
                    // as these literals, which are interned.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("simpleType" == ___local)) {
                        // Attributes are pushed here and popped in leaveElement when the wrapper
                        // closes, so pushes and pops stay paired.
                        context.pushAttributes(__atts);
                        // The state is set before the name attribute is consumed, so that
                        // attribute is handled in state 3, where enterAttribute creates the child
                        // from it.
                        state = 3;
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    break;
                // Inside a simpleType with no name attribute, the first child element creates the
                // SimpleTypeTypeImpl instead; the child handles the element and reports back with
                // state 4.
                case 3:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("usageSemantic" == ___local)) {
                        _SimpleType.add(((SimpleTypeTypeImpl) spawnChildFromEnterElement((simpleTypeTypeImplClass == null) ? (simpleTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass, 4, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("description" == ___local)) {
                        _SimpleType.add(((SimpleTypeTypeImpl) spawnChildFromEnterElement((simpleTypeTypeImplClass == null) ? (simpleTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass, 4, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayName" == ___local)) {
                        _SimpleType.add(((SimpleTypeTypeImpl) spawnChildFromEnterElement((simpleTypeTypeImplClass == null) ? (simpleTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass, 4, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                // After at least one child type has been read, the four kinds may arrive in any
                // order and any number of times.
                case 5:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("simpleType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("compositeType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("relationType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivedType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    // Any other element ends this object's content and is passed to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                // Relation wrapper content; the spawned RelationTypeTypeImpl returns with state 7.
                case 6:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("description" == ___local)) {
                        _RelationType.add(((RelationTypeTypeImpl) spawnChildFromEnterElement((relationTypeTypeImplClass == null) ? (relationTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RelationTypeTypeImpl")) : relationTypeTypeImplClass, 7, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("directionSemantic" == ___local)) {
                        _RelationType.add(((RelationTypeTypeImpl) spawnChildFromEnterElement((relationTypeTypeImplClass == null) ? (relationTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RelationTypeTypeImpl")) : relationTypeTypeImplClass, 7, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayName" == ___local)) {
                        _RelationType.add(((RelationTypeTypeImpl) spawnChildFromEnterElement((relationTypeTypeImplClass == null) ? (relationTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RelationTypeTypeImpl")) : relationTypeTypeImplClass, 7, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                // Composite wrapper content; the spawned child returns with state 9.
                case 8:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("usageSemantic" == ___local)) {
                        _CompositeType.add(((CompositeTypeTypeImpl) spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass, 9, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("displayName" == ___local)) {
                        _CompositeType.add(((CompositeTypeTypeImpl) spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass, 9, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("description" == ___local)) {
                        _CompositeType.add(((CompositeTypeTypeImpl) spawnChildFromEnterElement((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass, 9, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                // A derivedType without a name attribute is only accepted when its first child is
                // derivationFunction; the child returns with state 11.
                case 10:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivationFunction" == ___local)) {
                        _DerivedType.add(((DerivedTypeTypeImpl) spawnChildFromEnterElement((derivedTypeTypeImplClass == null) ? (derivedTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.DerivedTypeTypeImpl")) : derivedTypeTypeImplClass, 11, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * States 4, 7, 9 and 11 mean a child has finished; the matching closing tag pops the
         * attributes pushed when the wrapper opened and returns to state 5.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 11:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("derivedType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                case 4:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("simpleType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                case 7:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("relationType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
                // Closing the types element itself, or any unexpected closing tag after the
                // content, is passed to the parent.
                case 5:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 9:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("compositeType" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;
            }
            // Any closing tag not matched above, for example in states 0 to 3, goes to the base
            // class.
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attribute handling: state 0 starts the domain attribute, and the wrapper states create
         * the child object from its name attribute, with the same return states as in
         * enterElement.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 0:
                    // Moving to state 1 makes the next text call parse the domain value.
                    if (("" == ___uri) && ("domain" == ___local)) {
                        state = 1;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _SimpleType.add(((SimpleTypeTypeImpl) spawnChildFromEnterAttribute((simpleTypeTypeImplClass == null) ? (simpleTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass, 4, ___uri, ___local)));
                        return;
                    }
                    break;
                // Attributes seen after the content has started belong to the parent.
                case 5:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 6:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _RelationType.add(((RelationTypeTypeImpl) spawnChildFromEnterAttribute((relationTypeTypeImplClass == null) ? (relationTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RelationTypeTypeImpl")) : relationTypeTypeImplClass, 7, ___uri, ___local)));
                        return;
                    }
                    break;
                case 8:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _CompositeType.add(((CompositeTypeTypeImpl) spawnChildFromEnterAttribute((compositeTypeTypeImplClass == null) ? (compositeTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.CompositeTypeTypeImpl")) : compositeTypeTypeImplClass, 9, ___uri, ___local)));
                        return;
                    }
                    break;
                case 10:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _DerivedType.add(((DerivedTypeTypeImpl) spawnChildFromEnterAttribute((derivedTypeTypeImplClass == null) ? (derivedTypeTypeImplClass = TypesTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.DerivedTypeTypeImpl")) : derivedTypeTypeImplClass, 11, ___uri, ___local)));
                        return;
                    }
                    break;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Closing the domain attribute (state 2) returns to state 0 so the first simpleType can
         * follow; state 5 passes the event to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 5:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                case 2:
                    if (("" == ___uri) && ("domain" == ___local)) {
                        state = 0;
                        // If the domain attribute is still on the context's attribute stack, it is
                        // marked consumed so it is not reported again.
                        int attIdx = context.getAttribute("", "domain");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                        }
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only states 1 and 5 react to text; text in any other state is ignored without error.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case 5:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // The value is whitespace-collapsed before being registered in the
                            // context's ID table, and the value returned from that registration is
                            // stored as the domain. For example, "  sales   core " becomes "sales
                            // core".
                            _Domain = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances to 2 even when conversion failed, so leaveAttribute
                        // still finds the domain attribute closing.
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                // Any runtime error while dispatching text is reported together with the offending
                // text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child hands control back; only the four return states given at
         * spawn time (4, 7, 9, 11) are accepted, and the state is set to that value so
         * leaveElement can match the wrapper's closing tag.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case 9:
                    state = 9;
                    return;
                case 4:
                    state = 4;
                    return;
                case 7:
                    state = 7;
                    return;
                case 11:
                    state = 11;
                    return;
                default:
                    // Any other return state is left to the base class.
                    super.leaveChild(nextState);
                    return;
            }
        }
    }
}
