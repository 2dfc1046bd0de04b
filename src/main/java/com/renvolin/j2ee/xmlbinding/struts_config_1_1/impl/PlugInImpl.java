/*
 * Java binding for a plug-in element that holds a className, an optional id and a list of
 * set-property children, and that converts between that object and XML in both directions. Writing
 * goes through serializeBody, which walks the children three times: once for namespace URIs, once
 * for attributes and once for body content, so that all declarations and attributes come before
 * any child content. Reading goes through the inner Unmarshaller, a state machine that is fed
 * SAX-style events and fills the outer object's fields directly. The set-property list is created
 * only when first needed; every reader of the field treats null as an empty list.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.PlugIn;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PlugInImpl implements PlugIn, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Null until the first call to _getSetProperty. Serialization reads the field directly and
     * counts null as zero children, so a plug-in that never had a child does not allocate a list.
     */
    protected ListImpl _SetProperty;
    protected String _ClassName;
    /**
     * Set either through setId or, during unmarshalling, by eatText2. serializeBody writes it only
     * when it is non-null.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PlugIn.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "plug-in";
    }

    /**
     * Lazily creates the list on first use so that callers and the unmarshaller can always add to
     * it. Repeated calls return the same instance.
     */
    protected ListImpl _getSetProperty() {
        if (_SetProperty == null) {
            _SetProperty = new ListImpl(new ArrayList());
        }
        return _SetProperty;
    }

    /**
     * Returns the backing list itself, not a copy, so adding or removing entries changes what
     * serializeBody writes next.
     */
    public List getSetProperty() {
        return this._getSetProperty();
    }

    public String getClassName() {
        return _ClassName;
    }

    public void setClassName(String value) {
        _ClassName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PlugInImpl.Unmarshaller(context);
    }

    /**
     * Three loops over the same children, in a fixed order. For example, with two set-property
     * children, len is 2 and each child receives childAsURIs, then childAsAttributes, then
     * childAsBody. That makes six child calls, each separated by the matching end call on the
     * serializer.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // The length is taken once up front, so all three loops see the same count even though
        // they index the field directly instead of using _getSetProperty.
        len = ((_SetProperty == null)? 0 :_SetProperty.size());
        context.startElement("", "plug-in");
        // Namespace pass: children may contribute URI declarations, which must be complete before
        // endNamespaceDecls.
        idx = 0;
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) _SetProperty.get(idx++)), "SetProperty");
        }
        context.endNamespaceDecls();
        // idx is reset before every pass; without these resets the later loops would start at len
        // and skip every child.
        idx = 0;
        // className is emitted unconditionally, unlike the id attribute below. Any conversion
        // failure is routed to Util.handlePrintConversionException rather than aborting the
        // element.
        context.startAttribute("", "className");
        try {
            context.text(_ClassName, "ClassName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value is passed through the serializer's onID so that the serializer can
                // record this object under its id before the text is written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass for the children, which must finish before endAttributes closes the start
        // tag.
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) _SetProperty.get(idx++)), "SetProperty");
        }
        context.endAttributes();
        idx = 0;
        // Body pass: only now are the children written as nested content.
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _SetProperty.get(idx++)), "SetProperty");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_SetProperty == null)? 0 :_SetProperty.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_SetProperty == null)? 0 :_SetProperty.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (PlugIn.class);
    }
    /**
     * Shared by all instances; built on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Each call wraps the cached grammar in a new REDocumentDeclaration, so validators do not
     * share per-run state, only the grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that builds a plug-in element from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Runs the public constructor first, then overrides the starting state, so a handler can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (PlugInImpl.this);
        }

        /**
         * States, as the transitions show: 0 awaits the plug-in start tag; 1 needs className; 4
         * takes an optional id; 7 marks the end of attributes; 8 accepts set-property children; 9
         * means the element has closed. Cases that rewrite state and continue re-run the switch
         * with the same event, so one event can pass through several states. Names are compared
         * with ==, so they match only when the incoming strings are the same objects as the
         * literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("plug-in" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed so that the later states can
                            // look them up and consume them by index. They are popped again when
                            // the element closes in leaveElement.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // The state is advanced before eatText1 runs, so the next loop
                            // iteration moves on to the id step rather than looking for className
                            // again.
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  7 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            // The child handler is spawned with 8 as the state to return to, so
                            // after each set-property closes, the machine is ready for another
                            // one. The new child is added to the list before its own events
                            // arrive.
                            PlugInImpl.this._getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Any other element here means no more attribute work remains, so the
                        // event is retried in state 8.
                        state = 8;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        // The id is optional: when it is absent, the machine still moves on to
                        // state 7.
                        state = 7;
                        continue;
                    case  8 :
                        if (("set-property" == ___local)&&("" == ___uri)) {
                            PlugInImpl.this._getSetProperty().add(((SetPropertyImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.SetPropertyImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        // The plug-in has already closed, so the event belongs to the enclosing
                        // element and is handed back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through break, when no case accepted the event; the base class then
                // deals with it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The attribute text is whitespace-normalized by WhiteSpaceProcessor.replace
                // before it is stored. Any exception goes to handleParseConversionException.
                PlugInImpl.this._ClassName = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores whatever addToIdTable returns, which also registers this value in the
                // context's id table.
                PlugInImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // These attribute-scanning cases repeat in every event method, so that pending
                    // attributes are consumed whichever event arrives first after the start tag.
                    case  1 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  8 :
                        // The closing plug-in tag is accepted only from state 8, after attributes
                        // are done and any children have been read. Popping here balances the push
                        // made in state 0.
                        if (("plug-in" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as separate enter, text and leave events instead of in
         * the start tag's attribute set. For className the path is 1 to 2, text 2 to 3, and leave
         * 3 to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue;
                    case  4 :
                        // The id follows the same pattern: enter 4 to 5, text 5 to 6, and leave 6
                        // to 7.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Finishing the id attribute leads to state 7, which means the attributes are
                    // done.
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("className" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        state = 8;
                        continue;
                    case  1 :
                        attIdx = context.getAttribute("", "className");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2(v);
                            continue;
                        }
                        state = 7;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        // Attribute text is routed by state: 5 carries the id value and 2 carries
                        // the className value. Each advances to the matching leave state before
                        // storing the value.
                        case  5 :
                            state = 6;
                            eatText2(value);
                            return ;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        case  7 :
                            state = 8;
                            continue;
                        case  1 :
                            attIdx = context.getAttribute("", "className");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2(v);
                                continue;
                            }
                            state = 7;
                            continue;
                        // Text in any state not listed here is ignored.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
