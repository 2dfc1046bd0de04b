package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.DriversType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

public class DriversTypeImpl implements DriversType, UnmarshallableObject, XMLSerializable, ValidatableObject {
    /**
     * Backing list that getDriverDef returns directly, so callers edit it in place; entries are
     * cast to XMLSerializable when written, so each entry must implement it.
     */
    protected ListImpl _DriverDef = new ListImpl(new ArrayList());
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    static Class driversTypeClass;
    static Class driverTypeImplClass;

    /**
     * Resolves the DriversType interface by name on the first call and caches it in
     * driversTypeClass; getPrimaryInterface reads and fills the same field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return driversTypeClass == null ? (driversTypeClass = classForName("com.renvolin.xmlbinding.xsd.DriversType")) : driversTypeClass;
    }

    public List getDriverDef() {
        return this._DriverDef;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext unmarshallingContext) {
        return new Unmarshaller(unmarshallingContext);
    }

    @Override
    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes each list entry in order. An entry that is itself a javax.xml.bind.Element writes its
     * own tag, and any other entry is wrapped in a driverDef element. For example, with [e, d]
     * where only e is an Element, the output is e's own element followed by a driverDef element
     * holding d's attributes and content.
     */
    @Override
    public void serializeElements(XMLSerializer xMLSerializer) throws SAXException {
        int i = 0;
        int size = this._DriverDef.size();
        while (i != size) {
            if (this._DriverDef.get(i) instanceof Element) {
                xMLSerializer.childAsElements((XMLSerializable) this._DriverDef.get(i));
                i++;
            } else {
                // The wrapped entry's attributes must come after startElement and be closed by
                // endAttributes before its child content is written; endElement then closes the
                // wrapper.
                xMLSerializer.startElement("http://www.renvolin.com/ns/configschema", "driverDef");
                xMLSerializer.childAsAttributes((XMLSerializable) this._DriverDef.get(i));
                xMLSerializer.endAttributes();
                xMLSerializer.childAsElements((XMLSerializable) this._DriverDef.get(i));
                i++;
                xMLSerializer.endElement();
            }
        }
    }

    /**
     * Writes no attributes of its own, because driver entries appear only as child elements.
     */
    @Override
    public void serializeAttributes(XMLSerializer xMLSerializer) throws SAXException {
        int i = 0;
        int size = this._DriverDef.size();
    }

    @Override
    public void serializeAttributeBodies(XMLSerializer xMLSerializer) throws SAXException {
        int i = 0;
        int size = this._DriverDef.size();
    }

    @Override
    public Class getPrimaryInterface() {
        return driversTypeClass == null ? (driversTypeClass = classForName("com.renvolin.xmlbinding.xsd.DriversType")) : driversTypeClass;
    }

    @Override
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns ClassNotFoundException into an unchecked NoClassDefFoundError that carries the
     * original as its cause, so the lazy class lookups need no checked-exception handling.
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
            // Returns the enclosing instance, so the base handler attaches parsed content to this
            // object.
            return DriversTypeImpl.this;
        }

        @Override
        public void enterElement(String string, String string2, Attributes attributes) throws UnreportedException {
            switch (this.state) {
                case 0:
                    // A driverDef start tag pushes its attributes on the context, where they stay
                    // while the element is open; leaveElement pops them when the tag closes.
                    if ("http://www.renvolin.com/ns/configschema" == string && "driverDef" == string2) {
                        this.context.pushAttributes(attributes);
                        this.state = 1;
                        return;
                    }
                    // Any other element in state 0 ends this object's content and is handed back
                    // to the parent handler.
                    this.revertToParentFromEnterElement(string, string2, attributes);
                    return;
                case 1:
                    if ("http://www.renvolin.com/ns/configschema" == string && "name" == string2) {
                        // The name element opens the driver's content, so a DriverTypeImpl handler
                        // is spawned with return state 2 and its object is added to the list at
                        // once. Other elements in state 1 fall through to the base class.
                        DriversTypeImpl.this._DriverDef.add((DriverTypeImpl) this.spawnChildFromEnterElement(driverTypeImplClass == null ? (DriversTypeImpl.driverTypeImplClass = DriversTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.DriverTypeImpl")) : DriversTypeImpl.driverTypeImplClass, 2, string, string2, attributes));
                        return;
                    }
            }
            super.enterElement(string, string2, attributes);
        }

        @Override
        public void leaveElement(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 0:
                    this.revertToParentFromLeaveElement(string, string2);
                    return;
                case 2:
                    // The closing driverDef is accepted only after the child has returned (state
                    // 2). Resetting to 0 lets another driverDef follow.
                    if ("http://www.renvolin.com/ns/configschema" == string && "driverDef" == string2) {
                        this.context.popAttributes();
                        this.state = 0;
                        return;
                    }
            }
            super.leaveElement(string, string2);
        }

        @Override
        public void enterAttribute(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 0:
                    this.revertToParentFromEnterAttribute(string, string2);
                    return;
            }
            super.enterAttribute(string, string2);
        }

        @Override
        public void leaveAttribute(String string, String string2) throws UnreportedException {
            switch (this.state) {
                case 0:
                    this.revertToParentFromLeaveAttribute(string, string2);
                    return;
            }
            super.leaveAttribute(string, string2);
        }

        @Override
        public void text(String string) throws UnreportedException {
            // Text in states 1 and 2 is neither stored nor passed on. A RuntimeException from the
            // handoff to the parent in state 0 goes to handleUnexpectedTextException.
            try {
                switch (this.state) {
                    case 0:
                        this.revertToParentFromText(string);
                        return;
                }
            } catch (RuntimeException e) {
                this.handleUnexpectedTextException(string, e);
            }
        }

        @Override
        public void leaveChild(int n) throws UnreportedException {
            switch (n) {
                // 2 is the return state given to spawnChildFromEnterElement, so when the
                // DriverTypeImpl child finishes, this handler moves on to wait for the closing
                // driverDef.
                case 2:
                    this.state = 2;
                    return;
            }
            super.leaveChild(n);
        }
    }

}
