/*
 * Binds a call-graph element's content to two ordered lists, one of methodCall children and one of
 * methods children, and writes them back out. The inner Unmarshaller is a state machine driven by
 * element, attribute and text events: state 0 waits for a methodCall or methods start tag, states
 * 1 and 3 hand that element's content to a newly spawned child object, and states 2 and 4 wait for
 * the matching end tag before going back to 0. Events that state 0 cannot match are handed back to
 * the parent handler. Serialization writes every methodCall entry before every methods entry,
 * whatever order they were read in.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CallGraphType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CallGraphTypeImpl implements CallGraphType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Live list returned as-is by getMethodCall: the unmarshaller appends to it and
     * serializeElements walks it by index, so edits made through the getter change what is
     * written. Entries are cast to XMLSerializable when written.
     */
    protected ListImpl _MethodCall = new ListImpl(new ArrayList());
    /**
     * Same contract as _MethodCall, for the methods elements; kept separate, so read order between
     * the two kinds is not preserved.
     */
    protected ListImpl _Methods = new ListImpl(new ArrayList());
    /**
     * Grammar handed to every validator that createRawValidator builds; loaded once when the class
     * initialises.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class caches that stay null until first needed, then hold the class loaded by name through
     * loadClass.
     */
    static Class callGraphTypeClass;
    static Class methodCallImplClass;
    static Class methodImplClass;

    /**
     * Loads the interface class by name on the first call and caches it; getPrimaryInterfaceClass
     * and getPrimaryInterface both return this value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (callGraphTypeClass == null) ? (callGraphTypeClass = loadClass("com.renvolin.xmlbinding.xsd.CallGraphType")) : callGraphTypeClass;
    }

    public List getMethodCall() {
        return _MethodCall;
    }

    public List getMethods() {
        return _Methods;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each list entry becomes its own methodCall element. The child's attributes must be
        // written after startElement and before endAttributes, and its content after that, so
        // these four calls keep this order.
        for (int i = 0; i < _MethodCall.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/callgraph", "methodCall");
            context.childAsAttributes((XMLSerializable) _MethodCall.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _MethodCall.get(i));
            context.endElement();
        }
        // Runs after the loop above, so all methods elements follow all methodCall elements. For
        // example, entries read as methods, methodCall, methods are written back as methodCall,
        // methods, methods.
        for (int i = 0; i < _Methods.size(); i++) {
            context.startElement("http://www.renvolin.com/ns/callgraph", "methods");
            context.childAsAttributes((XMLSerializable) _Methods.get(i));
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Methods.get(i));
            context.endElement();
        }
    }

    /**
     * Writes nothing because this type has no attributes of its own.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, keeping the original as its
     * cause, so the lazy class caches need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 between children; 1 inside a methodCall start tag with no child yet; 2 methodCall
     * child finished, awaiting its end tag; 3 and 4 the same for methods.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (CallGraphTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Names are compared with ==, so a match needs the very same String instances
                    // as these constants, not just equal text.
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri) && ("methodCall" == ___local)) {
                        // Pushed so the child spawned in state 1 can read this element's
                        // attributes; the pop in leaveElement state 2 balances it.
                        context.pushAttributes(__atts);
                        state = 1;
                        // For example, with no type attribute present nothing is consumed, and the
                        // loop ends without effect.
                        consumeStartAttribute(new String[] {"type"});
                        return;
                    }
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri) && ("methods" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        // The names are tried in this order and only the first one found is
                        // consumed; with both methodName and className present, methodName is
                        // taken.
                        consumeStartAttribute(new String[] {"methodName", "pointcut", "className"});
                        return;
                    }
                    // Any other element in state 0 means this object's content has ended, so the
                    // event goes back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 1:
                    // The first event inside methodCall creates a MethodCallImpl child that
                    // handles the rest of the element; it returns control by calling
                    // leaveChild(2). One entry is added per methodCall element.
                    _MethodCall.add((MethodCallImpl) spawnChildFromEnterElement((methodCallImplClass == null) ? (methodCallImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodCallImpl")) : methodCallImplClass, 2, ___uri, ___local, __atts));
                    return;
                case 3:
                    _Methods.add((MethodImpl) spawnChildFromEnterElement((methodImplClass == null) ? (methodImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodImpl")) : methodImplClass, 4, ___uri, ___local, __atts));
                    return;
            }
            // States with no case here, such as 2 and 4, fall through to the base-class handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // Reached when methodCall ends right after its start tag; a child is still
                    // spawned, so an empty element still adds one entry.
                    _MethodCall.add((MethodCallImpl) spawnChildFromLeaveElement((methodCallImplClass == null) ? (methodCallImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodCallImpl")) : methodCallImplClass, 2, ___uri, ___local));
                    return;
                case 2:
                    // Only the matching end tag pops the attributes pushed on entry and returns to
                    // state 0; any other end tag breaks out to the base class.
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri) && ("methodCall" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    _Methods.add((MethodImpl) spawnChildFromLeaveElement((methodImplClass == null) ? (methodImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodImpl")) : methodImplClass, 4, ___uri, ___local));
                    return;
                case 4:
                    // Same as state 2, for the end of a methods element.
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri) && ("methods" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 1:
                    // An attribute on methodCall is also enough to spawn the child, which then
                    // reads the attribute itself.
                    _MethodCall.add((MethodCallImpl) spawnChildFromEnterAttribute((methodCallImplClass == null) ? (methodCallImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodCallImpl")) : methodCallImplClass, 2, ___uri, ___local));
                    return;
                case 3:
                    _Methods.add((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null) ? (methodImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodImpl")) : methodImplClass, 4, ___uri, ___local));
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Only state 0 is handled; attribute ends in other states go to the base class.
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // RuntimeExceptions from spawning a child go to handleUnexpectedTextException. A
            // NoClassDefFoundError from loadClass is an Error and is not caught here. Text
            // arriving in state 2 or 4 matches no case and returns without effect.
            try {
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        _MethodCall.add((MethodCallImpl) spawnChildFromText((methodCallImplClass == null) ? (methodCallImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodCallImpl")) : methodCallImplClass, 2, value));
                        return;
                    case 3:
                        _Methods.add((MethodImpl) spawnChildFromText((methodImplClass == null) ? (methodImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.MethodImpl")) : methodImplClass, 4, value));
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        // Hands the first of the named attributes of the element just entered to the child that
        // the attribute event spawns; the child takes the rest of its attributes itself.
        private void consumeStartAttribute(String[] names)
            throws UnreportedException
        {
            for (int i = 0; i < names.length; i++) {
                int idx = context.getAttribute("", names[i]);
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                    return;
                }
            }
        }

        /**
         * A finished child calls back with the state it was spawned with, 2 or 4, so the machine
         * next waits for that element's end tag. Any other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
                case 4:
                    state = 4;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
