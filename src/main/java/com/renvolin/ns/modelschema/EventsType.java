/*
 * Maps a container of repeated event elements to Java as an ordered, indexed list of EventType
 * objects. It offers bulk and per-index accessors plus insert, append and remove. Factory creates
 * or parses containers by passing the static type handle to the thread's context type loader, and
 * that handle resolves on first use through EventsTypeClassLookup. A typical build calls
 * newInstance, then addNewEvent once per event, then fills in each returned EventType.
 */
package com.renvolin.ns.modelschema;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EventsType extends XmlObject {
    /**
     * Resolved once, when the interface initializes. The lookup cache supplies the class, loading
     * and storing it while the cache is still null, and that class's loader finds the named type
     * system that resolveHandle searches for this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (EventsTypeClassLookup.eventsTypeClass == null
                    ? (EventsTypeClassLookup.eventsTypeClass = EventsTypeClassLookup.loadClass("com.renvolin.ns.modelschema.EventsType"))
                    : EventsTypeClassLookup.eventsTypeClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("eventstype9fd4type");

    /**
     * Returns all events in document order. sizeOfEventArray gives the count, so valid indexes for
     * the per-index getter run from 0 to that count minus one.
     */
    EventType[] getEventArray();

    EventType getEventArray(int i);

    int sizeOfEventArray();

    /**
     * Replaces the whole list with the array's events, in array order; the indexed form replaces
     * only the event at that position.
     */
    void setEventArray(EventType[] eventTypes);

    void setEventArray(int i, EventType eventType);

    /**
     * Creates an empty event at index i, moves each later event back by one, and returns the new
     * event for filling. For example, with three events, insertNewEvent(1) makes the old second
     * event the third. addNewEvent appends at the end instead.
     */
    EventType insertNewEvent(int i);

    EventType addNewEvent();

    /**
     * Removes the event at i, so each later event moves forward by one and sizeOfEventArray drops
     * by one.
     */
    void removeEvent(int i);

    final class Factory {
        /**
         * Creates an empty container holding no events; the overload below takes options.
         */
        public static EventsType newInstance() {
            return (EventsType) XmlBeans.getContextTypeLoader().newInstance(type,
                    null);
        }

        public static EventsType newInstance(XmlOptions options) {
            return (EventsType) XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * The parse overloads differ only in the kind of source and whether options are given.
         * Null options mean library defaults. Malformed XML raises XmlException, and file, URL,
         * stream or reader sources can also raise IOException.
         */
        public static EventsType parse(String xmlAsString) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static EventsType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static EventsType parse(File file) throws XmlException,
                IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        public static EventsType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        public static EventsType parse(URL url) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(url, type,
                    null);
        }

        public static EventsType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(url, type,
                    options);
        }

        public static EventsType parse(InputStream inputStream)
                throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, null);
        }

        public static EventsType parse(InputStream inputStream,
                                       XmlOptions options) throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, options);
        }

        public static EventsType parse(Reader reader) throws XmlException,
                IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(reader,
                    type, null);
        }

        public static EventsType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(reader,
                    type, options);
        }

        public static EventsType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, null);
        }

        public static EventsType parse(XMLStreamReader xmlStreamReader,
                                       XmlOptions options) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, options);
        }

        /**
         * The suppressions on the DOM and XMLInputStream overloads only silence deprecation
         * warnings; they parse exactly as the other overloads do.
         */
        @SuppressWarnings("deprecation")
        public static EventsType parse(Node node) throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        @SuppressWarnings("deprecation")
        public static EventsType parse(Node node, XmlOptions options)
                throws XmlException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        @SuppressWarnings("deprecation")
        public static EventsType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, null);
        }

        @SuppressWarnings("deprecation")
        public static EventsType parse(XMLInputStream xmlInputStream,
                                       XmlOptions options) throws XmlException,
                XMLStreamException {
            return (EventsType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, options);
        }

        /**
         * Returns a wrapper over the given stream that validates the containers it yields against
         * this type.
         */
        @SuppressWarnings("deprecation")
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlInputStream, type, null);
        }

        @SuppressWarnings("deprecation")
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlInputStream, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {
        } // No instance
    }
}
