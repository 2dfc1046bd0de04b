/*
 * Maps a "persistence" XML element with no namespace to an object holding up to four optional
 * child objects, and back again. Reading runs through the inner Unmarshaller, a state machine
 * driven by SAX-style events that accepts the children only in one fixed order and stores each one
 * in the enclosing object's fields. Writing walks the same fields in the same order, in three
 * passes for namespace URIs, attributes and body content. Validation builds a grammar-backed
 * verifier from a schema fragment that is cached once for all instances.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_ejb.DelayUpdatesUntilEndOfTx;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.FindersLoadBean;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.IsModifiedMethodName;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.Persistence;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.PersistenceUse;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PersistenceImpl implements Persistence, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each of these four fields holds one optional child and stays null when the element was
     * absent; serialization skips null fields and the unmarshaller assigns them directly.
     */
    protected DelayUpdatesUntilEndOfTx _DelayUpdatesUntilEndOfTx;
    protected FindersLoadBean _FindersLoadBean;
    protected IsModifiedMethodName _IsModifiedMethodName;
    protected PersistenceUse _PersistenceUse;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.weblogic_ejb.impl.JAXBVersion.class);
    /**
     * Shared by every instance; createRawValidator fills it on first use and reuses it afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Persistence.class;
    }

    /**
     * Together with the local name below, this identifies the element as "persistence" in the
     * empty namespace, the same pair the unmarshaller matches in states 0 and 5.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "persistence";
    }

    public DelayUpdatesUntilEndOfTx getDelayUpdatesUntilEndOfTx() {
        return _DelayUpdatesUntilEndOfTx;
    }

    public void setDelayUpdatesUntilEndOfTx(DelayUpdatesUntilEndOfTx value) {
        _DelayUpdatesUntilEndOfTx = value;
    }

    public FindersLoadBean getFindersLoadBean() {
        return _FindersLoadBean;
    }

    public void setFindersLoadBean(FindersLoadBean value) {
        _FindersLoadBean = value;
    }

    public IsModifiedMethodName getIsModifiedMethodName() {
        return _IsModifiedMethodName;
    }

    public void setIsModifiedMethodName(IsModifiedMethodName value) {
        _IsModifiedMethodName = value;
    }

    public PersistenceUse getPersistenceUse() {
        return _PersistenceUse;
    }

    public void setPersistenceUse(PersistenceUse value) {
        _PersistenceUse = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled children are
     * written into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PersistenceImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, including its own start and end tags. The XMLSerializer needs
     * namespace URIs, then attributes, then body, so each non-null child is visited once per pass.
     * The children always appear in the order IsModifiedMethodName, DelayUpdatesUntilEndOfTx,
     * FindersLoadBean, PersistenceUse, the order the unmarshaller requires.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "persistence");
        {
            // The loop count is 1 for a present field and 0 for a null one, so each child is
            // written at most once and absent children produce nothing.
            for (int ____jaxb__i = ((_IsModifiedMethodName == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsURIs(((JAXBObject) _IsModifiedMethodName), "IsModifiedMethodName");
            }
        }
        {
            for (int ____jaxb__i = ((_DelayUpdatesUntilEndOfTx == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsURIs(((JAXBObject) _DelayUpdatesUntilEndOfTx), "DelayUpdatesUntilEndOfTx");
            }
        }
        {
            for (int ____jaxb__i = ((_FindersLoadBean == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsURIs(((JAXBObject) _FindersLoadBean), "FindersLoadBean");
            }
        }
        {
            for (int ____jaxb__i = ((_PersistenceUse == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsURIs(((JAXBObject) _PersistenceUse), "PersistenceUse");
            }
        }
        // Namespace declarations must be closed before any attribute is written, so this call
        // separates the URI pass from the attribute pass.
        context.endNamespaceDecls();
        {
            for (int ____jaxb__i = ((_IsModifiedMethodName == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsAttributes(((JAXBObject) _IsModifiedMethodName), "IsModifiedMethodName");
            }
        }
        {
            for (int ____jaxb__i = ((_DelayUpdatesUntilEndOfTx == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsAttributes(((JAXBObject) _DelayUpdatesUntilEndOfTx), "DelayUpdatesUntilEndOfTx");
            }
        }
        {
            for (int ____jaxb__i = ((_FindersLoadBean == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsAttributes(((JAXBObject) _FindersLoadBean), "FindersLoadBean");
            }
        }
        {
            for (int ____jaxb__i = ((_PersistenceUse == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsAttributes(((JAXBObject) _PersistenceUse), "PersistenceUse");
            }
        }
        // After this point only child content can be emitted, which is why the body pass comes
        // last.
        context.endAttributes();
        {
            for (int ____jaxb__i = ((_IsModifiedMethodName == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsBody(((JAXBObject) _IsModifiedMethodName), "IsModifiedMethodName");
            }
        }
        {
            for (int ____jaxb__i = ((_DelayUpdatesUntilEndOfTx == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsBody(((JAXBObject) _DelayUpdatesUntilEndOfTx), "DelayUpdatesUntilEndOfTx");
            }
        }
        {
            for (int ____jaxb__i = ((_FindersLoadBean == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsBody(((JAXBObject) _FindersLoadBean), "FindersLoadBean");
            }
        }
        {
            for (int ____jaxb__i = ((_PersistenceUse == null)?0 : 1); ____jaxb__i > 0; ____jaxb__i --) {
                context.childAsBody(((JAXBObject) _PersistenceUse), "PersistenceUse");
            }
        }
        // Closes the element opened at the start of this method; every path through the method
        // reaches it.
        context.endElement();
    }

    /**
     * The element's own start tag and attributes are written inside serializeBody, so nothing is
     * added here.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        ;
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        ;
    }

    public java.lang.Class getPrimaryInterface() {
        return Persistence.class;
    }

    /**
     * The first call deserializes the grammar into the static field, and every later call wraps
     * that same grammar in a new verifier.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks its position in the element with the inherited state field. State 0 waits for the
     * start tag, states 1 to 4 each offer one optional child, state 5 waits for the end tag, and
     * state 6 means the element is complete.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the normal constructor first and then overwrites state, so unmarshalling can start
         * partway through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, so the object being filled is the one that created this
         * handler.
         */
        public Object owner() {
            return PersistenceImpl.this;
        }

        /**
         * For an element that is not the expected child, states 1 to 4 advance and loop again,
         * which skips absent optional children. For example, with
         * <persistence><finders-load-bean/></persistence>, state 1 fails to match, state 2 fails,
         * and state 3 matches and spawns the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  0:
                        if (("persistence" == ___local)&&("" == ___uri)) {
                            // Saves the element's attributes on the context so children can
                            // consume them; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        if (("is-modified-method-name" == ___local)&&("" == ___uri)) {
                            // The argument 2 is the state to resume in once the child's handler
                            // finishes, so at most one is-modified-method-name is accepted.
                            _IsModifiedMethodName = ((IsModifiedMethodNameImpl) spawnChildFromEnterElement((IsModifiedMethodNameImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The optional child is absent; moves to the next slot and re-examines the
                        // same element there.
                        state = 2;
                        continue ;
                    case  2:
                        if (("delay-updates-until-end-of-tx" == ___local)&&("" == ___uri)) {
                            _DelayUpdatesUntilEndOfTx = ((DelayUpdatesUntilEndOfTxImpl) spawnChildFromEnterElement((DelayUpdatesUntilEndOfTxImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 3;
                        continue ;
                    case  3:
                        if (("finders-load-bean" == ___local)&&("" == ___uri)) {
                            _FindersLoadBean = ((FindersLoadBeanImpl) spawnChildFromEnterElement((FindersLoadBeanImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 4;
                        continue ;
                    case  4:
                        if (("persistence-use" == ___local)&&("" == ___uri)) {
                            _PersistenceUse = ((PersistenceUseImpl) spawnChildFromEnterElement((PersistenceUseImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue ;
                    // The element has already ended, so the event belongs to the parent and is
                    // handed back to it.
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached when no case consumed the event, for example a start tag in state 5 or any
            // element other than persistence in state 0; the base class then handles it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in states 1 to 4 means the remaining optional children are missing, so the
         * state runs forward to 5 and then checks for the persistence end tag. In the example
         * above, after the child returns in state 4, the closing persistence tag moves the state
         * to 5 and then 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  5:
                        // Only the matching end tag completes the element; popping here balances
                        // the push made in state 0.
                        if (("persistence" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attributes are consumed here. States 1 to 4 only advance to 5, and state 6 passes the
         * event back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute, advancing past the optional children or handing the event back
         * once the element is complete.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  1:
                        state = 2;
                        continue ;
                    case  2:
                        state = 3;
                        continue ;
                    case  3:
                        state = 4;
                        continue ;
                    case  4:
                        state = 5;
                        continue ;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is not stored by this element. Before the end tag it only advances the state past
         * the optional children, and after completion it goes to the parent.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            state = 2;
                            continue ;
                        case  2:
                            state = 3;
                            continue ;
                        case  3:
                            state = 4;
                            continue ;
                        case  4:
                            state = 5;
                            continue ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while processing text are passed to the base class handler with
                // the offending value instead of escaping this method.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
