/*
 * Binds an empty XML element named resizing: an instance holds no data, serializeBody writes only
 * the start and end of that element, and the nested Unmarshaller reads it back through a small
 * state machine. createUnmarshaller ties each new Unmarshaller to this instance through owner().
 * The states are 0 (waiting for the start tag), 1 (inside the element) and 2 (after the end tag).
 * Once in state 2, every element, attribute or text event is handed back to the parent handler.
 * createRawValidator builds a validator from a grammar that is loaded once and then shared by all
 * instances.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Resizing;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResizingImpl implements Resizing, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Exposes the JAXBVersion class as a public constant; nothing in this class reads it.
     */
    public final static Class version = JAXBVersion.class;

    private static Class PRIMARY_INTERFACE_CLASS() {
        return Resizing.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this gives the name of the bound element;
     * serializeBody and the Unmarshaller use the same literals.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resizing";
    }

    /**
     * Each call returns a fresh handler whose owner is this object, so unmarshalling acts on the
     * instance that created it.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResizingImpl.Unmarshaller(context);
    }

    /**
     * Writes the element with no attributes and no content, in this sequence: open the element,
     * close the namespace-declaration and attribute sections, then end the element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "resizing");
        context.endNamespaceDecls();
        context.endAttributes();
        context.endElement();
    }

    /**
     * Writes nothing because the element carries no attributes; serializeURIs below likewise
     * writes no namespace URIs.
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
        return Resizing.class;
    }

    /**
     * The grammar is built on the first call and kept in the static schemaFragment, so later calls
     * on any instance reuse it; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---");
        }

        /**
         * Runs the public constructor first and then overrides the state, so a caller can start
         * the handler part way through the element, for example at state 2 to resume after the end
         * tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ResizingImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The decision is split over two variables. action0 marks the state where the start
            // tag may be consumed. action1 marks states where the event does not belong to this
            // element: 1 falls through to the superclass and 2 hands the event to the parent.
            int action0 = 0;
            int action1 = 0;
            switch (state) {
                case  1 :
                    action1 = 1;
                    break;
                case  0 :
                    action0 = 1;
                    break;
                case  2 :
                    action1 = 2;
                    break;
            }
            switch (action0) {
                case  1 :
                    // In state 0 only the resizing start tag is accepted; its attributes are
                    // pushed onto the context and must be popped again in leaveElement. Any other
                    // element in state 0 drops to super.enterElement.
                    if (("resizing" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
            }
            switch (action1) {
                case  1 :
                    // State 1 is inside the element, which has no children, so a nested element
                    // goes to super.enterElement.
                    break;
                case  2 :
                    // After the end tag this handler is finished, so the event is replayed on the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // State 2 reverts to the parent, state 1 may close the element, and state 0 has no
            // action here and reaches super.leaveElement.
            int action2 = 0;
            int action3 = 0;
            switch (state) {
                case  2 :
                    action2 = 2;
                    break;
                case  1 :
                    action3 = 2;
                    break;
            }
            switch (action2) {
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action3) {
                case  2 :
                    // A matching end tag pops the attributes pushed in enterElement, which keeps
                    // the context stack balanced, and moves the handler to state 2.
                    if (("resizing" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 2;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes go to the parent only in state 2; in states 0 and 1 they reach the
            // superclass.
            int action4 = 0;
            switch (state) {
                case  2 :
                    action4 = 1;
                    break;
            }
            switch (action4) {
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // As with enterAttribute, only state 2 hands the event to the parent.
            int action5 = 0;
            switch (state) {
                case  2 :
                    action5 = 1;
                    break;
            }
            switch (action5) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 goes to the parent. In states 0 and 1 the method returns without acting,
         * so that text is dropped. Runtime exceptions raised here are routed to
         * handleUnexpectedTextException.
         */
        public void handleText(String value) throws SAXException {
            try {
                int action6 = 0;
                switch (state) {
                    case  2 :
                        action6 = 1;
                        break;
                }
                switch (action6) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
