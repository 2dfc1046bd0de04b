/*
 * Maps the callGraph element of the callgraph namespace onto the content held by
 * CallGraphTypeImpl. Serializing wraps the parent type's attributes and children in a callGraph
 * start and end tag. Unmarshalling runs a state machine: state 0 waits for the start tag, state 1
 * hands the name attribute and the methodCall or methods children to a CallGraphTypeImpl
 * unmarshaller, state 2 waits for the closing tag, and state 3 passes every later event back to
 * the enclosing handler. Validation builds its validator from a grammar read once into a static
 * field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CallGraph;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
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

public class CallGraphImpl extends CallGraphTypeImpl
    implements CallGraph , RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/callgraph";
    }

    public String ____jaxb_ri____getLocalName() {
        return "callGraph";
    }

    /**
     * Shared by every instance and read only by createRawValidator.
     */
    private static final Grammar schemaFragment =
        SchemaFragment.deserialize("");

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new com.renvolin.xmlbinding.xsd.impl.CallGraphImpl.Unmarshaller(context));
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.xmlbinding.xsd.CallGraph.class;
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.CallGraph.class;
    }

    /**
     * Attributes must be written after startElement and before endAttributes, which is why the
     * parent's attributes are emitted here rather than through this class's own
     * serializeAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/callgraph", "callGraph");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because serializeElements already writes the parent's attributes inside the
     * callGraph tag.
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
        return com.renvolin.xmlbinding.xsd.CallGraph.class;
    }

    /**
     * Each call returns a new declaration over the same static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An inner class, so each unmarshaller fills the CallGraphImpl instance that created it.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) CallGraphImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes attrs)
            throws UnreportedException
        {
            // The callGraph start tag is accepted only in state 0; its attributes are pushed here
            // and popped when the matching end tag arrives in state 2.
            switch (state) {
                case 0:
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("callGraph" == ___local)) {
                        context.pushAttributes(attrs);
                        goto1();
                        return ;
                    }
                    break;
                case 1:
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("methodCall" == ___local)) {
                        // The child unmarshaller gets this same start event and returns control
                        // through leaveChild with state 2.
                        spawnSuperClassFromEnterElement(new CallGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local, attrs);
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("methods" == ___local)) {
                        spawnSuperClassFromEnterElement(new CallGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local, attrs);
                        return ;
                    }
                    break;
                case 3:
                    // Once the element has closed, any further start tag belongs to the enclosing
                    // element, so it is handed back rather than rejected.
                    revertToParentFromEnterElement(___uri, ___local, attrs);
                    return ;
            }
            super.enterElement(___uri, ___local, attrs);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("callGraph" == ___local)) {
                        // An end tag in state 1 means the element had no children. It still goes
                        // through the parent type's unmarshaller so that type sees its content end
                        // before this handler reaches state 2.
                        spawnSuperClassFromLeaveElement(new CallGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case 2:
                    if (("http://www.renvolin.com/ns/callgraph" == ___uri)&&("callGraph" == ___local)) {
                        // Balances the pushAttributes done for the start tag in state 0.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    if (("" == ___uri)&&("name" == ___local)) {
                        // The parent type's unmarshaller reads the name attribute's value and
                        // comes back through leaveChild with state 2.
                        spawnSuperClassFromEnterAttribute(new CallGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * In states other than 3 the text is neither used nor passed on. A RuntimeException from
         * the handoff is routed to handleUnexpectedTextException instead of escaping.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 3:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The only return state this class spawns children with is 2; any other value is left to
         * the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case 2:
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        // Moves to state 1 and consumes the "name" attribute when present.
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            // A negative index means the start tag carried no name attribute, and state 1 is
            // entered without consuming anything.
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
