/*
 * Draws an edge made of several line segments and puts its text label on at most one of them. The
 * label text and the on/off switch come from the edge data given at construction. Before drawing,
 * each segment's label flag is set so that the label appears on the longest vertical segment, or
 * on the longest segment when none is vertical.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.graph.data.GraphEdgeData;
import com.activetree.graphic.gui.model.graph.AtLineGraphic;
import com.activetree.graphic.gui.model.graph.AtMultilinkGraphic;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

public class JPulseMultilinkGraphic extends AtMultilinkGraphic {

	GraphEdgeData edgeData;
	
	public JPulseMultilinkGraphic(GraphEdgeData edgeData, AtLineGraphic[] segmenets) {
		super(segmenets);
		
		this.edgeData = edgeData;
		
		// A fixed 10-point plain font is used. Its metrics come from a new JPanel, so label sizes
		// can be measured without this graphic being on a component.
		Font font = new Font(null, Font.PLAIN, 10);
		setFont(font);
		setFontMetrics((new JPanel()).getFontMetrics(font));
	}

	public String getEdgeLabel() {
		return edgeData.getLabel();
	}
	
	public boolean isDrawEdgeLabel() {
		return edgeData.isDrawEdgeLabel();
	}

	
	/**
	 * Draws all segments; the edge label goes only on the longest vertical
	 * segment, or the longest segment if none is vertical.
	 */
	public void draw(Graphics g) {
		if (!isVisible())
			return;

		AtLineGraphic[] segmenets = super.getLinks();

		// When there is no label, or labels are off, every segment's label flag is turned off.
		if(getEdgeLabel() != null && isDrawEdgeLabel()) {
			
			AtLineGraphic segmentToDrawLabel = getLongestVerticalLineSegment();
			if(segmentToDrawLabel == null) {
				segmentToDrawLabel = getLongestLineSegment();
			}
			for (int i = 0; segmenets != null && i < segmenets.length; i++) {
				AtLineGraphic aLink = segmenets[i];
				if (aLink instanceof LabelLineGraphic) {
					LabelLineGraphic llg = (LabelLineGraphic)aLink;
					// In this branch isDrawEdgeLabel is true, so only the chosen segment keeps its
					// flag on.
					llg.setDrawEdgeLabel(isDrawEdgeLabel());
					if(llg != segmentToDrawLabel) {
						llg.setDrawEdgeLabel(false);
					}
				}
			}
		} else {
			for (int i = 0; segmenets != null && i < segmenets.length; i++) {
				if (segmenets[i] instanceof LabelLineGraphic) {
					((LabelLineGraphic)segmenets[i]).setDrawEdgeLabel(false);
				}
			}
		}

		for (int i = 0; segmenets != null && i < segmenets.length; i++) {
			AtLineGraphic aLink = segmenets[i];
			if (aLink != null) {
				aLink.draw(g);
			}
		}

	}
	
	protected AtLineGraphic getLongestVerticalLineSegment() {

		AtLineGraphic longestVerticalSegment = null;
		double maxDy = 0;
		
		AtLineGraphic[] segmenets = super.getLinks();
		for (int i = 0; segmenets != null && i < segmenets.length; i++) {
			AtLineGraphic aLink = segmenets[i];
			if (aLink != null) {
				// A segment counts as vertical only when its start and end x are exactly equal. A
				// zero-length segment never wins because maxDy starts at 0 and the comparison is
				// strict.
				double w = Math.abs(aLink.getStartPoint().getX() - aLink.getEndPoint().getX());
				if(w>0){
					continue;
				}
				double h = Math.abs(aLink.getStartPoint().getY() - aLink.getEndPoint().getY());
				// Strict comparison keeps the first segment among equal lengths.
				if(maxDy < h) {
					maxDy = h;
					longestVerticalSegment = aLink;
				}
			}
		}

		return longestVerticalSegment;
	}
	
	protected AtLineGraphic getLongestLineSegment() {

		AtLineGraphic longestSegment = null;
		double lastMax = 0;
		
		AtLineGraphic[] segmenets = super.getLinks();
		for (int i = 0; segmenets != null && i < segmenets.length; i++) {
			AtLineGraphic aLink = segmenets[i];
			if (aLink != null) {
				// Length is the larger of the x and y spans rather than the straight-line
				// distance; a segment from (0,0) to (30,40) measures 40.
				double w = Math.abs(aLink.getStartPoint().getX() - aLink.getEndPoint().getX());
				double h = Math.abs(aLink.getStartPoint().getY() - aLink.getEndPoint().getY());
				double max = Math.max(w, h);
				if(lastMax < max) {
					lastMax = max;
					longestSegment = aLink;
				}
			}
		}

		return longestSegment;
	}
	

}
