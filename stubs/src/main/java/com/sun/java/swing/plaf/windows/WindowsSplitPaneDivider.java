/*
 * Stand-in for the JDK's Windows look-and-feel split pane divider (com.sun.java.swing.plaf.windows),
 * which only Windows builds of the JDK carry. Built on the basic look and feel.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class WindowsSplitPaneDivider extends BasicSplitPaneDivider {

    public WindowsSplitPaneDivider(BasicSplitPaneUI ui) {
        super(ui);
    }
}
