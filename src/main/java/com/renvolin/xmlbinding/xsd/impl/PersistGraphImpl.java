/*
 * Binds a no-namespace PersistGraph element to an object whose content is handled entirely by its
 * ModelGraphImpl superclass. Serialization wraps the superclass's attributes and child elements in
 * a PersistGraph start and end tag. Unmarshalling runs through the inner state machine. It
 * consumes the PersistGraph start tag and hands the body, which begins at a date element, to the
 * superclass unmarshaller. When that child finishes, it consumes the end tag and then passes every
 * later event back to its parent handler. Validation builds a verifier from the static schema
 * fragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.PersistGraph;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PersistGraphImpl extends ModelGraphImpl implements PersistGraph, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Built once when the class loads and shared by every validator that createRawValidator
     * returns.
     */
    private final static com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "PersistGraph";
    }

    /**
     * Caches the loaded interface in the static persistGraphClass field on the first call, so
     * later calls skip Class.forName; getPrimaryInterface repeats the same cached lookup.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return persistGraphClass == null
                ? (persistGraphClass = loadClass("com.renvolin.xmlbinding.xsd.PersistGraph"))
                : persistGraphClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new PersistGraphImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Call order matters: the superclass attributes must be written between startElement and
     * endAttributes, and child content only after endAttributes, so that both land inside this one
     * PersistGraph element.
     */
    public void serializeElements(XMLSerializer context) throws SAXException {
        context.startElement("", "PersistGraph");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are already written from the superclass inside
     * serializeElements.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeAttributeBodies(XMLSerializer context) throws SAXException {
    }

    public Class getPrimaryInterface() {
        return persistGraphClass == null
                ? (persistGraphClass = loadClass("com.renvolin.xmlbinding.xsd.PersistGraph"))
                : persistGraphClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static Class persistGraphClass;

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException attached as the cause of the thrown
            // error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The state field tracks progress through the element. In state 0 it waits for the
     * PersistGraph start tag, and in state 1 for the date element that begins the superclass
     * content. In state 2 it waits for the PersistGraph end tag, and in state 3 the element is
     * complete and each event is handed back to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return PersistGraphImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts) throws UnreportedException {
            switch (state) {
                case (1):
                    if (("" == ___uri) && ("date" == ___local)) {
                        // The superclass unmarshaller takes over from the date element onward;
                        // when it finishes, it calls leaveChild with 2, which moves this handler
                        // on to wait for the end tag.
                        spawnSuperClassFromEnterElement(new ModelGraphImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return;
                    }
                    break;
                case (0):
                    if (("" == ___uri) && ("PersistGraph" == ___local)) {
                        // These attributes stay on the context until popAttributes runs on the
                        // PersistGraph end tag in state 2, keeping the push and the pop paired.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    break;
                case (3):
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            // Any event not matched above, such as a different element in state 0, falls through
            // to the base class handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case (2):
                    if (("" == ___uri) && ("PersistGraph" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local) throws UnreportedException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Text is acted on only in state 3, where it is passed back to the parent; in states 0 to
         * 2 it is ignored. A RuntimeException from that hand-off goes to
         * handleUnexpectedTextException instead of propagating.
         */
        public void text(String value) throws UnreportedException {
            try {
                switch (state) {
                    case (3):
                        revertToParentFromText(value);
                        return;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only return state 2, the one given when the superclass child was spawned, is taken here;
         * any other value goes to the base class.
         */
        public void leaveChild(int nextState) throws UnreportedException {
            switch (nextState) {
                case (2):
                    state = nextState;
                    return;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }
    }

}
