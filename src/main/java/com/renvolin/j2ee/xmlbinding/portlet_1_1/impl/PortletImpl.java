/*
 * Binds the portlet XML element to a Java object in both directions. Getters and setters hold four
 * attribute strings and four child objects, serializeBody writes them back out as one element, and
 * the inner Unmarshaller fills them from parse events. The Unmarshaller is a numbered state
 * machine whose enter and leave element, enter and leave attribute and text callbacks all switch
 * on the same state field, so any one of them can move parsing forward. Attributes are taken in
 * the order href, minor-version, major-version, id, and children in the order portlet-name, cache,
 * allows, supports. createRawValidator lazily builds a schema grammar kept in a static field
 * shared by all instances.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Allows;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Cache;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Portlet;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletName;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Supports;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.WhiteSpaceProcessor;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PortletImpl implements Portlet, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Child objects. The unmarshaller only gets past states 13 and 16 by reading portlet-name and
     * supports, while Cache and Allows stay null when their optional elements are absent.
     */
    protected Allows _Allows;
    /**
     * Attribute values, stored after whitespace replacement. The minor and major versions stay
     * null when absent and are then left out on output.
     */
    protected String _Href;
    protected PortletName _PortletName;
    protected Cache _Cache;
    protected String _MajorVersion;
    protected Supports _Supports;
    protected String _Id;
    protected String _MinorVersion;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.portlet_1_1.impl.JAXBVersion.class);
    /**
     * Validation grammar, built on the first createRawValidator call and reused afterwards by
     * every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Portlet.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This local name is also the element name written by serializeBody and matched by the
     * unmarshaller.
     */
    public String ____jaxb_ri____getLocalName() {
        return "portlet";
    }

    public Allows getAllows() {
        return _Allows;
    }

    public void setAllows(Allows value) {
        _Allows = value;
    }

    public String getHref() {
        return _Href;
    }

    public void setHref(String value) {
        _Href = value;
    }

    public PortletName getPortletName() {
        return _PortletName;
    }

    public void setPortletName(PortletName value) {
        _PortletName = value;
    }

    public Cache getCache() {
        return _Cache;
    }

    public void setCache(Cache value) {
        _Cache = value;
    }

    public String getMajorVersion() {
        return _MajorVersion;
    }

    public void setMajorVersion(String value) {
        _MajorVersion = value;
    }

    public Supports getSupports() {
        return _Supports;
    }

    public void setSupports(Supports value) {
        _Supports = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public String getMinorVersion() {
        return _MinorVersion;
    }

    public void setMinorVersion(String value) {
        _MinorVersion = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PortletImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in the passes the serializer expects: namespace declarations from
     * children, then this element's attributes, then the children's attributes, then the
     * children's bodies. Each pass visits the children in the same order, portlet-name, cache,
     * allows, supports, which is the order the unmarshaller accepts them in.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "portlet");
        context.childAsURIs(((JAXBObject) _PortletName), "PortletName");
        // Runs at most once, because i starts at 1 and the loop stops at 0 or when the optional
        // cache is null, so an absent cache is skipped. The same pattern covers allows here and in
        // the later passes.
        for (int i = 1; (i > 0)&&(_Cache!= null); i --) {
            context.childAsURIs(((JAXBObject) _Cache), "Cache");
        }
        for (int i = 1; (i > 0)&&(_Allows!= null); i --) {
            context.childAsURIs(((JAXBObject) _Allows), "Allows");
        }
        context.childAsURIs(((JAXBObject) _Supports), "Supports");
        // Closes the namespace pass, and this element's own attributes follow.
        context.endNamespaceDecls();
        // href and id are written on every call, even when null, while the two version attributes
        // appear only when set.
        context.startAttribute("", "href");
        try {
            // A failure while printing the value is handed to Util.handlePrintConversionException
            // with this object instead of leaving the try.
            context.text(((String) _Href), "Href");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_MinorVersion != null) {
            context.startAttribute("", "minor-version");
            try {
                context.text(((String) _MinorVersion), "MinorVersion");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MajorVersion != null) {
            context.startAttribute("", "major-version");
            try {
                context.text(((String) _MajorVersion), "MajorVersion");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "id");
        try {
            context.text(((String) _Id), "");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Children's attributes are emitted in the same child order as the namespace pass.
        context.childAsAttributes(((JAXBObject) _PortletName), "PortletName");
        for (int i = 1; (i > 0)&&(_Cache!= null); i --) {
            context.childAsAttributes(((JAXBObject) _Cache), "Cache");
        }
        for (int i = 1; (i > 0)&&(_Allows!= null); i --) {
            context.childAsAttributes(((JAXBObject) _Allows), "Allows");
        }
        context.childAsAttributes(((JAXBObject) _Supports), "Supports");
        // Ends the attribute section, so everything after it is element content.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _PortletName), "PortletName");
        for (int i = 1; (i > 0)&&(_Cache!= null); i --) {
            context.childAsBody(((JAXBObject) _Cache), "Cache");
        }
        for (int i = 1; (i > 0)&&(_Allows!= null); i --) {
            context.childAsBody(((JAXBObject) _Allows), "Allows");
        }
        context.childAsBody(((JAXBObject) _Supports), "Supports");
        context.endElement();
    }

    /**
     * Empty because serializeBody opens the element and writes its attributes and namespace
     * declarations itself.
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
        return (Portlet.class);
    }

    /**
     * The grammar is deserialized only while the static field is null; each call still returns a
     * new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State map: 0 waits for the portlet start tag; 1, 4, 7 and 10 expect href, minor-version,
     * major-version and id; 2 and 3, 5 and 6, 8 and 9, and 11 and 12 are inside and after each
     * attribute when it arrives as attribute events; 13 to 16 expect portlet-name, cache, allows
     * and supports; 17 waits for the end tag; 18 hands events back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a caller start the machine partway through, because the state set here overrides
         * the one left by the one-argument constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing PortletImpl is the object whose fields the eatText helpers and child
         * spawns fill.
         */
        public Object owner() {
            return PortletImpl.this;
        }

        /**
         * Each case either consumes the event and returns, moves to another state and uses
         * continue to retry the same event, or breaks to hand it to the base handler. Example: for
         * a portlet tag with href and id followed by portlet-name, the first call goes from 0 to
         * 1. The second eats href (4), finds no minor-version (7) or major-version (10), eats id
         * (13) and spawns the portlet-name child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0 :
                        if (("portlet" == ___local)&&("" == ___uri)) {
                            // Keeps the element's attributes in the context, so later states can
                            // look them up and eat them by index.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // href has no skip path, so a missing href breaks to the base handler. id
                        // at state 10 is handled the same way.
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            state = 4;
                            eatText4(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  4 :
                        // Optional: with or without the attribute, the machine moves to 7 and
                        // retries the same event.
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            state = 7;
                            eatText1(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            state = 10;
                            eatText3(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            state = 13;
                            eatText2(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  13 :
                        if (("portlet-name" == ___local)&&("" == ___uri)) {
                            // 14 is passed as the state to resume in once the child element is
                            // complete, and the returned child object is stored at once.
                            _PortletName = ((PortletNameImpl) spawnChildFromEnterElement((PortletNameImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  14 :
                        if (("cache" == ___local)&&("" == ___uri)) {
                            _Cache = ((CacheImpl) spawnChildFromEnterElement((CacheImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // With no cache element, the same event is retried against allows, and the
                        // allows case below falls through to supports in the same way.
                        state = 15;
                        continue;
                    case  15 :
                        if (("allows" == ___local)&&("" == ___uri)) {
                            _Allows = ((AllowsImpl) spawnChildFromEnterElement((AllowsImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if (("supports" == ___local)&&("" == ___uri)) {
                            _Supports = ((SupportsImpl) spawnChildFromEnterElement((SupportsImpl.class), 17, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the end tag, any further event belongs to the parent and is passed
                    // back up.
                    case  18 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only through break, for an event that no state accepted.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * Stores minor-version after WhiteSpaceProcessor.replace turns each tab, carriage return
         * and line feed into a space, so "1\t0" becomes "1 0". A failure goes to
         * handleParseConversionException. eatText2 stores id, eatText3 major-version and eatText4
         * href in the same way.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _MinorVersion = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                _Id = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                _MajorVersion = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                _Href = ((String) WhiteSpaceProcessor.replace(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Also runs the pending attribute states, so an element that ends before any child still
         * has its pushed attributes eaten. In 14 and 15 the optional cache and allows are skipped,
         * and 16 has no case, so an end tag before supports falls to the base handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            state = 4;
                            eatText4(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            state = 7;
                            eatText1(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            state = 10;
                            eatText3(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            state = 13;
                            eatText2(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  17 :
                        // Only the matching portlet end tag is accepted in 17, and popAttributes
                        // balances the push made when the element was entered.
                        if (("portlet" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles attributes that arrive as separate events rather than from the pushed set.
         * Example: an id event at state 4 is not minor-version, so it moves to 7; it is not
         * major-version, so it moves to 10; there it matches id and waits in 11 for its text.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        if (("href" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("minor-version" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  7 :
                        if (("major-version" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  10 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 11;
                            return ;
                        }
                        break;
                    // Attribute events after the attribute states pass the optional children to
                    // 16, which has no case, so the base handler gets them.
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * States 3, 6, 9 and 12 close the attribute whose text was just read and move on to the
         * next attribute state. The cases for 1, 4, 7 and 10 eat any pushed attributes first, as
         * in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "href");
                        if (attIdx >= 0) {
                            state = 4;
                            eatText4(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  3 :
                        if (("href" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            state = 7;
                            eatText1(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 7;
                            continue;
                        }
                    case  6 :
                        if (("minor-version" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            state = 10;
                            eatText3(context.eatAttribute(attIdx));
                            continue;
                        } else {
                            state = 10;
                            continue;
                        }
                    case  9 :
                        if (("major-version" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  10 :
                        attIdx = context.getAttribute("", "id");
                        if (attIdx >= 0) {
                            state = 13;
                            eatText2(context.eatAttribute(attIdx));
                            continue;
                        }
                        break;
                    case  12 :
                        if (("id" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * States 2, 5, 8 and 11 take the text as the value of the attribute just entered, pass it
         * to the matching eatText helper and move to the closing state. Text in a state without a
         * case leaves the loop without calling the base handler, so it is dropped.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "href");
                            if (attIdx >= 0) {
                                state = 4;
                                eatText4(context.eatAttribute(attIdx));
                                continue;
                            }
                            break;
                        case  2 :
                            state = 3;
                            eatText4(value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "minor-version");
                            if (attIdx >= 0) {
                                state = 7;
                                eatText1(context.eatAttribute(attIdx));
                                continue;
                            } else {
                                state = 7;
                                continue;
                            }
                        case  5 :
                            state = 6;
                            eatText1(value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "major-version");
                            if (attIdx >= 0) {
                                state = 10;
                                eatText3(context.eatAttribute(attIdx));
                                continue;
                            } else {
                                state = 10;
                                continue;
                            }
                        case  8 :
                            state = 9;
                            eatText3(value);
                            return ;
                        case  10 :
                            attIdx = context.getAttribute("", "id");
                            if (attIdx >= 0) {
                                state = 13;
                                eatText2(context.eatAttribute(attIdx));
                                continue;
                            }
                            break;
                        case  11 :
                            state = 12;
                            eatText2(value);
                            return ;
                        case  14 :
                            state = 15;
                            continue;
                        case  15 :
                            state = 16;
                            continue;
                        case  18 :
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
