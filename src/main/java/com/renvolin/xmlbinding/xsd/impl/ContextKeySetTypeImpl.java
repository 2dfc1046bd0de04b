/*
 * Binds a list of contextKey strings in the modelschema namespace to and from XML.
 * serializeElements writes each list entry as its own contextKey element with text content. The
 * inner Unmarshaller is a state machine that reads consecutive contextKey elements back into the
 * same _ContextKey list and hands control to the parent handler when anything else arrives. The
 * static schemaFragment grammar backs validation through createRawValidator, and the lazily cached
 * interface class is shared by getPrimaryInterfaceClass and getPrimaryInterface.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ContextKeySetType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ContextKeySetTypeImpl implements ContextKeySetType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list that serializeElements reads and the unmarshaller appends to directly.
     */
    protected ListImpl _ContextKey = new ListImpl(new ArrayList());
    private final static Grammar schemaFragment;

    static {
        // Deserialized once at class initialization and shared by every validator this class
        // creates.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Starts null and is set by the first call to either interface accessor; later calls return
     * the cached value.
     */
    static Class contextKeySetTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return contextKeySetTypeClass == null?(contextKeySetTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeySetType")):contextKeySetTypeClass;
    }

    public List getContextKey() {
        // Returns the field itself, so changes made through this list are what gets serialized.
        return _ContextKey;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ContextKeySetTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // With entries "a" and "b" the loop writes contextKey elements holding a and then b; idx1
        // only advances inside the text call below, which ends the loop once it equals len1.
        int idx1 = 0;
        int len1 = _ContextKey.size();
        while (idx1 != len1) {
            context.startElement("http://www.renvolin.com/ns/modelschema", "contextKey");
            int idx_0 = idx1;
            try {
                idx_0 += 1;
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // The element carries no attributes, so the attribute section is closed straight away
            // before text is written.
            context.endAttributes();
            try {
                // idx1 is incremented before the cast runs, so a non-String entry that throws here
                // still moves the loop on after Util.handlePrintConversionException handles it.
                context.text(((String) _ContextKey.get(idx1++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * contextKey values are element content, so this method emits no attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _ContextKey.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1 = _ContextKey.size();
    }

    public Class getPrimaryInterface() {
        return contextKeySetTypeClass == null?(contextKeySetTypeClass = loadClass("com.renvolin.xmlbinding.xsd.ContextKeySetType")):contextKeySetTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        // Each call wraps the shared grammar in a fresh REDocumentDeclaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException attached as the cause of the error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 is before the first contextKey, 1 is inside a start tag awaiting text, 2 is after
     * the text awaiting the end tag, and 3 is after a complete element, where another contextKey
     * or a hand-back to the parent may follow.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            // Parsed values go into the enclosing instance, so the unmarshaller fills the object
            // that created it.
            return ContextKeySetTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                        // Attributes pushed here are popped when the matching end tag is seen in
                        // state 2, keeping the context's stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 any other element ends the list and is replayed to the parent
                    // handler; in state 0 it falls through to the superclass instead.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if (("http://www.renvolin.com/ns/modelschema" == ___uri)&&("contextKey" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // Once a complete element has been read, a closing tag belongs to the
                    // enclosing element, so control returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // Attributes seen after the list belong to the parent element.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  1 :
                        try {
                            // Whitespace is collapsed before storing, so "  a   b " is added as "a
                            // b"; even if conversion fails, state still moves to 2.
                            _ContextKey.add(WhiteSpaceProcessor.collapse(value));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    default:
                        // Text in states 0 and 2 is ignored.
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime failures from the switch are reported together with the text that caused
                // them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
