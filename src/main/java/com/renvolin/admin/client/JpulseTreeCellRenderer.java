/*
 * Renders each tree row as a text label with an icon taken from the node's data, and picks colours
 * by selection state and by whether the tree is a content-view tree. One renderer instance is set
 * up again for every row. getTreeCellRendererComponent records the selection and focus in fields
 * that drawFocus reads later, while painting. The background hook paints nothing, and the focus
 * border is drawn only around a row that is both selected and focused.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.StringCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.geom.Rectangle2D;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.TreeCellRenderer;

public class JpulseTreeCellRenderer extends StringCellRenderer implements TreeCellRenderer
{
   /**
    * Selection state of the row configured last. It must be set before repaint, because drawFocus
    * reads it at paint time.
    */
   protected boolean nodeSelected = false;
   protected boolean isTreeForContentView = false;

   public JpulseTreeCellRenderer()
   {
      setAlignment(SwingConstants.LEADING);
      setInsets(new Insets(2, 0, 2, 2)); // top, left, bottom, right.
   }

   public Component getTreeCellRendererComponent(JTree tree, Object value,
      boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
   {
      // hasFocus is inherited state that drawFocus checks together with nodeSelected.
      this.hasFocus = hasFocus;
      isTreeForContentView = GuiUtil.isTreeForContentView(tree);
      // Expects a UiTreeNode whose user object is a TreeNodeData. Any other value makes these
      // casts throw ClassCastException.
      UiTreeNode node = (UiTreeNode)value;
      TreeNodeData nodeData = (TreeNodeData)node.getUserObject();
      setText(nodeData.getDisplayName());
      String multilineTooltip = nodeData.getTooltipText();
      setToolTipText(multilineTooltip);
      String iconName = nodeData.getIcon();
      ImageIcon icon = null;
      if(iconName != null)
      {
         icon = ImageList.IMAGE_LIST.getIcon(iconName);
      }
      // Falls back to the DIR icon when the node names no icon or the name is not found in the
      // image list.
      if(icon == null)
      {
         icon = ImageList.IMAGE_LIST.DIR;
      }
      setIcon(icon); 
      // Selected rows in a content-view tree get white text on the table selection colour. Other
      // selected rows keep the normal text colour on the control shadow colour.
      if(selected && isTreeForContentView)
      {
         // Use default selection settings.
         setForeground(SystemColor.white);
         setBackground(UiConstants.TABLE_SELECTION_BG);
      }
      else if(selected && !isTreeForContentView)
      {
         setForeground(Color.decode("#4b73af").darker().darker());
         setBackground(SystemColor.controlShadow);
      }
      else
      {
         // Use default non-selection settings.
         setForeground(Color.decode("#4b73af").darker().darker());
         setBackground(SystemColor.white);
      }
      nodeSelected = selected;
      repaint();
      return this;
   }

   // The background is intentionally not painted.
   protected void drawBackground(Graphics graphics, Color bgColor)
   {
   }

   protected void drawFocus(Graphics graphics)
   {
      if(!nodeSelected)
      {
         // Do not show border if not selected.
         return;
      }
      if(!hasFocus)
      {
         // Do not show border if not in focus.
         return;
      }
      Graphics2D g = (Graphics2D)graphics;
      int w = getSize().width;
      int h = getSize().height;
      // The rectangle starts two pixels left of labelx and ends at w - 1, so the border stays
      // inside the component. For example, w = 120 and labelx = 22 give x = 20 and width 99, so
      // the right edge is at 119.
      Rectangle2D.Float borderBbox = new Rectangle2D.Float(labelx - 2, 0, w - (labelx - 1), h - 1);
      // The border is drawn twice: first in white with the current stroke, then again on top with
      // the border stroke and colour.
      g.setColor(SystemColor.white);
      g.draw(borderBbox);
      // A null stroke or border colour falls back to the class defaults instead of leaving the
      // graphics state unchanged.
      Stroke stroke = getStroke();
      if(stroke == null)
      {
         stroke = DEFAULT_BORDER_STROKE;
      }
      g.setStroke(stroke);
      Color strokeColor = getBorderColor();
      if(strokeColor == null)
      {
         strokeColor = DEFAULT_BORDER_COLOR;
      }
      g.setColor(strokeColor);
      g.draw(borderBbox);
   }   
}
