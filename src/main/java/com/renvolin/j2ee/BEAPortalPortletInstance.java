/*
 * Named portlet placement in the portal description that remembers its content URI and owning
 * portal.
 */
package com.renvolin.j2ee;

public class BEAPortalPortletInstance extends BEAPortalNode {

	private String _contentURI;

	private BEAPortal _portal;

	/**
	 * @param name
	 * @param contentURI
	 * @param portalDescription
	 */
	public BEAPortalPortletInstance(String name, String contentURI, 
			BEAPortalDescription portalDescription) {
		
		super(portalDescription);
		setName(name);
		_contentURI = contentURI;
	}
	
	/**
	 * @see BEAPortalNode
	 */
	public String getSignature() {
		// Appends the content URI to the base signature, so instances that share a base signature
		// differ by URI; a null URI appends the text "null".
		return super.getSignature() + _contentURI;
	}
		
	/**
	 * @param portal
	 */
	public void setPortal(BEAPortal portal) {
		_portal = portal;
	}
	
	/**
	 * @return
	 */
	public BEAPortal getPortal() {
		return _portal;
	}
	
	/**
	 * @param contentURI
	 */
	public void setContentURI(String contentURI) {
	    _contentURI = contentURI;
	}

	/**
	 * @return
	 */
	public String getContentURI() {
	    return _contentURI;
	}
	
}
