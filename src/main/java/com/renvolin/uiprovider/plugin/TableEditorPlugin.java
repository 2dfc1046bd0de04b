/*
 * Backs the main table-definition page of the dashboard editor. The edited table lives in _table,
 * and the plugin moves between sub-pages (entity selection, aggregation, columns, navigation view)
 * by serializing the whole view XML into the "xmlObject" parameter of a copied ViewContext. Most
 * navigation actions load the form and sync it into _table first, so edits survive the page
 * change. The inner handlers fill the list and summary controls from _table, the repository and
 * the UI metadata, and AggregationListHandler also writes the selected keys back.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.ui.v1.CustomTableDefType;
import com.renvolin.ui.v1.UIKeyListType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class TableEditorPlugin extends AbstractTableEditorPlugin {

	public TableEditorPlugin() {
	}

	public CustomTableDefType getCustomTable() {
		return _table;
	}
	
	public String getTableName() {
		return _table.getName(); 
	}

	public void setTableName(String tableName) {
		_table.setName(tableName); 
	}

	/**
	 * On save the table is validated, the title is written into the "label" child of the table's
	 * parent element, and the XML goes on to the EditView page; a failed validation shows this
	 * page again.
	 */
	public ContentView saveAction() {
		loadFormRoot();
		syncToSource();
		if (validate()) {
			
			// write the title into the parent's "label" element
			XmlCursor cursor = _table.newCursor();
			// The label is written only when the table has a parent element; otherwise the title
			// is not stored.
			if (cursor.toParent()) {
				XmlObject parent = cursor.getObject();
				XmlObject root = XmlBeansUtil.getChild(parent, "label");
				// The parent cursor is disposed before the cursor moves to the label, and the
				// final dispose releases whichever cursor is current.
				cursor.dispose();
				cursor = root.newCursor();
				cursor.setTextValue(_title);
			}
			cursor.dispose();
			
			ViewContext nextCtx = new ViewContext(getViewContext());
			String xmlStr = toXmlString(getViewXml());
			nextCtx.getParameters().put("xmlObject", xmlStr);

			return createContentView("Configuration.Dashboard.EditView", nextCtx);
		}

		return getContentView();
	}

	/**
	 * Aggregation keys are checked before columns, and the first failure ends the check.
	 */
	private boolean validate() {
		if (!validateAggregationKeys()) {
			return false;
		}
		if (!validateColumns()) {
			return false;
		}
		return true;
	}

	public ContentView previousAction() {
		return createPreviousContentView("Configuration.Dashboard.EditView");
	}

	/**
	 * The cancel actions use the inherited previousAction rather than this class's override, which
	 * would return to EditView.
	 */
	public ContentView cancelSelectViewAction() {
		return super.previousAction();
	}

	public ContentView cancelAggregationAction() {
		return super.previousAction();
	}

	public ContentView selectNavigationViewAction() {
		loadFormRoot();
		syncToSource();
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.TableNavigationView", nextCtx);
	}
	
	public ContentView selectViewAction() {
		// Unlike the other navigation actions, this one does not reload or sync the form; only the
		// view chosen in "viewList" is applied to _table before returning to EditTable.
		ViewContext nextCtx = new ViewContext(getViewContext());
		ListAttribute selectViewControl = (ListAttribute) getContentView().getControl("viewList");
		String viewName = (String) selectViewControl.getValueObject();

		// set the selected view on the table
		_table.setContentView(viewName);
		String xmlStr = toXmlString(getViewXml());
		nextCtx.getParameters().put("xmlObject", xmlStr);

		String nextViewName = "Configuration.Dashboard.EditTable";
		return createContentView(nextViewName, nextCtx);
	}

	public ContentView defineAggregationAction() {
		loadFormRoot();
		syncToSource();
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.TableAggregationView", nextCtx);
	}
	
	public ContentView selectAggregationAction() {
		loadFormRoot();
		syncToSource();
		ViewContext nextCtx = new ViewContext(getViewContext());
		String xmlStr = toXmlString(getViewXml());
		nextCtx.getParameters().put("xmlObject", xmlStr);
		return createContentView("Configuration.Dashboard.EditTable", nextCtx);
	}
	
	public ContentView columnSelectionAction() {
		loadFormRoot();
		syncToSource();
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.TableColumns", nextCtx);
	}
	
	public ContentView entitySelectionAction() {
		loadFormRoot();
		syncToSource();
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.SelectEntity", nextCtx);
	}
	
	//--------------------------------------------------------------------------------
	// Control Handlers
	//--------------------------------------------------------------------------------
	public class ViewListHandler extends BaseControlHandler {
		public void setup() {
			// All view names from the UI metadata, sorted alphabetically, become the options.
			ListAttribute viewListControl = (ListAttribute)getControl();
			UIMetadata uiMetaData = UIProviderManager.getInstance().getUIMetaData();
			List<String> viewNames = uiMetaData.getViewNames();
			Collections.sort(viewNames);
			viewListControl.setOptions(stringToOptionItem(viewNames));
		}
	}

	public class AggregationListHandler extends BaseControlHandler {
		public void setup() {
			ListAttribute listControl = (ListAttribute)getControl();
			String entityType = getEntityType();
			// Without an entity type, the default setup runs instead.
			if (entityType == null) {
				super.setup();
				return;
			}
			// The identity keys of the entity type are copied into a new list and sorted before
			// they become options.
			List data = new ArrayList(Repository.getInstance().getEntityIdentityKeys(entityType));
			Collections.sort(data);
			listControl.setOptions(stringToOptionItem(data));
			UIKeyListType uiKeyListType = _table.getAggregationKeys();
			// Keys already stored on the table are preselected; when the table has no
			// aggregation-keys element, nothing is selected.
			if (uiKeyListType != null) {
				String[] selectedKeys = _table.getAggregationKeys().getKeyArray();
				List selectedItems = new ArrayList();
				for (int i=0; i<selectedKeys.length; i++) {
					selectedItems.add(selectedKeys[i]);
				}
				listControl.setValueObject(selectedItems);
			}
		}

		public void store() {
			Attribute control = getControl();
			Object obj = control.getValueObject();
			// A null selection leaves the table unchanged; otherwise the keys element is created
			// when it is missing.
			if (obj != null) {
				UIKeyListType uiKeyListType = _table.getAggregationKeys();
				if (uiKeyListType == null) {
					uiKeyListType = _table.addNewAggregationKeys();
				}
				// A list value replaces all stored keys, while a single string is appended to the
				// existing ones.
				if (obj instanceof List) {
					uiKeyListType.setKeyArray((String[])((List)obj).toArray(new String[0]));
				} else {
					uiKeyListType.addKey((String)obj);
				}
			}
		}
	}

	public class Step1ContentHandler extends BaseControlHandler {
		public void setup() {
			TextFieldAttribute control = (TextFieldAttribute)getControl();
			String entityType = getEntityType();
			control.setValue(entityType);
			control.setTooltip(entityType);
		}
	}
	
	public class Step2ContentHandler extends BaseControlHandler {
		public void setup() {
			TextFieldAttribute control = (TextFieldAttribute)getControl();
			// Keys are joined with ", ", for example "a, b"; with no keys the value is the empty
			// string.
			StringBuffer sb = new StringBuffer();
			UIKeyListType keyList = getCustomTable().getAggregationKeys();
			if (keyList != null) {
				String[] keys = keyList.getKeyArray();
				for (int i=0; i<keys.length; i++) {
					if (i > 0) {
						sb.append(", ");
					}
					sb.append(keys[i]);
				}
			}
			String value = sb.toString();
			control.setValue(value);
			control.setTooltip(value);
		}
	}

	public class Step3ContentHandler extends BaseControlHandler {
		public void setup() {
			TextFieldAttribute control = (TextFieldAttribute)getControl();
			int ncols = getCustomTable().getColumnArray().length;
			// The column count fills the first argument of the message pattern; for example, a
			// table with 3 columns passes 3.
			MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.TableEditorPlugin.NColumns");
			control.setValue(mf.format(new Object[] {new Integer(ncols)}));
		}
	}

	public class Step4ContentHandler extends BaseControlHandler {
		public void setup() {
			TextFieldAttribute control = (TextFieldAttribute)getControl();
			String viewName = getCustomTable().getContentView();
			control.setValue(viewName);
			control.setTooltip(viewName);
		}
	}
	
}
