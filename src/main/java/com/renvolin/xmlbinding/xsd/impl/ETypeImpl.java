/*
 * Binds an object holding a single name string, which is written and read as an unqualified name
 * attribute with no child content. serializeAttributes emits the attribute only when a name is
 * set, and serializeElements and serializeAttributeBodies write nothing. The inner Unmarshaller
 * moves from state 0 to 1 when the name attribute opens, then stores its text and moves to 2. When
 * the attribute closes, goto0 returns it to state 0 and consumes the attribute in the context.
 * Element events in state 0, and any other attribute there, are handed back to the parent handler.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.EType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ETypeImpl implements EType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Null means no name is set, and serializeAttributes then omits the attribute.
     */
    protected String _Name;
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class eTypeClass;

    /**
     * Resolves the EType interface by name on the first call and caches it in eTypeClass;
     * getPrimaryInterface shares the same field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return eTypeClass == null ? (eTypeClass = classForName("com.renvolin.xmlbinding.xsd.EType")) : eTypeClass;
    }

    public String getName() {
        return this._Name;
    }

    @Override
    public void setName(String string) {
        this._Name = string;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingContext) {
        return new Unmarshaller(unmarshallingContext);
    }

    @Override
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes nothing, because this type is carried by its attribute alone.
     */
    @Override
    public void serializeElements(XMLSerializer xMLSerializer) throws SAXException {
    }

    @Override
    public void serializeAttributes(XMLSerializer xMLSerializer) throws SAXException {
        // For example, a name of x produces name="x", and a null name produces no attribute. If
        // writing the text fails, the exception goes to Util.handlePrintConversionException; when
        // that handler returns, endAttribute still runs, so start and end stay paired.
        if (this._Name != null) {
            xMLSerializer.startAttribute("", "name");
            try {
                xMLSerializer.text(this._Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, xMLSerializer);
            }
            xMLSerializer.endAttribute();
        }
    }

    @Override
    public void serializeAttributeBodies(XMLSerializer xMLSerializer) throws SAXException {
    }

    @Override
    public Class getPrimaryInterface() {
        return eTypeClass == null ? (eTypeClass = classForName("com.renvolin.xmlbinding.xsd.EType")) : eTypeClass;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps the original as
     * its cause.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    public class Unmarshaller extends ContentHandlerEx {
        public Unmarshaller(UnmarshallingContext unmarshallingContext) {
            super(unmarshallingContext, "---");
        }

        @Override
        protected UnmarshallableObject owner() {
            // Returns the enclosing instance, so the base handler stores parsed values on this
            // object.
            return ETypeImpl.this;
        }

        @Override
        public void enterElement(String string, String string2, Attributes attributes) throws UnreportedException {
            // State 0 takes no element content, so any element start there ends this object and
            // goes to the parent; in other states the base class handles it.
            switch (this.state) {
                case 0:
                    break;
                default: {
                    super.enterElement(string, string2, attributes);
                    return;
                }
            }
            this.revertToParentFromEnterElement(string, string2, attributes);
        }

        @Override
        public void leaveElement(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 0:
                    this.revertToParentFromLeaveElement(string, string2);
                    return;
            }
            super.leaveElement(string, string2);
        }

        @Override
        public void enterAttribute(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 0: {
                    // The empty namespace means name is unqualified. Its value arrives next as
                    // text while in state 1.
                    if ("" == string && "name" == string2) {
                        this.state = 1;
                        return;
                    }
                    this.revertToParentFromEnterAttribute(string, string2);
                    return;
                }
            }
            super.enterAttribute(string, string2);
        }

        @Override
        public void leaveAttribute(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 2: {
                    // State 2 means the value has already been read, so this close finishes the
                    // attribute.
                    if ("" == string && "name" == string2) {
                        this.goto0();
                        return;
                    }
                    break;
                }
                case 0: {
                    this.revertToParentFromLeaveAttribute(string, string2);
                    return;
                }
            }
            super.leaveAttribute(string, string2);
        }

        @Override
        public void text(String string) throws UnreportedException {
            try {
                switch (this.state) {
                    // The raw attribute text is stored unchanged, and the state then moves to 2 to
                    // wait for the attribute's close.
                    case 1: {
                        try {
                            ETypeImpl.this._Name = string;
                        } catch (Exception e) {
                            this.handleParseConversionException(e);
                        }
                        this.state = 2;
                        return;
                    }
                    case 0: {
                        this.revertToParentFromText(string);
                        return;
                    }
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(string, e);
            }
        }

        // Returns to the initial state and consumes the "name" attribute if present.
        private void goto0() throws UnreportedException {
            this.state = 0;
            int n = this.context.getAttribute("", "name");
            // A negative index means the context holds no name attribute, and in that case nothing
            // is consumed.
            if (n >= 0) {
                this.context.consumeAttribute(n);
                return;
            }
        }
    }

}
