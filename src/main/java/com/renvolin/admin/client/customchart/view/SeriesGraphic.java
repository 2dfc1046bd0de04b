package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

/**
 * series item graphic.
 * 
 */
public class SeriesGraphic extends GraphicItem{
    /**
     * Null after clean(). draw tolerates that, but transform needs a non-null vector.
     */
    protected Vector  seriesGraphicItems;
    
    /**
     * chart area, it is a clipping boundary when drill down
     */
    Rectangle2D chartArea;
    
    /**
     * constructor
     * @param seriesGraphicItems  the series graphic items, such as lines
     */
    public SeriesGraphic(Vector seriesGraphicItems){
        this.seriesGraphicItems = seriesGraphicItems;
    }
    
    /**
     * clean up
     */
    public void clean(){
        if(seriesGraphicItems != null){
            // Empties the very Vector given to the constructor, so the caller's list is emptied
            // too.
            seriesGraphicItems.clear();
            seriesGraphicItems = null;
        }
    }
    
    /**
     * transform series graphic
     * @param chartArea  the chart area.
     * @param dragArea    the drag area.
     * @param scaleX   the scale factor on x axis
     * @param scaleY   the scale factor on y axis
     */
    public void transform(Rectangle2D chartArea,   Rectangle2D dragArea,  double scaleX, double scaleY){
       // Children are transformed first; then a copy of chartArea is kept as the clip for draw.
       for(int i = 0; i < seriesGraphicItems.size(); i++){
            GraphicItem lg = (GraphicItem)seriesGraphicItems.get(i);
            lg.transform(chartArea, dragArea, scaleX, scaleY);
       }
       double tx = (dragArea.getX() - chartArea.getX());
       double ty = (chartArea.getY()+chartArea.getHeight() -(dragArea.getY()+dragArea.getHeight()));
       double tw = dragArea.getWidth()  * scaleX;
       double th = dragArea.getHeight() * scaleY;
       // Cloned, so later changes to the caller's rectangle do not move the clip.
       this.chartArea = (Rectangle2D)chartArea.clone();
    }
    
    public Vector getSeriesGraphicItems() {
        return seriesGraphicItems;
    }

    public void setSeriesGraphicItems(Vector seriesGraphicItems) {
        this.seriesGraphicItems = seriesGraphicItems;
    }
    
   
    /**
     * judge if the mouse point can select this graphic item
     * @param location the mouse point
     * @return false, series can not be selected
     */
    public boolean canSelect(Point location){
        return false;
    }
    
     /**
     * draw series item graphic
     * @param g the Graphics
     */
    public void draw(Graphics2D g){
        if(seriesGraphicItems == null) return;
        Color  orgColor = g.getColor();
        Font   orgFont  = g.getFont();
        Stroke orgStroke = g.getStroke();
        Shape  orgClip   = g.getClip();
        // No clip is set until transform has run at least once.
        if(chartArea != null){
           g.setClip(chartArea);
        }
        for(int i = 0; i < seriesGraphicItems.size(); i++){
            GraphicItem lg = (GraphicItem)seriesGraphicItems.get(i);
            lg.draw(g);
        }
        
        // Restores the caller's clip, font, color and stroke so that state set by the children
        // does not leak out.
        g.setClip(null);
        g.setClip(orgClip);
        
        g.setFont(orgFont);
        g.setColor(orgColor);
        g.setStroke(orgStroke);
    }
}
