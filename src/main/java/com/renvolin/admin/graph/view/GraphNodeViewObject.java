/*
 * Builds the view of one flow graph node from server node data. The data constructor copies
 * labels, flags, insets and colours onto the inherited node properties, then attaches a
 * GraphNodeViewGraphic and builds a GridNodeLayout that creates the child nodes and links. Data
 * values that are null are skipped, so the inherited defaults stay. createCompositeGraphic joins
 * up to three named images into one icon.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.graph.data.GridGraphNodeData;
import java.awt.Color;
import java.awt.Insets;

/**
 * The view object of a flow graph node: made from the node data the server sent
 * (GridGraphNodeData), it lays its child nodes out in the grid of the data (GridNodeLayout), keeps
 * an inner padding, a zoom factor and whether it lies in the visible part of the view
 * (displayable).
 */
public class GraphNodeViewObject extends com.activetree.graphic.gui.model.AtExpandableNodeObject implements java.io.Serializable, ZoomableGraphObject {

    private int ipadX;
    private int ipadY;
    private boolean displayable;
    private double zoom;

    public int getIpadX() {
        return ipadX;
    }

    public void setIpadX(int ipadX) {
        this.ipadX = ipadX;
    }

    public int getIpadY() {
        return ipadY;
    }

    public void setIpadY(int ipadY) {
        this.ipadY = ipadY;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayable(boolean displayable) {
        this.displayable = displayable;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    protected GridGraphNodeData nodeData;
    protected GridNodeLayout gridLayout;

    /**
     * Defaults: padding 4 on each axis, displayable, and zoom 1.0 (unscaled). The data constructor
     * starts here through this().
     */
    public GraphNodeViewObject() {
        ipadX = 4;
        ipadY = 4;
        displayable = true;
        zoom = 1.0;
    }

    public GraphNodeViewObject(GridGraphNodeData nodeData) {
        this();
        // The data is stored first, so getNodeData already returns it when the graphic and the
        // layout are built from this object further down.
        setNodeData(nodeData);
        this.graphic = new GraphNodeViewGraphic(this);
        setDisplayName(nodeData.getUpperCenterLabel());
        setName(nodeData.getTypeName());
        setDescription(nodeData.getLowerCenterLabel());
        setToolTipText(nodeData.getTooltipText());
        setSelected(nodeData.isSelected());
        setExpanded(nodeData.isExpanded());
        setDrawBorder(nodeData.isDrawBorder());
        setFilled(nodeData.isFilled());
        if (nodeData.getInsets() != null) {
            // Builds a new java.awt.Insets from the four values rather than handing on the data's
            // object. The same is done for the selection insets below.
            setInsets(new Insets(nodeData.getInsets().top, nodeData.getInsets().left, nodeData.getInsets().bottom, nodeData.getInsets().right));
        }
        if (nodeData.getSelectionInsets() != null) {
            setSelectionInsets(new Insets(nodeData.getSelectionInsets().top, nodeData.getSelectionInsets().left,
                    nodeData.getSelectionInsets().bottom, nodeData.getSelectionInsets().right));
        }
        if (nodeData.getBackground() != null) {
            setBackground(toColor(nodeData.getBackground()));
        }
        if (nodeData.getForeground() != null) {
            setForeground(toColor(nodeData.getForeground()));
        }
        if (nodeData.getSelectionColor() != null) {
            setSelectionColor(toColor(nodeData.getSelectionColor()));
        }
        if (nodeData.getExpansionBorderColor() != null) {
            setExpandedBorderColor(toColor(nodeData.getExpansionBorderColor()));
        }
        // The layout comes last, once every property above is set. createNodeLayout is called from
        // this constructor, so an override in a subclass runs before that subclass's own fields
        // are initialised.
        gridLayout = createNodeLayout();
        gridLayout.createChildNodesAndLinks();
    }

    private static Color toColor(com.renvolin.admin.graph.data.ColorData c) {
        // Keeps the alpha channel. java.awt.Color throws IllegalArgumentException if any component
        // is outside 0..255.
        return new Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha());
    }

    public GridGraphNodeData getNodeData() {
        return nodeData;
    }

    public void setNodeData(GridGraphNodeData nodeData) {
        this.nodeData = nodeData;
    }

    /**
     * The layout of the child nodes in the grid of the node data.
     */
    protected GridNodeLayout createNodeLayout() {
        // A protected hook, so a subclass can return its own layout type.
        return new GridNodeLayout(this);
    }

    public GridNodeLayout getNodeLayout() {
        return gridLayout;
    }
    /**
     * The icon of a node: its left, center and right graphics (image names)
     * side by side; null when it has none.
     */
    protected javax.swing.Icon createCompositeGraphic(GridGraphNodeData data) {
        // Slots are taken in left, center, right order. A null or empty name is skipped, and so is
        // a name the image list returns no icon for.
        String[] names = { data.getLeftGraphic(), data.getCenterGraphic(), data.getRightGraphic() };
        java.util.List icons = new java.util.ArrayList();
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null && names[i].length() > 0) {
                javax.swing.ImageIcon icon = com.renvolin.admin.resource.ImageList.IMAGE_LIST.getIcon(names[i]);
                if (icon != null) {
                    icons.add(icon);
                }
            }
        }
        if (icons.isEmpty()) {
            return null;
        }
        // A single icon is returned as it is, without copying it into a new image.
        if (icons.size() == 1) {
            return (javax.swing.Icon) icons.get(0);
        }
        // The composite is as wide as all the icons together and as tall as the tallest. For
        // example, 16x16 and 24x12 give a 40x16 image.
        int w = 0, h = 0;
        for (int i = 0; i < icons.size(); i++) {
            javax.swing.Icon icon = (javax.swing.Icon) icons.get(i);
            w += icon.getIconWidth();
            h = Math.max(h, icon.getIconHeight());
        }
        // Math.max(1, ...) keeps the size at least 1x1, because BufferedImage rejects a width or
        // height of 0, as icons of zero size would give.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(1, w), Math.max(1, h),
                java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics g = image.getGraphics();
        int x = 0;
        for (int i = 0; i < icons.size(); i++) {
            javax.swing.ImageIcon icon = (javax.swing.ImageIcon) icons.get(i);
            // Each icon is centred vertically and placed right after the one before. In the 16x16
            // plus 24x12 example, the second icon is drawn at x=16, y=(16-12)/2=2.
            g.drawImage(icon.getImage(), x, (h - icon.getIconHeight()) / 2, null);
            x += icon.getIconWidth();
        }
        g.dispose();
        return new javax.swing.ImageIcon(image);
    }
}
