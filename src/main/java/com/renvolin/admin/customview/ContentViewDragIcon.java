package com.renvolin.admin.customview;

import com.renvolin.admin.client.GuiContentView;
import javax.swing.ImageIcon;

/**
 * The hand icon of a content view: dragging it to a custom view tree drops the content view there.
 */
public class ContentViewDragIcon extends javax.swing.JLabel implements Dragable {

    private final GuiContentView contentView;
    private final JPulseDragSourceListener dragListener;

    public ContentViewDragIcon(GuiContentView contentView, ImageIcon icon) {
        super(icon);
        this.contentView = contentView;
        dragListener = new JPulseDragSourceListener(this);
        dragListener.enableDrag(true);
    }

    public DragData getDragData() {
        return new DragData("ContentView", contentView.getName(), contentView);
    }
}
