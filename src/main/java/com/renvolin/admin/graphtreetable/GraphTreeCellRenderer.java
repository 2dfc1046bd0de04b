/*
 * Renders the tree column of a GraphTreeTable. A GraphTreeTableScaleNode gets a shared header
 * label showing the unit, percentage or milliseconds, as chosen by setPercent. Every other value
 * is treated as a GraphTreeTableNode and drawn with one reused StringCellRenderer carrying the
 * node's icon, text and tooltip. Colors come from overridable getters backed by protected fields.
 */
package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.StringCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;

public class GraphTreeCellRenderer extends DefaultTreeCellRenderer {

    /**
     * Unit labels are read from the message resources once, when the class loads.
     */
    private static final String PERCENTAGE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GraphTreeCellRenderer.Percentage");
    private static final String MILLISECONDS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GraphTreeCellRenderer.Milliseconds");
    
    protected StringCellRenderer scaleLabel;
    protected boolean isPercent = true;

    protected GraphTreeTable treeTable;

    /**
     * Leaves treeTable and scaleLabel unset. setPercent and getTreeCellRendererComponent use them,
     * and only the other constructor assigns them.
     */
    public GraphTreeCellRenderer() {
    }

    public GraphTreeCellRenderer(GraphTreeTable treeTable) {
        this.treeTable = treeTable;
        scaleLabel = new StringCellRenderer() {
            // The width follows the preferred width of the table's first column so the header
            // lines up with it; the height comes from the label's minimum size.
            public Dimension getPreferredSize(){
                Dimension pf = super.getMinimumSize();
                int width = treeTable.getColumnModel().getColumn(0).getPreferredWidth();
                pf.width = width;

                return pf;
            }
        };
        scaleLabel.setFont(new Font(null,Font.PLAIN,11));
       
        // Starts in percent mode to match the default of isPercent.
        scaleLabel.setText(PERCENTAGE);
       
        scaleLabel.setAlignment(SwingConstants.TRAILING);
        scaleLabel.setLayout(new BorderLayout());

        scaleLabel.setBackground(SystemColor.white);
    }

    public boolean isPercent() {
      return isPercent;
    }

    public void setPercent(boolean percent) {
      isPercent = percent;

      if(percent) {
        scaleLabel.setText(PERCENTAGE);
      }else {
        scaleLabel.setText(MILLISECONDS);
      }
    }

    public JComponent getScaleCellComponent() {
      return scaleLabel;
    }
    /**
     * One instance is returned for every row, so each call resets icon, alignment, selection,
     * text, tooltip and colors so that no values carry over from the previous row.
     */
    protected StringCellRenderer stringCell = new StringCellRenderer();

    public java.awt.Component getTreeCellRendererComponent(
        JTree tree,
        Object value,
        boolean selected,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus) {

        //value could be a GraphTreeTableScaleNode;
		 
        if(value instanceof GraphTreeTableScaleNode) {

          return getScaleCellComponent();
        }

      // Any value that is not a scale node must be a GraphTreeTableNode; otherwise the cast throws
      // ClassCastException.
      GraphTreeTableNode node = (GraphTreeTableNode)value;
      GraphTreeTableRowData rowData = node.getRowData();

      String iconName = null;
          String nodeName = null;
          // Icon and text are taken only when the node has row data. Without row data, the cell
          // shows empty text and no icon.
          if(rowData != null) {
          iconName = node.getRowData().getTreeCellIcon();
           nodeName = value.toString();
          }
        
         
     
        ImageIcon icon = null;
        if(iconName != null) {
            icon = getIconForName(iconName, tree, value, selected, row, hasFocus);
        }
        // Set even when null, so an icon from an earlier row is cleared.
        stringCell.setIcon(icon);
        stringCell.setAlignment(SwingConstants.LEADING);
        stringCell.setSelected(selected);
        if(nodeName == null) {
            nodeName = "";
        }
        stringCell.setText(nodeName);
        String tt = nodeName;
        // The node text is applied as the tooltip on this renderer, on the cell and on the table's
        // tree alike.
        super.setToolTipText(tt);
        stringCell.setToolTipText(tt);
        treeTable.getTree().setToolTipText(tt);

        if(selected) {
          stringCell.setBackground(getTreeCellSelectionBackground());
          stringCell.setForeground(getTreeCellSelectionForeground());
        }else {
            stringCell.setBackground(getTreeCellNormalBackground());
            stringCell.setForeground(getTreeCellNormalForeground());
        }
        stringCell.repaint();
        return stringCell;
       
	}
    
    
    /**
     * Looks up the icon by name alone; the other parameters let a subclass choose an icon by row,
     * selection or focus.
     */
    public ImageIcon getIconForName(String iconName, JTree tree, Object cellData, boolean selected, int row, boolean hasFocus) {
      return ImageList.IMAGE_LIST.getIcon(iconName);
    }

    public Color getTreeCellSelectionBackground() {
      return selectionBackground;
    }

    public Color getTreeCellSelectionForeground() {
      return selectionForeground;
    }


    public Color getTreeCellNormalBackground() {
      return background;
    }

    public Color getTreeCellNormalForeground() {
      return foreground;
    }


    /**
     * By default, normal cells are black on white and selected cells black on red; subclasses can
     * change these by overriding the matching getters.
     */
    protected Color foreground = SystemColor.black;
    protected Color background = SystemColor.white;
  
    protected Color selectionForeground = Color.BLACK;
    protected Color selectionBackground = Color.red;


}
