/*
 * Bound to portlet-app-def; pairs one PortletApp with a getter-only raw List.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface PortletAppDef {
    public java.util.List getConcretePortletApp();

    public PortletApp getPortletApp();

    public void setPortletApp(PortletApp newPortletApp);
}
