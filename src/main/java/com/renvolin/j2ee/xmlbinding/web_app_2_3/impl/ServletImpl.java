/*
 * Maps the servlet XML element and its children (icon, servlet-name, display-name, description,
 * servlet-class or jsp-file, init-param, load-on-startup, run-as, security-role-ref) onto a Java
 * object, and back. Fields hold each child, plain getters and setters expose them, and the two
 * repeating children live in lists created on first use. Writing goes through serializeBody, which
 * walks the same child order three times: for namespace URIs, for attributes, then for body
 * content. Reading goes through the inner Unmarshaller, a state machine fed with parse events that
 * fills the outer object's fields and then hands control back to its parent handler.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

/**
 * Implements both the public Servlet interface and the runtime contracts for unmarshalling,
 * serialization, ID lookup and validation, so one instance serves as data holder and as the target
 * of every runtime pass.
 */
public class ServletImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject
{

    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName _DisplayName;
    /**
     * Null until the first call to _getSecurityRoleRef; serializeBody treats a null list as length
     * zero, so an instance that never touched the list writes no security-role-ref children.
     */
    protected com.sun.xml.bind.util.ListImpl _SecurityRoleRef;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.Description _Description;
    protected com.sun.xml.bind.util.ListImpl _InitParam;
    /**
     * Holds either a ServletClassImpl or a JspFileImpl, whichever the unmarshaller met in state 8;
     * serializeBody writes it with no null test, unlike the optional children.
     */
    protected Object _ClassOrJSP;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon _Icon;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.RunAs _RunAs;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.LoadOnStartup _LoadOnStartup;
    protected com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName _ServletName;
    /**
     * Also returned by ____jaxb____getId; when set, serializeBody registers it through onID and
     * writes it as the element's single attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);

    /**
     * Shared by every instance; filled on the first createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return(com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet.class);
    }

    /**
     * Together with the local name below, names the element as servlet in the empty namespace, the
     * same pair the Unmarshaller tests when it opens and closes the element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "servlet";
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName value) {
        _DisplayName = value;
    }

    /**
     * Creates the backing list lazily so callers never get null; later calls return that same
     * instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getSecurityRoleRef() {
        if (_SecurityRoleRef == null) {
            _SecurityRoleRef = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _SecurityRoleRef;
    }

    /**
     * Returns the field's own list, not a copy, so items added through it are exactly what
     * serializeBody writes and what the Unmarshaller appends to.
     */
    public java.util.List getSecurityRoleRef() {
        return _getSecurityRoleRef();
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.web_app_2_3.Description value) {
        _Description = value;
    }

