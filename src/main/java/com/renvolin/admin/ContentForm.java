package com.renvolin.admin;

/**
 * Cell element of a form: the container control holding the form's controls, the action the user
 * performed on it and the control that did it, and whether the user edited it.
 */
public class ContentForm extends ContentViewElement implements java.io.Serializable {

    private ContainerAttribute containerAttribute;
    private String actionPerformed;
    private String actionControl;
    private boolean editedByUser;

    public ContainerAttribute getContainerAttribute() {
        return containerAttribute;
    }

    public String getActionPerformed() {
        return actionPerformed;
    }

    public void setActionPerformed(String actionPerformed) {
        this.actionPerformed = actionPerformed;
    }

    public String getActionControl() {
        return actionControl;
    }

    public void setActionControl(String actionControl) {
        this.actionControl = actionControl;
    }

    public boolean isEditedByUser() {
        return editedByUser;
    }

    public void setEditedByUser(boolean editedByUser) {
        this.editedByUser = editedByUser;
    }

    /**
     * The container becomes the form's root: it belongs to the given view and to this form, so
     * controls added to it are registered with the view.
     */
    public ContentForm(ContainerAttribute containerAttribute, ContentView contentView) {
        this.containerAttribute = containerAttribute;
        containerAttribute.setContentView(contentView);
        containerAttribute.setContentForm(this);
    }
}
