/*
 * Defines a button control. `newControl` builds a `ButtonActionAttribute` from the inherited
 * layout and state properties plus the window-close and default-button flags, resolving the label
 * and tooltip through `UIMetadata`.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;

public class ButtonActionDef extends ActionDef {

    /**
     * Both flags default to false and are copied into the attribute that `newControl` builds.
     */
    private boolean _windowClose = false;
    
    protected boolean _defaultButton = false;
    protected String _actionCmd;
    
    public ButtonActionDef(int cellRowIndex, int cellColIndex) {
        super(cellRowIndex, cellColIndex);
    }
    
    public Attribute newControl() {
        String action = getActionCmd();
        // With no command set, the control name is used; for example, a button named "commit"
        // sends "commit", which matches the `commitAction` method in `BaseFormPlugin`.
        if (action == null) {
            action = getName();
        }
        return new ButtonActionAttribute(action, getName(), UIMetadata.getString(getLabel()), getWidth(), getHeight(), getRowIndex(), getColumnIndex(), isNotEditable(), isNotEnabled(), isNotVisible(), isWindowClose(), UIMetadata.getString(getTooltip()), isDefaultButton(), isActionEnabled());
    }
    
    /**
     * @return Returns the windowClose.
     */
    public boolean isWindowClose() {
        return _windowClose;
    }
    /**
     * @param windowClose The windowClose to set.
     */
    public void setWindowClose(boolean windowClose) {
        _windowClose = windowClose;
    }
    
    /**
     * @return Returns the defaultButton.
     */
    public boolean isDefaultButton() {
        return _defaultButton;
    }
    
    /**
     * @param defaultButton The defaultButton to set.
     */
    public void setDefaultButton(boolean defaultButton) {
        _defaultButton = defaultButton;
    }
    
    public String getActionCmd() {
        return this._actionCmd;
    }

    public void setActionCmd(String actionCmd) {
        this._actionCmd = actionCmd;
    }
}
