package com.renvolin.admin.client;

import javax.swing.JButton;
import javax.swing.JRootPane;

/**
 * A view holding a form: whether the user changed it without saving, the button that submits it,
 * and its root pane.
 */
public interface FormContainer {

    boolean hasUnsavedData();

    JButton getDefaultButton();

    JRootPane getRootPane();
}
