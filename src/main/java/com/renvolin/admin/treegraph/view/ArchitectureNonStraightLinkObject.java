/*
 * A graph link view object. Its three-argument constructor attaches an
 * ArchitectureNonStraightLinkGraphic and copies tooltip, arrow, selection, insets, connection
 * style and colors from the edge data. The other constructors only delegate to the superclass.
 */
package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.view.GraphLinkViewObject;
import com.renvolin.admin.graph.view.GraphNodeViewObject;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class ArchitectureNonStraightLinkObject extends GraphLinkViewObject {

	public ArchitectureNonStraightLinkObject() {
		super();
	}

	public ArchitectureNonStraightLinkObject(GraphEdgeData edgeData) {
		super(edgeData);
	}

	public ArchitectureNonStraightLinkObject(GraphNodeViewObject nodeFrom,
			GraphNodeViewObject nodeTo, GraphEdgeData linkData) {

		super(nodeFrom, nodeTo, linkData);
		// The edge data is also passed to super, but it is stored again here so the setters below
		// can read it.
		this.linkData = linkData;

		ArchitectureNonStraightLinkGraphic g = new ArchitectureNonStraightLinkGraphic(
				this);
		// The graphic must be assigned before the setters run, because setVisible and the other
		// overrides reach the link's graphic.
		this.graphic = g;

		setToolTipText(linkData.getToolTipText());
		setPaintArrow(linkData.isPaintArrow());
		setSelected(linkData.isSelected());
		setSelectionInsets(GuiUtil.getInsets(linkData.getSelectionInsets()));

		// The connection style is built from the edge data before setColors, so colors apply to
		// the final style.
		createConnectionStyle(linkData.getConnectionStyle());

		setColors();
	}

	public void draw(Graphics g, Rectangle rect) {
		super.draw(g, rect);
	}

	public boolean contains(Point p) {
		return super.contains(p);
	}
	
	/**
	 * Visibility is pushed to the graphic as well, so hiding the link also hides what it paints.
	 */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		graphic.setVisible(visible);
	}
}
