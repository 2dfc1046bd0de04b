/*
 * Binds the data-sources element to a Java object that holds a lazily created list of data-source
 * children and an identifier string. serializeBody writes the element in three passes over the
 * same child list: namespace URIs, then attributes, then body content. A nested state machine
 * rebuilds the object from SAX events: it reads the identifier attribute, adds each data-source
 * child built by a DataSourceImpl handler, and on the closing tag pops the attribute frame and
 * hands control back to its parent. Validation uses a grammar that is deserialized once and cached
 * in a static field that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl;

import com.renvolin.j2ee.xmlbinding.struts_config_1_1.DataSources;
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
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DataSourcesImpl implements DataSources, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stays null until _getDataSource is first called, so code that reads it directly must treat
     * null as an empty list, as the serialize methods do.
     */
    protected ListImpl _DataSource;
    /**
     * Set either directly or during unmarshalling through the context's ID table; serializeBody
     * writes the attribute only when this is non-null.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first createRawValidator call; two threads racing
     * there may each deserialize it, and the last write wins.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DataSources.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "data-sources";
    }

    public DataSourcesImpl() {
    }

    /**
     * Creates the backing list on demand, so getDataSource never returns null and callers can add
     * to it directly.
     */
    protected ListImpl _getDataSource() {
        if (_DataSource == null) {
            _DataSource = new ListImpl(new ArrayList());
        }
        return _DataSource;
    }

    public List getDataSource() {
        return this._getDataSource();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DataSourcesImpl.Unmarshaller(context);
    }

    /**
     * The same child list is walked three times with idx reset to 0 each time, because the
     * serializer expects every child's URIs, then every child's attributes, then every child's
     * body; with two children, len is 2 and each loop visits indexes 0 and 1.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // Reads the field rather than calling _getDataSource, so serializing does not create an
        // empty list on an unpopulated object.
        int len = _DataSource == null ? 0 : _DataSource.size();
        context.startElement("", "data-sources");
        {
            while (idx != len) {
                context.childAsURIs(((JAXBObject) _DataSource.get(idx++)), "DataSource");
            }
            // Closes the namespace phase; it must follow every child's childAsURIs call and come
            // before any attribute is written.
            context.endNamespaceDecls();
        }
        idx = 0;
        {
            if (_Id != null) {
                context.startAttribute("", "");
                try {
                    // onID registers this object under the identifier with the serializer before
                    // the text is written.
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    // A conversion failure is passed to the runtime's handler, and endAttribute
                    // still runs afterwards, so the start and end attribute calls stay paired.
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            while (idx != len) {
                context.childAsAttributes(((JAXBObject) _DataSource.get(idx++)), "DataSource");
            }
            // Ends the attribute phase; only after this may childAsBody write nested content.
            context.endAttributes();
        }
        idx = 0;
        while (idx != len) {
            context.childAsBody(((JAXBObject) _DataSource.get(idx++)), "DataSource");
        }
        context.endElement();
    }

    /**
     * Computes idx and len but writes nothing; all output for this element comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _DataSource == null ? 0 : _DataSource.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _DataSource == null ? 0 : _DataSource.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return DataSources.class;
    }

    /**
     * Returns a fresh declaration on each call but reuses the cached grammar, so the
     * deserialization cost is paid once per class load.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Drives unmarshalling through the int state inherited from the base handler. State 0 expects
     * the start tag, 1 reads the attribute frame, 2 and 3 handle an attribute delivered as
     * separate events, 4 and 5 accept data-source children, and 6 means the element is finished.
     * Being an inner class, it writes straight into the enclosing object's fields.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Allows a parent handler to resume this one mid-element by setting the state after the
         * normal constructor runs.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DataSourcesImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            String s;
            int i;
            // A continue re-runs the switch with the new state without consuming the event, so one
            // SAX event can pass through several states; break hands the event to the base class,
            // and return consumes it.
            while (true) {
                switch (state) {
                    case 0:
                        if (("data-sources" == ___local) && ("" == ___uri)) {
                            // The pushed frame is what getAttribute and eatAttribute read in state
                            // 1, and it is popped in state 5 at the matching end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;

                    case 1:
                        // Any event that arrives while in state 1 first consumes the identifier
                        // attribute if the frame has one, then moves to state 4 and re-dispatches.
                        // That is why this block is repeated in every event method.
                        if ((i = context.getAttribute("", "")) >= 0) {
                            s = context.eatAttribute(i);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        continue;

                    case 4:
                        if (("data-source" == ___local) && ("" == ___uri)) {
                            // The child handler takes over, and 5 is the state this handler
                            // returns to once the child ends. For two data-source children, the
                            // first is added from state 4 and the second from state 5.
                            _getDataSource().add(((DataSourceImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourceImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            // Anything other than a data-source start tag in state 4 means the
                            // children may be empty, so state 5 gets to check it.
                            state = 5;
                            continue;
                        }

                    case 5:
                        if (("data-source" == ___local) && ("" == ___uri)) {
                            _getDataSource().add(((DataSourceImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.struts_config_1_1.impl.DataSourceImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        } else {
                            // An unexpected element in state 5 reaches the base class's
                            // enterElement.
                            break;
                        }

                    case 6:
                        // In state 6 this element is complete, so the event is passed back to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;

                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // addToIdTable registers the value with the unmarshalling context's ID table; a
                // failure is reported through the conversion-exception handler instead of being
                // thrown.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            String s;
            int i;
            while (true) {
                switch (state) {
                    case 6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;

                    case 1:
                        if ((i = context.getAttribute("", "")) >= 0) {
                            s = context.eatAttribute(i);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        continue;

                    // Leaving anything while in state 4 means no children were seen, so control
                    // falls through to state 5, where the closing tag is expected.
                    case 4:
                        state = 5;
                        continue;

                    case 5:
                        // Only the data-sources end tag completes this element; popping here
                        // balances the push made in state 0.
                        if (("data-sources" == ___local) && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;

                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;

                    case 4:
                        state = 5;
                        continue;

                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;

                    case 1:
                        // When the attribute arrives as separate events, state 2 waits for its
                        // text and state 3 waits for its end.
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute skips the identifier and goes on to the child
                        // states.
                        state = 4;
                        continue;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            String s;
            int i;
            while (true) {
                switch (state) {
                    case 6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;

                    case 1:
                        if ((i = context.getAttribute("", "")) >= 0) {
                            s = context.eatAttribute(i);
                            state = 4;
                            eatText1(s);
                        } else {
                            state = 4;
                        }
                        continue;

                    // Ending the identifier attribute returns to the child-accepting state 4.
                    case 3:
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;

                    default:
                        break;

                    case 4:
                        state = 5;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
                throws SAXException {
            try {
                String s;
                int i;
                while (true) {
                    switch (state) {
                        case 6:
                            revertToParentFromText(value);
                            return;

                        case 1:
                            if ((i = context.getAttribute("", "")) >= 0) {
                                s = context.eatAttribute(i);
                                state = 4;
                                eatText1(s);
                            } else {
                                state = 4;
                            }
                            continue;

                        // Text for the identifier attribute is stored and state 3 then expects the
                        // attribute to close.
                        case 2:
                            state = 3;
                            eatText1(value);
                            return;

                        // Text in any other state, such as whitespace between data-source
                        // children, is ignored.
                        default:
                            return;

                        case 4:
                            state = 5;
                            continue;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime error raised while processing text is reported together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
