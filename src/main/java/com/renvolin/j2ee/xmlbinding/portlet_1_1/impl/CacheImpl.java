/*
 * Binds the <cache> element, which holds an Expires child and a Shared child, to a Java object
 * that the JAXB runtime can read, write and validate. Reading goes through the inner Unmarshaller.
 * It takes SAX events from an UnmarshallingContext, hands <expires> and <shared> to child handlers
 * that fill the two fields, and passes control back to the parent handler once </cache> has been
 * seen. Writing goes through serializeBody, which emits the element and then asks each child, in
 * three phases, for its namespace URIs, attributes and body. createRawValidator builds a validator
 * from a grammar kept in one static field.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Cache;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Expires;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Shared;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CacheImpl implements Cache, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set through setExpires or by the unmarshaller when an <expires> child is read; it stays null
     * if neither sets it.
     */
    protected Expires _Expires;
    protected Shared _Shared;
    public final static Class version = (JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Cache.class);
    }

    /**
     * This name pair is what serializeBody writes and what the unmarshaller matches against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "cache";
    }

    public Expires getExpires() {
        return _Expires;
    }

    public void setExpires(Expires value) {
        _Expires = value;
    }

    public Shared getShared() {
        return _Shared;
    }

    public void setShared(Shared value) {
        _Shared = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CacheImpl.Unmarshaller(context);
    }

    /**
     * Namespace declarations must all come before endNamespaceDecls and attributes before
     * endAttributes, so each child is visited once per phase, always Expires then Shared, before
     * any body content is written.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "cache");
        context.childAsURIs(((JAXBObject) _Expires), "Expires");
        context.childAsURIs(((JAXBObject) _Shared), "Shared");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _Expires), "Expires");
        context.childAsAttributes(((JAXBObject) _Shared), "Shared");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Expires), "Expires");
        context.childAsBody(((JAXBObject) _Shared), "Shared");
        context.endElement();
    }

    /**
     * Empty because <cache> writes no attributes or URIs of its own; all of its output comes from
     * serializeBody.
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
        return (Cache.class);
    }

    /**
     * Each call returns a new declaration object, but every one of them wraps the same grammar
     * held in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        // the grammar is deserialized once and shared by all instances
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills this object from SAX events:
     * 0 = before &lt;cache&gt;, 1 = expecting &lt;expires&gt;, 2 = expecting &lt;shared&gt;,
     * 3 = expecting &lt;/cache&gt;, 4 = done, hand back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of at the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (CacheImpl.this);
        }

        /**
         * The first switch only records which action applies to the current state. The later
         * switches run at most one of them and return. An element that matches no action is passed
         * to the base class. Names are compared with ==, so a match needs the very String
         * instances of the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = - 1;
            int action1 = - 1;
            int action2 = - 1;
            int action3 = - 1;
            switch (state) {
                case  0 :
                    if (("cache" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                    }
                    break;
                case  1 :
                    if (("expires" == ___local)&&("" == ___uri)) {
                        action1 = 0;
                    }
                    break;
                case  2 :
                    if (("shared" == ___local)&&("" == ___uri)) {
                        action2 = 0;
                    }
                    break;
                // In state 4 the element belongs to whatever follows </cache>, so it is handed
                // back to the parent whatever its name.
                case  4 :
                    action3 = 0;
                    break;
            }
            switch (action3) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            switch (action2) {
                case  0 :
                    // The child handler fills a new SharedImpl. The 3 is the state after it in the
                    // table above, so only </cache> is accepted next.
                    _Shared = ((SharedImpl) spawnChildFromEnterElement((SharedImpl.class), 3, ___uri, ___local, ___qname, __atts));
                    return ;
            }
            switch (action1) {
                case  0 :
                    // Likewise 2 means <shared> must come next, so the children are accepted only
                    // in the order expires, then shared, each once.
                    _Expires = ((ExpiresImpl) spawnChildFromEnterElement((ExpiresImpl.class), 2, ___uri, ___local, ___qname, __atts));
                    return ;
            }
            switch (action0) {
                case  0 :
                    // These attributes stay on the context until the popAttributes in
                    // leaveElement, and the two calls must stay paired to keep the context
                    // balanced.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Trace for <cache><expires/><shared/></cache>: <cache> moves the state from 0 to 1,
         * <expires> spawns a child and resumes at 2, <shared> resumes at 3, and </cache> here
         * moves it to 4. An end tag arriving in states 0 to 2 goes to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            int action1 = - 1;
            switch (state) {
                case  3 :
                    if (("cache" == ___local)&&("" == ___uri)) {
                        action0 = 0;
                    }
                    break;
                case  4 :
                    action1 = 0;
                    break;
            }
            switch (action1) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            switch (action0) {
                case  0 :
                    context.popAttributes();
                    state = 4;
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes are taken only in state 4, where they belong to the parent; in every other
         * state the base class receives them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            switch (state) {
                case  4 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = - 1;
            switch (state) {
                case  4 :
                    action0 = 0;
                    break;
            }
            switch (action0) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is passed on only in state 4. In states 0 to 3 the method returns without acting,
         * so text between the child elements is dropped. A RuntimeException thrown while reverting
         * is sent to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = - 1;
                switch (state) {
                    case  4 :
                        action0 = 0;
                        break;
                }
                switch (action0) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
