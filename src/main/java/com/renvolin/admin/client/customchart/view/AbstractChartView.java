/*
 * Computes every layout number once per size in refreshUI and keeps it in protected fields, which
 * the hooks and graphic builders read, so each step depends on the fields set before it.
 * paintComponent compares the current size with the size of the last layout and lays out again
 * when they differ or nothing was laid out yet, then draws the prebuilt graphics. Mouse presses
 * and tooltip requests both ask the subclass for a series item under the point first and fall back
 * to the legend entries. Off-screen images go through the same path by temporarily resizing the
 * component.
 */
package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.customchart.AbstractChartDataSet;
import com.renvolin.admin.client.customchart.XYValue;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * Base of the chart views: lays out the chart area, axes, ticks, grid, legend and series inside
 * the component (refreshUI), paints them in that order, and selects the graphic item under a mouse
 * press. Subclasses decide the value ranges, tick steps and formats, and build the series
 * graphic; the layout hooks (createChartAreaEndY, createLegendAreaStartY, createChartArea...) may
 * be overridden one by one.
 */
public abstract class AbstractChartView extends JPanel {

    protected ContentChart chartMetadata;
    protected AbstractChartDataSet dataSet;

    /**
     * The Insets constructor order is top, left, bottom, right, so the right margin of 10 is wider
     * than the others.
     */
    protected Insets insets = new Insets(5, 5, 5, 10);
    protected Font tickFont = new Font("Dialog", Font.PLAIN, 10);
    protected Font axisLabelFont = new Font("Dialog", Font.BOLD, 11);
    protected Font legendFont = new Font("Dialog", Font.PLAIN, 10);
    protected int tickLength = 5;
    protected int verticalGap = 4;
    protected int horizontalGap = 4;
    protected int legendToLegendSpace = 10;
    protected Dimension legendBoxSize = new Dimension(10, 10);
    protected Color gridColor = new Color(0xE0E0E0);
    protected Stroke gridStroke = new BasicStroke(1.0f);
    protected Color chartAreaColor = SystemColor.black;
    protected boolean is3D = false;

    // value ranges and scale
    protected double min_x_value, max_x_value, min_y_value, max_y_value;
    /**
     * Pixels per data unit, the chart area size divided by the value span; refreshUI keeps the
     * span above zero and the area at least one pixel, so both stay positive.
     */
    protected double pixel_per_unit_x_value, pixel_per_unit_y_value;

    // layout
    protected int chart_area_start_x, chart_area_start_y, chart_area_end_x, chart_area_end_y;
    /**
     * Pixel height of all legend rows, 0 when there are no legend entries.
     */
    protected int legend_height;
    protected int legend_area_start_y;
    /**
     * The plot rectangle in component pixels; it stays null until the first refreshUI, and
     * paintComponent treats null as a reason to lay out.
     */
    protected Rectangle chart_area;

    // axes
    protected StepCalculator x_axis_step_calculator, y_axis_step_calculator;
    protected String x_axis_tick_max_width_str, y_axis_tick_max_width_str;
    /**
     * Pixel widths of the widest tick labels. They reserve margins (the full width on the left for
     * y, half of it on the right for x) and also set the spacing of the x ticks.
     */
    protected int x_axis_tick_max_width, y_axis_tick_max_width;
    protected Format x_axis_tick_formatter, y_axis_tick_formatter;

    // graphics, painted in this order
    protected GridImageGraphic grid_image_graphic;
    protected GridGraphic h_grid_graphic, v_grid_graphic;
    protected ChartAreaGraphic chart_area_graphic;
    protected Ticks x_tick_graphic, y_tick_graphic;
    protected AxisGraphic x_axis_graphic, y_axis_graphic;
    protected Legend legend_graphic;
    protected SeriesGraphic series_graphic;

    protected Colors colors;
    /**
     * The item hit by the last mouse press; refreshUI clears it because the graphics it belonged
     * to are rebuilt.
     */
    protected GraphicItem selectedItem;
    /** size of the last layout; paint lays out again when the component was resized */
    private Dimension laidOutSize;

