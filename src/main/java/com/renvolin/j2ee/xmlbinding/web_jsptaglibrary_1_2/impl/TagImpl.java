/*
 * Binds one "tag" element of the namespace returned by ____jaxb_ri____getNamespaceURI to a JAXB
 * object. Single-valued children sit in fields, the repeatable "variable" and "attribute" children
 * sit in lazily created lists, and an ID string is kept in _Id. serializeBody writes the object
 * back out in three passes over one fixed child order: namespace declarations, then attributes,
 * then body, all between startElement and endElement. The inner Unmarshaller is a state machine
 * fed by enter/leave element, attribute and text events; it fills the enclosing object's fields
 * and steps its state past absent optional children until a match or the closing tag arrives. The
 * child order in serializeBody and the state order in the unmarshaller must agree, or a round trip
 * would reorder or reject children.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag;
import com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.xml.bind.JAXBObject;

import java.util.List;

/**
 * Getters and setters store and return references exactly as given, with no checks. Every
 * single-valued field stays null until it is set or unmarshalled.
 */
public class TagImpl
    implements Tag, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.ValidatableObject
{

    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName _DisplayName;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent _BodyContent;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass _TagClass;
    /**
     * Null until _getAttribute first runs; serializeBody reads a null list as zero entries, so a
     * never-touched list and an empty one serialize the same way.
     */
    protected com.sun.xml.bind.util.ListImpl _Attribute;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description _Description;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass _TeiClass;
    /**
     * Same lazy rule as _Attribute: null until _getVariable runs, and counted as zero entries when
     * null.
     */
    protected com.sun.xml.bind.util.ListImpl _Variable;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example _Example;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.LargeIcon _LargeIcon;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.SmallIcon _SmallIcon;
    protected com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name _Name;
    /**
     * Filled during unmarshalling with the value returned by context.addToIdTable. It is written
     * out as an attribute only when non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.JAXBVersion.class);
    /**
     * Shared by all instances. It is filled on the first createRawValidator call and reused by
     * every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Tag.class;
    }

    /**
     * The same namespace literal appears in serializeBody and in every comparison in the
     * Unmarshaller, so changing it here alone would break the match between writing and reading.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "http://java.sun.com/JSP/TagLibraryDescriptor";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "tag";
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.DisplayName value) {
        _DisplayName = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent getBodyContent() {
        return _BodyContent;
    }

    public void setBodyContent(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.BodyContent value) {
        _BodyContent = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass getTagClass() {
        return _TagClass;
    }

    public void setTagClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TagClass value) {
        _TagClass = value;
    }

    /**
     * Creates the backing list on first use. After any call to this method the field is non-null,
     * and serializeBody will iterate it even if it holds no entries.
     */
    protected com.sun.xml.bind.util.ListImpl _getAttribute() {
        if (_Attribute == null) {
            _Attribute = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Attribute;
    }

    /**
     * Returns the stored list object itself, so entries a caller adds are exactly what
     * serializeBody writes. The Unmarshaller appends to this same list.
     */
    public List getAttribute() {
        return _getAttribute();
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value) {
        _Description = value;
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass getTeiClass() {
        return _TeiClass;
    }

    public void setTeiClass(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.TeiClass value) {
        _TeiClass = value;
    }

    /**
     * Lazy creation, the same as _getAttribute. The Unmarshaller reaches the field through here,
     * so the first "variable" child creates the list.
     */
    protected com.sun.xml.bind.util.ListImpl _getVariable() {
        if (_Variable == null) {
            _Variable = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _Variable;
    }

    /**
     * Returns the live list held in _Variable, not a copy.
     */
    public List getVariable() {
        return _getVariable();
    }

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example getExample() {
        return _Example;
    }

    public void setExample(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Example value) {
        _Example = value;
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

    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name getName() {
        return _Name;
    }

    public void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name value) {
        _Name = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Stores the raw string. Only serializeBody passes it through context.onID, and only the
     * Unmarshaller registers it through addToIdTable.
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so parsed children are written
     * straight into this object's fields.
     */
    public com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context) {
        return new TagImpl.Unmarshaller(context);
    }

    /**
     * The XMLSerializer call order is start element, namespace URIs, endNamespaceDecls,
     * attributes, endAttributes, body, end element. Each child therefore gets the same three
     * visits, in the same child order in every pass.
     */
    public void serializeBody(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Both list lengths are read once, before any pass begins. A null list counts as 0, so its
        // loops never call get on the null field.
        int idx1 = 0;
        int len1 = ((_Attribute) == null)?0 :_Attribute.size();
        int idx2 = 0;
        int len2 = ((_Variable) == null)?0 :_Variable.size();
        context.startElement("http://java.sun.com/JSP/TagLibraryDescriptor", "tag");
        // The attribute and variable loops in this pass run on copies of the start indexes, so
        // each pass restarts at 0. With two variables, len2 is 2 and idx_1 takes the values 0 and
        // 1, then stops at 2.
        int idx_0 = idx1;
        int idx_1 = idx2;
        // name and tag-class are handed over with no null test, unlike every optional child below.
        context.childAsURIs(((JAXBObject) _Name), "Name");
        context.childAsURIs(((JAXBObject) _TagClass), "TagClass");
        // A counter of 1 combined with the null test emits an optional child at most once. The
        // same pattern repeats for each single optional child in all three passes.
        int ra_1 = 1;
        while ((ra_1 >0)&&(_TeiClass!= null)) {
            context.childAsURIs(((JAXBObject) _TeiClass), "TeiClass");
            ra_1 = (ra_1 -1);
        }
        int ra_2 = 1;
        while ((ra_2 >0)&&(_BodyContent!= null)) {
            context.childAsURIs(((JAXBObject) _BodyContent), "BodyContent");
            ra_2 = (ra_2 -1);
        }
        int ra_3 = 1;
        while ((ra_3 >0)&&(_DisplayName!= null)) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            ra_3 = (ra_3 -1);
        }
        int ra_4 = 1;
        while ((ra_4 >0)&&(_SmallIcon!= null)) {
            context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
            ra_4 = (ra_4 -1);
        }
        int ra_5 = 1;
        while ((ra_5 >0)&&(_LargeIcon!= null)) {
            context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
            ra_5 = (ra_5 -1);
        }
        int ra_6 = 1;
        while ((ra_6 >0)&&(_Description!= null)) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
            ra_6 = (ra_6 -1);
        }
        // Variables come before attributes, the order the Unmarshaller accepts them in states 12
        // to 14. Example comes last, matching the state 14 to 15 step.
        while (idx_1!= len2) {
            context.childAsURIs(((JAXBObject)((JAXBObject) _Variable.get(idx_1 ++)) ), "Variable");
        }
        while (idx_0!= len1) {
            context.childAsURIs(((JAXBObject)((JAXBObject) _Attribute.get(idx_0 ++)) ), "Attribute");
        }
        int ra_7 = 1;
        while ((ra_7 >0)&&(_Example!= null)) {
            context.childAsURIs(((JAXBObject) _Example), "Example");
            ra_7 = (ra_7 -1);
        }
        // Closes the namespace-declaration pass. Attributes may only be written after this call.
        context.endNamespaceDecls();
        int idx_2 = idx1;
        int idx_3 = idx2;
        // The ID attribute is written only when _Id is set. Its text is the string context.onID
        // returns, and any exception from that is passed to Util.handlePrintConversionException
        // instead of escaping here.
        if ((_Id)!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass, which visits the same children in the same order as the URI pass above.
        context.childAsAttributes(((JAXBObject) _Name), "Name");
        context.childAsAttributes(((JAXBObject) _TagClass), "TagClass");
        int ra_8 = 1;
        while ((ra_8 >0)&&(_TeiClass!= null)) {
            context.childAsAttributes(((JAXBObject) _TeiClass), "TeiClass");
            ra_8 = (ra_8 -1);
        }
        int ra_9 = 1;
        while ((ra_9 >0)&&(_BodyContent!= null)) {
            context.childAsAttributes(((JAXBObject) _BodyContent), "BodyContent");
            ra_9 = (ra_9 -1);
        }
        int ra_10 = 1;
        while ((ra_10 >0)&&(_DisplayName!= null)) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            ra_10 = (ra_10 -1);
        }
        int ra_11 = 1;
        while ((ra_11 >0)&&(_SmallIcon!= null)) {
            context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
            ra_11 = (ra_11 -1);
        }
        int ra_12 = 1;
        while ((ra_12 >0)&&(_LargeIcon!= null)) {
            context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
            ra_12 = (ra_12 -1);
        }
        int ra_13 = 1;
        while ((ra_13 >0)&&(_Description!= null)) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            ra_13 = (ra_13 -1);
        }
        while (idx_3!= len2) {
            context.childAsAttributes(((JAXBObject)((JAXBObject) _Variable.get(idx_3 ++)) ), "Variable");
        }
        while (idx_2!= len1) {
            context.childAsAttributes(((JAXBObject)((JAXBObject) _Attribute.get(idx_2 ++)) ), "Attribute");
        }
        int ra_14 = 1;
        while ((ra_14 >0)&&(_Example!= null)) {
            context.childAsAttributes(((JAXBObject) _Example), "Example");
            ra_14 = (ra_14 -1);
        }
        // Ends the attribute section. Everything after this line becomes element content.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Name), "Name");
        context.childAsBody(((JAXBObject) _TagClass), "TagClass");
        int ra_15 = 1;
        while ((ra_15 >0)&&(_TeiClass!= null)) {
            context.childAsBody(((JAXBObject) _TeiClass), "TeiClass");
            ra_15 = (ra_15 -1);
        }
        int ra_16 = 1;
        while ((ra_16 >0)&&(_BodyContent!= null)) {
            context.childAsBody(((JAXBObject) _BodyContent), "BodyContent");
            ra_16 = (ra_16 -1);
        }
        int ra_17 = 1;
        while ((ra_17 >0)&&(_DisplayName!= null)) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            ra_17 = (ra_17 -1);
        }
        int ra_18 = 1;
        while ((ra_18 >0)&&(_SmallIcon!= null)) {
            context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
            ra_18 = (ra_18 -1);
        }
        int ra_19 = 1;
        while ((ra_19 >0)&&(_LargeIcon!= null)) {
            context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
            ra_19 = (ra_19 -1);
        }
        int ra_20 = 1;
        while ((ra_20 >0)&&(_Description!= null)) {
            context.childAsBody(((JAXBObject) _Description), "Description");
            ra_20 = (ra_20 -1);
        }
        // The last pass advances idx1 and idx2 themselves, since no later pass needs their
        // starting values.
        while (idx2!= len2) {
            context.childAsBody(((JAXBObject)((JAXBObject) _Variable.get(idx2 ++)) ), "Variable");
        }
        while (idx1!= len1) {
            context.childAsBody(((JAXBObject)((JAXBObject) _Attribute.get(idx1 ++)) ), "Attribute");
        }
        int ra_21 = 1;
        while ((ra_21 >0)&&(_Example!= null)) {
            context.childAsBody(((JAXBObject) _Example), "Example");
            ra_21 = (ra_21 -1);
        }
        context.endElement();
    }

    public void serializeAttributes(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = ((_Attribute) == null)?0 :_Attribute.size();
        int idx2 = 0;
        int len2 = ((_Variable) == null)?0 :_Variable.size();
    }

    public void serializeURIs(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        int len1 = ((_Attribute) == null)?0 :_Attribute.size();
        int idx2 = 0;
        int len2 = ((_Variable) == null)?0 :_Variable.size();
    }

    /**
     * Returns the same _Id value as getId.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Always returns Tag.class, the same class as PRIMARY_INTERFACE_CLASS.
     */
    public java.lang.Class getPrimaryInterface() {
        return Tag.class;
    }

    /**
     * The grammar is deserialized only while the static field is null, but a new
     * REDocumentDeclaration wraps it on every call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * A non-static inner class, so every field it assigns belongs to the enclosing TagImpl that
     * created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Runs the public constructor first, then overrides state so parsing resumes at startState
         * instead of at the beginning.
         */
        protected Unmarshaller(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the base handler the object being filled, which is the enclosing TagImpl.
         */
        public java.lang.Object owner() {
            return TagImpl.this;
        }

        /**
         * Each case either consumes the element and returns, steps to the next state and re-tests
         * the same element, or breaks to the base handler. State numbers follow the child order: 4
         * name, 5 tag-class, 6 to 11 single optional children, 12 to 14 the lists, 15 awaiting the
         * closing tag.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            NextState:
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so these matches succeed only when the event
                        // source passes interned strings; Java interns the literals on the right
                        // side.
                        if (("tag" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The tag's attributes are pushed so state 1 can look up the ID among
                            // them. They are popped when the closing tag is seen in state 15.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // State 1 first looks for the ID among the pushed attributes and, if
                        // present, records it through eatText. Either way it moves to 4 and loops,
                        // so the same element event (normally name) is then tested in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText($value);
                            continue NextState;
                        }
                        state = 4;
                        continue NextState;
                    case  4 :
                        if (("name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Spawns the child handler and stores its object. The 5 passed along
                            // is the case that accepts tag-class next.
                            _Name = ((NameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.NameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // States 4 and 5 have no skip path, so a missing name or tag-class falls
                        // through to super.enterElement.
                        break;
                    case  5 :
                        if (("tag-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _TagClass = ((TagClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TagClassImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  6 :
                        if (("tei-class" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _TeiClass = ((TeiClassImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.TeiClassImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // tei-class is optional: on a mismatch the state advances to 7 and the
                        // same element is re-tested, and states 7 to 11 repeat this for their
                        // children. Example: an "attribute" element right after tag-class steps 6,
                        // 7, 8, 9, 10, 11 and 12 and is accepted in 13.
                        state = 7;
                        continue NextState;
                    case  7 :
                        if (("body-content" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _BodyContent = ((BodyContentImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.BodyContentImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue NextState;
                    case  8 :
                        if (("display-name" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DisplayNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 9;
                        continue NextState;
                    case  9 :
                        if (("small-icon" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.SmallIconImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue NextState;
                    case  10 :
                        if (("large-icon" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.LargeIconImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue NextState;
                    case  11 :
                        if (("description" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.DescriptionImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue NextState;
                    case  12 :
                        if (("variable" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // The first variable moves the state to 13, where further variables
                            // keep it at 13.
                            _getVariable().add(((VariableImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 13;
                        continue NextState;
                    case  13 :
                        if (("variable" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getVariable().add(((VariableImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.VariableImpl.class), 13, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // In state 13 an attribute may follow the variables, or may come first
                        // when there are none. Its child resumes in 14, where more attributes keep
                        // the state at 14.
                        if (("attribute" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.AttributeImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 14;
                        continue NextState;
                    case  14 :
                        if (("attribute" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            _getAttribute().add(((AttributeImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.AttributeImpl.class), 14, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("example" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // After example only the closing tag is accepted, in state 15.
                            _Example = ((ExampleImpl) spawnChildFromEnterElement((com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl.ExampleImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 15;
                        continue NextState;
                    // The tag has already closed, so this event belongs to the enclosing element's
                    // handler.
                    case  16 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached for any element not accepted in the current state.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the attribute value through addToIdTable and keeps the returned string as _Id.
         * A conversion failure goes to handleParseConversionException instead of propagating.
         */
        private void eatText(final String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Optional states 6 to 14 cascade forward to 15, so a closing tag can end the element with
         * any optional children missing. Example: </tag> directly after tag-class steps 6 through
         * 14 to 15, matches, and sets 16.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            NextState:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText($value);
                            continue NextState;
                        }
                        state = 4;
                        continue NextState;
                    case  6 :
                        state = 7;
                        continue NextState;
                    case  7 :
                        state = 8;
                        continue NextState;
                    case  8 :
                        state = 9;
                        continue NextState;
                    case  9 :
                        state = 10;
                        continue NextState;
                    case  10 :
                        state = 11;
                        continue NextState;
                    case  11 :
                        state = 12;
                        continue NextState;
                    case  12 :
                        state = 13;
                        continue NextState;
                    case  13 :
                        state = 14;
                        continue NextState;
                    case  14 :
                        state = 15;
                        continue NextState;
                    case  15 :
                        if (("tag" == ___local)&&("http://java.sun.com/JSP/TagLibraryDescriptor" == ___uri)) {
                            // Balances the pushAttributes done when the start tag was accepted in
                            // state 0.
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
         * A matching attribute event in state 1 moves to 2, so the value is taken by handleText
         * instead of by the lookup. Any other attribute skips the ID and moves to 4.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            NextState:
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue NextState;
                    case  6 :
                        state = 7;
                        continue NextState;
                    case  7 :
                        state = 8;
                        continue NextState;
                    case  8 :
                        state = 9;
                        continue NextState;
                    case  9 :
                        state = 10;
                        continue NextState;
                    case  10 :
                        state = 11;
                        continue NextState;
                    case  11 :
                        state = 12;
                        continue NextState;
                    case  12 :
                        state = 13;
                        continue NextState;
                    case  13 :
                        state = 14;
                        continue NextState;
                    case  14 :
                        state = 15;
                        continue NextState;
                    case  16 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 1 handles the ID lookup as in the other event methods. State 3 closes the ID
         * attribute opened via enterAttribute, and optional states cascade forward as in
         * leaveElement.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            NextState:
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            state = 4;
                            eatText($value);
                            continue NextState;
                        }
                        state = 4;
                        continue NextState;
                    // Only the attribute matched in enterAttribute ends here, and parsing
                    // continues with name in state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        state = 7;
                        continue NextState;
                    case  7 :
                        state = 8;
                        continue NextState;
                    case  8 :
                        state = 9;
                        continue NextState;
                    case  9 :
                        state = 10;
                        continue NextState;
                    case  10 :
                        state = 11;
                        continue NextState;
                    case  11 :
                        state = 12;
                        continue NextState;
                    case  12 :
                        state = 13;
                        continue NextState;
                    case  13 :
                        state = 14;
                        continue NextState;
                    case  14 :
                        state = 15;
                        continue NextState;
                    case  16 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2 the text is the ID value: it is recorded and the state moves to 3 to await
         * leaveAttribute. Other states apply the same forward cascade as the other event methods.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                NextState:
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  2 :
                            state = 3;
                            eatText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                state = 4;
                                eatText($value);
                                continue NextState;
                            }
                            state = 4;
                            continue NextState;
                        case  6 :
                            state = 7;
                            continue NextState;
                        case  7 :
                            state = 8;
                            continue NextState;
                        case  8 :
                            state = 9;
                            continue NextState;
                        case  9 :
                            state = 10;
                            continue NextState;
                        case  10 :
                            state = 11;
                            continue NextState;
                        case  11 :
                            state = 12;
                            continue NextState;
                        case  12 :
                            state = 13;
                            continue NextState;
                        case  13 :
                            state = 14;
                            continue NextState;
                        case  14 :
                            state = 15;
                            continue NextState;
                        case  16 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
