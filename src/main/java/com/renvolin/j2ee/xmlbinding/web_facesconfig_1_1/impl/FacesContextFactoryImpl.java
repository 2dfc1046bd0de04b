/*
 * Binds the faces-context-factory element to two string fields, an identifier and text content,
 * and converts between them and XML. serializeBody writes the element, the identifier as an
 * attribute when one is set, and the content as body text; serializeAttributes and serializeURIs
 * write nothing. Unmarshalling goes through the inner Unmarshaller, a state machine whose SAX
 * callbacks move from the start tag through the attribute and text to the end tag, filling _Id and
 * _Content on the enclosing instance. createRawValidator builds a validator from a grammar cached
 * in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacesContextFactory;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>FacesContextFactory</CODE>.
 */
public class FacesContextFactoryImpl
    implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.FacesContextFactory, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, ValidatableObject
{

    /**
     * Element text. eatText2 sets it during unmarshalling, and serializeBody writes it as body
     * text after the attributes are closed.
     */
    protected String _Content;
    /**
     * Identifier. A null value means serializeBody writes no attribute. During unmarshalling it
     * takes the value returned by the context's id table, not the raw attribute text.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (FacesContextFactory.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * serializeBody writes this same local name with an empty namespace, and the Unmarshaller
     * matches on it.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "faces-context-factory";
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
     * Each call returns a new handler tied to this instance, so parsed values are written into
     * this object rather than into a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FacesContextFactoryImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "faces-context-factory");
        context.endNamespaceDecls();
        // The attribute is written only when _Id is non-null, so an instance with no identifier
        // serializes as an element with no attributes.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The identifier goes through context.onID with this object, and the returned
                // string is what gets written. Any conversion exception is passed to
                // Util.handlePrintConversionException instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // This runs only after endAttributes, so the content is body text. _Content is passed
            // as is, even when it is null.
            context.text(_Content, "Content");
        } catch (Exception e) {
            com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same field as getId, for callers that use the identifiable-object contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (FacesContextFactory.class);
    }
    /**
     * Shared by all instances. It stays null until the first createRawValidator call and is reused
     * after that.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once. Later calls wrap the cached grammar in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "" +
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that reads a faces-context-factory element: its optional id attribute, then its text content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a chosen state and overrides whatever state the base constructor
         * left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return FacesContextFactoryImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes attrs)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 0:
                        // Names are compared by identity, so they match only when the incoming
                        // strings are the same instances as these literals, as interned strings
                        // are.
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            // Pushes the attributes so later states can look them up with
                            // getAttribute and eatAttribute. State 5 in leaveElement pops them
                            // again.
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case 1:
                        {
                            int idx;
                            // The same block for state 1 appears in all four event handlers.
                            // Whatever event follows the start tag, the attribute is consumed
                            // first if it is present. The machine then moves to state 4, and
                            // continue re-dispatches the same event there. For example, a child
                            // start tag with no attribute goes 1 to 4, finds no case for state 4,
                            // and falls to super.enterElement.
                            if ((idx = context.getAttribute("", ""))>= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    // State 6 means the element is complete, so any further event is handed back
                    // to the parent handler.
                    case 6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, attrs);
                return ;
            }
        }

        private void eatText1(final java.lang.String value)
            throws SAXException
        {
            try {
                // Stores the string returned by addToIdTable. If conversion fails,
                // handleParseConversionException is called and _Id keeps its earlier value.
                _Id = ((java.lang.String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
            return ;
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int idx;
                            if ((idx = context.getAttribute("", ""))>= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case 5:
                        // State 5 is reached after the content text. A matching end tag undoes the
                        // push from enterElement and marks the element done.
                        if (("faces-context-factory" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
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
                    case 1:
                        // A matching attribute start moves to state 2 to wait for its value. Any
                        // other attribute switches to state 4 and is re-dispatched, so
                        // super.enterAttribute receives it.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 1:
                        {
                            int idx;
                            if ((idx = context.getAttribute("", ""))>= 0) {
                                java.lang.String v = context.eatAttribute(idx);
                                state = 4;
                                eatText1(v);
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    // State 3 follows the attribute value. Leaving the attribute moves to state 4
                    // to wait for content.
                    case 3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case 6:
                            revertToParentFromText(value);
                            return ;
                        // Text in state 2 is the attribute value, so it becomes the identifier and
                        // the machine moves on to await the end of the attribute.
                        case 2:
                            state = 3;
                            eatText1(value);
                            return ;
                        // Text in state 4 becomes the content. Because the state then moves to 5,
                        // only the first text event is stored; a second one falls through to the
                        // bare return.
                        case 4:
                            state = 5;
                            eatText2(value);
                            return ;
                        case 1:
                            {
                                int idx;
                                if ((idx = context.getAttribute("", ""))>= 0) {
                                    java.lang.String v = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                    }
                    // Text that arrives in a state with no case here, such as 0, 3 or 5, is
                    // ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised while handling text are reported along with the
                // offending text, not rethrown directly.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final java.lang.String value)
            throws SAXException
        {
            try {
                // The text is stored without conversion, unlike the identifier, which goes through
                // the id table.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
                return ;
            }
            return ;
        }

    }

}
