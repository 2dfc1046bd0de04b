/*
 * Holds an entity key, an optional MIP key and an optional regex modifier, and converts them to
 * and from XML. Unmarshalling is driven by the inner Unmarshaller, a state machine that fills the
 * three fields from SAX-style events and passes a nested pattern or replace element to a
 * RegexTypeImpl child. serializeElements writes the fields back out in the order entityKey,
 * mipKey, modifier. The class objects used for type lookup are resolved lazily by name and cached
 * in static fields shared by the outer class and the Unmarshaller, and validation runs against one
 * grammar built once when the class loads.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MIPEntityKeyType;
import com.renvolin.xmlbinding.xsd.RegexType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MIPEntityKeyTypeImpl implements MIPEntityKeyType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _MipKey;
    protected RegexType _Modifier;
    protected String _EntityKey;
    /**
     * Built once in the static block below and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment;

    static {
        schemaFragment = SchemaFragment.deserialize("");
    }
    /**
     * Stays null until the first call to PRIMARY_INTERFACE_CLASS or getPrimaryInterface; both
     * methods fill and reuse this same cache.
     */
    static Class mipEntityKeyTypeClass;
    /**
     * Filled by the Unmarshaller the first time it has to create a modifier child.
     */
    static Class regexTypeImplClass;

    private static Class PRIMARY_INTERFACE_CLASS() {
        return (mipEntityKeyTypeClass == null) ? (mipEntityKeyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPEntityKeyType")) : mipEntityKeyTypeClass;
    }

    public String getMipKey() {
        return _MipKey;
    }

    public void setMipKey(String value) {
        _MipKey = value;
    }

    public RegexType getModifier() {
        return _Modifier;
    }

    public void setModifier(RegexType value) {
        _Modifier = value;
    }

    public String getEntityKey() {
        return _EntityKey;
    }

    public void setEntityKey(String value) {
        _EntityKey = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException {
        // entityKey is written whether or not it is set, unlike the two optional fields below, so
        // it is always the first child element.
        context.startElement("", "entityKey");
        context.endAttributes();
        try {
            context.text(_EntityKey);
        } catch (Exception e) {
            // A conversion failure is passed to Util instead of being thrown, so the endElement
            // call below still runs.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        if (_MipKey!= null) {
            context.startElement("", "mipKey");
            context.endAttributes();
            try {
                context.text(_MipKey);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Modifier!= null) {
            // A modifier that is an Element carries its own element name and is written as is; any
            // other modifier is wrapped in a modifier element, with its attributes written before
            // endAttributes because child elements can only follow that call.
            if (_Modifier instanceof Element) {
                context.childAsElements(((XMLSerializable) _Modifier));
            } else {
                context.startElement("", "modifier");
                context.childAsAttributes(((XMLSerializable) _Modifier));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Modifier));
                context.endElement();
            }
        }
    }

    /**
     * This type has no attributes of its own; all of its content is in child elements.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return (mipEntityKeyTypeClass == null) ? (mipEntityKeyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.MIPEntityKeyType")) : mipEntityKeyTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turning the checked exception into an unchecked error lets the lazy lookups inside
     * expressions skip a try block, and the original exception is kept as the cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }

    }

    /**
     * States: 0 expects entityKey, 1 and 2 are inside entityKey before and after its text, 3 sits
     * between fields, 4 and 5 are inside mipKey, 6 is inside modifier, and 7 means the modifier
     * child has finished.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return MIPEntityKeyTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            if (state == 0) {
                if (("" == ___uri)&&("entityKey" == ___local)) {
                    context.pushAttributes(__atts);
                    state = 1;
                    return ;
                }
            }
            // State 3 takes mipKey or modifier in either order and any number of times, with a
            // repeat overwriting the field; any other element ends this object and hands the event
            // back to the parent.
            if (state == 3) {
                if (("" == ___uri)&&("modifier" == ___local)) {
                    context.pushAttributes(__atts);
                    state = 6;
                    return ;
                }
                if (("" == ___uri)&&("mipKey" == ___local)) {
                    context.pushAttributes(__atts);
                    state = 4;
                    return ;
                }
                revertToParentFromEnterElement(___uri, ___local, __atts);
                return ;
            }
            // A pattern or replace element is handed, start event included, to a new
            // RegexTypeImpl; the 7 is the state to resume in, and it comes back through
            // leaveChild.
            if (state == 6) {
                if (("" == ___uri)&&("pattern" == ___local)) {
                    _Modifier = ((RegexTypeImpl) spawnChildFromEnterElement(((MIPEntityKeyTypeImpl.regexTypeImplClass == null) ? (MIPEntityKeyTypeImpl.regexTypeImplClass = MIPEntityKeyTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : MIPEntityKeyTypeImpl.regexTypeImplClass), 7, ___uri, ___local, __atts));
                    return ;
                }
                if (("" == ___uri)&&("replace" == ___local)) {
                    _Modifier = ((RegexTypeImpl) spawnChildFromEnterElement(((MIPEntityKeyTypeImpl.regexTypeImplClass == null) ? (MIPEntityKeyTypeImpl.regexTypeImplClass = MIPEntityKeyTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : MIPEntityKeyTypeImpl.regexTypeImplClass), 7, ___uri, ___local, __atts));
                    return ;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            // This pop pairs with the push done when entityKey opened in state 0.
            if (state == 2) {
                if (("" == ___uri)&&("entityKey" == ___local)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (state == 3) {
                revertToParentFromLeaveElement(___uri, ___local);
                return ;
            }
            if (state == 5) {
                if (("" == ___uri)&&("mipKey" == ___local)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            // A modifier that closes with no pattern or replace child still spawns a RegexTypeImpl
            // from the end event, so _Modifier is set even for an empty modifier.
            if (state == 6) {
                if (("" == ___uri)&&("modifier" == ___local)) {
                    _Modifier = ((RegexTypeImpl) spawnChildFromLeaveElement(((MIPEntityKeyTypeImpl.regexTypeImplClass == null) ? (MIPEntityKeyTypeImpl.regexTypeImplClass = MIPEntityKeyTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.RegexTypeImpl")) : MIPEntityKeyTypeImpl.regexTypeImplClass), 7, ___uri, ___local));
                    return ;
                }
            }
            // Once the child is done, the closing modifier tag pops the attributes pushed on
            // entering state 6 and returns to state 3.
            if (state == 7) {
                if (("" == ___uri)&&("modifier" == ___local)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local);
                return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            if (state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local);
                return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException {
            try {
                // Text that comes after a completed field is not part of this object, so it goes
                // to the parent.
                if (state == 3) {
                    revertToParentFromText(value);
                    return ;
                }
                // Text in any state other than 1 or 4 falls through this switch and is dropped.
                switch (state) {
                    case  1:
                        try {
                            // Collapsing trims the value and turns each run of whitespace into one
                            // space, so "  a \n b " is stored as "a b".
                            _EntityKey = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state moves on even after a failed conversion, so the matching end
                        // tag in leaveElement is still recognised.
                        state = 2;
                        break;
                    case  4:
                        try {
                            _MipKey = WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only the modifier child returns with state 7; any other value is left to the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            if (nextState == 7) {
                state = 7;
                return ;
            }
            super.leaveChild(nextState);
        }

    }

}
