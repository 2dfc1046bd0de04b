/*
 * A Swing panel that keeps, through the ClickableViewInterface setters, whether single and double
 * clicks are enabled and which Operation each one runs.
 */
package com.renvolin.admin;

/**
 * Base panel of a content view that runs an operation when clicked once and/or twice.
 */
public class DefaultViewPane extends javax.swing.JPanel implements java.io.Serializable, ClickableViewInterface {

    private boolean singleClickable;
    /**
     * Null until setSingleClickOperation is called, and the flag is a separate field, so
     * singleClickable can be true while no operation is set.
     */
    private Operation singleClickOperation;
    private boolean doubleClickable;
    private Operation doubleClickOperation;

    public void setSingleClickable(boolean singleClickable) {
        this.singleClickable = singleClickable;
    }

    public void setSingleClickOperation(Operation singleClickOperation) {
        this.singleClickOperation = singleClickOperation;
    }

    public void setDoubleClickable(boolean doubleClickable) {
        this.doubleClickable = doubleClickable;
    }

    public void setDoubleClickOperation(Operation doubleClickOperation) {
        this.doubleClickOperation = doubleClickOperation;
    }

}
