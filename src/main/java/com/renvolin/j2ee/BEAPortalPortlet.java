/*
 * Generic portlet model created from just a web app description, with a field for abstract
 * content.
 */
package com.renvolin.j2ee;

public class BEAPortalPortlet extends BEAPortalAbstractPortlet {
	
	private BEAPortalAbstractContent _abstractContent;

	/**
	 * @param webAppDescription
	 */
	public BEAPortalPortlet(J2EEWebAppDescription webAppDescription) {
		super(webAppDescription);
	}

}
