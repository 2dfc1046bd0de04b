/*
 * Binds the stateful-session-cache XML element to a Java object that holds four optional child
 * objects: max beans in cache, idle timeout seconds, session timeout seconds and cache type.
 * serializeBody writes the element by visiting each non-null child three times: first for
 * namespace URIs, then for attributes, then for body content, always in the same child order. The
 * inner Unmarshaller is a state machine driven by SAX-style events. It stores each child it parses
 * directly in the enclosing object's fields and hands control back to its parent once the closing
 * tag has been seen. createRawValidator builds a validator from a schema grammar that is cached in
 * a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.CacheType;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IdleTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MaxBeansInCache;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.SessionTimeoutSeconds;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatefulSessionCache;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StatefulSessionCacheImpl implements StatefulSessionCache, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field stays null until a setter or the Unmarshaller fills it, and a null child is
     * left out when the element is serialized.
     */
    protected SessionTimeoutSeconds _SessionTimeoutSeconds;
    protected MaxBeansInCache _MaxBeansInCache;
    protected IdleTimeoutSeconds _IdleTimeoutSeconds;
    protected CacheType _CacheType;
    public final static Class version = (JAXBVersion.class);

    /**
     * Deserialized on the first createRawValidator call, then shared by every instance of this
     * class.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (StatefulSessionCache.class);
    }

    /**
     * Together with the local name, this gives the element identity that serializeBody writes and
     * that the Unmarshaller matches against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "stateful-session-cache";
    }

    public SessionTimeoutSeconds getSessionTimeoutSeconds() {
        return _SessionTimeoutSeconds;
    }

    public void setSessionTimeoutSeconds(SessionTimeoutSeconds value) {
        _SessionTimeoutSeconds = value;
    }

    public MaxBeansInCache getMaxBeansInCache() {
        return _MaxBeansInCache;
    }

    public void setMaxBeansInCache(MaxBeansInCache value) {
        _MaxBeansInCache = value;
    }

    public IdleTimeoutSeconds getIdleTimeoutSeconds() {
        return _IdleTimeoutSeconds;
    }

    public void setIdleTimeoutSeconds(IdleTimeoutSeconds value) {
        _IdleTimeoutSeconds = value;
    }

    public CacheType getCacheType() {
        return _CacheType;
    }

    public void setCacheType(CacheType value) {
        _CacheType = value;
    }

    /**
     * Returns a new handler bound to this instance, so the fields filled during parsing belong to
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StatefulSessionCacheImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "stateful-session-cache");
        // Each loop runs once when the child is set and not at all when it is null, so it acts as
        // a null check and absent children are omitted.
        for (int i = 1; ((i >0)&&(_MaxBeansInCache!= null)); --i) {
            context.childAsURIs(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
        }
        for (int i = 1; ((i >0)&&(_IdleTimeoutSeconds!= null)); --i) {
            context.childAsURIs(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_SessionTimeoutSeconds!= null)); --i) {
            context.childAsURIs(((JAXBObject) _SessionTimeoutSeconds), "SessionTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_CacheType!= null)); --i) {
            context.childAsURIs(((JAXBObject) _CacheType), "CacheType");
        }
        // Namespace declarations are closed before any attribute is written, and attributes before
        // body content, which is why every child is visited in each of the three passes.
        context.endNamespaceDecls();
        for (int i = 1; ((i >0)&&(_MaxBeansInCache!= null)); --i) {
            context.childAsAttributes(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
        }
        for (int i = 1; ((i >0)&&(_IdleTimeoutSeconds!= null)); --i) {
            context.childAsAttributes(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_SessionTimeoutSeconds!= null)); --i) {
            context.childAsAttributes(((JAXBObject) _SessionTimeoutSeconds), "SessionTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_CacheType!= null)); --i) {
            context.childAsAttributes(((JAXBObject) _CacheType), "CacheType");
        }
        context.endAttributes();
        for (int i = 1; ((i >0)&&(_MaxBeansInCache!= null)); --i) {
            context.childAsBody(((JAXBObject) _MaxBeansInCache), "MaxBeansInCache");
        }
        for (int i = 1; ((i >0)&&(_IdleTimeoutSeconds!= null)); --i) {
            context.childAsBody(((JAXBObject) _IdleTimeoutSeconds), "IdleTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_SessionTimeoutSeconds!= null)); --i) {
            context.childAsBody(((JAXBObject) _SessionTimeoutSeconds), "SessionTimeoutSeconds");
        }
        for (int i = 1; ((i >0)&&(_CacheType!= null)); --i) {
            context.childAsBody(((JAXBObject) _CacheType), "CacheType");
        }
        context.endElement();
    }

    /**
     * Writes nothing; serializeBody emits this element's start tag, attributes and content itself.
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
        return (StatefulSessionCache.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on first use. Later calls reuse it and only wrap it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Its states are as follows: 0 waits for the opening tag, 1 to 4 each wait for one optional
     * child in schema order, 5 waits for the closing tag, and 6 means the element is finished, so
     * every later event is passed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing in a given state instead of the one the other constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, which is the one whose fields this handler fills.
         */
        public Object owner() {
            return (StatefulSessionCacheImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0:
                    // Names are compared with ==, so the caller must pass the same String
                    // instances as these literals, such as interned strings. Equal but distinct
                    // strings would not match.
                    if (("stateful-session-cache" == ___local)&&("" == ___uri)) {
                        // These attributes are popped in leaveElement when the matching closing
                        // tag arrives in state 5.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("max-beans-in-cache" == ___local)&&("" == ___uri)) {
                        // The child handler takes over from here. The 2 passed in is the next
                        // state in sequence, just past this child.
                        _MaxBeansInCache = ((MaxBeansInCacheImpl) spawnChildFromEnterElement((MaxBeansInCacheImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // No match means this optional child is absent, so advance and test the next
                    // one. For example, a cache-type element arriving in state 1 fails the tests
                    // in states 1, 2 and 3 and is matched in state 4.
                    state = 2;
                    // fall through next case
                case  2:
                    if (("idle-timeout-seconds" == ___local)&&("" == ___uri)) {
                        _IdleTimeoutSeconds = ((IdleTimeoutSecondsImpl) spawnChildFromEnterElement((IdleTimeoutSecondsImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 3;
                    // fall through next case
                case  3:
                    if (("session-timeout-seconds" == ___local)&&("" == ___uri)) {
                        _SessionTimeoutSeconds = ((SessionTimeoutSecondsImpl) spawnChildFromEnterElement((SessionTimeoutSecondsImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 4;
                    // fall through next case
                case  4:
                    if (("cache-type" == ___local)&&("" == ___uri)) {
                        _CacheType = ((CacheTypeImpl) spawnChildFromEnterElement((CacheTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // None of the children matched, so state 5 is set and the event goes to the
                    // superclass as an element not expected here.
                    state = 5;
                    break;
                case  6:
                    // Once the element is complete, any following sibling or parent content
                    // belongs to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    // A closing tag seen before all the children skips the remaining optional
                    // ones, and it must then be this element's own end tag.
                    state = 2;
                    // fall through next case
                case  2:
                    state = 3;
                    // fall through next case
                case  3:
                    state = 4;
                    // fall through next case
                case  4:
                    state = 5;
                    // fall through next case
                case  5:
                    if (("stateful-session-cache" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        // State 6 marks the element complete, so the next event of any kind is
                        // forwarded to the parent.
                        state = 6;
                        return ;
                    }
                    break;
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            // Any other closing tag, including one arriving in state 0 or a mismatched name in
            // state 5, is handed to the superclass.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    // An attribute event in states 1 to 4 first skips the optional children not
                    // yet seen. Then, as in every state except 6, it is delegated to the
                    // superclass.
                    state = 2;
                    // fall through next case
                case  2:
                    state = 3;
                    // fall through next case
                case  3:
                    state = 4;
                    // fall through next case
                case  4:
                    state = 5;
                    // fall through next case
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1:
                    // The rule is the same as for enterAttribute: skip the pending optional
                    // children, then delegate to the superclass, except in state 6, where the
                    // parent receives the event.
                    state = 2;
                    // fall through next case
                case  2:
                    state = 3;
                    // fall through next case
                case  3:
                    state = 4;
                    // fall through next case
                case  4:
                    state = 5;
                    // fall through next case
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    case  1:
                        // Text in states 1 to 4 skips the remaining optional children. In every
                        // state except 6 the text is then dropped without reaching the superclass.
                        state = 2;
                        // fall through next case
                    case  2:
                        state = 3;
                        // fall through next case
                    case  3:
                        state = 4;
                        // fall through next case
                    case  4:
                        state = 5;
                        // fall through next case
                    default:
                        break;
                    case  6:
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while the text is handled, including one from the
                // parent in state 6, is passed on with the text to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
