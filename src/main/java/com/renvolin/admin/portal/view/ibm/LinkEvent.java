package com.renvolin.admin.portal.view.ibm;

import java.awt.event.MouseEvent;

/**
 * A click on a link of a portal navigation pane: the element clicked, the data of the link and the
 * mouse event.
 */
public class LinkEvent extends java.util.EventObject {

    private Object data;
    private MouseEvent mouseEvent;

    public Object getData() {
        return data;
    }

    public MouseEvent getMouseEvent() {
        return mouseEvent;
    }

    public LinkEvent(Object source, Object data, MouseEvent mouseEvent) {
        super(source);
        this.data = data;
        this.mouseEvent = mouseEvent;
    }
}
