/*
 * Holds one filter mapping, pairing a filter name with a servlet name and a URL pattern, and
 * writes those three values to the recorder log on dump. Nothing here checks that the names match
 * a declared filter or servlet.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EEFilterMapping {
	/* ========================================
	 * Data Members
	 * ======================================*/
	private String _filterName;
	private String _servletName;
	private String _urlPattern;
	
	private final static String LOG_TAG = J2EEFilterMapping.class.getSimpleName();
	
	public J2EEFilterMapping(String filterName, String servletName, String urlPattern) {
		_filterName = filterName;
		_servletName = servletName;
		_urlPattern = urlPattern;
	}
	/* ========================================
	 * Public Methods
	 * ======================================*/
	public String getFilterName() {
		return _filterName;
	}
	public String getServletName() {
		return _servletName;
	}
	public String getUrlPattern() {
		return _urlPattern;
	}
	/**
	 * Writes begin and end markers around the values so that one mapping's lines can be picked out
	 * in the log.
	 */
	public void dump() {
		AC.recorder().msg(LOG_TAG, "J2EEFilterMapping begin::");
		AC.recorder().msg(LOG_TAG, "FilterName: "+_filterName);
		AC.recorder().msg(LOG_TAG, "ServletName: " + _servletName);
		AC.recorder().msg(LOG_TAG, "URLPattern: " + _urlPattern);
		AC.recorder().msg(LOG_TAG, "J2EEFilterMapping end::");
	}
}
