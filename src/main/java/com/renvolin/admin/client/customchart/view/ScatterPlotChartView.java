package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.client.customchart.AbstractChartDataSet;
import com.renvolin.admin.client.customchart.ScatterPlotDataSet;
import com.renvolin.admin.client.customchart.XYValue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.Hashtable;
import java.util.Vector;

/**
* Scatter plot chart view.
* 
*/
public class ScatterPlotChartView extends AbstractChartView{
    /**
     * Default symbol size in pixels, used for every point of a series that has no shape set.
     */
    protected Dimension     symbolSize = new Dimension(6,6);
    
    /**
     * Keyed by series index; a series with no entry gets null from the getters below.
     */
    protected final Hashtable seriesShapes    = new Hashtable();
    protected final Hashtable seriesStrokes   = new Hashtable();
    
    /**
     * constructor
     * @param chartMetadata chart metadata.
     * @param dataSet data set.
     */
    public ScatterPlotChartView(ContentChart  chartMetadata, ScatterPlotDataSet dataSet){
        super(chartMetadata, dataSet);
        
    }
    
    public void setSeriesShape(int seriesIndex, Shape shape){
        // Replaces any shape already set for this index; Integer keys compare by value, so a new
        // box finds the same entry.
        seriesShapes.put(new Integer(seriesIndex), shape);
    }
    
    public Shape getSeriesShape(int seriesIndex){
        // Null when no shape was set for this series; createSeriesGraphic then falls back to
        // getSymbolSize().
        Shape shape = (Shape)seriesShapes.get(new Integer(seriesIndex));
        return shape;
    }
    
    public void setSeriesStroke(int seriesIndex, Stroke  stroke){
        seriesStrokes.put(new Integer(seriesIndex), stroke);
    }
      
    
    public Stroke getSeriesStroke(int seriesIndex) {
        // Null when no stroke was set for this series.
        Stroke stroke = (Stroke)seriesStrokes.get(new Integer(seriesIndex));
        return stroke;
    }
    

    public Dimension getSymbolSize(){
        return symbolSize;
    }
    
    /**
     * The Dimension is stored by reference. createSeriesGraphic hands this same object to every
     * PointGraphic of a shapeless series, so changing it later changes them all.
     */
    public void setSymbolSize(Dimension newSize){
       symbolSize = newSize;
    }
    
    /**
     * scatter plot does not draw line
     * @return false
     */
    public boolean isConnectPoints(){
        // Passed to every LineGraphic built in createSeriesGraphic, for all series alike.
        return false;
    }
    
    
    /**
     * create x axis step calculator
     * @return the x axis step calculator
     */
    protected StepCalculator createXAxisStepCalculator(){
        XYStepCalculator  stepCalc = new XYStepCalculator(this.min_x_value, this.max_x_value);
        return stepCalc;
    }
    
    /**
     * create y axis step calculator
     * @return the y axis step calculator
     */
    protected StepCalculator createYAxisStepCalculator(){
        XYStepCalculator  stepCalc = new XYStepCalculator(this.min_y_value, this.max_y_value);
        return stepCalc;
    }
    
     /**
     * calculate x tick max width, in pixels
     * @return max x tick label width, in pixels.
     */
    protected int calculateXTicksMaxWidth(){
        double abs_min_x = Math.abs(this.min_x_value);
        double abs_max_x = Math.abs(this.max_x_value);
        // The label width comes from the larger magnitude. For example, min -1234.5 and max 56
        // give 1234.5, formatted at precision 2.
        double abs_max_x_value = Math.max(abs_min_x, abs_max_x);
        Double d = new Double(abs_max_x_value);
        return getDataWidth(this.tickFont, d,   2);
    }
    
    /**
     * create the x tick max width string.
     * @return the x tick max width string.
     */
     protected String createXTicksMaxWidthString(){
        double abs_min_x = Math.abs(this.min_x_value);
        double abs_max_x = Math.abs(this.max_x_value);
        double abs_max_x_value = Math.max(abs_min_x, abs_max_x);
        Double d = new Double(abs_max_x_value);
        return getString(d, 2);
     }
     
     //create x axis ticks formatter
     /**
     * create x axis formatter.
     * @return the x axis formatter
     */     
     protected Format createXAxisFormatter(){
        // Builds a DecimalFormat pattern from the widest label by turning every character except
        // '.' into '#'. For example, "1234.56" becomes "####.##": at most two fraction digits, and
        // no zero padding.
        StringBuffer b = new StringBuffer();
        for(int i = 0; i < this.x_axis_tick_max_width_str.length(); i++){
            char ch = this.x_axis_tick_max_width_str.charAt(i);
            if(ch == '.'){
                b.append(ch);
            }else{
                b.append('#');
            }
        }
        String xFormat = b.toString();
        DecimalFormat  xFormatter = new DecimalFormat(xFormat);
        return xFormatter;
     }

     /**
     * calculate y tick max width, in pixels
     * @return max y tick label width, in pixels.
     */
    protected int calculateYTicksMaxWidth(){
        double abs_min_y = Math.abs(this.min_y_value);
        double abs_max_y = Math.abs(this.max_y_value);
        double abs_max_y_value = Math.max(abs_min_y, abs_max_y);
        Double d = new Double(abs_max_y_value);
        return getDataWidth(this.tickFont, d,   2);
    }
    
    /**
     * create the y tick max width string.
     * @return the y tick max width string.
     */
     protected String createYTicksMaxWidthString(){
        double abs_min_y = Math.abs(this.min_y_value);
        double abs_max_y = Math.abs(this.max_y_value);
        double abs_max_y_value = Math.max(abs_min_y, abs_max_y);
        Double d = new Double(abs_max_y_value);
        return getString(d, 2);
     }
     
