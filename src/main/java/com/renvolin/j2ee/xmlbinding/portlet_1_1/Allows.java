/*
 * Content interface of the <allows> element: the public content accessors of impl.AllowsImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

/**
 * Describes which window actions a portlet allows, with one child per action: closed, detached,
 * moving, resizing, maximized and minimized. Each child is a typed object, read with its getter
 * and replaced with its setter. Closed declares no accessors of its own, so callers get nothing
 * from that child beyond the object the getter returns.
 */
public interface Allows {

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Closed getClosed();

    void setClosed(com.renvolin.j2ee.xmlbinding.portlet_1_1.Closed value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Detached getDetached();

    void setDetached(com.renvolin.j2ee.xmlbinding.portlet_1_1.Detached value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Moving getMoving();

    void setMoving(com.renvolin.j2ee.xmlbinding.portlet_1_1.Moving value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Resizing getResizing();

    void setResizing(com.renvolin.j2ee.xmlbinding.portlet_1_1.Resizing value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Maximized getMaximized();

    void setMaximized(com.renvolin.j2ee.xmlbinding.portlet_1_1.Maximized value);

    com.renvolin.j2ee.xmlbinding.portlet_1_1.Minimized getMinimized();

    void setMinimized(com.renvolin.j2ee.xmlbinding.portlet_1_1.Minimized value);

}
