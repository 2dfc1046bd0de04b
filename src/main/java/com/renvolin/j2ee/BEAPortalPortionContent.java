/*
 * Portion portlet content with the fixed type "BEA.Portal.Portlet.Content.Portion" that uses its
 * content URI as the class name and builds the matching portion portlet.
 */
package com.renvolin.j2ee;

/**
 * @see BEAPortalPortlet
 */
public class BEAPortalPortionContent extends BEAPortalAbstractContent {
	
	/**
	 * @param webAppDescription
	 */
	public BEAPortalPortionContent(J2EEWebAppDescription webAppDescription) {
		super(webAppDescription);
	}

	/**
	 * @param contentURI
	 * @param errorURI
	 * @param webAppDescription
	 */
	public BEAPortalPortionContent(String contentURI, String errorURI, 
		J2EEWebAppDescription webAppDescription) {
		
		super(contentURI, errorURI, "BEA.Portal.Portlet.Content.Portion", 
				createClassName(contentURI), webAppDescription);
	}

	/**
	 * @param contentURI
	 * @return
	 */
	private static String createClassName(String contentURI) {
		// Identity mapping: for example, "/a/b.portion" gives the class name "/a/b.portion".
		return contentURI;
	}

    /**
     * @param title
     * @param definitionLabel
     * @param forkable
     * @param forkRender
     * @param offered
     */
	BEAPortalAbstractPortlet createPortlet(String title, String definitionLabel, 
			boolean forkable, boolean forkRender, boolean offered) {
		
		// The new portlet takes type, URI, class name and web app description from this content.
		return new BEAPortalPortionPortlet(title, definitionLabel, 
				forkable, forkRender, offered, this);
	}

}
