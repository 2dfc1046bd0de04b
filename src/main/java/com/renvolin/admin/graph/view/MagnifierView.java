package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.resource.ImageList;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Rectangle2D;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * MagnifierView draws a rectangle standing for the part of the view you see in the JScrollPane;
 * dragging the rectangle scrolls the JScrollPane.
 */
public class MagnifierView  extends JPanel implements java.io.Serializable {

    //custom cursor
    private Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);
    /**
     * Both hand cursors are built while the instance is being created, so the ImageList icons must
     * already be loadable. The open hand shows while hovering over the box and the closed hand
     * while pressing it.
     */
    private Cursor HAND_CLOSED_CURSOR = createCustomCursor(ImageList.IMAGE_LIST.HAND_CLOSED); 
    private Cursor HAND_OPEN_CURSOR = createCustomCursor(ImageList.IMAGE_LIST.HAND_OPEN); 
    
    protected JScrollPane viewScroller;

    protected boolean drawBorder = true;
    protected Color borderColor = SystemColor.windowBorder;
    
    /**
     * Translucent fill used when the pointer is off the box. The focus color is derived from it
     * once at construction, so a later setViewPortBoxNonFocusColor does not change the focus
     * color.
     */
    protected Color viewPortBoxNonFocusColor = new Color(204,204,255,150);
    protected Color viewPortFocusColor = viewPortBoxNonFocusColor.darker();
    /**
     * Current fill of the box: mouseMoved switches it between the focus and non-focus colors, and
     * paintComponent reads it through getViewPortBoxBackground.
     */
    protected Color viewPortBoxBg = viewPortBoxNonFocusColor;
    
    
    public MagnifierView(JScrollPane viewScroller){
        this.viewScroller = viewScroller;
        addViewPortDragListener(); //also function as mouse listener
    }

    public void cleanup(){
    }
    
    /**
     * True between a press inside the box and the next release. While it is set, paintComponent
     * keeps the box where the drag put it instead of recomputing it from the viewport.
     */
    boolean dragging = false;
    
  Point pressedPoint = null;
  /**
   * Offset of the press point from the box's top-left corner, kept so the box does not jump to the
   * pointer when a drag starts. Both offsets are -1 until the first press inside the box.
   */
  int distanceFromViewPortLeft = -1;
  int distanceFromViewPortTop = -1;
  
  protected void addViewPortDragListener() {
      

    super.addMouseListener(new MouseAdapter() {
        public void mouseClicked(MouseEvent e) {
                // Click, press and release count as user activity for the session timeout; drag
                // and move events do not.
                SessionTimeoutManager.getInstance().userActionPerformed();
            
  	  MagnifierView.this.grabFocus();
        }

        public void mousePressed(MouseEvent evt) {
                SessionTimeoutManager.getInstance().userActionPerformed();
            
        // A press outside the box starts no drag. Example: with the box at (60,30), a press at
        // (70,40) stores offsets of 10 and 10.
        if(viewPortBox.contains(evt.getPoint())){
            pressedPoint = evt.getPoint();
            distanceFromViewPortLeft = pressedPoint.x - viewPortBox.x;
            distanceFromViewPortTop = pressedPoint.y - viewPortBox.y;
            setCursor(HAND_CLOSED_CURSOR);
            dragging = true;
        }   	  
      }

      public void mouseReleased(MouseEvent evt){
                SessionTimeoutManager.getInstance().userActionPerformed();
            
          if(viewPortBox.contains(evt.getPoint())){
              
            setCursor(HAND_OPEN_CURSOR);
        }
          // Cleared on every release, whether or not the pointer ends over the box.
          pressedPoint = null;
          dragging = false;
      }
    });

    super.addMouseMotionListener(new MouseMotionAdapter() {
      public void mouseDragged(MouseEvent e) {
        Point p = e.getPoint();
        // The box follows only while the pointer is still inside it. With offsets of 10 and 10, a
        // drag to (100,50) moves the box to (90,40) before the viewport is scrolled to match.
        if(viewPortBox.contains(p)) {
            viewPortBox.x = p.x -distanceFromViewPortLeft;
            viewPortBox.y = p.y -distanceFromViewPortTop;

            // scrollViewport may clamp the viewport position, but the box keeps its unclamped
            // position until a paint after the drag ends recomputes it.
            scrollViewport();
            repaint();
        }
      }

      public void mouseMoved(MouseEvent e) {
          Point p = e.getPoint();
          // Hovering over the box darkens its fill and shows the open hand. Every move repaints,
          // even when the color is unchanged.
          if(viewPortBox.contains(p)) {
              setCursor(HAND_OPEN_CURSOR);
              viewPortBoxBg = getViewPortBoxFocusColor();
              repaint();
          }else {
              setCursor(DEFAULT_CURSOR);
              viewPortBoxBg = getViewPortBoxNonFocusColor();
              repaint();
              
          }
      }
    });

  }
  

   public void setDrawBorder(boolean newDrawBorder) {
        drawBorder = newDrawBorder;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setColor(Color color) {
        this.borderColor = color;
    }
    
    /**
     * Returns whatever the scroll pane's viewport currently holds, which may be null;
     * paintComponent and scrollViewport cast it to JComponent.
     */
    public Component getView() {
      return viewScroller.getViewport().getView();
    }
    public void setViewPortBoxNonFocusColor(Color color) {
        viewPortBoxNonFocusColor = color;
    }    
    public Color getViewPortBoxNonFocusColor() {
        return viewPortBoxNonFocusColor;
    }

    public void setViewPortBoxFocusColor(Color focusColor) {
        viewPortFocusColor = (focusColor);
    }
    
    public Color getViewPortBoxFocusColor() {
        return viewPortFocusColor;
    }

    public Color getViewPortBoxBackground() {
        return viewPortBoxBg;
    }

    Rectangle viewPortBox = new Rectangle();
    /**
     * Scales from the latest paint; scrollViewport computes its own scales instead of reading this
     * field.
     */
    float[] scales; 

    public void paintComponent(Graphics g) {
      super.paintComponent(g);

      //view is the component inside JScrollPane's scrollViewPort
      JComponent view = (JComponent)getView();
      // With no view there is nothing to map, so the panel keeps only what super.paintComponent
      // drew, without background, border or box.
      if(view == null) return;

      paintBackground(g);
      paintBorder(g);

      scales = calculateScale(view);

      Graphics2D g2d = (Graphics2D) g;

      Rectangle2D.Float magnifierViewPort = getMagnifierViewPort(viewScroller, scales);

      // Outside a drag, the box mirrors the real viewport.
      if(!dragging) {
          viewPortBox.x = (int)magnifierViewPort.x;
          viewPortBox.y = (int)magnifierViewPort.y;
          viewPortBox.width = (int)magnifierViewPort.width;
          viewPortBox.height = (int)magnifierViewPort.height;
      }

      // keep the box at least 20 pixels wide and high
      if(viewPortBox.width < 20) {
          viewPortBox.width = 20;
      }

      if( viewPortBox.height < 20) {
          viewPortBox.height = 20;
      }
      // The outline is drawn first in a darker shade, then the translucent fill is painted over
      // the same rectangle.
      g2d.setColor(getViewPortBoxBackground().darker());
      g2d.draw(viewPortBox);
      g2d.setColor(getViewPortBoxBackground());
      
      g2d.fill(viewPortBox);

    }

    protected void paintBackground(Graphics g) {
      g.setColor(getBackground());
      Dimension d = getSize();
      g.fillRect(0,0, d.width, d.height);
    }

    /**
     * Draws a one-pixel frame inset by one pixel, so its right and bottom edges stay within the
     * panel's size.
     */
    protected void paintBorder(Graphics g) {
      if(!isDrawBorder()) {
        return;
      }

      Dimension size = getSize();
      g.setColor(getBorderColor());
      g.drawRect(0, 0, size.width - 1, size.height - 1);
    }
    

    
     public class ViewToViewPortInfo implements java.io.Serializable {
       public float x,y;
       public float w, h;
    }

    
    /**
     * Maps the viewport's visible rectangle into this panel's coordinates by multiplying position
     * and size by the scales from calculateScale. Example: scales of 0.2 and a view rectangle of
     * (300,150,400,200) give (60,30,80,40). Width and height never drop below 5.
     */
    public Rectangle2D.Float getMagnifierViewPort(JScrollPane viewScroller, float[] scales) {
        Rectangle viewPort = viewScroller.getViewport().getViewRect();
        float sx = scales[0];
        float sy = scales[1];
        float viewPortX = (float)viewPort.x;
        float viewPortY = (float)viewPort.y;

        float scaledX = sx * viewPortX;
        float scaledY = sy * viewPortY;
        float scaledW = sx * (float)viewPort.width;
        if(scaledW < 5.0f) {
            scaledW = 5.0f;
        }
        float scaledH = sy * (float)viewPort.height;
        if(scaledH < 5.0f) {
            scaledH = 5.0f;
        }

        return new Rectangle2D.Float( scaledX, scaledY, scaledW, scaledH);

    }

    /**
     * Returns the width and height ratios of this panel to the view, or {0,0} for a null view.
     * Example: a 200x100 panel over a 1000x500 view gives {0.2, 0.2}.
     */
    public float[] calculateScale(JComponent view) {
        if(view == null) {
            float[] normalScale = {0.0f, 0.0f};
            return normalScale;        
        }
        Dimension viewSize = view.getSize();
        Dimension mySize = getSize();

        float viewSizeWidthFloat = (float)viewSize.width;
        float viewSizeHeightFloat = (float)viewSize.height;
        float mySizeWidthFloat = (float)mySize.width;
        float mySizeHeightFloat = (float)mySize.height;

        float sx = mySizeWidthFloat/viewSizeWidthFloat;
        float sy = mySizeHeightFloat/viewSizeHeightFloat;

        float[] scale = {sx,sy};
        return scale;
    }

    //update the scrollViewport position according to viewPortBox
    protected void scrollViewport() {
      // Inverts getMagnifierViewPort: the box position is divided by the current scales to get
      // view coordinates, then clamped so the viewport stays inside the view. Example: at scale
      // 0.2, box x 150 gives 750; with a 1000-wide view and a 400-wide viewport, it is cut back to
      // 600.
      float magnifierViewPortX = viewPortBox.x;
      float magnifierViewPortY = viewPortBox.y;

      JComponent view = (JComponent)getView();

      float[] scales = calculateScale(view);
      float sx = scales[0];
      float sy = scales[1];

      float viewx = magnifierViewPortX/sx;
      float viewy = magnifierViewPortY/sy;

      Rectangle viewPort = viewScroller.getViewport().getViewRect();
      Dimension viewSize = viewScroller.getViewport().getViewSize();

      float viewPortW = viewPort.width;
      float viewPortH = viewPort.height;

      // The far-edge clamps come before the zero clamps, so a viewport wider or taller than the
      // view ends at position 0.
      if(viewx+viewPortW > viewSize.width) {
        viewx = viewSize.width - viewPortW;
      }

      if(viewy+viewPortH > viewSize.height) {
        viewy = viewSize.height - viewPortH;
      }

      if(viewx < 0) {
        viewx = 0;
      }
      if(viewy < 0) {
        viewy = 0;
      }

      // Positions are truncated to whole pixels before the viewport moves.
      Point viewLeftTopPosition = new Point((int)viewx, (int)viewy);
      viewScroller.getViewport().setViewPosition(viewLeftTopPosition);
    }
    
       /**
     * Utility for creating a custom cursor
     * 
     * @param icon the cursor image
     * @return the custom cursor
     */
    private  Cursor createCustomCursor(ImageIcon icon) {
        // Called from field initializers, so it runs before the constructor body.
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        //the hotspot of the cursor
        Point point = new Point(8, 8);
        String cursorName = "";
        return toolkit.createCustomCursor(icon.getImage(), point, cursorName);
    }
}
