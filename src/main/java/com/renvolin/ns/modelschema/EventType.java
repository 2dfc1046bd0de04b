/*
 * Maps the schema's event type to Java as a name plus two optional parts, a SourceEntitiesType
 * value and an EventAttributesType value. Each optional part has accessors to get, set, test for
 * presence, create in place and remove. Factory creates or parses events by passing the static
 * type handle to the thread's context type loader, and that handle resolves on first use through
 * EventTypeClassLookup. EventsType keeps events of this type in order and returns them from
 * addNewEvent and insertNewEvent.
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
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EventType extends XmlObject {
    /**
     * Resolves the same way as in EventSemanticType, but uses its own lookup cache and handle.
     * Both interfaces name the same type system, so they draw on one set of schema definitions. If
     * the class is missing, the NoClassDefFoundError stops this interface from initializing.
     */
    SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader((EventTypeClassLookup.eventTypeClass == null
                            ? EventTypeClassLookup.eventTypeClass = EventTypeClassLookup
                            .loadClass("com.renvolin.ns.modelschema.EventType")
                            : EventTypeClassLookup.eventTypeClass)
                            .getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15")
            .resolveHandle("eventtype27e5type");

    /**
     * The source entities part is optional, so use isSetSourceEntities to tell whether it is
     * present before relying on the result of this getter.
     */
    SourceEntitiesType getSourceEntities();

    boolean isSetSourceEntities();

    /**
     * setSourceEntities stores a value the caller built. addNewSourceEntities instead creates an
     * empty one in place and returns it for filling. unsetSourceEntities removes the part, after
     * which isSetSourceEntities reports false.
     */
    void setSourceEntities(SourceEntitiesType sourceEntitiesType);

    SourceEntitiesType addNewSourceEntities();

    void unsetSourceEntities();

    /**
     * The attributes part follows the same optional pattern: test it with isSetAttributes, fill it
     * through addNewAttributes and drop it with unsetAttributes.
     */
    EventAttributesType getAttributes();

    boolean isSetAttributes();

    void setAttributes(EventAttributesType eventAttributesType);

    EventAttributesType addNewAttributes();

    void unsetAttributes();

    /**
     * getName returns the name as a Java string, while xgetName returns its XmlToken form, which
     * keeps its schema type and can be validated. setName and xsetName write the same value in
     * those two forms.
     */
    String getName();

    XmlToken xgetName();

    void setName(String string);

    void xsetName(XmlToken xmlToken);

    /**
     * Unlike EventSemanticType.Factory, there is no newValue overload, because this type holds
     * structured parts rather than one simple value.
     */
    final class Factory {
        /**
         * Creates an empty event, with no name and neither optional part set; the overload below
         * takes options.
         */
        public static EventType newInstance() {
            return (EventType) XmlBeans.getContextTypeLoader().newInstance(type,
                    null);
        }

        public static EventType newInstance(XmlOptions options) {
            return (EventType) XmlBeans.getContextTypeLoader().newInstance(type,
                    options);
        }

        /**
         * The parse overloads differ only in the kind of source and whether options are given.
         * Null options mean library defaults. Malformed XML raises XmlException, and file, URL,
         * stream or reader sources can also raise IOException.
         */
        public static EventType parse(String xmlAsString) throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static EventType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static EventType parse(File file) throws XmlException,
                IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(file, type,
                    null);
        }

        public static EventType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(file, type,
                    options);
        }

        public static EventType parse(URL url) throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(url, type,
                    null);
        }

        public static EventType parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(url, type,
                    options);
        }

        public static EventType parse(InputStream inputStream)
                throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, null);
        }

        public static EventType parse(InputStream inputStream,
                                      XmlOptions options) throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    inputStream, type, options);
        }

        public static EventType parse(Reader reader) throws XmlException,
                IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(reader,
                    type, null);
        }

        public static EventType parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(reader,
                    type, options);
        }

        public static EventType parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, null);
        }

        public static EventType parse(XMLStreamReader xmlStreamReader,
                                      XmlOptions options) throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlStreamReader, type, options);
        }

        public static EventType parse(Node node) throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(node, type,
                    null);
        }

        public static EventType parse(Node node, XmlOptions options)
                throws XmlException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(node, type,
                    options);
        }

        public static EventType parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, null);
        }

        public static EventType parse(XMLInputStream xmlInputStream,
                                      XmlOptions options) throws XmlException,
                XMLStreamException {
            return (EventType) XmlBeans.getContextTypeLoader().parse(
                    xmlInputStream, type, options);
        }

        /**
         * Returns a wrapper over the given stream that validates what it yields against the event
         * type.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xmlInputStream, type, null);
        }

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
