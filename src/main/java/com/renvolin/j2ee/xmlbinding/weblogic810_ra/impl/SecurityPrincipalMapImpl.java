/*
 * Binds the security-principal-map element, a container with no text that holds zero or more
 * map-entry children. Each child is unmarshalled as a MapEntryImpl and kept, in document order, in
 * a list that is created on first use. serializeBody walks that list three times: once for the
 * children's namespace URIs, once for their attributes and once for their bodies, each pass ending
 * before the next serializer stage is closed. The inner Unmarshaller uses states 0 (before the
 * start tag), 1 (just inside), 2 (among entries) and 3 (done), and in state 3 hands every event to
 * the parent. From state 1, any event other than a map-entry start tag moves the machine to state
 * 2 and is then handled again from there.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl;

import com.renvolin.j2ee.xmlbinding.weblogic810_ra.SecurityPrincipalMap;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SecurityPrincipalMapImpl implements SecurityPrincipalMap, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Child entries, or null if the list has never been accessed. Serialization checks for null
     * instead of creating the list, so serializing never allocates it.
     */
    protected ListImpl _MapEntry;
    public final static Class version = JAXBVersion.class;

    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {return SecurityPrincipalMap.class;}
    
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public String ____jaxb_ri____getLocalName() {
        return "security-principal-map";
    }
    
    /**
     * Creates the backing list on first use, so getMapEntry never returns null. The returned list
     * is this field itself, which means additions through it change this object's content.
     */
    protected ListImpl _getMapEntry() {
        if (_MapEntry == null) {
            _MapEntry = new ListImpl(new ArrayList());
        }
        return _MapEntry;
    }

    
    public List getMapEntry() {
        return this._getMapEntry();
    }

    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new SecurityPrincipalMapImpl.Unmarshaller(context);
    }

    
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The body-pass length is read once here. The other two passes read the size again just
        // before they loop.
        int len_1 = (_MapEntry == null)?0 :_MapEntry.size();

        context.startElement("", "security-principal-map");
        int len = 0;
        if (_MapEntry!= null) {
            len = _MapEntry.size();
        }
        // Pass one: each entry reports the namespace URIs it needs. This has to finish before
        // endNamespaceDecls is called.
        for (int i = 0; i!= len; ++ i) {
            context.childAsURIs(((JAXBObject) _MapEntry.get(i)), "MapEntry");
        }
        context.endNamespaceDecls();
        len = 0;
        if (_MapEntry!= null) {
            len = _MapEntry.size();
        }
        // Pass two gives each entry its attribute stage before endAttributes closes the start tag.
        for (int i1 = 0; i1 != len; ++ i1) {
            context.childAsAttributes(((JAXBObject) _MapEntry.get(i1)), "MapEntry");
        }
        context.endAttributes();
        // Pass three writes each entry's body inside this element, in list order.
        for (int i2 = 0; i2 != len_1; ++ i2) {
            context.childAsBody(((JAXBObject) _MapEntry.get(i2)), "MapEntry");
        }
        context.endElement();
    }

    
    /**
     * Writes nothing, because serializeBody handles everything the children contribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_2 = 0;
        int len_2 = (_MapEntry == null)?0 :_MapEntry.size();

    }

    
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_3 = 0;
        int len_3 = (_MapEntry == null)?0 :_MapEntry.size();

    }

    
    public Class getPrimaryInterface() {
        return SecurityPrincipalMap.class;
    }

    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and cached in the static field. Each later call only
        // wraps it in a new declaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SecurityPrincipalMapImpl.this;
        }

        /**
         * A map-entry start tag in state 1 or 2 creates a MapEntryImpl child through
         * spawnChildFromEnterElement, with 2 as its state argument. The child is appended to the
         * list right away, so entries keep the order in which they appear in the document.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0:
                        if (("security-principal-map" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  2:
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getMapEntry().add(((MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapEntryImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Anything other than a map-entry start tag moves state 1 to 2. The loop then
                    // checks the same event again in state 2, where a non-matching element falls
                    // through to the superclass.
                    case  1:
                        if (("map-entry" == ___local)&&("" == ___uri)) {
                            _getMapEntry().add(((MapEntryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.weblogic810_ra.impl.MapEntryImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 2;
                        continue;
                    case  3:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in state 1 first moves the machine to 2, so a map with no entries is still
         * accepted. Only the matching end tag pops the attributes pushed in enterElement and sets
         * state 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        if (("security-principal-map" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attribute is expected. State 1 is moved to 2 first, so the superclass sees the event
         * while the machine is in state 2.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        state = 2;
                        continue;
                    case  3:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Works like enterAttribute: state 1 is moved to 2, state 3 reverts to the parent, and
         * every other state goes to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        state = 2;
                        continue;
                    case  3:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is never stored. In states 0, 1 and 2 it is dropped without error, because the loop
         * ends without calling the superclass. A runtime exception goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1:
                            state = 2;
                            continue;
                        case  3:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
