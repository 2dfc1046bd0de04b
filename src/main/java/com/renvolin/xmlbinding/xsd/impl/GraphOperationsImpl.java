/*
 * Maps the graphOperations element of its namespace onto content held by GraphOperationsTypeImpl,
 * in both directions. Serializing wraps the inherited attributes and children in this element's
 * start and end tags. Unmarshalling runs through the inner Unmarshaller: it accepts the start tag,
 * hands the graphOperation children and the closing tag to a superclass unmarshaller, then pops
 * the attributes and passes later events to the parent handler. The interface class is looked up
 * on first use and cached in a shared static field, and validation reuses one grammar built at
 * class load.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.GraphOperations;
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

public class GraphOperationsImpl
    extends GraphOperationsTypeImpl
    implements GraphOperations, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/graphoperation";
    }

    public String ____jaxb_ri____getLocalName() {
        return "graphOperations";
    }

    /**
     * The first call stores the loaded interface in graphOperationsClass, and later calls return
     * that cached value.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (graphOperationsClass == null)?(graphOperationsClass = com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl.loadClass("com.renvolin.xmlbinding.xsd.GraphOperations")):(graphOperationsClass);
    }

    public ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Order matters here: the inherited attributes must be written before endAttributes, and the
     * child elements only after it, or the serializer would see them out of place.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/graphoperation", "graphOperations");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are written together with its start tag in
     * serializeElements, so a caller invoking this adds nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Performs the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cache field.
     */
    public Class getPrimaryInterface() {
        return (graphOperationsClass == null)?(graphOperationsClass = com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl.loadClass("com.renvolin.xmlbinding.xsd.GraphOperations")):(graphOperationsClass);
    }

    /**
     * Each call wraps the one static grammar in a new declaration, so validators share the grammar
     * but not their state.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class graphOperationsClass;

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine: 0 = before <graphOperations>, 1 = inside it, 2 = children handled, 3 = done.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Returns the enclosing instance, so unmarshalled content is stored in this object.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) com.renvolin.xmlbinding.xsd.impl.GraphOperationsImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            int h7 = (state);
            do {
                switch (h7) {
                    case  0 :
                        // In state 0 only the graphOperations start tag is accepted. Its
                        // attributes are pushed so that the superclass unmarshaller can read them
                        // later, and leaveElement pops them when the element closes.
                        if (("http://www.renvolin.com/ns/graphoperation" == ___uri) &&("graphOperations" == ___local)) {
                            context.pushAttributes(__atts);
                            state = (1);
                            return ;
                        }
                        break;
                    case  1 :
                        if (("http://www.renvolin.com/ns/graphoperation" == ___uri) &&("graphOperation" == ___local)) {
                            // Each graphOperation child is handed to a new superclass unmarshaller
                            // together with the event itself. The value 2 is the state this
                            // handler resumes in through leaveChild.
                            spawnSuperClassFromEnterElement(new GraphOperationsTypeImpl.Unmarshaller(context), (2), (___uri), (___local), (__atts));
                            return ;
                        }
                        break;
                    case  3 :
                        // State 3 means the element has already closed, so the event belongs to
                        // the parent handler.
                        revertToParentFromEnterElement((___uri), (___local), (__atts));
                        return ;
                }
            } while (false);
            // Events that no case matched, such as an unexpected tag, fall through to the base
            // handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            int h8 = (state);
            do {
                switch (h8) {
                    case  1 :
                        if (("http://www.renvolin.com/ns/graphoperation" == ___uri) &&("graphOperations" == ___local)) {
                            // If the closing tag arrives while still in state 1, the element had
                            // no children. The superclass unmarshaller still receives the end tag
                            // so it can complete the empty content before control returns in state
                            // 2.
                            spawnSuperClassFromLeaveElement(new GraphOperationsTypeImpl.Unmarshaller(context), (2), (___uri), (___local));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("http://www.renvolin.com/ns/graphoperation" == ___uri) &&("graphOperations" == ___local)) {
                            // Removes the attributes that were pushed when the start tag was
                            // accepted. This keeps the context's attribute stack balanced before
                            // moving to the final state.
                            context.popAttributes();
                            state = (3);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement((___uri), (___local));
                        return ;
                }
            } while (false);
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int h9 = (state);
            do {
                switch (h9) {
                    // Only the finished state redirects to the parent. In every other state the
                    // attribute goes to the base handler.
                    case  3 :
                        revertToParentFromEnterAttribute((___uri), (___local));
                        break;
                    default:
                        super.enterAttribute(___uri, ___local);
                }
            } while (false);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            int h10 = (state);
            do {
                switch (h10) {
                    case  3 :
                        revertToParentFromLeaveAttribute((___uri), (___local));
                        break;
                    default:
                        super.leaveAttribute(___uri, ___local);
                }
            } while (false);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Text in states 0 to 2 is ignored here. A RuntimeException raised while the parent
            // handles text is reported through handleUnexpectedTextException and not allowed to
            // propagate.
            try {
                int h11 = (state);
                do {
                    switch (h11) {
                        case  3 :
                            revertToParentFromText(value);
                            break;
                    }
                } while (false);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            int h12 = (nextState);
            do {
                switch (h12) {
                    // A nextState of 2 matches the value given when the superclass unmarshallers
                    // were spawned, so a returning child resumes this handler after its content.
                    // Other values are passed to the base class.
                    case  2 :
                        state = (2);
                        return ;
                    default:
                        super.leaveChild(nextState);
                }
            } while (false);
        }

    }

}
