/*
 * Binds the list-entries element to an object holding an ordered content list and an optional id
 * string. While reading, the inner Unmarshaller runs a state machine driven by SAX element,
 * attribute and text events. It first consumes the id attribute, then accepts at most one
 * value-class child, then any number of null-value or value children, appending each child object
 * to the content list in arrival order. Writing goes through serializeBody, which makes three
 * passes over that same list for namespace URIs, attributes and body. The id goes into the
 * context's id table on reading and through onID on writing.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ListEntries;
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

public class ListEntriesImpl implements ListEntries, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stays null until _getContent first runs; serializeBody treats null as zero children. Holds
     * ValueClassImpl, NullValueImpl and ValueImpl objects in document order.
     */
    protected ListImpl _Content;
    /**
     * Filled from the id attribute during unmarshalling and written back as that attribute only
     * when non-null.
     */
    protected String _Id;

    public static final Class version = (JAXBVersion.class);

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ListEntries.class);
    }

    /** Get the namespace URI of this element */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /** Get the local name of this element */
    public String ____jaxb_ri____getLocalName() {
        return "list-entries";
    }

    /**
       * Gets the 'content' property ( content ).
       * <p>
       * <p>
        * @return
        * returns an implementation of <code>java.util.List</code> which will 
       *     be live and you can operate on by using a modify method.
       */
    protected ListImpl _getContent() {
        // Lazy creation means getContent never returns null, and the unmarshaller's add calls go
        // into the same list callers see.
        if (_Content == null) {
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return this._getContent();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /* unmarshalling mechanism */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ListEntriesImpl.Unmarshaller(context);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume at a chosen state instead of the one the public constructor leaves
         * in place.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }


        /**
         * Returns the enclosing object, so the parsed data lands in the ListEntriesImpl that
         * created this handler.
         */
        public Object owner() {
            return ListEntriesImpl.this;
        }


        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int attIdx;
// The labeled loop lets a case change state and re-dispatch the same event with continue root,
// skipping optional parts until some state consumes it. For example, a value start tag in state 1
// with no id goes to 4, is not value-class so goes to 5, then matches value and spawns a child.
root:
            do {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so a match needs the incoming name to
                        // be the very instance of the literal. Attributes are pushed here so state
                        // 1 can take the id from them.
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1 :
                        // Looks up the id attribute among the attributes pushed in state 0; once
                        // taken, its value is stored and the machine moves on to the children.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue root;
                        } else {
                            state = 4;
                            continue root;
                        }
                    case  4 :
                        if (("value-class" == ___local)&&("" == ___uri)) {
                            // The child handles its own events; 5 is the state this handler
                            // resumes in after the child ends, so a second value-class is not
                            // accepted.
                            _getContent().add(((ValueClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueClassImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        continue root;
                    case  5 :
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NullValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        continue root;
                    case  6 :
                        if (("null-value" == ___local)&&("" == ___uri)) {
                            // Returning to state 6 lets null-value and value children repeat any
                            // number of times and in any mix.
                            _getContent().add(((NullValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.NullValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("value" == ___local)&&("" == ___uri)) {
                            _getContent().add(((ValueImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ValueImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Anything not allowed in state 6 goes to the superclass handler.
                        break;
                    case  7 :
                        // State 7 means list-entries has closed, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }


        private void eatText1(final String value)
            throws SAXException {
            try {
                // addToIdTable registers the value and returns the string kept in _Id. A
                // conversion failure goes to handleParseConversionException instead of escaping.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }


        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
root:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue root;
                        } else {
                            state = 4;
                            continue root;
                        }
                    case  4 :
                        // An end tag seen in state 4 or 5 means the optional parts were absent, so
                        // the machine skips ahead to state 6.
                        state = 5;
                        continue root;
                    case  5 :
                        state = 6;
                        continue root;
                    case  6 :
                        // Only the matching end tag in state 6 pops the attributes pushed in state
                        // 0, which keeps push and pop paired. It then marks the element done with
                        // state 7.
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }


        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            do {
                switch (state) {
                    case  1 :
                        // State 2 waits for the attribute's text; any other attribute name drops
                        // through the optional states to the superclass.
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
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }


        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
root:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value$ = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value$);
                            continue root;
                        } else {
                            state = 4;
                            continue root;
                        }
                    case  3 :
                        // State 3 is reached after the id text is stored; closing the attribute
                        // moves on to the children in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue root;
                    case  5 :
                        state = 6;
                        continue root;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }


        public void handleText(final String value)
            throws SAXException {
            try {
                int attIdx;
root:
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value$ = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value$);
                                continue root;
                            } else {
                                state = 4;
                                continue root;
                            }
                        case  2 :
                            // Trace for an id given as attribute events: enterAttribute moves 1 to
                            // 2, this text moves 2 to 3 and stores the id, and leaveAttribute
                            // moves 3 to 4.
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            continue root;
                        case  5 :
                            state = 6;
                            continue root;
                        case  7 :
                            revertToParentFromText(value);
                            return;
                    }
                    // Text in states 0, 3 and 6 falls out of the loop and is dropped without any
                    // error.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures anywhere in the text handling are passed on together with the
                // text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }


    }

    public void serializeBody(XMLSerializer context)
        throws SAXException {
        // aidx and eidx both start at 0, so each pass walks the whole content list, using idx for
        // the first two passes and eidx for the body.
        int aidx = 0;
        int eidx = 0;
        // A content list that was never created counts as empty, so reading never forces one into
        // being.
        int len = ((_Content == null)? 0 :_Content.size());
        int idx;
        JAXBObject co = null;
        context.startElement("", "list-entries");
        idx = eidx;
        while (idx!= len) {
            // Every content entry is cast to JAXBObject, so the list must hold only such objects
            // or this throws ClassCastException.
            co = ((JAXBObject) _Content.get(idx++));
            context.childAsURIs(co, "Content");
        }
        // Namespace declarations must close after every child's URIs are gathered and before any
        // attribute is written.
        context.endNamespaceDecls();
        idx = aidx;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the id to the serializer, which may check or record it before it is
                // written as attribute text.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // idx was reset from aidx, so this second pass again covers every child, now for
        // attributes.
        while (idx!= len) {
            co = ((JAXBObject) _Content.get(idx++));
            context.childAsAttributes(co, "Content");
        }
        // Closing the attributes ends the start tag, which must happen before any child body is
        // written.
        context.endAttributes();
        while (eidx!= len) {
            co = ((JAXBObject) _Content.get(eidx++));
            context.childAsBody(co, "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing to context; this element's attributes and namespace URIs are written inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
        int idx = 0;
        int len = ((_Content == null)? 0 :_Content.size());
    }

    /**
     * Returns the same _Id as getId.
     */
    public String ____jaxb____getId() {
        return (_Id);
    }

    public Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ListEntries.class;
    }

    /** Returns a Validator object, which only validates whether this object
* is valid or not.
*/
    public DocumentDeclaration createRawValidator() {
        // The grammar is built only once and kept in a static field for all instances. Each call
        // still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "");
        }
        return new REDocumentDeclaration(
        schemaFragment);
    }

    /**
     * Shared by every instance and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;

}
