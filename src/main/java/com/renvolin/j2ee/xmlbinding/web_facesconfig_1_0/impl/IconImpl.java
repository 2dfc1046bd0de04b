/*
 * Binds an icon element to a Java object holding an optional xml:lang value, an ID value, and
 * optional small-icon and large-icon children. serializeBody writes the object back out in the
 * three passes the serializer takes: namespace URIs, then attributes, then element bodies,
 * visiting the small child before the large one each time. Reading runs through the inner
 * Unmarshaller, a state machine driven by SAX-style enter, leave and text events. It reads lang,
 * then the ID, then small-icon, then large-icon, waits for the closing tag and hands control back
 * to its parent. Both directions read and write the same four protected fields, which the getters
 * and setters also expose.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Icon;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.LargeIcon;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.SmallIcon;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IconImpl implements Icon, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Holds the xml:lang value after whitespace replacement during unmarshalling; null means the
     * attribute is left out on output.
     */
    protected String _XmlLang;
    /**
     * Optional child; null means no large-icon element is read or written.
     */
    protected LargeIcon _LargeIcon;
    /**
     * Optional child; null means no small-icon element is read or written.
     */
    protected SmallIcon _SmallIcon;
    /**
     * ID value, registered with the unmarshalling context's id table when read and passed through
     * the serializer's onID when written.
     */
    protected String _Id;
    /**
     * Points at JAXBVersion, whose version string is 1.0.6.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Static cache filled on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (Icon.class);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Must match the local name written by serializeBody and the one checked in the Unmarshaller's
     * states 0 and 9.
     */
    public String ____jaxb_ri____getLocalName() {
        return "icon";
    }

    public String getXmlLang() {
        return _XmlLang;
    }

    public void setXmlLang(String value) {
        _XmlLang = value;
    }

    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = value;
    }

    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a new Unmarshaller starting in state 0, bound to this instance so parsed
     * values land in its fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IconImpl.Unmarshaller(context);
    }

    /**
     * Children go through three separate calls (childAsURIs, childAsAttributes, childAsBody), so
     * each child can add its namespaces and attributes before this element's start tag is closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "icon");
        if (_XmlLang!= null) {
            // The xml namespace is declared before endNamespaceDecls, because the lang attribute
            // written later needs it.
            context.getNamespaceContext().declareNamespace("http://www.w3.org/XML/1998/namespace", null, true);
        }
        // Runs at most once: idx starts at 1 and the test also needs a non-null child, so a
        // missing child is skipped. The same pattern repeats for every child pass below.
        for (int idx_0 = 1; (idx_0 > 0)&&(_SmallIcon!= null); idx_0 --) {
            context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int idx_1 = 1; (idx_1 > 0)&&(_LargeIcon!= null); idx_1 --) {
            context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        // Closes the namespace pass; no further declarations may follow, so both children's URI
        // passes must come before this call.
        context.endNamespaceDecls();
        if (_XmlLang!= null) {
            context.startAttribute("http://www.w3.org/XML/1998/namespace", "lang");
            try {
                context.text(_XmlLang, "XmlLang");
            } catch (Exception e) {
                // A failed text conversion is reported through Util rather than thrown, so
                // serialization continues with the next attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The ID value is routed through context.onID with this object, so the serializer
                // sees which object owns the ID.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int idx_2 = 1; (idx_2 > 0)&&(_SmallIcon!= null); idx_2 --) {
            context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int idx_3 = 1; (idx_3 > 0)&&(_LargeIcon!= null); idx_3 --) {
            context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        // After this call only body content may be written, so both children's attribute passes
        // must come first.
        context.endAttributes();
        for (int idx_4 = 1; (idx_4 > 0)&&(_SmallIcon!= null); idx_4 --) {
            context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int idx_5 = 1; (idx_5 > 0)&&(_LargeIcon!= null); idx_5 --) {
            context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.endElement();
    }

    /**
     * Empty because every attribute of this element is written inside serializeBody.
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
        return (Icon.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration, but the grammar behind it is deserialized
     * only once and kept in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the icon start tag, 1 to 3 handle lang, 4 to 6 handle the ID, 7 and 8
     * take the optional small and large children, 9 waits for the end tag, 10 returns to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0; the delegated
         * constructor runs first, so startState overrides its setup.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IconImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and uses
         * continue to retry the same event there, so optional parts that are absent are skipped in
         * order.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // Index of a pushed attribute, from context.getAttribute; a negative value means the
            // attribute is absent.
            int ____cookie__ = -1;
            while (true) {
                switch (state) {
                    case  10:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // If the next element is not large-icon, the child is treated as absent and
                    // the event is retried in state 9.
                    case  8:
                        // The names are compared with ==, so this only matches when the incoming
                        // strings are the same objects as these interned literals.
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            // The child's handler takes over the events and returns here in state
                            // 9 once its element ends; its result is stored right away.
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    // Attributes are checked when the first child event arrives. A lang attribute
                    // that was pushed but not announced through enterAttribute is found and
                    // consumed here.
                    case  1:
                        ____cookie__ = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            // The state moves on before eatText1 runs, so the machine has already
                            // passed this attribute when a conversion error is reported.
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  0:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes so states 1 and 4 can look them up
                            // by name later.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Leaving the switch hands the unexpected element to the base class.
                        break;
                    case  4:
                        ____cookie__ = context.getAttribute("", "");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            state = 7;
                            eatText2(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    // Example: for an icon with only a large-icon child, state 7 fails the
                    // small-icon test and moves to 8, and state 8 then spawns the large-icon
                    // handler.
                    case  7:
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                }
                break;
            }
            // Reached only through break, that is, when no state accepts the element.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Replaces tab, line feed and carriage return characters with spaces before
                // storing the value.
                _XmlLang = WhiteSpaceProcessor.replace(value);
            } catch (Exception e) {
                // The conversion error goes to the base handler instead of leaving this method.
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Stores whatever addToIdTable returns, after recording the value in the context's
                // id table.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example: an icon with no attributes or children. enterElement left the state at 1, then
         * 1 moves to 4, 4 to 7, 7 to 8, 8 to 9, and 9 matches the end tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____cookie__ = -1;
            while (true) {
                switch (state) {
                    case  10:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  8:
                        state = 9;
                        continue;
                    case  1:
                        ____cookie__ = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    case  4:
                        ____cookie__ = context.getAttribute("", "");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            state = 7;
                            eatText2(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    case  9:
                        if (("icon" == ___local)&&("" == ___uri)) {
                            // Drops the attributes pushed in state 0 before control goes back to
                            // the parent, so they are not seen by the enclosing element.
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                    case  7:
                        state = 8;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Only states 1 and 4 accept an attribute; other states move forward or hand the event to
         * the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  10:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  8:
                        state = 9;
                        continue;
                    case  1:
                        // Enters state 2 so the next text event is taken as the lang value.
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  4:
                        // Enters state 5 so the next text event is taken as the ID value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        }
                        state = 7;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 3 and 6 close the lang and ID attributes after their text has been read; states 1
         * and 4 still check pushed attributes in case none were announced.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ____cookie__ = -1;
            while (true) {
                switch (state) {
                    case  10:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  8:
                        state = 9;
                        continue;
                    case  1:
                        ____cookie__ = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            state = 4;
                            eatText1(v);
                        } else {
                            state = 4;
                        }
                        continue;
                    // Leaving the lang attribute finishes it, and the ID check comes next in state
                    // 4.
                    case  3:
                        if (("lang" == ___local)&&("http://www.w3.org/XML/1998/namespace" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4:
                        ____cookie__ = context.getAttribute("", "");
                        if (____cookie__>= 0) {
                            String v = context.eatAttribute(____cookie__);
                            state = 7;
                            eatText2(v);
                        } else {
                            state = 7;
                        }
                        continue;
                    // Leaving the ID attribute finishes it, and child elements come next in state
                    // 7.
                    case  6:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        state = 8;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A RuntimeException from any state is passed with the text to
         * handleUnexpectedTextException instead of escaping to the parser.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int ____cookie__ = -1;
                while (true) {
                    switch (state) {
                        case  10:
                            revertToParentFromText(value);
                            return;
                        case  8:
                            state = 9;
                            continue;
                        case  1:
                            ____cookie__ = context.getAttribute("http://www.w3.org/XML/1998/namespace", "lang");
                            if (____cookie__>= 0) {
                                String v = context.eatAttribute(____cookie__);
                                state = 4;
                                eatText1(v);
                            } else {
                                state = 4;
                            }
                            continue;
                        // Text arriving in state 2 is the lang attribute's value; the state moves
                        // to 3 to wait for leaveAttribute.
                        case  2:
                            state = 3;
                            eatText1(value);
                            return;
                        case  4:
                            ____cookie__ = context.getAttribute("", "");
                            if (____cookie__>= 0) {
                                String v = context.eatAttribute(____cookie__);
                                state = 7;
                                eatText2(v);
                            } else {
                                state = 7;
                            }
                            continue;
                        // Text arriving in state 5 is the ID attribute's value; the state moves to
                        // 6 to wait for leaveAttribute.
                        case  5:
                            state = 6;
                            eatText2(value);
                            return;
                        case  7:
                            state = 8;
                            continue;
                    }
                    // Text not accepted by any state ends the loop and is ignored here; there is
                    // no call to the base class.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
