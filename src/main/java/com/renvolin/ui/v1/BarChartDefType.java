/*
 * Describes a schema complex type for a bar chart definition in which every member is optional.
 * Its members are a reference token, x and y axis labels, an XAxis and a YAxis child that share
 * the same AxisType, a bar width, a value position drawn from PositionType and a left margin.
 * Besides its getter and setter, each part has an isSet test and an unset call, so callers can
 * tell an absent attribute or element apart from one that holds a value. Instances come from the
 * Factory methods, which pass the shared type handle to the XMLBeans context type loader, and the
 * returned object holds all the state.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML BarChartDefType.
 *
 * This is a complex type.
 */
public interface BarChartDefType extends XmlObject
{
    /**
     * Set once during interface initialization from the type system reached through this
     * interface's class loader, then used by every Factory method below. The schema type fixes the
     * numeric ranges: barWidth is a non-negative integer, so 0 is valid, whereas leftMargin is a
     * positive integer, so 1 is its smallest legal value and 0 falls outside it. The cast is
     * required because resolveHandle returns a general schema component rather than a SchemaType.
     * An exception during this lookup fails the interface's initialization.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BarChartDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("barchartdeftyped7b1type");
    
    /**
     * Gets the "reference" attribute
     */
    java.lang.String getReference();
    
    /**
     * Gets (as xml) the "reference" attribute
     */
    org.apache.xmlbeans.XmlToken xgetReference();
    
    /**
     * True if has "reference" attribute
     */
    boolean isSetReference();
    
    /**
     * Sets the "reference" attribute
     */
    void setReference(java.lang.String reference);
    
    /**
     * Sets (as xml) the "reference" attribute
     */
    void xsetReference(org.apache.xmlbeans.XmlToken reference);
    
    /**
     * Unsets the "reference" attribute
     */
    void unsetReference();
    
    /**
     * Gets the "xlabel" attribute
     */
    java.lang.String getXlabel();
    
    /**
     * Gets (as xml) the "xlabel" attribute
     */
    org.apache.xmlbeans.XmlString xgetXlabel();
    
    /**
     * True if has "xlabel" attribute
     */
    boolean isSetXlabel();
    
    /**
     * Sets the "xlabel" attribute
     */
    void setXlabel(java.lang.String xlabel);
    
    /**
     * Sets (as xml) the "xlabel" attribute
     */
    void xsetXlabel(org.apache.xmlbeans.XmlString xlabel);
    
    /**
     * Unsets the "xlabel" attribute
     */
    void unsetXlabel();
    
    /**
     * Gets the "ylabel" attribute
     */
    java.lang.String getYlabel();
    
    /**
     * Gets (as xml) the "ylabel" attribute
     */
    org.apache.xmlbeans.XmlString xgetYlabel();
    
    /**
     * True if has "ylabel" attribute
     */
    boolean isSetYlabel();
    
    /**
     * Sets the "ylabel" attribute
     */
    void setYlabel(java.lang.String ylabel);
    
    /**
     * Sets (as xml) the "ylabel" attribute
     */
    void xsetYlabel(org.apache.xmlbeans.XmlString ylabel);
    
    /**
     * Unsets the "ylabel" attribute
     */
    void unsetYlabel();
    
    /**
     * Gets the "XAxis" element
     */
    com.renvolin.ui.v1.AxisType getXAxis();
    
    /**
     * True if has "XAxis" element
     */
    boolean isSetXAxis();
    
    /**
     * Sets the "XAxis" element
     */
    void setXAxis(com.renvolin.ui.v1.AxisType xAxis);
    
    /**
     * Appends and returns a new empty "XAxis" element
     */
    com.renvolin.ui.v1.AxisType addNewXAxis();
    
    /**
     * Unsets the "XAxis" element
     */
    void unsetXAxis();
    
    /**
     * Gets the "YAxis" element
     */
    com.renvolin.ui.v1.AxisType getYAxis();
    
    /**
     * True if has "YAxis" element
     */
    boolean isSetYAxis();
    
    /**
     * Sets the "YAxis" element
     */
    void setYAxis(com.renvolin.ui.v1.AxisType yAxis);
    
    /**
     * Appends and returns a new empty "YAxis" element
     */
    com.renvolin.ui.v1.AxisType addNewYAxis();
    
