package com.renvolin.admin.portal.data;

import java.util.ArrayList;

/**
 * A place holder of a layout: the share of the width it takes and the contents (books, pages,
 * portlets) placed in it.
 */
public class PlaceHolder extends PortalBase implements java.io.Serializable, ContentContainer {

    private int widthPercent;

    public int getWidthPercent() {
        return widthPercent;
    }

    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }

    protected ArrayList content = new ArrayList();

    public PlaceHolder() {
    }

    public int getContentCount() {
        return content.size();
    }

    public Content getContentAt(int idx) {
        return (Content) content.get(idx);
    }

    public void addContent(Content aContent) {
        content.add(aContent);
    }

    public void removeContent(Content aContent) {
        content.remove(aContent);
    }

    public void removeAllContents() {
        content.clear();
    }
}
