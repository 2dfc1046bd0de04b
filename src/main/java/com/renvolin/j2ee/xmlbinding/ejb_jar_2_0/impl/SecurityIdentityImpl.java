/*
 * Binds a security-identity XML element to a Java object: an optional identifier string plus a
 * content list that holds child element objects in document order. The nested Unmarshaller turns
 * SAX events into that state through numbered states. It reads the identifier attribute, then an
 * optional description child, then one use-caller-identity or run-as child, and adds each spawned
 * child object to the content list. serializeBody writes the same list back out in three passes
 * (namespace URIs, attributes, body) between startElement and endElement. createRawValidator
 * builds a validator from a schema fragment held in a static field shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity;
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

public class SecurityIdentityImpl implements com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Child objects in document order; null until _getContent first runs, which happens on any
     * getContent call or when the unmarshaller adds a child.
     */
    protected ListImpl _Content;
    /**
     * Identifier value, set through setId or, during unmarshalling, by eatText1 after the value is
     * registered in the context's id table.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (SecurityIdentity.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Matches the local name the Unmarshaller checks in states 0 and 6.
     */
    public String ____jaxb_ri____getLocalName() {
        return "security-identity";
    }

    /**
     * Creates the backing list on the first call and returns that same instance afterwards, so
     * getContent callers and the unmarshaller all work on one list.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live field instance, so items added through it are the ones serializeBody later
     * writes.
     */
    public List getContent() {
        return ((List) _getContent());
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, which its owner() hands back.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityIdentityImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the order the serializer needs: start tag, child namespace URIs, end of
     * namespace declarations, the identifier attribute, child attributes, end of attributes, child
     * bodies, end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is 0 when the list was never created; each pass below stops once its index reaches
        // len.
        int len = (_Content == null)?0 :_Content.size();
        context.startElement("", "security-identity");
        int idxElem = idx;
        // The first item is read unconditionally and the loop adds at most one more. With len = 2:
        // get(0), then k = 1 and index 1 != 2 so get(1), then k = 0 ends the loop, so at most two
        // items are written per pass.
        context.childAsURIs(((JAXBObject)(_Content.get(idxElem++))), "Content");
        for (int k = 1; (k >0)&&(idxElem!= len); k--) {
            context.childAsURIs(((JAXBObject)(_Content.get(idxElem++))), "Content");
        }
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        int idxAttr = idx;
        // Written only when set; a conversion failure is handed to
        // Util.handlePrintConversionException, after which endAttribute still runs if that call
        // returns.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass restarts at index 0 so each child can contribute its attributes to this
        // element's start tag.
        context.childAsAttributes(((JAXBObject)(_Content.get(idxAttr++))), "Content");
        for (int k = 1; (k >0)&&(idxAttr!= len); k--) {
            context.childAsAttributes(((JAXBObject)(_Content.get(idxAttr++))), "Content");
        }
        context.endAttributes();
        // Third pass also restarts at 0 and writes each child as nested content.
        context.childAsBody(((JAXBObject)(_Content.get(idx++))), "Content");
        for (int k = 1; (k >0)&&(idx!= len); k--) {
            context.childAsBody(((JAXBObject)(_Content.get(idx++))), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Content == null)?0 :_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_Content == null)?0 :_Content.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (SecurityIdentity.class);
    }

    /**
     * The schema fragment is deserialized on the first call only and kept in the static field;
     * each call still returns a new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that unmarshals a security-identity element from SAX events
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume at a given state; the state is assigned after the base constructor
         * has run.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityIdentityImpl.this;
        }

        /**
         * States: 0 expects the security-identity start tag, 1 looks for the identifier attribute,
         * 4 allows an optional description, 5 requires use-caller-identity or run-as, 6 waits for
         * the closing tag, 7 hands events back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            // The element's attributes were pushed in state 0. Consuming the
                            // matching one here keeps it from being seen again; continue then
                            // re-dispatches the same event in state 4.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  7 :
                        {
                            // The element is complete, so the event belongs to the parent handler.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                    case  0 :
                        {
                            // == compares references, so a match needs the very String instances
                            // the literals are.
                            if (("security-identity" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return;
                            }
                            break;
                        }
                    case  4 :
                        {
                            // The spawned child is added to the content list and passes 5 as the
                            // state to continue in.
                            if (("description" == ___local)&&("" == ___uri)) {
                                _getContent().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                            // No description here, so move on and re-check the same event against
                            // state 5.
                            state = 5;
                            continue;
                        }
                    case  5 :
                        {
                            // Only one of these two children is accepted; either one leads to
                            // state 6, where only the closing tag is taken.
                            if (("use-caller-identity" == ___local)&&("" == ___uri)) {
                                _getContent().add(((UseCallerIdentityImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.UseCallerIdentityImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                            if (("run-as" == ___local)&&("" == ___uri)) {
                                _getContent().add(((RunAsImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl.RunAsImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                            break;
                        }
                }
                // Events that no state accepts go to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }


        /**
         * addToIdTable registers the value, and its result, cast to String, becomes _Id;
         * conversion exceptions go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                SecurityIdentityImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag in state 4 moves to 5, which has no case here, so a closing tag reached
         * before a use-caller-identity or run-as child is passed to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  7 :
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;
                        }
                    case  6 :
                        {
                            if (("security-identity" == ___local)&&("" == ___uri)) {
                                // Pairs with the pushAttributes call made in state 0.
                                context.popAttributes();
                                state = 7;
                                return;
                            }
                            break;
                        }
                    case  4 :
                        {
                            state = 5;
                            continue;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1, a matching attribute moves to state 2 to await its text; any other attribute
         * skips the identifier and re-dispatches in state 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            if (("" == ___local)&&("" == ___uri)) {
                                state = 2;
                                return;
                            }
                            state = 4;
                            continue;
                        }
                    case  7 :
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;
                        }
                    case  4 :
                        {
                            state = 5;
                            continue;
                        }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * State 3 is reached after the identifier text was read; the attribute's end returns the
         * machine to state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  7 :
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                    case  4 :
                        {
                            state = 5;
                            continue;
                        }
                    case  3 :
                        {
                            if (("" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return;
                            }
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the identifier value. Text in states with no case here is not passed
         * to the superclass and is dropped; runtime exceptions go to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  7 :
                            {
                                revertToParentFromText(value);
                                return;
                            }
                        case  2 :
                            {
                                // Move to state 3 before parsing so that leaveAttribute finds the
                                // expected state.
                                state = 3;
                                eatText1(value);
                                return;
                            }
                        case  4 :
                            {
                                state = 5;
                                continue;
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Filled once by createRawValidator and shared by every instance of this class.
     */
    private static Grammar schemaFragment;
}
