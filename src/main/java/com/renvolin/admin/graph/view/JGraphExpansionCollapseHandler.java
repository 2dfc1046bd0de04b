/*
 * Toggles the expansion of a node when its tree sign is clicked. mouseClicked records user
 * activity, maps the click through ZoomTranslator, then passes each top-level expandable node in
 * turn to handleExpandCollapse; the first node found, at any depth, is toggled.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.SessionTimeoutManager;
import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

/**
 * Handles the expansion and collapse action of the nodes. It toggles the expansion
 * of the node whose tree sign was clicked.
 */
public class JGraphExpansionCollapseHandler extends MouseAdapter implements Serializable 
{
    protected JPulseJGraph jgraph;
    
    public JGraphExpansionCollapseHandler(JPulseJGraph jgraph) {
        this.jgraph = jgraph;
    }
    
    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
        SessionTimeoutManager.getInstance().userActionPerformed();
        
        // The click point is read from the translated event, so hit-testing uses the coordinates
        // from ZoomTranslator rather than the raw component point.
        e = ZoomTranslator.getTranslatedMouseEvent(e);
        
        Point point = e.getPoint();
        AtExpandableNodeObject expNode = null;
        // find the node whose tree sign the user clicked on
        AtChartObject[] objs = jgraph.getChartModel().toNodes();
        for (int i=0; objs!=null && i<objs.length; i++)
        {
            if ((objs[i] instanceof AtExpandableNodeObject)==false)
                continue;
            
            // Objects that are not expandable are skipped, and the search stops at the first hit,
            // so at most one node toggles per click.
            expNode = handleExpandCollapse((AtExpandableNodeObject)objs[i], point);
            if (expNode!=null)
                break;
        }
        
        if (expNode!=null)
        {
            expNode.toggleExpansion();
        }
    }
    
    /**
     * Searches depth-first, testing the node's own tree sign before its children. Children are
     * searched only when the node is expanded, so signs of hidden descendants never match. Returns
     * null when no tree sign lies under the point.
     */
    protected AtExpandableNodeObject handleExpandCollapse(AtExpandableNodeObject aNode, Point point)
    {
        AtExpandableNodeObject expNode = aNode;
        boolean clickedOnTreeSign = expNode.isClickedOnTreeSign(point);
        if (clickedOnTreeSign)
            return expNode;
        if (!expNode.isExpanded())
            return null;
        AtExpandableNodeObject[] childs = expNode.getChilds();
        for (int childIdx=0; childs!=null && childIdx<childs.length; childIdx++)
        {
            AtExpandableNodeObject expandNode = handleExpandCollapse(childs[childIdx], point);
            if (expandNode!=null)
                return expandNode;
        }
        return null;
    }
}
