/*
 * Binds a container of simple types to and from XML for a JAXB-style runtime: it holds a list of
 * child simple-type objects and an optional domain string that also serves as the object's ID.
 * Serialization writes the domain as an attribute through the serializer's ID handling, and writes
 * each list entry either on its own, when it is already an Element, or inside a simpleType
 * wrapper. The inner Unmarshaller is a state machine driven by SAX-style callbacks. The domain
 * attribute moves it through states 0, 1, 2 and back to 0. A simpleType element moves it to 3,
 * child content hands off to a child unmarshaller that returns in state 4, and state 5 passes
 * unexpected events back to the parent. Class objects are loaded on first use and cached in static
 * fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.SimpleTypesType;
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

public class SimpleTypesTypeImpl implements SimpleTypesType, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * Created non-null in the constructor and returned live by getSimpleType, so entries a caller
     * adds or removes are what serializeElements later writes.
     */
    protected ListImpl _SimpleType;
    /**
     * Null means no domain attribute is written; the same value is returned as this object's ID.
     */
    protected String _Domain;
    /**
     * Built once when the class is initialised and shared by every validator that
     * createRawValidator returns.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Caches filled on first use; the checks are unsynchronized, so two threads may both call
     * loadClass before the field is set.
     */
    static Class simpleTypesTypeClass;
    static Class simpleTypeTypeImplClass;

    /**
     * Returns the cached interface class, loading it through loadClass on the first call.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((Class) (simpleTypesTypeClass == null ? (simpleTypesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.SimpleTypesType")) : simpleTypesTypeClass));
    }

    public SimpleTypesTypeImpl() {
        _SimpleType = new ListImpl(new ArrayList());
    }

    public String getDomain() {
        return _Domain;
    }

    public void setDomain(String value) {
        _Domain = value;
    }

    public List getSimpleType() {
        return _SimpleType;
    }

    /**
     * Each call returns a new unmarshaller that writes into this instance through owner().
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context) throws SAXException
    {
        // The size is read once, so the list must not change while this loop runs.
        int idx = 0;
        int len = _SimpleType.size();
        do
        {
            if (idx == len)
            {
                break;
            }
            // An entry that is an Element writes its own tag, so it is passed straight to
            // childAsElements.
            if ((_SimpleType.get(idx) instanceof Element))
            {
                context.childAsElements((XMLSerializable)_SimpleType.get(idx++));
            } else
            {
                // Any other entry supplies only the attributes and content of a simpleType wrapper
                // whose tags are written here.
                context.startElement("http://www.renvolin.com/ns/modelschema", "simpleType");
                // The copy lets the same entry go to childAsAttributes without moving idx; the
                // idx++ below then advances. For idx 0, both calls get entry 0 and idx becomes 1.
                int idx2 = idx;
                context.childAsAttributes((XMLSerializable)_SimpleType.get(idx2++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_SimpleType.get(idx++));
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _SimpleType.size();
        // A null domain leaves the attribute out entirely.
        if (_Domain != null) {
            context.startAttribute("", "domain");
            try {
                // The value goes through onID before being written; a conversion failure is passed
                // to Util.handlePrintConversionException instead of escaping as an exception.
                context.text(context.onID(_Domain));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _SimpleType.size();
    }

    /**
     * The domain is the ID, matching the addToIdTable call made when the value is read in.
     */
    public String ____jaxb____getId() {
        return _Domain;
    }

    /**
     * Shares the simpleTypesTypeClass cache with PRIMARY_INTERFACE_CLASS.
     */
    public Class getPrimaryInterface() {
        return ((Class) (simpleTypesTypeClass == null ? (simpleTypesTypeClass = loadClass("com.renvolin.xmlbinding.xsd.SimpleTypesType")) : simpleTypesTypeClass));
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError, keeping the
     * cause, so the cache expressions can call it inline.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The string tests use ==, so they match only when the context passes interned URI and
     * local-name strings.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return SimpleTypesTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts__)
            throws UnreportedException
        {
            // State 0 waits for the opening simpleType; state 3 is inside it; state 5 follows a
            // finished simpleType.
            switch (state) {
                case 0:
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "simpleType" == ___local) {
                        context.pushAttributes(__atts__);
                        goto3();
                        return;
                    }
                    break;

                case 3:
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "usageSemantic" == ___local) {
                        // Each of the three child element names starts a new SimpleTypeTypeImpl
                        // that is added to the list; the child unmarshaller later returns here
                        // through leaveChild(4).
                        _SimpleType.add((SimpleTypeTypeImpl)spawnChildFromEnterElement((simpleTypeTypeImplClass == null ? (simpleTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass), 4, ___uri, ___local, __atts__));
                        return;
                    }
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "description" == ___local) {
                    	_SimpleType.add((SimpleTypeTypeImpl)spawnChildFromEnterElement((simpleTypeTypeImplClass == null ? (simpleTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass), 4, ___uri, ___local, __atts__));
                    	return;
                    }
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "displayName" == ___local) {
                    	_SimpleType.add((SimpleTypeTypeImpl)spawnChildFromEnterElement((simpleTypeTypeImplClass == null ? (simpleTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass), 4, ___uri, ___local, __atts__));
                    	return;
                    }                    
                    break;

                case 5:
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "simpleType" == ___local) {
                        context.pushAttributes(__atts__);
                        goto3();
                        return;
                    }
                    // In state 5, any element other than another simpleType ends this object, so
                    // the event is returned to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts__);
                    return;
            }
            super.enterElement(___uri, ___local, __atts__);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 4:
                    // Pops the attributes pushed when the simpleType opened; state 5 then allows
                    // another simpleType or the end of this object.
                    if ("http://www.renvolin.com/ns/modelschema" == ___uri && "simpleType" == ___local) {
                        context.popAttributes();
                        state = 5;
                        return;
                    }
                    break;

                case 5:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // A domain attribute in state 0 moves to 1 so that the following text is read
                    // as its value.
                    if ("" == ___uri && "domain" == ___local) {
                        state = 1;
                        return;
                    }
                    break;

                case 3:
                    if ("" == ___uri && "name" == ___local) {
                        // A name attribute also starts a child, so a simpleType that carries only
                        // attributes still produces a list entry.
                        _SimpleType.add((SimpleTypeTypeImpl)spawnChildFromEnterAttribute((simpleTypeTypeImplClass == null ? (simpleTypeTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.SimpleTypeTypeImpl")) : simpleTypeTypeImplClass), 4, ___uri, ___local));
                        return;
                    }                    
                    break;

                case 5:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 2:
                    // The end of the domain attribute returns to state 0 through goto0.
                    if ("" == ___uri && "domain" == ___local) {
                        goto0();
                        return;
                    }
                    break;

                case 5:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 5:
                        revertToParentFromText(value);
                        return;

                    case 1:
                        try {
                            // Whitespace is collapsed before the value is stored in the ID table.
                            // State still moves to 2 if conversion fails, so leaveAttribute can
                            // match.
                            _Domain = context.addToIdTable(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;

                    // Text in any other state is ignored.
                    default:
                        return;
                }
                return;
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                // A finished child leaves this unmarshaller in state 4, waiting for the closing
                // simpleType.
                case 4:
                    state = 4;
                    return;

                default:
                    super.leaveChild(nextState);
                    return;
            }
        }

        /**
         * Enters state 3 and, if the pending attributes hold a name, consumes it there so
         * enterAttribute can treat it as the start of a child.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Returns to state 0 and consumes a pending domain attribute, so the domain is taken from
         * the attributes before any simpleType child is matched.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "domain");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }
    }
}
