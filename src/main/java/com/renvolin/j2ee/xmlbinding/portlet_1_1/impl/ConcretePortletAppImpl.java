/*
 * Maps the no-namespace concrete-portlet-app XML element to a Java object. The object holds a
 * portlet app name, a list of context parameters, a list of concrete portlets and a uid attribute.
 * Reading is done by the inner Unmarshaller, a state machine driven by enter, leave and text
 * events. It spawns a child handler for each nested element and stores the results in the
 * enclosing object's fields. Writing is done by serializeBody, which walks the same fields in
 * three passes (namespace URIs, then attributes, then body content) because the serializer needs
 * declarations and attributes before any child content.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

public class ConcretePortletAppImpl implements com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject
{

    /**
     * Portlet-app-name child, assigned by the unmarshaller in state 4 and written first in every
     * serializeBody pass.
     */
    protected com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName _PortletAppName;
    /**
     * Holds ConcretePortletImpl children. It stays null until _getConcretePortlet runs, and the
     * serializers count a null list as size zero.
     */
    protected com.sun.xml.bind.util.ListImpl _ConcretePortlet;
    /**
     * Holds ContextParamImpl children, created lazily like the concrete-portlet list and treated
     * as empty by the serializers while still null.
     */
    protected com.sun.xml.bind.util.ListImpl _ContextParam;
    /**
     * Value of the uid attribute, whitespace-normalized by eatText1 when read.
     */
    protected String _Uid;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS = com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp.class;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class;

    /**
     * Together with the local name below, this is the element identity the unmarshaller checks in
     * state 0 and that serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "concrete-portlet-app";
    }

    public com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName getPortletAppName() {
        return _PortletAppName;
    }

    public void setPortletAppName(com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName value) {
        _PortletAppName = value;
    }

    /**
     * Builds the backing list on first access, so an object that never received concrete-portlet
     * children still returns a usable list instead of null.
     */
    protected com.sun.xml.bind.util.ListImpl _getConcretePortlet() {
        if (_ConcretePortlet == null) {
            _ConcretePortlet = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ConcretePortlet;
    }

    /**
     * Returns the same list object held in the field, so entries added through it are written by
     * later serialization.
     */
    public java.util.List getConcretePortlet() {
        return _getConcretePortlet();
    }

    protected com.sun.xml.bind.util.ListImpl _getContextParam() {
        if (_ContextParam == null) {
            _ContextParam = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ContextParam;
    }

    /**
     * Like getConcretePortlet, the list is created on demand and is the one serializeBody reads.
     */
    public java.util.List getContextParam() {
        return _getContextParam();
    }

    public String getUid() {
        return _Uid;
    }

    public void setUid(String value) {
        _Uid = value;
    }

    /**
     * The runtime calls this to get the event handler that fills this instance while reading.
     */
    public com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
        return new ConcretePortletAppImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Sizes are taken once at the start. With two context params, _ContextParamSize is 2 and
        // each loop below visits indices 0 and 1.
        int _ContextParamIndex = 0;
        int _ContextParamSize = ((_ContextParam == null)? 0 :_ContextParam.size());
        int _ConcretePortletIndex = 0;
        int _ConcretePortletSize = ((_ConcretePortlet == null)? 0 :_ConcretePortlet.size());
        context.startElement("", "concrete-portlet-app");
        // idx0 and idx1 are scratch cursors reset before each of the first two passes, while the
        // _…Index counters advance only during the body pass.
        int idx0 = _ContextParamIndex;
        int idx1 = _ConcretePortletIndex;
        // Pass one lets each child report its namespace URIs before endNamespaceDecls closes the
        // declarations.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PortletAppName), "PortletAppName");
        while (idx0!= _ContextParamSize) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ContextParam.get(idx0++)), "ContextParam");
        }
        while (idx1!= _ConcretePortletSize) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ConcretePortlet.get(idx1++)), "ConcretePortlet");
        }
        context.endNamespaceDecls();
        idx0 = _ContextParamIndex;
        idx1 = _ConcretePortletIndex;
        // Pass two writes uid. A conversion failure is passed to handlePrintConversionException
        // rather than thrown straight out of this method.
        context.startAttribute("", "uid");
        try {
            context.text(_Uid, "Uid");
        } catch (java.lang.Exception e) {
            com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Children can contribute attributes to this start tag as well, so they are visited before
        // endAttributes closes it.
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PortletAppName), "PortletAppName");
        while (idx0!= _ContextParamSize) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ContextParam.get(idx0++)), "ContextParam");
        }
        while (idx1!= _ConcretePortletSize) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ConcretePortlet.get(idx1++)), "ConcretePortlet");
        }
        context.endAttributes();
        // Pass three writes child content in the order portlet-app-name, all context-params, then
        // all concrete-portlets, the same order the Unmarshaller accepts.
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _PortletAppName), "PortletAppName");
        while (_ContextParamIndex!= _ContextParamSize) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ContextParam.get(_ContextParamIndex++)), "ContextParam");
        }
        while (_ConcretePortletIndex!= _ConcretePortletSize) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ConcretePortlet.get(_ConcretePortletIndex++)), "ConcretePortlet");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ContextParamIndex = 0;
        int _ContextParamSize = ((_ContextParam == null)? 0 :_ContextParam.size());
        int _ConcretePortletIndex = 0;
        int _ConcretePortletSize = ((_ConcretePortlet == null)? 0 :_ConcretePortlet.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int _ContextParamIndex = 0;
        int _ContextParamSize = ((_ContextParam == null)? 0 :_ContextParam.size());
        int _ConcretePortletIndex = 0;
        int _ConcretePortletSize = ((_ConcretePortlet == null)? 0 :_ConcretePortlet.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp.class;
    }

    /**
     * Grammar shared by all instances, built on the first createRawValidator call and reused
     * afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so only the grammar is
     * shared between validators.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    // States: 0 start, 1-3 uid attribute, 4 portlet-app-name, 5-6 context-param,
    // 7 concrete-portlet, 8 element finished.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets the runtime start the handler at a given state instead of the one the
         * single-argument constructor leaves.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, so the handler writes straight into
         * its fields.
         */
        public java.lang.Object owner() {
            return ConcretePortletAppImpl.this;
        }

        /**
         * The loop lets a state that changes state and uses continue dispatch the same event
         * again. A break hands the event to the base class as unexpected.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // The == comparisons check references, so a match needs the runtime to
                        // pass the same String instance as the literal.
                        if (("concrete-portlet-app" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that state 1 can find uid through
                            // context.getAttribute. The push is balanced by popAttributes at the
                            // closing tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If uid is present it is consumed and stored, and the state jumps to 4.
                        // The same start tag is then dispatched again to be matched as
                        // portlet-app-name. If uid is absent, the element is rejected through the
                        // base class.
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  5 :
                        if (("context-param" == ___local)&&("" == ___uri)) {
                            // The spawned handler reads the child, and this handler resumes in
                            // state 6 when the child ends. The child is added to the list before
                            // its content is parsed.
                            ContextParamImpl $__child_1 = ((ContextParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ContextParamImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            _getContextParam().add($__child_1);
                            return ;
                        }
                        // Context-param is optional here. Any other element moves to state 6 and
                        // is dispatched again.
                        state = 6;
                        continue;
                    case  6 :
                        if (("context-param" == ___local)&&("" == ___uri)) {
                            ContextParamImpl $__child_1 = ((ContextParamImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ContextParamImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            _getContextParam().add($__child_1);
                            return ;
                        }
                        // The first concrete-portlet leads to state 7, after which a later
                        // context-param no longer matches.
                        if (("concrete-portlet" == ___local)&&("" == ___uri)) {
                            ConcretePortletImpl $__child_1 = ((ConcretePortletImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            _getConcretePortlet().add($__child_1);
                            return ;
                        }
                        break;
                    case  7 :
                        if (("concrete-portlet" == ___local)&&("" == ___uri)) {
                            ConcretePortletImpl $__child_1 = ((ConcretePortletImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ConcretePortletImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            _getConcretePortlet().add($__child_1);
                            return ;
                        }
                        break;
                    case  8 :
                        // Once this element has ended, further events belong to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        // Portlet-app-name is required right after uid, and its child handler
                        // returns control in state 5.
                        if (("portlet-app-name" == ___local)&&("" == ___uri)) {
                            PortletAppNameImpl $__child_0 = ((PortletAppNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.PortletAppNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            _PortletAppName = $__child_0;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // The end of portlet-app-name, with no context-params following, moves to
                    // state 6 and is dispatched again.
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            String $tmp = context.eatAttribute(attIdx);
                            String $value = $tmp;
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  7 :
                        // The closing tag is accepted only in state 7, so at least one
                        // concrete-portlet must have been read. Reaching it from state 6 falls
                        // through to the base class.
                        if (("concrete-portlet-app" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles uid delivered as attribute events rather than through the pushed attribute list:
         * state 1 goes to 2, its text goes to 3, and leaving it goes to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("uid" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Closing uid after its text completes the attribute, and the portlet-app-name
                    // element comes next.
                    case  3 :
                        if (("uid" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            String $tmp = context.eatAttribute(attIdx);
                            String $value = $tmp;
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text matters only as uid content in state 2. In state 1 a pushed uid is consumed first,
         * and all other text is ignored. Runtime exceptions go to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  5 :
                            state = 6;
                            continue;
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            int attIdx = context.getAttribute("", "uid");
                            if (attIdx >= 0) {
                                String $tmp = context.eatAttribute(attIdx);
                                String $value = $tmp;
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            // With no uid among the pushed attributes, the text is dropped and the
                            // state stays 1.
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * WhiteSpaceProcessor.replace turns tab, CR and LF into spaces, so "a\tb" is stored as "a
         * b". A failed conversion goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                ConcretePortletAppImpl.this._Uid = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
