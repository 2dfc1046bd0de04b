/*
 * Layout node that gathers placeholders in insertion order into a list that starts empty and keeps
 * duplicates.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class BEAPortalLayout extends BEAPortalNode {
	
	private List _placeholderList = new ArrayList();
	
	/**
	 * @param portalDescription
	 */
	public BEAPortalLayout(BEAPortalDescription portalDescription) {
		super(portalDescription);
	}
	
	/**
	 * @param placeholder
	 */
	public void addPlaceholder(BEAPortalPlaceholder placeholder) {
		// There is no null check, so null entries are stored as well.
		_placeholderList.add(placeholder);
	}

}
