/*
 * Maps a "license" XML element to a Java object with an optional description child, a
 * license-required child and an id string, and converts it in both directions. Marshalling happens
 * in serializeBody, which opens the element and then passes the children through three passes in
 * the serializer's required order: namespace URIs, then attributes, then body content.
 * Unmarshalling is done by the inner Unmarshaller, a state machine driven by SAX-style callbacks.
 * State 0 waits for the start tag, 1 reads the id attribute, 4 optionally takes a description, 5
 * takes license-required, 6 waits for the end tag, and 7 hands events back to the parent. The
 * unmarshaller writes straight into the fields of the enclosing instance.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0.impl;

import com.renvolin.j2ee.xmlbinding.connector_1_0.Description;
import com.renvolin.j2ee.xmlbinding.connector_1_0.License;
import com.renvolin.j2ee.xmlbinding.connector_1_0.LicenseRequired;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.connector_1_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LicenseImpl implements License, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional: serializeBody skips it when null, and the unmarshaller sets it only if a
     * description element arrives in state 4.
     */
    protected Description _Description;
    /**
     * Passed to the serializer without a null check in all three passes, unlike _Description; the
     * unmarshaller fills it from state 5.
     */
    protected LicenseRequired _LicenseRequired;
    /**
     * On unmarshal this holds whatever addToIdTable returns for the attribute text; on marshal it
     * goes through onID before being written.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return License.class;
    }

    /**
     * This and the local-name method name the element; the unmarshaller matches the same local
     * name when it opens the element in state 0 and closes it in state 6.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "license";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public LicenseRequired getLicenseRequired() {
        return _LicenseRequired;
    }

    public void setLicenseRequired(LicenseRequired value) {
        _LicenseRequired = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call creates a fresh state machine tied to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LicenseImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "license");
        {
            // The loop body runs at most once, because i starts at 1 and the condition also
            // requires a non-null _Description; it acts as an optional-child guard.
            for (int i = 1; (i > 0) && (_Description!= null); --i) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // Every child must take part in the URI pass before endNamespaceDecls, because
        // declarations have to be complete before any attribute is written.
        context.childAsURIs(((JAXBObject) _LicenseRequired), "LicenseRequired");
        context.endNamespaceDecls();
        {
            // The id attribute is written only when set, and a conversion failure is reported
            // through Util rather than aborting the whole marshal.
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            // The attribute pass for children falls between endNamespaceDecls and endAttributes,
            // after this element's own id attribute.
            for (int i = 1; (i > 0) && (_Description!= null); --i) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _LicenseRequired), "LicenseRequired");
        context.endAttributes();
        {
            // The body pass runs only after endAttributes has closed the start tag.
            for (int i = 1; (i > 0) && (_Description!= null); --i) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsBody(((JAXBObject) _LicenseRequired), "LicenseRequired");
        context.endElement();
    }

    /**
     * Left empty because serializeBody opens its own element and writes its attributes there.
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
     * Returns the same value as getId, for the marshaller's ID handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return License.class;
    }

    /**
     * Cached after the first createRawValidator call and shared by all instances.
     */
    private static Grammar schemaFragment;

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
            super(context, "--------");
        }

        /**
         * Lets a caller resume this handler at a chosen state instead of the one the one-argument
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance, which is where every parsed value is stored.
         */
        public Object owner() {
            return LicenseImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States that only move forward use continue outer to re-run the switch, so the same
            // event reaches the new state. For example, with no id attribute, a license-required
            // start tag in state 1 moves to 4, then to 5, and there it spawns the child.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // The == comparison only matches when the parser hands over the same
                        // String instances as these literals.
                        if (("license" == ___local)&&("" == ___uri)) {
                            // Makes the element's attributes available to getAttribute and
                            // eatAttribute in state 1. popAttributes in state 6 balances it.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the description subtree; 5 is the state
                            // this handler continues in once that child is done.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Description is optional, so any other element skips to state 5 and is
                        // dispatched again.
                        state = 5;
                        continue outer;
                    case  1 :
                        // Eating the attribute removes it, so the id is read once, before the
                        // state moves on to 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  7 :
                        // State 7 means this element has ended, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        if (("license-required" == ___local)&&("" == ___uri)) {
                            _LicenseRequired = ((LicenseRequiredImpl) spawnChildFromEnterElement((LicenseRequiredImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // No state accepted the event, so the base class handles it as unexpected.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the id text through the context, and hands conversion errors to
         * handleParseConversionException instead of letting them propagate.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 5 has no case here, so a closing tag that arrives before
                    // license-required falls through to the base class.
                    case  4 :
                        state = 5;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  6 :
                        // State 6 is reached once the license-required child returns; matching the
                        // end tag closes this element.
                        if (("license" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes that arrive as events: state 1 moves to 2, handleText reads the value
         * and moves to 3, and leaveAttribute then returns to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        // A non-matching attribute skips ahead to state 4 and is dispatched again.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue outer;
                    case  3 :
                        // Closes the id attribute opened in enterAttribute, so the optional
                        // description can follow.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue outer;
                        // State 2 is inside the id attribute, so this text is its value.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue outer;
                            } else {
                                state = 4;
                                continue outer;
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any state is reported together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
