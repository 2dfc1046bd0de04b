/*
 * Builds the Swing chart panel for one content cell from its chart definition and handles user
 * input on it. getChartView turns the definition's dataset into a chart view chosen by chart type,
 * wraps it in header and holder panels, sizes it, and remembers those components for later
 * restore, fit and rebuild. Mouse releases lead to a popup menu or to the click operations, and
 * the popup's own items call back into actionPerformed to export CSV, copy a legend label or pick
 * series to hide. Hiding series updates the dataset, calls getChartView again and swaps the new
 * holder pane into the top panel that was first shown.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.AxisDef;
import com.renvolin.admin.ChartMetadataSet;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentChart;
import com.renvolin.admin.Operation;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.customchart.AbstractChartDataSet;
import com.renvolin.admin.client.customchart.CategoryChartDataSet;
import com.renvolin.admin.client.customchart.IntervalCategoryChartDataSet;
import com.renvolin.admin.client.customchart.PieChartDataSet;
import com.renvolin.admin.client.customchart.TimeSeriesChartDataSet;
import com.renvolin.admin.client.customchart.XYChartDataSet;
import com.renvolin.admin.client.customchart.XYValue;
import com.renvolin.admin.client.customchart.view.AbstractChartView;
import com.renvolin.admin.client.customchart.view.CategoryChartView;
import com.renvolin.admin.client.customchart.view.GraphicItem;
import com.renvolin.admin.client.customchart.view.LegendGraphic;
import com.renvolin.admin.client.customchart.view.PieChartView;
import com.renvolin.admin.client.customchart.view.TimeSeriesChartView;
import com.renvolin.admin.client.customchart.view.XYChartView;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.ChartLegendMenuItem;
import com.renvolin.admin.swing.ListSelectionDialog;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
* This class provides both the chart view and chart popup menu.
*/
public class ContentChartViewProvider implements Serializable, ActionListener, JPulsePopup {

  /**
   * Base palette of 26 entries; the static block below repeats it in order to fill the shared
   * series colour list.
   */
  private static final String[] colors = {
    "#3366CC",
    "#FF9900",
    "#993333",
    "#FFCC00",
    "#CC66CC",
    "#000099",
    "#336633",
    "#993366",
    "#99CCCC",
    "#669966",
    "#CC6600",
    "#666666",
    "#CCCC33",
    "#330099",
    "#00CC99",
    "#660066",
    "#000000",
    "#FF3399",
    "#003366",
    "#CC00CC",
    "#0099CC",
    "#66CC66",
    "#999999",
    "#FF3300",
    "#CC6600",
    "#CC0033",
  };

  /**
   * Shared, class-wide list of 1024 decoded colours; each chart build copies it rather than
   * editing it.
   */
  private static final Vector seriesColors = new Vector();

  static {
    // Cycles through the palette, so entry k holds palette entry k % 26; entry 26 starts over at
    // palette entry 0.
    seriesColors.clear();
    int maxColors = 1024;
    int colorIdx = 0;
    for (int idx = 0; idx < maxColors; idx++) {
      if (colorIdx > (colors.length - 1)) colorIdx = 0;
      String aColorStr = colors[colorIdx++];
      Color aColor = Color.decode(aColorStr);
      seriesColors.add(aColor);
    }
  }

  public static final double TOP_MARGIN = 0;
  public static final double LEFT_MARGIN = 0;
  public static final double BOTTOM_MARGIN = 0;
  public static final double RIGHT_MARGIN = 0;

  public static int CHART_WIDTH;

  /**
   * Title of the series selection dialog, read from the message resources once, when the class
   * loads.
   */
  private static final String DISABLE_SELECTED = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ContentChartViewProvider.DisableSelected");


  /**
   * The cell and chart definition this provider renders; chartData supplies type, sizes, axes,
   * operations and the dataset.
   */
  protected ContentCell cell;
  protected ContentChart chartData;

  /**
   * Dataset from the most recent build; getCsv exports this one, so hidden series are reflected in
   * the export.
   */
  protected AbstractChartDataSet chartDataSet = null;

  protected Color chartBorderColor = UiConstants.BORDER_COLOR;

  protected GuiContentView cvComponent;

