/*
 * Binds a run of flowModelSchema elements in the modelschema namespace to a Java list and back.
 * The one list field is the shared state: the inner Unmarshaller appends a FlowModelSchemaTypeImpl
 * child to it for each entry it reads, getFlowModelSchema hands it out, and serializeElements
 * walks it to write XML. The Unmarshaller is a state machine driven by enter, leave and text
 * events. It hands control to a spawned child for each entry and gives it back to its parent once
 * the run of entries ends. createRawValidator builds a validator over a grammar deserialized once
 * per class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FlowModelSchemasType;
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

public class FlowModelSchemasTypeImpl implements FlowModelSchemasType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Created empty in the constructor and not reassigned in this class, so the list the
     * unmarshaller fills is the same object that callers and serializeElements see.
     */
    protected ListImpl _FlowModelSchema;
    private final static Grammar schemaFragment = SchemaFragment.deserialize((""));

    public FlowModelSchemasTypeImpl() {
        super();
        _FlowModelSchema = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself, so adding to or removing from the returned list changes what
     * serializeElements later writes.
     */
    public List getFlowModelSchema() {
        return _FlowModelSchema;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new FlowModelSchemasTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return (com.renvolin.xmlbinding.xsd.FlowModelSchemasType.class);
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowModelSchema.size();
        for (; idx != len; idx++) {
            // An entry that is an Element is written through childAsElements alone. Any other
            // entry is wrapped here in a flowModelSchema tag, so two such entries come out as two
            // sibling flowModelSchema elements.
            if (_FlowModelSchema.get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) _FlowModelSchema.get(idx)));
            } else {
                context.startElement("http://www.renvolin.com/ns/modelschema", "flowModelSchema");
                int idx_3 = idx;
                // The entry's attributes must go between startElement and endAttributes, and its
                // child content after endAttributes. endElement then closes the tag.
                context.childAsAttributes(((XMLSerializable) _FlowModelSchema.get(idx_3)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FlowModelSchema.get(idx)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowModelSchema.size();
        for (; idx != len; idx++) {
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _FlowModelSchema.size();
        for (; idx != len; idx++) {
        }
    }

    public Class getPrimaryInterface() {
        return (com.renvolin.xmlbinding.xsd.FlowModelSchemasType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Each call wraps the one class-level grammar in a new declaration, so validators do not
        // share declaration state.
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: 0 = start, 1 = inside flowModelSchema, 2 = child read, 3 = flowModelSchema closed
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return (FlowModelSchemasTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            // Trace for <flowModelSchema name="x"><graph/></flowModelSchema>: the start tag moves
            // state 0 to 1 and graph spawns a child. The child returns through leaveChild(2), and
            // the end tag moves state 2 to 3.
            switch (state) {
                case (0):
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchema" == ___local)) {
                        // Pushed attributes stay available to goto1 and to the spawned child. They
                        // are popped when the flowModelSchema end tag is seen in state 2.
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                case (1):
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("graph" == ___local)) {
                        // The child is added to the list before it reads its content. Passing 2
                        // makes leaveChild resume this handler in state 2 when the child finishes.
                        _FlowModelSchema.add(((FlowModelSchemaTypeImpl) spawnChildFromEnterElement((FlowModelSchemaTypeImpl.class), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                case (3):
                    // In state 3 another flowModelSchema start tag begins a new entry, so one
                    // handler can collect several consecutive entries. Any other start tag ends
                    // the run and goes to the parent.
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchema" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (2):
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri) && ("flowModelSchema" == ___local)) {
                        context.popAttributes();
                        // State 3 means one entry is complete and the next event decides between
                        // another entry and returning to the parent.
                        state = 3;
                        return;
                    }
                    break;
                case (3):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (1):
                    if (("" == ___uri) && ("name" == ___local)) {
                        // A name attribute seen in state 1 also starts a child entry, which
                        // resumes this handler in state 2 like the graph case.
                        _FlowModelSchema.add(((FlowModelSchemaTypeImpl) spawnChildFromEnterAttribute((FlowModelSchemaTypeImpl.class), 2, ___uri, ___local)));
                        return;
                    }
                    break;
                case (3):
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (3):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        /**
         * Only state 3 passes text back to the parent; text in other states is dropped. Runtime
         * exceptions from that hand-off go to handleUnexpectedTextException.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (3):
                        revertToParentFromText(value);
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            // Only the resume state passed at spawn time, 2, is handled here; any other value goes
            // to the superclass.
            switch (nextState) {
                case (2):
                    state = 2;
                    return;
                default:
                    super.leaveChild(nextState);
            }
        }

        private void goto1()
                throws UnreportedException {
            int idx;
            // State is set to 1 before the name attribute is consumed, so enterAttribute, if
            // reached for that attribute, takes its state-1 branch.
            state = 1;
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }

    }

}
