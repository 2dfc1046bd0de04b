/*
 * Binds an XML entity element to a Java object that holds a name attribute and two optional child
 * structures: a context key mask and an abstract types list. Getters and setters expose the three
 * fields. serializeAttributes and serializeElements write the fields back out through an
 * XMLSerializer. The inner Unmarshaller is a state machine driven by parse events; it fills the
 * same fields of its enclosing instance and hands each child structure to that structure's own
 * implementation class, resuming once the child reports a return state. Class objects are looked
 * up by name on first use and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SLOAbstractTypesType;
import com.renvolin.xmlbinding.xsd.SLOContextKeysMaskType;
import com.renvolin.xmlbinding.xsd.SLOEntityType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.SAXException;

/**
 * The three protected fields are read by the serialize methods and assigned directly by the inner
 * Unmarshaller, bypassing the setters.
 */
public class SLOEntityTypeImpl implements SLOEntityType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected SLOContextKeysMaskType _ContextKeyMask;
    protected SLOAbstractTypesType _AbstractTypes;
    protected String _Name;
    /**
     * Deserialized once during class initialization and shared by every validator that
     * createRawValidator builds.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * The first call resolves the interface through loadClass and stores it in sloEntityTypeClass;
     * later calls return the cached Class without another Class.forName lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.SLOEntityType")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass);
    }

    public SLOContextKeysMaskType getContextKeyMask() {
        return _ContextKeyMask;
    }

    public void setContextKeyMask(SLOContextKeysMaskType value) {
        _ContextKeyMask = value;
    }

    public SLOAbstractTypesType getAbstractTypes() {
        return _AbstractTypes;
    }

    public void setAbstractTypes(SLOAbstractTypesType value) {
        _AbstractTypes = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so parsed values land in this
     * object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Null fields are skipped entirely, so an object with neither child writes no child elements.
     * contextKeyMask is always written before abstractTypes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_ContextKeyMask!= null) {
            // A value that is itself a javax.xml.bind.Element writes its own start and end tags,
            // so only its content is delegated here.
            if (_ContextKeyMask instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ContextKeyMask));
            } else {
                // Otherwise the value is wrapped in a named element. Its attributes must be
                // emitted between startElement and endAttributes, before any child content is
                // written.
                context.startElement("http://www.renvolin.com/ns/sloschema", "contextKeyMask");
                context.childAsAttributes(((XMLSerializable) _ContextKeyMask));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ContextKeyMask));
                context.endElement();
            }
        }
        // Same wrapping logic as contextKeyMask, using the abstractTypes element name.
        if (_AbstractTypes!= null) {
            if (_AbstractTypes instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _AbstractTypes));
            } else {
                context.startElement("http://www.renvolin.com/ns/sloschema", "abstractTypes");
                context.childAsAttributes(((XMLSerializable) _AbstractTypes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _AbstractTypes));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The name attribute is started unconditionally, with no null check on _Name.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            // Conversion failures go to the library's print-conversion handler instead of
            // propagating, and endAttribute still runs afterwards.
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing, because serializeAttributes already emits the name attribute together with
     * its text.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, sharing the same static cache.
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.SLOEntityType")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloEntityTypeClass);
    }

    /**
     * Each call creates a new regular-expression document declaration, but all of them share the
     * one static schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Lazily filled caches for the interface class and the two child implementation classes used
     * by the unmarshaller.
     */
    static Class sloEntityTypeClass;
    static Class sloAbstractTypesTypeImplClass;
    static Class sloContextKeysMaskTypeImplClass;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original cause attached, so callers can use this inside expressions.
     */
    private static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Implements a state machine that unmarshals XML documents.
     * 
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Returns the enclosing instance, which is the object this machine populates.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return SLOEntityTypeImpl.this;
        }

        /**
         * State 0 is the resting state. States 5 and 6 are inside contextKeyMask, before and after
         * its child. States 1 and 2 are the same for abstractTypes.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference with ==, so a match needs the very same
                    // string instance as the literal, as holds for interned strings.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("contextKeyMask" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractTypes" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Any other element in state 0 does not belong to this type, so control goes
                    // back to the parent handler.
                    super.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  5 :
                    // For example, seeing contextKeyMask moves the machine to state 5. A following
                    // contextKey then starts a SLOContextKeysMaskTypeImpl child, which reports
                    // state 6 through leaveChild when it finishes.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("contextKey" == ___local)) {
                        _ContextKeyMask = ((com.renvolin.xmlbinding.xsd.impl.SLOContextKeysMaskTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SLOContextKeysMaskTypeImpl")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass), 6, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  1 :
                    // A first abstractType element inside abstractTypes starts a
                    // SLOAbstractTypesTypeImpl child, which returns state 2.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractType" == ___local)) {
                        _AbstractTypes = ((com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Events not matched above, including unexpected elements in states 2, 3, 4 and 6, are
            // passed to the base class handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    // Closing abstractTypes after its child finishes pops the attributes pushed on
                    // entry and goes back to state 0.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractTypes" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  5 :
                    // Closing contextKeyMask while still in state 5 means it had no contextKey
                    // children. A child is still created from this end tag, so _ContextKeyMask is
                    // set even for an empty mask.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("contextKeyMask" == ___local)) {
                        _ContextKeyMask = ((com.renvolin.xmlbinding.xsd.impl.SLOContextKeysMaskTypeImpl) spawnChildFromLeaveElement((com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SLOContextKeysMaskTypeImpl")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloContextKeysMaskTypeImplClass), 6, ___uri, ___local));
                        return ;
                    }
                    break;
                case  1 :
                    // Same handling for an empty abstractTypes element, with return state 2.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("abstractTypes" == ___local)) {
                        _AbstractTypes = ((com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl) spawnChildFromLeaveElement((com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass == null ? (com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass = com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.SLOAbstractTypesTypeImpl")) : com.renvolin.xmlbinding.xsd.impl.SLOEntityTypeImpl.sloAbstractTypesTypeImplClass), 2, ___uri, ___local));
                        return ;
                    }
                    break;
                case  6 :
                    // Normal end of a non-empty contextKeyMask: pops its attributes and resumes in
                    // state 0.
                    if (("http://www.renvolin.com/ns/sloschema" == ___uri)&&("contextKeyMask" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // The name attribute has an empty namespace. Entering it moves to state 3,
                    // where its text value is expected.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    // Any other attribute in state 0 is left for the parent handler.
                    super.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  4 :
                    // Leaving name after its value is stored goes back through goto0 to state 0.
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(java.lang.String $value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Text arriving in states other than 0 and 3 matches no case and is ignored.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText($value);
                        return ;
                    case  3 :
                        try {
                            // Collapses runs of whitespace and trims the value before storing it.
                            // A conversion failure is reported, but the state still advances to 4.
                            _Name = ((java.lang.String) com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                        } catch (java.lang.Exception e) {
                            super.handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures anywhere in text handling are passed to the base class as
                // unexpected text.
                super.handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Child unmarshallers call this with the return state they were given; only 2 and 6 are
         * resumed here.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                case  6 :
                    state = 6;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets the machine to state 0, then checks whether the context still holds a name
         * attribute for this element.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            int attIdx;
            state = 0;
            // getAttribute returns a negative index when no such attribute is present, in which
            // case nothing is consumed.
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

    }

}
