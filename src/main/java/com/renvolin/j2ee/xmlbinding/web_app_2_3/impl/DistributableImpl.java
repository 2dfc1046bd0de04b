/*
 * Binds an empty distributable element with no namespace to an object whose only data is an
 * optional ID string. Serializing writes the element and, only when the ID is set, one attribute
 * whose text comes from the serializer's onID. Unmarshalling goes through the inner Unmarshaller:
 * its integer state goes from 0 to 1 on the start tag, to 4 once the attribute is used or found
 * absent, and to 5 after the end tag, when control goes back to the parent handler. Both
 * directions read or write the same _Id field.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DistributableImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Null means no ID attribute was read or set; serializeBody then writes no attribute at all.
     */
    protected String _Id;
    public final static Class version = com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class;
    /**
     * Static, so it is shared by every instance; createRawValidator fills it on first use.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "distributable";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the whole element, including its attribute, in one pass: start tag, end of namespace
     * declarations, optional attribute, end of attributes, end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "distributable");
        context.endNamespaceDecls();
        // With a null ID the element is written as bare start and end tags with no attribute.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever onID returns for this object and _Id, not _Id
                // itself; a failure there is passed to Util.handlePrintConversionException instead
                // of escaping, and endAttribute still runs afterwards.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the element's attribute itself.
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
     * Gives the ID-tracking interface the same _Id value that getId returns.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_app_2_3.Distributable.class;
    }

    /**
     * Each call returns a new declaration, but they all wrap the one grammar kept in
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the field is still null, so later calls reuse it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals the distributable element and its optional id attribute.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Runs the public constructor first, then replaces the starting state so the machine can
         * begin past state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DistributableImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Each case either returns or changes state and uses continue to run the same event
            // again in the new state; a plain break hands the event to the superclass.
            while (true) {
                switch (state) {
                    default:
                        break;
                    // State 1 means the start tag was seen but the attribute not yet looked at;
                    // the pushed attributes are checked first, so an attribute already in the
                    // start tag is used without any attribute events.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // State becomes 4 before the value is stored, so a conversion error
                            // reported by action0_distributable still leaves the machine past the
                            // attribute.
                            state = 4;
                            action0_distributable(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  0 :
                        // Names are compared with ==, by reference, so they match only when the
                        // incoming strings are the same instances as these literals.
                        if (("distributable" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to the getAttribute and
                            // eatAttribute calls in state 1; leaveElement removes them again in
                            // state 4.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        // State 5 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void action0_distributable(String arg0)
            throws SAXException
        {
            try {
                // The value goes through the context's ID table, and what that returns is stored,
                // not the raw argument; any exception from it is reported as a parse conversion
                // error.
                _Id = this.context.addToIdTable(arg0);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            action0_distributable(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        // State 4 accepts only the matching end tag; popAttributes pairs with the
                        // push made in state 0.
                        if (("distributable" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A matching attribute event moves to state 2 so the next text is read as
                        // its value; any other attribute means none is coming, so state 4 runs the
                        // event again and hands it to the superclass.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            action0_distributable(v);
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // State 3 follows the attribute value, and its matching end event finishes
                        // the attribute and moves to state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        default:
                            // In any state without a case, such as 0, 3 or 4, text is dropped
                            // silently instead of being reported.
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                action0_distributable(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case  2 :
                            // State 3 is set before the value is stored, for the same reason as in
                            // state 1: a failed conversion still moves the machine on.
                            state = 3;
                            action0_distributable(value);
                            return ;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime errors raised while handling text, for example from a state change, are
                // reported with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
