/*
 * Binds a method-permission XML element to a Java object and back. The inner Unmarshaller turns
 * parser events into state changes, adding each child object to one content list and storing one
 * attribute value as the identifier. serializeBody writes that list and identifier back out
 * through an XMLSerializer. The content list is created lazily and shared by getContent, the
 * unmarshaller and the serializer. createRawValidator supplies a grammar for validation that is
 * cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.MethodPermission;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.runtime.XMLSerializer;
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

public class MethodPermissionImpl implements MethodPermission , RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Child objects in document order. Stays null until _getContent first runs, and the serializer
     * treats null as an empty list.
     */
    protected ListImpl _Content;
    /**
     * Filled by setId, or during unmarshalling with the value returned from the context's ID
     * table. It is written as an attribute only when non-null.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance. Filled on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return MethodPermission.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "method-permission";
    }

    /**
     * Creates the list on first use, so callers never see null. Each later call returns the same
     * instance.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list, not a copy, so entries a caller adds or removes are exactly what
     * serializeBody writes.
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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MethodPermissionImpl.Unmarshaller(context);
    }

    /**
     * Walks the content list three times because the serializer needs a fixed order: namespace
     * URIs first, then attributes, then body content. The identifier attribute is written between
     * the URI pass and the attribute pass. Each entry must be a JAXBObject or the cast fails.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        final int contentLength = (_Content == null)?0 :_Content.size();
        context.startElement("", "method-permission");
        int idx = 0;
        while (idx!= contentLength) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endNamespaceDecls();
        idx = 0;
        // A null identifier means no attribute is emitted at all.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID passes the identifier through the serializer's ID handling before it is
                // written. Any conversion failure is routed to Util instead of escaping.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx!= contentLength) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endAttributes();
        idx = 0;
        while (idx!= contentLength) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        final int contentLength = (_Content == null)?0 :_Content.size();
        int idx = 0;
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        final int contentLength = (_Content == null)?0 :_Content.size();
        int idx = 0;
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MethodPermission.class;
    }

    /**
     * Builds a new REDocumentDeclaration on every call over the one cached grammar, so only the
     * grammar is shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A state machine over the element's events. 0 expects the start tag, and 1 picks up the
     * identifier attribute. 4 allows an optional description, 5 needs a role-name or unchecked, 6
     * takes more role-names or the first method, and 7 takes more methods or the end tag. 8 means
     * the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets a handler be created directly in a given state instead of the one set by the public
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose content list and identifier the events fill.
         */
        public Object owner() {
            return MethodPermissionImpl.this;
        }

        /**
         * Example: for a start tag followed by a role-name and a method, state 0 becomes 1. The
         * role-name event then steps through 1, 4 and 5 in this loop before the child is spawned
         * with 6 as the next state. The method child moves the state to 7.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            attIdx = -1;
            // states that only consume the id attribute re-dispatch the event
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference, so matching relies on the parser
                        // passing interned strings.
                        if ((("method-permission" == ___local)&&("" == ___uri))) {
                            // Keeps the start tag's attributes available so that state 1 can look
                            // up the identifier attribute in them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  8 :
                        // Once the element is closed, any further event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            // role-name and unchecked both lead to state 6, which still requires a
                            // method before the element can close.
                            _getContent().add(((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("unchecked" == ___local)&&("" == ___uri))) {
                            _getContent().add(((UncheckedImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UncheckedImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // If no attribute was found, the state still moves on, so the identifier
                    // attribute is optional. The same event is then re-examined in state 4.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6 :
                        if ((("role-name" == ___local)&&("" == ___uri))) {
                            _getContent().add(((RoleNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RoleNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("method" == ___local)&&("" == ___uri))) {
                            _getContent().add(((MethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        if ((("method" == ___local)&&("" == ___uri))) {
                            _getContent().add(((MethodImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.MethodImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  4 :
                        // description is optional: any other element falls through to state 5 and
                        // is tried again there.
                        if ((("description" == ___local)&&("" == ___uri))) {
                            _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                }
                // No state accepted the element, so it goes to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Registers the value in the context's ID table and keeps the returned string. Failures
         * are reported through handleParseConversionException, and _Id is left unchanged.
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
         * Only state 7 accepts the end tag, so a method-permission without at least one method
         * element is rejected by the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attIdx = -1;
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  7 :
                        if ((("method-permission" == ___local)&&("" == ___uri))) {
                            // Balances the pushAttributes done when the start tag was accepted.
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * A second route for the identifier: attribute start (1 to 2), its text (2 to 3), then
         * attribute end (3 to 4). Any other attribute skips ahead through states 4 and 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Closes the attribute route begun in enterAttribute. From state 1, the pushed attributes
         * are checked first, as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            attIdx = -1;
            while (true) {
                switch (state) {
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text arriving in states 0, 5, 6 or 7 is dropped without error. Only state 2 treats text
         * as the identifier value.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                attIdx = -1;
                while (true) {
                    switch (state) {
                        case  8 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String attributeValue = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(attributeValue);
                            } else {
                                state = 4;
                            }
                            continue;
                        case  4 :
                            state = 5;
                            continue;
                    }
                    return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures while processing text are reported together with the offending
                // text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
