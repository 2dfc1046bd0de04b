/*
 * Binds an XML element that has name, whatis and classname text children, an optional dynamicGraph
 * child and a repeatable list of node entries to Java fields, and converts it in both directions
 * through the JAXB runtime interfaces it implements. Getters and setters expose the fields.
 * serializeElements writes the fields back out in a fixed order, and the inner Unmarshaller fills
 * the same fields from SAX-style callbacks by stepping through numbered states. Node entries are
 * XmlFlowNodeSchemaImpl children created during parsing and kept in one shared list. The Class
 * objects for the interface and the child type are loaded by name on first use and cached in
 * static fields.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.XmlFlowModelSchema;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class XmlFlowModelSchemaImpl
    implements XmlFlowModelSchema, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _Classname;
    /**
     * Backs getNodesByTypeIDMap. Each item is either a javax.xml.bind.Element or another object,
     * and serializeElements casts every item to XMLSerializable, so items must implement that
     * interface for serialization to succeed.
     */
    protected ListImpl _NodesByTypeIDMap = new ListImpl(new ArrayList());
    protected String _DynamicGraph;
    protected String _Whatis;
    protected String _Name;
    /**
     * Built once when the class loads and shared by every declaration that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");

    /**
     * Cache for the XmlFlowModelSchema interface class. It stays null until the first lookup
     * through PRIMARY_INTERFACE_CLASS or getPrimaryInterface.
     */
    static Class xmlFlowModelSchemaClass;

    /**
     * Loads the interface by name on the first call and stores it, so later calls return the
     * cached Class without calling Class.forName again.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return xmlFlowModelSchemaClass == null
                ? (xmlFlowModelSchemaClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModelSchema"))
                : xmlFlowModelSchemaClass;
    }

    public String getClassname() {
        return _Classname;
    }

    public void setClassname(String value) {
        _Classname = value;
    }

    /**
     * Returns the live list rather than a copy, so callers add or remove node entries by changing
     * it directly. This field has no setter.
     */
    public List getNodesByTypeIDMap() {
        return _NodesByTypeIDMap;
    }

    public String getDynamicGraph() {
        return _DynamicGraph;
    }

    public void setDynamicGraph(String value) {
        _DynamicGraph = value;
    }

    public String getWhatis() {
        return _Whatis;
    }

    public void setWhatis(String value) {
        _Whatis = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.renvolin.xmlbinding.xsd.impl.XmlFlowModelSchemaImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Always writes name, whatis and classname, even when a field is null. If context.text throws,
     * the exception goes to handlePrintConversionException instead of leaving this method.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once before the loop, so the list must not change while serialization runs.
        int len = _NodesByTypeIDMap.size();
        String nsUri;
        nsUri = "";
        context.startElement(nsUri, "name");
        context.endAttributes();
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        nsUri = "";
        context.startElement(nsUri, "whatis");
        context.endAttributes();
        try {
            context.text(_Whatis);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        nsUri = "";
        context.startElement(nsUri, "classname");
        context.endAttributes();
        try {
            context.text(_Classname);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        nsUri = "";
        // dynamicGraph is optional. A null value leaves the element out entirely, unlike the three
        // fields above.
        if (_DynamicGraph!= null) {
            context.startElement(nsUri, "dynamicGraph");
            context.endAttributes();
            try {
                context.text(_DynamicGraph);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Each pass advances idx by exactly one, so the loop ends when idx reaches len. With an
        // empty list, no node entries are written.
        while (idx!= len) {
            // Element items already carry their own tag and are written as they are. Other items
            // are wrapped in the nodesByTypeIDMap element built below.
            if (_NodesByTypeIDMap.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _NodesByTypeIDMap.get(idx++)));
            } else {
                nsUri = "";
                context.startElement(nsUri, "nodesByTypeIDMap");
                // attIdx is a separate copy, so the attribute pass and the element pass read the
                // same item while idx advances only once. For example, item 2 supplies both the
                // wrapper's attributes and its content, and idx then moves to 3.
                int attIdx = idx;
                context.childAsAttributes(((XMLSerializable) _NodesByTypeIDMap.get(attIdx++)));
                // The child's attributes must be emitted before endAttributes closes the start tag
                // and before the child's element content is written.
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _NodesByTypeIDMap.get(idx++)));
                context.endElement();
            }
        }
    }

    // This element has no attributes of its own; child attributes are written in serializeElements.
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _NodesByTypeIDMap.size();
    }

    /**
     * Like serializeAttributes, this writes nothing for this element.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _NodesByTypeIDMap.size();
    }

    /**
     * Performs the same lazy lookup as PRIMARY_INTERFACE_CLASS and shares its cache field.
     */
    public Class getPrimaryInterface() {
        return xmlFlowModelSchemaClass == null
                ? (xmlFlowModelSchemaClass = loadClass("com.renvolin.xmlbinding.xsd.XmlFlowModelSchema"))
                : xmlFlowModelSchemaClass;
    }

    /**
     * Each call creates a new declaration over the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Wraps ClassNotFoundException in a NoClassDefFoundError and keeps the original as its cause.
     * The outer catch passes that error, or any other Throwable from Class.forName, through
     * rethrow, so callers need not declare it.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                NoClassDefFoundError x = new NoClassDefFoundError();
                x.initCause(e);
                throw x;
            }
        } catch (Throwable x) {
            throw rethrow(x);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t)
        throws T
    {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) t;
    }

    /**
     * Cache for the child class that spawnChildFromEnterElement instantiates for each signature
     * element. It is loaded on first use.
     */
    static Class xmlFlowNodeSchemaImplClass;

    // State machine: name, whatis, classname, then any dynamicGraph / nodesByTypeIDMap elements.
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Gives the base handler the outer instance whose fields this state machine fills.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) XmlFlowModelSchemaImpl.this);
        }

        /**
         * Opening tags move the state forward only at states 0, 3, 6, 9 and 10. Any other state or
         * tag falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    break;
                case  6:
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    break;
                case  9:
                    if (("" == ___uri)&&("dynamicGraph" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("nodesByTypeIDMap" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 10;
                        return ;
                    }
                    // By state 9 the three required fields are done, so an element not recognised
                    // here is handed back to the parent handler as the end of this object.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  10:
                    // A signature element inside nodesByTypeIDMap starts a child handler, and its
                    // object is appended to the list at once. When the child finishes, leaveChild
                    // resumes this handler at state 11.
                    if (("" == ___uri)&&("signature" == ___local)) {
                        _NodesByTypeIDMap.add(((XmlFlowNodeSchemaImpl) spawnChildFromEnterElement((xmlFlowNodeSchemaImplClass == null
                                ? (xmlFlowNodeSchemaImplClass = loadClass("com.renvolin.xmlbinding.xsd.impl.XmlFlowNodeSchemaImpl"))
                                : xmlFlowNodeSchemaImplClass), 11, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Each element moves through three states. For example, opening name sets 1, its text sets
         * 2 and closing name sets 3. dynamicGraph runs 12, 13 and then back to 9.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    if (("" == ___uri)&&("name" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5:
                    if (("" == ___uri)&&("whatis" == ___local)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8:
                    if (("" == ___uri)&&("classname" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9:
                    // At state 9 any closing tag belongs to the parent, so this object is complete
                    // and control reverts.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  11:
                    if (("" == ___uri)&&("nodesByTypeIDMap" == ___local)) {
                        context.popAttributes();
                        // Returning to 9 allows any number of nodesByTypeIDMap and dynamicGraph
                        // elements in any order. A later dynamicGraph text overwrites the earlier
                        // value.
                        state = 9;
                        return ;
                    }
                    break;
                case  13:
                    if (("" == ___uri)&&("dynamicGraph" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * At state 9 an attribute belongs to the parent, so control reverts. In other states the
         * base class decides.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  9:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Each text event stores the whole string in the field whose element is open and advances
         * one state. Text arriving in a state not listed, such as 0 or 10, is ignored.
         */
        public void text(String $value)
            throws UnreportedException
        {
            // The outer catch sends runtime failures from the state handling, including those from
            // revertToParentFromText, to handleUnexpectedTextException.
            try {
                switch (state) {
                    case  1:
                        try {
                            _Name = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  4:
                        try {
                            _Whatis = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 5;
                        return ;
                    case  7:
                        try {
                            _Classname = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  9:
                        revertToParentFromText($value);
                        return ;
                    case  12:
                        try {
                            _DynamicGraph = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Only nextState 11 is handled here, which is the value passed when spawning a signature
         * child. Other values go to the base class.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  11:
                    state = 11;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }

}
