/*
 * Binds the portlet descriptor's "allows" element to six optional child objects (maximized,
 * minimized, detached, moving, resizing, closed), each held in its own field. On output,
 * serializeBody writes the element in three passes over the non-null children: namespace URIs,
 * then attributes, then body content. On input, the inner Unmarshaller class is a state machine
 * driven by parse events: it accepts the children only in that fixed order, at most once each, and
 * then hands control back to its parent handler. createRawValidator builds a validator from a
 * grammar that is parsed once and cached in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Allows;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Closed;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Detached;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Maximized;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Minimized;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Moving;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Resizing;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each child field may be null, meaning that child element is absent. Field order here differs
 * from the element order used by serializeBody and the Unmarshaller, which both follow maximized,
 * minimized, detached, moving, resizing, closed.
 */
public class AllowsImpl implements Allows, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the optional closed child. A null value makes serializeBody skip it in all three
     * passes.
     */
    protected Closed _Closed;
    protected Detached _Detached;
    protected Moving _Moving;
    protected Resizing _Resizing;
    protected Maximized _Maximized;
    protected Minimized _Minimized;
    /**
     * Holds the JAXBVersion class of this package, so loading AllowsImpl also references that
     * class.
     */
    public final static Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);

    /**
     * Returns the same namespace and local name that the Unmarshaller tests for in states 0 and 7,
     * so written and read element names match.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "allows";
    }

    public Closed getClosed() {
        return _Closed;
    }

    /**
     * Sets the value of the '_Closed' field.
     */
    public void setClosed(Closed value) {
        // Passing null here removes the closed child from the next serializeBody output.
        _Closed = value;
    }

    public Detached getDetached() {
        return _Detached;
    }

    /**
     * Sets the value of the '_Detached' field.
     */
    public void setDetached(Detached value) {
        _Detached = value;
    }

    public Moving getMoving() {
        return _Moving;
    }

    /**
     * Sets the value of the '_Moving' field.
     */
    public void setMoving(Moving value) {
        _Moving = value;
    }

    public Resizing getResizing() {
        return _Resizing;
    }

    /**
     * Sets the value of the '_Resizing' field.
     */
    public void setResizing(Resizing value) {
        _Resizing = value;
    }

    public Maximized getMaximized() {
        return _Maximized;
    }

    /**
     * Sets the value of the '_Maximized' field.
     */
    public void setMaximized(Maximized value) {
        _Maximized = value;
    }

    public Minimized getMinimized() {
        return _Minimized;
    }

    /**
     * Sets the value of the '_Minimized' field.
     */
    public void setMinimized(Minimized value) {
        _Minimized = value;
    }

    /**
     * Each call returns a fresh handler starting in state 0. It writes parsed children straight
     * into this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext context1) {
        return new com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.AllowsImpl.Unmarshaller(context1);
    }

    /**
     * The serializer needs its phases in a fixed order: namespace URIs, endNamespaceDecls,
     * attributes, endAttributes, body, endElement. Each phase visits the children in the same
     * order, which must match the order the Unmarshaller accepts.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context) throws SAXException {
        context.startElement("", "allows");
        // The counter starts at 1 and drops to 0 after one write, so each loop runs at most once.
        // For example, with _Maximized set and _Minimized null, only maximized is emitted in this
        // phase.
        int i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Maximized!= null)) {
                context.childAsURIs(((JAXBObject) _Maximized), "Maximized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Minimized!= null)) {
                context.childAsURIs(((JAXBObject) _Minimized), "Minimized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Detached!= null)) {
                context.childAsURIs(((JAXBObject) _Detached), "Detached");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Moving!= null)) {
                context.childAsURIs(((JAXBObject) _Moving), "Moving");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Resizing!= null)) {
                context.childAsURIs(((JAXBObject) _Resizing), "Resizing");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Closed!= null)) {
                context.childAsURIs(((JAXBObject) _Closed), "Closed");
                i -= 1;
            }
        }
        // Closes the namespace-declaration phase. Every child's URIs must be reported before this
        // point.
        context.endNamespaceDecls();
        // The second pass lets each present child add attributes to the start tag, in the same
        // child order as the first pass.
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Maximized!= null)) {
                context.childAsAttributes(((JAXBObject) _Maximized), "Maximized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Minimized!= null)) {
                context.childAsAttributes(((JAXBObject) _Minimized), "Minimized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Detached!= null)) {
                context.childAsAttributes(((JAXBObject) _Detached), "Detached");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Moving!= null)) {
                context.childAsAttributes(((JAXBObject) _Moving), "Moving");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Resizing!= null)) {
                context.childAsAttributes(((JAXBObject) _Resizing), "Resizing");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Closed!= null)) {
                context.childAsAttributes(((JAXBObject) _Closed), "Closed");
                i -= 1;
            }
        }
        // After this call no more attributes can be added, so every childAsAttributes call has to
        // come before it.
        context.endAttributes();
        // The third pass writes the children as nested content. Their document order here is
        // maximized, minimized, detached, moving, resizing, closed.
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Maximized!= null)) {
                context.childAsBody(((JAXBObject) _Maximized), "Maximized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Minimized!= null)) {
                context.childAsBody(((JAXBObject) _Minimized), "Minimized");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Detached!= null)) {
                context.childAsBody(((JAXBObject) _Detached), "Detached");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Moving!= null)) {
                context.childAsBody(((JAXBObject) _Moving), "Moving");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Resizing!= null)) {
                context.childAsBody(((JAXBObject) _Resizing), "Resizing");
                i -= 1;
            }
        }
        i = 1;
        if (i > 0) {
            while ((i > 0)&&(_Closed!= null)) {
                context.childAsBody(((JAXBObject) _Closed), "Closed");
                i -= 1;
            }
        }
        // Closes the element opened by startElement at the top of this method.
        context.endElement();
    }

    /**
     * Nothing is written here. All output for this element, including its children's URIs and
     * attributes, comes from serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.Allows.class);
    }

    /**
     * The grammar is deserialized only while the static cache is null, so later calls on any
     * instance reuse it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Allows.class);
    }

    private static Grammar schemaFragment;

    /**
     * States run 0 to 8. State 0 waits for the start tag, states 1 to 6 each offer one optional
     * child, state 7 waits for the end tag, and state 8 passes every further event to the parent.
     * The handler is an inner class, so it writes the fields of the enclosing AllowsImpl.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Runs the normal constructor first, then overrides its starting state, so parsing can
         * resume partway through the sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing AllowsImpl, which is the object this handler fills in.
         */
        public Object owner() {
            return com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.AllowsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A state that cannot use the current event moves to the next state and loops, via
            // continue outer, to test the event again. For example, a <detached> start tag in
            // state 1 skips states 1 and 2 and is matched in state 3.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Both names are compared with ==, the same way in every state. Anything
                        // other than this start tag in state 0 leaves the switch and reaches
                        // super.enterElement.
                        if (("allows" == ___local)&&("" == ___uri)) {
                            // Attributes stay pushed on the context until the matching end tag
                            // pops them in leaveElement state 7.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("maximized" == ___local)&&("" == ___uri)) {
                            // The child is parsed by its own spawned handler. The number passed,
                            // 2, is the next state in the sequence, so a second maximized tag
                            // cannot be matched again.
                            _Maximized = ((MaximizedImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MaximizedImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // No maximized child here, so the element is offered to the minimized
                        // check in state 2.
                        state = 2;
                        continue outer;
                    case  2 :
                        if (("minimized" == ___local)&&("" == ___uri)) {
                            _Minimized = ((MinimizedImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MinimizedImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("detached" == ___local)&&("" == ___uri)) {
                            _Detached = ((DetachedImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.DetachedImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        if (("moving" == ___local)&&("" == ___uri)) {
                            _Moving = ((MovingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.MovingImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("resizing" == ___local)&&("" == ___uri)) {
                            _Resizing = ((ResizingImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ResizingImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("closed" == ___local)&&("" == ___uri)) {
                            _Closed = ((ClosedImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.ClosedImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    // State 7 has no case here. A start tag that arrives after all six optional
                    // slots have been passed, for example a repeated or out-of-order child,
                    // reaches super.enterElement.
                    case  8 :
                        // Once the closing tag has been consumed, any following start tag belongs
                        // to the enclosing element and is handed back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // An end tag skips every optional child not yet seen. For example,
                // "<allows></allows>" moves from state 1 through 2 to 6 into state 7, where the
                // tag is matched, leaving all six fields null.
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    // Only the matching end tag finishes this element. Any other end tag in state
                    // 7 reaches super.leaveElement.
                    case  7 :
                        if (("allows" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed in enterElement state 0, keeping the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // This element takes no attributes, so an attribute event skips states 1 to 6 into
                // state 7. State 7 has no case, so the event then reaches super.enterAttribute.
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    // After the end tag, attribute events belong to the parent and are forwarded
                    // there.
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // Follows the same steps as enterAttribute: states 1 to 6 advance to 7, state 8
                // returns to the parent, and anything else reaches super.leaveAttribute.
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text is never stored. States 1 to 6 advance to 7, and text in states 0 or 7 falls
            // out of the switch without any action.
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue outer;
                        case  2 :
                            state = 3;
                            continue outer;
                        case  3 :
                            state = 4;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  8 :
                            // Text after the end tag belongs to the parent element and is
                            // forwarded unchanged.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling the text, including one from the
                // parent, is handed to handleUnexpectedTextException together with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
