/*
 * Binds an operations XML element to Java, holding a list of measurement entries and an optional
 * boolean verbose flag. The inner Unmarshaller is a state machine fed element, attribute and text
 * events; it adds spawned MeasurementTypeImpl children to the shared list and parses verbose into
 * the fields. Separate serializer callbacks write the verbose attribute and the list entries back
 * out. createRawValidator builds a verifier from the static grammar fragment.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.OperationsType;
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

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The object is filled either by its setters or by its own Unmarshaller, which writes straight
 * into the outer instance's fields.
 */
public class OperationsTypeImpl implements OperationsType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Entries are appended in document order while unmarshalling, and serializeElements writes
     * them back in that same order.
     */
    protected ListImpl _Measurement = new ListImpl(new ArrayList());
    /**
     * Set by setVerbose or by a parsed verbose attribute; it keeps an unset flag apart from an
     * explicit false, so serializeAttributes can skip the attribute entirely.
     */
    protected boolean has_Verbose;
    protected boolean _Verbose;
    /**
     * The grammar is built once per class load and shared by every validator that
     * createRawValidator returns.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Lazily filled cache of the interface class, shared by PRIMARY_INTERFACE_CLASS and
     * getPrimaryInterface.
     */
    static Class operationsTypeClass;
    static Class measurementTypeImplClass;

    /**
     * Loads the interface by name on first use and returns the cached Class afterwards.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (operationsTypeClass == null)?(operationsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.OperationsType")):operationsTypeClass;
    }

    /**
     * Returns the live list itself, so changes a caller makes to it change what this object
     * serializes.
     */
    public List getMeasurement() {
        return _Measurement;
    }

    public boolean isVerbose() {
        return _Verbose;
    }

    public void setVerbose(boolean value) {
        _Verbose = value;
        has_Verbose = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new OperationsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Each entry takes one loop pass and idx rises by one per pass, so the loop ends at len. With
     * [A, B], where A is an Element and B is not, A writes itself whole and B is wrapped in a
     * measurement start and end tag.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Measurement.size();
        while (idx!= len) {
            // An Element entry writes its own enclosing tag; any other entry only supplies
            // attributes and content, so the wrapper tag is written here.
            if (_Measurement.get(idx) instanceof Element) {
                Object obj = _Measurement.get(idx++);
                (context).childAsElements(((XMLSerializable) obj));
            } else {
                (context).startElement("http://www.renvolin.com/ns/operation", "measurement");
                // A separate index reads the same entry for its attribute pass, so idx advances
                // only once, after the content pass.
                int i = idx;
                Object childObj = _Measurement.get(i++);
                (context).childAsAttributes(((XMLSerializable) childObj));
                (context).endAttributes();
                Object obj = _Measurement.get(idx++);
                (context).childAsElements(((XMLSerializable) obj));
                (context).endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Measurement.size();
        // Nothing is written unless verbose was set, so an untouched object emits no verbose
        // attribute.
        if (has_Verbose) {
            context .startAttribute("", "verbose");
            try {
                context.text(DatatypeConverter.printBoolean(_Verbose));
            } catch (Exception e) {
                // A failed conversion is passed to the library handler instead of escaping, and
                // the attribute is still closed afterwards.
                Util.handlePrintConversionException(this, e, context);
            }
            context .endAttribute();
        }
    }

    /**
     * Writes nothing for this type.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Measurement.size();
    }

    public Class getPrimaryInterface() {
        return (operationsTypeClass == null)?(operationsTypeClass = loadClass("com.renvolin.xmlbinding.xsd.OperationsType")):operationsTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * A missing class is rethrown as a NoClassDefFoundError that keeps the ClassNotFoundException
     * as its cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * States: 0 expects a measurement element or the verbose attribute; 1 is inside a measurement
     * start, where child content spawns a MeasurementTypeImpl; 2 waits for the measurement end
     * tag; 3 expects the verbose text; 4 waits for the verbose attribute end.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return (OperationsTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // Names are compared with ==, so a match requires the context to pass the same
            // interned String instances as these literals.
            switch (state) {
                case  0 :
                    if ((("http://www.renvolin.com/ns/operation" == ___uri)&&("measurement" == ___local))) {
                        // The attributes are pushed so that goto1 and any spawned child can look
                        // them up and consume them, and popped again when the measurement ends.
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri,___local, __atts);
                    return ;
                case  1 :
                    if ((("http://www.renvolin.com/ns/operation" == ___uri)&&("schedule" == ___local))) {
                        // The spawned child handles events from here on and reports back through
                        // leaveChild with next state 2; its result is appended to the list.
                        OperationsTypeImpl.this._Measurement.add(((MeasurementTypeImpl) spawnChildFromEnterElement(((OperationsTypeImpl.measurementTypeImplClass == null)?(OperationsTypeImpl.measurementTypeImplClass = OperationsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")):OperationsTypeImpl.measurementTypeImplClass), 2,___uri, ___local, __atts)));
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/operation" == ___uri)&&("scheduleRef" == ___local))) {
                        OperationsTypeImpl.this._Measurement.add(((MeasurementTypeImpl) spawnChildFromEnterElement(((OperationsTypeImpl.measurementTypeImplClass == null)?(OperationsTypeImpl.measurementTypeImplClass = OperationsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")):OperationsTypeImpl.measurementTypeImplClass), 2,___uri, ___local, __atts)));
                        return ;
                    }
                // A state-1 element that matches neither name falls through to the superclass
                // handling.
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri,___local);
                    return ;
                case  2 :
                    // Only the closing measurement tag leaves state 2; goto0 then returns to the
                    // outer level.
                    if ((("http://www.renvolin.com/ns/operation" == ___uri)&&("measurement" == ___local))) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        // The value itself arrives later through text, which handles state 3.
                        state = 3;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri,___local);
                    return ;
                case  1 :
                    if ((("" == ___uri)&&("infrastructureRef" == ___local))) {
                        // Any of these three attributes inside a measurement start means the
                        // measurement content begins with attributes, so a child is spawned for it
                        // just as for the schedule elements.
                        OperationsTypeImpl.this._Measurement.add(((MeasurementTypeImpl) spawnChildFromEnterAttribute(((OperationsTypeImpl.measurementTypeImplClass == null)?(OperationsTypeImpl.measurementTypeImplClass = OperationsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")):OperationsTypeImpl.measurementTypeImplClass), 2,___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("name" == ___local))) {
                        OperationsTypeImpl.this._Measurement.add(((MeasurementTypeImpl) spawnChildFromEnterAttribute(((OperationsTypeImpl.measurementTypeImplClass == null)?(OperationsTypeImpl.measurementTypeImplClass = OperationsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")):OperationsTypeImpl.measurementTypeImplClass), 2,___uri, ___local)));
                        return ;
                    }
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        OperationsTypeImpl.this._Measurement.add(((MeasurementTypeImpl) spawnChildFromEnterAttribute(((OperationsTypeImpl.measurementTypeImplClass == null)?(OperationsTypeImpl.measurementTypeImplClass = OperationsTypeImpl.loadClass("com.renvolin.xmlbinding.xsd.impl.MeasurementTypeImpl")):OperationsTypeImpl.measurementTypeImplClass), 2,___uri, ___local)));
                        return ;
                    }
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri,___local);
                    return ;
                case  4 :
                    // Reached after text has stored the value; leaving the attribute returns to
                    // the top-level state.
                    if ((("" == ___uri)&&("verbose" == ___local))) {
                        goto0();
                        return ;
                    }
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        break;
                    // Whitespace is collapsed before parsing, so a value such as " true " is
                    // stored as true.
                    case  3 :
                        try {
                            OperationsTypeImpl.this._Verbose = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            OperationsTypeImpl.this.has_Verbose = true;
                        } catch (Exception e) {
                            // A bad value is reported to the handler, and state still moves to 4
                            // so the attribute end is accepted.
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
            } catch (RuntimeException e) {
                // Text arriving in states 1, 2 or 4 matches no case and is dropped without effect;
                // only runtime failures reach this handler.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only next state 2, used by every spawned measurement child, is handled here; any other
         * value is passed up.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
            }
        }

        /**
         * Checks the three attribute names in this order and consumes only the first one present,
         * then returns at once.
         */
        private void goto1()
            throws UnreportedException
        {
            state = 1;
            int idx;
            idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "infrastructureRef");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * After a measurement closes, a pending verbose attribute on the outer element is consumed
         * if the context still reports one.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx;
            idx = context.getAttribute("", "verbose");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }
    }
}
