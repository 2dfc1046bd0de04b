/*
 * Portlet model for a page that keeps the parsed netuix PageType so package code can read it back.
 */
package com.renvolin.j2ee;

import com.bea.servers.netuix.xsd.controls.netuix.x100.PageType;

public class BEAPortalPagePortlet extends BEAPortalAbstractPortlet {
	
	private PageType _pageType;

	/**
	 * @param webAppDescription
	 */
	public BEAPortalPagePortlet (J2EEWebAppDescription webAppDescription) {
		super(webAppDescription);
	}
 
	/**
	 * @param title
	 * @param definitionLabel
	 * @param offered
	 * @param type
	 * @param contentURI
	 * @param webAppDescription
	 * @param pageType
	 */
	public BEAPortalPagePortlet(String title, String definitionLabel, boolean offered,
			String type, String contentURI, J2EEWebAppDescription webAppDescription,
			PageType pageType) {

		// Forkable and fork-render are fixed to false and the class name to null for page
		// portlets.
		super(title, definitionLabel, false, false, type, contentURI, 
				null, offered, webAppDescription);
		
		_pageType = pageType;
	}
	
	/**
	 * @return PageType
	 */
	PageType getPageType() {
		return _pageType;
	}

}
