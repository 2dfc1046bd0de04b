package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.GridNodeLayout;
import com.activetree.graphic.gui.model.AtExpandableNodeObject;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

/**
 * Node view with lazily loaded children. Until the children are loaded, it reports one placeholder
 * child so the expansion icon is drawn.
 */
public class CustomExpandCollapseNodeObject extends GraphNodeViewObject {

	protected boolean initDone = false;

	public CustomExpandCollapseNodeObject(GridGraphNodeData nodeData) {
		super();

		setNodeData(nodeData);

		// Until this flag is set, getChildCount returns 0 and getChilds returns null, covering
		// calls made from super() and setNodeData. It is set before the graphic and layout are
		// built, so those see the real counts.
		initDone = true;

		CustomExpandCollapseNodeGraphic g = new CustomExpandCollapseNodeGraphic(this);
		this.graphic = g;

		setDisplayName(nodeData.getUpperCenterLabel());
		setName(nodeData.getTypeName());
		setDescription(nodeData.getLowerCenterLabel());
		setIcon(createCompositeGraphic(nodeData));
		setInsets(GuiUtil.getInsets(nodeData.getInsets()));
		setSelectionInsets(GuiUtil.getInsets(nodeData.getSelectionInsets()));

		setSelected(nodeData.isSelected());
		setToolTipText(nodeData.getTooltipText());
		setDrawBorder(nodeData.isDrawBorder());
		setFilled(nodeData.isFilled());

		setExpanded(nodeData.isExpanded());

		ColorData fg = nodeData.getForeground();
		ColorData bg = nodeData.getBackground();
		ColorData cd = nodeData.getSelectionColor();
		ColorData expColor = nodeData.getExpansionBorderColor();

		// All four ColorData values, alpha included, must be non-null, or this throws.
		Color bgColor = new Color(bg.getRed(), bg.getGreen(), bg.getBlue(), bg
				.getAlpha());
		Color fgColor = new Color(fg.getRed(), fg.getGreen(), fg.getBlue(), fg
				.getAlpha());
		Color selColor = new Color(cd.getRed(), cd.getGreen(), cd.getBlue(), cd
				.getAlpha());
		Color expBorderColor = new Color(expColor.getRed(), expColor.getGreen(),
				expColor.getBlue(), expColor.getAlpha());

		setBackground(bgColor);
		setForeground(fgColor);
		setSelectionColor(selColor);
		setExpandedBorderColor(expBorderColor);

		// Built last, after the data and colors are applied. It creates the child nodes and links
		// right away.
		gridLayout = createNodeLayout();
		gridLayout.createChildNodesAndLinks();
	}
	
	/**
	 * Returns the real count once children exist. It returns 1 for a node that has children still
	 * to load, and 0 for a leaf.
	 */
	public int getChildCount() {

		if (!initDone) {
			return 0;
		}

		int childCount = super.getChildCount();
		// all the children has been loaded, return the total number of children
		if (childCount > 0) {
			return childCount;
		}

		if (hasChildren()) {
			// here, even if the doesnot have any child, we will return 1, so that
			// the expansion icon would be drawn for expanding the children
			if (isChildrensLoaded()) {
				// Reached only when the super count was 0. So a node marked as having children
				// whose load produced none reports 0.
				return super.getChildCount();
			} else {
				return 1;
			}
		} else {
			// if it is a leaf node then there are no children
			return 0;
		}
	}

	/**
	 * Returns null, never an empty array, for a leaf, an unloaded node, or a node with zero loaded
	 * children.
	 */
	public AtExpandableNodeObject[] getChilds() {

		if (!initDone) {
			return null;
		}

		int childCount = 0;

		if (hasChildren()) {
			if (isChildrensLoaded()) {
				childCount = super.getChildCount();
			} else {
				// we need to lazy loaded the childrens
				childCount = 0;
			}
		} else {
			// if it is a leaf node then there are no children
			childCount = 0;
		}

		AtExpandableNodeObject[] childNodes = new AtExpandableNodeObject[childCount];

		for (int i = 0; i < childCount; i++) {
			childNodes[i] = getChildAt(i);
		}

		if (childCount == 0) {
			childNodes = null;
		}

		return childNodes;
	}

	/**
	 * Has a side effect: once real children exist, the node data is marked as having children and
	 * as loaded.
	 */
	public boolean hasChildren() {

		GraphNodeData nodeData = getNodeData();
		if (nodeData == null) {
			return false;
		}

		int childCount = super.getChildCount();

		if (childCount > 0 && nodeData != null) {
			// the node already has children, they are loaded
			nodeData.setHasChildren(true);
			nodeData.setChildrensLoaded(true);
		}
		return nodeData.hasChildren();
	}

	public void setHasChildren(boolean hasChildren) {

		GraphNodeData nodeData = getNodeData();
		if (nodeData != null) {
			nodeData.setHasChildren(hasChildren);
		}
	}
	
	
	public void setChildrensLoaded(boolean childrensLoaded) {

		GraphNodeData nodeData = getNodeData();
		if (nodeData != null) {
			nodeData.setChildrensLoaded(childrensLoaded);
		}
	}

	/**
	 * Also marks the node data as loaded as soon as real children exist, even if the flag was
	 * false.
	 */
	public boolean isChildrensLoaded() {

		GraphNodeData nodeData = getNodeData();
		if (nodeData != null) {
			int childCount = super.getChildCount();

			if (childCount > 0) {
				// the node already has children, they are loaded
				nodeData.setChildrensLoaded(true);
			}
			return nodeData.isChildrensLoaded();
		}
		return false;
	}

	public boolean isDrawExpansionIcon() {

		GraphNodeData nodeData = getNodeData();
		if (nodeData == null) {
			return false;
		}

		if (hasChildren()) {
			return true;
		} else {
			return false;
		}
	}

	public void resetExpansionIcon() {

		GraphNodeData nodeData = getNodeData();
		if (nodeData == null) {
			return;
		}
		if (hasChildren()) {
			// the symbol should be drawn "+" or "-", depending on whether it is
			// expanded or not
			setDrawExpansionIcon(true);
		} else {
			// this is a leaf node, so we do not need to paint that "-" or "+"
			// sign
			setDrawExpansionIcon(false);
		}
	}

	/**
	 * Holds only while graphic is the CustomExpandCollapseNodeGraphic set in the constructor. Any
	 * other graphic throws ClassCastException.
	 */
	public boolean isClickedOnTreeSign(Point point) {
		return ((CustomExpandCollapseNodeGraphic) graphic)
				.isClickedOnTreeSign(point);
	}

	protected GridNodeLayout createNodeLayout() {
		return new ExpandCollapseGridNodeLayout(this);
	}

	public void draw(Graphics g) {

		Color orgBgColor = super.getBackground();
		boolean drawBorder = super.isDrawBorder();

		// Filled follows expansion: unfilled when expanded, filled when collapsed. Border and
		// background are restored after drawing, but filled is not.
		boolean expanded = super.isExpanded();
		if (expanded) {
			super.setFilled(false);
		} else {
			super.setFilled(true);
		}

		if (super.getChildCount() == 0 || super.isExpanded() == false) {
			super.setDrawBorder(true);
		} else {
			super.setDrawBorder(false);
		}

		super.draw(g);

		super.setDrawBorder(drawBorder);
		super.setBackground(orgBgColor);
	}
}
