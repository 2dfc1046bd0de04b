/*
 * Binds a listener element of the JSP tag library descriptor namespace to an object holding an
 * optional id and a ListenerClass child. serializeBody writes the element by visiting the child
 * once for each serializer phase, and writes the id attribute in between when it is set. Reading
 * goes the other way through the inner Unmarshaller, a state machine fed SAX-style events. It
 * matches the start tag, consumes an id attribute if one is present, hands the listener-class
 * element to a spawned ListenerClassImpl handler, and after the end tag gives control back to its
 * parent. The validator grammar is cached in a static field and built on first use.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Listener;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ListenerClass;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListenerImpl implements Listener, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Null means serializeBody writes no id attribute; unmarshalling fills it through
     * addToIdTable.
     */
    protected String _Id;
    /**
     * serializeBody casts this to JAXBObject and passes it to the serializer in each of its three
     * phases.
     */
    protected ListenerClass _ListenerClass;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);

    /**
     * Shared by all instances and filled by the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Listener.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return  "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return  "listener";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public ListenerClass getListenerClass() {
        return _ListenerClass;
    }

    public void setListenerClass(ListenerClass value) {
        _ListenerClass = value;
    }

    /**
     * The handler is an inner instance, so values it parses are written straight into this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListenerImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order of calls is fixed: the child's namespace URIs, then the end of namespace
        // declarations, then the attributes, then the body. Visiting the child once per phase puts
        // its declarations, attributes and content each in the right part of the element.
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "listener");
        context.childAsURIs(((JAXBObject)_ListenerClass), "ListenerClass");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under the id and returns the text to write. A
                // conversion failure goes to Util's handler instead of leaving the attribute half
                // written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject)_ListenerClass), "ListenerClass");
        context.endAttributes();
        context.childAsBody(((JAXBObject)_ListenerClass), "ListenerClass");
        context.endElement();
    }

    /**
     * Empty because serializeBody opens the element itself, so its attributes are written there
     * and not in a parent's attribute pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same id as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Listener.class);
    }

    /**
     * The grammar is deserialized only while the cache is null; each call wraps the cached grammar
     * in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine driven by SAX events while reading the listener element.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume this handler at a given state rather than at the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ListenerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A case that changes state and runs continue L0 re-dispatches the same event under
            // the new state, so a single event can pass through several states.
            L0:
            while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, so this matches only when the parser
                        // supplies interned strings.
                        if (("listener" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Pushing the attributes lets the state 1 branches look up and consume
                            // the id attribute on the next event.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4:
                        if (("listener-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The child handler takes over the events for listener-class. When it
                            // returns, this handler continues in state 5, and the object it built
                            // is stored as the child.
                            _ListenerClass = ((ListenerClassImpl) spawnChildFromEnterElement((ListenerClassImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6:
                        // State 6 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1:
                        // State 1 runs before the first child element: any id attribute is eaten
                        // and stored, then the event is replayed in state 4. For example, with
                        // <listener id="a"><listener-class>, the listener-class start arrives in
                        // state 1, "a" is stored, and the loop re-enters case 4 to spawn the
                        // child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                }
                // Events that no state accepts go to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break L0;
            }
        }

        /**
         * addToIdTable registers the value and returns the id to store. A failure is reported
         * through handleParseConversionException and is not thrown from here.
         */
        private void eatText1(final String value) throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L0:
            while (true) {
                switch (state) {
                    case  5:
                        if (("listener" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Pops the attributes pushed in state 0, which keeps the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        // Covers an end tag arriving while still in state 1: the id is taken
                        // first, then the event is replayed in state 4. State 4 has no case here,
                        // so it reaches super.leaveElement.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break L0;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            L0:
            while (true) {
                switch (state) {
                    case  1:
                        // Path for an id delivered as attribute events: state 2 waits for its
                        // text, handleText moves to 3, and leaveAttribute moves to 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips the id step and is replayed in state 4.
                        state = 4;
                        continue L0;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break L0;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            L0:
            while (true) {
                switch (state) {
                    // Ends the id attribute whose text was consumed in state 2.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break L0;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            // Runtime exceptions raised while handling text are passed to
            // handleUnexpectedTextException with the offending text.
            try {
                int attIdx;
                L0:
                while (true) {
                    switch (state) {
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue L0;
                            }
                            state = 4;
                            continue L0;
                        case  2:
                            // In state 2 the text is the id attribute's value.
                            state = 3;
                            eatText1(value);
                            return ;
                    }
                    // Text arriving in states 0, 3, 4 or 5 leaves the loop here without any
                    // handling and without calling the base class.
                    break L0;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
