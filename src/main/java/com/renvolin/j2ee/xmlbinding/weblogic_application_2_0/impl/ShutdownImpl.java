/*
 * Binds a shutdown element, holding a required shutdown-class child followed by an optional
 * shutdown-uri child, to an object with one field per child. The inner Unmarshaller walks
 * SAX-style events through states 0 to 4. It hands each child's content to that child's own
 * unmarshaller through spawnChildFromEnterElement and resumes at the next state when the child
 * finishes. serializeBody writes the children back in three passes (namespace URIs, attributes,
 * body), each visiting shutdown-class before shutdown-uri, the same order the unmarshaller
 * accepts.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Shutdown;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownClass;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ShutdownUri;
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

public class ShutdownImpl implements Shutdown, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Optional child; null means there is no shutdown-uri element, and every serialization pass
     * then skips it.
     */
    protected ShutdownUri _ShutdownUri;
    /**
     * Required child, written in every serialization pass without a condition.
     */
    protected ShutdownClass _ShutdownClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Shutdown.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "shutdown";
    }

    public ShutdownUri getShutdownUri() {
        return _ShutdownUri;
    }

    public void setShutdownUri(ShutdownUri value) {
        _ShutdownUri = value;
    }

    public ShutdownClass getShutdownClass() {
        return _ShutdownClass;
    }

    public void setShutdownClass(ShutdownClass value) {
        _ShutdownClass = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each child is visited once per phase instead of being written whole: URIs before
        // endNamespaceDecls, attributes before endAttributes, and body before endElement.
        context.startElement("", "shutdown");
        context.childAsURIs(((JAXBObject) _ShutdownClass), "ShutdownClass");
        // Runs at most once, because i starts at 1 and the loop stops at 0. The break is how an
        // absent optional child is skipped.
        for (int i = 1; i > 0; --i) {
            if (_ShutdownUri == null) {
                break;
            }
            context.childAsURIs(((JAXBObject) _ShutdownUri), "ShutdownUri");
        }
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ShutdownClass), "ShutdownClass");
        for (int j = 1; j > 0; --j) {
            if (_ShutdownUri == null) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _ShutdownUri), "ShutdownUri");
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ShutdownClass), "ShutdownClass");
        for (int k = 1; k > 0; --k) {
            if (_ShutdownUri == null) {
                break;
            }
            context.childAsBody(((JAXBObject) _ShutdownUri), "ShutdownUri");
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

    public static final Class version = JAXBVersion.class;

    /**
     * State 0 is before shutdown, 1 awaits shutdown-class, 2 follows shutdown-class where
     * shutdown-uri may appear, 3 awaits the end of shutdown, and 4 means finished, so every event
     * goes to the parent.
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
            return ShutdownImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // continue LOOP re-runs the switch for the same event after a state change. break
            // reaches super.enterElement for any event that no state accepts.
            LOOP:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("shutdown-class" == ___local)&&("" == ___uri)) {
                            // The child's unmarshaller takes over the element, and when it
                            // finishes this machine resumes at state 2, ready for the optional
                            // shutdown-uri.
                            _ShutdownClass = ((ShutdownClassImpl) spawnChildFromEnterElement((ShutdownClassImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("shutdown-uri" == ___local)&&("" == ___uri)) {
                            _ShutdownUri = ((ShutdownUriImpl) spawnChildFromEnterElement((ShutdownUriImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element in state 2 means shutdown-uri is absent, so the event
                        // is retried in state 3. For example, an element named x arriving in state
                        // 2 moves to state 3, matches nothing there, and reaches
                        // super.enterElement.
                        state = 3;
                        continue LOOP;
                    case  0 :
                        if (("shutdown" == ___local)&&("" == ___uri)) {
                            // Pushed here and popped only at the matching end tag in state 3.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    // An end tag in state 2 means shutdown ended without a shutdown-uri child, so
                    // moving to 3 lets that case pop the attributes and finish.
                    case  2 :
                        state = 3;
                        continue LOOP;
                    case  3 :
                        if (("shutdown" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    // Any attribute event in state 2 also rules out shutdown-uri, so the machine
                    // moves to 3 before handling it.
                    case  2 :
                        state = 3;
                        continue LOOP;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break LOOP;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            while (true) {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue LOOP;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                LOOP:
                while (true) {
                    switch (state) {
                        // Text in state 2 likewise skips the optional child. Text in state 0, 1 or
                        // 3 matches no case and is dropped without error, and a RuntimeException
                        // goes to handleUnexpectedTextException.
                        case  2 :
                            state = 3;
                            continue LOOP;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    public Class getPrimaryInterface() {
        return Shutdown.class;
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and shared by all ShutdownImpl instances
     * through the static field. Each call returns a new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
