/*
 * Form plugin behind the views that edit one action definition in an action file. loadFormRoot
 * fetches the action named by "selectedAction" from the file in "ActionFile" and, when
 * "COPY_ACTION_ID" holds "sourceID, actionName", overlays that action's description and map.
 * storeFormRoot sets the factory class from "actionType" when the action has none, checks that the
 * view is valid and saves. commitAction chains load, sync, store and sync, then returns to the
 * action selection view. deleteAction refuses while other definitions still reference the action.
 */
package com.renvolin.uiprovider;

import com.renvolin.action.Action;
import com.renvolin.action.ActionManager;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.TextFieldAttribute;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class ActionConfigurationPlugin extends BaseFormPlugin {

    private static final String LOG_TAG = ActionConfigurationPlugin.class.getName();

    public final static String SELECT_CONTROL_NAME  = "select";
    public final static String ACTION_NAME = "name";

    protected String getActionFile() {
        Map parameters = getParameters();
        // Null when the parameters lack "ActionFile".
        return (String)parameters.get("ActionFile");
    }

    /**
     * Return the name of the action selected in previous view.
     */
    protected String getSelected() {
        Map parameters = getContentView().getViewContext().getParameters();
        String selectedAction = (String)parameters.get("selectedAction");
        // Fails fast rather than returning null, so loading and deleting never run without a name.
        if (selectedAction == null) {
            throw new IllegalStateException("No action selected");
        }
        return selectedAction;
    }

    /**
     * Return the name of action type of this view
     */
    protected String getActionType() {
        Map parameters = getContentView().getViewContext().getParameters();
        return (String)parameters.get("actionType");
    }


    /**
     * Form is initially loaded as an instance of Action
     */
    protected void loadFormRoot() {

        String selectedAction = getSelected();
        //For editing action or create action by copying, get the Action instance from action file
        Action action = ActionManager.getInstance().getActionByName(getActionFile(), selectedAction);
        Map parameters = getParameters();
        String copyActionID = (String)parameters.get("COPY_ACTION_ID");
        if (copyActionID != null) {
            // Splits at the first ", ": "actions.xml, Notify" gives idx 11, sourceID "actions.xml"
            // and name "Notify"; without ", " idx is -1 and substring throws.
            int idx         = copyActionID.indexOf(", ");
            String sourceID = copyActionID.substring(0, idx);
            String actionName = copyActionID.substring(idx+2);
            Action copyAction = ActionManager.getInstance().getActionByName(sourceID, actionName);
            if (copyAction != null) {
                // Only the description and map are taken over; the name and plugin stay those of
                // the selected action. The map is copied one level, so editing it leaves the
                // source action's map untouched.
                action.setDescription(copyAction.getDescription());
                action.setMap(new HashMap(copyAction.getMap()));
            }
        }
        setFormRoot(action);
    }

    /**
     * Store the form data into an Action instance
     */
    protected void storeFormRoot() {
        try {
            Action actionDef = (Action)getFormRoot();
            // An existing factory class is kept, so editing never changes an action's type; only
            // new actions take it from "actionType".
            if (actionDef.getPlugin() == null) {
               String plugin = getActionType();
               actionDef.setPlugin(plugin);
            }

            // Validation runs before the store, so an invalid form is never saved.
            if (!getContentView().isValid()) {
                throw new FormValidationException(getContentViewDef().getName());
            }

            ActionManager.getInstance().storeAction(getActionFile(), actionDef);
        } catch (Exception e) {
            // Every failure, including the validation exception above, leaves here wrapped in a
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Action to delete this action definition, unless it is still referenced.
     */
	public ContentView deleteAction() throws IOException {
		String actionName = getSelected();
        int referenceCount = ActionManager.getInstance().getReferenceCount(getActionFile(), actionName);
        // A referenced action is kept. The message is formatted with the name and count, for
        // example {"Notify", 2}, and shown on the "name" field.
        if (referenceCount > 0) {
            TextFieldAttribute actionNameControl = (TextFieldAttribute)getContentView().getControl(ACTION_NAME);
            MessageFormat format = getMessageFormat("CODE.ActionConfigurationPlugin.CantDeleteAction");
            Object[] args = {actionName, new Integer(referenceCount)};
            String message = format.format(args);
            actionNameControl.setErrorMessage(message);
            throw new FormValidationException("Action deletion error");
        }
        ActionManager.getInstance().removeAction(getActionFile(), actionName);
        return createPreviousContentView("Configuration.ActionSelection");
	}

    /**
     * Action to finish this action definition.
     */
	public ContentView commitAction() {
        // The form root is reloaded first, so syncToSource works on the stored action with any
        // copy overlay, not on an older instance. storeFormRoot then validates and saves it, and
        // syncFromSource runs after the save.
        loadFormRoot();
        syncToSource();
        storeFormRoot();
        syncFromSource();
        return createPreviousContentView("Configuration.ActionSelection");
	}

    /**
     * Skip validating when doing deleting and cancelling
     */
    protected void validateControls() {
        String action = getContentView().getActionControl();
        // "delete" and "previous" skip field validation, so invalid fields cannot block a deletion
        // or going back.
        if (!"delete".equals(action) && !"previous".equals(action)) {
            super.validateControls();
        }
    }

    /**
     * Field handlers for the action configuration views
     */
    public  class FileNameHandler extends RequiredFieldHandler {
    }
    /**
     * This and the other handlers add no code to their base class; only PortHandler passes
     * arguments.
     */
    public  class CommandHandler extends RequiredFieldHandler {
    }
    public  class IpaddressHandler extends RequiredFieldHandler {
    }
    public  class MessageHandler extends  RequiredFieldHandler {
    }

    public  class SubjectHandler extends  RequiredFieldHandler {
    }
    public  class FromHandler extends  RequiredFieldHandler {
    }
    public  class ToHandler extends  RequiredFieldHandler {
    }
    public  class SMTPServerHandler extends  RequiredFieldHandler {
    }
    public  class TrapCodeHandler extends IntegerFieldHandler {
    }
    public  class PortHandler extends IntegerFieldHandler {
        public PortHandler() {
            // Bounds 1 and 65535, the range of non-zero port numbers.
            super(1, 65535);
        }
    }
}
