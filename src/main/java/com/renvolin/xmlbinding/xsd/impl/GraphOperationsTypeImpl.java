/*
 * Binds a list of graph operations between XML and objects, and validates it against a grammar
 * fragment. When parsing, the inner Unmarshaller moves through states as SAX events arrive: 0
 * waits for a graphOperation element, 1 is inside its start tag, and 2 follows a finished child.
 * Each child it spawns is added as a GraphOperationImpl to _GraphOperation. serializeElements
 * walks that same list in order to write the XML back out. Class objects are looked up by name
 * once and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.GraphOperationsType;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GraphOperationsTypeImpl implements GraphOperationsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Returned directly by getGraphOperation, so edits a caller makes to the returned list change
     * what serializeElements writes.
     */
    protected ListImpl _GraphOperation = new ListImpl(new java.util.ArrayList());
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Both class fields stay null until their first lookup; each lookup site checks for null and
     * stores the loaded class.
     */
    static java.lang.Class graphOperationsTypeClass;
    static java.lang.Class graphOperationImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((graphOperationsTypeClass == null) ? (graphOperationsTypeClass = LoadClass(
            "com.renvolin.xmlbinding.xsd.GraphOperationsType")) : graphOperationsTypeClass);
    }

    public List getGraphOperation() {
        return _GraphOperation;
    }

    /**
     * Each call makes a new Unmarshaller tied to this instance, so parsed children are appended to
     * this object's list.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Items that are javax.xml.bind.Element are written as their own elements; any other item is
     * wrapped in a graphOperation element. For example, with the list [e, g] where only e is an
     * Element, e is written with childAsElements and idx becomes 1. Then g gets a start tag, its
     * attributes and elements, and an end tag, and idx becomes 2, which equals len, so the loop
     * stops.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        final int len = _GraphOperation.size();
        while (idx!= len) {
            if (_GraphOperation.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _GraphOperation.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/graphoperation", "graphOperation");
                // The copy lets the attribute pass read the same item without advancing idx, so
                // idx moves forward only once per item.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) _GraphOperation.get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _GraphOperation.get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes no attributes for this type; the locals are not used.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        final int len = _GraphOperation.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        final int len = _GraphOperation.size();
    }

    public Class getPrimaryInterface() {
        return (graphOperationsTypeClass == null) ? (graphOperationsTypeClass = LoadClass("com.renvolin.xmlbinding.xsd.GraphOperationsType")) : graphOperationsTypeClass;
    }

    /**
     * Each call builds a new validator from the shared static grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original exception as its cause, so the callers that cache classes need no throws
     * clause.
     */
    static java.lang.Class LoadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Events that no case matches go to the ContentHandlerEx superclass. In state 0, events are
     * handed back to the parent handler instead.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        protected UnmarshallableObject owner() {
            return GraphOperationsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // In state 0, only a graphOperation start tag in the graphoperation namespace is
            // taken. It pushes its attributes, which are popped again when the element closes.
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("graphOperation" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        break;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("action" == ___local)) {
                        // The spawned child takes over the following events. The 2 passed here
                        // comes back through leaveChild as the state to resume in.
                        _GraphOperation.add(((GraphOperationImpl) spawnChildFromEnterElement(
                            ((graphOperationImplClass == null) ? (graphOperationImplClass = LoadClass("com.renvolin.xmlbinding.xsd.impl.GraphOperationImpl")) : graphOperationImplClass), 2, ___uri, ___local, __atts)));
                        break;
                    }
                // When state 1 gets any element other than action, control falls through to here.
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    break;
                case  2 :
                    // Closing graphOperation in state 2 pops the attributes pushed at its start
                    // and returns to 0, ready for the next sibling element.
                    if (("http://www.renvolin.com/ns/graphoperation" == ___uri)&&("graphOperation" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        break;
                    }
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                case  1 :
                    // A precedence or name attribute in state 1 also spawns a child. This means a
                    // graphOperation that carries only attributes still yields a list entry.
                    if (("" == ___uri)&&("precedence" == ___local)) {
                        _GraphOperation.add(((GraphOperationImpl) spawnChildFromEnterAttribute(
                            ((graphOperationImplClass == null) ? (graphOperationImplClass = LoadClass("com.renvolin.xmlbinding.xsd.impl.GraphOperationImpl")) : graphOperationImplClass), 2, ___uri, ___local)));
                        break;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        _GraphOperation.add(((GraphOperationImpl) spawnChildFromEnterAttribute(
                            ((graphOperationImplClass == null) ? (graphOperationImplClass = LoadClass("com.renvolin.xmlbinding.xsd.impl.GraphOperationImpl")) : graphOperationImplClass), 2, ___uri, ___local)));
                        break;
                    }
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Only state 0 reacts to text; in other states the switch has no case, so text is ignored.
         * Runtime errors are passed to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * When a child finishes with nextState 2, state becomes 2 so that the closing
         * graphOperation tag matches.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * Checks precedence before name and consumes at most one attribute per call, returning as
         * soon as one is found.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("", "precedence");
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
