/*
 * Renders a chart model as a zoomable Swing component with built-in mouse handling turned off. It
 * also offers point hit-testing over nodes, links and the children of expanded nodes. setViewSize
 * scales the unzoomed graph area by the zoom factor, pushes the zoom into zoomable objects and
 * stores the result as the preferred size. Each paint recomputes a centering translation from the
 * component's current width, then translates and scales the graphics. It marks which nodes meet
 * the dirty area before the superclass draws. The zoom, size and translation fields are shared
 * state between sizing and painting.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.graph.layout.ArchitectureGraphLayout;
import com.activetree.graphic.gui.AtJGraph;
import com.activetree.graphic.gui.layout.AtChartLayout;
import com.activetree.graphic.gui.model.AtChartObject;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;
import com.activetree.graphic.gui.model.AtJGraphModel;
import com.activetree.graphic.gui.model.AtLinkObject;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

public class JPulseJGraph extends AtJGraph {

	public static final int MARGIN = 0;

	/**
	 * Scale factor applied in paintComponent; 1.0 means no scaling, below 1 shrinks and above 1
	 * enlarges.
	 */
	protected double zoom = 1.0;
	/**
	 * Zoomed view size; getPreferredSize hands out this same object and setPreferredSize copies
	 * into it.
	 */
	protected Dimension size = new Dimension();
	protected double tx = 0;
	protected double ty = 0;

	protected boolean pageFlowGraph = false;

	/**
	 * The mouse listeners present after the superclass constructor are all removed, so the
	 * component does no default mouse handling of its own.
	 */
	public JPulseJGraph(AtJGraphModel model) {
		super(model);
		removeMouseMotionListeners();
		removeMouseListeners();
	}

	public void setChartLayout(AtChartLayout chartLayout) {
		super.setChartLayout(chartLayout);
	}

	public void setObjectsSelected(AtChartObject[] objectsToSelect,
			boolean selected) {
		// Null entries are skipped; a repaint is requested whenever the array is non-empty, even
		// if every entry was null.
		for (int i = 0; objectsToSelect != null && i < objectsToSelect.length; i++) {
			AtChartObject anObject = objectsToSelect[i];
			if (anObject != null) {
				anObject.setSelected(selected);
			}
		}
		if (objectsToSelect != null && objectsToSelect.length > 0) {
			repaint();
		}
	}

	public AtChartObject[] findObjectsAt(MouseEvent evt) {
		Point p = evt.getPoint();
		return findObjectsAt(p);
	}

	/**
	 * Returns null for a null point or missing model, otherwise a possibly empty array. Hits are
	 * collected depth-first: a node, then its links, then its parent-child links, then its
	 * children.
	 */
	public AtChartObject[] findObjectsAt(Point p) {

		if (p == null) {
			return null;
		}
		AtJGraphModel model = getChartModel();
		if (model == null) {
			return null;
		}
		ArrayList list = new ArrayList();
		AtChartObject[] chartObjects = model.getObjects();
		for (int i = 0; chartObjects != null && i < chartObjects.length; i++) {
			AtChartObject anObject = chartObjects[i];
			findInExpandableNode(anObject, list, p);
		}
		return (convertToArray(list));
	}

	private void findInExpandableNode(AtChartObject expNode, List listToAdd,
			Point p) {

		if (expNode == null) {
			return;
		}

		// If the node contains the point we add it.
		if (expNode.contains(p)) {
			listToAdd.add(expNode);
		}

		// If it has links we scan them.
		if (expNode instanceof AtExpandableNodeObject) {
			AtLinkObject[] childLinks = ((AtExpandableNodeObject) expNode).getLinks();
			for (int i = 0; childLinks != null && i < childLinks.length; i++) {
				AtLinkObject aChildLink = childLinks[i];
				if (aChildLink != null && aChildLink.contains(p)) {
					listToAdd.add(aChildLink);
				}
			}
		}

		// If it has parent-child links we scan them.
		if (expNode instanceof Hierarchical) {
			Hierarchical h = (Hierarchical) expNode;
			AtLinkObject[] pcLinks = h.getParentChildLinks();
			for (int i = 0; pcLinks != null && i < pcLinks.length; i++) {
				AtLinkObject aChildLink = pcLinks[i];
				if (aChildLink != null && aChildLink.contains(p)) {
					listToAdd.add(aChildLink);
				}
			}
		}

		// Children are searched only when the node is expanded and reports at least one child, so
		// objects inside collapsed nodes can never be hit.
		if (expNode instanceof AtExpandableNodeObject) {
			AtExpandableNodeObject node = (AtExpandableNodeObject) expNode;
	
			// If the node is expanded
			int childCount = node.getChildCount();
			boolean expanded = node.isExpanded();
			if (childCount > 0 && expanded) {
				AtExpandableNodeObject[] childs = node.getChilds();
				for (int i = 0; childs != null && i < childs.length; i++) {
					findInExpandableNode(childs[i], listToAdd, p);
				}
			}
		}
	}

	/**
	 * Throws a RuntimeException if any element is not an AtChartObject, so the list must hold only
	 * chart objects.
	 */
	public AtChartObject[] convertToArray(ArrayList items) {
		if (items == null) {
			return null;
		}
		AtChartObject[] retArray = new AtChartObject[items.size()];
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if (!(item instanceof AtChartObject)) {
				throw new RuntimeException("Not an Smart JGraph object: "
						+ item.getClass().getName());
			}
			retArray[i] = (AtChartObject) items.get(i);
		}
		return retArray;
	}

	protected void removeMouseMotionListeners() {
		MouseMotionListener[] ml = getMouseMotionListeners();

		for (int i = 0; ml != null && i < ml.length; i++) {
			removeMouseMotionListener(ml[i]);
		}

	}

	protected void removeMouseListeners() {
		MouseListener[] ml = getMouseListeners();

		for (int i = 0; ml != null && i < ml.length; i++) {
			removeMouseListener(ml[i]);
		}

	}

	/**
	 * @return Returns the pageFlowGraph.
	 */
	public boolean isPageFlowGraph() {
		return pageFlowGraph;
	}

	/**
	 * @param pageFlowGraph The pageFlowGraph to set.
	 */
	public void setPageFlowGraph(boolean pageFlowGraph) {
		this.pageFlowGraph = pageFlowGraph;
	}

	/**
	 * @param zoom The zoom to set.
	 */
	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	/**
	 * @return Returns the zoom.
	 */
	public double getZoom() {
		return zoom;
	}

	/**
	 * @param jgraphArea The unzoomed area of the graph.
	 * @param zoom The zoom to apply.
	 */
	public void setViewSize(Dimension jgraphArea, double zoom) {
		
		// With MARGIN 0, an area of 400x300 at zoom 1.5 becomes 600x450.
		this.zoom = zoom;
		double pw = (jgraphArea.width);
		double ph = (jgraphArea.height);

		pw *= zoom;
		ph *= zoom;
		size.width = (int)pw + MARGIN;
		size.height = (int)ph + MARGIN;
		
		applyZoomToAllObjects();

		// Size was already filled in above, so this call copies the field onto itself. The
		// translation is recomputed last so it uses the new zoom.
		setPreferredSize(size);

		calculateTranslation();
	}

	protected void applyZoomToAllObjects() {

		AtChartObject[] rootObjects = getChartModel().getObjects();
		for (int i = 0; rootObjects != null && i < rootObjects.length; i++) {
			AtChartObject anObj = rootObjects[i];
			
			// Only root objects that are themselves zoomable are walked. Children under a
			// non-zoomable root keep their previous zoom.
			if(anObj instanceof ZoomableGraphObject) {
				applyZoom(anObj, zoom);
			}
		}
	}

	protected void applyZoom(AtChartObject chartObject, double zoom) {
		
		if (chartObject == null) {
			return;
		}

		if (chartObject instanceof ZoomableGraphObject) {
			ZoomableGraphObject zoomableObj = (ZoomableGraphObject) chartObject;
			zoomableObj.setZoom(zoom);
		}
		
		// Recursion goes into every child and link, whether or not the current node was zoomable.
		if (chartObject instanceof AtExpandableNodeObject) {
			AtExpandableNodeObject expNode = (AtExpandableNodeObject) chartObject;
	
			AtExpandableNodeObject[] childs = expNode.getChilds();
			for (int i = 0; childs != null && i < childs.length; i++) {
				applyZoom(childs[i], zoom);
			}
			AtLinkObject[] links = expNode.getLinks();
			for (int i = 0; links != null && i < links.length; i++) {
				applyZoom(links[i], zoom);
			}
		}
	}


	/**
	 * Only top-level objects are measured. The result is the farthest right and bottom edge
	 * measured from the origin; for example, objects (x10,y20,w100,h50) and (x200,y5,w30,h30) give
	 * 230x70.
	 */
	public static Dimension calculatetPageFlowViewSize(AtJGraph chart) {

		AtChartObject[] objs = chart.getChartModel().getObjects();
		int minX = 0;
		int minY = 0;
		int maxX = 0;
		int maxY = 0;
		for (int i = 0; objs != null && i < objs.length; i++) {
			AtChartObject aObj = objs[i];

			if (minX > aObj.getX()) {
				minX = aObj.getX();
			}
			if (minY > aObj.getY()) {
				minY = aObj.getY();
			}

			if (maxX < aObj.getX() + aObj.getWidth()) {
				maxX = aObj.getX() + aObj.getWidth();
			}
			if (maxY < aObj.getY() + aObj.getHeight()) {
				maxY = aObj.getY() + aObj.getHeight();
			}
		}
		return new Dimension(maxX, maxY);
	}

	/**
	 * @param prefSize The preferredSize to set.
	 */
	public void setPreferredSize(Dimension prefSize) {
		size.width = prefSize.width;
		size.height = prefSize.height;
	}

	/**
	 * @return Returns the preferredSize.
	 */
	public Dimension getPreferredSize() {
		return size;
	}

	/**
	 * @return Returns the tx.
	 */
	public double getTranslationX() {
		return tx;
	}

	/**
	 * @return Returns the ty.
	 */
	public double getTranslationY() {
		return ty;
	}

	int repaintNumber = 0;

	public void paintComponent(Graphics g) {
		String msg = "JPulseJGraph.paintComponent() finished painting # [" + repaintNumber + "]";
		long startTime = new Date().getTime();

		Graphics2D g2d = (Graphics2D) g;

		// Translating before scaling means graph coordinates are first multiplied by zoom and then
		// shifted by tx, ty. The clip bounds read afterwards are therefore in unzoomed graph
		// coordinates, matching node bounds.
		calculateTranslation();

		translateView(g2d);

		g2d.scale(zoom, zoom);

		Rectangle dirtyArea = g.getClipBounds();
		g.setColor(getBackground());
		g.clearRect(dirtyArea.x, dirtyArea.y, dirtyArea.width, dirtyArea.height);

		markRepaintables(dirtyArea);

		super.paintComponent(g2d);

		long endTime = new Date().getTime();
		long repaintTime = endTime - startTime;
		msg = msg + ", repaint time (millis) [" + repaintTime + "]";
		// Timing is logged only when the DEBUG_REPAINT_TIME system property contains the text
		// "true"; the property is read on every paint.
		boolean logRepaintTime = false;
		String property = System.getProperty("DEBUG_REPAINT_TIME");
		if (property != null && property.indexOf("true") >= 0) {
			logRepaintTime = true;
		}
		if (logRepaintTime) {
			GuiDebug.debug(msg);
		}
		repaintNumber++;
	}

	int repaintableCount = 0;

	protected void markRepaintables(Rectangle viewRect) {
		
		// The counter is reset per paint, so it reflects only the nodes marked displayable in the
		// latest dirty area.
		repaintableCount = 0;		
		AtJGraphModel chartModel = super.getChartModel();

		Enumeration nodes = chartModel.getNodes();
		while(nodes != null && nodes.hasMoreElements()) {
			// Every node in the model must be a GraphNodeViewObject, or this cast throws.
			GraphNodeViewObject aNode = (GraphNodeViewObject)nodes.nextElement();
			resetDisplayable(viewRect, aNode);
		}
	}
	
	/**
	 * Marks the node displayable if it lies in the view; children are only visited for visible nodes.
	 */
	protected void resetDisplayable(Rectangle viewRect, GraphNodeViewObject aNode) {
		
		AtExpandableNodeObject parentNode = aNode.getParent();
		// A node under a collapsed parent returns without touching its displayable flag.
		if(parentNode != null && !parentNode.isExpanded()) return;
		
		Rectangle outerBbox = aNode.getBounds();			
		if(viewRect.intersects(outerBbox) || viewRect.contains(outerBbox)) {
			aNode.setDisplayable(true);
			repaintableCount++;

			int childCount = aNode.getChildCount();
			for(int i = 0; i < childCount; i++) {
				AtChartObject aChartObject = aNode.getChildAt(i);
				if(aChartObject instanceof GraphNodeViewObject) {
					resetDisplayable(viewRect, (GraphNodeViewObject)aChartObject);
				}
			}
		}
		else {
			aNode.setDisplayable(false);
		}
	}
		
	protected void translateView(Graphics2D g) {
		g.translate(tx, ty);
	}

	/**
	 * Shifts the view horizontally so the zoomed graph stays centered.
	 */
	protected void calculateTranslation() {

		Dimension d = this.getSize();

		tx = 0;
		ty = 0;

		// Example with width 800: zoom 0.5 gives tx = (800-400)/2 = 200, zoom 2 gives tx =
		// -(1600-800)/2 = -400. ty stays 0 in every branch.
		if (zoom == 1) {
			tx = 0;
			ty = 0;
		} else if (zoom < 1) {
			double reducedW = d.width * zoom;
			double delta = d.width - reducedW;
			double move = delta / 2;
			tx = (int) move;
		} else if (zoom > 1) {
			double increasedW = d.width * zoom;
			double delta = increasedW - d.width;
			double move = delta / 2;
			tx = (int) -move;
		}

		// Page-flow graphs and architecture layouts that are not centered override the centering
		// and paint from the origin.
		if (isPageFlowGraph()) {
			tx = 0;
			ty = 0;
		}

		if (getChartLayout() instanceof ArchitectureGraphLayout) {
			ArchitectureGraphLayout l = (ArchitectureGraphLayout) getChartLayout();
			if (!l.isCentered()) {
				tx = 0;
				ty = 0;
			}
		}

	}

}