    /**
     * Same lazy pattern as _getSecurityRoleRef; the Unmarshaller appends each parsed init-param
     * here.
     */
    protected com.sun.xml.bind.util.ListImpl _getInitParam() {
        if (_InitParam == null) {
            _InitParam = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _InitParam;
    }

    public java.util.List getInitParam() {
        return _getInitParam();
    }

    /**
     * Typed as Object because it may hold either of two child kinds; a caller must check which one
     * it got.
     */
    public Object getClassOrJSP() {
        return _ClassOrJSP;
    }

    public void setClassOrJSP(Object value) {
        _ClassOrJSP = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon getIcon() {
        return _Icon;
    }

    public void setIcon(com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon value) {
        _Icon = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.RunAs getRunAs() {
        return _RunAs;
    }

    public void setRunAs(com.renvolin.j2ee.xmlbinding.web_app_2_3.RunAs value) {
        _RunAs = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.LoadOnStartup getLoadOnStartup() {
        return _LoadOnStartup;
    }

    public void setLoadOnStartup(com.renvolin.j2ee.xmlbinding.web_app_2_3.LoadOnStartup value) {
        _LoadOnStartup = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName getServletName() {
        return _ServletName;
    }

    public void setServletName(com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName value) {
        _ServletName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Returns a fresh handler bound to this instance, so each unmarshal run keeps its own state
     * while writing into this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
        return new ServletImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Each list gets a length and a start index; every pass below takes its own copy of the
        // index, so each pass walks the full list. With two init-params, len_1 is 2 and each pass
        // visits indices 0 and 1.
        int idx_0 = 0;
        int len_0 = (_SecurityRoleRef == null)?0:_SecurityRoleRef.size();
        int idx_1 = 0;
        int len_1 = (_InitParam == null)?0:_InitParam.size();
        // Opens the element first; the URI, attribute and body passes that follow must run in this
        // order between startElement and endElement.
        context.startElement("", "servlet");
        int idx_2 = idx_0;
        int idx_3 = idx_1;
        // The counter starts at 1, so the loop body runs exactly once and the optional icon is
        // written at most once.
        int ctr_0 = 1;
        while (ctr_0 > 0) {
            if (_Icon!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            }
            ctr_0 --;
        }
        // servlet-name is required by the content model, so it is written with no null test.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ServletName), "ServletName");
        int ctr_1 = 1;
        while (ctr_1 > 0) {
            if (_DisplayName!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            }
            ctr_1 --;
        }
        int ctr_2 = 1;
        while (ctr_2 > 0) {
            if (_Description!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
            ctr_2 --;
        }
        // The choice child is passed with an empty property name because it may be either of two
        // element kinds.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ClassOrJSP), "");
        // Uses idx_3, the URI-pass copy, leaving idx_1 untouched for the body pass.
        while (idx_3 != len_1) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _InitParam.get(idx_3++)), "InitParam");
        }
        int ctr_3 = 1;
        while (ctr_3 > 0) {
            if (_LoadOnStartup!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LoadOnStartup), "LoadOnStartup");
            }
            ctr_3 --;
        }
        int ctr_4 = 1;
        while (ctr_4 > 0) {
            if (_RunAs!= null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
            }
            ctr_4 --;
        }
        while (idx_2 != len_0) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(idx_2++)), "SecurityRoleRef");
        }
        // Closes the namespace-declaration phase once every child has reported its URIs;
        // attributes may only follow this call.
        context.endNamespaceDecls();
        // Fresh copies of the starting indices for the attribute pass.
        int idx_4 = idx_0;
        int idx_5 = idx_1;
        // When the id is set, onID registers it with the serializer and the returned text is
        // written; a conversion failure goes to Util.handlePrintConversionException, and
        // endAttribute still runs afterwards.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int ctr_5 = 1;
        while (ctr_5 > 0) {
            if (_Icon!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            }
            ctr_5 --;
        }
        // Children also get the chance to contribute attributes, in the same fixed order as the
        // URI pass.
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ServletName), "ServletName");
        int ctr_6 = 1;
        while (ctr_6 > 0) {
            if (_DisplayName!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            }
            ctr_6 --;
        }
        int ctr_7 = 1;
        while (ctr_7 > 0) {
            if (_Description!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
            ctr_7 --;
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ClassOrJSP), "");
        while (idx_5 != len_1) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _InitParam.get(idx_5++)), "InitParam");
        }
        int ctr_8 = 1;
        while (ctr_8 > 0) {
            if (_LoadOnStartup!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LoadOnStartup), "LoadOnStartup");
            }
            ctr_8 --;
        }
        int ctr_9 = 1;
        while (ctr_9 > 0) {
            if (_RunAs!= null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
            }
            ctr_9 --;
        }
        while (idx_4 != len_0) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(idx_4++)), "SecurityRoleRef");
        }
        // Ends the attribute phase; after this only body content may be written.
        context.endAttributes();
        // Body pass: writes the children themselves in schema order, the same order the
        // Unmarshaller accepts them in.
        int ctr_10 = 1;
        while (ctr_10 > 0) {
            if (_Icon!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Icon), "Icon");
            }
            ctr_10 --;
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ServletName), "ServletName");
        int ctr_11 = 1;
        while (ctr_11 > 0) {
            if (_DisplayName!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
            }
            ctr_11 --;
        }
        int ctr_12 = 1;
        while (ctr_12 > 0) {
            if (_Description!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
            ctr_12 --;
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ClassOrJSP), "");
        // This last pass consumes the original indices idx_1 and idx_0 directly, since no later
        // pass needs them.
        while (idx_1 != len_1) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _InitParam.get(idx_1++)), "InitParam");
        }
        int ctr_13 = 1;
        while (ctr_13 > 0) {
            if (_LoadOnStartup!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _LoadOnStartup), "LoadOnStartup");
            }
            ctr_13 --;
        }
        int ctr_14 = 1;
        while (ctr_14 > 0) {
            if (_RunAs!= null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _RunAs), "RunAs");
            }
            ctr_14 --;
        }
        while (idx_0 != len_0) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SecurityRoleRef.get(idx_0++)), "SecurityRoleRef");
        }
        // Closes the servlet element opened by startElement.
        context.endElement();
    }

    /**
     * Computes the list lengths and writes nothing; the element's own attribute is written from
     * inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = (_SecurityRoleRef == null)?0:_SecurityRoleRef.size();
        int idx_1 = 0;
        int len_1 = (_InitParam == null)?0:_InitParam.size();
    }

    /**
     * Likewise writes nothing; namespace URIs for the children are reported from inside
     * serializeBody.
     */
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_0 = 0;
        int len_0 = (_SecurityRoleRef == null)?0:_SecurityRoleRef.size();
        int idx_1 = 0;
        int len_1 = (_InitParam == null)?0:_InitParam.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports the public Servlet interface rather than this class, for runtime code that needs the
     * bound type.
     */
    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet.class);
    }

    /**
     * Loads the grammar on the first call only and caches it in the static field; each call still
     * returns a new REDocumentDeclaration over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine over the servlet content model; optional items advance the state and re-dispatch the event.
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * The fixed string passed to the base class is kept exactly as given.
         */
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
            super(context, "---------------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the state the base class
         * sets.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Fields assigned inside this handler land on the enclosing ServletImpl, which is the
         * object reported as owner.
         */
        public Object owner() {
            return ServletImpl.this;
        }

        /**
         * Each state either consumes the event and returns, skips an optional item by advancing
         * the state and looping so the same event is tried again, or breaks out to the base class
         * handler for an element it cannot place.
         */
        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 0: waits for the opening servlet element.
                    case  0 :
                        // Names are compared by reference with ==, so a match requires the parser
                        // to pass the same string instances as these literals.
                        if (("servlet" == ___local)&&("" == ___uri)) {
                            // Saves the element's attributes so state 1 can look up the id;
                            // leaveElement pops them when the element closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1: if the attribute is present, its value is stored as the id;
                        // either way the machine moves to 4 and re-dispatches the current element.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is set to 4 before eatText1 runs, so the loop continues in
                            // the right state even after a conversion failure is handled there.
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 4: icon is optional. For a first child of servlet-name, 4 fails,
                    // becomes 5, and the loop retries the event in state 5, which matches.
                    case  4 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            // Passes 5, the state that follows icon, together with the event so
                            // the child handler can take over.
                            _Icon = ((IconImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.IconImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    // State 5: servlet-name is required, so there is no skip; any other element
                    // breaks out to the base class handler.
                    case  5 :
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            _ServletName = ((ServletNameImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // States 6 and 7: display-name and description are each optional and skipped
                    // by advancing one state.
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DisplayNameImpl.class, 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.DescriptionImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // State 8: a required choice between servlet-class and jsp-file; both store
                    // into _ClassOrJSP and move on to 9.
                    case  8 :
                        if (("servlet-class" == ___local)&&("" == ___uri)) {
                            _ClassOrJSP = ((ServletClassImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletClassImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("jsp-file" == ___local)&&("" == ___uri)) {
                            _ClassOrJSP = ((JspFileImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JspFileImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // States 9 and 10 allow any number of init-params: the first moves 9 to 10,
                    // and each further one stays in 10. Three init-params trace 9→10, 10→10,
                    // 10→10.
                    case  9 :
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.InitParamImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 10, load-on-startup both ends the init-param run and fills its
                        // optional slot, moving to 11.
                        if (("load-on-startup" == ___local)&&("" == ___uri)) {
                            _LoadOnStartup = ((LoadOnStartupImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.LoadOnStartupImpl.class, 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    // State 11: run-as is optional.
                    case  11 :
                        if (("run-as" == ___local)&&("" == ___uri)) {
                            _RunAs = ((RunAsImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.RunAsImpl.class, 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    // States 12 and 13 repeat the init-param pattern for security-role-ref: the
                    // first moves to 13, later ones stay in 13.
                    case  12 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((SecurityRoleRefImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityRoleRefImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _getSecurityRoleRef().add(((SecurityRoleRefImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.SecurityRoleRefImpl.class, 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 13 any element other than security-role-ref goes to the base
                        // class handler.
                        break;
                    // State 14: the servlet element has closed, so the event belongs to the parent
                    // and is handed back.
                    case  14 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value through addToIdTable and stores the result as the id; any exception
         * is passed to handleParseConversionException instead of escaping.
         */
        private void eatText1(final String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * On an end tag, optional states skip forward until state 13 sees the closing servlet. For
         * a servlet holding only servlet-name and servlet-class, the machine sits in 9 and steps
         * 9→10→11→12→13, then matches. States 5 and 8 have no skip, so an end tag there reaches
         * the base class handler.
         */
        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        // Pops the attributes pushed in state 0 and marks the element finished.
                        if (("servlet" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 14;
                            return ;
                        }
                        break;
                    case  14 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events follow a second route to the id: in state 1 a matching attribute moves
         * to 2, and other events skip the optional states like the element handlers do.
         */
        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        // Unlisted states, including 0, 2, 3, 5 and 8, pass the event straight to
                        // the base class.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * State 3 closes the id attribute after its text was taken in handleText and resumes at 4;
         * the optional states skip forward as elsewhere.
         */
        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  10 :
                        state = 11;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  14 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * State 2 is the only state that consumes text, as the id value reached through
         * enterAttribute; other states either skip forward or drop the text.
         */
        @Override
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Stores the text as the id and moves to 3 to wait for the attribute's
                        // end.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  10 :
                            state = 11;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        case  14 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any unlisted state is ignored and does not advance the machine.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in the dispatch is reported through
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
