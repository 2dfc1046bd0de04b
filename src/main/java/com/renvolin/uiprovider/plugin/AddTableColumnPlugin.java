/*
 * Adds columns to a table definition inside the view being edited and shows the current columns as
 * rows of labels. Each add action calls loadFormRoot and syncToSource, reads its form values,
 * appends a ColumnDefType of one kind (context key, metric, property, formula or status) to
 * _table, serializes the whole view tree into the "xmlObject" parameter and rebuilds the columns
 * view from a copy of the view context. Three list handlers fill the key, metric and property
 * choices for the current entity type from the Repository. createControl swaps the template
 * controls for one row of four labels per column, and getColumnType gives a one-letter code for
 * each column kind.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddTableColumnPlugin extends AbstractTableEditorPlugin
{
	private static final String LOG_TAG = "AddTableColumnPlugin";
	
	
	/**
	 * These values are read by the add actions through their getters.
	 */
	private String _columnName;	
	private String _keyName;
	private String _metricName;
	private String _propertyName;
	private String _status;
	private String _formula;
	 
	public String getColumnName()
	{
		return _columnName;	
	}
	
	public void setColumnName(String columnName)
	{
		_columnName = columnName;
	}
	
	public String getKeyName()
	{
		return _keyName;
	}
	
	public void setKeyName(String keyName)
	{
		_keyName = keyName;
	}
	
	public String getMetricName()
	{
		return _metricName;
	}
	
	public void setMetricName(String metricName){
		_metricName = metricName;
	}
	
	public String getPropertyName()
	{
		return _propertyName;
	}
	
	public void setPropertyName(String propertyName)
	{
		_propertyName = propertyName;
	}

	/**
	 * An unset status defaults to "performance" and is stored, so later calls return the same
	 * value.
	 */
	public String getStatus()
    {
		if(_status == null)
		{
			_status = "performance";
		}
        return _status;
    }

    public void setStatus(String status)
    {
        _status = status;
    }

	public String getFormula() {
		return _formula;
	}

	public void setFormula(String formula) {
		_formula = formula;
	}
	
	public ContentView addKeyColumnAction()
	{
		// Every add action begins with these two calls before it reads form values or touches
		// _table.
		loadFormRoot();
		syncToSource();
		
		String viewName = "Configuration.Dashboard.TableColumns";
		String columnName = getColumnName();
		String keyName = getKeyName();
		// A key that an existing column already uses is not added a second time;
		// createPreviousContentView is returned instead.
		if(containsKeyColumn(keyName))
		{
			return createPreviousContentView(viewName);
		}
		
		// A key column carries only its label and a context key.
		ColumnDefType columnDef = _table.addNewColumn();
		columnDef.setLabel(columnName);
		columnDef.setContextKey(keyName);
		
		// The edited view tree is serialized into this plugin's own parameters under xmlObject,
		// then the columns view is built from a copy of the current view context.
		String s = toXmlString(getViewXml());
		getParameters().put(XML_OBJECT, s);

		ViewContext viewContext = new ViewContext(getViewContext());		
		return createContentView(viewName, viewContext);	
		
	}
	
	public ContentView addMetricColumnAction()
	{
		loadFormRoot();
		syncToSource();
		
		String metricName = getMetricName();
		Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
		
		// With no metric chosen, the message is shown on the errorMsgLabel control and the same
		// view is returned without adding a column.
		if(Util.isEmpty(metricName))
		{
			String msg = BaseFormPlugin.getString("CODE.AddTableColumnPlugin.NoMetricSelected");
			errorMsgControl. setErrorMessage(msg);
			return getContentView();
		}
		
		String viewName = "Configuration.Dashboard.TableColumns";
		String columnName = getColumnName();
		
		
		// A metric column records the metric name as its abstract type, which getColumnType
		// reports as "M".
		ColumnDefType columnDef = _table.addNewColumn();
		columnDef.setLabel(columnName);
		columnDef.setAbstractType(metricName);
		
		String s = toXmlString(getViewXml());
		getParameters().put(XML_OBJECT, s);

		ViewContext viewContext = new ViewContext(getViewContext());		
		return createContentView(viewName, viewContext);
	}
	
	public ContentView addPropertyColumnAction()
	{
		loadFormRoot();
		syncToSource();

		String propertyName = getPropertyName();
		Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");

		// An empty property choice is handled like an empty metric, with its own message and no
		// column added.
		if(Util.isEmpty(propertyName))
		{
			String msg = BaseFormPlugin.getString("CODE.AddTableColumnPlugin.NoPropertySelected");
			errorMsgControl. setErrorMessage(msg);
			return getContentView();
		}
		
		String viewName = "Configuration.Dashboard.TableColumns";
		String columnName = getColumnName();
		
		
		ColumnDefType columnDef = _table.addNewColumn();
		columnDef.setLabel(columnName);
		columnDef.setProperty(propertyName);
		
		String s = toXmlString(getViewXml());
		getParameters().put(XML_OBJECT, s);

		ViewContext viewContext = new ViewContext(getViewContext());		
		return createContentView(viewName, viewContext);
	}
	
	public ContentView addFormulaColumnAction()
	{
		loadFormRoot();
		syncToSource();
		
		String formula = getFormula();
		Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
		
		// When checkFormula rejects the text, only an error message is shown and nothing is
		// appended.
		if(!checkFormula(formula))
		{
			String msg = BaseFormPlugin.getString("CODE.AddTableColumnPlugin.InvalidFormula");
			errorMsgControl. setErrorMessage(msg);
			return getContentView();
		}
		
		String viewName = "Configuration.Dashboard.TableColumns";
		String columnName = getColumnName();
		
		
		ColumnDefType columnDef = _table.addNewColumn();
		columnDef.setLabel(columnName);
		columnDef.setFormula(formula);
		
		String s = toXmlString(getViewXml());
		getParameters().put(XML_OBJECT, s);

		ViewContext viewContext = new ViewContext(getViewContext());		
		return createContentView(viewName, viewContext);
	}
	
	
	/**
	 * A status column needs no check, because getStatus always returns a value, falling back to
	 * "performance".
	 */
	public ContentView addStatusColumnAction()
	{
		loadFormRoot();
		syncToSource();
		
		
		String viewName = "Configuration.Dashboard.TableColumns";
		String columnName = getColumnName();
		String status = getStatus();
		
		ColumnDefType columnDef = _table.addNewColumn();
		columnDef.setLabel(columnName);
		columnDef.setStatus(status);
		
		String s = toXmlString(getViewXml());
		getParameters().put(XML_OBJECT, s);

		ViewContext viewContext = new ViewContext(getViewContext());		
		return createContentView(viewName, viewContext);
	}

	
	/**
	 * Without an entity type, the base setup runs. Otherwise the options are the entity's identity
	 * keys plus "displayNameID", sorted.
	 */
	public class KeyListHandler extends BaseControlHandler
	{
		
		public void setup()
		{			
			ListAttribute listControl = (ListAttribute)getControl();
			String entityType = AddTableColumnPlugin.this.getEntityType();
			if(entityType == null)
			{
				super.setup();
				return;
			}
			
			// Copying into a new ArrayList lets the extra key be added and the list sorted without
			// changing the collection the repository returned.
			List keys = new ArrayList(Repository.getInstance().getEntityIdentityKeys(entityType));
			keys.add("displayNameID");
			Collections.sort(keys);
			listControl.setOptions(AddTableColumnPlugin.this.stringToOptionItem(keys));
		}

	}
	
	public class MetricListHandler extends BaseControlHandler{
		
		public void setup()
		{			
			ListAttribute listControl = (ListAttribute)getControl();
			String entityType = AddTableColumnPlugin.this.getEntityType();
			if(entityType == null)
			{
				super.setup();
				return;
			}			
			// Lists the metrics for the current entity type in sorted order, falling back to the
			// base setup when no entity type is set.
			List metrics = new ArrayList(Repository.getInstance().getMetricsByEntityType(entityType));
			Collections.sort(metrics);
			listControl.setOptions(AddTableColumnPlugin.this.stringToOptionItem(metrics));
		}
	}
	
	public class PropertyListHandler extends BaseControlHandler{
		
		public void setup()
		{			
			ListAttribute listControl = (ListAttribute)getControl();
			String entityType = AddTableColumnPlugin.this.getEntityType();
			if(entityType == null)
			{
				super.setup();
				return;
			}			
			List properties = new ArrayList(Repository.getInstance().getPropertiesByEntityType(entityType));
			Collections.sort(properties);
			listControl.setOptions(AddTableColumnPlugin.this.stringToOptionItem(properties));
		}
		
	}
	
	/**
	 * A null keyName never matches, so the method returns false and the key column is added.
	 */
	private boolean containsKeyColumn(String keyName)
	{
		ColumnDefType[] columns = _table.getColumnArray();
		for(int i = 0; i < columns.length; i++)
		{
			if(keyName != null && keyName.equals(columns[i].getContextKey()))
			{
				return true;
			}			
		}
		return false;
	}
	
	/**
	 * For column i, four labels (order, type, name, content) named with the suffix i are placed at
	 * row rowIndex + i, and the container row count grows by one per column. For example, with the
	 * template at row 3 and two columns, labels order0 and order1 land on rows 3 and 4 and the row
	 * count rises by 2.
	 */
	protected void createColumnControls(ContainerAttribute containerAttribute, ControlDef cd)
	{	
    	int rowIndex = cd.getRowIndex();
    	ColumnDefType[] columns = _table.getColumnArray();
    	for(int i = 0; i < columns.length; i++){
    		ColumnDefType columnDef = columns[i];
    		// The content is the first non-null of metric, property, formula, status and context
    		// key, checked in the same order as getColumnType so the content and the type letter
    		// agree; it stays null if none is set.
    		String columnContent = null;
    		if(columnDef.getAbstractType() != null)
    		{
    			columnContent = columnDef.getAbstractType();
    		}
    		else if(columnDef.getProperty() != null)
    		{
    			columnContent = columnDef.getProperty();
    		}
    		else if(columnDef.getFormula() != null)
    		{
    			columnContent = columnDef.getFormula();
    		}
    		else if(columnDef.getStatus() != null)
    		{
    			columnContent = columnDef.getStatus();
    		}
    		else if(columnDef.getContextKey() != null)
    		{
    			columnContent = columnDef.getContextKey();
    		}
    		
    		// Each label is a new control made from these template definitions, which
    		// createControl keeps from being shown themselves.
    		LabelFieldControlDef orderDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateOrder");
    		LabelFieldControlDef typeDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateType");
    		LabelFieldControlDef columnContentDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateColumnContent");
    		LabelFieldControlDef columnNameDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateColumnName");
    		
    		
    		
    		LabelAttribute label = (LabelAttribute)orderDef.newControl();
    		label.setName("order" + i);
    		label.setLabel(String.valueOf(i));
    		label.setRowIndex(rowIndex + i);
    		containerAttribute.addControl(label);
    		
    		LabelAttribute type = (LabelAttribute)typeDef.newControl();
    		type.setName("type" + i);
    		type.setLabel(getColumnType(columnDef));  		
    		type.setRowIndex(rowIndex + i);
    		containerAttribute.addControl(type);  
    		
    		label = (LabelAttribute)columnNameDef.newControl();
    		label.setName("columnName" + i);
    		label.setLabel(columnDef.getLabel());
    		label.setRowIndex(rowIndex + i);
    		containerAttribute.addControl(label);
    		   		
    		label = (LabelAttribute)columnContentDef.newControl();
    		label.setName("columnContent" + i);
    		label.setLabel(columnContent);    		
    		label.setRowIndex(rowIndex + i);
    		containerAttribute.addControl(label); 
    		
    		containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);    		
    	}
    }

	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
    {
        String name = cd.getName();
                
        // Reaching the order template builds every column row at once; the other "controlTemplate"
        // definitions return null so they add nothing, and all other definitions go to the base
        // class.
        if (name.equals("controlTemplateOrder"))
        {
            createColumnControls(containerAttribute, cd);
            return null;
        }
        else if(name.startsWith("controlTemplate")){
        	return null;
        }
        else
        {
            return super.createControl(containerAttribute, cd);
        }
    }
	
	/**
	 * Returns M for metric (abstract type), P for property, F for formula, S for status and K for
	 * context key, checked in that order, or null when none is set.
	 */
	protected String getColumnType(ColumnDefType columnDef)
	{
		if(columnDef.getAbstractType() != null)
		{
			return "M";
		}
		else if(columnDef.getProperty() != null)
		{
			return "P";
		}
		else if(columnDef.getFormula() != null)
		{
			return "F";
		}
		else if(columnDef.getStatus() != null)
		{
			return "S";
		}
		else if(columnDef.getContextKey() != null)
		{
			return "K";
		}
		else
		{
			return null;
		}
		
	}
}
