/*
 * Holds a list of metric entries bound from XML, builds MetricTypeImpl children from a run of
 * metric elements while reading, and writes them back as metric elements. The Unmarshaller inner
 * class is a state machine driven by enter and leave callbacks. Each metric start tag moves it to
 * state 1. The first content inside that metric spawns a MetricTypeImpl, appends it to _Metric,
 * and resumes through leaveChild in state 2. The closing tag moves it to state 3, where another
 * metric restarts the cycle and anything else goes back to the parent. Class objects for the
 * interface and the child type are looked up lazily and cached in static fields shared by all
 * instances.
 */
package com.renvolin.xmlbinding.xsd.impl;

import com.renvolin.xmlbinding.xsd.MetricsType;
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

public class MetricsTypeImpl
    implements MetricsType, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list for getMetric, in document order. Every entry must be XMLSerializable, because
     * serializeElements casts each one.
     */
    protected ListImpl _Metric;
    /**
     * Deserialized once in the static initializer and shared by every validator that
     * createRawValidator builds.
     */
    private final static Grammar schemaFragment;
    /**
     * Lazy caches filled through classForName on first use; null until then.
     */
    static Class metricsTypeClass;
    static Class metricTypeImplClass;

    private static Class PRIMARY_INTERFACE_CLASS() {
        if (metricsTypeClass == null) {
            metricsTypeClass = classForName("com.renvolin.xmlbinding.xsd.MetricsType");
        }
        return metricsTypeClass;
    }

    /**
     * Starts with an empty list, so getMetric never returns null.
     */
    public MetricsTypeImpl() {
        _Metric = new ListImpl(new ArrayList());
    }

    /**
     * Returns the field itself rather than a copy, so changes made through it are exactly what
     * serializeElements writes.
     */
    public List getMetric() {
        return _Metric;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new MetricsTypeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes entries in list order. An entry that is an Element carries its own tag and is written
     * as elements only. Any other entry is wrapped in a metric element in the operation namespace,
     * with its attributes emitted before endAttributes and its content after.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The size is read once before the loop, so the list must not change size during
        // serialization.
        final int len$ = _Metric.size();
        int i$ = 0;
        do {
            if (i$ == len$) {
                break;
            }
            if (_Metric.get(i$) instanceof Element) {
                context.childAsElements(((XMLSerializable) _Metric.get(i$++)));
            } else {
                context.startElement("http://www.renvolin.com/ns/operation", "metric");
                // idx_1 reads the same entry as the following get, so attributes and content come
                // from one object. Only i$ advances the loop, once per entry: with two entries, i$
                // goes 0, 1, 2 and the loop stops when it equals len$.
                int idx_1 = i$;
                context.childAsAttributes(((XMLSerializable) _Metric.get(idx_1++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _Metric.get(i$++)));
                context.endElement();
            }
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int i$ = 0;
        _Metric.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int i$ = 0;
        _Metric.size();
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing the metricsTypeClass cache.
     */
    public Class getPrimaryInterface() {
        if (metricsTypeClass == null) {
            metricsTypeClass = classForName("com.renvolin.xmlbinding.xsd.MetricsType");
        }
        return metricsTypeClass;
    }

    /**
     * Builds a new regular-expression verifier declaration over the shared schemaFragment on each
     * call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, and keeps the
     * ClassNotFoundException as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException exc) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
        }
    }

    static {
        // Runs once at class load, before any instance or validator can use schemaFragment.
        schemaFragment = SchemaFragment.deserialize("");
    }

    /**
     * Receives parse events for one run of metric elements and appends results to the enclosing
     * instance's list. States: 0 before the first metric, 1 inside a metric awaiting content, 2
     * after its child finished, and 3 after a metric closed.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Children spawned by this handler are attached to the enclosing MetricsTypeImpl.
         */
        protected UnmarshallableObject owner() {
            return MetricsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 : 
                    // == compares references, so a match requires the caller to pass the same
                    // String instances as these literals, such as interned names.
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("metric" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                // After a closed metric, another metric starts the next entry. Any other element
                // ends the list and is replayed to the parent handler.
                case  3 : 
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("metric" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                // Any of these three child elements means the metric has content. A new
                // MetricTypeImpl takes over from this element and, when done, calls leaveChild
                // with 2.
                case  1 : 
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("lifeCycleSpecRef" == ___local)) {
                        _Metric.add(((MetricTypeImpl) spawnChildFromEnterElement((((MetricsTypeImpl.metricTypeImplClass == null)? (MetricsTypeImpl.metricTypeImplClass = MetricsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")):MetricsTypeImpl.metricTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteID" == ___local)) {
                        _Metric.add(((MetricTypeImpl) spawnChildFromEnterElement((((MetricsTypeImpl.metricTypeImplClass == null)? (MetricsTypeImpl.metricTypeImplClass = MetricsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")):MetricsTypeImpl.metricTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("concreteType" == ___local)) {
                        _Metric.add(((MetricTypeImpl) spawnChildFromEnterElement((((MetricsTypeImpl.metricTypeImplClass == null)? (MetricsTypeImpl.metricTypeImplClass = MetricsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")):MetricsTypeImpl.metricTypeImplClass)), 2, ___uri, ___local, __atts)));
                        return;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // Closing tag after the child finished. The attributes pushed when the metric
                // opened are popped here, keeping the stack balanced.
                case  2 : 
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("metric" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case  3 : 
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                // A metric closed with no content still yields an entry: an empty MetricTypeImpl
                // is spawned from the end tag, so an empty metric element adds one item.
                case  1 : 
                    if (("http://www.renvolin.com/ns/operation" == ___uri)&&("metric" == ___local)) {
                        _Metric.add(((MetricTypeImpl) spawnChildFromLeaveElement((((MetricsTypeImpl.metricTypeImplClass == null)? (MetricsTypeImpl.metricTypeImplClass = MetricsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")):MetricsTypeImpl.metricTypeImplClass)), 2, ___uri, ___local)));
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
                case  3 : 
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                case  1 : 
                    // A name attribute in state 1 is also content of the metric, so it spawns the
                    // child that reads it.
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Metric.add(((MetricTypeImpl) spawnChildFromEnterAttribute((((MetricsTypeImpl.metricTypeImplClass == null)? (MetricsTypeImpl.metricTypeImplClass = MetricsTypeImpl.classForName("com.renvolin.xmlbinding.xsd.impl.MetricTypeImpl")):MetricsTypeImpl.metricTypeImplClass)), 2, ___uri, ___local)));
                        return;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                // In state 3 the list is finished, so the end of an attribute belongs to the
                // parent.
                case  3 : 
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Only state 3 handles text, by passing it to the parent; text in other states is dropped.
         * A RuntimeException from that hand-off goes to handleUnexpectedTextException instead of
         * propagating.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 : 
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when a spawned MetricTypeImpl finishes. 2 is the only resume state this handler
         * hands out; any other value goes to the superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  2 : 
                    state = 2;
                    return;
            }
            super.leaveChild(nextState);
        }

        private void goto1()
            throws UnreportedException
        {
            // State is set to 1 before the name attribute is consumed, so that attribute is
            // handled under state 1, where enterAttribute spawns the child.
            state = 1;
            int idx;
            if ((idx = context.getAttribute("", "name"))>= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

    }

}
