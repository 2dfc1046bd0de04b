/*
 * Binds the query-method element, which holds a method-name child followed by a method-params
 * child, to a Java object. The inner Unmarshaller tracks its position with state 0 (before the
 * element), 1 (start tag read), 2 (method-name done), 3 (method-params done) and 4 (element
 * closed). Each child is parsed by a handler of its own Impl class. The number passed to
 * spawnChildFromEnterElement is the state this handler continues in after that child, since states
 * 2 and 3 are set nowhere else in this class. serializeBody writes both children back in the same
 * order, and after state 4 every event goes to the parent handler.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodName;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParams;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.QueryMethod;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QueryMethodImpl implements QueryMethod, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects filled while unmarshalling and written by serializeBody; each stays null until
     * read or set.
     */
    protected MethodName _MethodName;
    protected MethodParams _MethodParams;
    public final static Class version = JAXBVersion.class;
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return QueryMethod.class;
    }

    /**
     * These names must match the ones the Unmarshaller compares against and serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "query-method";
    }

    public MethodName getMethodName() {
        return _MethodName;
    }

    public void setMethodName(MethodName value) {
        _MethodName = value;
    }

    public MethodParams getMethodParams() {
        return _MethodParams;
    }

    public void setMethodParams(MethodParams value) {
        _MethodParams = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryMethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "query-method");
        // Each child takes part in all three serializer passes in turn: namespace URIs, then
        // attributes, then body, with the end calls between the passes. Children are written
        // method-name first, the order the Unmarshaller requires when reading them back.
        context.childAsURIs(((JAXBObject) _MethodName), "MethodName");
        context.childAsURIs(((JAXBObject) _MethodParams), "MethodParams");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _MethodName), "MethodName");
        context.childAsAttributes(((JAXBObject) _MethodParams), "MethodParams");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _MethodName), "MethodName");
        context.childAsBody(((JAXBObject) _MethodParams), "MethodParams");
        context.endElement();
    }

    /**
     * The element has no attributes or URIs of its own to offer a parent; its children's are
     * emitted inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return QueryMethod.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only and shared by every instance through the
        // static field.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }


        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return QueryMethodImpl.this;
        }

        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    // In state 1 only method-name is accepted; a child handler takes over that
                    // element's events, and the object it returns is stored at once, so the field
                    // is set before its content has been read.
                    if (("method-name" == local)
                        && ("" == uri)) {
                        _MethodName = ((MethodNameImpl) spawnChildFromEnterElement(MethodNameImpl.class, 2, uri, local, qname, atts));
                        return ;
                    }
                    break;
                case  0 :
                    if (("query-method" == local)
                        && ("" == uri)) {
                        // These attributes are popped in leaveElement when the query-method end
                        // tag arrives in state 3.
                        context.pushAttributes(atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  2 :
                    // method-params is accepted only after method-name, in state 2; in any other
                    // order the element falls through to the base class.
                    if (("method-params" == local)
                        && ("" == uri)) {
                        _MethodParams = ((MethodParamsImpl) spawnChildFromEnterElement(MethodParamsImpl.class, 3, uri, local, qname, atts));
                        return ;
                    }
                    break;
                case  4 :
                    // State 4 means this element has already ended, so the event belongs to the
                    // enclosing handler.
                    revertToParentFromEnterElement(uri, local, qname, atts);
                    return ;
                }
            // Events that the current state does not expect are passed to the base class.
            super.enterElement(uri, local, qname, atts);
        }

        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                // The end tag is accepted only after both children were read; a query-method
                // missing either child sends its end tag to the base class instead.
                case  3 :
                    if (("query-method" == local)
                        && ("" == uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(uri, local, qname);
                    return ;
                }
            super.leaveElement(uri, local, qname);
        }

        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(uri, local, qname);
                    return ;
                }
            super.enterAttribute(uri, local, qname);
        }

        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(uri, local, qname);
                    return ;
                }
            super.leaveAttribute(uri, local, qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Only state 4 forwards text; text in any other state, such as whitespace between
                // the children, is dropped without reaching the base class.
                switch (state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                    }
            } catch (RuntimeException e) {
                // Only RuntimeExceptions are routed here; SAXExceptions from
                // revertToParentFromText propagate to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
