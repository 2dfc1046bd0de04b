/*
 * Holds the five children of a "method" element and converts them between XML and objects.
 * serializeBody writes the children in a fixed order (description, ejb-name, method-intf,
 * method-name, method-params) in three passes over the same children: namespace URIs, then
 * attributes, then body content. The inner Unmarshaller is a numbered state machine that accepts
 * that same order from SAX events and stores each child it spawns into the enclosing instance's
 * fields. Description, method-intf and method-params are optional: the serializer null-checks them
 * and the state machine can skip them. createRawValidator builds a validator from a grammar that
 * is decoded once and kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Description;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.EjbName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Method;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodIntf;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParams;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance serves as the data holder, the serializer's input and the unmarshaller's target,
 * because the class implements both the generated Method interface and the runtime hooks.
 */
public class MethodImpl implements Method, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each child field stays null until a setter or the Unmarshaller fills it; the serializer
     * skips only _Description, _MethodIntf and _MethodParams when they are null.
     */
    protected MethodName _MethodName;
    protected Description _Description;
    protected MethodParams _MethodParams;
    protected MethodIntf _MethodIntf;
    protected EjbName _EjbName;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Static, so the grammar decoded on the first createRawValidator call is shared by every later
     * call on any instance.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Method.class;
    }

    /**
     * The namespace URI and the local name below name the element "method" in no namespace, the
     * same pair that serializeBody opens and that the Unmarshaller matches in states 0 and 6.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method";
    }

    public MethodName getMethodName() {
        return _MethodName;
    }

    public void setMethodName(MethodName value) {
        _MethodName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public MethodParams getMethodParams() {
        return _MethodParams;
    }

    public void setMethodParams(MethodParams value) {
        _MethodParams = value;
    }

    public MethodIntf getMethodIntf() {
        return _MethodIntf;
    }

    public void setMethodIntf(MethodIntf value) {
        _MethodIntf = value;
    }

    public EjbName getEjbName() {
        return _EjbName;
    }

    public void setEjbName(EjbName value) {
        _EjbName = value;
    }

    /**
     * Each call returns a new handler, and its results are written into this instance's fields
     * rather than into a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "method");
        // The loop runs its body exactly once; the null check inside is what makes description
        // optional on output.
        for (int i = 1; (i > 0); --i) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // ejb-name is passed without a null check, so it is written as a required child; the order
        // of the calls here must match the Unmarshaller's states 1 to 5.
        context.childAsURIs(((JAXBObject) _EjbName), "");
        for (int i = 1; (i > 0); --i) {
            if (_MethodIntf!= null) {
                context.childAsURIs(((JAXBObject) _MethodIntf), "MethodIntf");
            }
        }
        context.childAsURIs(((JAXBObject) _MethodName), "MethodName");
        for (int i = 1; (i > 0); --i) {
            if (_MethodParams!= null) {
                context.childAsURIs(((JAXBObject) _MethodParams), "MethodParams");
            }
        }
        // Closes the namespace pass; the attribute pass that follows walks the same children in
        // the same order.
        context.endNamespaceDecls();
        for (int i = 1; (i > 0); --i) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _EjbName), "");
        for (int i = 1; (i > 0); --i) {
            if (_MethodIntf!= null) {
                context.childAsAttributes(((JAXBObject) _MethodIntf), "MethodIntf");
            }
        }
        context.childAsAttributes(((JAXBObject) _MethodName), "MethodName");
        for (int i = 1; (i > 0); --i) {
            if (_MethodParams!= null) {
                context.childAsAttributes(((JAXBObject) _MethodParams), "MethodParams");
            }
        }
        // Once attributes are closed, the body pass emits each child's content and again skips the
        // optional ones that are null.
        context.endAttributes();
        for (int i = 1; (i > 0); --i) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _EjbName), "");
        for (int i = 1; (i > 0); --i) {
            if (_MethodIntf!= null) {
                context.childAsBody(((JAXBObject) _MethodIntf), "MethodIntf");
            }
        }
        context.childAsBody(((JAXBObject) _MethodName), "MethodName");
        for (int i = 1; (i > 0); --i) {
            if (_MethodParams!= null) {
                context.childAsBody(((JAXBObject) _MethodParams), "MethodParams");
            }
        }
        context.endElement();
    }

    /**
     * Both hooks are empty because this element's tag, namespaces and attributes are all produced
     * inside serializeBody.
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
        return Method.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is decoded lazily, on first use only; later calls reuse the cached one.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        // Every call wraps the cached grammar in a new declaration, so each validator gets its
        // own.
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run from 0 to 7. State 0 waits for the method start tag, and 1, 3 and 5 sit before
     * the optional children. States 2 and 4 sit before the required ejb-name and method-name, 6
     * waits for the method end tag, and 7 hands every event back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume at a chosen state; the assignment runs after the base constructor,
         * so it overrides whatever state that constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing MethodImpl, the object that every spawned child is stored into.
         */
        public Object owner() {
            return (MethodImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            UnmarshallingContext context = super.context;
            outer:
            while (true) {
                // When no case returns or continues, the two breaks leave the loop and the event
                // falls to super.enterElement at the end.
                switch (state) {
                    case  0 :
                        // The names are compared with ==, so a match requires the very String
                        // instance of the literal, such as an interned name.
                        if (("method" == ___local)&&("" == ___uri)) {
                            // Keeps the method element's attributes available on the context while
                            // it is open; leaveElement pops them in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the events for the description element,
                            // and 2 is the state this handler resumes in when that child ends.
                            MethodImpl.this._Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // optional element absent: move on
                        state = 2;
                        // Re-running the switch on the same event in state 2 means an ejb-name
                        // start tag with no description before it is still accepted.
                        continue outer;
                    case  2 :
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            MethodImpl.this._EjbName = ((EjbNameImpl) spawnChildFromEnterElement((EjbNameImpl.class),3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Any other element in state 2 falls to the base handler, because ejb-name
                        // can't be skipped.
                        break;
                    case  3 :
                        if (("method-intf" == ___local)&&("" == ___uri)) {
                            MethodImpl.this._MethodIntf = ((MethodIntfImpl) spawnChildFromEnterElement((MethodIntfImpl.class),4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("method-name" == ___local)&&("" == ___uri)) {
                            // A method-name start tag is required here; after that child ends,
                            // control resumes in state 5.
                            MethodImpl.this._MethodName = ((MethodNameImpl) spawnChildFromEnterElement((MethodNameImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            MethodImpl.this._MethodParams = ((MethodParamsImpl) spawnChildFromEnterElement((MethodParamsImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    // Once the method end tag has been consumed, any further element belongs to
                    // the parent, so control is handed back there.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            UnmarshallingContext context = super.context;
            outer:
            while (true) {
                switch (state) {
                    // A closing tag also skips the optional children. Example: after method-name
                    // the state is 5, and the method end tag moves it to 6, re-runs the switch,
                    // matches case 6, pops the attributes and sets 7.
                    case  1 :
                        state = 2;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    // Only the method end tag completes the element; any other closing tag in
                    // state 6 goes to the base handler.
                    case  6 :
                        if (("method" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events only move the state past optional children; in states 0, 2, 4 and 6
         * they leave the loop through break outer and reach the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;

                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * This mirrors enterAttribute, so entering and leaving an attribute move the state in the
         * same way.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break outer;

                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states 1, 3 and 5 skips the optional child and is then re-checked in the next
         * state. In states 0, 2, 4 and 6 the default case returns, so that text is dropped without
         * any error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue outer;
                        case  3 :
                            state = 4;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;

                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while moving between states is passed to
                // handleUnexpectedTextException together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
