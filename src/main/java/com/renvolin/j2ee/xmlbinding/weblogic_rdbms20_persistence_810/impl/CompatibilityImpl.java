/*
 * Binds the `compatibility` XML element, which holds two optional child elements, and converts it
 * between XML and objects. serializeBody writes the element back out. It goes over the non-null
 * children three times, once each for namespace URIs, attributes and body content, in the order
 * the XMLSerializer's end calls require. The inner Unmarshaller reads SAX events through a state
 * machine and fills the same two fields that serializeBody writes. Validation uses a schema
 * grammar that is built once and held in a static field that every instance shares.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AllowReadonlyCreateAndRemove;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Compatibility;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SerializeByteArrayToOracleBlob;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CompatibilityImpl
    implements Compatibility, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each child field may be null, meaning that element was absent from the input; serializeBody
     * skips null fields, and the unmarshaller leaves a field null when it moves past that child's
     * state without seeing the child.
     */
    protected AllowReadonlyCreateAndRemove _AllowReadonlyCreateAndRemove;
    protected SerializeByteArrayToOracleBlob _SerializeByteArrayToOracleBlob;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion.class);
    /**
     * Grammar cache shared by every instance; it is filled on the first createRawValidator call
     * and reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Compatibility.class);
    }

    /**
     * The empty namespace URI and the local name "compatibility" are the same pair the
     * Unmarshaller compares against when it opens the element in state 0 and closes it in state 3.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "compatibility";
    }

    public AllowReadonlyCreateAndRemove getAllowReadonlyCreateAndRemove() {
        return _AllowReadonlyCreateAndRemove;
    }

    public void setAllowReadonlyCreateAndRemove(AllowReadonlyCreateAndRemove value) {
        _AllowReadonlyCreateAndRemove = value;
    }

    public SerializeByteArrayToOracleBlob getSerializeByteArrayToOracleBlob() {
        return _SerializeByteArrayToOracleBlob;
    }

    public void setSerializeByteArrayToOracleBlob(SerializeByteArrayToOracleBlob value) {
        _SerializeByteArrayToOracleBlob = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CompatibilityImpl.Unmarshaller(context);
    }

    /**
     * Children are always written in the order serialize-byte-array-to-oracle-blob and then
     * allow-readonly-create-and-remove, which is the order the Unmarshaller's states accept them.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "compatibility");
        if (_SerializeByteArrayToOracleBlob!= null) {
            context.childAsURIs(((JAXBObject) _SerializeByteArrayToOracleBlob), "SerializeByteArrayToOracleBlob");
        }
        if (_AllowReadonlyCreateAndRemove!= null) {
            context.childAsURIs(((JAXBObject) _AllowReadonlyCreateAndRemove), "AllowReadonlyCreateAndRemove");
        }
        // Every child must have declared its namespace URIs before this call closes the
        // declaration phase, which is why the URI pass runs over both children first.
        context.endNamespaceDecls();
        if (_SerializeByteArrayToOracleBlob!= null) {
            context.childAsAttributes(((JAXBObject) _SerializeByteArrayToOracleBlob), "SerializeByteArrayToOracleBlob");
        }
        if (_AllowReadonlyCreateAndRemove!= null) {
            context.childAsAttributes(((JAXBObject) _AllowReadonlyCreateAndRemove), "AllowReadonlyCreateAndRemove");
        }
        // After the attribute phase closes, only child content remains, so the body pass comes
        // last and ends with endElement.
        context.endAttributes();
        if (_SerializeByteArrayToOracleBlob!= null) {
            context.childAsBody(((JAXBObject) _SerializeByteArrayToOracleBlob), "SerializeByteArrayToOracleBlob");
        }
        if (_AllowReadonlyCreateAndRemove!= null) {
            context.childAsBody(((JAXBObject) _AllowReadonlyCreateAndRemove), "AllowReadonlyCreateAndRemove");
        }
        context.endElement();
    }

    /**
     * Left empty because this element emits no attributes or namespace URIs of its own;
     * serializeBody writes all of its output.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (Compatibility.class);
    }

    /**
     * The static cache means deserialization runs only once, while each call still returns a new
     * REDocumentDeclaration wrapping the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses states 0 to 4: state 0 waits for the opening tag, state 1 accepts the optional blob
     * child, state 2 accepts the optional allow-readonly child, state 3 waits for the closing tag,
     * and state 4 hands events back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return CompatibilityImpl.this;
        }

        /**
         * For example, with `<compatibility><allow-readonly-create-and-remove/>` the opening tag
         * moves 0 to 1, then the child tag fails the state 1 test, moves to 2 and loops, and
         * matches there.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("compatibility" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("serialize-byte-array-to-oracle-blob" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the events of its element, and the
                            // argument 2 is the state this handler resumes in once that child
                            // ends.
                            _SerializeByteArrayToOracleBlob = ((SerializeByteArrayToOracleBlobImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.SerializeByteArrayToOracleBlobImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The blob child is optional, so any other element means it is absent; the
                        // loop then re-checks the same event against state 2.
                        state = 2;
                        continue outer;
                    case  2 :
                        if (("allow-readonly-create-and-remove" == ___local)&&("" == ___uri)) {
                            _AllowReadonlyCreateAndRemove = ((AllowReadonlyCreateAndRemoveImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.AllowReadonlyCreateAndRemoveImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  4 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Unmatched events end up here, including any element in state 3 and any element other
            // than `compatibility` in state 0.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * A closing tag in state 1 or 2 means the remaining optional children are missing, so the
         * state falls through to 3, and that case checks that the tag closes `compatibility`
         * itself.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  3 :
                        if (("compatibility" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Since the element has no attributes of its own, states 1 and 2 only skip past the absent
         * optional children, and the base class handles anything left over.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue outer;
                    case  2 :
                        state = 3;
                        continue outer;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * After states 1 and 2 advance to 3, text in state 3 or state 0 leaves the loop with no
         * further call, so it is dropped. Only a RuntimeException thrown while reverting or
         * handling is routed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            state = 2;
                            continue outer;
                        case  2 :
                            state = 3;
                            continue outer;
                        case  4 :
                            revertToParentFromText(value);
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
