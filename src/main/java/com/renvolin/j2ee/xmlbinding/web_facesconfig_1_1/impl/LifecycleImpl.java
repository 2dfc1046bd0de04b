/*
 * Binds the lifecycle element of a faces-config document to Java objects. It holds a lazily
 * created list of phase-listener children and an optional identifier, writes both back through an
 * XMLSerializer, and reads them in through the nested Unmarshaller state machine. While
 * unmarshalling, state 0 waits for the lifecycle start tag, 1 consumes the identifier attribute if
 * present, 4 and 5 collect phase-listener children, and 6 hands events back to the parent handler.
 * Each child spawns a PhaseListenerImpl handler that resumes this one at state 5, so listeners
 * append to the same list in document order. createRawValidator builds one grammar, cached in a
 * static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Lifecycle;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;

public class LifecycleImpl implements Lifecycle, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    /**
     * Stays null until _getPhaseListener first runs, either through getPhaseListener or when
     * unmarshalling adds a child; serialization treats null as an empty list.
     */
    protected ListImpl _PhaseListener;
    /**
     * Null means no identifier attribute is written; unmarshalling sets it to whatever
     * addToIdTable returns.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class); //NOI18N

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Lifecycle.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "lifecycle";
    }

    /**
     * Allocates the backing list on first access so callers and the unmarshaller never see null;
     * later calls return the same instance, so additions made through getPhaseListener change this
     * object.
     */
    protected ListImpl _getPhaseListener() {
        if (_PhaseListener == null) {
            _PhaseListener = new ListImpl(new ArrayList());
        }
        return _PhaseListener;
    }

    public java.util.List getPhaseListener() {
        return this._getPhaseListener();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LifecycleImpl.Unmarshaller(context);
    }

    /**
     * The serializer is fed in three passes over the same children: namespace URIs, then
     * attributes (identifier first, then each child's), then each child's body. endNamespaceDecls
     * and endAttributes close the first two passes, and every pass walks indices 0 to len$0, so
     * listener order is kept.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The size is read once; a null list counts as zero, so an element without listeners
        // serializes as an empty lifecycle element without allocating the list.
        final int len$0 = ((_PhaseListener == null)?0 :_PhaseListener.size());
        context.startElement("", "lifecycle");
        int idx$0 = 0;
        while (idx$0!= len$0) {
            // Each element must be a JAXBObject or the cast throws ClassCastException.
            context.childAsURIs(((JAXBObject) _PhaseListener.get(idx$0)), "PhaseListener");
            idx$0 += 1;
        }
        context.endNamespaceDecls();
        int idx = 0;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID registers this object under the identifier with the serializer; any
                // exception from that is passed to Util.handlePrintConversionException rather than
                // propagating from here.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= len$0) {
            context.childAsAttributes(((JAXBObject) _PhaseListener.get(idx)), "PhaseListener");
            idx += 1;
        }
        context.endAttributes();
        int idx$1 = 0;
        while (idx$1!= len$0) {
            context.childAsBody(((JAXBObject) _PhaseListener.get(idx$1)), "PhaseListener");
            idx$1 += 1;
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final int len$0 = ((_PhaseListener == null)?0 :_PhaseListener.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        final int len$0 = ((_PhaseListener == null)?0 :_PhaseListener.size());
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Lifecycle.class);
    }

    /**
     * The grammar is deserialized only while the static field is null, then reused; each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (LifecycleImpl.schemaFragment == null) {
            LifecycleImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(LifecycleImpl.schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each callback loops over a switch on state: continue re-dispatches the same event in the new
     * state, and break ends the loop, after which enterElement, leaveElement, enterAttribute and
     * leaveAttribute pass the event to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the handler at a given state instead of the default one set by the superclass.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing LifecycleImpl, the object this handler fills.
         */
        public Object owner() {
            return (LifecycleImpl.this);
        }

        /**
         * Example: a lifecycle start tag in state 0 pushes its attributes and moves to 1; a
         * phase-listener start tag then arrives in state 1, which eats the identifier attribute if
         * present, moves to 4 and re-dispatches, and state 4 spawns the child handler with resume
         * state 5.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        // Names are compared with ==, so a match needs the incoming strings to be
                        // the same instances as these literals.
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            LifecycleImpl.this._getPhaseListener().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No listener starts here, so the event is retried in state 5; if it still
                        // does not match, it goes to the superclass.
                        state = 5;
                        continue;
                    case  0 :
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            // Keeps the start tag's attributes in the context so state 1 can look
                            // up and eat the identifier attribute on the next event.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // State 6 means this element has already closed, so the event belongs to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        if (("phase-listener" == ___local)&&("" == ___uri)) {
                            LifecycleImpl.this._getPhaseListener().add(((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PhaseListenerImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * addToIdTable records the value in the context's ID table, and its return value becomes
         * _Id; any exception is routed to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                LifecycleImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag in state 1 or 4 first advances to 5, eating the identifier attribute if
         * present, so an empty lifecycle element still finishes normally.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        if (("lifecycle" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0 before control moves to
                            // state 6.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1 an attribute event matching the identifier moves to 2, where handleText
         * receives its value; any other attribute pushes the state on to 5 and then goes to the
         * superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 is reached only after handleText has consumed the identifier's value; closing
         * that attribute returns to 4 so children can follow.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Unlike the other callbacks, text that no case accepts (states 0, 3 and 5) is not passed
         * to the superclass: it leaves the loop and is dropped. RuntimeExceptions raised while
         * handling text go to handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            java.lang.String v;
            try {
                while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // The identifier attribute's text: the state moves to 3 first, so the
                        // closing leaveAttribute event is expected, and then the value is stored
                        // through eatText1.
                        case  2 :
                            state = 3;
                            eatText1(value);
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
