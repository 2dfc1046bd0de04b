/*
 * Maps one schema type for a tree table onto a Java interface over an XMLBeans XmlObject. The type
 * holds a table style enum value, an ordered list of column elements and a tableQueries child that
 * has no isSet or unset accessor. It also holds optional calculations, operation list and table
 * context children, plus optional simple values for query name, context key, height, column
 * auto-resize and maximum rows. Each simple value can be read or written in plain Java form or as
 * its XML type, and optional parts can also be tested and removed. The nested Factory creates or
 * parses instances by passing the static type handle to the thread's context type loader and
 * casting the result back to this interface.
 */
package com.renvolin.ui.v1;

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
 * An XML type.
 * Java type: com.renvolin.ui.v1.TreeTableDefType
 *
 * Automatically generated - do not modify.
 */
public interface TreeTableDefType extends XmlObject
{
    /**
     * Resolves the schema type that every Factory method passes to the loader. On first use the
     * ternary loads this interface's Class by name and stores it in
     * TreeTableDefTypeHelper.classCache; later it reuses the stored Class. That class's loader
     * then finds the named type system, and the handle is resolved inside it. This runs while the
     * interface initializes, so the NoClassDefFoundError the helper throws for a missing class
     * makes initialization of this interface fail.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (TreeTableDefTypeHelper.classCache == null
            ? (TreeTableDefTypeHelper.classCache = TreeTableDefTypeHelper.loadClass("com.renvolin.ui.v1.TreeTableDefType"))
            : TreeTableDefTypeHelper.classCache).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15" ).resolveHandle( "treetabledeftype4d7etype" );
    
    /**
     * Gets the tableStyle value
     */
    public TableStyleType.Enum getTableStyle();
    
    /**
     * Gets (as xml) the tableStyle value
     */
    public TableStyleType xgetTableStyle();
    
    /**
     * True if tableStyle is set
     */
    public boolean isSetTableStyle();
    
    /**
     * Sets the tableStyle value
     */
    public void setTableStyle( TableStyleType.Enum tableStyle );
    
    /**
     * Sets (as xml) the tableStyle value
     */
    public void xsetTableStyle( TableStyleType tableStyle );
    
    /**
     * Unsets the tableStyle value
     */
    public void unsetTableStyle();
    
    /**
     * Gets array of all column elements
     */
    public TreeTableColumnDefType[] getColumnArray();
    
    /**
     * Gets ith column element
     */
    public TreeTableColumnDefType getColumnArray( int i );
    
    /**
     * Returns number of column elements
     */
    public int sizeOfColumnArray();
    
    /**
     * Sets array of all column elements
     */
    public void setColumnArray( TreeTableColumnDefType[] columnArray );
    
