/*
 * Binds a dependency graph element: an optional name attribute plus ordered lists of edge and
 * vertex children, which turn XML into objects and back. The nested Unmarshaller is a state
 * machine driven by SAX-style callbacks. It fills _Name directly and hands each edge or vertex
 * body to a spawned EdgeImpl or VertexImpl child, whose result is appended to _Edge or _Vertex.
 * The serialize methods walk the same fields to write XML back, and createRawValidator builds a
 * validator from a grammar shared by all instances.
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
 * Dependency Graph
 */
public class DependencyGraphTypeImpl implements com.renvolin.xmlbinding.xsd.DependencyGraphType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds EdgeImpl children added by the unmarshaller, plus any caller-supplied items;
     * serializeElements expects every entry to be an XMLSerializable.
     */
    protected ListImpl _Edge;
    /**
     * Null means no name attribute, so serializeAttributes writes none.
     */
    protected String _Name;
    /**
     * Holds VertexImpl children, with the same rules as _Edge.
     */
    protected ListImpl _Vertex;
    /**
     * Static, so every instance and every validator shares one grammar; it is built once when the
     * class loads.
     */
    private final static Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Both lists start empty rather than null, so the getters and serialize methods never need a
     * null check.
     */
    public DependencyGraphTypeImpl() {
        _Edge = new ListImpl(new ArrayList());
        _Vertex = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so changes a caller makes through this list become part of what is
     * serialized.
     */
    public List getEdge() {
        return _Edge;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public List getVertex() {
        return _Vertex;
    }

    /**
     * Each call gets a fresh Unmarshaller bound to this instance, which fills this object's fields
     * as events arrive.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.DependencyGraphTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.DependencyGraphType.class;
    }

    /**
     * Writes all edges before all vertices, each list in index order. The element order from the
     * input is therefore not kept when edges and vertices were interleaved.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Edge.size();
        int idx_0 = 0;
        int len_0 = _Vertex.size();
        for (; idx!= len; ) {
            // An entry that is already an Element writes its own start and end tags, so it is
            // emitted as is and not wrapped.
            if (_Edge.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Edge.get(idx++)));
                continue;
            }
            // Other entries supply only content, so this method writes the wrapper tag in the
            // graph namespace around them.
            context.startElement("http://www.renvolin.com/ns/dependencygraph", "edge");
            int i = idx;
            // The serializer needs the order startElement, attributes, endAttributes, child
            // elements, endElement. The child's attributes must go out before endAttributes, which
            // closes the start tag.
            context.childAsAttributes(((XMLSerializable) _Edge.get(i++)));
            context.endAttributes();
            // Only this increment advances the loop; the copy i above is local and does not move
            // idx.
            context.childAsElements(((XMLSerializable) _Edge.get(idx++)));
            context.endElement();
        }
        // Same pattern as the edge loop, with vertex as the wrapper tag.
        for (; idx_0!= len_0; ) {
            if (_Vertex.get(idx_0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Vertex.get(idx_0++)));
                continue;
            }
            context.startElement("http://www.renvolin.com/ns/dependencygraph", "vertex");
            int i = idx_0;
            context.childAsAttributes(((XMLSerializable) _Vertex.get(i++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Vertex.get(idx_0++)));
            context.endElement();
        }
    }

    /**
     * The only attribute this type writes is name, in no namespace; edge and vertex attributes
     * come from their own children.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Edge.size();
        int idx_0 = 0;
        int len_0 = _Vertex.size();
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                // A failure while converting the value is passed to the marshaller utility instead
                // of propagating directly; endAttribute still runs afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * No attribute here has a body apart from name, which is written in full by
     * serializeAttributes, so this method writes nothing.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Edge.size();
        int idx_0 = 0;
        int len_0 = _Vertex.size();
    }

    public Class getPrimaryInterface() {
        return com.renvolin.xmlbinding.xsd.DependencyGraphType.class;
    }

    /**
     * Each call wraps the shared static grammar in a new document declaration for validation.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is graph content. 1 and 2 are inside edge, before and after the EdgeImpl child. 3
     * and 4 are the same for vertex. 5 and 6 are reading and finishing the name attribute.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) com.renvolin.xmlbinding.xsd.impl.DependencyGraphTypeImpl.this);
        }

        /**
         * Namespace and local names are compared with ==, so a match depends on the caller passing
         * the same String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int _ngcc_current_state = state;
            if (_ngcc_current_state == 0) {
                // The attributes are pushed so that goto3 and goto1 can look them up and consume
                // them before any child content is read.
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("vertex" == ___local)) {
                    context.pushAttributes(__atts);
                    goto3();
                    return ;
                } else {
                    if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("edge" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    } else {
                        // Any other element in state 0 ends this graph's content, so control
                        // returns to the parent handler with the same event.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    }
                }
            }
            if (_ngcc_current_state == 1) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("attribute" == ___local)) {
                    // A nested attribute element starts the edge body. An EdgeImpl child is
                    // spawned with return state 2 and appended at once, before it has read its
                    // content.
                    _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local, __atts)));
                    return ;
                } else {
                    {
                        // In states 1 and 3 an unmatched element falls to the base class handling.
                        super.enterElement(___uri, ___local, __atts);
                        return ;
                    }
                }
            }
            if (_ngcc_current_state == 3) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("attribute" == ___local)) {
                    _Vertex.add(((com.renvolin.xmlbinding.xsd.impl.VertexImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.VertexImpl.class), 4, ___uri, ___local, __atts)));
                    return ;
                } else {
                    {
                        super.enterElement(___uri, ___local, __atts);
                        return ;
                    }
                }
            }
            {
                super.enterElement(___uri, ___local, __atts);
                return ;
            }
        }

        /**
         * Closing tags move the machine out of the child states back to 0.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int _ngcc_current_state = state;
            if (_ngcc_current_state == 0) {
                // In state 0 a closing tag belongs to the enclosing element, so the parent handler
                // takes it.
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            if (_ngcc_current_state == 1) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("edge" == ___local)) {
                    // An edge closing while still in state 1 means nothing started the child. An
                    // EdgeImpl is spawned anyway, so an empty edge element still yields one list
                    // entry.
                    _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromLeaveElement((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local)));
                    return ;
                } else {
                    {
                        super.leaveElement(___uri, ___local);
                        return ;
                    }
                }
            }
            if (_ngcc_current_state == 2) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("edge" == ___local)) {
                    // Pops the attributes pushed at the edge start tag, keeping the push and pop
                    // paired before goto0 checks for a pending name.
                    context.popAttributes();
                    goto0();
                    return ;
                } else {
                    {
                        super.leaveElement(___uri, ___local);
                        return ;
                    }
                }
            }
            if (_ngcc_current_state == 3) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("vertex" == ___local)) {
                    _Vertex.add(((com.renvolin.xmlbinding.xsd.impl.VertexImpl) spawnChildFromLeaveElement((com.renvolin.xmlbinding.xsd.impl.VertexImpl.class), 4, ___uri, ___local)));
                    return ;
                } else {
                    {
                        super.leaveElement(___uri, ___local);
                        return ;
                    }
                }
            }
            if (_ngcc_current_state == 4) {
                if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("vertex" == ___local)) {
                    context.popAttributes();
                    goto0();
                    return ;
                } else {
                    {
                        super.leaveElement(___uri, ___local);
                        return ;
                    }
                }
            }
            {
                super.leaveElement(___uri, ___local);
                return ;
            }
        }

        /**
         * The match set in states 1 and 3 mirrors the attributes that goto1 and goto3 consume.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int _ngcc_current_state = state;
            if (_ngcc_current_state == 0) {
                if (("" == ___uri) && ("name" == ___local)) {
                    // State 5 waits for the attribute's text, which text() then stores.
                    state = 5;
                    return ;
                } else {
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                }
            }
            if (_ngcc_current_state == 1) {
                if (("" == ___uri) && ("type" == ___local)) {
                    // Each known edge attribute starts the EdgeImpl child, which then reads that
                    // attribute itself. Whichever arrives first creates the single child for this
                    // edge.
                    _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local)));
                    return ;
                } else {
                    if (("" == ___uri) && ("edgeSource" == ___local)) {
                        _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local)));
                        return ;
                    } else {
                        if (("" == ___uri) && ("source" == ___local)) {
                            _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local)));
                            return ;
                        } else {
                            if (("" == ___uri) && ("dest" == ___local)) {
                                _Edge.add(((com.renvolin.xmlbinding.xsd.impl.EdgeImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.EdgeImpl.class), 2, ___uri, ___local)));
                                return ;
                            } else {
                                {
                                    super.enterAttribute(___uri, ___local);
                                    return ;
                                }
                            }
                        }
                    }
                }
            }
            if (_ngcc_current_state == 3) {
                if (("" == ___uri) && ("name" == ___local)) {
                    // The vertex attributes work the same way: name, startingPoint or parentVertex
                    // in state 3 creates the VertexImpl child with return state 4.
                    _Vertex.add(((com.renvolin.xmlbinding.xsd.impl.VertexImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.VertexImpl.class), 4, ___uri, ___local)));
                    return ;
                } else {
                    if (("" == ___uri) && ("startingPoint" == ___local)) {
                        _Vertex.add(((com.renvolin.xmlbinding.xsd.impl.VertexImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.VertexImpl.class), 4, ___uri, ___local)));
                        return ;
                    } else {
                        if (("" == ___uri) && ("parentVertex" == ___local)) {
                            _Vertex.add(((com.renvolin.xmlbinding.xsd.impl.VertexImpl) spawnChildFromEnterAttribute((com.renvolin.xmlbinding.xsd.impl.VertexImpl.class), 4, ___uri, ___local)));
                            return ;
                        } else {
                            {
                                super.enterAttribute(___uri, ___local);
                                return ;
                            }
                        }
                    }
                }
            }
            {
                super.enterAttribute(___uri, ___local);
                return ;
            }
        }

        /**
         * Only the graph's own name attribute is finished here; child attributes are handled by
         * the spawned children.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int _ngcc_current_state = state;
            if (_ngcc_current_state == 0) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            }
            if (_ngcc_current_state == 6) {
                if (("" == ___uri) && ("name" == ___local)) {
                    // After the name value is stored, goto0 returns to state 0 and checks for any
                    // remaining name attribute.
                    goto0();
                    return ;
                } else {
                    {
                        super.leaveAttribute(___uri, ___local);
                        return ;
                    }
                }
            }
            {
                super.leaveAttribute(___uri, ___local);
                return ;
            }
        }

        /**
         * Only states 0 and 5 act on text. A runtime failure in this method goes to
         * handleUnexpectedTextException with the offending value.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                int _ngcc_current_state = state;
                if (_ngcc_current_state == 0) {
                    revertToParentFromText(value);
                    return ;
                }
                if (_ngcc_current_state == 5) {
                    try {
                        _Name = value;
                    } catch (Exception e) {
                        handleParseConversionException(e);
                    }
                    // Moving to 6 lets leaveAttribute recognise the end of the name attribute.
                    state = 6;
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A finished child reports the state it was spawned with. Return state 2 is expected for
         * edges and 4 for vertices, and anything else goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            if (nextState == 2) {
                state = 2;
                return ;
            }
            if (nextState == 4) {
                state = 4;
                return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Entering state 0, this looks for an unconsumed name attribute among the current
         * attributes. In state 0 that attribute leads through enterAttribute to states 5 and 6,
         * and back here.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            // A negative index means no such attribute, and the method then just stays in state 0.
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Consumes at most one attribute: the first found in the order type, source, edgeSource,
         * dest. In state 1 that attribute spawns the EdgeImpl child.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("", "type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "source");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "edgeSource");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "dest");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Like goto1 but for vertex, checking parentVertex, then startingPoint, then name; in
         * state 3 a found one spawns the VertexImpl child.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx;
            idx = context.getAttribute("", "parentVertex");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "startingPoint");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
