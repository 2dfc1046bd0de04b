/*
 * Bound to the param-name tag; its text is one read-write String property.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface ParamName {
    public String getContent();

    public void setContent(String newContent);
}
