/*
 * Binds an ejb XML element to a Java object, holding its string text content and an optional ID
 * attribute. serializeBody writes the element back through an XMLSerializer. The inner
 * Unmarshaller rebuilds the fields from parsing events by advancing an integer state: 0 waits for
 * the start tag, 1 has the attributes pushed, 2 and 3 are inside the ID attribute, 4 waits for
 * text, 5 waits for the end tag, and 6 hands later events back to the parent handler.
 * createRawValidator builds a grammar once and caches it in a static field shared by every
 * instance.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.Ejb;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EjbImpl implements com.renvolin.j2ee.xmlbinding.application_1_3.Ejb, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {
    /**
     * Element text, set by eatText2 while unmarshalling and written as the element body by
     * serializeBody.
     */
    protected String _Content;
    /**
     * ID value. When it is null, serializeBody writes no attribute; unmarshalling stores whatever
     * context.addToIdTable returns for the parsed value.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Static, so the first createRawValidator call fills it for every instance of the class.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Ejb.class;
    }

    /**
     * Accesses the XML namespace URI of this element.
     * 
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Accesses the XML local name of this element.
     * 
     */
    public String ____jaxb_ri____getLocalName() {
        return "ejb";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the parsed fields land in this
     * object, as owner() reports.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EjbImpl.Unmarshaller(context);
    }

    /**
     * Writes the start tag, then the optional ID attribute, then the text content, then the end
     * tag. A conversion error in the ID or the content goes to Util.handlePrintConversionException
     * instead of stopping the output.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // context.onID receives this object together with the ID, and its result is what
                // gets written as the attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must be closed before any element text is written.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody already writes this element's attribute between startElement and
     * endAttributes.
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
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Ejb.class;
    }

    /**
     * Each call wraps the shared cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume partway through the element by overriding the state set by the
         * public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (EjbImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___vo = (-1);
            String v;
            switch (state) {
                case  6 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  0 :
                    // String == compares references, so the names match only when the caller
                    // supplies the same String instances as these literals.
                    if (("ejb" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // getAttribute returns a negative index when the pushed attributes lack the
                    // ID, and _Id then stays null.
                    ___vo = context.getAttribute("", "");
                    if (___vo >= 0) {
                        v = context.eatAttribute(___vo);
                        state = 4;
                        eatText1(v);
                        break;
                    }
                    state = 4;
                    break;
            }
            // Reached for every event the switch did not return on, including states 1 and 4 after
            // the state has been updated.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The ID is stored as addToIdTable returns it; a failure there is routed to
                // handleParseConversionException.
                EjbImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * In state 5 the matching end tag completes the element and moves to 6. In state 1, an end
         * tag right after the start tag means no text arrived, so a pushed ID is consumed and the
         * state moves to 4 before super handles the event.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___vo = (-1);
            String v;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  5 :
                    if (("ejb" == ___local)&&("" == ___uri)) {
                        // Pairs with pushAttributes in enterElement; skipping it would leave this
                        // element's attributes on the context stack.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  1 :
                    ___vo = context.getAttribute("", "");
                    if (___vo >= 0) {
                        v = context.eatAttribute(___vo);
                        state = 4;
                        eatText1(v);
                        break;
                    }
                    state = 4;
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                // A matching attribute leads to state 2, where its text becomes the ID; any other
                // attribute moves to state 4 and is left to super.
                case  1 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___vo = (-1);
            String v;
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case  1 :
                    ___vo = context.getAttribute("", "");
                    if (___vo >= 0) {
                        v = context.eatAttribute(___vo);
                        state = 4;
                        eatText1(v);
                        break;
                    }
                    state = 4;
                    break;
                // Closing the ID attribute moves on to waiting for element text.
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Worked example with the events start ejb, text "x", end ejb and no ID attribute: the
         * state goes from 0 to 1, the text finds no pushed ID, sets state 4 and loops, eatText2
         * stores "x" and sets 5, and the end tag pops the attributes and sets 6.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int ___vo = (-1);
            String v;
            try {
                // state 1 falls through to state 4, which then consumes the text
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        // Text inside the ID attribute becomes _Id, and state 3 then waits for the
                        // attribute to close.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  1 :
                            ___vo = context.getAttribute("", "");
                            if (___vo >= 0) {
                                v = context.eatAttribute(___vo);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  4 :
                            state = 5;
                            eatText2(value);
                            return;
                    }
                    // Text arriving in states 0, 3 and 5 is ignored without error.
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from the state handling are reported through
                // handleUnexpectedTextException together with the text being handled.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * A plain assignment of the raw string; as in eatText1, the catch forwards any exception
         * to handleParseConversionException.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                EjbImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
