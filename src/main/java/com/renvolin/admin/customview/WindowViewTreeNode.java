package com.renvolin.admin.customview;

import com.renvolin.admin.WindowViewPane;

/**
 * A custom view tree node made by dropping a whole window on the tree: it also opens that window's view (its window view pane).
 */
public class WindowViewTreeNode extends ContentCellTreeNode {

    private final WindowViewPane windowViewMetadata;

    public WindowViewTreeNode(WindowViewPane windowViewMetadata, String displayName, String tooltip, String description) {
        super(displayName, tooltip, description);
        this.windowViewMetadata = windowViewMetadata;
    }

    public WindowViewPane getWindowViewMetadata() {
        return windowViewMetadata;
    }
}
