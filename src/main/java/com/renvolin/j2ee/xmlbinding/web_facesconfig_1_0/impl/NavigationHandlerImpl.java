/*
 * Binds a navigation-handler element in the empty namespace to an object that holds a content
 * string and an optional identifier. Writing goes through serializeBody, which emits the element,
 * an attribute from _Id when that field is set, and the content text. Reading goes through the
 * inner Unmarshaller, a state machine that the runtime drives with SAX-style events. It matches
 * the opening tag in state 0, reads the attribute into _Id in states 1 to 3, reads text into
 * _Content in state 4, closes the element in state 5, and hands every later event to the parent in
 * state 6.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationHandler;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class NavigationHandlerImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.NavigationHandler, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Element text; set by setContent or by eatText2 during parsing.
     */
    protected java.lang.String _Content;
    /**
     * Optional identifier; when null, serializeBody writes no attribute, and a parsed value is
     * passed through context.addToIdTable before it is stored.
     */
    protected java.lang.String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (NavigationHandler.class);
    }

    /**
     * Together with the next method, gives the runtime the element's name: the empty namespace and
     * "navigation-handler", the same pair the Unmarshaller tests and serializeBody writes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "navigation-handler";
    }

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new NavigationHandlerImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element tag itself is written here, so serializeAttributes and serializeURIs have
        // nothing of their own to emit.
        context.startElement("", "navigation-handler");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The id text is passed through context.onID, together with this object, before it
                // is written as the attribute value.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // Conversion failures go to Util.handlePrintConversionException instead of
                // propagating from this catch block.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes the attributes inside the element it opens.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (NavigationHandler.class);
    }

    /**
     * The grammar is deserialized on the first call and cached in the static field, so later calls
     * only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    // SAX-driven state machine; state 1 consumes the id attribute and re-dispatches the event
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor and then overrides the base class's state, so parsing can
         * resume part way through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields eatText1 and eatText2 fill.
         */
        public Object owner() {
            return NavigationHandlerImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 6 means this element is finished, so any further event belongs to the
                    // parent handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // State 1 follows the opening tag. If the pushed attributes contain the id
                    // attribute, it is consumed and stored. The state becomes 4 either way, and
                    // the loop re-handles the same event. For example, a child start tag seen in
                    // state 1 moves to state 4, finds no case for 4 here, and falls through to
                    // super.enterElement.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else
                        {
                            state = 4;
                        }
                        continue ;
                    case  0 :
                        if ((("navigation-handler" == ___local)&&("" == ___uri))) {
                            // Saves the element's attributes so that later state-1 lookups can
                            // find them. They are popped again when the end tag is matched in
                            // state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                }
                // States with no case in this switch, or a failed name match, are left to the base
                // class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                // The value is registered in the context's ID table, and the returned object, cast
                // to String, becomes _Id. Any exception is reported through
                // handleParseConversionException.
                NavigationHandlerImpl.this._Id = ((java.lang.String)context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  5 :
                        // Only the matching end tag in state 5 closes the element. It pops the
                        // attributes pushed when the element opened and moves to state 6.
                        if ((("navigation-handler" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else
                        {
                            state = 4;
                        }
                        continue ;
                }
                // An end tag in state 4, for an element with no text, also reaches the base class
                // here.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // The id attribute arriving as separate events sends the machine to state
                        // 2 to wait for its value text.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips the id step. Re-dispatching in state 4 reaches
                        // the default branch and the base class.
                        state = 4;
                        continue ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else
                        {
                            state = 4;
                        }
                        continue ;
                    // In state 3 the attribute value is already stored. Closing that attribute
                    // moves to state 4, where the element text is expected.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text in state 2 is the attribute value opened in enterAttribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            // Moving to state 5 before storing means only the first text event in
                            // state 4 becomes _Content.
                            state = 5;
                            eatText2(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                            } else
                            {
                                state = 4;
                            }
                            continue ;
                    }
                    // Text in any other state, such as 0, 3 or 5, is ignored without calling the
                    // base class.
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception from any branch above is reported together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                // The text is stored unchanged; the cast to String has no effect on the value.
                NavigationHandlerImpl.this._Content = ((java.lang.String)value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
