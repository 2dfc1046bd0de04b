/*
 * Base for leaf portal content. Its parent container is required at construction, and it builds
 * its path the same way containers do.
 */
package com.renvolin.j2ee;

public abstract class BEAPortalContentX extends BEAPortalObject implements BEAPortalContentIF{
    private BEAPortalContentContainerX _portalContentContainer;


    /**
     * contentContainer must be non-null here because its web-app description is read;
     * setPortalContentContainer can replace it later.
     */
    BEAPortalContentX(String name, String type, String displayName,BEAPortalContentContainerX contentContainer) {
        super(name, type, displayName, contentContainer.getWebAppDescription());
        _portalContentContainer = contentContainer;
    }

    public void setPortalContentContainer(BEAPortalContentContainerX contentContainer) {
        _portalContentContainer = contentContainer;
    }

    public BEAPortalContentContainerX getContentContainer() {
        return _portalContentContainer;
    }

    /**
     * With parent path "d#b" and name "p", this returns "d#b#p".
     */
    public String getContainerPath(){
        if (_portalContentContainer != null) {
            return _portalContentContainer.getContainerPath() + '#' + getName();
        } else {
            return getName();
        }
    }
}
