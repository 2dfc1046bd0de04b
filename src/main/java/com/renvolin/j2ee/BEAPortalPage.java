/*
 * Page node in the portal description tree, named after construction through the base class
 * setName.
 */
package com.renvolin.j2ee;

/**
 * @see BEAPortalDescription
 * @see BEAPortalBook
 */
public class BEAPortalPage extends BEAPortalLayoutNode {

	/**
	 * @param name
	 * @param portalDescription
	 */
	public BEAPortalPage(String name, BEAPortalDescription portalDescription) {
		super(portalDescription);
		setName(name);
	} // BEAPortalPage

} // class BEAPortalPage
