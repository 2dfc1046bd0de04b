/*
 * Binds the entity-clustering XML element to an object holding four optional child values, and
 * converts it both ways through the JAXB reference runtime. Writing goes through serializeBody,
 * which emits the element and then each non-null child in a fixed order across three serializer
 * phases. Reading goes through createUnmarshaller, whose inner Unmarshaller moves SAX events
 * through a numbered state machine and stores each child it meets straight into the enclosing
 * object's fields. Both directions use the same child order. createRawValidator supplies a cached
 * schema for validation.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EntityClustering;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeCallRouterClassName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeIsClusterable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.HomeLoadAlgorithm;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.UseServersideStubs;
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

public class EntityClusteringImpl implements EntityClustering, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each of the four child fields stays null when the child is absent from the input or never
     * set; serializeBody skips null children, so a null field writes nothing.
     */
    protected HomeLoadAlgorithm _HomeLoadAlgorithm;
    protected UseServersideStubs _UseServersideStubs;
    protected HomeIsClusterable _HomeIsClusterable;
    protected HomeCallRouterClassName _HomeCallRouterClassName;
    /**
     * Static link to the JAXBVersion class, reachable from any instance's type.
     */
    public static final java.lang.Class version = JAXBVersion.class;
    /**
     * Shared across all instances and filled on the first createRawValidator call, then reused.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EntityClustering.class;
    }

    /**
     * The element name is the empty namespace plus the local name below, the same pair that
     * serializeBody writes and that the Unmarshaller tests for in states 0 and 5.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "entity-clustering";
    }

    public HomeLoadAlgorithm getHomeLoadAlgorithm() {
        return _HomeLoadAlgorithm;
    }

    public void setHomeLoadAlgorithm(HomeLoadAlgorithm value) {
        _HomeLoadAlgorithm = ((HomeLoadAlgorithm) value);
    }

    public UseServersideStubs getUseServersideStubs() {
        return _UseServersideStubs;
    }

    public void setUseServersideStubs(UseServersideStubs value) {
        _UseServersideStubs = ((UseServersideStubs) value);
    }

    public HomeIsClusterable getHomeIsClusterable() {
        return _HomeIsClusterable;
    }

    public void setHomeIsClusterable(HomeIsClusterable value) {
        _HomeIsClusterable = ((HomeIsClusterable) value);
    }

    public HomeCallRouterClassName getHomeCallRouterClassName() {
        return _HomeCallRouterClassName;
    }

    public void setHomeCallRouterClassName(HomeCallRouterClassName value) {
        _HomeCallRouterClassName = ((HomeCallRouterClassName) value);
    }

    /**
     * The handler is an inner class bound to this instance, so every child it parses is assigned
     * to this object's fields, not to a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityClusteringImpl.Unmarshaller(context);
    }

    /**
     * Children are written in the order home-is-clusterable, home-load-algorithm,
     * home-call-router-class-name, use-serverside-stubs; changing it would break the order the
     * Unmarshaller expects when reading the output back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "entity-clustering");
        // Each of these loops runs its body at most once: the counter starts at 1 and drops to 0,
        // and a null field stops it before the first pass. It acts as an if-not-null guard.
        for (int idx_4 = 1; idx_4 > 0 && _HomeIsClusterable != null; idx_4--) {
            context.childAsURIs(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
        }
        for (int idx_5 = 1; idx_5 > 0 && _HomeLoadAlgorithm != null; idx_5--) {
            context.childAsURIs(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
        }
        for (int idx_6 = 1; idx_6 > 0 && _HomeCallRouterClassName != null; idx_6--) {
            context.childAsURIs(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
        }
        for (int idx_7 = 1; idx_7 > 0 && _UseServersideStubs != null; idx_7--) {
            context.childAsURIs(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
        }
        // Namespace declarations are closed before any attribute pass starts; the serializer takes
        // URIs, then attributes, then body content, each phase ended by its own call.
        context.endNamespaceDecls();
        for (int idx_12 = 1; idx_12 > 0 && _HomeIsClusterable != null; idx_12--) {
            context.childAsAttributes(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
        }
        for (int idx_13 = 1; idx_13 > 0 && _HomeLoadAlgorithm != null; idx_13--) {
            context.childAsAttributes(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
        }
        for (int idx_14 = 1; idx_14 > 0 && _HomeCallRouterClassName != null; idx_14--) {
            context.childAsAttributes(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
        }
        for (int idx_15 = 1; idx_15 > 0 && _UseServersideStubs != null; idx_15--) {
            context.childAsAttributes(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
        }
        // Attributes are closed before child content is written, so no attribute can follow body
        // output.
        context.endAttributes();
        for (int idx_16 = 1; idx_16 > 0 && _HomeIsClusterable != null; idx_16--) {
            context.childAsBody(((JAXBObject) _HomeIsClusterable), "HomeIsClusterable");
        }
        for (int idx_17 = 1; idx_17 > 0 && _HomeLoadAlgorithm != null; idx_17--) {
            context.childAsBody(((JAXBObject) _HomeLoadAlgorithm), "HomeLoadAlgorithm");
        }
        for (int idx_18 = 1; idx_18 > 0 && _HomeCallRouterClassName != null; idx_18--) {
            context.childAsBody(((JAXBObject) _HomeCallRouterClassName), "HomeCallRouterClassName");
        }
        for (int idx_19 = 1; idx_19 > 0 && _UseServersideStubs != null; idx_19--) {
            context.childAsBody(((JAXBObject) _UseServersideStubs), "UseServersideStubs");
        }
        context.endElement();
    }

    /**
     * Empty because this type adds no attributes of its own to an enclosing element; everything it
     * writes comes from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason: no namespace URIs of its own to declare for an enclosing element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return EntityClustering.class;
    }

    /**
     * The grammar is built once and cached in the static field; each call still wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for unmarshalling: 0 before the element, 1-4 at each optional
     * child in order, 5 after the children, 6 once the element has ended.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of the default, so a caller can resume
         * partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Exposes the enclosing EntityClusteringImpl, the object these events fill in.
         */
        public java.lang.Object owner() {
            return EntityClusteringImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a state that does not match move to the next state and retry the same
            // event within one call. With only use-serverside-stubs present, state 1 moves to 2, 2
            // to 3, 3 to 4, and state 4 matches.
            do {
                switch (state) {
                    case  0:
                        // == compares references, so this matches only when the names passed in
                        // are the same String instances as these literals, as interned strings
                        // are.
                        if ("entity-clustering"== ___local && ""== ___uri) {
                            // The attributes pushed here stay on the context until popAttributes
                            // runs when this element closes in state 5.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        if ("home-is-clusterable"== ___local && ""== ___uri) {
                            // Passes 2, the state after this child in the sequence, and returns at
                            // once; the spawned child handles the events inside
                            // home-is-clusterable.
                            _HomeIsClusterable = ((HomeIsClusterableImpl) spawnChildFromEnterElement((HomeIsClusterableImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Every child is optional, so a mismatch skips to the next slot rather
                        // than failing.
                        state = 2;
                        continue;
                    case  2:
                        if ("home-load-algorithm"== ___local && ""== ___uri) {
                            _HomeLoadAlgorithm = ((HomeLoadAlgorithmImpl) spawnChildFromEnterElement((HomeLoadAlgorithmImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3:
                        if ("home-call-router-class-name"== ___local && ""== ___uri) {
                            _HomeCallRouterClassName = ((HomeCallRouterClassNameImpl) spawnChildFromEnterElement((HomeCallRouterClassNameImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if ("use-serverside-stubs"== ___local && ""== ___uri) {
                            _UseServersideStubs = ((UseServersideStubsImpl) spawnChildFromEnterElement((UseServersideStubsImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    // Once the element has ended, any further event belongs to the parent, so it
                    // is handed back.
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Reached from state 0 with a wrong element, or from state 5, where all four
                    // children are passed and no other child is allowed. Either way the base class
                    // receives the event.
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while(true);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // An end tag in states 1 to 4 means the remaining optional children are
                    // missing, so the machine skips forward to state 5 to check the closing tag.
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        if ("entity-clustering"== ___local && ""== ___uri) {
                            // Balances the pushAttributes from state 0 before the element is
                            // marked ended.
                            context.popAttributes();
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
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while(true);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // As with elements, states 1 to 4 skip ahead. In state 5 the attribute reaches
                    // the default branch and goes to the base class, since this element accepts no
                    // attributes.
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while(true);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // Same forward skip as enterAttribute, ending at state 5 and the base class.
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        state = 3;
                        continue;
                    case  3:
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while(true);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        // Text in states 1 to 4 skips the remaining optional children in the same
                        // way, ending at state 5.
                        case  1:
                            state = 2;
                            continue;
                        case  2:
                            state = 3;
                            continue;
                        case  3:
                            state = 4;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in state 0 or 5 is dropped without error.
                            return ;
                    }
                } while(true);
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling the text is passed to
                // handleUnexpectedTextException together with the text, not thrown out of the
                // method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
