/*
 * Binds a list of flow node schema entries to and from XML in the modelschema namespace, with each
 * entry wrapped in a flowNodeSchema element. The constructor creates an empty backing list that
 * getFlowNodeSchema exposes directly. The Unmarshaller appends to that list while parsing, and
 * serializeElements walks it when writing. Validation uses a grammar deserialized once in the
 * static initializer and shared by every instance.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowNodeSchemasType;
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

import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FlowNodeSchemasTypeImpl implements FlowNodeSchemasType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Holds entries in document order: unmarshalling appends each new child at the end, and
     * serialization writes them in list order.
     */
    protected ListImpl _FlowNodeSchema;
    /**
     * Built once when the class loads and reused by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }

    public FlowNodeSchemasTypeImpl() {
        _FlowNodeSchema = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return FlowNodeSchemasType.class;
    }

    /**
     * Returns the live list rather than a copy, so entries a caller adds are exactly what
     * serializeElements later writes.
     */
    public List getFlowNodeSchema() {
        return _FlowNodeSchema;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Each pass of the loop advances idx_0 by exactly one in either branch, so the loop stops
        // at the size read here; the size is not reread during the loop.
        int idx_0 = 0;
        int len_0 = _FlowNodeSchema.size();
        while (idx_0!= len_0) {
            // An entry that is itself an Element writes only its content here. Any other entry
            // gets a flowNodeSchema element built around it. For a list of [element, plain], the
            // output is the first entry's elements followed by one flowNodeSchema element holding
            // the second entry.
            if (_FlowNodeSchema.get(idx_0) instanceof Element) {
                context.childAsElements(((XMLSerializable) _FlowNodeSchema.get(idx_0++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "flowNodeSchema");
                // A second index reads the same entry for its attributes, so idx_0 moves on only
                // once, after that entry's elements are written.
                int idx_1 = idx_0;
                context.childAsAttributes(((XMLSerializable) _FlowNodeSchema.get(idx_1++)));
                // All attributes must be emitted before endAttributes and before any child element
                // content.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowNodeSchema.get(idx_0++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _FlowNodeSchema.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = _FlowNodeSchema.size();
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.xmlbinding.xsd.FlowNodeSchemasType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Each call wraps the shared grammar in a new declaration object.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine: 0 = start, 1 = inside flowNodeSchema, 2 = child read,
     * 3 = after flowNodeSchema (another one may follow, else back to parent).
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            // Returns the enclosing instance, so children spawned by this handler belong to the
            // object whose list they join.
            return FlowNodeSchemasTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Strings are compared with ==, so a match needs the context to pass the same String
            // instances as these literals, as interned names are.
            switch (state) {
                // After one flowNodeSchema closes, another may start. Any other element ends this
                // list, and the same event is handed to the parent handler.
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // An unexpected element in state 0 goes to the superclass handler below.
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("description" == ___local)) {
                        // Each of these three first children starts a FlowNodeSchemaTypeImpl
                        // handler for the same element. The child is added to the list at once,
                        // and when it finishes, leaveChild receives 2.
                        _FlowNodeSchema.add(((FlowNodeSchemaTypeImpl) spawnChildFromEnterElement((FlowNodeSchemaTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("typeID" == ___local)) {
                        _FlowNodeSchema.add(((FlowNodeSchemaTypeImpl) spawnChildFromEnterElement((FlowNodeSchemaTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("displayName" == ___local)) {
                        _FlowNodeSchema.add(((FlowNodeSchemaTypeImpl) spawnChildFromEnterElement((FlowNodeSchemaTypeImpl.class), 2, ___uri, ___local, __atts)));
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
                case  2 :
                    // Popping here matches the pushAttributes done when this flowNodeSchema was
                    // entered.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("flowNodeSchema" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // In state 3 the closing tag belongs to the parent, which receives it
                    // unchanged.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Only state 3 passes text on, to the parent. In every other state the switch has
                // no case, and the text is dropped without reaching super.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime exception raised while handling text is passed to
                // handleUnexpectedTextException instead of propagating from this method.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // 2 is the only state this handler gives to spawned children, so this case restores
            // state 2; any other value goes to super.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
