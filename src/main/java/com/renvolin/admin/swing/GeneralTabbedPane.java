package com.renvolin.admin.swing;

import com.renvolin.admin.portal.view.TabbedView;

/**
 *  A tabbed view painted with GeneralTabbedViewUI
 */
public class GeneralTabbedPane
    extends TabbedView {

    /**
     * Create a general tabbed pane with the given tab placement
     * @param tabPlacement int
     */
    public GeneralTabbedPane(int tabPlacement) {

      super.setTabPlacement(tabPlacement);
    }

    /**
     * Every look-and-feel update installs a fresh GeneralTabbedViewUI in place of the
     * look-and-feel's own tab UI.
     */
    public void updateUI() {

        setUI(new GeneralTabbedViewUI());
    }

}
