/*
 * Declares the res-auth element as a single string of text content, read by getContent and
 * replaced by setContent.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface ResAuth {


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
