/*
 * Binds a managed-bean XML element to a Java object: it holds the element's id, its name, class
 * and scope children, and lists of descriptions, display names, icons and property entries, and it
 * both reads and writes them. Reading runs through the inner Unmarshaller. It is a state machine
 * that takes SAX-style events, spawns child objects for nested elements and stores them in the
 * outer instance's fields in schema order. Writing runs through serializeBody, which walks the
 * same fields in three passes: namespace URIs, attributes, then body content. The list fields are
 * created lazily, so a bean whose lists were never requested has null lists, which the serializer
 * treats as empty.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBean;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.ManagedBeanScope;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.runtime.XMLSerializer;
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

/**
 * Each repeated child is kept in a ListImpl over an ArrayList; the single-valued children and the
 * id are plain fields that the Unmarshaller assigns directly.
 */
public class ManagedBeanImpl implements ManagedBean , RIElement , JAXBObject , UnmarshallableObject , XMLSerializable , IdentifiableObject,ValidatableObject {

    /**
     * Display-name children in document order; null until first requested through _getDisplayName.
     */
    protected ListImpl _DisplayName;
    protected ManagedBeanScope _ManagedBeanScope;
    protected ListImpl _Description;
    protected ManagedBeanName _ManagedBeanName;
    /**
     * Mixed list of property entries: the Unmarshaller adds ManagedPropertyImpl, MapEntriesImpl
     * and ListEntriesImpl objects here, so readers cannot assume one element type.
     */
    protected ListImpl _PropertyMapList;
    protected ListImpl _Icon;
    /**
     * Id value as returned by the context's id table in eatText1; when null, serializeBody writes
     * no id attribute.
     */
    protected String _Id;
    protected ManagedBeanClass _ManagedBeanClass;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar cached by createRawValidator on first use and shared by all instances.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ManagedBean.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * The local name matches the one tested in state 0 of the Unmarshaller and the one passed to
     * startElement in serializeBody; they have to change together or written documents would not
     * read back.
     */
    public String ____jaxb_ri____getLocalName() {
        return "managed-bean";
    }

    /**
     * Creates the list on the first call and returns that same instance afterwards, so items added
     * through the public getter stay on this object and are later serialized.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list, not a copy; callers change the bean by adding to or removing from it.
     */
    public List getDisplayName() {
        return this._getDisplayName();
    }

    public ManagedBeanScope getManagedBeanScope() {
        return _ManagedBeanScope;
    }

