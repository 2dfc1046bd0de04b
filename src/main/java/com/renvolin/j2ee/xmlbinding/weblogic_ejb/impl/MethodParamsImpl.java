/*
 * Binds the no-namespace method-params element to a list of MethodParamImpl children.
 * serializeBody writes the children in three passes, and the inner Unmarshaller fills the same
 * list by spawning a MethodParamImpl handler for each method-param start tag. The state machine is
 * in state 0 before the start tag, 1 right after it, 2 while children may repeat, and 3 after the
 * end tag, when every event goes back to the parent. The list is created lazily, so an instance
 * whose list was never requested keeps the field null and serializes as an empty element.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;

public class MethodParamsImpl implements com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParams, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject
{

    /**
     * Null until _getMethodParam first runs. The serialize methods treat null as zero items rather
     * than creating the list.
     */
    protected com.sun.xml.bind.util.ListImpl _MethodParam;
    public static final java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParams.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "method-params";
    }

    /**
     * Creates the ListImpl over a new ArrayList on the first call and returns that same instance
     * afterwards, so getMethodParam callers and the Unmarshaller share one list.
     */
    protected com.sun.xml.bind.util.ListImpl _getMethodParam() {
        if (_MethodParam == null) {
            _MethodParam = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _MethodParam;
    }

    /**
     * Returns the stored list itself, so adding to it changes what serializeBody writes. Every
     * item must be a JAXBObject, because serializeBody casts each one.
     */
    public java.util.List getMethodParam() {
        return _getMethodParam();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext context) {
        return new MethodParamsImpl.Unmarshaller(context);
    }

    /**
     * Example: with two items, len0 is 2 and each of the three loops below visits indices 0 and 1.
     * With a null field, len0 is 0 and only the start and end tags are written.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx0 = 0;
        int len0 = ((_MethodParam == null) ? 0 : _MethodParam.size());
        context.startElement("", "method-params");
        int idx_0 = idx0;
        // All children contribute namespace URIs before endNamespaceDecls and attributes before
        // endAttributes, and only then their bodies. This way the method-params start tag is
        // complete before any child element is written.
        while (idx_0 != len0) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx_0++)), "MethodParam");
        }
        context.endNamespaceDecls();
        int idx_1 = idx0;
        while (idx_1 != len0) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx_1++)), "MethodParam");
        }
        context.endAttributes();
        // This pass advances idx0 itself. The earlier passes copied it into idx_0 and idx_1, so
        // each of them also began at 0.
        while (idx0 != len0) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _MethodParam.get(idx0++)), "MethodParam");
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx0 = 0;
        int len0 = ((_MethodParam == null) ? 0 : _MethodParam.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        int idx0 = 0;
        int len0 = ((_MethodParam == null) ? 0 : _MethodParam.size());
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.weblogic_ejb.MethodParams.class);
    }

    /**
     * Caches the grammar lazily in the same way as MethodParamImpl, but in this class's own static
     * field.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object, whose list receives the spawned children.
         */
        public java.lang.Object owner() {
            return MethodParamsImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 0:
                    if (("method-params" == ___local) && ("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
                // In state 1, a method-param start tag spawns a child. Any other start tag moves
                // the machine to state 2 and, with action0 still -1, goes to super.enterElement.
                case 1:
                    if (("method-param" == ___local) && ("" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    state = 2;
                    break;
                case 2:
                    if (("method-param" == ___local) && ("" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    break;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            switch (action0) {
                case  1 :
                    // Spawns a MethodParamImpl handler for the child element, passing 2, the state
                    // in which further method-param children are accepted. The result is cast and
                    // appended, so list order follows start-tag order.
                    _getMethodParam().add(((MethodParamImpl) spawnChildFromEnterElement((MethodParamImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                    return;
                case  0 :
                    // Records the element's attributes on the context stack; they are popped again
                    // when the end tag arrives in leaveElement.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                // With no children, the end tag comes straight from state 1. Moving to 2 and
                // falling through lets case 2 match it, so <method-params/> ends in state 3 with
                // _MethodParam still null.
                case 1:
                    state = 2;
                    // fall through: state 2 handles the same event
                case 2:
                    if (("method-params" == ___local) && ("" == ___uri)) {
                        action0 = 0;
                        break;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                case  0 :
                    // Pops the attributes pushed at the start tag and enters state 3.
                    context.popAttributes();
                    state = 3;
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                // An attribute event in state 1 moves the machine to state 2 and still goes to the
                // superclass, since action0 stays -1. Only state 3 sends attribute events to the
                // parent; leaveAttribute below does the same.
                case 1:
                    state = 2;
                    break;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            switch (state) {
                case 1:
                    state = 2;
                    break;
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            switch (action0) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        @Override
        public void handleText(java.lang.String value)
                throws org.xml.sax.SAXException {
            int action0 = -1;
            try {
                switch (state) {
                    // Text right after the start tag, such as whitespace before the first child,
                    // moves the machine to state 2 and is discarded. Text in state 2 matches no
                    // case and is ignored as well.
                    case 1:
                        action0 = 0;
                        break;
                    case 3:
                        action0 = 1;
                        break;
                }
                switch (action0) {
                    case  0 :
                        state = 2;
                        break;
                    case  1 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