     /**
     * create y axis formatter.
     * @return the y axis formatter.
     */
     protected Format createYAxisFormatter(){
        // Same pattern rule as createXAxisFormatter, applied to the widest y label.
        StringBuffer b = new StringBuffer();
        for(int i = 0; i < this.y_axis_tick_max_width_str.length(); i++){
            char ch = y_axis_tick_max_width_str.charAt(i);
            if(ch == '.'){
                b.append(ch);
            }else{
                b.append('#');
            }
        }
        String y_axis_tick_format = b.toString();
        DecimalFormat yDf =  new DecimalFormat(y_axis_tick_format);
        return yDf;
     }
     
     /**
     * get formatted x tick label, which is placed under x tick.
     * @param value the x axis original value
     * @return formatted x tick label, which is placed under x tick.
     */
     protected String getFormattedXTickLabel(double value){
        return this.x_axis_tick_formatter.format(new Double(value));
     }
     
     /**
     * get formatted y tick label, which is placed under y tick.
     * @param value the displayed y axis original value.
     * @return the displayed y tick label.
     */
     protected String getFormattedYTickLabel(double value){
        return this.y_axis_tick_formatter.format(new Double(value));
     }  
    
    
    /**
     * create series graphic.
     * @return the series graphic.
     */
    protected SeriesGraphic createSeriesGraphic(){
        // One LineGraphic per series, in series index order, each holding one PointGraphic per
        // data point.
        Vector seriesGraphicList = new Vector();
        int seriesCount = this.dataSet.getSeriesCount();
        for(int series = 0; series < seriesCount; series++){
            String seriesName = this.dataSet.getSeriesNameString(series);
            int seriesDataCount =  this.dataSet.getSeriesDataCount(series);
            Object[] dataForSeries  = this.dataSet.getSeriesData(series);
            // The loop below reads getSeriesDataCount entries from this array, so the array must
            // hold at least that many.
            Object[] orderedSeriesData = getOrderedValues(dataForSeries);
            Vector       aSeriesGraphicList    = new Vector();
            this.dataSet.getSeriesName(series);
            Image  seriesSymbol =  null;
            Shape seriesShape = getSeriesShape(series);
            Dimension shapeSize = null;
            // A custom shape's bounding box, truncated to int, overrides symbolSize. For example,
            // a bound 7.8 wide gives 7.
            if(seriesShape != null){
                int w = (int)seriesShape.getBounds().getWidth();
                int h = (int)seriesShape.getBounds().getHeight();
                shapeSize = new Dimension(w, h);
            }else{
                shapeSize = getSymbolSize();
            }
            
            for(int dataIndex=0; dataIndex < seriesDataCount; dataIndex++){
               Object aDataPoint      =   orderedSeriesData[dataIndex];
               // Any point that is not an XYValue aborts the whole build. A null entry fails too,
               // with a NullPointerException from getClass().
               if (!(aDataPoint instanceof XYValue))
                    throw new RuntimeException("Invalid series data type "
                            +aDataPoint.getClass().getName());

                XYValue aPoint = (XYValue) aDataPoint;
                Color   fgColor = getColorForKey(series);
                Stroke stroke  = null;
                // The pixel position is fixed when the graphic is built.
                Point2D pixelPoint =  getPixelCoordinateValue(aPoint);
                String xValueStr = createXValueString(aPoint.getKey(), 2);
                String yValueStr = createYValueString(aPoint.getValue(), 2);
                // The tooltip reads "name (x, y)", with both values formatted at precision 2 by
                // the overridable create*ValueString hooks.
                String tooltip = seriesName+" ("+xValueStr+", "+yValueStr+")";
                PointGraphic pg = new PointGraphic(pixelPoint, aPoint, fgColor, stroke, seriesSymbol, shapeSize, tooltip);
                aSeriesGraphicList.add(pg);
            }
            Color lineColor = getColorForKey(series);
            // May be null when no stroke was set for this series.
            Stroke stroke   = this.getSeriesStroke(series);
            LineGraphic lg = new LineGraphic(aSeriesGraphicList, lineColor, stroke, isConnectPoints());
            seriesGraphicList.add(lg);
        }
        
        return new SeriesGraphic(seriesGraphicList);
    }
    
    /**
     * Hook for the tooltip x text; TimeSeriesChartView overrides it to print dates.
     */
    protected String createXValueString(Object xValue, int precision){
        return getString(xValue, precision);
    }
    
    protected String createYValueString(Object yValue, int precision){
        return getString(yValue, precision);
    }
    
    /**
     * judge if the mouse point can select series item
     * @param p the point
     * @return the graphic item which can be selected.
     */
    protected GraphicItem canSelectSeriesItem(Point p){
        // Returns null until a series graphic exists. Otherwise it returns the first hit, scanning
        // series then points in order, so where points overlap the earlier series wins.
        if(this.series_graphic != null){
            Vector pieItems = series_graphic.getSeriesGraphicItems();
            for(int i = 0; pieItems != null && i < pieItems.size(); i++){
                // Items built by createSeriesGraphic are all LineGraphic, which this cast relies
                // on.
                LineGraphic lg = (LineGraphic)pieItems.get(i);
                Vector   pointItems = lg.getPoints();
                for(int j=0; pointItems != null && j < pointItems.size(); j++){
                    PointGraphic pg = (PointGraphic)pointItems.get(j);
                    if(pg.canSelect(p)){
                        return pg;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * sub class should override this method, return sub-category data set
     * @param dragArea, the area to drill down
     * @return null, a scatter plot does not drill down.
     */
    protected AbstractChartDataSet getSubDataSet(Rectangle dragArea){
        return null;
    }
}
