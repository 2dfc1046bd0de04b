/*
 * Binds the dependencyGraph element, which wraps the content of the DependencyGraphTypeImpl
 * superclass, for reading and writing. The inner Unmarshaller recognizes the start tag and spawns
 * a superclass unmarshaller bound to this same object for the content. It then waits for the
 * matching end tag and finally gives control back to its parent. serializeElements writes the same
 * shape: start tag, superclass attributes, superclass content, end tag. The namespace and local
 * name are repeated in the RIElement getters, the serializer and the unmarshaller, and must stay
 * identical.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DependencyGraph;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

public class DependencyGraphImpl extends DependencyGraphTypeImpl implements DependencyGraph, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class dependencyGraphClass;

    /**
     * This qualified name must match the one written in serializeElements and matched in the
     * unmarshaller.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/dependencygraph";
    }

    public String ____jaxb_ri____getLocalName() {
        return "dependencyGraph";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (dependencyGraphClass == null) ? (dependencyGraphClass = loadClass("com.renvolin.xmlbinding.xsd.DependencyGraph")) : dependencyGraphClass;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new DependencyGraphImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("http://www.renvolin.com/ns/dependencygraph", "dependencyGraph");
        // Written between startElement and endAttributes, the superclass's attributes belong to
        // the dependencyGraph element itself.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Nothing to write because this object's attributes are emitted inside its own element by
     * serializeElements, not on an enclosing element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // Builds a fresh declaration per call; the shared grammar is deserialized only when first
        // used.
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converts the checked exception to an unchecked Error that keeps the cause, for use
            // in the lazy Class lookup.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (DependencyGraphImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 means waiting for the start tag and state 1 means inside it, before content.
            // State 2 means the superclass unmarshaller has returned, and state 3 means after the
            // end tag. For a dependencyGraph element with content followed by the parent's next
            // event, the trace is 0→1, then spawn, then 2, then 3, and the event goes back to the
            // parent.
            switch (state) {
                case 0:
                    if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("dependencyGraph" == ___local)) {
                        // The attributes are pushed without consuming any of them here; the
                        // matching popAttributes runs at the end tag.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    // A tag other than dependencyGraph in state 0 goes to the superclass handler.
                    break;
                case 1:
                    // Created inside this inner class, the superclass unmarshaller is bound by
                    // Java to this same DependencyGraphImpl and fills its inherited fields. It
                    // reports back through leaveChild(2).
                    spawnSuperClassFromEnterElement(new DependencyGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                    return;
                case 3:
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    // An empty dependencyGraph element still runs the superclass unmarshaller,
                    // which starts on the end tag.
                    spawnSuperClassFromLeaveElement(new DependencyGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case 2:
                    if (("http://www.renvolin.com/ns/dependencygraph" == ___uri) && ("dependencyGraph" == ___local)) {
                        context.popAttributes();
                        // After this, every event in state 3 is returned to the parent, so one
                        // instance takes only one dependencyGraph element.
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 1:
                    spawnSuperClassFromEnterAttribute(new DependencyGraphTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                    return;
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // RuntimeExceptions raised while handling text go to handleUnexpectedTextException.
            // Text in states 0 and 2 matches no case and is not passed on.
            try {
                switch (state) {
                    case 1:
                        spawnSuperClassFromText(new DependencyGraphTypeImpl.Unmarshaller(context), 2, value);
                        return;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // State 2, the return state given to the superclass unmarshaller, is the only one
            // handled here; anything else goes to the superclass.
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
