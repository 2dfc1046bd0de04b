/*
 * Portlet model whose constructor hands every argument to the abstract portlet base, plus a
 * package-level hook that links it to a J2EEPortlet.
 */
package com.renvolin.j2ee;

public class BEAPortalJavaPortlet extends BEAPortalAbstractPortlet {

	/**
	 * Stays null until setJ2EEPortlet is called.
	 */
	private J2EEPortlet _j2eePortlet;
	
	/**
	 * @param title
	 * @param definitionLabel
	 * @param forkable
	 * @param forkRender
	 * @param type
	 * @param contentURI
	 * @param className
	 * @param offered
	 * @param webAppDescription
	 */
	public BEAPortalJavaPortlet(String title, String definitionLabel, boolean forkable,
			boolean forkRender, String type, String contentURI, String className, 
			boolean offered, J2EEWebAppDescription webAppDescription) {

		super(title, definitionLabel, forkable, forkRender, type, contentURI, className,
				offered, webAppDescription);
		
	}

	/**
	 * @param j2eePortlet
	 */
	void setJ2EEPortlet(J2EEPortlet j2eePortlet) {
		_j2eePortlet = j2eePortlet;
	}

}
