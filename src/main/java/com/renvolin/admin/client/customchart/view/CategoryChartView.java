/*
 * Lays out a vertical bar chart on the scatter plot view. Each series becomes a group of bars, one
 * per category, placed left to right across chart_area, with the series name as a label under its
 * group. initSeriesGraphic derives bar widths from the chart width and the counts.
 * createSeriesGraphic runs it first, then places the bars and builds the labels with those widths.
 * Legend entries, colors and legend tooltips come from category names rather than series names.
 */
package com.renvolin.admin.client.customchart.view;

import com.renvolin.admin.ContentChart;
import com.renvolin.admin.client.customchart.CategoryChartDataSet;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class CategoryChartView extends ScatterPlotChartView {

	public static final int VERTICAL = 1;
	public static final int HORIZONTAL = 2;

	/**
	 * Blank space kept at both the left and right ends of the bar area. seriesHorizontalGap starts
	 * at twice this, 20, because fields initialize in order.
	 */
	protected int originToSeriesStartDistance = 10;
	protected int seriesHorizontalGap = originToSeriesStartDistance * 2;
	protected int maxBarWidth = 50;
	protected int minBarWidth = 3;
	protected int orientation = VERTICAL;
	/**
	 * Set by initSeriesGraphic and read when bars and series labels are placed.
	 */
	protected int pixel_width_per_series,pixel_width_per_category;
	
	public CategoryChartView(ContentChart chartMetadata,CategoryChartDataSet dataSet){
		super(chartMetadata,dataSet);
	}
	
	public void setOrientation(int orientation){
		this.orientation = orientation;
	}
	
	public int getOrientation(){
		return orientation;
	}
	
	public int getSeriesHorizontalGap() {
		return seriesHorizontalGap;
	}
	
	public void setSeriesHorizontalGap(int newHGap) {
		this.seriesHorizontalGap = newHGap;
	}


	protected StepCalculator createXAxisStepCalculator(){
		return null;
	}
	
	/**
	 * The x range is fixed at 0 to 1 whatever the data, since bars are positioned by counts and
	 * widths, not by x values.
	 */
	protected double calculateMaxXValue(){
		return 1.0;
	}
	
	protected double calculateMinXValue(){
		return 0.0;
	}
	
	
	/**
	 * Takes the widest category name plus a gap, the legend box and another gap, then adds
	 * legendToLegendSpace once after the loop. A 40-pixel name with gaps of 5 and a 10-pixel box
	 * gives 60 plus that space; no categories gives just the space.
	 */
	protected int calculateMaxLegendWidth(){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		int categoriesCount = dataSet.getCategoryCount();
		
		int maxW = 0, width = 0;
		int hGap = getHorizontalGap();
		for(int category = 0;category < categoriesCount;category++){
			String aCategoryName = dataSet.getCategoryNameString(category);			
			FontMetrics legendFm = getFontMetrics(getLegendFont());
			width = legendFm.stringWidth(aCategoryName);
			width += hGap;
			width += legendBoxSize.width;
			width += hGap;
			if(maxW < width){
				maxW = width;
			}
		}	
		maxW += legendToLegendSpace;
		return maxW;
	}
	
	/**
	 * Colors are built from the category names, and bars ask for color by category index, so a
	 * category has the same color in every series.
	 */
	protected Colors createColors(){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		Object[] categories = dataSet.getCategoryNames();
		return Colors.getInstance(categories);
	}
	
	protected int getLegendCount(){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		return dataSet.getCategoryCount();
	}
	
	protected Object getLegendKey(int index){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		return dataSet.getCategoryName(index);
	}

	protected String getLegendLabel(int index){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		return dataSet.getCategoryNameString(index);
	}
	

	protected int getLegendCellCount(){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		return dataSet.getCategoryCount();
	}
	
	protected List getOperationList(Object key){
		return null;
	}
	
	protected Map getSeriesContext(Object key){
		return null;
	}
	
	protected String createLegendTooltipText(int seriesIndex){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		return dataSet.getCategoryNameString(seriesIndex);
	}
	
	/**
	 * For VERTICAL, each y tick's pixel value is measured up from the bottom of chart_area and
	 * becomes a line across the full width. HORIZONTAL yields an empty grid, and any other
	 * orientation throws.
	 */
	protected GridGraphic createHorizontalGridGraphic(){
		Vector hGrids = new Vector();
		Vector yTicks = y_tick_graphic.getTicks();
		if(orientation == VERTICAL){
			double originYInPixel = chart_area.y + chart_area.height;
			for(int i = 0;yTicks != null && i < yTicks.size();i++){				
				TickGraphic tg = (TickGraphic)yTicks.get(i);
				Double d = tg.getPixelValue();
				double pixelFromOrigin = d.doubleValue();
				double pixelYFromCompOrigin = originYInPixel - pixelFromOrigin;
				
				double pixelX1FromCompOrigin = chart_area.x;
				double pixelX2FromCompOrigin = chart_area.x + chart_area.width;
				
				Line2D.Double hGridLine = new Line2D.Double(pixelX1FromCompOrigin,pixelYFromCompOrigin,pixelX2FromCompOrigin,pixelYFromCompOrigin);
			
				hGrids.add(hGridLine);
			}		
		}else if(orientation == HORIZONTAL){
		}else{
			throw new RuntimeException("Invalid category chart orientation " + orientation);
		}
	
		return new HorizontalGridGraphic(hGrids,gridColor,gridStroke,tickLength);
		
	}
	
	/**
	 * Mirrors the horizontal grid: only HORIZONTAL draws lines, one per x tick, measured rightward
	 * from the left edge of chart_area.
	 */
	protected GridGraphic createVerticalGridGraphic(){
		Vector vGrids = new Vector();
		if(orientation == VERTICAL){
			//Nothing to draw
		}else if(orientation == HORIZONTAL){
			Vector xTicks = x_tick_graphic.getTicks();
			double originXInPixel = chart_area.x;
			for(int i = 0;xTicks != null && i < xTicks.size();i++){				
				TickGraphic tg = (TickGraphic)xTicks.get(i);
				Double d = tg.getPixelValue();
				double pixelFromOrigin = d.doubleValue();
				double pixelXFromCompOrigin = originXInPixel + pixelFromOrigin;
				
				double pixelY1FromCompOrigin = chart_area.y;
				double pixelY2FromCompOrigin = chart_area.y + chart_area.height;
				
				Line2D.Double vGridLine = new Line2D.Double(pixelXFromCompOrigin,pixelY1FromCompOrigin,pixelXFromCompOrigin,pixelY2FromCompOrigin);
			
				vGrids.add(vGridLine);
			}		
		}else{
			throw new RuntimeException("Invalid category chart orientation " + orientation);
		}
		
		return new VerticalGridGraphic(vGrids,gridColor,gridStroke,tickLength);
	}
	
	/**
	 * Returns no ticks; the series labels are built separately by initXTickGraphicItems.
	 */
	protected Ticks createXAxisTicks(){
		Vector tickItems = new Vector();		
		
		return new Ticks(tickItems);
	}
	
	
	/**
	 * Builds one label per series, centered under its group of bars, with the same offsets used to
	 * place the bars. With chart_area.x 0, a start distance of 10, three 20-pixel categories and a
	 * gap of 20, series 1 centers at 10 + 60 + 20 + 30 = 120.
	 */
	protected void initXTickGraphicItems(){
		Vector xTickItems = new Vector();

		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		int seriesCount = dataSet.getSeriesCount();
		int categoryCount = dataSet.getCategoryCount();
		
		double vGap = getVerticalGap();
		// Labels sit below the chart area, past the tick length and one vertical gap.
		double tickBboxY = chart_area.y + chart_area.height + tickLength + vGap;

		FontMetrics tickFm = getFontMetrics(getTickFont());
		double tickHeight = tickFm.getHeight();
		Color tickFg = SystemColor.black;
		Color tickBg = SystemColor.white;

		for(int series = 0;series < seriesCount;series++){
			String seriesName = dataSet.getSeriesNameString(series);		
			double tickWidth = tickFm.stringWidth(seriesName);
			
			double seriesCenterX = chart_area.x + originToSeriesStartDistance;
			
			//1. this series offset from origin
			seriesCenterX += (double)(series * categoryCount * pixel_width_per_category);
			
			//2. horizontal gap from origins
			seriesCenterX += (double)(series * seriesHorizontalGap);
			
			// Half the group width uses integer division, so an odd group width loses half a
			// pixel.
			seriesCenterX += (double)((categoryCount * pixel_width_per_category)/2);
			
			double tickBboxX = seriesCenterX - (tickWidth / 2.0);
			
			Rectangle bound = new Rectangle((int)tickBboxX,(int)tickBboxY,(int)tickWidth,(int)tickHeight);
			// No data value or pixel value is given, since these labels are not placed on a
			// numeric scale.
			Double dataValue = (Double)null;
			Double pixelValue = (Double)null;
			TickGraphic tickItem = new TickGraphic(seriesName,bound,dataValue,pixelValue,tickFm,tickFg,tickBg,TickGraphic.LEFT);
			xTickItems.add(tickItem);			
		}
		
		x_tick_graphic = new Ticks(xTickItems);	
	}

	
	
	
	/**
	 * Calls initSeriesGraphic first so the widths are current. seriesSx then advances by one bar
	 * width per category and by one series gap after each series.
	 */
	protected SeriesGraphic createSeriesGraphic(){
		
		initSeriesGraphic();
		
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();
		Vector seriesGraphicList = new Vector();		
		
		int seriesCount = dataSet.getSeriesCount();
		dataSet.getCategoryCount();
		Object[] categories = dataSet.getCategoryNames();
		int seriesSx = chart_area.x + originToSeriesStartDistance;
		int y,pixelCategoryHeight;		
		int yBottom = chart_area.y + chart_area.height;

		for(int series = 0;series < seriesCount;series++){
			Object[] seriesData = dataSet.getSeriesData(series);
			String seriesName = dataSet.getSeriesNameString(series);		
							
			for(int category = 0;categories != null && category < categories.length;category++){
				String categoryName = dataSet.getCategoryNameString(category);	
				Object aCatKey = categories[category];
				Object aCatValue = seriesData[category];
				// Every cell must be a Number; anything else stops the whole layout with a
				// RuntimeException naming its class.
				if((aCatValue instanceof Number)==false){
					throw new RuntimeException("Invalid category data type " + aCatValue.getClass().getName());
				}
				Number catValueNum = (Number)aCatValue;
				
				Color aCategoryColor = getColorForKey(category);
				Stroke stroke = (Stroke)null;
				
				pixelCategoryHeight = getCategoryHeightInPixel(catValueNum);

				// Bars grow upward from the bottom edge of chart_area, so y is the top of the bar.
				y = yBottom - pixelCategoryHeight;
				
				Rectangle catValueBbox = new Rectangle(seriesSx,y,pixel_width_per_category,pixelCategoryHeight);
				String valueStr = getString(catValueNum,2);
				String tooltip = seriesName + " (" + categoryName + ") " + "(" + valueStr + ")";
				CategoryGraphic cg = new CategoryGraphic(catValueNum,catValueBbox,aCategoryColor,stroke,is3D(),tooltip);				
				seriesGraphicList.add(cg);				
				
				seriesSx += pixel_width_per_category;
			}//end category loop
			seriesSx += getSeriesHorizontalGap();
		}//end series loop

		// labels "ticks" centered under each series' bars
		initXTickGraphicItems();

		CategorySeriesGraphic csg = new CategorySeriesGraphic(seriesGraphicList);
		return csg;
		
	}

	/**
	 * The width left after both end margins and the gaps between series is split evenly per series
	 * and then per category, truncating at each step. A 400-pixel area with two series and three
	 * categories gives 400 - (20 + 20) = 360, then 180 per series and 60 per bar. A zero count
	 * leaves its value undivided.
	 */
	protected void initSeriesGraphic(){
		CategoryChartDataSet dataSet = (CategoryChartDataSet)getDataSet();

		int seriesCount = dataSet.getSeriesCount();
		
		int spaceCount = seriesCount - 1;
		if(spaceCount < 0){
			spaceCount = 0;
		}
		double availableWidth = chart_area.width - ((2 * originToSeriesStartDistance) + (spaceCount * seriesHorizontalGap));

		pixel_width_per_series = (int)availableWidth;
		if(seriesCount > 0){
			pixel_width_per_series = (int)(availableWidth/seriesCount);
		}
		
		int categoryCount = dataSet.getCategoryCount();			
		pixel_width_per_category = pixel_width_per_series;
		if(categoryCount > 0){
			pixel_width_per_category = pixel_width_per_series/categoryCount;
		}
	}
	
	/**
	 * Scales the value by pixel_per_unit_y_value and truncates toward zero, so at 10 pixels per
	 * unit 2.5 gives 25 but 0.05 gives 0.
	 */
	protected int getCategoryHeightInPixel(Number categoryValue){
		double catValue = categoryValue.doubleValue();
		double pixelHeight = catValue * pixel_per_unit_y_value;
		return (int)pixelHeight;
	}
	
	/**
	 * Returns the first bar, in layout order, whose canSelect accepts the point. Returns null when
	 * none does or when there is no series graphic.
	 */
	protected GraphicItem canSelectSeriesItem(Point p){
		if(series_graphic != null){
			Vector pieItems = series_graphic.getSeriesGraphicItems();
			for(int i = 0;pieItems != null && i < pieItems.size();i++){
				GraphicItem gi = ((GraphicItem)pieItems.get(i));
				if(gi.canSelect(p)){
					return gi;
				}
			}
		}
		return (GraphicItem)null;
	}
	
}
