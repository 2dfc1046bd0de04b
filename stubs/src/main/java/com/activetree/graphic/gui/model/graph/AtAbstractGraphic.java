// Stand-in for com.activetree.graphic.gui.model.graph.AtAbstractGraphic (commercial Swing graph library): the
// drawing properties of a chart object (colours, border, stroke, font, insets, 3D look, selection) and
// the plain drawing of a node as a labelled box.
package com.activetree.graphic.gui.model.graph;

import com.activetree.graphic.gui.model.AtNodeObject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Stroke;

public class AtAbstractGraphic {
    protected boolean is3D;
    protected boolean raised = true;
    protected Color background = Color.white;
    protected Color foreground = Color.black;
    protected Color borderColor = Color.gray;
    protected Color selectionColor = new Color(75, 115, 175);
    protected Color expandedBorderColor = Color.lightGray;
    protected Stroke expandedBorderStroke = new BasicStroke(1f);
    protected Stroke stroke = new BasicStroke(1f);
    protected boolean drawBorder = true;
    protected boolean filled = true;
    protected boolean selected;
    protected boolean visible = true;
    protected Font font = new Font("SansSerif", Font.PLAIN, 10);
    protected FontMetrics fontMetrics;
    protected Insets insets = new Insets(2, 2, 2, 2);
    protected Insets selectionInsets = new Insets(2, 2, 2, 2);
    protected String toolTipText;

    public boolean is3D() { return is3D; }
    public void set3D(boolean is3D) { this.is3D = is3D; }
    public boolean isRaised() { return raised; }
    public void setRaised(boolean raised) { this.raised = raised; }
    public Color getBackground() { return background; }
    public void setBackground(Color background) { this.background = background; }
    public Color getForeground() { return foreground; }
    public void setForeground(Color foreground) { this.foreground = foreground; }
    public Color getBorderColor() { return borderColor; }
    public void setBorderColor(Color borderColor) { this.borderColor = borderColor; }
    public Color getSelectionColor() { return selectionColor; }
    public void setSelectionColor(Color selectionColor) { this.selectionColor = selectionColor; }
    public Color getExpandedBorderColor() { return expandedBorderColor; }
    public void setExpandedBorderColor(Color c) { this.expandedBorderColor = c; }
    public Stroke getExpandedBorderStroke() { return expandedBorderStroke; }
    public void setExpandedBorderStroke(Stroke s) { this.expandedBorderStroke = s; }
    public Stroke getStroke() { return stroke; }
    public void setStroke(Stroke stroke) { this.stroke = stroke; }
    public boolean isDrawBorder() { return drawBorder; }
    public void setDrawBorder(boolean drawBorder) { this.drawBorder = drawBorder; }
    public boolean isFilled() { return filled; }
    public void setFilled(boolean filled) { this.filled = filled; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Font getFont() { return font; }
    public void setFont(Font font) { this.font = font; }
    public FontMetrics getFontMetrics() { return fontMetrics; }
    public void setFontMetrics(FontMetrics fontMetrics) { this.fontMetrics = fontMetrics; }
    public Insets getInsets() { return insets; }
    public void setInsets(Insets insets) { this.insets = insets; }
    public Insets getSelectionInsets() { return selectionInsets; }
    public void setSelectionInsets(Insets selectionInsets) { this.selectionInsets = selectionInsets; }
    public String getToolTipText() { return toolTipText; }
    public void setToolTipText(String toolTipText) { this.toolTipText = toolTipText; }
    public void setTooltipText(String toolTipText) { this.toolTipText = toolTipText; }

    /** Takes the drawing properties of another graphic. */
    public void copyPropertiesFrom(AtAbstractGraphic o) {
        is3D = o.is3D; raised = o.raised; background = o.background; foreground = o.foreground;
        borderColor = o.borderColor; selectionColor = o.selectionColor; expandedBorderColor = o.expandedBorderColor;
        expandedBorderStroke = o.expandedBorderStroke; stroke = o.stroke; drawBorder = o.drawBorder; filled = o.filled;
        font = o.font; fontMetrics = o.fontMetrics; insets = o.insets; selectionInsets = o.selectionInsets;
        toolTipText = o.toolTipText;
    }

    /** Size of the node's box: its label plus the insets. */
    public Dimension getPreferredSize(AtNodeObject node) {
        String label = node.getDisplayName() == null ? "" : node.getDisplayName();
        int w = fontMetrics != null ? fontMetrics.stringWidth(label) : label.length() * 6;
        int h = fontMetrics != null ? fontMetrics.getHeight() : 12;
        return new Dimension(w + insets.left + insets.right + 8, h + insets.top + insets.bottom + 4);
    }

    /** Draws the node as a (filled, bordered) box with its label centred. */
    public void draw(Graphics g, AtNodeObject node) {
        if (!visible) {
            return;
        }
        Graphics2D g2 = (Graphics2D) g;
        int x = node.getX(), y = node.getY(), w = node.getWidth(), h = node.getHeight();
        if (filled) {
            g2.setColor(background);
            g2.fillRect(x, y, w, h);
        }
        if (drawBorder) {
            g2.setStroke(stroke);
            g2.setColor(borderColor);
            if (is3D) {
                g2.draw3DRect(x, y, w - 1, h - 1, raised);
            } else {
                g2.drawRect(x, y, w - 1, h - 1);
            }
        }
        if (selected || node.isSelected()) {
            g2.setColor(selectionColor);
            g2.drawRect(x - selectionInsets.left, y - selectionInsets.top, w - 1 + selectionInsets.left + selectionInsets.right,
                    h - 1 + selectionInsets.top + selectionInsets.bottom);
        }
        String label = node.getDisplayName();
        if (label != null) {
            g2.setFont(font);
            FontMetrics fm = g2.getFontMetrics();
            g2.setColor(foreground);
            g2.drawString(label, x + (w - fm.stringWidth(label)) / 2, y + (h - fm.getHeight()) / 2 + fm.getAscent());
        }
    }
}
