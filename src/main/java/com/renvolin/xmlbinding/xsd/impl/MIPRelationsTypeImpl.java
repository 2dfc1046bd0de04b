/*
 * Binds an XML type holding three repeatable relation lists, contains, asscociation and filterBy,
 * to Java objects and back. The three ListImpl fields are the shared state. The inner Unmarshaller
 * state machine appends a child object to one of them for each wrapper element it reads, and
 * serializeElements walks them to write the wrappers back out. Child classes are looked up by name
 * on first use and cached in static fields. Validation uses a grammar built once when the class
 * loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPRelationsType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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
 * Each instance owns its three lists. They are created empty in the constructor and are only
 * appended to or read here, so the same list objects are filled by unmarshalling and read by
 * serialization.
 */
public class MIPRelationsTypeImpl implements MIPRelationsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the MIPContainsRelationTypeImpl objects added by the unmarshaller; serializeElements
     * writes each one that is not an Element inside a contains wrapper.
     */
    protected ListImpl _Contains;
    protected ListImpl _FilterBy;
    protected ListImpl _Asscociation;
    /**
     * Built once in the static initializer and shared by every validator that createRawValidator
     * makes.
     */
    private final static Grammar schemaFragment;
    /**
     * Class caches filled lazily through loadClass on first use; null means the class has not been
     * looked up yet.
     */
    static Class mipRelationsTypeClass;
    static Class mipContainsRelationTypeImplClass;
    static Class mipFilterRelationTypeImplClass;
    static Class mipAssociationRelationTypeImplClass;

    /**
     * Returns the cached MIPRelationsType interface, loading it on the first call; it shares its
     * cache field with getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((mipRelationsTypeClass == null) ? (mipRelationsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPRelationsType")) : mipRelationsTypeClass);
    }

    /**
     * Starts with three empty lists, so the getters never return null.
     */
    public MIPRelationsTypeImpl() {
        _Contains = new ListImpl(new ArrayList());
        _FilterBy = new ListImpl(new ArrayList());
        _Asscociation = new ListImpl(new ArrayList());
    }

    /**
     * Returns the live list, not a copy, so additions made through it are what serializeElements
     * later writes.
     */
    public List getContains() {
        return _Contains;
    }

    public List getFilterBy() {
        return _FilterBy;
    }

    public List getAsscociation() {
        return _Asscociation;
    }

    /**
     * Each call makes a new state machine bound to this instance, so the children it parses are
     * added to this object's lists.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes all contains entries, then all asscociation entries, then all filterBy entries, each
     * in list order. An entry that is an Element writes itself whole. Any other entry is wrapped
     * as startElement, the entry's attributes, endAttributes, the entry's content, then
     * endElement. For example, two plain entries in _Contains give two contains elements. Every
     * entry must be XMLSerializable, or the cast throws ClassCastException.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        MIPRelationsTypeImpl source = this;
        int idx__Contains = 0;
        int len__Contains = source._Contains.size();
        int idx__FilterBy = 0;
        int len__FilterBy = source._FilterBy.size();
        int idx__Asscociation = 0;
        int len__Asscociation = source._Asscociation.size();

        while (idx__Contains!= len__Contains) {
            // An Element carries its own tag, so no wrapper is written, and the index moves on
            // here before continue.
            if ((source._Contains.get(idx__Contains) instanceof Element)) {
                context.childAsElements(((XMLSerializable) source._Contains.get(idx__Contains ++)));
                continue;
            }
            context.startElement("", "contains");
            // idx is a throwaway copy, so reading the attributes does not advance the loop. Both
            // calls below get the same entry, and the real index moves only once.
            int idx = idx__Contains;
            context.childAsAttributes(((XMLSerializable) source._Contains.get(idx ++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) source._Contains.get(idx__Contains ++)));
            context.endElement();
        } 
        while (idx__Asscociation!= len__Asscociation) {
            if ((source._Asscociation.get(idx__Asscociation) instanceof Element)) {
                context.childAsElements(((XMLSerializable) source._Asscociation.get(idx__Asscociation ++)));
                continue;
            }
            context.startElement("", "asscociation");
            int idx = idx__Asscociation;
            context.childAsAttributes(((XMLSerializable) source._Asscociation.get(idx ++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) source._Asscociation.get(idx__Asscociation ++)));
            context.endElement();
        } 
        while (idx__FilterBy!= len__FilterBy) {
            if ((source._FilterBy.get(idx__FilterBy) instanceof Element)) {
                context.childAsElements(((XMLSerializable) source._FilterBy.get(idx__FilterBy ++)));
                continue;
            }
            context.startElement("", "filterBy");
            int idx = idx__FilterBy;
            context.childAsAttributes(((XMLSerializable) source._FilterBy.get(idx ++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) source._FilterBy.get(idx__FilterBy ++)));
            context.endElement();
        } 
    }

    /**
     * Makes no call on context, so this type adds no attributes to its enclosing element; each
     * child's attributes are written inside its own wrapper by serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        MIPRelationsTypeImpl source = this;
        int idx__Contains = 0;
        final int len__Contains = source._Contains.size();
        int idx__FilterBy = 0;
        final int len__FilterBy = source._FilterBy.size();
        int idx__Asscociation = 0;
        final int len__Asscociation = source._Asscociation.size();

    }

    /**
     * Likewise makes no call on context, so there are no attribute values to write here.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        MIPRelationsTypeImpl source = this;
        int idx__Contains = 0;
        final int len__Contains = source._Contains.size();
        int idx__FilterBy = 0;
        final int len__FilterBy = source._FilterBy.size();
        int idx__Asscociation = 0;
        final int len__Asscociation = source._Asscociation.size();

    }

    /**
     * Same lazily cached lookup as PRIMARY_INTERFACE_CLASS, reading and filling the same field.
     */
    public Class getPrimaryInterface() {
        return ((mipRelationsTypeClass == null) ? (mipRelationsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPRelationsType")) : mipRelationsTypeClass);
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new document declaration, which a
     * validator uses to check this object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError with the ClassNotFoundException as its
     * cause, so callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        Class c;

        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

        return c;
    }

    static {
        // Runs once when the class initializes; if deserialize throws, initialization fails and
        // the class cannot be used.
        schemaFragment = SchemaFragment.deserialize("");
    }

    // State machine that reads the contains, asscociation and filterBy children.
    public class Unmarshaller
            extends ContentHandlerEx {

        /**
         * Gives the base handler the enclosing object as the owner of what this machine reads.
         */
        protected UnmarshallableObject owner() {
            return MIPRelationsTypeImpl.this;
        }

        public Unmarshaller(UnmarshallingContext context) {
            super(context,
                    "-------");
        }

        /**
         * State 0 sits between children and accepts contains, asscociation or filterBy in any
         * order and any number of times, saving the wrapper's attributes and moving to 3, 5 or 1.
         * In those states only an abstractType element is accepted. It spawns a child of the
         * matching impl class, appends it to the matching list, and names 4, 6 or 2 as the state
         * to resume in. Names are compared with ==, so they match only when they are the same
         * String objects as the literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case (0):
                    if ((("" == ___uri)&&("contains" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if ((("" == ___uri)&&("asscociation" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return;
                    }
                    if ((("" == ___uri)&&("filterBy" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    // Any other element in state 0 belongs to the parent, so control goes back to
                    // it.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case (1):
                    if ((("" == ___uri)&&("abstractType" == ___local))) {
                        MIPRelationsTypeImpl.this._FilterBy.add(((MIPFilterRelationTypeImpl) spawnChildFromEnterElement((((mipFilterRelationTypeImplClass == null)?(mipFilterRelationTypeImplClass= loadClass("com.renvolin.xmlbinding.xsd.impl.MIPFilterRelationTypeImpl")):mipFilterRelationTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case (3):
                    if ((("" == ___uri)&&("abstractType" == ___local))) {
                        MIPRelationsTypeImpl.this._Contains.add(((MIPContainsRelationTypeImpl) spawnChildFromEnterElement((((mipContainsRelationTypeImplClass == null)?(mipContainsRelationTypeImplClass= loadClass("com.renvolin.xmlbinding.xsd.impl.MIPContainsRelationTypeImpl")):mipContainsRelationTypeImplClass)), 4, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case (5):
                    if ((("" == ___uri)&&("abstractType" == ___local))) {
                        MIPRelationsTypeImpl.this._Asscociation.add(((MIPAssociationRelationTypeImpl) spawnChildFromEnterElement((((mipAssociationRelationTypeImplClass == null)?(mipAssociationRelationTypeImplClass= loadClass("com.renvolin.xmlbinding.xsd.impl.MIPAssociationRelationTypeImpl")):mipAssociationRelationTypeImplClass)), 6, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Any element not matched above, in any state but 0, goes to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closes a wrapper. After its child returns, the machine is in 2, 4 or 6, and only the
         * matching end tag pops the attributes saved on entry and goes back to 0. For example,
         * contains then abstractType moves the state from 0 to 3, leaveChild sets 4, and the end
         * of contains brings it back to 0.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case (2):
                    if ((("" == ___uri)&&("filterBy" == ___local))) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case (4):
                    if ((("" == ___uri)&&("contains" == ___local))) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case (6):
                    if ((("" == ___uri)&&("asscociation" == ___local))) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes seen in state 0 belong to the parent; in other states the base class handles
         * them.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text in state 0 goes to the parent and then falls through to the return; in every other
         * state it is ignored. A RuntimeException raised here is passed to
         * handleUnexpectedTextException.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (0):
                        revertToParentFromText(value);
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. The value is the state given to
         * spawnChildFromEnterElement, so 2, 4 and 6 resume here and any other value goes to the
         * base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case (2):
                    state = 2;
                    return;
                case (4):
                    state = 4;
                    return;
                case (6):
                    state = 6;
                    return;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
