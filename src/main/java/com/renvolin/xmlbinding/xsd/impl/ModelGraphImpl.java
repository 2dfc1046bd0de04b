/*
 * Holds a model graph (a date, a schema version string, lists of start vertices, vertices, edges
 * and counters, and an optional app model) and converts it to and from XML. serializeElements
 * writes the children in a fixed order. The inner Unmarshaller rebuilds the same fields from SAX
 * events by moving through numbered states, and it hands each list entry to a child handler. The
 * child implementation classes are looked up by name on first use and cached in static fields that
 * both directions share. createRawValidator builds a validator over the grammar that the static
 * initializer loads once.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AppModel;
import com.renvolin.xmlbinding.xsd.ModelGraph;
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
 * One instance serves as the bound data object, as its own serializer and as the source of its
 * validator and unmarshaller.
 */
public class ModelGraphImpl implements ModelGraph, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The four ListImpl fields are created empty in the constructor and never reassigned, so the
     * getters can hand them out and callers can fill them in place.
     */
    protected ListImpl _Edges;
    protected ListImpl _Counters;
    /**
     * Both string fields start as null and are set by the setters or by text events during
     * unmarshalling.
     */
    protected String _ModelSchemaVersion;
    protected String _Date;
    protected ListImpl _StartVertices;
    protected ListImpl _Vertices;
    /**
     * Optional child. When it stays null, serializeElements writes no appModel element.
     */
    protected AppModel _AppModel;
    /**
     * Grammar shared by all instances. It is assigned once when the class is initialized and read
     * by createRawValidator.
     */
    private static Grammar schemaFragment;
    /**
     * Lazily filled Class caches. Each one is resolved through class$ the first time it is needed
     * and then reused on later calls.
     */
    static Class modelGraphClass;
    static Class nameValueImplClass;
    static Class appModelImplClass;
    static Class persistEdgeImplClass;
    static Class persistVertexImplClass;

    /**
     * Starts every list empty, which lets serialization and unmarshalling call size and add
     * without null checks.
     */
    public ModelGraphImpl() {
        _Edges = new ListImpl(new ArrayList());
        _Counters = new ListImpl(new ArrayList());
        _StartVertices = new ListImpl(new ArrayList());
        _Vertices = new ListImpl(new ArrayList());
    }

    /**
     * Resolves the ModelGraph interface by name on the first call and returns the cached Class
     * after that.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (modelGraphClass == null) {
            modelGraphClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.ModelGraph");
            return modelGraphClass;
        } else {
            return modelGraphClass;
        }
    }

    /**
     * Returns the live backing list, so anything added to it is serialized later and is also where
     * unmarshalled edges end up.
     */
    public List getEdges() {
        return _Edges;
    }

    public List getCounters() {
        return _Counters;
    }

    public String getModelSchemaVersion() {
        return _ModelSchemaVersion;
    }

    public void setModelSchemaVersion(String value) {
        _ModelSchemaVersion = value;
    }

    public String getDate() {
        return _Date;
    }

    public void setDate(String value) {
        _Date = value;
    }

    public List getStartVertices() {
        return _StartVertices;
    }

    public List getVertices() {
        return _Vertices;
    }

    /**
     * Holds the value set directly or the AppModelImpl spawned while reading an appModel element.
     * It may be null.
     */
    public AppModel getAppModel() {
        return _AppModel;
    }

    public void setAppModel(AppModel value) {
        _AppModel = value;
    }

    /**
     * Each call creates a new handler bound to this object, so the unmarshalled fields land in
     * this instance.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ModelGraphImpl.Unmarshaller(context);
    }

    /**
     * Gives the same Class object as getPrimaryInterface because both read and fill the same
     * static cache.
     */
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes date, modelSchemaVersion, startVertices, vertices, edges, counters and then appModel,
     * in that order, whatever order they were read in. The outer loop runs only once because its
     * body ends with return.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // Each list gets a cursor and a size taken before writing begins. A loop stops when its
        // cursor reaches that size, so an empty list writes nothing.
        int edgeIdx = 0;
        int edgeCount = _Edges.size();
        int counterIdx = 0;
        int counterCount = _Counters.size();
        int startVertexIdx = 0;
        int startVertexCount = _StartVertices.size();
        int vertexIdx = 0;
        int vertexCount = _Vertices.size();
        do {
            // date and modelSchemaVersion are written even when the field is null. What the
            // serializer emits for null text depends on XMLSerializer.text.
            context.startElement("", "date");
            context.endAttributes();
            // A conversion failure is passed to Util.handlePrintConversionException, so the
            // element is still closed by the endElement that follows.
            try {
                context.text(_Date);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "modelSchemaVersion");
            context.endAttributes();
            try {
                context.text(_ModelSchemaVersion);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();

            // Each entry that is itself an Element writes its own tag. Any other entry is wrapped
            // in a startVertices element. For example, with two plain entries the loop writes two
            // startVertices elements, each with its attributes and then its body.
            do {
                int attrIdx;
                if (startVertexIdx == startVertexCount)
                    break;
                if (_StartVertices.get(startVertexIdx) instanceof Element) {
                    context.childAsElements((XMLSerializable) _StartVertices.get(startVertexIdx++));
                    continue;
                }
                context.startElement("", "startVertices");
                // The attribute pass reads the same entry through a copy of the cursor. Only the
                // body pass below moves the real cursor on, so every entry is visited exactly
                // once.
                attrIdx = startVertexIdx;
                context.childAsAttributes((XMLSerializable) _StartVertices.get(attrIdx++));
                // Attributes must be finished before the child body is written, because the
                // serializer closes the start tag at endAttributes.
                context.endAttributes();
                // The post-increment here is what ends the loop. If it were dropped, the same
                // entry would be written forever.
                context.childAsElements((XMLSerializable) _StartVertices.get(startVertexIdx++));
                context.endElement();
            } while (true);
            // Same wrapping rule as start vertices, with vertices as the wrapper name.
            do {
                int attrIdx;
                if (vertexIdx == vertexCount)
                    break;
                if (_Vertices.get(vertexIdx) instanceof Element) {
                    context.childAsElements((XMLSerializable) _Vertices.get(vertexIdx++));
                    continue;
                }
                context.startElement("", "vertices");
                attrIdx = vertexIdx;
                context.childAsAttributes((XMLSerializable) _Vertices.get(attrIdx++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Vertices.get(vertexIdx++));
                context.endElement();
            } while (true);
            // Same wrapping rule, with edges as the wrapper name.
            do {
                int attrIdx;
                if (edgeIdx == edgeCount)
                    break;
                if (_Edges.get(edgeIdx) instanceof Element) {
                    context.childAsElements((XMLSerializable) _Edges.get(edgeIdx++));
                    continue;
                }
                context.startElement("", "edges");
                attrIdx = edgeIdx;
                context.childAsAttributes((XMLSerializable) _Edges.get(attrIdx++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Edges.get(edgeIdx++));
                context.endElement();
            } while (true);
            // Same wrapping rule, with counters as the wrapper name.
            do {
                int attrIdx;
                if (counterIdx == counterCount)
                    break;
                if (_Counters.get(counterIdx) instanceof Element) {
                    context.childAsElements((XMLSerializable) _Counters.get(counterIdx++));
                    continue;
                }
                context.startElement("", "counters");
                attrIdx = counterIdx;
                context.childAsAttributes((XMLSerializable) _Counters.get(attrIdx++));
                context.endAttributes();
                context.childAsElements((XMLSerializable) _Counters.get(counterIdx++));
                context.endElement();
            } while (true);
            // A null app model is left out, and an app model that is an Element writes its own tag
            // instead of an appModel wrapper.
            if (_AppModel != null) {
                if (_AppModel instanceof Element) {
                    context.childAsElements((XMLSerializable) _AppModel);
                } else {
                    context.startElement("", "appModel");
                    context.childAsAttributes((XMLSerializable) _AppModel);
                    context.endAttributes();
                    context.childAsElements((XMLSerializable) _AppModel);
                    context.endElement();
                }
            }
            return;
        } while (true);
    }

    /**
     * This type writes no attributes of its own. The method computes the list sizes and returns
     * without emitting anything.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int edgeIdx = 0;
        int edgeCount = _Edges.size();
        int counterIdx = 0;
        int counterCount = _Counters.size();
        int startVertexIdx = 0;
        int startVertexCount = _StartVertices.size();
        int vertexIdx = 0;
        int vertexCount = _Vertices.size();
        do
            return;
        while (true);
    }

    /**
     * This also returns without output, which matches serializeAttributes having no attributes to
     * give bodies to.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int edgeIdx = 0;
        int edgeCount = _Edges.size();
        int counterIdx = 0;
        int counterCount = _Counters.size();
        int startVertexIdx = 0;
        int startVertexCount = _StartVertices.size();
        int vertexIdx = 0;
        int vertexCount = _Vertices.size();
        do
            return;
        while (true);
    }

    /**
     * Shares the modelGraphClass cache with PRIMARY_INTERFACE_CLASS, so whichever method runs
     * first fills it for both.
     */
    public Class getPrimaryInterface() {
        if (modelGraphClass == null) {
            modelGraphClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.ModelGraph");
            return modelGraphClass;
        } else {
            return modelGraphClass;
        }
    }

    /**
     * Each call wraps the one shared schemaFragment in a new REDocumentDeclaration, so validators
     * get their own state but the grammar is not copied.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(ModelGraphImpl.schemaFragment);
    }

    /**
     * Loads a class by name. A ClassNotFoundException is rethrown as a NoClassDefFoundError with
     * the original exception attached as its cause, so callers need no checked exception handling.
     */
    static Class class$(String s) {
        Class class1;
        try {
            class1 = Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return class1;
    }

    static {
        // Runs once when the class loads. createRawValidator depends on schemaFragment having been
        // set here.
        ModelGraphImpl.schemaFragment = SchemaFragment.deserialize("");
    }

    // State machine that fills this object from SAX events.
    public class Unmarshaller extends ContentHandlerEx {

        /**
         * Tells the base handler which object the events fill, which is the enclosing
         * ModelGraphImpl.
         */
        protected UnmarshallableObject owner() {
            return ModelGraphImpl.this;
        }

        /**
         * States 0 and 3 accept the two leading text elements in sequence. State 6 is the hub for
         * repeatable children. The odd states that follow a wrapper start hand the first inner
         * element to a spawned child handler.
         */
        public void enterElement(String ns, String ln, Attributes atts)
                throws UnreportedException {
            do {
                switch (state) {
                    case 0:
                        // Names are compared by reference with ==, so a match requires the parser
                        // to pass interned strings.
                        if ("" == ns && "date" == ln) {
                            context.pushAttributes(atts);
                            state = 1;
                            return;
                        }
                        break;
                    case 3:
                        if ("" == ns && "modelSchemaVersion" == ln) {
                            context.pushAttributes(atts);
                            state = 4;
                            return;
                        }
                        break;
                    // From the hub, any of the five wrappers may come next and may repeat, so
                    // reading accepts orders that serializeElements never produces.
                    case 6:
                        if ("" == ns && "edges" == ln) {
                            context.pushAttributes(atts);
                            state = 13;
                            return;
                        }
                        if ("" == ns && "startVertices" == ln) {
                            context.pushAttributes(atts);
                            state = 7;
                            return;
                        }
                        if ("" == ns && "counters" == ln) {
                            context.pushAttributes(atts);
                            state = 11;
                            return;
                        }
                        if ("" == ns && "appModel" == ln) {
                            context.pushAttributes(atts);
                            state = 9;
                            return;
                        }
                        if ("" == ns && "vertices" == ln) {
                            context.pushAttributes(atts);
                            state = 15;
                            return;
                        }
                        // Any other element in the hub means this object's content has ended, so
                        // control goes back to the parent handler with the same event.
                        revertToParentFromEnterElement(ns, ln, atts);
                        return;
                    case 7:
                        if ("" == ns && "managedEntityClass" == ln) {
                            // The spawned child continues from the managedEntityClass element, and
                            // 8 is the state to resume in when it finishes. The result is
                            // appended, so repeated wrappers collect entries in document order.
                            _StartVertices.add(((PersistVertexImpl) spawnChildFromEnterElement(
                                    ModelGraphImpl.persistVertexImplClass == null ? (ModelGraphImpl.persistVertexImplClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.impl.PersistVertexImpl")) : ModelGraphImpl.persistVertexImplClass,
                                    8,
                                    ns,
                                    ln,
                                    atts)));
                            return;
                        }
                        break;
                    case 9:
                        if ("" == ns && "name" == ln) {
                            // Unlike the lists, this assignment replaces any earlier value, so the
                            // last appModel in the input wins.
                            _AppModel = ((AppModelImpl) spawnChildFromEnterElement(
                                    ModelGraphImpl.appModelImplClass == null ? (ModelGraphImpl.appModelImplClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.impl.AppModelImpl")) : ModelGraphImpl.appModelImplClass,
                                    10,
                                    ns,
                                    ln,
                                    atts));
                            return;
                        }
                        break;
                    case 11:
                        if ("" == ns && "name" == ln) {
                            // A counters wrapper starts a NameValueImpl at its inner name element,
                            // and state 12 is where control resumes afterwards.
                            _Counters.add(((NameValueImpl) spawnChildFromEnterElement(
                                    ModelGraphImpl.nameValueImplClass == null ? (ModelGraphImpl.nameValueImplClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.impl.NameValueImpl")) : ModelGraphImpl.nameValueImplClass,
                                    12,
                                    ns,
                                    ln,
                                    atts)));
                            return;
                        }
                        break;
                    case 13:
                        if ("" == ns && "type" == ln) {
                            // An edges wrapper starts a PersistEdgeImpl at its inner type element,
                            // and state 14 is where control resumes afterwards.
                            _Edges.add(((PersistEdgeImpl) spawnChildFromEnterElement(
                                    ModelGraphImpl.persistEdgeImplClass == null ? (ModelGraphImpl.persistEdgeImplClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.impl.PersistEdgeImpl")) : ModelGraphImpl.persistEdgeImplClass,
                                    14,
                                    ns,
                                    ln,
                                    atts)));
                            return;
                        }
                        break;
                    case 15:
                        if ("" == ns && "managedEntityClass" == ln) {
                            // A vertices wrapper creates the same PersistVertexImpl type as
                            // startVertices but adds it to _Vertices. It resumes in state 16,
                            // which expects the closing vertices tag.
                            _Vertices.add(((PersistVertexImpl) spawnChildFromEnterElement(
                                    ModelGraphImpl.persistVertexImplClass == null ? (ModelGraphImpl.persistVertexImplClass = ModelGraphImpl.class$("com.renvolin.xmlbinding.xsd.impl.PersistVertexImpl")) : ModelGraphImpl.persistVertexImplClass,
                                    16,
                                    ns,
                                    ln,
                                    atts)));
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // Events that match no state fall through to the base handler, which deals with
                // unexpected elements.
                super.enterElement(ns, ln, atts);
                return;
            } while (true);
        }

        /**
         * Closing tags move the machine on: 2 to 3 after date, 5 to 6 after modelSchemaVersion,
         * and each after-child state back to the hub 6 once its wrapper closes. Each branch pops
         * the attributes that the matching enterElement pushed.
         */
        public void leaveElement(String ns, String ln)
                throws UnreportedException {
            do {
                switch (state) {
                    case 2:
                        if ("" == ns && "date" == ln) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case 5:
                        if ("" == ns && "modelSchemaVersion" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    // A closing tag seen in the hub belongs to the parent element, so the parent
                    // handler takes it over.
                    case 6:
                        revertToParentFromLeaveElement(ns, ln);
                        return;
                    case 8:
                        if ("" == ns && "startVertices" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 10:
                        if ("" == ns && "appModel" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 12:
                        if ("" == ns && "counters" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 14:
                        if ("" == ns && "edges" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case 16:
                        if ("" == ns && "vertices" == ln) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(ns, ln);
                return;
            } while (true);
        }

        /**
         * Only the hub passes attributes back to the parent. In every other state they go to the
         * base handler, since this type declares no attributes.
         */
        public void enterAttribute(String ns, String ln)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 6:
                    revertToParentFromEnterAttribute(ns, ln);
                    return;
            }
            super.enterAttribute(ns, ln);
        }

        public void leaveAttribute(String ns, String ln)
                throws UnreportedException {
            switch (state) {
                default:
                    break;

                case 6:
                    revertToParentFromLeaveAttribute(ns, ln);
                    return;
            }
            super.leaveAttribute(ns, ln);
        }

        /**
         * Text counts only in states 1 and 4, where the value is stored unchanged and the state
         * moves to the one that expects the closing tag. For example, the text inside date in
         * state 1 sets _Date and leaves state 2.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case 4:
                        try {
                            _ModelSchemaVersion = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return;

                    case 1:
                        try {
                            _Date = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return;

                    // Text in the hub means this object has ended, so the parent handler takes it
                    // over.
                    case 6:
                        revertToParentFromText(value);
                        return;

                    // In other states the text is dropped without any error.
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

        /**
         * Called when a spawned child handler finishes. It moves to the resume state passed to
         * spawnChildFromEnterElement, and each of those states then waits for its wrapper's
         * closing tag.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case 8:
                    state = 8;
                    return;

                case 10:
                    state = 10;
                    return;

                case 12:
                    state = 12;
                    return;

                case 14:
                    state = 14;
                    return;

                case 16:
                    state = 16;
                    return;

                // Any resume number this type did not pass to a child goes to the base handler.
                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

        /**
         * The context passed here is the one used to push and pop attribute sets around each
         * element this handler consumes.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }
    }

}
