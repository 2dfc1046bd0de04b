/*
 * Describes one cell of a UI layout as an XML-backed object. A cell has a label with no isSet or
 * unset, optional string colspan and rowspan, optional positive-integer width, height, gridwidth
 * and gridheight, and optional non-negative gridx and gridy. It can also hold content elements
 * such as a table, chart, form, map or nested cells view, plus optional requiredProperties, mode
 * and id. Each value has a plain getter and setter in Java types and an x-prefixed pair in
 * XMLBeans typed values, and each optional part also has isSet and unset. Instances come only from
 * the nested Factory, which passes the static type to the context type loader. Because the cells
 * element is a CellsViewType holding an array of CellDefType, cells can nest to any depth.
 */
package com.renvolin.ui.v1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * An XML CellDefType.
 *
 * This is a complex type.
 */
public interface CellDefType extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized: the type system named by the string is
     * loaded through this interface's own class loader, and the handle picks this type out of it.
     * Every Factory method passes this value, so created and parsed objects carry this type's
     * rules: width, height, gridwidth and gridheight need at least 1, while gridx and gridy also
     * accept 0. For example, a cell at gridx 0 and gridy 2 spanning gridwidth 3 is in range. Any
     * exception thrown during this lookup surfaces as an ExceptionInInitializerError the first
     * time the interface is used.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(CellDefType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB21591D7B0DC4AF01647293F021ACA15").resolveHandle("celldeftype89fatype");
    
    /**
     * Gets the "label" value
     */
    java.lang.String getLabel();
    
    /**
     * Gets (as xml) the "label" value
     */
    org.apache.xmlbeans.XmlToken xgetLabel();
    
    /**
     * Sets the "label" value
     */
    void setLabel(java.lang.String label);
    
    /**
     * Sets (as xml) the "label" value
     */
    void xsetLabel(org.apache.xmlbeans.XmlToken label);
    
    /**
     * Gets the "colspan" value
     */
    java.lang.String getColspan();
    
    /**
     * Gets (as xml) the "colspan" value
     */
    org.apache.xmlbeans.XmlToken xgetColspan();
    
    /**
     * True if has "colspan" value
     */
    boolean isSetColspan();
    
    /**
     * Sets the "colspan" value
     */
    void setColspan(java.lang.String colspan);
    
    /**
     * Sets (as xml) the "colspan" value
     */
    void xsetColspan(org.apache.xmlbeans.XmlToken colspan);
    
    /**
     * Unsets the "colspan" value
     */
    void unsetColspan();
    
    /**
     * Gets the "rowspan" value
     */
    java.lang.String getRowspan();
    
    /**
     * Gets (as xml) the "rowspan" value
     */
    org.apache.xmlbeans.XmlToken xgetRowspan();
    
    /**
     * True if has "rowspan" value
     */
    boolean isSetRowspan();
    
    /**
     * Sets the "rowspan" value
     */
    void setRowspan(java.lang.String rowspan);
    
    /**
     * Sets (as xml) the "rowspan" value
     */
    void xsetRowspan(org.apache.xmlbeans.XmlToken rowspan);
    
    /**
     * Unsets the "rowspan" value
     */
    void unsetRowspan();
    
    /**
     * Gets the "width" value
     */
    java.math.BigInteger getWidth();
    
    /**
     * Gets (as xml) the "width" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetWidth();
    
    /**
     * True if has "width" value
     */
    boolean isSetWidth();
    
    /**
     * Sets the "width" value
     */
    void setWidth(java.math.BigInteger width);
    
    /**
     * Sets (as xml) the "width" value
     */
    void xsetWidth(org.apache.xmlbeans.XmlPositiveInteger width);
    
    /**
     * Unsets the "width" value
     */
    void unsetWidth();
    
    /**
     * Gets the "height" value
     */
    java.math.BigInteger getHeight();
    
    /**
     * Gets (as xml) the "height" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetHeight();
    
    /**
     * True if has "height" value
     */
    boolean isSetHeight();
    
    /**
     * Sets the "height" value
     */
    void setHeight(java.math.BigInteger height);
    
    /**
     * Sets (as xml) the "height" value
     */
    void xsetHeight(org.apache.xmlbeans.XmlPositiveInteger height);
    
    /**
     * Unsets the "height" value
     */
    void unsetHeight();
    
    /**
     * Gets the "gridwidth" value
     */
    java.math.BigInteger getGridwidth();
    
    /**
     * Gets (as xml) the "gridwidth" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetGridwidth();
    
    /**
     * True if has "gridwidth" value
     */
    boolean isSetGridwidth();
    
    /**
     * Sets the "gridwidth" value
     */
    void setGridwidth(java.math.BigInteger gridwidth);
    
    /**
     * Sets (as xml) the "gridwidth" value
     */
    void xsetGridwidth(org.apache.xmlbeans.XmlPositiveInteger gridwidth);
    
    /**
     * Unsets the "gridwidth" value
     */
    void unsetGridwidth();
    
    /**
     * Gets the "gridheight" value
     */
    java.math.BigInteger getGridheight();
    
    /**
     * Gets (as xml) the "gridheight" value
     */
    org.apache.xmlbeans.XmlPositiveInteger xgetGridheight();
    
    /**
     * True if has "gridheight" value
     */
    boolean isSetGridheight();
    
    /**
     * Sets the "gridheight" value
     */
    void setGridheight(java.math.BigInteger gridheight);
    
    /**
     * Sets (as xml) the "gridheight" value
     */
    void xsetGridheight(org.apache.xmlbeans.XmlPositiveInteger gridheight);
    
    /**
     * Unsets the "gridheight" value
     */
    void unsetGridheight();
    
    /**
     * Gets the "gridx" value
     */
    java.math.BigInteger getGridx();
    
    /**
     * Gets (as xml) the "gridx" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetGridx();
    
    /**
     * True if has "gridx" value
     */
    boolean isSetGridx();
    
    /**
     * Sets the "gridx" value
     */
    void setGridx(java.math.BigInteger gridx);
    
    /**
     * Sets (as xml) the "gridx" value
     */
    void xsetGridx(org.apache.xmlbeans.XmlNonNegativeInteger gridx);
    
    /**
     * Unsets the "gridx" value
     */
    void unsetGridx();
    
    /**
     * Gets the "gridy" value
     */
    java.math.BigInteger getGridy();
    
    /**
     * Gets (as xml) the "gridy" value
     */
    org.apache.xmlbeans.XmlNonNegativeInteger xgetGridy();
    
    /**
     * True if has "gridy" value
     */
    boolean isSetGridy();
    
    /**
     * Sets the "gridy" value
     */
    void setGridy(java.math.BigInteger gridy);
    
    /**
     * Sets (as xml) the "gridy" value
     */
    void xsetGridy(org.apache.xmlbeans.XmlNonNegativeInteger gridy);
    
    /**
     * Unsets the "gridy" value
     */
    void unsetGridy();
    
    /**
     * Gets the "cells" element
     */
    CellsViewType getCells();
    
    /**
     * True if has "cells" element
     */
    boolean isSetCells();
    
    /**
     * Sets the "cells" element
     */
    void setCells(CellsViewType cells);
    
    /**
     * Appends and returns a new empty "cells" element
     */
    CellsViewType addNewCells();
    
    /**
     * Unsets the "cells" element
     */
    void unsetCells();
    
    /**
     * Gets the "table" element
     */
    TableDefType getTable();
    
    /**
     * True if has "table" element
     */
    boolean isSetTable();
    
    /**
     * Sets the "table" element
     */
    void setTable(TableDefType table);
    
    /**
     * Appends and returns a new empty "table" element
     */
    TableDefType addNewTable();
    
    /**
     * Unsets the "table" element
     */
    void unsetTable();
    
    /**
     * Gets the "transactionTable" element
     */
    TableDefType getTransactionTable();
    
    /**
     * True if has "transactionTable" element
     */
    boolean isSetTransactionTable();
    
    /**
     * Sets the "transactionTable" element
     */
    void setTransactionTable(TableDefType transactionTable);
    
    /**
     * Appends and returns a new empty "transactionTable" element
     */
    TableDefType addNewTransactionTable();
    
    /**
     * Unsets the "transactionTable" element
     */
    void unsetTransactionTable();
    
    /**
     * Gets the "customTable" element
     */
    CustomTableDefType getCustomTable();
    
    /**
     * True if has "customTable" element
     */
    boolean isSetCustomTable();
    
    /**
     * Sets the "customTable" element
     */
    void setCustomTable(CustomTableDefType customTable);
    
    /**
     * Appends and returns a new empty "customTable" element
     */
    CustomTableDefType addNewCustomTable();
    
    /**
     * Unsets the "customTable" element
     */
    void unsetCustomTable();
    
    /**
     * Gets the "treeTable" element
     */
    TreeTableDefType getTreeTable();
    
    /**
     * True if has "treeTable" element
     */
    boolean isSetTreeTable();
    
    /**
     * Sets the "treeTable" element
     */
    void setTreeTable(TreeTableDefType treeTable);
    
    /**
     * Appends and returns a new empty "treeTable" element
     */
    TreeTableDefType addNewTreeTable();
    
    /**
     * Unsets the "treeTable" element
     */
    void unsetTreeTable();
    
    /**
     * Gets the "graphTreeTable" element
     */
    GraphTreeTableDefType getGraphTreeTable();
    
    /**
     * True if has "graphTreeTable" element
     */
    boolean isSetGraphTreeTable();
    
    /**
     * Sets the "graphTreeTable" element
     */
    void setGraphTreeTable(GraphTreeTableDefType graphTreeTable);
    
    /**
     * Appends and returns a new empty "graphTreeTable" element
     */
    GraphTreeTableDefType addNewGraphTreeTable();
    
    /**
     * Unsets the "graphTreeTable" element
     */
    void unsetGraphTreeTable();
    
    /**
     * Gets the "pageableTable" element
     */
    PageableTableDefType getPageableTable();
    
    /**
     * True if has "pageableTable" element
     */
    boolean isSetPageableTable();
    
    /**
     * Sets the "pageableTable" element
     */
    void setPageableTable(PageableTableDefType pageableTable);
    
    /**
     * Appends and returns a new empty "pageableTable" element
     */
    PageableTableDefType addNewPageableTable();
    
    /**
     * Unsets the "pageableTable" element
     */
    void unsetPageableTable();
    
    /**
     * Gets the "flowGraph" element
     */
    FlowGraphDefType getFlowGraph();
    
    /**
     * True if has "flowGraph" element
     */
    boolean isSetFlowGraph();
    
    /**
     * Sets the "flowGraph" element
     */
    void setFlowGraph(FlowGraphDefType flowGraph);
    
    /**
     * Appends and returns a new empty "flowGraph" element
     */
    FlowGraphDefType addNewFlowGraph();
    
    /**
     * Unsets the "flowGraph" element
     */
    void unsetFlowGraph();
    
    /**
     * Gets the "ganttChart" element
     */
    GanttChartDefType getGanttChart();
    
    /**
     * True if has "ganttChart" element
     */
    boolean isSetGanttChart();
    
    /**
     * Sets the "ganttChart" element
     */
    void setGanttChart(GanttChartDefType ganttChart);
    
    /**
     * Appends and returns a new empty "ganttChart" element
     */
    GanttChartDefType addNewGanttChart();
    
    /**
     * Unsets the "ganttChart" element
     */
    void unsetGanttChart();
    
    /**
     * Gets the "portalView" element
     */
    PortalViewDefType getPortalView();
    
    /**
     * True if has "portalView" element
     */
    boolean isSetPortalView();
    
    /**
     * Sets the "portalView" element
     */
    void setPortalView(PortalViewDefType portalView);
    
    /**
     * Appends and returns a new empty "portalView" element
     */
    PortalViewDefType addNewPortalView();
    
    /**
     * Unsets the "portalView" element
     */
    void unsetPortalView();
    
    /**
     * Gets the "componentView" element
     */
    ComponentViewDefType getComponentView();
    
    /**
     * True if has "componentView" element
     */
    boolean isSetComponentView();
    
    /**
     * Sets the "componentView" element
     */
    void setComponentView(ComponentViewDefType componentView);
    
    /**
     * Appends and returns a new empty "componentView" element
     */
    ComponentViewDefType addNewComponentView();
    
    /**
     * Unsets the "componentView" element
     */
    void unsetComponentView();
    
    /**
     * Gets the "treeGraph" element
     */
    TreeGraphDefType getTreeGraph();
    
    /**
     * True if has "treeGraph" element
     */
    boolean isSetTreeGraph();
    
    /**
     * Sets the "treeGraph" element
     */
    void setTreeGraph(TreeGraphDefType treeGraph);
    
    /**
     * Appends and returns a new empty "treeGraph" element
     */
    TreeGraphDefType addNewTreeGraph();
    
    /**
     * Unsets the "treeGraph" element
     */
    void unsetTreeGraph();
    
    /**
     * Gets the "chart" element
     */
    ChartDefType getChart();
    
    /**
     * True if has "chart" element
     */
    boolean isSetChart();
    
    /**
     * Sets the "chart" element
     */
    void setChart(ChartDefType chart);
    
    /**
     * Appends and returns a new empty "chart" element
     */
    ChartDefType addNewChart();
    
    /**
     * Unsets the "chart" element
     */
    void unsetChart();
    
    /**
     * Gets the "customChart" element
     */
    CustomChartDefType getCustomChart();
    
    /**
     * True if has "customChart" element
     */
    boolean isSetCustomChart();
    
    /**
     * Sets the "customChart" element
     */
    void setCustomChart(CustomChartDefType customChart);
    
    /**
     * Appends and returns a new empty "customChart" element
     */
    CustomChartDefType addNewCustomChart();
    
    /**
     * Unsets the "customChart" element
     */
    void unsetCustomChart();
    
    /**
     * Gets the "text" element
     */
    TextDefType getText();
    
    /**
     * True if has "text" element
     */
    boolean isSetText();
    
    /**
     * Sets the "text" element
     */
    void setText(TextDefType text);
    
    /**
     * Appends and returns a new empty "text" element
     */
    TextDefType addNewText();
    
    /**
     * Unsets the "text" element
     */
    void unsetText();
    
    /**
     * Gets the "customLabel" element
     */
    CustomLabelDefType getCustomLabel();
    
    /**
     * True if has "customLabel" element
     */
    boolean isSetCustomLabel();
    
    /**
     * Sets the "customLabel" element
     */
    void setCustomLabel(CustomLabelDefType customLabel);
    
    /**
     * Appends and returns a new empty "customLabel" element
     */
    CustomLabelDefType addNewCustomLabel();
    
    /**
     * Unsets the "customLabel" element
     */
    void unsetCustomLabel();
    
    /**
     * Gets the "customImage" element
     */
    CustomImageDefType getCustomImage();
    
    /**
     * True if has "customImage" element
     */
    boolean isSetCustomImage();
    
    /**
     * Sets the "customImage" element
     */
    void setCustomImage(CustomImageDefType customImage);
    
    /**
     * Appends and returns a new empty "customImage" element
     */
    CustomImageDefType addNewCustomImage();
    
    /**
     * Unsets the "customImage" element
     */
    void unsetCustomImage();
    
    /**
     * Gets the "propertySheet" element
     */
    PropertySheetDefType getPropertySheet();
    
    /**
     * True if has "propertySheet" element
     */
    boolean isSetPropertySheet();
    
    /**
     * Sets the "propertySheet" element
     */
    void setPropertySheet(PropertySheetDefType propertySheet);
    
    /**
     * Appends and returns a new empty "propertySheet" element
     */
    PropertySheetDefType addNewPropertySheet();
    
    /**
     * Unsets the "propertySheet" element
     */
    void unsetPropertySheet();
    
    /**
     * Gets the "form" element
     */
    FormType getForm();
    
    /**
     * True if has "form" element
     */
    boolean isSetForm();
    
    /**
     * Sets the "form" element
     */
    void setForm(FormType form);
    
    /**
     * Appends and returns a new empty "form" element
     */
    FormType addNewForm();
    
    /**
     * Unsets the "form" element
     */
    void unsetForm();
    
    /**
     * Gets the "map" element
     */
    MapDefType getMap();
    
    /**
     * True if has "map" element
     */
    boolean isSetMap();
    
    /**
     * Sets the "map" element
     */
    void setMap(MapDefType map);
    
    /**
     * Appends and returns a new empty "map" element
     */
    MapDefType addNewMap();
    
    /**
     * Unsets the "map" element
     */
    void unsetMap();
    
    /**
     * Gets the "symbol" element
     */
    SymbolDefType getSymbol();
    
    /**
     * True if has "symbol" element
     */
    boolean isSetSymbol();
    
    /**
     * Sets the "symbol" element
     */
    void setSymbol(SymbolDefType symbol);
    
    /**
     * Appends and returns a new empty "symbol" element
     */
    SymbolDefType addNewSymbol();
    
    /**
     * Unsets the "symbol" element
     */
    void unsetSymbol();
    
    /**
     * Gets the "viewEditor" element
     */
    ViewEditorDefType getViewEditor();
    
    /**
     * True if has "viewEditor" element
     */
    boolean isSetViewEditor();
    
    /**
     * Sets the "viewEditor" element
     */
    void setViewEditor(ViewEditorDefType viewEditor);
    
    /**
     * Appends and returns a new empty "viewEditor" element
     */
    ViewEditorDefType addNewViewEditor();
    
    /**
     * Unsets the "viewEditor" element
     */
    void unsetViewEditor();
    
    /**
     * Gets the "transactionView" element
     */
    TransactionViewDefType getTransactionView();
    
    /**
     * True if has "transactionView" element
     */
    boolean isSetTransactionView();
    
    /**
     * Sets the "transactionView" element
     */
    void setTransactionView(TransactionViewDefType transactionView);
    
    /**
     * Appends and returns a new empty "transactionView" element
     */
    TransactionViewDefType addNewTransactionView();
    
    /**
     * Unsets the "transactionView" element
     */
    void unsetTransactionView();
    
    /**
     * Gets the "requiredProperties" value
     */
    java.lang.String getRequiredProperties();
    
    /**
     * Gets (as xml) the "requiredProperties" value
     */
    org.apache.xmlbeans.XmlString xgetRequiredProperties();
    
    /**
     * True if has "requiredProperties" value
     */
    boolean isSetRequiredProperties();
    
    /**
     * Sets the "requiredProperties" value
     */
    void setRequiredProperties(java.lang.String requiredProperties);
    
    /**
     * Sets (as xml) the "requiredProperties" value
     */
    void xsetRequiredProperties(org.apache.xmlbeans.XmlString requiredProperties);
    
    /**
     * Unsets the "requiredProperties" value
     */
    void unsetRequiredProperties();
    
    /**
     * Gets the "mode" value
     */
    ModeType.Enum getMode();
    
    /**
     * Gets (as xml) the "mode" value
     */
    ModeType xgetMode();
    
    /**
     * True if has "mode" value
     */
    boolean isSetMode();
    
    /**
     * Sets the "mode" value
     */
    void setMode(ModeType.Enum mode);
    
    /**
     * Sets (as xml) the "mode" value
     */
    void xsetMode(ModeType mode);
    
    /**
     * Unsets the "mode" value
     */
    void unsetMode();
    
    /**
     * Gets the "id" value
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlToken xgetId();
    
    /**
     * True if has "id" value
     */
    boolean isSetId();
    
    /**
     * Sets the "id" value
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" value
     */
    void xsetId(org.apache.xmlbeans.XmlToken id);
    
    /**
     * Unsets the "id" value
     */
    void unsetId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance rather than parsing one, so it cannot throw XmlException.
         * Every attribute and content element starts absent and is filled through the setters or
         * the addNew methods. To build a nested layout, call addNewCells on the result, then
         * addNewCell on that view, and repeat as deep as needed. This form uses default options,
         * the same as passing null to the overload below.
         */
        public static com.renvolin.ui.v1.CellDefType newInstance() {
          // getContextTypeLoader resolves through the current thread's context class loader, so
          // the type system holding type must be reachable from that loader. The cast to
          // CellDefType depends on the loader returning an object built for this type.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Behaves like the no-argument form, except that the options are handed to the loader and
         * shape the new instance. A null value here gives exactly what the no-argument form
         * produces.
         */
        public static com.renvolin.ui.v1.CellDefType newInstance( org.apache.xmlbeans.XmlOptions options ) {
          // Both newInstance forms go through this one loader call with the same static type, so
          // the two differ only in the options they forward.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.CellDefType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The whole XML text is already in memory, so no IOException is possible. Malformed
          // text, or a document that cannot be read as this type, ends in XmlException instead of
          // returning a partial object.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.renvolin.ui.v1.CellDefType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // The caller's options are forwarded to the parse; passing null makes this call behave
          // exactly like the one-argument string form above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. A missing or unreadable file raises
          // IOException, while content that is not well-formed or does not fit this type raises
          // XmlException, so the two failures reach the caller through different exceptions.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the same file with the caller's options; null options give the same result as
          // the overload above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader resolves the URL and fetches its content, so this call can block on the
          // network. It can fail with IOException before any XML is seen, and content that does
          // not fit this type still fails with XmlException.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking form of the URL read; a null options value matches the single-argument
          // call above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads raw bytes and leaves character decoding to the XML parser, so the document's own
          // encoding declaration governs how the bytes become text. A failed read is an
          // IOException; unreadable or mismatched XML is an XmlException.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of the byte stream read; null behaves the same as the form above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A Reader supplies characters that are already decoded, so an encoding named inside the
          // document is not used to decode it. Read failures from the Reader still surface as
          // IOException.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character read with the caller's options; null behaves as in the overload above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader that the caller has already created. Only
          // XmlException is declared here because this method opens no file or stream of its own.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
        /** @param sr the xml stream reader from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options variant for StAX input; null options match the single-argument form.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from text or bytes.
          // XmlException still reports a node whose content cannot be read as this type.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the dom node from which to load an xml document */
        public static com.renvolin.ui.v1.CellDefType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Options variant for DOM input; null behaves as in the overload above.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, which is separate from the javax.xml.stream
         * reader accepted above despite the similar name. That is why this form can also throw the
         * XMLBeans XMLStreamException alongside XmlException.
         */
        public static com.renvolin.ui.v1.CellDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The null options make this call behave the same as the options form below when that
          // form is given null.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        /**
         * Reads the same XMLBeans stream with the caller's options.
         */
        public static com.renvolin.ui.v1.CellDefType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Like every parse here, the result is cast to CellDefType, so the declared return type
          // always matches the static type passed in.
          return (com.renvolin.ui.v1.CellDefType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Unlike the other Factory methods, this creates no CellDefType. It returns a stream that
         * the loader wraps around xis, with type supplied, so that events read through it are
         * checked against this type's schema rules.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The caller reads the returned stream in place of xis; the original stream is still the
          // source underneath the wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Options variant of the validating wrapper; null options match the single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options here go to the validating wrapper rather than to any object construction,
          // since nothing is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * The private constructor on a final class keeps Factory a holder of static methods only,
         * so every instance of the XML type comes from the methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
