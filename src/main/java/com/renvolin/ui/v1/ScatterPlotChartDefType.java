/*
 * Provides a typed XML view of a scatter plot chart definition. It holds reference and symbols
 * tokens, x and y label strings, x and y axis children, a static legend string and a positive
 * integer left margin. Each simple property has a set of accessors: get and set use plain Java
 * values, xget and xset use the schema-typed XmlBeans value, isSet tests presence and unset
 * removes the value. Instances come from the nested Factory, which passes the shared static type
 * handle with each input to the context type loader.
 */
package com.renvolin.ui.v1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Every property has isSet and unset, so all are optional. A get on an absent property returns
 * null, so call isSet first when absence matters.
 */
public interface ScatterPlotChartDefType extends XmlObject
{
    /**
     * Set once at interface initialization by loading the shared schema type system through this
     * interface's class loader and looking up this type's handle. Every Factory method below
     * passes it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ScatterPlotChartDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("scatterplotchartdeftypeb15dtype");
    
    /**
     * Reference is an xs:token, whose value has no leading or trailing whitespace and no runs of
     * inner spaces; get returns it as a plain String.
     */
    String getReference();
    
    /**
     * Returns the XmlToken form, for schema-aware handling, or null when the reference is absent.
     */
    XmlToken xgetReference();
    
    boolean isSetReference();
    
    /**
     * Creates the reference if it is absent and overwrites it otherwise; isSetReference is true
     * afterwards.
     */
    void setReference(String reference);
    
    void xsetReference(org.apache.xmlbeans.XmlToken reference);
    
    /**
     * Removes the reference, so isSetReference becomes false and getReference returns null.
     */
    void unsetReference();
    
    /**
     * Xlabel is an xs:string, so unlike the token properties its whitespace is kept as given;
     * Ylabel below follows the same rules.
     */
    String getXlabel();
    
    org.apache.xmlbeans.XmlString xgetXlabel();
    
    boolean isSetXlabel();
    
    void setXlabel(String xlabel);
    
    void xsetXlabel(org.apache.xmlbeans.XmlString xlabel);
    
    void unsetXlabel();
    
    String getYlabel();
    
    org.apache.xmlbeans.XmlString xgetYlabel();
    
    boolean isSetYlabel();
    
    void setYlabel(String ylabel);
    
    void xsetYlabel(org.apache.xmlbeans.XmlString ylabel);
    
    void unsetYlabel();
    
    /**
     * XAxis is a complex child rather than a simple value, so it has no xget or xset. get returns
     * it or null, set replaces it, and unset removes it.
     */
    com.renvolin.ui.v1.AxisType getXAxis();
    
    boolean isSetXAxis();
    
    void setXAxis(com.renvolin.ui.v1.AxisType xAxis);
    
    /**
     * Returns a new empty AxisType attached to this object, to be filled in place; call it when
     * isSetXAxis() is false.
     */
    com.renvolin.ui.v1.AxisType addNewXAxis();
    
    void unsetXAxis();
    
    /**
     * The y axis follows the same pattern as XAxis, including addNewYAxis for building a missing
     * child.
     */
    com.renvolin.ui.v1.AxisType getYAxis();
    
    boolean isSetYAxis();
    
    void setYAxis(com.renvolin.ui.v1.AxisType yAxis);
    
    com.renvolin.ui.v1.AxisType addNewYAxis();
    
    void unsetYAxis();
    
    /**
     * Symbols is an xs:token like Reference and uses the same get, xget, set, xset, isSet and
     * unset rules.
     */
    String getSymbols();
    
    XmlToken xgetSymbols();
    
    boolean isSetSymbols();
    
    void setSymbols(String symbols);
    
    void xsetSymbols(org.apache.xmlbeans.XmlToken symbols);
    
    void unsetSymbols();
    
    /**
     * StaticLegend is an xs:string, so its whitespace is kept as given.
     */
    String getStaticLegend();
    
    org.apache.xmlbeans.XmlString xgetStaticLegend();
    
    boolean isSetStaticLegend();
    
    void setStaticLegend(String staticLegend);
    
    void xsetStaticLegend(org.apache.xmlbeans.XmlString staticLegend);
    
    void unsetStaticLegend();
    
    /**
     * LeftMargin is an xs:positiveInteger, so values must be 1 or greater; BigInteger also holds
     * values beyond the long range.
     */
    BigInteger getLeftMargin();
    
    /**
     * Returns the XmlPositiveInteger form, or null when no margin is set.
     */
    XmlPositiveInteger xgetLeftMargin();
    
    boolean isSetLeftMargin();
    
    /**
     * A value of 0 or below does not fit the positiveInteger schema type, so check the value
     * before setting it when the document must validate.
     */
    void setLeftMargin(BigInteger leftMargin);
    
    void xsetLeftMargin(org.apache.xmlbeans.XmlPositiveInteger leftMargin);
    
    void unsetLeftMargin();
    
    /**
     * Binds each input source to the type handle above; a null options argument means the loader's
     * defaults.
     */
    public static final class Factory
    {
        /**
         * The new instance has none of the optional properties set, so every isSet method returns
         * false.
         */
        public static com.renvolin.ui.v1.ScatterPlotChartDefType newInstance()
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType newInstance( XmlOptions options )
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().newInstance(com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        /**
         * Malformed XML raises XmlException instead of returning null.
         */
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( String xmlAsString ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        /**
         * The File, URL, InputStream and Reader variants read their source, so read failures add
         * IOException to XmlException.
         */
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( File file ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(file, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( URL u ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(u, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( InputStream is ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(is, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( Reader r ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(r, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        /**
         * The StAX and DOM variants take input that is already parsed, so only XmlException is
         * declared.
         */
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( XMLStreamReader sr ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(sr, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( Node node ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( Node node, XmlOptions options ) throws XmlException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(node, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        /**
         * Reads the XmlBeans XMLInputStream, which can also raise its own XMLStreamException.
         */
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static com.renvolin.ui.v1.ScatterPlotChartDefType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (com.renvolin.ui.v1.ScatterPlotChartDefType) XmlBeans.getContextTypeLoader().parse(xis, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        /**
         * Returns a stream that checks its events against this type as they are read, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ScatterPlotChartDefType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.renvolin.ui.v1.ScatterPlotChartDefType.type, options);
        }
        
        private Factory()
        {
        } // No instance of this class allowed
    }
}
