/*
 * Builds a tree view from a TreeGraphDataModel. It recursively copies the data tree into a
 * CustomTreeNode hierarchy, then turns each edge record into a link object by finding its source
 * and destination nodes by ID. Painting draws the root first, then walks the tree depth-first and
 * draws only children of expanded parents. Children of collapsed parents are hidden once per
 * paint, tracked in visibilityList. Links are drawn afterwards, so each end's visibility is
 * already set. addSubTree replaces one node's children and appends the links for the new part.
 */
package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.treegraph.data.TreeGraphDataModel;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.renvolin.admin.treegraph.data.TreeGraphNode;
import com.renvolin.admin.treegraph.model.CrossTreeGraphModel;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;
import com.renvolin.admin.treegraph.model.PathLinkObject;
import com.renvolin.admin.treegraph.model.PortObject;
import com.renvolin.admin.treegraph.model.TreeChartLinkObject;
import com.activetree.common.resource.AtConstants;
import com.activetree.common.utils.AtComponentUtil;
import com.activetree.graphic.gui.model.AtLinkObject;
import com.activetree.graphic.gui.model.AtNodeObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Custom TreeGraph class displays a tree from <code>TreeGraphDataModel</code>.
 */
public class CustomTreeGraphView extends BaseTreeGraphView {

	/**
	 * Set only by the data-model constructor; it stays null when the view is built from a
	 * CrossTreeGraphModel.
	 */
	protected TreeGraphDataModel dataModel;

	public CustomTreeGraphView(TreeGraphDataModel dataModel) {
		// The view model is built by a static method, because it must exist before the superclass
		// constructor runs.
		super(translateToViewModel(dataModel), 1, 150, 150);

		TreeGraphEdgeData[] edges = dataModel.getEdges();
		// Edges are resolved against getModel(), the tree just built, so this must follow super.
		Vector viewEdges = translateToViewEdges(edges, getModel());

		// set the links for the view
		super.setLinks(viewEdges);

		this.dataModel = dataModel;
	}

	public CustomTreeGraphView(CrossTreeGraphModel model) {
		super(model);
	}

	/**
	 * Replaces the children of parent and appends links. Every element of newEdgesData must be a
	 * TreeGraphEdgeData, or the cast below throws ClassCastException.
	 */
	public void addSubTree(CustomTreeNode parent, TreeGraphNode childs, ArrayList newEdgesData) {

		// first remove all the childs
		parent.removeAllChildren();
		
		// add these new childs
		populateChildTreeNodes(childs, parent);
		
		// A null edge list means only the tree is rebuilt and no links are added.
		if (newEdgesData == null) {
			return;
		}
		
		// now handle the edges now
		TreeGraphEdgeData[] newEdgeObjs = new TreeGraphEdgeData[newEdgesData.size()];
		for (int i = 0; i < newEdgesData.size(); i++) {
			newEdgeObjs[i] = (TreeGraphEdgeData) newEdgesData.get(i);
		}
		
		// Edge ends are looked up from the model root, so an edge may connect new nodes to any
		// existing node; an end that cannot be found throws.
		Vector newEdges = translateToViewEdges(newEdgeObjs, getModel());
		
		appendLinks(newEdges);
		
	}
	
	/**
	 * The whole data tree is copied before the model is created, so the model starts fully
	 * populated.
	 */
	public static CrossTreeGraphModel translateToViewModel(TreeGraphDataModel model) {

		CustomTreeNode viewTreeNodeRoot = createCustomTreeNodeObject(model.getRoot());
		populateChildTreeNodes(model.getRoot(), viewTreeNodeRoot);

		return new CrossTreeGraphModel(viewTreeNodeRoot);
	}

	/**
	 * populates child of <code>toAdd</code> from <code>parent</code>
	 * 
	 * @param parent
	 * @param toAdd
	 */
	public final static void populateChildTreeNodes(TreeGraphNode parent, CustomTreeNode toAdd) {

		// Recursion stops at a null node; a node whose getChilds returns null adds nothing.
		if (parent == null) {
			return;
		}

		TreeGraphNode[] childs = parent.getChilds();
		for (int i = 0; childs != null && i < childs.length; i++) {

			TreeGraphNode aChildData = childs[i];
			CustomTreeNode aChildNode = createCustomTreeNodeObject(aChildData);

			// The child is attached before recursing, so grandchildren land under it and data
			// order is kept.
			toAdd.add(aChildNode);

			// let us handle it over recursively
			populateChildTreeNodes(aChildData, aChildNode);
		}
	}

	/**
	 * create <code>CustomTreeNode</code> from <code>TreeGraphNode</code>.
	 * 
	 * @param nodeData
	 */
	public final static CustomTreeNode createCustomTreeNodeObject(TreeGraphNode nodeData) {

		// The data node's hasChildren flag is passed to CustomTreeNode apart from the children
		// actually attached.
		GraphNodeData data = nodeData.getNodeData();
		CustomTreeNodeObject nodeObject = new CustomTreeNodeObject(data);

		return new CustomTreeNode(nodeObject,
				nodeData.hasChildren());
	}

