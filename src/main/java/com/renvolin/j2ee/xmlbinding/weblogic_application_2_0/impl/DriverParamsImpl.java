/*
 * Binds the driver-params XML element to an object with five optional children and converts it
 * both ways. Reading runs through the inner Unmarshaller, a state machine driven by SAX-style
 * callbacks. It writes straight into the enclosing instance's fields and accepts the children
 * statement, prepared-statement, row-prefetch-enabled, row-prefetch-size and stream-chunk-size
 * only in that order. Writing runs through serializeBody, which emits the non-null children in the
 * same order in three passes. createRawValidator supplies a schema-based validator whose grammar
 * is built once and kept in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DriverParamsImpl implements com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable, com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject
{

    /**
     * Each of the five child fields is optional: null means the element was absent from the input,
     * and serializeBody then leaves it out of the output.
     */
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement _PreparedStatement;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize _StreamChunkSize;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled _RowPrefetchEnabled;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize _RowPrefetchSize;
    protected com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement _Statement;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Grammar built on the first createRawValidator call and reused by every later call on any
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (DriverParams.class);
    }

    /**
     * Together with the local name below, this gives the qualified name serializeBody writes and
     * the unmarshaller expects: no namespace and the local name driver-params.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "driver-params";
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement getPreparedStatement() {
        return _PreparedStatement;
    }

    /**
     * The setters store the reference as given, without checks; setting null removes that child
     * from the serialized output.
     */
    public void setPreparedStatement(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PreparedStatement value) {
        _PreparedStatement = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize getStreamChunkSize() {
        return _StreamChunkSize;
    }

    public void setStreamChunkSize(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.StreamChunkSize value) {
        _StreamChunkSize = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled getRowPrefetchEnabled() {
        return _RowPrefetchEnabled;
    }

    public void setRowPrefetchEnabled(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchEnabled value) {
        _RowPrefetchEnabled = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize getRowPrefetchSize() {
        return _RowPrefetchSize;
    }

    public void setRowPrefetchSize(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.RowPrefetchSize value) {
        _RowPrefetchSize = value;
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement getStatement() {
        return _Statement;
    }

    public void setStatement(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.Statement value) {
        _Statement = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed children are stored in
     * this object rather than in a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext context) {
        return new DriverParamsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer is told where a phase ends through endNamespaceDecls and endAttributes,
        // so every child contributes its namespace URIs, then its attributes, then its body, each
        // in a separate pass before that phase is closed.
        context.startElement("", "driver-params");
        // namespace URIs of the children
        for (int once0 = 1; (once0 >0)&&(_Statement!= null); once0 -= 1) {
            context.childAsURIs(((JAXBObject) _Statement), "Statement");
        }
        for (int once1 = 1; (once1 >0)&&(_PreparedStatement!= null); once1 -= 1) {
            context.childAsURIs(((JAXBObject) _PreparedStatement), "PreparedStatement");
        }
        for (int once2 = 1; (once2 >0)&&(_RowPrefetchEnabled!= null); once2 -= 1) {
            context.childAsURIs(((JAXBObject) _RowPrefetchEnabled), "RowPrefetchEnabled");
        }
        for (int once3 = 1; (once3 >0)&&(_RowPrefetchSize!= null); once3 -= 1) {
            context.childAsURIs(((JAXBObject) _RowPrefetchSize), "RowPrefetchSize");
        }
        for (int once4 = 1; (once4 >0)&&(_StreamChunkSize!= null); once4 -= 1) {
            context.childAsURIs(((JAXBObject) _StreamChunkSize), "StreamChunkSize");
        }
        context.endNamespaceDecls();
        // attributes of the children
        for (int once5 = 1; (once5 >0)&&(_Statement!= null); once5 -= 1) {
            context.childAsAttributes(((JAXBObject) _Statement), "Statement");
        }
        for (int once6 = 1; (once6 >0)&&(_PreparedStatement!= null); once6 -= 1) {
            context.childAsAttributes(((JAXBObject) _PreparedStatement), "PreparedStatement");
        }
        for (int once7 = 1; (once7 >0)&&(_RowPrefetchEnabled!= null); once7 -= 1) {
            context.childAsAttributes(((JAXBObject) _RowPrefetchEnabled), "RowPrefetchEnabled");
        }
        for (int once8 = 1; (once8 >0)&&(_RowPrefetchSize!= null); once8 -= 1) {
            context.childAsAttributes(((JAXBObject) _RowPrefetchSize), "RowPrefetchSize");
        }
        for (int once9 = 1; (once9 >0)&&(_StreamChunkSize!= null); once9 -= 1) {
            context.childAsAttributes(((JAXBObject) _StreamChunkSize), "StreamChunkSize");
        }
        context.endAttributes();
        // bodies of the children
        for (int once10 = 1; (once10 >0)&&(_Statement!= null); once10 -= 1) {
            context.childAsBody(((JAXBObject) _Statement), "Statement");
        }
        for (int once11 = 1; (once11 >0)&&(_PreparedStatement!= null); once11 -= 1) {
            context.childAsBody(((JAXBObject) _PreparedStatement), "PreparedStatement");
        }
        for (int once12 = 1; (once12 >0)&&(_RowPrefetchEnabled!= null); once12 -= 1) {
            context.childAsBody(((JAXBObject) _RowPrefetchEnabled), "RowPrefetchEnabled");
        }
        for (int once13 = 1; (once13 >0)&&(_RowPrefetchSize!= null); once13 -= 1) {
            context.childAsBody(((JAXBObject) _RowPrefetchSize), "RowPrefetchSize");
        }
        for (int once14 = 1; (once14 >0)&&(_StreamChunkSize!= null); once14 -= 1) {
            context.childAsBody(((JAXBObject) _StreamChunkSize), "StreamChunkSize");
        }
        // Closes the driver-params element opened by startElement above.
        context.endElement();
    }

    /**
     * Writes nothing, because this element has no attributes of its own and all its children are
     * written inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (DriverParams.class);
    }

    /**
     * The grammar is built only when the static field is still null, and each call wraps that
     * shared grammar in a new document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the driver-params start tag, 1 to 5 each wait for one optional child in
     * turn, 6 waits for the closing tag, and 7 means the element is finished and events go back to
     * the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler begin in a given state instead of the one the other constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing instance is the object whose fields this handler fills.
         */
        public Object owner() {
            return DriverParamsImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets a case move the state forward and continue, retesting the same event
            // against the next state; every path leaves through a return.
            while (true) {
                switch (state) {
                case 0:
                    // The names are compared by reference, so they match only when they are the
                    // same String instances as these literals.
                    if (("driver-params" == ___local)&&("" == ___uri)) {
                        // Attributes pushed here stay on the context until the driver-params end
                        // tag pops them in state 6.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case 1:
                    if (("statement" == ___local)&&("" == ___uri)) {
                        // The number passed with the child class is the next state, one past this
                        // child, so once the child is done the handler does not accept a second
                        // statement.
                        _Statement = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StatementImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StatementImpl.class), 2, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    // No match means this optional child is absent, so the state moves on and the
                    // same tag is tried against the next child. Example: at state 1, a
                    // row-prefetch-size tag passes through states 2 and 3 and matches at 4. A
                    // statement tag after it then moves from 5 to 6 and reaches
                    // super.enterElement, because state 6 accepts no start tag.
                    state = 2;
                    continue;
                case 2:
                    if (("prepared-statement" == ___local)&&("" == ___uri)) {
                        _PreparedStatement = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.PreparedStatementImpl.class), 3, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 3;
                    continue;
                case 3:
                    if (("row-prefetch-enabled" == ___local)&&("" == ___uri)) {
                        _RowPrefetchEnabled = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchEnabledImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchEnabledImpl.class), 4, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 4;
                    continue;
                case 4:
                    if (("row-prefetch-size" == ___local)&&("" == ___uri)) {
                        _RowPrefetchSize = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchSizeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.RowPrefetchSizeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 5;
                    continue;
                case 5:
                    if (("stream-chunk-size" == ___local)&&("" == ___uri)) {
                        _StreamChunkSize = ((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StreamChunkSizeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.StreamChunkSizeImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 6;
                    continue;
                case 7:
                    // The element is already closed, so the start tag belongs to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
                }
                // Reached for a foreign tag in state 0, for any start tag in state 6, and for any
                // unlisted state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                // An end tag in states 1 to 5 means the remaining optional children are absent, so
                // the state jumps forward to 6, where the end tag is checked.
                case 1:
                    state = 2;
                    continue;
                case 2:
                    state = 3;
                    continue;
                case 3:
                    state = 4;
                    continue;
                case 4:
                    state = 5;
                    continue;
                case 5:
                    state = 6;
                    continue;
                case 6:
                    // Only the driver-params end tag completes the element; popAttributes balances
                    // the push made when the start tag was accepted.
                    if (("driver-params" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case 7:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
                }
                // Any other end tag in state 6, and any end tag in state 0, is passed to the
                // superclass.
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                // Attribute events skip the remaining optional children the same way end tags do;
                // in states 0 and 6 they go to the superclass.
                case 1:
                    state = 2;
                    continue;
                case 2:
                    state = 3;
                    continue;
                case 3:
                    state = 4;
                    continue;
                case 4:
                    state = 5;
                    continue;
                case 5:
                    state = 6;
                    continue;
                case 7:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                // Same skipping as enterAttribute: states 1 to 5 advance to 6, and states 0 and 6
                // fall to the superclass.
                case 1:
                    state = 2;
                    continue;
                case 2:
                    state = 3;
                    continue;
                case 3:
                    state = 4;
                    continue;
                case 4:
                    state = 5;
                    continue;
                case 5:
                    state = 6;
                    continue;
                case 7:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                    // Text also skips the remaining optional children; in states 0 and 6 the
                    // default case returns, so the text is dropped without error.
                    case 1:
                        state = 2;
                        continue;
                    case 2:
                        state = 3;
                        continue;
                    case 3:
                        state = 4;
                        continue;
                    case 4:
                        state = 5;
                        continue;
                    case 5:
                        state = 6;
                        continue;
                    case 7:
                        revertToParentFromText(value);
                        return ;
                    default:
                        return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the state steps or from reverting to the parent is
                // passed on together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
