package com.renvolin.admin.client.customchart.view;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;

/**
 * Tick Graphic.
 * 
 */
public class TickGraphic extends GraphicItem{
      /**
       * Alignment codes. draw handles only LEFT and RIGHT; CENTER and any other value start at
       * bound.x, so a centred label needs its bound already centred.
       */
      public static final int RIGHT= 1;
      public static final int LEFT = 2;
      public static final int CENTER = 3;
    
      /**
      * the string label.
      */
      protected String   label;
      
      /**
      * the bounding box of this label.
      */
      protected Rectangle bound;
      protected Double    dataValue;
      protected Double    pixelValue;
      /**
       * Supplies the font for draw, and the label width for RIGHT alignment; it must be non-null
       * when drawn.
       */
      protected FontMetrics  fontMetrics;
      protected Color        foreGround;
      protected Color        backGround;
      //alignment, left, right, center
      protected int           alignment = RIGHT;
      
      /**
      * constructor.
      * @param label the text label
      * @param bound the bounding rectangle.
      * @param dataValue the data value, in double type
      * @param pixelValue the pixel value, in double type
      * @param fontMetrics the font metrics
      * @param foreGround foreground color
      * @param backGround background color
      * @param alignment the alignment, left, right center..
      */
      public TickGraphic(String label, Rectangle bound, Double dataValue, Double pixelValue, FontMetrics  fontMetrics, Color foreGround, Color backGround, int alignment){        
            this.label       = label;
            this.bound          = bound;
            this.dataValue   = dataValue;
            this.pixelValue = pixelValue;
            this.fontMetrics = fontMetrics;
            this.foreGround = foreGround;
            this.backGround = backGround;
            this.alignment   = alignment;
      }
      
      /** judge the mouse point if can select this item.
      * @param mousePoint the mouse point
      * @return false, not selectable
      */
      public boolean canSelect(Point mousePoint){
          return false;
      }
      
      /** return cleanup
      */
      public void clean(){
          
      }

      public String getLabel() {
          return label;
      }

      public void setLabel(String label) {
          this.label = label;
      }

      public Rectangle getBound() {
          return bound;
      }

      public void setBound(Rectangle bound) {
          this.bound = bound;
      }

      public Double getDataValue() {
          return dataValue;
      }

      public void setDataValue(Double dataValue) {
          this.dataValue = dataValue;
      }

      public Double getPixelValue() {
          return pixelValue;
      }

      public void setPixelValue(Double pixelValue) {
          this.pixelValue = pixelValue;
      }

      public FontMetrics getFontMetrics() {
          return fontMetrics;
      }

      public void setFontMetrics(FontMetrics fontMetrics) {
          this.fontMetrics = fontMetrics;
      }

      public Color getForeground() {
          return foreGround;
      }

      public void setForeground(Color foreGround) {
          this.foreGround = foreGround;
      }

      public Color getBackground() {
          return backGround;
      }

      public void setBackground(Color backGround) {
          this.backGround = backGround;
      }

      public int getAlignment() {
          return alignment;
      }

      public void setAlignment(int alignment) {
          this.alignment = alignment;
      }
      
     /**
      * draw this tick graphic.
      */
      public void draw(Graphics2D g){
            Color orgColor = g.getColor();
            Stroke orgStroke = g.getStroke();
            Font orgFont = g.getFont();
            
            // fontMetrics, bound and foreground are read without null checks.
            Font font = this.getFontMetrics().getFont();
            g.setFont(font);
            g.setColor(this.getForeground());
            
            // A null label draws as an empty string.
            String labelToDraw = (label == null) ? "" : label;
            // The baseline sits three quarters down the bound, with integer division first. For
            // example, y=100 and height=14 give 100+(3*3)=109, not 110.5.
            int sy = getBound().y + (getBound().height / 4) *  3;
            int sx =  getBound().x;
            
            if(this.alignment == LEFT){
                sx =  getBound().x;
            }else if(this.alignment == RIGHT){
                int lw = getFontMetrics().stringWidth(labelToDraw);
                // Right-aligns the label to the bound's right edge. For example, x=50, width=80
                // and a label 30 wide start at 100.
                sx = getBound().x+getBound().width-lw;
            }
            g.drawString(labelToDraw, sx, sy);
            
            // Restores the caller's graphics state after drawing.
            g.setColor(orgColor);
            g.setFont(orgFont);
            g.setStroke(orgStroke);
     }
     
}
