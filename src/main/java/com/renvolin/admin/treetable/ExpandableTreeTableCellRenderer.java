/*
 * Renders the non-tree cells of an ExpandableTreeTable on screen and supplies the same cells for
 * printing through PrintableCell. getTableCellRendererComponent picks a path: with the table's
 * expanded flag on, graphic cell data becomes ProcessData built from column metadata and is drawn
 * by a ProcessCellRendererComponent; otherwise a value holding an <img reference becomes an
 * ImageList icon, and icons, strings and other values go through the inherited component. For
 * printing, draw reuses that method and repaints label results through PrintableStringCellRenderer
 * inside the cell box, while getCellHeight and getCellWidth size cells from the same component or
 * from processCellRenderer for expanded rows.
 */
package com.renvolin.admin.treetable;

import com.renvolin.admin.ContentTreeTableColumnCellMetadata;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.ContentTreeTableGraphicCellMetadata;
import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.ExpandableTableModel;
import com.renvolin.admin.graphtreetable.GraphTreeTableModel;
import com.renvolin.admin.model.CellElementData;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.model.RowData;
import com.renvolin.admin.renderers.JPulseTableCellRenderer;
import com.renvolin.admin.renderers.ProcessCellRendererComponent;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.StringCellRenderer;
import com.activetree.common.report.AtElement;
import com.activetree.common.report.PrintableCell;

import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Extends JPulseTableCellRenderer by implementing 
 * getTableCellRendererComponent method for ExpandableTreeTable
 * 
 */
public class ExpandableTreeTableCellRenderer extends JPulseTableCellRenderer implements PrintableCell
{
    public ExpandableTreeTableCellRenderer()
    {
    }
    