  /**
   * Current chart view, replaced on each getChartView call; the popup, busy flag and CSV code all
   * use whichever view was built last.
   */
  private AbstractChartView chart;
  /**
   * Set by setClickOperation when matching operations are found; never reset to false here.
   */
  protected boolean isSingleClickable = false;
  protected boolean isDoubleClickable = false;
  protected Operation singleClickOperation;
  protected Operation doubleClickOperation;

  /**
   * Arguments of the last getChartView call, kept so disableChartItems can rebuild with the same
   * cell name and column span.
   */
  private int currColSpan = -1;
  private String currCellName = null;
  private Object seriesRenderer = null;

  /**
   * Per-build colour list with hidden series removed; the chart views' colour overrides read this
   * field each time they are asked for a colour.
   */
  private Vector tempColors = null;

  // stroke for customized line char for VIOLATIONS etc
  private static final BasicStroke VIOLATION_STROKE =
    new BasicStroke(2.0f);

  /**
   * Dashed two-pixel stroke (6 on, 6 off) used for violation series other than the high and
   * extra-data ones.
   */
  private static final BasicStroke VIOLATION_STROKE2 =
    new BasicStroke(2.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1.0f, new float[] {6.0f, 6.0f}, 0.0f);


  // rectangle for customized VIOLATIONS etc
  private static final Rectangle VIOLATION_SHAPE = new Rectangle(0, 0, 2, 2);

  /**
   * State from the latest build, used by restoreToDefaultView and fitToViewSize and as the source
   * for the one-time capture in disableChartItems.
   */
  private AbstractChartView orgChart;
  /**
   * Top panel returned by the latest getChartView call.
   */
  private JComponent chartTop;
  private Dimension orgPrefSize;
  private JComponent orgChartParent;
  /**
   * Holder pane of the latest build; it supplies the extra view menus and the component that gets
   * relaid out.
   */
  RestorableView restorable;

  /**
  * These variables store the original chart/series before the chart is rebuilt.
  */
  JComponent orgChartTop = null;
  AbstractChartView oldOrgChart = null;
  Object orgChartRenderer = null;

  /**
   * Scans the chart's operations once at construction to find the click handlers.
   */
  public ContentChartViewProvider(ContentCell cell, ContentChart chartData, GuiContentView component) {
    this.cell = cell;
    this.chartData = chartData;
    this.cvComponent = component;
    List opList = chartData.getOperationList();
    setClickOperation(opList);
  }

  public AbstractChartView getChart() { return chart; }

  /**
   * Only labels exactly "$SingleClick" and "$DoubleClick" count; when several match, the last one
   * in the list wins. A null list changes nothing.
   */
  public void setClickOperation(List opList) {
    for (int i=0; (opList != null) && i<opList.size(); i++) {
      Operation op = (Operation) opList.get(i);
      String opLabel = op.getLabel();
      if ( opLabel != null && opLabel.equals("$SingleClick") ) {
        isSingleClickable = true;
        singleClickOperation = op;
      }
      if ( opLabel != null && opLabel.equals("$DoubleClick") ) {
        isDoubleClickable = true;
        doubleClickOperation = op;
      }
    }
  }

  public GuiContentView getContentViewComponent() {
    return cvComponent;
  }

