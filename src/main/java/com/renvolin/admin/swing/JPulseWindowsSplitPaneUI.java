package com.renvolin.admin.swing;

import com.sun.java.swing.plaf.windows.WindowsSplitPaneUI;

import javax.swing.plaf.basic.BasicSplitPaneDivider;

public class JPulseWindowsSplitPaneUI extends WindowsSplitPaneUI {

    /**
     * Creates a new instance of the BasicSplitPaneDivider the UI
     * will use.
     */
    public BasicSplitPaneDivider createDefaultDivider() {
        // Gives every split pane using this UI the custom divider, with its white background and
        // image buttons.
        return new JPulseWindowsSplitPaneDivider(this);
    }
}
