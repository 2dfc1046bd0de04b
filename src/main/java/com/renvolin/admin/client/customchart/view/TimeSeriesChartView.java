package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.client.customchart.TimeSeriesChartDataSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
* Time series Category chart view.
* 
*/
public class TimeSeriesChartView extends XYChartView{
    /**
     * Tooltip dates use millisecond precision, in the default locale and time zone.
     */
    protected String tooltipXValueFormatString =   "MMM dd yyyy HH:mm:ss:SSS";
    protected Format tooltipXValueFormatter = new SimpleDateFormat(tooltipXValueFormatString);
    
    public TimeSeriesChartView(ContentChart  chartMetadata, TimeSeriesChartDataSet dataSet){
        super(chartMetadata, dataSet);
        // Keeps the inherited top, left and bottom insets and fixes the right inset at 20 pixels.
        this.insets = new Insets(insets.top, insets.left, insets.bottom, 20);
    }

    
    /**
     * create x axis step calculator
     * @return the x axis step calculator
     */
    protected StepCalculator createXAxisStepCalculator(){
        // X values are epoch milliseconds; getFormattedXTickLabel turns them into Date.
        TimeSeriesStepCalculator  stepCalc = new TimeSeriesStepCalculator(this.min_x_value, this.max_x_value);
        return stepCalc;
    }
    
    /**
     * create y axis step calculator.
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
        // Measures the pattern text itself, not a formatted date. The cast holds only while
        // createXAxisStepCalculator returns a TimeSeriesStepCalculator.
        TimeSeriesStepCalculator  stepCalc = (TimeSeriesStepCalculator)this.x_axis_step_calculator;
        String format = stepCalc.getFormatString();
        Font tickFont = this.getTickFont();
        FontMetrics  tickFm = this.getFontMetrics(tickFont);
        return tickFm.stringWidth(format);
    }
    
    /**
     * create the x tick max width string.
     * @return the x tick max width string.
     */    
    protected String createXTicksMaxWidthString(){
        TimeSeriesStepCalculator  stepCalc = (TimeSeriesStepCalculator)this.x_axis_step_calculator;
        return stepCalc.getFormatString();
    }    
    
     /**
     * create x axis formatter.
     * @return the x axis formatter
     */       
    protected Format createXAxisFormatter(){
       TimeSeriesStepCalculator  stepCalc = (TimeSeriesStepCalculator)this.x_axis_step_calculator;
       String format = stepCalc.getFormatString();
       SimpleDateFormat dateFormatter = new SimpleDateFormat(format);
       return  dateFormatter;
    }
    
    
      /**
     * get formatted x tick label, which is placed under x tick.
     * @param value the x axis original value
     * @return formatted x tick label, which is placed under x tick.
     */
    protected String getFormattedXTickLabel(double value){
        // Truncated toward zero to whole milliseconds.
        long timeValue = (long)value;
        Date dateValue = new Date(timeValue);
        return this.x_axis_tick_formatter.format(dateValue);
    }    

     /**
     * create chart area end y position
     * @return the chart area end y position
     */
    protected int createChartAreaEndY(){
        int compHeight =    getChartHeight();
        FontMetrics axisFm = getFontMetrics(getAxisLabelFont());
        int axisLabelHeight          =  axisFm.getHeight();
        if(getXAxisLabel() == null){
            axisLabelHeight = 0;
        }
        
        FontMetrics   tickLabelFm    = getFontMetrics(getTickFont());
        int axisTickLabelHeight      = tickLabelFm.getHeight();
        int vGap = getVerticalGap();
        
        // Reserves two rows of tick labels, the second for the first/last dates and the duration.
        // For example, with height 400, bottom 5, legend 20, vGap 4, no axis label, tick height 16
        // and tickLength 5: 400-(5+20+4+0+40+4+5)=322.
        int chartHeightWithoutXAxisLabel= compHeight - (insets.bottom + legend_height + vGap + axisLabelHeight + (2*(vGap + axisTickLabelHeight))+ vGap + tickLength);
        return chartHeightWithoutXAxisLabel;
    }    
    
    /**
     * create legend area start y position.
     * @return the legend area start y position
     */
    protected int createLegendAreaStartY(){
        int vGap = getVerticalGap();
        FontMetrics  tickFm = getFontMetrics(getTickFont());
        FontMetrics xAxisFm = getFontMetrics(getAxisLabelFont());
        int xAxisLabelHeight = 0;
        if(getXAxisLabel() != null){
            xAxisLabelHeight = xAxisFm.getHeight();
        }
        // Adds back the same terms as createChartAreaEndY, so the two must change together. With
        // the numbers there, 322+(5+40+4+0+4)=375, leaving legend 20 and bottom 5 to reach 400.
        int legend_sy =  chart_area_end_y
                             + (tickLength
                             + 2 * (vGap + tickFm.getHeight()) + vGap 
                             + xAxisLabelHeight + vGap);
        return legend_sy;
    }
    
