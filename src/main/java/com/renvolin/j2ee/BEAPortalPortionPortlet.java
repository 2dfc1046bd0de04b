/*
 * Portlet model for portion content, built either bare from a web app description or by copying
 * type, content URI, class name and web app description from a BEAPortalPortionContent.
 */
package com.renvolin.j2ee;

public class BEAPortalPortionPortlet extends BEAPortalAbstractPortlet {

	/**
	 * @param webAppDescription
	 */
	public BEAPortalPortionPortlet(J2EEWebAppDescription webAppDescription) {
		super(webAppDescription);
	}

	/**
	 * @param title
	 * @param definitionLabel
	 * @param forkable
	 * @param forkRender
	 * @param offered
	 * @param portionContent
	 */
	public BEAPortalPortionPortlet(String title, String definitionLabel, 
			boolean forkable, boolean forkRender, boolean offered, 
			BEAPortalPortionContent portionContent) {
		
		// The content argument must be non-null.
		super(title, definitionLabel, forkable, forkRender, 
				portionContent.getType(), portionContent.getContentURI(),
				portionContent.getClassName(), offered, portionContent.getWebAppDescription());
	}

}
