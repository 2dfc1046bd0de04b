/*
 * Binds the field-group element to Java: a single content list holds the group-name child followed
 * by any cmp-field and cmr-field children in document order. The nested Unmarshaller is a small
 * state machine fed by SAX-style events; it appends each spawned child object to that list and
 * returns control to its parent once the closing tag is seen. serializeBody writes the same list
 * back out in three passes over it. createRawValidator supplies a schema-fragment verifier for
 * validation.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldGroup;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldGroupImpl implements FieldGroup, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getContent is first called, so serialization code must tolerate null
     * rather than call size on it.
     */
    protected ListImpl _Content;
    public final static Class version = (JAXBVersion.class);

    /**
     * Static, so the deserialized grammar is built on the first createRawValidator call and then
     * reused by every instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (FieldGroup.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "field-group";
    }

    /**
     * Lazily creates the backing list, so getContent and the unmarshaller never see null;
     * unmarshalled children are appended through this same list.
     */
    protected ListImpl _getContent() {
        if (_Content == null) { 
            _Content = new ListImpl(new ArrayList());
        }
        return _Content;
    }

    public List getContent() {
        return this._getContent();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FieldGroupImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs namespace declarations, then attributes, then body content, so the list
     * is walked three times, with endNamespaceDecls and endAttributes closing each phase. Each
     * item is cast to JAXBObject, so a list entry of any other type throws ClassCastException
     * here. An empty or never-created list gives an element with no children.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content == null ? 0 :_Content.size();
        context.startElement("", "field-group");
        idx = 0;
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endNamespaceDecls();
        idx = 0;
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endAttributes();
        idx = 0;
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content == null ? 0 :_Content.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content == null ? 0 :_Content.size();
    }

    public Class getPrimaryInterface() {
        return (FieldGroup.class);
    }

    /**
     * Each call returns a fresh REDocumentDeclaration, but all of them wrap the one shared cached
     * grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the field-group start tag, 1 for group-name, 2 for the first cmp-field
     * or cmr-field, 3 for more fields or the end tag, and 4 means done. For example, field-group,
     * group-name, cmp-field, cmr-field, then the end tag moves the state 0, 1, 2, 3, 3, 4 and
     * leaves three items in the content list.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        /**
         * Starts the machine partway through, at startState, instead of at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        public Object owner() {
            return (FieldGroupImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Any event that no case accepts drops through to the base class handler after the
            // switch.
            switch (this.state) {
                case  0 :
                    if (("field-group" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // The child unmarshaller takes over the group-name subtree and sets this
                    // machine to state 2 when it finishes, so at least one field must follow.
                    if (("group-name" == ___local)&&("" == ___uri)) {
                        ((ListImpl) _getContent()).add(((GroupNameImpl) spawnChildFromEnterElement((GroupNameImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  2 :
                    // Both field kinds lead to state 3, which loops on itself, so cmp-field and
                    // cmr-field may appear in any mix and number.
                    if (("cmp-field" == ___local)&&("" == ___uri)) {
                        ((ListImpl) _getContent()).add(((CmpFieldImpl) spawnChildFromEnterElement((CmpFieldImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("cmr-field" == ___local)&&("" == ___uri)) {
                        ((ListImpl) _getContent()).add(((CmrFieldImpl) spawnChildFromEnterElement((CmrFieldImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("cmp-field" == ___local)&&("" == ___uri)) {
                        ((ListImpl) _getContent()).add(((CmpFieldImpl) spawnChildFromEnterElement((CmpFieldImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("cmr-field" == ___local)&&("" == ___uri)) {
                        ((ListImpl) _getContent()).add(((CmrFieldImpl) spawnChildFromEnterElement((CmrFieldImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  4 :
                    // In state 4 this element is finished, so the event belongs to the enclosing
                    // element and is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    // The end tag is only accepted in state 3, which means a group-name and at
                    // least one field have already been read. popAttributes balances the
                    // pushAttributes done on entry.
                    if (("field-group" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states other than 4 is ignored without error. A RuntimeException raised
            // while handing text back to the parent is passed to handleUnexpectedTextException
            // instead of propagating.
            try {
                switch (this.state) {
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
