/*
 * Binds XML whose content is an ordered, repeatable list of filter elements, each read and written
 * as an EntityFilterType. The static type field resolves the schema type once, when the interface
 * is initialized, and every Factory method passes that same SchemaType to the current thread's
 * context type loader. Each created or parsed object is therefore bound to this schema type. The
 * array-style accessors then read and edit the repeated filter children of one instance in
 * document order.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EntityFiltersType
    extends XmlObject
{
    /**
     * The Class object is cached in a package-private field of EntityFiltersTypeClassRef and
     * filled by classForName on first use. Its class loader supplies the compiled type system
     * named by the string, and resolveHandle picks this type out of it. If the class cannot be
     * loaded, initializing the interface fails with the NoClassDefFoundError from classForName.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            (EntityFiltersTypeClassRef.entityFiltersTypeClass == null
                ? (EntityFiltersTypeClassRef.entityFiltersTypeClass = EntityFiltersTypeClassRef.classForName("com.renvolin.ui.v1.EntityFiltersType"))
                : EntityFiltersTypeClassRef.entityFiltersTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("entityfilterstypeac0ftype");
    
    /**
     * Returns every filter child in document order, or an empty array when the instance holds
     * none.
     */
    EntityFilterType[] getFilterArray();
    /**
     * Here i counts only filter children, from 0 up to sizeOfFilterArray() minus one.
     */
    EntityFilterType getFilterArray(int i);
    int sizeOfFilterArray();
    /**
     * Replaces the whole list, so afterwards the filters match the given array in number and
     * order.
     */
    void setFilterArray(EntityFilterType[] array);
    void setFilterArray(int i, EntityFilterType entityFilter);
    /**
     * Creates an empty filter at position i and moves later ones up by one. With three filters,
     * insertNewFilter(1) leaves the old entries 1 and 2 at indices 2 and 3. The returned object is
     * filled in by the caller.
     */
    EntityFilterType insertNewFilter(int i);
    /**
     * Appends an empty filter after the last one and returns it. On an empty list it becomes index
     * 0.
     */
    EntityFilterType addNewFilter();
    /**
     * Later filters move down by one. When removing several in a loop, go from the highest index
     * down so the remaining indices stay valid.
     */
    void removeFilter(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options. The type loader comes from the current
         * thread's context class loader, so the binding classes must be reachable from it.
         */
        public static com.renvolin.ui.v1.EntityFiltersType newInstance() {
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        /**
         * Same as the no-argument version, which simply passes null for these options.
         */
        public static com.renvolin.ui.v1.EntityFiltersType newInstance(XmlOptions options) {
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.EntityFiltersType parse(String xmlAsString) throws XmlException {
          // Parses XML text as this type. Malformed text raises XmlException, and the loader's
          // result is cast to this interface.
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.EntityFiltersType parse(File file) throws XmlException, IOException {
            // Reads and parses the file. Read failures surface as IOException and parse failures
            // as XmlException, as in the URL, InputStream and Reader overloads.
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * The type loader opens and reads the URL itself, so network and file errors arrive as
         * IOException.
         */
        public static com.renvolin.ui.v1.EntityFiltersType parse(java.net.URL u) throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * The caller keeps ownership of the stream. This method only reads from it.
         */
        public static com.renvolin.ui.v1.EntityFiltersType parse(InputStream is) throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(Reader r) throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * Consumes events from a StAX reader that the caller has already positioned, so no
         * IOException is declared here.
         */
        public static com.renvolin.ui.v1.EntityFiltersType parse(XMLStreamReader sr) throws XmlException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * Binds an existing DOM node as this type instead of reading text.
         */
        public static com.renvolin.ui.v1.EntityFiltersType parse(Node node) throws XmlException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * XMLInputStream is the library's own stream interface, separate from StAX, and can add
         * XMLStreamException to the usual parse errors.
         */
        public static com.renvolin.ui.v1.EntityFiltersType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static com.renvolin.ui.v1.EntityFiltersType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.EntityFiltersType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * Returns a stream that passes through the events of xis while checking them against this
         * type. Invalid content is reported as it is read rather than after a full load.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityFiltersType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.EntityFiltersType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
