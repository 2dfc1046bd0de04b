/*
 * Declares the ra-link-ref element as plain text content, read with getContent and replaced with
 * setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface RaLinkRef {


    /**
     * Getter for the body part of this clause
     * @return Content of the body part of this clause
     */
    public String getContent();

    /**
     * Setter for this clause's body part
     * @param content The new content value for this clause
     */
    public void setContent(String content);

}
