/*
 * Binds an element named filter-mapping in the empty namespace to an object that holds an optional
 * id string and a list of child objects. The nested Unmarshaller is a state machine driven by
 * SAX-style events. It pushes the element's attributes, takes the id, then appends one filter-name
 * child and one url-pattern or servlet-name child to the content list. serializeBody writes the
 * same shape back in the order the serializer needs: the children's namespace URIs, then the id
 * and child attributes, then the child bodies. createRawValidator lazily loads a shared schema
 * grammar for validation.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3.impl;

import com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;

public class FilterMappingImpl implements com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterMapping, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.ValidatableObject
{

    /**
     * Created lazily by _getContent. The unmarshaller appends children in document order, and
     * serializeBody reads entries 0 and 1 as the two child objects.
     */
    protected com.sun.xml.bind.util.ListImpl _Content;
    /**
     * Holds the id attribute value. When it is null, serializeBody writes no attribute.
     */
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.JAXBVersion.class);
    /**
     * Cached after the first createRawValidator call and reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterMapping.class);
    }
    
    /**
     * These names identify this element to the runtime and match the tag that serializeBody
     * starts.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "filter-mapping";
    }
    
    /**
     * Because the list is created lazily, getContent never returns null, and the first call wraps
     * a new ArrayList.
     */
    protected com.sun.xml.bind.util.ListImpl _getContent() {
        if (_Content == null) {
            _Content = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Content;
    }
    
    public java.util.List getContent() {
        return this._getContent();
    }
    
    public java.lang.String getId() {
        return _Id;
    }
    
    public void setId(java.lang.String _Id) {
        this._Id = _Id;
    }
    
    /**
     * Each call returns a new handler whose events fill this same object.
     */
    public com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.Unmarshaller(context);
    }
    
    /**
     * Emits the element in three passes over the same two content entries, because the serializer
     * expects namespace declarations before attributes and attributes before body content. The
     * passes are childAsURIs, then the id with childAsAttributes, then childAsBody. Each pass
     * restarts its index at zero, so entries 0 and 1 are visited three times. The content list
     * must hold at least two JAXBObject entries for these get calls to succeed.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = this._Content == null?0 :this._Content.size();
        context.startElement("", "filter-mapping");
        int i1 = idx1;
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) this._Content.get(i1++)), "Content");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) this._Content.get(i1++)), "Content");
        context.endNamespaceDecls();
        int i2 = idx1;
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                // onID runs the id through the serializer's id handling before it is written as
                // attribute text. Any exception goes to the print-conversion handler.
                context.text(context.onID(this, this._Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) this._Content.get(i2++)), "Content");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) this._Content.get(i2++)), "Content");
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) this._Content.get(idx1++)), "Content");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) this._Content.get(idx1++)), "Content");
        context.endElement();
    }
    
    /**
     * Writes nothing: this element's attributes are written inside serializeBody.
     */
    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        int len2 = this._Content == null?0 :this._Content.size();
    }
    
    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx3 = 0;
        int len3 = this._Content == null?0 :this._Content.size();
    }
    
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterMapping.class);
    }
    
    /**
     * Deserializes the grammar on the first call only and caches it in the static field. Each call
     * still returns a new REDocumentDeclaration over that grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    // State machine that reads a filter-mapping element: the id attribute,
    // a filter-name, then a url-pattern or servlet-name.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }
        
        /**
         * Runs the public constructor first and then replaces the state it set, so a handler can
         * start at a chosen point in the element.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public java.lang.Object owner() {
            return (com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.this);
        }
        
        /**
         * Each case either consumes the event and returns, or changes state and loops so the same
         * event is examined again in the new state. States with no match go to the superclass. For
         * example, the filter-mapping start in state 0 pushes attributes and sets state 1. The
         * next start tag, filter-name, arrives in state 1, which takes the id if present, moves to
         * 4 and loops, and state 4 then handles filter-name.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            FIRSTSTART:
            do {
                switch (state) {
                    case  0 :
                        // Matching uses ==, so the parser must supply the same String instances as
                        // these literals.
                        if (("filter-mapping" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // Looks the attribute up in the set pushed in state 0. eatAttribute
                        // consumes it so it is not handled twice.
                        int idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            java.lang.String v = context.eatAttribute(idx_0);
                            state = 4;
                            // The state is updated before the value is converted, so the machine
                            // has already moved past the attribute when a conversion error is
                            // reported.
                            eatText1(v);
                            continue FIRSTSTART;
                        }
                        state = 4;
                        continue FIRSTSTART;
                    case  4 :
                        if (("filter-name" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement hands the event to a new FilterNameImpl
                            // handler. When that child finishes, control returns here in state 5,
                            // which is what puts filter-name before the second child.
                            com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.this._getContent().add(((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterNameImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5 :
                        // Both branches end in state 6, which has no element case, so only one of
                        // url-pattern or servlet-name is accepted after filter-name.
                        if (("url-pattern" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.this._getContent().add(((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.UrlPatternImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.UrlPatternImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("servlet-name" == ___local)&&("" == ___uri)) {
                            com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.this._getContent().add(((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.ServletNameImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        // In state 7 the element is complete, so the event belongs to the parent
                        // handler and is passed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break ;
            } while (true) ;
        }
        
        /**
         * addToIdTable registers the value in the context's id table and returns the string stored
         * as _Id. Failures go to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                com.renvolin.j2ee.xmlbinding.web_app_2_3.impl.FilterMappingImpl.this._Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            LEAVEELEMENT:
            do {
                switch (state) {
                    // Handles a filter-mapping that ends before any child element. The id is still
                    // taken from the pushed attributes, and the leave event is then checked again
                    // in state 4. State 4 has no case here, so the event goes to the superclass.
                    case  1 :
                        int idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            java.lang.String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText1(v);
                            continue LEAVEELEMENT;
                        }
                        state = 4;
                        continue LEAVEELEMENT;
                    case  6 :
                        // popAttributes balances the pushAttributes from state 0. The element is
                        // now finished, so the state becomes 7.
                        if (("filter-mapping" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break ;
            } while (true) ;
        }
        
        /**
         * Covers attributes that arrive as separate events rather than in the pushed set. In state
         * 1 a matching name moves to 2, handleText converts the value and moves to 3, and
         * leaveAttribute then moves to 4. Any other attribute in state 1 moves to 4, and because 4
         * has no case here, it goes to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            ENTERATTRIBUTE:
            do {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue ENTERATTRIBUTE;
                }
                break ;
            } while (true) ;
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            LEAVEATTRIBUTE:
            do {
                switch (state) {
                    // Closes the attribute opened in state 2, after its value was consumed, so
                    // element content can follow in state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        int idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            java.lang.String v = context.eatAttribute(idx_0);
                            state = 4;
                            eatText1(v);
                            continue LEAVEATTRIBUTE;
                        }
                        state = 4;
                        continue LEAVEATTRIBUTE;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break ;
            } while (true) ;
        }
        
        /**
         * Runtime exceptions raised while this text is processed are reported through
         * handleUnexpectedTextException along with the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                TEXT10:
                do {
                    switch (state) {
                        case  1 :
                            int idx_0 = context.getAttribute("", "");
                            if (idx_0 >= 0) {
                                java.lang.String v = context.eatAttribute(idx_0);
                                state = 4;
                                eatText1(v);
                                continue TEXT10;
                            }
                            state = 4;
                            continue TEXT10;
                        // State 2 is reached only from enterAttribute, so this text is the
                        // attribute's value and becomes the id.
                        case  2 :
                            state = 3;
                            eatText1(value);
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break ;
                } while (true) ;
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
