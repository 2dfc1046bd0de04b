/*
 * Maps an XML content type with four optional string attributes (name, indexName, displayName,
 * type) and a repeated Classes child onto a Java object for the JAXB runtime. The fields hold the
 * data: serializeAttributes and serializeElements write them through an XMLSerializer, and the
 * inner Unmarshaller is a state machine that fills the same fields from parse events. The
 * Unmarshaller also adds one ComponentClassImpl to the Classes list for each Classes element.
 * createRawValidator checks content against a grammar decoded once, when the class loads. Class
 * objects for the interface and the child class are looked up by name on first use and cached in
 * static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Pure Java content class.
 * 
 */
public class ComponentImpl implements com.renvolin.xmlbinding.xsd.Component, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each string attribute field stays null until set or unmarshalled; serializeAttributes writes
     * an attribute only when its field is non-null, so null means the attribute is absent.
     */
    protected java.lang.String _Type;
    protected java.lang.String _DisplayName;
    protected java.lang.String _IndexName;
    /**
     * Filled by the Unmarshaller with ComponentClassImpl children and read back by
     * serializeElements, which casts every item to XMLSerializable, so any other item type fails
     * there with a ClassCastException.
     */
    protected ListImpl _Classes = new ListImpl(new ArrayList());
    protected java.lang.String _Name;
    /**
     * Decoded once at class initialization and shared by every validator that createRawValidator
     * builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches for Class lookups; the first caller to find one null stores the result,
     * and later calls reuse it.
     */
    static Class componentClass;
    static Class componentClassImplClass;

    /**
     * Get the first interface in the super class chain derived from this Java Content Interface.
     * 
     * @return
     *     The first interface in the super class chain derived from this
     *     Java Content Interface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        // classForName turns a missing class into NoClassDefFoundError, so this never returns
        // null.
        return (componentClass == null)?(componentClass = classForName("com.renvolin.xmlbinding.xsd.Component")):componentClass;
    }

    public java.lang.String getType() {
        return this._Type;
    }

    public void setType(java.lang.String value) {
        this._Type = value;
    }

    public java.lang.String getDisplayName() {
        return this._DisplayName;
    }

    public void setDisplayName(java.lang.String value) {
        this._DisplayName = value;
    }

    public java.lang.String getIndexName() {
        return this._IndexName;
    }

    public void setIndexName(java.lang.String value) {
        this._IndexName = value;
    }

    /**
     * Returns the field itself rather than a copy, so callers add or remove Classes items on this
     * object directly.
     */
    public List getClasses() {
        return this._Classes;
    }

    public java.lang.String getName() {
        return this._Name;
    }

    public void setName(java.lang.String value) {
        this._Name = value;
    }

    /**
     * Creates a new unmarshaller that fills this object.
     * 
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh state machine bound to this instance, starting in state 0.
        return new Unmarshaller(context);
    }

    /**
     * Get the first interface in the super class chain derived from this Java Content Interface.
     * 
     * @return
     *     The first interface in the super class chain derived from this
     *     Java Content Interface.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Serialize the members of this object.
     * 
     * @param context
     *     The serializer that writes down the object.
     * 
     * @throws org.xml.sax.SAXException
     *     if a fatal SAX error happens.
     * 
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // idx moves forward exactly once per list item, in the childAsElements call of either
        // branch, so the loop stops when idx reaches the size read here.
        int idx = 0;
        int len = (this._Classes.size());
        while (idx!= len) {
            // An item that is itself an Element writes its own start and end tags; any other item
            // is wrapped in a Classes element written here.
            if ((this._Classes.get(idx)instanceof Element)) {
                context.childAsElements(((XMLSerializable) this._Classes.get(idx ++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/archivefileindex", "Classes");
                // idx_0 copies idx so the attributes come from the same item without moving the
                // loop index, which only advances in the childAsElements call below. For example,
                // with [a, b] where only b is not an Element, b is read at index 1 for both
                // attributes and elements, and idx ends at 2.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) this._Classes.get(idx_0 ++)));
                // Attributes must all be written before endAttributes; the child's elements follow
                // inside the same Classes element.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Classes.get(idx ++)));
                context.endElement();
            }
        }
    }

    /**
     * Serialize the attributes of this object.
     * 
     * @param context
     *     The serializer that writes down the object.
     * 
     * @throws org.xml.sax.SAXException
     *     if a fatal SAX error happens.
     * 
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Classes.size());
        // Attributes are written in a fixed order: name, indexName, displayName, then type.
        if (this._Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(this._Name);
            } catch (Exception e) {
                // A failure while writing the text is passed to
                // Util.handlePrintConversionException instead of leaving this method, and
                // endAttribute below still runs.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._IndexName!= null) {
            context.startAttribute("", "indexName");
            try {
                context.text(this._IndexName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._DisplayName!= null) {
            context.startAttribute("", "displayName");
            try {
                context.text(this._DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(this._Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Serialize the attribute body of this object.
     * 
     * @param context
     *     The serializer that writes down the object.
     * 
     * @throws org.xml.sax.SAXException
     *     if a fatal SAX error happens.
     * 
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Classes.size());
    }

    /**
     * Get the first interface in the super class chain derived from this Java Content Interface.
     * 
     * @return
     *     The first interface in the super class chain derived from this
     *     Java Content Interface.
     */
    public Class getPrimaryInterface() {
        // Shares the componentClass cache with PRIMARY_INTERFACE_CLASS, so both methods return the
        // same Class object.
        return (componentClass == null)?(componentClass = classForName("com.renvolin.xmlbinding.xsd.Component")):componentClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Builds a new MSV document declaration on each call, all over the one shared
        // schemaFragment grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException  e) {
            // Wraps the checked ClassNotFoundException in an unchecked error that keeps it as the
            // cause, so lookups can run inside expressions without a throws clause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Tracks progress in the inherited state field: 0 is between items, the odd states 1, 3, 5 and
     * 7 wait for one attribute's text, the even states 2 to 8 wait for that attribute's end, 9 is
     * inside a Classes start tag and 10 is after its child was built.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        protected UnmarshallableObject owner() {
            // Names the enclosing ComponentImpl as the object this handler fills.
            return ComponentImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    // The name checks use ==, so they match only when the parser passes the same
                    // String instances as these literals.
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Classes" == ___local)) {
                        // Saves the Classes element's attributes so goto9 can consume them; the
                        // popAttributes in state 10 of leaveElement undoes this.
                        context.pushAttributes(__atts);
                        goto9();
                        return ;
                    }
                    // Any other element in state 0 is not part of this type, so control goes back
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  9 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Classes" == ___local)) {
                        // A Classes element that closes while still in state 9 still gets a
                        // ComponentClassImpl child; the child is built here and leaveChild(10)
                        // later resumes this handler in state 10.
                        _Classes.add(((ComponentClassImpl) spawnChildFromLeaveElement(((componentClassImplClass == null)?(componentClassImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ComponentClassImpl")):componentClassImplClass), 10, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  10 :
                    if (("http://www.renvolin.com/ns/archivefileindex" == ___uri)&&("Classes" == ___local)) {
                        // Pairs with pushAttributes in enterElement; goto0 then consumes any of
                        // this object's own attributes that remain.
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    // Each recognized attribute moves to the odd state whose text case stores that
                    // field, e.g. displayName goes to 3, its text is stored, and the state becomes
                    // 4.
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        this.state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        this.state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("indexName" == ___local)) {
                        this.state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        this.state = 5;
                        return ;
                    }
                    // An unknown attribute in state 0 ends this object, and the parent handler
                    // takes over.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  9 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // A name or context attribute inside a Classes element belongs to the
                        // child, so a ComponentClassImpl is built and receives this attribute;
                        // leaveChild(10) later returns control with state 10.
                        _Classes.add(((ComponentClassImpl) spawnChildFromEnterAttribute(((componentClassImplClass == null)?(componentClassImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ComponentClassImpl")):componentClassImplClass), 10, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("context" == ___local)) {
                        _Classes.add(((ComponentClassImpl) spawnChildFromEnterAttribute(((componentClassImplClass == null)?(componentClassImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ComponentClassImpl")):componentClassImplClass), 10, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (this.state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("indexName" == ___local)) {
                        // Each closing case returns through goto0, which then consumes the next
                        // remaining own attribute, so the attributes are taken one after another.
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (this.state) {
                    case  0 :
                        // Text in state 0 does not belong to this object and goes to the parent;
                        // in states not listed here the text is dropped.
                        revertToParentFromText(value);
                        break;
                    case  1 :
                        try {
                            // A string field needs no conversion, but any exception here still
                            // goes to handleParseConversionException before the state advances.
                            _IndexName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        this.state = 2;
                        return ;
                    case  3 :
                        try {
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        this.state = 4;
                        return ;
                    case  5 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        this.state = 6;
                        return ;
                    case  7 :
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        this.state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any case, including the parent hand-off, is reported
                // with the offending text instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  10 :
                    // Only next state 10 is handled here, the state passed when a
                    // ComponentClassImpl child was spawned; other values go to the base class.
                    this.state = 10;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto9()
            throws UnreportedException
        {
            this.state = 9;
            // Only the first of name or context found is consumed; the child built for it in
            // enterAttribute reads the rest.
            int idx_0 = this.context.getAttribute("", "name");
            if (idx_0 >= 0) {
                this.context.consumeAttribute(idx_0);
                return ;
            }
            int idx_1 = this.context.getAttribute("", "context");
            if (idx_1 >= 0) {
                this.context.consumeAttribute(idx_1);
                return ;
            }
        }

        private void goto0()
            throws UnreportedException
        {
            this.state = 0;
            // Consumes the first remaining of name, indexName, displayName and type. Trace for
            // name="a" type="b": name gives state 5, its text sets _Name to a and gives state 6,
            // leaving name calls goto0 again, and type then gives 7, then 8, then back to 0 with
            // nothing left.
            int idx_0 = this.context.getAttribute("", "name");
            if (idx_0 >= 0) {
                this.context.consumeAttribute(idx_0);
                return ;
            }
            int idx_1 = this.context.getAttribute("", "indexName");
            if (idx_1 >= 0) {
                this.context.consumeAttribute(idx_1);
                return ;
            }
            int idx_2 = this.context.getAttribute("", "displayName");
            if (idx_2 >= 0) {
                this.context.consumeAttribute(idx_2);
                return ;
            }
            int idx_3 = this.context.getAttribute("", "type");
            if (idx_3 >= 0) {
                this.context.consumeAttribute(idx_3);
                return ;
            }
        }

    }

}
