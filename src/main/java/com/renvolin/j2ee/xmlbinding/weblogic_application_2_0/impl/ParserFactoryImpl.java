/*
 * Binds the parser-factory XML element, which holds up to three optional child objects: a SAX
 * parser factory, a document builder factory and a transformer factory. Writing goes through
 * serializeBody, which makes three passes over the non-null children in a fixed order: namespace
 * URIs, then attributes, then element bodies. Reading goes through the inner Unmarshaller, a state
 * machine that fills the three fields of its enclosing instance as SAX events arrive. Validation
 * wraps a grammar that is deserialized once and kept in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DocumentBuilderFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SaxparserFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.TransformerFactory;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ParserFactoryImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child objects; each is null until set or unmarshalled, and serializeBody skips any that are
     * null.
     */
    protected SaxparserFactory _SaxparserFactory;
    protected TransformerFactory _TransformerFactory;
    protected DocumentBuilderFactory _DocumentBuilderFactory;
    /**
     * Links this class to JAXBVersion.
     */
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ParserFactory.class;
    }

    /**
     * Together with the local name below, this gives the element this object binds; the
     * unmarshaller tests the same namespace and local name in states 0 and 4.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "parser-factory";
    }

    public SaxparserFactory getSaxparserFactory() {
        return _SaxparserFactory;
    }

    public void setSaxparserFactory(SaxparserFactory value) {
        _SaxparserFactory = ((SaxparserFactory) value);
    }

    public TransformerFactory getTransformerFactory() {
        return _TransformerFactory;
    }

    public void setTransformerFactory(TransformerFactory value) {
        _TransformerFactory = ((TransformerFactory) value);
    }

    public DocumentBuilderFactory getDocumentBuilderFactory() {
        return _DocumentBuilderFactory;
    }

    public void setDocumentBuilderFactory(DocumentBuilderFactory value) {
        _DocumentBuilderFactory = ((DocumentBuilderFactory) value);
    }

    /**
     * Each call returns a new state machine bound to this instance, so the fields it fills belong
     * to this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ParserFactoryImpl.Unmarshaller(context);
    }

    /**
     * The three passes must run in this order, because namespace declarations and attributes must
     * all be emitted before the element's content; endNamespaceDecls and endAttributes close the
     * first two passes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "parser-factory");
        // Children are visited in the same order in every pass: SAX parser, document builder,
        // transformer, which matches the order the unmarshaller accepts them.
        if (_SaxparserFactory!= null)
            context.childAsURIs(((JAXBObject) _SaxparserFactory), "SaxparserFactory");

        if (_DocumentBuilderFactory!= null)
            context.childAsURIs(((JAXBObject) _DocumentBuilderFactory), "DocumentBuilderFactory");

        if (_TransformerFactory!= null)
            context.childAsURIs(((JAXBObject) _TransformerFactory), "TransformerFactory");

        context.endNamespaceDecls();
        if (_SaxparserFactory!= null)
            context.childAsAttributes(((JAXBObject) _SaxparserFactory), "SaxparserFactory");

        if (_DocumentBuilderFactory!= null)
            context.childAsAttributes(((JAXBObject) _DocumentBuilderFactory), "DocumentBuilderFactory");

        if (_TransformerFactory!= null)
            context.childAsAttributes(((JAXBObject) _TransformerFactory), "TransformerFactory");

        context.endAttributes();
        if (_SaxparserFactory!= null)
            context.childAsBody(((JAXBObject) _SaxparserFactory), "SaxparserFactory");

        if (_DocumentBuilderFactory!= null)
            context.childAsBody(((JAXBObject) _DocumentBuilderFactory), "DocumentBuilderFactory");

        if (_TransformerFactory!= null)
            context.childAsBody(((JAXBObject) _TransformerFactory), "TransformerFactory");

        context.endElement();
    }

    /**
     * Empty, like serializeURIs below: this element writes its own start tag, attributes and
     * namespaces inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return ParserFactory.class;
    }

    /**
     * The grammar is built on the first call and cached in the static field; later calls, from any
     * instance, reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;

    /**
     * State machine for one parser-factory element: 0 waits for the start tag, 1 to 3 each accept
     * one optional child in order, 4 waits for the end tag, and 5 hands every further event back
     * to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Starts the machine at the given state instead of at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int numStates) {
            this(context);
            state = numStates;
        }

        /**
         * Returns the enclosing object whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return ParserFactoryImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // A state that cannot use the event moves on and loops with continue, so optional
            // children that are absent are skipped.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("parser-factory" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed here and popped when its end tag
                            // is seen in state 4.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("saxparser-factory" == ___local)&&("" == ___uri)) {
                            // The child's handler takes over, and the 2 passed here is the state
                            // this machine resumes in once the child ends. Example: for a
                            // parser-factory holding only a transformer-factory, state 1 fails its
                            // test and moves to 2, state 2 fails and moves to 3, and state 3
                            // spawns the child, resuming at 4.
                            _SaxparserFactory = ((SaxparserFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.SaxparserFactoryImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        if (("document-builder-factory" == ___local)&&("" == ___uri)) {
                            _DocumentBuilderFactory = ((DocumentBuilderFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DocumentBuilderFactoryImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("transformer-factory" == ___local)&&("" == ___uri)) {
                            _TransformerFactory = ((TransformerFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.TransformerFactoryImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached for a start tag with no match in state 0 or any start tag in state 4; the
            // base class handler deals with it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An end tag while children are still optional skips past all of them, so the
                    // closing parser-factory tag can reach state 4.
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        if (("parser-factory" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, so push and pop stay paired.
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Reached when the end tag in state 4 is not parser-factory, or when an end tag
            // arrives in state 0.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Attribute events skip remaining optional children the same way end tags do.
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  5 :
                        // Once the element is closed, the event belongs to the parent handler.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            // Reached for attribute events in state 0 or 4.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        // Text also skips remaining optional children and lands in state 4.
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
                // Text arriving in state 0 or 4 leaves the loop here and is dropped, unlike the
                // other events, which go to the base class.
                return ;
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is passed to
                // handleUnexpectedTextException with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
