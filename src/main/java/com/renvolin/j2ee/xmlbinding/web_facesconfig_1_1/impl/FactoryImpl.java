/*
 * Binds a faces-config "factory" element to an object and back: it holds an optional id string and
 * an ordered list of child objects of the application-factory, faces-context-factory,
 * lifecycle-factory or render-kit-factory kinds. Reading runs through the inner Unmarshaller, an
 * event-driven state machine that stores the id and appends one child per recognised child
 * element, handing that element's events to the child's own handler. Writing runs through
 * serializeBody, which walks the same content list three times to emit namespace URIs, then
 * attributes, then body. The content list and the id are the per-instance state that both
 * directions share.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.Factory;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import org.xml.sax.SAXException;

/**
 * Carries the element's data and also serves the runtime contracts for unmarshalling, serializing,
 * id lookup and validation, so one instance is what both the reader and the writer operate on.
 */
public class FactoryImpl implements Factory, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Stays null until first accessed through _getContent; serialization treats null as an empty
     * list instead of creating it.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Set either by setId or by the unmarshaller after the value passes through the context's id
     * table.
     */
    protected java.lang.String _Id;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.JAXBVersion.class);

    /**
     * Static, so a grammar built once is reused by every instance's validator.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Factory.class);
    }

    /**
     * Together with the local name below, this identifies the element this class reads and writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "factory";
    }

    /**
     * Lazily creates the backing list so that callers and the unmarshaller always receive a
     * non-null list, and repeated calls return the same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list, so adding to it here changes what serializeBody writes.
     */
    public java.util.List getContent() {
        return this._getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so unmarshalled content
     * accumulates in this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FactoryImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the order the serializer requires: children's namespace URIs, then end
     * of namespace declarations, then attributes, then end of attributes, then child bodies, then
     * the end tag.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        // Reads the field directly rather than through _getContent, so serializing never allocates
        // a list; a null list gives len 0 and all three loops are skipped.
        int len = ((_Content == null) ? 0 : _Content.size());
        context.startElement("", "factory");
        // Each pass uses its own cursor starting at 0, so every child is visited once per pass;
        // with three children, each of the three loops runs three times.
        int idx_0 = idx;
        while (idx_0!= len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");  }  context.endNamespaceDecls();
        int idx_1 = idx;
        // The attribute is written only when an id is set; a null id leaves the element without
        // it.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through onID so the serializer sees it as this object's id; a
                // conversion failure is handed to Util rather than propagated directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The id attribute is written before any attributes the children contribute.
        while (idx_1!= len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");  }  context.endAttributes();
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");  }  context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = ((_Content == null) ? 0 : _Content.size());
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = ((_Content == null) ? 0 : _Content.size());
    }

    /**
     * Gives the runtime the same id value that getId returns.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (Factory.class);
    }

    /**
     * Builds the grammar only on the first call and stores it in the static field; each call still
     * wraps it in a new document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                    ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that builds a FactoryImpl from SAX events.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        /**
         * Starts in state 0, which waits for the opening tag of this element.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing FactoryImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return (FactoryImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
                throws SAXException {
            int attIdx;
            ATTRIBUTES:
            while (true) {
                switch (state) {
                    // Only the matching start tag is accepted; its attributes are pushed so later
                    // states can consume them from the context.
                    case  0 :
                        if ((("factory" == ___local)&&(""== ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    // Consumes the attribute if the pushed set has it, stores it through eatText1,
                    // then falls through to state 4; the same event is re-dispatched in the new
                    // state via continue.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ATTRIBUTES;
                        }
                        state = 4;
                        continue ATTRIBUTES;
                    // Each recognised child tag spawns that child's handler and appends the result
                    // to content; the child returns control to this machine in state 5. Any other
                    // tag moves to state 5 and is retried there.
                    case  4 :
                        if ((("application-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement(ApplicationFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("faces-context-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement(FacesContextFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("lifecycle-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement(LifecycleFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("render-kit-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement(RenderKitFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        continue ATTRIBUTES;
                    // Same child tags as state 4, so any number of children may follow in any
                    // order; an unmatched tag here breaks out to the superclass handler.
                    case  5 :
                        if ((("application-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement(ApplicationFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("faces-context-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement(FacesContextFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("lifecycle-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement(LifecycleFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("render-kit-factory" == ___local)&&(""== ___uri))) {
                            _getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement(RenderKitFactoryImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    // After the end tag has been seen, further events are passed back to the
                    // parent handler.
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Routes the value through the context's id table and keeps whatever that call returns; a
         * failure goes to handleParseConversionException and leaves _Id unchanged.
         */
        private void eatText1(final java.lang.String value)
                throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: an empty element with no attribute arrives in state 1; the loop steps 1 to 4 to
         * 5, then the matching end tag pops the pushed attributes and sets state 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            ATTRIBUTES:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ATTRIBUTES;
                        }
                        state = 4;
                        continue ATTRIBUTES;
                    // No child was seen, so move to state 5 where only the closing tag is
                    // accepted.
                    case  4 :
                        state = 5;
                        continue ATTRIBUTES;
                    case  5 :
                        if ((("factory" == ___local)&&(""== ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            ATTRIBUTES:
            while (true) {
                switch (state) {
                    // An explicit attribute event for the expected name moves to state 2, where
                    // its text is read; any other attribute skips ahead to states 4 and 5.
                    case  1 :
                        if (((""== ___local)&&(""== ___uri))) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue ATTRIBUTES;
                    case  4 :
                        state = 5;
                        continue ATTRIBUTES;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
                throws SAXException {
            int attIdx;
            ATTRIBUTES:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ATTRIBUTES;
                        }
                        state = 4;
                        continue ATTRIBUTES;
                    // Closes the attribute whose text state 2 already stored, then continues with
                    // child elements in state 4.
                    case  3 :
                        if (((""== ___local)&&(""== ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue ATTRIBUTES;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
                throws SAXException {
            int attIdx;
            try {
                ATTRIBUTES:
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue ATTRIBUTES;
                            }
                            state = 4;
                            continue ATTRIBUTES;
                        // The text of the attribute opened in state 2 becomes the id; state 3 then
                        // waits for that attribute to close.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            continue ATTRIBUTES;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through the superclass with
                // the offending text instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
