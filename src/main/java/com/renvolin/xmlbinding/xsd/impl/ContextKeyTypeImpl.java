/*
 * Binds an XML structure with a key element, any number of value elements and an optional from-key
 * element to Java fields, in both directions. serializeElements writes _Key, each entry of _Value
 * and _FromKey as child elements in the rule namespace. The inner Unmarshaller is a state machine
 * that fills the same fields back in from enter, leave and text events. Content inside from-key is
 * handed to a spawned AnyTypeImpl child unmarshaller, which returns control through leaveChild.
 * Interface and child classes are loaded by name through loadClass and cached in static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AnyType;
import com.renvolin.xmlbinding.xsd.ContextKeyType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Element interface implementation.
 */
public class ContextKeyTypeImpl
    implements ContextKeyType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Key;
    /**
     * Holds the value strings in document order; serializeElements casts each entry to String, so
     * entries are expected to be strings.
     */
    protected ListImpl _Value = new ListImpl(new ArrayList());
    protected AnyType _FromKey;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Caches of Class objects looked up by name; null means the class has not been loaded yet.
     */
    static Class contextKeyTypeClass;
    static Class anyTypeImplClass;

    /**
     * Loads the ContextKeyType interface by name on the first call and returns the cached field
     * afterwards; getPrimaryInterface repeats the same logic.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if (contextKeyTypeClass == null) {
            return (contextKeyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyType"));
        } else {
            return contextKeyTypeClass;
        }
    }

    /**
     * Gets the value of the key property.
     * 
     */
    public String getKey() {
        return _Key;
    }

    /**
     * Sets the value of the key property.
     * 
     */
    public void setKey(String value) {
        _Key = value;
    }

    /**
     * Gets the value of the value property.
     * 
     */
    public List getValue() {
        // Returns the backing list itself, so values callers add or remove here are the ones the
        // next serialization writes.
        return _Value;
    }

    /**
     * Gets the value of the fromKey property.
     * 
     */
    public AnyType getFromKey() {
        return _FromKey;
    }

    /**
     * Sets the value of the fromKey property.
     * 
     */
    public void setFromKey(AnyType value) {
        _FromKey = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ContextKeyTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes key first, then the values in list order, then from-key, which is the order the
     * unmarshaller accepts. The key element is written even when _Key is null, and text conversion
     * failures are passed to Util.handlePrintConversionException.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = _Value.size();
        context.startElement("http://www.renvolin.com/ns/rule", "key");
        context.endAttributes();
        try {
            context.text(_Key);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // idx2 is advanced inside the get call and the loop stops when it reaches the size read
        // before the loop; with two values it writes two value elements and stops at idx2 == 2.
        while (idx2 != len2) {
            context.startElement("http://www.renvolin.com/ns/rule", "value");
            int idx_1 = idx2;
            try {
                idx_1 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttributes();
            try {
                context.text(((String) _Value.get(idx2++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_FromKey!= null) {
            // An AnyType that is itself an Element writes its own tag, so only other content is
            // wrapped in a from-key element, with its attributes emitted before endAttributes
            // closes the start tag.
            if (_FromKey instanceof Element) {
                context.childAsElements(((XMLSerializable) _FromKey));
            } else {
                context.startElement("http://www.renvolin.com/ns/rule", "from-key");
                context.childAsAttributes(((XMLSerializable) _FromKey));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _FromKey));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = _Value.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        int len2 = _Value.size();
    }

    public Class getPrimaryInterface() {
        if (contextKeyTypeClass == null) {
            return (contextKeyTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeyType"));
        } else {
            return contextKeyTypeClass;
        }
    }

    /**
     * Builds a validator from the static schema grammar for checking this object.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError with the original exception as its cause, so
     * callers need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 expects key, 1 reads key text, 2 expects the key end tag, 3 sits between children,
     * 6 and 7 read one value, 4 and 5 handle from-key. For example, key a with values x and y
     * passes through states 0,1,2,3,6,7,3,6,7,3 and leaves _Key as a and _Value as [x, y].
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return ContextKeyTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Events that match no case here fall through to the superclass handler after the
            // switch.
            switch (state) {
                case  0:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("value" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("from-key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    // In state 3 any element other than value or from-key ends this object, so the
                    // event is handed back to the parent unmarshaller.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4:
                    // The first event inside from-key goes to a new AnyTypeImpl child
                    // unmarshaller, which reports state 5 through leaveChild when it finishes.
                    _FromKey = ((AnyTypeImpl) spawnChildFromEnterElement((((anyTypeImplClass == null)?(anyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl")):anyTypeImplClass)), 5, ___uri, ___local, __atts));
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("key" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // Leaving an element in state 3 means an element of the parent closed, so
                    // control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  4:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("from-key" == ___local)) {
                        // A from-key end tag right after its start tag still creates the
                        // AnyTypeImpl child, passing it the end event.
                        _FromKey = ((AnyTypeImpl) spawnChildFromLeaveElement((((anyTypeImplClass == null)?(anyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl")):anyTypeImplClass)), 5, ___uri, ___local));
                        return ;
                    }
                    break;
                case  5:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("from-key" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7:
                    if (("http://www.renvolin.com/ns/rule" == ___uri)&&("value" == ___local)) {
                        context.popAttributes();
                        state = 3;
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
                // Attributes seen between children belong to the parent, so they are passed back
                // to it.
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    // Key text is stored unchanged, and state 2 then waits for the key end tag.
                    case  1:
                        {
                            try {
                                _Key = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 2;
                            return ;
                        }
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  4:
                        _FromKey = ((AnyTypeImpl) spawnChildFromText((((anyTypeImplClass == null)?(anyTypeImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.AnyTypeImpl")):anyTypeImplClass)), 5, value));
                        return ;
                    case  6:
                        {
                            try {
                                // Each value element's text is appended, so repeated values build
                                // up in document order.
                                _Value.add(value);
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                            state = 7;
                            return ;
                        }
                }
            } catch (RuntimeException e) {
                // Runtime errors from any text case are reported through
                // handleUnexpectedTextException instead of escaping the method.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes. 5 is the only return state handled here, after
         * which the from-key end tag is expected.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  5:
                    state = 5;
                    return ;
                default:
                    super.leaveChild(nextState);
                    break;
            }
        }

    }

}
