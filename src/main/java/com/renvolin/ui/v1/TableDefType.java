/*
 * Describes, as an XmlObject view over an XML element, a table definition: token-valued reference,
 * query name, context key and id, enumerated table style, selection type and table view type, a
 * repeated column child, optional calculations, operation list and table context children, two
 * no-data messages, height, row limit and a name. Every single-valued member offers get, xget,
 * isSet, set, xset and unset, so any of them may be absent. Columns use zero-based array
 * accessors. Instances come only from the nested Factory, which passes the type constant to the
 * context type loader.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlID;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.XmlToken;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TableDefType extends XmlObject
{
    /**
     * Resolved once at interface load by looking up the handle in the schema type system reached
     * from this interface's class loader; it ties every Factory call to this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TableDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("tabledeftype5840type");

    
    /**
     * Reference is a schema token, whose whitespace is collapsed; getReference returns the plain
     * text and xgetReference the XmlToken holding it.
     */
    String getReference();
    
    XmlToken xgetReference();
    
    boolean isSetReference();
    
    void setReference(String reference);
    
    void xsetReference(XmlToken reference);
    
    void unsetReference();
    
    /**
     * Query name, context key and id share the token handling of reference.
     */
    String getQueryName();
    
    XmlToken xgetQueryName();
    
    boolean isSetQueryName();
    
    void setQueryName(String queryName);
    
    void xsetQueryName(XmlToken queryName);
    
    void unsetQueryName();
    
    /**
     * Returns the TableStyleType.Enum constant for the attribute; xgetTableStyle returns the
     * TableStyleType object holding it, and isSetTableStyle tells whether the attribute is
     * present.
     */
    com.renvolin.ui.v1.TableStyleType.Enum getTableStyle();
    
    com.renvolin.ui.v1.TableStyleType xgetTableStyle();
    
    boolean isSetTableStyle();
    
    void setTableStyle(com.renvolin.ui.v1.TableStyleType.Enum tableStyle);
    
    void xsetTableStyle(com.renvolin.ui.v1.TableStyleType tableStyle);
    
    void unsetTableStyle();
    
    /**
     * Columns come back in document order; size, index access, insertion, appending and removal
     * all refer to this same zero-based list.
     */
    com.renvolin.ui.v1.ColumnDefType[] getColumnArray();
    
    com.renvolin.ui.v1.ColumnDefType getColumnArray(int index);
    
    int sizeOfColumnArray();
    
    void setColumnArray(com.renvolin.ui.v1.ColumnDefType[] column);
    
    void setColumnArray(int index, com.renvolin.ui.v1.ColumnDefType column);
    
    /**
     * Inserts an empty column before the one at index, so with columns A, B, C, insertNewColumn(1)
     * yields A, new, B, C and returns the new column to be filled.
     */
    com.renvolin.ui.v1.ColumnDefType insertNewColumn(int index);
    
    com.renvolin.ui.v1.ColumnDefType addNewColumn();
    
    /**
     * Later columns shift down by one, so removing several columns should proceed from the highest
     * index.
     */
    void removeColumn(int index);
    
    /**
     * Calculations, operation list and table context are single optional children: get returns the
     * live child, addNew creates an empty one in place, and unset removes it.
     */
    com.renvolin.ui.v1.CalculationListType getCalculations();
    
    boolean isSetCalculations();
    
    void setCalculations(com.renvolin.ui.v1.CalculationListType calculations);
    
    /**
     * Creates an empty calculations child and returns it to be filled; setCalculations instead
     * takes an object built elsewhere.
     */
    com.renvolin.ui.v1.CalculationListType addNewCalculations();
    
    void unsetCalculations();
    
    String getContextKey();
    
    XmlToken xgetContextKey();
    
    boolean isSetContextKey();
    
    void setContextKey(String contextKey);
    
    void xsetContextKey(XmlToken contextKey);
    
    void unsetContextKey();
    
    /**
     * Height is a schema positiveInteger carried as BigInteger; the smallest value that validates
     * is 1, so 0 does not validate even though BigInteger can hold it.
     */
    BigInteger getHeight();
    
    XmlPositiveInteger xgetHeight();
    
    boolean isSetHeight();
    
    void setHeight(BigInteger height);
    
    void xsetHeight(XmlPositiveInteger height);
    
    void unsetHeight();
    
    /**
     * Selection type is read either as a TableSelectionType.Enum constant or as its typed
     * XmlObject, like table style.
     */
    com.renvolin.ui.v1.TableSelectionType.Enum getSelectionType();
    
    com.renvolin.ui.v1.TableSelectionType xgetSelectionType();
    
    boolean isSetSelectionType();
    
    void setSelectionType(com.renvolin.ui.v1.TableSelectionType.Enum selectionType);
    
    void xsetSelectionType(com.renvolin.ui.v1.TableSelectionType selectionType);
    
    void unsetSelectionType();
    
    /**
     * A primitive boolean cannot show absence, so use isSetColumnAutoResize to distinguish a
     * missing attribute from false.
     */
    boolean getColumnAutoResize();
    
    XmlBoolean xgetColumnAutoResize();
    
    boolean isSetColumnAutoResize();
    
    void setColumnAutoResize(boolean columnAutoResize);
    
    void xsetColumnAutoResize(XmlBoolean columnAutoResize);
    
    void unsetColumnAutoResize();
    
    com.renvolin.ui.v1.EntityOperationListType getOperationList();
    
    boolean isSetOperationList();
    
    void setOperationList(com.renvolin.ui.v1.EntityOperationListType operationList);
    
    com.renvolin.ui.v1.EntityOperationListType addNewOperationList();
    
    void unsetOperationList();
    
    /**
     * The two no-data messages are independent, each with its own isSet and unset, so either may
     * be present without the other.
     */
    String getNoDataMessage();
    
    XmlString xgetNoDataMessage();
    
    boolean isSetNoDataMessage();
    
    void setNoDataMessage(String noDataMessage);
    
    void xsetNoDataMessage(XmlString noDataMessage);
    
    void unsetNoDataMessage();
    
    String getNoDataMessage2();
    
    XmlString xgetNoDataMessage2();
    
    boolean isSetNoDataMessage2();
    
    void setNoDataMessage2(String noDataMessage2);
    
    void xsetNoDataMessage2(XmlString noDataMessage2);
    
    void unsetNoDataMessage2();
    
    com.renvolin.ui.v1.ContextMapType getTableContext();
    
    boolean isSetTableContext();
    
    void setTableContext(com.renvolin.ui.v1.ContextMapType tableContext);
    
    com.renvolin.ui.v1.ContextMapType addNewTableContext();
    
    void unsetTableContext();
    
    /**
     * Table view type is another enumerated attribute, read as an Enum constant or as its typed
     * XmlObject.
     */
    com.renvolin.ui.v1.TableViewType.Enum getTableViewType();
    
    com.renvolin.ui.v1.TableViewType xgetTableViewType();
    
    boolean isSetTableViewType();
    
    void setTableViewType(com.renvolin.ui.v1.TableViewType.Enum tableViewType);
    
    void xsetTableViewType(com.renvolin.ui.v1.TableViewType tableViewType);
    
    void unsetTableViewType();
    
    /**
     * Max rows has the same positiveInteger range as height, so the least valid limit is one row.
     */
    BigInteger getMaxRows();
    
    XmlPositiveInteger xgetMaxRows();
    
    boolean isSetMaxRows();
    
    void setMaxRows(BigInteger maxRows);
    
    void xsetMaxRows(XmlPositiveInteger maxRows);
    
    void unsetMaxRows();
    
    /**
     * Name is an optional schema ID here, with isSet and unset, and its value must be unique among
     * ID values in the document to validate; id, by contrast, is a plain token with no such
     * uniqueness rule.
     */
    String getName();
    
    XmlID xgetName();
    
    boolean isSetName();
    
    void setName(String name);
    
    void xsetName(XmlID name);
    
    void unsetName();
    
    String getId();
    
    XmlToken xgetId();
    
    boolean isSetId();
    
    void setId(String id);
    
    void xsetId(XmlToken id);
    
    void unsetId();
    
    /**
     * Builds and parses TableDefType instances; each method casts the loader's result to this
     * interface, relying on the type constant passed alongside.
     */
    public static final class Factory
    {
        public static com.renvolin.ui.v1.TableDefType newInstance()
        {
          // Creates an empty table definition with default options.
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType newInstance( XmlOptions options )
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().newInstance( com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.TableDefType parse( String xmlAsString ) throws XmlException
        {
          // Each source kind has a pair of overloads; the one without options passes null, so the
          // loader's defaults apply.
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.TableDefType parse( File file ) throws XmlException, IOException
        {
          // Malformed XML surfaces as XmlException and failures reading the file as IOException.
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( file, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( URL u ) throws XmlException, IOException
        {
          // Loads the document from the URL, with the same exceptions as the file overloads.
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( u, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( InputStream is ) throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( is, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( Reader r ) throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( r, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( XMLStreamReader sr ) throws XmlException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( sr, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( Node node ) throws XmlException
        {
          // Takes an existing DOM node instead of text or a stream.
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( node, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static com.renvolin.ui.v1.TableDefType parse( XMLInputStream xis, XmlOptions options )
          throws XmlException, XMLStreamException
        {
          return (com.renvolin.ui.v1.TableDefType) XmlBeans.getContextTypeLoader().parse( xis, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a stream that checks events against this type as they are read, rather than
          // building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableDefType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.renvolin.ui.v1.TableDefType.type, options );
        }
        
        /**
         * Every member of Factory is static, so callers reach it through the class name.
         */
        private Factory() { } // No instance of this class allowed
    }
}