  /**
   * Builds a new chart view and its panels each time it is called. Throws a RuntimeException when
   * the chart type is unknown or the dataset does not match the view the type needs.
   */
  public JPanel getChartView(String cellName, int colspan) {
    // Use a new copy of seriesColors.
    tempColors = new Vector(seriesColors);
    // Remembered for rebuilds triggered from the series selection dialog.
    currColSpan = colspan;
    currCellName = cellName;
    ChartMetadataSet dataset = chartData.getJFreeChartDataset();
    String chartType = chartData.getType();
    chartData.getTitle();

    chartData.getWidth();
    chartData.getXLabel();
    chartData.getYLabel();
    long scale = chartData.getScale();
    chartData.getRangeInterval();
    AxisDef xAxisDef = chartData.getXAxis();
    boolean xIsTimeAxis = false;
    if (xAxisDef != null) {
      xIsTimeAxis = xAxisDef.isTimeAxis();
    }

    AxisDef yAxisDef = chartData.getYAxis();
    boolean yIsTimeAxis = false;
    if (yAxisDef != null) {
      yIsTimeAxis = yAxisDef.isTimeAxis();
    }

    try {
      // Disable any selected series.
      int[] hiddenIndexes = dataset.getHiddenIndexes();
      // Blanks out the colour slot of each hidden series index before compaction.
      for (int i=0; (hiddenIndexes != null) && i<hiddenIndexes.length; i++) {
        tempColors.setElementAt(null, hiddenIndexes[i]);
      }
      // Remove all disabled series.
      Vector t = new Vector();
      // Compacts the list so later colours shift down; with index 1 hidden, display index 1 gets
      // palette entry 2, so each remaining series keeps its original colour position.
      for (int i=0; i<tempColors.size(); i++) {
        Color c = (Color) tempColors.get(i);
        if (c != null) t.add(c);
      }
      tempColors = t;

      // The dataset subclass produced here must match the cast in the chosen branch below; a
      // mismatch throws ClassCastException, which the catch wraps.
      chartDataSet = dataset.produceDataset( scale, xIsTimeAxis, yIsTimeAxis );

      // "line" and "scatter" use a time-series view when the x axis is a time axis and an XY view
      // otherwise; "timeseries" always uses the time-series view.
      if (chartType.equals("line")) {
        if (xIsTimeAxis) {
          // Each view subclass takes series colours from tempColors via getColor, so hidden series
          // do not consume palette entries.
          chart = new TimeSeriesChartView(chartData, (TimeSeriesChartDataSet) chartDataSet) {
            public Color getColorForKey( int index ) {
              return getColor(tempColors, index);
            }
          };
        }
        else {
          chart = new XYChartView(chartData, (XYChartDataSet) chartDataSet) {
            public Color getColorForKey( int index ) {
              return getColor(tempColors, index);
            }
          };
        }
      }

      else if (chartType.equals("timeseries")) {
        chart = new TimeSeriesChartView(chartData, (TimeSeriesChartDataSet) chartDataSet) {
          public Color getColorForKey( int index ) {
            return getColor(tempColors, index);
          }
        };
      }

      else if (chartType.equals("horizontalbar")) {
        chart = new CategoryChartView(chartData, (CategoryChartDataSet) chartDataSet) {
          public Color getColorForKey( int index ) {
            return getColor(tempColors, index);
          }
        };
        ((CategoryChartView)chart).setOrientation(CategoryChartView.HORIZONTAL);
      }

      else if (chartType.equals("verticalbar")) {
        chart = new CategoryChartView(chartData, (CategoryChartDataSet) chartDataSet) {
          public Color getColorForKey( int index ) {
            return getColor(tempColors, index);
          }
        };
        ((CategoryChartView)chart).setOrientation(CategoryChartView.VERTICAL);
      }
      else if (chartType.equals("scatter")) {
        if (xIsTimeAxis) {
          chart = new TimeSeriesChartView(chartData, (TimeSeriesChartDataSet) chartDataSet) {
            public Color getColorForKey( int index ) {
              return getColor(tempColors, index);
            }
            // Scatter charts draw points only, without connecting lines.
            public boolean isConnectPoints() {
              return false;
            }
          };
        }
        else {
          chart = new XYChartView(chartData, (XYChartDataSet) chartDataSet) {
            public Color getColorForKey( int index ) {
              return getColor(tempColors, index);
            }
            public boolean isConnectPoints() {
              return false;
            }
          };
        }
      }

      else if (chartType.equals("pie")) {
        chart = new PieChartView(chartData, (PieChartDataSet) chartDataSet) {
          public Color getColorForKey( int index ) {
            return getColor(tempColors, index);
          }
        };
        ((PieChartView)chart).setCircularShapeEnabled(true);
      }

      else if (chartType.equals("histogram")) {
        // Histograms use the category view without setting an orientation, so they get the view's
        // default.
        chart = new CategoryChartView(chartData, (CategoryChartDataSet) chartDataSet) {
          public Color getColorForKey( int index ) {
            return getColor(tempColors, index);
          }
        };
      }

      else {
        // Thrown inside the try, so it also reaches the catch, is logged and is rethrown wrapped.
        throw new RuntimeException("Chart type: ["+chartType+"] unknown.");
      }

    } catch (Exception ex) {
      // Logs, then rethrows wrapped in a RuntimeException, so callers never get a partly built
      // panel.
      GuiDebug.debug(ex);
      throw new RuntimeException(ex);
    }

    chart.setBackground(SystemColor.white);

    // The outer panel carries the border colour, and the inner holder keeps the chart area white.
    InsetPanel chartParent = new InsetPanel(new BorderLayout(0, 0), new Insets(0, 0, 0, 0));
    chartParent.setBackground(chartBorderColor);

    InsetPanel chartHolder = new InsetPanel(new BorderLayout(0, 0), new Insets(0, 0, 0, 0));
    chartHolder.setBackground(SystemColor.white);

    chartHolder.add(chart, BorderLayout.CENTER);
    chartParent.add(chartHolder, BorderLayout.CENTER);

    chart.setName(cellName);
    // Marks the chart busy and records user activity for the session timeout around each click
    // handling.
    chart.addMouseListener(
      new MouseAdapter() {
        public void mouseReleased(MouseEvent evt) {
          ReferenceHolder.getInstance().setBusy(chart, true);
          SessionTimeoutManager.getInstance().userActionPerformed();
          processMouseClick(evt);
          ReferenceHolder.getInstance().setBusy(chart, false);
        }
      }
    );

    int chartwidth = chartData.getWidth();
    int chartHeight = chartData.getHeight();
    int barWidth = chartData.getBarWidth();
    // Grows horizontal bar charts with the category count. Example: height 200, bar width 20, 5
    // categories gives 200 + 30*4 = 320; height 15 instead gives 30*5 = 150.
    if (chartData.getType().equals("horizontalbar") && (barWidth > 0) ) {
      String[] categories = chartData.getJFreeChartDataset().getCategories();
      int nCategories =  (categories != null) ? categories.length :  0;
      if (nCategories > 0) {
        if (chartHeight > barWidth) {
          // Assume 10 gap between bars.
          chartHeight = chartHeight+(barWidth+10)*(nCategories-1);
        }
        else {
          // Assume 10 gap between bars.
          chartHeight = (barWidth+10)*nCategories;
        }
      }
    }

    Dimension size = new Dimension(chartwidth, chartHeight);

    // Only single-column cells get this fixed size here; the preferred size is set again below
    // after measuring the chart.
    if (colspan == 1) {
      chartParent.setPreferredSize(size);
    }

    JPanel top = new TitledChartPane();
    top.setLayout(new BorderLayout(0, 5));
    top.setBackground(SystemColor.white);

    // The header is built from the cell name and the content view's data, and sits above the
    // chart.
    ContentCellInfo cellInfo = new ContentCellInfo( cvComponent.getContentViewData(), cell, cvComponent );
    Component header = ContentViewProvider.createHeader(cellName, null, cellInfo);
    top.add(header, BorderLayout.NORTH);

    // The holder pane gets this provider so it can reach its restore and resize behaviour;
    // disableChartItems later looks this pane up by class.
    ChartHolderPane chartContainer = new ChartHolderPane(this);
    chartContainer.setBackground(chartBorderColor);
    chartContainer.add(chartParent, BorderLayout.CENTER);

    // Series shapes and strokes must be set before refreshUI so the first layout uses them.
    initChartProperties();
    // Set the preferred size to the same as the overall chart size.
    // Include the size for legend.
    chart.setPreferredSize( new Dimension( chartData.getWidth(), chartData.getHeight() ) );
    // Refreshes first so the legend height and fonts read below reflect the current series.
    chart.refreshUI();
    int legendHeight = chart.getLegendHeight();
    int vGap = chart.getVerticalGap();
    int tickHeight = chart.getFontMetrics(chart.getTickFont()).getHeight();
    // Reserves room for two tick label rows, each with its gap.
    tickHeight = 2*(vGap+tickHeight);
    int axisLabelHeight = chart.getFontMetrics(chart.getAxisLabelFont()).getHeight();
    // Adds ticks, axis label, legend, bottom inset and gaps to the plot height. Example: height
    // 300, gap 5, tick font 12, label font 14, legend 40, inset 0 gives 300 + 34 + 5 + 14 + 5 + 40
    // + 5 + 0 + 5 = 408.
    Dimension prefSize = new Dimension(size.width, size.height+tickHeight+vGap+axisLabelHeight+vGap+legendHeight+vGap+chart.getInsets().bottom+vGap);
    chartParent.setPreferredSize(prefSize);

    // These are overwritten on every build, so after a rebuild restore and fit act on the new
    // chart.
    orgPrefSize = prefSize;

    restorable = chartContainer;

    orgChartParent = chartParent;
    orgChart = chart;
    top.add(chartContainer, BorderLayout.CENTER);

    chartTop = top;
    return top;
  }

