/*
 * Holds one jar entry with an optional name and three optional longs (size, compressed size and
 * date) and maps it to and from unqualified XML child elements. The name is absent when null,
 * while each long carries a has_ flag, since no long value can stand for absent. Writing emits
 * only the present values in the order name, size, compressedSize, date. Reading runs a handler
 * with one state per child. It fills the fields of this object and returns control to the parent
 * handler at the first event outside those four children.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.AppJar;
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

public class AppJarImpl implements AppJar, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Null marks the name as absent, and then no name element is written.
     */
    protected String _Name;
    protected long _Size;
    /**
     * True once setSize or a successful parse stores a size; nothing here resets it, so a stored 0
     * is still written.
     */
    protected boolean has_Size;
    protected long _CompressedSize;
    /**
     * Same rule as has_Size, for the compressedSize element.
     */
    protected boolean has_CompressedSize;
    protected long _Date;
    protected boolean has_Date;
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class appJarClass;

    /**
     * Loads the AppJar interface on first use and keeps it in the static field for later calls.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (appJarClass == null) ? (appJarClass = loadClass("com.renvolin.xmlbinding.xsd.AppJar")) : appJarClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public long getSize() {
        return _Size;
    }

    public void setSize(long value) {
        _Size = value;
        has_Size = true;
    }

    public long getCompressedSize() {
        return _CompressedSize;
    }

    /**
     * Setting any value, including 0 or a negative number, makes compressedSize present for
     * writing.
     */
    public void setCompressedSize(long value) {
        _CompressedSize = value;
        has_CompressedSize = true;
    }

    public long getDate() {
        return _Date;
    }

    public void setDate(long value) {
        _Date = value;
        has_Date = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Present values are written in one fixed order. Each element has no attributes, so
        // endAttributes follows startElement at once.
        if (_Name != null) {
            context.startElement("", "name");
            context.endAttributes();
            try {
                context.text(_Name);
            } catch (Exception e) {
                // Failures converting the value are reported through Util; the endElement call
                // after the try still closes the tag.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Size) {
            context.startElement("", "size");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printLong(_Size));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Guarded by the flag, not the value: a compressed size of 0 is written when it was set
        // and omitted when it never was.
        if (has_CompressedSize) {
            context.startElement("", "compressedSize");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printLong(_CompressedSize));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (has_Date) {
            context.startElement("", "date");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printLong(_Date));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Empty because every value of this type is a child element, not an attribute.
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
     * A new declaration is made on each call, all sharing the one grammar built when the class
     * loaded.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps the checked ClassNotFoundException as the cause of a NoClassDefFoundError, so the
     * caching lookup needs no checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * State 0 sits between children. States 1 to 4 stand for being inside name, size,
     * compressedSize and date, and each falls back to 0 on its own end tag.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (AppJarImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // Children may come in any order and may repeat, with the later value
                    // replacing the earlier. Names match by reference, so the context must supply
                    // interned strings.
                    if (("" == ___uri) && ("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("size" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("" == ___uri) && ("compressedSize" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("" == ___uri) && ("date" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    // Any other element means this object's content is over, so the event is
                    // returned to the parent handler.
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
                    // An end tag in state 0 closes the enclosing element, which is the parent's to
                    // handle.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    if (("" == ___uri) && ("name" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("" == ___uri) && ("size" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    // Only the matching end tag returns to state 0; any other end tag inside a
                    // child is left to the base handler.
                    if (("" == ___uri) && ("compressedSize" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("date" == ___local)) {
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
            switch (state) {
                case 0:
                    // No attributes belong to this type, so one arriving between children is
                    // returned to the parent.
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
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case 0:
                        // Text between children is returned to the parent and not stored in any
                        // field.
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Kept exactly as given, with no whitespace collapsing, and each call
                            // replaces the previous value.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _Size = DatatypeConverter.parseLong(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Size = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            // Whitespace is collapsed before parsing, so "\n 512 " gives 512 and
                            // sets the flag. A value such as "5.1" makes parseLong throw and the
                            // catch reports it; the old value and flag then stay as they were.
                            _CompressedSize = DatatypeConverter.parseLong(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_CompressedSize = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            // A date is parsed as a plain long like the sizes, and a failure
                            // leaves _Date and has_Date unchanged.
                            _Date = DatatypeConverter.parseLong(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_Date = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // Catches runtime failures not already caught inside a case, such as one raised
                // while reverting to the parent, and reports them with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
