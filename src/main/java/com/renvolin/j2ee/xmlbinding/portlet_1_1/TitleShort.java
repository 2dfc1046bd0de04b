/*
 * Bound to the title-short tag; its text is one read-write String.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface TitleShort {
    public String getContent();

    public void setContent(String newContent);
}
