/*
 * Binds the `portlet-app` root element of a portlet 1.1 descriptor to a Java object, in both
 * directions. It holds a required `uid`, optional `minor-version` and `major-version` attributes,
 * one `portlet-app-name` child and a list of `portlet` children. `serializeBody` writes these
 * fields back out as XML events. The inner `Unmarshaller` is a state machine that the
 * unmarshalling context drives with element, attribute and text callbacks, filling this object's
 * fields as events arrive. Child elements are handed to their own implementation classes and added
 * here as they are created.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1.impl;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppName;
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
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PortletAppImpl
    implements PortletApp, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Created lazily by `_getPortlet`, so null simply means no portlet has been added or read yet;
     * serialization treats null as an empty list.
     */
    protected ListImpl _Portlet;
    protected PortletAppName _PortletAppName;
    protected String _MajorVersion;
    protected String _MinorVersion;
    protected String _Uid;
    /**
     * Ties this class to the `JAXBVersion` class of the same package.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances; it is filled on the first `createRawValidator` call and
     * reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Same class as `getPrimaryInterface` returns, reachable statically without an instance.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp.class);
    }

    /**
     * The element has no namespace, matching the `""` URI that both the serializer and the
     * unmarshaller use for every name.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "portlet-app";
    }

    /**
     * Creates the backing list on first access so that callers and the unmarshaller can always add
     * to it. A plain read through `serializeBody` does not call this and so never creates the
     * list.
     */
    protected ListImpl _getPortlet() {
        if (_Portlet == null) {
            _Portlet = new ListImpl(new ArrayList());
        }
        return _Portlet;
    }

    /**
     * Returns the live field rather than a snapshot, so portlets added or removed through it are
     * what `serializeBody` writes.
     */
    public List getPortlet() {
        return _getPortlet();
    }

    public PortletAppName getPortletAppName() {
        return _PortletAppName;
    }

    public void setPortletAppName(PortletAppName value) {
        _PortletAppName = value;
    }

    public String getMajorVersion() {
        return _MajorVersion;
    }

    public void setMajorVersion(String value) {
        _MajorVersion = value;
    }

    public String getMinorVersion() {
        return _MinorVersion;
    }

    public void setMinorVersion(String value) {
        _MinorVersion = value;
    }

    public String getUid() {
        return _Uid;
    }

    public void setUid(String value) {
        _Uid = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so one object should be filled by
     * one handler at a time.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PortletAppImpl.Unmarshaller(context);
    }

    /**
     * Walks the same children three times, once each for namespace declarations, for attributes
     * and for body content. The serializer has to finish all declarations before any attribute,
     * and all attributes before any child content. Each pass uses its own counter starting at 0,
     * so with two portlets every loop visits index 0 and then 1.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        // With no list yet, `len` is 0 and every portlet loop below exits at once without touching
        // `_Portlet`.
        int len = ((_Portlet == null)? 0 :_Portlet.size());
        context.startElement("", "portlet-app");
        int idx_0 = i;
        context.childAsURIs(((JAXBObject) _PortletAppName), "PortletAppName");
        while (idx_0 != len) {
            context.childAsURIs(((JAXBObject) _Portlet.get(idx_0 ++)), "Portlet");
        }
        context.endNamespaceDecls();
        int idx_1 = i;
        // Unlike the two version attributes, `uid` is written whether or not it is set. A failure
        // to print its value goes to `Util.handlePrintConversionException` instead of aborting
        // serialization.
        context.startAttribute("", "uid");
        try {
            context.text(_Uid, "Uid");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional attribute, emitted only when a value is present.
        if (_MinorVersion!= null) {
            context.startAttribute("", "minor-version");
            try {
                context.text(_MinorVersion, "MinorVersion");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MajorVersion!= null) {
            context.startAttribute("", "major-version");
            try {
                context.text(_MajorVersion, "MajorVersion");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children may contribute attributes of their own, so they get a chance after this
        // element's attributes and before `endAttributes` closes the start tag.
        context.childAsAttributes(((JAXBObject) _PortletAppName), "PortletAppName");
        while (idx_1 != len) {
            context.childAsAttributes(((JAXBObject) _Portlet.get(idx_1 ++)), "Portlet");
        }
        context.endAttributes();
        // The body pass writes `portlet-app-name` before the portlets, the order the
        // unmarshaller's states 10 to 12 expect when reading.
        context.childAsBody(((JAXBObject) _PortletAppName), "PortletAppName");
        while (i != len) {
            context.childAsBody(((JAXBObject) _Portlet.get(i ++)), "Portlet");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = ((_Portlet == null)? 0 :_Portlet.size());
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int i = 0;
        int len = ((_Portlet == null)? 0 :_Portlet.size());
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp.class);
    }

    /**
     * Deserializes the grammar only when the static field is still null. Every call then wraps the
     * shared grammar in a new `REDocumentDeclaration`, so validators themselves are not shared.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run in order. State 0 waits for the `portlet-app` start tag. States 1, 4 and 7 look
     * for `uid`, `minor-version` and `major-version` among the pushed attributes. States 2–3, 5–6
     * and 8–9 handle the same attributes when they arrive as separate attribute and text events.
     * State 10 expects `portlet-app-name`, states 11 and 12 expect portlets, and state 13 means
     * the element has ended and control returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of 0, for example when the
         * start tag has already been handled elsewhere.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Values read by this handler are stored in the enclosing `PortletAppImpl` instance
         * returned here.
         */
        public Object owner() {
            return PortletAppImpl.this;
        }

        /**
         * Each `continue` re-runs the switch under the new state, so one call can consume several
         * attributes before handling the element. For example, a `portlet-app-name` start in state
         * 1 with `uid` and `major-version` present moves 1→4 (uid eaten), 4→7 (no minor version),
         * 7→10 (major eaten), then spawns the child at state 10.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // `==` compares String identity, so these tests match only when the names
                        // passed in are the same instances as the interned literals. Names that
                        // are equal but not interned would fall through to the base class.
                        if (("portlet-app" == ___local)&&("" == ___uri)) {
                            // The attributes stay on the context's stack so that states 1, 4 and 7
                            // can eat them; they are popped again when the closing tag is seen in
                            // state 12.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("portlet-app-name" == ___local)&&("" == ___uri)) {
                            // The 11 handed to the child call is the only way this handler reaches
                            // state 11, so after `portlet-app-name` ends, only a `portlet` is
                            // accepted next.
                            _PortletAppName = ((PortletAppNameImpl) spawnChildFromEnterElement((PortletAppNameImpl.class),11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  12 :
                        if (("portlet" == ___local)&&("" == ___uri)) {
                            // The child resumes this handler at state 12 again, so any number of
                            // further portlets can follow; only state 12 accepts the closing tag.
                            _getPortlet().add(((PortletImpl) spawnChildFromEnterElement((PortletImpl.class),12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  13 :
                        // Once the element has ended, any further event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  11 :
                        if (("portlet" == ___local)&&("" == ___uri)) {
                            _getPortlet().add(((PortletImpl) spawnChildFromEnterElement((PortletImpl.class),12, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  1 :
                        // There is no else branch here, unlike states 4 and 7. A missing `uid`
                        // leaves the state at 1 and the event goes to the base class, which makes
                        // the attribute required.
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ;
                        }
                        break;
                    // When the attribute is absent, the state still advances, which makes
                    // `minor-version` optional; `major-version` in state 7 works the same way.
                    case  4 :
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2($value);
                            continue ;
                        } else {
                            state = 7;
                            continue ;
                        }
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText3($value);
                            continue ;
                        } else {
                            state = 10;
                            continue ;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * `WhiteSpaceProcessor.replace` turns each tab, newline and carriage return into a space
         * without collapsing runs or trimming. Any conversion failure is passed to
         * `handleParseConversionException`. The methods `eatText2` and `eatText3` do the same for
         * the two version fields.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _Uid = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String $value)
            throws SAXException
        {
            try {
                _MinorVersion = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String $value)
            throws SAXException
        {
            try {
                _MajorVersion = WhiteSpaceProcessor.replace($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute cascade of states 1, 4 and 7 so that pending attributes are
         * consumed even when an end tag arrives before any child start tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  12 :
                        // Only state 12 accepts the end tag, so a document with a name but no
                        // portlet ends in state 11 and reaches the base class instead.
                        if (("portlet-app" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 13;
                            return ;
                        }
                        break;
                    case  13 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2($value);
                            continue ;
                        } else {
                            state = 7;
                            continue ;
                        }
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText3($value);
                            continue ;
                        } else {
                            state = 10;
                            continue ;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes reported as separate events. In states 4 and 7 a different name means
         * the optional attribute is absent, so the state skips ahead and the name is retried.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  4 :
                        if (("minor-version" == ___local)&&("" == ___uri)) {
                            state = 5;
                            return ;
                        } else {
                            state = 7;
                            continue ;
                        }
                    case  1 :
                        if (("uid" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        break;
                    case  7 :
                        if (("major-version" == ___local)&&("" == ___uri)) {
                            state = 8;
                            return ;
                        } else {
                            state = 10;
                            continue ;
                        }
                    case  13 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 3, 6 and 9 close an attribute whose text has already been stored and move on to
         * the next attribute slot.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        if (("minor-version" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "minor-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 7;
                            eatText2($value);
                            continue ;
                        } else {
                            state = 7;
                            continue ;
                        }
                    case  9 :
                        if (("major-version" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  3 :
                        if (("uid" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "uid");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue ;
                        }
                        break;
                    case  7 :
                        attIdx = context.getAttribute("", "major-version");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 10;
                            eatText3($value);
                            continue ;
                        } else {
                            state = 10;
                            continue ;
                        }
                    case  13 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * States 2, 5 and 8 take the text of an attribute opened by `enterAttribute` and store it
         * through `eatText1`, `eatText2` or `eatText3`. In states 1, 4 and 7 the text is first
         * used to drain pushed attributes, as in the element callbacks.
         */
        public void handleText(String $value)
            throws SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  8 :
                            state = 9;
                            eatText3($value);
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "minor-version");
                            if (attIdx >= 0) {
                                final String $value2 = context.eatAttribute(attIdx);
                                state = 7;
                                eatText2($value2);
                                continue ;
                            } else {
                                state = 7;
                                continue ;
                            }
                        case  2 :
                            state = 3;
                            eatText1($value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "uid");
                            if (attIdx >= 0) {
                                final String $value2 = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value2);
                                continue ;
                            }
                            // In state 1 without a pushed `uid`, the text is dropped silently
                            // instead of being passed on.
                            return ;
                        case  13 :
                            revertToParentFromText($value);
                            return ;
                        case  5 :
                            state = 6;
                            eatText2($value);
                            return ;
                        case  7 :
                            attIdx = context.getAttribute("", "major-version");
                            if (attIdx >= 0) {
                                final String $value2 = context.eatAttribute(attIdx);
                                state = 10;
                                eatText3($value2);
                                continue ;
                            } else {
                                state = 10;
                                continue ;
                            }
                    }
                    // Text in any state without its own case is ignored, including whitespace
                    // between child elements.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