    /**
     * Unsets the "YAxis" element
     */
    void unsetYAxis();
    
    /**
     * Gets the "barWidth" attribute
     */
    java.math.BigInteger getBarWidth();
    
    /**
     * Gets (as xml) the "barWidth" attribute
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetBarWidth();
    
    /**
     * True if has "barWidth" attribute
     */
    boolean isSetBarWidth();
    
    /**
     * Sets the "barWidth" attribute
     */
    void setBarWidth(java.math.BigInteger barWidth);
    
    /**
     * Sets (as xml) the "barWidth" attribute
     */
    void xsetBarWidth(org.apache.xmlbeans.XmlNonNegativeInteger barWidth);
    
    /**
     * Unsets the "barWidth" attribute
     */
    void unsetBarWidth();
    
    /**
     * Gets the "valuePosition" attribute
     */
    com.renvolin.ui.v1.PositionType.Enum getValuePosition();
    
    /**
     * Gets (as xml) the "valuePosition" attribute
     */
    com.renvolin.ui.v1.PositionType xgetValuePosition();
    
    /**
     * True if has "valuePosition" attribute
     */
    boolean isSetValuePosition();
    
    /**
     * Sets the "valuePosition" attribute
     */
    void setValuePosition(com.renvolin.ui.v1.PositionType.Enum valuePosition);
    
    /**
     * Sets (as xml) the "valuePosition" attribute
     */
    void xsetValuePosition(com.renvolin.ui.v1.PositionType valuePosition);
    
    /**
     * Unsets the "valuePosition" attribute
     */
    void unsetValuePosition();
    
    /**
     * Gets the "leftMargin" attribute
     */
    java.math.BigInteger getLeftMargin();
    
    /**
     * Gets (as xml) the "leftMargin" attribute
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetLeftMargin();
    
    /**
     * True if has "leftMargin" attribute
     */
    boolean isSetLeftMargin();
    
    /**
     * Sets the "leftMargin" attribute
     */
    void setLeftMargin(java.math.BigInteger leftMargin);
    
    /**
     * Sets (as xml) the "leftMargin" attribute
     */
    void xsetLeftMargin(org.apache.xmlbeans.XmlPositiveInteger leftMargin);
    
    /**
     * Unsets the "leftMargin" attribute
     */
    void unsetLeftMargin();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns an instance with nothing set, so every isSet method, from isSetReference to
         * isSetLeftMargin, reports false until its attribute or element is assigned.
         */
        public static com.renvolin.ui.v1.BarChartDefType newInstance() {
          // The context type loader follows the calling thread's context class loader, which is
          // not necessarily the loader used to resolve type; the loader's result is cast to
          // BarChartDefType before it is returned.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Passes the caller's XmlOptions to the loader where the no-argument form passes null.
         */
        public static com.renvolin.ui.v1.BarChartDefType newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Null options here act exactly like the no-argument form.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.BarChartDefType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a whole XML text as this type; malformed text, or text the loader cannot read
          // as this type, causes XmlException.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /**
         * The options overloads throughout Factory keep the same sources and exceptions as their
         * siblings and differ only in forwarding the given XmlOptions instead of null.
         */
        public static com.renvolin.ui.v1.BarChartDefType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException before any parsing starts; XmlException
          // covers the XML itself.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the resource named by the URL and parses it; access problems surface as
          // IOException.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes undecoded bytes, so the XML parser determines the character encoding from the
          // document, for instance from its XML declaration.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters the Reader has already decoded, so any encoding named in the XML
          // declaration is not used to decode them.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Consumes events from a StAX XMLStreamReader; for this source only XmlException is
          // declared.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads an existing DOM node instead of text or a stream, which is why no IOException
          // appears here.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XMLBeans stream type: reading errors raise XMLStreamException, while content
          // that cannot be loaded as this type raises XmlException.
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.renvolin.ui.v1.BarChartDefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.renvolin.ui.v1.BarChartDefType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream that checks events from xis against this bar chart type as
          // they are read, rather than returning a BarChartDefType.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Performs the same wrapping, with the caller's options handed to the loader along with
          // type.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Because Factory is final and has a private constructor, it is never instantiated or
         * subclassed; all calls go through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
