package com.renvolin.admin.swing;

import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.workshop.SelectableElement;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;

/**
 * Base mouse listener for clickable views. Subclasses locate the object
 * under the mouse and handle the button releases.
 */

public class ClickableViewInterfaceMouseListener
    extends MouseAdapter
    implements MouseMotionListener {
    protected JComponent view;

    /**
     * The constructor.
     * @param view the view component
     */
    public ClickableViewInterfaceMouseListener(JComponent view) {
        this.view = view;
    }

    /**
     * Dispatches a click to the handler for the pressed button.
     * @param e a mouse click event
     */
    public void mouseClicked(MouseEvent e) {
        // Every click counts as user activity for the session timeout, even when no handler acts
        // on it.
        SessionTimeoutManager.getInstance().userActionPerformed();
        int mouseButton = e.getButton();
        if (mouseButton == MouseEvent.BUTTON1) {
            handleLeftMouseButtonRelease(e);

        }
        else if (mouseButton == MouseEvent.BUTTON2) {
            handleMiddleMouseButtonRelease(e);
        }
        else if (mouseButton == MouseEvent.BUTTON3) {
            // A right click runs the left-click handler first, then the right-click handler.
            handleLeftMouseButtonRelease(e);
            handleRightMouseButtonRelease(e);
        }
    }

    /**
     * This method can generate tool tips text on demand.
     * @param e a MouseEvent instance
     */
    public void mouseMoved(MouseEvent e) {
        // The tooltip is cleared only when nothing is found. A found object that is not a
        // SelectableElement keeps the previous tooltip.
        Object foundObject = getObjectAt(e.getPoint());
        if (foundObject != null) {
            if (foundObject instanceof SelectableElement) {
                String tooltip = ((SelectableElement) foundObject).
                    getTooltipText();
                setToolTipText(tooltip);
            }
        }
        else {
            setToolTipText(null);
        }
    }

    public void mouseDragged(MouseEvent e) {}

    public void setToolTipText(String tooltip) {
        view.setToolTipText(tooltip);
    }

    /**
     * The base class finds nothing, so the tooltip is always cleared unless a subclass overrides
     * this.
     */
    public Object getObjectAt(Point p) {
        return null;
    }

    /**
     * Empty hooks for subclasses to override.
     */
    public void handleLeftMouseButtonRelease(MouseEvent evt) {

    }

    public void handleMiddleMouseButtonRelease(MouseEvent evt) {
    }

    public void handleRightMouseButtonRelease(MouseEvent evt) {

    }
}
