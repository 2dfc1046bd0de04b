/*
 * Binds a service model XML element to a Java object that holds a factory string, an
 * exportedEntities child object and a name that doubles as the object's XML ID. Serialization
 * writes name as an attribute and the two children as elements in the model namespace, skipping
 * any field that is null. Parsing runs through the inner Unmarshaller, a state machine driven by
 * element, attribute and text events; it fills the same fields and spawns an
 * ExportedEntitiesTypeImpl for the nested content. Validation builds a verifier from the static
 * schemaFragment grammar, which is loaded once when the class initialises.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ExportedEntitiesType;
import com.renvolin.xmlbinding.xsd.ServiceModelType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.SAXException;

/**
 * Service model type
 * 
 */
public class ServiceModelTypeImpl implements com.renvolin.xmlbinding.xsd.ServiceModelType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Holds the factory element's text; when parsed, whitespace is collapsed before the value is
     * stored.
     */
    protected String _Factory;
    protected ExportedEntitiesType _ExportedEntities;
    /**
     * Also serves as the object's XML ID: it is serialized through onID, registered in the ID
     * table when parsed, and returned by ____jaxb____getId.
     */
    protected String _Name;

    /**
     * Shared by every instance; it is set once in the static initializer and read only by
     * createRawValidator.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Returns ServiceModelType.class, which getPrimaryInterfaceClass exposes.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ServiceModelType.class;
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    public ExportedEntitiesType getExportedEntities() {
        return _ExportedEntities;
    }

    public void setExportedEntities(ExportedEntitiesType value) {
        _ExportedEntities = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each child element is written only when its field is non-null, factory before
        // exportedEntities, so absent values produce no empty elements.
        if (_Factory!= null) {
            context.startElement("http://www.renvolin.com/ns/model", "factory");
            context.endAttributes();
            // A conversion failure while printing goes to Util.handlePrintConversionException, and
            // endElement still runs afterwards.
            try {
                context.text(_Factory);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ExportedEntities!= null) {
            // A child that is itself a javax.xml.bind.Element writes its own tag. Otherwise this
            // class writes the exportedEntities wrapper, emitting the child's attributes before
            // endAttributes and its elements after.
            if (_ExportedEntities instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ExportedEntities));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "exportedEntities");
                context.childAsAttributes(((XMLSerializable) _ExportedEntities));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ExportedEntities));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                // onID hands the name to the serializer as an ID value before it is written as the
                // attribute text.
                context.text(context.onID(_Name));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Writes nothing; all attribute content is produced in serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Name;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.ServiceModelType.class;
    }

    /**
     * Each call returns a new verifier over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses this object's content by state: 0 waits between items, 1 and 2 are inside factory
     * before and after its text, 3 and 4 are inside exportedEntities before and after its child,
     * and 5 and 6 are inside the name attribute before and after its value.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return ServiceModelTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // Entering factory saves its attributes and waits for text. For example,
                    // <factory>, then text, then </factory> moves the state 0 to 1 to 2 and back
                    // to 0.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    // Any other element in state 0 is passed to revertToParentFromEnterElement
                    // instead of being handled here.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  3 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntity" == ___local)) {
                        // The spawned child handler builds the ExportedEntitiesTypeImpl; when it
                        // finishes, leaveChild(4) puts this handler in state 4 to await the
                        // closing exportedEntities tag.
                        _ExportedEntities = ((ExportedEntitiesTypeImpl) spawnChildFromEnterElement((ServiceModelTypeImpl.exportedEntitiesTypeImplClass == null)?(ServiceModelTypeImpl.exportedEntitiesTypeImplClass = ServiceModelTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")):ServiceModelTypeImpl.exportedEntitiesTypeImplClass, 4, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Events that match no transition are passed to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        // Popping here balances the pushAttributes made when the element was
                        // entered.
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // Only an unqualified name attribute is accepted in state 0; its value then
                    // arrives through text in state 5.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 5;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  6 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Text in states 2, 3, 4 and 6 matches no case and is ignored.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        // A conversion error is reported, but the state still advances, so the
                        // closing factory tag is matched as usual.
                        try {
                            _Factory = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  5 :
                        try {
                            // The collapsed name is registered through the context's addToIdTable,
                            // and the value it returns is what gets stored.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only nextState 4, given when the exportedEntities child finishes, is handled here; other
         * values go to the base class.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to state 0 and, if the current attributes still contain an unqualified name,
         * consumes it through the context.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int attIdx;
            if ((attIdx = context.getAttribute("", "name")) >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

    }

    // Lazily resolved implementation class of the exportedEntities child
    static Class exportedEntitiesTypeImplClass;

    /**
     * Resolves a class by name, rethrowing ClassNotFoundException as a NoClassDefFoundError that
     * keeps the original exception as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
