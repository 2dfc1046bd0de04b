/*
 * Binds one property entry made of three text elements, abstractType, concreteType and concreteID,
 * plus two nested objects, cachePolicy and modifier. Each of these is optional, and a null field
 * means the element is absent. The inner Unmarshaller returns to state 0 after each child element,
 * so the five elements may come in any order, and a repeated one overwrites the earlier value.
 * Text elements are read directly into the string fields. cachePolicy and modifier are handed to
 * spawned CachePolicyTypeImpl and RegexTypeImpl handlers, which return through leaveChild. Writing
 * always emits the non-null fields in one fixed order.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.CachePolicyType;
import com.renvolin.xmlbinding.xsd.MIPPropertyType;
import com.renvolin.xmlbinding.xsd.RegexType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPPropertyTypeImpl implements MIPPropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each field is null until it is set or read. serializeElements skips null fields, so setting
     * one to null drops its element from the output.
     */
    protected String _AbstractType;
    protected String _ConcreteType;
    protected String _ConcreteID;
    /**
     * These two are filled by child handlers during unmarshalling. When written, each is cast to
     * XMLSerializable.
     */
    protected CachePolicyType _CachePolicy;
    protected RegexType _Modifier;
    /**
     * Deserialized once when the class loads and shared by the validators that createRawValidator
     * builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Caches filled on first use by loadClass.
     */
    static Class mIPPropertyTypeClass;
    static Class cachePolicyTypeImplClass;
    static Class regexTypeImplClass;

    /**
     * The cache check is not synchronized, so concurrent first calls may each load the class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (mIPPropertyTypeClass == null) ? (mIPPropertyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPPropertyType")) : mIPPropertyTypeClass;
    }

    public String getAbstractType() {
        return _AbstractType;
    }

    /**
     * Setters store the value as given, with no check.
     */
    public void setAbstractType(String value) {
        _AbstractType = value;
    }

    public String getConcreteType() {
        return _ConcreteType;
    }

    public void setConcreteType(String value) {
        _ConcreteType = value;
    }

    public String getConcreteID() {
        return _ConcreteID;
    }

    public void setConcreteID(String value) {
        _ConcreteID = value;
    }

    public CachePolicyType getCachePolicy() {
        return _CachePolicy;
    }

    public void setCachePolicy(CachePolicyType value) {
        _CachePolicy = value;
    }

    public RegexType getModifier() {
        return _Modifier;
    }

    public void setModifier(RegexType value) {
        _Modifier = value;
    }

    /**
     * Each call creates a new handler that writes into this instance's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Order is fixed whatever the read order was. Example: with only _ConcreteID set to "x" and
     * _Modifier set, the output is <concreteID>x</concreteID> and then <modifier>…</modifier>.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_AbstractType != null) {
            context.startElement("", "abstractType");
            context.endAttributes();
            // A text conversion failure goes to Util.handlePrintConversionException. Unless that
            // call throws, the element is still closed below.
            try {
                context.text(_AbstractType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ConcreteType != null) {
            context.startElement("", "concreteType");
            context.endAttributes();
            try {
                context.text(_ConcreteType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_ConcreteID != null) {
            context.startElement("", "concreteID");
            context.endAttributes();
            try {
                context.text(_ConcreteID);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // The child writes both its attributes and its content. Its attributes must be written
        // before endAttributes, and its content after.
        if (_CachePolicy != null) {
            context.startElement("", "cachePolicy");
            context.childAsAttributes((XMLSerializable) _CachePolicy);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _CachePolicy);
            context.endElement();
        }
        if (_Modifier != null) {
            context.startElement("", "modifier");
            context.childAsAttributes((XMLSerializable) _Modifier);
            context.endAttributes();
            context.childAsElements((XMLSerializable) _Modifier);
            context.endElement();
        }
    }

    /**
     * This type has no attributes of its own, so both attribute passes write nothing.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each call creates a new declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Wraps the checked ClassNotFoundException in an Error that carries it as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return (MIPPropertyTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 is between children. States 1, 2 and 3 are inside abstractType, concreteType
            // and concreteID. State 4 is just inside cachePolicy and state 5 waits for its end
            // tag. States 6 and 7 do the same for modifier.
            switch (state) {
                case 0:
                    // Names are compared with ==, so matches depend on the context passing the
                    // same String instances as these literals.
                    if (("" == ___uri) && ("abstractType" == ___local)) {
                        // Every accepted start tag pushes its attributes. The matching end tag
                        // pops them, which keeps the stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("concreteType" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("cachePolicy" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    if (("" == ___uri) && ("modifier" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return;
                    }
                    // Any other start tag ends this property's content, and the parent handler
                    // gets the same event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                case 4:
                    // The first event inside cachePolicy spawns the child with return state 5. The
                    // returned object replaces any earlier _CachePolicy.
                    _CachePolicy = (CachePolicyTypeImpl) spawnChildFromEnterElement((cachePolicyTypeImplClass == null) ? (cachePolicyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CachePolicyTypeImpl")) : cachePolicyTypeImplClass, 5, ___uri, ___local, __atts);
                    return;
                case 6:
                    // Same for modifier, with return state 7. A second modifier replaces the
                    // first.
                    _Modifier = (RegexTypeImpl) spawnChildFromEnterElement((regexTypeImplClass == null) ? (regexTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : regexTypeImplClass, 7, ___uri, ___local, __atts);
                    return;
            }
            // Start tags in states 1, 2, 3, 5 and 7, such as an element nested inside
            // abstractType, go to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // Only the abstractType end tag closes state 1. Anything else falls through to
                    // the base class.
                    if (("" == ___uri) && ("abstractType" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("concreteType" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("concreteID" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    // An empty <cachePolicy/> reaches this line, because the end tag is the first
                    // event inside it. The child is then spawned from the end tag itself.
                    _CachePolicy = (CachePolicyTypeImpl) spawnChildFromLeaveElement((cachePolicyTypeImplClass == null) ? (cachePolicyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CachePolicyTypeImpl")) : cachePolicyTypeImplClass, 5, ___uri, ___local);
                    return;
                case 5:
                    // Reached after leaveChild(5). This closing tag pops the attributes and
                    // returns to state 0.
                    if (("" == ___uri) && ("cachePolicy" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 6:
                    // An empty <modifier/> spawns its child from the end tag, with return state 7.
                    _Modifier = (RegexTypeImpl) spawnChildFromLeaveElement((regexTypeImplClass == null) ? (regexTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : regexTypeImplClass, 7, ___uri, ___local);
                    return;
                case 7:
                    // Reached after leaveChild(7). This closing tag returns to state 0.
                    if (("" == ___uri) && ("modifier" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // An attribute seen in state 4 or 6 is the first event inside cachePolicy or modifier,
            // so it starts the child.
            switch (state) {
                case 0:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case 4:
                    _CachePolicy = (CachePolicyTypeImpl) spawnChildFromEnterAttribute((cachePolicyTypeImplClass == null) ? (cachePolicyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CachePolicyTypeImpl")) : cachePolicyTypeImplClass, 5, ___uri, ___local);
                    return;
                case 6:
                    _Modifier = (RegexTypeImpl) spawnChildFromEnterAttribute((regexTypeImplClass == null) ? (regexTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : regexTypeImplClass, 7, ___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // Attribute ends in state 0 belong to the parent. In other states the base class
            // handles them.
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Example: <abstractType>A</abstractType> moves from state 0 to 1, the text "A" is
                // stored in _AbstractType, and the end tag returns to state 0. If no text event
                // arrives, the field keeps its previous value.
                switch (state) {
                    case 0:
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            _AbstractType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _ConcreteType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _ConcreteID = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        // Text as the first event inside cachePolicy also spawns the child, with
                        // return state 5.
                        _CachePolicy = (CachePolicyTypeImpl) spawnChildFromText((cachePolicyTypeImplClass == null) ? (cachePolicyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.CachePolicyTypeImpl")) : cachePolicyTypeImplClass, 5, value);
                        return;
                    case 6:
                        _Modifier = (RegexTypeImpl) spawnChildFromText((regexTypeImplClass == null) ? (regexTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : regexTypeImplClass, 7, value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Return states 5 and 7 move to the states that wait for the cachePolicy and modifier
            // end tags. Any other value goes to the base class.
            switch (nextState) {
                case 5:
                    state = 5;
                    return;
                case 7:
                    state = 7;
                    return;
            }
            super.leaveChild(nextState);
        }

    }

}
