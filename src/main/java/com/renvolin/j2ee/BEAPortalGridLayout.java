/*
 * Grid layout node that adds nothing to BEAPortalLayout except its own type.
 */
package com.renvolin.j2ee;

public class BEAPortalGridLayout extends BEAPortalLayout {
    public BEAPortalGridLayout(BEAPortalDescription portalDescription) {
        super(portalDescription);
    }
}
