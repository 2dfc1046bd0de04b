package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;

import java.awt.Window;
import java.io.Serializable;

/**
 * The two sides of a comparison view: for each, the content view data to show (with its own time
 * context) and the content view it was started from, plus the window that started it.
 */
public class ComparisonViewDataSource implements Serializable {

    protected Window owner;
    protected ContentViewData[] contentViewData;

    public ComparisonViewDataSource(Window owner, ContentViewData cvData1, GuiContentView source1, ContentViewData cvData2, GuiContentView source2) {
        this.owner = owner;
        this.contentViewData = new ContentViewData[] { cvData1, cvData2 };
    }

    public Window getOwner() {
        return owner;
    }

    public int getViewCount() {
        return contentViewData.length;
    }

    public ContentViewData getContentViewData(int index) {
        return contentViewData[index];
    }

    public TimeContext getTimeContext(int index) {
        return contentViewData[index].getTimeContext();
    }

    /**
     * The side's time context, also set on its view context so the fetch uses it.
     */
    public void setTimeContext(int index, TimeContext timeContext) {
        contentViewData[index].setTimeContext(timeContext);
        if (contentViewData[index].getViewContext() != null) {
            contentViewData[index].getViewContext().setTimeContext(timeContext);
        }
    }
}
