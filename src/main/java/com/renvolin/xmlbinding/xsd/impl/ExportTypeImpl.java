/*
 * Binds an XML export element to a Java object and back. Five attributes (three booleans, each
 * with a has_ flag recording whether it was set, plus two strings) and four child objects are kept
 * in the fields. serializeAttributes and serializeElements write these fields out, and the inner
 * Unmarshaller fills them from SAX-style events. The Unmarshaller is a state machine driven by
 * enterElement, leaveElement, enterAttribute, leaveAttribute, text and leaveChild. It hands each
 * child element to its own Impl class and resumes when leaveChild reports the agreed return state,
 * while createRawValidator checks content against one grammar shared by all instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.ColumnsType;
import com.renvolin.xmlbinding.xsd.EntityTypes;
import com.renvolin.xmlbinding.xsd.ExportType;
import com.renvolin.xmlbinding.xsd.FiltersType;
import com.renvolin.xmlbinding.xsd.OutputType;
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
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ExportTypeImpl
    implements ExportType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _MetricDataGrain;
    protected String _TimeFrame;
    /**
     * Becomes true once exportEvent is set through setExportEvent or parsed successfully from XML.
     * serializeAttributes writes the attribute only then, so a field left at its default false and
     * an explicit false give different output.
     */
    protected boolean has_ExportEvent;
    protected boolean _ExportEvent;
    protected FiltersType _Filters;
    /**
     * Same role as has_ExportEvent, for exportMetric.
     */
    protected boolean has_ExportMetric;
    protected boolean _ExportMetric;
    protected EntityTypes _EntityTypes;
    protected OutputType _Output;
    /**
     * Same role as has_ExportEvent, for exportFullMetric.
     */
    protected boolean has_ExportFullMetric;
    protected boolean _ExportFullMetric;
    protected ColumnsType _Columns;
    /**
     * Built once when the class initializes and shared by every validator that createRawValidator
     * returns.
     */
    private final static Grammar schemaFragment = SchemaFragment.deserialize("");
    /**
     * Class objects resolved lazily through classForName and reused afterwards; each Impl class is
     * looked up only when the Unmarshaller first spawns that kind of child.
     */
    static Class exportTypeClass;
    static Class filtersTypeImplClass;
    static Class entityTypesImplClass;
    static Class columnsTypeImplClass;
    static Class outputTypeImplClass;

    /**
     * Loads the ExportType interface on the first call and caches it in exportTypeClass;
     * getPrimaryInterface repeats the same lookup into the same field.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (exportTypeClass == null)?(exportTypeClass = classForName("com.renvolin.xmlbinding.xsd.ExportType")):exportTypeClass;
    }

    public String getMetricDataGrain() {
        return _MetricDataGrain;
    }

    public void setMetricDataGrain(String value) {
        _MetricDataGrain = value;
    }

    public String getTimeFrame() {
        return _TimeFrame;
    }

    public void setTimeFrame(String value) {
        _TimeFrame = value;
    }

    public boolean isExportEvent() {
        return _ExportEvent;
    }

    public void setExportEvent(boolean value) {
        _ExportEvent = value;
        has_ExportEvent = true;
    }

    public FiltersType getFilters() {
        return _Filters;
    }

    public void setFilters(FiltersType value) {
        _Filters = value;
    }

    public boolean isExportMetric() {
        return _ExportMetric;
    }

    public void setExportMetric(boolean value) {
        _ExportMetric = value;
        has_ExportMetric = true;
    }

    public EntityTypes getEntityTypes() {
        return _EntityTypes;
    }

    public void setEntityTypes(EntityTypes value) {
        _EntityTypes = value;
    }

    public OutputType getOutput() {
        return _Output;
    }

    public void setOutput(OutputType value) {
        _Output = value;
    }

    public boolean isExportFullMetric() {
        return _ExportFullMetric;
    }

    public void setExportFullMetric(boolean value) {
        _ExportFullMetric = value;
        has_ExportFullMetric = true;
    }

    public ColumnsType getColumns() {
        return _Columns;
    }

    public void setColumns(ColumnsType value) {
        _Columns = value;
    }

    /**
     * Each call makes a fresh handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (ContentHandlerEx) new ExportTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes children in a fixed order (output, entityTypes, filters, columns) and skips null
     * ones. A child that is itself an Element writes its own tags, so only its content is
     * delegated. Otherwise this method wraps the child in a tag from the export namespace,
     * emitting its attributes and closing them with endAttributes before its nested content.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        if (_Output!= null) {
            if (_Output instanceof Element) {
                context.childAsElements(((XMLSerializable) _Output));
            } else {
                context.startElement("http://www.renvolin.com/ns/export", "output");
                context.childAsAttributes(((XMLSerializable) _Output));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Output));
                context.endElement();
            }
        }
        if (_EntityTypes!= null) {
            if (_EntityTypes instanceof Element) {
                context.childAsElements(((XMLSerializable) _EntityTypes));
            } else {
                context.startElement("http://www.renvolin.com/ns/export", "entityTypes");
                context.childAsAttributes(((XMLSerializable) _EntityTypes));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _EntityTypes));
                context.endElement();
            }
        }
        if (_Filters!= null) {
            if (_Filters instanceof Element) {
                context.childAsElements(((XMLSerializable) _Filters));
            } else {
                context.startElement("http://www.renvolin.com/ns/export", "filters");
                context.childAsAttributes(((XMLSerializable) _Filters));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Filters));
                context.endElement();
            }
        }
        if (_Columns!= null) {
            if (_Columns instanceof Element) {
                context.childAsElements(((XMLSerializable) _Columns));
            } else {
                context.startElement("http://www.renvolin.com/ns/export", "columns");
                context.childAsAttributes(((XMLSerializable) _Columns));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Columns));
                context.endElement();
            }
        }
    }

    /**
     * Writes attributes in the order exportEvent, metricDataGrain, exportMetric, exportFullMetric,
     * timeFrame. Booleans appear only when their has_ flag is set, and strings only when non-null;
     * after setExportMetric(false) alone, the only attribute written is exportMetric="false". A
     * conversion failure goes to Util.handlePrintConversionException, and endAttribute still runs,
     * keeping start and end paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (has_ExportEvent) {
            context.startAttribute("", "exportEvent");
            try {
                context.text(DatatypeConverter.printBoolean(_ExportEvent));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_MetricDataGrain!= null) {
            context.startAttribute("", "metricDataGrain");
            try {
                context.text(_MetricDataGrain);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ExportMetric) {
            context.startAttribute("", "exportMetric");
            try {
                context.text(DatatypeConverter.printBoolean(_ExportMetric));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_ExportFullMetric) {
            context.startAttribute("", "exportFullMetric");
            try {
                context.text(DatatypeConverter.printBoolean(_ExportFullMetric));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_TimeFrame!= null) {
            context.startAttribute("", "timeFrame");
            try {
                context.text(_TimeFrame);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty: this type's content goes out through serializeAttributes and serializeElements.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (exportTypeClass == null)?(exportTypeClass = classForName("com.renvolin.xmlbinding.xsd.ExportType")):exportTypeClass;
    }

    /**
     * Each call wraps the shared schemaFragment grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError that carries the ClassNotFoundException as
     * its cause, so callers handle no checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * A non-static inner class, so its handlers assign straight into the enclosing object's
     * fields. The inherited int state uses 0 for the export element's own content and a pair of
     * states per item, odd while reading and even once done. The pairs are 1/2 timeFrame, 3/4
     * output, 5/6 metricDataGrain, 7/8 columns, 9/10 exportEvent, 11/12 exportFullMetric, 13/14
     * exportMetric, 15/16 filters and 17/18 entityTypes.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Gives the runtime the enclosing ExportTypeImpl as the object being filled.
         */
        protected UnmarshallableObject owner() {
            return ((UnmarshallableObject) ExportTypeImpl.this);
        }

        /**
         * In state 0, a recognised child element pushes its attributes and moves to that child's
         * odd state, and any other element is returned to the parent handler. Names are compared
         * with ==, so a match needs the caller to pass the same interned String instances as these
         * literals. Cases that match nothing fall to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("entityTypes" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 17;
                        // If exportAllTypes is present it is consumed here, which lines up with
                        // the state 17 case in enterAttribute that spawns the EntityTypesImpl
                        // child.
                        int idx = context.getAttribute("", "exportAllTypes");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        }
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("output" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        // Only the first of convertTimeFormat, type and arguments that is present
                        // gets consumed. Any of them matches enterAttribute in state 3, which
                        // spawns OutputTypeImpl and leaves the rest to that child; with type and
                        // arguments present, type is consumed and arguments stays pending.
                        int idx = context.getAttribute("", "convertTimeFormat");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "type");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                idx = context.getAttribute("", "arguments");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                }
                            }
                        }
                        return ;
                    }
                    // columns and filters consume no attributes here; their first nested element,
                    // or their end tag, decides when the Impl object is spawned.
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("columns" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("filters" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  15 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("filter" == ___local)) {
                        // The first filter element hands the whole filters content to a new
                        // FiltersTypeImpl, which comes back through leaveChild(16).
                        _Filters = ((FiltersTypeImpl) spawnChildFromEnterElement((filtersTypeImplClass == null)?(filtersTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.FiltersTypeImpl")):filtersTypeImplClass, 16, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  17 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("entityType" == ___local)) {
                        // The first entityType element passes the content to EntityTypesImpl with
                        // return state 18.
                        _EntityTypes = ((EntityTypesImpl) spawnChildFromEnterElement((entityTypesImplClass == null)?(entityTypesImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EntityTypesImpl")):entityTypesImplClass, 18, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  7 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("column" == ___local)) {
                        // The first column element passes the content to ColumnsTypeImpl with
                        // return state 8.
                        _Columns = ((ColumnsTypeImpl) spawnChildFromEnterElement((columnsTypeImplClass == null)?(columnsTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ColumnsTypeImpl")):columnsTypeImplClass, 8, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * An end tag either finishes a child whose content was empty, spawning its Impl object
         * from the end tag in states 3, 7, 15 and 17, or completes a child whose Impl has already
         * returned in states 4, 8, 16 and 18. In state 0 the export element itself is ending, so
         * control goes back to the parent.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  7 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("columns" == ___local)) {
                        // _Columns is set from the object spawned on the end tag even when no
                        // column element came before it.
                        _Columns = ((ColumnsTypeImpl) spawnChildFromLeaveElement((columnsTypeImplClass == null)?(columnsTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.ColumnsTypeImpl")):columnsTypeImplClass, 8, ___uri, ___local));
                        return ;
                    }
                    break;
                case  15 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("filters" == ___local)) {
                        _Filters = ((FiltersTypeImpl) spawnChildFromLeaveElement((filtersTypeImplClass == null)?(filtersTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.FiltersTypeImpl")):filtersTypeImplClass, 16, ___uri, ___local));
                        return ;
                    }
                    break;
                case  17 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("entityTypes" == ___local)) {
                        _EntityTypes = ((EntityTypesImpl) spawnChildFromLeaveElement((entityTypesImplClass == null)?(entityTypesImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EntityTypesImpl")):entityTypesImplClass, 18, ___uri, ___local));
                        return ;
                    }
                    break;
                case  18 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("entityTypes" == ___local)) {
                        // Popping the child's attributes uncovers the enclosing element's set. One
                        // pending export attribute is then consumed so attribute handling resumes;
                        // states 8, 16 and 4 and goto0 repeat this same step.
                        context.popAttributes();
                        state = 0;
                        int idx = context.getAttribute("", "exportEvent");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "metricDataGrain");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                idx = context.getAttribute("", "exportMetric");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    idx = context.getAttribute("", "exportFullMetric");
                                    if (idx >= 0) {
                                        context.consumeAttribute(idx);
                                    } else {
                                        idx = context.getAttribute("", "timeFrame");
                                        if (idx >= 0) {
                                            context.consumeAttribute(idx);
                                        }
                                    }
                                }
                            }
                        }
                        return ;
                    }
                    break;
                case  8 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("columns" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        int idx = context.getAttribute("", "exportEvent");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "metricDataGrain");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                idx = context.getAttribute("", "exportMetric");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    idx = context.getAttribute("", "exportFullMetric");
                                    if (idx >= 0) {
                                        context.consumeAttribute(idx);
                                    } else {
                                        idx = context.getAttribute("", "timeFrame");
                                        if (idx >= 0) {
                                            context.consumeAttribute(idx);
                                        }
                                    }
                                }
                            }
                        }
                        return ;
                    }
                    break;
                case  3 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("output" == ___local)) {
                        _Output = ((OutputTypeImpl) spawnChildFromLeaveElement((outputTypeImplClass == null)?(outputTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.OutputTypeImpl")):outputTypeImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  16 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("filters" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        int idx = context.getAttribute("", "exportEvent");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "metricDataGrain");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                idx = context.getAttribute("", "exportMetric");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    idx = context.getAttribute("", "exportFullMetric");
                                    if (idx >= 0) {
                                        context.consumeAttribute(idx);
                                    } else {
                                        idx = context.getAttribute("", "timeFrame");
                                        if (idx >= 0) {
                                            context.consumeAttribute(idx);
                                        }
                                    }
                                }
                            }
                        }
                        return ;
                    }
                    break;
                case  4 :
                    if (("http://www.renvolin.com/ns/export" == ___uri)&&("output" == ___local)) {
                        context.popAttributes();
                        state = 0;
                        int idx = context.getAttribute("", "exportEvent");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "metricDataGrain");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            } else {
                                idx = context.getAttribute("", "exportMetric");
                                if (idx >= 0) {
                                    context.consumeAttribute(idx);
                                } else {
                                    idx = context.getAttribute("", "exportFullMetric");
                                    if (idx >= 0) {
                                        context.consumeAttribute(idx);
                                    } else {
                                        idx = context.getAttribute("", "timeFrame");
                                        if (idx >= 0) {
                                            context.consumeAttribute(idx);
                                        }
                                    }
                                }
                            }
                        }
                        return ;
                    }
                    break;
                case  0 :
                    // No child is open, so this end tag closes the export element and the parent
                    // handler takes over.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * State 0 maps each export attribute to its reading state: exportEvent 9, metricDataGrain
         * 5, exportMetric 13, exportFullMetric 11, timeFrame 1. States 3 and 17 spawn the Output
         * or EntityTypes child on the attributes that child owns. Any other attribute in state 0
         * is passed to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        _Output = ((OutputTypeImpl) spawnChildFromEnterAttribute((outputTypeImplClass == null)?(outputTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.OutputTypeImpl")):outputTypeImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("arguments" == ___local)) {
                        _Output = ((OutputTypeImpl) spawnChildFromEnterAttribute((outputTypeImplClass == null)?(outputTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.OutputTypeImpl")):outputTypeImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("convertTimeFormat" == ___local)) {
                        _Output = ((OutputTypeImpl) spawnChildFromEnterAttribute((outputTypeImplClass == null)?(outputTypeImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.OutputTypeImpl")):outputTypeImplClass, 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  17 :
                    if (("" == ___uri)&&("exportAllTypes" == ___local)) {
                        _EntityTypes = ((EntityTypesImpl) spawnChildFromEnterAttribute((entityTypesImplClass == null)?(entityTypesImplClass = ExportTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.EntityTypesImpl")):entityTypesImplClass, 18, ___uri, ___local));
                        return ;
                    }
                    break;
                case  0 :
                    if (("" == ___uri)&&("exportEvent" == ___local)) {
                        state = 9;
                        return ;
                    }
                    if (("" == ___uri)&&("metricDataGrain" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("exportMetric" == ___local)) {
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("exportFullMetric" == ___local)) {
                        state = 11;
                        return ;
                    }
                    if (("" == ___uri)&&("timeFrame" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * An even state means the value has been read, so the matching attribute end returns to
         * state 0 through goto0, which takes up the next pending attribute.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  6 :
                    if (("" == ___uri)&&("metricDataGrain" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("exportMetric" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("exportFullMetric" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("exportEvent" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  2 :
                    if (("" == ___uri)&&("timeFrame" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * In a reading state the text is stored and the state moves to its even partner, for
         * example 13 to 14, so that leaveAttribute can match. Booleans are whitespace-collapsed
         * before parseBoolean, so " true " yields true, while strings are kept exactly as given.
         * Text arriving in any state not listed is ignored.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  9 :
                        try {
                            // has_ExportEvent is set only when parsing succeeds. A failure goes to
                            // handleParseConversionException, and the state still advances so the
                            // attribute can close.
                            _ExportEvent = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExportEvent = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // break reaches the same return below that the other cases use.
                        state = 10;
                        break;
                    case  13 :
                        try {
                            _ExportMetric = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExportMetric = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  1 :
                        try {
                            _TimeFrame = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  11 :
                        try {
                            _ExportFullMetric = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExportFullMetric = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    case  5 :
                        try {
                            _MetricDataGrain = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned child finishes, with the return state given at spawn time; only
         * the four after-child states 18, 4, 8 and 16 are accepted here.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  18 :
                    state = 18;
                    return ;
                case  4 :
                    state = 4;
                    return ;
                case  8 :
                    state = 8;
                    return ;
                case  16 :
                    state = 16;
                    return ;
            }
            super.leaveChild(nextState);
        }

        // Returns to the initial state and consumes the first pending attribute of the export element.
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            // Checks exportEvent, metricDataGrain, exportMetric, exportFullMetric and timeFrame in
            // that order and consumes at most one. The next one is taken when that attribute's
            // leaveAttribute calls goto0 again, and with none pending the handler simply waits in
            // state 0.
            int idx = context.getAttribute("", "exportEvent");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            } else {
                idx = context.getAttribute("", "metricDataGrain");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                } else {
                    idx = context.getAttribute("", "exportMetric");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                    } else {
                        idx = context.getAttribute("", "exportFullMetric");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "timeFrame");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            }
                        }
                    }
                }
            }
        }

    }

}