    /**
     * Renders the table cell content.
     * 
     * @param g The Graphics context.
     * @param table The table whose content is being drawn.
     * @param cellValue The content to draw in the cell.
     * @param row The row number of the cell to draw.
     * @param col The column number of the cell to draw.
     * @param isHeaderCell Indicates if the cell being drawn is a header cell.
     * @param aCellBbox The cell boundary rectangle.     
     * @param zoom The current zoom computed on the cell.
     */
    public void draw(Graphics g, JTable table, Object cellValue, int row, int col, boolean isHeaderCell, Rectangle aCellBbox, double zoom)
    {
        Component cellRenderer;

        final boolean isSelected = false; // not supported
        final boolean hasFocus = false; // not supported
	    // Selection and focus are fixed to false, so the component is built in its unselected
	    // form.
	    cellRenderer = getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, col);
        // A JLabel result is not printed as is: its alignment and icon are copied to a fresh
        // PrintableStringCellRenderer that lays them out inside aCellBbox, while other components
        // print themselves with printAll.
        if (cellRenderer instanceof JLabel) 
        {
            final JLabel label = (JLabel) cellRenderer;
            PrintableStringCellRenderer tempRenderer = new PrintableStringCellRenderer(g, table, cellValue, row, col, isHeaderCell, aCellBbox, zoom);
            tempRenderer.setAlignment(label.getHorizontalAlignment());
            tempRenderer.setIcon((ImageIcon)label.getIcon());
            tempRenderer.paintComponent(g);
        } 
        else
        {
            cellRenderer.printAll(g);
        }
    }

    public int getCellHeight(JTable table, int row, int column, boolean isHeaderCell)
    {
        int cellHeight = 0;
        
        Object cellValue = table.getValueAt(row, column);
        
        final boolean isSelected = false; // not supported
        final boolean hasFocus = false; // not supported
	    Component cellRenderer = getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, column);

        // The starting height is the preferred height of the component built for this cell.
        cellHeight = cellRenderer.getPreferredSize().height;
        
        // if row is expanded, use the process cell renderer's height
        ExpandableTableModel tableModel = (ExpandableTableModel)table.getModel();
        // The table model must be an ExpandableTableModel; for a row whose RowData reports
        // isExpanded, the height comes from processCellRenderer instead, whatever the cell value.
        RowData aRowData = (RowData)tableModel.getRowAt(row);
        if(aRowData.isExpanded())
        {
            cellHeight = processCellRenderer.getCellHeight();
        }
        return cellHeight;
    }
        
    public int getCellWidth(JTable table, int row, int column, boolean isHeaderCell)
    {
        int cellWidth = 0;

        Object cellValue = table.getValueAt(row, column);
       
        final boolean isSelected = false; // not supported
        final boolean hasFocus = false; // not supported
	    Component cellRenderer = getTableCellRendererComponent(table, cellValue, isSelected, hasFocus, row, column);

        // Same rule as getCellHeight: expanded rows take processCellRenderer's width in place of
        // the preferred width.
        cellWidth = cellRenderer.getPreferredSize().width;
        
        // if row is expanded, use the process cell renderer's width
        ExpandableTableModel tableModel = (ExpandableTableModel)table.getModel();
        RowData aRowData = (RowData)tableModel.getRowAt(row);
        if(aRowData.isExpanded())
        {
            cellWidth = processCellRenderer.getCellWidth();
        }

        return cellWidth;
    }
    
    public AtElement getContent(JTable table, int row, int column, boolean isHeaderCell, Rectangle aCellBBox, double zoom)
    {
        return null;
    }
       
   ////////////////////////////////////////////////////////////////////

    class PrintableStringCellRenderer extends StringCellRenderer 
    {
        /**
         * Fields hold the arguments of one draw call; draw makes a new instance per printed cell,
         * so nothing carries over between cells.
         */
        private boolean isHeaderCell = false;
        private Rectangle cellBbox;
        private double zoom = 1;
        private Object cellValue;

        public PrintableStringCellRenderer(Graphics g, JTable table, Object cellValue, 
                int row, int col, 
                boolean isHeaderCell, Rectangle cellBbox, double zoom)
        {
            super();

            this.cellValue = cellValue;
            this.isHeaderCell = isHeaderCell;
            this.cellBbox = cellBbox;
            this.zoom = zoom;

        }

        public String getText()
        {
            // Only a String value yields text; an ImageIcon or any other type, including
            // TreeTableGraphicCellData, gives null, and drawLabel then draws no text.
            String aText = null;
            if (cellValue instanceof String)
            {
                aText = (String) cellValue;
            }
            else if (cellValue instanceof ImageIcon)
            {
                aText = null;
            }
            return aText;
        }

        protected void clearBackground(Graphics g, Color color)
        {
            // Fills a rectangle of the cell box's size anchored at the graphics origin, not at
            // cellBbox.x and cellBbox.y.
            int w = cellBbox.width;
            int h = cellBbox.height;
            g.setColor(color);
            g.fillRect(0, 0, w, h);
        }

        protected void drawBackground(Graphics g, Color bgColor)
        {
            // Same fill as clearBackground, using the background colour passed by the caller.
            int w = cellBbox.width;
            int h = cellBbox.height;
            g.setColor(bgColor);
            g.fillRect(0, 0, w, h);
        }

        protected void drawIcon(Graphics g)
        {
            FontMetrics fontMetrics = getFontMetrics(getFont());

            int w = cellBbox.width;
            int h = cellBbox.height;

            // iconw, iconh, label, iconx and icony are inherited fields; drawLabel later reads
            // iconx and iconw, so drawIcon has to run before it within one paint.
            iconw = 0;
            iconh = 0;
            if (icon != null)
            {
                iconw = icon.getIconWidth();
                iconh = icon.getIconHeight();
            }

            label = getText();
            int labelWidth = 0;
            // Without text the aligned block is just the icon width; with text it is icon plus GAP
            // plus text width, which is what CENTER and TRAILING position.
            int iconAndLabelWidth = iconw;
            if (null != label)
            {
                labelWidth = fontMetrics.stringWidth(label);
                iconAndLabelWidth = iconw + GAP + labelWidth;
            }

            iconx = cellBbox.x;
            // Centres the icon vertically: a 20-pixel cell with a 16-pixel icon gives icony =
            // cellBbox.y + 2.
            icony = cellBbox.y + (h - iconh) / 2;

            if (getAlignment() == SwingConstants.LEADING)
            {
                iconx += getInsets().left;
            }
            else if (getAlignment() == SwingConstants.CENTER)
            {
                // Centres the block: a 100-pixel cell with a 16-pixel icon and no text gives iconx
                // = cellBbox.x + 50 - 8 = cellBbox.x + 42.
                iconx += w / 2 - iconAndLabelWidth / 2;
            }
            else if (getAlignment() == SwingConstants.TRAILING)
            {
                // Right-aligns the block so it ends at the right inset.
                iconx += w - getInsets().right - iconAndLabelWidth;
            }
            if (null != icon)
            {
                // iconBbox records where the icon was drawn; with no icon it is left unchanged.
                iconBbox = new Rectangle(iconx, icony, iconw, iconh);
                g.drawImage(icon.getImage(), iconx, icony, this);
            }
        }
        
        protected void drawLabel(Graphics g, String label)
        {
            FontMetrics fontMetrics = getFontMetrics(getFont());
     
            int fontHeight = fontMetrics.getHeight();

            if (null != label)
            {
                // Text starts after the icon and GAP; with no icon, iconw is 0 and the text starts
                // GAP past the aligned position.
                int x = iconx;
                x += iconw;
                x += GAP;

                // The baseline sits a quarter font height below the cell middle: a 20-pixel cell
                // with a font height of 16 gives y = cellBbox.y + 10 + 4.
                int y = cellBbox.y + (cellBbox.height / 2) + (fontHeight / 4);
                
                labelx = x;

                // The text background is filled first so the string is drawn on top of it.
                drawTextBackground(g);

                g.setFont(getFont());
                if (selected)
                {
                    g.setColor(getSelectionForeground());
                }
                else
                {
                    g.setColor(getForeground());
                }
                g.drawString(label, x, y);
            }
        }
        
        protected void drawTextBackground(Graphics g)
        {
            int w = cellBbox.width;
            int h = cellBbox.height;
            
            // Fills from just left of labelx across the full cell width and height, in the
            // selection or normal background.
            if (selected)
            {
                g.setColor(getSelectionBackground());
            }
            else
            {
                g.setColor(getBackground());
            }

            // -1 to force boundary to be drawn
            g.fillRect(labelx - 1, 0, w, h);
        }
    }
    
    ////////////////////////////////////////////////////////////////////
    
    // used here to render expanded cell data
    protected ProcessCellRendererComponent cellRenderer = new ProcessCellRendererComponent();
    
   /**
    * Called to get the renderer for a given table cell
	* @see TableCellRenderer
	*/
	public Component getTableCellRendererComponent(JTable table, Object value,
												   boolean isSelected, 
												   boolean hasFocus,
												   int row, int column)
    {
        JComponent compToReturn = null;
        
        // The table must be an ExpandableTreeTable; its expanded flag decides which path graphic
        // cell data takes.
        ExpandableTreeTable treeTable = (ExpandableTreeTable)table;
        GraphTreeTableModel ttModel = treeTable.getTreeTableModel();

        String tooltip = null;
        
        if(value instanceof TreeTableGraphicCellData)
        {
            TreeTableGraphicCellData cellData = (TreeTableGraphicCellData)value;
            // In expanded mode the model must be an ExpandableGraphTreeTableModel, and the shared
            // ProcessCellRendererComponent is returned at once, skipping the colour and tooltip
            // handling below.
            if(treeTable.isExpanded())
            {                
                ExpandableGraphTreeTableModel treeTableModel = (ExpandableGraphTreeTableModel)ttModel;
                
                // this metadata dictates how cell values are parsed
                // and displayed
                ContentTreeTableColumnMetadata colDef = treeTableModel.getMedataForColumn(column);
                
                // create strongly typed data objects        
                ProcessData expCellData = createCellData(cellData, colDef);
            
                cellRenderer.render(table, expCellData, isSelected, hasFocus, row, column);
                
                // tooltip is still null at this point, so the process component gets a null
                // tooltip.
                cellRenderer.setToolTipText(tooltip);
                
                return cellRenderer;
            }
            else
            {
                // In collapsed mode the tooltip comes from the cell data; without an <img marker,
                // value stays the TreeTableGraphicCellData and reaches the generic branch below,
                // not the String branch.
                String cellValue = cellData.getValue();
                tooltip = cellData.getToolTip();
    
                // check if value might be an image
                if(cellValue != null)
                {
                    if(cellValue.indexOf("<img") >= 0)
                    {
                        String pattern = new String("images/");
                        // Example: for a value containing images/ok.gif, idx moves past images/ to
                        // the start of ok; without images/ the name is taken from the start of the
                        // string.
                        int idx = cellValue.indexOf(pattern);
                        if(idx < 0)
                            idx = 0;
                        else
                            idx += pattern.length();

                        String imgExtension = ".gif";
                        // Extensions are tried in the order .gif, .jpg, .jpeg, .png, each by last
                        // occurrence; the first one found ends the name, so images/ok.gif yields
                        // ok and then ok.gif.
                        int idx2 = cellValue.lastIndexOf(imgExtension);
                        if(idx2 < 0)                
                        {
                            imgExtension = ".jpg";
                            idx2 = cellValue.lastIndexOf(imgExtension);
                        }

                        if(idx2 < 0)                
                        {
                            imgExtension = ".jpeg";
                            idx2 = cellValue.lastIndexOf(imgExtension);
                        }

                        if(idx2 < 0)                
                        {
                            imgExtension = ".png";
                            idx2 = cellValue.lastIndexOf(imgExtension);
                        }
                        
                        String imgName = cellValue.substring(idx, idx2);
                        imgName += imgExtension;
                        // The looked-up icon replaces value, so the ImageIcon branch below draws
                        // it.
                        ImageIcon icon = ImageList.IMAGE_LIST.getIcon(imgName);

                        value = icon;
                    }
                }
            }
        }
        
        // check for image icon column
        if (value instanceof ImageIcon) 
        {
            // Icons are drawn centred with the text cleared, and the colours are set from the
            // selection state.
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (isSelected)
            {
                label.setBackground(UiConstants.SELECTION_CELL_BACKGROUND);
				label.setForeground(SystemColor.BLACK.darker());                                   
            }   
            else
            {
                label.setBackground(SystemColor.white);                                   
                label.setForeground(SystemColor.BLACK);                                   
            }
          
            label.setHorizontalAlignment(JLabel.CENTER);
            label.setText(null);
            label.setIcon((ImageIcon) value);
            label.repaint();
            compToReturn = label;
        } 

        // string column
        else if(value instanceof String)
        {
            // Plain strings are left-aligned, with the icon cleared and the full text set as text
            // and tooltip.
            JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (isSelected)
            {
                label.setBackground(UiConstants.SELECTION_CELL_BACKGROUND);
				label.setForeground(SystemColor.BLACK.darker());
            }   
            else
            {
                label.setBackground(SystemColor.white);                                   
                label.setForeground(SystemColor.BLACK);                                   
            }
           
            label.setHorizontalAlignment(JLabel.LEADING);
            label.setIcon(null);
            label.setText((String)value);
            label.setToolTipText((String)value);

            label.repaint();

            compToReturn = label;
        }
        else
        {
            // Any other value, including graphic cell data without an image, is drawn by the
            // inherited renderer with only its colours changed here.
            JComponent comp = (JComponent) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            if (isSelected)
            {
                comp.setBackground(UiConstants.SELECTION_CELL_BACKGROUND);
				comp.setForeground(SystemColor.BLACK.darker());  
            }
            else
            {
                comp.setBackground(SystemColor.white);                                   
                comp.setForeground(SystemColor.BLACK);                                   
            }
           
            comp.repaint();
            
            compToReturn = comp;
        }
    
        // Whichever branch ran, the tooltip ends up as the cell data's tooltip, or null when value
        // was not graphic cell data.
        compToReturn.setToolTipText(tooltip);
        
        return compToReturn;
    }

    /**
    * This method creates a cell data object from the raw data tuples
    */
    ProcessData createCellData(TreeTableGraphicCellData aColData, ContentTreeTableColumnMetadata colDef)
    {
       // retrieve cell meta data to describe the data contained in this cell
       ContentTreeTableColumnCellMetadata cellInfo = colDef.getColumnCellMetadata();

       // retrieve cell element metadata
       List cellMetaElms = cellInfo.getGraphicCellMetadata();
       // The cell status is passed to the ProcessData before any elements are added.
       int cellState = aColData.getStatus();
       ProcessData aCellData = new ProcessData(cellState);
       List cellDataElms = aColData.getValues();
       // Values and element metadata are paired by index, so the metadata list needs at least as
       // many entries as there are values; with no values the result has only its status and no
       // title.
       for(int elm=0; elm<cellDataElms.size(); elm++)
       {
          String anElmValue = (String)cellDataElms.get(elm);
          ContentTreeTableGraphicCellMetadata cellElmInfo = (ContentTreeTableGraphicCellMetadata)cellMetaElms.get(elm);
          // Example: values 12 and ok with metadata A and B give two elements, the first with A's
          // label and type and value 12, the second with B's and ok.
          CellElementData cellElm = new CellElementData(cellElmInfo.getLabel(),
                                                        cellElmInfo.getType(),
                                                        anElmValue, aCellData);
          aCellData.addCellElement(cellElm);
          // The title is the column cell label, set again on each pass with the same value.
          aCellData.setTitle(cellInfo.getLabel());
       }
       
       return aCellData;
    }
        
}
