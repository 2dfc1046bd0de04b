/*
 * Lets the user create a new DBMS configuration from a chosen database definition and a typed
 * name, then moves on to editing it. The definition dropdown is filled from DBSchemaRepository's
 * names. continueAction reads both controls, has ConfigurationManager build a DBMS config from the
 * looked-up definition, and appends it to the in-memory configuration. It then hands the
 * serialized configuration and the trimmed name to an edit view, which is Oracle-specific only for
 * the "Oracle" definition. ConfigNameHandler rejects empty or already used names. Both handlers
 * prefill their control from plugin parameters when one is present.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.DBSchemaRepository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Plugin for creating DB configurations.
 *
 */
public class CreateDBConfigPlugin extends AbstractDBConfigPlugin
{
    public static final String NAME_CONTROL = "configName";
    public static final String DBDEF_CONTROL = "dbDef";

    private DBMSConfigType _dbmsConfig;
    private DBDefinitionType _dbDef;


    //+++++++++++++++++++++++++++++++++++++ Actions ++++++
    public ContentView continueAction()
    {
        // The raw dropdown value is used twice: as the repository lookup key and, further down, to
        // pick the edit view.
        String dbDef = getDBDefInput();
        DBDefinitionType dbDefType = DBSchemaRepository.getInstance().getDBDefinition(dbDef);
        // getConfigNameInput trims the typed text, so the config is created under the same name
        // that validation checked for duplicates.
        DBMSConfigType dbmsConfigType = ConfigurationManager.getInstance().
        								createDbmsType(dbDefType, getConfigNameInput());
        //++ Add the new DBMS type to the configuration class
        getConfiguration().getDbmsConfigs().getDbmsConfig().add(dbmsConfigType);
        //++ Pass the configuration and the new name on to the edit view
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        // Marshalling happens after the add above, so the serialized configData already holds the
        // new DBMS config.
        viewContext.getParameters().put("configData", marshal(getConfiguration()));
        // Carries the trimmed name, the same value passed to createDbmsType.
        viewContext.getParameters().put(NAME_CONTROL, getConfigNameInput());
        //-- Default to the generic view, Oracle has its own edit view
        String viewName = "Configuration.EditDBConfig";
        // Case-sensitive exact match: "Oracle" yields "Configuration.EditDBConfig.Oracle", while
        // "oracle" or any other definition keeps the generic view.
        if ("Oracle".equals(dbDef)){
        	viewName = new StringBuffer().append(viewName).append(".Oracle").toString();
        }
        return  createContentView(viewName, viewContext);
    }

    public ContentView previousAction()
    {
        // Leaves for the list view without reaching the add in continueAction, so nothing is
        // appended to the configuration on this path.
        return createPreviousContentView("Configuration.ListDBConfig");
    }

    //++++++++++++++++++++++++++++++++++ Getters and Setters ++++++++++++++

    private String getDBDef()
    {
        return (String)getParameters().get(DBDEF_CONTROL);
    }

    private String getConfigName()
    {
        return (String)getParameters().get(NAME_CONTROL);
    }

    private String getConfigNameInput()
    {
        // The cast assumes the control registered under NAME_CONTROL is a text field, and the
        // value is trimmed before use.
        TextFieldAttribute nameControl = (TextFieldAttribute)getContentView().getControl(NAME_CONTROL);
        return ((String)nameControl.getValueObject()).trim();
    }

    private String getDBDefInput()
    {
        // The selected value is returned untrimmed, exactly as chosen in the dropdown.
        DropDownAttribute dbDefControl = (DropDownAttribute)getContentView().getControl(DBDEF_CONTROL);
        return (String)dbDefControl.getValueObject();
    }

    //++++++++++++++++++++++++++++++++++ Control Handlers ++++++++++++++++++

    public class ConfigNameHandler extends BaseControlHandler
    {
        /**
         * Any problem is reported only through setErrorMessage on the control; nothing is thrown.
         */
        public void validate()
        {
            //--If the previous button is pressed, no need to validate
            if ("previous".equals(getContentView().getActionControl())){
                // Skipping validation here lets the user go back with an empty or duplicate name.
                return;
            }

            //++If the name is empty, show an error message
            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            // A whitespace-only entry such as "   " counts as empty.
            if (name == null || name.trim().length()== 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
                return;
            }
            //++If the name is already used by some other DB, show an error message
            if (CreateDBConfigPlugin.this.findDBMSConfig(name.trim()) != null){
                // The lookup uses the trimmed name, so " prod " collides with an existing "prod".
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
                return;
            }
        }

        public void setup()
        {
            // A name in the plugin parameters takes precedence; only without one does the base
            // handler do its default setup.
            String name = (String)CreateDBConfigPlugin.this.getParameters().get(NAME_CONTROL);
            if (name != null){
                TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
                nameControl.setValueObject(name);
            }
            else{
                super.setup();
            }
        }
    }

    public class DbDefHandler extends BaseControlHandler
    {
        public void init()
        {
            // Options follow the repository's iteration order, and each one is built from the
            // element's toString().
            DropDownAttribute dbControl = (DropDownAttribute)getControl();
            List dbOptions = new ArrayList();
            //++Load the names of the DB definitions from the DBSchemaRepository
            Iterator iter = DBSchemaRepository.getInstance().getDBNames().iterator();
            while (iter.hasNext()){
                dbOptions.add(new OptionItem(iter.next().toString()));
            }
            dbControl.setOptions(dbOptions);
        }

        public void setup()
        {
            // Same precedence as the name handler: a parameter value selects the option, otherwise
            // base setup runs.
            String dbDef = (String)CreateDBConfigPlugin.this.getParameters().get(DBDEF_CONTROL);
            if (dbDef != null){
                DropDownAttribute dbDefControl = (DropDownAttribute)getControl();
                dbDefControl.setValueObject(dbDef);
            }
            else{
                super.setup();
            }
        }
    }
}
