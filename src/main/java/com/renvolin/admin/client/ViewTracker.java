package com.renvolin.admin.client;

/**
 * One step of a window's back/forward history: the previous and next steps, the views shown
 * (getViewDefs) and the navigation tree selection.
 */
public abstract class ViewTracker implements java.io.Serializable {

    public ViewTracker previous;
    public ViewTracker next;
    private TreeViewData selectedTreeData;

    public ViewTracker getPrevious() {
        return previous;
    }

    public void setPrevious(ViewTracker previous) {
        this.previous = previous;
    }

    public ViewTracker getNext() {
        return next;
    }

    public void setNext(ViewTracker next) {
        this.next = next;
    }

    public TreeViewData getSelectedTreeData() {
        return selectedTreeData;
    }

    public void setSelectedTreeData(TreeViewData selectedTreeData) {
        this.selectedTreeData = selectedTreeData;
    }

    /**
     * What the step shows, e.g. content view maps and flow graph states (FlowViewData).
     */
    public abstract Object[] getViewDefs();
}
