/*
 * Border layout node that adds nothing to BEAPortalLayout except its own type.
 */
package com.renvolin.j2ee;

public class BEAPortalBorderLayout extends BEAPortalLayout {
    public BEAPortalBorderLayout(BEAPortalDescription portalDescription) {
       super(portalDescription);
    }
}
