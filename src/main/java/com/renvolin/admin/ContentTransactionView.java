package com.renvolin.admin;

import com.renvolin.admin.callgraph.LayeredGraphViewerModel;

/**
 * Cell element of a transaction (call graph) view: the layered graph model, the transaction text
 * and the height of the context display.
 */
public class ContentTransactionView extends ContentViewElement implements java.io.Serializable {

    private LayeredGraphViewerModel model;
    private String transactionText;
    private int contextDisplayControlHeight;

    public ContentTransactionView(LayeredGraphViewerModel model) {
        this.model = model;
    }

    public LayeredGraphViewerModel getModel() {
        return model;
    }

    public String getTransactionText() {
        return transactionText;
    }

    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }

    public int getContextDisplayControlHeight() {
        return contextDisplayControlHeight;
    }

    public void setContextDisplayControlHeight(int contextDisplayControlHeight) {
        this.contextDisplayControlHeight = contextDisplayControlHeight;
    }

}
