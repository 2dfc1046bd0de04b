/*
 * Portlet model for JSP content; the second constructor copies type, content URI, class name and
 * web app description from a BEAPortalJSPContent, which must not be null.
 */
package com.renvolin.j2ee;

public class BEAPortalJSPPortlet extends BEAPortalAbstractPortlet {

	public BEAPortalJSPPortlet(J2EEWebAppDescription webAppDescription) {
		super(webAppDescription);
	}

	public BEAPortalJSPPortlet(String title, String definitionLabel, boolean forkable,
			boolean forkRender, boolean offered, BEAPortalJSPContent jspContent) {
		super(title, definitionLabel, forkable, forkRender, jspContent.getType(),
				jspContent.getContentURI(), jspContent.getClassName(), offered, 
				jspContent.getWebAppDescription());
	}

}
