package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.util.Vector;

/**
 * Ticks, it is a group of tick graphic.
 * 
 */
public class Ticks extends GraphicItem{
    /**
     * tick graphic items
     */
    protected Vector ticks;
    
    /** constructor
     * @param ticks the tick graphic items
     */
    public Ticks(Vector ticks){
        // Kept by reference; TimeSeriesChartView appends extra ticks through getTicks().
        this.ticks = ticks;
    }
    
    /** return cleanup
     */
    public void clean(){
        // After clean(), ticks is null and draw paints nothing.
        if(ticks != null){
            ticks.clear();
            ticks = null;
        }
    }
    
     /** judge the mouse point if can select this item.
     * @param mousePoint the mouse point
     * @return false, not selectable
     */
    public boolean canSelect(Point mousePoint){
         return false;
    }

    public Vector getTicks() {
        return ticks;
    }

    public void setTicks(Vector ticks) {
        this.ticks = ticks;
    }
    
    /**
     * draw ticks
     * @param g the Graphics
     */
    public void draw(Graphics2D g){
        Color orgColor = g.getColor();
        Stroke orgStroke = g.getStroke();
        Font   orgFont = g.getFont();
        
        for(int i = 0; ticks != null && i < ticks.size(); i++){
            // Every entry must be a TickGraphic, or the cast throws ClassCastException.
            TickGraphic aTick = (TickGraphic)ticks.get(i);
            aTick.draw(g);
        }
        
        // Restores the caller's graphics state.
        g.setFont(orgFont);
        g.setColor(orgColor);
        g.setStroke(orgStroke);
    }
}
