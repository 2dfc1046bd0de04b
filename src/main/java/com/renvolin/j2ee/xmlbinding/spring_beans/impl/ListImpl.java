/*
 * Binds the list element with no namespace to a Java object that holds an ordered, mixed list of
 * child objects, and writes that object back out as XML. Unmarshalling runs through the inner
 * Unmarshaller, a state machine fed SAX-style events. It accepts the opening list tag, adds one
 * child object for each bean, ref, idref, value, null, list, set, map or props element it sees,
 * and hands control back to its parent after the closing tag. Both directions share the lazily
 * created _Content list, so what is read in is what serializeBody emits, in the same order.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.List;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListImpl implements com.renvolin.j2ee.xmlbinding.spring_beans.List, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the children in document order. It stays null until _getContent first runs, so every
     * reader must treat null as empty, as the serialize methods do.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return List.class;
    }

    public final static Class version = JAXBVersion.class;
    /**
     * Together with the local name below, this names the element the object stands for: list, in
     * no namespace.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "list";
    }

    /**
     * Creates the backing list on first use, so an object that never received children still
     * yields an empty list rather than null. Later calls return the same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the very object held in _Content, so additions or removals made through it change
     * what serializeBody writes.
     */
    public java.util.List getContent() {
        return ((java.util.List) _getContent());
    }

    /**
     * Each call builds a fresh handler bound to this object, and that handler adds parsed children
     * straight into this object's content.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListImpl.Unmarshaller(context);
    }

    /**
     * Walks the content three times, in the order the serializer needs: each child's namespace
     * URIs up to endNamespaceDecls, then each child's attributes up to endAttributes, then each
     * child's body. With two children, each one is visited once per pass, so there are six child
     * calls in all. A null or empty content gives len 0, all loops are skipped, and only an empty
     * list element is written. Every entry must be a JAXBObject or the cast fails.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (_Content == null)?0 :_Content.size();
        context.startElement("", "list");
        //compute the current index 
        int idx2 = idx;
        while (idx2 != len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx2++)), "Content");
        }
        context.endNamespaceDecls();
        //compute the current index again.
        idx2 = idx;
        while (idx2 != len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx2++)), "Content");
        }
        context.endAttributes();
        // The body pass advances idx itself, since nothing reads the start index after this.
        while (idx != len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (_Content == null)?0 :_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = (_Content == null)?0 :_Content.size();
    }

    /**
     * Shared by all instances and built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the bound interface, List, rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.spring_beans.List.class;
    }

    /**
     * The grammar is deserialized only while the cached field is null. Every call wraps it in a
     * new REDocumentDeclaration, so each caller gets its own validator over one shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Unmarshals one list element. State 0 waits for the opening list tag, 1 has just entered it,
     * 2 reads children and 3 has passed the closing tag. Events that a state does not handle fall
     * through to the base class methods.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the one the public constructor leaves
         * in place.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing ListImpl, which is the object that receives the parsed children.
         */
        public Object owner() {
            return ListImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state change and then re-run the switch through continue, so one
            // event can move from state 1 to state 2 and be handled there.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("list" == ___local)&&("" == ___uri)) {
                            // The list tag's attributes are pushed here and popped when its
                            // closing tag arrives in leaveElement, which keeps the context's
                            // attribute stack balanced.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 treats a first child exactly as state 2 does. Each child element
                        // spawns a handler for its own type with 2 as the state to resume in, and
                        // the resulting object is appended to the content.
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            // A nested list element spawns another ListImpl, so lists nest
                            // recursively, each with its own handler and state.
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element leaves state 1 and is retried in state 2. There, a
                        // name that is not one of the child names above reaches the break and goes
                        // to the base class.
                        state = 2;
                        continue;
                    case  2 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.BeanImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.RefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ValueImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.NullImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.ListImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.SetImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.MapImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans.impl.PropsImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  3 :
                        // Once the list is closed, any further event belongs to the parent, so the
                        // event is handed back to it unchanged.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  2 :
                        // Only the closing list tag ends the element. Setting state 3 sends the
                        // next event on to the parent.
                        if (("list" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // A closing tag that comes straight after the opening tag, an empty list, is
                    // matched through state 2: <list></list> moves through 0, 1, 2 and then 3.
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // No attribute is matched in any state, so once state 1 moves to 2, every
                    // attribute reaches the base class method.
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // As with attributes, no state matches a closing attribute, so apart from the
                // parent hand-off in state 3 it goes to the base class.
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text outside state 3 is dropped. State 1 moves to 2, and state 2, like every state other
         * than 3, leaves the loop without calling the base class. A RuntimeException raised while
         * handing text to the parent is passed on, together with the text, to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            continue;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
