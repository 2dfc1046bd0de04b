/*
 * Binds a welcome-file-list XML element to an object that holds a list of welcome-file children
 * and an optional identifier. The inner Unmarshaller is a state machine driven by SAX-style enter,
 * leave and text callbacks. It matches the opening element, stores the identifier attribute in _Id
 * through the context, appends each child built by spawnChildFromEnterElement to the lazily
 * created list, and hands control back to the parent once the closing tag is seen. serializeBody
 * writes the element back out in the order the XMLSerializer needs: the children's namespace URIs
 * first, then attributes, then the child bodies.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFileList;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class WelcomeFileListImpl implements WelcomeFileList, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stays null until _getWelcomeFile is first called; the serialize methods read the field
     * directly and treat null as an empty list, so serializing never allocates it.
     */
    protected ListImpl _WelcomeFile;
    /**
     * Set either through setId or during unmarshalling by eatText1, and written back as an
     * attribute only when non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Static, so one grammar is shared by all instances; it stays null until the first
     * createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (WelcomeFileList.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "welcome-file-list";
    }

    /**
     * Creating the list on first use means getWelcomeFile never returns null and every call
     * returns the same live list, so callers' additions change this object directly.
     */
    protected ListImpl _getWelcomeFile() {
        if (_WelcomeFile == null) {
            _WelcomeFile = new ListImpl(new ArrayList());
        }
        return _WelcomeFile;
    }

    public java.util.List getWelcomeFile() {
        return _getWelcomeFile();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new WelcomeFileListImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Three passes walk the same children with separate counters, each running from 0 up to
        // len1. Namespace declarations must all precede endNamespaceDecls and attributes must
        // precede endAttributes, with bodies last, so merging the loops would emit events out of
        // order.
        int idx1 = 0;
        int len1 = 0;
        if (_WelcomeFile == null) {
            len1 = 0;
        } else {
            len1 = _WelcomeFile.size();
        }
        context.startElement("", "welcome-file-list");
        int idx_0 = idx1;
        while (idx_0 != len1) {
            context.childAsURIs(((JAXBObject) _WelcomeFile.get(idx_0++)), "WelcomeFile");
        }
        context.endNamespaceDecls();
        int idx_2 = idx1;
        // onID hands this object and the value to the serializer and returns the text to write. A
        // conversion failure goes to Util.handlePrintConversionException instead of propagating,
        // and endAttribute still runs afterwards.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_2 != len1) {
            context.childAsAttributes(((JAXBObject) _WelcomeFile.get(idx_2++)), "WelcomeFile");
        }
        context.endAttributes();
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _WelcomeFile.get(idx1++)), "WelcomeFile");
        }
        context.endElement();
    }

    /**
     * Writes nothing; this element's own attribute is emitted inside serializeBody, between
     * endNamespaceDecls and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        int len1 = 0;
        if (_WelcomeFile == null) {
            len1 = 0;
        } else {
            len1 = _WelcomeFile.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx1 = 0;
        int len1 = 0;
        if (_WelcomeFile == null) {
            len1 = 0;
        } else {
            len1 = _WelcomeFile.size();
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (WelcomeFileList.class);
    }

    /**
     * Only the first call deserializes the grammar into the static field. Every call wraps that
     * shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 is before the start tag, 1 has attributes pending, 2 is inside the identifier
     * attribute awaiting its text, 3 has that text consumed, 4 expects the first welcome-file, 5
     * follows at least one child, and 6 means the element is closed. Any event that is not matched
     * in the current state goes to the superclass handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * this(context) runs first, so the assignment overrides whatever state the base
         * constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (WelcomeFileListImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            String v;
            // The loop lets a case change state and re-dispatch the same event with continue; a
            // break out of the switch also leaves the loop and falls through to the superclass.
            while (true) {
                switch (state) {
                    case  0:
                        // The == comparisons match only when the context supplies the same
                        // interned string instances as these literals; equal strings from other
                        // instances would not match.
                        if (("welcome-file-list" == ___local)
                                && ("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // In state 1 every callback first checks the pushed attributes, and
                        // eatAttribute consumes a match so it is not reported again. Example: the
                        // first child's enterElement arrives in state 1, the attribute value is
                        // stored, then the loop reruns in state 4 and spawns the child.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("welcome-file" == ___local)
                                && ("" == ___uri)) {
                            // The child's own unmarshaller takes over the following events; when
                            // it finishes, this handler resumes in state 5.
                            WelcomeFileListImpl.this._getWelcomeFile().add(((WelcomeFileImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.WelcomeFileImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  5:
                        // State 5 accepts any number of further children, each returning to state
                        // 5 again.
                        if (("welcome-file" == ___local)
                                && ("" == ___uri)) {
                            WelcomeFileListImpl.this._getWelcomeFile().add(((WelcomeFileImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.WelcomeFileImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  6:
                        // The element is already closed, so this event belongs to the parent and
                        // is forwarded there.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // Stores the string returned by the context's addToIdTable rather than the raw
                // value; an exception is routed to handleParseConversionException instead of
                // escaping.
                WelcomeFileListImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5:
                        // In state 5 only the closing welcome-file-list is accepted, and
                        // popAttributes balances the pushAttributes from state 0. A close arriving
                        // in state 4, with no children, is not matched here and goes to
                        // super.leaveElement.
                        if (("welcome-file-list" == ___local)
                                && ("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        // A matching attribute in state 1 moves to 2 and waits for its text; any
                        // other attribute moves to 4 and is re-dispatched there, so the identifier
                        // stays unset.
                        if (("" == ___local)
                                && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3:
                        // Ends the attribute-event path from states 2 and 3, moving on to expect
                        // children.
                        if (("" == ___local)
                                && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            // State 2 means the text is the attribute value. The state becomes 3
                            // before eatText1 runs, so it has already advanced even if the
                            // conversion handler throws.
                            state = 3;
                            eatText1(value);
                            return;
                        case  6:
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while handling text is reported together with the
                // offending text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
