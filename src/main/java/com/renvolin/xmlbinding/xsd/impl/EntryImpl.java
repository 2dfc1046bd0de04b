/*
 * Maps an XML element whose content is four attributes (hash, path, size, lastmodified) onto
 * fields, and writes those fields back out as attributes. Writing goes through
 * serializeAttributes. Reading goes through the inner Unmarshaller, a state machine driven by
 * attribute callbacks. In it, enterAttribute picks an odd state for the attribute, text stores the
 * value and moves to the next even state, and leaveAttribute returns to state 0 through goto0. The
 * has_ flags record whether the two long fields were ever assigned, because a primitive long has
 * no null to mark it absent.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.Entry;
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

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EntryImpl implements Entry, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set by setLastmodified or by unmarshalling, and never cleared here; serializeAttributes
     * writes lastmodified only while this is true.
     */
    protected boolean has_Lastmodified;
    protected long _Lastmodified;
    protected String _Hash;
    protected boolean has_Size;
    protected long _Size;
    protected String _Path;
    /**
     * Grammar built once per class load; createRawValidator wraps it for validation.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Primary interface class that this object implements. 
     */
    static Class entryClass;

    /**
     * Loads the Entry interface on first call and caches it in entryClass, so later calls skip the
     * class lookup.
     */
    private final static Class primaryInterfaceClass()
    {
        Class c;
        if ((entryClass) == null) {
            c = entryClass = loadClass("com.renvolin.xmlbinding.xsd.Entry");
        } else {
            c = entryClass;
        }
        return c;
    }

    public long getLastmodified() {
        return _Lastmodified;
    }

    /**
     * Setting the value also sets the flag, so even setLastmodified(0) makes serialization emit
     * lastmodified="0".
     */
    public void setLastmodified(long value) {
        _Lastmodified = value;
        has_Lastmodified = true;
    }

    public String getHash() {
        return _Hash;
    }

    public void setHash(String value) {
        _Hash = value;
    }

    public long getSize() {
        return _Size;
    }

    public void setSize(long value) {
        _Size = value;
        has_Size = true;
    }

    public String getPath() {
        return _Path;
    }

    public void setPath(String value) {
        _Path = value;
    }

    /**
     * Returns a fresh unmarshaller bound to this instance, so parsed values land in this object's
     * fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.EntryImpl.Unmarshaller(context);
    }

    /**
     * Get the primary interface class that this object implements. 
     */
    public Class getPrimaryInterfaceClass() {
        return primaryInterfaceClass();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Emits attributes in the fixed order hash, path, size, lastmodified; a conversion failure is
     * passed to Util.handlePrintConversionException and the attribute is still closed with
     * endAttribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // String fields use null as absent, so a null hash or path writes no attribute.
        if (_Hash!= null) {
            context.startAttribute("", "hash");
            try {
                context.text(_Hash);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Path!= null) {
            context.startAttribute("", "path");
            try {
                context.text(_Path);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The long fields rely on their has_ flags instead, e.g. a size never set stays 0 with
        // has_Size false and is skipped.
        if (has_Size) {
            context.startAttribute("", "size");
            try {
                context.text(DatatypeConverter.printLong(_Size));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Lastmodified) {
            context.startAttribute("", "lastmodified");
            try {
                context.text(DatatypeConverter.printLong(_Lastmodified));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Entry has no element content, so both element and attribute-body serialization write
     * nothing.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Get the primary interface class that this object implements. 
     */
    public Class getPrimaryInterface() {
        Class c;
        if ((entryClass) == null) {
            c = entryClass = loadClass("com.renvolin.xmlbinding.xsd.Entry");
        } else {
            c = entryClass;
        }
        return c;
    }

    /**
     * Each call builds a new declaration over the shared schemaFragment grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class is turned into NoClassDefFoundError with the original as its cause, then
     * thrown through rethrow.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * T is erased at runtime, so the cast does nothing and the Throwable is thrown as is; callers
     * can write throw rethrow(t) without declaring checked exceptions.
     */
    private static <T extends Throwable >RuntimeException rethrow(Throwable t)
        throws T
    {
        throw((T) t)
        ;
    }

    /**
     * State 0 is the resting state; states 1, 3, 5 and 7 await the text of path, hash,
     * lastmodified and size, and states 2, 4, 6 and 8 await the matching end of that attribute.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------");
        }

        protected UnmarshallableObject owner() {
            return EntryImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // An element start in state 0 is not part of Entry, so control returns to the parent
            // handler; any other state defers to the base class.
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        /**
         * Worked case: path="a" gives enterAttribute path, state 1; text "a", state 2;
         * leaveAttribute path, goto0, state 0.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("hash" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("size" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("path" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("lastmodified" == ___local)) {
                        state = 5;
                        return ;
                    }
                    // An attribute not among the four is handed back to the parent handler.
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
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                // Each even state only finishes on the end of the attribute it began with; a
                // mismatch breaks out to the base class below.
                case  2 :
                    if (("" == ___uri)&&("path" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("hash" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("lastmodified" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("size" == ___local)) {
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
            // Any RuntimeException from a state step, including one raised by a handler, is
            // reported through handleUnexpectedTextException with the text that caused it.
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            _Path = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            _Hash = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            // The value is whitespace-collapsed before parsing, so " 42 " becomes
                            // 42; on a parse failure has_Lastmodified is not set, but the state
                            // still advances to 6.
                            _Lastmodified = ((DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value))));
                            has_Lastmodified = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  7 :
                        try {
                            // Same handling as lastmodified: for size=" 12 ", _Size becomes 12 and
                            // has_Size turns true, then the state moves to 8.
                            _Size = ((DatatypeConverter.parseLong(WhiteSpaceProcessor.collapse(value))));
                            has_Size = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Resets to state 0, then looks up hash, path, size and lastmodified in that order and
         * passes only the first one the context reports (index >= 0) to consumeAttribute.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "hash");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "path");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "size");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "lastmodified");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
