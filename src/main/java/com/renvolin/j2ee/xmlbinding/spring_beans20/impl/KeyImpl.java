/*
 * Binds the key element to and from an object that holds exactly one child value, kept in the
 * single _Content field. Unmarshalling runs through the inner Unmarshaller, a state machine fed
 * SAX-style events: state 0 accepts the opening key tag, and state 1 hands the single child
 * element to the matching nested implementation class. State 2 accepts the closing key tag, and
 * state 3 returns every later event to the parent handler. serializeBody writes the same shape
 * back out, and createRawValidator supplies a validator built from a schema fragment that is
 * cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.Key;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 *         &lt;p&gt;
 *         Generic key holder for valued element nodes, allowing for arbitrary
 *         keys (consisting of an arbitrary XML structure).
 *         &lt;/p&gt;
 *         
 * 
 */
public class KeyImpl implements Key, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds whichever child object was read or set, for example a BeanImpl for a nested bean
     * element. serializeBody casts it to JAXBObject, so any value stored here must implement that
     * interface for serialization to succeed.
     */
    protected Object _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * Built on the first call to createRawValidator and then shared by every KeyImpl instance, so
     * the fragment is deserialized only once.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Key.class);
    }

    /**
     * Together with the local name below, this gives the element name that serializeBody writes
     * and that the unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "key";
    }

    public Object getContent() {
        return _Content;
    }

    public void setContent(Object value) {
        _Content = value;
    }

    /**
     * The handler is an inner instance bound to this object, so content it parses lands in this
     * object's _Content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.spring_beans20.impl.KeyImpl.Unmarshaller(context);
    }

    /**
     * The child is visited three times, once per serializer phase: namespace declarations, then
     * attributes, then body. Each visit is closed by the matching end call, and that order is kept
     * here.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "key");
        context.childAsURIs(((JAXBObject) _Content), "Content");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Content), "Content");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Content), "Content");
        context.endElement();
    }

    /**
     * Empty because the key element adds no attributes of its own; anything the child contributes
     * is written inside serializeBody.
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
        return (Key.class);
    }

    /**
     * Later calls reuse the cached grammar and wrap it in a new regular-expression document
     * declaration each time.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a chosen state; this constructor runs the public one
         * first, so the state assigned here wins.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (KeyImpl.this);
        }

        /**
         * State 0 accepts only the opening key tag, state 1 accepts one of nine child element
         * names, and state 3 passes the event to the parent. Any other case falls through to the
         * base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Strings are compared with ==, so a match needs the very same String instance
                    // as the literal, not just equal text.
                    if (("key" == ___local)&&("" == ___uri)) {
                        // The key element's attributes stay pushed while its content is parsed and
                        // are popped in leaveElement when the closing tag arrives in state 2.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    if (("bean" == ___local)&&("" == ___uri)) {
                        // Each child branch has this same form: the spawned child object replaces
                        // _Content. The 2 passed here is the state in which leaveElement accepts
                        // the closing key tag.
                        _Content = ((BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.BeanImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("ref" == ___local)&&("" == ___uri)) {
                        _Content = ((RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.RefImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("idref" == ___local)&&("" == ___uri)) {
                        _Content = ((IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("value" == ___local)&&("" == ___uri)) {
                        _Content = ((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ValueImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("null" == ___local)&&("" == ___uri)) {
                        _Content = ((NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.NullImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("list" == ___local)&&("" == ___uri)) {
                        _Content = ((ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ListImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("set" == ___local)&&("" == ___uri)) {
                        _Content = ((SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.SetImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("map" == ___local)&&("" == ___uri)) {
                        _Content = ((MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.MapImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("props" == ___local)&&("" == ___uri)) {
                        _Content = ((PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.PropsImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // A name outside the nine accepted in state 1 breaks out to the base class
                    // call below.
                    break;
                case  3 :
                    // State 3 means the key element is complete, so this event belongs to the
                    // enclosing element's handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // Pops the attributes pushed in state 0, keeping the push and the pop paired
                    // for each key element.
                    if (("key" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // Like enterElement, a leave event after the element is complete goes back to
                    // the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are handed back only once the element is done; in every other state the
            // base class handles them.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text arriving in any state other than 3 is dropped here without being stored or
                // reported. A RuntimeException raised while handing text to the parent is passed
                // to handleUnexpectedTextException.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
