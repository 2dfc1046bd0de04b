package com.renvolin.admin.client;

import com.renvolin.admin.resource.ResourceManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JMenuItem;

/**
 * Keeps the restore state of one RestorableView ("default view" or "fit to view", null when not
 * chosen) and carries it out through the GuiContentView holding the view: its popup menu items set
 * the state and call GuiContentView.restoreToDefaultView / fitToView; resetViewState applies the
 * state again after the content view was rebuilt.
 */
public class RestorableHelper implements ActionListener, Serializable {

    public static final String DEFAULT_VIEW = "DEFAULT_VIEW";
    public static final String FIT_TO_VIEW = "FIT_TO_VIEW";

    public static final String RESTORE_DEFAULT_VIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RestorableHelper.RestoreDefaultView");
    public static final String FIT_VIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.RestorableHelper.FitToView");

    protected RestorableView view;
    protected String state;

    public RestorableHelper(RestorableView view) {
        this.view = view;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public JMenuItem[] getMenus() {
        JMenuItem restore = new JMenuItem(RESTORE_DEFAULT_VIEW);
        restore.setActionCommand(DEFAULT_VIEW);
        restore.addActionListener(this);
        JMenuItem fit = new JMenuItem(FIT_VIEW);
        fit.setActionCommand(FIT_TO_VIEW);
        fit.addActionListener(this);
        return new JMenuItem[] { restore, fit };
    }

    public void actionPerformed(ActionEvent evt) {
        SessionTimeoutManager.getInstance().userActionPerformed();
        setState(evt.getActionCommand());
        resetViewState();
    }

    /**
     * Applies the kept state to the view: restore to default or fit to the visible area. Nothing
     * happens without a state or outside a GuiContentView.
     */
    public void resetViewState() {
        if (state == null || view == null) return;
        GuiContentView cv = (GuiContentView) GuiUtil.getParentForComponent(view.getComponent(), GuiContentView.class);
        if (cv == null) return;
        if (FIT_TO_VIEW.equals(state)) {
            cv.fitToView(view);
        } else if (DEFAULT_VIEW.equals(state)) {
            cv.restoreToDefaultView(view);
        }
    }
}