  /**
   * Wraps the index over the list size and darkens once per full wrap. Example: 1024 colours and
   * index 1030 give colour 6 darkened once.
   */
  private Color getColor(Vector colorVector, int index) {
    int n = colorVector.size();
    int i = index%n;
    int j = index/n;
    Color c = (Color) colorVector.get(i);
    for (int k=0; k<j; k++) {
      c = c.darker();
    }
    return c;
  }

  /**
   * Only applies to XY chart views; treats the last nViolations + nExtra series as the threshold
   * and extra-data lines.
   */
  protected void initChartProperties() {
    // In the case of a XYChart graph,
    // set shapes and strokes of the last n series for VIOLATIONS, EXTRA DATA etc
    if (!(chart instanceof XYChartView)) {
      return;
    }

    XYChartView seriesChart = (XYChartView) chart;

    int nViolations = 0;
    int nExtra = 0;
    // Each threshold or extra-data index that is not -1 adds one to the count of trailing special
    // series.
    int nSeries = chart.getDataSet().getSeriesCount();

    int violationHighIndex = chartData.getViolationHighIndex();
    int cautionaryHighIndex = chartData.getCautionaryHighIndex();

    int extraDataIndex = chartData.getExtraDataIndex();

    if (chartData.getViolationHighIndex() != -1) {
      nViolations ++;
    }
    if (chartData.getCautionaryHighIndex() != -1) {
      nViolations ++;
    }
    if (chartData.getViolationLowIndex() != -1) {
      nViolations ++;
    }
    if (chartData.getCautionaryLowIndex() != -1) {
      nViolations ++;
    }
    if (chartData.getExtraDataIndex() != -1) {
      nExtra ++;
    }

    // first set the shapes for the violation and extra series
    for (int i = nSeries - nViolations - nExtra; i < nSeries; i++) {
      // Example: with 6 series, two thresholds and one extra-data index, series 3 to 5 get the
      // small square shape.
      seriesChart.setSeriesShape( i, VIOLATION_SHAPE );
    }
    // set the strokes for all violations accordingly
    for (int i = nSeries - nViolations - nExtra; i < nSeries; i++) {
      // High thresholds and extra data get the solid stroke; the low thresholds and any other
      // trailing series get the dashed one.
      if (i == violationHighIndex  || i == cautionaryHighIndex  || i == extraDataIndex) {
        seriesChart.setSeriesStroke( i, VIOLATION_STROKE );
      } else {
        seriesChart.setSeriesStroke( i, VIOLATION_STROKE2 );
      }
    }
  }


