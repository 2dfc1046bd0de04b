/*
 * Holds a vertex's name, parent vertex, starting-point flag and a list of attribute entries, and
 * moves them to and from XML through the XML binding runtime's serializer, unmarshaller and
 * validator hooks. Marshalling is split between serializeAttributes, which writes the vertex's own
 * three attributes when set, and serializeElements, which writes each list entry in order.
 * Unmarshalling goes through the inner Unmarshaller, a state machine that fills the same fields
 * from SAX-style events and adds VertexAttrImpl children to the list. The has_StartingPoint flag
 * is state shared by the setter, the parser and the serializer, because a primitive boolean cannot
 * signal "absent".
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Vertex;

public class VertexImpl
    implements Vertex, com.sun.xml.bind.unmarshaller.UnmarshallableObject, com.sun.xml.bind.serializer.XMLSerializable, com.sun.xml.bind.validator.ValidatableObject {

    /**
     * The live list handed out by getAttribute; callers and the unmarshaller add to it directly,
     * and serializeElements writes its entries in list order.
     */
    protected com.sun.xml.bind.util.ListImpl _Attribute = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    protected java.lang.String _ParentVertex;
    /**
     * Separates "never set" from false: startingPoint is written only while this is true, and
     * nothing in this class resets it to false.
     */
    protected boolean has_StartingPoint;
    protected boolean _StartingPoint;
    protected java.lang.String _Name;
    /**
     * Grammar used by createRawValidator; it is built once when the class loads and is shared by
     * every instance.
     */
    private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Returns the backing list itself, so whatever is added through it is what later gets
     * serialized.
     */
    public java.util.List getAttribute() {
        return _Attribute;
    }

    public java.lang.String getParentVertex() {
        return _ParentVertex;
    }

    public void setParentVertex(final java.lang.String value) {
        _ParentVertex = value;
    }

    public boolean isStartingPoint() {
        return _StartingPoint;
    }

    /**
     * Also marks the value as present, so even setStartingPoint(false) makes serializeAttributes
     * emit startingPoint="false".
     */
    public void setStartingPoint(final boolean value) {
        _StartingPoint = value;
        has_StartingPoint = true;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(final java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call creates a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(final com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return loadVertexInterface();
    }

    /**
     * Entries that are javax.xml.bind.Element write their own element; any other entry is wrapped
     * in an "attribute" element in the dependencygraph namespace whose attributes and content both
     * come from that same entry.
     */
    public void serializeElements(final com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        {
            final int idx1 = 0;
            final int len1 = _Attribute.size();
            int idx2;
            for (
                idx2 = idx1; !((idx2) == len1); idx2 += 1
            ) {
                if ((_Attribute.get(idx2)) instanceof javax.xml.bind.Element) {
                    context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)_Attribute.get(idx2)));
                } else {
                    context.startElement("http://www.renvolin.com/ns/dependencygraph".intern(), "attribute");
                    int idx4 = (idx2);
                    // idx4 starts equal to idx2, so the post-increment still reads the current
                    // entry; its attributes must be written before endAttributes closes the start
                    // tag, and its content follows.
                    context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable)_Attribute.get(idx4++)));
                    context.endAttributes();
                    context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)_Attribute.get(idx2)));
                    context.endElement();
                }
            }
        }
    }

    /**
     * Writes only the vertex's own attributes; list entries get their attributes inside their own
     * wrapper element in serializeElements, not on the vertex element.
     */
    public void serializeAttributes(final com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        {
            final int idx1 = 0;
            final int len1 = _Attribute.size();
            int idx2;
            for (
                idx2 = idx1; !((idx2) == len1); idx2 += 1
            );
        }
        // A null field is left out entirely rather than written as an empty attribute.
        if (!((_ParentVertex) == null)) {
            context.startAttribute("", "parentVertex");
            try {
                context.text(((java.lang.String) _ParentVertex));
            } catch (java.lang.Exception e) {
                // A conversion failure goes to the runtime's handler instead of escaping here, and
                // endAttribute still runs afterwards so the attribute is closed.
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (((has_StartingPoint)? true : false)) {
            context.startAttribute("", "startingPoint");
            try {
                // printBoolean yields the lexical form, for example "true" or "false".
                context.text(((java.lang.String) javax.xml.bind.DatatypeConverter.printBoolean(((boolean) _StartingPoint)) ));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (!((_Name) == null)) {
            context.startAttribute("", "name");
            try {
                context.text(((java.lang.String) _Name));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(final com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException {
        {
            final int idx1 = 0;
            final int len1 = _Attribute.size();
            int idx2;
            for (
                idx2 = idx1; !((idx2) == len1); idx2 += 1
            );
        }
    }

    /**
     * Shares the static vertexClass cache with loadVertexInterface, so both methods return the
     * Class stored by whichever ran first.
     */
    public Class getPrimaryInterface() {
        return (vertexClass == null)? (vertexClass = loadClass("com.renvolin.xmlbinding.xsd.Vertex") ): vertexClass;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static private Class vertexClass;

    static private Class loadVertexInterface() {
        return (vertexClass == null)? (vertexClass = loadClass("com.renvolin.xmlbinding.xsd.Vertex") ): vertexClass;
    }

    /**
     * Cache for VertexAttrImpl's Class, filled lazily the first time the unmarshaller spawns an
     * attribute child.
     */
    static private Class vertexAttrImplClass;

    /**
     * Converts the checked ClassNotFoundException into a NoClassDefFoundError carrying it as
     * cause, so callers need not declare a checked exception.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State machine: 0 = vertex content, 1/2 = inside an "attribute" element,
    // 3-8 = reading the parentVertex, startingPoint and name attributes.
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx {

        public Unmarshaller(final com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * The enclosing VertexImpl is the object this handler fills.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return VertexImpl.this;
        }

        public void enterElement(
            final String ___uri,
            final String ___local,
            final org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            // Only state 0 accepts a child element: an "attribute" element has its attributes
            // pushed so enterState1 can pick out key or value, and any other element hands control
            // back to the parent handler, ending this vertex's content.
            switch (state) {
                case (0):
                    // Names are compared by identity against interned literals, so this match
                    // depends on the runtime passing interned strings.
                    if ((("http://www.renvolin.com/ns/dependencygraph".intern() == ___uri)&&("attribute".intern() == ___local))) {
                        context.pushAttributes(__atts);
                        enterState1();
                        break;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    break;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
            }
        }

        public void leaveElement(
            final String ___uri,
            final String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromLeaveElement(___uri, ___local);
                    break;
                case (1):
                    if ((("http://www.renvolin.com/ns/dependencygraph".intern() == ___uri)&&("attribute".intern() == ___local))) {
                        // Reached when the attribute element ends in state 1, meaning no key or
                        // value started a child yet; a VertexAttrImpl child is spawned for it,
                        // added to the list, and this handler resumes in state 2.
                        _Attribute.add(((VertexAttrImpl) spawnChildFromLeaveElement((((vertexAttrImplClass == null)? (vertexAttrImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl") ): vertexAttrImplClass)), 2, ___uri, ___local) ));
                        break;
                    }
                    //$FALL-THROUGH$
                case (2):
                    // State 2 means the child is done; the matching end tag pops the attributes
                    // pushed in enterElement and returns to state 0, which then consumes any
                    // vertex attributes still pending.
                    if ((("http://www.renvolin.com/ns/dependencygraph".intern() == ___uri)&&("attribute".intern() == ___local))) {
                        context.popAttributes();
                        enterState0();
                        break;
                    }
                    //$FALL-THROUGH$
                default:
                    super.leaveElement(___uri, ___local);
                    break;
            }
        }

        public void enterAttribute(
            final String ___uri,
            final String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            // State 0 routes each own attribute to a read state (parentVertex to 3, startingPoint
            // to 5, name to 7); text then stores the value and moves to the next even state, and
            // leaveAttribute brings the machine back to 0.
            switch (state) {
                case (0):
                    if ((("".intern() == ___uri)&&("name".intern() == ___local))) {
                        state = 7;
                        break;
                    }
                    if ((("".intern() == ___uri)&&("startingPoint".intern() == ___local))) {
                        state = 5;
                        break;
                    }
                    if ((("".intern() == ___uri)&&("parentVertex".intern() == ___local))) {
                        state = 3;
                        break;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                case (1):
                    // A key or value attribute inside an attribute element means the content
                    // belongs to a VertexAttrImpl, so a child is spawned, added to the list, and
                    // told to resume this handler in state 2.
                    if ((("".intern() == ___uri)&&("key".intern() == ___local))) {
                        _Attribute.add(((VertexAttrImpl) spawnChildFromEnterAttribute((((vertexAttrImplClass == null)? (vertexAttrImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl") ): vertexAttrImplClass)), 2, ___uri, ___local) ));
                        break;
                    }
                    if ((("".intern() == ___uri)&&("value".intern() == ___local))) {
                        _Attribute.add(((VertexAttrImpl) spawnChildFromEnterAttribute((((vertexAttrImplClass == null)? (vertexAttrImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.VertexAttrImpl") ): vertexAttrImplClass)), 2, ___uri, ___local) ));
                        break;
                    }
                    //$FALL-THROUGH$
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(
            final String ___uri,
            final String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            // Each even state accepts only the end of the attribute it just read; any other name
            // is passed to the superclass.
            switch (state) {
                case (0):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                case (4):
                    if ((("".intern() == ___uri)&&("parentVertex".intern() == ___local))) {
                        enterState0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                case (6):
                    if ((("".intern() == ___uri)&&("startingPoint".intern() == ___local))) {
                        enterState0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                case (8):
                    if ((("".intern() == ___uri)&&("name".intern() == ___local))) {
                        enterState0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(final String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            try {
                // Example: startingPoint=" true " enters state 5, collapse turns the text into
                // "true", parseBoolean gives true, has_StartingPoint is set and the state becomes
                // 6. Text arriving in states 1, 2, 4, 6 or 8 matches no case and is ignored.
                switch (state) {
                    case (0):
                        revertToParentFromText(value);
                        break;
                    case (3):
                        try {
                            {
                                _ParentVertex = ((java.lang.String) value);
                            }
                        } catch (final Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state advances even when conversion failed, so the following
                        // leaveAttribute for parentVertex still matches state 4.
                        state = 4;
                        break;
                    case (5):
                        try {
                            {
                                _StartingPoint = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                                // Set only after parsing succeeds, so a failed parse leaves the
                                // flag unchanged.
                                has_StartingPoint = true;
                            }
                        } catch (final Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        break;
                    case (7):
                        try {
                            {
                                _Name = ((java.lang.String) value);
                            }
                        } catch (final Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        break;
                }
            } catch (final RuntimeException e) {
                // A RuntimeException thrown anywhere in the switch is reported along with the text
                // that triggered it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes; only 2 is handled here, which is the resume state
         * passed when each VertexAttrImpl child is spawned.
         */
        public void leaveChild(final int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            switch (nextState) {
                case (2):
                    state = 2;
                    break;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

        /**
         * The state is set to 1 before consuming, so any attribute event that consumption leads to
         * is handled by the state-1 branch of enterAttribute. At most one attribute is taken per
         * call, value before key.
         */
        private void enterState1()
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            state = 1;
            int idx;
            if ((((idx = context.getAttribute("", "value"))>= 0))) {
                context.consumeAttribute(idx);
            } else {
                if ((((idx = context.getAttribute("", "key"))>= 0))) {
                    context.consumeAttribute(idx);
                }
            }
        }

        /**
         * The state is set to 0 first, then at most one pending vertex attribute is consumed, in
         * the order parentVertex, startingPoint, name. Because each finished read ends in
         * leaveAttribute calling this method again, the pending attributes are drained one per
         * pass.
         */
        private void enterState0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException {
            state = 0;
            int idx;
            if ((((idx = context.getAttribute("", "parentVertex"))>= 0))) {
                context.consumeAttribute(idx);
            } else {
                if ((((idx = context.getAttribute("", "startingPoint"))>= 0))) {
                    context.consumeAttribute(idx);
                } else {
                    if ((((idx = context.getAttribute("", "name"))>= 0))) {
                        context.consumeAttribute(idx);
                    }
                }
            }
        }

    }

}
