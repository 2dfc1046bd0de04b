/*
 * Binds a "connector" element in the empty namespace to a plain object holding its text content
 * and one optional identifier attribute, and converts it both ways. serializeBody writes the
 * element through an XMLSerializer, and createRawValidator builds a validator from a lazily loaded
 * grammar cached in a static field. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks. It fills _Id and _Content as events arrive, moving through states 0 to 6, and then
 * hands control back to its parent handler. Both directions share only the two fields, which the
 * getters and setters also read and write.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.Connector;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class ConnectorImpl implements Connector, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.application_1_3.impl.runtime.ValidatableObject
{

    /**
     * Element body text, set by setContent or by eatText2 during unmarshalling, and written by
     * serializeBody as the element's text.
     */
    protected java.lang.String _Content;
    /**
     * Identifier attribute value; null means serializeBody omits the attribute, and during
     * unmarshalling it holds whatever context.addToIdTable returned.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.application_1_3.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Connector.class;
    }

    /**
     * Together with the local name, this is the same empty-namespace "connector" pair that the
     * Unmarshaller matches on its start and end tags.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "connector";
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
     * Each call yields a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ConnectorImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Serializer calls must run in this order: start tag, namespace declarations, attributes,
        // endAttributes, body text, end tag.
        context.startElement("", "connector");
        context.endNamespaceDecls();
        // The attribute is written only when an identifier is set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier goes through context.onID so the serializer can record this
                // object under that value before it is emitted.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // Conversion failures are reported through Util instead of aborting the whole
                // marshal.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        // Body text is written after endAttributes because no attribute may follow element
        // content.
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing here; the single attribute is emitted inside serializeBody between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Connector. class;
    }

    /**
     * Loaded on first use by createRawValidator and then shared by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized only while null, so later calls reuse the cached grammar and only wrap it
        // in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills this object from SAX events: the element start,
     * the optional id attribute, the text content and the element end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the public constructor first, then overrides the state so parsing can resume
         * mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing instance, the object whose fields this handler fills.
            return ConnectorImpl. this;
        }

        /**
         * Example for <connector a="x1">text</connector>: this call in state 0 moves to 1,
         * handleText then eats the attribute and moves to 4, stores "text" and moves to 5, and
         * leaveElement moves to 6.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        if (("connector" == ___local)&&("" == ___uri)) {
                            // Pushing the tag's attributes lets state 1, in any handler, look up
                            // and consume the identifier before content is processed.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    // Whatever event follows the start tag, the attribute is consumed first, the
                    // state becomes 4, and continue re-dispatches the same event in that state.
                    case  1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  6:
                        // State 6 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Events not matched by the current state fall through to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                // The value returned by the ID table, not the raw text, becomes the identifier.
                ConnectorImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  5:
                        // The end tag pops the attributes pushed in state 0, which keeps the
                        // context's attribute stack balanced, and moves to the finished state.
                        if (("connector" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        // An explicit attribute event for the identifier leads through states 2
                        // and 3, where its text is stored.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips the identifier path, moving to state 4 and
                        // re-dispatching.
                        state = 4;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  3:
                        // Closing the identifier attribute returns to state 4, ready for element
                        // text.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            // Dispatch loop; continue after state 1 re-handles the same text in state 4.
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    final java.lang.String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // Text inside the identifier attribute is stored as the ID.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        // First text after the attributes becomes the content, and state 5 then
                        // waits for the end tag.
                        case  4:
                            state = 5;
                            eatText2(value);
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        // Text arriving in any other state is ignored.
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while storing text are reported with the offending value rather
                // than propagated.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
