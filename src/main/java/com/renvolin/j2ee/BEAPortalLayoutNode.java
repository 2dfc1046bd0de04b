/*
 * Abstract base for portal nodes that can hold one plain, border, flow and grid layout; the four
 * references start null and each setter replaces only its own slot.
 */
package com.renvolin.j2ee;

public abstract class BEAPortalLayoutNode extends BEAPortalNode {
	
	/**
	 * The slots are independent, so a node may have several layout kinds set at once.
	 */
	private BEAPortalLayout layout = null;
	
	private BEAPortalBorderLayout borderLayout = null;
	
	private BEAPortalFlowLayout flowLayout = null;
	
	private BEAPortalGridLayout gridLayout = null;

	/**
	 * @param portalDescription
	 */
	public BEAPortalLayoutNode(BEAPortalDescription portalDescription) {
		super(portalDescription);
	} // BEAPortalLayoutNode

	/**
	 * @param layout
	 */
	public void setLayout(BEAPortalLayout layout) {
		this.layout = layout;
	} // setLayout

	/**
	 * @param borderLayout
	 */
	public void setBorderLayout(BEAPortalBorderLayout borderLayout) {
		this.borderLayout = borderLayout;
	} // setBorderLayout

	/**
	 * @param flowLayout
	 */
	public void setFlowLayout(BEAPortalFlowLayout flowLayout) {
		this.flowLayout = flowLayout;
	} // setFlowLayout

	/**
	 * @param gridLayout
	 */
	public void setGridLayout(BEAPortalGridLayout gridLayout) {
		this.gridLayout = gridLayout;
	} // setGridLayout

}
