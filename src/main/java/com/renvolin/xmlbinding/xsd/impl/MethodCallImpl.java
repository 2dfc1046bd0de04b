/*
 * Binds a call-graph entry to XML in the callgraph namespace: a type string plus a source and a
 * destination Method. Marshalling goes through serializeAttributes, which writes the optional type
 * attribute, and serializeElements, which writes source and then dest. Unmarshalling runs through
 * the inner Unmarshaller, a state machine over SAX-style events whose integer state advances from
 * the type attribute to a source element and then a dest element, each filled by a MethodImpl
 * child handler. Once dest closes, every further event goes back to the parent. Class objects for
 * MethodCall and MethodImpl are looked up by name on first use and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Method;
import com.renvolin.xmlbinding.xsd.MethodCall;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as the data object and as its own marshalling, unmarshalling and validation source; all
 * three paths read or write the same three protected fields.
 */
public class MethodCallImpl implements MethodCall, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the unqualified type attribute; when null, serializeAttributes leaves the attribute
     * out.
     */
    protected String _Type;
    /**
     * Destination method, assigned by the Unmarshaller in states 6 and 7 from a MethodImpl child
     * and written second by serializeElements.
     */
    protected Method _Dest;
    /**
     * Source method, assigned by the Unmarshaller in states 3 and 4 from a MethodImpl child and
     * written first by serializeElements.
     */
    protected Method _Source;
    /**
     * Grammar shared by every validator that createRawValidator builds; it is built once, when the
     * class is initialised.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache, null until PRIMARY_INTERFACE_CLASS or getPrimaryInterface first runs;
     * both methods share it.
     */
    static Class methodCallClass;
    /**
     * Lazily filled cache for the class that the Unmarshaller passes to each spawnChild call when
     * it builds a source or dest value.
     */
    static Class methodImplClass;

    /**
     *  Returns the interface that this implementation class represents.
     *  This method is used by marshallers to detect the interface to marshal.
     *  @return    *.MethodCall
     */
 private final static Class PRIMARY_INTERFACE_CLASS()
    {
        // On the first call the assignment inside the conditional stores the loaded class and
        // yields it; later calls return the cached value without another lookup.
        return (methodCallClass == null)?(methodCallClass = classForName("com.renvolin.xmlbinding.xsd.MethodCall")):methodCallClass;
    }

    /**
     *  Gets the value of the type property.
     *
     */
    public String getType() {
        return _Type;
    }

    /**
     *  Sets the value of the type property.
     *
     */
    public void setType(String value) {
        _Type = value;
    }

    /**
     *  Gets the value of the dest property.
     *
     */
    public Method getDest() {
        return _Dest;
    }

    /**
     *  Sets the value of the dest property.
     *
     */
    public void setDest(Method value) {
        _Dest = value;
    }

    /**
     *  Gets the value of the source property.
     *
     */
    public Method getSource() {
        return _Source;
    }

    /**
     *  Sets the value of the source property.
     *
     */
    public void setSource(Method value) {
        _Source = value;
    }

    /**
     *  Creates a new instance of the unmarshaller
     *  @return    MethodCallImpl.Unmarshaller
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // The handler is an inner instance, so the values it parses are stored straight into this
        // object's fields.
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context) throws SAXException {
    // A value that is itself a javax.xml.bind.Element writes its own element tag, so only its
    // content is emitted and no source wrapper is added.
    if (_Source instanceof javax.xml.bind.Element)
            context.childAsElements(((XMLSerializable) _Source));
    else {
        // Otherwise the value is wrapped in a source element. Its attributes go out first, then
        // endAttributes closes the start tag, then its child content.
        context.startElement("http://www.renvolin.com/ns/callgraph", "source");
        context.childAsAttributes(((XMLSerializable) _Source));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _Source));
        context.endElement();
    }
    // Dest always follows source, the same order the Unmarshaller expects: it accepts dest only in
    // state 5, after source has closed.
    if (_Dest instanceof javax.xml.bind.Element)
            context.childAsElements(((XMLSerializable) _Dest));
    else {
        context.startElement("http://www.renvolin.com/ns/callgraph", "dest");
        context.childAsAttributes(((XMLSerializable) _Dest));
        context.endAttributes();
        context.childAsElements(((XMLSerializable) _Dest));
        context.endElement();
    }
    }

    public void serializeAttributes(XMLSerializer context) throws SAXException {
        // The type attribute is written only when set, so a null type produces no attribute at
        // all.
        if (_Type != null) {
            String data = _Type;
            context.startAttribute("", "type");
            try {
                context.text(data);
            } catch (Exception e) {
                // A failure while writing the text is passed to
                // Util.handlePrintConversionException together with this object, not thrown
                // directly.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        // Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the methodCallClass cache.
        return (methodCallClass == null)?(methodCallClass = classForName("com.renvolin.xmlbinding.xsd.MethodCall")):methodCallClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call returns a new declaration, while all of them share the one static grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

     static Class classForName(String className) {
        try {
            return Class.forName(className); 
        } catch (ClassNotFoundException e) {
            // rethrow always throws, so the outer throw never runs. It exists so that the method
            // compiles without a return statement while a missing class still surfaces as a
            // NoClassDefFoundError carrying the original cause.
            throw rethrow(new NoClassDefFoundError().initCause(e)); 
        }
    }

    /**
     * Event-driven parser for this type. State 0 takes the type attribute (states 1 and 2 cover
     * its text) and the source element, 3 and 4 cover source, 5 waits for dest, 6 and 7 cover
     * dest, and 8 hands everything back to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            // Ties the handler to the enclosing instance whose fields it fills.
            return MethodCallImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // In state 0 only a source element moves the machine forward; any other
                    // element, or source in another state, falls through to super.enterElement.
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("source" == ___local)) {
                        context.pushAttributes(__atts);
                        // The attributes are pushed before goto3 runs, because goto3 looks up and
                        // consumes the source element's own attributes.
                        goto3();
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("dest" == ___local)) {
                        context.pushAttributes(__atts);
                        goto6();
                        return ;
                    }
                    break;
                case  8 :
                    // State 8 is reached only after dest has closed, so any further element
                    // belongs to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("source" == ___local)) {
            // Source ended while still in state 3, meaning no Method attribute started a child.
            // The child is therefore spawned from this end event, with 4 as its return state.
            _Source = ((MethodImpl) spawnChildFromLeaveElement((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("source" == ___local)) {
                        // This pop matches the push made when source opened, and must happen
                        // before state 5 so that dest gets its own attribute frame.
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("dest" == ___local)) {
            // The dest counterpart of the source case: a dest with no Method attribute gets its
            // child here, with return state 7.
            _Dest = ((MethodImpl) spawnChildFromLeaveElement((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 7, ___uri, ___local));
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("dest" == ___local)) {
                        context.popAttributes();
                        state = 8;
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // Seeing type in state 0 moves to state 1, where the next text event supplies
                    // its value.
                    if (("" == ___uri)&&("type" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("methodName" == ___local)) {
                        // In state 3, methodName, pointcut and className each start the same
                        // MethodImpl child, with return state 4. The child then handles the
                        // attribute and whatever follows it.
                        _Source = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("pointcut" == ___local)) {
                        _Source = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("className" == ___local)) {
                        _Source = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("methodName" == ___local)) {
                        // The dest mirror of state 3, with return state 7.
                        _Dest = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 7, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("pointcut" == ___local)) {
                        _Dest = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 7, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("className" == ___local)) {
                        _Dest = ((MethodImpl) spawnChildFromEnterAttribute((methodImplClass == null)?(methodImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.MethodImpl")):methodImplClass, 7, ___uri, ___local));
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        // When the type attribute ends, goto0 returns to state 0 and checks again
                        // for a type attribute to consume.
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
            switch (state) {
                case  1 :
                    {
                        try {
            // Only state 1 stores text, and only state 8 forwards it. Text in any other state is
            // dropped without error.
            _Type = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // State 2 waits for the type attribute to end.
                        state = 2;
                        return ;
                    }
                case  8 :
                    revertToParentFromText(value);
                    return ;
            }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported through
                // handleUnexpectedTextException along with the text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // nextState is the return state given when the child was spawned: 4 after a source
            // child, 7 after a dest child. Any other value goes to the superclass.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                case  7 :
                    state = 7;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // If a type attribute is present, it is consumed so that its events arrive through
            // enterAttribute in state 0.
            int attIdx = context.getAttribute("", "type");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
            }
        }

        private void goto6()
            throws UnreportedException
        {
            state = 6;
            // At most one attribute is consumed, checked in the order pointcut, methodName,
            // className. For example, a dest carrying className and methodName has methodName
            // consumed, and in state 6 that starts the child. If none of the three is present, the
            // state stays 6 until the dest end event spawns the child.
            int attIdx = context.getAttribute("", "pointcut");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
            } else {
                attIdx = context.getAttribute("", "methodName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                } else {
                    attIdx = context.getAttribute("", "className");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                    }
                }
            }
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
            // Same lookup order as goto6, but for the source element, whose attributes start a
            // child that returns to state 4.
            int attIdx = context.getAttribute("", "pointcut");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
            } else {
                attIdx = context.getAttribute("", "methodName");
                if (attIdx >= 0) {
                    context.consumeAttribute(attIdx);
                } else {
                    attIdx = context.getAttribute("", "className");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                    }
                }
            }
        }

    }

    // Throws any Throwable without declaring it, so checked causes pass through unchecked.
    static private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

}
