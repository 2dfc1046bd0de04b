/*
 * Binds the key element, whose content is exactly one child chosen from nine element kinds, to an
 * object that keeps that child in a single content field. Reading goes through the inner
 * Unmarshaller, a state machine fed by enter, leave and text events. It hands the chosen child
 * element to a spawned handler and stores the result in the enclosing object's field. Writing
 * sends the key element back out by delegating namespaces, attributes and body to the stored
 * child. Validation wraps a schema grammar that is loaded once and then cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class for key element declaration.
 * <p>
 * The following schema fragment specifies the expected content contained within this java content object. (An element span refers to a contiguous group of
 * SAX startElement, endElement and/or characters events.)
 * <p>
 * 
 * <pre>
 * &lt;element name="key"/&gt;
 *          &lt;complexType&gt;
 *           &lt;choice&gt;
 *            &lt;element ref="bean"/&gt;
 *            &lt;element ref="ref"/&gt;
 *            &lt;element ref="idref"/&gt;
 *            &lt;element ref="value"/&gt;
 *            &lt;element ref="null"/&gt;
 *            &lt;element ref="list"/&gt;
 *            &lt;element ref="set"/&gt;
 *            &lt;element ref="map"/&gt;
 *            &lt;element ref="props"/&gt;
 *           &lt;/choice&gt;
 *          &lt;/complexType&gt;
 *         &lt;/element&gt;
 * 
 * </pre>
 */
public class KeyImpl implements com.renvolin.j2ee.xmlbinding.spring_beans.Key, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the single chosen child, which is one of the nine implementation types when the
     * unmarshaller fills it, though setContent accepts any Object. serializeBody casts it to
     * JAXBObject, so a value of another type fails there with ClassCastException.
     */
    protected Object _Content;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.spring_beans.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.spring_beans.Key.class;
    }

    /**
     * Empty namespace plus local name "key" is the same qualified name that the unmarshaller and
     * serializeBody test for and write.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "key";
    }

    public java.lang.Object getContent() {
        return _Content;
    }

    public void setContent(java.lang.Object value) {
        this._Content = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new KeyImpl.Unmarshaller(context);
    }

    /**
     * Calls follow the serializer's phase order: open the element, emit namespace URIs, close the
     * declarations, emit attributes, close the attributes, then write the body and end the
     * element. The child supplies each phase, so the child's URIs and attributes are written
     * inside this key element's start tag.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "key");
        context.childAsURIs(((JAXBObject) _Content), "Content");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Content), "Content");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Content), "Content");
        context.endElement();
    }

    /**
     * Left empty because key defines no attributes or namespace declarations of its own.
     * serializeBody takes all of those from the content child instead.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.spring_beans.Key.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only, and every later call reuses the cached
        // static instance to wrap it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshaller implementation for <code>key</code> element.
     */
    public class Unmarshaller extends com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the default. The state is assigned
         * after the main constructor runs, so it overrides whatever that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return KeyImpl.this;
        }

        /**
         * States: 0 waits for the opening key tag, 1 waits for the one chosen child, 2 waits for
         * the closing key tag, and 3 means key is complete. For example, <key><ref/></key> moves
         * from 0 to 1 on <key>, to 2 when ref is spawned, and to 3 on </key>.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            switch (state) {
            case 1:
                // The == test compares references, so it matches only when the context passes the
                // very same String instances as these literals, such as interned strings.
                if (("" == ___uri)&&("bean" == ___local)) {
                    // The spawned child handler consumes the child element's events. The argument
                    // 2 is the state this handler resumes in once the child hands control back.
                    _Content = ((BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("ref" == ___local)) {
                    _Content = ((RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("idref" == ___local)) {
                    _Content = ((IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("value" == ___local)) {
                    _Content = ((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("null" == ___local)) {
                    _Content = ((NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("list" == ___local)) {
                    _Content = ((ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("set" == ___local)) {
                    _Content = ((SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("map" == ___local)) {
                    _Content = ((MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                if (("" == ___uri)&&("props" == ___local)) {
                    _Content = ((PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
                }
                // Any other element in state 1 falls through to the superclass handler.
                break;
            case 0:
                if (("" == ___uri)&&("key" == ___local)) {
                    // Saves key's attributes on the context's stack. The popAttributes call on the
                    // closing tag must balance this push.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
                break;
            case 3:
                // Once key is complete, the event belongs to the parent, so control and the event
                // are both passed back to it.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            case 2:
                // Only the closing key tag is accepted after the child. Anything else goes to the
                // superclass handler.
                if (("" == ___uri)&&("key" == ___local)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            // Key has no attributes, so an attribute event is forwarded to the parent only once
            // key is complete. In every other state it goes to the superclass.
            switch (state) {
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
            case 3:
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
                // Only state 3 is handled here, so text arriving in any other state is dropped
                // without effect. A RuntimeException raised while handing back to the parent is
                // passed to handleUnexpectedTextException instead of propagating.
                switch (state) {
                case 3:
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
