/*
 * Holds the tabs of a tabbed view together with its view context, name, target pane name, title,
 * message, label and an auto-reload flag. The two addTab overloads put both TabView and nested
 * TabbedContentView entries into the same tab list, so code reading getTabs must check each
 * element's type. The no-argument constructor starts with an empty list. The three-argument
 * constructor and setTabs instead adopt the caller's list itself.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TabbedContentView implements Serializable {

    protected List tabs = new ArrayList();
    protected ViewContext viewContext;
    protected String tabbedViewName;
    protected String targetViewPaneName;
    protected String title;
    protected String message;
    protected String label;
    protected boolean autoReload = false;
    
    public TabbedContentView() {
    }
    
    
    /**
     * Stores tabs as given; a null list makes later addTab and removeTab calls throw
     * NullPointerException.
     */
    public TabbedContentView(final String tabbedViewName, final List tabs, final ViewContext viewContext) {
        this.tabbedViewName = tabbedViewName;
        this.tabs = tabs;
        this.viewContext = viewContext;
    }
    
    public void setLabel(final String label) {
        this.label = label;
    }
    
    public String getLabel() {
        return label;
    }

    public boolean isAutoReload() {
        return autoReload;
    }

    public void setAutoReload(final boolean autoReload) {
        this.autoReload = autoReload;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * @param tabs The tabs to set.
     */
    public void setTabs(final List tabs) {
        this.tabs = tabs;
    }   
    /**
     * @return Returns the tabs.
     */
    public List getTabs() {
        return tabs;
    }
    /**
     * @return Returns the title.
     */
    public String getTitle() {
        return title;
    }
    /**
     * @param title The title to set.
     */
    public void setTitle(final String title) {
        this.title = title;
    }
    /**
     * @return Returns the tabbedViewName.
     */
    public String getTabbedViewName() {
        return tabbedViewName;
    }
    /**
     * @param tabbedViewName The tabbedViewName to set.
     */
    public void setTabbedViewName(final String tabbedViewName) {
        this.tabbedViewName = tabbedViewName;
    }
    
    public void addTab(final TabView tabData) {
    	this.tabs.add(tabData);
    }

    /**
     * List.remove drops only the first element equal to tabData. TabView does not override equals,
     * so only that same object matches.
     */
    public void removeTab(final TabView tabData) {
    	this.tabs.remove(tabData);
    }

    public void addTab(final TabbedContentView tabData) {
    	this.tabs.add(tabData);
    }

    /**
     * Removes a nested tabbed view the same way, also matched by identity, since this class does
     * not override equals.
     */
    public void removeTab(final TabbedContentView tabData) {
    	this.tabs.remove(tabData);
    }

    /**
     * @return Returns the viewContext.
     */
    public ViewContext getViewContext() {
        return viewContext;
    }
    /**
     * @param viewContext The viewContext to set.
     */
    public void setViewContext(final ViewContext viewContext) {
        this.viewContext = viewContext;
    }
    /**
     * @return Returns the targetViewPaneName.
     */
    public String getTargetViewPaneName() {
        return targetViewPaneName;
    }
    /**
     * @param targetViewPaneName The targetViewPaneName to set.
     */
    public void setTargetViewPaneName(final String targetViewPaneName) {
        this.targetViewPaneName = targetViewPaneName;
    }    
    
    /**
     * Returns the title, which stays null until setTitle is called.
     */
    public String toString() {
        return getTitle();
    }
}
