/*
 * Binds the action-mappings element: an optional type string, an ID-valued attribute and a list of
 * action children, each held as an ActionImpl. The nested Unmarshaller is a state machine fed
 * SAX-style events by an UnmarshallingContext; it fills the outer object's fields directly and
 * hands each action child to its own handler. serializeBody writes the object back out through an
 * XMLSerializer in a fixed order: namespace declarations, attributes, then body content.
 * createRawValidator builds a validator from a schema grammar that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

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

public class ActionMappingsImpl implements com.renvolin.j2ee.xmlbinding.struts_config_1_1.ActionMappings, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Holds the type attribute as whitespace-replaced text, or null when absent; serializeBody
     * writes the attribute only when this is non-null.
     */
    protected String _Type;
    /**
     * Stays null until _getAction is first called; readers that must not create the list test it
     * for null directly.
     */
    protected ListImpl _Action;
    /**
     * Filled during unmarshalling through the context's ID table and written back through the
     * serializer's onID hook.
     */
    protected String _Id;

    public static final Class version = JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.struts_config_1_1.ActionMappings.class;
    }

    /**
     * Together with the local name below, gives the element name the Unmarshaller matches on entry
     * and exit.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "action-mappings";
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return _Type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this._Type = value;
    }

    /**
     * Creates the backing list lazily, so an object that never had actions keeps a null field and
     * serializes no children.
     */
    protected ListImpl _getAction() {
        if (_Action == null) {
            _Action = new ListImpl(new ArrayList());
        }
        return _Action;
    }

    /**
     * Gets the live list of action elements, creating it on first access.
     */
    public List getAction() {
        return _getAction();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        this._Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ActionMappingsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A null list counts as zero children, so none of the three child loops below runs and no
        // empty list is created just to serialize.
        int len = ((_Action) == null) ? 0 : _Action.size();
        // Each child is visited three times (URIs, attributes, body) because the serializer needs
        // every namespace declaration before any attribute and every attribute before any content.
        // With two actions, len is 2 and each loop visits index 0 and then 1.
        context.startElement("", "action-mappings");
        idx = 0;
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) _Action.get(idx++)), "Action");
        }
        // Namespace declarations must be closed before the attributes of this element start.
        context.endNamespaceDecls();
        idx = 0;
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                // A value that cannot be printed goes to Util.handlePrintConversionException and
                // is not thrown to the caller from here.
                context.text(((String) _Type), "Type");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID value goes through context.onID first, so the serializer sees this object
                // as the owner of that ID before the text is written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        idx = 0;
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) _Action.get(idx++)), "Action");
        }
        // Closes the attribute section; after this only child content may follow, which is why the
        // body loop comes last.
        context.endAttributes();
        idx = 0;
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Action.get(idx++)), "Action");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Action) == null) ? 0 : _Action.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_Action) == null) ? 0 : _Action.size();
    }

    /**
     * Returns the same value as getId; it is the hook IdentifiableObject uses to find this
     * object's ID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.struts_config_1_1.ActionMappings.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field, so later calls
     * on any instance reuse it and only create a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * State machine that builds this object from SAX events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Runs the public constructor first and then overwrites its state, so the handler can
         * resume partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Lets the context know which object the events are filling; it is the enclosing instance,
         * not a copy.
         */
        public Object owner() {
            return ActionMappingsImpl.this;
        }

        /**
         * In states 1 and 4, pending attributes are consumed and the loop continues, so the same
         * element event is re-examined in the next state. An action element in state 7 or 8 starts
         * a child handler that returns control in state 8.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int __atts_index;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, which in Java compares references, so a
                        // match needs the context to pass the same String instances as these
                        // literals.
                        if (("action-mappings" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed so states 1 and 4 can look them
                            // up and consume them with eatAttribute.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        __atts_index = context.getAttribute("", "type");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        // The attribute pass is done, so the loop re-dispatches the current event
                        // in the new state rather than returning.
                        continue ;
                    case  4 :
                        __atts_index = context.getAttribute("", "");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 7;
                            eatText2(s);
                        } else {
                            state = 7;
                        }
                        continue ;
                    case  7 :
                        if (("action" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the events of this action element; the
                            // new ActionImpl is added at once and is filled as its events arrive.
                            _getAction().add(((ActionImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // A non-action element in state 7 is tried again in state 8, where an
                        // unmatched name falls through to the superclass handler.
                        state = 8;
                        continue ;
                    case  8 :
                        if (("action" == ___local)&&("" == ___uri)) {
                            _getAction().add(((ActionImpl) spawnChildFromEnterElement(com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.ActionImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any event that no case accepts goes to the superclass implementation.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
             try {
                 // WhiteSpaceProcessor.replace turns each tab, line feed and carriage return into
                 // a space; a conversion failure goes to handleParseConversionException.
                 _Type = ((String) WhiteSpaceProcessor.replace(value));
             } catch (Exception e) {
                 handleParseConversionException(e);
             }
        }

        private void eatText2(final String value)
            throws SAXException
        {
             try {
                 // The value is registered in the context's ID table, and the value that
                 // addToIdTable returns is what gets stored.
                 _Id = ((String) context.addToIdTable(value));
             } catch (Exception e) {
                 handleParseConversionException(e);
             }
        }

        /**
         * Ending the element in state 1, 4 or 7 first runs the attribute states, so attributes are
         * still consumed when the element has no action children. Only state 8 accepts the end of
         * action-mappings.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __atts_index;
            while (true) {
                switch (state) {
                    case  1 :
                        __atts_index = context.getAttribute("", "type");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        continue ;
                    case  4 :
                        __atts_index = context.getAttribute("", "");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 7;
                            eatText2(s);
                        } else {
                            state = 7;
                        }
                        continue ;
                    case  7 :
                        state = 8;
                        continue ;
                    case  8 :
                        if (("action-mappings" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the element started, keeping the
                            // context's attribute stack balanced.
                            context.popAttributes();
                            // State 9 means this element is complete; any later event is passed
                            // back to the parent handler.
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes sent as separate events rather than in the pushed set. A type
         * attribute in state 1 moves to 2 to await its text; otherwise the next attribute state is
         * tried.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  4 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue ;
                    case  7 :
                        state = 8;
                        continue ;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the separately delivered attributes: state 3 ends type and moves to 4, and state
         * 6 ends the second attribute and moves to 7.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int __atts_index;
            while (true) {
                switch (state) {
                    case  1 :
                        __atts_index = context.getAttribute("", "type");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        continue ;
                    case  3 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        __atts_index = context.getAttribute("", "");
                        if (__atts_index>= 0) {
                            String s = context.eatAttribute(__atts_index);
                            state = 7;
                            eatText2(s);
                        } else {
                            state = 7;
                        }
                        continue ;
                    case  6 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        state = 8;
                        continue ;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
      }

        /**
         * Text is stored only in states 2 and 5, which are set by enterAttribute. Other states
         * either run the attribute pass and re-dispatch, or end the call.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int __atts_index;
                while (true) {
                    switch (state) {
                        case  1 :
                            __atts_index = context.getAttribute("", "type");
                            if (__atts_index>= 0) {
                                String s = context.eatAttribute(__atts_index);
                                state = 4;
                                eatText1(s);
                            } else {
                                state = 4;
                            }
                            continue ;
                        case  2 :
                            // The state is advanced before eatText1 runs, so the state is already
                            // 3 if conversion fails partway.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            __atts_index = context.getAttribute("", "");
                            if (__atts_index>= 0) {
                                String s = context.eatAttribute(__atts_index);
                                state = 7;
                                eatText2(s);
                            } else {
                                state = 7;
                            }
                            continue ;
                        case  5 :
                            state = 6;
                            eatText2(value);
                            return ;
                        case  7 :
                            state = 8;
                            continue ;
                        case  9 :
                            revertToParentFromText(value);
                            return ;
                        // Text in any state without a case, such as 0, 3, 6 or 8, is dropped
                        // without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text goes to
                // handleUnexpectedTextException along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
