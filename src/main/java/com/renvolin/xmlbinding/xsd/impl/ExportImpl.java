/*
 * Binds the export element in the export namespace to an object whose content comes from
 * ExportTypeImpl, and adds the element wrapper for writing, reading and validating it.
 * Serialization opens the element, lets the superclass write its attributes and children, and then
 * closes it. Reading goes through the inner Unmarshaller, a state machine. State 0 waits for the
 * export start tag. State 1 hands the first recognized attribute, child or end tag to a superclass
 * unmarshaller. State 2 waits for the closing tag, and state 3 returns every later event to the
 * parent handler. Validation builds a validator from the static schema grammar.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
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

public class ExportImpl extends com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl implements com.renvolin.xmlbinding.xsd.Export, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Grammar used for validation, built once when the class loads and shared by every declaration
     * that createRawValidator returns.
     */
    private static final Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Cache for the Export interface class, which stays null until PRIMARY_INTERFACE_CLASS or
     * getPrimaryInterface first loads it.
     */
    static Class exportInterfaceClass;

    /**
     * Namespace URI of the element this object stands for, the same one serializeElements writes
     * and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "http://www.renvolin.com/ns/export";
    }

    public String ____jaxb_ri____getLocalName() {
        return "export";
    }

    /**
     * Looks up the Export interface by name on the first call and stores it in
     * exportInterfaceClass, so later calls return the cached class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((exportInterfaceClass == null)?(exportInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.Export")):exportInterfaceClass);
    }

    /**
     * Returns a new Unmarshaller tied to this instance through owner(), so parsed content is
     * stored in this object.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.ExportImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Attributes are written after startElement and before endAttributes closes the start tag,
        // then the children follow and endElement closes export.
        context.startElement("http://www.renvolin.com/ns/export", "export");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Writes nothing, because this element's attributes are written only inside serializeElements,
     * between startElement and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lookup as PRIMARY_INTERFACE_CLASS, sharing the exportInterfaceClass cache.
     */
    public Class getPrimaryInterface() {
        return ((exportInterfaceClass == null)?(exportInterfaceClass = loadClass("com.renvolin.xmlbinding.xsd.Export")):exportInterfaceClass);
    }

    public DocumentDeclaration createRawValidator() {
        // Each call makes a new declaration, and all of them use the single schemaFragment
        // grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, turning a missing class into a NoClassDefFoundError.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // initCause keeps the ClassNotFoundException as the cause, and the cast is needed
            // because initCause returns Throwable.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * An inner class, so that owner() can return the enclosing ExportImpl. The state field
     * inherited from ContentHandlerEx picks the branch in every callback below.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return com.renvolin.xmlbinding.xsd.impl.ExportImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // State 0 accepts only the export start tag. Its attributes are pushed onto
                    // the context so that goto1 and the superclass unmarshaller can read them, and
                    // the matching pop happens when the export end tag arrives in state 2.
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("export" == ___local))) {
                        context.pushAttributes(__atts);
                        goto1();
                        return ;
                    }
                    break;
                case  1 :
                    // In state 1 each of these four child elements is passed, with the same event,
                    // to a new superclass Unmarshaller. The 2 is the state that leaveChild
                    // receives when that child handler returns control.
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("entityTypes" == ___local))) {
                        spawnSuperClassFromEnterElement(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("output" == ___local))) {
                        spawnSuperClassFromEnterElement(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("columns" == ___local))) {
                        spawnSuperClassFromEnterElement(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("filters" == ___local))) {
                        spawnSuperClassFromEnterElement(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // State 3 means export has closed, so the event belongs to the parent handler
                    // and is handed back.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            // Events that no case accepts fall through to the superclass, for example an unknown
            // element in state 1.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    // An export end tag in state 1, with no attribute or child seen, still spawns
                    // the superclass unmarshaller with return state 2, the same path a non-empty
                    // export takes.
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("export" == ___local))) {
                        spawnSuperClassFromLeaveElement(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  2 :
                    if ((("http://www.renvolin.com/ns/export" == ___uri)&&("export" == ___local))) {
                        // Pops the attributes pushed on entry, which keeps the context's attribute
                        // stack balanced, and state 3 then marks export as finished.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  1 :
                    // These attributes have no namespace, which is why the URI is the empty
                    // string. Each one is delegated the same way as the child elements, with
                    // return state 2.
                    if ((("" == ___uri)&&("exportFullMetric" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    if ((("" == ___uri)&&("exportEvent" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    if ((("" == ___uri)&&("timeFrame" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    if ((("" == ___uri)&&("metricDataGrain" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    if ((("" == ___uri)&&("exportMetric" == ___local))) {
                        spawnSuperClassFromEnterAttribute(new com.renvolin.xmlbinding.xsd.impl.ExportTypeImpl.Unmarshaller(context), 2, ___uri, ___local);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // Only state 3 is handled here, and attribute ends in every other state go to the
                // superclass.
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String $value)
            throws UnreportedException
        {
            try {
                // Text is passed on only in state 3, and in every other state this method drops
                // it. A RuntimeException thrown while passing it on goes to
                // handleUnexpectedTextException.
                switch (state) {
                    case  3 :
                        revertToParentFromText($value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2, the one used by every spawn above, is handled here, and any
            // other value goes to the superclass.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            // Enters state 1 and consumes at most one attribute, the first one found in this
            // order: exportEvent, metricDataGrain, exportMetric, exportFullMetric, timeFrame. For
            // example, if both timeFrame and exportEvent are present, only exportEvent's index is
            // consumed here. If none is present, nothing is consumed and the handler simply stays
            // in state 1.
            state = 1;
            int idx;
            idx = context.getAttribute("", "exportEvent");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "metricDataGrain");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "exportMetric");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "exportFullMetric");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "timeFrame");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
