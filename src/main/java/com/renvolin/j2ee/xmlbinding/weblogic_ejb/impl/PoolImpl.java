/*
 * Binds the pool element and its two optional child objects to Java and back. The nested
 * Unmarshaller is a state machine driven by parse events. It matches the opening pool tag, then
 * offers the max-beans-in-free-pool child, then the initial-beans-in-free-pool child. Both
 * children are optional and are accepted only in that order, and after the closing tag the handler
 * passes control back to its parent. serializeBody writes the same children, max first, in three
 * passes over URIs, attributes and body. createRawValidator lazily builds one schema grammar that
 * all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

public class PoolImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    /**
     * Holds the initial-beans child; it is null when the element was absent or never set, and
     * serializeBody then skips it in every pass.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.InitialBeansInFreePool _InitialBeansInFreePool;
    /**
     * Holds the max-beans child; null likewise means serializeBody leaves it out of all three
     * passes.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_ejb.MaxBeansInFreePool _MaxBeansInFreePool;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Grammar cached across all instances; the first createRawValidator call fills it and later
     * calls reuse it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.weblogic_ejb.Pool.class;
    }

    /**
     * Together with the local name below, gives the element identity that serializeBody opens with
     * startElement and that the unmarshaller matches in state 0.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "pool";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.InitialBeansInFreePool getInitialBeansInFreePool() {
        return _InitialBeansInFreePool;
    }

    public void setInitialBeansInFreePool(com.renvolin.j2ee.xmlbinding.weblogic_ejb.InitialBeansInFreePool value) {
        _InitialBeansInFreePool = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.MaxBeansInFreePool getMaxBeansInFreePool() {
        return _MaxBeansInFreePool;
    }

    public void setMaxBeansInFreePool(com.renvolin.j2ee.xmlbinding.weblogic_ejb.MaxBeansInFreePool value) {
        _MaxBeansInFreePool = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new PoolImpl.Unmarshaller(context);
    }

    /**
     * Writes in the order the serializer requires: the children's namespace URIs,
     * endNamespaceDecls, their attributes, endAttributes, their bodies, then endElement. Each pass
     * visits max-beans before initial-beans so the output follows the order the unmarshaller
     * accepts. If the order were swapped, the unmarshaller would reach state 3 on initial-beans,
     * and a following max-beans element would go to super.enterElement instead of into its field.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "pool");
        // The body runs exactly once, and break ends the loop after the null check.
        for (int i = 1; i > 0; i --) {
            if (_MaxBeansInFreePool != null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MaxBeansInFreePool), "MaxBeansInFreePool");
            }
            break;
        }
        for (int i = 1; i > 0; i --) {
            if (_InitialBeansInFreePool != null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _InitialBeansInFreePool), "InitialBeansInFreePool");
            }
            break;
        }
        // Closes the URI pass; the attribute pass must follow this call and come before
        // endAttributes.
        context.endNamespaceDecls();
        for (int i = 1; i > 0; i --) {
            if (_MaxBeansInFreePool != null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MaxBeansInFreePool), "MaxBeansInFreePool");
            }
            break;
        }
        for (int i = 1; i > 0; i --) {
            if (_InitialBeansInFreePool != null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _InitialBeansInFreePool), "InitialBeansInFreePool");
            }
            break;
        }
        // From here the children write their content, and no more attributes can be added to the
        // pool element.
        context.endAttributes();
        for (int i = 1; i > 0; i --) {
            if (_MaxBeansInFreePool != null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _MaxBeansInFreePool), "MaxBeansInFreePool");
            }
            break;
        }
        for (int i = 1; i > 0; i --) {
            if (_InitialBeansInFreePool != null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _InitialBeansInFreePool), "InitialBeansInFreePool");
            }
            break;
        }
        context.endElement();
    }

    /**
     * Does nothing; serializeBody itself runs the URI and attribute passes for the children inside
     * the element it opens.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return PoolImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The first call deserializes the grammar into the static cache, and later calls skip that
     * step. Every call wraps the cached grammar in a new REDocumentDeclaration, so each validator
     * is new but the grammar is shared.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * This handler will be used to process elements bound to this class body, including any substitution elements.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing at a given state rather than the one the one-argument
         * constructor leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return PoolImpl.this;
        }

        /**
         * States: 0 waits for the opening pool tag, 1 offers max-beans, 2 offers initial-beans, 3
         * waits for the closing tag, and 4 hands events back to the parent. Anything not matched
         * falls through to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    default:
                        break outer;
                    case  0 :
                        // The == test matches only a String instance identical to the literal,
                        // such as an interned name, not merely equal text.
                        if ("pool" == ___local) {
                            if ("" == ___uri) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if ("max-beans-in-free-pool" == ___local) {
                            if ("" == ___uri) {
                                // The created child handler is cast to the impl class and stored
                                // at once. The 2 passed along is the same state the skip path
                                // below moves to, so initial-beans is still offered next.
                                _MaxBeansInFreePool = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInFreePoolImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.MaxBeansInFreePoolImpl.class), 2, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        // max-beans is optional, so any other element moves to state 2 and re-runs
                        // the switch with the same event. Example: if the first child is
                        // initial-beans, state 1 fails to match, state becomes 2, and the rerun
                        // matches it there.
                        state = 2;
                        continue outer;
                    case  2 :
                        if ("initial-beans-in-free-pool" == ___local) {
                            if ("" == ___uri) {
                                _InitialBeansInFreePool = ((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialBeansInFreePoolImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.InitialBeansInFreePoolImpl.class), 3, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        // State 3 has no case in this switch, so the rerun hits default, leaves
                        // the loop and passes the event to super.enterElement.
                        state = 3;
                        continue outer;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * A closing tag in state 1 or 2 means the optional children were skipped, so the loop
         * advances to state 3 before checking for the closing pool tag. Example: an empty pool
         * element goes from 1 to 2 to 3, pops its attributes and ends in state 4.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  3 :
                        if ("pool" == ___local) {
                            if ("" == ___uri) {
                                // Undoes the pushAttributes made on the opening tag, which keeps
                                // the context's attribute stack balanced.
                                context.popAttributes();
                                state = 4;
                                return ;
                            }
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * As with elements, states 1 and 2 advance past the optional children before the event is
         * decided. From state 3 the attribute goes to super, and from state 4 it goes to the
         * parent.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    case  2 :
                        state = 3;
                        continue;
                }
            }
        }

        /**
         * Text in states 1 and 2 only moves the machine past the optional children. In states 0
         * and 3 the text reaches default and is dropped, and in state 4 it goes to the parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        default:
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            continue;
                        case  2 :
                            state = 3;
                            continue;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised during dispatch is handed to
                // handleUnexpectedTextException instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