    public AbstractChartView(ContentChart chartMetadata, AbstractChartDataSet dataSet) {
        this.chartMetadata = chartMetadata;
        this.dataSet = dataSet;
        setOpaque(true);
        // Registration makes Swing ask getToolTipText(MouseEvent) on hover even though no fixed
        // tooltip is set.
        javax.swing.ToolTipManager.sharedInstance().registerComponent(this);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                selectItemAt(evt.getPoint());
            }
        });
    }

    public AbstractChartDataSet getDataSet() {
        return dataSet;
    }

    public ContentChart getChartMetadata() {
        return chartMetadata;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public Font getTickFont() {
        return tickFont;
    }

    public Font getAxisLabelFont() {
        return axisLabelFont;
    }

    public Font getLegendFont() {
        return legendFont;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public int getLegendHeight() {
        return legend_height;
    }

    public boolean is3D() {
        return is3D;
    }

    public String getXAxisLabel() {
        // Without metadata there is no label, and the layout then reserves no room for one.
        return chartMetadata == null ? null : chartMetadata.getXLabel();
    }

    public String getYAxisLabel() {
        return chartMetadata == null ? null : chartMetadata.getYLabel();
    }

    public GraphicItem getSelectedItem() {
        return selectedItem;
    }

    /**
     * The color of the series (or category) with this index; ContentChartViewProvider overrides it
     * with its own palette.
     */
    public Color getColorForKey(int index) {
        // The key map is used only for a valid legend index. A later index, or a view without a
        // data set or colours, falls back to the palette by position, which wraps around after its
        // last colour.
        if (colors != null && dataSet != null && index < getLegendCount()) {
            return colors.getColor(getLegendKey(index));
        }
        return Colors.getColor(index);
    }

    protected int getChartWidth() {
        Dimension d = getSize();
        // Before the component is shown its size is 0 by 0, so the preferred size is used instead;
        // layout and image rendering then work off screen.
        if (d.width <= 0) d = getPreferredSize();
        return d.width;
    }

    protected int getChartHeight() {
        Dimension d = getSize();
        if (d.height <= 0) d = getPreferredSize();
        return d.height;
    }

    // ------------------------------------------------------------------ value formatting

    /**
     * A number with precision fraction digits (e.g. 7 at precision 2 gives "7.00", so the axis
     * formats built from it keep two fraction digits); other values as their string.
     */
    public String getString(Object value, int precision) {
        if (value == null) return "";
        if (value instanceof Number) {
            // Builds a DecimalFormat pattern: precision 0 or less gives "0" (7.6 shows as "8"),
            // and precision 3 gives "0.000".
            StringBuffer pattern = new StringBuffer("0");
            if (precision > 0) pattern.append('.');
            for (int i = 0; i < precision; i++) pattern.append('0');
            return new DecimalFormat(pattern.toString()).format(((Number) value).doubleValue());
        }
        return value.toString();
    }

    /**
     * Pixel width of the value formatted by getString, in the font.
     */
    public int getDataWidth(Font font, Object value, int precision) {
        FontMetrics fm = getFontMetrics(font);
        return fm.stringWidth(getString(value, precision));
    }

    // ------------------------------------------------------------------ value ranges

    protected double calculateMinXValue() {
        return scanValues(true, true);
    }

    protected double calculateMaxXValue() {
        return scanValues(true, false);
    }

    protected double calculateMinYValue() {
        return scanValues(false, true);
    }

    protected double calculateMaxYValue() {
        return scanValues(false, false);
    }

    /**
     * XYValue points give x from the key and y from the value; plain numbers (category heights) are
     * y values measured from 0, so 0 is always inside their range.
     */
    private double scanValues(boolean x, boolean min) {
        // Starts from the opposite extreme so the first value always replaces it; found records
        // whether any usable value was seen.
        double result = min ? Double.MAX_VALUE : -Double.MAX_VALUE;
        boolean found = false;
        for (int s = 0; dataSet != null && s < dataSet.getSeriesCount(); s++) {
            Object[] data = dataSet.getSeriesData(s);
            for (int i = 0; data != null && i < data.length; i++) {
                double v;
                if (data[i] instanceof XYValue) {
                    v = x ? ((XYValue) data[i]).getX() : ((XYValue) data[i]).getY();
                } else if (data[i] instanceof Number && !x) {
                    v = ((Number) data[i]).doubleValue();
                    // Pulls the bound to 0 before taking the value, so bars of 3 and 5 give a y
                    // range of 0 to 5, and bars of -2 and -4 give -4 to 0.
                    result = min ? Math.min(result, 0.0) : Math.max(result, 0.0);
                } else {
                    continue;
                }
                result = min ? Math.min(result, v) : Math.max(result, v);
                found = true;
            }
        }
        // With no usable value both bounds become 0, and refreshUI then widens the range to 0..1.
        return found ? result : 0.0;
    }

    /**
     * The points sorted by x, so lines join them from left to right; other values keep their order.
     */
    protected Object[] getOrderedValues(Object[] values) {
        if (values == null) return new Object[0];
        // Works on a clone so the data set's own array keeps its order.
        Object[] copy = values.clone();
        for (int i = 0; i < copy.length; i++) {
            // A single element that is not a point, null included, stops the sort and returns the
            // copy unsorted.
            if (!(copy[i] instanceof XYValue)) return copy;
        }
        Arrays.sort(copy, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(((XYValue) a).getX(), ((XYValue) b).getX());
            }
        });
        return copy;
    }

    /**
     * The pixel position of a point inside chart_area (y grows downward on screen).
     */
    protected Point2D getPixelCoordinateValue(XYValue value) {
        // Example: chart_area.y 10, height 200, min_y 0 and 2 pixels per unit; y 50 gives py 10 +
        // 200 - 100 = 110. x is computed the same way without the flip.
        double px = chart_area.x + (value.getX() - min_x_value) * pixel_per_unit_x_value;
        double py = chart_area.y + chart_area.height - (value.getY() - min_y_value) * pixel_per_unit_y_value;
        return new Point2D.Double(px, py);
    }

    // ------------------------------------------------------------------ axis hooks

    protected abstract StepCalculator createXAxisStepCalculator();

    protected abstract StepCalculator createYAxisStepCalculator();

    protected abstract int calculateXTicksMaxWidth();

    protected abstract String createXTicksMaxWidthString();

    protected abstract Format createXAxisFormatter();

    protected abstract int calculateYTicksMaxWidth();

    protected abstract String createYTicksMaxWidthString();

    protected abstract Format createYAxisFormatter();

    protected abstract String getFormattedXTickLabel(double value);

    protected abstract String getFormattedYTickLabel(double value);

    protected abstract SeriesGraphic createSeriesGraphic();

    /**
     * Returns the series item under the point or null; on null, selection and tooltips try the
     * legend entries.
     */
    protected abstract GraphicItem canSelectSeriesItem(Point p);

    protected abstract AbstractChartDataSet getSubDataSet(Rectangle dragArea);

    // ------------------------------------------------------------------ layout

    /**
     * Lays the whole chart out for the current size and builds every graphic; paint calls it again
     * when the size changed.
     */
    public void refreshUI() {
        // Remembers the laid-out size so paintComponent can detect a resize.
        laidOutSize = new Dimension(getChartWidth(), getChartHeight());
        selectedItem = null;
        // Colours are rebuilt before the legend so that getColorForKey sees the current series
        // names.
        colors = createColors();

        min_x_value = calculateMinXValue();
        max_x_value = calculateMaxXValue();
        min_y_value = calculateMinYValue();
        max_y_value = calculateMaxYValue();
        // Keeps each span positive so the pixel-per-unit divisions below never divide by zero; a
        // single point at y 4 gets the range 4..5.
        if (max_x_value <= min_x_value) max_x_value = min_x_value + 1.0;
        if (max_y_value <= min_y_value) max_y_value = min_y_value + 1.0;

        // The step calculators, tick width strings, widths and formatters must exist before the
        // layout, because the chart area edges reserve room from the tick widths.
        x_axis_step_calculator = createXAxisStepCalculator();
        y_axis_step_calculator = createYAxisStepCalculator();
        x_axis_tick_max_width_str = createXTicksMaxWidthString();
        y_axis_tick_max_width_str = createYTicksMaxWidthString();
        x_axis_tick_max_width = calculateXTicksMaxWidth();
        y_axis_tick_max_width = calculateYTicksMaxWidth();
        x_axis_tick_formatter = createXAxisFormatter();
        y_axis_tick_formatter = createYAxisFormatter();

        // The legend height is needed first, because createChartAreaEndY subtracts it from the
        // component height.
        legend_height = calculateLegendHeight();
        chart_area_start_x = createChartAreaStartX();
        chart_area_start_y = createChartAreaStartY();
        chart_area_end_x = createChartAreaEndX();
        chart_area_end_y = createChartAreaEndY();
        chart_area = createChartArea();
        // Depends on chart_area, so it must follow createChartArea; 400 pixels over a range of
        // 0..200 gives 2 pixels per unit.
        pixel_per_unit_x_value = chart_area.width / (max_x_value - min_x_value);
        pixel_per_unit_y_value = chart_area.height / (max_y_value - min_y_value);
        // Computed from chart_area_end_y, and read by createAxisGraphics to place the x axis
        // label, so it has to sit between the two.
        legend_area_start_y = createLegendAreaStartY();

        chart_area_graphic = new ChartAreaGraphic(chart_area, chartAreaColor, getBackground());
        // Ticks come before the grid because the grid lines are taken from the tick pixel
        // positions, and the grid image is drawn from the grid graphics built just before it.
        x_tick_graphic = createXAxisTicks();
        y_tick_graphic = createYAxisTicks();
        h_grid_graphic = createHorizontalGridGraphic();
        v_grid_graphic = createVerticalGridGraphic();
        grid_image_graphic = createGridImageGraphic();
        createAxisGraphics();
        legend_graphic = createLegendGraphic();
        series_graphic = createSeriesGraphic();
        // Only schedules a paint; when refreshUI is called from paintComponent, the current paint
        // goes on with the new graphics.
        repaint();
    }

    protected int createChartAreaStartX() {
        // Example: left inset 5, label font height 14, gap 4, widest y tick 30 and tick length 5
        // give 5 + 14 + 4 + 39 = 62.
        int x = insets.left;
        if (getYAxisLabel() != null) {
            x += getFontMetrics(getAxisLabelFont()).getHeight() + getHorizontalGap();
        }
        return x + calculateYAxisLeftToChartAreaLeftWidth();
    }

    /**
     * Room between the y axis label and the chart area: tick labels and tick marks.
     */
    protected int calculateYAxisLeftToChartAreaLeftWidth() {
        return y_axis_tick_max_width + getHorizontalGap() + tickLength;
    }

    protected int createChartAreaStartY() {
        // half a tick label above the chart area, so the top y label is not cut.
        return insets.top + getFontMetrics(getTickFont()).getHeight() / 2;
    }

    protected int createChartAreaEndX() {
        // half of the widest x label, so the last x label is not cut.
        return getChartWidth() - (insets.right + x_axis_tick_max_width / 2);
    }

    protected int createChartAreaEndY() {
        int compHeight = getChartHeight();
        int vGap = getVerticalGap();
        int axisLabelHeight = getXAxisLabel() == null ? 0 : getFontMetrics(getAxisLabelFont()).getHeight();
        int tickHeight = getFontMetrics(getTickFont()).getHeight();
        // Stacks the parts from the bottom up: inset, legend, gap, x axis label (0 without a
        // label), gap, tick label, gap, tick mark.
        return compHeight - (insets.bottom + legend_height + vGap + axisLabelHeight + vGap + tickHeight + vGap + tickLength);
    }

    protected Rectangle createChartArea() {
        // At least one pixel each way, so the pixel-per-unit values stay positive when the
        // component is too small for its margins.
        int w = Math.max(1, chart_area_end_x - chart_area_start_x);
        int h = Math.max(1, chart_area_end_y - chart_area_start_y);
        return new Rectangle(chart_area_start_x, chart_area_start_y, w, h);
    }

    protected int createLegendAreaStartY() {
        int vGap = getVerticalGap();
        int axisLabelHeight = getXAxisLabel() == null ? 0 : getFontMetrics(getAxisLabelFont()).getHeight();
        // Mirrors createChartAreaEndY from the top down, so the legend area starts at the
        // component height minus the bottom inset and the legend height. Overriding one of the two
        // without the other moves the legend off its reserved room.
        return chart_area_end_y + tickLength + vGap + getFontMetrics(getTickFont()).getHeight() + vGap + axisLabelHeight + vGap;
    }

    // ------------------------------------------------------------------ ticks and grid

    /**
     * Ticks at multiples of the step from the x calculator, labels centred under them.
     */
    protected Ticks createXAxisTicks() {
        Vector ticks = new Vector();
        FontMetrics fm = getFontMetrics(getTickFont());
        // at least 50 pixels between x ticks, more when the labels are wider.
        int maxTicks = Math.max(1, chart_area.width / Math.max(50, x_axis_tick_max_width + 4 * getHorizontalGap()));
        double[] values = tickValues(x_axis_step_calculator, min_x_value, max_x_value, maxTicks);
        // Labels start below the tick mark and one gap.
        int y = chart_area.y + chart_area.height + tickLength + getVerticalGap();
        for (int i = 0; i < values.length; i++) {
            // Pixel offset from the left edge of the chart area; it is kept in the tick so the
            // vertical grid can reuse it.
            double pixel = (values[i] - min_x_value) * pixel_per_unit_x_value;
            String label = getFormattedXTickLabel(values[i]);
            int w = fm.stringWidth(label);
            // Centred on the tick: pixel 100 and a label 20 wide put the label 90 pixels right of
            // the chart area's left edge.
            Rectangle bound = new Rectangle((int) (chart_area.x + pixel - w / 2.0), y, w, fm.getHeight());
            ticks.add(new TickGraphic(label, bound, new Double(values[i]), new Double(pixel), fm, SystemColor.black, SystemColor.white, TickGraphic.LEFT));
        }
        return new Ticks(ticks);
    }

    /**
     * Ticks at multiples of the step from the y calculator, labels right aligned left of the axis.
     */
    protected Ticks createYAxisTicks() {
        Vector ticks = new Vector();
        FontMetrics fm = getFontMetrics(getTickFont());
        // Allows three text lines per tick: a height of 300 with a 13-pixel font gives at most 7
        // ticks.
        int maxTicks = Math.max(1, chart_area.height / Math.max(1, 3 * fm.getHeight()));
        double[] values = tickValues(y_axis_step_calculator, min_y_value, max_y_value, maxTicks);
        // Every y label box has the widest label's width and starts left of the tick mark and gap,
        // which is the room reserved by calculateYAxisLeftToChartAreaLeftWidth.
        int x = chart_area.x - (tickLength + getHorizontalGap() + y_axis_tick_max_width);
        for (int i = 0; i < values.length; i++) {
            // Offset upward from the bottom of the chart area; after the flip, the label box is
            // centred vertically on it.
            double pixel = (values[i] - min_y_value) * pixel_per_unit_y_value;
            String label = getFormattedYTickLabel(values[i]);
            int y = (int) (chart_area.y + chart_area.height - pixel - fm.getHeight() / 2.0);
            Rectangle bound = new Rectangle(x, y, y_axis_tick_max_width, fm.getHeight());
            ticks.add(new TickGraphic(label, bound, new Double(values[i]), new Double(pixel), fm, SystemColor.black, SystemColor.white, TickGraphic.RIGHT));
        }
        return new Ticks(ticks);
    }

    private double[] tickValues(StepCalculator calc, double min, double max, int maxTicks) {
        // The calculator picks its step from the tick budget; with no calculator or a non-positive
        // step, only the two ends of the range get ticks.
        double step = calc == null ? 0 : calc.getStep(maxTicks);
        if (step <= 0) {
            return new double[] { min, max };
        }
        Vector v = new Vector();
        // Starts at the first multiple of step not below min, and the step/1000 slack keeps a last
        // tick equal to max despite rounding. Example: min 0, max 95 and step 20 give 0, 20, 40,
        // 60, 80.
        for (double t = Math.ceil(min / step) * step; t <= max + step / 1000; t += step) {
            v.add(new Double(t));
        }
        double[] values = new double[v.size()];
        for (int i = 0; i < values.length; i++) values[i] = ((Double) v.get(i)).doubleValue();
        return values;
    }

    protected GridGraphic createHorizontalGridGraphic() {
        Vector lines = new Vector();
        // Reads the y ticks, so it must run after createYAxisTicks; without ticks no lines are
        // made.
        Vector ticks = y_tick_graphic == null ? null : y_tick_graphic.getTicks();
        for (int i = 0; ticks != null && i < ticks.size(); i++) {
            Double pixel = ((TickGraphic) ticks.get(i)).getPixelValue();
            if (pixel == null) continue;
            // Tick pixels count upward from the bottom, so they are flipped into screen y.
            double y = chart_area.y + chart_area.height - pixel.doubleValue();
            lines.add(new Line2D.Double(chart_area.x, y, chart_area.x + chart_area.width, y));
        }
        return new HorizontalGridGraphic(lines, gridColor, gridStroke, tickLength);
    }

    protected GridGraphic createVerticalGridGraphic() {
        Vector lines = new Vector();
        Vector ticks = x_tick_graphic == null ? null : x_tick_graphic.getTicks();
        for (int i = 0; ticks != null && i < ticks.size(); i++) {
            Double pixel = ((TickGraphic) ticks.get(i)).getPixelValue();
            if (pixel == null) continue;
            // X tick pixels already count from the left edge, so no flip is needed.
            double x = chart_area.x + pixel.doubleValue();
            lines.add(new Line2D.Double(x, chart_area.y, x, chart_area.y + chart_area.height));
        }
        return new VerticalGridGraphic(lines, gridColor, gridStroke, tickLength);
    }

    /**
     * The grid drawn once into an image of the component size, so a repaint only copies it.
     */
    protected GridImageGraphic createGridImageGraphic() {
        int w = getChartWidth(), h = getChartHeight();
        // Returns null for an empty size; paintComponent then draws the grid graphics directly.
        if (w <= 0 || h <= 0) return null;
        // The image covers the whole component and has alpha, so the lines keep their absolute
        // positions and the rest stays transparent over the background.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        if (h_grid_graphic != null) h_grid_graphic.draw(g);
        if (v_grid_graphic != null) v_grid_graphic.draw(g);
        // Releases the image graphics once drawing ends; the image itself stays in the graphic.
        g.dispose();
        return new GridImageGraphic(img);
    }

    protected void createAxisGraphics() {
        FontMetrics fm = getFontMetrics(getAxisLabelFont());
        // Reset first so that a label removed from the metadata leaves no stale graphic.
        x_axis_graphic = null;
        y_axis_graphic = null;
        if (getXAxisLabel() != null) {
            // Placed just above the legend area, below the tick labels.
            int y = legend_area_start_y - getVerticalGap() - fm.getHeight();
            Rectangle bound = new Rectangle(chart_area.x, y, chart_area.width, fm.getHeight());
            x_axis_graphic = new AxisGraphic(getXAxisLabel(), bound, AxisGraphic.ORIENTATION_HORIZONTAL, fm, SystemColor.black, getBackground());
        }
        if (getYAxisLabel() != null) {
            // A vertical strip at the left inset, one text line wide and as tall as the chart
            // area; its width matches what createChartAreaStartX reserved.
            Rectangle bound = new Rectangle(insets.left, chart_area.y, fm.getHeight(), chart_area.height);
            y_axis_graphic = new AxisGraphic(getYAxisLabel(), bound, AxisGraphic.ORIENTATION_VERTICAL, fm, SystemColor.black, getBackground());
        }
    }

    // ------------------------------------------------------------------ legend

    protected Colors createColors() {
        // Series names get palette colours in data set order; without a data set the map is empty.
        return Colors.getInstance(dataSet == null ? null : dataSet.getSeriesNames());
    }

    protected int getLegendCount() {
        return dataSet.getSeriesCount();
    }

    protected int getLegendCellCount() {
        return getLegendCount();
    }

    protected Object getLegendKey(int index) {
        return dataSet.getSeriesName(index);
    }

    protected String getLegendLabel(int index) {
        return dataSet.getSeriesNameString(index);
    }

    protected List getOperationList(Object key) {
        return dataSet.getSeriesOperationList(key);
    }

    protected Map getSeriesContext(Object key) {
        return dataSet.getSeriesContext(key);
    }

    protected String createLegendTooltipText(int seriesIndex) {
        return getLegendLabel(seriesIndex);
    }

    /**
     * Width of one legend cell: the widest label, the color box, gaps and the space to the next.
     */
    protected int calculateMaxLegendWidth() {
        FontMetrics fm = getFontMetrics(getLegendFont());
        int maxW = 0;
        for (int i = 0; i < getLegendCount(); i++) {
            // Label, gap, colour box, gap; legendToLegendSpace is added once after the loop.
            int w = fm.stringWidth(getLegendLabel(i)) + getHorizontalGap() + legendBoxSize.width + getHorizontalGap();
            maxW = Math.max(maxW, w);
        }
        return maxW + legendToLegendSpace;
    }

    private int legendCellsPerRow() {
        int available = getChartWidth() - insets.left - insets.right;
        // The number of whole cells that fit between the side insets, at least one even when a
        // cell is wider than that space.
        return Math.max(1, available / Math.max(1, calculateMaxLegendWidth()));
    }

    protected int calculateLegendHeight() {
        int cells = getLegendCellCount();
        if (cells <= 0) return 0;
        int perRow = legendCellsPerRow();
        // Ceiling division: 7 cells at 3 per row give 3 rows. With a 13-pixel font, a 10-pixel box
        // and gap 4, that is 3 x 17 = 51 pixels.
        int rows = (cells + perRow - 1) / perRow;
        int rowHeight = Math.max(getFontMetrics(getLegendFont()).getHeight(), legendBoxSize.height) + getVerticalGap();
        return rows * rowHeight;
    }

    /**
     * One LegendGraphic per legend entry, laid out in rows of equal cells below the x axis; labels
     * wider than a cell are truncated.
     */
    protected Legend createLegendGraphic() {
        Vector items = new Vector();
        FontMetrics fm = getFontMetrics(getLegendFont());
        int cellWidth = calculateMaxLegendWidth();
        int available = getChartWidth() - insets.left - insets.right;
        // A cell wider than the room is narrowed to fit, so truncation shortens the label instead
        // of letting the cell run past the right edge.
        if (cellWidth > available) cellWidth = Math.max(1, available);
        int perRow = legendCellsPerRow();
        int rowHeight = Math.max(fm.getHeight(), legendBoxSize.height) + getVerticalGap();
        int hGap = getHorizontalGap();
        for (int i = 0; i < getLegendCellCount(); i++) {
            // Fills rows left to right: entry i goes in column i % perRow and row i / perRow.
            int x = insets.left + (i % perRow) * cellWidth;
            int y = legend_area_start_y + (i / perRow) * rowHeight;
            String label = getLegendLabel(i);
            // The space left for text after the box, both gaps and the spacing to the next cell.
            int labelRoom = cellWidth - (legendBoxSize.width + 2 * hGap + legendToLegendSpace);
            String truncated = GuiUtil.truncateString(label, labelRoom, fm, 1);
            // The bound leaves out the spacing to the next cell and the gap below, so neighbouring
            // entries do not overlap for hit testing.
            Rectangle bound = new Rectangle(x, y, cellWidth - legendToLegendSpace, rowHeight - getVerticalGap());
            Object key = getLegendKey(i);
            items.add(new LegendGraphic(label, truncated, getColorForKey(i), SystemColor.black, fm, bound, hGap, legendBoxSize,
                    getOperationList(key), getSeriesContext(key), createLegendTooltipText(i)));
        }
        return new Legend(items);
    }

    // ------------------------------------------------------------------ selection and painting

    /**
     * The series item under the point, else the legend entry under it; the selected item is drawn
     * with the selection colors.
     */
    protected void selectItemAt(Point p) {
        // The old item is cleared first, so at most one item is drawn as selected.
        if (selectedItem != null) selectedItem.setSelected(false);
        // Series items win over legend entries; among legend entries, the first that accepts the
        // point is taken.
        GraphicItem item = canSelectSeriesItem(p);
        if (item == null && legend_graphic != null && legend_graphic.getLegendItems() != null) {
            Vector legends = legend_graphic.getLegendItems();
            for (int i = 0; i < legends.size() && item == null; i++) {
                GraphicItem gi = (GraphicItem) legends.get(i);
                if (gi.canSelect(p)) item = gi;
            }
        }
        selectedItem = item;
        if (item != null) item.setSelected(true);
        // A press outside every item clears both the selection and the tooltip.
        setToolTipText(item == null ? null : item.getTooltipText());
        repaint();
    }

    public String getToolTipText(MouseEvent evt) {
        // Uses the same hit test as selectItemAt but leaves the selection unchanged.
        GraphicItem item = canSelectSeriesItem(evt.getPoint());
        if (item == null && legend_graphic != null && legend_graphic.getLegendItems() != null) {
            Vector legends = legend_graphic.getLegendItems();
            for (int i = 0; i < legends.size() && item == null; i++) {
                GraphicItem gi = (GraphicItem) legends.get(i);
                if (gi.canSelect(evt.getPoint())) item = gi;
            }
        }
        return item == null ? null : item.getTooltipText();
    }

    public void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Lays out again on the first paint and after any resize, including the temporary one made
        // by getAsBufferedImage.
        if (chart_area == null || laidOutSize == null || laidOutSize.width != getChartWidth() || laidOutSize.height != getChartHeight()) {
            refreshUI();
        }
        g2.setColor(getBackground());
        // Fills the background itself because the panel is opaque and the grid image is
        // transparent outside its lines.
        g2.fillRect(0, 0, getChartWidth(), getChartHeight());
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Later draws lie on top of earlier ones, so the series and legend come last and are never
        // covered by the grid or ticks.
        if (grid_image_graphic != null) {
            grid_image_graphic.draw(g2);
        } else {
            if (h_grid_graphic != null) h_grid_graphic.draw(g2);
            if (v_grid_graphic != null) v_grid_graphic.draw(g2);
        }
        if (chart_area_graphic != null) chart_area_graphic.draw(g2);
        if (x_tick_graphic != null) x_tick_graphic.draw(g2);
        if (y_tick_graphic != null) y_tick_graphic.draw(g2);
        // The axis label font is set only around the axis labels; the previous font is put back
        // for the series and legend.
        Font orgFont = g2.getFont();
        g2.setFont(getAxisLabelFont());
        if (x_axis_graphic != null) x_axis_graphic.draw(g2);
        if (y_axis_graphic != null) y_axis_graphic.draw(g2);
        g2.setFont(orgFont);
        if (series_graphic != null) series_graphic.draw(g2);
        if (legend_graphic != null) legend_graphic.draw(g2);
    }

    /**
     * The chart drawn at the given size into an image (charts rendered on the server, e.g. by the
     * portlets). The view keeps its own size.
     */
    public java.awt.image.BufferedImage getAsBufferedImage(int width, int height) {
        Dimension oldSize = getSize();
        // The new size makes paintComponent lay the chart out for it.
        setSize(width, height);
        java.awt.image.BufferedImage image =
            new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        try {
            paintComponent(g2);
        } finally {
            g2.dispose();
            // The finally block restores the size and releases the graphics even if painting
            // throws; the next on-screen paint then sees a different size and lays out again.
            setSize(oldSize);
        }
        return image;
    }
}
