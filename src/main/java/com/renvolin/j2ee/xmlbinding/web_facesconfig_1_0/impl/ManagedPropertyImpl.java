/*
 * Binds a managed-property XML element to a Java object and back. Child elements are kept in
 * document order in one lazily created content list, and the optional ID attribute is kept in a
 * string field. The nested Unmarshaller is a state machine driven by SAX-style callbacks. Each
 * callback switches on the current state and either consumes the event or advances past an
 * optional part and re-dispatches the same event. It spawns child handlers and appends their
 * objects to the content list, which serializeBody walks three times to emit namespace URIs,
 * attributes and element bodies in that order.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedProperty;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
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
 * Holds the parsed state of one managed-property element; the same instance is both the data
 * object and, through createUnmarshaller, the owner that its Unmarshaller fills in.
 */
public class ManagedPropertyImpl
    implements ManagedProperty, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Child objects in document order: descriptions, display names, icons, the property name and
     * class, and the value form. It is null until first accessed through _getContent.
     * serializeBody treats null as empty and casts every entry to JAXBObject, so a non-JAXBObject
     * entry throws ClassCastException there.
     */
    protected ListImpl _Content;
    /**
     * Value returned by the unmarshalling context's ID table for the ID attribute; null when the
     * attribute was absent, in which case serializeBody writes no attribute.
     */
    protected String _Id;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ManagedProperty.class;
    }
    /**
     * The element's local name and empty namespace URI; this is the same pair that enterElement
     * and leaveElement test for the opening and closing tags.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    public String ____jaxb_ri____getLocalName() {
        return "managed-property";
    }
    public final static Class version = JAXBVersion.class;
    /**
     * Creates the backing list on first use, so an object that is never read or filled carries no
     * list; every later call returns that same instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list held in _Content, so anything added through it is exactly what
     * serializeBody later writes.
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
     * Each call returns a new handler whose owner is this instance, so unmarshalling fills this
     * object rather than creating another one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ManagedPropertyImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx seeds three separate cursors; each pass restarts from it, so every child is visited
        // once per pass.
        int idx = 0;
        int len;
        if (_Content == null) {
            len = 0;
        } else {
            len = _Content.size();
        }
        {
            // Namespace URIs of every child are gathered before endNamespaceDecls, so all
            // declarations are known before any attribute is written.
            context.startElement("", "managed-property");
            int bodyIdx = idx;
            while (bodyIdx!= len) {
                context.childAsURIs(((JAXBObject) _Content.get(bodyIdx++)), "Content");
            }
            context.endNamespaceDecls();
            int attrIdx = idx;
            // The ID is written only when set and is first passed through onID. A failure there
            // goes to Util.handlePrintConversionException instead of propagating directly, and
            // endAttribute still closes the attribute afterwards.
            if (_Id!= null) {
                context.startAttribute("", "");
                try {
                    context.text(context.onID(this, _Id), "");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endAttribute();
            }
            // Children may add attributes of their own; they are asked after the ID so that all
            // attributes come before endAttributes.
            while (attrIdx!= len) {
                context.childAsAttributes(((JAXBObject) _Content.get(attrIdx++)), "Content");
            }
            context.endAttributes();
            // Last come the children's element contents in list order; for example, a list of
            // [description, property-name, value] writes those three children in that order.
            while (idx!= len) {
                context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len;
        if (_Content == null) {
            len = 0;
        } else {
            len = _Content.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len;
        if (_Content == null) {
            len = 0;
        } else {
            len = _Content.size();
        }
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ManagedProperty.class;
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on the first call and cached in a static field, so all instances
     * share it; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals a managed-property element and its children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Sets the state after the plain constructor has run, so the caller's startState replaces
         * whatever that constructor left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing ManagedPropertyImpl, the object that every content add and _Id
         * assignment in this handler writes to.
         */
        public Object owner() {
            return ManagedPropertyImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // States: 0 waits for the opening tag, 1 reads the ID attribute, and 4 to 7 accept
            // repeated description, display-name and icon elements. State 7 also takes the
            // required property-name, 8 the optional property-class, and 9 one of map-entries,
            // null-value, value or list-entries. State 10 waits for the closing tag, and 11 hands
            // control back to the parent. A continue re-runs the switch for the same event after
            // advancing.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, by reference, so they match only when the
                        // caller passes the same String instances as these literals, as with
                        // interned names. Attributes are pushed here so that state 1 can look up
                        // the ID.
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Any event that arrives in state 1 first takes the ID attribute from the
                        // pushed set, if it is present, and stores it through eatText1, then
                        // reprocesses the event from state 4. Example: a property-name start tag
                        // arriving here eats the ID, and the loop passes through 4, 5 and 6 to 7,
                        // where property-name is spawned.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue outer;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The numeric argument is the state resumed once the spawned child
                            // finishes; resuming in 5, which also accepts description, lets
                            // several descriptions follow one another.
                            ManagedPropertyImpl.this._getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // property-name is required: any other element in state 7 leaves the
                        // switch and goes to the base class instead of advancing.
                        if (("property-name" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((PropertyNameImpl) spawnChildFromEnterElement((PropertyNameImpl.class), 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  8 :
                        if (("property-class" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((PropertyClassImpl) spawnChildFromEnterElement((PropertyClassImpl.class), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  9 :
                        // Exactly one value form is accepted. Each resumes in state 10, which has
                        // no case here, so a second value element goes to the base class.
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((MapEntriesImpl) spawnChildFromEnterElement((MapEntriesImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((NullValueImpl) spawnChildFromEnterElement((NullValueImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((ValueImpl) spawnChildFromEnterElement((ValueImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            ManagedPropertyImpl.this._getContent().add(((ListEntriesImpl) spawnChildFromEnterElement((ListEntriesImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  11 :
                        // Once the element is closed, any further event belongs to the parent, so
                        // control is handed back together with that event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and stores what it returns. If that
         * throws, the exception goes to handleParseConversionException and _Id keeps its previous
         * value.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                ManagedPropertyImpl.this._Id = context.addToIdTable(value);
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
                // An end tag can arrive while optional parts are still pending; states 4, 5, 6 and
                // 8 advance until a state handles it. States 7 and 9 have no case, so an end tag
                // there, before property-name or a value form, reaches the base class.
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  10 :
                        // Only in state 10, after the value form, does the closing tag complete
                        // the element; popping the attributes balances the push made in state 0.
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                // When attributes arrive as separate events, a matching one in state 1 moves to 2
                // so the following text becomes the ID. Any other attribute skips the ID and is
                // retried from state 4.
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue outer;
                    case  3 :
                        // State 3 is reached only after the ID text was taken. Its end moves to
                        // state 4, joining the path taken when the ID came from the pushed
                        // attributes.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  8 :
                        state = 9;
                        continue outer;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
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
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                            } else {
                                state = 4;
                            }
                            continue outer;
                        case  2 :
                            // In state 2 the text is the ID attribute's value, so it is stored and
                            // the machine waits in state 3 for the attribute to end.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  8 :
                            state = 9;
                            continue outer;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any state without a case, including 7, 9 and 10, is dropped here
                    // instead of being passed to the base class.
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures anywhere in this dispatch are handed to
                // handleUnexpectedTextException together with the text instead of escaping the
                // callback.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
