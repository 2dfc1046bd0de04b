/*
 * Binds one tag element of a version 1.1 JSP tag library descriptor to a Java object, reading it
 * from SAX-style events and writing it back through an XMLSerializer. Each child element goes in
 * its own field, and the repeated attribute children go in a list that is created on first use.
 * serializeBody writes the children in a fixed order, and the inner Unmarshaller is a state
 * machine that expects that same order when it reads. The optional id attribute goes through the
 * context's ID handling in both directions, and createRawValidator builds a validator from a
 * schema fragment that is cached for every instance.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tag;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Teiclass;

/**
 * The state of an instance is its seven fields and nothing else, so serializing it and then
 * unmarshalling the output is expected to give the same field values back, as long as each child
 * object itself round-trips.
 */
public class TagImpl implements Tag, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.ValidatableObject
{

    /**
     * Of the single child fields, only _Name and _Tagclass are required by the unmarshaller;
     * teiclass, bodycontent and info may be absent and then stay null.
     */
    protected Teiclass _Teiclass;
    /**
     * Stays null until _getAttribute is first called, so the serializing methods check for null
     * and treat that as an empty list.
     */
    protected com.sun.xml.bind.util.ListImpl _Attribute;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent _Bodycontent;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass _Tagclass;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name _Name;
    protected String _Id;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info _Info;
    public final static Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.JAXBVersion.class);
    /**
     * Static, so one parsed fragment is shared by every TagImpl; createRawValidator fills it on
     * its first call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Tag.class;
    }

    /**
     * This namespace and local name are the same literals that the unmarshaller matches on
     * entering and leaving the element, and that serializeBody passes to startElement.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd";
    }

    public String ____jaxb_ri____getLocalName() {
        return "tag";
    }

    public Teiclass getTeiclass() {
        return _Teiclass;
    }

    public void setTeiclass(Teiclass value) {
        _Teiclass = value;
    }

    /**
     * Creates the backing list on demand and returns that same object every time after, so callers
     * never receive null.
     */
    protected com.sun.xml.bind.util.ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Attribute;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes what serializeBody writes.
     */
    public java.util.List getAttribute() {
        return this._getAttribute();
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent getBodycontent() {
        return _Bodycontent;
    }

    public void setBodycontent(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent value) {
        _Bodycontent = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Bodycontent) value);
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass getTagclass() {
        return _Tagclass;
    }

    public void setTagclass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass value) {
        _Tagclass = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tagclass) value);
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name getName() {
        return _Name;
    }

    public void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name value) {
        _Name = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info getInfo() {
        return _Info;
    }

    public void setInfo(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info value) {
        _Info = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info) value);
    }

    /**
     * Each call builds a new handler that starts in state 0, and every handler writes into this
     * same object.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
        return new com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagImpl.Unmarshaller(context);
    }

    /**
     * Makes three passes over the children in the same order each time (name, tagclass, teiclass,
     * bodycontent, info, then each attribute): first for namespace URIs, then for XML attributes,
     * then for body content. The order has to match what the Unmarshaller expects, or the output
     * would not read back.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // Computed once, before any pass; with a null list len is 0, so every list loop below is
        // skipped.
        int len = ((_Attribute == null)? 0 : _Attribute.size());
        context.startElement("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd", "tag");
        // Each pass uses its own index copy starting at 0, so all three passes walk the full list;
        // with 3 attributes, each loop makes calls for indices 0, 1 and 2.
        int elemIdx = idx;
        // Name and tagclass are passed without a null check, unlike the optional children that
        // follow.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Tagclass), "Tagclass");
        {
            // The mask starts at 1 and becomes 0 after one shift, so the body runs once when
            // _Teiclass is non-null and never when it is null; the two blocks that follow work the
            // same way.
            int bitMask = 1;
            while ((bitMask > 0)&&(_Teiclass!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Teiclass), "Teiclass");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Bodycontent!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Bodycontent), "Bodycontent");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Info!= null)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Info), "Info");
                bitMask = (bitMask >> 1);
            }
        }
        while (elemIdx!= len) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Attribute.get(elemIdx++)), "Attribute");
        }
        // Closes the namespace-declaration pass; the attribute pass below comes after it.
        context.endNamespaceDecls();
        int attrIdx = idx;
        // The id is written only when set, and its text comes from context.onID, which is given
        // this object together with the raw id.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(((String) context.onID(this, _Id)), "");
            } catch (java.lang.Exception e) {
                // Any exception from the ID conversion goes to the shared print-conversion handler
                // instead of leaving this method directly.
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Tagclass), "Tagclass");
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Teiclass!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Teiclass), "Teiclass");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Bodycontent!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Bodycontent), "Bodycontent");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Info!= null)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Info), "Info");
                bitMask = (bitMask >> 1);
            }
        }
        while (attrIdx!= len) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Attribute.get(attrIdx++)), "Attribute");
        }
        // Ends the attribute pass; from here on only child content is written.
        context.endAttributes();
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Name), "Name");
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _Tagclass), "Tagclass");
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Teiclass!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Teiclass), "Teiclass");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Bodycontent!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Bodycontent), "Bodycontent");
                bitMask = (bitMask >> 1);
            }
        }
        {
            int bitMask = 1;
            while ((bitMask > 0)&&(_Info!= null)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _Info), "Info");
                bitMask = (bitMask >> 1);
            }
        }
        // Reuses idx from the top of the method, which neither earlier pass changed, so this loop
        // also starts at 0.
        while (idx!= len) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Attribute.get(idx++)), "Attribute");
        }
        // Closes the element started at the beginning of the method, which completes the output
        // for this tag.
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Attribute == null)? 0 : _Attribute.size());
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = ((_Attribute == null)? 0 : _Attribute.size());
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Tag.class);
    }

    /**
     * Deserializes the schema fragment on the first call only and then wraps the cached grammar in
     * a new REDocumentDeclaration each time.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (before the tag), 1 (tag entered, id pending), 2 and 3 (id given as an
     * attribute event), 4 name, 5 tagclass, 6 teiclass, 7 bodycontent, 8 info, 9 and 10 attribute
     * list, and 11 (tag closed). Each handler moves the state forward and then re-sends the same
     * event until some state accepts it.
     */
    public class Unmarshaller
        extends com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Calls the one-argument constructor first and then replaces its starting state, so the
         * handler can resume partway through the sequence.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base handler the enclosing TagImpl, which is the object all field assignments
         * here fill in.
         */
        public Object owner() {
            return TagImpl.this;
        }

        /**
         * In the spawn calls below, the int passed is the state that comes after the child just
         * read; for example, name is spawned with 5, where tagclass is expected.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // Takes the id from the attributes pushed on entry, if one is present, stores it
                // through eatText1, moves to 4 and re-dispatches so the name child is handled by
                // case 4.
                case  1 : 
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        this.enterElement(___uri, ___local, ___qname, __atts);
                    } else {
                        state = 4;
                        this.enterElement(___uri, ___local, ___qname, __atts);
                    }
                    return;
                case  0 : 
                    // Names are compared with ==, which only matches when the strings passed in
                    // are the same instances as these literals.
                    if (("tag" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        // Pushes the element's attributes so that later states can look up and
                        // consume the id; case 10 of leaveElement pops them again.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // Once the tag has closed, any further event goes back to the parent handler.
                case  11 : 
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // Loops in state 10, so any number of attribute children are accepted one after
                // another; anything else goes to the base class.
                case  10 : 
                    if (("attribute" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _getAttribute().add(((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                // An attribute child here moves straight to 10. Any other element means the
                // attribute list is empty, so the state moves on and the event is sent again.
                case  9 : 
                    if (("attribute" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _getAttribute().add(((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.AttributeImpl.class), 10, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    state = 10;
                    this.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                // Info is optional: if the element is not info, the state skips to 9 and the same
                // event is tried as an attribute.
                case  8 : 
                    if (("info" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _Info = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.InfoImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.InfoImpl.class), 9, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 9;
                    this.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  7 : 
                    if (("bodycontent" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _Bodycontent = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.BodycontentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.BodycontentImpl.class), 8, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 8;
                    this.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                // Teiclass and bodycontent follow the same pattern: each is stored if it is
                // present, and otherwise the state advances and the event is replayed.
                case  6 : 
                    if (("teiclass" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _Teiclass = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TeiclassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TeiclassImpl.class), 7, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    state = 7;
                    this.enterElement(___uri, ___local, ___qname, __atts);
                    return;
                // Tagclass is required: any other element here breaks out to the base class
                // instead of moving the state forward.
                case  5 : 
                    if (("tagclass" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _Tagclass = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagclassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.TagclassImpl.class), 6, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                // Name is the first required child; it is reached from state 1 after the id has
                // been looked up.
                case  4 : 
                    if (("name" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        _Name = ((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.NameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl.NameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
            }
            // Reached only when no case accepted the element, so the base class decides what to do
            // with out-of-order or unknown input.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value with the context's ID table and stores what it returns as _Id; a
         * failure goes to handleParseConversionException instead of being thrown.
         */
        private void eatText1(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id =((String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A closing tag can arrive while the optional states are still pending, for example a tag
         * with only name and tagclass. Then the states move 6→7→8→9→10 through repeated self-calls
         * until case 10 matches the tag end.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                // Mirrors case 1 of enterElement, so the id is picked up even when the tag closes
                // before any child is read.
                case  1 : 
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        this.leaveElement(___uri, ___local, ___qname);
                    } else {
                        state = 4;
                        this.leaveElement(___uri, ___local, ___qname);
                    }
                    return;
                case  6 : 
                    state = 7;
                    this.leaveElement(___uri, ___local, ___qname);
                    return;
                case  7 : 
                    state = 8;
                    this.leaveElement(___uri, ___local, ___qname);
                    return;
                case  8 : 
                    state = 9;
                    this.leaveElement(___uri, ___local, ___qname);
                    return;
                case  9 : 
                    state = 10;
                    this.leaveElement(___uri, ___local, ___qname);
                    return;
                case  11 : 
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  10 : 
                    // Pops the attributes pushed in case 0 and marks the tag complete, so the next
                    // event goes back to the parent.
                    if (("tag" == ___local)&&("http://java.sun.com/j2ee/dtds/web-jsptaglibrary_1_1.dtd" == ___uri)) {
                        context.popAttributes();
                        state = 11;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Optional states 6 to 9 move forward and replay the event, the same way leaveElement
         * does.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  9 : 
                    state = 10;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return;
                case  8 : 
                    state = 9;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return;
                case  7 : 
                    state = 8;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return;
                case  6 : 
                    state = 7;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return;
                // An attribute event that matches the id name enters state 2 to wait for its text;
                // any other attribute skips the id and goes to name handling.
                case  1 : 
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return;
                case  11 : 
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Moves through the optional states as the other handlers do; state 3 is where the id
         * attribute that began in enterAttribute ends.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            switch (state) {
                case  9 : 
                    state = 10;
                    this.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case  8 : 
                    state = 9;
                    this.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case  7 : 
                    state = 8;
                    this.leaveAttribute(___uri, ___local, ___qname);
                    return;
                case  6 : 
                    state = 7;
                    this.leaveAttribute(___uri, ___local, ___qname);
                    return;
                // Closing the id attribute leads to state 4, the same state case 1 reaches when it
                // consumes the id directly.
                case  3 : 
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  1 : 
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        state = 4;
                        eatText1(v);
                        this.leaveAttribute(___uri, ___local, ___qname);
                    } else {
                        state = 4;
                        this.leaveAttribute(___uri, ___local, ___qname);
                    }
                    return;
                case  11 : 
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in a state with no case here, such as 0, 4 or 10, falls out of the switch
         * and is dropped without being passed to the base class.
         */
        public void handleText(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  9 : 
                        state = 10;
                        this.handleText(value);
                        return;
                    case  8 : 
                        state = 9;
                        this.handleText(value);
                        return;
                    case  7 : 
                        state = 8;
                        this.handleText(value);
                        return;
                    case  6 : 
                        state = 7;
                        this.handleText(value);
                        return;
                    // The text inside the id attribute event is the id value; it is stored, and
                    // state 3 then waits for the attribute to close.
                    case  2 : 
                        state = 3;
                        eatText1(value);
                        return ;
                    case  1 : 
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            state = 4;
                            eatText1(v);
                            this.handleText(value);
                        } else {
                            state = 4;
                            this.handleText(value);
                        }
                        return;
                    case  11 : 
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
