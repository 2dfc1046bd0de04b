/*
 * Bound to the portlet-app tag. Its portlet collection has only a getter returning a raw List with
 * no declared element type, unlike the typed PortletAppName accessors.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface PortletApp {
    public java.util.List getPortlet();

    public PortletAppName getPortletAppName();

    public void setPortletAppName(PortletAppName newPortletAppName);

    public String getMajorVersion();

    public void setMajorVersion(String newMajorVersion);

    public String getMinorVersion();

    public void setMinorVersion(String newMinorVersion);

    public String getUid();

    public void setUid(String newUid);
}
