/*
 * Binds one error-page element (empty namespace) to an object holding an ordered content list of
 * child element objects and an optional id string. Serializing walks the first two content entries
 * three times, for namespace URIs, for attributes and for bodies, and writes the id attribute
 * between the first two passes. The inner Unmarshaller is a state machine fed by element,
 * attribute and text events. It fills the content list with either an error-code or an
 * exception-type child, then a location child, and finally returns control to the parent handler.
 * The validation grammar is built on first use and cached in a static field shared by all
 * instances.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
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
 * Implements the public binding interface together with the runtime interfaces used for
 * unmarshalling, serialization, ID tracking and validation.
 */
public class ErrorPageImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.ErrorPage, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Created lazily by _getContent. Unmarshalling appends an error-code or exception-type object
     * and then a location object, and serializeBody reads entries 0 and 1 in that order.
     */
    protected ListImpl _Content;
    /**
     * Filled by setId or by eatText1 during unmarshalling. When it is null, serializeBody writes
     * no attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Shared by every instance and deserialized only when createRawValidator first finds it null.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.ErrorPage.class);
    }

    /**
     * Together with the local name below, this gives the element identity that the Unmarshaller
     * checks before accepting a start or end tag.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "error-page";
    }

    /**
     * Creates the backing list only on first access. The wrapper is kept in the field, so later
     * calls return the same ListImpl.
     */
    protected ListImpl _getContent() {
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the stored list itself, so anything added through it changes what serializeBody
     * writes.
     */
    public List getContent() {
        return this._getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String }
     *     
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, which writes _Content and _Id
     * directly.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ErrorPageImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx, idx_0 and idx_2 are separate cursors that each start at 0, so all three passes
        // visit the same two entries.
        int idx = 0;
        int len = (this._Content == null)?0 :this._Content.size();
        context.startElement("", "error-page");
        int idx_0 = idx;
        // First pass: both children report their namespace URIs before endNamespaceDecls closes
        // namespace declarations.
        context.childAsURIs(((JAXBObject) this._Content.get(idx_0++)), "Content");
        context.childAsURIs(((JAXBObject) this._Content.get(idx_0++)), "Content");
        context.endNamespaceDecls();
        int idx_2 = idx;
        // The id is written only when it is non-null. It goes through context.onID so the
        // serializer can record it, and conversion failures are passed to
        // Util.handlePrintConversionException.
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, ((java.lang.String) this._Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: the children's attributes, then endAttributes finishes the start tag.
        context.childAsAttributes(((JAXBObject) this._Content.get(idx_2++)), "Content");
        context.childAsAttributes(((JAXBObject) this._Content.get(idx_2++)), "Content");
        context.endAttributes();
        // Third pass: the child bodies in list order. For example, content of [ErrorCodeImpl,
        // LocationImpl] yields an error-code child followed by a location child.
        context.childAsBody(((JAXBObject) this._Content.get(idx ++)), "Content");
        context.childAsBody(((JAXBObject) this._Content.get(idx ++)), "Content");
        context.endElement();
    }

    /**
     * Works out a cursor and size but writes nothing. This element's attribute output is produced
     * inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Content == null)?0 :this._Content.size();
    }

    /**
     * Also writes nothing. Namespace output for the children comes from the first pass in
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (this._Content == null)?0 :this._Content.size();
    }

    /**
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return this._Id;
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.ErrorPage.class);
    }

    /**
     * Each call wraps the shared cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses state 0 for the start tag, 1 to read the attribute, 2 and 3 inside that attribute, 4
     * for the first child, 5 for location, 6 for the end tag and 7 once the element is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Hands the context and a state string to the superclass unchanged.
            super(context, "--------");
        }

        /**
         * Allows a handler to start in a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that this handler fills.
         */
        public Object owner() {
            return ErrorPageImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop lets a case change state and continue, which re-dispatches the same event
            // under the new state.
            while (true) {
                switch (state) {
                    case  0:
                        if (("error-page" == ___local)&&("" == ___uri)) {
                            // The attributes pushed here are popped in leaveElement when state 6
                            // sees the matching end tag.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // The attribute is looked up on the first event after the start tag.
                        // eatAttribute consumes it before moving to state 4, and continue then
                        // handles the child tag in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        // Only state 4 accepts either child. The spawned child object is appended
                        // to content, and 5 is passed along, which is the state where location is
                        // accepted.
                        if (("error-code" == ___local)&&("" == ___uri)) {
                            ErrorPageImpl.this._getContent().add(((ErrorCodeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ErrorCodeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("exception-type" == ___local)&&("" == ___uri)) {
                            ErrorPageImpl.this._getContent().add(((ExceptionTypeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ExceptionTypeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5:
                        if (("location" == ___local)&&("" == ___uri)) {
                            // After location is added, 6 is passed along, and state 6 only accepts
                            // the closing error-page tag.
                            ErrorPageImpl.this._getContent().add(((LocationImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.LocationImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7:
                        // In state 7 the element is complete, so the event goes back to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Any tag that no case accepts is passed to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // Registers the value through context.addToIdTable and stores the returned string
                // as the id. Conversion errors go to handleParseConversionException.
                ErrorPageImpl.this._Id = ((java.lang.String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        // An element end can arrive while still in state 1, so the attribute check
                        // runs here as well before re-dispatching in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  6:
                        if (("error-page" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from state 0. State 7 then passes later
                            // events to the parent.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        // The matching attribute moves to state 2, where handleText takes its
                        // value. Any other attribute moves to state 4 and is re-dispatched,
                        // reaching the superclass handler.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7:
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
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  3:
                        // Closing the matched attribute returns to state 4, ready for the first
                        // child element.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                            } else {
                                state = 4;
                            }
                            continue;
                        // Text in state 2 is the attribute value. It is stored through eatText1,
                        // and state 3 then waits for the attribute end.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  7:
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in any other state is dropped without error.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions from any case are passed to handleUnexpectedTextException
                // along with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
