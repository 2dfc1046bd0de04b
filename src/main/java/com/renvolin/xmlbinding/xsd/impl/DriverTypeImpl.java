/*
 * Binds a content model of five optional text child elements in the configschema namespace (name,
 * vendor, driver, url and classpath) to five string fields, and writes them back out. The nested
 * Unmarshaller maps each child's start tag to its own state, 1 to 5. It stores the text events in
 * the matching field and returns to state 0 on that child's end tag. Anything else met in state 0
 * is handed back to the parent handler. serializeElements writes the children in the fixed order
 * name, vendor, driver, url, classpath, skipping null fields. The type has no attributes of its
 * own.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DriverType;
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

public class DriverTypeImpl implements DriverType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each of these five fields stays null until its child element is read or its setter is
     * called; null fields are left out of the output.
     */
    protected String _Name;
    protected String _Vendor;
    protected String _Driver;
    protected String _Url;
    protected String _Classpath;
    /**
     * A grammar fragment shared by all instances and used only by createRawValidator.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache filled on the first call to PRIMARY_INTERFACE_CLASS.
     */
    static Class driverTypeClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (driverTypeClass == null) ? (driverTypeClass = loadClass("com.renvolin.xmlbinding.xsd.DriverType")) : driverTypeClass;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getVendor() {
        return _Vendor;
    }

    public void setVendor(String value) {
        _Vendor = value;
    }

    public String getDriver() {
        return _Driver;
    }

    public void setDriver(String value) {
        _Driver = value;
    }

    public String getUrl() {
        return _Url;
    }

    public void setUrl(String value) {
        _Url = value;
    }

    public String getClasspath() {
        return _Classpath;
    }

    public void setClasspath(String value) {
        _Classpath = value;
    }

    /**
     * A new handler on each call, writing into this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The output order is fixed whatever the input order was. A document with url before name is
     * written back with name first.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Null fields are skipped; an empty string still writes an empty element.
        if (_Name != null) {
            context.startElement("http://www.renvolin.com/ns/configschema", "name");
            // Child elements carry no attributes, so the start tag is closed at once.
            context.endAttributes();
            try {
                context.text(_Name);
            } catch (Exception e) {
                // A print failure is routed to Util with this object as the source. If that
                // returns, endElement still closes the child.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Vendor != null) {
            context.startElement("http://www.renvolin.com/ns/configschema", "vendor");
            context.endAttributes();
            try {
                context.text(_Vendor);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Driver != null) {
            context.startElement("http://www.renvolin.com/ns/configschema", "driver");
            context.endAttributes();
            try {
                context.text(_Driver);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Url != null) {
            context.startElement("http://www.renvolin.com/ns/configschema", "url");
            context.endAttributes();
            try {
                context.text(_Url);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        if (_Classpath != null) {
            context.startElement("http://www.renvolin.com/ns/configschema", "classpath");
            context.endAttributes();
            try {
                context.text(_Classpath);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Empty: every value of this type is a child element, not an attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Nothing to write, for the same reason.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * A new declaration per call over the shared fragment.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException as the cause of a NoClassDefFoundError.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * The states are 0 between children and 1 to 5 inside name, vendor, driver, url and classpath
     * respectively.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        protected UnmarshallableObject owner() {
            return (DriverTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case 0:
                    // The tests accept the children in any order and any number of times. A
                    // repeated child overwrites the earlier value, so <name>a</name><name>b</name>
                    // leaves _Name as "b".
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("name" == ___local)) {
                        // The child's attributes are pushed here and popped by the matching
                        // leaveElement case, which keeps the context's attribute stack balanced.
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("vendor" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 2;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("driver" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("url" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return;
                    }
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("classpath" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 5;
                        return;
                    }
                    // Anything other than the five children ends this type's content and goes,
                    // event included, back to the parent handler.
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
                    // An end tag in state 0 is the owning element's own end, which the parent must
                    // receive.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 1:
                    // Each state accepts only its own end tag; a mismatched one falls through to
                    // super.leaveElement.
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("name" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 2:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("vendor" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 3:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("driver" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 4:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("url" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        return;
                    }
                    break;
                case 5:
                    if (("http://www.renvolin.com/ns/configschema" == ___uri) && ("classpath" == ___local)) {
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
                    // This type has no attributes, so any met in state 0 go back to the parent. In
                    // states 1 to 5 super.enterAttribute deals with them.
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
                    // Paired with enterAttribute above, so the parent sees both ends of the
                    // attribute.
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
                        // Text between children, in state 0, is handed back to the parent handler.
                        revertToParentFromText(value);
                        return;
                    case 1:
                        try {
                            // Stored untrimmed; since each text call overwrites, content split
                            // over several calls keeps only its last piece, as with the other four
                            // states.
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 2:
                        try {
                            _Vendor = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 3:
                        try {
                            _Driver = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 4:
                        try {
                            _Url = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                    case 5:
                        try {
                            _Classpath = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        return;
                }
            } catch (RuntimeException e) {
                // RuntimeExceptions raised while handling text are reported with the offending
                // value through handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
