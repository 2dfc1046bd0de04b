package com.renvolin.admin.callgraph;

/**
 * A call with sub-transactions: its drawn steps and its selectable object.
 */
public class SubTransactionHolder implements java.io.Serializable {

    public final LineHolder lineHolder;
    public final CallGraphSelectableObject selectableObject;

    public SubTransactionHolder(LineHolder lineHolder, CallGraphSelectableObject selectableObject) {
        this.lineHolder = lineHolder;
        this.selectableObject = selectableObject;
    }
}
