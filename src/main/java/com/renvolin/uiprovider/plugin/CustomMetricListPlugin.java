/*
 * Lists custom metric or custom JMX definitions and sends the user to the definition editor,
 * either for a chosen list entry or for a configuration file picked or named on a file-selection
 * view. init picks the config manager and both view names from the configType plugin parameter,
 * and every action and both control handlers read that shared state, so init must run first.
 * EMCListHandler fills the list with entry IDs that EMCListAction passes on as the id parameter,
 * and FileListHandler fills the drop-down that selectFileAction reads back.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.AbstractEMCConfigManager;
import com.renvolin.configuration.CustomJMXConfigManager;
import com.renvolin.configuration.CustomMetricConfigManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.FormValidationException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *
 * The plugin for viewing a list of Custom Metric (or Custom JMX) definitions
 * and selecting the configuration file to edit.
 * 
 */
public class CustomMetricListPlugin extends BaseFormPlugin
{
	private static final String LOG_TAG = CustomMetricListPlugin.class.getName();

	private static final String EMC_LIST_CONTROL = "EMCList";

	private static final String ID = "id";
	private static final String FILE_LIST = "fileList";
	private static final String NEW_FILE = "newFile";

	/**
	 * Names of the views opened to edit a definition and to choose its file; both are set only in
	 * init.
	 */
	private String _definitionView = null;
	private String _selectFileView = null;
	
	/**
	 * Source of the listed entries and files; its type follows the chosen configType.
	 */
	private AbstractEMCConfigManager _configManager;


	public void init(ContentView contentView, ContentViewDef contentViewDef,
			String userID, Map pluginParams)
	{
		super.init(contentView, contentViewDef, userID, pluginParams);
        
		// Only the exact value CustomJMX selects JMX; any other value, or none, falls to custom
		// metrics.
		if ("CustomJMX".equals(pluginParams.get("configType")))
		{
			_definitionView = "Configuration.CustomJMX.Definition";
			_selectFileView = "View.CustomJMX.SelectFile";
			
			_configManager = CustomJMXConfigManager.getInstance();
		}
		else
		{
			_definitionView = "Configuration.CustomMetric.Definition";
			_selectFileView = "View.CustomMetric.SelectFile";
			
			_configManager = CustomMetricConfigManager.getInstance();
		}
	}


	/** Opens the definition view for the selected list entry */
	public ContentView EMCListAction()
	{
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());

		ListAttribute control = (ListAttribute)getContentView()
			.getControl(EMC_LIST_CONTROL);
		int[] idx = control.getSelectedIndices();

		// With nothing selected the current view is returned unchanged, so an edit click without a
		// selection does nothing.
		if (idx == null || idx.length <= 0)
		{
			return getContentView();
		}

		// The selected value is the EMCMetaData ID that EMCListHandler stored as the option value.
		String id = (String)control.getValueObject();
		viewContext.getParameters().put(ID, id);

		return createContentView(_definitionView, viewContext);
	}


	public ContentView createNewEMCAction()
	{
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());

		return createContentView(_selectFileView, viewContext);
	}
	
	
	public ContentView editEMCAction()
	{
		return EMCListAction();
	}


	protected List findEMCMetaData()
	{
		// The null argument is passed to the manager as is; the resulting list feeds
		// EMCListHandler.
		return _configManager.findEMCMetaData(null);
	}

	public ContentView selectFileAction()
	{
		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		TextFieldAttribute fileField = 
			(TextFieldAttribute) getContentView().getControl(NEW_FILE);
		
		DropDownAttribute fileListField = (DropDownAttribute)
			getContentView().getControl(FILE_LIST);

		
		// The blank first option that FileListHandler adds yields an empty string here.
		String oldFile = fileListField.getValueObject().toString();
		
		
		String newFile = fileField.getValue();
		
		oldFile = oldFile.trim();
		newFile = (newFile == null) ? "" : newFile.trim();
		
		// A typed name wins over the drop-down; with both empty the text field is flagged and the
		// request stops with a validation exception.
		if ((newFile.length() == 0) && (oldFile.length() == 0) )
		{
			fileField.setErrorMessage(
				getString("CODE.CustomMetricListPlugin.ErrorMessage"));
			throw new FormValidationException("File selection error.");
		}
		else if (newFile.length() > 0)
		{
			// If a filename is specified, make sure it ends in .xml
			if (!newFile.toLowerCase().endsWith(".xml"))
			{				
				// For example metrics becomes metrics.xml, while Metrics.XML is kept as it is
				// because the check ignores case.
				newFile += ".xml";
			}

			// The new file is created in the configuration folder itself,
			// so only a plain file name is accepted.
			if (!newFile.equals(new File(newFile).getName())
				|| newFile.indexOf('/') >= 0 || newFile.indexOf('\\') >= 0)
			{
				// Rejects names such as sub/a.xml or sub\a.xml; a plain a.xml passes all three
				// tests.
				fileField.setErrorMessage(
					getString("CODE.CustomMetricListPlugin.ErrorMessage"));
				throw new FormValidationException("File selection error.");
			}
		
			// Create the handler for the new file we're going to edit.
			try
			{
				_configManager.getHandler(newFile, true);
			}
			catch (Exception e)
			{
				// Any failure from the manager is rethrown unchecked, so no definition view opens.
				throw new RuntimeException(e);
			}
			
			viewContext.getParameters().put("EMCFile", newFile);	
		}
		else
		{
			viewContext.getParameters().put("EMCFile", oldFile);
		}	

		return createContentView(_definitionView, viewContext);
	}
	
	public ContentView cancelFileAction()
	{
        return super.previousAction();
	}

	
	
	public class FileListHandler extends BaseControlHandler
	{
		public void setup()
		{
			// Copies the manager's file list so the blank entry can go at index 0, letting the
			// user pick no existing file.
			List options = new ArrayList(_configManager.getEMCFiles());
			options.add(0, "");
			
			DropDownAttribute fileListTypeControl = (DropDownAttribute)getControl();
			
			fileListTypeControl.setOptions(CustomMetricListPlugin.this.stringToOptionItem(options));			
		}
	}


	public class EMCListHandler extends BaseControlHandler
	{
		public void setup()
		{
			List options = new ArrayList();
            
            ListAttribute entityListControl = (ListAttribute)getControl();
			List emcList = findEMCMetaData();

			Iterator iter = emcList.iterator();
			while (iter.hasNext())
			{
				EMCMetaData emc = (EMCMetaData) iter.next();
				// The label shows the source ID, a comma, then the display name, while the option
				// value is the ID that EMCListAction reads back.
				String name = emc.getSourceID()+", "+emc.getDisplayName();
				options.add(new OptionItem(name, emc.getID()));
			}

            entityListControl.setOptions(options);
		}
	}
}
