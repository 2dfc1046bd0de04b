/*
 * Binds a render-kit element in the empty namespace to a Java object. The object holds lists of
 * description, display-name, icon and renderer children, one render-kit-id, one render-kit-class
 * and an id string. Reading goes through the inner Unmarshaller, a state machine that the runtime
 * drives with element, attribute and text events; each child element spawns a child handler, and
 * the state moves forward through a fixed child order until the closing tag. Writing goes through
 * serializeBody, which walks the same children in that order three times: namespace URIs, then
 * attributes, then body content. The lazily created lists are shared by the public getters, the
 * unmarshaller and the serializer.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RenderKit;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RenderKitClass;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.RenderKitId;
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

public class RenderKitImpl implements RenderKit, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * These lists start null and are created on first use by the matching _getX method; the
     * serializer treats a null list as size 0.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    protected ListImpl _Renderer;
    protected ListImpl _Icon;
    protected RenderKitId _RenderKitId;
    protected RenderKitClass _RenderKitClass;
    /**
     * Filled from an attribute through addToIdTable while unmarshalling, and written back through
     * onID by serializeBody; null means no id attribute is written.
     */
    protected String _Id;
    /**
     * A static reference to JAXBVersion, so that class is loaded together with this one.
     */
    public final static Class version = JAXBVersion.class;
    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return RenderKit.class;
    }

    /**
     * Together with the local name below, this is the name the unmarshaller matches in states 0
     * and 10 and the name serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "render-kit";
    }

    /**
     * Never returns null, so the unmarshaller can add children directly without checking for a
     * list.
     */
    protected ListImpl _getDisplayName() {
        if (_DisplayName == null) {
            _DisplayName = new ListImpl(new ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change what serializeBody later
     * writes.
     */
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

    protected ListImpl _getRenderer() {
        if (_Renderer == null) {
            _Renderer = new ListImpl(new ArrayList());
        }
        return _Renderer;
    }

    public List getRenderer() {
        return _getRenderer();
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

    public RenderKitId getRenderKitId() {
        return _RenderKitId;
    }

    /**
     * Null is accepted; serializeBody then skips this child in all three passes.
     */
    public void setRenderKitId(RenderKitId value) {
        _RenderKitId = value;
    }

    public RenderKitClass getRenderKitClass() {
        return _RenderKitClass;
    }

    public void setRenderKitClass(RenderKitClass value) {
        _RenderKitClass = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call makes a new handler bound to this instance, so every value it parses is stored in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RenderKitImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in the order the serializer needs: start tag, child namespace URIs,
     * endNamespaceDecls, the id attribute and child attributes, endAttributes, child bodies, end
     * tag. Each pass visits description, display-name, icon, render-kit-id, render-kit-class and
     * renderer, in the same order the unmarshaller accepts them.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        // Lengths are read once, and the loops test with !=, so a list must not change size while
        // the element is being written.
        int idx_0 = 0;
        int len0_0 = (this._DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len0_1 = (this._Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len0_2 = (this._Renderer == null) ? 0 : _Renderer.size();
        int idx_3 = 0;
        int len0_3 = (this._Icon == null) ? 0 : _Icon.size();
        context.startElement("", "render-kit");
        // The first two passes work on copies of the indexes; the originals stay at 0 for the body
        // pass. With 2 descriptions and 1 renderer, each pass makes 3 list calls plus one for each
        // non-null single child.
        int idx0 = idx_2;
        int idx1 = idx_1;
        int idx2 = idx_0;
        int idx3 = idx_3;
        while (idx1 != len0_1) {
            context.childAsURIs(((JAXBObject) _Description.get(idx1++)), "Description");
        }
        while (idx2 != len0_0) {
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx2++)), "DisplayName");
        }
        while (idx3 != len0_3) {
            context.childAsURIs(((JAXBObject) _Icon.get(idx3++)), "Icon");
        }
        if (_RenderKitId != null) {
            context.childAsURIs(((JAXBObject) _RenderKitId), "");
        }
        if (_RenderKitClass != null) {
            context.childAsURIs(((JAXBObject) _RenderKitClass), "RenderKitClass");
        }
        while (idx0 != len0_2) {
            context.childAsURIs(((JAXBObject) _Renderer.get(idx0++)), "Renderer");
        }
        // Must follow the URI pass and come before any attribute is started.
        context.endNamespaceDecls();
        // Resets the copies to 0 so the attribute pass walks every list from the start again.
        idx0 = idx_2;
        idx1 = idx_1;
        idx2 = idx_0;
        idx3 = idx_3;
        // onID registers this object's id with the serializer and returns the text to write; a
        // conversion failure goes to Util.handlePrintConversionException and does not leave this
        // method directly.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx1 != len0_1) {
            context.childAsAttributes(((JAXBObject) _Description.get(idx1++)), "Description");
        }
        while (idx2 != len0_0) {
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx2++)), "DisplayName");
        }
        while (idx3 != len0_3) {
            context.childAsAttributes(((JAXBObject) _Icon.get(idx3++)), "Icon");
        }
        if (_RenderKitId != null) {
            context.childAsAttributes(((JAXBObject) _RenderKitId), "");
        }
        if (_RenderKitClass != null) {
            context.childAsAttributes(((JAXBObject) _RenderKitClass), "RenderKitClass");
        }
        while (idx0 != len0_2) {
            context.childAsAttributes(((JAXBObject) _Renderer.get(idx0++)), "Renderer");
        }
        // Closes the start tag; after this, only child content can be written.
        context.endAttributes();
        // The body pass advances the original indexes, because no later pass needs them.
        while (idx_1 != len0_1) {
            context.childAsBody(((JAXBObject) _Description.get(idx_1++)), "Description");
        }
        while (idx_0 != len0_0) {
            context.childAsBody(((JAXBObject) _DisplayName.get(idx_0++)), "DisplayName");
        }
        while (idx_3 != len0_3) {
            context.childAsBody(((JAXBObject) _Icon.get(idx_3++)), "Icon");
        }
        if (_RenderKitId!= null) {
            context.childAsBody(((JAXBObject) _RenderKitId), "");
        }
        if (_RenderKitClass!= null) {
            context.childAsBody(((JAXBObject) _RenderKitClass), "RenderKitClass");
        }
        while (idx_2 != len0_2) {
            context.childAsBody(((JAXBObject) _Renderer.get(idx_2++)), "Renderer");
        }
        context.endElement();
    }

    /**
     * Computes the list lengths but writes nothing; this element's attributes are written inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_0 = 0;
        int len0_0 = (this._DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len0_1 = (this._Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len0_2 = (this._Renderer == null) ? 0 : _Renderer.size();
        int idx_3 = 0;
        int len0_3 = (this._Icon == null) ? 0 : _Icon.size();
    }

    /**
     * Like serializeAttributes, writes nothing; namespace URIs are handled in serializeBody's
     * first pass.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx_0 = 0;
        int len0_0 = (this._DisplayName == null) ? 0 : _DisplayName.size();
        int idx_1 = 0;
        int len0_1 = (this._Description == null) ? 0 : _Description.size();
        int idx_2 = 0;
        int len0_2 = (this._Renderer == null) ? 0 : _Renderer.size();
        int idx_3 = 0;
        int len0_3 = (this._Icon == null) ? 0 : _Icon.size();
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return RenderKit.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field shared by all
     * instances; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("" +
                "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * State numbers: 0 waits for the start tag; 1 has the tag's attributes pushed and the id not
     * yet read; 2 and 3 are inside the id attribute; 4 and 5 take description, 5 and 6
     * display-name, 6 and 7 icon, 7 render-kit-id, 8 render-kit-class, 9 and 10 renderer; 11 means
     * the element is closed and events go back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller resume this handler at a given state instead of the one the first
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object that receives everything this handler parses.
         */
        public Object owner() {
            return RenderKitImpl.this;
        }

        /**
         * Each case either consumes the event and returns, or moves to the next state and retries
         * the same event with continue. Example: a render-kit whose only child is a renderer goes
         * from 1 (no id) to 4, skips through 5 to 9 because no name matches, and there spawns a
         * RendererImpl that resumes in 10.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared by reference (==), so a match depends on the caller
                        // passing the same string instances.
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            // Makes the start tag's attributes available to getAttribute and
                            // eatAttribute in state 1; leaveElement pops them in state 10.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If the id attribute is present, eatAttribute removes it so it is not
                        // reported again; its value is stored through eatText1, and the current
                        // event is then retried in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    case  4 :
                        // The int passed to spawnChildFromEnterElement is the state to resume in
                        // once the child finishes; resuming in 5 lets further descriptions follow,
                        // since state 5 still accepts them.
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 5;
                            continue ;
                        }
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 6;
                            continue ;
                        }
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 7;
                            continue ;
                        }
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.IconImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            // Single-valued, so the handler resumes in 8, which does not accept it
                            // again; a second render-kit-id runs on to state 10 and then reaches
                            // super.enterElement.
                            _RenderKitId = ((RenderKitIdImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitIdImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 8;
                            continue ;
                        }
                    case  8 :
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            _RenderKitClass = ((RenderKitClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RenderKitClassImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 9;
                            continue ;
                        }
                    case  9 :
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getRenderer().add(((RendererImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 10;
                            continue ;
                        }
                    case  10 :
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getRenderer().add(((RendererImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_1.impl.RendererImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // An element that no state from 4 to 10 accepts ends up here and is passed
                        // to super.enterElement.
                        break;
                    case  11 :
                        // The element is finished, so this start tag belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * addToIdTable registers the id with the context and returns the value kept in _Id; a
         * conversion failure goes to handleParseConversionException.
         */
        private void eatText1(String text) throws SAXException {
            try {
                _Id = context.addToIdTable(text);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Every child is optional, so an end tag moves the state forward to 10; only the
         * render-kit end tag in state 10 pops the attributes pushed in state 0. Example: an empty
         * render-kit goes from 0 to 1 on the start tag, then from 1 through 4 to 10 on the end
         * tag, and finishes in 11.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  7 :
                        state = 8;
                        continue ;
                    case  8 :
                        state = 9;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                    case  10 :
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        } else {
                            // Any other end tag in state 10 is passed to super.leaveElement.
                            break;
                        }
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * In state 1, a matching attribute name moves the handler into state 2, where handleText
         * receives the value. Any other attribute skips forward; state 10 and any state not listed
         * fall to super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  7 :
                        state = 8;
                        continue ;
                    case  8 :
                        state = 9;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            continue ;
                        } else {
                            state = 4;
                            continue ;
                        }
                    // Closes the id attribute started in state 2, after handleText has moved the
                    // handler to state 3.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break;
                        }
                    case  4 :
                        state = 5;
                        continue ;
                    case  5 :
                        state = 6;
                        continue ;
                    case  6 :
                        state = 7;
                        continue ;
                    case  7 :
                        state = 8;
                        continue ;
                    case  8 :
                        state = 9;
                        continue ;
                    case  9 :
                        state = 10;
                        continue ;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Text in state 2 is the id attribute's value. Text in states 4 to 9 moves the state
         * forward to 10 and is then dropped without calling super. A RuntimeException raised while
         * handling text goes to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1(v);
                                continue ;
                            } else {
                                state = 4;
                                continue ;
                            }
                        case  2 :
                            // Moved to 3 before storing, so leaveAttribute finds the handler
                            // waiting to close the attribute.
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue ;
                        case  5 :
                            state = 6;
                            continue ;
                        case  6 :
                            state = 7;
                            continue ;
                        case  7 :
                            state = 8;
                            continue ;
                        case  8 :
                            state = 9;
                            continue ;
                        case  9 :
                            state = 10;
                            continue ;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
