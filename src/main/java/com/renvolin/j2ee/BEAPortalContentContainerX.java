/*
 * Base for portal model nodes that hold other content and may sit inside a parent container.
 * Children are kept in the order they were added, and resolveLocalDependencies resolves them
 * recursively. Each node builds its path by walking up its parent links.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BEAPortalContentContainerX extends BEAPortalObject implements BEAPortalContentIF{
    private BEAPortalContentContainerX _portalContentContainer;
    private List       _portalContentList = new ArrayList();    


    public BEAPortalContentContainerX(String name, String type, String displayName, J2EEWebAppDescription webAppDescription) {
        super(name, type, displayName, webAppDescription);
    }

    /**
     * Resolves children in the order they were added; every entry must be a BEAPortalObject or the
     * cast throws ClassCastException.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap){
        for(Iterator iterator = _portalContentList.iterator();iterator.hasNext();){
            BEAPortalObject portalObject = (BEAPortalObject)iterator.next();
            portalObject.resolveLocalDependencies(allConsumerResourceDescriptionMap);
        }
    }

    public void addContent(BEAPortalContentIF portalContent) {
        _portalContentList.add(portalContent);
    }

    public List getContentList() {
        return _portalContentList;
    }

    public void setPortalContentContainer(BEAPortalContentContainerX contentContainer) {
        _portalContentContainer = contentContainer;
    }

    public BEAPortalContentContainerX getContentContainer() {
        return _portalContentContainer;
    }

    /**
     * Joins names from the root down with '#', so a book "b" in desktop "d" gives "d#b"; a node
     * with no parent returns just its own name.
     */
    public String getContainerPath(){
        if (_portalContentContainer != null) {
            return _portalContentContainer.getContainerPath() + '#' + getName();
        } else {
            return getName();
        }
    }
}
