/*
 * Flow layout node that adds nothing to BEAPortalLayout except its own type.
 */
package com.renvolin.j2ee;

public class BEAPortalFlowLayout extends BEAPortalLayout {
    public BEAPortalFlowLayout(BEAPortalDescription portalDescription) {
       super(portalDescription);
    }
}
