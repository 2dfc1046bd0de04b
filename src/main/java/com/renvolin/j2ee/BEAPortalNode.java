/*
 * Base of the nodes of a portal file's tree (books, pages, layouts, placeholders, portlet
 * instances, themes). A node belongs to the portal description it was read for and may carry a
 * name (a title or label). Its signature is the description's signature, the node kind and its
 * name; subclasses add what sets them apart.
 */
package com.renvolin.j2ee;

public class BEAPortalNode {
	private BEAPortalDescription _portalDescription;
	private String _name;

	public BEAPortalNode(BEAPortalDescription portalDescription) {
		_portalDescription = portalDescription;
	}

	public BEAPortalDescription getPortalDescription() {
		return _portalDescription;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getName() {
		return _name;
	}

	/**
	 * A node is shown under its name (its title or label).
	 */
	public String getDisplayName() {
		return _name;
	}

	public String getSignature() {
		return new StringBuffer().append(_portalDescription.getSignature())
			.append(getClass().getName()).append(_name).toString();
	}
}