	/**
	 * @param edges
	 * @param viewModel
	 * @return list of edges for the <code>CustomTreeNodeObject</code>.
	 */
	public final static Vector translateToViewEdges(TreeGraphEdgeData[] edges, CrossTreeGraphModel viewModel) {

		// Output links are in the same order as the input edges; a null array gives an empty
		// Vector.
		Vector viewEdges = new Vector();
		for (int i = 0; edges != null && i < edges.length; i++) {
			TreeGraphEdgeData anEdgeData = edges[i];

			GraphNodeData parentData = anEdgeData.getSourceNode();
			GraphNodeData childData = anEdgeData.getDestNode();

			// Each edge starts both searches from the root, so every edge costs two depth-first
			// walks of the tree.
			CustomTreeNode rootTreeNode = (CustomTreeNode) viewModel.getRoot();

			// find the tree node for the destination
			CustomTreeNode childNode = findTreeNodeForNodeData(childData, rootTreeNode);
			CustomTreeNodeObject childNodeObj = null;

			if (childNode != null) {
				childNodeObj = childNode.getNodeObject();
			}

			// The destination is checked before the source; whichever is missing throws a
			// RuntimeException carrying that node's upper center label.
			if (childNodeObj == null) {
				throw new RuntimeException("[" + childData.getUpperCenterLabel()
						+ "] destination for the edge is not found.");
			}

			// find the tree node for the source
			CustomTreeNode parentNode = findTreeNodeForNodeData(parentData, rootTreeNode);
			CustomTreeNodeObject parentNodeObj = null;

			if (parentNode != null) {
				parentNodeObj = parentNode.getNodeObject();
			}

			if (parentNodeObj == null) {
				throw new RuntimeException("[" + parentData.getUpperCenterLabel()
						+ "] source for the edge is not found.");
			}

			// The edge's paint-arrow and filled flags are applied to the link after it is built.
			AtLinkObject anEdge = new TreeChartLinkObject(anEdgeData, parentNodeObj,
					childNodeObj);
			anEdge.setPaintArrow(anEdgeData.isPaintArrow());
			anEdge.setFilled(anEdgeData.isFilled());
			viewEdges.add(anEdge);
		}
		return viewEdges;
	}

	/**
	 * Pre-order depth-first search by getID that returns the first match. With root 1 and children
	 * 2 and 3, a search for 3 checks 1, then the whole subtree of 2, then 3. With duplicate IDs,
	 * the earlier node in pre-order wins.
	 */
	public final static CustomTreeNode findTreeNodeForNodeData(GraphNodeData nodeData,
			CustomTreeNode parentTreeNode) {

		if (nodeData == null || parentTreeNode == null) {
			return null;
		}

		int nodeId = nodeData.getID();

		GraphNodeData parentNodeData = parentTreeNode.getNodeObject().getNodeData();

		if (nodeId == parentNodeData.getID()) {
			return parentTreeNode;
		}

		Enumeration childs = parentTreeNode.children();
		while (childs != null && childs.hasMoreElements()) {

			CustomTreeNode aTreeNode = (CustomTreeNode) childs.nextElement();

			CustomTreeNode foundNode = findTreeNodeForNodeData(nodeData, aTreeNode);

			if (foundNode != null) {
				return foundNode;
			}
		}

		return null;
	}

	protected void paintGraph(Graphics g, Rectangle visibleRect) {

		if (isAntiAliased()) {
			AtComponentUtil.applyAntiAlias(g);
		}

		// Cleared on every paint, so child visibility is recomputed each time but applied at most
		// once per parent within a paint.
		visibilityList.clear();

		CustomTreeNode root = (CustomTreeNode) chartModel.getRoot();

		// The root is always drawn; only descendants depend on expansion.
		root.getNodeObject().draw(g);

		// now draw child nodes
		paintChilds(root, g, visibleRect);

		// let us draw the edges too
		Vector links = layout.getLinks();
		for (int i = 0; links != null && i < links.size(); i++) {

			AtLinkObject linkObj = (AtLinkObject) links.get(i);

			// Path links are drawn regardless of their ends. Other links need both ends visible,
			// which relies on paintChilds above having already set visibility.
			if (linkObj instanceof PathLinkObject) {
				// this is a path, let us draw it
				linkObj.draw(g);
			} else if (isEndsVisible(linkObj)) {
				// now let us draw this edge, since the nodes are visible
				linkObj.draw(g);
			}
		}

	}

	/**
	 * Logs the two end names of a link; either name may appear as null when an end is missing.
	 */
	private void debugInvisibleEdge(AtLinkObject linkObj) {

		if (linkObj == null) {
			return;
		}

		AtNodeObject source = linkObj.getLinkFrom();
		AtNodeObject dest = linkObj.getLinkTo();

		String srcName = null;
		if (source != null) {
			srcName = source.getDisplayName();
		}

		String destName = null;
		if (dest != null) {
			destName = dest.getDisplayName();
		}

		GuiDebug.debug("[" + srcName + "->" + destName
				+ "] ends are NOT visible...do not draw it.");

	}

