/*
 * Holds a flow model's text fields, child objects and four lists, and converts them to and from
 * XML through the JAXB runtime interfaces it implements. serializeElements writes four required
 * text elements in a fixed order, then each optional value that is set, then one wrapper element
 * per list item. The inner Unmarshaller is a state machine driven by an UnmarshallingContext that
 * fills the same fields: states 0 to 11 walk the four required elements in order, and state 12 is
 * a hub from which optional elements may come in any order. Child objects are built by spawning
 * their own handlers, which resume this one through leaveChild. Class objects are loaded lazily
 * through loadClass and cached in static fields, and createRawValidator builds validators from a
 * grammar loaded once at class initialization.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModel;
import com.renvolin.xmlbinding.xsd.XmlFlowModelSchema;
import com.renvolin.xmlbinding.xsd.XmlGraph;
import com.renvolin.xmlbinding.xsd.XmlManagedEntity;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One object carries both the data and its XML mapping. Each _X field pairs with an element named
 * x in both serializeElements and the Unmarshaller, so renaming an element means changing both
 * places.
 */
public class XmlFlowModelImpl implements XmlFlowModel, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each flowEdgeBaseIDMap wrapper read adds one NameValueImpl here. On output, each entry is
     * written back in list order as its own wrapper.
     */
    protected ListImpl _FlowEdgeBaseIDMap;
    /**
     * Classname, like _Date, _Name and _Whatis, is one of the four text fields that
     * serializeElements writes unconditionally and the Unmarshaller expects, in the order date,
     * name, whatis, classname.
     */
    protected String _Classname;
    protected String _Type;
    protected String _WebAppName;
    protected XmlGraph _FlowGraph;
    /**
     * Gets one NameValueImpl per flowNodeBaseIDMap wrapper, spawned when the wrapper's name child
     * starts.
     */
    protected ListImpl _FlowNodeBaseIDMap;
    protected String _Date;
    /**
     * Gets one XmlFlowNodeImpl per nodeByIDMap wrapper, spawned when its canonicalName child
     * starts.
     */
    protected ListImpl _NodeByIDMap;
    protected String _ApplicationName;
    protected XmlFlowModelSchema _FlowModelSchema;
    protected String _DeploymentID;
    protected String _ProcessClassName;
    /**
     * Gets one NameValueImpl per counters wrapper. Serialization casts each entry to
     * XMLSerializable, so anything added by hand must implement it.
     */
    protected ListImpl _Counters;
    protected String _ServiceURI;
    protected XmlManagedEntity _ManagedEntity;
    protected String _Whatis;
    protected String _Name;
    protected String _ProcessType;
    /**
     * Deserialized once, when the class is initialized, and shared by every validator that
     * createRawValidator returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
    "");
    /**
     * These static fields cache Class objects and are filled on first use through loadClass, with
     * null meaning not yet loaded. No lock is taken, so racing threads may repeat the lookup,
     * which Class.forName answers with the same class for the same loader.
     */
    static Class classXmlFlowModel;
    static Class classXmlManagedEntityImpl;
    static Class classNameValueImpl;
    static Class classXmlFlowNodeImpl;
    static Class classXmlGraphImpl;
    static Class classXmlFlowModelSchemaImpl;

    /**
     * All four lists start empty rather than null. This lets the getters hand them out directly
     * and lets serialization call size() without checks.
     */
    public XmlFlowModelImpl() {
        _FlowEdgeBaseIDMap = new ListImpl(new ArrayList());
        _FlowNodeBaseIDMap = new ListImpl(new ArrayList());
        _NodeByIDMap = new ListImpl(new ArrayList());
        _Counters = new ListImpl(new ArrayList());
    }

    /**
     * Loads the bound interface's Class on first call and caches it in classXmlFlowModel.
     * getPrimaryInterface repeats the same logic on the same field, so whichever runs first fills
     * the cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (((classXmlFlowModel == null)?(classXmlFlowModel = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModel")):classXmlFlowModel));
    }

    /**
     * Returns the field itself, not a copy. Items added or removed through it appear in the next
     * serialization and sit beside any items added by later unmarshalling.
     */
    public List getFlowEdgeBaseIDMap() {
        return _FlowEdgeBaseIDMap;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    public String getType() {
        return _Type;
    }

    public void setType(String value) {
        _Type = value;
    }

    public String getWebAppName() {
        return _WebAppName;
    }

    public void setWebAppName(String value) {
        _WebAppName = value;
    }

    public XmlGraph getFlowGraph() {
        return _FlowGraph;
    }

    /**
     * A null graph is simply left out by serializeElements. A non-null value must also implement
     * XMLSerializable, or the cast there throws ClassCastException.
     */
    public void setFlowGraph(XmlGraph value) {
        _FlowGraph = value;
    }

    public List getFlowNodeBaseIDMap() {
        return _FlowNodeBaseIDMap;
    }

    public String getDate() {
        return _Date;
    }

    public void setDate(String value) {
        _Date = value;
    }

    public List getNodeByIDMap() {
        return _NodeByIDMap;
    }

    public String getApplicationName() {
        return _ApplicationName;
    }

    public void setApplicationName(String value) {
        _ApplicationName = value;
    }

    public XmlFlowModelSchema getFlowModelSchema() {
        return _FlowModelSchema;
    }

    public void setFlowModelSchema(XmlFlowModelSchema value) {
        // The same rule as for the graph applies: null is skipped on output, and a non-null value
        // is cast to XMLSerializable.
        _FlowModelSchema = value;
    }

    public String getDeploymentID() {
        return _DeploymentID;
    }

    public void setDeploymentID(String value) {
        _DeploymentID = value;
    }

    public String getProcessClassName() {
        return _ProcessClassName;
    }

    public void setProcessClassName(String value) {
        _ProcessClassName = value;
    }

    public List getCounters() {
        return _Counters;
    }

    public String getServiceURI() {
        return _ServiceURI;
    }

    public void setServiceURI(String value) {
        _ServiceURI = value;
    }

    public XmlManagedEntity getManagedEntity() {
        return _ManagedEntity;
    }

    public void setManagedEntity(XmlManagedEntity value) {
        _ManagedEntity = value;
    }

    public String getWhatis() {
        return _Whatis;
    }

    public void setWhatis(String value) {
        _Whatis = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getProcessType() {
        return _ProcessType;
    }

    public void setProcessType(String value) {
        _ProcessType = value;
    }

    /**
     * Each call makes a new handler bound to this instance, so parsed values land in this object's
     * fields. No shown code clears the lists first, so unmarshalling into a used object appends to
     * them.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the content in a fixed order: date, name, whatis, classname; then type,
     * flowModelSchema, managedEntity, the nodeByIDMap items, flowGraph and six optional text
     * elements; finally the flowNodeBaseIDMap, flowEdgeBaseIDMap and counters items. Only the
     * first four must keep their relative order for the Unmarshaller to read the result back,
     * since state 12 accepts the rest in any order.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each list gets an index and a length read once up front. The loops below stop when the
        // index reaches that length, so a list must not change size while this runs.
        int idx_FlowEdgeBaseIDMap = 0;
        int len_FlowEdgeBaseIDMap = _FlowEdgeBaseIDMap.size();
        int idx_FlowNodeBaseIDMap = 0;
        int len_FlowNodeBaseIDMap = _FlowNodeBaseIDMap.size();
        int idx_NodeByIDMap = 0;
        int len_NodeByIDMap = _NodeByIDMap.size();
        int idx_Counters = 0;
        int len_Counters = _Counters.size();
        
        // The required elements are written whether or not the field is set, matching Unmarshaller
        // states 0 to 11, which expect them before any optional element. Each follows the same
        // sequence: start, endAttributes (no attributes), text, end.
        context.startElement("", "date");
        context.endAttributes();
        
        // A failure while writing the value is passed to Util.handlePrintConversionException
        // together with this object and the context, instead of escaping from the block.
        try {
            context.text(_Date);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "name");
        context.endAttributes();
        
        try {
            context.text(_Name);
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
        // From here on, text elements are written only when their field is non-null. An unset
        // optional value yields no element at all rather than an empty one.
        if (_Type != null) {
            context.startElement("", "type");
            context.endAttributes();
            
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_FlowModelSchema != null) {
            // A child that is a javax.xml.bind.Element writes its own tags, so only its content is
            // requested. Any other child is wrapped in flowModelSchema: its attributes come first
            // through childAsAttributes, endAttributes closes the start tag, then its elements
            // follow.
            if (_FlowModelSchema instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FlowModelSchema));
            } else {
                context.startElement("", "flowModelSchema");
                context.childAsAttributes(((XMLSerializable) _FlowModelSchema));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModelSchema));
                context.endElement();
            }
        }
        if (_ManagedEntity != null) {
            // Same wrapping rule as for flowModelSchema, with managedEntity as the wrapper name.
            if (_ManagedEntity instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _ManagedEntity));
            } else {
                context.startElement("", "managedEntity");
                context.childAsAttributes(((XMLSerializable) _ManagedEntity));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ManagedEntity));
                context.endElement();
            }
        }
        // Emits one wrapper per item, never one wrapper around the whole list, which matches the
        // Unmarshaller's one-child-per-wrapper states 21 and 22. With two plain items, the loop
        // runs twice: index 0, then index 1, and stops at 2.
        while (idx_NodeByIDMap!= len_NodeByIDMap) {
            if (_NodeByIDMap.get(idx_NodeByIDMap) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _NodeByIDMap.get(idx_NodeByIDMap ++)));
            } else {
                context.startElement("", "nodeByIDMap");
                // idx is a throwaway copy used only for the attributes call. This way the same
                // item feeds both childAsAttributes and childAsElements, while idx_NodeByIDMap
                // advances exactly once per item.
                int idx = (idx_NodeByIDMap);
                context.childAsAttributes(((XMLSerializable) _NodeByIDMap.get(idx ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _NodeByIDMap.get(idx_NodeByIDMap ++)));
                context.endElement();
            }
        }
        if (_FlowGraph!= null) {
            // The graph follows the nodeByIDMap items in the output. The Unmarshaller does not
            // depend on that placement, but tools comparing documents would see it.
            if (_FlowGraph instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FlowGraph));
            } else {
                context.startElement("", "flowGraph");
                context.childAsAttributes(((XMLSerializable) _FlowGraph));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowGraph));
                context.endElement();
            }
        }
        // The six optional text elements follow the null-skip pattern of type, in the order
        // applicationName, processClassName, webAppName, serviceURI, deploymentID, processType.
        if (_ApplicationName!= null) {
            context.startElement("", "applicationName");
            context.endAttributes();
            
            try {
                context.text(_ApplicationName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ProcessClassName!= null) {
            context.startElement("", "processClassName");
            context.endAttributes();
            
            try {
                context.text(_ProcessClassName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_WebAppName!= null) {
            context.startElement("", "webAppName");
            context.endAttributes();
            
            try {
                context.text(_WebAppName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ServiceURI!= null) {
            context.startElement("", "serviceURI");
            context.endAttributes();
            
            try {
                context.text(_ServiceURI);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_DeploymentID!= null) {
            context.startElement("", "deploymentID");
            context.endAttributes();
            
            try {
                context.text(_DeploymentID);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ProcessType!= null) {
            context.startElement("", "processType");
            context.endAttributes();
            
            try {
                context.text(_ProcessType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Same per-item wrapping and index handling as for nodeByIDMap, using the
        // flowNodeBaseIDMap wrapper name.
        while (idx_FlowNodeBaseIDMap!= len_FlowNodeBaseIDMap) {
            if (_FlowNodeBaseIDMap.get(idx_FlowNodeBaseIDMap) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FlowNodeBaseIDMap.get(idx_FlowNodeBaseIDMap ++)));
            } else {
                context.startElement("", "flowNodeBaseIDMap");
                int idx = (idx_FlowNodeBaseIDMap);
                context.childAsAttributes(((XMLSerializable) _FlowNodeBaseIDMap.get(idx ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowNodeBaseIDMap.get(idx_FlowNodeBaseIDMap ++)));
                context.endElement();
            }
        }
        // Same loop shape as above, using flowEdgeBaseIDMap wrappers.
        while (idx_FlowEdgeBaseIDMap!= len_FlowEdgeBaseIDMap) {
            if (_FlowEdgeBaseIDMap.get(idx_FlowEdgeBaseIDMap) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _FlowEdgeBaseIDMap.get(idx_FlowEdgeBaseIDMap ++)));
            } else {
                context.startElement("", "flowEdgeBaseIDMap");
                int idx = (idx_FlowEdgeBaseIDMap);
                context.childAsAttributes(((XMLSerializable) _FlowEdgeBaseIDMap.get(idx ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowEdgeBaseIDMap.get(idx_FlowEdgeBaseIDMap ++)));
                context.endElement();
            }
        }
        // Counters are written last. Each entry gets its own counters wrapper unless it is a
        // javax.xml.bind.Element.
        while (idx_Counters!= len_Counters) {
            if (_Counters.get(idx_Counters) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _Counters.get(idx_Counters ++)));
            } else {
                context.startElement("", "counters");
                int idx = (idx_Counters);
                context.childAsAttributes(((XMLSerializable) _Counters.get(idx ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Counters.get(idx_Counters ++)));
                context.endElement();
            }
        }
    }

    /**
     * Emits no attributes for this object; the context is not written to.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_FlowEdgeBaseIDMap = 0;
        int len_FlowEdgeBaseIDMap = _FlowEdgeBaseIDMap.size();
        int idx_FlowNodeBaseIDMap = 0;
        int len_FlowNodeBaseIDMap = _FlowNodeBaseIDMap.size();
        int idx_NodeByIDMap = 0;
        int len_NodeByIDMap = _NodeByIDMap.size();
        int idx_Counters = 0;
        int len_Counters = _Counters.size();
    }

    /**
     * Like serializeAttributes, this writes nothing to the context.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_FlowEdgeBaseIDMap = 0;
        int len_FlowEdgeBaseIDMap = _FlowEdgeBaseIDMap.size();
        int idx_FlowNodeBaseIDMap = 0;
        int len_FlowNodeBaseIDMap = _FlowNodeBaseIDMap.size();
        int idx_NodeByIDMap = 0;
        int len_NodeByIDMap = _NodeByIDMap.size();
        int idx_Counters = 0;
        int len_Counters = _Counters.size();
    }

    /**
     * Shares classXmlFlowModel with PRIMARY_INTERFACE_CLASS, so both return the same cached Class.
     */
    public Class getPrimaryInterface() {
        return (((classXmlFlowModel == null)?(classXmlFlowModel = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModel")):classXmlFlowModel));
    }

    /**
     * Returns a new REDocumentDeclaration on every call, each built over the one static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves classes for the lazy caches and unmarshaller spawns through Class.forName.
     */
    static Class loadClass(String className)
        
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Rethrows as NoClassDefFoundError with the original exception as its cause. Because
            // that is an Error, callers need no throws clause, and the missing class's details
            // survive in the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Drives unmarshalling of one XmlFlowModelImpl through the inherited int state. Even states in
     * the chains below generally wait for a closing tag and odd ones for text or a child. The
     * state passed with each spawned child is where leaveChild resumes once that child is done.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The context is held by the ContentHandlerEx superclass and used below as context.
            // The string argument is passed along unchanged.
            super(context, "-----------------------------------------");
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return XmlFlowModelImpl.this;
        }

        /**
         * Opening tags move the state forward. Each accepted element pushes its attributes, so the
         * matching leaveElement case can pop them and keep the context's attribute stack balanced.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // States 0, 3, 6 and 9 each accept only one required element, so date, name,
                // whatis and classname must arrive in that order. For example: 0 -> 1 on date,
                // text -> 2, close -> 3.
                case  0 :
                    if (("" == ___uri)&&("date" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                // State 12 is the hub. Each optional element branches to its own states and comes
                // back to 12 when it closes. A repeated single-valued element such as type
                // overwrites the earlier value, while repeated list wrappers append.
                case  12 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return ;
                    }
                    if (("" == ___uri)&&("applicationName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 25;
                        return ;
                    }
                    if (("" == ___uri)&&("flowNodeBaseIDMap" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 23;
                        return ;
                    }
                    if (("" == ___uri)&&("webAppName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 31;
                        return ;
                    }
                    if (("" == ___uri)&&("counters" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 33;
                        return ;
                    }
                    if (("" == ___uri)&&("flowModelSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 35;
                        return ;
                    }
                    if (("" == ___uri)&&("processClassName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 39;
                        return ;
                    }
                    if (("" == ___uri)&&("deploymentID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("flowGraph" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 19;
                        return ;
                    }
                    if (("" == ___uri)&&("serviceURI" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 37;
                        return ;
                    }
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 17;
                        return ;
                    }
                    if (("" == ___uri)&&("processType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 29;
                        return ;
                    }
                    if (("" == ___uri)&&("flowEdgeBaseIDMap" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 27;
                        return ;
                    }
                    if (("" == ___uri)&&("nodeByIDMap" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 21;
                        return ;
                    }
                    // Any other element at 12 means this object's content is over, so the event is
                    // handed back to the parent handler instead of being rejected here.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  17 :
                    // Inside managedEntity, a type or idMap start is handed to a new
                    // XmlManagedEntityImpl handler. That handler receives this same event and
                    // resumes this one at state 18.
                    if (("" == ___uri)&&("type" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement(((classXmlManagedEntityImpl == null)?(classXmlManagedEntityImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):classXmlManagedEntityImpl), (18), ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("idMap" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement(((classXmlManagedEntityImpl == null)?(classXmlManagedEntityImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):classXmlManagedEntityImpl), (18), ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  19 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The graph child is started by its name element and returns at state 20,
                        // where only the closing flowGraph is handled here.
                        _FlowGraph = ((XmlGraphImpl) spawnChildFromEnterElement(((classXmlGraphImpl == null)?(classXmlGraphImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlGraphImpl")):classXmlGraphImpl), (20), ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  21 :
                    if (("" == ___uri)&&("canonicalName" == ___local)) {
                        // Each canonicalName starts one XmlFlowNodeImpl, which is appended to the
                        // list. After it returns at 22, the only event this class handles is the
                        // closing nodeByIDMap, so each wrapper yields one node.
                        _NodeByIDMap.add(((XmlFlowNodeImpl) spawnChildFromEnterElement(((classXmlFlowNodeImpl == null)?(classXmlFlowNodeImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeImpl")):classXmlFlowNodeImpl), (22), ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  23 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The name child starts one NameValueImpl and returns at 24. States 27 ->
                        // 28 and 33 -> 34 below do the same for flowEdgeBaseIDMap and counters.
                        _FlowNodeBaseIDMap.add(((NameValueImpl) spawnChildFromEnterElement(((classNameValueImpl == null)?(classNameValueImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")):classNameValueImpl), (24), ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  27 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _FlowEdgeBaseIDMap.add(((NameValueImpl) spawnChildFromEnterElement(((classNameValueImpl == null)?(classNameValueImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")):classNameValueImpl), (28), ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  33 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Counters.add(((NameValueImpl) spawnChildFromEnterElement(((classNameValueImpl == null)?(classNameValueImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")):classNameValueImpl), (34), ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  35 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The name element starts the XmlFlowModelSchemaImpl child, which returns
                        // at state 36.
                        _FlowModelSchema = ((XmlFlowModelSchemaImpl) spawnChildFromEnterElement(((classXmlFlowModelSchemaImpl == null)?(classXmlFlowModelSchemaImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowModelSchemaImpl")):classXmlFlowModelSchemaImpl), (36), ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Any opening tag not matched above, in any state except 12, goes to the
            // ContentHandlerEx superclass.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closing tags pop the attributes pushed by the matching enterElement case. Each one moves
         * either to the next required element or back to the hub at 12.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // The required chain advances on each close: 2 -> 3, 5 -> 6, 8 -> 9, and 11 -> 12,
                // which opens the hub.
                case  2 :
                    if (("" == ___uri)&&("date" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  12 :
                    // A closing tag at 12 belongs to an enclosing element, so this object is done
                    // and the event goes back to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                // Optional text elements close from the state one above their text state, for
                // example 13 -> 14 for deploymentID, and then return to 12.
                case  14 :
                    if (("" == ___uri)&&("deploymentID" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  16 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  17 :
                    // A managedEntity that closes while still at 17, with no type or idMap child,
                    // still spawns an XmlManagedEntityImpl. That child is handed this leave event
                    // and set to resume at 18, so the field is never left unset by an empty
                    // wrapper.
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromLeaveElement(((classXmlManagedEntityImpl == null)?(classXmlManagedEntityImpl = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):classXmlManagedEntityImpl), (18), ___uri, ___local));
                        return ;
                    }
                    break;
                case  18 :
                    // Reached through leaveChild(18) once the managed entity's handler finishes.
                    // The closing managedEntity then returns to 12.
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  20 :
                    if (("" == ___uri)&&("flowGraph" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  22 :
                    if (("" == ___uri)&&("nodeByIDMap" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  24 :
                    if (("" == ___uri)&&("flowNodeBaseIDMap" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  26 :
                    if (("" == ___uri)&&("applicationName" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  28 :
                    if (("" == ___uri)&&("flowEdgeBaseIDMap" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  30 :
                    if (("" == ___uri)&&("processType" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  32 :
                    if (("" == ___uri)&&("webAppName" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  34 :
                    if (("" == ___uri)&&("counters" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  36 :
                    if (("" == ___uri)&&("flowModelSchema" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  38 :
                    if (("" == ___uri)&&("serviceURI" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  40 :
                    if (("" == ___uri)&&("processClassName" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
            }
            // Unmatched closing tags in any state except 12 go to the superclass.
            super.leaveElement(___uri, ___local);
        }

        /**
         * This object takes no attributes of its own. At 12, an attribute event belongs to the
         * parent and is reverted; in all other states it is left to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores character data into the field picked by the current state and moves to the state
         * that waits for the closing tag.
         */
        public void text(String value)
            throws UnreportedException
        {
            // The outer catch sends any RuntimeException raised inside the switch to
            // handleUnexpectedTextException, along with the offending text.
            try {
                switch (state) {
                    // The inner try sends conversion failures to handleParseConversionException.
                    // The state then advances whatever happened, for example 1 -> 2 after date.
                    case  1 :
                        try {
                            _Date = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7 :
                        try {
                            _Whatis = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  10 :
                        try {
                            _Classname = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12 :
                        // Text seen at the hub belongs to the parent, so control is reverted with
                        // the text.
                        revertToParentFromText(value);
                        return ;
                    // Each optional text state, 13, 15, 25, 29, 31, 37 and 39, stores its value
                    // and moves up by one, to the state whose leaveElement case expects its
                    // closing tag.
                    case  13 :
                        try {
                            _DeploymentID = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  15 :
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return ;
                    case  25 :
                        try {
                            _ApplicationName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 26;
                        return ;
                    case  29 :
                        try {
                            _ProcessType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 30;
                        return ;
                    case  31 :
                        try {
                            _WebAppName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 32;
                        return ;
                    case  37 :
                        try {
                            _ServiceURI = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 38;
                        return ;
                    case  39 :
                        try {
                            _ProcessClassName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 40;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A finished child calls back with the state it was given at spawn. The seven return
         * states listed here are restored so that the next leaveElement can close the wrapper; any
         * other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  36 :
                    state = 36;
                    return ;
                case  34 :
                    state = 34;
                    return ;
                case  28 :
                    state = 28;
                    return ;
                case  24 :
                    state = 24;
                    return ;
                case  22 :
                    state = 22;
                    return ;
                case  18 :
                    state = 18;
                    return ;
                case  20 :
                    state = 20;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
