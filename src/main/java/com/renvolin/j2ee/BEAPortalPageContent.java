/*
 * Portal node that records a page's content URI and error URI exactly as passed, nulls included,
 * alongside its portal description.
 */
package com.renvolin.j2ee;

public class BEAPortalPageContent extends BEAPortalNode {

	private String _contentURI;

	private String _errorURI;

	/**
	 * @param contentURI
	 * @param errorURI
	 * @param portalDescription
	 */
	public BEAPortalPageContent(String contentURI, String errorURI,
			BEAPortalDescription portalDescription) {
		
		super(portalDescription);
		_contentURI = contentURI;
		_errorURI = errorURI;
	}

}
