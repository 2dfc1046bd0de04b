/*
 * Binds the map-entry XML element to a Java object for JAXB; the element holds one or more
 * initiating principals followed by a single resource principal. Reading runs through the inner
 * Unmarshaller, a state machine driven by SAX-style events. It fills the principal list and the
 * resource field as child elements arrive, and hands each child to that child's own handler.
 * Writing runs through serializeBody, which walks the same children three times so the serializer
 * gets namespace URIs, then attributes, then body content. The principal list is created lazily
 * and shared by the getter, the unmarshaller and the serializer.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.MapEntry;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.ResourcePrincipal;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MapEntryImpl implements MapEntry, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds the initiating-principal children in document order. It stays null until first reached
     * through _getInitiatingPrincipal, so direct readers must treat null as an empty list, as
     * serializeBody does.
     */
    protected com.sun.xml.bind.util.ListImpl _InitiatingPrincipal;
    protected ResourcePrincipal _ResourcePrincipal;
    public static final Class version = (JAXBVersion.class);
    /**
     * Validation grammar, shared by every instance because the field is static; it is built on the
     * first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (MapEntry.class);
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "map-entry";
    }

    /**
     * Creates the backing list on first use, so the public getter and the unmarshaller both add to
     * the same object that serializeBody later reads.
     */
    protected com.sun.xml.bind.util.ListImpl _getInitiatingPrincipal()
    {
        if(_InitiatingPrincipal == null)
            _InitiatingPrincipal = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        return _InitiatingPrincipal;
    }

    /**
     * Returns the live list rather than a snapshot, so anything a caller adds to it is written by
     * serializeBody.
     */
    public List getInitiatingPrincipal()
    {
        return _getInitiatingPrincipal();
    }

    public ResourcePrincipal getResourcePrincipal()
    {
        return _ResourcePrincipal;
    }

    public void setResourcePrincipal(ResourcePrincipal value)
    {
        _ResourcePrincipal = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The size is read once, before any output. A null list counts as zero, so serializing
        // never creates a list.
        int len1 = (_InitiatingPrincipal == null ? 0 : _InitiatingPrincipal.size());
        // Each child is visited in three passes because the serializer needs every namespace
        // declaration before endNamespaceDecls and every attribute before endAttributes. Leaving a
        // child out of any pass drops what that child adds to that phase.
        context.startElement("", "map-entry");
        for(int idx1 = 0; idx1 != len1; idx1++)
            context.childAsURIs((JAXBObject)_InitiatingPrincipal.get(idx1), "InitiatingPrincipal");

        // In every pass the resource principal comes after all initiating principals, matching the
        // order the unmarshaller accepts.
        context.childAsURIs((JAXBObject)_ResourcePrincipal, "ResourcePrincipal");
        context.endNamespaceDecls();
        for(int idx1 = 0; idx1 != len1; idx1++)
            context.childAsAttributes((JAXBObject)_InitiatingPrincipal.get(idx1), "InitiatingPrincipal");

        context.childAsAttributes((JAXBObject)_ResourcePrincipal, "ResourcePrincipal");
        context.endAttributes();
        for(int idx1 = 0; idx1 != len1; idx1++)
            context.childAsBody((JAXBObject)_InitiatingPrincipal.get(idx1), "InitiatingPrincipal");

        context.childAsBody((JAXBObject)_ResourcePrincipal, "ResourcePrincipal");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (_InitiatingPrincipal == null ? 0 : _InitiatingPrincipal.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = (_InitiatingPrincipal == null ? 0 : _InitiatingPrincipal.size());
    }

    public Class getPrimaryInterface()
    {
        return (MapEntry.class);
    }

    /**
     * The grammar is deserialized once and cached in the static field, but each call still returns
     * a new declaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the map-entry start tag, and 1 requires a first initiating-principal.
     * State 2 accepts another initiating-principal or the resource-principal, and 3 waits for the
     * map-entry end tag. State 4 means the element is finished, so every later event is handed
     * back to the parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return MapEntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;

            case 0: // '\0'
                // Names are compared with ==, so a match needs the caller to pass the very String
                // instances these literals denote, such as interned names. An equal but distinct
                // string falls through to the superclass.
                if(("map-entry" == ___local) && ("" == ___uri))
                {
                    context.pushAttributes(__atts, false);
                    state = 1;
                } else
                {
                    super.enterElement(___uri, ___local, ___qname, __atts);
                }
                break;

            // Only initiating-principal is matched here, so a map-entry that opens with anything
            // else goes to the superclass. The child is parsed by its own handler, and this
            // handler continues in state 2 afterward.
            case 1: // '\001'
                if(("initiating-principal" == ___local) && ("" == ___uri))
                    _getInitiatingPrincipal().add((InitiatingPrincipalImpl)spawnChildFromEnterElement(InitiatingPrincipalImpl.class, 2, ___uri, ___local, ___qname, __atts));
                else
                    super.enterElement(___uri, ___local, ___qname, __atts);
                break;

            case 2: // '\002'
                // Resuming in state 2 lets any number of initiating principals follow the first.
                // Resource-principal moves on to state 3, where no start tag is matched, so a
                // second resource-principal goes to the superclass.
                if(("initiating-principal" == ___local) && ("" == ___uri))
                {
                    _getInitiatingPrincipal().add((InitiatingPrincipalImpl)spawnChildFromEnterElement(InitiatingPrincipalImpl.class, 2, ___uri, ___local, ___qname, __atts));
                } else
                if(("resource-principal" == ___local) && ("" == ___uri))
                    _ResourcePrincipal = (ResourcePrincipalImpl)spawnChildFromEnterElement(ResourcePrincipalImpl.class, 3, ___uri, ___local, ___qname, __atts);
                else
                    super.enterElement(___uri, ___local, ___qname, __atts);
                break;

            // After the end tag every event belongs to the enclosing element, so it is passed back
            // to the parent; the same holds in each method's state-4 case.
            case 4: // '\004'
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.leaveElement(___uri, ___local, ___qname);
                break;

            case 3: // '\003'
                if(("map-entry" == ___local) && ("" == ___uri))
                {
                    // Pops the attributes pushed in state 0, which keeps the context's attribute
                    // stack balanced.
                    context.popAttributes();
                    state = 4;
                } else
                {
                    super.leaveElement(___uri, ___local, ___qname);
                }
                break;

            case 4: // '\004'
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                break;

            case 4: // '\004'
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                break;

            case 4: // '\004'
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(state)
                {
                // Text in states 0 to 3 is dropped because map-entry holds only child elements;
                // whitespace between children, for example, changes nothing.
                default:
                    break;

                case 4: // '\004'
                    revertToParentFromText(value);
                    break;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException raised while handling text goes to
                // handleUnexpectedTextException instead of escaping the method.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----");
        }

        /**
         * Lets a caller start the handler at a chosen state instead of 0. The public constructor
         * runs first, then the state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

    }

}
