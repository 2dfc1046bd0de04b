/*
 * Drives the edit screen for one named DBMS configuration: initConfigData looks up the
 * configuration and its database definition from the "configName" parameter, and the action
 * methods then commit form edits, delete the configuration, test a JDBC connection built from its
 * key/value parameters, or go back to the configuration list. Commit and test both call
 * loadFormRoot and then syncToSource, so the form's values reach the configuration objects before
 * they are used. Delete and test re-marshal the whole configuration into the "configData"
 * parameter for the next view. Inner handlers fill a label and a URL text field from the
 * "testResult" and "dbURL" plugin parameters, and check the name field on commit.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.DBDefinitionType;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.KeyValueType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EditDBConfigPlugin extends AbstractDBConfigPlugin {
    public static final String DELETE_CONTROL = "delete";
    
    /**
     * The configuration being edited, set by initConfigData and read by delete, test and the name
     * check.
     */
    private DBMSConfigType _dbmsConfig;
    private DBDefinitionType _dbDef;
    
    public EditDBConfigPlugin() {
        super();
    }
    
    /**
     * Must run before any action. The configName parameter must name an existing configuration,
     * because its database type is read right away.
     */
    protected void initConfigData() {
        super.initConfigData();
        String configName = (String)getParameters().get("configName");
        _dbmsConfig = findDBMSConfig(configName);
        _dbDef = findDBDefinition(_dbmsConfig.getDbType());
    }
    
    public DBMSConfigType getDBMSConfig() {
        return _dbmsConfig;
    }
    
    public void setDBMSConfig(DBMSConfigType dbmsConfig) {
        _dbmsConfig = dbmsConfig;
    }
    
    public DBDefinitionType getDBDefinition() {
        return _dbDef;
    }
    
    public void setDBDefinition(DBDefinitionType dbDef) {
        _dbDef = dbDef;
    }
    /**
     * Loads the form, copies its values into the configuration with syncToSource before
     * storeFormRoot, and then calls syncFromSource. This order puts the edited values in place
     * before they are stored; the method then returns to the DB configuration list view.
     */
    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();
        storeFormRoot();
        syncFromSource();

        String viewName;
        viewName = "Configuration.ListDBConfig";
        return createPreviousContentView(viewName);
    }
    
    /**
     * Removes the first entry whose name matches the edited configuration; the loop breaks right
     * after remove, so the shifted index is never used. If the removed entry was the active DBMS,
     * the active selection is set to null so it does not name a configuration that no longer
     * exists.
     */
    public ContentView deleteAction() {
        String currentDBMS = getConfiguration().getDbms();
        List configList = getConfiguration().getDbmsConfigs().getDbmsConfig();
        for (int i = 0; i < configList.size(); i++) {
            DBMSConfigType config = (DBMSConfigType)configList.get(i);
                     
            if (config.getName().equals(_dbmsConfig.getName())) {
                configList.remove(i);
                if(config.getName().equals(currentDBMS)) getConfiguration().setDbms(null);
                break;
            }
        }
        // There is no syncToSource here, so form edits are dropped and only the removal is stored.
        // The result is then passed on through the configData parameter.
        loadFormRoot();
        storeFormRoot();
        getParameters().put("configData", marshal(getConfiguration()));  
        String viewName;
        viewName = "Configuration.ListDBConfig";
        return createPreviousContentView(viewName);
    }
    
    
    /**
     * Drops configData before returning to the list. backAction instead defers to the superclass
     * previousAction.
     */
    public ContentView previousAction() {
        getParameters().remove("configData");
        String viewName;
        viewName = "Configuration.ListDBConfig";
        return createPreviousContentView(viewName);
    }
    public ContentView backAction() {
        return super.previousAction();
    }
    /**
     * Syncs the form into _dbmsConfig first so the test uses the current, unsaved edits; nothing
     * is stored by this action.
     */
    public ContentView testAction() {
        loadFormRoot();
        syncToSource();
        // get db properties table and create connection
        
        Map propMap = new HashMap(); 
        // Only the first ConfigParameters block is read, so that list must not be empty. A later
        // key with the same name overwrites an earlier one in propMap.
        ConfigParametersType params = (ConfigParametersType)_dbmsConfig.getConfigParameters().get(0);  
        List paramList = params.getConfigParameter();
        Iterator iter = paramList.iterator();
        while(iter.hasNext()){
            KeyValueType keyValue = (KeyValueType)iter.next();
            String key = keyValue.getKey();
            String value = keyValue.getValue();
            propMap.put(key, value);
        }
        String dbDriverName = (String)propMap.get("driverName");
        String dbName = (String)propMap.get("dbLocalName");
        String dbUrlFormat = (String)propMap.get("urlFormat");
        String connType = (String)propMap.get("connectorType");
        String connDbms = (String)propMap.get("connectorDbms");
        String host = (String)propMap.get("host");
        String port = (String)propMap.get("port");
        String user = (String)propMap.get("dbUser");
        String pass = (String)propMap.get("dbPassword");
        String url = MessageFormat.format(dbUrlFormat, new String[]{connType, connDbms, host, port, dbName});
        String message = null;
        
        try{
            // Loads and instantiates the driver class by name before asking DriverManager for a
            // connection. The connection is closed at once because only success matters, and any
            // exception, including a missing driver class, lands in the catch.
            Class.forName(dbDriverName).newInstance();
        Connection con = DriverManager.getConnection(url, user, pass);
        con.close();
        message = getString("UI.View.Config.ConnectSuccessfully");
        }
        catch (Exception e ){
            message = getString("UI.View.Config.FailToConnect");
            // The failure text is followed by the exception message inside a <p> element, and the
            // whole message is then wrapped in html tags.
            message = new StringBuffer().append(message).append("<p>").append(e.getMessage()).append("</p>").toString();
        }
        message = new StringBuffer().append("<html>").append(message).append("</html>").toString();
        
        getParameters().put("configData", marshal(getConfiguration()));
        // A new ViewContext built from the current one carries the URL and the result to the test
        // view.
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put("dbURL", url);
        viewContext.getParameters().put("testResult", message);        
        return createContentView("Configuration.TestDBConfig", viewContext);
    }


    
    
    /**
     * Sets the label of its control, which must be a LabelAttribute, to the plugin's testResult
     * parameter.
     */
    public class TestResultHandler extends BaseControlHandler {

        public TestResultHandler() {
            super();
        }
        
        public void setup() {
            String message = (String)EditDBConfigPlugin.this.getParameters().get("testResult");
            LabelAttribute control = (LabelAttribute)getControl();
            control.setLabel(message);
        }
        
    }
    
    /**
     * Puts the plugin's dbURL parameter into its control, which must be a TextFieldAttribute.
     */
    public class DbURLHandler extends BaseControlHandler {

        public DbURLHandler() {
            super();
        }
        
        public void setup() {
            String message = (String)EditDBConfigPlugin.this.getParameters().get("dbURL");
            TextFieldAttribute control = (TextFieldAttribute)getControl();
            control.setValue(message);
        }
        
    }
       
    public class ResourceNameHandler extends BaseControlHandler {

        public ResourceNameHandler() {
            super();
        }
        
        /**
         * Checks only when commit triggered the action. A blank name is rejected, and a changed
         * name is rejected if another configuration already has it; keeping the current name
         * always passes.
         */
        public void validate() {
            if (!"commit".equals(getContentView().getActionControl()))
                return;
            
            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            if ((name == null) || (name.trim().length() == 0)) {
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));                    
            }
            else if (!name.equals(_dbmsConfig.getName())) {
                if (findDBMSConfig(name) != null) {
                    nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));                    
                }
            }
        }
        
    }
}
