/*
 * Binds a license descriptor holding a key string, a hash string and an entries object to and from
 * XML in the license namespace. Setters and getters fill three fields, which serializeElements
 * writes out as an entries element, then hash, then key. The inner Unmarshaller reads the same
 * elements from SAX-style events through a numbered state machine and writes straight into the
 * enclosing object's fields. The entries content is handed to a spawned EntriesTypeImpl child,
 * which reports back through leaveChild. createRawValidator builds a validator over one grammar
 * shared by the whole class.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.LicenseDescriptorType;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LicenseDescriptorTypeImpl implements LicenseDescriptorType,com.sun.xml.bind.unmarshaller.UnmarshallableObject,com.sun.xml.bind.serializer.XMLSerializable,com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Null means the value is absent; serializeElements skips a null hash or key, but it always
     * writes entries.
     */
    protected java.lang.String _Key;
    protected java.lang.String _Hash;
    protected com.renvolin.xmlbinding.xsd.EntriesType _Entries;
    /**
     * Deserialized once when the class loads; every validator from createRawValidator shares this
     * same grammar instance.
     */
    private static final com.sun.msv.grammar.Grammar schemaFragment = SchemaFragment.deserialize("");
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.renvolin.xmlbinding.xsd.LicenseDescriptorType.class);
    }

    public java.lang.String getKey() {
        return _Key;
    }

    public void setKey(java.lang.String value) {
        _Key = value;
    }

    public java.lang.String getHash() {
        return _Hash;
    }

    public void setHash(java.lang.String value) {
        _Hash = value;
    }

    public com.renvolin.xmlbinding.xsd.EntriesType getEntries() {
        return _Entries;
    }

    public void setEntries(com.renvolin.xmlbinding.xsd.EntriesType value) {
        _Entries = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child elements in a fixed order (entries, hash, key), whatever order they were read
     * in.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // An Element-typed entries object writes its own wrapper tag; otherwise this method writes
        // the wrapper and lets the child add its attributes, and endAttributes must come before
        // the child's content.
        if (_Entries instanceof Element) {
            context.childAsElements(((XMLSerializable) _Entries));
        } else {
            context.startElement("http://www.renvolin.com/ns/license", "entries");
            context.childAsAttributes(((XMLSerializable) _Entries));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _Entries));
            context.endElement();
        }
        // Text-only element: endAttributes closes the empty attribute list before the value is
        // written.
        if (_Hash!= null) {
            context.startElement("http://www.renvolin.com/ns/license", "hash");
            context.endAttributes();
            // A conversion failure goes to Util.handlePrintConversionException instead of ending
            // serialization; the end tag is still written.
            try {
                context.text(_Hash);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Key!= null) {
            context.startElement("http://www.renvolin.com/ns/license", "key");
            context.endAttributes();
            try {
                context.text(_Key);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * No attributes are bound on this type, so nothing is written here.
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
        return (com.renvolin.xmlbinding.xsd.LicenseDescriptorType.class);
    }

    public DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Each callback switches on the inherited state field. Entries runs 0→1→2→3, hash runs
     * 3→4→5→3, and key runs 3→6→7→3; state 3 is where this object's content may end.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        protected UnmarshallableObject owner() {
            return com.renvolin.xmlbinding.xsd.impl.LicenseDescriptorTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // The uri and local names are compared with ==, so they match only when the same
            // String instances as these literals are passed in.
            switch (state) {
                case  0:
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("entries" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("entry" == ___local)) {
                        // The child takes over the events from the first entry element; when it
                        // finishes it calls leaveChild(2), which lets the closing entries tag
                        // match in leaveElement.
                        _Entries = ((EntriesTypeImpl) spawnChildFromEnterElement((com.renvolin.xmlbinding.xsd.impl.EntriesTypeImpl.class), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  3:
                    // Because every branch from state 3 leads back to 3, key and hash may come in
                    // either order after entries.
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("hash" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    // Any other element in state 3 belongs to the parent, so control goes back to
                    // it with the same event.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // Each closing tag pops the attributes pushed by its opening tag, which keeps the
            // context's attribute stack balanced.
            switch (state) {
                case  2:
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("entries" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 any closing tag is the parent's own end tag.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5:
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("hash" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7:
                    if (("http://www.renvolin.com/ns/license" == ___uri)&&("key" == ___local)) {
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
            // Attributes are only handed back to the parent in state 3; in every other state they
            // go to the base handler.
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            // Any RuntimeException thrown while the text is handled goes to
            // handleUnexpectedTextException. Text in states with no case here is dropped.
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    case  4:
                        try {
                            // Collapsing trims the value and folds inner whitespace runs into
                            // single spaces, so "  ab \n cd " is stored as "ab cd". Only state 5
                            // matches the closing hash tag, and that state is reached once text
                            // has arrived.
                            _Hash = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  6:
                        try {
                            _Key = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only return state 2, which the entries child is given, is handled here; any other value
         * goes to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2:
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
