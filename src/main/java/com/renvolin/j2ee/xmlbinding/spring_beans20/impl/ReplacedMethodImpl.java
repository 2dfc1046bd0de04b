/*
 * Binds the XML element replaced-method to a Java object and back. The element has optional
 * replacer and name attributes and any number of arg-type children. Reading goes through the inner
 * Unmarshaller, a state machine fed by enter, leave and text callbacks from an
 * UnmarshallingContext. It stores whitespace-replaced attribute values in _Replacer and _Name and
 * appends each arg-type child, built as an ArgTypeImpl, to the lazily created _ArgType list.
 * Writing goes through serializeBody, which emits child namespace URIs, then its own attributes,
 * then child attributes, then child bodies. createRawValidator builds a validator from a schema
 * fragment cached in a static field that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

import com.renvolin.j2ee.xmlbinding.spring_beans20.ReplacedMethod;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.spring_beans20.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

/**
 * Each instance holds one replaced-method element. Its unmarshaller writes straight into the
 * instance's fields, and serializeBody reads those same fields back out.
 */
public class ReplacedMethodImpl implements ReplacedMethod, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getArgType first runs, either from a caller or when the unmarshaller meets
     * an arg-type child. serializeBody treats null as an empty list, so an instance whose list was
     * never touched writes no arg-type children.
     */
    protected com.sun.xml.bind.util.ListImpl _ArgType;
    protected java.lang.String _Replacer;
    protected java.lang.String _Name;
    public final static java.lang.Class version = com.renvolin.j2ee.xmlbinding.spring_beans20.impl.JAXBVersion.class;
    /**
     * Static cache filled on the first createRawValidator call and reused by every instance after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ReplacedMethod.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "replaced-method";
    }

    /**
     * Creating the list on demand means getArgType never returns null. A caller that adds items to
     * the returned list changes the same list that serializeBody later walks.
     */
    protected com.sun.xml.bind.util.ListImpl _getArgType() {
        if (_ArgType == null) {
            _ArgType = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _ArgType;
    }

    /**
     * Returns the live list rather than a snapshot, so edits through it are written out on
     * serialization.
     */
    public java.util.List getArgType() {
        return _getArgType();
    }

    public java.lang.String getReplacer() {
        return _Replacer;
    }

    /**
     * A null value makes serializeBody leave the replacer attribute out.
     */
    public void setReplacer(java.lang.String value) {
        _Replacer = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    /**
     * A null value makes serializeBody leave the name attribute out.
     */
    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call gives a new handler bound to this instance, so parsed values land on this object
     * and not on a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ReplacedMethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // bodyIndex and attIdx both start at 0, and each of the three loops walks the whole list
        // once. With two arg types, childAsURIs runs for index 0 and 1, then childAsAttributes for
        // 0 and 1, then childAsBody for 0 and 1.
        int bodyIndex = 0;
        // With a null list len is 0, so no loop below ever calls get on the null field.
        int len = (_ArgType == null) ? 0 : _ArgType.size();
        context.startElement("", "replaced-method");
        int uriIndex;
        for (uriIndex = bodyIndex; uriIndex!= len; uriIndex ++) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ArgType.get(uriIndex)), "ArgType");
        }
        // Namespace declarations have to be closed before the first attribute starts, so this call
        // sits between the URI pass and the attribute passes.
        context.endNamespaceDecls();
        int attIdx = bodyIndex;
        if (_Replacer!= null) {
            context.startAttribute("", "replacer");
            // If conversion fails, the exception is passed to Util.handlePrintConversionException
            // and endAttribute still runs, which keeps the attribute start and end calls paired.
            try {
                context.text(_Replacer, "Replacer");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Name!= null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name, "Name");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children add their attributes after this element's own attributes and before
        // endAttributes. Once endAttributes runs, only body content may follow.
        while (attIdx!= len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ArgType.get(attIdx)), "ArgType");
            attIdx ++;
        }
        context.endAttributes();
        // Bodies come last, after every child has had its URI and attribute passes.
        while (bodyIndex!= len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _ArgType.get(bodyIndex)), "ArgType");
            bodyIndex ++;
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = (_ArgType == null) ? 0 : _ArgType.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = (_ArgType == null) ? 0 : _ArgType.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return ReplacedMethod.class;
    }

    /**
     * The schema fragment is deserialized only while the cache is null. Every call still wraps the
     * cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 expects the start tag, 1 reads the "replacer" attribute,
     * 4 reads the "name" attribute, 7 and 8 accept "arg-type" children, 9 is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a caller start the machine in a given state instead of the one the public
         * constructor leaves it in.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object this handler fills in.
         */
        public java.lang.Object owner() {
            return ReplacedMethodImpl.this;
        }

        /**
         * States 1, 4 and 7 do not consume the start tag. They finish the pending attribute steps
         * and continue, so the same tag is checked again in the next state. For example, with
         * name="x" and an arg-type child, state 1 finds no replacer and moves to 4. State 4 eats
         * name and sets _Name to "x", then moves to 7, where arg-type is matched.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  0:
                        if (("replaced-method" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes so that later states can look them
                            // up with getAttribute and eatAttribute. leaveElement pops them when
                            // it reaches state 8.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "replacer");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            // The state is advanced before the value is stored, so the continue
                            // resumes at the name attribute.
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("arg-type" == ___local)&&("" == ___uri)) {
                            // Builds the child through spawnChildFromEnterElement and passes 8 as
                            // this handler's next state. Because of that, the return leaves no
                            // state change to do here, and any further arg-type siblings are
                            // handled by case 8.
                            _getArgType().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 8;
                        continue;
                    case  8:
                        if (("arg-type" == ___local)&&("" == ___uri)) {
                            _getArgType().add(((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.spring_beans20.impl.ArgTypeImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Any start tag other than arg-type in state 8 falls through to the
                        // superclass's handling.
                        break;
                    case  9:
                        // In state 9 this element is complete, so the event goes back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // WhiteSpaceProcessor.replace turns each tab, carriage return and line feed in the
                // value into a space. Any exception goes to handleParseConversionException.
                ReplacedMethodImpl.this._Replacer = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                ReplacedMethodImpl.this._Name = WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * For an empty element such as <replaced-method/>, the end tag runs state 1, then 4, then
         * 7 and then 8. At 8 it matches, the attributes are popped and the state becomes 9.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "replacer");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  7:
                        // An end tag in state 7 means there were no arg-type children, so zero
                        // children is accepted by moving to state 8.
                        state = 8;
                        continue;
                    case  8:
                        // In state 8 only the closing replaced-method tag is accepted. Any other
                        // end tag falls through to the superclass.
                        if (("replaced-method" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes delivered as events rather than through the pushed attribute set. A
         * matching replacer moves to state 2, text then stores it and moves to 3, and
         * leaveAttribute moves to 4. The name attribute goes through states 5 and 6 in the same
         * way. An attribute that does not match makes the machine skip ahead to the next expected
         * item.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if (("replacer" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return;
                        }
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        // States 0, 2, 3, 5, 6 and 8 send attribute starts to the superclass.
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                int attIdx;
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "replacer");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 3 means the replacer text has been stored. Only the matching end of
                    // that attribute leads on to the name check in state 4.
                    case  3:
                        if (("replacer" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    // State 6 is the same closing step for the name attribute and leads to the
                    // child states.
                    case  6:
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in state 2 or state 5 is the value of the attribute that is open at that moment.
         * Text in states not listed here is dropped without error, for example text between
         * arg-type children in state 8. A RuntimeException is passed to
         * handleUnexpectedTextException instead of being thrown.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "replacer");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            state = 3;
                            // The state moves to 3 before the value is stored, so the next
                            // leaveAttribute for replacer finds the closing state.
                            eatText1(value);
                            return;
                        case  4:
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        case  5:
                            state = 6;
                            eatText2(value);
                            return;
                        // Text in state 7 means no child has been seen yet. The state moves to 8
                        // and the loop runs again, where the default case then drops the text.
                        case  7:
                            state = 8;
                            continue;
                        case  9:
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return;
            }
        }

    }

}
