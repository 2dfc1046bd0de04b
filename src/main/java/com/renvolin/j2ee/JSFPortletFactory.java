/*
 * Finds the portlet configurations of a web app that show JSF views: the portlets of portlet.xml
 * marked as JSF bridge portlets, each with the JSF view it opens on.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JSFPortletFactory {
	private static final String LOG_TAG = "JSFPortletFactory";

	/**
	 * @return the web app's JSF bridge portlets that name a view, in portlet.xml order
	 */
	public static List create(J2EEWebAppDescription webAppDescription) {
		List jsfPortlets = new ArrayList();
		J2EEWebApp webApp = (J2EEWebApp)webAppDescription.getComponent().getJar();
		for (Iterator iter = webApp.getPortlets().iterator(); iter.hasNext();) {
			J2EEPortlet portlet = (J2EEPortlet)iter.next();
			if (portlet.isJsfBridgePortlet() && portlet.getJsfBridgePage() != null) {
				AC.recorder().msg(LOG_TAG, "JSF portlet: " + portlet.getName() + " view: " + portlet.getJsfBridgePage());
				jsfPortlets.add(portlet);
			}
		}
		return jsfPortlets;
	}
}
