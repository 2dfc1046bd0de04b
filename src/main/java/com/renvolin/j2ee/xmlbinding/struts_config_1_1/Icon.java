/*
 * Declares accessors for an icon pair: largeIcon and smallIcon are nested objects typed by this
 * package's LargeIcon and SmallIcon interfaces, and id is a String, each with a get/set pair.
 */
package com.renvolin.j2ee.xmlbinding.struts_config_1_1;

/**
 * Each icon can be set independently of the other, and the interface declares no rule that both
 * must be present.
 */
public interface Icon {

    /**
     * Getter method for property largeIcon.
     * @return Returns the largeIcon.
     */
    public LargeIcon getLargeIcon();

    /**
     * Setter method for property largeIcon.
     * @param largeIcon The largeIcon to set.
     */
    public void setLargeIcon( LargeIcon largeIcon );

    /**
     * Getter method for property smallIcon.
     * @return Returns the smallIcon.
     */
    public SmallIcon getSmallIcon();

    /**
     * Setter method for property smallIcon.
     * @param smallIcon The smallIcon to set.
     */
    public void setSmallIcon( SmallIcon smallIcon );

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
