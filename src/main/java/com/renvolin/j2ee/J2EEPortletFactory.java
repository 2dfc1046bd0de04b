/*
 * Reads the portlets of a web app's WEB-INF/portlet.xml. The JSR 286 (portlet-app 2.0) reading is
 * tried first; a descriptor that does not parse as 2.0 is read as JSR 168 (1.0). A web app without
 * portlet.xml, or whose portlet.xml fits neither version, has no portlets.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class J2EEPortletFactory {
	private static final String LOG_TAG = "J2EEPortletFactory";

	/**
	 * @return the J2EEPortlets in document order, never null
	 */
	public static List create(J2EEWebAppDescription webAppDescription, String componentName) {
		try {
			List portlets = PortletAppModel20.processPortlets(webAppDescription, componentName);
			if (portlets == null) {
				portlets = PortletAppModel10.processPortlets(webAppDescription, componentName);
			}
			if (portlets != null) {
				return portlets;
			}
		} catch (FileNotFoundException ex) {
			AC.recorder().msg(LOG_TAG, "No portlet.xml: " + ex.getMessage());
		} catch (IOException ex) {
			AC.recorder();
			Recorder.warn.recordException(ex, LOG_TAG);
		}
		return new ArrayList();
	}
}
