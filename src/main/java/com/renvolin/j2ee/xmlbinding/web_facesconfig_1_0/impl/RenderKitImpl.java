/*
 * Binds the render-kit XML element to a Java object holding lists of display names, descriptions,
 * icons and renderers, an optional render-kit-id child, an optional render-kit-class child and an
 * id attribute value. The inner Unmarshaller is a numbered-state machine: the UnmarshallingContext
 * feeds it element, attribute and text events, and it fills the fields of the enclosing instance.
 * serializeBody writes the same fields back through XMLSerializer in three passes over the
 * children: namespace URIs, then attributes, then body. The list fields are created lazily by the
 * _get* accessors, which both the public getters and the unmarshaller use, so a null list field
 * simply means no items yet. createRawValidator gives validation a grammar that is built once and
 * cached in a static field shared by every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RenderKitImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKit, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Each list field stays null until its _get* accessor is first called; serializeBody treats a
     * null list as having zero items.
     */
    protected ListImpl _DisplayName;
    protected ListImpl _Description;
    protected ListImpl _Renderer;
    protected ListImpl _Icon;
    /**
     * These single children are null when absent, and every serialization pass skips them in that
     * case.
     */
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitId _RenderKitId;
    protected com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitClass _RenderKitClass;
    /**
     * The id value is registered in the context's ID table during unmarshalling (see eatText1) and
     * passed through onID when it is written out.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.JAXBVersion.class);
    /**
     * Filled on the first createRawValidator call and then reused by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return ((Class) com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKit.class);
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "render-kit";
    }

    /**
     * Creates the backing ListImpl on first use and returns that same instance on every later
     * call, so items the unmarshaller adds are the ones the public getter and serializeBody later
     * see.
     */
    protected ListImpl _getDisplayName()
    {
        if (_DisplayName == null)
        {
            _DisplayName = new ListImpl(new java.util.ArrayList());
        }
        return _DisplayName;
    }

    /**
     * Returns the live list rather than a copy, so adding to or removing from it changes what
     * serializeBody writes.
     */
    public List getDisplayName()
    {
        return _getDisplayName();
    }

    protected ListImpl _getDescription()
    {
        if (_Description == null)
        {
            _Description = new ListImpl(new java.util.ArrayList());
        }
        return _Description;
    }

    public List getDescription()
    {
        return _getDescription();
    }

    protected ListImpl _getRenderer()
    {
        if (_Renderer == null)
        {
            _Renderer = new ListImpl(new java.util.ArrayList());
        }
        return _Renderer;
    }

    public List getRenderer()
    {
        return _getRenderer();
    }

    protected ListImpl _getIcon()
    {
        if (_Icon == null)
        {
            _Icon = new ListImpl(new java.util.ArrayList());
        }
        return _Icon;
    }

    public List getIcon()
    {
        return _getIcon();
    }

    /**
     * There is no lazy default here, unlike the list getters; the result is null until a value is
     * set or unmarshalled.
     */
    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitId getRenderKitId()
    {
        return _RenderKitId;
    }

    public void setRenderKitId(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitId value)
    {
        _RenderKitId = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitClass getRenderKitClass()
    {
        return _RenderKitClass;
    }

    public void setRenderKitClass(com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKitClass value)
    {
        _RenderKitClass = value;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed children land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitImpl.Unmarshaller(context);
    }

    /**
     * Writes each child three times, once per serializer phase, always in the order description,
     * display-name, icon, render-kit-id, render-kit-class, renderer. Each phase walks the lists
     * with its own counters, so every phase sees every item. For example, two descriptions and one
     * renderer give two Description calls and one Renderer call in each of the URI, attribute and
     * body passes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list length is taken once, before any pass runs. A null list counts as zero, so its
        // loops stop before they touch the null field.
        int idx_4 = 0;
        int len_4 = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Description == null ? 0 : _Description.size();
        int idx_3 = 0;
        int len_3 = _Renderer == null ? 0 : _Renderer.size();
        int idx_1 = 0;
        int len_1 = _Icon == null ? 0 : _Icon.size();
        context.startElement("", "render-kit");
        // The URI pass advances these copies and leaves the idx_ counters at zero for the body
        // pass.
        int idx0 = idx_1;
        int idx1 = idx_2;
        int idx2 = idx_3;
        int idx3 = idx_4;
        do
        {
            if (idx1 == len_2)
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _Description.get(idx1++)), "Description");
        } while (true);
        do
        {
            if (idx3 == len_4)
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _DisplayName.get(idx3++)), "DisplayName");
        } while (true);
        do
        {
            if (idx0 == len_1)
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _Icon.get(idx0++)), "Icon");
        } while (true);
        // Starting the count at 1 makes the loop run at most once, and the null test skips an
        // absent child, so a single optional child is written zero or one time.
        int idx4 = 1;
        do
        {
            if ((idx4 <= 0) || (_RenderKitId == null))
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _RenderKitId), "");
            idx4 -= 1;
        } while (true);
        int idx5 = 1;
        do
        {
            if ((idx5 <= 0) || (_RenderKitClass == null))
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _RenderKitClass), "RenderKitClass");
            idx5 -= 1;
        } while (true);
        do
        {
            if (idx2 == len_3)
            {
                break;
            }
            context.childAsURIs(((JAXBObject) _Renderer.get(idx2++)), "Renderer");
        } while (true);
        // Namespace declarations have to be closed before the serializer accepts attributes, which
        // is why the URI pass for every child comes first.
        context.endNamespaceDecls();
        // There is a second set of copies for the attribute pass, and the originals still stay at
        // zero.
        int idx_6 = idx_1;
        int idx_7 = idx_2;
        int idx_8 = idx_3;
        int idx_9 = idx_4;
        // The element's own id attribute is written before any child attributes. A conversion
        // failure from onID or text goes to Util.handlePrintConversionException instead of
        // propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        do {
            if (idx_7 == len_2) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Description.get(idx_7 ++)), "Description");
        } while (true);
        do {
            if (idx_9 == len_4) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _DisplayName.get(idx_9 ++)), "DisplayName");
        } while (true);
        do {
            if (idx_6 == len_1) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Icon.get(idx_6 ++)), "Icon");
        } while (true);
        int idx_10 = 1;
        do {
            if ((idx_10 <= 0) || (_RenderKitId == null)) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _RenderKitId), "");
            idx_10 -= 1;
        } while (true);
        int idx_11 = 1;
        do {
            if ((idx_11 <= 0) || (_RenderKitClass == null)) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _RenderKitClass), "RenderKitClass");
            idx_11 -= 1;
        } while (true);
        do {
            if (idx_8 == len_3) {
                break;
            }
            context.childAsAttributes(((JAXBObject) _Renderer.get(idx_8 ++)), "Renderer");
        } while (true);
        // Only the copies have moved so far, so the body pass below starts every list from index
        // zero using the original counters.
        context.endAttributes();
        // The body order matches the unmarshaller's state order, from 4 to 10, so serialized
        // output can be read back by the same state machine.
        do {
            if (idx_2 == len_2) {
                break;
            }
            context.childAsBody(((JAXBObject) _Description.get(idx_2 ++)), "Description");
        } while (true);
        do {
            if (idx_4 == len_4) {
                break;
            }
            context.childAsBody(((JAXBObject) _DisplayName.get(idx_4 ++)), "DisplayName");
        } while (true);
        do {
            if (idx_1 == len_1) {
                break;
            }
            context.childAsBody(((JAXBObject) _Icon.get(idx_1 ++)), "Icon");
        } while (true);
        int idx_12 = 1;
        do {
            if ((idx_12 <= 0) || (_RenderKitId == null)) {
                break;
            }
            context.childAsBody(((JAXBObject) _RenderKitId), "");
            idx_12 -= 1;
        } while (true);
        int idx_13 = 1;
        do {
            if ((idx_13 <= 0) || (_RenderKitClass == null)) {
                break;
            }
            context.childAsBody(((JAXBObject) _RenderKitClass), "RenderKitClass");
            idx_13 -= 1;
        } while (true);
        do {
            if (idx_3 == len_3) {
                break;
            }
            context.childAsBody(((JAXBObject) _Renderer.get(idx_3 ++)), "Renderer");
        } while (true);
        context.endElement();
    }

    /**
     * Writes nothing to context. This element's attribute is emitted from inside serializeBody,
     * after startElement.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        int len_4 = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Description == null ? 0 : _Description.size();
        int idx_3 = 0;
        int len_3 = _Renderer == null ? 0 : _Renderer.size();
        int idx_1 = 0;
        int len_1 = _Icon == null ? 0 : _Icon.size();
    }

    /**
     * Also writes nothing to context; namespace handling for the children happens in
     * serializeBody's first pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        int len_4 = _DisplayName == null ? 0 : _DisplayName.size();
        int idx_2 = 0;
        int len_2 = _Description == null ? 0 : _Description.size();
        int idx_3 = 0;
        int len_3 = _Renderer == null ? 0 : _Renderer.size();
        int idx_1 = 0;
        int len_1 = _Icon == null ? 0 : _Icon.size();
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return ((Class) com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.RenderKit.class);
    }

    /**
     * Deserializes the grammar only when the static cache is empty. Each call then wraps that
     * shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states are: 0 means waiting for the start tag; 1 means the start tag has been seen and
     * its attributes pushed; 2 and 3 mean inside the id attribute; 4 through 10 mark positions in
     * the child sequence; 11 means the element has ended and events go back to the parent handler.
     */
    @SuppressWarnings("unchecked")
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // The base class receives the context and a fixed string; state starts from the base
            // class's initial value.
            super(context, "------------");
        }

        /**
         * Lets a handler begin in a chosen state instead of the constructor's default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RenderKitImpl.this;
        }

        /**
         * An event that does not match the current state moves the state to the next position and
         * loops to try again. For example, an icon element arriving in state 4 goes 4 to 5 because
         * it is not a description. It goes 5 to 6 because it is neither a description nor a
         * display-name. In state 6 it matches icon, spawns an IconImpl, and this handler resumes
         * in state 7 when that child finishes.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do
            {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, by reference, so a match needs the very
                        // String instances these literals denote.
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            // The attributes are kept so that state 1 can look for the id
                            // attribute; they are popped again when the end tag arrives in state
                            // 10.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            // The child handler receives the rest of this element's events, and
                            // the number passed is the state to resume in afterwards. Resuming in
                            // 10 lets any number of renderer elements follow one another.
                            _getRenderer().add(((RendererImpl) spawnChildFromEnterElement(RendererImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  10 :
                        if (("renderer" == ___local)&&("" == ___uri)) {
                            _getRenderer().add(((RendererImpl) spawnChildFromEnterElement(RendererImpl.class, 10, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the end tag, any further element belongs to the parent, so it is
                    // handed back.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _getDescription().add(((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement(DisplayNameImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _getDisplayName().add(((DisplayNameImpl) spawnChildFromEnterElement(DisplayNameImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement(IconImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if (("icon" == ___local)&&("" == ___uri)) {
                            _getIcon().add(((IconImpl) spawnChildFromEnterElement(IconImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("render-kit-id" == ___local)&&("" == ___uri)) {
                            // Resuming in state 8 accepts at most one render-kit-id. A second one
                            // goes 8 to 9 to 10, matches nothing there, and falls through to
                            // super.enterElement.
                            _RenderKitId = ((RenderKitIdImpl) spawnChildFromEnterElement(RenderKitIdImpl.class, 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  8 :
                        if (("render-kit-class" == ___local)&&("" == ___uri)) {
                            _RenderKitClass = ((RenderKitClassImpl) spawnChildFromEnterElement(RenderKitClassImpl.class, 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue;
                    // Consumes the id attribute from the pushed attributes if it is present and
                    // registers it through eatText1, then moves to state 4 and re-dispatches the
                    // same element.
                    case  1 :
                        int idx_5 = context.getAttribute("", "");
                        if (idx_5 >= 0) {
                            String v = context.eatAttribute(idx_5);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                // Any element that reaches here without a match is passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * The end tag is accepted only in state 10, and states 1 through 9 each step forward until
         * they reach it. For example, an empty render-kit goes 0 to 1 on the start tag. On the end
         * tag it goes 1 to 4, then through 5 to 10 without any id, and then pops the attributes
         * and sets state 11.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch (state) {
                    case  10 :
                        if (("render-kit" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  1 :
                        int idx_5 = context.getAttribute("", "");
                        if (idx_5 >= 0) {
                            String v = context.eatAttribute(idx_5);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * In state 1 a matching attribute name moves to state 2 so that the following text is
         * taken as the id value; anything else steps through the states like the element handlers
         * do.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch (state) {
                    case  9 :
                        state = 10;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * State 3 follows the id value's text, and leaving that attribute moves to state 4 where
         * child elements are expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch (state) {
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  8 :
                        state = 9;
                        continue;
                    case  9 :
                        state = 10;
                        continue;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        int idx_5 = context.getAttribute("", "");
                        if (idx_5 >= 0) {
                            String v = context.eatAttribute(idx_5);
                            state = 4;
                            eatText1(v);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Text in state 2 is the id value. Text in states 4 to 9 steps forward to 10, and text in
         * state 0 or 10 leaves the loop without calling the base class. RuntimeExceptions from any
         * branch are passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                do
                {
                    switch (state) {
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  8 :
                            state = 9;
                            continue;
                        case  9 :
                            state = 10;
                            continue;
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  1 :
                            int idx_5 = context.getAttribute("", "");
                            if (idx_5 >= 0) {
                                String v = context.eatAttribute(idx_5);
                                state = 4;
                                eatText1(v);
                                continue;
                            }
                            state = 4;
                            continue;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned object, cast to
         * String, into the enclosing instance's _Id. Any exception is passed to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                RenderKitImpl.this._Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
