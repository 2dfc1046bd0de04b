/*
 * Binds an XML list of service model entries to a live Java list of ServiceModelTypeImpl children.
 * The unmarshaller fills the list and serializeElements writes each entry back as a serviceModel
 * element in the model namespace. The inner Unmarshaller is a state machine driven by callbacks
 * from the UnmarshallingContext: state 0 waits for a serviceModel start tag, 1 is inside it, 2
 * follows a finished child, and 3 follows the closing tag, where another entry may start or
 * control returns to the parent. Class objects are loaded lazily by name and cached in static
 * fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ServiceModelsType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ServiceModelsTypeImpl implements ServiceModelsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The single list shared by getServiceModel callers, the unmarshaller that appends to it, and
     * serializeElements that reads it in order.
     */
    protected ListImpl _ServiceModel;
    /**
     * Built once at class initialization and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Filled on first use by loadClass. Access is unsynchronized, so a race only repeats the
     * lookup.
     */
    static private Class serviceModelTypeImplClass;
    static private Class serviceModelsTypeClass;

    /**
     * Shares its cache field with getPrimaryInterface, so whichever runs first does the lookup for
     * both.
     */
    private static final Class primaryInterfaceClass() {
        if (serviceModelsTypeClass!= null) {
            return serviceModelsTypeClass;
        } else {
            serviceModelsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ServiceModelsType");
            return serviceModelsTypeClass ;
        }
    }

    /**
     * Every instance starts with an empty list, so getServiceModel never returns null.
     */
    public ServiceModelsTypeImpl () {
        this._ServiceModel = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so changes made by callers show up in later serialization.
     */
    public List getServiceModel() {
        return _ServiceModel;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ServiceModelsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * Each list item is written once. An item that is a javax.xml.bind.Element already carries its
     * own tag and is written bare. Any other item is wrapped in a serviceModel tag, with its
     * attributes written before its content. For example, two plain entries give two sibling
     * serviceModel elements.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ServiceModel.size();
        while (idx!= len) {
            if (this._ServiceModel.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) this._ServiceModel.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "serviceModel");
                // The attribute pass reads the same item through a copy of idx, so idx moves on
                // only after the content pass and each branch advances it exactly once.
                int i = idx;
                context.childAsAttributes(((XMLSerializable) this._ServiceModel.get((i++))));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._ServiceModel.get((idx++))));
                context.endElement();
            }
        }
    }

    /**
     * This type writes no attributes of its own. Each entry's attributes go inside its
     * serviceModel tag in serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ServiceModel.size();
    }

    /**
     * As with serializeAttributes, there are no attribute bodies at this level.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = this._ServiceModel.size();
    }

    public Class getPrimaryInterface() {
        if (serviceModelsTypeClass!= null) {
            return serviceModelsTypeClass;
        } else {
            serviceModelsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ServiceModelsType");
            return serviceModelsTypeClass ;
        }
    }

    /**
     * Each call builds a new declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause,
     * so the lazy lookups need no throws clause.
     */
    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * A non-static inner class, so it can append to the enclosing instance's list and return that
     * instance from owner().
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ServiceModelsTypeImpl.this;
        }

        /**
         * Names are compared by reference, so the context must supply interned strings. Unmatched
         * input in states 0 and 1 falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int action0 = this.state;
            switch (action0) {
                case  0 :
                    // The attributes pushed here are popped in leaveElement state 2 when the
                    // matching end tag arrives.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModel" == ___local)) {
                        context.pushAttributes(__atts);
                        this.enterServiceModelState();
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        // A factory or exportedEntities child means the entry has content. A
                        // ServiceModelTypeImpl handler is spawned to parse it, resuming this
                        // handler in state 2 through leaveChild, and the new object is appended.
                        ServiceModelsTypeImpl.this._ServiceModel.add(((ServiceModelTypeImpl) this.spawnChildFromEnterElement(((Class)(((serviceModelTypeImplClass!= null)?serviceModelTypeImplClass:(serviceModelTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ServiceModelTypeImpl"))))), 2, ___uri, ___local, __atts)));
                        return ;
                    } else {
                        if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                            ServiceModelsTypeImpl.this._ServiceModel.add(((ServiceModelTypeImpl) this.spawnChildFromEnterElement(((Class)(((serviceModelTypeImplClass!= null)?serviceModelTypeImplClass:(serviceModelTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ServiceModelTypeImpl"))))), 2, ___uri, ___local, __atts)));
                            return ;
                        }
                    }
                    break;
                case  3 :
                    // A following serviceModel sibling starts another entry. Any other element
                    // ends this list and is handed to the parent handler.
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModel" == ___local)) {
                        context.pushAttributes(__atts);
                        this.enterServiceModelState();
                        return ;
                    }
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int action0 = this.state;
            switch (action0) {
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModel" == ___local)) {
                        // An end tag reached in state 1 means the entry had no child content. A
                        // child is still spawned, so an empty entry is still appended to the list.
                        ServiceModelsTypeImpl.this._ServiceModel.add(((ServiceModelTypeImpl) this.spawnChildFromLeaveElement(((Class)(((serviceModelTypeImplClass!= null)?serviceModelTypeImplClass:(serviceModelTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ServiceModelTypeImpl"))))), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  2 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("serviceModel" == ___local)) {
                        // This balances the pushAttributes done on entry, and state 3 then allows
                        // a further sibling.
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 1, an unqualified name attribute starts the child object, just as a content
         * element would.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int action0 = this.state;
            switch (action0) {
                case  1 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        ServiceModelsTypeImpl.this._ServiceModel.add(((ServiceModelTypeImpl) this.spawnChildFromEnterAttribute(((Class)(((serviceModelTypeImplClass!= null)?serviceModelTypeImplClass:(serviceModelTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ServiceModelTypeImpl"))))), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3 :
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int action0 = this.state;
            switch (action0) {
                case  3 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is acted on only in state 3, where it goes to the parent. In the other states this
         * handler does nothing with it.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                int action0 = this.state;
                switch (action0) {
                    case  3 :
                        this.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handing text to the parent are reported through the
                // context rather than escaping.
                this.handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only a child that finishes with next state 2 is resumed here. Any other value is
            // left to the base class.
            switch (nextState) {
                case  2 :
                    this.state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Enters the serviceModel content state and consumes its "name" attribute if present.
        private void enterServiceModelState()
            throws UnreportedException
        {
            // The state is set before the attribute lookup, so the name attribute is handled while
            // the handler is already in the serviceModel content state. A negative index means the
            // attribute is absent and nothing is consumed.
            this.state = 1;
            int idx0 = context.getAttribute("", "name");
            if (idx0 >= 0) {
                context.consumeAttribute(idx0);
                return ;
            }
        }

    }

}
