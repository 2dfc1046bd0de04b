/*
 * Binds a flow-graph vertex to XML: the name, whatis, classname and optional type strings, an
 * optional flow node, and lists of outgoing and incoming edges. serializeElements writes these as
 * child elements in a fixed order. The inner Unmarshaller rebuilds them from SAX-style events
 * through a numbered state machine, hands each nested edge or flow node to a child handler, and
 * resumes when that child finishes. The unmarshaller writes straight into the fields of its
 * enclosing instance, so the two share state. Class objects are loaded lazily by name and cached
 * in static fields, and createRawValidator checks instances against a grammar built once for the
 * class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowNode;
import com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex;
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

public class XmlFlowNodeGraphVertexImpl implements XmlFlowNodeGraphVertex, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional. It is written only when non-null, unlike the name, whatis and classname fields,
     * which are always written.
     */
    protected String _Type;
    protected String _Classname;
    /**
     * Created empty in the constructor and never reassigned here, so getIncoming never returns
     * null. The unmarshaller appends edges to it, and serializeElements reads it in list order.
     */
    protected ListImpl _Incoming;
    /**
     * Null means there is no flowNode element, and serialization then skips it.
     */
    protected XmlFlowNode _FlowNode;
    /**
     * Same contract as _Incoming, but for edges read from and written to outgoing elements.
     */
    protected ListImpl _Outgoing;
    protected String _Whatis;
    protected String _Name;
    /**
     * Shared by every instance. createRawValidator wraps it in a new declaration on each call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * These three Class caches are filled on first use through loadClass and reused afterwards.
     */
    static Class primaryInterfaceClassCache;
    static Class xmlEdgeImplClass;
    static Class xmlFlowNodeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        // If the load fails, loadClass throws before the assignment, so the cache stays null and
        // the next call tries again.
        return ((primaryInterfaceClassCache == null)?(primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex")):primaryInterfaceClassCache);
    }

    /**
     * Each object owns its two lists from the start. There are no setters for them, so callers
     * change the edges through the lists returned by the getters.
     */
    public XmlFlowNodeGraphVertexImpl() {
        this._Incoming = new ListImpl(new ArrayList());
        this._Outgoing = new ListImpl(new ArrayList());
    }

    public String getType() {
        return this._Type;
    }

    public void setType(String value) {
        this._Type = value;
    }

    public String getClassname() {
        return this._Classname;
    }

    public void setClassname(String value) {
        this._Classname = value;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show up in the next
     * serialization.
     */
    public List getIncoming() {
        return this._Incoming;
    }

    public XmlFlowNode getFlowNode() {
        return this._FlowNode;
    }

    public void setFlowNode(XmlFlowNode value) {
        this._FlowNode = value;
    }

    public List getOutgoing() {
        return this._Outgoing;
    }

    public String getWhatis() {
        return this._Whatis;
    }

    public void setWhatis(String value) {
        this._Whatis = value;
    }

    public String getName() {
        return this._Name;
    }

    public void setName(String value) {
        this._Name = value;
    }

    /**
     * The handler is an inner instance, so it fills this very object rather than creating a new
     * vertex.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return this.new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes name, whatis and classname, then type if set, then the flow node, then every outgoing
     * edge, then every incoming edge.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Both sizes are read before anything is written, so the loops below walk exactly the
        // items present at this point.
        int idx_1 = 0;
        int len_1 = this._Incoming.size();
        int idx_2 = 0;
        int len_2 = this._Outgoing.size();
        // The three leading elements are written unconditionally and in the same order the
        // unmarshaller requires them.
        context.startElement("", "name");
        context.endAttributes();
        try {
            context.text(this._Name);
        } catch (Exception e) {
            // A conversion failure is handed to the helper with this object as its source instead
            // of escaping the method.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "whatis");
        context.endAttributes();
        try {
            context.text(this._Whatis);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "classname");
        context.endAttributes();
        try {
            context.text(this._Classname);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // The unmarshaller accepts type only after classname, which matches its position here.
        if (this._Type!= null) {
            context.startElement("", "type");
            context.endAttributes();
            try {
                context.text(this._Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (this._FlowNode!= null) {
            // An Element child writes its own enclosing tag, so no flowNode wrapper is added. Any
            // other value gets a wrapper whose attributes must be finished by endAttributes before
            // its child content is written.
            if (this._FlowNode instanceof Element) {
                context.childAsElements(((XMLSerializable) this._FlowNode));
            } else {
                context.startElement("", "flowNode");
                context.childAsAttributes(((XMLSerializable) this._FlowNode));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._FlowNode));
                context.endElement();
            }
        }
        // Each branch advances idx_2 exactly once. For example, with two non-Element edges, idx_2
        // goes 0, 1, 2, two outgoing elements are written, and the loop stops at len_2 = 2.
        while (idx_2!= len_2) {
            if (this._Outgoing.get(idx_2) instanceof Element) {
                context.childAsElements(((XMLSerializable) this._Outgoing.get(idx_2 ++)));
            } else {
                context.startElement("", "outgoing");
                // idx_3 is a copy, so the attribute pass and the element pass read the same item,
                // and only the element pass advances idx_2.
                int idx_3 = idx_2;
                context.childAsAttributes(((XMLSerializable) this._Outgoing.get(idx_3 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Outgoing.get(idx_2 ++)));
                context.endElement();
            }
        }
        // Incoming edges are written after all outgoing ones. The unmarshaller accepts either kind
        // in any order, so this order still reads back.
        while (idx_1!= len_1) {
            if (this._Incoming.get(idx_1) instanceof Element) {
                context.childAsElements(((XMLSerializable) this._Incoming.get(idx_1 ++)));
            } else {
                context.startElement("", "incoming");
                // As with idx_3, idx_4 lets the attribute pass read the same item without moving
                // idx_1.
                int idx_4 = idx_1;
                context.childAsAttributes(((XMLSerializable) this._Incoming.get(idx_4 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) this._Incoming.get(idx_1 ++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes for this type.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = this._Incoming.size();
        int idx_2 = 0;
        int len_2 = this._Outgoing.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = this._Incoming.size();
        int idx_2 = 0;
        int len_2 = this._Outgoing.size();
    }

    /**
     * Uses the same cache as PRIMARY_INTERFACE_CLASS, so after either one loads the interface,
     * both return the cached Class.
     */
    public Class getPrimaryInterface() {
        return ((primaryInterfaceClassCache == null)?(primaryInterfaceClassCache = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowNodeGraphVertex")):primaryInterfaceClassCache);
    }

    /**
     * Each call returns a fresh declaration over the shared grammar, so validation runs do not
     * share state through this object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Class.forName uses the loader of this class. A missing class becomes an unchecked error here
     * instead of a checked exception.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // initCause returns a Throwable, so the outer catch takes the new error, and
                // rethrow throws it unchanged.
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable >RuntimeException rethrow(Throwable t)
        throws T
    {
        // The cast to T is unchecked, so t is thrown as it is, whatever its type. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw ((T) t);
    }

    /**
     * States 0 to 8 read name, whatis and classname in order, taking three states each: start tag,
     * text, end tag. State 9 accepts outgoing, incoming, type or flowNode, repeatedly and in any
     * order. States 10 to 17 track the inside of those optional elements.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------------");
        }

        /**
         * Names the enclosing vertex as the object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return XmlFlowNodeGraphVertexImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // A vertex must begin with name. Any other start tag here falls through to the
                // base handler.
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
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
                // This is the only state where optional content or the end of the vertex can
                // appear. Each optional start pushes its attributes, which the matching end tag
                // later pops.
                case  9 :
                    if (("" == ___uri)&&("outgoing" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("incoming" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 16;
                        return ;
                    }
                    if (("" == ___uri)&&("flowNode" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 14;
                        return ;
                    }
                    // Any other element ends this vertex's content, so the event is passed back to
                    // the parent handler.
                    this.revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                // Inside outgoing, a sourceName start begins an edge. A new XmlEdgeImpl handler
                // consumes it, and state 11 is where this handler resumes through leaveChild,
                // ready for the closing outgoing tag.
                case  10 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        _Outgoing.add(((XmlEdgeImpl) spawnChildFromEnterElement(((xmlEdgeImplClass == null)?(xmlEdgeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlEdgeImpl")):xmlEdgeImplClass), 11, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                // Works like state 10, but the edge goes into _Incoming and the handler resumes in
                // state 13.
                case  12 :
                    if (("" == ___uri)&&("sourceName" == ___local)) {
                        _Incoming.add(((XmlEdgeImpl) spawnChildFromEnterElement(((xmlEdgeImplClass == null)?(xmlEdgeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlEdgeImpl")):xmlEdgeImplClass), 13, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                // Inside flowNode, a canonicalName start begins the node. It replaces any earlier
                // _FlowNode, and the handler resumes in state 15.
                case  14 :
                    if (("" == ___uri)&&("canonicalName" == ___local)) {
                        _FlowNode = ((XmlFlowNodeImpl) spawnChildFromEnterElement(((xmlFlowNodeImplClass == null)?(xmlFlowNodeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeImpl")):xmlFlowNodeImplClass), 15, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            // Start tags that no case accepts go to the base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each matching end tag pops the attributes pushed by its start tag and moves to the next
         * state, either the next required element or state 9.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // At state 9 an end tag can only close this vertex itself, so control returns to
                // the parent.
                case  9 :
                    this.revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  11 :
                    if (("" == ___uri)&&("outgoing" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  13 :
                    if (("" == ___uri)&&("incoming" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  15 :
                    if (("" == ___uri)&&("flowNode" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                // State 17 is reached only after text for type has been stored in state 16.
                case  17 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attribute events go to the parent only at state 9. In every other state the base handler
         * receives them.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9 :
                    this.revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9 :
                    this.revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Each string element takes its text in one call and moves on to the state that waits for
         * its end tag. For example, in state 1 the text is stored in _Name and the state becomes
         * 2, where the closing name tag leads to 3.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4 :
                        try {
                            _Whatis = value;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7 :
                        try {
                            _Classname = value;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  16 :
                        try {
                            _Type = value;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        state = 17;
                        return ;
                    // Text after the required elements belongs to the parent, so it is handed
                    // back.
                    case  9 :
                        this.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure in any branch is reported together with the text that caused
                // it.
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Maps the resume state chosen when a child handler was spawned back onto this handler's
         * state. Any value this handler did not choose goes to the base handler.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  11 :
                    state = 11;
                    return ;
                case  13 :
                    state = 13;
                    return ;
                case  15 :
                    state = 15;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

}
