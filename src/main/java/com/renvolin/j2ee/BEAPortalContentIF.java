/*
 * Lets both leaf content and containers report their parent container and their '#'-joined path.
 */
package com.renvolin.j2ee;

public interface BEAPortalContentIF {

    public BEAPortalContentContainerX getContentContainer();
    
    public String  getContainerPath();
}
