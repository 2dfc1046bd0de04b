/*
 * Bound to the portlet tag, it combines single nested Allows, Cache, Supports and PortletName
 * objects with plain String href, id and version values. Nested objects come from ObjectFactory's
 * create methods and are attached through the setters.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Portlet {
    public Allows getAllows();

    public void setAllows(Allows newAllows);

    public String getHref();

    public void setHref(String newHref);

    public PortletName getPortletName();

    public void setPortletName(PortletName newPortletName);

    public Cache getCache();

    public void setCache(Cache newCache);

    public String getMajorVersion();

    public void setMajorVersion(String newMajorVersion);

    public Supports getSupports();

    public void setSupports(Supports newSupports);

    public String getId();

    public void setId(String newId);

    public String getMinorVersion();

    public void setMinorVersion(String newMinorVersion);
}
