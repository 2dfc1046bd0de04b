/*
 * Maps a module-ref element holding one module-uri child to and from a Java object. serializeBody
 * writes the element and then passes the child through the serializer's three phases: namespace
 * declarations, then attributes, then body. The inner Unmarshaller is a state machine driven by
 * SAX events. In state 0 it waits for the opening tag, and in state 1 for module-uri, which it
 * hands to a child handler. In state 2 it waits for the closing tag, and in state 3 it passes
 * every event back to the parent handler. createRawValidator caches its grammar in a static field
 * that all instances share.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleRef;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ModuleUri;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModuleRefImpl implements ModuleRef, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * The single child element, null until it is set or unmarshalled; serializeBody casts it to
     * JAXBObject, so any non-null value must implement that interface.
     */
    protected ModuleUri _ModuleUri;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and reused by every later call on any instance.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ModuleRef.class;
    }


    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "module-ref";
    }

    public ModuleUri getModuleUri() {
        return _ModuleUri;
    }

    public void setModuleUri(ModuleUri value) {
        _ModuleUri = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ModuleRefImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "module-ref");
        // Each child call matches the serializer phase that the next end call closes, so the
        // child's namespace URIs come before endNamespaceDecls, its attributes before
        // endAttributes, and its body last.
        context.childAsURIs(((JAXBObject) _ModuleUri), "ModuleUri");
        context.endNamespaceDecls();
        context.childAsAttributes(((JAXBObject) _ModuleUri), "ModuleUri");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _ModuleUri), "ModuleUri");
        context.endElement();
    }

    /**
     * Left empty: module-ref adds no attributes or namespace URIs of its own when written as part
     * of a parent.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ModuleRef.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Lazy initialisation: only the first call deserializes, and later calls wrap the cached
        // grammar in a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Trace for a module-ref element holding a module-uri element: opening module-ref moves 0 to
     * 1; module-uri spawns the child handler, and this handler resumes at state 2; closing
     * module-ref moves 2 to 3; the next event is handed back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose field the unmarshalled child
         * is stored in.
         */
        public Object owner() {
            return ModuleRefImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    {
                        // Only the module-ref start tag is accepted in state 0; its attributes are
                        // pushed here and popped again when the element closes.
                        if (("module-ref" == ___local)&&("" == ___uri)) {
                            super.context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                case  1 :
                    {
                        if (("module-uri" == ___local)&&("" == ___uri)) {
                            // Passes 2 to the spawned child; no code in this class assigns state
                            // 2, so this call is the only route to the state that accepts the
                            // closing tag.
                            _ModuleUri = ((ModuleUriImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl.ModuleUriImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    }
                case  3 :
                    {
                        // Once the element is complete, any further start tag belongs to the
                        // parent, so control is returned rather than handled here.
                        super.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
            // Events that no case matched, such as a wrong tag in state 0 or 1, go to the
            // superclass handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    {
                        if (("module-ref" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed for the start tag, keeping the context's
                            // attribute stack balanced.
                            super.context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    }
                case  3 :
                    {
                        super.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    {
                        super.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    {
                        super.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Only state 3 acts on text, by returning it to the parent; text in other states is
            // dropped, and a runtime exception is routed to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  3 :
                        {
                            super.revertToParentFromText(value);
                            break;
                        }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
