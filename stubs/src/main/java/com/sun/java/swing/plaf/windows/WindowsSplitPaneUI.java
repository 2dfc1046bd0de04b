/*
 * Stand-in for the JDK's Windows look-and-feel split pane UI (com.sun.java.swing.plaf.windows), which
 * only Windows builds of the JDK carry. Built on the basic look and feel.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class WindowsSplitPaneUI extends BasicSplitPaneUI {

    public BasicSplitPaneDivider createDefaultDivider() {
        return new WindowsSplitPaneDivider(this);
    }
}
