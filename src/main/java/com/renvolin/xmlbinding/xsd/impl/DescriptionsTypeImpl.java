/*
 * Binds an XML descriptions element to Java objects: an optional boolean verbose attribute plus
 * three lists of child descriptions, each wrapped in a simpleType, derivedType or compositeType
 * element from the description namespace. The nested Unmarshaller is a state machine driven by
 * enter, leave and text callbacks. It fills the same list fields that the getters expose and that
 * serializeElements later writes back out. For each child that needs a wrapper, serialization asks
 * the child for the wrapper's attributes first and then for its content. createRawValidator builds
 * validators from a schema grammar that is read once into a static field.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DescriptionsType;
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

public class DescriptionsTypeImpl implements DescriptionsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the children read from compositeType wrappers. The getters return these live lists
     * themselves, so callers edit the stored content directly.
     */
    protected ListImpl _CompositeType = new ListImpl(new ArrayList());
    /**
     * Records whether verbose was set, by setVerbose or by unmarshalling, so that an untouched
     * default of false is not written out as an attribute.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    protected ListImpl _DerivedType = new ListImpl(new ArrayList());
    protected ListImpl _SimpleType = new ListImpl(new ArrayList());
    /**
     * Deserialized once when the class loads and shared by every validator that createRawValidator
     * builds.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled caches for the interface class and the child class, loaded by name through
     * loadClass on first use.
     */
    static Class descriptionsTypeClass;
    static Class descriptionTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((descriptionsTypeClass == null)?(descriptionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DescriptionsType")):descriptionsTypeClass);
    }

    public List getCompositeType() {
        return _CompositeType;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    /**
     * Setting any value, even false, marks verbose as present, so from then on it is always
     * serialized.
     */
    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public List getDerivedType() {
        return _DerivedType;
    }

    public List getSimpleType() {
        return _SimpleType;
    }

    /**
     * Each call returns a new state machine bound to this instance, so the values it parses land
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _CompositeType.size();
        int idx2 = 0;
        int len2 = _DerivedType.size();
        int idx3 = 0;
        int len3 = _SimpleType.size();
        // Sizes are read before the loops, so the lists must not change while serializing. Simple
        // types are written first, then derived, then composite, whatever order they were read in.
        // For example, input of compositeType followed by simpleType comes out as simpleType then
        // compositeType.
        while (idx3!= len3) {
            // An item that is itself an Element writes its own tag, so it is passed on without a
            // wrapper.
            if (_SimpleType.get(idx3) instanceof Element) {
                context.childAsElements(((XMLSerializable) _SimpleType.get(idx3++)));
            } else {
                // Other items get a simpleType wrapper here; the item supplies the wrapper's
                // attributes and then its content.
                context.startElement("http://www.renvolin.com/ns/description", "simpleType");
                // The copy lets the attribute pass read the same item without advancing idx3, so
                // only the content call below moves on to the next item.
                int idx = idx3;
                context.childAsAttributes(((XMLSerializable) _SimpleType.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _SimpleType.get(idx3++)));
                context.endElement();
            }
        }
        // Same wrapping rule as above, using derivedType as the wrapper name.
        while (idx2 != len2) {
            if (_DerivedType.get(idx2) instanceof Element) {
                context.childAsElements(((XMLSerializable) _DerivedType.get(idx2++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/description", "derivedType");
                int idx = idx2;
                context.childAsAttributes(((XMLSerializable) _DerivedType.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DerivedType.get(idx2++)));
                context.endElement();
            }
        }
        // Same wrapping rule again, using compositeType as the wrapper name.
        while (idx1 != len1) {
            if (_CompositeType.get(idx1) instanceof Element) {
                context.childAsElements(((XMLSerializable) _CompositeType.get(idx1++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/description", "compositeType");
                int idx = idx1;
                context.childAsAttributes(((XMLSerializable) _CompositeType.get(idx++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _CompositeType.get(idx1++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _CompositeType.size();
        int idx2 = 0;
        int len2 = _DerivedType.size();
        int idx3 = 0;
        int len3 = _SimpleType.size();
        // verbose is written only when flagged as present. printBoolean gives its lexical form,
        // and a conversion failure is passed to Util instead of being thrown from here.
        if (has_Verbose) {
            context.startAttribute("", "verbose");
            try {
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _CompositeType.size();
        int idx2 = 0;
        int len2 = _DerivedType.size();
        int idx3 = 0;
        int len3 = _SimpleType.size();
    }

    public Class getPrimaryInterface() {
        return ((descriptionsTypeClass == null)?(descriptionsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DescriptionsType")):descriptionsTypeClass);
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a fresh document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    // Loads a class by name, turning a missing class into NoClassDefFoundError.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The cast is needed because initCause returns Throwable; the ClassNotFoundException
            // is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    // State-machine unmarshaller for the verbose attribute and the three description lists.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Tells the superclass which object this handler fills, namely the enclosing instance.
         */
        protected UnmarshallableObject owner() {
            return DescriptionsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 is between children. States 3, 5 and 7 are inside a simpleType,
            // compositeType or derivedType wrapper, waiting for its child. States 4, 6 and 8 come
            // after that child. States 1 and 2 are inside and after the verbose value.
            switch (state) {
                case  0 :
                    // Names are compared with ==, so matching relies on the context passing
                    // interned strings; equal strings that are not interned would not match.
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("compositeType" == ___local)) {
                        // The wrapper's attributes are pushed so that goto5 can look up its name
                        // attribute. The matching leaveElement pops them.
                        context.pushAttributes(__atts);
                        goto5();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("derivedType" == ___local)) {
                        context.pushAttributes(__atts);
                        goto7();
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("simpleType" == ___local)) {
                        context.pushAttributes(__atts);
                        goto3();
                        return ;
                    }
                    // Any other element ends this object's content and hands the event back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  3 :
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("displayName" == ___local)) {
                        // A displayName element starts the child description.
                        // spawnChildFromEnterElement creates a DescriptionTypeImpl, which goes
                        // into the simple list, and 4 is the state to resume in when leaveChild is
                        // called.
                        _SimpleType.add(((DescriptionTypeImpl) spawnChildFromEnterElement(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 4, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  5 :
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("displayName" == ___local)) {
                        _CompositeType.add(((DescriptionTypeImpl) spawnChildFromEnterElement(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 6, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("displayName" == ___local)) {
                        _DerivedType.add(((DescriptionTypeImpl) spawnChildFromEnterElement(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 8, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Unmatched events in any other state go to the superclass handling.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4 :
                    // Closing the wrapper after its child pops the attributes pushed on entry and
                    // returns to state 0. Further wrappers can then follow in any order, or the
                    // parent's element can end.
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("simpleType" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("compositeType" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("http://www.renvolin.com/ns/description" == ___uri)&&("derivedType" == ___local)) {
                        context.popAttributes();
                        goto0();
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
                case  0 :
                    // The verbose attribute moves the machine to state 1, where the following text
                    // carries its value.
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  3 :
                    // A name attribute also starts the child description, so a wrapper with a name
                    // but no displayName element still produces an item. goto3 consumes this
                    // attribute right after the wrapper element is entered.
                    if (("" == ___uri)&&("name" == ___local)) {
                        _SimpleType.add(((DescriptionTypeImpl) spawnChildFromEnterAttribute(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 4, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _CompositeType.add(((DescriptionTypeImpl) spawnChildFromEnterAttribute(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 6, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  7 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        _DerivedType.add(((DescriptionTypeImpl) spawnChildFromEnterAttribute(((descriptionTypeImplClass == null)?(descriptionTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.DescriptionTypeImpl")):descriptionTypeImplClass), 8, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    // Leaving verbose after its value has been read returns to state 0 through
                    // goto0.
                    if (("" == ___uri)&&("verbose" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text in states other than 0 and 1 falls through the switch and is ignored.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            // The value is whitespace-collapsed before parsing, so " true " reads
                            // as true. Any exception from parsing goes to
                            // handleParseConversionException, and the state still advances to 2.
                            _Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_Verbose = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Resumes in the after-child state that the spawn call named; any other state goes to
            // the superclass.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                case  6 :
                    state = 6;
                    return ;
                case  8 :
                    state = 8;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto7()
            throws UnreportedException
        {
            // The state is set before consuming, so any events caused by the consumed name
            // attribute are matched against state 7's branches.
            state = 7;
            int idx = context.getAttribute("", "name");
            // With no name attribute, the state stays 7 and waits for a displayName element.
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        private void goto5()
            throws UnreportedException
        {
            state = 5;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        private void goto0()
            throws UnreportedException
        {
            // Checks the current attributes for a pending verbose attribute; if there is none,
            // state 0 simply waits for the next event.
            state = 0;
            int idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
