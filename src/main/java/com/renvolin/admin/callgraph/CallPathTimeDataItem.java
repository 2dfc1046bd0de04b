/*
 * Holds one call of a transaction as a time point whose y value is a call path node, together with
 * the tooltips, selection details, operations and flags that the call graph viewers read.
 * LayeredGraphViewer puts every item with the same node on one row, shows the path segment tooltip
 * in place of its "previous->current" default, and marks items that have sub-transactions with a
 * dot.
 */
package com.renvolin.admin.callgraph;

import com.renvolin.admin.ViewContext;
import java.util.ArrayList;
import java.util.Date;

/**
 * A call of a transaction on the time axis: when it started (x) and the call path node it belongs
 * to (y), with its tooltips, selection details, operations and view context, and whether it has
 * sub-transactions, is incomplete or has its label cut from the start.
 */
public class CallPathTimeDataItem extends LayeredGraphTimeDataItem implements java.io.Serializable {

    private ViewContext viewContext;
    private ArrayList operationList;
    /**
     * Tooltip of the segment that ends at this item; when it is null, LayeredGraphViewer joins the
     * two row labels with "->" instead.
     */
    private String pathSegmentTooltip;
    private String stackTooltip;
    private String selectionContextDetails;
    private boolean truncateFromLeading;
    private boolean incompleteTransaction;

    public ViewContext getViewContext() {
        return viewContext;
    }

    public void setViewContext(ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    public ArrayList getOperationList() {
        return operationList;
    }

    public void setOperationList(ArrayList operationList) {
        this.operationList = operationList;
    }

    public String getPathSegmentTooltip() {
        return pathSegmentTooltip;
    }

    public void setPathSegmentTooltip(String pathSegmentTooltip) {
        this.pathSegmentTooltip = pathSegmentTooltip;
    }

    public String getStackTooltip() {
        return stackTooltip;
    }

    public void setStackTooltip(String stackTooltip) {
        this.stackTooltip = stackTooltip;
    }

    public String getSelectionContextDetails() {
        return selectionContextDetails;
    }

    public void setSelectionContextDetails(String selectionContextDetails) {
        this.selectionContextDetails = selectionContextDetails;
    }

    public boolean isTruncateFromLeading() {
        return truncateFromLeading;
    }

    public void setTruncateFromLeading(boolean truncateFromLeading) {
        this.truncateFromLeading = truncateFromLeading;
    }

    public boolean isIncompleteTransaction() {
        return incompleteTransaction;
    }

    public void setIncompleteTransaction(boolean incompleteTransaction) {
        this.incompleteTransaction = incompleteTransaction;
    }

    /**
     * False by default; when true, LayeredGraphViewer draws a dot at the end of the segment that
     * reaches this item.
     */
    private boolean subTransactions;

    /**
     * The node becomes the item's data, which getYValue casts back; getDisplayName reads the
     * node's name, so it needs a non-null node.
     */
    public CallPathTimeDataItem(Date time, HierarchicalCallPathObject pathObject) {
        super(time, pathObject);
    }

    /**
     * The x value is the start time, so the x distance between two items on the graph grows with
     * the milliseconds between them.
     */
    public Date getXValue() {
        return getTime();
    }

    public HierarchicalCallPathObject getYValue() {
        return (HierarchicalCallPathObject) getData();
    }

    public String getDisplayName() {
        return getYValue().getDisplayName();
    }

    public boolean hasSubTransactions() {
        return subTransactions;
    }

    public void setSubTransactions(boolean subTransactions) {
        this.subTransactions = subTransactions;
    }
}
