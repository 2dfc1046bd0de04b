/*
 * Portlet model for pageflow content; the constructor copies type, content URI, class name and web
 * app description from the given content, which must not be null.
 */
package com.renvolin.j2ee;

public class BEAPortalPageflowPortlet extends BEAPortalAbstractPortlet {

	/**
	 * @param title
	 * @param definitionLabel
	 * @param forkable
	 * @param forkRender
	 * @param offered
	 * @param pageflowContent
	 */
	public BEAPortalPageflowPortlet(String title, String definitionLabel, 
				boolean forkable, boolean forkRender, boolean offered, 
				BEAPortalPageflowContent pageflowContent) {
		
		super(title, definitionLabel, forkable, forkRender, 
				pageflowContent.getType(), pageflowContent.getContentURI(),
				pageflowContent.getClassName(), offered, pageflowContent.getWebAppDescription());
	}

}
