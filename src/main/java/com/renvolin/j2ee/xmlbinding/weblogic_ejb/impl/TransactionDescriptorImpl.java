/*
 * Binds the transaction-descriptor element, which holds at most one trans-timeout-seconds child,
 * to a Java object for JAXB. Writing goes through serializeBody, which visits the child in
 * separate namespace, attribute and body passes. Reading goes through the inner Unmarshaller, a
 * SAX event state machine made by createUnmarshaller, which stores the parsed child in the outer
 * instance's field. createRawValidator supplies an MSV validator over a grammar cached in a static
 * field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.TransactionDescriptor;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Special time outs for ejb methods.
 *
 */
public class TransactionDescriptorImpl implements TransactionDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the optional timeout child. It is null when the document had no trans-timeout-seconds
     * element, and serializeBody then writes no child at all.
     */
    protected TransTimeoutSeconds _TransTimeoutSeconds;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * The first createRawValidator call builds this grammar, and later calls on any instance reuse
     * it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ((Class) TransactionDescriptor.class);
    }

    /**
     * This pair (empty namespace, local name transaction-descriptor) is the same one the
     * unmarshaller matches for the start and end tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "transaction-descriptor";
    }

    public TransTimeoutSeconds getTransTimeoutSeconds() {
        return _TransTimeoutSeconds;
    }

    public void setTransTimeoutSeconds(TransTimeoutSeconds value) {
        _TransTimeoutSeconds = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * The element is written in three phases: namespace declarations, then attributes, then body
     * content. The child must contribute to each phase before that phase is closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "transaction-descriptor");
        // The counter starts at 1 and stops at 0, so the body runs at most once, and not at all
        // when the child is null. The same shape repeats for the attribute and body passes.
        for (int idx1 = 1; (idx1 >0)&&(_TransTimeoutSeconds!= null); idx1 --) {
            context.childAsURIs(((JAXBObject) _TransTimeoutSeconds), "TransTimeoutSeconds");
        }
        // Every namespace declaration has to be out before this call, and every attribute before
        // endAttributes. That is why the child is visited three times, in this order.
        context.endNamespaceDecls();
        for (int idx3 = 1; (idx3 >0)&&(_TransTimeoutSeconds!= null); idx3 --) {
            context.childAsAttributes(((JAXBObject) _TransTimeoutSeconds), "TransTimeoutSeconds");
        }
        context.endAttributes();
        for (int idx4 = 1; (idx4 >0)&&(_TransTimeoutSeconds!= null); idx4 --) {
            context.childAsBody(((JAXBObject) _TransTimeoutSeconds), "TransTimeoutSeconds");
        }
        context.endElement();
    }

    /**
     * Writes nothing. This element has no attributes or namespaces of its own, and serializeBody
     * covers its child's.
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
        return ((Class) TransactionDescriptor.class);
    }

    /**
     * Each call wraps the cached grammar in a new declaration, so validators share only the
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses into the enclosing instance. State 0 waits for the start tag, 1 is inside it before
     * the optional child, 2 is after the child, and 3 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return TransactionDescriptorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state change be followed by another dispatch of the same event,
            // through the continue in case 1.
            while (true) {
                switch (this.state) {
                    case  0 :
                        // The == test matches only when the parser supplies the interned string
                        // instance. Literals are interned, but an equal, distinct String would not
                        // match.
                        if (("transaction-descriptor" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are popped when the matching end tag
                            // arrives in state 2, which keeps the context stack balanced.
                            context.pushAttributes(__atts, false);
                            this.state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("trans-timeout-seconds" == ___local)&&("" == ___uri)) {
                            // The child handler parses its own element. The 2 passed along is the
                            // state this handler continues in, the one where the closing tag is
                            // accepted.
                            _TransTimeoutSeconds = ((TransTimeoutSecondsImpl) spawnChildFromEnterElement((TransTimeoutSecondsImpl.class),2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // the optional child is absent; move past it and retry
                        this.state = 2;
                        continue;
                    case  3 :
                        // This element is complete, so the event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached for state 0 with another element, and for state 2, which accepts no
                // start tag. The base class then deals with the event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // An end tag right after the start tag means the child was omitted. For
                    // example, an empty transaction-descriptor goes from 1 to 2 to 3 on one event.
                    case  1 :
                        this.state = 2;
                        continue;
                    case  2 :
                        if (("transaction-descriptor" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            this.state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    // As in leaveElement, any attribute event in state 1 means no child follows.
                    // State 2 has no case here, so the retried event ends in the base class.
                    case  1 :
                        this.state = 2;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (this.state) {
                    case  1 :
                        this.state = 2;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (this.state) {
                        // Text in state 1 also marks the child as absent. Text in states 0 and 2
                        // reaches the final return and is dropped.
                        case  1 :
                            this.state = 2;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime error raised while handling text goes to the base class instead of
                // leaving this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
