/*
 * Maps a sequence of resourceDefinition elements in the configschema namespace to and from a list
 * of Java objects. The inner Unmarshaller is a state machine fed element, attribute and text
 * events; it appends a ResourceDefinitionTypeImpl to _ResourceDefinition each time it spawns one.
 * serializeElements walks the same list in order to write the elements back out.
 * createRawValidator builds a validator over a static grammar, and interface and child classes are
 * looked up lazily through classForName and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ResourceDefinitionsType;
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

public class ResourceDefinitionsTypeImpl implements ResourceDefinitionsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Items may be javax.xml.bind.Element instances or bare content objects; serializeElements
     * tells them apart with instanceof and wraps only the bare ones in a resourceDefinition tag.
     */
    protected ListImpl _ResourceDefinition = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled class caches, null until first use and shared by every instance and by the
     * Unmarshaller.
     */
    static Class resourceDefinitionsTypeClass;
    static Class resourceDefinitionTypeImplClass;

    /**
     * Returns the cached interface class, loading and storing it on the first call.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (resourceDefinitionsTypeClass == null)
                ? (resourceDefinitionsTypeClass = classForName("com.renvolin.xmlbinding.xsd.ResourceDefinitionsType"))
                : resourceDefinitionsTypeClass;
    }

    public List getResourceDefinition() {
        return _ResourceDefinition;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ResourceDefinitionsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int _idx = 0;
        // The size is read once, so the loop assumes the list is not resized while it is being
        // serialized.
        int _attIteratedLen = (_ResourceDefinition.size());
        int _eleIteratedIdx;
        // Each pass advances _idx by exactly one, so the loop stops at the captured size; with an
        // empty list nothing is written.
        while (_idx != _attIteratedLen) {
            if ((_ResourceDefinition.get(_idx) instanceof javax.xml.bind.Element)) {
                context.childAsElements(((XMLSerializable) _ResourceDefinition.get(_idx++)));
            } else {
                // For a list of an Element e followed by a bare object p, e is written as is,
                // while p gets a start tag, then its attributes, endAttributes, its child elements
                // and endElement.
                context.startElement("http://www.renvolin.com/ns/configschema", "resourceDefinition");
                // A separate index reads the same item for the attribute pass, so _idx is advanced
                // only once, at the child-element pass.
                _eleIteratedIdx = _idx;
                context.childAsAttributes(((XMLSerializable) _ResourceDefinition.get(_eleIteratedIdx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _ResourceDefinition.get(_idx++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int _attIteratedIdx = 0;
        _ResourceDefinition.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int _attIteratedIdx = 0;
        _ResourceDefinition.size();
    }

    /**
     * Uses the same static cache as PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        if (resourceDefinitionsTypeClass == null) {
            resourceDefinitionsTypeClass = classForName("com.renvolin.xmlbinding.xsd.ResourceDefinitionsType");
        }
        return resourceDefinitionsTypeClass;
    }

    /**
     * Each call returns a new declaration, but all of them share the one static grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in a NoClassDefFoundError, keeping it as the cause,
     * so callers need not declare it.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException _x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(_x);
        }
    }

    /**
     * States: 0 = before a resourceDefinition element, 1 = inside its start tag,
     * 2 = child content read, 3 = after a resourceDefinition element.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return ResourceDefinitionsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            // In states 0 and 3 a resourceDefinition opens a new entry. In state 1 a type element
            // starts a child. In state 3 any other element ends the list and goes to the parent,
            // and all other cases fall through to super.
            switch (state) {
                case  0:
                    // The == tests compare references, so they match only when the names passed in
                    // are the same interned String instances as these literals.
                    if (("http://www.renvolin.com/ns/configschema" == ___uri && "resourceDefinition" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                case  1:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri && "type" == ___local)) {
                        // The 2 is the state to resume in once the child finishes; leaveChild
                        // receives it back and sets state to 2.
                        _ResourceDefinition.add(((ResourceDefinitionTypeImpl) spawnChildFromEnterElement(((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
                case  3:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri && "resourceDefinition" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case  2:
                    // Popping here balances the pushAttributes done when the element was entered,
                    // and state 3 lets another resourceDefinition follow.
                    if (("http://www.renvolin.com/ns/configschema" == ___uri && "resourceDefinition" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3:
                    // Leaving an element in state 3 means the enclosing element is closing, so the
                    // parent handles the event.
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
                case  1:
                    // A name or enabled attribute in state 1 starts the child from the attribute
                    // event, so the child reads that attribute itself.
                    if (("" == ___uri && "name" == ___local)) {
                        _ResourceDefinition.add(((ResourceDefinitionTypeImpl) spawnChildFromEnterAttribute(((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    if (("" == ___uri && "enabled" == ___local)) {
                        _ResourceDefinition.add(((ResourceDefinitionTypeImpl) spawnChildFromEnterAttribute(((resourceDefinitionTypeImplClass == null) ? (resourceDefinitionTypeImplClass = classForName("com.renvolin.xmlbinding.xsd.impl.ResourceDefinitionTypeImpl")) : resourceDefinitionTypeImplClass), 2, ___uri, ___local)));
                        return;
                    }
                    break;
                case  3:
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
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return;
            }
        }

        public void text(String value)
                throws UnreportedException {
            try {
                // Text is ignored in every state except 3, where it is passed to the parent. A
                // RuntimeException raised here is passed to handleUnexpectedTextException instead
                // of escaping.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return;
                    default:
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            // Only 2, the value given when a child is spawned, is handled here; any other value
            // goes to super.
            switch (nextState) {
                case  2:
                    state = 2;
                    return;
                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

        /**
         * Moves to state 1, whose enterAttribute branches accept name and enabled, then looks for
         * name first and enabled second. It consumes at most one attribute, the first one found.
         * If neither is present, nothing is consumed and state 1 waits for a type element.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
            int idx$name = context.getAttribute("", "name");
            if (idx$name >= 0) {
                context.consumeAttribute(idx$name);
                return;
            }
            idx$name = context.getAttribute("", "enabled");
            if (idx$name >= 0) {
                context.consumeAttribute(idx$name);
                return;
            }
        }
    }
}