  public RestorableView getRestorableHolder() {
    return restorable;
  }

  /**
   * Restores the size measured at build time and relays out the holder so the change shows.
   */
  protected void restoreToDefaultView() {
    orgChartParent.setPreferredSize( new Dimension( orgPrefSize.width, orgPrefSize.height ));
    RestorableView rv = getRestorableHolder();
    rv.getComponent().invalidate();
    rv.getComponent().validate();
  }

  /**
   * Fixed allowances of 50 pixels for the header and side gap. Example: a view of 800x600 gives a
   * chart area of 750x550; the legend gets no separate room.
   */
  protected void fitToViewSize( Dimension viewSize ) {
    RestorableView rv = getRestorableHolder();
    int headerHeight = 50;
    int horizontalGap = 50;
    int newChartWidth = viewSize.width - horizontalGap;
    int newLegendHeight = 0;
    int newChartHeight = viewSize.height - newLegendHeight - headerHeight;
    orgChartParent.setPreferredSize( new Dimension( newChartWidth, newChartHeight ));
    rv.getComponent().invalidate();
    rv.getComponent().validate();
  }

  protected void processMouseClick(MouseEvent evt) {
    int mouseButton = evt.getButton();
    // Right button always opens the popup; otherwise only a plain left button with no modifier
    // keys continues.
    if (mouseButton == MouseEvent.BUTTON3) {
      doPopup(evt);
      return;
    } else if (evt.getModifiers() != InputEvent.BUTTON1_MASK) {
      return;
    }
    // A click count of 2 or more counts as a double click.
    if (evt.getClickCount() >= 2) {
      doDoubleClick(evt);
    } else {
      doSingleClick(evt);
    }
  }

