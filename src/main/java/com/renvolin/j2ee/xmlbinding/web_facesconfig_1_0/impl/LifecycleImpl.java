/*
 * Maps a lifecycle XML element to an object that holds a list of phase-listener children and an
 * optional id string. Output goes through serializeBody, which makes three passes over the same
 * list: child namespace URIs, then the id and child attributes, then child bodies. Input goes
 * through the inner Unmarshaller state machine made by createUnmarshaller. State 0 waits for the
 * start tag, state 1 takes the id attribute, states 4 and 5 accept repeated phase-listener
 * children, and state 6 returns control to the parent handler. The lazily created listener list is
 * shared by the getter, the serializer and the unmarshaller.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Lifecycle;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LifecycleImpl
    implements Lifecycle, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Child PhaseListener objects in document order. The field stays null until first accessed or
     * unmarshalled, and the serializer treats null as an empty list.
     */
    protected ListImpl _PhaseListener;
    /**
     * Null means no id attribute is written on output.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static grammar shared by all instances, loaded on first use by createRawValidator.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Lifecycle.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "lifecycle";
    }

    /**
     * Creates the list on first access, so getPhaseListener never returns null, and every caller
     * gets the same live list.
     */
    protected ListImpl _getPhaseListener() {
        if (_PhaseListener == null) {
            _PhaseListener = new ListImpl(new ArrayList());
        }
        return _PhaseListener;
    }

    /**
     * Additions to the returned list are what serializeBody later writes out.
     */
    public List getPhaseListener() {
        return this._getPhaseListener();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LifecycleImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, with each child list walked once per serializer phase so that all
     * namespace declarations come before any attribute and all attributes come before any body
     * content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // A shared starting index; each of the three passes copies it and counts from zero.
        int idx = 0;
        // A null list gives len 0, so all three loops are skipped without creating the list.
        int len = ((_PhaseListener == null)? 0 :_PhaseListener.size());
        context.startElement("", "lifecycle");
        {
            // First pass: with two listeners, idx1 goes 0, 1, 2 and each child declares its
            // namespace URIs.
            int idx1 = idx;
            while (idx1!= len) {
                context.childAsURIs(((JAXBObject) _PhaseListener.get(idx1++)), "PhaseListener");
            }
        }
        // Namespace declarations must be closed before any attribute can be started.
        context.endNamespaceDecls();
        int idx2 = idx;
        // The id attribute is written only when set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID lets the serializer record this object under its id before the text is
                // emitted; a conversion failure is passed to Util rather than thrown.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: idx2 restarts at zero, so each child contributes its attributes to this
        // element.
        while (idx2!= len) {
            context.childAsAttributes(((JAXBObject) _PhaseListener.get(idx2++)), "PhaseListener");
        }
        // After endAttributes, only body content can follow.
        context.endAttributes();
        // Third pass: each child writes its own element body.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _PhaseListener.get(idx++)), "PhaseListener");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_PhaseListener == null)? 0 :_PhaseListener.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_PhaseListener == null)? 0 :_PhaseListener.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Lifecycle.class);
    }

    /**
     * The first call deserializes the grammar and caches it in the static field; later calls only
     * wrap the cached grammar in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * An event-driven handler that fills the enclosing LifecycleImpl from SAX-style callbacks,
     * keeping its position in the inherited state field.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Allows a caller to resume parsing part-way through the element by giving a state other
         * than the default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LifecycleImpl.this;
        }

        /**
         * The labelled loop lets a state hand the same event to the next state with continue
         * instead of returning. Names are compared by identity, so a match happens only when the
         * incoming strings are the same instances as the literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            e0 : while (true) {
                switch (state) {
                    case  0 :
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so that later states can look up
                            // and consume the id attribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // In state 1 any event other than an attribute callback first takes the id
                        // from the pushed attributes if present, then re-dispatches from state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue e0;
                        } else {
                            state = 4;
                            continue e0;
                        }
                    case  4 :
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            // Starts a child handler for the listener and adds the new object to
                            // the list right away; the child returns this handler to state 5 when
                            // it finishes.
                            _getPhaseListener().add(((PhaseListenerImpl) spawnChildFromEnterElement((PhaseListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            // No listener here, so the same event is retried in state 5.
                            state = 5;
                            continue e0;
                        }
                    case  5 :
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            _getPhaseListener().add(((PhaseListenerImpl) spawnChildFromEnterElement((PhaseListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 6 means this element has ended, so the event belongs to the parent.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached for any event that no state accepted, and handled by the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the id through addToIdTable so the context can record it. A conversion failure is
         * reported through handleParseConversionException rather than thrown.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            e0 : while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue e0;
                        } else {
                            state = 4;
                            continue e0;
                        }
                    case  4 :
                        // Zero listeners is allowed, so an end tag in state 4 simply moves on to
                        // state 5.
                        state = 5;
                        continue e0;
                    case  5 :
                        // Only the matching end tag closes the element; it pops the attributes
                        // pushed at the start and moves to state 6.
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Covers the case where attributes arrive as separate events, which is the path from state
         * 1 through 2 and 3 to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            e0 : while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A matching attribute moves to state 2, where its text is read. Any other
                        // attribute means there is no id, so parsing moves on to the child states.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue e0;
                        }
                    case  4 :
                        state = 5;
                        continue e0;
                    default:
                        break e0;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            e0 : while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue e0;
                        } else {
                            state = 4;
                            continue e0;
                        }
                    // The end of the id attribute puts the machine where the child elements are
                    // expected.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue e0;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Any RuntimeException thrown while handling text is passed to
         * handleUnexpectedTextException with the offending value.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                e0 : while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue e0;
                            } else {
                                state = 4;
                                continue e0;
                            }
                        case  2 :
                            // State 2 is the text of the id attribute: it is stored, then state 3
                            // waits for the attribute's end.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue e0;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
