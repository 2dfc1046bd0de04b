/*
 * Binds one JSP 1.2 tag library descriptor element (`taglib`) to a Java object, so it can be read
 * from and written back to XML. Setters and the two lazily created lists hold the child elements
 * and the `id` value. `serializeBody` writes them out in three passes over the same fields:
 * namespace URIs, then attributes, then the element body. The nested `Unmarshaller` is a numbered
 * state machine: it consumes SAX-style events in the fixed child order `tlib-version`,
 * `jsp-version`, `short-name`, the six optional singletons, then any number of listeners and tags,
 * filling the enclosing object's fields as it goes.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TaglibImpl implements com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Taglib, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject
{

    /**
     * Each singleton field holds one child element object, and null means the element is absent.
     * `serializeBody` passes `_TlibVersion`, `_JspVersion` and `_ShortName` to the serializer
     * without a null check, while every other singleton is guarded by one.
     */
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName _DisplayName;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion _TlibVersion;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion _JspVersion;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description _Description;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName _ShortName;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator _Validator;

    /**
     * Get the value of the Tag property.
     * 
     */
    public List getTag() {
        // Returns the backing list itself rather than a copy, creating it on first call, so
        // elements a caller adds here are the ones `serializeBody` writes and the unmarshaller
        // appends to.
        return _getTag();
    }

    /**
     * Stays null until `_getTag` is first called; serialization reads its size through a null
     * check, so writing an object that never touched its tags does not allocate the list.
     */
    protected com.sun.xml.bind.util.ListImpl _Tag;

    /**
     * Lazily creates the list on first access; the unmarshaller goes through here, so the list
     * exists once any `tag` element has been read.
     */
    protected com.sun.xml.bind.util.ListImpl _getTag() {
        if (_Tag == null) {
            _Tag = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Tag;
    }

    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon _LargeIcon;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon _SmallIcon;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri _Uri;
    /**
     * Set while unmarshalling by `eatText1` from the id attribute value, and written back as that
     * attribute by `serializeBody` through `onID`; null means no attribute is written.
     */
    protected String _Id;

    /**
     * Get the value of the Listener property.
     * 
     */
    public List getListener() {
        return _getListener();
    }

    /**
     * Same lazy-creation rule as `_Tag`: null until `_getListener` runs, and treated as an empty
     * list by serialization.
     */
    protected com.sun.xml.bind.util.ListImpl _Listener;

    /**
     * Creates the listener list on first access and then returns that same instance on every later
     * call.
     */
    protected com.sun.xml.bind.util.ListImpl _getListener() {
        if (_Listener == null) {
            _Listener = new com.sun.xml.bind.util.ListImpl(new ArrayList());
        }
        return _Listener;
    }

    public final static Class version = com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first `createRawValidator` call that finds it
     * null; later calls reuse the deserialized grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName value) {
        _DisplayName = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion getTlibVersion() {
        return _TlibVersion;
    }

    public void setTlibVersion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TlibVersion value) {
        _TlibVersion = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion getJspVersion() {
        return _JspVersion;
    }

    public void setJspVersion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.JspVersion value) {
        _JspVersion = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value) {
        _Description = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName getShortName() {
        return _ShortName;
    }

    public void setShortName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.ShortName value) {
        _ShortName = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator getValidator() {
        return _Validator;
    }

    public void setValidator(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.XmlValidator value) {
        _Validator = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon value) {
        _LargeIcon = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon value) {
        _SmallIcon = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri getUri() {
        return _Uri;
    }

    public void setUri(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Uri value) {
        _Uri = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the fields it fills while
     * reading belong to this object.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context) {
        return new TaglibImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole `taglib` element, walking the same fields three times because the
     * serializer needs every namespace URI declared before any attribute, and every attribute
     * before any body content.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idxTag = 0;
        // A null list counts as length 0 here; the list is not created just to be written.
        final int lenTag = ((_Tag == null)?0:_Tag.size());
        int idxListener = 0;
        final int lenListener = ((_Listener == null)?0:_Listener.size());
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "taglib");
        // each pass (URIs, attributes, body) walks the lists with its own index
        int idxListenerURIs = idxListener;
        int idxTagURIs = idxTag;
        // The three required children are passed unconditionally, in the same order the
        // unmarshaller demands them.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _TlibVersion), "TlibVersion");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _JspVersion), "JspVersion");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _ShortName), "ShortName");
        // This loop runs its body at most once and only when `_Uri` is non-null, so it acts as an
        // if-not-null guard; the same shape is used for every optional singleton below.
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Uri!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Uri), "Uri");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_DisplayName!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_SmallIcon!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_LargeIcon!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Description!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Validator!= null); --___jaxb__i) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Validator), "Validator");
        }
        // With 2 listeners, `idxListenerURIs` goes 0, 1, 2 and stops at `lenListener`; the
        // original `idxListener` stays 0 for the later passes.
        while (idxListenerURIs!= lenListener) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Listener.get(idxListenerURIs ++)), "Listener");
        }
        while (idxTagURIs!= lenTag) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Tag.get(idxTagURIs ++)), "Tag");
        }
        // Closes the namespace-declaration phase; attributes may only be started after this call.
        context.endNamespaceDecls();
        int idxListenerAttributes = idxListener;
        int idxTagAttributes = idxTag;
        // The id attribute is written only when `_Id` is set, and it comes before the children's
        // attributes, matching the order the unmarshaller reads it in.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // The value goes through `onID` with this object rather than being written
                // directly, so the serializer can see which object carries which ID.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // A failure to convert the id value is handed to the runtime's print-conversion
                // handler instead of escaping as an unchecked exception.
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _TlibVersion), "TlibVersion");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _JspVersion), "JspVersion");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _ShortName), "ShortName");
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Uri!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Uri), "Uri");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_DisplayName!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_SmallIcon!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_LargeIcon!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Description!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Validator!= null); --___jaxb__i) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Validator), "Validator");
        }
        while (idxListenerAttributes!= lenListener) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Listener.get(idxListenerAttributes ++)), "Listener");
        }
        while (idxTagAttributes!= lenTag) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Tag.get(idxTagAttributes ++)), "Tag");
        }
        // Ends the attribute phase; from here on only child content may be written.
        context.endAttributes();
        // Body order (`tlib-version`, `jsp-version`, `short-name`, `uri`, `display-name`,
        // `small-icon`, `large-icon`, `description`, `validator`, listeners, tags) must stay the
        // same as the unmarshaller's state order, or the written XML could not be read back by
        // this class.
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _TlibVersion), "TlibVersion");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _JspVersion), "JspVersion");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _ShortName), "ShortName");
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Uri!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Uri), "Uri");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_DisplayName!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_SmallIcon!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_LargeIcon!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Description!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int ___jaxb__i = 1; (___jaxb__i>0)&&(_Validator!= null); --___jaxb__i) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Validator), "Validator");
        }
        // The body pass consumes the original indexes, which the two earlier passes left at 0 by
        // working on copies.
        while (idxListener!= lenListener) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Listener.get(idxListener ++)), "Listener");
        }
        while (idxTag!= lenTag) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Tag.get(idxTag ++)), "Tag");
        }
        // Closes the element opened by `startElement` at the top of this method.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        idx = 0;
        len = ((_Tag == null)?0:_Tag.size());
        idx = 0;
        len = ((_Listener == null)?0:_Listener.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = 0;
        idx = 0;
        len = ((_Tag == null)?0:_Tag.size());
        idx = 0;
        len = ((_Listener == null)?0:_Listener.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Taglib.class;
    }

    /**
     * Returns the `Taglib` interface rather than this implementation class.
     */
    public Class getPrimaryInterface() {
        return Taglib.class;
    }

    /**
     * Each call wraps the cached grammar in a new `REDocumentDeclaration`, so validators are not
     * shared while the grammar itself is.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // The grammar is deserialized only when the static field is still null; after that the
            // cached instance is reused.
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public String ____jaxb_ri____getNamespaceURI() {
        // This namespace and the local name below are the ones `serializeBody` writes and the
        // unmarshaller's state 0 accepts.
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public String ____jaxb_ri____getLocalName() {
        return "taglib";
    }

    /**
     * States: 0 awaits the `taglib` start; 1 has pushed its attributes and still has to consume
     * the id; 2 and 3 are inside the id attribute; 4 to 6 need the three required children in
     * order; 7 to 12 are the optional singletons; 13 and 14 take listeners; 15 takes tags or the
     * closing `taglib`; 16 hands every further event back to the parent handler.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Lets a handler be created already positioned at a given state; the base constructor runs
         * first, then `state` is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Returns the enclosing `TaglibImpl`, the object whose fields this handler fills.
         */
        public Object owner() {
            return TaglibImpl.this;
        }

        /**
         * Handles a child start tag. States that do not match either move forward and re-dispatch
         * the same event with `continue outer`, or leave the loop with `break`, after which the
         * event goes to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // The id attribute is consumed lazily, on the first event after the start tag.
                    // For `<taglib id="a"><tlib-version>`, state 0 pushes the attributes; then
                    // this case eats the id, sets state 4, calls `eatText1`, and re-dispatches so
                    // that state 4 accepts `tlib-version`.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  7 :
                        // Every optional state falls through to the next one on a mismatch. For
                        // example, a `listener` that arrives in state 7 passes through states 8,
                        // 9, 10, 11 and 12 without matching and is accepted in state 13. The
                        // number given to `spawnChildFromEnterElement` (8 here) is the same state
                        // the fallback moves to.
                        if (("uri" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Uri = ((UriImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.UriImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    case  0 :
                        // Only the `taglib` start tag in this namespace is accepted here. Its
                        // attributes are pushed so that state 1 can look up the id; they are
                        // popped again when state 15 sees the closing tag.
                        if (("taglib" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        // States 4, 5 and 6 have no fallback. A missing `tlib-version`,
                        // `jsp-version` or `short-name` breaks out of the loop to the base handler
                        // instead of being skipped.
                        if (("tlib-version" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _TlibVersion = ((TlibVersionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TlibVersionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  5 :
                        if (("jsp-version" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _JspVersion = ((JspVersionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JspVersionImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("short-name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _ShortName = ((ShortNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ShortNameImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // After the closing tag, any further event belongs to the enclosing handler
                    // and is handed back to it unchanged.
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  15 :
                        // Once a tag has been read, only more tags or the closing `taglib` are
                        // accepted; a `listener` after a tag breaks out to the base handler.
                        if (("tag" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getTag().add(((TagImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  14 :
                        // State 14 accepts more listeners and stays in 14, or takes the first tag
                        // and moves to 15. It has no leaveElement case, so the closing `taglib` is
                        // accepted only after at least one tag.
                        if (("listener" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getListener().add(((ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("tag" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getTag().add(((TagImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  13 :
                        // The first listener moves the handler to 14. Any other element skips
                        // straight to 14 and is re-dispatched there, so listeners are optional.
                        if (("listener" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getListener().add(((ListenerImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ListenerImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 14;
                        continue outer;
                    case  12 :
                        if (("validator" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Validator = ((XmlValidatorImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.XmlValidatorImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue outer;
                    case  10 :
                        if (("large-icon" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.LargeIconImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue outer;
                    case  9 :
                        if (("small-icon" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.SmallIconImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  8 :
                        if (("display-name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DisplayNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  11 :
                        if (("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DescriptionImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue outer;
                }
                break;
            }
            // Reached only through `break`: the element was not valid for the current state, and
            // the base handler decides what to do with it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Handles an end tag. The optional states advance one by one until they reach a state that
         * can deal with the end tag, mirroring the skipping done in `enterElement`.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    // States 7 to 13 advance one step at a time, so the chain ends at state 14. An
                    // end tag reaching it there has no case and is passed to the base handler.
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  15 :
                        // The closing `taglib` is accepted only in state 15; it pops the
                        // attributes pushed in state 0 and moves to 16, the state where control
                        // returns to the parent.
                        if (("taglib" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            context.popAttributes();
                            state = 16;
                            return ;
                        }
                        break;
                    case  16 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles an attribute start. State 1 either enters the id attribute (state 2) or, for any
         * other attribute, moves to 4 and re-dispatches; unknown states go to the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer: while (true) {
                switch (state) {
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  1 :
                        // A match moves to state 2, where `handleText` expects the attribute's
                        // value.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue outer;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Unlike the other event methods, this one hands unmatched states to the base
                    // handler directly from the switch, so the loop never ends through `break`.
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Handles an attribute end. State 3 is reached only after the id value has been eaten in
         * state 2, and closing that attribute moves to state 4, ready for `tlib-version`.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  8 :
                        state = 9;
                        continue outer;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  13 :
                        state = 14;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    // A different attribute closing in state 3 breaks out to the base handler.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1($value);
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles character data. State 2 takes it as the id value, states 7 to 13 skip forward,
         * and state 1 first eats a pending id attribute; runtime exceptions are routed to
         * `handleUnexpectedTextException` along with the text.
         */
        public void handleText(String ___value)
            throws SAXException
        {
            int attIdx;
            try {
                outer: while (true) {
                    switch (state) {
                        case  8 :
                            state = 9;
                            continue outer;
                        case  9 :
                            state = 10;
                            continue outer;
                        case  10 :
                            state = 11;
                            continue outer;
                        case  7 :
                            state = 8;
                            continue outer;
                        case  13 :
                            state = 14;
                            continue outer;
                        case  12 :
                            state = 13;
                            continue outer;
                        case  11 :
                            state = 12;
                            continue outer;
                        // The text is the id attribute's value. Moving to state 3 first means the
                        // following `leaveAttribute` finds the handler waiting for the attribute
                        // to close.
                        case  2 :
                            state = 3;
                            eatText1(___value);
                            return ;
                        case  16 :
                            revertToParentFromText(___value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText1($value);
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                    }
                    // Text in a state without a case, such as 4 to 6, 14 or 15, leaves the loop
                    // and the method with no further handling.
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(___value, e);
            }
        }

        /**
         * Stores the id value and registers it with the context's ID table; both state 1 (id read
         * from the pushed attributes) and state 2 (id delivered as text) end here.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // `_Id` receives the value returned by `addToIdTable`, and a conversion failure
                // goes to `handleParseConversionException` rather than propagating as an unchecked
                // exception.
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
