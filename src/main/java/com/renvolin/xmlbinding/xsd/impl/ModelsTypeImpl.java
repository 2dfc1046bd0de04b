/*
 * Binds a list of model entries to and from XML in the configschema namespace. The inner
 * Unmarshaller is a state machine driven by SAX events through the inherited state field: for each
 * "model" element it creates a ModelTypeImpl for that element's content and appends it to the
 * _Model list that getModel exposes. serializeElements walks the same list front to back to write
 * it out again. createRawValidator builds a validator from the static schema fragment. The single
 * _Model list carries entries in both directions, and its order is document order.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ModelsType;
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
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModelsTypeImpl implements ModelsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds each parsed or added model entry in document order; unmarshalling appends to it and
     * serializeElements reads it from index 0 upward.
     */
    protected ListImpl _Model;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class class$com$renvolin$xmlbinding$xsd$ModelsType;
    static Class class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl;

    /**
     * Caches the ModelsType interface class in the static field on first use, loading it by name
     * through loadClass, so later calls skip the lookup.
     */
    private static final Class primaryInterfaceClass() {
        return class$com$renvolin$xmlbinding$xsd$ModelsType == null ?
                (class$com$renvolin$xmlbinding$xsd$ModelsType = ModelsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.ModelsType")) :
                class$com$renvolin$xmlbinding$xsd$ModelsType;
    }

    /**
     * Returns the backing list itself rather than a copy, so entries a caller adds through it are
     * the ones serialized later.
     */
    public List getModel() {
        return _Model;
    }

    public ModelsTypeImpl() {
        super();
        // Starts with an empty list, so a fresh instance serializes to no model elements at all.
        _Model = new ListImpl(new ArrayList());
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ModelsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    /**
     * An entry that is itself an Element is passed to childAsElements as it is; any other entry is
     * wrapped in a model element whose attributes come from childAsAttributes before its children.
     * For a list [element E, plain M], idx 0 writes E and moves to 1, then idx 1 writes the model
     * tag around M and moves to 2, which ends the loop.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Model.size();
        while (idx!= len) {
            // The do/while(false) block lets break skip the wrapping path once an Element entry is
            // written; idx is advanced inside the get call on both paths, and that is what moves
            // the outer loop on.
            do {
                if ((_Model.get(idx)instanceof Element)) {
                    context.childAsElements(((XMLSerializable) _Model.get(idx++)));
                    break;
                }
                context.startElement("http://www.renvolin.com/ns/configschema", "model");
                context.childAsAttributes(((XMLSerializable) _Model.get(idx)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Model.get(idx++)));
                context.endElement();
            } while(false);
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Model.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = _Model.size();
    }

    public Class getPrimaryInterface() {
        return class$com$renvolin$xmlbinding$xsd$ModelsType == null ?
                (class$com$renvolin$xmlbinding$xsd$ModelsType = ModelsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.ModelsType")) :
                class$com$renvolin$xmlbinding$xsd$ModelsType;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, keeping the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 is before a model element, 1 is inside its start, 2 is after its ModelTypeImpl child
     * has finished, and 3 is after its end tag, where another model may begin or control returns
     * to the parent handler.
     */
    public class Unmarshaller
            extends ContentHandlerEx {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ModelsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case  0 :
                    // Namespace and name are compared with ==, so a match needs the incoming
                    // strings to be the same instances as these literals, as interned strings are.
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("model" == ___local)) {
                        // The attributes pushed here are popped again when the matching end tag is
                        // seen in state 2.
                        context.pushAttributes(__atts);
                        startModel();
                        return;
                    }
                    break;
                case  1 :
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("descriptorName" == ___local)) {
                        // A descriptorName element starts a model's content. A new ModelTypeImpl
                        // handler takes over, its object is appended to _Model, and it reports
                        // back with leaveChild(2).
                        _Model.add(((ModelTypeImpl) spawnChildFromEnterElement((((class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl = ModelsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ModelTypeImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl)), 2, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("model" == ___local)) {
                        context.pushAttributes(__atts);
                        startModel();
                        return;
                    } else {
                        // Any other element after a complete model ends this list, so the event is
                        // handed back for the parent handler to process.
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    }
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/configschema" == ___uri)&&("model" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  1 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        // A name attribute also starts a model's content and spawns the
                        // ModelTypeImpl child in the same way as descriptorName, with return state
                        // 2.
                        _Model.add(((ModelTypeImpl) spawnChildFromEnterAttribute((((class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl == null)?(class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl = ModelsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.ModelTypeImpl")):class$com$renvolin$xmlbinding$xsd$impl$ModelTypeImpl)), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case  3 :
                        // Text after a finished model belongs to the parent. Text in other states
                        // is dropped without error, and a runtime failure while passing it on is
                        // reported through handleUnexpectedTextException.
                        revertToParentFromText(value);
                        break;
                    default:
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            // Only return state 2, which both spawn calls use, is handled here; any other value
            // goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return;
                default:
                    break;
            }
            super.leaveChild(nextState);
        }

        private void startModel()
                throws UnreportedException {
            state = 1;
            // A negative index means there is no name attribute, and the handler stays in state 1
            // to wait for a descriptorName element; otherwise the attribute is consumed here.
            int idx1 = (context).getAttribute("", "name");
            if (idx1 >= 0) {
                (context).consumeAttribute(idx1);
                return ;
            }
        }

    }

}
