/*
 * Binds the stateless-session-descriptor XML element to an object holding two optional children, a
 * Pool and a StatelessClustering, for the JAXB runtime. Reading goes through the inner
 * Unmarshaller. It is a state machine that consumes the element's SAX events, hands each
 * recognised child element to a spawned child handler and stores the result in the matching field.
 * Writing goes through serializeBody, which emits the start tag and then walks both children three
 * times, once per serializer phase. The two child fields are what link the reading and writing
 * sides.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StatelessSessionDescriptorImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessSessionDescriptor, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child read from a pool element; it stays null when that element was absent, and is then
     * skipped on output.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool _Pool;
    /**
     * Child read from a stateless-clustering element; it stays null when absent, and is then
     * skipped on output.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessClustering _StatelessClustering;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Grammar shared by every instance, filled on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessSessionDescriptor.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "stateless-session-descriptor";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool getPool()
    {
        return _Pool;
    }

    public void setPool(com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool value)
    {
        _Pool = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessClustering getStatelessClustering()
    {
        return _StatelessClustering;
    }

    public void setStatelessClustering(com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessClustering value)
    {
        _StatelessClustering = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new StatelessSessionDescriptorImpl.Unmarshaller(context);
    }

    /**
     * Each while loop starts with items at 1 and decrements once, so its body runs exactly once.
     * The children are visited in three passes: namespace URIs before endNamespaceDecls,
     * attributes before endAttributes, then body content. Within each pass Pool comes before
     * StatelessClustering, which is also the order they appear in the written body.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int items = 0;
        context.startElement("", "stateless-session-descriptor");
        items = 1;
        while (items > 0)
        {
            if ((_Pool)!= null)
            {
                context.childAsURIs(((JAXBObject)_Pool), "Pool");
            }
            items = (items- 1);
        }
        items = 1;
        while (items > 0)
        {
            if ((_StatelessClustering)!= null)
            {
                context.childAsURIs(((JAXBObject)_StatelessClustering), "StatelessClustering");
            }
            items = (items- 1);
        }
        context.endNamespaceDecls();
        items = 1;
        while (items > 0)
        {
            if ((_Pool)!= null)
            {
                context.childAsAttributes(((JAXBObject)_Pool), "Pool");
            }
            items = (items- 1);
        }
        items = 1;
        while (items > 0)
        {
            if ((_StatelessClustering)!= null)
            {
                context.childAsAttributes(((JAXBObject)_StatelessClustering), "StatelessClustering");
            }
            items = (items- 1);
        }
        context.endAttributes();
        items = 1;
        while (items > 0)
        {
            if ((_Pool)!= null)
            {
                context.childAsBody(((JAXBObject)_Pool), "Pool");
            }
            items = (items- 1);
        }
        items = 1;
        while (items > 0)
        {
            if ((_StatelessClustering)!= null)
            {
                context.childAsBody(((JAXBObject)_StatelessClustering), "StatelessClustering");
            }
            items = (items- 1);
        }
        context.endElement();
    }

    /**
     * Empty because this element writes its own start tag, namespaces and attributes inside
     * serializeBody, so it adds nothing to an enclosing element's tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.StatelessSessionDescriptor.class);
    }

    /**
     * Deserializes the schema fragment once into the static field and wraps it in a new
     * REDocumentDeclaration on every call, so callers get separate validators over one shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the start tag, 1 expecting an optional pool, 2 expecting an optional
     * stateless-clustering, 3 expecting the end tag, and 4 finished, where every event is passed
     * back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0; the state field itself
         * comes from the superclass.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing descriptor instance is the object the parsed children are stored into.
         */
        public Object owner() {
            return StatelessSessionDescriptorImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop with continue lets a state that finds its optional child missing move on
            // and test the same event again. Example: a stateless-clustering start tag seen in
            // state 1 fails the pool test, moves to 2, matches there and spawns the child with
            // return state 3.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("stateless-session-descriptor" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("pool" == ___local)&&("" == ___uri)) {
                            // Spawns a PoolImpl handler for the child element; 2 is the state this
                            // machine resumes in once the child ends, so pool is read at most
                            // once.
                            _Pool = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PoolImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.PoolImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 2;
                        continue;
                    case  2 :
                        if (("stateless-clustering" == ___local)&&("" == ___uri)) {
                            _StatelessClustering = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessClusteringImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.StatelessClusteringImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    // Once finished, the next start tag belongs to a sibling or the parent, so the
                    // event is handed back.
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Reached from state 0 when the tag is not the expected one, and from state 3 when
                // any start tag arrives after both optional children; the superclass decides what
                // follows.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // An end tag seen in state 1 or 2 means the optional children were skipped, so the
            // state advances to 3 before the tag is matched. Example: an empty element goes 0 to 1
            // on its start tag, then 1, 2, 3, 4 on its end tag.
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  3 :
                        if (("stateless-session-descriptor" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in state 0, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attribute events skip past the optional children the same way end tags do; from
            // state 3 on they go to the superclass.
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states 1 and 2 skips ahead to 3. Text in state 0 or 3 is dropped by the
                // default branch, and only state 4 hands it to the parent.
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text is reported through this handler
                // instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
