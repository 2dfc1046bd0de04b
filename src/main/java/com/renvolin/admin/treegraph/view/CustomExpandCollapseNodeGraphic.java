/*
 * A drawing graphic for an expandable node that implements LayoutChangeGraphic through a
 * layoutChanged flag. On each draw it skips hidden or non-displayable nodes and refreshes the
 * owning CustomExpandCollapseNodeObject's expansion icon. It then chooses border and fill from the
 * expansion state, paints through the superclass, and afterwards restores the border flag and
 * background.
 */
package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.graph.layout.LayoutChangeGraphic;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.activetree.graphic.gui.model.graph.AtExpandableNodeGraphic;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class CustomExpandCollapseNodeGraphic extends AtExpandableNodeGraphic implements
		LayoutChangeGraphic {

	protected GraphNodeViewObject nodeData = null;

	/**
	 * Starts true, so a newly created graphic reports a pending layout change until a caller
	 * clears it.
	 */
	protected boolean layoutChanged = true;

	public boolean isLayoutChanged() {
		return this.layoutChanged;
	}

	public void setLayoutChanged(boolean changed) {
		this.layoutChanged = changed;
	}

	protected boolean displayable = true;

	public void setDisplayable(boolean displayable) {
		this.displayable = displayable;
	}

	public boolean isDisplayable() {
		return displayable;
	}

	public CustomExpandCollapseNodeGraphic(GraphNodeViewObject data) {
		super(data);
		nodeData = data;
		Font font = new Font(null, Font.PLAIN, 10);
		setFont(font);
		// Font metrics come from a throwaway JPanel, so text can be measured before this graphic
		// is on any visible component.
		setFontMetrics(new JPanel().getFontMetrics(font));
	}

	public void draw(Graphics g) {

		// Drawing is skipped if either flag is off; nothing below runs, including the icon
		// refresh.
		if (!this.isDisplayable() || !isVisible()) {
			return;
		}

		if (nodeData instanceof CustomExpandCollapseNodeObject) {
			CustomExpandCollapseNodeObject neo = (CustomExpandCollapseNodeObject) nodeData;
			// The expansion icon is reset on every paint, so it follows the node's current
			// hasChildren state.
			neo.resetExpansionIcon();
		}

		Color orgBgColor = super.getBackground();
		boolean drawBorder = super.isDrawBorder();

		boolean expanded = super.isExpanded();
		if (expanded) {
			super.setFilled(false);
		}

		// A border is drawn when there are no child graphics or the node is collapsed. For
		// example, an expanded node with three child graphics gets no border.
		if (super.childGraphicList == null || super.childGraphicList.size() == 0
				|| super.isExpanded() == false) {
			super.setDrawBorder(true);
		} else {
			super.setDrawBorder(false);
		}

		super.draw(g);

		// The saved border flag and background are put back, so the overrides above affect only
		// this paint.
		super.setDrawBorder(drawBorder);
		super.setBackground(orgBgColor);

	}

}
