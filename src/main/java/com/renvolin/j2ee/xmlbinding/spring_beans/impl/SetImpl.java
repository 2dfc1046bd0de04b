/*
 * Binds a "set" element to an object holding an ordered list of child element objects, and reads
 * and writes it. The inner Unmarshaller is a state machine driven by SAX events. It pushes
 * attributes at the start tag and appends one object for each recognised child element (bean, ref,
 * idref, value, null, list, set, map, props) to the content list. It pops attributes at the end
 * tag and then hands any later events back to its parent. Serialization writes the same list out
 * in three ordered passes, and the list is created lazily and shared by both directions.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans.Set;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the runtime interfaces that let the binding runtime create an unmarshaller for it,
 * serialize it, report its element name and validate it against a cached grammar.
 */
public class SetImpl
    implements Set, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until something needs the list; the serialize methods treat null as zero items,
     * so code that adds items must go through _getContent.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so one grammar is shared by every instance; it is built on the first
     * createRawValidator call and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return(Set.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The unmarshaller matches start and end tags against this same local name.
     */
    public String ____jaxb_ri____getLocalName() {
        return "set";
    }

    /**
     * The first call wraps a new ArrayList and later calls return that same instance, so objects
     * the unmarshaller adds are the ones getContent returns and serializeBody writes.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Hands back the field itself rather than a copy, so changes made through it show up in the
     * next serialization.
     */
    public List getContent() {
        return this._getContent();
    }

    /**
     * Creates a new unmarshaller that fills this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SetImpl.Unmarshaller(context);
    }

    /**
     * Walks the list three times because the serializer needs every namespace declaration before
     * endNamespaceDecls, every attribute before endAttributes, and only then the body. With two
     * children this makes six child calls: URIs for both, attributes for both, then body for both.
     * Each item is cast to JAXBObject, so an item of any other type throws ClassCastException.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A null list gives len 0, so an empty set still writes its start and end tags.
        int len = ((_Content == null)? 0 :_Content.size());
        context.startElement("", "set");
        for (idx = 0; idx!= len; idx += 1) {
            context.childAsURIs(((JAXBObject) _Content.get(idx)), "Content");
        }
        context.endNamespaceDecls();
        for (idx = 0; idx!= len; idx += 1) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx)), "Content");
        }
        context.endAttributes();
        for (idx = 0; idx!= len; idx += 1) {
            context.childAsBody(((JAXBObject) _Content.get(idx)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return(Set.class);
    }

    /**
     * The grammar is deserialized once and cached, while each call wraps it in a new declaration
     * object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the "set" start tag, 1 right after it,
     * 2 reading child elements, 3 after the "set" end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Same as the public constructor, but the handler begins in startState instead of the
         * default state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (SetImpl.this);
        }

        /**
         * The loop lets one event be handled again after a state change, because continue re-runs
         * the switch with the new state. Example for <set><ref/>: state 0 accepts "set" and moves
         * to 1, then state 1 accepts "ref" and spawns a RefImpl handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // Only the set start tag is accepted here. Its attributes are pushed so
                        // they stay in the context until popAttributes runs at the matching end
                        // tag.
                        if (("set" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // Each recognised name spawns a handler of the matching class. Its object
                        // is added to the list as soon as the element opens, before its own
                        // content is read, so list order follows document order.
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RefImpl) spawnChildFromEnterElement((RefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IdrefImpl) spawnChildFromEnterElement((IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullImpl) spawnChildFromEnterElement((NullImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListImpl) spawnChildFromEnterElement((ListImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // A nested set gets its own SetImpl and handler, so sets can nest to any
                        // depth.
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SetImpl) spawnChildFromEnterElement((SetImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapImpl) spawnChildFromEnterElement((MapImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropsImpl) spawnChildFromEnterElement((PropsImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Nothing matched, so the code switches to state 2 and re-tests the same
                        // element. State 2 checks the same names, so the element falls through to
                        // super.enterElement.
                        state = 2;
                        continue;
                    case  2 :
                        if (("bean" == ___local)&&("" == ___uri)) {
                            _getContent().add(((BeanImpl) spawnChildFromEnterElement((BeanImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("ref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((RefImpl) spawnChildFromEnterElement((RefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("idref" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IdrefImpl) spawnChildFromEnterElement((IdrefImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("null" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullImpl) spawnChildFromEnterElement((NullImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListImpl) spawnChildFromEnterElement((ListImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("set" == ___local)&&("" == ___uri)) {
                            _getContent().add(((SetImpl) spawnChildFromEnterElement((SetImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("map" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapImpl) spawnChildFromEnterElement((MapImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("props" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropsImpl) spawnChildFromEnterElement((PropsImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Any other element, such as a second set child's unknown sibling, goes to
                        // the base class, which decides how to report it.
                        break;
                    case  3 :
                        // After the end tag, events belong to the parent handler, and this call
                        // returns control to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * State 1 here means the set had no children. Example for <set/>: enter moves 0 to 1, then
         * leave moves 1 to 2, matches "set", pops attributes and ends in state 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        if (("set" == ___local)&&("" == ___uri)) {
                            // Pairs with the pushAttributes call in state 0, keeping the attribute
                            // stack balanced for the parent.
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                // An end tag that doesn't match the current state, for example in state 0, goes to
                // the base class.
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Any attribute event in state 1 moves to state 2, whose default branch passes it to the
         * base class. This code accepts no attribute of the set element itself.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        /**
         * Follows the same pattern as enterAttribute. State 1 advances to 2, state 3 reverts to
         * the parent, and every other state defers to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        /**
         * Text in state 1 advances to state 2 and is then dropped. Text in states 0 and 2 is
         * dropped at once, and text in state 3 goes back to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text is passed with the offending
                // value to handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
