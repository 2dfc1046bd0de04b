/*
 * Binds the resource-env-ref element to a Java object that holds an optional description, a
 * required name and type, and an id string. It writes these out through an XMLSerializer and reads
 * them back through the nested Unmarshaller state machine. Serialization makes three passes over
 * the same children in a fixed order: namespace URIs, then attributes, then element bodies.
 * Unmarshalling is driven by SAX-style callbacks, and each one switches on the shared state field,
 * sometimes advancing it and re-dispatching the same event. createRawValidator supplies a
 * validator over a schema grammar cached in a static field.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.impl;

import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRef;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRefName;
import com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.ResourceEnvRefType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResourceEnvRefImpl implements ResourceEnvRef, RIElement, JAXBObject, UnmarshallableObject , XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional in both directions: serializeBody skips it when null, and the unmarshaller moves
     * from state 4 to 5 when no description element arrives.
     */
    protected Description _Description;
    /**
     * Written by serializeBody without a null check, and accepted by the unmarshaller only after
     * the name, in state 6.
     */
    protected ResourceEnvRefType _ResourceEnvRefType;
    protected ResourceEnvRefName _ResourceEnvRefName;
    /**
     * Filled from the element's attribute through the context's ID table while unmarshalling, and
     * written back through onID when serializing.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances and deserialized on the first createRawValidator call, then reused.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ResourceEnvRef.class;
    }

    /**
     * Together with the next method, reports the element's qualified name as a local name with no
     * namespace, the same name serializeBody writes and the unmarshaller matches in states 0 and
     * 7.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "resource-env-ref";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public ResourceEnvRefType getResourceEnvRefType() {
        return _ResourceEnvRefType;
    }

    public void setResourceEnvRefType(ResourceEnvRefType value) {
        _ResourceEnvRefType = value;
    }

    public ResourceEnvRefName getResourceEnvRefName() {
        return _ResourceEnvRefName;
    }

    public void setResourceEnvRefName(ResourceEnvRefName value) {
        _ResourceEnvRefName = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance and starting in state 0, so parsed
     * values land in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResourceEnvRefImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "resource-env-ref");
        // The loop body runs exactly once, as i goes from 1 to 0; description is visited before
        // name and type, the same order the unmarshaller expects.
        for (int i = 1; i > 0; --i) {
            {
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
            }
        }
        // Name then type, matching the unmarshaller's states 5 and 6.
        context.childAsURIs(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsURIs(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        // Namespace declarations must be closed before any attribute is started.
        context.endNamespaceDecls();
        if (_Id!= null) {
            // The value returned by onID for this object and its id is written as the attribute
            // text; a conversion failure is passed to Util instead of propagating.
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: children may contribute attributes to this element before endAttributes
        // closes the start tag.
        for (int i = 1; i > 0; --i) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        context.childAsAttributes(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsAttributes(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endAttributes();
        // Third pass writes the child elements themselves, in the same order as the first two
        // passes.
        for (int i = 1; i > 0; --i) {
            {
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
            }
        }
        context.childAsBody(((JAXBObject) _ResourceEnvRefName), "ResourceEnvRefName");
        context.childAsBody(((JAXBObject) _ResourceEnvRefType), "ResourceEnvRefType");
        context.endElement();
    }

    /**
     * Left empty because serializeBody emits its own start tag, namespace declarations and
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ResourceEnvRef.class;
    }

    /**
     * Builds a new verifier declaration on each call; only the grammar behind it is reused.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 start, 1-3 id attribute, 4 description, 5 name, 6 type, 7 end tag, 8 done
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Runs the normal constructor and then overrides state, so the machine begins at the given
         * state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return ResourceEnvRefImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // A case that advances state and uses continue re-runs the switch with the same event;
            // return ends handling; break hands the event to the base class.
            do {
                switch (state) {
                    case  0 : 
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            // The start tag's attributes are pushed so that state 1 can look up
                            // and consume the element's attribute; state 7 in leaveElement pops
                            // them again.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 : 
                        // First event after the start tag: if the attribute is still unconsumed it
                        // is eaten here and stored through eatText1, then the same event is re-run
                        // in state 4. For example, a description start tag arriving here first
                        // sets _Id and then spawns the description child.
                        int idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 : 
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The child handler takes over the description's events and, once
                            // finished, returns control here with state set to 5.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Description is optional, so the same element is tested again as the
                        // name.
                        state = 5;
                        continue;
                    case  5 : 
                        if (("resource-env-ref-name" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefName = ((ResourceEnvRefNameImpl) spawnChildFromEnterElement((ResourceEnvRefNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The name is required, so any other element here goes to the base class.
                        break;
                    case  6 : 
                        if (("resource-env-ref-type" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRefType = ((ResourceEnvRefTypeImpl) spawnChildFromEnterElement((ResourceEnvRefTypeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the end tag every event belongs to the parent and is handed back to
                    // it.
                    case  8 : 
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Registers the value with the context's ID table and keeps the returned value as _Id; a
         * failure is reported through handleParseConversionException rather than thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 : 
                        int idx_1 = context.getAttribute("", "");
                        if (idx_1 >= 0) {
                            String v = context.eatAttribute(idx_1);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Leaving an element while still in state 4 means no description came; moving
                    // to 5 re-runs the event there.
                    case  4 : 
                        state = 5;
                        continue;
                    case  7 : 
                        // Only this element's own end tag completes it; popAttributes balances the
                        // push made in state 0.
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 8;
                            return ;
                        }
                        break;
                    case  8 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    // When the attribute arrives as events rather than through the pushed set,
                    // state 2 takes its text and state 3 waits for its end.
                    case  1 : 
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    // With description absent, the event is retried in state 5.
                    case  4 : 
                        state = 5;
                        continue;
                    case  8 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            } while (true);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 : 
                        int idx_2 = context.getAttribute("", "");
                        if (idx_2 >= 0) {
                            String v = context.eatAttribute(idx_2);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    // The end of the attribute event returns to state 4 to wait for description or
                    // name.
                    case  3 : 
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    // With description absent, the event is retried in state 5.
                    case  4 : 
                        state = 5;
                        continue;
                    case  8 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 : 
                            int idx_3 = context.getAttribute("", "");
                            if (idx_3 >= 0) {
                                String v = context.eatAttribute(idx_3);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        // Text inside the attribute event is its value, stored as the id through
                        // eatText1.
                        case  2 : 
                            state = 3;
                            eatText1(value);
                            return ;
                        // With description absent, the text is retried in state 5.
                        case  4 : 
                            state = 5;
                            continue;
                        case  8 : 
                            revertToParentFromText(value);
                            return ;
                        // Text in any state not listed above is ignored.
                        default:
                            return ;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // text instead of escaping the callback.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
