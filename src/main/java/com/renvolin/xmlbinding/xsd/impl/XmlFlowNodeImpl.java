/*
 * Binds one flow-node XML element to a Java object. The object holds string fields, an int
 * parentID with a separate presence flag, and three nested child objects. serializeElements writes
 * the fields out as child elements in a fixed order and skips the optional ones that are unset.
 * The inner Unmarshaller reads the same fields back by walking a numbered state machine that is
 * driven by enter, leave and text events. Nested children are handed to their own implementation
 * classes, which return control through leaveChild. Class objects are looked up by name on first
 * use and cached in static fields, and validators share one grammar that is built when the class
 * loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModelRef;
import com.renvolin.xmlbinding.xsd.XmlFlowNode;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeSchema;
import com.renvolin.xmlbinding.xsd.XmlManagedEntity;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlFlowNodeImpl implements XmlFlowNode, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Optional: serializeElements writes displayName only when this is non-null, and the
     * unmarshaller sets it from the text of a displayName element.
     */
    protected String _DisplayName;
    protected String _Type;
    protected String _Classname;
    protected XmlManagedEntity _ManagedEntity;
    /**
     * Presence flag for _ParentID, because an int cannot be null. setParentID sets it, and so does
     * a successful parse of parentID text. serializeElements writes parentID only when this flag
     * is true, so a stored 0 is still written if it was set.
     */
    protected boolean has_ParentID;
    /**
     * Holds 0 until it is set or parsed. The getter cannot tell 0 from absent, so callers must use
     * has_ParentID for that.
     */
    protected int _ParentID;
    protected XmlFlowNodeSchema _FlowNodeSchema;
    protected String _Method;
    protected String _ModelObjectID;
    protected String _Whatis;
    protected XmlFlowModelRef _FlowModel;
    protected String _CanonicalName;
    /**
     * Built once during class initialisation and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class caches: each stays null until the first lookup through loadClass stores the result,
     * and later uses reuse the stored object.
     */
    static Class xmlFlowNodeClass;
    static Class xmlFlowNodeSchemaImplClass;
    static Class xmlFlowModelRefImplClass;
    static Class xmlManagedEntityImplClass;
    
    /**
     * Looks up the XmlFlowNode interface lazily and caches it. It does the same work as
     * getPrimaryInterface and fills the same cache.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if(xmlFlowNodeClass == null) {
            xmlFlowNodeClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowNode");
        }
        return xmlFlowNodeClass;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    public XmlManagedEntity getManagedEntity() {
        return _ManagedEntity;
    }

    public void setManagedEntity(XmlManagedEntity value) {
        _ManagedEntity = value;
    }

    public int getParentID() {
        return _ParentID;
    }

    /**
     * Setting a value also marks it present, so even setParentID(0) makes serializeElements write
     * parentID.
     */
    public void setParentID(int value) {
        _ParentID = value;
        has_ParentID = true;
    }

    public XmlFlowNodeSchema getFlowNodeSchema() {
        return _FlowNodeSchema;
    }

    public void setFlowNodeSchema(XmlFlowNodeSchema value) {
        _FlowNodeSchema = value;
    }

    public String getMethod() {
        return _Method;
    }

    public void setMethod(String value) {
        _Method = value;
    }

    public String getModelObjectID() {
        return _ModelObjectID;
    }

    public void setModelObjectID(String value) {
        _ModelObjectID = value;
    }

    public String getWhatis() {
        return _Whatis;
    }

    public void setWhatis(String value) {
        _Whatis = value;
    }

    public XmlFlowModelRef getFlowModel() {
        return _FlowModel;
    }

    public void setFlowModel(XmlFlowModelRef value) {
        _FlowModel = value;
    }

    public String getCanonicalName() {
        return _CanonicalName;
    }

    public void setCanonicalName(String value) {
        _CanonicalName = value;
    }

    /**
     * Each call returns a new Unmarshaller whose owner is this instance, so parsed values are
     * written into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the elements in this order: canonicalName, whatis and classname always; then type,
     * modelObjectID, displayName, method and parentID when present; then flowModel, flowNodeSchema
     * and managedEntity when non-null. A conversion failure while writing text goes to
     * Util.handlePrintConversionException, and the element is still closed afterwards.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Elements use the empty namespace URI. endAttributes must come before text, and here the
        // element has no attributes.
        context.startElement("", "canonicalName");
        context.endAttributes();
        try {
            context.text(_CanonicalName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "whatis");
        context.endAttributes();
        try {
            context.text(_Whatis);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "classname");
        context.endAttributes();
        try {
            context.text(_Classname);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Optional string elements are skipped when their field is null. The three elements above
        // are written without such a check.
        if (_Type!= null) {
            context.startElement("", "type");
            context.endAttributes();
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ModelObjectID!= null) {
            context.startElement("", "modelObjectID");
            context.endAttributes();
            try {
                context.text(_ModelObjectID);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DisplayName!= null) {
            context.startElement("", "displayName");
            context.endAttributes();
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Method!= null) {
            context.startElement("", "method");
            context.endAttributes();
            try {
                context.text(_Method);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Checks the presence flag rather than the value, since 0 is a legal parentID. printInt
        // gives the lexical form, so 42 becomes "42".
        if (has_ParentID) {
            context.startElement("", "parentID");
            context.endAttributes();
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInt(_ParentID));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // If the child is itself an Element, it writes its own wrapper tag, so only its content is
        // requested. Otherwise this method writes the flowModel wrapper itself and asks the child
        // for attributes before endAttributes, then for child elements.
        if (_FlowModel!= null) {
            if (_FlowModel instanceof Element) {
                context.childAsElements(((XMLSerializable) _FlowModel));
            } else {
                context.startElement("", "flowModel");
                context.childAsAttributes(((XMLSerializable) _FlowModel));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModel));
                context.endElement();
            }
        }
        // Same wrapper choice as flowModel: an Element child writes its own tag, otherwise the
        // flowNodeSchema wrapper is written here.
        if (_FlowNodeSchema!= null) {
            if (_FlowNodeSchema instanceof Element) {
                context.childAsElements(((XMLSerializable) _FlowNodeSchema));
            } else {
                context.startElement("", "flowNodeSchema");
                context.childAsAttributes(((XMLSerializable) _FlowNodeSchema));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowNodeSchema));
                context.endElement();
            }
        }
        // Same wrapper choice again, using the managedEntity tag name.
        if (_ManagedEntity!= null) {
            if (_ManagedEntity instanceof Element) {
                context.childAsElements(((XMLSerializable) _ManagedEntity));
            } else {
                context.startElement("", "managedEntity");
                context.childAsAttributes(((XMLSerializable) _ManagedEntity));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ManagedEntity));
                context.endElement();
            }
        }
    }

    /**
     * The node has no XML attributes of its own, so nothing is written here.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Shares the xmlFlowNodeClass cache with PRIMARY_INTERFACE_CLASS, so whichever runs first does
     * the lookup.
     */
    public Class getPrimaryInterface() {
        if(xmlFlowNodeClass == null) {
            xmlFlowNodeClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowNode");
        }
        return xmlFlowNodeClass;
    }

    /**
     * Returns a new validator on each call, all built over the one shared schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause.
     * Callers, including the inline cache lookups in Unmarshaller, therefore need no throws
     * clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine for one flow node. States 0–2 read canonicalName (start tag, text, end tag),
     * 3–5 read whatis, and 6–8 read classname. State 9 is the hub: any optional child may start
     * from it, and each leaf returns to it after its end tag. Example: <type>x</type> at state 9
     * enters 18, the text sets _Type and moves to 19, and the end tag goes back to 9.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------------------");
        }

        /**
         * Tells the base handler which object is being filled: the enclosing XmlFlowNodeImpl.
         */
        protected UnmarshallableObject owner() {
            return XmlFlowNodeImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the URI and local name to be the same
         * String instances as these literals, for example interned strings.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // The first three elements must come in fixed order. Any other event in these
                // states falls through to the base handler.
                case  0:
                    if (("" == ___uri)&&("canonicalName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                // From the hub, optional children are accepted in any order, and a repeated
                // element overwrites the earlier value. The order differs from the one
                // serializeElements writes.
                case  9:
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("modelObjectID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("parentID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 24;
                        return ;
                    }
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 20;
                        return ;
                    }
                    if (("" == ___uri)&&("method" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("flowNodeSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 22;
                        return ;
                    }
                    if (("" == ___uri)&&("flowModel" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return ;
                    }
                    // Any other start tag at the hub means this node's content is finished, so the
                    // parent handler takes the same event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                // Inside flowModel, a name element starts the child's content. A new
                // XmlFlowModelRefImpl takes over the events and resumes this handler at state 15
                // when it finishes.
                case  14:
                    if (("" == ___uri)&&("name" == ___local)) {
                        _FlowModel = ((XmlFlowModelRefImpl) spawnChildFromEnterElement(((xmlFlowModelRefImplClass == null)?(xmlFlowModelRefImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelRefImpl")):xmlFlowModelRefImplClass), 15, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // managedEntity content may begin with either type or idMap. Both hand over to one
                // XmlManagedEntityImpl that resumes this handler at 21.
                case  20:
                    if (("" == ___uri)&&("type" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement(((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass), 21, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("idMap" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement(((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass), 21, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // flowNodeSchema content begins with signature and is handed to
                // XmlFlowNodeSchemaImpl, which resumes this handler at 23.
                case  22:
                    if (("" == ___uri)&&("signature" == ___local)) {
                        _FlowNodeSchema = ((XmlFlowNodeSchemaImpl) spawnChildFromEnterElement(((xmlFlowNodeSchemaImplClass == null)?(xmlFlowNodeSchemaImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeSchemaImpl")):xmlFlowNodeSchemaImplClass), 23, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Start tags that are not matched, including those in text-only states such as 1, are
            // left to the base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // Each end tag pops the attributes that the matching start tag pushed, which keeps
                // the context's attribute stack balanced.
                case  2:
                    if (("" == ___uri)&&("canonicalName" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8:
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // An end tag at the hub is the parent's closing tag, so control and the event go
                // back to the parent.
                case  9:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  11:
                    if (("" == ___uri)&&("modelObjectID" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  13:
                    if (("" == ___uri)&&("displayName" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  15:
                    if (("" == ___uri)&&("flowModel" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  17:
                    if (("" == ___uri)&&("method" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  19:
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // The managedEntity end tag arriving at state 20 means the element had no
                // children. The child is still created, from this leave event, and resumes this
                // handler at 21.
                case  20:
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromLeaveElement(((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass), 21, ___uri, ___local));
                        return ;
                    }
                    break;
                case  21:
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  23:
                    if (("" == ___uri)&&("flowNodeSchema" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // Reached after the parentID text was handled, whether or not the parse succeeded.
                case  25:
                    if (("" == ___uri)&&("parentID" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * At the hub, attribute events belong to the parent, because this node takes no
         * attributes. In other states they go to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Mirrors enterAttribute: a leave event at the hub is passed back to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Each leaf state takes one text event and moves to the state that expects the end tag.
         * String fields are stored as given. Text in states not listed here is ignored. A
         * RuntimeException raised in any branch goes to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1:
                        try {
                            _CanonicalName = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4:
                        try {
                            _Whatis = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7:
                        try {
                            _Classname = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    // Text at the hub is outside this node's content, so it goes to the parent.
                    case  9:
                        revertToParentFromText(value);
                        return ;
                    case  10:
                        try {
                            _ModelObjectID = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12:
                        try {
                            _DisplayName = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                    case  16:
                        try {
                            _Method = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 17;
                        return ;
                    case  18:
                        try {
                            _Type = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 19;
                        return ;
                    // Whitespace is collapsed before parsing, so " 42 \n" becomes "42" and then
                    // 42. has_ParentID is set only if parseInt returns; on failure the flag keeps
                    // its old value and the state still moves to 25.
                    case  24:
                        try {
                            _ParentID = javax.xml.bind.DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                            has_ParentID = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 25;
                        return ;
                    default:
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A spawned child calls this when it finishes, passing the state it was given when
         * spawned. 15, 21 and 23 are the states for flowModel, managedEntity and flowNodeSchema,
         * and any other value goes to the base handler.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  23:
                    state = 23;
                    return ;
                case  21:
                    state = 21;
                    return ;
                case  15:
                    state = 15;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

}
