package com.renvolin.admin.renderers;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.model.ProcessData;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Base of the process data cell components: a fixed-size cell with a title bar coloured by the
 * process state and four element corners (key, icon and value each), laid out once for the cell
 * size. cellImage is the face shown while the cell is covered. Subclasses paint the cell in draw.
 */
public abstract class AbstractCellComponent extends JComponent {

    public static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 10);
    public static final Color SELECTION_CELL_BACKGROUND = UiConstants.SELECTION_CELL_BACKGROUND;
    public static final Color NORMAL_CELL_BACKGROUND = new Color(0xF2F5FA);

    protected static final int CELL_WIDTH = 150;
    protected static final int CELL_HEIGHT = 96;
    private static final int HEADER_HEIGHT = 16;

    private static final Color NORMAL_HEADER = new Color(0x3C8C3C);
    private static final Color WARNING_HEADER = new Color(0xD09020);
    private static final Color CRITICAL_HEADER = new Color(0xC03030);
    private static final Color NOT_AVAILABLE_HEADER = new Color(0x808080);

    /** face of a covered cell, the size of the whole cell */
    protected BufferedImage cellImage;

    protected Rectangle headerShape;
    protected Point titleTextLocation;
    protected Point keyTopLeftLocation, topLeftIconLocation, valueTopLeftLocation;
    protected Point keyTopRightLocation, topRightIconLocation, valueTopRightLocation;
    protected Point keyBottomLeftLocation, bottomLeftIconLocation, valueBottomLeftLocation;
    protected Point keyBottomRightLocation, bottomRightIconLocation, valueBottomRightLocation;

    private ProcessData processData;
    private boolean selected;

    public AbstractCellComponent() {
        this(null);
    }

    public AbstractCellComponent(ProcessData cellData) {
        this.processData = cellData;
        setFont(DEFAULT_FONT);
        setOpaque(true);
        cellImage = createCoverImage(CELL_WIDTH, CELL_HEIGHT);
        initLocations(CELL_WIDTH - 6, CELL_HEIGHT - 6);
    }

    /**
     * The title bar spans the content width; the rest is split into two rows of two corners, each
     * with the key on top, the icon below it and the value at the bottom.
     */
    private void initLocations(int w, int h) {
        headerShape = new Rectangle(0, 0, w, HEADER_HEIGHT);
        titleTextLocation = new Point(0, HEADER_HEIGHT - 4);
        int half = (h - HEADER_HEIGHT) / 2;
        int top1 = HEADER_HEIGHT;
        int top2 = HEADER_HEIGHT + half;
        int left = 0;
        int right = w / 2;
        keyTopLeftLocation = new Point(left, top1 + 11);
        topLeftIconLocation = new Point(left, top1 + 13);
        valueTopLeftLocation = new Point(left, top1 + half - 3);
        keyTopRightLocation = new Point(right, top1 + 11);
        topRightIconLocation = new Point(right, top1 + 13);
        valueTopRightLocation = new Point(right, top1 + half - 3);
        keyBottomLeftLocation = new Point(left, top2 + 11);
        bottomLeftIconLocation = new Point(left, top2 + 13);
        valueBottomLeftLocation = new Point(left, top2 + half - 3);
        keyBottomRightLocation = new Point(right, top2 + 11);
        bottomRightIconLocation = new Point(right, top2 + 13);
        valueBottomRightLocation = new Point(right, top2 + half - 3);
    }

    private static BufferedImage createCoverImage(int w, int h) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(NORMAL_CELL_BACKGROUND);
        g.fillRect(0, 0, w, h);
        g.setColor(NOT_AVAILABLE_HEADER);
        g.drawRect(0, 0, w - 1, h - 1);
        g.dispose();
        return img;
    }

    public ProcessData getProcessData() {
        return processData;
    }

    public void setData(ProcessData data) {
        this.processData = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Prepares the component to paint one table cell: a ProcessData value becomes the cell data.
     */
    public void render(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
        setData(value instanceof ProcessData ? (ProcessData) value : null);
        setSelected(isSelected);
        if (table != null) {
            setBackground(table.getBackground());
        }
    }

    public int getCellWidth() {
        return cellImage.getWidth();
    }

    public int getCellHeight() {
        return cellImage.getHeight();
    }

    public Dimension getPreferredSize() {
        return new Dimension(getCellWidth(), getCellHeight());
    }

    /**
     * Text on the cell: the selection text colour when selected.
     */
    public Paint getTextPaint() {
        Color selFg = UiConstants.SELECTION_FOREGROUND;
        return (isSelected() && selFg != null) ? selFg : Color.black;
    }

    /**
     * The title bar colour follows the process state.
     */
    public Paint getHeaderPaint() {
        int state = processData == null ? ProcessData.NOT_AVAILABLE : processData.getState();
        switch (state) {
        case ProcessData.NORMAL:
            return NORMAL_HEADER;
        case ProcessData.WARNING:
            return WARNING_HEADER;
        case ProcessData.CRITICAL:
            return CRITICAL_HEADER;
        default:
            return NOT_AVAILABLE_HEADER;
        }
    }

    /**
     * Per cell decoration over the skin image: a frame in the state colour.
     */
    protected void paintBackground(Graphics2D g2d) {
        Paint org = g2d.getPaint();
        g2d.setPaint(getHeaderPaint());
        g2d.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        g2d.setPaint(org);
    }

    public abstract void draw(Graphics g);

    protected void paintComponent(Graphics g) {
        draw(g);
    }
}
