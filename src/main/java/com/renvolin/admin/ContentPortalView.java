package com.renvolin.admin;

import com.renvolin.admin.portal.data.Portal;

/**
 * Cell element for a portal view: the page model of a portal desktop (its books, pages and
 * portlets) the portal view draws, besides the view context and operations of every element.
 */
public class ContentPortalView extends ContentViewElement implements java.io.Serializable {

    private Portal portal;

    public ContentPortalView(Portal portal) {
        this.portal = portal;
    }

    public Portal getPortal() {
        return portal;
    }
}
