package com.renvolin.admin.swing;

import com.sun.java.swing.plaf.windows.WindowsSplitPaneUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.plaf.SplitPaneUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Split pane with a white background, one-touch arrows and an 8-pixel divider, with double
 * buffering off. Under the Windows look and feel it installs its own UI, so the divider gets image
 * arrow buttons.
 */
public class JPulseSplitPane extends JSplitPane {

    /**
     * Creates a new <code>JSplitPane</code> configured to arrange the child
     * components one above the other, using continuous layout.
     */
    public JPulseSplitPane() {
        this(JSplitPane.VERTICAL_SPLIT);
    }

    /**
     * Creates a new <code>JSplitPane</code> configured with the specified
     * orientation and continuous layout.
     *
     * @param splitType <code>HORIZONTAL_SPLIT</code> or
     * <code>VERTICAL_SPLIT</code>
     * @throws IllegalArgumentException if <code>orientation</code>
     * is not one of HORIZONTAL_SPLIT or VERTICAL_SPLIT.
     */
    public JPulseSplitPane(int splitType) {
        // Both sides default to empty white panels until real components replace them.
        this(splitType, true,
                createSplitComponent(), createSplitComponent());
    }

    /**
     * Creates a new <code>JSplitPane</code> with the specified orientation
     * and redrawing style.
     *
     * @param splitType  <code>HORIZONTAL_SPLIT</code> or
     * <code>VERTICAL_SPLIT</code>
     * @param newContinuousLayout a boolean, true for continuous layout
     * @param leftComp the <code>Component</code> that will
     * appear on the left
     * of a horizontally-split pane,
     * or at the top of a
     * vertically-split pane
     * @param rightComp the <code>Component</code> that will
     * appear on the right
     * of a horizontally-split pane,
     * or at the bottom of a
     * vertically-split pane
     * @throws IllegalArgumentException if <code>orientation</code>
     * is not one of HORIZONTAL_SPLIT or VERTICAL_SPLIT.
     */
    public JPulseSplitPane(int splitType, boolean newContinuousLayout,
            Component leftComp, Component rightComp) {
        super(splitType, newContinuousLayout, leftComp, rightComp);

        setBackground(SystemColor.white);
        setOneTouchExpandable(true);

        setDividerSize(8);
        setDoubleBuffered(false);
    }

    public static Component createSplitComponent() {
        JPanel splitComp = new JPanel(new GridBagLayout());
        splitComp.setBackground(SystemColor.white);

        return splitComp;
    }

    /**
     * Swing calls this whenever the look and feel is installed or updated. A Windows split pane UI
     * is swapped for the subclass; any other UI is kept as given.
     */
    public void setUI(SplitPaneUI ui) {
        if (ui instanceof WindowsSplitPaneUI) {
            super.setUI(new JPulseWindowsSplitPaneUI());
        } else {
            super.setUI(ui);
        }
    }

    /**
     * Only UIs based on BasicSplitPaneUI expose a divider component. With any other UI this call
     * does nothing.
     */
    public void setDividerBackground(Color dividerBgColor) {
        SplitPaneUI splitUi = getUI();
        if (splitUi instanceof BasicSplitPaneUI) {
            BasicSplitPaneUI bui = (BasicSplitPaneUI) splitUi;
            BasicSplitPaneDivider divComp = bui.getDivider();
            divComp.setBackground(dividerBgColor);
        }
    }
}
