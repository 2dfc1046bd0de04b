/*
 * Binds an element holding an enabled flag, an optional name and a list of resources to Java
 * fields, both when reading and when writing XML. Reading runs through the inner Unmarshaller, a
 * state machine driven by enter, leave and text callbacks. It fills the same fields the accessors
 * expose and hands nested resources to ResourceTypeImpl child handlers. Writing is split between
 * serializeAttributes, which emits enabled and name, and serializeElements, which walks the
 * resource list. Class objects used for reflection are looked up lazily and cached in static
 * fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.InfrastructureType;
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

public class InfrastructureTypeImpl implements InfrastructureType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * The getter returns this list itself, so callers change the resource list by editing it, and
     * both the unmarshaller and serializeElements work on this same instance.
     */
    protected ListImpl _Resource = new ListImpl(new ArrayList());
    /**
     * Set by setEnabled and by a parsed enabled attribute; _Enabled defaults to false, so this
     * flag is what tells an explicit false apart from an unset value.
     */
    protected boolean has_Enabled;
    protected boolean _Enabled;
    protected String _Name;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Filled by loadClass the first time a caller finds them null, then reused.
     */
    static Class interfaceClass;
    static Class resourceTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return interfaceClass == null ? (interfaceClass = loadClass("com.renvolin.xmlbinding.xsd.InfrastructureType")) : interfaceClass;
    }

    public List getResource() {
        return _Resource;
    }

    public boolean isEnabled() {
        return _Enabled;
    }

    /**
     * Records that the value is present as well as storing it.
     */
    public void setEnabled(boolean value) {
        _Enabled = value;
        has_Enabled = true;
    }

    public String getName() {
        return _Name;
    }

    /**
     * No presence flag is kept here; null means absent, and serializeAttributes then writes no
     * name attribute.
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so every parsed value lands
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return ((ContentHandlerEx) new Unmarshaller(context));
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // The size is captured once before the loop, and the loop ends when the index reaches it.
        int idx_Resource = 0;
        int len_Resource = _Resource.size();
        do {
            if (!(idx_Resource != len_Resource)) {
                break;
            }
            // Items that are not elements themselves get wrapped in a "resource" element
            if ((_Resource.get(idx_Resource)) instanceof Element) {
                context.childAsElements(((XMLSerializable) (_Resource.get(idx_Resource++))));
            } else {
                context.startElement("http://www.renvolin.com/ns/configuration", "resource");
                // A second index reads the same item for its attributes, which must be written and
                // closed with endAttributes before the item's child elements; idx_Resource
                // advances only once, on the element pass.
                int idx1 = idx_Resource;
                context.childAsAttributes(((XMLSerializable) (_Resource.get(idx1++))));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) (_Resource.get(idx_Resource++))));
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_Resource = 0;
        int len_Resource = _Resource.size();
        // The enabled attribute is written on every call; printBoolean gives the lexical form, so
        // true becomes "true".
        context.startAttribute("", "enabled");
        try {
            context.text(DatatypeConverter.printBoolean(_Enabled));
        } catch (Exception e) {
            // A conversion failure is reported through Util instead of being thrown, and
            // endAttribute still closes the attribute afterwards.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Name != null) {
            context.startAttribute("", "name");
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx_Resource = 0;
        int len_Resource = _Resource.size();
    }

    public Class getPrimaryInterface() {
        return (interfaceClass == null ? (interfaceClass = loadClass("com.renvolin.xmlbinding.xsd.InfrastructureType")) : interfaceClass);
    }

    /**
     * Each call builds a new declaration over the one static grammar held in schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes a NoClassDefFoundError carrying the ClassNotFoundException as its
     * cause, so callers get an Error rather than a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State machine that unmarshals an infrastructure element from SAX events.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return InfrastructureTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            // States: 0 waits for own attributes or a resource element, 1 and 2 cover the enabled
            // value, 5 and 6 the name value, 3 is inside a resource element, and 4 follows a
            // finished child; anything unmatched goes to the base class.
            switch (state) {
                default:
                    super.enterElement(___uri, ___local, __atts);
                    break;
                case 0:
                    // Names are compared with ==, so a match needs the context to supply the same
                    // string instances as these literals, as interned strings would be.
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("resource" == ___local)) {
                        // Pushing the resource element's attributes lets goto3 look them up; they
                        // are popped again in state 4 when the element ends.
                        context.pushAttributes(__atts);
                        goto3();
                    } else {
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                    }
                    break;
                case 3:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("resourceDefinition" == ___local)) {
                        // A new ResourceTypeImpl handler parses the definition; 4 is the state
                        // this handler resumes in through leaveChild once the child finishes.
                        _Resource.add(((ResourceTypeImpl) spawnChildFromEnterElement((resourceTypeImplClass == null ? (resourceTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceTypeImpl")) : resourceTypeImplClass), 4, ___uri, ___local, __atts)));
                    } else {
                        super.enterElement(___uri, ___local, __atts);
                    }
                    break;
            }
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    super.leaveElement(___uri, ___local);
                    break;
                case 0:
                    // In state 0, any end tag belongs to an enclosing element, so control goes
                    // back to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local);
                    break;
                case 4:
                    if (("http://www.renvolin.com/ns/configuration" == ___uri) && ("resource" == ___local)) {
                        // This pop balances the push made on entering the resource element; goto0
                        // then looks for leftover own attributes.
                        context.popAttributes();
                        goto0();
                    } else {
                        super.leaveElement(___uri, ___local);
                    }
                    break;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
                case 0:
                    // The attribute name picks the state whose text handler stores the value: name
                    // leads to 5, enabled to 1.
                    if (("" == ___uri) && ("name" == ___local)) {
                        state = 5;
                        return;
                    }
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        state = 1;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    break;
                case 3:
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        // Each of the resource's own attributes also starts a ResourceTypeImpl
                        // child, so a resource that opens with attributes is still parsed by the
                        // child handler.
                        _Resource.add(((ResourceTypeImpl) spawnChildFromEnterAttribute((resourceTypeImplClass == null ? (resourceTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceTypeImpl")) : resourceTypeImplClass), 4, ___uri, ___local)));
                    } else if (("" == ___uri) && ("systemResource" == ___local)) {
                        _Resource.add(((ResourceTypeImpl) spawnChildFromEnterAttribute((resourceTypeImplClass == null ? (resourceTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceTypeImpl")) : resourceTypeImplClass), 4, ___uri, ___local)));
                    } else if (("" == ___uri) && ("name" == ___local)) {
                        _Resource.add(((ResourceTypeImpl) spawnChildFromEnterAttribute((resourceTypeImplClass == null ? (resourceTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.ResourceTypeImpl")) : resourceTypeImplClass), 4, ___uri, ___local)));
                    } else {
                        super.enterAttribute(___uri, ___local);
                    }
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    break;
                case 2:
                    // State 2 is reached only after the enabled text was read; the matching end
                    // goes back to 0 to look for more attributes.
                    if (("" == ___uri) && ("enabled" == ___local)) {
                        goto0();
                    } else {
                        super.leaveAttribute(___uri, ___local);
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("name" == ___local)) {
                        goto0();
                    } else {
                        super.leaveAttribute(___uri, ___local);
                    }
                    break;
            }
        }

        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    default:
                        break;
                    case 0:
                        revertToParentFromText(value);
                        break;
                    case 1:
                        try {
                            // collapse trims and squeezes whitespace first, so " true " parses to
                            // true; a value parseBoolean rejects goes to
                            // handleParseConversionException, and the state still moves to 2.
                            _Enabled = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Enabled = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case 5:
                        try {
                            // Example: "  main   site " is stored as "main site".
                            _Name = ((String) WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        break;
                }
            } catch (RuntimeException e) {
                // Runtime failures from any state, including the handoff to the parent, are
                // reported together with the offending text instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                default:
                    super.leaveChild(nextState);
                    break;
                // Only a child started with return state 4 is resumed here; other return states go
                // to the base class.
                case 4:
                    state = 4;
                    break;
            }
        }

        /**
         * Enters state 3 and consumes at most one pending attribute of the resource element,
         * checked in the fixed order name, enabled, systemResource, whatever their order in the
         * document.
         */
        private void goto3()
                throws UnreportedException {
            state = 3;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "enabled");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "systemResource");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            } else {
                return;
            }
        }

        /**
         * Returns to state 0 and consumes at most one leftover attribute, enabled before name;
         * since each attribute's end calls this again, the attributes are taken one at a time.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "enabled");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            } else {
                return;
            }
        }
    }
}
