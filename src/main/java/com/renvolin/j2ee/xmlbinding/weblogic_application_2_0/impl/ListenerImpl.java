/*
 * Binds the listener element, in no namespace, to an object holding a required listener-class
 * child and an optional listener-uri child, each kept as its own bound object. serializeBody
 * writes the element by walking both children three times, once per serializer phase: namespace
 * URIs, then attributes, then body content. The inner Unmarshaller reads the same element as a
 * state machine. It spawns ListenerClassImpl and ListenerUriImpl handlers for the child tags and
 * stores what they return in the two fields. createRawValidator loads one grammar lazily into a
 * static field that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerClass;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ListenerUri;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListenerImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Listener, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional child. A null value means there is no listener-uri element, and serializeBody then
     * omits it.
     */
    protected ListenerUri _ListenerUri;
    /**
     * serializeBody writes this child unconditionally. The unmarshaller fills it when a
     * listener-class start tag arrives in state 1.
     */
    protected ListenerClass _ListenerClass;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Shared across instances and filled on first use by createRawValidator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Listener.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "listener";
    }

    public ListenerUri getListenerUri() {
        return _ListenerUri;
    }

    /**
     * The cast is to the declared parameter type, so any ListenerUri is accepted; setListenerClass
     * below behaves the same way.
     */
    public void setListenerUri(ListenerUri value) {
        _ListenerUri = ((ListenerUri) value);
    }

    public ListenerClass getListenerClass() {
        return _ListenerClass;
    }

    public void setListenerClass(ListenerClass value) {
        _ListenerClass = ((ListenerClass) value);
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListenerImpl.Unmarshaller(context);
    }

    /**
     * Each child is visited in three passes that line up with the serializer phases: childAsURIs
     * before endNamespaceDecls, childAsAttributes before endAttributes, and childAsBody before
     * endElement. Within every pass listener-class comes first and listener-uri second, which is
     * the order the unmarshaller expects on input.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "listener");
        context.childAsURIs(((JAXBObject) _ListenerClass), "ListenerClass");
        // The loop body runs at most once, because _2 starts at 1 and drops to 0 after one pass.
        // The break skips the child when _ListenerUri is null. The loops in the other two passes
        // work the same way.
        for (int _2 = 1; _2 > 0; _2 --) {
            if (null == _ListenerUri) {
                break;
            }
            context.childAsURIs(((JAXBObject) _ListenerUri), "ListenerUri");
        }
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ListenerClass), "ListenerClass");
        for (int _5 = 1; _5 > 0; _5 --) {
            if (null == _ListenerUri) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _ListenerUri), "ListenerUri");
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ListenerClass), "ListenerClass");
        for (int _6 = 1; _6 > 0; _6 --) {
            if (null == _ListenerUri) {
                break;
            }
            context.childAsBody(((JAXBObject) _ListenerUri), "ListenerUri");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Listener.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states are 0 (expects the listener start tag), 1 (expects listener-class), 2 (follows
     * the class child and may take listener-uri), 3 (no more children, so only the end tag is
     * valid) and 4 (element complete, so every event is returned to the parent). The while loops
     * let a handler move from 2 to 3 without consuming the event and then re-dispatch it in the
     * new state. Example: in <listener><listener-class>..</listener-class></listener>, the start
     * tag moves 0 to 1, the class tag spawns a child, and the end tag arriving in state 2 steps to
     * 3 and then to 4.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ListenerImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // action0 encodes the tag: 0 for any other name or namespace, 1 for listener, 2 for
            // listener-class and 3 for listener-uri. The three tests exclude each other, so at
            // most one of them sets the value.
            int action0 = 0;
            if (("" == ___uri)&&("listener" == ___local)) {
                action0 = 1;
            }
            if (("" == ___uri)&&("listener-class" == ___local)) {
                action0 = 2;
            }
            if (("" == ___uri)&&("listener-uri" == ___local)) {
                action0 = 3;
            }
            while (true) {
                int action1 = -1;
                switch (state) {
                    case  0 :
                        switch(action0) {
                            case  1 :
                                action1 = 0;
                                break;
                            default:
                                action1 = -1;
                                break;
                        }
                        break;
                    case  1 :
                        switch(action0) {
                            case  2 :
                                action1 = 1;
                                break;
                            default:
                                action1 = -1;
                                break;
                        }
                        break;
                    // In state 2, only listener-uri spawns a child. Any other tag means the
                    // optional child is absent, so the state moves to 3 and the loop
                    // re-dispatches. State 3 has no enterElement transition, so that tag then
                    // reaches super.enterElement.
                    case  2 :
                        switch(action0) {
                            case  3 :
                                action1 = 2;
                                break;
                            case  0 :
                            case  1 :
                            case  2 :
                                action1 = 3;
                                break;
                            default:
                                action1 = -1;
                                break;
                        }
                        break;
                    case  4 :
                        action1 = 4;
                        break;
                    default:
                        action1 = -1;
                        break;
                }
                switch (action1) {
                    case  0 :
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    case  1 :
                        // Hands the child tag to a new ListenerClassImpl handler and stores the
                        // returned object in _ListenerClass. The 2 passed in is the state whose
                        // transitions follow the class child.
                        _ListenerClass = ((ListenerClassImpl) spawnChildFromEnterElement((ListenerClassImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return;
                    case  2 :
                        // Spawns the optional child, passing 3 so that only the closing listener
                        // tag remains to be expected.
                        _ListenerUri = ((ListenerUriImpl) spawnChildFromEnterElement((ListenerUriImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return;
                    case  3 :
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Only the listener end tag in the empty namespace sets action0, and only that tag can
            // close the element from state 3.
            int action0 = 0;
            if (("" == ___uri)&&("listener" == ___local)) {
                action0 = 1;
            }
            while (true) {
                int action1 = -1;
                switch (state) {
                    // Leaving in state 2 means no listener-uri appeared, so the state skips to 3
                    // and the loop retries the same end tag there.
                    case  2 :
                        action1 = 0;
                        break;
                    case  3 :
                        switch(action0) {
                            case  1 :
                                action1 = 1;
                                break;
                            default:
                                action1 = -1;
                                break;
                        }
                        break;
                    case  4 :
                        action1 = 2;
                        break;
                    default:
                        action1 = -1;
                        break;
                }
                switch (action1) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        // Pops the attributes pushed when the start tag was accepted in state 0,
                        // which keeps the context's stack balanced.
                        context.popAttributes();
                        state = 4;
                        return;
                    case  2 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An attribute event in state 2 first closes off the optional child by moving to state
            // 3. State 3 has no attribute transition, so the retry goes to the base class.
            // leaveAttribute below follows the same path.
            while (true) {
                int action0 = -1;
                switch (state) {
                    case  2 :
                        action0 = 0;
                        break;
                    case  4 :
                        action0 = 1;
                        break;
                    default:
                        action0 = -1;
                        break;
                }
                switch (action0) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                int action0 = -1;
                switch (state) {
                    case  2 :
                        action0 = 0;
                        break;
                    case  4 :
                        action0 = 1;
                        break;
                    default:
                        action0 = -1;
                        break;
                }
                switch (action0) {
                    case  0 :
                        state = 3;
                        continue;
                    case  1 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in state 2 likewise moves to state 3 and retries. In states 0, 1 and 3, text
            // matches no case and the default return drops it. Runtime failures go to
            // handleUnexpectedTextException.
            try {
                while (true) {
                    int action0 = -1;
                    switch (state) {
                        case  2 :
                            action0 = 0;
                            break;
                        case  4 :
                            action0 = 1;
                            break;
                        default:
                            action0 = -1;
                            break;
                    }
                    switch (action0) {
                        case  0 :
                            state = 3;
                            continue;
                        case  1 :
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