  public void doSingleClick(MouseEvent evt) {
    if (!isSingleClickable) {
      return;
    }
  }

  /**
   * Runs the "$DoubleClick" operation as a view query with the clicked item's selection context
   * and the current time context.
   */
  public void doDoubleClick(MouseEvent evt) {
    if (!isDoubleClickable) {
      return;
    }
    ViewContext viewCtx = getViewContext( evt );
    OperationAction action = new OperationAction(doubleClickOperation, chartData, GuiUtil.getTimeContext(cvComponent, cvComponent != null ? cvComponent.getOwner() : null), viewCtx, cvComponent);
    action.performViewQuery();
  }

  /**
   * Own items come first, then the content view's entries, a separator if anything was added, then
   * the selected item's operations.
   */
  public void doPopup(MouseEvent evt) {
    List opList = getOperationList( evt );
    ViewContext newViewContext = getViewContext( evt );
    JPopupMenu popup = new JPopupMenu();
    // create any menu items for yourself
    JMenuItem[] selfMenus = createSelfMenuItems(evt);
    GuiUtil.populateContentViewMenuPopup(popup, selfMenus, cvComponent);
    if (popup.getSubElements() != null && popup.getSubElements().length > 0) {
      popup.addSeparator();
    }
    // The operation list is null when no chart item is selected under the pointer.
    GuiUtil.createOperationPopup( popup, opList, chart, newViewContext, cvComponent );
    popup.show(evt.getComponent(), evt.getX(), evt.getY());
  }

  /**
   * Returns the operations of the chart's selected item, or null when nothing is selected.
   */
  protected List getOperationList( MouseEvent evt ) {
    List opList = null;
    GraphicItem item = chart.getSelectedItem();
    if (item != null) {
      opList = item.getOperations();
    }
    return opList;
  }

  /**
   * Uses the chart's view context, or else the content view's, and sets time and selection on a
   * clone rather than on that source object.
   */
  protected ViewContext getViewContext( MouseEvent evt ) {
    ViewContext viewContext = chartData.getViewContext();
    if (viewContext == null) {
      viewContext = cvComponent.getContentView().getViewContext();
    }
    ViewContext newViewContext = (ViewContext) viewContext.clone();
    newViewContext.setTimeContext(GuiUtil.getTimeContext(cvComponent, cvComponent != null ? cvComponent.getOwner() : null));
    // use the native selection context
    Map selCtx = null;
    GraphicItem item = chart.getSelectedItem();
    if (item != null) {
      selCtx = item.getContext();
    }
    // Falls back to an empty map, so the selection context passed on is never null.
    if (selCtx == null) {
      selCtx = new HashMap();
    }
    newViewContext.setSelectionContext( selCtx );
    return newViewContext;
  }

  /**
   * Prints each selection context entry to standard output; a null map prints nothing.
   */
  void debugSelectionContext(Map map) {
    if (map == null) return;
    System.out.println("---selection context key and value pairs---");
    Iterator iter = map.keySet().iterator();
    while (iter != null && iter.hasNext()) {
      Object key = iter.next();
      Object value = map.get(key);
      System.out.println("[" + key + "] [" + value + "]");
    }
  }

  /**
   * Export is always first; a copy item appears only for a legend, then the holder's view menus,
   * then series hiding where the chart type allows it.
   */
  public JMenuItem[] createSelfMenuItems(MouseEvent evt) {
    Vector all = new Vector();
    JMenuItem exportMenu = new JMenuItem(ContentViewProvider.EXPORT_AS_CSV);
    exportMenu.setActionCommand(ContentViewProvider.EXPORT_AS_CSV);
    exportMenu.addActionListener(this);
    all.add(exportMenu);

    // get the selected GraphicItem; a legend offers a copy menu.
    GraphicItem item = chart.getSelectedItem();
    // The instanceof test also excludes null, so a copy item appears only when a legend was
    // clicked.
    if (item instanceof LegendGraphic) {
      LegendGraphic clickedLegend = (LegendGraphic)item;
      if (clickedLegend != null) {
        ChartLegendMenuItem copyMenu = new ChartLegendMenuItem(UiConstants.COPY, clickedLegend);
        copyMenu.setActionCommand(UiConstants.COPY);
        copyMenu.addActionListener(this);
        all.add(copyMenu);
      }
    }

    RestorableView rv = getRestorableHolder();
    JMenuItem[] viewMenus = rv.getMenus();
    for (int i=0; (viewMenus != null) && i<viewMenus.length; i++) {
      all.add(viewMenus[i]);
    }

    if (canHideSeries()) {
      JMenuItem enableDiableSeriesMenu = new JMenuItem(ContentViewProvider.ENABLE_DISABLE_CHART_ITEMS);
      enableDiableSeriesMenu.setActionCommand(ContentViewProvider.ENABLE_DISABLE_CHART_ITEMS);
      enableDiableSeriesMenu.addActionListener(this);
      all.add(enableDiableSeriesMenu);
    }

    if (all.size() <= 0) {
      return null;
    }

    JMenuItem[] selfMenus = new JMenuItem[all.size()];
    for (int i=0; i<all.size(); i++) {
      selfMenus[i] = (JMenuItem) all.get(i);
    }
    return selfMenus;
  }

