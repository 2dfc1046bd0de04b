/*
 * Holds a push button control's settings: the constructor hands the common action fields to
 * ActionAttribute and keeps only the two button flags here.
 */
package com.renvolin.admin;

/**
 * A push button action control; it may close the window and may be the form's default button.
 */
public class ButtonActionAttribute extends ActionAttribute implements java.io.Serializable {

    private boolean windowClose;
    private boolean defaultButton;

    public boolean isWindowClose() {
        return windowClose;
    }

    public boolean isDefaultButton() {
        return defaultButton;
    }

    public ButtonActionAttribute(String actionCmd, String name, String label, int width, int height, int row, int col,
            boolean notEditable, boolean notEnabled, boolean notVisible, boolean windowClose, String tooltip,
            boolean defaultButton, boolean actionEnabled) {
        // The parent gets every argument but the two flags, in its own order, with tooltip right
        // after notVisible.
        super(actionCmd, name, label, width, height, row, col, notEditable, notEnabled, notVisible, tooltip, actionEnabled);
        // Neither flag has a setter, so both are fixed at construction.
        this.windowClose = windowClose;
        this.defaultButton = defaultButton;
    }
}
