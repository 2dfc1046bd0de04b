/*
 * Edits one custom metric definition through a form. It serves two config types, chosen in init
 * from the configType plugin parameter: CustomJMX with its own config manager and list view, or
 * CustomMetric for any other value. initView copies the incoming id and name into view state.
 * loadFormRoot then reloads existing metadata by that id, or creates a new record tagged with the
 * EMCFile parameter. commitAction runs load, sync to source, store and sync back in that order
 * before returning to the list. Control handlers trim stored text, require the name, MBean,
 * method, class and attribute fields, restrict class name patterns, and fill a resource dropdown
 * headed by "*".
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.configuration.AbstractEMCConfigManager;
import com.renvolin.configuration.CustomJMXConfigManager;
import com.renvolin.configuration.CustomMetricConfigManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.FormValidationException;
import com.renvolin.uiprovider.UIProviderManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Plugin for creating customMetric definitions.
 * Both CustomMetric and CustomJMX fall in this category.
 *
 */
public class CustomMetricDefinitionPlugin extends BaseFormPlugin
{
    public static final String NAME    	  = "name";
    public static final String ID    	  = "id";
    public static final String CONFIG_TYPE  	  = "configType";
    public static final String TYPE_CUSTOM_METRIC = "CustomMetric";
    public static final String TYPE_CUSTOM_JMX 	  = "CustomJMX";

    private static final String LOG_TAG 				= CustomMetricDefinitionPlugin.class.getName();
    /**
     * Upper bound on the trimmed name length, enforced in NameHandler.validate; 200 characters
     * pass and 201 fail.
     */
    private static final int MAX_SLO_NAME_LENGTH 		= 200;
	//-- Holds the type of this plugin: CustomMetric or CustomJMX
	private String 				_type;
	/**
	 * List view that delete, previous and commit return to; it is set in init according to the
	 * config type.
	 */
	private String 				_listView;
	//-- Reference to the configuration manager impl.
    private AbstractEMCConfigManager		_configManager;

