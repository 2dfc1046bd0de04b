/*
 * Binds an entity-match configuration element to a Java object that holds a guid attribute, a
 * display name, an optional description, a list of entity selections and a config-data map.
 * Reading goes through the inner Unmarshaller, a numbered state machine driven by events from the
 * UnmarshallingContext. It stores text straight into the fields and hands nested entityType and
 * entry elements to spawned child objects, then resumes at a fixed return state. Writing goes
 * through the serializer callbacks, which emit guid as an attribute and then the children in a
 * fixed order: displayName, description, entity selections, configData. The guid is registered as
 * an XML ID on input and passed through onID on output, and a grammar fragment backs a raw
 * validator.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntityMatchConfigType;
import com.renvolin.xmlbinding.xsd.MapType;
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
 * Implements the bound interface plus the unmarshal, serialize, ID and validation contracts; all
 * data lives in the protected fields below, which the inner Unmarshaller writes directly.
 */
public class EntityMatchConfigTypeImpl implements EntityMatchConfigType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DisplayName;
    /**
     * Holds the whitespace-collapsed guid text, which is also entered in the context's ID table
     * during unmarshalling and returned as this object's identifier.
     */
    protected String _Guid;
    /**
     * Set either from an entry child or from a MapTypeImpl spawned on the closing configData tag;
     * serializeElements writes it on every call, after the entity selections.
     */
    protected MapType _ConfigData;
    /**
     * Optional value: serializeElements writes the description element only when this is non-null.
     */
    protected String _Description;
    /**
     * Backing list returned live by getEntitySelection; items are serialized in list order, and
     * unmarshalling appends one EntitySelectionTypeImpl per entitySelection wrapper.
     */
    protected ListImpl _EntitySelection = new ListImpl(new ArrayList());
    /**
     * Grammar used by createRawValidator, deserialized once during class initialization.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled Class caches shared by the static helpers and the Unmarshaller; each stays
     * null until its first lookup.
     */
    static Class entityMatchConfigTypeClass;
    static Class entitySelectionTypeImplClass;
    static Class mapTypeImplClass;

    /** 
     *  Returns the Class object that represents the primary interface.
     *                             This method is used to check the class type in the
     *                             unmarshaller.             
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        // Loads the interface class on first call and caches it in the same static field that
        // getPrimaryInterface fills.
        return entityMatchConfigTypeClass != null?entityMatchConfigTypeClass:(entityMatchConfigTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigType"));
    }

    /** 
     *  Gets the value of the displayName property.
     *  @return  possible object is  {@link String}     
     */
    public String getDisplayName() {
        return _DisplayName;
    }

    /** 
     *  Sets the value of the displayName property.
     *  @param value  allowed object is  {@link String}     
     */
    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    /** 
     *  Gets the value of the guid property.
     *  @return  possible object is  {@link String}     
     */
    public String getGuid() {
        return _Guid;
    }

    /** 
     *  Sets the value of the guid property.
     *  @param value  allowed object is  {@link String}     
     */
    public void setGuid(String value) {
        _Guid = value;
    }

    /** 
     *  Gets the value of the configData property.
     *  @return  possible object is  {@link MapType}     
     */
    public MapType getConfigData() {
        return _ConfigData;
    }

    /** 
     *  Sets the value of the configData property.
     *  @param value  allowed object is  {@link MapType}     
     */
    public void setConfigData(MapType value) {
        _ConfigData = value;
    }

    /** 
     *  Gets the value of the description property.
     *  @return  possible object is  {@link String}     
     */
    public String getDescription() {
        return _Description;
    }

    /** 
     *  Sets the value of the description property.
     *  @param value  allowed object is  {@link String}     
     */
    public void setDescription(String value) {
        _Description = value;
    }

    /** 
     *  Gets the live list of the entitySelection property.
     *  @return  the list of entity selections     
     */
    public List getEntitySelection() {
        // Returns the field itself, so a caller's additions and removals directly change what
        // serializeElements writes.
        return _EntitySelection;
    }

    /** 
     *  Unmarshals this object.
     *                 This object is already initialized by the
     *                 {@link UnmarshallingContext}, so this method simply
     *                 starts accepting SAX events.             
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call creates a new state machine that fills this instance, reached through owner().
        return new EntityMatchConfigTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /** 
     *  Serializes all the child elements.
     *  @param  context     XMLSerializer which receives the event.             
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // idx walks the entity-selection list and advances exactly once per pass of the loop
        // below.
        int idx = 0;
        int len = _EntitySelection.size();
        
        // displayName is written unconditionally and first among the children, matching the order
        // the Unmarshaller requires.
        context.startElement("", "displayName");
        context.endAttributes();
        try {
            context.text(_DisplayName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        
        if (_Description!= null) {
            context.startElement("", "description");
            context.endAttributes();
            try {
                context.text(_Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            
        }
        // Each item is written as its own element when it is an Element carrying its own tag;
        // otherwise it is wrapped in an entitySelection element. For example, a list of two plain
        // items yields two entitySelection wrappers with one item each, matching the Unmarshaller
        // taking one entityType child per wrapper.
        while (idx!= len) {
            
            if (_EntitySelection.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntitySelection.get(idx++)));
            } else {
                context.startElement("", "entitySelection");
                // idx_1 copies idx so the attribute pass reads the same item without advancing;
                // only the content pass below moves idx forward.
                int idx_1 = idx;
                context.childAsAttributes(((XMLSerializable) _EntitySelection.get(idx_1++)));
                // Attributes must be closed before child content starts, so childAsAttributes
                // comes before endAttributes and childAsElements after it.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntitySelection.get(idx++)));
                context.endElement();
            }
            
        }
        
        // configData follows the same Element-or-wrapper rule as the list items and is always the
        // last child written.
        if (_ConfigData instanceof Element) {
            context.childAsElements(((XMLSerializable) _ConfigData));
        } else {
            context.startElement("", "configData");
            context.childAsAttributes(((XMLSerializable) _ConfigData));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _ConfigData));
            context.endElement();
        }
        
    }

    /** 
     *  Serializes all the attributes (if any).
     *  @param  context     XMLSerializer which receives the event.             
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntitySelection.size();
        
        context.startAttribute("", "guid");
        try {
            // The guid passes through the serializer's onID handling before being written as the
            // attribute text.
            context.text(context.onID(_Guid));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /** 
     *  Serializes all the attribute bodies (if any).
     *  @param  context     XMLSerializer which receives the event.             
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EntitySelection.size();
        
    }

    /**
     * Reports the guid as this object's ID, the same value registered in the ID table while
     * unmarshalling.
     */
    public String ____jaxb____getId() {
        return _Guid;
    }

    public Class getPrimaryInterface() {
        // Shares the cached field with PRIMARY_INTERFACE_CLASS, so whichever runs first loads the
        // class for both.
        return (entityMatchConfigTypeClass == null)?(entityMatchConfigTypeClass = loadClass("com.renvolin.xmlbinding.xsd.EntityMatchConfigType")):entityMatchConfigTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call builds a new declaration over the shared grammar fragment.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            // A missing class becomes an unchecked NoClassDefFoundError with the
            // ClassNotFoundException as its cause, so callers need no checked handling.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /** 
     *  State machine that fills the enclosing object from SAX events.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            // ContentHandlerEx keeps the state field that every handler below switches on.
            super(context, "-------------");
        }

        protected UnmarshallableObject owner() {
            // Gives the base handler the enclosing object that the states fill.
            return EntityMatchConfigTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 expects the guid attribute or displayName; 3 and 4 read displayName; 5
            // accepts configData, description or entitySelection; 6 and 7 read description; 8 and
            // 9 handle configData; 11 and 12 handle one entitySelection wrapper; 10 is final and
            // returns every event to the parent. Unmatched events fall through to the base class.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        // Each wrapper element's attributes are pushed on entry and popped on its
                        // matching leaveElement, keeping the context's attribute stack balanced.
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                        
                    } else {
                        break ;
                    }
                
                // From state 5 these three elements are accepted in any order, and the machine
                // comes back here after description or an entitySelection; only configData leads
                // on toward the final state.
                case  5 :
                    if (("" == ___uri)&&("configData" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    } else {
                        
                        if (("" == ___uri)&&("description" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 6;
                            return ;
                        } else {
                            if (("" == ___uri)&&("entitySelection" == ___local)) {
                                context.pushAttributes(__atts);
                                state = 11;
                                return ;
                                
                            } else {
                                break ;
                            }
                        }
                    }
                
                case  8 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entry" == ___local)) {
                        // An entry element begins the map content, so a MapTypeImpl child is
                        // spawned to consume it, with 9 as the state to resume at when the child
                        // hands control back.
                        _ConfigData = ((MapTypeImpl) spawnChildFromEnterElement(((mapTypeImplClass!= null)?mapTypeImplClass:(mapTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MapTypeImpl"))) ,9, ___uri, ___local, __atts));
                        return ;
                    } else {
                        break ;
                    }
                
                case  10 :
                    // State 10 is reached once configData closes, so any further element belongs
                    // to the parent and control reverts to it.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                
                case  11 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entityType" == ___local)) {
                        // Each entityType inside a wrapper spawns an EntitySelectionTypeImpl that
                        // is appended to the list. The child resumes this machine at state 12,
                        // where only the closing entitySelection tag is accepted, so each wrapper
                        // yields a single list item.
                        _EntitySelection.add(((EntitySelectionTypeImpl) spawnChildFromEnterElement(((entitySelectionTypeImplClass!= null)?entitySelectionTypeImplClass:(entitySelectionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.EntitySelectionTypeImpl"))) ,12, ___uri, ___local, __atts)));
                        return ;
                    } else {
                        break ;
                    }
                
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  4 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    } else {
                        break ;
                    }
                
                case  7 :
                    if (("" == ___uri)&&("description" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    } else {
                        break ;
                    }
                
                case  8 :
                    if (("" == ___uri)&&("configData" == ___local)) {
                        // Closing configData while still in state 8 means it had no entry
                        // children, so a MapTypeImpl is spawned from the end tag itself, with 9 as
                        // the resume state.
                        _ConfigData = ((MapTypeImpl) spawnChildFromLeaveElement(((mapTypeImplClass!= null)?mapTypeImplClass:(mapTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MapTypeImpl"))) ,9, ___uri, ___local));
                        return ;
                    } else {
                        break ;
                    }
                
                case  9 :
                    if (("" == ___uri)&&("configData" == ___local)) {
                        // Balances the push made when configData opened in state 5, then moves to
                        // the final state.
                        context.popAttributes();
                        state = 10;
                        return ;
                    } else {
                        break ;
                    }
                
                case  10 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                
                case  12 :
                    if (("" == ___uri)&&("entitySelection" == ___local)) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    } else {
                        break ;
                    }
                
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("guid" == ___local)) {
                        // The guid attribute is recognized only in state 0, before displayName;
                        // its value arrives through text in state 1.
                        state = 1;
                        return ;
                    } else {
                        break ;
                    }
                
                case  10 :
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
                    if (("" == ___uri)&&("guid" == ___local)) {
                        // goto0 returns to state 0 and consumes the guid attribute in the context
                        // if it is present.
                        goto0();
                        return ;
                    } else {
                        break ;
                    }
                
                case  10 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  10 :
                        revertToParentFromText(value);
                        return ;
                    
                    case  1 :
                        try {
                            // Whitespace is collapsed before the guid is entered in the ID table,
                            // so for example "  a  b " is stored as "a b".
                            _Guid = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even when conversion fails, so the following
                        // leaveAttribute still matches state 2.
                        state = 2;
                        return ;
                    
                    case  3 :
                        try {
                            // displayName and description keep the text exactly as received, with
                            // no whitespace processing.
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    
                    case  6 :
                        try {
                            _Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    
                }
            } catch (RuntimeException e) {
                // Text arriving in a state not listed above is dropped without reaching the base
                // class; runtime errors from the listed cases are reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // nextState is the resume state given when the child was spawned: 12 after an
            // entityType and 9 after a config map; any other value is left to the base class.
            switch (nextState) {
                case  12 :
                    state = 12;
                    return ;
                
                case  9 :
                    state = 9;
                    return ;
                
                default:
                    super.leaveChild(nextState);
                    return ;
                
            }
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // A negative index means the pushed attributes hold no guid, and then nothing is
            // consumed.
            int idx = context.getAttribute("", "guid");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            } else {
                return ;
            }
        }

    }

}
