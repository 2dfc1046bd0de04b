package com.renvolin.admin.swing;

import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.resource.ImageList;
import com.activetree.common.utils.AtComponentUtil;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

/**
 * An <code>ViewDragAdapter</code> is a mouse listener/motion listener for panning the views
 * within a component.
 * <p>
 * 
 * Panning only takes effect when the view is placed inside a <code>JScrollPane</code>.
 * 
 *
 */
public class ViewDragAdapter implements Serializable {
	
    
	
    private Cursor DEFAULT_CURSOR = new Cursor(Cursor.DEFAULT_CURSOR);

    
    /**
     * These are created per instance while fields initialize, before the constructor body runs.
     * Toolkit.createCustomCursor throws HeadlessException in a headless environment.
     */
    private Cursor HAND_CLOSED_CURSOR = createCustomCursor(ImageList.IMAGE_LIST.HAND_CLOSED);
    private Cursor HAND_OPEN_CURSOR = createCustomCursor(ImageList.IMAGE_LIST.HAND_OPEN);

    
    protected JComponent view;
    
    /**
     * Creates a <code>ViewDragAdapter</code> for the given view.
     *
     */
    public ViewDragAdapter(JComponent view) {
    	this.view = view;
    	addMouseListener();
    	addMouseDragListener();
    }
    
    /**
     * Returns the parent scroll pane for this view.
     * 
     * @return the parent scroll pane for this view.
     */
    public JScrollPane getViewScrollPane() {
    	// Returns null when the view has no JScrollPane ancestor. In that case drags and moves do
    	// nothing. The Class object is looked up once and then cached.
    	JScrollPane chartScroller = (JScrollPane) AtComponentUtil.getParentForComponent(view, scrollPaneClass != null ? scrollPaneClass :
    		(scrollPaneClass = classForName("javax.swing.JScrollPane")));
    	
    	return chartScroller;
    }
    
    /**
     * Returns a cursor that will be used as the mouse pointer when
     * the mouse is moved over the view
     * 
     * @param imageIcon contains the <code>ImageIcon</code> which will become the mouse pointer
     * @return a <code>Cursor</code> object
     */
    private Cursor createCustomCursor(ImageIcon imageIcon) {
    	Toolkit toolkit = Toolkit.getDefaultToolkit();
        // The hotspot is 12,12 in image pixels.
        Point point = new Point(12,12);
        String hotSpotName = "";
        return toolkit.createCustomCursor(imageIcon.getImage(),point,hotSpotName);
    }

    /**
     * Registers a custom mouse listener with the view.
     */
    protected void addMouseListener() {
        view.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
            	// Clicks, presses and releases count as user activity for the session timeout;
            	// entering and leaving do not.
            	SessionTimeoutManager.getInstance().userActionPerformed();
                view.grabFocus();
            }

            public void mousePressed(MouseEvent evt) {
            	SessionTimeoutManager.getInstance().userActionPerformed();
                view.setCursor(HAND_CLOSED_CURSOR);
            }

            public void mouseReleased(MouseEvent evt) {
            	SessionTimeoutManager.getInstance().userActionPerformed();
				view.setCursor(HAND_OPEN_CURSOR);
            }

            public void mouseExited(MouseEvent evt) {
                view.setCursor(DEFAULT_CURSOR);
            }

            public void mouseEntered(MouseEvent evt) {
                view.setCursor(HAND_OPEN_CURSOR);
            }

        });
    }
    
    private void addMouseDragListener() {
    	view.addMouseMotionListener(new MouseMotionListener() {
    		Point dragPoint = new Point();
    		
			public void mouseDragged(MouseEvent evt) {
				
				if (dragPoint == null) {
					return;
				}
				
				JScrollPane chartScroller = getViewScrollPane();
				if (chartScroller != null) {
					JScrollBar verticalBar = chartScroller.getVerticalScrollBar();
					JScrollBar horizontalBar = chartScroller.getHorizontalScrollBar();
					// dragPoint holds the pointer position minus the scroll offsets, which is its
					// place in the viewport. This stays steady while the view scrolls under the
					// mouse. Pointer at view x 300 with horizontal value 100 stores 200. Dragging
					// to view x 330 gives 230, a delta of 30, so the new value is 70 and the
					// content follows the mouse.
					Point point = new Point((int)evt.getPoint().getX() - horizontalBar.getValue(),(int)evt.getPoint().getY() - verticalBar.getValue());
					
					int newHorizontal = (int)(horizontalBar.getValue() - (point.getX() - dragPoint.getX()));
					int newVertical = (int)(verticalBar.getValue() - (point.getY() - dragPoint.getY()));
					
					// JScrollBar.setValue clamps to the bar's range, so panning stops at the
					// edges.
					horizontalBar.setValue(newHorizontal);
					verticalBar.setValue(newVertical);
					
					dragPoint.setLocation(point);				
				}
				
			}

			public void mouseMoved(MouseEvent evt) {	
				JScrollPane chartScroller = getViewScrollPane();
				if (chartScroller != null) {
					JScrollBar verticalBar = chartScroller.getVerticalScrollBar();
					JScrollBar horizontalBar = chartScroller.getHorizontalScrollBar();
					// This primes dragPoint on every plain move, so the first drag step is
					// measured from the last position seen before the button went down.
					dragPoint.setLocation(evt.getPoint().getX() - horizontalBar.getValue(), evt.getPoint().getY() - verticalBar.getValue());
				}
				
			}
    	});
    }    
    private static Class scrollPaneClass;
    static Class classForName(String className){
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe){
            // This turns the checked exception into an error, so callers need no throws clause;
            // the cause is kept.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }
    
 
}
