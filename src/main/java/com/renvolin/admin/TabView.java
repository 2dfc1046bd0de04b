package com.renvolin.admin;

import java.io.Serializable;

/**
 A single tab of a tabbed view: its label, whether it is the default tab, and the ContentView it displays.
*/

public class TabView implements Serializable {
    /**
     * These fields are public and also reached through the accessors. contentViewData holds the
     * ContentView shown in the tab and backs getContentView and setContentView.
     * contentViewMetadata holds a separate ContentViewData.
     */
    public String tabLabel;
    public boolean defaultTab;
    public ContentView contentViewData;
    public ContentViewData contentViewMetadata;

    public TabView() {
    }
    
    /**
     * Leaves contentViewMetadata null.
     */
    public TabView(String tabLabel, boolean isDefaultTab, ContentView contentView) {
        this.tabLabel = tabLabel;
        this.defaultTab = isDefaultTab;
        this.contentViewData = contentView;
    }
    
    public ContentViewData getContentViewMetadata() {
        return contentViewMetadata;
    }

    public void setContentViewMetadata(ContentViewData contentViewMetadata) {
        this.contentViewMetadata = contentViewMetadata;
    }

    /**
     * @return Returns the tabLabel.
     */
    public String getTabLabel() {
        return tabLabel;
    }
    
    /**
     * Shows the label; null when no label is set.
     */
    public String toString() {
        return getTabLabel();
    }    
    /**
     * @param tabLabel The tabLabel to set.
     */
    public void setTabLabel(String tabLabel) {
        this.tabLabel = tabLabel;
    }
    /**
     * @return Returns whether this is the default tab.
     */
    public boolean isDefaultTab() {
        return defaultTab;
    }
    /**
     * @param isDefaultTab Whether this is the default tab.
     */
    public void setDefaultTab(boolean isDefaultTab) {
        this.defaultTab = isDefaultTab;
    }

    /**
     * @return Returns the contentViewData.
     */
    public ContentView getContentView() {
        return contentViewData;
    }
    /**
     * @param contentView The content view to set.
     */
    public void setContentView(ContentView contentView) {
        this.contentViewData = contentView;
    }
}
