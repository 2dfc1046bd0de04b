/*
 * Draws each table header cell as the default renderer's label with a raised bevel border on the
 * control color, left-aligned when the table has no rows and centered once it has rows. When the
 * table's SortableTableModel is sortable and its sorted column is visible, that column's header
 * shows an ascending or descending icon after its text.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.resource.ImageList;

import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;

public class JpulseTableHeaderRenderer extends DefaultTableCellRenderer
{
  public static final ImageIcon ASCENDING_SORT_ICON = ImageList.IMAGE_LIST.ASCENDING_SORT_ICON;
  public static final ImageIcon DESCENDING_SORT_ICON = ImageList.IMAGE_LIST.DESCENDING_SORT_ICON;

  public JpulseTableHeaderRenderer()
  {
    super();
  }
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    // The default renderer returns the same label for every cell, so every property below is set
    // on each call to clear what the last header left.
    JLabel renderer = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

    renderer.setBorder(BorderFactory.createBevelBorder( BevelBorder.RAISED ) );
    
    renderer.setHorizontalAlignment( SwingConstants.LEFT );

    // center the header when the table has rows
    if (table != null && table.getRowCount() > 0)
    {
      TableModel tableModel = table.getModel();
      Class colClass = tableModel.getColumnClass(column);
      String clsName = colClass.getName();

      if (clsName.equals("javax.swing.ImageIcon"))
      {
      }

      renderer.setHorizontalAlignment(SwingConstants.CENTER);
    }

    // Clearing the icon on each call stops a sort icon from carrying over to the other columns.
    renderer.setIcon( null );
    // LEADING places the text before the icon, so a sort icon follows the header text.
    renderer.setHorizontalTextPosition( JLabel.LEADING );

    // The table's model must be a SortableTableModel, or this cast fails.
    SortableTableModel tableModel = (SortableTableModel)table.getModel();
    if( tableModel.isSortable() )
    {
      boolean colVisible = tableModel.isSortedColumnVisible();
      boolean isSortedCol = tableModel.isSortedColumn( column );

      if ( colVisible && isSortedCol )
      {
        Icon sortIcon = ASCENDING_SORT_ICON;
        // A true sort order gives the ascending icon, false the descending one.
        if (!tableModel.getSortOrder())
        {
          sortIcon = DESCENDING_SORT_ICON;
        }

        renderer.setIcon( sortIcon );
      }
    }

    renderer.setBackground(SystemColor.control);
    return renderer;
  }
}
