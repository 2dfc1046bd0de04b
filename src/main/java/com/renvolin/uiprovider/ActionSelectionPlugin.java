/*
 * Form plugin behind the action list and the views that choose a file for a new or copied action.
 * SelectHandler lists actions as "sourceID, actionName" strings, and selectAction and
 * selectActionFileAction split them again at the first ", ". Selecting, creating or copying opens
 * a log, mail, SNMP or script view whose context carries the action name, "ActionFile" and the
 * factory class name under "actionType". The copy path passes the source action through
 * "COPY_ACTION_ID", which the edit and create paths remove. Private helpers map type codes to view
 * names, and view names to and from the factory class names.
 */
package com.renvolin.uiprovider;

import com.renvolin.action.Action;
import com.renvolin.action.ActionManager;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActionSelectionPlugin extends BaseFormPlugin {

   private static final String LOG_TAG = ActionSelectionPlugin.class.getName();

   public final static String SELECT_CONTROL_NAME  = "select";
   public final static String NEW_ACTION_TYPE      = "newActionType";
   public final static String NEW_ACTION_NAME      = "newActionName";
   public final static String SELECTED_ACTION      = "selectedAction";
   public final static String ACTION_TYPE          = "actionType";
   public final static String FILE_LIST            = "fileList";
   public final static String NEW_FILE             = "newFile";

    public static final String LOG_ACTION_VIEW = "Configuration.LogAction";
    public static final String MAIL_ACTION_VIEW = "Configuration.MailAction";
    public static final String SNMP_ACTION_VIEW = "Configuration.SNMPAction";
    public static final String SCRIPT_ACTION_VIEW = "Configuration.ScriptAction";


    protected String getActionFile() {
        Map parameters = getParameters();
        // The same "ActionFile" key that ActionConfigurationPlugin reads.
        return (String)parameters.get("ActionFile");
    }

    protected String getSelected() {
       ListAttribute selectControl = (ListAttribute) getContentView().getControl(SELECT_CONTROL_NAME);
       // Only the first selected entry counts; with nothing selected the method returns null.
       List selectedActions = selectControl.getValue();
       if (selectedActions != null && selectedActions.size() > 0) {
          return (String)selectedActions.get(0);
       }
       return null;
    }

    /**
     * Action to create content view to modify the action selected
     */
    public ContentView selectAction() throws IOException {
       // Requires a selection; a null value makes indexOf throw, which is why editActionAction
       // checks getSelected first.
       String selectedAction = getSelected();

        // For example "mail.xml, Alert" gives sourceID "mail.xml" and actionName "Alert".
        int idx         = selectedAction.indexOf(", ");
        String sourceID = selectedAction.substring(0, idx);
        String actionName = selectedAction.substring(idx+2);
        Action action = ActionManager.getInstance().getActionByName(sourceID, actionName);
        // An action that is not found keeps the user on the current view.
        if (action == null) {
           return getContentView();
        }
        String plugin = action.getPlugin();

        String contentViewName =  getContentViewNameForAction(plugin);
        ContentView contentView = createContentViewForAction(actionName, contentViewName, sourceID);
        // Without this removal, ActionConfigurationPlugin.loadFormRoot would overlay another
        // action's description and map onto the one being edited.
        contentView.getViewContext().getParameters().remove("COPY_ACTION_ID");
        return contentView;
   }

    /**
     * Create content view for creating a new action
     */
    public ContentView createActionAction() throws IOException, FormValidationException {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        // The key is dropped so the file-selection step creates a fresh action instead of a copy.
        viewContext.getParameters().remove("COPY_ACTION_ID");
        String viewName = "View.Action.SelectFile";
        return createContentView(viewName, viewContext);
    }

    /**
     * Create content view for editing the selected action
     */
    public ContentView editActionAction() throws IOException, FormValidationException {
        if (getSelected() != null) {
            return selectAction();
        }
        return getContentView();
    }

    /**
     * Cancel action file selection
     */
    public ContentView cancelActionFileAction() {
       return super.previousAction();        
    }

    /**
     * Select action file
     */
    public ContentView selectActionFileAction() throws IOException, FormValidationException {
        TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
        TextFieldAttribute actionNameControl = (TextFieldAttribute)getContentView().getControl(NEW_ACTION_NAME);
        DropDownAttribute fileListControl = (DropDownAttribute)getContentView().getControl(FILE_LIST);

        // A missing value counts as empty, and surrounding blanks are trimmed.
        String newFile = fileField.getValue() == null ? "" : fileField.getValue().trim();
        String fileName = (String)fileListControl.getValue();

        // Either an existing file from the drop-down or a new file name must be given.
        if ((fileName == null || fileName.toString().length() == 0) && newFile.length() == 0) {
            fileListControl.setErrorMessage(getString("CODE.ActionConfigurationPlugin.FileNameRequired"));
            throw new FormValidationException("Action creation error");
        }
        String newActionName = actionNameControl.getValue();
        // Blank names are rejected, but the untrimmed value is what gets used later.
        if (newActionName == null || newActionName.trim().length() == 0) {
           actionNameControl.setErrorMessage(getString("CODE.ActionConfigurationPlugin.ActionNameRequired"));
           throw new FormValidationException("Action creation error");
        }

        // A typed new file name takes precedence over the drop-down choice.
        if (newFile.length() > 0) { //Creating an action using a new file
            if (!checkFileName(newFile)) {
                fileField.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.FileNameErrorMessage"));
                throw new FormValidationException("File selection error.");
            }

            // The check ignores case, so "alerts" becomes "alerts.xml" while "Alerts.XML" is kept
            // as typed.
            if (!newFile.toLowerCase().endsWith(".xml")) {
                newFile += ".xml";
            }
            // A new name that matches a listed file reuses that file instead of creating it again.
            if (!ActionManager.getInstance().getActionFiles().contains(newFile)) {
                ActionManager.getInstance().createNewFile(newFile);
            }
            fileName = newFile;
        }

        // Action names must be unique within the chosen file.
        if (ActionManager.getInstance().actionExists(fileName, newActionName)) {
            actionNameControl.setErrorMessage(getString("CODE.ActionConfigurationPlugin.ActionNameUsed"));
            throw new FormValidationException("Action creation error");
        }

        //Copy from other action
        String selectedAction = (String)getParameters().get("COPY_ACTION_ID");
        String newActionType = null;
        String contentViewName = null;
        // When copying, the view follows the source action's factory class, while the new name and
        // file come from this form. "COPY_ACTION_ID" stays in the parameters so the edit view can
        // overlay the source's description and map.
        if (selectedAction != null) { //Copy from other action
            int idx         = selectedAction.indexOf(", ");
            String sourceID = selectedAction.substring(0, idx);
            String actionName = selectedAction.substring(idx+2);
            Action action = ActionManager.getInstance().getActionByName(sourceID, actionName);
            if (action == null) {
                throw new FormValidationException("Action creation error");
            }
            String plugin = action.getPlugin();
            contentViewName = getContentViewNameForAction(plugin);
        } else { //create a new action
            // For a new action the view comes from the type code in the drop-down; an unknown code
            // throws IllegalStateException.
            DropDownAttribute actionTypeControl = (DropDownAttribute)getContentView().getControl(NEW_ACTION_TYPE);
            newActionType = (String)actionTypeControl.getValue();
            contentViewName = getContentViewNameForActionType(newActionType);
        }

        return createContentViewForAction(newActionName, contentViewName, fileName);
    }

    /**
     * Create content view for copying an existing action
     */
    public ContentView copyActionAction() {

        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute)getContentView().getControl(SELECT_CONTROL_NAME);
        int[] idx = control.getSelectedIndices();
        // With no row selected the current view is kept.
        if (idx != null && idx.length > 0) {
            // The value is the "sourceID, actionName" string built by SelectHandler.
            String value = (String)control.getValueObject();
            viewContext.getParameters().put("ACTION_TYPE", "copy");
            viewContext.getParameters().put("COPY_ACTION_ID", value);
            String viewName = "View.Action.SelectCopyFile";
            return createContentView(viewName, viewContext);
        }
		return getContentView();
    }

    /**
     * Get the content view name for the given action type code: SNMP, Mail, Script or Log
     */
    private String getContentViewNameForActionType(String actionType) {
    	// Codes are compared case-sensitively; any other value, null included, throws.
    	if ("SNMP".equals(actionType))
    		return SNMP_ACTION_VIEW;
    	if ("Mail".equals(actionType))
    		return MAIL_ACTION_VIEW;
    	if ("Script".equals(actionType))
    		return SCRIPT_ACTION_VIEW;
    	if ("Log".equals(actionType))
    		return LOG_ACTION_VIEW;
        throw new IllegalStateException("Unknown actionType: " + actionType);
    }

    /**
     * Get the content view name based on the given action factory class name, LogEventActionFactory, MailEventActionFactory, SNMPEventActionFactory, ScriptEventActionFactory
     */
    private String getContentViewNameForAction(String plugin) {
        // Compares fully qualified class names; a null or unknown plugin throws
        // IllegalStateException.
        if (com.renvolin.event.action.LogEventActionFactory.class.getName().equals(plugin)) {
            return LOG_ACTION_VIEW;
        } else if (com.renvolin.event.action.MailEventActionFactory.class.getName().equals(plugin)) {
            return MAIL_ACTION_VIEW;
        } else if (com.renvolin.event.action.SNMPEventActionFactory.class.getName().equals(plugin)) {
            return SNMP_ACTION_VIEW;
        } else if (com.renvolin.event.action.ScriptEventActionFactory.class.getName().equals(plugin)) {
            return SCRIPT_ACTION_VIEW;
        }
        throw new IllegalStateException("Unknown action type: " + plugin);
    }

    /**
     * Get the action factory class name based on the given content view name, LogEventActionFactory, MailEventActionFactory, SNMPEventActionFactory, ScriptEventActionFactory
     */
    private String getActionTypeForContentViewName(String contentViewName) {
    	// Inverse of getContentViewNameForAction, so a factory name mapped to a view and back
    	// comes out unchanged.
    	if (LOG_ACTION_VIEW.equals(contentViewName))
			return com.renvolin.event.action.LogEventActionFactory.class.getName();
    	if (MAIL_ACTION_VIEW.equals(contentViewName))
			return com.renvolin.event.action.MailEventActionFactory.class.getName();
    	if (SNMP_ACTION_VIEW.equals(contentViewName))
			return com.renvolin.event.action.SNMPEventActionFactory.class.getName();
    	if (SCRIPT_ACTION_VIEW.equals(contentViewName))
			return com.renvolin.event.action.ScriptEventActionFactory.class.getName();
        throw new IllegalStateException("Unknown contentViewName: " + contentViewName);
    }


    private ContentView createContentViewForAction(String actionName, String contentViewName, String fileName) {
        // These parameters are the ones ActionConfigurationPlugin reads as "selectedAction",
        // "ActionFile" and "actionType".
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put(SELECTED_ACTION, actionName);
        viewContext.getParameters().put("ActionFile", fileName);
        String actionType = getActionTypeForContentViewName(contentViewName);
        viewContext.getParameters().put(ACTION_TYPE, actionType);
        return createContentView(contentViewName, viewContext);
    }


    /**
     * Handler for selecting an action
     */
	public class SelectHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute selectControl = (ListAttribute)getControl();
			// Entries that are not Action instances are skipped. The labels are sorted as whole
			// strings, so they are ordered by source id first.
			List allActions = ActionManager.getInstance().getAllActions();
            List allActionNames = new ArrayList();
            Iterator it =  allActions.iterator();
            while (it.hasNext()) {
               Object actionObj = it.next();
               if (actionObj instanceof Action) {
                 String actionName = ((Action)actionObj).getName();
                 String sourceID = ((Action)actionObj).getSourceID();
                 allActionNames.add(sourceID + ", " + actionName);
               }
            }
			Collections.sort(allActionNames);
			selectControl.setOptions(stringToOptionItem(allActionNames));
		}
   }


   public class FileListHandler extends BaseControlHandler {
      public void setup() {
         List options = new ArrayList(ActionManager.getInstance().getActionFiles());
         // The blank first entry stands for no existing file, which fileListAction and
         // selectActionFileAction treat as using the new file name.
         options.add(0, "");
         DropDownAttribute fileListTypeControl = (DropDownAttribute)getControl();
         fileListTypeControl.setOptions(stringToOptionItem(options));
      }
   }

   public ContentView fileListAction() {
       TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
       DropDownAttribute fileListField = (DropDownAttribute)getContentView().getControl(FILE_LIST);
       String oldFile = fileListField.getValueObject().toString();
       oldFile = oldFile.trim();
       // A blank choice enables the new-file field; picking a file clears and disables it, so only
       // one source of file name is active.
       if (oldFile.length() == 0) {
          fileField.setNotEnabled(false);
       } else {
          fileField.setValue("");
          fileField.setNotEnabled(true);
       }
       return getContentView();    
    }

}
