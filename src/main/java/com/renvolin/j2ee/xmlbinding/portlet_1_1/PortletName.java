/*
 * Bound to the portlet-name tag; its text is one read-write String.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface PortletName {
    public String getContent();

    public void setContent(String newContent);
}