     /**
     * Create ticks on x axis
     * this method create the first and last major major ticks, and the minor tick text
     * @return x axis ticks
     */
    protected Ticks createXAxisTicks(){
        // Three ticks are appended to the list from the superclass, after the inherited ones.
        Ticks ticks = super.createXAxisTicks();
        TimeSeriesStepCalculator  stepCalc = (TimeSeriesStepCalculator)this.x_axis_step_calculator;
        String majorTickFormat = stepCalc.getMajorFormatString();
        String minorTickFormat = stepCalc.getFormatString();
        SimpleDateFormat majorTickFormatter = new SimpleDateFormat(majorTickFormat);
        Color tickFg     = SystemColor.black;
        Color tickBg     = SystemColor.white;
        FontMetrics  tickFm = getFontMetrics(getTickFont());
        double          tickHeight = tickFm.getHeight();
        double          vGap = getVerticalGap();
        //the Y position of first major tick and last major tick
        //the first major tick
        Date minXDate = new Date((long)this.min_x_value);
        String tick1 = majorTickFormatter.format(minXDate);
        double tw1 = tickFm.stringWidth(tick1);
        double x1 = this.chart_area.x;
        // Second label row: below the tick marks, a gap, the first label row and another gap.
        double y1 = this.chart_area.y + this.chart_area.height + this.tickLength + vGap + tickHeight + vGap;
        Rectangle tick1Bbox =new Rectangle((int)x1, (int)y1, (int)tw1, (int)tickHeight);
        // Pixel values are relative to chart_area.x: 0 for the first date, width for the last.
        Double pixelValue = new Double(0);
        Double actualValue = new Double(this.min_x_value);
        TickGraphic mtg1 = new TickGraphic(tick1, tick1Bbox, actualValue, pixelValue,  tickFm, tickFg, tickBg, TickGraphic.LEFT);
        
        //the second major tick
        Date maxXDate = new Date((long)this.max_x_value);
        String tick2 = majorTickFormatter.format(maxXDate);
        double tw2 = tickFm.stringWidth(tick2);
        // Right edge of the label meets the right edge of the chart area.
        double x2 = this.chart_area.x + this.chart_area.width - tw2;
        double y2 =  y1;
        Rectangle tick2Bbox =new Rectangle((int)x2, (int)y2, (int)tw2, (int)tickHeight);
        Double pix2 = new Double(this.chart_area.width);
        Double actual2 = new Double(this.max_x_value);
        TickGraphic mtg2 = new TickGraphic(tick2, tick2Bbox, actual2, pix2,  tickFm, tickFg, tickBg, TickGraphic.RIGHT);
        
        //minor tick text, duration display 
        String durationString = this.getDurationString();
        String infoString = durationString+" ("+minorTickFormat+")";
        int  infoWidth   = tickFm.stringWidth(infoString);
        // Centred with integer division. For example, width 300 and info width 101 give
        // chart_area.x+99.
        int  infoX       = this.chart_area.x + (this.chart_area.width-infoWidth)/2;
        int  infoY       = (int)y1;
        Rectangle infoBbox = new Rectangle(infoX, infoY, infoWidth, (int)tickHeight); 
        TickGraphic infoTg = new TickGraphic(infoString, infoBbox, new Double(0), new Double(0),  tickFm, tickFg, tickBg, TickGraphic.CENTER);
        
        ticks.getTicks().add(mtg1);
        ticks.getTicks().add(mtg2);
        ticks.getTicks().add(infoTg);
        return ticks;
    }
    
    /**
     * Get the time duration as a string
     * @return duration as a short string 
     */
    protected String getDurationString(){
       // Calendar units are fixed lengths, so the result is approximate. For example, 90061001 ms
       // gives 1 day, 1 hour, 1 minute, 1 second and 1 ms.
       long duration = (long)(this.max_x_value - this.min_x_value);
       // year = 365 days, month = 30 days, in milliseconds
       int years = (int) (duration / 31536000000L);
       // The long constant promotes years to long, so the product cannot overflow int.
       long remainder = duration - years * 31536000000L;
       int months = (int) (remainder / 2592000000L);
       remainder -= months * 2592000000L;
       int days = (int) (remainder / 86400000L);
       remainder -= days * 86400000L;
       int hours = (int) (remainder / 3600000L);
       remainder -= hours * 3600000L;
       int minutes = (int) (remainder / 60000L);
       remainder -= minutes * 60000L;
       int seconds = (int) (remainder / 1000L);
       int millis = (int) (remainder - seconds * 1000L);
       StringBuffer s = new StringBuffer();
       // Zero units are skipped; a zero or negative span yields "()".
       if (years > 0) {
            s.append(String.valueOf(years));
            s.append(" "+TimeSeriesStepCalculator.YEARS_STRING);
       }
       if (months > 0) {
            if (s.length() > 0) {
                s.append(", "); 
            }
            s.append(String.valueOf(months));
            s.append(" "+TimeSeriesStepCalculator.MONTHS_STRING);
       }       
       if (days > 0) {
            if (s.length() > 0) {
                s.append(", ");
            }
           s.append(String.valueOf(days));
           s.append(" "+TimeSeriesStepCalculator.DAYS_STRING);
       }
       if (hours > 0) {
            if (s.length() > 0) {
               s.append(", ");
            }
            s.append(String.valueOf(hours));
            s.append(" "+TimeSeriesStepCalculator.HOURS_STRING);
       }
       if (minutes > 0) {
            if (s.length() > 0) {
               s.append(", ");
           }
           s.append(String.valueOf(minutes));
           s.append(" "+TimeSeriesStepCalculator.MINUTES_STRING);
       }
       if (seconds > 0) {
            if (s.length() > 0) {
                s.append(", ");
            }
            s.append(String.valueOf(seconds));
            s.append(" "+TimeSeriesStepCalculator.SECONDS_STRING);
       }
       if (millis > 0) {
            if (s.length() > 0) {
                s.append(", ");
            }
           s.append(String.valueOf(millis));
           s.append(" "+TimeSeriesStepCalculator.MILLISECONDS_STRING);
       }      
       return "("+s+")";
    }
    
    protected String createXValueString(Object xValue, int precision){
        // Numbers are read as epoch milliseconds; anything else gives an empty tooltip x value.
        if(xValue instanceof Number){
            double time = ((Number)xValue).doubleValue();
            Date date = new Date((long)time);
            return tooltipXValueFormatter.format(date);
        }else{
            return "";
        }
    }
   
}
