/*
 * Declares a text element with String content and id properties, each in a get/set pair; the
 * interface places no limit on the text and gives no meaning to a null value.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

public interface DisplayName {

    /**
     * Getter method for property content.
     * @return Returns the content.
     */
    public String getContent();

    /**
     * Setter method for property content.
     * @param content The content to set.
     */
    public void setContent( String content );

    /**
     * Getter method for property id.
     * @return Returns the id.
     */
    public String getId();

    /**
     * Setter method for property id.
     * @param id The id to set.
     */
    public void setId( String id );
}
