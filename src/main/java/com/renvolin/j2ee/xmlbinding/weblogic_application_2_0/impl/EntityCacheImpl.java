/*
 * Binds an entity-cache element to an object whose children are kept, in document order, in one
 * content list. The inner Unmarshaller steps through numbered states as SAX-style events arrive.
 * It accepts the start tag, a required entity-cache-name child, one optional max-beans-in-cache or
 * max-cache-size child, one optional caching-strategy child, and then the end tag, adding each
 * child object to the list through _getContent. serializeBody reads the same list back in three
 * passes, for namespace URIs, attributes and body, in the order the serializer requires.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityCache;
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
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntityCacheImpl implements EntityCache, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getContent first runs; the serialize methods count a null list as zero
     * items.
     */
    protected ListImpl _Content;
    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EntityCache.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "entity-cache";
    }

    /**
     * Every add goes through here, so the list exists before the first child is stored; later
     * calls return the same list.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the stored list itself, so changes made to it change what serializeBody writes.
     */
    public List getContent() {
        return this._getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityCacheImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // There is one counter per pass (idx3 for URIs, idx2 for attributes, idx for body) because
        // each pass walks the list again from index 0.
        int idx = 0;
        final int len = ((_Content == null)?0 :_Content.size());
        context.startElement("", "entity-cache");
        int idx3 = idx;
        final int len4 = len;
        // Writes the first item, then the loop writes up to two more while items remain, so at
        // most three are written. With two items, item 0 is written here and item 1 in the loop,
        // and the loop stops when idx3 reaches 2.
        context.childAsURIs(((JAXBObject) _Content.get(idx3++)), "Content");
        int _beforeRunLength0 = 2;
        while (((_beforeRunLength0 >0)&&(idx3 != len4))) {
            context.childAsURIs(((JAXBObject) _Content.get(idx3++)), "Content");
            _beforeRunLength0 -= 1;
        }
        // Namespace declarations close only after every child has given its URIs, and before any
        // attribute is written.
        context.endNamespaceDecls();
        int idx2 = idx;
        context.childAsAttributes(((JAXBObject) _Content.get(idx2++)), "Content");
        int _beforeRunLength1 = 2;
        while (((_beforeRunLength1 >0)&&(idx2 != len))) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx2++)), "Content");
            _beforeRunLength1 -= 1;
        }
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        int _beforeRunLength2 = 2;
        while (((_beforeRunLength2 >0)&&(idx != len))) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            _beforeRunLength2 -= 1;
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = ((_Content == null)?0 :_Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = ((_Content == null)?0 :_Content.size());
    }

    public Class getPrimaryInterface() {
        return (EntityCache.class);
    }

    /**
     * The grammar is built on the first call and kept in the static field for every instance; each
     * call still returns a new declaration that wraps it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State 0 is before the start tag, 1 expects the name, 2 is the optional size slot, 3 is the
     * optional strategy slot, and 4 waits for the end tag. State 5 means finished, and every event
     * is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * The chained constructor must run first, so the start state is assigned afterwards and
         * replaces the one the base class set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (EntityCacheImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
             // An optional slot is skipped by moving the state forward and re-examining the same
             // event with continue outer; break leaves the loop and passes the event to the base
             // class.
             outer : while (true) {
                switch (state) {
                    case  1 :
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals, which holds for interned names.
                        if (("entity-cache-name" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement is the state this
                            // handler resumes in once the child element ends; here it is 2, the
                            // size slot.
                            EntityCacheImpl.this._getContent().add(((EntityCacheNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.EntityCacheNameImpl.class),2, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        break;
                    case  0 :
                        if (("entity-cache" == ___local)&&("" == ___uri)) {
                            // These attributes stay pushed until popAttributes runs at state 4.
                            context.pushAttributes(attrs, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                    case  3 :
                        if (("caching-strategy" == ___local)&&("" == ___uri)) {
                            EntityCacheImpl.this._getContent().add(((CachingStrategyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.CachingStrategyImpl.class),4, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // Any other element means the strategy slot is empty. State 4 has no
                        // enterElement case, so the event falls through to the base class.
                        state = 4;
                        continue outer;
                    case  2 :
                        if (("max-beans-in-cache" == ___local)&&("" == ___uri)) {
                            EntityCacheImpl.this._getContent().add(((MaxBeansInCacheImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxBeansInCacheImpl.class),3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        if (("max-cache-size" == ___local)&&("" == ___uri)) {
                            EntityCacheImpl.this._getContent().add(((MaxCacheSizeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.MaxCacheSizeImpl.class),3, ___uri, ___local, ___qname, attrs)));
                            return ;
                        }
                        // For example, a caching-strategy start tag in state 2 matches neither
                        // size element, so the state becomes 3, the loop repeats, and case 3 takes
                        // the tag.
                        state = 3;
                        continue outer;
                    default:
                        ;
                }
                break;
            } 
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
             outer : while (true) {
                switch (state) {
                    // An end tag in state 2 or 3 means the optional children were absent. An
                    // entity-cache holding only a name goes from 2 to 3 to 4, and case 4 accepts
                    // the closing tag.
                    case  3 :
                        state = 4;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        if (("entity-cache" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    default:
                        ;
                }
                break;
            } 
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
             // Attribute events skip the optional slots the same way; in any state other than 2, 3
             // and 5 they go to the base class.
             outer : while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue outer;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        state = 3;
                        continue outer;
                }
                break;
            } 
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
             outer : while (true) {
                switch (state) {
                    case  3 :
                        state = 4;
                        continue outer;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        state = 3;
                        continue outer;
                }
                break;
            } 
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                 // Text in states 2 and 3 advances past the optional slots. In states 0, 1 and 4
                 // it leaves the loop and is dropped without reaching the base class.
                 outer : while (true) {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue outer;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            state = 4;
                            continue outer;
                    }
                    break;
                } 
            }
            catch (RuntimeException e) {
                // A RuntimeException raised while the text is handed on is reported through the
                // base class instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
