/*
 * Binds the referenced-bean element: it keeps the element's child objects and ID attribute in
 * fields, writes them out through an XMLSerializer, and fills them from parse events through the
 * inner Unmarshaller. The three repeatable children (description, display name, icon) live in
 * lazily created lists, while the bean name and bean class are single objects. Serialization and
 * unmarshalling use the same child order: descriptions, display names, icons, then the bean name,
 * then the bean class. The Unmarshaller is an inner state machine that writes straight into the
 * enclosing instance's fields, hands each child element to a spawned child handler, and gives
 * control back to its parent once the end tag has been consumed.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBean;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.ReferencedBeanName;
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

public class ReferencedBeanImpl implements ReferencedBean, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * The three list fields stay null until their getter is first called or a matching child is
     * unmarshalled. The serializers count a null list as empty, so writing an object out never
     * allocates them.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    protected ReferencedBeanClass _ReferencedBeanClass;
    protected ListImpl _Icon;
    /**
     * Set by setId or, during unmarshalling, by eatText1 through the context's ID table.
     * serializeBody writes the ID attribute only while this is non-null.
     */
    protected java.lang.String _Id;
    protected ReferencedBeanName _ReferencedBeanName;
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar cache filled on the first createRawValidator call. Being static, it is shared by
     * every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Gives the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ReferencedBean.class;
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this names the element the object stands for. It
     * is the same pair that serializeBody passes to startElement and that state 0 of the
     * Unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "referenced-bean";
    }

    /**
     * Creates the list on first use, so getDisplayName never returns null. The same ListImpl is
     * returned on every later call, so additions made through it are what serializeBody writes
     * out.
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

    protected ListImpl _getDescription() {
        if (_Description == null) {
            _Description = new ListImpl(new ArrayList());
        }
        return _Description;
    }

    public List getDescription() {
        return _getDescription();
    }

    /**
     * Unlike the list getters, this creates nothing and returns null until a value is set or
     * unmarshalled.
     */
    public ReferencedBeanClass getReferencedBeanClass() {
        return _ReferencedBeanClass;
    }

    public void setReferencedBeanClass(ReferencedBeanClass value) {
        _ReferencedBeanClass = value;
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

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public ReferencedBeanName getReferencedBeanName() {
        return _ReferencedBeanName;
    }

    public void setReferencedBeanName(ReferencedBeanName value) {
        _ReferencedBeanName = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so an unmarshalled element fills this
     * object's own fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Counts are taken once, before any output. A list that was never created counts as zero.
        int displayNameIdx = 0;
        int displayNameLen;
        displayNameLen = (_DisplayName == null)?
            0 :
            _DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen;
        descriptionLen = (_Description == null)?
            0 :
            _Description.size();
        int iconIdx = 0;
        int iconLen;
        iconLen = (_Icon == null)?
            0 :
            _Icon.size();
        // The start tag must open before the namespace and attribute passes, which add to the
        // element it begins.
        context.startElement("", "referenced-bean");
        // each pass (URIs, attributes, body) walks the lists with its own index copy
        int descriptionUriIdx = descriptionIdx;
        int iconUriIdx = iconIdx;
        int displayNameUriIdx = displayNameIdx;
        // The URI pass visits the children in the same order as the later passes: descriptions,
        // display names, icons, name, class.
        while (descriptionUriIdx!= descriptionLen) {
            context.childAsURIs(((JAXBObject) _Description.get(descriptionUriIdx++)), "Description");
        }
        while (displayNameUriIdx!= displayNameLen) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(displayNameUriIdx++)), "DisplayName");
        }
        while (iconUriIdx!= iconLen) {
            context.childAsURIs(((JAXBObject) _Icon.get(iconUriIdx++)), "Icon");
        }
        context.childAsURIs(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsURIs(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        // Closes the namespace-declaration phase before any attribute is written.
        context.endNamespaceDecls();
        int descriptionAttIdx = descriptionIdx;
        int iconAttIdx = iconIdx;
        int displayNameAttIdx = displayNameIdx;
        // The ID attribute is written only when an ID is set. Its text comes from context.onID
        // given this object and the value, and a conversion failure is reported through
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
        // Children get their own chance to add attributes to this element after the ID attribute,
        // in the same list order.
        while (descriptionAttIdx!= descriptionLen) {
            context.childAsAttributes(((JAXBObject) _Description.get(descriptionAttIdx++)), "Description");
        }
        while (displayNameAttIdx!= displayNameLen) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(displayNameAttIdx++)), "DisplayName");
        }
        while (iconAttIdx!= iconLen) {
            context.childAsAttributes(((JAXBObject) _Icon.get(iconAttIdx++)), "Icon");
        }
        context.childAsAttributes(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsAttributes(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        context.endAttributes();
        // The body pass reuses the original indexes because no later pass needs them. For example,
        // with two descriptions the loop emits entries 0 and 1 and stops when descriptionIdx
        // reaches 2.
        while (descriptionIdx!= descriptionLen) {
            context.childAsBody(((JAXBObject) _Description.get(descriptionIdx++)), "Description");
        }
        while (displayNameIdx!= displayNameLen) {
            context.childAsBody(((JAXBObject) _DisplayName.get(displayNameIdx++)), "DisplayName");
        }
        while (iconIdx!= iconLen) {
            context.childAsBody(((JAXBObject) _Icon.get(iconIdx++)), "Icon");
        }
        context.childAsBody(((JAXBObject) _ReferencedBeanName), "ReferencedBeanName");
        context.childAsBody(((JAXBObject) _ReferencedBeanClass), "ReferencedBeanClass");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen;
        displayNameLen = (_DisplayName == null)?
            0 :
            _DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen;
        descriptionLen = (_Description == null)?
            0 :
            _Description.size();
        int iconIdx = 0;
        int iconLen;
        iconLen = (_Icon == null)?
            0 :
            _Icon.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int displayNameIdx = 0;
        int displayNameLen;
        displayNameLen = (_DisplayName == null)?
            0 :
            _DisplayName.size();
        int descriptionIdx = 0;
        int descriptionLen;
        descriptionLen = (_Description == null)?
            0 :
            _Description.size();
        int iconIdx = 0;
        int iconLen;
        iconLen = (_Icon == null)?
            0 :
            _Icon.size();
    }

    /**
     * Returns the same value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ReferencedBean.class;
    }

    /**
     * The grammar is deserialized only once and cached. Every call wraps the cached grammar in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States as used below: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 take
     * that attribute when it arrives as events, 4 to 7 accept the optional repeated children, 8
     * and 9 follow the bean name and bean class, and 10 means the end tag has been consumed.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a handler begin at a chosen state rather than at the one the other constructor
         * leaves it in.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object that receives the unmarshalled values.
         */
        public Object owner() {
            return com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ReferencedBeanImpl.this;
        }

        /**
         * A state whose optional child does not match moves to the next state and continues,
         * re-running the same event. For example, an icon start tag arriving in state 4 passes
         * through 5 and is matched in 6.
         */
        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0  :
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            // The element's attributes are pushed here so that state 1 can look
                            // the ID attribute up. popAttributes in leaveElement balances this
                            // call.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1  :
                        {
                            // If the attribute is among the pushed ones, it is consumed and
                            // stored. The state moves to 4 either way, and continue hands the same
                            // start tag to the child states.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4  :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The number passed to spawnChildFromEnterElement is the state used
                            // for the next sibling. Passing 5 means more descriptions or a display
                            // name may follow.
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5  :
                        // State 5 still accepts descriptions because state 4 moves here after the
                        // first one.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6  :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7  :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Here the bean name is required: if neither an icon nor the bean name
                        // matches, the event falls out of the switch to the base class.
                        if (("referenced-bean-name" == ___local)&&("" == ___uri)) {
                            _ReferencedBeanName = ((ReferencedBeanNameImpl) spawnChildFromEnterElement((ReferencedBeanNameImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8  :
                        // State 8 is reached only through the 8 passed when the bean name was
                        // spawned, and state 9 only through the 9 passed here.
                        if (("referenced-bean-class" == ___local)&&("" == ___uri)) {
                            _ReferencedBeanClass = ((ReferencedBeanClassImpl) spawnChildFromEnterElement((ReferencedBeanClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10  :
                        // Once the element is closed, any further event goes back to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default :
                        break;
                }
                // Every start tag that no state accepts ends up here.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * The value is registered in the context's ID table and the returned string is stored. If
         * the conversion throws, handleParseConversionException gets the exception and _Id is not
         * assigned.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1, 4, 5 and 6 advance just as they do in enterElement. For example, an end tag
         * arriving in state 1 runs through 4, 5 and 6 to 7, which has no case here and so falls to
         * the base class.
         */
        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1  :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  4  :
                        state = 5;
                        continue;
                    case  5  :
                        state = 6;
                        continue;
                    case  6  :
                        state = 7;
                        continue;
                    case  9  :
                        // Only state 9, reached after the bean class, accepts the closing
                        // referenced-bean tag.
                        if (("referenced-bean" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call made in state 0.
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  10  :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * When the ID attribute arrives as an event in state 1, state 2 waits for its text. Any
         * other attribute walks forward through the optional states to 7 and is passed to the base
         * class.
         */
        @Override
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1  :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4  :
                        state = 5;
                        continue;
                    case  5  :
                        state = 6;
                        continue;
                    case  6  :
                        state = 7;
                        continue;
                    case  10  :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1  :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                java.lang.String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    // State 3 ends the event path for the ID attribute and resumes at the first
                    // child state.
                    case  3  :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4  :
                        state = 5;
                        continue;
                    case  5  :
                        state = 6;
                        continue;
                    case  6  :
                        state = 7;
                        continue;
                    case  10  :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 2 the text is the ID attribute's value. After storing it, state 3 waits for
         * leaveAttribute.
         */
        @Override
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1  :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    state = 4;
                                    eatText1(v);
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  2  :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4  :
                            state = 5;
                            continue;
                        case  5  :
                            state = 6;
                            continue;
                        case  6  :
                            state = 7;
                            continue;
                        case  10  :
                            revertToParentFromText(value);
                            return ;
                        // Text in any state without a case here, for example between the required
                        // children, is dropped without error.
                        default :
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
