package com.renvolin.admin.customview;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.client.GuiContentView;

/**
 * A content cell as shown in a content view component: the view's data, the cell and the component
 * showing it.
 */
public class ContentCellInfo implements java.io.Serializable {

    private ContentViewData contentViewData;
    private ContentCell contentCell;

    public ContentViewData getContentViewData() {
        return contentViewData;
    }

    public ContentCell getContentCell() {
        return contentCell;
    }

    private transient GuiContentView contentViewComponent;

    public ContentCellInfo(ContentViewData contentViewData, ContentCell contentCell, GuiContentView contentViewComponent) {
        this.contentViewData = contentViewData;
        this.contentCell = contentCell;
        this.contentViewComponent = contentViewComponent;
    }

    public GuiContentView getContentViewComponent() {
        return contentViewComponent;
    }
}
