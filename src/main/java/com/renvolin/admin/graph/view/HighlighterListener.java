/*
 * Abstract base for mouse highlighters. Subclasses supply mouse motion, enter and exit handling
 * and the highlight-on-mouse switch, while clicks, presses and releases here only report user
 * activity.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.SessionTimeoutManager;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.io.Serializable;

/**
 * The abstract base class for highlighter listeners
 */
public abstract class HighlighterListener
    extends MouseMotionAdapter
    implements MouseListener, Serializable
{
    public abstract void mouseMoved(MouseEvent e);

    public abstract void mouseEntered(MouseEvent e);
    
    public abstract void mouseExited(MouseEvent e);

    public abstract void setObjectHighlightOnMouseEnabled(boolean objectHighlightOnMouseEnabled);

    public abstract boolean isObjectHighlightOnMouseEnabled();
    /**
     * Button events do no highlighting; each one only records user activity with the
     * SessionTimeoutManager singleton.
     */
    public void mouseClicked(MouseEvent e) 
    {
        SessionTimeoutManager.getInstance().userActionPerformed();
    }

    public void mousePressed(MouseEvent e) 
    {
        SessionTimeoutManager.getInstance().userActionPerformed();
    }

    public void mouseReleased(MouseEvent e) 
    {
        SessionTimeoutManager.getInstance().userActionPerformed();
    }

}
