/*
 * Binds the parameter element, which holds an optional description followed by a required
 * param-name and param-value, each kept as its own bound child object. serializeBody walks the
 * children three times, for namespace URIs, then attributes, then bodies, always in schema order.
 * The nested Unmarshaller rebuilds the children by spawning a DescriptionImpl, ParamNameImpl or
 * ParamValueImpl handler as each child's start tag arrives. Its state counts progress through that
 * sequence from 0 to 5, and state 1 is where the optional description is either taken or skipped.
 * As in ParamValueImpl, the validator grammar is cached in a static field on first use.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Description;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamName;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParamValue;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Parameter;

public class ParameterImpl implements Parameter, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject {


    /**
     * Optional child; when null, no description is written in any of the three serialization
     * passes.
     */
    protected Description _Description;
    /**
     * Written by serializeBody in every pass without the presence check used for the description.
     */
    protected ParamName _ParamName;
    protected ParamValue _ParamValue;

    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Parameter.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "parameter";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public ParamName getParamName() {
        return _ParamName;
    }

    public void setParamName(ParamName value) {
        _ParamName = ((ParamName) value);
    }

    public ParamValue getParamValue() {
        return _ParamValue;
    }

    public void setParamValue(ParamValue value) {
        _ParamValue = ((ParamValue) value);
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl.Unmarshaller(context);
    }

    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        // Each child takes part in three passes: URIs before endNamespaceDecls, attributes before
        // endAttributes, then bodies. This lets nested elements contribute namespace and attribute
        // data before the parent's body begins.
        context.startElement("", "parameter");
        // This loop runs exactly once, with ___i going from 1 to 0; with the null check it emits
        // the optional description zero or one times.
        for (int ___i = 1; (___i> 0); --___i) {
            if ((_Description!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ParamName), "ParamName");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ParamValue), "ParamValue");
        context.endNamespaceDecls();
        // The same single-pass guard as above, this time for the attribute pass.
        for (int ___i = 1; (___i> 0); --___i) {
            if ((_Description!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ParamName), "ParamName");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ParamValue), "ParamValue");
        context.endAttributes();
        // The body pass keeps description before param-name and param-value, the order the
        // unmarshaller expects.
        for (int ___i = 1; (___i> 0); --___i) {
            if ((_Description!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ParamName), "ParamName");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ParamValue), "ParamValue");
        context.endElement();
    }

    /**
     * Empty because all of this element's attribute and URI work is done inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Parameter.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized only when the cache is empty; later calls reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the parameter start tag, 1 sits at the optional description, 2 expects
     * param-name, 3 expects param-value, 4 expects the parameter end tag, and 5 is done.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParameterImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException {
            // The loop lets state 1 fall forward to state 2 and test the same event again through
            // continue; every other path returns, or breaks out to the superclass.
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        if (((___local == "parameter")&&(___uri == ""))) {
                            // Balanced by popAttributes on the closing parameter tag in state 4.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  2 :
                        if (((___local == "param-name")&&(___uri == ""))) {
                            _ParamName = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamNameImpl) spawnChildFromEnterElement(((Class) com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamNameImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  1 :
                        // description is optional: skip ahead when it is absent
                        if (((___local == "description")&&(___uri == ""))) {
                            _Description = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DescriptionImpl) spawnChildFromEnterElement(((Class) com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.DescriptionImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            // Nothing is consumed here, so the same element is then tested as a
                            // param-name in state 2.
                            state = 2;
                            continue;
                        }
                    case  3 :
                        if (((___local == "param-value")&&(___uri == ""))) {
                            // Passing 4 means only the closing parameter tag is accepted after the
                            // value child.
                            _ParamValue = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl) spawnChildFromEnterElement(((Class) com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ParamValueImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            }
            // Any element not expected in the current state ends up in the superclass.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        // The closing tag counts only once param-value has been read; it then pops
                        // the attributes pushed in state 0.
                        if (((___local == "parameter")&&(___uri == ""))) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  1 :
                        // An end tag while still at the optional description means there was none.
                        // The event is retried in state 2, which has no case here and so goes to
                        // the superclass.
                        state = 2;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // An attribute event at state 1 likewise commits to skipping the
                        // description before the event is retried.
                        state = 2;
                        continue;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException {
            while (true) {
                switch (state) {
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        state = 2;
                        continue;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            state = 2;
                            continue;
                        // Text in states 0, 2, 3 and 4, such as whitespace between child elements,
                        // is ignored. Text in state 1 first moves to state 2 and is then ignored
                        // the same way.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while consuming text go to handleUnexpectedTextException
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
