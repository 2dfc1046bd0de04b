/*
 * Reads and writes a list of flow model entries as XML in one fixed namespace. The inner
 * Unmarshaller is a state machine fed by enter/leave callbacks. It adds one FlowModelTypeImpl
 * child to the shared _FlowModel list for each flowModel element it reads. serializeElements walks
 * that same list to write it back out. Class objects for the bound interface and the child type
 * are loaded by name on first use and cached in static fields, and validation builds a document
 * declaration from the static schema fragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowModelsType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

public class FlowModelsTypeImpl implements FlowModelsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The one list that the unmarshaller fills and serializeElements reads; getFlowModel returns
     * this same instance, so callers' edits to it show up in later serialized output.
     */
    protected ListImpl _FlowModel;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Null until the first lookup, then filled through classForName and reused by every later call
     * that checks it.
     */
    static Class flowModelsTypeClass;
    static Class flowModelTypeImplClass;

    /**
     * Loads the FlowModelsType class on first call and caches it; getPrimaryInterface repeats the
     * same lookup inline and shares the same cache field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((flowModelsTypeClass == null)?(flowModelsTypeClass = classForName("com.renvolin.xmlbinding.xsd.FlowModelsType")):flowModelsTypeClass);
    }

    public FlowModelsTypeImpl() {
        _FlowModel = new ListImpl(new ArrayList());
    }

    public List getFlowModel() {
        return _FlowModel;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowModelsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Walks _FlowModel by index, and each branch advances idx_1 by exactly one, so the loop stops
     * at len_1. An item that is an Element writes itself whole. Any other item is wrapped: a
     * flowModel start tag, then that item's attributes, then its child elements, then the end tag.
     * Example: a list holding one non-Element item a yields flowModel with a's attributes and a's
     * content.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _FlowModel.size();
        while (idx_1!= len_1) {
            if (_FlowModel.get(idx_1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _FlowModel.get(idx_1 ++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/model", "flowModel");
                // idx_2 starts as a copy of idx_1, so the attribute pass reads the same item that
                // the element pass reads next; only idx_1 moves the loop forward.
                int idx_2 = idx_1;
                context.childAsAttributes(((XMLSerializable) _FlowModel.get(idx_2 ++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModel.get(idx_1 ++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _FlowModel.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _FlowModel.size();
    }

    public Class getPrimaryInterface() {
        return ((flowModelsTypeClass == null)?(flowModelsTypeClass = classForName("com.renvolin.xmlbinding.xsd.FlowModelsType")):flowModelsTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause,
     * so callers need no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The states are 0 before any flowModel, 1 inside a flowModel start tag, 2 after a child entry
     * has been spawned, and 3 after a flowModel has closed, where either another flowModel starts
     * or control returns to the parent.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) FlowModelsTypeImpl.this);
        }

        /**
         * Strings are compared with ==, so a match needs the same String instance. In state 0 or
         * 3, a flowModel start tag saves its attributes and enters state 1. In state 1, a factory
         * or exportedEntities element spawns a child that resumes this handler in state 2. Any
         * other element in state 3 goes back to the parent, and all remaining cases go to super.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModel" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("factory" == ___local)) {
                        _FlowModel.add(((FlowModelTypeImpl) spawnChildFromEnterElement(((flowModelTypeImplClass == null)?(flowModelTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.FlowModelTypeImpl")):flowModelTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("exportedEntities" == ___local)) {
                        _FlowModel.add(((FlowModelTypeImpl) spawnChildFromEnterElement(((flowModelTypeImplClass == null)?(flowModelTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.FlowModelTypeImpl")):flowModelTypeImplClass), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModel" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * In state 1, a closing flowModel means no content or attribute spawned a child yet, so
         * one is spawned here; an empty flowModel still adds one list entry. In state 2, the
         * attributes pushed at entry are popped and the state becomes 3.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModel" == ___local)) {
                        FlowModelsTypeImpl.this._FlowModel.add(((FlowModelTypeImpl) spawnChildFromLeaveElement(((flowModelTypeImplClass == null)?(flowModelTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.FlowModelTypeImpl")):flowModelTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  2 :
                    if (("http://www.renvolin.com/ns/model" == ___uri)&&("flowModel" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * A name attribute seen in state 1 spawns the child, so a flowModel that has only that
         * attribute still gets its entry.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _FlowModel.add(((FlowModelTypeImpl) spawnChildFromEnterAttribute(((flowModelTypeImplClass == null)?(flowModelTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.FlowModelTypeImpl")):flowModelTypeImplClass), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Only state 3 hands the event to the parent; every other state defers to super.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Only state 3 does anything, passing the text on to the parent; in other states text is
         * dropped. A RuntimeException goes to handleUnexpectedTextException instead of escaping.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only resuming in state 2 is handled here; any other target state goes to super.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * A negative index from getAttribute means the pushed attributes hold no name attribute,
         * so consumeAttribute is skipped.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }

}
