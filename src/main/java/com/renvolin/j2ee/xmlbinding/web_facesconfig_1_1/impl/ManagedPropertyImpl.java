/*
 * Holds one managed-property element as an ordered content list of child binding objects plus an
 * optional identifier, and moves it to and from XML. The inner Unmarshaller is a state machine
 * driven by SAX-style events: it enters the element, reads the identifier attribute, and then
 * hands each allowed child element to a child handler. Each child object is appended to the shared
 * content list in document order. serializeBody walks that same list three times to write
 * namespace URIs, attributes and body, and createRawValidator builds a validator from a schema
 * fragment cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedProperty;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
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

/**
 * Binding for the "managed-property" element. Defines an initialization
 * property to be passed to the Java object this element represents.
 * 
 */
public class ManagedPropertyImpl implements ManagedProperty, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Created lazily by _getContent; stays null until content is first requested or a child is
     * unmarshalled, and serialization treats null as an empty list.
     */
    protected ListImpl _Content;
    /**
     * Set during unmarshalling from the value returned by the context's ID table, and written back
     * through the serializer's onID when not null.
     */
    protected String _Id;
    /**
     * Refers to JAXBVersion, a type in this package that this file does not otherwise use.
     */
    public final static Class version = (JAXBVersion.class);

    /**
     * Shared by all instances and filled on the first createRawValidator call, then reused by
     * every later call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ManagedProperty.class;
    }


    /**
     * Returns an empty namespace URI, matching the empty-namespace checks the Unmarshaller makes
     * on every element name.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }


    /**
     * Matches the element name that the Unmarshaller accepts in state 0 and closes in state 10.
     */
    public String ____jaxb_ri____getLocalName() {
        return "managed-property";
    }


    /**
     * The first call creates the list, so getters and the Unmarshaller always see a non-null list,
     * while serializeBody reads the field directly to avoid creating one.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }


    /**
     * Returns the internal list itself, so changes made by callers change what serializeBody
     * writes.
     */
    public List getContent() {
        return _getContent();
    }


    public String getId() {
        return _Id;
    }


    public void setId(String value) {
        _Id = value;
    }


    /**
     * Non-static inner class: each instance fills the fields of the enclosing ManagedPropertyImpl
     * that created it. Its states run in this order: 0 waits for the start tag, 1 handles the
     * identifier attribute, 2 and 3 are inside that attribute, 4 to 9 cover the child elements, 10
     * waits for the end tag and 11 hands control back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }


        /**
         * Lets a caller resume the machine at a given state instead of 0; the this(context) call
         * runs first, then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }


        /**
         * Reports the enclosing binding object as the one being filled.
         */
        public Object owner() {
            return ManagedPropertyImpl.this;
        }


        /**
         * Each case either consumes the event and returns, or changes state and uses continue to
         * run the same event again in the new state. An event no case accepts is passed to the
         * superclass.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop exists only so that continue can re-dispatch one event through several
            // optional states; for example, a property-name start tag seen in state 4 passes
            // through states 5, 6 and 7 in one call.
            while (true) {
                switch (state) {
                    // Names are compared with ==, so a match needs the very same String instance
                    // as the literal, not just equal text.
                    case  0 :
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            // Pushes the element's attributes so that state 1 can look them up and
                            // consume them, and state 10 pops them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // If the attribute is present, its value is consumed from the pushed
                    // attributes and stored as _Id before the machine moves to state 4. If it is
                    // absent, the machine moves to state 4 directly.
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                String visibleValue = context.eatAttribute(idx);
                                state = 4;
                                eatText1(visibleValue);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // Optional description elements. Each child is created by
                    // spawnChildFromEnterElement, and the number passed (5 here) is the state this
                    // handler is in when the next event arrives.
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        continue;
                    // Also accepts description, so any number of description elements can follow
                    // one another before the optional display-name.
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        continue;
                    // Accepts further display-name elements or starts the optional icon run;
                    // anything else falls through to state 7.
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        continue;
                    // Unlike states 4 to 6 and 8, there is no fallback here: when the element is
                    // neither icon nor property-name, it goes to the superclass. This makes
                    // property-name required.
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getContent().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyNameImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // property-class is optional; without it the same event is retried in state 9.
                    case 8:
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            _getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.PropertyClassImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 9;
                        continue;
                    // Exactly one of map-entries, null-value, value or list-entries is accepted,
                    // and each leads to state 10. Any other element, or leaving the element while
                    // in state 9, goes to the superclass.
                    case  9 :
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntriesImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.NullValueImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ValueImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ListEntriesImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // Once the element is closed, a further start tag belongs to the parent, which
                    // is given control along with the event.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                // Reached only through break, when no case accepted the start tag in the current
                // state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores what addToIdTable returns, not the raw text. A conversion failure goes to
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


        /**
         * An end tag in states 1, 4, 5, 6 or 8 skips the optional parts still ahead and retries.
         * States 7 and 9 have no case, so an element that ends before its required children
         * reaches the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                String visibleValue = context.eatAttribute(idx);
                                state = 4;
                                eatText1(visibleValue);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    // Closes the element only after one of the value children has moved the
                    // machine here; the attributes pushed in state 0 are popped to keep the
                    // context's attribute stack balanced.
                    case  10 :
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }


        /**
         * The attribute event is matched in state 1 to move into state 2; the optional states are
         * skipped as in enterElement, and every other state goes straight to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }


        /**
         * State 3 is the end of the identifier attribute after its text was read in state 2, and
         * it resumes the element at state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int idx = context.getAttribute("", "");
                            if (idx>= 0) {
                                String visibleValue = context.eatAttribute(idx);
                                state = 4;
                                eatText1(visibleValue);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }


        /**
         * Text in state 2 is the identifier attribute's value. In states 0, 3, 7, 9 and 10 the
         * default case returns without using the text, and a RuntimeException thrown anywhere in
         * the loop goes to handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int idx = context.getAttribute("", "");
                                if (idx>= 0) {
                                    String visibleValue = context.eatAttribute(idx);
                                    state = 4;
                                    eatText1(visibleValue);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        // Moves to state 3 before storing the value, so leaveAttribute finds the
                        // state it expects even if eatText1 reports a conversion error.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  11 :
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }


    /**
     * Each call returns a new handler starting at state 0 and bound to this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ManagedPropertyImpl.Unmarshaller(context);
    }


    /**
     * Writes the element in three passes over the content list, because namespace declarations
     * must be complete before attributes, and attributes before body content. Each pass resets the
     * cursor to 0 and runs up to the same size.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ____cursor = 0;
        // The size is read once, so an empty or never-created list skips all three loops.
        int ____size = ((_Content == null)? 0 :_Content.size());
        context.startElement("", "managed-property");
        while (____cursor!= ____size) {
            context.childAsURIs(((JAXBObject) _Content.get(____cursor++)), "Content");
        }
        // Ends namespace declarations after every child has had a chance to declare its URIs.
        context.endNamespaceDecls();
        ____cursor = 0;
        // The identifier attribute is written only when _Id is set, and a print-conversion failure
        // is passed to Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children may add attributes to this element, so they are asked after the identifier and
        // before endAttributes closes the start tag.
        while (____cursor!= ____size) {
            context.childAsAttributes(((JAXBObject) _Content.get(____cursor++)), "Content");
        }
        context.endAttributes();
        ____cursor = 0;
        // Writes each child's element content in list order, which is the order the Unmarshaller
        // added them.
        while (____cursor!= ____size) {
            context.childAsBody(((JAXBObject) _Content.get(____cursor++)), "Content");
        }
        context.endElement();
    }


    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____cursor = 0;
        int ____size = ((_Content == null)? 0 :_Content.size());
    }


    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____cursor = 0;
        int ____size = ((_Content == null)? 0 :_Content.size());
    }


    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }


    public Class getPrimaryInterface() {
        return ManagedProperty.class;
    }


    /**
     * The grammar is deserialized only on the first call and kept in the static field; each call
     * still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

}
