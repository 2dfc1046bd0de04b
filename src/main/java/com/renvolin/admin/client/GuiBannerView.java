package com.renvolin.admin.client;

import com.renvolin.admin.BannerViewPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Gui banner view which extends JPanel.
 * Gui banner view panel contains the array list of BannerViewPane objects.
 * Every banner view pane names a component class which is instantiated and
 * stacked vertically in this panel with the pane's size.
 */
public class GuiBannerView extends JPanel {
    protected ArrayList bannerViews;

    /**
     * Creates a new GuiBannerView object with a list of banner view panes.
     */
    public GuiBannerView(ArrayList bannerViews) {
        this.bannerViews = bannerViews;
        init();
    }

    /**
     * Init method of GuiBannerView object. Creates the banner components from the banner view panes.
     */
    protected void init() {
        setLayout(new GridBagLayout());

        int gridy = 0;
        BannerViewPane bannerView = null;
        // create banner view
        for(int i=0;bannerViews!=null && i<bannerViews.size();i++) {
            bannerView = (BannerViewPane)bannerViews.get(i);
            String bannerClassName = bannerView.getClassName();
            // Each named class is loaded through this class's loader. It needs a public
            // no-argument constructor and must be a JComponent.
            ClassLoader classLoader = getClass().getClassLoader();
            JComponent bannerComp = null;
            try {
               Class bannerClass = classLoader.loadClass(bannerClassName);
               if (bannerClass != null) {
                  bannerComp = (JComponent)bannerClass.newInstance();
                      Dimension bannerSize = new Dimension(bannerView.getWidth(), bannerView.getHeight());
                      GuiDebug.debug(bannerClassName+" size: "+bannerSize);
                  bannerComp.setMaximumSize(bannerSize);
               }
            } catch(Exception ex) {
               // Any load, instantiation or cast failure aborts construction of the whole banner.
               throw new RuntimeException("Could not load the banner class: " + bannerClassName);
            }
            // Each pane gets its own row via gridy. Its height is also used as ipady, which adds
            // to the component's minimum height.
            add(bannerComp,
                new GridBagConstraints(0, gridy, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, bannerView.getHeight()));
            gridy++;
        }
    }

    public ArrayList getBannerView() {
        return bannerViews;
    }

    /**
     * Only the list is replaced. The components built in the constructor stay as they are.
     */
    public void setBannerView(ArrayList bannerViews) {
        this.bannerViews = bannerViews;
    }

}
