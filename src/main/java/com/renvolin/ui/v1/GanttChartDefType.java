/*
 * Provides a typed XMLBeans view of an object that names a query and a schema. It can also carry
 * three optional operation lists and three optional selection texts: one general, one for nodes
 * and one for edges. The query and schema names have only get and set pairs. Each of the six
 * optional items also has isSet and unset, so its presence can be tested and cleared. The Factory
 * creates or parses instances by passing the type constant to the context type loader and casting
 * the result to this interface.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

public interface GanttChartDefType extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the type system bound to this interface's
     * class loader. If the lookup throws, no Factory method can run.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(GanttChartDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("ganttchartdeftype6532type");
    
    /**
     * Unlike every other member here, queryName and schemaName have no isSet or unset methods, so
     * this interface offers no way to test for or remove them. Both are tokens, and the x-forms
     * expose the XmlToken wrapper, whose whitespace is collapsed.
     */
    java.lang.String getQueryName();
    
    org.apache.xmlbeans.XmlToken xgetQueryName();
    
    void setQueryName(java.lang.String queryName);
    
    void xsetQueryName(org.apache.xmlbeans.XmlToken queryName);
    
    java.lang.String getSchemaName();
    
    org.apache.xmlbeans.XmlToken xgetSchemaName();
    
    void setSchemaName(java.lang.String schemaName);
    
    void xsetSchemaName(org.apache.xmlbeans.XmlToken schemaName);
    
    /**
     * The general, node and edge operation lists share the EntityOperationListType type but are
     * separate children. Setting, adding or unsetting one leaves the other two unchanged.
     */
    EntityOperationListType getOperationList();
    
    boolean isSetOperationList();
    
    void setOperationList(EntityOperationListType operationList);
    
    /**
     * Creates a new empty list and returns it to be filled in place, whereas setOperationList
     * copies in a complete list value.
     */
    EntityOperationListType addNewOperationList();
    
    void unsetOperationList();
    
    EntityOperationListType getNodeOperationList();
    
    boolean isSetNodeOperationList();
    
    void setNodeOperationList(EntityOperationListType nodeOperationList);
    
    EntityOperationListType addNewNodeOperationList();
    
    void unsetNodeOperationList();
    
    EntityOperationListType getEdgeOperationList();
    
    boolean isSetEdgeOperationList();
    
    void setEdgeOperationList(EntityOperationListType edgeOperationList);
    
    EntityOperationListType addNewEdgeOperationList();
    
    void unsetEdgeOperationList();
    
    /**
     * The three selection texts are XmlString rather than XmlToken. Unlike queryName and
     * schemaName, their whitespace is kept as written. Each is optional, so isSetSelectionText
     * should be checked to tell an absent text from an empty one.
     */
    java.lang.String getSelectionText();
    
    org.apache.xmlbeans.XmlString xgetSelectionText();
    
    boolean isSetSelectionText();
    
    void setSelectionText(java.lang.String selectionText);
    
    void xsetSelectionText(org.apache.xmlbeans.XmlString selectionText);
    
    void unsetSelectionText();
    
    /**
     * The node selection text follows the same optional string rules as the general one and is
     * stored independently of it.
     */
    java.lang.String getNodeSelectionText();
    
    org.apache.xmlbeans.XmlString xgetNodeSelectionText();
    
    boolean isSetNodeSelectionText();
    
    void setNodeSelectionText(java.lang.String nodeSelectionText);
    
    void xsetNodeSelectionText(org.apache.xmlbeans.XmlString nodeSelectionText);
    
    void unsetNodeSelectionText();
    
    /**
     * The edge selection text is likewise optional and independent, so unsetting it does not
     * affect the node or general texts.
     */
    java.lang.String getEdgeSelectionText();
    
    org.apache.xmlbeans.XmlString xgetEdgeSelectionText();
    
    boolean isSetEdgeSelectionText();
    
    void setEdgeSelectionText(java.lang.String edgeSelectionText);
    
    void xsetEdgeSelectionText(org.apache.xmlbeans.XmlString edgeSelectionText);
    
    void unsetEdgeSelectionText();
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance with default options. None of the optional lists or texts
         * are present until set or added.
         */
        public static GanttChartDefType newInstance() {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().newInstance( GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().newInstance( GanttChartDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static GanttChartDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML string into this type; malformed XML is reported as
          // XmlException.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, GanttChartDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static GanttChartDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from a file; I/O failures surface as IOException, separately from
          // XmlException for bad XML.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( file, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( file, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( u, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( u, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the encoding comes from the XML itself, unlike the Reader overloads,
          // which are given characters already decoded.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( is, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( is, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( r, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( r, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Parses from a StAX reader positioned by the caller, so no IOException is declared.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( sr, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( sr, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node rather than from text, so only
          // XmlException can be raised.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( node, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( node, GanttChartDefType.type, options );
        }
        
        public static GanttChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream, whose read errors are reported as
          // XMLStreamException.
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( xis, GanttChartDefType.type, null );
        }
        
        public static GanttChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (GanttChartDefType) XmlBeans.getContextTypeLoader().parse( xis, GanttChartDefType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its content is checked against this type while it is read,
          // instead of returning a parsed instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GanttChartDefType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GanttChartDefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
