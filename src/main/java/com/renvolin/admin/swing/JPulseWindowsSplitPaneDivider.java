/*
 * A Windows split pane divider with a white background whose one-touch buttons show arrow icons
 * from ImageList that match the split direction. A vertical split gets up and down arrows, and any
 * other orientation gets left and right.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.resource.ImageList;
import com.sun.java.swing.plaf.windows.WindowsSplitPaneDivider;

import java.awt.SystemColor;

import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class JPulseWindowsSplitPaneDivider extends WindowsSplitPaneDivider {
    public JPulseWindowsSplitPaneDivider(BasicSplitPaneUI splitPaneUi) {
        super(splitPaneUi);
        setBackground(SystemColor.white);
    }

    /**
     * Any orientation other than VERTICAL_SPLIT falls through to the left arrow.
     */
    protected JButton createLeftOneTouchButton() {
        if (orientation == JSplitPane.VERTICAL_SPLIT) {
            return new JPulseSplitPaneButton(ImageList.IMAGE_LIST.SPLITPANE_ARROW_UP);
        }
        return new JPulseSplitPaneButton(ImageList.IMAGE_LIST.SPLITPANE_ARROW_LEFT);
    }

    protected JButton createRightOneTouchButton() {
        if (orientation == JSplitPane.VERTICAL_SPLIT) {
            return new JPulseSplitPaneButton(ImageList.IMAGE_LIST.SPLITPANE_ARROW_DOWN);
        }
        return new JPulseSplitPaneButton(ImageList.IMAGE_LIST.SPLITPANE_ARROW_RIGHT);
    }
}
