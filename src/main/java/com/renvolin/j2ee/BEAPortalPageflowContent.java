/*
 * Pageflow portlet content that stores action, listenTo and refresh action next to the base
 * content fields. It derives its class name from the content URI and acts as a factory for the
 * matching portlet.
 */
package com.renvolin.j2ee;

/**
 * @see BEAPortalPortlet
 */
public class BEAPortalPageflowContent extends BEAPortalAbstractContent {

	private String _action;
	
	private String _listenTo;

	private String _refreshAction;

	public BEAPortalPageflowContent(String action, String contentURI, 
				String errorURI, String listenTo, String refreshAction, 
				J2EEWebAppDescription webAppDescription) {
		super(contentURI, errorURI, BEAPortalObject.PORTAL_TYPE_PORTLET_PAGEFLOW, 
				createClassName(contentURI), webAppDescription);
		
		_action = action;
		_listenTo = listenTo;
		_refreshAction = refreshAction;
	}
	
	public String getAction() {
		return _action;
	}
	
	public String returnListenTo() {
		return _listenTo;
	}
	
	public String getRefreshAction() {
		return _refreshAction;
	}

	/**
	 * @param contentURI
	 * @return
	 */
	private static String createClassName(String contentURI) {
		// Static because it is evaluated inside the constructor's super call; the URI-to-class
		// mapping is delegated to BEAControlUtil.
		return BEAControlUtil.computeControlContainerClassNameFromURI(contentURI);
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
		// Passes itself, so the portlet copies type, content URI, class name and web app
		// description from this content.
		return new BEAPortalPageflowPortlet(title, definitionLabel, 
				forkable, forkRender, offered, this);
	}

}
