/*
 * Binds one model element with a factory string, a name attribute and three child containers, and
 * converts it to and from XML. serializeAttributes and serializeElements write the name attribute,
 * then factory, the optional exportedEntities, entityActions and serviceModels, in that order. The
 * inner Unmarshaller reads the same layout back by moving through numbered states as SAX events
 * arrive. Child containers are built by their own Impl classes, and control returns here through
 * leaveChild. createRawValidator checks instances against the class's static grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityActionsType;
import com.renvolin.xmlbinding.xsd.ExportedEntitiesType;
import com.renvolin.xmlbinding.xsd.ServiceModelManagerType;
import com.renvolin.xmlbinding.xsd.ServiceModelsType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The name attribute doubles as this object's ID: it is registered with onID when writing and with
 * addToIdTable when reading.
 */
public class ServiceModelManagerTypeImpl implements ServiceModelManagerType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected String _Factory;
    protected ServiceModelsType _ServiceModels;
    protected ExportedEntitiesType _ExportedEntities;
    protected EntityActionsType _EntityActions;
    protected String _Name;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Caches for Class objects, each filled by loadClass the first time it is needed and reused
     * after that.
     */
    static Class serviceModelManagerTypeClass;
    static Class serviceModelsTypeImplClass;
    static Class exportedEntitiesTypeImplClass;
    static Class entityActionsTypeImplClass;

    private static final Class primaryInterfaceClassLiteral() {
        // Resolves the interface by name on the first call and then returns the cached Class.
        return ((serviceModelManagerTypeClass == null)?(serviceModelManagerTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ServiceModelManagerType")):serviceModelManagerTypeClass);
    }

    public String getFactory() {
        return _Factory;
    }

    public void setFactory(String value) {
        _Factory = value;
    }

    public ServiceModelsType getServiceModels() {
        return _ServiceModels;
    }

    public void setServiceModels(ServiceModelsType value) {
        _ServiceModels = value;
    }

    public ExportedEntitiesType getExportedEntities() {
        return _ExportedEntities;
    }

    public void setExportedEntities(ExportedEntitiesType value) {
        _ExportedEntities = value;
    }

    public EntityActionsType getEntityActions() {
        return _EntityActions;
    }

    public void setEntityActions(EntityActionsType value) {
        _EntityActions = value;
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

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClassLiteral();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Factory is written on every call, with no null check, as the first child element.
        context.startElement("http://www.renvolin.com/ns/model", "factory");
        context.endAttributes();
        // A conversion failure while printing the value goes to
        // Util.handlePrintConversionException, so this method does not throw it directly.
        try {
            context.text(_Factory);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // ExportedEntities is the only child written conditionally; when it is null, no
        // exportedEntities element is produced.
        if (_ExportedEntities!= null) {
            // A value that is itself a javax.xml.bind.Element supplies its own element tag, so
            // only its content is delegated. Otherwise this method writes the wrapper tag and lets
            // the child add attributes before endAttributes and content after it.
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
        // Same wrapping rule as exportedEntities, but entityActions is written with no null check.
        if (_EntityActions instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _EntityActions));
        } else {
            context.startElement("http://www.renvolin.com/ns/model", "entityActions");
            context.childAsAttributes(((XMLSerializable) _EntityActions));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _EntityActions));
            context.endElement();
        }
        // ServiceModels comes last, matching the order the Unmarshaller expects (state 10 onward).
        if (_ServiceModels instanceof javax.xml.bind.Element) {
            context.childAsElements(((XMLSerializable) _ServiceModels));
        } else {
            context.startElement("http://www.renvolin.com/ns/model", "serviceModels");
            context.childAsAttributes(((XMLSerializable) _ServiceModels));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _ServiceModels));
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Name is optional; when null, the element carries no name attribute.
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                // onID records the value as an ID before it is printed.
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
    }

    /**
     * Returns the name as the object's identity, so an object without a name has a null ID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    public Class getPrimaryInterface() {
        // Same lazy lookup as primaryInterfaceClassLiteral, duplicated inline.
        return ((serviceModelManagerTypeClass == null)?(serviceModelManagerTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ServiceModelManagerType")):serviceModelManagerTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            // A missing class is rethrown as NoClassDefFoundError with the original exception
            // attached as its cause.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // SAX-driven state machine that fills in the owning object's fields
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The state field starts at 0, where only the name attribute or the factory element is
            // accepted.
            super(context, "--------------");
        }

        protected UnmarshallableObject owner() {
            return ServiceModelManagerTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Names are compared with ==, so a match needs the exact String instance of each
            // literal, not merely equal text.
            switch (state) {
                case  0 :
                    // State 0 to 3: a factory start tag pushes its attributes, and text() then
                    // reads its value.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    // In state 5 either entityActions (to 8) or exportedEntities (to 6) may start.
                    // Because leaving exportedEntities returns to 5, exportedEntities can only
                    // come before entityActions.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntity" == ___local)) {
                        // The first exportedEntity start tag creates an ExportedEntitiesTypeImpl
                        // child and hands it that event; when the child finishes, leaveChild(7)
                        // resumes here at state 7.
                        _ExportedEntities = ((ExportedEntitiesTypeImpl) spawnChildFromEnterElement((((exportedEntitiesTypeImplClass == null)?(exportedEntitiesTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ExportedEntitiesTypeImpl")):exportedEntitiesTypeImplClass)), 7, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  8 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityAction" == ___local)) {
                        // Works like the exportedEntities case: an EntityActionsTypeImpl child
                        // takes over and resumes this handler at state 9.
                        _EntityActions = ((EntityActionsTypeImpl) spawnChildFromEnterElement((((entityActionsTypeImplClass == null)?(entityActionsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntityActionsTypeImpl")):entityActionsTypeImplClass)), 9, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  10 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModels" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 11;
                        return ;
                    }
                    break;
                case  11 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModel" == ___local)) {
                        // A ServiceModelsTypeImpl child takes over and resumes this handler at
                        // state 12.
                        _ServiceModels = ((ServiceModelsTypeImpl) spawnChildFromEnterElement((((serviceModelsTypeImplClass == null)?(serviceModelsTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ServiceModelsTypeImpl")):serviceModelsTypeImplClass)), 12, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  13 :
                    // State 13 means serviceModels has closed and this element is complete, so
                    // each event handler passes any further event back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // Leaving factory (state 4) pops the attributes pushed on entry and moves to
                    // 5, where the container elements may begin.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  9 :
                    // Leaving entityActions moves to 10, where only serviceModels may start.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("entityActions" == ___local)) {
                        context.popAttributes();
                        state = 10;
                        return ;
                    }
                    break;
                case  7 :
                    // Returns to state 5 so that entityActions can follow.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  12 :
                    // Closing serviceModels moves to the final state 13.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModels" == ___local)) {
                        context.popAttributes();
                        state = 13;
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The name attribute is accepted only in state 0, before factory; state 1
                    // waits for its text.
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    // After the name value has been read (state 2), action0 resets to state 0 so
                    // factory can follow.
                    if (("" == ___uri)&&("name" == ___local)) {
                        action0();
                        return ;
                    }
                    break;
                case  13 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text arriving in any state other than 13, 3 or 1 skips every case and is ignored
                // by the return below.
                switch (state) {
                    case  13 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        try {
                            // Whitespace is collapsed before storing, so a value such as "  a   b
                            // " becomes "a b". State 4 then waits for the factory end tag.
                            _Factory = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  1 :
                        try {
                            // The collapsed name is stored as returned by the context's ID table,
                            // and the state moves to 2, where leaveAttribute expects the end of
                            // name.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Receives the state number that was passed to spawnChildFromEnterElement and resumes
            // there. Only 7, 9 and 12 are used here; other values go to the superclass.
            switch (nextState) {
                case  7 :
                    state = 7;
                    return ;
                case  12 :
                    state = 12;
                    return ;
                case  9 :
                    state = 9;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void action0()
            throws UnreportedException
        {
            // Resetting to 0 before consuming lets the factory start tag be matched in state 0
            // next.
            state = 0;
            // Looks up the name attribute among the pushed attributes; an index of 0 or more is
            // consumed, and a negative index is left alone.
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
