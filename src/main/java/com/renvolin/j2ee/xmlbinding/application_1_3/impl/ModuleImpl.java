/*
 * Binds a "module" XML element to a Java object that holds one child chosen among connector, ejb,
 * java and web elements, an optional alt-dd child, and an ID string. serializeBody writes the
 * element in three passes over the same children: namespace URIs, then the ID and child
 * attributes, then child bodies. The inner Unmarshaller rebuilds the object from parse events as a
 * state machine whose shared state field moves through the module start, its attributes, the
 * required child, the optional alt-dd, the module end, and finally hands events back to the
 * parent. A grammar for validation is built once and cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.application_1_3.impl;

import com.renvolin.j2ee.xmlbinding.application_1_3.Module;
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
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModuleImpl implements Module, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    protected com.renvolin.j2ee.xmlbinding.application_1_3.AltDd _AltDd;
    /**
     * Holds whichever ConnectorImpl, EjbImpl, JavaImpl or WebImpl the unmarshaller spawned;
     * serializeBody casts it to JAXBObject in every pass, so the setter must be given such an
     * object or serialization throws ClassCastException.
     */
    protected Object _ConnectorEjbJavaWeb;
    /**
     * Filled during unmarshalling from addToIdTable, and written back as an attribute only while
     * non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.application_1_3.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Module.class);
    }

    /**
     * The empty namespace and local name "module" reported here are the same literals the
     * Unmarshaller matches when it opens and closes the element.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "module";
    }

    public com.renvolin.j2ee.xmlbinding.application_1_3.AltDd getAltDd() {
        return _AltDd;
    }

    public void setAltDd(com.renvolin.j2ee.xmlbinding.application_1_3.AltDd value) {
        _AltDd = value;
    }

    public Object getConnectorEjbJavaWeb() {
        return _ConnectorEjbJavaWeb;
    }

    public void setConnectorEjbJavaWeb(Object value) {
        _ConnectorEjbJavaWeb = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new state machine bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModuleImpl.Unmarshaller(context);
    }

    /**
     * The passes must stay in this order, each closed by its own call: URIs before
     * endNamespaceDecls, attributes before endAttributes, bodies before endElement, each visiting
     * the main child first and then alt-dd.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "module");
        context.childAsURIs(((JAXBObject) _ConnectorEjbJavaWeb), "ConnectorEjbJavaWeb");
        // The loop makes at most one real pass: with _AltDd null, alt10 goes 0 to 1 through
        // continue and the default case exits without writing; otherwise alt-dd is written, alt10
        // becomes 1, and the next pass exits.
        int alt10 = 0;
        altLoop10 : 
        do {
            switch (alt10) {
                case  0 :
                    if (_AltDd == null) {
                        alt10 = 1;
                        continue;
                    }
                    context.childAsURIs(((JAXBObject) _AltDd),"");
                    break;
                default:
                    break altLoop10;
            }
            alt10 = 1;
        } while (true) ;
        context.endNamespaceDecls();
        // Print conversion failures go to Util.handlePrintConversionException instead of escaping,
        // and endAttribute still runs so startAttribute stays paired.
        if (_Id!= null) {
            context.startAttribute("","");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _ConnectorEjbJavaWeb),"ConnectorEjbJavaWeb");
        int alt12 = 0;
        altLoop12 : 
        do {
            switch (alt12) {
                case  0 :
                    if (_AltDd == null) {
                        alt12 = 1;
                        continue;
                    }
                    context.childAsAttributes(((JAXBObject) _AltDd),"");
                    break;
                default:
                    break altLoop12;
            }
            alt12 = 1;
        } while (true) ;
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ConnectorEjbJavaWeb),"ConnectorEjbJavaWeb");
        // Same single-pass skip of a null _AltDd as the two loops above, here for element content.
        int alt14 = 0;
        altLoop14 : 
        do {
            switch (alt14) {
                case  0 :
                    if (_AltDd == null) {
                        alt14 = 1;
                        continue;
                    }
                    context.childAsBody(((JAXBObject) _AltDd),"");
                    break;
                default:
                    break altLoop14;
            }
            alt14 = 1;
        } while (true) ;
        context.endElement();
    }

    /**
     * Left empty because the ID attribute and the children's attributes and URIs are emitted
     * inside serializeBody.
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
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Module.class);
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment;
     * later calls reuse it but still wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the module start; 1 has its attributes pushed; 2 and 3 are inside the ID
     * attribute; 4 expects the required child; 5 follows that child and allows alt-dd; 6 waits for
     * the module end; 7 has finished and passes every event back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the machine at any state instead of the one the base constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ModuleImpl.this;
        }

        /**
         * Names are compared with ==, so a match needs the event strings to be the very instances
         * of these literals, not merely equal text.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        if (("module" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // Reached when the first child opens: the ID attribute, if present, is
                    // consumed and state set to 4 before eatText1, then the loop replays this same
                    // element in state 4, e.g. an ejb start spawns EjbImpl.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Each spawn passes 5, the state this machine resumes in once the child
                    // element ends.
                    case  4 :
                        if (("connector" == ___local)&&("" == ___uri)) {
                            _ConnectorEjbJavaWeb = ((ConnectorImpl) spawnChildFromEnterElement((ConnectorImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("ejb" == ___local)&&("" == ___uri)) {
                            _ConnectorEjbJavaWeb = ((EjbImpl) spawnChildFromEnterElement((EjbImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("java" == ___local)&&("" == ___uri)) {
                            _ConnectorEjbJavaWeb = ((JavaImpl) spawnChildFromEnterElement((JavaImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        if (("web" == ___local)&&("" == ___uri)) {
                            _ConnectorEjbJavaWeb = ((WebImpl) spawnChildFromEnterElement((WebImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    // alt-dd is optional; any other element moves to 6 and is retried, where no
                    // case matches and it reaches super.enterElement.
                    case  5 :
                        if (("alt-dd" == ___local)&&("" == ___uri)) {
                            _AltDd = ((AltDdImpl) spawnChildFromEnterElement((AltDdImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            } while (true);
            // Events that match no state fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Conversion failures from addToIdTable are reported through
         * handleParseConversionException instead of being thrown to the parser.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 4 has no case here, so a module closing before any child reaches
         * super.leaveElement after its attributes are consumed.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    // popAttributes balances the pushAttributes done when the module start was
                    // matched in state 0.
                    case  6 :
                        if (("module" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only a matching attribute name enters state 2; any other moves to 4 and retries, where
         * the default case defers to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // State 3 is set by handleText after the ID value is eaten; closing the
                    // attribute returns to 4 to await the child.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  5 :
                        state = 6;
                        continue;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in states without a case returns with no effect, and any RuntimeException is routed
         * to handleUnexpectedTextException instead of propagating.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text arriving in state 2 is the ID attribute's value; state moves to 3
                        // before eatText1 so leaveAttribute can finish the attribute.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  5 :
                            state = 6;
                            continue;
                        case  7 :
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Shared by all instances and filled lazily by createRawValidator.
     */
    private static Grammar schemaFragment;

}