  /**
  * Returns true if the chart can have its series hidden/disabled.
  */
  public boolean canHideSeries() {
    // Pie and both bar chart types cannot hide series; every other type, histogram included, can.
    boolean yes = true;
    String chartType = chartData.getType();
    if (chartType.equals("pie")) {
      yes = false;
    }
    else if (chartType.equals("horizontalbar")) {
      yes = false;
    }
    else if (chartType.equals("verticalbar")) {
      yes = false;
    }
    return yes;
  }

  /**
   * Each branch must clear the busy flag set here, which is why every early return clears it too.
   */
  public void actionPerformed(ActionEvent evt) {
    ReferenceHolder.getInstance().setBusy(chart, true);
    SessionTimeoutManager.getInstance().userActionPerformed();

    if (evt.getActionCommand().equals(ContentViewProvider.EXPORT_AS_CSV)) {
      Object component = GuiUtil.getWindowForComponent(chart);
      String csv = getCsv();
      GuiUtil.saveAs(csv, (Component) component);
    }
    else if (evt.getActionCommand().equals(UiConstants.COPY)) {
      Object menuComp = evt.getSource();
      // A COPY command from anything but a legend menu item does nothing.
      if (menuComp == null || !(menuComp instanceof ChartLegendMenuItem)) {
        ReferenceHolder.getInstance().setBusy(chart, false);
        return;
      }
      ChartLegendMenuItem legendMenu = (ChartLegendMenuItem) menuComp;
      if (legendMenu != null) {
        // Copies the legend's original label, or the data's string form for other data; nothing is
        // copied when the data is null.
        Object menuData = legendMenu.getData();
        String legendLabel = "";
        if (menuData != null) {
          if (menuData instanceof LegendGraphic) {
            legendLabel = ((LegendGraphic)menuData).getOriginalLabel();
          }
          else {
            legendLabel = menuData.toString();
          }
          Copy.getInstance().copyToSystemClipBoard(legendLabel);
        }
      }
    }
    else if (evt.getActionCommand().equals(ContentViewProvider.ENABLE_DISABLE_CHART_ITEMS)) {
      // Lists the series names; the indices selected in the dialog are passed on as the series to
      // hide.
      ChartMetadataSet dataset = chartData.getJFreeChartDataset();
      String[] seriesNames = dataset.getSeriesNames();
      Window owner = GuiUtil.getWindowForComponent(chart);
      String title = DISABLE_SELECTED;
      ListSelectionDialog selectionDialog = null;
      if (owner instanceof Frame) {
        selectionDialog = new ListSelectionDialog((Frame)owner, title, true, seriesNames);
      }
      else if (owner instanceof Dialog) {
        selectionDialog = new ListSelectionDialog((Dialog)owner, title, true, seriesNames);
      }
      else {
        selectionDialog = new ListSelectionDialog((Frame)owner, title, true, seriesNames);
      }
      GuiUtil.centerOnContainer(owner, selectionDialog);
      // The result is read right after setVisible(true), so this relies on the dialog blocking
      // until it is closed.
      selectionDialog.setVisible(true);
      if (selectionDialog.isCancelled()) {
        ReferenceHolder.getInstance().setBusy(chart, false);
        return;
      }

      int[] selIdxes = selectionDialog.getListComponent().getSelectedIndices();
      disableChartItems(selIdxes);
    }
    else {
      GuiDebug.debug("Action command \""+evt.getActionCommand()+"\" is not recognized.");
    }
    ReferenceHolder.getInstance().setBusy(chart, false);
  }

