// Stand-in for com.activetree.graphic.gui.model.AtChartObject (commercial Swing graph library, not on Maven
// Central): an object of a graph chart with a bounding box, a name, a tooltip, selection and visibility.
package com.activetree.graphic.gui.model;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public abstract class AtChartObject {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    protected boolean selected;
    protected boolean visible = true;
    protected String name;
    protected String displayName;
    protected String description;
    protected String toolTipText;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setLocation(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Rectangle getBounds() {
        return new Rectangle(x, y, width, height);
    }

    public boolean contains(Point p) {
        return getBounds().contains(p);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }

    /** Draws the object. */
    public abstract void draw(Graphics g);

    public String toString() {
        return displayName != null ? displayName : String.valueOf(name);
    }
}
