/*
 * One portlet declared in a web app's WEB-INF/portlet.xml (JSR 168 or 286): its name, titles,
 * portlet class and id, the component of the web app it belongs to, and, for a portlet that
 * bridges to JSF (the ADF bridge portlet), the bridge class and the JSF view it shows.
 */
package com.renvolin.j2ee;

public class J2EEPortlet {
	private String _name;
	private String _title;
	private String _shortTitle;
	private String _className;
	private J2EEComponent _component;
	private String _componentName;
	private String _portletId;
	private boolean _jsfBridgePortlet = false;
	private String _jsfBridgePorletClassName;
	private String _jsfBridgePage;

	public J2EEPortlet(String name, String title, String shortTitle, String className,
		J2EEComponent component, String componentName) {
		_name = name;
		_title = title;
		_shortTitle = shortTitle;
		_className = className;
		_component = component;
		_componentName = componentName;
	}

	public String getName() {
		return _name;
	}

	public String getTitle() {
		return _title;
	}

	public String getShortTitle() {
		return _shortTitle;
	}

	public String getClassName() {
		return _className;
	}

	public J2EEComponent getComponent() {
		return _component;
	}

	public String getComponentName() {
		return _componentName;
	}

	public void setPortletId(String portletId) {
		_portletId = portletId;
	}

	public void setJsfBridgePortlet(boolean jsfBridgePortlet) {
		_jsfBridgePortlet = jsfBridgePortlet;
	}

	public boolean isJsfBridgePortlet() {
		return _jsfBridgePortlet;
	}

	public void setJsfBridgePorletClassName(String className) {
		_jsfBridgePorletClassName = className;
	}

	public void setJsfBridgePage(String page) {
		_jsfBridgePage = page;
	}

	public String getJsfBridgePage() {
		return _jsfBridgePage;
	}
}
