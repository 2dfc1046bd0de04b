/*
 * Maps a web-app filter element (empty namespace, local name filter) to an object holding an icon,
 * filter name, display name, description, filter class, a list of init params and an ID.
 * serializeBody writes the element by walking those children in a fixed order three times: for
 * namespace URIs, for attributes, then for body content. The nested Unmarshaller rebuilds the
 * fields from parse events with a state machine that follows the same child order. For each nested
 * element it spawns a child handler and stores the result in the enclosing object, then hands
 * control back to its parent after the end tag. createRawValidator builds a validator over a
 * grammar that is deserialized once and kept in a static field.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.Description;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.DisplayName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Filter;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterClass;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Icon;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.SAXException;

/**
 * Implements Filter plus the runtime's marshalling, unmarshalling, identity and validation
 * contracts; there is no constructor logic, so every child field starts null.
 */
public class FilterImpl implements Filter, RIElement, JAXBObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable, IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject {

    protected FilterClass _FilterClass;
    protected DisplayName _DisplayName;
    protected Description _Description;
    /**
     * Stays null until _getInitParam first runs; serialization treats null as an empty list.
     */
    protected ListImpl _InitParam;
    protected FilterName _FilterName;
    protected Icon _Icon;
    /**
     * Registered in the unmarshalling context's ID table when read, and passed through onID when
     * written.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Shared by all instances; set by the first createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the Filter interface, the same value getPrimaryInterface gives.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Filter.class);
    }

    /**
     * Together with the next method this reports the element's name: empty namespace and local
     * name filter, the same pair the unmarshaller matches in state 0.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "filter";
    }

    public FilterClass getFilterClass() {
        return _FilterClass;
    }

    public void setFilterClass(FilterClass value) {
        _FilterClass = value;
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * Allocates an empty ArrayList-backed ListImpl on first use, so callers never see null and
     * every later call returns the same live list.
     */
    protected ListImpl _getInitParam() {
        if (_InitParam == null) {
            _InitParam = new ListImpl(new java.util.ArrayList());
        }
        return _InitParam;
    }

    /**
     * Returns the live list; init params are added or removed by mutating it, since there is no
     * setter.
     */
    public java.util.List getInitParam() {
        return _getInitParam();
    }

    public FilterName getFilterName() {
        return _FilterName;
    }

    public void setFilterName(FilterName value) {
        _FilterName = value;
    }

    public Icon getIcon() {
        return _Icon;
    }

    public void setIcon(Icon value) {
        _Icon = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call gives a fresh handler, starting at state 0, that writes into this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new FilterImpl.Unmarshaller(context);
    }

    /**
     * endNamespaceDecls and endAttributes mark the boundaries between the three passes, so each
     * pass must finish before the next begins.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read without forcing the list to be allocated, and a null list counts as
        // zero. For example, three init params give len 3, and each pass visits indexes 0, 1 and
        // 2.
        int len = ((_InitParam == null)?0 :_InitParam.size());
        context.startElement("", "filter");
        // Each pass has its own counter starting at idx (0), so the three loops walk the list
        // independently.
        int i1 = idx;
        // The switch on the constant 1 always takes the default branch, so only the null check
        // decides whether the optional icon is written.
        issueIcon:
        switch (1) {
            case  0:
                break issueIcon;
            default:
            if (_Icon!= null) {
                context.childAsURIs(((JAXBObject) _Icon), "Icon");
            }
            break;
        }
        // Filter name and filter class are passed with no null check, unlike icon, display name
        // and description, which are skipped when null.
        context.childAsURIs(((JAXBObject) _FilterName), "FilterName");
        issueDisplayName:
        switch (1) {
            case  0:
                break issueDisplayName;
            default:
            if (_DisplayName!= null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        issueDescription:
        switch (1) {
            case  0:
                break issueDescription;
            default:
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
            break;
        }
        context.childAsURIs(((JAXBObject) _FilterClass), "FilterClass");
        // Each entry is cast to JAXBObject, so a list item of another type fails here with
        // ClassCastException.
        while (i1 != len) {
            context.childAsURIs(((JAXBObject) _InitParam.get(i1++)), "InitParam");
        }
        context.endNamespaceDecls();
        int i2 = idx;
        // The ID attribute is written only when set; a null ID emits no attribute.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID receives this object as well as the ID, and its result becomes the
                // attribute text. Any exception from the conversion goes to
                // Util.handlePrintConversionException instead of propagating from here.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        issueIcon:
        switch (1) {
            case  0:
                break issueIcon;
            default:
            if (_Icon!= null) {
                context.childAsAttributes(((JAXBObject) _Icon), "Icon");
            }
            break;
        }
        context.childAsAttributes(((JAXBObject) _FilterName), "FilterName");
        issueDisplayName:
        switch (1) {
            case  0:
                break issueDisplayName;
            default:
            if (_DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        issueDescription:
        switch (1) {
            case  0:
                break issueDescription;
            default:
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
            break;
        }
        context.childAsAttributes(((JAXBObject) _FilterClass), "FilterClass");
        while (i2 != len) {
            context.childAsAttributes(((JAXBObject) _InitParam.get(i2++)), "InitParam");
        }
        // Closes the attribute section; the third pass then writes the children as body content.
        context.endAttributes();
        int i3 = idx;
        issueIcon:
        switch (1) {
            case  0:
                break issueIcon;
            default:
            if (_Icon!= null) {
                context.childAsBody(((JAXBObject) _Icon), "Icon");
            }
            break;
        }
        context.childAsBody(((JAXBObject) _FilterName), "FilterName");
        issueDisplayName:
        switch (1) {
            case  0:
                break issueDisplayName;
            default:
            if (_DisplayName!= null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
            break;
        }
        issueDescription:
        switch (1) {
            case  0:
                break issueDescription;
            default:
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
            break;
        }
        context.childAsBody(((JAXBObject) _FilterClass), "FilterClass");
        while (i3 != len) {
            context.childAsBody(((JAXBObject) _InitParam.get(i3++)), "InitParam");
        }
        // Matches the startElement at the top of this method.
        context.endElement();
    }

    /**
     * Writes nothing itself, like serializeURIs below; this element's URIs and attributes are
     * emitted from within serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_InitParam == null)?0 :_InitParam.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_InitParam == null)?0 :_InitParam.size());
    }

    /**
     * Same value as getId, exposed for the IdentifiableObject contract.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.renvolin.j2ee.xmlbinding.web_app_2_3.Filter.class;
    }

    /**
     * Only the grammar is cached; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Parses one filter element. The inherited int state tracks position: 0 before the start tag,
     * 1 to 3 reading the ID attribute, 4 optional icon, 5 filter name, 6 optional display name, 7
     * optional description, 8 filter class, 9 and 10 init params, 11 done. A handler uses continue
     * to skip an optional slot and re-examine the same event in the next state.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller start the machine at any state rather than 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Parsed values are stored into the enclosing FilterImpl, which is what this returns.
         */
        public Object owner() {
            return (FilterImpl.this);
        }