    /**
     * Sets ith column element
     */
    public void setColumnArray( int i, TreeTableColumnDefType column );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith column element
     */
    public TreeTableColumnDefType insertNewColumn( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last column element
     */
    public TreeTableColumnDefType addNewColumn();
    
    /**
     * Removes the ith column element
     */
    public void removeColumn( int i );
    
    /**
     * Gets the tableQueries element
     */
    public TableQueriesDefType getTableQueries();
    
    /**
     * Sets the tableQueries element
     */
    public void setTableQueries( TableQueriesDefType tableQueries );
    
    /**
     * Appends and returns a new empty value (as xml) as the tableQueries element
     */
    public TableQueriesDefType addNewTableQueries();
    
    /**
     * Gets the calculations element
     */
    public CalculationListType getCalculations();
    
    /**
     * True if has calculations element
     */
    public boolean isSetCalculations();
    
    /**
     * Sets the calculations element
     */
    public void setCalculations( CalculationListType calculations );
    
    /**
     * Appends and returns a new empty value (as xml) as the calculations element
     */
    public CalculationListType addNewCalculations();
    
    /**
     * Unsets the calculations element
     */
    public void unsetCalculations();
    
    /**
     * Gets the queryName value
     */
    public java.lang.String getQueryName();
    
    /**
     * Gets (as xml) the queryName value
     */
    public org.apache.xmlbeans.XmlToken xgetQueryName();
    
    /**
     * True if queryName is set
     */
    public boolean isSetQueryName();
    
    /**
     * Sets the queryName value
     */
    public void setQueryName( java.lang.String queryName );
    
    /**
     * Sets (as xml) the queryName value
     */
    public void xsetQueryName( org.apache.xmlbeans.XmlToken queryName );
    
    /**
     * Unsets the queryName value
     */
    public void unsetQueryName();
    
    /**
     * Gets the contextKey value
     */
    public java.lang.String getContextKey();
    
    /**
     * Gets (as xml) the contextKey value
     */
    public org.apache.xmlbeans.XmlToken xgetContextKey();
    
    /**
     * True if contextKey is set
     */
    public boolean isSetContextKey();
    
    /**
     * Sets the contextKey value
     */
    public void setContextKey( java.lang.String contextKey );
    
    /**
     * Sets (as xml) the contextKey value
     */
    public void xsetContextKey( org.apache.xmlbeans.XmlToken contextKey );
    
    /**
     * Unsets the contextKey value
     */
    public void unsetContextKey();
    
    /**
     * Gets the height value
     */
    public java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the height value
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * True if height is set
     */
    public boolean isSetHeight();
    
    /**
     * Sets the height value
     */
    public void setHeight( java.math.BigInteger height );
    
    /**
     * Sets (as xml) the height value
     */
    public void xsetHeight( org.apache.xmlbeans.XmlPositiveInteger height );
    
    /**
     * Unsets the height value
     */
    public void unsetHeight();
    
    /**
     * Gets the columnAutoResize value
     */
    public boolean getColumnAutoResize();
    
    /**
     * Gets (as xml) the columnAutoResize value
     */
    public org.apache.xmlbeans.XmlBoolean xgetColumnAutoResize();
    
    /**
     * True if columnAutoResize is set
     */
    public boolean isSetColumnAutoResize();
    
    /**
     * Sets the columnAutoResize value
     */
    public void setColumnAutoResize( boolean columnAutoResize );
    
    /**
     * Sets (as xml) the columnAutoResize value
     */
    public void xsetColumnAutoResize( org.apache.xmlbeans.XmlBoolean columnAutoResize );
    
    /**
     * Unsets the columnAutoResize value
     */
    public void unsetColumnAutoResize();
    
    /**
     * Gets the operationList element
     */
    public EntityOperationListType getOperationList();
    
    /**
     * True if has operationList element
     */
    public boolean isSetOperationList();
    
    /**
     * Sets the operationList element
     */
    public void setOperationList( EntityOperationListType operationList );
    
    /**
     * Appends and returns a new empty value (as xml) as the operationList element
     */
    public EntityOperationListType addNewOperationList();
    
    /**
     * Unsets the operationList element
     */
    public void unsetOperationList();
    
    /**
     * Gets the tableContext element
     */
    public ContextMapType getTableContext();
    
    /**
     * True if has tableContext element
     */
    public boolean isSetTableContext();
    
    /**
     * Sets the tableContext element
     */
    public void setTableContext( ContextMapType tableContext );
    
    /**
     * Appends and returns a new empty value (as xml) as the tableContext element
     */
    public ContextMapType addNewTableContext();
    
    /**
     * Unsets the tableContext element
     */
    public void unsetTableContext();
    
    /**
     * Gets the maxRows value
     */
    public java.math.BigInteger getMaxRows();
    
    /**
     * Gets (as xml) the maxRows value
     */
    public org.apache.xmlbeans.XmlPositiveInteger xgetMaxRows();
    
    /**
     * True if maxRows is set
     */
    public boolean isSetMaxRows();
    
    /**
     * Sets the maxRows value
     */
    public void setMaxRows( java.math.BigInteger maxRows );
    
    /**
     * Sets (as xml) the maxRows value
     */
    public void xsetMaxRows( org.apache.xmlbeans.XmlPositiveInteger maxRows );
    
    /**
     * Unsets the maxRows value
     */
    public void unsetMaxRows();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new empty instance of this type with default settings, which the null options
         * argument selects.
         */
        public static com.renvolin.ui.v1.TreeTableDefType newInstance() {
          // The cast is needed because the loader returns a plain XmlObject, even though it was
          // asked for this interface's own type.
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's options steer how the instance is built; passing
         * null gives the no-argument behaviour.
         */
        public static com.renvolin.ui.v1.TreeTableDefType newInstance( XmlOptions options ) {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text already held in memory as this type; malformed text raises
          // XmlException.
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * Options tune the parse; null behaves exactly like the single-argument form above.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the named file and parses it; read failures surface as IOException, XML errors
          // as XmlException.
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * File parse with caller-supplied options; null matches the options-free overload.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, so the call waits on whatever access the URL
         * needs.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * URL parse with caller-supplied options passed straight through to the loader.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Parses bytes read from the stream; use the Reader overload when the text is already
         * decoded into characters.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * Byte-stream parse with options; both overloads share the same loader call and differ
         * only in the options argument.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Parses characters from the reader, so no byte-level encoding choice takes place here.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * Reader parse with options; null gives the defaults of the one-argument form.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Builds an instance from events supplied by a StAX XMLStreamReader rather than from
         * serialized text.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( XMLStreamReader sr ) throws XmlException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * StAX-based parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Builds an instance from an existing W3C DOM node instead of from serialized text.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( Node node ) throws XmlException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * DOM-based parse with caller-supplied options.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Parses from XMLBeans' own XMLInputStream event stream, which can also fail with that
         * API's XMLStreamException.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * XMLInputStream parse with options; exceptions are the same as for the one-argument form.
         */
        public static com.renvolin.ui.v1.TreeTableDefType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.renvolin.ui.v1.TreeTableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * Wraps the event stream so that events read through the returned stream are checked
         * against this type; no instance is built here.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns the loader's stream without a cast, since the result is a stream and not an
          // XmlObject.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableDefType.type, null );
        }
        
        /**
         * Validating wrapper with options; null behaves like the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TreeTableDefType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that is never
         * instantiated.
         */
        private Factory(){}
    }
}