  /**
  * Disables the given array of chart item indices.
  */
  public void disableChartItems(int[] selIdxes) {
    // Clears every hidden flag first, so the selection replaces earlier choices instead of adding
    // to them.
    ChartMetadataSet dataset = chartData.getJFreeChartDataset();
    // Enable all series.
    dataset.clearAllHiddenSeries();

    for (int i=0; (selIdxes != null) && i < selIdxes.length; i++) {
      int idx = selIdxes[i];
      dataset.hideSeries(idx, "not required");
    }

    // Captured on the first call only, so orgChartTop stays the top panel actually on screen
    // across later rebuilds.
    if (orgChartTop == null) {
      orgChartTop = chartTop;
      oldOrgChart = orgChart;
      orgChartRenderer = seriesRenderer;
    }

    // Rebuild the chart.
    JComponent newChartTop = getChartView(this.currCellName, this.currColSpan);

    // Only the new holder pane is kept; the rest of the new top panel, including its header, is
    // dropped.
    ChartHolderPane newChartPane = (ChartHolderPane) GuiUtil.findComponent(newChartTop, ChartHolderPane.class);
    ChartHolderPane chartPane = (ChartHolderPane) GuiUtil.findComponent(orgChartTop, ChartHolderPane.class);

    // Put the rebuilt chart pane in place of the original chart pane.
    orgChartTop.remove(chartPane);
    // Adding the pane to the displayed top panel moves it out of its temporary parent; the next
    // call will find and replace this pane.
    orgChartTop.add(newChartPane, BorderLayout.CENTER);
    // To make the change take effect.
    chartPane.invalidate();
    chartPane.validate();
    orgChartTop.updateUI();
  }

  /**
   * Starts with a blank line and the chart name, then writes the rows in a layout that depends on
   * the dataset type.
   */
  public String getCsv() {
    StringBuffer buf = new StringBuffer();

    AbstractChartDataSet dataset = chartDataSet;

    buf.append("\n");
    buf.append(chart.getName());
    buf.append("\n");

    // Pie rows are "name, value" using series 0 only.
    if (dataset instanceof PieChartDataSet) {
      PieChartDataSet ds = (PieChartDataSet) dataset;
      int itemCount = ds.getCategoryCount();

      for (int i = 0; i < itemCount; i++) {
        Object itemName = ds.getCategoryName(i);
        Object value = ds.getCategoryValue(0, i);

        buf.append(ContentTableViewProvider.csvValue(String.valueOf(itemName)) + ", " + value + "\n");
      }
    }
    else if (dataset instanceof CategoryChartDataSet) {
      CategoryChartDataSet ds = (CategoryChartDataSet) dataset;
      // Each series starts with two blank lines, then "category, value" rows; the series name is
      // not written.
      for (int series = 0; series < ds.getSeriesCount(); series++) {

        buf.append("\n\n");

        for (int i = 0; i < ds.getCategoryCount(); i++) {
          buf.append(ContentTableViewProvider.csvValue(String.valueOf(ds.getCategoryName(i)))+", ");

          buf.append(ds.getCategoryValue(series, i) + "\n");
        }
      }
    }
    else if (dataset instanceof XYChartDataSet) {
      XYChartDataSet ds = (XYChartDataSet) dataset;
      // Each series writes its quoted name line, then one "x, y" row per point.
      for (int series = 0; series < ds.getSeriesCount(); series++) {
        String aSeries = ds.getSeriesNameString( series );
        buf.append("\n" + ContentTableViewProvider.csvValue(String.valueOf(aSeries)) + "\n");
        int seriesDataCount = ds.getSeriesDataCount( series );
        for (int i=0; i<seriesDataCount; i++) {
          XYValue xy = (XYValue) ds.getSeriesDataValue( series, i );
          buf.append(xy.getX() + ", " + xy.getY());
          buf.append("\n");
        }
      }
    }
    else if (dataset instanceof IntervalCategoryChartDataSet) {
      // Do nothing for now.
    }

    return buf.toString();
  }

  public String getHtml(String label, int width) {
    return null;
  }


}
