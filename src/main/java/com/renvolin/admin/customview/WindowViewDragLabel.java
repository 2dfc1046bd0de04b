package com.renvolin.admin.customview;

import com.renvolin.admin.client.WindowViewProvider;
import javax.swing.ImageIcon;

/**
 * The hand button of a window's tool bar: dragging it to a custom view tree drops the whole window (its WindowViewProvider) there.
 */
public class WindowViewDragLabel extends com.renvolin.admin.swing.JPulseImageButton implements Dragable {

    private final WindowViewProvider windowViewProvider;
    private final JPulseDragSourceListener dragListener;

    public WindowViewDragLabel(WindowViewProvider windowViewProvider, ImageIcon icon) {
        super(icon);
        this.windowViewProvider = windowViewProvider;
        dragListener = new JPulseDragSourceListener(this);
        dragListener.enableDrag(true);
    }

    public DragData getDragData() {
        String title = windowViewProvider.getWindowView() instanceof java.awt.Frame
                ? ((java.awt.Frame) windowViewProvider.getWindowView()).getTitle() : windowViewProvider.getWindowView().getName();
        return new DragData("WindowView", title, windowViewProvider);
    }
}
