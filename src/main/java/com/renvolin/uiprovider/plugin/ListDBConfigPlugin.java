package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.xmlbinding.xsd.DBMSConfigType;
import com.renvolin.xmlbinding.xsd.DbConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  This class provides the plugin implementation for data driven list
 *  DB configuration page.
 */
public class ListDBConfigPlugin extends AbstractDBConfigPlugin
{
	private static final String EDIT_DB_BUTTON = "editConfig";
	private static final String DELETE_DB_BUTTON = "deleteConfig";
	private static final String ENABLE_DB_BUTTON = "enableConfig";

	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		// create standard data driven attribute
		String name = cd.getName();
		Attribute attr = super.createControl(containerAttribute, cd);
		// The edit, delete and enable buttons are hidden while there are no DBMS configurations,
		// since nothing can be selected.
		if (EDIT_DB_BUTTON.equals(name) || DELETE_DB_BUTTON.equals(name) || ENABLE_DB_BUTTON.equals(name)) {
			DbConfig configuration = getConfiguration();
			List resources = configuration.getDbmsConfigs().getDbmsConfig();
			if (resources.size() == 0) {
				attr.setNotVisible(true);
			}
		}
		return attr;
	}

	public class ConfigListHandler extends BaseControlHandler
	{
		public void setup() {
			ListAttribute configListControl = (ListAttribute)getControl();
			DbConfig configuration = ListDBConfigPlugin.this.getConfiguration();
			String dbms = configuration.getDbms();
			List configs = configuration.getDbmsConfigs().getDbmsConfig();
			List configNames = new ArrayList();
			for (Iterator iter = configs.iterator(); iter.hasNext(); ) {
				DBMSConfigType configType = (DBMSConfigType)iter.next();
				String configName = configType.getName();
				String label = configName;
				// The configuration whose name equals the current dbms gets the "enabled" suffix
				// in its label. The option value stays the bare name, so selected values map back
				// to configurations through findDBMSConfig.
				if (configName.equals(dbms)) {
					label += " (" + BaseFormPlugin.getString("UI.View.Config.DB.Enabled") + ")";
				}
				configNames.add(new OptionItem(label, configName));
			}
			configListControl.setOptions(configNames);
		}
	}

	/**
	 * This method should be executed when the user selects 
	 * a configuration in the list.
	 */
	public ContentView configListAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		Attribute control = getContentView().getControl(getContentView().getActionControl());
		// The option value is the bare configuration name set in ConfigListHandler, not the label
		// shown.
		String configName = (String)control.getValueObject();
		viewContext.getParameters().put("configName", configName);
		String viewName = "Configuration.EditDBConfig";
		DBMSConfigType configType = findDBMSConfig(configName);
		// Oracle configurations open a dedicated view, "Configuration.EditDBConfig.Oracle". The
		// constant-first comparison tolerates a null dbType.
		if ("Oracle".equals(configType.getDbType())) {
			viewName += ".Oracle";
		}
		return createContentView(viewName, viewContext);
	}

	/**
	 * This method should be executed when the user presses 
	 * the "Create configuration" button.
	 */
	public ContentView createConfigAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		String viewName = "Configuration.CreateDBConfig";
		return createContentView(viewName, viewContext);
	}

	/**
	 * This method should be executed when the user presses 
	 * the "Edit configuration" button.
	 */
	public ContentView editConfigAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		Attribute control = getContentView().getControl("configList");
		String configName = (String)control.getValueObject();
		// Null means no configuration is selected. The error is shown and the current view is
		// kept.
		if (configName != null) {
			viewContext.getParameters().put("configName", configName);
			String viewName = "Configuration.EditDBConfig";
			DBMSConfigType configType = findDBMSConfig(configName);
			// Oracle configurations open the "Configuration.EditDBConfig.Oracle" variant.
			if ("Oracle".equals(configType.getDbType())) {
				viewName += ".Oracle";
			}
			return createContentView(viewName, viewContext);
		} else {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			errorMsgControl.setErrorMessage(getString("CODE.ListDBConfigPlugin.NeedToSelectDBConfig"));
			return getContentView();
		}
	}
	
	/**
	 * This method should be executed when the user presses 
	 * the "Delete configuration" button.
	 */
	public ContentView deleteConfigAction() {
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		// marshal configuration data to the current view context
		viewContext.getParameters().put("configData", marshal(getConfiguration()));
		Attribute control = getContentView().getControl("configList");
		String configName = (String)control.getValueObject();
		if (configName != null) {
			viewContext.getParameters().put("configName", configName);
			String viewName = "Configuration.DeleteDBConfig";
			return createContentView(viewName, viewContext);
		} else {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			errorMsgControl.setErrorMessage(getString("CODE.ListDBConfigPlugin.NeedToSelectDBConfig"));
			return getContentView();
		}
	}

	/**
	 * This method should be executed when the user presses 
	 * the "Enable configuration" button.
	 */
	public ContentView enableConfigAction() {
		Attribute control = getContentView().getControl("configList");
		String configName = (String)control.getValueObject();
		if (configName != null) {
			// update model
			getConfiguration().setDbms(configName);
			// update session state
			loadFormRoot();
			storeFormRoot();
			// go back to the config list edit subview
			ViewContext viewContext = new ViewContext(getContentView().getViewContext());
			// drop the stale configuration data from the view context
			viewContext.getParameters().remove("configData");
			// Returning to the list rebuilds its options, so the "enabled" suffix moves to the
			// newly chosen configuration.
			String viewName = "Configuration.ListDBConfig";
			return createContentView(viewName, viewContext);
		} else {
			Attribute errorMsgControl = getContentView().getControl("errorMessage");
			errorMsgControl.setErrorMessage(getString("CODE.ListDBConfigPlugin.NeedToSelectDBConfig"));
			return getContentView();
		}
	}
}