    public void setManagedBeanScope(ManagedBeanScope value) {
        _ManagedBeanScope = value;
    }

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return this._getDescription();
    }

    public ManagedBeanName getManagedBeanName() {
        return _ManagedBeanName;
    }

    public void setManagedBeanName(ManagedBeanName value) {
        _ManagedBeanName = value;
    }

    /**
     * Same lazy pattern as _getDisplayName; the list may hold any of the three entry types the
     * Unmarshaller accepts in states 10 and 11.
     */
    protected ListImpl _getPropertyMapList() {
        if (_PropertyMapList == null) {
            _PropertyMapList = new ListImpl(new ArrayList());
        }
        return _PropertyMapList;
    }

    public List getPropertyMapList() {
        return this._getPropertyMapList();
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return this._getIcon();
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public ManagedBeanClass getManagedBeanClass() {
        return _ManagedBeanClass;
    }

    public void setManagedBeanClass(ManagedBeanClass value) {
        _ManagedBeanClass = value;
    }

    /**
     * returns a unmarshaller handler for this element. 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh handler bound to this instance, so parsed children land in this
        // object's fields.
        return new ManagedBeanImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes in a fixed order: every child's namespace URIs, then
     * endNamespaceDecls, then the id and child attributes, then endAttributes, then each child's
     * body, then endElement. Every pass visits children in the order the Unmarshaller accepts
     * them: descriptions, display names, icons, name, class, scope, then property entries.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_4;
        int len_4;
        int idx_5;
        int len_5;
        int idx_6;
        int len_6;
        int idx_7;
        int len_7;
        // Sizes are read from the fields directly, so serializing creates no empty lists; a null
        // list counts as zero items. Each list is sized once here, and the loops below run to
        // these counts.
        len_5 = ((_Description == null)?0 : _Description.size());
        len_4 = ((_DisplayName == null)?0 : _DisplayName.size());
        len_7 = ((_PropertyMapList == null)?0 : _PropertyMapList.size());
        len_6 = ((_Icon == null)?0 : _Icon.size());
        context.startElement("", "managed-bean");
        idx_4 = idx_6 = idx_5 = idx_7 = 0;
        // Indices pair with lists by position, not by suffix: here idx_4 walks Description up to
        // len_5, and idx_6 walks DisplayName up to len_4.
        for (; idx_4 != len_5; context.childAsURIs(((JAXBObject) _Description.get(idx_4++)), "Description"));
        for (; idx_6 != len_4; context.childAsURIs(((JAXBObject) _DisplayName.get(idx_6++)), "DisplayName"));
        for (; idx_5 != len_6; context.childAsURIs(((JAXBObject) _Icon.get(idx_5++)), "Icon"));
        // The single-valued children are cast and passed as they are, with no null test here,
        // unlike the lists.
        context.childAsURIs(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsURIs(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsURIs(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        for (; idx_7 != len_7; context.childAsURIs(((JAXBObject) _PropertyMapList.get(idx_7++)), "PropertyMapList"));
        context.endNamespaceDecls();
        // All four indices go back to zero because each pass walks every list again from the
        // start; the attribute pass pairs idx_4, idx_6, idx_5 and idx_7 with the same lists as the
        // URI pass.
        idx_6 = idx_5 = idx_7 = idx_4 = 0;
        // The id attribute is written only when an id is set; onID hands the value to the
        // serializer together with this object, and a conversion failure goes to
        // Util.handlePrintConversionException.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (; idx_4 != len_5; context.childAsAttributes(((JAXBObject) _Description.get(idx_4++)), "Description"));
        for (; idx_6 != len_4; context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_6++)), "DisplayName"));
        for (; idx_5 != len_6; context.childAsAttributes(((JAXBObject) _Icon.get(idx_5++)), "Icon"));
        context.childAsAttributes(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsAttributes(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsAttributes(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        for (; idx_7 != len_7; context.childAsAttributes(((JAXBObject) _PropertyMapList.get(idx_7++)), "PropertyMapList"));
        context.endAttributes();
        // Body pass: here idx_5 walks DisplayName and idx_6 walks Icon, the reverse of the
        // attribute pass. Because every index was just reset to zero, the swap changes nothing.
        idx_4 = idx_5 = idx_6 = idx_7 = 0;
        for (; idx_4 != len_5; context.childAsBody(((JAXBObject) _Description.get(idx_4++)), "Description"));
        for (; idx_5 != len_4; context.childAsBody(((JAXBObject) _DisplayName.get(idx_5++)), "DisplayName"));
        for (; idx_6 != len_6; context.childAsBody(((JAXBObject) _Icon.get(idx_6++)), "Icon"));
        context.childAsBody(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsBody(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsBody(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        for (; idx_7 != len_7; context.childAsBody(((JAXBObject) _PropertyMapList.get(idx_7++)), "PropertyMapList"));
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1;
        int len_1;
        int idx_2;
        int len_2;
        int idx_3;
        int len_3;
        int idx_0;
        int len_0;
        len_3 = ((_DisplayName == null)?0 : _DisplayName.size());
        len_2 = ((_Description == null)?0 : _Description.size());
        len_1 = ((_PropertyMapList == null)?0 : _PropertyMapList.size());
        len_0 = ((_Icon == null)?0 : _Icon.size());
        idx_1 = idx_3 = idx_0 = idx_2 = 0;
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_1;
        int len_1;
        int idx_2;
        int len_2;
        int idx_3;
        int len_3;
        int idx_0;
        int len_0;
        len_3 = ((_DisplayName == null)?0 : _DisplayName.size());
        len_2 = ((_Description == null)?0 : _Description.size());
        len_1 = ((_PropertyMapList == null)?0 : _PropertyMapList.size());
        len_0 = ((_Icon == null)?0 : _Icon.size());
        idx_1 = idx_3 = idx_0 = idx_2 = 0;
    }

    /**
     * Exposes the id through the IdentifiableObject contract; it is the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ManagedBean.class;
    }

    /**
     * The grammar is built once and kept in the static field, but each call wraps it in a new
     * REDocumentDeclaration, so each validator gets its own declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run from 0 to 12. State 0 waits for the managed-bean start tag; 1 to 3 handle the id
     * attribute; 4 to 7 take optional repeated description, display-name and icon children up to
     * the required managed-bean-name; 8 and 9 require class, then scope; 10 and 11 take property
     * entries; 12 means the element is closed and later events go back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller start the machine at a given state; the state is set after the main
         * constructor has run, so it overrides whatever that constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The outer bean is the object this handler fills.
         */
        public Object owner() {
            return ManagedBeanImpl.this;
        }

        /**
         * Each case either consumes the start tag and returns, or moves to the next state and
         * loops to retry the same tag, or leaves the loop so the base class gets a tag that fits
         * no state. For example, in state 5 an icon tag matches neither description nor
         * display-name, so the state moves to 6, where icon matches and the child is spawned with
         * 7 as its return state.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // a plain break re-runs the state machine in the new state;
            // break loop hands the event to the default handler
            loop:
            while (true) {
                switch (state) {
                    case  12 :
                        // The element is already closed, so this start tag belongs to the parent,
                        // and control passes back with the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  0 :
                        // == compares references, so a match needs the same String instance as the
                        // literal, such as an interned one; an equal but distinct string falls
                        // through to the base handler.
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            // The attributes are pushed so that states 1 to 3 can read the id from
                            // them; leaveElement pops them when the element closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break loop;
                    case  1 :
                        // If the pushed attributes hold the id, it is consumed and stored through
                        // eatText1; either way the state becomes 4 and the loop retries this same
                        // start tag there.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            // The state is updated before eatText1, so it is already 4 if the
                            // conversion handler throws.
                            state = 4;
                            eatText1(v);
                            break;
                        }
                        state = 4;
                        break;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The second argument to spawnChildFromEnterElement is the state this
                            // handler resumes in once the child element is done; 5 lets more
                            // descriptions follow and also allows display-name.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        break;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        break;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        break;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("managed-bean-name" == ___local)&&("" == ___uri)) {
                            // managed-bean-name is required: if state 7 sees neither an icon nor
                            // the name, the tag goes to the base handler instead of being skipped.
                            _ManagedBeanName = ((ManagedBeanNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break loop;
                    case  8 :
                        // Class and scope are required in that order; any other tag in states 8 or
                        // 9 leaves the loop to the base handler.
                        if (("managed-bean-class" == ___local)&&("" == ___uri)) {
                            _ManagedBeanClass = ((ManagedBeanClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break loop;
                    case  9 :
                        if (("managed-bean-scope" == ___local)&&("" == ___uri)) {
                            _ManagedBeanScope = ((ManagedBeanScopeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedBeanScopeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break loop;
                    case  10 :
                        // The first entry may be a managed-property, map-entries or list-entries,
                        // all stored in the same list. After any of them the state is 11, which
                        // accepts only further managed-property elements.
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            _getPropertyMapList().add(((ManagedPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("map-entries" == ___local)&&("" == ___uri)) {
                            _getPropertyMapList().add(((MapEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.MapEntriesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("list-entries" == ___local)&&("" == ___uri)) {
                            _getPropertyMapList().add(((ListEntriesImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ListEntriesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // With no entry here, the state falls to 11 so that a managed-property can
                        // still be matched.
                        state = 11;
                        break;
                    case  11 :
                        if (("managed-property" == ___local)&&("" == ___uri)) {
                            _getPropertyMapList().add(((ManagedPropertyImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.ManagedPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break loop;
                    default:
                        break loop;
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value with the context's id table and keeps the returned value as the id;
         * a conversion failure is passed to handleParseConversionException.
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

        /**
         * An end tag moves the optional states forward until one can take it. For a bean with no
         * property entries, state 10 goes to 11, and the managed-bean end tag then closes the
         * element there.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            loop:
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            break;
                        }
                        state = 4;
                        break;
                    case  4 :
                        // An end tag in state 4 slides through 5, 6 and 7; from 7 the loop exits
                        // to the base handler, because the name is still required.
                        state = 5;
                        break;
                    case  5 :
                        state = 6;
                        break;
                    case  6 :
                        state = 7;
                        break;
                    case  10 :
                        state = 11;
                        break;
                    case  11 :
                        // The pop matches the push made on the start tag in state 0; state 12 then
                        // sends any later event to the parent.
                        if (("managed-bean" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break loop;
                    default:
                        break loop;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * States 1 to 3 form the attribute path for the id: a matching enterAttribute moves 1 to
         * 2, handleText stores the value and moves to 3, and the matching leaveAttribute moves 3
         * to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            loop:
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        // Any other attribute skips the id and advances through the optional
                        // states until one of them takes it or the base handler does.
                        state = 4;
                        break;
                    case  4 :
                        state = 5;
                        break;
                    case  5 :
                        state = 6;
                        break;
                    case  6 :
                        state = 7;
                        break;
                    case  10 :
                        state = 11;
                        break;
                    default:
                        break loop;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            loop:
            while (true) {
                switch (state) {
                    case  12 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            break;
                        }
                        state = 4;
                        break;
                    // This case ends the id attribute; the other cases mirror the forward skipping
                    // done in enterAttribute.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break loop;
                    case  4 :
                        state = 5;
                        break;
                    case  5 :
                        state = 6;
                        break;
                    case  6 :
                        state = 7;
                        break;
                    case  10 :
                        state = 11;
                        break;
                    default:
                        break loop;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                loop:
                while (true) {
                    switch (state) {
                        case  12 :
                            revertToParentFromText(value);
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                break;
                            }
                            state = 4;
                            break;
                        // Text in state 2 is the id attribute's value, stored through eatText1
                        // before the state moves on to 3.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return;
                        case  4 :
                            state = 5;
                            break;
                        case  5 :
                            state = 6;
                            break;
                        case  6 :
                            state = 7;
                            break;
                        case  10 :
                            state = 11;
                            break;
                        default:
                            break loop;
                    }
                }
            } catch (RuntimeException e) {
                // A runtime error while processing text is passed to handleUnexpectedTextException
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
