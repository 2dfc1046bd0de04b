/*
 * Holds one relation type record (a name, an optional display name and description, direction and
 * relation semantics, and a list of target entities) and converts it to and from XML. Writing uses
 * serializeAttributes for the name attribute and serializeElements for the child elements, in a
 * fixed order. Reading uses the inner Unmarshaller, a handler with numbered states that the
 * unmarshalling context feeds with element, attribute and text events, and that writes straight
 * into this object's fields. createRawValidator builds a validator from the grammar in
 * schemaFragment, which is loaded once when the class initializes.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.RelationTypeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Serves as bean, unmarshalling target, serializer and validation source at once, so the field set
 * below is shared by all of these paths.
 */
public class RelationTypeTypeImpl implements RelationTypeType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected String _DisplayName;
    protected String _RelationSemantic;
    protected String _Description;
    /**
     * Holds both Element items and other serializable items, and serializeElements treats the two
     * differently; the list starts empty rather than null, so size() is always safe.
     */
    protected ListImpl _TargetEntity = new ListImpl(new ArrayList());
    protected String _DirectionSemantic;
    protected String _Name;
    /**
     * Static and final, so every instance and every validator it creates shares one grammar.
     */
    private final static Grammar schemaFragment;
    /**
     * Cached lazily by PRIMARY_INTERFACE_CLASS, getPrimaryInterface and nothing else; a race only
     * loads the same Class twice, which is harmless.
     */
    static Class relationTypeTypeClass;
    /**
     * Filled on the first targetEntityType element met by the Unmarshaller, then reused.
     */
    static Class targetEntityTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        if ((relationTypeTypeClass == null)) {
            relationTypeTypeClass = (class$("com.renvolin.xmlbinding.xsd.RelationTypeType"));
        }
        return relationTypeTypeClass;
    }

    public String getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(String value) {
        _DisplayName = value;
    }

    public String getRelationSemantic() {
        return _RelationSemantic;
    }

    public void setRelationSemantic(String value) {
        _RelationSemantic = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    /**
     * Returns the live list itself, not a copy, so callers add or remove target entities through
     * it; there is no setter.
     */
    public List getTargetEntity() {
        return _TargetEntity;
    }

    public String getDirectionSemantic() {
        return _DirectionSemantic;
    }

    public void setDirectionSemantic(String value) {
        _DirectionSemantic = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so parsed values land in this
     * object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RelationTypeTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes displayName and description only when non-null, then always writes directionSemantic
     * and relationSemantic, then one entry per target entity; this order matches the sequence the
     * Unmarshaller accepts.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        int len_4 = _TargetEntity.size();
        if ((_DisplayName!= null)) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "displayName");
            context.endAttributes();
            try {
                context.text(_DisplayName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if ((_Description!= null)) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "description");
            context.endAttributes();
            try {
                context.text(_Description);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        context.startElement("http://www.renvolin.com/ns/modelschema", "directionSemantic");
        context.endAttributes();
        try {
            context.text(_DirectionSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("http://www.renvolin.com/ns/modelschema", "relationSemantic");
        context.endAttributes();
        try {
            context.text(_RelationSemantic);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // idx_4 advances by exactly one per pass in either branch, so the loop stops when it
        // reaches len_4; with an empty list nothing is written.
        for (; (idx_4 != len_4) ; ) {
            // An Element item already carries its own tag, so only its content is written, with no
            // targetEntity wrapper.
            if ((_TargetEntity.get(idx_4) instanceof Element)) {
                context.childAsElements(((XMLSerializable) _TargetEntity.get(idx_4++)));
            } else {
                // Any other item is wrapped in a targetEntity element: its attributes must go out
                // before endAttributes and its child elements after, which is why the same item is
                // read twice.
                context.startElement("http://www.renvolin.com/ns/modelschema", "targetEntity");
                int idx = idx_4;
                context.childAsAttributes(((XMLSerializable) _TargetEntity.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _TargetEntity.get(idx_4++)));
                context.endElement();
            }
        }
    }

    /**
     * Only the name attribute is written, with no namespace; it always appears, even when _Name is
     * null.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        int len_4 = _TargetEntity.size();
        context.startAttribute("", "name");
        try {
            // The value passes through onID because the name acts as this object's ID, matching
            // addToIdTable on the reading side.
            context.text(context.onID(_Name));
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_4 = 0;
        int len_4 = _TargetEntity.size();
    }

    /**
     * Exposes _Name as the object's identifier, the same value written through onID.
     */
    public String ____jaxb____getId() {
        return _Name;
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the relationTypeTypeClass cache.
     */
    public Class getPrimaryInterface() {
        if ((relationTypeTypeClass == null)) {
            relationTypeTypeClass = (class$("com.renvolin.xmlbinding.xsd.RelationTypeType"));
        }
        return relationTypeTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static {
        // Runs once when the class initializes; an exception here fails class loading, so no
        // instance can be created.
        schemaFragment = (SchemaFragment.deserialize(
"" 
));
    }

    /**
     * Turns a missing class into NoClassDefFoundError and keeps the ClassNotFoundException as its
     * cause.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw ((NoClassDefFoundError) new NoClassDefFoundError().initCause(ex));
        }
    }

    /**
     * Inner, not static, so every parsed value is written into the enclosing RelationTypeTypeImpl.
     * Order of states: 0 accepts displayName (5→6), description (3→4) and the name attribute
     * (1→2), each returning to 0; then directionSemantic (7→8→9), relationSemantic (10→11→12),
     * then one or more targetEntity (13→14→15).
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected UnmarshallableObject owner() {
            return RelationTypeTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    // Strings are compared with ==, so a match requires the caller to pass the
                    // same String instances as these literals, for example interned names.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("directionSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return ;
                    }
                    break;
                // State 15 follows a finished targetEntity: another targetEntity loops back to 13,
                // while anything else means this object is complete and control returns to the
                // parent handler.
                case  15:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                // Unlike 15, state 12 does not return to the parent, so at least one targetEntity
                // is needed.
                case  12:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntity" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 13;
                        return ;
                    }
                    break;
                case  9:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationSemantic" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    break;
                case  13:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntityType" == ___local)) {
                        // Starts a child handler for the target entity and adds its object now;
                        // when the child finishes, leaveChild is called with 14.
                        _TargetEntity.add(((TargetEntityTypeImpl)(spawnChildFromEnterElement(((targetEntityTypeImplClass == null)?(targetEntityTypeImplClass = (class$("com.renvolin.xmlbinding.xsd.impl.TargetEntityTypeImpl"))):targetEntityTypeImplClass), 14, ___uri, ___local, __atts))));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // After description or displayName closes, goto0 returns to state 0, so either may
                // come again, in either order, before directionSemantic.
                case  4:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  14:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("targetEntity" == ___local)) {
                        context.popAttributes();
                        state = 15;
                        return ;
                    }
                    break;
                case  8:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("directionSemantic" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  6:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                // Any end tag in state 15 belongs to the parent element, so it is handed back up.
                case  15:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  11:
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("relationSemantic" == ___local)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * The name attribute has no namespace, so its uri must be the empty-string literal for the
         * == check to match.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  15:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  15:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2:
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text in a state not listed is ignored; conversion failures per field go to
         * handleParseConversionException, and any other RuntimeException goes to
         * handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  5:
                        try {
                            // displayName and description keep whitespace as given, while name,
                            // directionSemantic and relationSemantic are collapsed first, so "  a
                            // b " is stored as "a b".
                            _DisplayName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  15:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        try {
                            // Registers the collapsed name in the context's ID table, so other
                            // objects can refer to this one by it.
                            _Name = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case  10:
                        try {
                            _RelationSemantic = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  3:
                        try {
                            _Description = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  7:
                        try {
                            _DirectionSemantic = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only 14, the value passed when spawning a targetEntityType child, is handled here; any
         * other value goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  14:
                    state = 14;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Returns to state 0 and, if the pushed attributes still hold the name attribute, consumes
         * it; this lets the name attribute be read after displayName, description or another name
         * attribute ends.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // A negative index means no name attribute is left, so nothing is consumed.
            int idx = context.getAttribute("", "name");
            if ((idx>= 0)) {
                context.consumeAttribute(idx);
            }
        }

    }

}