    /**
     * Initializes the plugin with view/http parameters.
     */
    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
        // Calling equals on the constant means a missing or null configType falls through to
        // CustomMetric.
        if(TYPE_CUSTOM_JMX.equals(pluginParams.get(CONFIG_TYPE))){
        	_type 		  = TYPE_CUSTOM_JMX;
        	_listView 	  = "Configuration.CustomJMX.ConfigList";
        	_configManager = CustomJMXConfigManager.getInstance();
        }
        else{
        	_type 			= TYPE_CUSTOM_METRIC;
        	_listView 	  	= "Configuration.CustomMetric.ConfigList";
        	_configManager = CustomMetricConfigManager.getInstance();
        }
    }

    /**
     * Overridden to initialize the form
     */
    public ContentView initView()
    {
    	//--Retrieve the ID from the parameters and keep it as part of the view state
    	String id = (String)getParameters().get(ID);
    	// Only non-null parameters are written, so a value already in view state stays when the
    	// parameter is absent.
    	if (id != null ){
    		setID(id);
    	}
    	String name = (String)getParameters().get(NAME);
    	if (name != null ){
    		setName(name);
    	}
    	return super.initView();
    }

    public void setID(String id)
    {
        getViewState().put(ID, id);
    }

    public String getID()
    {
        return (String)getViewState().get(ID);
    }

    public void setName(String name)
    {
    	// Trimmed before storing, so " cpu " is kept as "cpu"; a null name is stored as null.
    	if (name != null){
    		name = name.trim();
    	}
        getViewState().put(NAME, name);
    }

    public String getName()
    {
        return (String)getViewState().get(NAME);
    }

    protected void loadFormRoot()
    {
        EMCMetaData emcMetaData;
        // The presence of an ID in view state is what separates editing an existing definition
        // from creating a new one.
        if (getID() != null){
        	//-- Reload the custom metric definition config
        	emcMetaData = _configManager.getEMCMetaData(getID());
        }
        else{
        	//-- Create and initialize a new empty CustomMetricDefinition instance
            emcMetaData = _configManager.createEMCMetaData();
        	// Only new definitions take their source ID from the EMCFile parameter; reloaded ones
        	// keep their stored source.
        	emcMetaData.setSourceID((String)(getParameters().get("EMCFile")));
        }
        setFormRoot(emcMetaData);
    }

    protected void syncToSource()
    {
        //-- Synchronize the source only if the form is valid
        if (getContentView().isValid()){
        	// The base sync runs first, and only then is the config type written into the root's
        	// config data map.
        	super.syncToSource();
        	//-- Record the config type of this plugin in the config data Map
        	EMCMetaData emcMetaData = (EMCMetaData)getFormRoot();
        	// Overwrites any earlier CONFIG_TYPE entry with this plugin's type, for example
        	// "CustomJMX".
        	emcMetaData.getConfigDataMap().put(CONFIG_TYPE, _type);
        }
        else{
            // An invalid form stops the sync with an exception named after the view definition.
            throw new FormValidationException(getContentViewDef().getName());
        }
    }

    protected void storeFormRoot()
    {
    	try{
	        EMCMetaData emcMetaData = (EMCMetaData)getFormRoot();
	        if (getContentView().isValid()){
	        	// Persistence happens only for a valid form, the same check that syncToSource
	        	// applies.
	        	_configManager.storeEMCMetaData(emcMetaData);
	        }
	        else{
	            throw new FormValidationException(getContentViewDef().getName());
	        }
    	}
    	catch (java.io.IOException ex){
    		// Wraps the checked IOException in a RuntimeException, since this method declares no
    		// checked exceptions.
    		throw new RuntimeException(ex);
    	}
    }

    //++++++++++++++++++++++++++++ Actions ++++++++++++++
    public ContentView deleteAction() throws java.io.IOException
    {
        // The ID comes from view state; no form validation runs here, and the field handlers skip
        // their checks for the delete action.
        String id = getID();
        //-- Remove the definition and return to the list view
        _configManager.removeEMCMetaData(id);
        // Parameters are cleared before navigating back, as in previousAction and commitAction.
        getParameters().clear();
        return createPreviousContentView(_listView);
    }

     public ContentView previousAction()
    {
        getParameters().clear();
        return createPreviousContentView(_listView);
    }

    public ContentView commitAction()
    {
        // The order matters: the root must exist before syncToSource fills it. syncToSource throws
        // on an invalid form, so storeFormRoot is never reached with invalid input on this path.
        // syncFromSource then runs on the stored root.
        loadFormRoot();
        syncToSource();
        storeFormRoot();
        syncFromSource();
        getParameters().clear();
        //-- Return to the list view
        return createPreviousContentView(_listView);
    }

    //++++++++++++++++++++++++++++ Control Handlers ++++++
     public class MbeanAttributeIDHandler extends BaseControlHandler
    {
         /**
          * Trims before storing, so the saved attribute name has no surrounding spaces; null
          * passes through as null.
          */
         protected void storeValue(String controlDefName, Object value)
        {
            if (value != null){
                value = value.toString().trim();
            }
            super.storeValue(controlDefName, value);
        }

        public void validate()
        {
            // Previous and delete leave the form without needing a valid attribute name.
            if ("previous".equals(getContentView().getActionControl()) ||
                "delete".equals(getContentView().getActionControl()))
                return;

            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            if (name == null || name.trim().length()== 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.AttributeNameIsRequired"));
                return;
            }
        }
    }


    public class MbeanIDHandler extends BaseControlHandler
    {
         /**
          * Same trimming as the other handlers: the stored MBean name never keeps leading or
          * trailing spaces.
          */
         protected void storeValue(String controlDefName, Object value)
        {
            if (value != null){
                value = value.toString().trim();
            }
            super.storeValue(controlDefName, value);
        }

        public void validate()
        {
            // Skipped for previous and delete, like the other required-field checks.
            if ("previous".equals(getContentView().getActionControl()) ||
                "delete".equals(getContentView().getActionControl()))
                return;

            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            // Whitespace-only counts as empty.
            if (name == null || name.trim().length()== 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.MBeanNameIsRequired"));
                return;
            }
        }
    }


    public class MethodIDHandler extends BaseControlHandler
    {
         /**
          * The method name is trimmed before it reaches the base store.
          */
         protected void storeValue(String controlDefName, Object value)
        {
            if (value != null){
                value = value.toString().trim();
            }
            super.storeValue(controlDefName, value);
        }

        public void validate()
        {
            if ("previous".equals(getContentView().getActionControl()) ||
                "delete".equals(getContentView().getActionControl()))
                return;

            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            // A blank method name is reported on the control, and the form then fails isValid in
            // syncToSource or storeFormRoot.
            if (name == null || name.trim().length()== 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.MethodNameIsRequired"));
                return;
            }
        }
    }


    public class ClassIDHandler extends BaseControlHandler
    {
         protected void storeValue(String controlDefName, Object value)
        {
            // The class name is stored trimmed, matching the trimmed form that validate checks.
            if (value != null){
                value = value.toString().trim();
            }
            super.storeValue(controlDefName, value);
        }

        public void validate()
        {
            if ("previous".equals(getContentView().getActionControl()) ||
                "delete".equals(getContentView().getActionControl()))
                return;

            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            String name = nameControl.getValue();
            if (name == null || name.trim().length()== 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.ClassNameIsRequired"));
                return;
            }

            //-- Verify that the class name does not contain spaces
            name = name.trim();
            // Checked after trimming, so outer spaces are allowed but "com.acme My" is rejected.
            if (name.indexOf(' ') !=-1){
	            nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.InvalidClassName"));
	            return;
            }
            //-- Make sure that the wildcard only appears at the end of the name
            int idx =  name.indexOf('*');
            // Only the first '*' is checked: "com.acme.*" passes, while "com.*.Foo" and "a**" fail
            // because the first '*' is not the last character.
            if (idx != -1 && idx != name.length()-1){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.CustomMetricDefinitionPlugin.WildcardMessage"));
            }
        }
    }

    public class ResourceIDHandler extends BaseControlHandler
    {
        public void init()
        {
            // Lists every resource entity (the key map is empty) by its resourceID, sorts them,
            // then puts "*" first regardless of the sort order.
            DropDownAttribute resourceControl = (DropDownAttribute)getControl();
            List resourceOptions = new ArrayList();
			//-- Obtain the list of resource entities from the UIProviderManager
            List resultList = UIProviderManager.getInstance().
                                queryEntitiesByCompositeKeys("Renvolin.Resource", new HashMap());
            Iterator iter = resultList.iterator();
            while(iter.hasNext()){
                ManagedEntity me = (ManagedEntity)iter.next();
                resourceOptions.add(me.getIDProperty("resourceID"));
            }
            Collections.sort(resourceOptions);
            resourceOptions.add(0, "*");
            // The strings are turned into option items by stringToOptionItem on the enclosing
            // plugin.
            resourceControl.setOptions(CustomMetricDefinitionPlugin.this.stringToOptionItem(resourceOptions));
        }

        public void setup()
        {
            //-- If the resource ID is in the view state,
        	//   set the DropDown value with that resource ID
            String resourceID = (String)CustomMetricDefinitionPlugin.this.getViewState().get("resourceID");
            if (resourceID != null){
                DropDownAttribute resourceControl = (DropDownAttribute)getControl();
                resourceControl.setValueObject(resourceID);
            }
            else{
                super.setup();
            }
        }
    }

    public class NameHandler extends BaseControlHandler
    {
        public void setup()
        {
        	// getName returns the trimmed value that initView placed in view state.
        	String name = CustomMetricDefinitionPlugin.this.getName();
            if (name != null){
                TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
                nameControl.setValueObject(name);
            }
            else{
                super.setup();
            }
        }

        protected void storeValue(String controlDefName, Object value)
        {
            // Trimmed before storing, so the stored name matches what the length check measures.
            if (value != null){
                value = value.toString().trim();
            }
            super.storeValue(controlDefName, value);
        }

        public void validate()
        {
            //-- Don't perform validation if Previous was pressed
            // or if the metricType option was changed, which causes an auto submit
            if ("previous".equals(getContentView().getActionControl()) ||
            	"metricType".equals(getContentView().getActionControl()))
                return;

            TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
            //+ Check for empty name
            String name = nameControl.getValue();
            if (name == null || name.trim().length() == 0){
                nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
                return;
            }
            // Compares the trimmed length with MAX_SLO_NAME_LENGTH; the message receives 200 as
            // its single format argument.
            if (name.trim().length() > MAX_SLO_NAME_LENGTH){
                MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.Plugin.NameSizeMessage");
                Object [] args = {new Integer(MAX_SLO_NAME_LENGTH)};
                nameControl.setErrorMessage(mf.format(args));
                return;
            }
        }
    }
}