        /**
         * Example for a filter holding only filter-name and filter-class: state 0 takes the start
         * tag and moves to 1. The next start tag finds no ID and moves to 4; with no icon, 4 moves
         * to 5, which spawns filter-name resuming at 6. Then filter-class passes 6, 7 and 8 and
         * resumes at 9.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  1:
                        // At the first event after the start tag, the ID is pulled from the saved
                        // attributes; if it is absent, the machine moves straight to the icon
                        // slot.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  0:
                        // Names are compared by identity, so a match needs the event strings to be
                        // the same interned instances as these literals.
                        if (("filter" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes so state 1 can take the ID from
                            // them; they are popped again in leaveElement at state 10.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Repeating slot: each init-param child resumes in state 10, so any number can
                    // follow.
                    case  10:
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            // The third argument is the state this machine resumes in once the
                            // spawned InitParamImpl handler finishes its element.
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((InitParamImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5:
                        if (("filter-name" == ___local)&&("" == ___uri)) {
                            // Filter name is required: a mismatch here breaks to the superclass
                            // instead of advancing, unlike the optional slots.
                            _FilterName = ((FilterNameImpl) spawnChildFromEnterElement((FilterNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Takes the first init param; without one, the machine moves to 10, where the
                    // closing filter tag is accepted.
                    case  9:
                        if (("init-param" == ___local)&&("" == ___uri)) {
                            _getInitParam().add(((InitParamImpl) spawnChildFromEnterElement((InitParamImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  4:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _Icon = ((IconImpl) spawnChildFromEnterElement((IconImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  6:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // Filter class is required; any other element falls through to
                    // super.enterElement.
                    case  8:
                        if (("filter-class" == ___local)&&("" == ___uri)) {
                            _FilterClass = ((FilterClassImpl) spawnChildFromEnterElement((FilterClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // Once the end tag has been consumed, every later event is handed back to the
                    // parent handler.
                    case  11:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only by break from a non-matching case; the base class handles the
                // unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * The ID is registered in the context's ID table and that result is stored; conversion
         * exceptions go to handleParseConversionException.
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
         * End tags skip optional slots (4, 6, 7, 9), so an element with no init params can close
         * from state 9. An end tag in state 5 or 8 has no case and goes to the superclass.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  10:
                        if (("filter" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes call from state 0.
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  9:
                        state = 10;
                        continue;
                    // An end tag right after the start tag must still consume the ID attribute
                    // first.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute events drive an alternative ID path: state 1 moves to 2 on the ID attribute,
         * handleText reads the value in 2, and leaveAttribute closes it in 3.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  9:
                        state = 10;
                        continue;
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  11:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            java.lang.String v;
            while (true) {
                switch (state) {
                    case  9:
                        state = 10;
                        continue;
                    // Ends the ID attribute and continues at the icon slot.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  11:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6:
                        state = 7;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text is used only as the ID value in state 2. Optional slots are skipped as in the other
         * handlers, and text in any other state leaves the loop with no action.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    java.lang.String v;
                    switch (state) {
                        case  9:
                            state = 10;
                            continue;
                        case  2:
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  11:
                            revertToParentFromText(value);
                            return ;
                        case  6:
                            state = 7;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException during text processing is reported, together with the text,
                // through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
