/*
 * Maps a managed-bean XML element to a Java object and back again. The object holds lists of
 * descriptions, display names, icons and property entries, plus single name, class and scope
 * children and an id string. serializeBody writes the element in three passes over the same
 * children in the same order: namespace URIs, then attributes, then bodies. The inner Unmarshaller
 * is a state machine driven by enter, leave and text events. It reads the id, takes children in a
 * fixed order through child handlers that fill the outer object's fields, and after the closing
 * tag passes later events back to its parent.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedBean;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedBeanClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedBeanName;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ManagedBeanScope;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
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

public class ManagedBeanImpl implements ManagedBean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Stays null until _getDisplayName is first called; the serialize methods read this field
     * directly and count a null list as zero items.
     */
    protected ListImpl _DisplayName;
    protected ManagedBeanScope _ManagedBeanScope;
    protected ListImpl _Description;
    protected ManagedBeanName _ManagedBeanName;
    /**
     * Can hold a mix of ManagedPropertyImpl, MapEntriesImpl and ListEntriesImpl objects, in the
     * order the unmarshaller met the matching elements.
     */
    protected ListImpl _PropertyMapList;
    protected ListImpl _Icon;
    /**
     * Set during unmarshalling from the value returned by context.addToIdTable, and written out
     * through context.onID when serialized.
     */
    protected String _Id;
    protected ManagedBeanClass _ManagedBeanClass;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so one grammar is shared by every instance once createRawValidator has loaded it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ManagedBean.class;
    }

    /**
     * Returns the same namespace URI and local name that serializeBody passes to startElement and
     * that state 0 of the Unmarshaller compares against.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "managed-bean";
    }

    /**
     * Creates the backing list on first use so getters never return null; every later call returns
     * that same ListImpl object, so changes made by callers change this bean.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    public List getDisplayName() {
        return _getDisplayName();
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
        return _getDescription();
    }

    public ManagedBeanName getManagedBeanName() {
        return _ManagedBeanName;
    }

    public void setManagedBeanName(ManagedBeanName value) {
        _ManagedBeanName = value;
    }

    /**
     * Used both by getPropertyMapList and by Unmarshaller states 10 and 11, which append entries
     * to it while parsing.
     */
    protected ListImpl _getPropertyMapList() {
        if (_PropertyMapList == null) {
            _PropertyMapList = new ListImpl(new ArrayList());
        }
        return _PropertyMapList;
    }

    public List getPropertyMapList() {
        return _getPropertyMapList();
    }

    protected ListImpl _getIcon() {
        if (_Icon == null) {
            _Icon = new ListImpl(new ArrayList());
        }
        return _Icon;
    }

    public List getIcon() {
        return _getIcon();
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
     * The returned handler is an inner instance bound to this object, so whatever it parses is
     * stored directly into this bean's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ManagedBeanImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element, the start tag, attributes, children and end tag, in one call. The
     * child order is fixed in every pass: descriptions, display names, icons, then name, class and
     * scope, then property entries.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Index and length pairs: 0 is DisplayName, 1 is Description, 2 is PropertyMapList and 3
        // is Icon. A null list gets length 0, so its loops never run. For example, two
        // descriptions give len1 = 2, and the Description loops run for indices 0 and 1.
        int idx0 = 0;
        int len0;
        if (_DisplayName == null) {
            len0 = 0;
        } else {
            len0 = _DisplayName.size();
        }
        int idx1 = 0;
        int len1;
        if (_Description == null) {
            len1 = 0;
        } else {
            len1 = _Description.size();
        }
        int idx2 = 0;
        int len2;
        if (_PropertyMapList == null) {
            len2 = 0;
        } else {
            len2 = _PropertyMapList.size();
        }
        int idx3 = 0;
        int len3;
        if (_Icon == null) {
            len3 = 0;
        } else {
            len3 = _Icon.size();
        }
        context.startElement("", "managed-bean");
        // Copies of the start indices for the URI pass, so that the original idx0..idx3 stay at
        // zero for the body pass below.
        int idx_2 = idx2;
        int idx_1 = idx1;
        int idx_3 = idx3;
        int idx_0 = idx0;
        // Descriptions come first even though their counter is idx1; this order matches the order
        // the Unmarshaller accepts, where state 4 takes description before display-name.
        while (idx_1 != len1) {
            context.childAsURIs(((JAXBObject) _Description.get(idx_1++)), "Description");
        }
        while (idx_0 != len0) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx_0++)), "DisplayName");
        }
        while (idx_3 != len3) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx_3++)), "Icon");
        }
        // The single-valued children are visited once per pass, with no null check here.
        context.childAsURIs(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsURIs(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsURIs(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        while (idx_2 != len2) {
            context.childAsURIs(((JAXBObject) _PropertyMapList.get(idx_2++)), "PropertyMapList");
        }
        // Closes namespace declarations after every child has reported its URIs and before any
        // attribute is started; attributes can only follow it.
        context.endNamespaceDecls();
        // A second set of copies, so that the attribute pass also starts each list at index 0.
        int idx_8 = idx2;
        int idx_7 = idx1;
        int idx_9 = idx3;
        int idx_6 = idx0;
        // The id attribute is written only when an id is set. A failure converting it through onID
        // goes to Util.handlePrintConversionException instead of leaving this method as a plain
        // exception.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_7 != len1) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx_7++)), "Description");
        }
        while (idx_6 != len0) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_6++)), "DisplayName");
        }
        while (idx_9 != len3) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_9++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsAttributes(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsAttributes(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        while (idx_8 != len2) {
            context.childAsAttributes(((JAXBObject) _PropertyMapList.get(idx_8++)), "PropertyMapList");
        }
        // Ends the start tag; everything after this point becomes element content.
        context.endAttributes();
        // The body pass uses the original counters, which are still zero because both earlier
        // passes worked on copies.
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _Description.get(idx1++)), "Description");
        }
        while (idx0 != len0) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx0++)), "DisplayName");
        }
        while (idx3 != len3) {
            context.childAsBody(((JAXBObject) _Icon.get(idx3++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ManagedBeanName), "ManagedBeanName");
        context.childAsBody(((JAXBObject) _ManagedBeanClass), "ManagedBeanClass");
        context.childAsBody(((JAXBObject) _ManagedBeanScope), "ManagedBeanScope");
        while (idx2 != len2) {
            context.childAsBody(((JAXBObject) _PropertyMapList.get(idx2++)), "PropertyMapList");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0;
        if (_DisplayName == null) {
            len0 = 0;
        } else {
            len0 = _DisplayName.size();
        }
        int idx1 = 0;
        int len1;
        if (_Description == null) {
            len1 = 0;
        } else {
            len1 = _Description.size();
        }
        int idx2 = 0;
        int len2;
        if (_PropertyMapList == null) {
            len2 = 0;
        } else {
            len2 = _PropertyMapList.size();
        }
        int idx3 = 0;
        int len3;
        if (_Icon == null) {
            len3 = 0;
        } else {
            len3 = _Icon.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0;
        if (_DisplayName == null) {
            len0 = 0;
        } else {
            len0 = _DisplayName.size();
        }
        int idx1 = 0;
        int len1;
        if (_Description == null) {
            len1 = 0;
        } else {
            len1 = _Description.size();
        }
        int idx2 = 0;
        int len2;
        if (_PropertyMapList == null) {
            len2 = 0;
        } else {
            len2 = _PropertyMapList.size();
        }
        int idx3 = 0;
        int len3;
        if (_Icon == null) {
            len3 = 0;
        } else {
            len3 = _Icon.size();
        }
    }

    /**
     * Returns the same string stored by the unmarshaller's ID-table registration and by setId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ManagedBean.class;
    }

    /**
     * The first call loads the grammar into the static field, and later calls reuse it. Each call
     * wraps the shared grammar in a new REDocumentDeclaration, so callers get separate validators
     * over one grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for one managed-bean element. States: 0 start; 1 attributes or content; 2 and
     * 3 inside the id attribute; 4 to 7 the optional description, display-name and icon lists,
     * with 7 also waiting for the name; 8 class; 9 scope; 10 and 11 property entries; 12 after the
     * end tag. An event the current state cannot use moves to a later state and is retried through
     * tryAgain. A consumed event returns, and an event with no match goes to the superclass
     * handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of at the start, by overriding the
         * state set by the public constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object whose fields this handler fills: the enclosing ManagedBeanImpl.
         */
        public Object owner() {
            return ManagedBeanImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
tryAgain:
            do {
                switch (state) {
                    case 0: // -- START --
                        // The strings are compared with ==, so a match needs the caller to pass
                        // the very same String instances, for example interned names, and not just
                        // equal text.
                        if ((("managed-bean" == ___local)&&("" == ___uri))) {
                            // Saves this element's attributes so that state 1 can find and remove
                            // the id attribute; leaveElement pops them in state 11.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case 4: // -- managed-bean.Description* / managed-bean.DisplayName* / managed-bean.Icon* --
                        if ((("description" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getDescription()).add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // Any other element skips to the next state and the same event is tried
                        // again. For example, a managed-bean-name start seen in state 4 moves
                        // through 5 and 6 and is taken in state 7.
                        state = 5;
                        continue tryAgain;
                    case 5: // -- managed-bean.DisplayName* / managed-bean.Icon* --
                        if ((("description" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getDescription()).add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getDisplayName()).add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        continue tryAgain;
                    case 6: // -- managed-bean.Icon* --
                        if ((("display-name" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getDisplayName()).add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getIcon()).add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        continue tryAgain;
                    case 7: // -- managed-bean.ManagedBeanName --
                        if ((("icon" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getIcon()).add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("managed-bean-name" == ___local)&&("" == ___uri))) {
                            _ManagedBeanName = ((ManagedBeanNameImpl) spawnChildFromEnterElement((ManagedBeanNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // managed-bean-name is required: in state 7, any element that is neither
                        // icon nor managed-bean-name goes to the superclass handler.
                        break;
                    case 1: // -- ATTRIBUTES-OR-CONTENT --
                        // State 1 is reached on the first event after the start tag. If the pushed
                        // attributes hold the id attribute, eatAttribute takes its value and
                        // eatText1 registers it; either way parsing continues in state 4 with the
                        // same event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx>= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue tryAgain;
                        } else {
                            state = 4;
                            continue tryAgain;
                        }
                    case 8: // -- managed-bean.ManagedBeanClass --
                        if ((("managed-bean-class" == ___local)&&("" == ___uri))) {
                            // Class and scope have one state each and no skip branch, so they must
                            // appear in this order right after the name, or the event goes to the
                            // superclass.
                            _ManagedBeanClass = ((ManagedBeanClassImpl) spawnChildFromEnterElement((ManagedBeanClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 9: // -- managed-bean.ManagedBeanScope --
                        if ((("managed-bean-scope" == ___local)&&("" == ___uri))) {
                            _ManagedBeanScope = ((ManagedBeanScopeImpl) spawnChildFromEnterElement((ManagedBeanScopeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        break;
                    case 10: // -- managed-bean.PropertyMap* --
                        // State 10 accepts any of the three entry kinds, but every child resumes
                        // in state 11, which accepts only managed-property. A map-entries or
                        // list-entries can therefore only be the first entry. For example,
                        // managed-property followed by map-entries sends the second element to the
                        // superclass.
                        if ((("managed-property" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getPropertyMapList()).add(((ManagedPropertyImpl) spawnChildFromEnterElement((ManagedPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("map-entries" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getPropertyMapList()).add(((MapEntriesImpl) spawnChildFromEnterElement((MapEntriesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("list-entries" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getPropertyMapList()).add(((ListEntriesImpl) spawnChildFromEnterElement((ListEntriesImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // No property entry here, so the element is retried in state 11.
                        state = 11;
                        continue tryAgain;
                    case 11: // -- managed-bean.PropertyMap* --
                        if ((("managed-property" == ___local)&&("" == ___uri))) {
                            ((ListImpl) _getPropertyMapList()).add(((ManagedPropertyImpl) spawnChildFromEnterElement((ManagedPropertyImpl.class), 11, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case 12: // -- managed-bean --
                        // After the end tag has been consumed, further events belong to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while(true);
        }

        /**
         * addToIdTable registers the value as an ID and returns the string to store. Conversion
         * problems go to handleParseConversionException instead of leaving this method as a plain
         * exception.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The optional-list states 4, 5, 6 and 10 skip forward so that an end tag can reach state
         * 11. States 7, 8 and 9 have no case here, so an end tag before name, class and scope have
         * been read goes to the superclass. For example, with only name, class and scope present,
         * the handler resumes at 10 after the scope, moves to 11, and the end tag matches there.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
tryAgain:
            do {
                switch (state) {
                    case 4: // -- managed-bean.Description* / managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 5;
                        continue tryAgain;
                    case 5: // -- managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 6;
                        continue tryAgain;
                    case 6: // -- managed-bean.Icon* --
                        state = 7;
                        continue tryAgain;
                    case 1: // -- ATTRIBUTES-OR-CONTENT --
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue tryAgain;
                        } else {
                            state = 4;
                            continue tryAgain;
                        }
                    case 10: // -- managed-bean.PropertyMap* --
                        state = 11;
                        continue tryAgain;
                    case 12: // -- managed-bean --
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 11: // -- managed-bean.PropertyMap* --
                        if ((("managed-bean" == ___local)&&("" == ___uri))) {
                            // Pops the attributes pushed when the element started in state 0, so
                            // the push and pop stay paired.
                            context.popAttributes();
                            state = 12;
                            return;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        /**
         * An attribute event in state 1 that names the id attribute enters state 2. There its text
         * is stored, state 3 closes it, and content resumes at state 4. Any other attribute makes
         * the optional states skip forward as they do for elements.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
tryAgain:
            do {
                switch (state) {
                    case 1: // -- ATTRIBUTES-OR-CONTENT --
                        // Matches the same attribute name that state 1 looks up through
                        // getAttribute in the other handlers.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue tryAgain;
                    case 10: // -- managed-bean.PropertyMap* --
                        state = 11;
                        continue tryAgain;
                    case 4: // -- managed-bean.Description* / managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 5;
                        continue tryAgain;
                    case 6: // -- managed-bean.Icon* --
                        state = 7;
                        continue tryAgain;
                    case 5: // -- managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 6;
                        continue tryAgain;
                    case 12: // -- managed-bean --
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
tryAgain:
            do {
                switch (state) {
                    case 1: // -- ATTRIBUTES-OR-CONTENT --
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue tryAgain;
                        } else {
                            state = 4;
                            continue tryAgain;
                        }
                    case 10: // -- managed-bean.PropertyMap* --
                        state = 11;
                        continue tryAgain;
                    case 4: // -- managed-bean.Description* / managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 5;
                        continue tryAgain;
                    case 3: // -- ATTRIBUTES-OR-CONTENT --
                        // Closing the id attribute returns to element content at state 4, where
                        // descriptions are accepted.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case 6: // -- managed-bean.Icon* --
                        state = 7;
                        continue tryAgain;
                    case 12: // -- managed-bean --
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 5: // -- managed-bean.DisplayName* / managed-bean.Icon* --
                        state = 6;
                        continue tryAgain;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while(true);
        }

        /**
         * A RuntimeException raised while handling text is caught and passed to
         * handleUnexpectedTextException along with the text. Text that arrives in a state with no
         * case here, such as between the name, class and scope children, leaves the loop and is
         * dropped without reaching the superclass.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
tryAgain:
                do {
                    switch (state) {
                        case 1: // -- ATTRIBUTES-OR-CONTENT --
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue tryAgain;
                            } else {
                                state = 4;
                                continue tryAgain;
                            }
                        case 10: // -- managed-bean.PropertyMap* --
                            state = 11;
                            continue tryAgain;
                        case 4: // -- managed-bean.Description* / managed-bean.DisplayName* / managed-bean.Icon* --
                            state = 5;
                            continue tryAgain;
                        case 6: // -- managed-bean.Icon* --
                            state = 7;
                            continue tryAgain;
                        case 2: // -- ATTRIBUTES-OR-CONTENT --
                            // Text in state 2 is the id attribute's value: it is registered
                            // through eatText1, and state 3 then waits for the attribute to close.
                            state = 3;
                            eatText1(value);
                            return;
                        case 12: // -- managed-bean --
                            // Text after the end tag belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                        case 5: // -- managed-bean.DisplayName* / managed-bean.Icon* --
                            state = 6;
                            continue tryAgain;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