	/**
	 * returns <code>true</code> if both the ends of this link are visible.
	 * 
	 * @param link
	 */
	protected boolean isEndsVisible(AtLinkObject link) {

		// Returns true only when both ends exist and both report visible.
		if (link == null) {
			return false;
		}

		AtNodeObject source = link.getLinkFrom();
		AtNodeObject destination = link.getLinkTo();

		if (source == null || destination == null) {
			return false;
		}

		if (source.isVisible() && destination.isVisible()) {
			return true;
		}

		return false;
	}

	/**
	 * Holds the parents whose descendants already had visibility set during the current paint;
	 * contains is a linear scan.
	 */
	private ArrayList visibilityList = new ArrayList();

	protected void paintChilds(CustomTreeNode parent, Graphics g, Rectangle viewPortRect) {

		if (parent == null) {
			return;
		}

		Enumeration childs = parent.children();
		while (childs != null && childs.hasMoreElements()) {

			CustomTreeNode aChild = (CustomTreeNode) childs.nextElement();

			CustomTreeNode parentNode = (CustomTreeNode) aChild.getParent();

			CustomTreeNodeObject parentNodeData = parentNode.getNodeObject();

			// If the parent is collapsed, its whole subtree is hidden once. The break then stops
			// the loop, so none of its children are drawn. This is decided on the first child.
			if (parentNodeData != null && !parentNodeData.isExpanded()) {

				// just to make all the childs aware that somebody told it not
				// to
				// be visible anymore
				if (!visibilityList.contains(parent)) {
					makeChildsVisible(parent, false);
					visibilityList.add(parent);
				}
				break;
			}

			// the parent is expanded, so make all the childs visible
			if (!visibilityList.contains(parent)) {
				// makeChildsVisible shows every descendant, not just direct children. For example,
				// A is expanded with a collapsed child B that has child C. A makes B and C
				// visible, then the recursion into B finds it collapsed and hides C again.
				makeChildsVisible(parent, true);
				visibilityList.add(parent);
			}

			// Each node is drawn before its subtree, so children paint over their parent.
			aChild.getNodeObject().draw(g);

			paintChilds(aChild, g, viewPortRect);
		}
	}

	/**
	 * allow us to see the port locations and the mapping for this Node
	 * 
	 * @param graphics
	 * @param aNode
	 */
	protected void drawPortsForNode(Graphics graphics, CustomTreeNode aNode) {

		if (aNode == null) {
			return;
		}

		// The caller's color is saved here and restored at the end.
		Color orgColor = graphics.getColor();
		Graphics2D g = (Graphics2D) graphics;
		// The four side port lists are outlined in red, then drawPorts overlays every port in the
		// darker grid color.
		g.setColor(SystemColor.red);
		// let us paint all the ports for this node

		Vector ports = aNode.getUpperXPorts();
		for (int port = 0; ports != null && port < ports.size(); port++) {
			Rectangle portBbox = ((PortObject) ports.get(port)).getPortRect();
			g.draw(portBbox);
		}

		ports = aNode.getLowerXPorts();
		for (int port = 0; ports != null && port < ports.size(); port++) {
			Rectangle portBbox = ((PortObject) ports.get(port)).getPortRect();
			g.draw(portBbox);
		}

		ports = aNode.getLeftYPorts();
		for (int port = 0; ports != null && port < ports.size(); port++) {
			Rectangle portBbox = ((PortObject) ports.get(port)).getPortRect();
			g.draw(portBbox);
		}

		ports = aNode.getRightYPorts();
		for (int port = 0; ports != null && port < ports.size(); port++) {
			Rectangle portBbox = ((PortObject) ports.get(port)).getPortRect();
			g.draw(portBbox);
		}

		drawPorts(g, aNode);
		g.setColor(orgColor);
	}

	private void drawPorts(Graphics2D g, CustomTreeNode aNode) {

		Color gridColor = AtConstants.GRID_COLOR.darker();
		g.setPaint(gridColor);

		// Null port entries are skipped rather than drawn.
		Vector ports = aNode.getNodeObject().getPortInformation().getAllPorts();

		for (int i = 0; ports != null && i < ports.size(); i++) {

			Rectangle portRect = null;

			if (ports.get(i) != null) {
				portRect = ((PortObject) ports.get(i)).getPortRect();

				g.draw(portRect);
			}

		}
	}

	/**
	 * Sets visibility on all descendants recursively, but not on the parent itself.
	 */
	protected void makeChildsVisible(CustomTreeNode parent, boolean visible) {

		if (parent == null) {
			return;
		}

		Enumeration childs = parent.children();
		while (childs != null && childs.hasMoreElements()) {

			CustomTreeNode aChild = (CustomTreeNode) childs.nextElement();
			AtNodeObject childData = aChild.getNodeObject();
			if (childData != null) {
				childData.setVisible(visible);
			}

			makeChildsVisible(aChild, visible);
		}
	}
}
