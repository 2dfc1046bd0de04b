/*
 * Binds an XML graph vertex to a Java object. Getters and setters hold its text fields and its
 * flow-node, managed-entity and edge children, serializeElements writes them out, and the inner
 * Unmarshaller rebuilds them from parse events. Unmarshalling is a state machine over the
 * inherited int state: states 0 to 8 demand name, type and classname in that order, then state 9
 * loops, accepting optional children in any order and returning to 9 after each closes. Child
 * objects get their own handlers, which report back through leaveChild with the state chosen when
 * they were spawned. createRawValidator supplies an MSV verifier built from the grammar held in
 * schemaFragment.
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One object serves the binding interface and the runtime's unmarshalling, serialization and
 * validation contracts. The fields are protected, so the inner Unmarshaller writes parsed values
 * into them directly.
 */
public class XmlGraphVertexImpl implements com.renvolin.xmlbinding.xsd.XmlGraphVertex, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    /**
     * Plain text fields. serializeElements always writes name, type and classname, but writes the
     * mvo fields only when they are non-null.
     */
    protected String _Classname;
    protected String _Type;
    /**
     * Incoming edges. The list is created here and getIncoming hands it out as is, so callers add
     * and remove edges on it directly. The unmarshaller appends one XmlEdgeImpl for each incoming
     * element it reads.
     */
    protected ListImpl _Incoming = new ListImpl (new ArrayList());
    /**
     * Optional child objects. A null value means the matching element is left out on output.
     */
    protected com.renvolin.xmlbinding.xsd.XmlFlowNode _FlowNode;
    protected com.renvolin.xmlbinding.xsd.XmlManagedEntity _ManagedEntity;
    /**
     * Outgoing edges, handled in the same way as _Incoming.
     */
    protected ListImpl _Outgoing = new ListImpl (new ArrayList());
    protected String _MvoType;
    protected String _MvoClassname;
    protected String _Name;
    protected String _MvoName;
    /**
     * Grammar that createRawValidator wraps. It is built once while the class initializes, so any
     * exception thrown here surfaces as an initialization error of this class.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
            "");
    /**
     * Loads the XmlGraphVertex interface on the first call and caches it in the static
     * xmlGraphVertexClass. Later calls return the cached Class.
     */
    static private Class PRIMARY_INTERFACE_CLASS(){
        return (xmlGraphVertexClass == null)?(xmlGraphVertexClass = loadClass("com.renvolin.xmlbinding.xsd.XmlGraphVertex")):xmlGraphVertexClass;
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

    /**
     * Returns the live list, not a copy. There is no setter, so the edges change only by mutating
     * this list.
     */
    public List getIncoming() {
        return _Incoming;
    }

    public com.renvolin.xmlbinding.xsd.XmlFlowNode getFlowNode() {
        return _FlowNode;
    }

    public void setFlowNode(com.renvolin.xmlbinding.xsd.XmlFlowNode value) {
        _FlowNode = value;
    }

    public com.renvolin.xmlbinding.xsd.XmlManagedEntity getManagedEntity() {
        return _ManagedEntity;
    }

    public void setManagedEntity(com.renvolin.xmlbinding.xsd.XmlManagedEntity value) {
        _ManagedEntity = value;
    }

    public List getOutgoing() {
        return _Outgoing;
    }

    public String getMvoType() {
        return _MvoType;
    }

    public void setMvoType(String value) {
        _MvoType = value;
    }

    public String getMvoClassname() {
        return _MvoClassname;
    }

    public void setMvoClassname(String value) {
        _MvoClassname = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getMvoName() {
        return _MvoName;
    }

    public void setMvoName(String value) {
        _MvoName = value;
    }

    /**
     * Each call returns a new inner handler that writes parsed values straight into this object's
     * fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (new Unmarshaller(context));
    }

    /**
     * Uses the same cached lookup as getPrimaryInterface.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the children in a fixed order: name, type, classname, then flowNode, mvoClassname,
     * managedEntity, mvoName and mvoType if present, then every outgoing edge and last every
     * incoming edge.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        // idx and len walk _Incoming, and idx2 and len2 walk _Outgoing. Both sizes are read once
        // here, so neither list may change while serialization runs.
        int idx = 0;
        int len = _Incoming.size();
        int idx2 = 0;
        int len2 = _Outgoing.size();
        // start serializing element <name>
        context.startElement("","name");
        // child serialization
        context.endAttributes();
        // A failure while printing a value goes to Util.handlePrintConversionException instead of
        // ending the write here.
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        // end of <name>
        context.endElement();
        // start serializing element <type>
        context.startElement("","type");
        // child serialization
        context.endAttributes();
        try {
            context.text(_Type);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        // end of <type>
        context.endElement();
        // start serializing element <classname>
        context.startElement("","classname");
        // child serialization
        context.endAttributes();
        try {
            context.text(_Classname);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        // end of <classname>
        context.endElement();
        // A child that is itself a javax.xml.bind.Element writes its own tag, so only its content
        // is requested. Otherwise this method wraps the child in flowNode, passing the child's
        // attributes before endAttributes and its content after it.
        if (_FlowNode!= null) {
            if ((_FlowNode instanceof javax.xml.bind.Element)) {
                // child serialization
                context.childAsElements((XMLSerializable) _FlowNode);
            } else {
                // start serializing element <flowNode>
                context.startElement("","flowNode");
                // child serialization
                context.childAsAttributes((XMLSerializable) _FlowNode);
                // endAttributes must come after childAsAttributes and before childAsElements,
                // because attributes can only go into the start tag that is still open.
                context.endAttributes();
                context.childAsElements((XMLSerializable) _FlowNode);
                // end of <flowNode>
                context.endElement();
            }
        }
        // Optional text fields are skipped when null. By contrast, the required name, type and
        // classname above are written even when their fields are null.
        if (_MvoClassname!= null) {
            // start serializing element <mvoClassname>
            context.startElement("","mvoClassname");
            // child serialization
            context.endAttributes();
            try {
                context.text(_MvoClassname);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // end of <mvoClassname>
            context.endElement();
        }
        // Uses the same Element-or-wrapper choice as flowNode, with managedEntity as the wrapper
        // tag.
        if (_ManagedEntity!= null) {
            if ((_ManagedEntity instanceof javax.xml.bind.Element)) {
                // child serialization
                context.childAsElements((XMLSerializable) _ManagedEntity);
            } else {
                // start serializing element <managedEntity>
                context.startElement("","managedEntity");
                // child serialization
                context.childAsAttributes((XMLSerializable) _ManagedEntity);
                context.endAttributes();
                context.childAsElements((XMLSerializable) _ManagedEntity);
                // end of <managedEntity>
                context.endElement();
            }
        }
        // mvoName and mvoType follow the same null check as mvoClassname.
        if (_MvoName!= null) {
            // start serializing element <>
            context.startElement("","mvoName");
            // child serialization
            context.endAttributes();
            try {
                context.text(_MvoName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // end of <>
            context.endElement();
        }
        if (_MvoType!= null) {
            // start serializing element <>
            context.startElement("","mvoType");
            // child serialization
            context.endAttributes();
            try {
                context.text(_MvoType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // end of <>
            context.endElement();
        }
        // Outgoing edges are written before incoming ones, although the unmarshaller also accepts
        // the two interleaved.
        while (idx2!= len2) {
            if ((_Outgoing.get(idx2) instanceof javax.xml.bind.Element)) {
                // child serialization
                context.childAsElements((XMLSerializable) _Outgoing.get(idx2 ++));
            } else {
                // start serializing element <outgoing>
                context.startElement("","outgoing");
                // child serialization
                int idx_7 = idx2;
                // idx_7 is a copy, so the attribute pass reads the same item without moving idx2.
                // For example, with idx2 = 0 both passes read item 0, and only the childAsElements
                // call advances idx2 to 1.
                context.childAsAttributes((XMLSerializable) _Outgoing.get(idx_7 ++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Outgoing.get(idx2 ++));
                // end of <outgoing>
                context.endElement();
            }
        }
        // Uses the same loop shape as the outgoing edges, with incoming as the wrapper tag.
        while (idx!= len) {
            if ((_Incoming.get(idx) instanceof javax.xml.bind.Element)) {
                // child serialization
                context.childAsElements((XMLSerializable) _Incoming.get(idx ++));
            } else {
                // start serializing element <incoming>
                context.startElement("","incoming");
                // child serialization
                int idx_9 = idx;
                // idx_9 keeps idx unchanged during the attribute pass, so each edge is read twice
                // but counted once.
                context.childAsAttributes((XMLSerializable) _Incoming.get(idx_9 ++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Incoming.get(idx ++));
                // end of <incoming>
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes, because all of the vertex's data is carried by the child elements
     * written in serializeElements.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Incoming.size();
        int idx2 = 0;
        int len2 = _Outgoing.size();
    }

    /**
     * Has no attribute bodies to write, for the same reason as serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Incoming.size();
        int idx2 = 0;
        int len2 = _Outgoing.size();
    }

    /**
     * Uses the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cached static field.
     */
    public Class getPrimaryInterface() {
        return (xmlGraphVertexClass == null)?(xmlGraphVertexClass = loadClass("com.renvolin.xmlbinding.xsd.XmlGraphVertex")):xmlGraphVertexClass;
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new REDocumentDeclaration, the
     * verifier that MSV builds on regular expressions.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The unmarshalling context drives this handler. Each callback switches on the inherited state
     * and does one of three things: it consumes the event, spawns a child handler, or hands the
     * event back to the parent or to the superclass.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------------");
        }

        /**
         * Gives the superclass access to the vertex being filled.
         */
        protected UnmarshallableObject owner() {
            return XmlGraphVertexImpl.this;
        }

        /**
         * Element names are compared with ==, which matches only when the context supplies
         * interned strings equal to these literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                // State 9 is reached after classname closes. Each optional element pushes its
                // attributes and moves to the state that waits for its text or child. Any other
                // element means the vertex's content is over, so control reverts to the parent
                // handler.
                case  9 :
                    if (("" == ___uri)&&("mvoClassname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 18;
                        return ;
                    }
                    if (("" == ___uri)&&("incoming" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("mvoType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    if (("" == ___uri)&&("flowNode" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 20;
                        return ;
                    }
                    if (("" == ___uri)&&("mvoName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("outgoing" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 22;
                        return ;
                    }
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                // Inside managedEntity, the first child element, type or idMap, spawns an
                // XmlManagedEntityImpl handler, which receives this same start event. When that
                // handler finishes, it calls leaveChild(11).
                case  10 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass, 11, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("idMap" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromEnterElement((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass, 11, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // This is the start state, and name must be the first child. Anything else falls
                // through to the superclass.
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                // canonicalName opens a flow node's content, so the XmlFlowNodeImpl handler takes
                // over here and later returns through leaveChild(21).
                case  20 :
                    if (("" == ___uri)&&("canonicalName" == ___local)) {
                        _FlowNode = ((XmlFlowNodeImpl) spawnChildFromEnterElement((xmlFlowNodeImplClass == null)?(xmlFlowNodeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeImpl")):xmlFlowNodeImplClass, 21, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                // Each incoming element yields one new XmlEdgeImpl, appended to _Incoming as soon
                // as its sourceName opens. leaveChild(17) then waits for the closing incoming tag.
                case  16 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        _Incoming.add(((XmlEdgeImpl) spawnChildFromEnterElement((xmlEdgeImplClass == null)?(xmlEdgeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlEdgeImpl")):xmlEdgeImplClass, 17, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                // Works like incoming, but appends to _Outgoing and resumes at state 23.
                case  22 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        _Outgoing.add(((XmlEdgeImpl) spawnChildFromEnterElement((xmlEdgeImplClass == null)?(xmlEdgeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlEdgeImpl")):xmlEdgeImplClass, 23, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                // States 3 and 6 enforce the fixed order: type comes after name, and classname
                // comes after type.
                case  3 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
            }
            // Events that this state does not expect go to the superclass, which decides how to
            // treat them.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                // At state 9 no child is open, so the end tag belongs to an enclosing element and
                // the event goes back to the parent.
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                // An empty managedEntity, which closes before any type or idMap, still creates an
                // XmlManagedEntityImpl from the end tag. _ManagedEntity is therefore non-null
                // afterwards, and 11 is the state to resume in.
                case  10 :
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        _ManagedEntity = ((XmlManagedEntityImpl) spawnChildFromLeaveElement((xmlManagedEntityImplClass == null)?(xmlManagedEntityImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlManagedEntityImpl")):xmlManagedEntityImplClass, 11, ___uri, ___local));
                        return ;
                    }
                    break;
                // Each pop pairs with the push done when the element opened, which keeps the
                // context's attribute stack balanced. For example, name pushes going from 0 to 1,
                // takes its text going from 1 to 2, and pops going from 2 to 3.
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                // Closing any optional child returns to hub state 9, so those children may appear
                // in any order and may repeat. A repeated text field keeps the last value read.
                case  11 :
                    if (("" == ___uri)&&("managedEntity" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  13 :
                    if (("" == ___uri)&&("mvoName" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  15 :
                    if (("" == ___uri)&&("mvoType" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  17 :
                    if (("" == ___uri)&&("incoming" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  19 :
                    if (("" == ___uri)&&("mvoClassname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  21 :
                    if (("" == ___uri)&&("flowNode" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  23 :
                    if (("" == ___uri)&&("outgoing" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                // Closing classname completes the required part of the content and enters hub
                // state 9.
                case  8 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes are handled here only at state 9, where they go back to the parent. In every
         * other state the superclass decides.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Mirrors enterAttribute: only state 9 hands the event back to the parent.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each text state stores the raw string without conversion and advances one state to wait
         * for the closing tag. Text arriving in a state not listed here is neither stored nor
         * passed on.
         */
        public void text(String value)
                throws UnreportedException
        {
            try {
                switch (state) {
                    // At state 9 the text belongs to an enclosing element, so the event goes back
                    // to the parent.
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    case  12 :
                        try {
                            _MvoName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // A second text call inside the same mvoName element arrives in state 13,
                        // which is not listed, so only the first call's value is kept.
                        state = 13;
                        return ;
                    case  18 :
                        try {
                            _MvoClassname = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 19;
                        return ;
                    case  7 :
                        try {
                            _Classname = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  14 :
                        try {
                            _MvoType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return ;
                    case  4 :
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  1 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The same one-step advance applies to every text state, for example from
                        // 1 to 2 for name, so that leaveElement can match the closing tag.
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception raised while handling the text is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child handler finishes, with the state given when it was spawned.
         * States 11, 17, 21 and 23 wait for the closing managedEntity, incoming, flowNode and
         * outgoing tags, and any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
                throws UnreportedException
        {
            switch (nextState) {
                case  11 :
                    state = 11;
                    return ;
                case  17 :
                    state = 17;
                    return ;
                case  21 :
                    state = 21;
                    return ;
                case  23 :
                    state = 23;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

    /**
     * Class caches shared by all instances. Each one is set on first use through loadClass and
     * reused after that.
     */
    static Class xmlGraphVertexClass;
    static Class xmlEdgeImplClass;
    static Class xmlManagedEntityImplClass;
    static Class xmlFlowNodeImplClass;

    /**
     * Turns ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
     * cause. Callers therefore need no checked handling, and a missing class ends the operation
     * with an Error.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
