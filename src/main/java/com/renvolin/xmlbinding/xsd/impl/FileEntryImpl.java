/*
 * Holds the four attributes of a file record: path and hash as strings, size and last-modified
 * time as longs. A long cannot be null, so has_Size and has_Lastmodified record whether those
 * values were ever set, either by a setter or by parsing. serializeAttributes writes an attribute
 * only when its string is non-null or its flag is true, and no child elements are written. The
 * inner Unmarshaller reads each attribute in its own state, 1 to 4, and returns to state 0 between
 * them. Before acting on an event, state 0 first consumes any of the four attributes still
 * pending.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.FileEntry;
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

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FileEntryImpl implements FileEntry, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Path;
    protected long _Size;
    /**
     * Set to true by setSize or by a successful parse and never reset to false here, so once a
     * size is set it is always written.
     */
    protected boolean has_Size;
    protected long _Lastmodified;
    protected boolean has_Lastmodified;
    protected String _Hash;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class fileEntryClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (fileEntryClass == null) ? (fileEntryClass = loadClass("com.renvolin.xmlbinding.xsd.FileEntry")) : fileEntryClass;
    }

    public String getPath() {
        return _Path;
    }

    public void setPath(String value) {
        _Path = value;
    }

    public long getSize() {
        return _Size;
    }

    /**
     * Any value, zero included, marks the size as present, so setSize(0) still writes size="0".
     */
    public void setSize(long value) {
        _Size = value;
        has_Size = true;
    }

    public long getLastmodified() {
        return _Lastmodified;
    }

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

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * FileEntry has no element content, so nothing is written here; all of its data goes out
     * through serializeAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in the fixed order path, size, lastmodified, hash, and an absent
     * field writes no attribute at all. Example: path "a.txt" with size set to 10 and nothing else
     * gives path="a.txt" size="10".
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Path != null) {
            context.startAttribute("", "path");
            try {
                context.text(_Path);
            } catch (Exception e) {
                // A print failure is reported to Util.handlePrintConversionException, and
                // endAttribute still runs, so the attribute is always closed.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Size) {
            context.startAttribute("", "size");
            try {
                // printLong writes the decimal lexical form, so -5 becomes "-5".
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
        if (_Hash != null) {
            context.startAttribute("", "hash");
            try {
                context.text(_Hash);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class becomes a NoClassDefFoundError that keeps the ClassNotFoundException as its
     * cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (FileEntryImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Each pass in state 0 looks for the first of path, size, lastmodified or hash
                    // still present, consumes it, and re-sends the same event to the current
                    // handler. The pass that finds none hands the element to the parent. This
                    // repetition relies on getAttribute no longer finding an attribute once it is
                    // consumed. Example: with path and hash present, pass one consumes path, pass
                    // two consumes hash, and pass three reverts.
                    int attIdx;
                    attIdx = context.getAttribute("", "path");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "size");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "lastmodified");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    attIdx = context.getAttribute("", "hash");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, __atts);
                        return;
                    }
                    // None of the four attributes remains, so this object is complete and the
                    // element belongs to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Pending attributes are drained here as well, so they are read even when the
                    // next event is an end tag rather than a child element or text.
                    int attIdx;
                    attIdx = context.getAttribute("", "path");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "size");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "lastmodified");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
                    attIdx = context.getAttribute("", "hash");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local);
                        return;
                    }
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
                    // Each attribute name selects its own state, so text knows which field to
                    // fill. Names are compared by reference, and the namespace must be the empty
                    // string, meaning the attributes are unqualified.
                    if (("" == ___uri) && ("path" == ___local)) {
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("hash" == ___local)) {
                        state = 4;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                // In states 1 to 4, only the end of the attribute that was entered returns to
                // state 0; a mismatched end goes to the base class.
                case 1:
                    if (("" == ___uri) && ("path" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("size" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("" == ___uri) && ("lastmodified" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("hash" == ___local)) {
                        state = 0;
                        return;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // Text in state 0 first drains pending attributes the same way
                        // enterElement does, before the text itself is passed on or returned to
                        // the parent.
                        int attIdx;
                        attIdx = context.getAttribute("", "path");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "lastmodified");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        attIdx = context.getAttribute("", "hash");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // The path is stored exactly as received, surrounding whitespace
                            // included.
                            _Path = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            // The value is whitespace-collapsed before parsing, so " 42 " gives
                            // 42. has_Size is set only after parseLong succeeds, so for "4x" the
                            // NumberFormatException goes to handleParseConversionException and
                            // both _Size and has_Size keep their earlier values.
                            _Size = DatatypeConverter.parseLong(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Size = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            // This is parsed the same way as size, and the parsed long is stored
                            // with no unit conversion, so "1000" stores 1000.
                            _Lastmodified = DatatypeConverter.parseLong(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Lastmodified = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            // Like path, the hash is kept without whitespace collapsing.
                            _Hash = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // This mostly catches failures from state 0, where draining attributes or the
                // parent handler can throw, because cases 1 to 4 already catch their own
                // exceptions.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
