/*
 * Maps a graph record holding a name, a classname and a list of vertices to and from XML through
 * the com.sun.xml.bind runtime. serializeElements writes name, classname and then each vertex, in
 * that order. The inner Unmarshaller reads the same sequence from SAX callbacks, fills the same
 * fields the getters return, and hands each vertex's content to a spawned
 * XmlFlowNodeGraphVertexImpl. Class objects are looked up by name on first use and cached in
 * static fields shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModelGraph;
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

public class XmlFlowModelGraphImpl implements com.renvolin.xmlbinding.xsd.XmlFlowModelGraph, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Classname;
    /**
     * Holds the vertices in document order; both serialization and unmarshalling read and append
     * to this one list.
     */
    protected ListImpl _Vertices = new ListImpl(new ArrayList());
    protected String _Name;
    /**
     * Built once when the class loads; createRawValidator wraps this same grammar on every call.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cached lazily by PRIMARY_INTERFACE_CLASS and getPrimaryInterface, which share this field.
     */
    static Class xmlFlowModelGraphClass;
    static Class xmlFlowNodeGraphVertexImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (xmlFlowModelGraphClass == null) {
            xmlFlowModelGraphClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModelGraph");
        }
        return xmlFlowModelGraphClass;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    /**
     * Returns the field itself, so callers that add to or remove from it change what
     * serializeElements writes.
     */
    public List getVertices() {
        return _Vertices;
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
        return PRIMARY_INTERFACE_CLASS();
    }

    @SuppressWarnings("unused")
	public void serializeElements(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Vertices.size();
        // The name and classname elements are always written, whatever the field values are; a
        // conversion failure goes to Util.handlePrintConversionException instead of propagating.
        context.startElement("", "name");
        context.endAttributes();
        try {
            context.text(_Name);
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
        // An empty list skips the loop and leaves only name and classname. Each item must
        // implement XMLSerializable or the cast fails.
        while (idx != len) {
            // An item that is itself an Element writes its own tag; any other item is wrapped in a
            // "vertices" element built here.
            if (_Vertices.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Vertices.get(idx++)));
            } else {
                context.startElement("", "vertices");
                // A copy of idx lets the attributes and the body read the same item while idx
                // advances once. For example, two non-Element vertices give two "vertices"
                // elements.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) _Vertices.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Vertices.get(idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Vertices.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = _Vertices.size();
    }

    public Class getPrimaryInterface() {
        if (xmlFlowModelGraphClass == null) {
            xmlFlowModelGraphClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModelGraph");
        }
        return xmlFlowModelGraphClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call creates a new validator over the shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0-2 read "name", 3-5 read "classname",
     * 6-8 read any number of "vertices" before returning to the parent.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Identifies the enclosing graph as the object being filled, so field writes in the
         * handlers land on that instance.
         */
        protected UnmarshallableObject owner() {
            return XmlFlowModelGraphImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            int state = this.state;
            loop:
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so a match needs the caller to pass the same
                        // String instances as these literals, such as interned names.
                        if ("" == ___uri && "name" == ___local) {
                            context.pushAttributes(__atts);
                            this.state = 1;
                            return;
                        }
                        break;
                    case  3:
                        if ("" == ___uri && "classname" == ___local) {
                            context.pushAttributes(__atts);
                            this.state = 4;
                            return;
                        }
                        break;
                    case  6:
                        // State 6 repeats once per "vertices" element. Any other element ends this
                        // object and is handed back to the parent.
                        if (("" == ___uri)&&("vertices" == ___local)) {
                            context.pushAttributes(__atts);
                            this.state = 7;
                            return;
                        }
                        this.revertToParentFromEnterElement(___uri, ___local, __atts);
                        return;
                    case  7:
                        if ("" == ___uri && "name" == ___local) {
                            // A "name" start inside "vertices" starts a vertex. The child gets
                            // resume state 8 and is added to the list at once, before its content
                            // is read.
                            _Vertices.add(((XmlFlowNodeGraphVertexImpl) spawnChildFromEnterElement(((xmlFlowNodeGraphVertexImplClass == null)?(xmlFlowNodeGraphVertexImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeGraphVertexImpl")):xmlFlowNodeGraphVertexImplClass), 8, ___uri, ___local, __atts)));
                            return;
                        }
                        break;
                    default:
                        break loop;
                }
                // Reached when a case matched no tag; it leaves the loop so the event falls
                // through to the base handler.
                break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            int state = this.state;
            loop:
            while (true) {
                switch (state) {
                    case  2:
                        if ("" == ___uri && "name" == ___local) {
                            context.popAttributes();
                            this.state = 3;
                            return;
                        }
                        break;
                    case  6:
                        // Since vertices are optional, in state 6 an end tag belongs to the
                        // enclosing element and is passed back to the parent.
                        this.revertToParentFromLeaveElement(___uri, ___local);
                        return;
                    case  5:
                        if ("" == ___uri && "classname" == ___local) {
                            context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break;
                    case  8:
                        // After a vertex child returns, closing "vertices" goes back to 6 so
                        // another vertex can follow.
                        if (("" == ___uri)&&("vertices" == ___local)) {
                            context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break;
                    default:
                        break loop;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            int state = this.state;
            loop:
            while (true) {
                switch (state) {
                    case  6:
                        // Attributes are only expected on the parent once this object is done, so
                        // state 6 gives them back.
                        this.revertToParentFromEnterAttribute(___uri, ___local);
                        return;
                    default:
                        break loop;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            int state = this.state;
            loop:
            while (true) {
                switch (state) {
                    case  6:
                        this.revertToParentFromLeaveAttribute(___uri, ___local);
                        return;
                    default:
                        break loop;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException
        {
            // A RuntimeException from any branch is routed to handleUnexpectedTextException with
            // the offending text.
            try {
                int state = this.state;
                loop:
                while (true) {
                    switch (state) {
                        case  6:
                            this.revertToParentFromText(value);
                            return;
                        case  1:
                            try {
                                // The text is stored as is, with no parsing; a failure is reported
                                // through handleParseConversionException, and the state still
                                // advances.
                                _Name = ((String) value);
                            } catch (Exception e) {
                                this.handleParseConversionException(e);
                            }
                            this.state = 2;
                            return;
                        case  4:
                            try {
                                _Classname = ((String) value);
                            } catch (Exception e) {
                                this.handleParseConversionException(e);
                            }
                            this.state = 5;
                            return;
                        default:
                            break loop;
                    }
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned vertex child finishes. Only resume state 8 is handled here; any
         * other value goes to the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException
        {
            switch (nextState) {
                case  8:
                    this.state = 8;
                    return;
                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

    }

    /**
     * Turns a missing class into a NoClassDefFoundError that keeps the ClassNotFoundException as
     * its cause, so callers need no checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
