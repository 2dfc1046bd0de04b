/*
 * Binds a "factory" XML element to an object whose only data are an optional identifier and an
 * ordered list of child elements. Each child is an application, faces-context, lifecycle or
 * render-kit factory, in any mix and number. Reading is driven by the inner Unmarshaller, a state
 * machine fed by parse events: it consumes the identifier attribute first, appends each recognised
 * child to the shared content list, and hands control back to the parent handler after the closing
 * tag. Writing goes through serializeBody, which walks the same list three times so that namespace
 * declarations, attributes and body content reach the serializer in the order it requires.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Factory;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingContext;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.UnmarshallingEventHandler;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.Util;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.ValidatableObject;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializable;
import com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;

/**
 * Keeps its data in two fields, _Id and _Content, and both the unmarshaller and serializeBody read
 * or write those fields directly rather than going through the public accessors.
 */
public class FactoryImpl implements com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.Factory, com.sun.xml.bind.RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Optional identifier; null means no identifier attribute is written. When read from XML it is
     * the value returned by the context's ID table, not necessarily the raw attribute text.
     */
    protected String _Id;
    public final static java.lang.Class version = (JAXBVersion.class);
    /**
     * Validation grammar shared by every instance; it stays null until the first
     * createRawValidator call builds it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Child elements in document order, created lazily; null and empty both serialize as no
     * children.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Factory.class;
    }

    /**
     * Together with the local name below, this is the element name that serializeBody writes and
     * that the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "factory";
    }

    /**
     * Creates the list on first use, so an object that is read or built without children never
     * allocates one; the unmarshaller adds children through this method.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }

    /**
     * Returns the live list, so changes made by the caller show up in the next serialization.
     */
    public java.util.List getContent() {
        return _getContent();
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Makes three passes over the same children with separate indexes that all start at 0. For two
     * children, each one is visited three times: first as namespace URIs before endNamespaceDecls,
     * then as attributes before endAttributes, then as body before endElement.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = 0;
        // Reads the field rather than calling _getContent, so serializing never creates an empty
        // list.
        if (_Content == null) {
            len1 = 0;
        } else {
            len1 = _Content.size();
        }
        context.startElement("", "factory");
        int idx_0 = idx1;
        while (idx_0 != len1) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        }
        context.endNamespaceDecls();
        int idx_1 = idx1;
        // The identifier attribute is written after namespace declarations and before any child
        // attributes, and passes through onID so the serializer can record it.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                // A failing conversion of the identifier is handed to the error hook instead of
                // stopping the write; endAttribute below still runs.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_1 != len1) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        }
        context.endAttributes();
        while (idx1 != len1) {
            context.childAsBody(((JAXBObject) _Content.get(idx1++)), "Content");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = 0;
        if (_Content == null) {
            len1 = 0;
        } else {
            len1 = _Content.size();
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = 0;
        if (_Content == null) {
            len1 = 0;
        } else {
            len1 = _Content.size();
        }
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return Factory.class;
    }

    /**
     * The grammar is built once and cached in the static field; each call wraps it in a new
     * validator declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks position within one factory element in the inherited state field. State 0 waits for
     * the start tag, 1 has the tag's attributes pushed, 2 and 3 are inside the identifier
     * attribute, 4 is past attribute handling, 5 accepts child elements, and 6 means the element
     * is closed and events belong to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state rather than at 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public java.lang.Object owner() {
            return (FactoryImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or changes state and continues so that
         * the same event is tried again. For example, with a child start tag in state 1, the
         * identifier is consumed, the state becomes 4, and the tag is then matched there.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            java.lang.String $uri = ___uri;
            java.lang.String $localName = ___local;
            org.xml.sax.Attributes atts = __atts;
            int $attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if ((("factory" == $localName)&&("" == $uri))) {
                            // Attributes are pushed here and popped only when the matching end tag
                            // is seen in state 5, so the identifier stays readable from states 1,
                            // 2 and 3.
                            context.pushAttributes(atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  6 :
                        // Once the element is finished, any later event is passed to the parent
                        // handler.
                        revertToParentFromEnterElement($uri, $localName, ___qname, atts);
                        return ;
                    case  1 :
                        $attIdx = context.getAttribute("", "");
                        if ($attIdx>= 0) {
                            java.lang.String ___value = context.eatAttribute($attIdx);
                            // State moves to 4 before the value is stored, so the loop advances
                            // past attribute handling whether or not the conversion in eatText1
                            // fails.
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5 :
                        if ((("application-factory" == $localName)&&("" == $uri))) {
                            // The child handler is spawned with return state 5, so after the child
                            // ends, parsing resumes here, ready for another child.
                            FactoryImpl.this._getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("faces-context-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesContextFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("lifecycle-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("render-kit-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        break;
                    // Matches the same four children as state 5. This is the first place a child
                    // can appear once attribute handling is done.
                    case  4 :
                        if ((("application-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((ApplicationFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.ApplicationFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("faces-context-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((FacesContextFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.FacesContextFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("lifecycle-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((LifecycleFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.LifecycleFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        }
                        if ((("render-kit-factory" == $localName)&&("" == $uri))) {
                            FactoryImpl.this._getContent().add(((RenderKitFactoryImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl.RenderKitFactoryImpl.class), 5, $uri, $localName, ___qname, atts)));
                            return ;
                        } else {
                            // An unrecognised tag moves to state 5, fails to match there as well,
                            // and so reaches the superclass handler.
                            state = 5;
                            continue;
                        }
                }
                super.enterElement($uri, $localName, ___qname, atts);
                return ;
            }
        }

        /**
         * Routes the raw value through the context's ID table and keeps what that returns; a
         * conversion failure goes to handleParseConversionException instead of propagating.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                FactoryImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An empty factory element is traced as: state 0 to 1 on the start tag, then on the end
         * tag 1 to 4 to 5, where the tag matches, attributes are popped, and the state becomes 6.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String $uri = ___uri;
            java.lang.String $localName = ___local;
            int $attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveElement($uri, $localName, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        if ((("factory" == $localName)&&("" == $uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  1 :
                        $attIdx = context.getAttribute("", "");
                        if ($attIdx >= 0) {
                            java.lang.String ___value = context.eatAttribute($attIdx);
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                }
                super.leaveElement($uri, $localName, ___qname);
                break;
            }
        }

        /**
         * The identifier can also arrive as separate attribute events: a match in state 1 moves to
         * state 2, handleText stores the value and moves to 3, and leaveAttribute moves to 4.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String $uri = ___uri;
            java.lang.String $localName = ___local;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute($uri, $localName, ___qname);
                        return ;
                    case  1 :
                        if ((("" == $localName)&&("" == $uri))) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute is not consumed here; it walks states 4 and 5 and
                        // then goes to the superclass.
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                }
                break;
            }
            super.enterAttribute($uri, $localName, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.String $uri = ___uri;
            java.lang.String $localName = ___local;
            int $attIdx;
            while (true) {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute($uri, $localName, ___qname);
                        return ;
                    case  4 :
                        state = 5;
                        continue;
                    case  1 :
                        $attIdx = context.getAttribute("", "");
                        if ($attIdx>= 0) {
                            java.lang.String ___value = context.eatAttribute($attIdx);
                            state = 4;
                            eatText1(___value);
                            continue;
                        }
                        state = 4;
                        continue;
                    // Closes the identifier attribute opened in enterAttribute; leaving any other
                    // attribute in this state goes to the superclass.
                    case  3 :
                        if ((("" == $localName)&&("" == $uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute($uri, $localName, ___qname);
                break;
            }
        }

        /**
         * Text in states 0, 3 and 5 falls out of the loop without any action, while the other
         * states either use it or advance first.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        // Text inside the identifier attribute becomes the identifier value.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  1 :
                            int $attIdx = context.getAttribute("", "");
                            if ($attIdx >= 0) {
                                java.lang.String ___value = context.eatAttribute($attIdx);
                                state = 4;
                                eatText1(___value);
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported together with the text that
                // caused it, rather than thrown to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
