/*
 * Holds a list of method-param children plus an optional id value, and converts it to and from a
 * method-params XML element. serializeBody writes the element in three passes over the child list.
 * The inner Unmarshaller takes parse events one at a time and advances an integer state, filling
 * the list and _Id of the enclosing instance as it goes. Both sides use the same list, created
 * lazily by _getMethodParam, so a caller may read or change it through getMethodParam before or
 * after either runs. createRawValidator builds a grammar-based validator from a grammar shared by
 * all instances.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

public class MethodParamsImpl implements com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodParams, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject
{

    /**
     * Children in document order. The field stays null until first requested, and every caller
     * then shares the same list object.
     */
    protected com.sun.xml.bind.util.ListImpl _MethodParam;
    /**
     * Value of the id attribute, and null means no attribute is written. When read from XML it
     * holds what addToIdTable returns, not the raw attribute text.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.JAXBVersion.class);
    /**
     * Shared by every instance and null until createRawValidator first needs it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodParams.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method-params";
    }

    /**
     * Creates the list on first use, so an instance that never gets children keeps a null field.
     * Unmarshalling adds to the list returned here.
     */
    protected com.sun.xml.bind.util.ListImpl _getMethodParam() {
        if (_MethodParam == null) {
            _MethodParam = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _MethodParam;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes what serializeBody writes.
     */
    public java.util.List getMethodParam() {
        return this._getMethodParam();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
        return new MethodParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The list is walked three times from index 0, once per serializer phase: idx_1 and idx_2
        // start from idx1's initial value, and idx1 itself is kept for the final body pass. With
        // two children and an id, the calls are: start tag, two URI calls, end of namespace
        // declarations, id attribute, two attribute calls, end of attributes, two body calls, end
        // tag.
        int idx1 = 0;
        int len1;
        // A list that was never created counts as zero children, so only the bare element and its
        // optional attribute are written.
        if (_MethodParam == null) {
            len1 = 0;
        } else {
            len1 = _MethodParam.size();
        }
        context.startElement("", "method-params");
        int idx_1 = idx1;
        while (idx_1 != len1) {
            // Each entry is cast to JAXBObject, so an entry of another type added through
            // getMethodParam fails here with ClassCastException.
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx_1++)), "MethodParam");
        }
        context.endNamespaceDecls();
        int idx_2 = idx1;
        // The id is passed through onID before it is written, and any exception from that goes to
        // handlePrintConversionException along with this object and the serializer.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_2 != len1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx_2 ++)), "MethodParam");
        }
        context.endAttributes();
        while (idx1 != len1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx1 ++)), "MethodParam");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1;
        if (_MethodParam == null) {
            len1 = 0;
        } else {
            len1 = _MethodParam.size();
        }
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1;
        if (_MethodParam == null) {
            len1 = 0;
        } else {
            len1 = _MethodParam.size();
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodParams.class);
    }

    /**
     * Deserializes the grammar once and caches it in the static field. Each call still returns a
     * new declaration that wraps that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Rebuilds the enclosing instance from parse events as a state machine. State 0 waits for the
     * start tag and 1 looks for the id among that tag's attributes. States 2 and 3 cover the id
     * arriving as a separate attribute event, 4 and 5 accept method-param children, and 6 hands
     * every later event back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the start. The other
         * constructor runs first, so this assignment overrides any state it set.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return MethodParamsImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // A case that only changes state uses continue outer to reprocess the same event in
            // the new state, and a case that consumes the event returns. Anything unmatched leaves
            // the loop and goes to the superclass handler.
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so this matches only when the caller passes
                        // the same String instances as these literals.
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed so that state 1 can look up
                            // the id in them, and leaveElement pops them at the closing tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            // The child handler is spawned with return state 5, so after each
                            // method-param closes the machine is back in 5, ready for another
                            // child or the closing method-params tag.
                            MethodParamsImpl.this._getMethodParam().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  1 :
                        // If the id is among the pushed attributes, it is taken and consumed here.
                        // Either way the machine moves to 4 and re-runs the event. For example, a
                        // method-param start tag arriving in state 1 first has the id read, then
                        // state 4 adds the child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("method-param" == ___local)&&("" == ___uri)) {
                            MethodParamsImpl.this._getMethodParam().add(((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodParamImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A non-matching element in state 4 falls to 5, where it is checked again
                        // and, failing that, passed to the superclass.
                        state = 5;
                        continue outer;
                    case  6 :
                        // After the closing tag, every event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the id with the context and stores the value addToIdTable returns. If that
         * call throws, the exception goes to handleParseConversionException and _Id keeps its old
         * value.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                MethodParamsImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  5 :
                        // Only the closing method-params tag in state 5 ends the element. An
                        // element with no children also ends here, because leaveElement in state 1
                        // steps through 4 and 5 by the continue cases above.
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made at the start tag.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue outer;
                    case  1 :
                        // This branch, together with states 2 and 3, handles an id reported as its
                        // own attribute event instead of being found among the pushed attributes.
                        // Entering the attribute sets 2, its text sets 3 through eatText1, and
                        // leaving it sets 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Any RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException together with the text.
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue outer;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        // Text between children ends up here and is dropped, as is text in states
                        // 0 and 3, which fall out of the switch.
                        case  5 :
                            break outer;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
