package com.renvolin.admin.customview;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Asks what a drop on a custom view node does: add the dropped cells to that view (option 0) or make a new view under it (option 1); it can be told not to ask again.
 */
public class DropOptionDialog extends javax.swing.JDialog {

    /** Add the dropped cells to the view dropped on. */
    public static final int ADD_TO_VIEW = 0;
    /** Make a new view under the view dropped on. */
    public static final int CREATE_CHILD_VIEW = 1;

    private final JRadioButton addOption = new JRadioButton("Add to this view");
    private final JRadioButton childOption = new JRadioButton("Create a new view under this view", true);
    private final JCheckBox doNotShow = new JCheckBox("Do not ask again");
    private boolean okPressed;

    public DropOptionDialog(Dialog owner, String title, boolean modal) {
        super(owner, title, modal);
        init();
    }

    public DropOptionDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        init();
    }

    private void init() {
        ButtonGroup group = new ButtonGroup();
        group.add(addOption);
        group.add(childOption);
        JPanel options = new JPanel(new GridLayout(0, 1));
        options.add(addOption);
        options.add(childOption);
        options.add(doNotShow);
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed = true;
                setVisible(false);
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okPressed = false;
                setVisible(false);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(ok);
        buttons.add(cancel);
        getContentPane().add(options, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            okPressed = false;
        }
        super.setVisible(visible);
    }

    public boolean isOkPressed() {
        return okPressed;
    }

    /**
     * ADD_TO_VIEW or CREATE_CHILD_VIEW.
     */
    public int getSelectedOption() {
        return addOption.isSelected() ? ADD_TO_VIEW : CREATE_CHILD_VIEW;
    }

    public boolean isDoNotShowMeForEachDrop() {
        return doNotShow.isSelected();
    }

    public void setDoNotShowMeForEachDrop(boolean doNotShowMe) {
        doNotShow.setSelected(doNotShowMe);
    }
}
