/*
 * Defines the XmlBeans binding for a container type whose content is a repeated attachment child,
 * each child an AttachmentType. The accessors treat those children as an indexed list kept in
 * document order. They cover whole-array get and set, single-element get and set by index, a size
 * count, and insert, append and remove. As in AttachmentType, the static type field is resolved
 * once, and every Factory method hands it to the context type loader to create or parse instances
 * bound to this schema type.
 */
package com.renvolin.ui.v1;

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

/**
 * Instances keep no Java-side list; every accessor works on the attachment children in the
 * underlying XML, so sizes and indexes change as soon as insert, add or remove runs.
 */
public interface AttachmentsType extends XmlObject {
    /**
     * Resolves its handle from the same compiled type system name as AttachmentType, so both
     * bindings come from one type system on this interface's class loader.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AttachmentsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("attachmentstype4707type");

    /**
     * Returns the current children as an array in document order; a container with no attachment
     * children gives an empty array.
     */
    AttachmentType[] getAttachmentArray();

    /**
     * Valid indexes run from 0 to sizeOfAttachmentArray() minus 1, and the library rejects any
     * other index with IndexOutOfBoundsException.
     */
    AttachmentType getAttachmentArray(int index);

    int sizeOfAttachmentArray();

    /**
     * Replaces the whole sequence with the given elements: a container with 3 children, given a
     * 2-element array, ends with 2 children in array order.
     */
    void setAttachmentArray(AttachmentType[] attachments);

    void setAttachmentArray(int index, AttachmentType attachment);

    /**
     * Creates an empty attachment at index and moves the child formerly there, and every later
     * one, up by one. With children a, b, c, inserting at 1 gives a, new, b, c. The returned
     * object is the new child, ready for setColName and setStyle.
     */
    AttachmentType insertNewAttachment(int index);

    /**
     * Appends an empty attachment after the last child and returns it, so the size grows by one
     * and order follows the sequence of calls.
     */
    AttachmentType addNewAttachment();

    /**
     * Removes the child at index and closes the gap: removing 0 from a, b, c leaves b, c, with b
     * now at index 0. A forward loop that removes children must therefore not advance its index
     * after a removal.
     */
    void removeAttachment(int index);

    /**
     * Offers the same creation and parsing paths as AttachmentType.Factory, differing only in the
     * type passed to the loader.
     */
    public static final class Factory {
        public static AttachmentsType newInstance() {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().newInstance(AttachmentsType.type, null);
        }

        public static AttachmentsType newInstance(XmlOptions options) {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().newInstance(AttachmentsType.type, options);
        }

        /**
         * With null options the loader uses its defaults, and a string that is not well-formed XML
         * raises XmlException.
         */
        public static AttachmentsType parse(String xmlAsString) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(File file) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(file, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(file, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(URL u) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(u, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(u, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(InputStream is) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(is, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(is, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(Reader r) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(r, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(r, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(XMLStreamReader sr) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(sr, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(sr, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(Node node) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(node, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(Node node, XmlOptions options) throws XmlException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(node, AttachmentsType.type, options);
        }

        public static AttachmentsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(xis, AttachmentsType.type, null);
        }

        public static AttachmentsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentsType)XmlBeans.getContextTypeLoader().parse(xis, AttachmentsType.type, options);
        }

        /**
         * Returns a stream that checks each event against this type as it is read, instead of
         * parsing into an object first.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentsType.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentsType.type, options);
        }

        private Factory() {
        }
    }
}
