/*
 * Binds an XML element holding an entityType string, a list of filters and an optional
 * targetChildren boolean to a Java object, and writes it back out. serializeElements writes
 * entityType first, then each filter, then targetChildren only when it was set. The nested
 * Unmarshaller is a state machine, fed by SAX-style events, that fills the same fields in that
 * order and hands each key element to a PredicateTypeImpl child. The has_TargetChildren flag is
 * set by both the setter and the unmarshaller, and it decides whether targetChildren is written.
 * Validation uses a grammar deserialized once into a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EntitySelectionType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntitySelectionTypeImpl implements EntitySelectionType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the filter entries. Serialization writes Element entries directly and wraps the others
     * in a filter element, while unmarshalling adds one PredicateTypeImpl per key element.
     */
    protected ListImpl _Filter = new ListImpl(new ArrayList());
    protected String _EntityType;
    /**
     * Records whether targetChildren was set at all, because _TargetChildren alone cannot tell
     * "unset" from "false".
     */
    protected boolean has_TargetChildren;
    protected boolean _TargetChildren;
    private final static Grammar schemaFragment = SchemaFragment.deserialize(
"");
    /**
     * Class objects cached on first use; each stays null until its first lookup.
     */
    static Class entitySelectionTypeClass;
    static Class predicateTypeImplClass;

    private static Class PRIMARY_INTERFACE_CLASS() {
        if (EntitySelectionTypeImpl.entitySelectionTypeClass == null) {
            EntitySelectionTypeImpl.entitySelectionTypeClass = EntitySelectionTypeImpl.classForName("com.renvolin.xmlbinding.xsd.EntitySelectionType");
        }
        return EntitySelectionTypeImpl.entitySelectionTypeClass;
    }

    /**
     * Returns the live list itself, so additions and removals by callers change what gets
     * serialized.
     */
    public List getFilter() {
        return _Filter;
    }

    public String getEntityType() {
        return _EntityType;
    }

    public void setEntityType(String value) {
        _EntityType = value;
    }

    public boolean isTargetChildren() {
        return _TargetChildren;
    }

    public void setTargetChildren(boolean value) {
        _TargetChildren = value;
        // Marks the value as present, so even false is written on output.
        has_TargetChildren = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new EntitySelectionTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // idx moves forward only through the _Filter.get(idx++) call in each branch, so each entry
        // is visited once; for an empty list the loop body never runs.
        int idx = 0;
        int len = _Filter.size();
        context.startElement("http://www.renvolin.com/ns/common", "entityType");
        context.endAttributes();
        try {
            context.text(_EntityType);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        while (idx!= len) {
            // Element entries carry their own tag and are written as they are; other entries
            // supply only content and need a filter wrapper around them.
            if (_Filter.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Filter.get(idx++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/common", "filter");
                // The attribute pass and the body pass read the same entry; i_0 keeps its index
                // because the body call's idx++ moves past it.
                int i_0 = idx;
                context.childAsAttributes(((XMLSerializable) _Filter.get(i_0)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Filter.get(idx++)));
                context.endElement();
            }
        }
        // Example: after setTargetChildren(false) this writes targetChildren with text "false"; if
        // the setter was never called and nothing was unmarshalled, no element is written.
        if (has_TargetChildren) {
            context.startElement("http://www.renvolin.com/ns/common", "targetChildren");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printBoolean(_TargetChildren));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Filter.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Filter.size();
    }

    public Class getPrimaryInterface() {
        if (EntitySelectionTypeImpl.entitySelectionTypeClass == null) {
            EntitySelectionTypeImpl.entitySelectionTypeClass = EntitySelectionTypeImpl.classForName("com.renvolin.xmlbinding.xsd.EntitySelectionType");
        }
        return EntitySelectionTypeImpl.entitySelectionTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Builds a new validator on each call over the one shared static grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return EntitySelectionTypeImpl.this;
        }

        /**
         * Namespace and local names are compared with ==, so they match only when the event
         * strings are the same instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                // State 0 accepts only entityType; any other element falls through to the base
                // class handling.
                case  0 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entityType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("key" == ___local)) {
                        // Starts a PredicateTypeImpl unmarshaller for the key element and adds its
                        // object to _Filter at once; when that child finishes, leaveChild receives
                        // 5.
                        EntitySelectionTypeImpl.this._Filter.add(((PredicateTypeImpl) spawnChildFromEnterElement((predicateTypeImplClass == null)?(predicateTypeImplClass = EntitySelectionTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.PredicateTypeImpl")):predicateTypeImplClass, 5, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                // State 3 (after entityType) and state 6 (after a filter or targetChildren) accept
                // either optional element, in any order and repeatedly; any other element ends
                // this object and is passed to the parent.
                case  6 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("targetChildren" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    } else {
                        if (("http://www.renvolin.com/ns/common" == ___uri)&&("filter" == ___local)) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                        }
                    }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("entityType" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("filter" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                // An end tag seen in state 3 or 6 belongs to the enclosing element, so control
                // returns to the parent.
                case  3 :
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  8 :
                    if (("http://www.renvolin.com/ns/common" == ___uri)&&("targetChildren" == ___local)) {
                        context.popAttributes();
                        // Returns to 6 so that more filter or targetChildren elements may follow.
                        state = 6;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // In state 6 this object is already complete, so attribute events belong to the
                // parent.
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text that arrives in any state other than 1, 6 or 7 matches no case and is
                // dropped.
                switch (state) {
                    case  1 :
                        try {
                            // Example: text " Order  Line " collapses to "Order Line". The state
                            // moves to 2 even when conversion fails.
                            EntitySelectionTypeImpl.this._EntityType = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  6 :
                        revertToParentFromText(value);
                        return ;
                    case  7 :
                        try {
                            // Example: "1" or " true " parse to true. has_TargetChildren is set
                            // only when parsing did not throw, but the state still moves to 8
                            // either way.
                            EntitySelectionTypeImpl.this._TargetChildren = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            EntitySelectionTypeImpl.this.has_TargetChildren = true;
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

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                // Resumes at 5 after the key child, where the closing filter tag is expected next.
                case  5 :
                    state = 5;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause of the thrown error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
