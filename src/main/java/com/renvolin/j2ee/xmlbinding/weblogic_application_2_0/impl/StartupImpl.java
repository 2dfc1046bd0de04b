/*
 * Binds a startup element that holds a startup-class child, which the state machine expects first,
 * and an optional startup-uri child after it. The inner Unmarshaller handles each child's start
 * tag by spawning that child's own handler. It stores the object that call returns in
 * _StartupClass or _StartupUri and later resumes at the state it passed. Serialization walks the
 * same two children in three passes: namespace URIs, then attributes, then bodies. The getters and
 * setters read and write the same two fields that unmarshalling fills and serialization reads.
 * createRawValidator builds a verifier from a grammar cached on first use.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Startup;

public class StartupImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Startup,
        com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable,
        com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject {

    /**
     * serializeBody passes this field to the context with no null check, unlike _StartupUri.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass _StartupClass;
    /**
     * Optional. When null, no startup-uri is written; it also stays null when the input has no
     * startup-uri.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupUri _StartupUri;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "startup";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass getStartupClass() {
        return _StartupClass;
    }

    public void setStartupClass(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupClass value) {
        _StartupClass = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupUri getStartupUri() {
        return _StartupUri;
    }

    public void setStartupUri(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StartupUri value) {
        _StartupUri = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so the child objects it builds land
     * in this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new StartupImpl.Unmarshaller(context);
    }

    /**
     * Each child is offered to the context three times. The first pass is for namespace URIs,
     * before endNamespaceDecls; the second is for attributes, before endAttributes; the third is
     * for the body. This way each phase ends for both children before the next phase starts.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
        context.startElement("", "startup");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _StartupClass), "StartupClass");
        // This loop, like the two below it, runs at most once. With __i starting at 1 and
        // _StartupUri non-null, the body runs once and __i drops to 0. With _StartupUri null, the
        // body runs zero times.
        for (int __i = 1; (__i > 0) && (_StartupUri != null); __i--) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _StartupUri), "StartupUri");
        }
        context.endNamespaceDecls();
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _StartupClass), "StartupClass");
        for (int __i = 1; (__i > 0) && (_StartupUri != null); __i--) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _StartupUri), "StartupUri");
        }
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _StartupClass), "StartupClass");
        for (int __i = 1; (__i > 0) && (_StartupUri != null); __i--) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _StartupUri), "StartupUri");
        }
        context.endElement();
    }

    /**
     * Empty, as is serializeURIs below: startup adds no attributes or namespace declarations of
     * its own to an enclosing element.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context) throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return Startup.class;
    }

    /**
     * Shared by all instances. It is built on the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The handler's states are: 0 before the startup tag, 1 expecting startup-class, 2 after
     * startup-class (where startup-uri may appear), 3 expecting the end of startup, and 4
     * finished.
     */
    public class Unmarshaller extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "-----");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StartupImpl.this;
        }

        /**
         * In state 1 only a startup-class start tag is accepted. spawnChildFromEnterElement
         * creates a StartupClassImpl for it and is given 2, the state this handler continues in
         * after the child. In state 2 a startup-uri tag is handled the same way, with 3. Any other
         * start tag in state 2 is retried from state 3, where it matches no case and goes to the
         * base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 0:
                        if (("startup" == ___local) && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        action = 0;
                        break R;
                    case 1:
                        if (("startup-class" == ___local) && ("" == ___uri)) {
                            _StartupClass = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupClassImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        action = 0;
                        break R;
                    case 2:
                        if (("startup-uri" == ___local) && ("" == ___uri)) {
                            _StartupUri = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupUriImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StartupUriImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // Moving to state 3 is what makes startup-uri optional. The same event is
                        // processed again as if that child were absent.
                        state = 3;
                        continue R;
                    case 4:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        /**
         * State 2 means the end tag came with no startup-uri, so it is retried in state 3. There
         * the end of startup pops the attributes and moves to state 4. Trace for a startup element
         * holding only a startup-class with text: the start tag moves 0 to 1, the child runs and
         * this handler continues at 2, and this end tag moves 2 to 3 to 4.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 2:
                        state = 3;
                        continue R;
                    case 3:
                        if (("startup" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        action = 0;
                        break R;
                    case 4:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * An attribute event in state 2 also skips the optional startup-uri and is retried in
         * state 3, where it reaches the base class. In state 4 it goes to the parent.
         * leaveAttribute below follows the same steps.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 2:
                        state = 3;
                        continue R;
                    case 4:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname) throws org.xml.sax.SAXException {
            int action = -1;
            R:
            for (;;) {
                switch (state) {
                    case 2:
                        state = 3;
                        continue R;
                    case 4:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        action = 0;
                        break R;
                }
            }
            switch (action) {
                case 0:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * Text never sets a field here. In state 2 it moves the state to 3 and is retried. In
         * states 0, 1 and 3 it matches no case, and the loop exits without any action. In state 4
         * it is handed to the parent.
         */
        public void handleText(String value) throws org.xml.sax.SAXException {
            try {
                S:
                for (;;) {
                    switch (state) {
                        case 2:
                            state = 3;
                            continue S;
                        case 4:
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

    public static final Class version = JAXBVersion.class;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Startup.class;
    }
}
