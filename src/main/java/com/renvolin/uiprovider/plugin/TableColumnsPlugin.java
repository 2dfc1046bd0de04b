/*
 * Backs the table-columns page: it renders one row of controls for each column of the edited table
 * and handles the add, delete, move-up, move-down and commit buttons. createControl intercepts the
 * template controls so that createColumnControls can build rows whose control names carry the
 * column index. syncToSource and the button actions read those indexed names back. Each button
 * action first loads the form and copies the edited labels and visibility into _table, then
 * changes _table, rewrites formula references through processFormulas, serializes the view XML
 * into the "xmlObject" parameter and opens the next view with a copied context.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.parser.expression.ExpressionParser;
import com.renvolin.parser.expression.ParseException;
import com.renvolin.parser.expression.SimpleNode;
import com.renvolin.parser.expression.VariablesProcessorVisitor;
import com.renvolin.ui.v1.ColumnDefType;
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.CheckboxControlDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.TextFieldControlDef;

import java.io.StringReader;

import org.apache.xmlbeans.XmlObject;

public class TableColumnsPlugin extends AbstractTableEditorPlugin {
	private static final String LOG_TAG = "TableColumnsPlugin";

	public TableColumnsPlugin() {
	}

	/**
	 * The XML is passed on to the EditTable view only when validation succeeds; otherwise the
	 * current view is shown again so the user can correct it.
	 */
	public ContentView commitAction() {
		loadFormRoot();
		syncToSource();
		if (validate()) {
			String xmlStr = toXmlString(getViewXml());
			getParameters().put("xmlObject", xmlStr);
			ViewContext nextCtx = new ViewContext(getViewContext());
			String viewName = "Configuration.Dashboard.EditTable";
			return createContentView(viewName, nextCtx);
		}
		return getContentView();
	}

	private boolean validate() {
		return validateColumns();
	}

	//--------------------------------------------------------------------------------
	// Buttons to Add Columns
	//--------------------------------------------------------------------------------
	public ContentView addColumnAction() {
		loadFormRoot();
		syncToSource();
		String viewName = null;
		// The name of the pressed button selects the view for the kind of column to add; an
		// unrecognized name returns the current view without serializing anything.
		String actionControlName = getContentView().getActionControl();
		if ("addKey".equals(actionControlName)) {
			viewName = "Configuration.Dashboard.AddKeyColumn";
		} else if ("addMetric".equals(actionControlName)) {
			viewName = "Configuration.Dashboard.AddMetricColumn";
		} else if ("addProperty".equals(actionControlName)) {
			viewName = "Configuration.Dashboard.AddPropertyColumn";
		} else if ("addFormula".equals(actionControlName)) {
			viewName = "Configuration.Dashboard.AddFormulaColumn";
		} else if ("addStatus".equals(actionControlName)) {
			viewName = "Configuration.Dashboard.AddStatusColumn";
		} else {
			return getContentView();
		}

		// Form edits were synced into _table above, so the add-column view receives them inside
		// the serialized XML.
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView(viewName, nextCtx);
	}

	//-------------------------------------------------------------------------------
	// Process formula columns when a column is deleted (0), moved up (1) or moved down (2)
	//-------------------------------------------------------------------------------
	private void processFormulas(int deleteIncreaseOrDecrease,
			int columnIndex) {
		// Every formula column is reparsed and walked by a visitor that is given the operation
		// code and the affected index. The rewritten text replaces the formula only when the
		// visitor counted at least one variable, so a formula without variables keeps its original
		// text.
		ColumnDefType[] columnArray = _table.getColumnArray();
		for (int i=0; i<columnArray.length; i++) {
			ColumnDefType column = columnArray[i];
			String formula = column.getFormula();
			if (formula == null) {
				continue;
			}
			ExpressionParser parser = new ExpressionParser(new StringReader(formula));
			try {
				SimpleNode root = parser.Start();
				StringBuffer result = new StringBuffer();
				VariablesProcessorVisitor visitor = new VariablesProcessorVisitor(deleteIncreaseOrDecrease, columnIndex);
				root.jjtAccept(visitor, result);
				if (visitor.getVariableCount() > 0) {
					String newFormula = result.toString();
					column.setFormula(newFormula);
				}
			} catch (ParseException e) {
				// A formula that fails to parse is left untouched, and the pass moves on to the
				// remaining columns.
				continue;
			}
			
		}
	} 
	
	//--------------------------------------------------------------------------------
	// "delete"+columnIndex
	//--------------------------------------------------------------------------------
	public ContentView deleteColumnAction() {
		loadFormRoot();
		syncToSource();
		String actionControlName = getContentView().getActionControl();
		// The index comes from the button name built in createColumnControls; for example,
		// "delete2" gives 2.
		String columnIndexStr = actionControlName.substring("delete".length());
		int columnIndex = Integer.parseInt(columnIndexStr);
		// The column is removed before processFormulas runs, so the formula pass sees the
		// shortened array; operation code 0 marks a deletion.
		_table.removeColumn(columnIndex);
		processFormulas(0, columnIndex);

		String xmlStr = toXmlString(getViewXml());		
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());		
		return createContentView("Configuration.Dashboard.TableColumns", nextCtx);
	}

	//--------------------------------------------------------------------------------
	// "up"+columnIndex
	//--------------------------------------------------------------------------------
	public ContentView upColumnAction() {
		loadFormRoot();
		syncToSource();
		String actionControlName = getContentView().getActionControl();
		// For "up3" the index is 3, and columns 2 and 3 trade places. Row 0 has its up button
		// disabled, so index minus one stays at least zero when the click comes from the rendered
		// form.
		String columnIndexStr = actionControlName.substring("up".length());
		int columnIndex = Integer.parseInt(columnIndexStr);
		// A copy of the upper column is kept because set overwrites its contents; without the
		// copy, the second set would write the already replaced data back.
		XmlObject temp = _table.getColumnArray(columnIndex-1).copy(); 
		_table.getColumnArray(columnIndex-1).set(_table.getColumnArray(columnIndex));
		_table.getColumnArray(columnIndex).set(temp);
		processFormulas(1, columnIndex);

		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.TableColumns", nextCtx);
	}

	//--------------------------------------------------------------------------------
	// "down"+columnIndex
	//--------------------------------------------------------------------------------
	public ContentView downColumnAction() {
		loadFormRoot();
		syncToSource();
		String actionControlName = getContentView().getActionControl();
		String columnIndexStr = actionControlName.substring("down".length());
		int columnIndex = Integer.parseInt(columnIndexStr);
		// This mirrors the up move: for "down1", columns 1 and 2 swap. The last row's down button
		// is disabled, so index plus one stays inside the array.
		XmlObject temp = _table.getColumnArray(columnIndex+1).copy(); 
		_table.getColumnArray(columnIndex+1).set(_table.getColumnArray(columnIndex));
		_table.getColumnArray(columnIndex).set(temp);
		processFormulas(2, columnIndex);
		
		String xmlStr = toXmlString(getViewXml());
		getParameters().put("xmlObject", xmlStr);
		ViewContext nextCtx = new ViewContext(getViewContext());
		return createContentView("Configuration.Dashboard.TableColumns", nextCtx);
	}

	public ContentView previousAction() {
		return createPreviousContentView("Configuration.Dashboard.EditTable");
	}

	protected void syncToSource() {
		// Base fields are synced first. Each column then reads its label from "columnName"+i and
		// its visibility from "show"+i, so these names must match the ones createColumnControls
		// assigns, and the column count must not change between rendering and submit.
		super.syncToSource();
		ColumnDefType[] array = _table.getColumnArray();
		for (int i=0; i<array.length; i++) {
			Attribute labelControl = getContentView().getControl("columnName" + i);
			CheckboxAttribute checkBoxControl = (CheckboxAttribute) getContentView().getControl("show" + i);
			String value = (String) labelControl.getValueObject();
			array[i].setLabel(value);
			// A checked box means visible, so the hidden flag is stored inverted.
			array[i].setHidden(!checkBoxControl.getValue());
		}
	}

	protected Attribute createControl(ContainerAttribute parent, ControlDef controlDef) {
		String controlName = controlDef.getName();
		// The order template triggers the expansion of all column rows. Every other control whose
		// name starts with "controlTemplate" yields no control of its own, so the templates serve
		// only as prototypes.
		if (controlName.equals("controlTemplateOrder")) {
			createColumnControls(parent, controlDef);
			return null;
		}
		if (controlName.startsWith("controlTemplate")) {
			return null;
		}
		
		return super.createControl(parent, controlDef);
	}
		
	protected String getColumnType(ColumnDefType columnDef) {
		// Fields are tested in a fixed order and the first non-null one decides the code, so a
		// column with several fields set gets the earliest one. The result is null when none is
		// set. This order matches the choice of content in createColumnControls.
		if (columnDef.getAbstractType() != null) {
			return "M";
		}
		if (columnDef.getProperty() != null) {
			return "P";
		}
		if (columnDef.getFormula() != null) {
			return "F";
		}
		if (columnDef.getStatus() != null) {
			return "S";
		}
		if (columnDef.getContextKey() != null) {
			return "K";
		}
		return null;
	}
	
	protected void createColumnControls(ContainerAttribute parent, ControlDef controlDef) {
		// Rows start at the template's row index, so column i lands on row rowIndex+i; for
		// example, template row 4 puts column 2 on row 6.
		int rowIndex = controlDef.getRowIndex();
		
		ColumnDefType[] columnArray = _table.getColumnArray();
		for (int i=0; i<columnArray.length; i++) {
			ColumnDefType column = columnArray[i];
			// This uses the same precedence as getColumnType and stays null when the column has
			// none of these fields.
			String columnContent = null;
			if (column.getAbstractType() != null) {
				columnContent = column.getAbstractType();
			} else if (column.getProperty() != null) {
				columnContent = column.getProperty();
			} else if (column.getFormula() != null) {
				columnContent = column.getFormula();
			} else if (column.getStatus() != null) {
				columnContent = column.getStatus();
			} else if (column.getContextKey() != null) {
				columnContent = column.getContextKey();
			}
			
			// The template definitions are looked up by name in every iteration, and each
			// newControl call yields a fresh control that is then renamed with the column index.
			LabelFieldControlDef orderControlDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateOrder"); 
			LabelFieldControlDef typeControlDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateType"); 
			LabelFieldControlDef columnContentControlDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateColumnContent"); 
			TextFieldControlDef columnNameControlDef = (TextFieldControlDef)getContentViewDef().getControlDef("controlTemplateColumnName"); 
			CheckboxControlDef showControlDef = (CheckboxControlDef)getContentViewDef().getControlDef("controlTemplateShow"); 
			ButtonActionDef upControlDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateUp"); 
			ButtonActionDef downControlDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateDown"); 
			ButtonActionDef deleteControlDef = (ButtonActionDef)getContentViewDef().getControlDef("controlTemplateDelete"); 
			
			LabelAttribute orderControl = (LabelAttribute)orderControlDef.newControl();
			orderControl.setName("order" + i);
			orderControl.setLabel(String.valueOf(i));
			orderControl.setRowIndex(rowIndex + i);
			parent.addControl(orderControl);

			LabelAttribute typeControl = (LabelAttribute)typeControlDef.newControl();
			typeControl.setName("type" + i);
			typeControl.setLabel(getColumnType(column));
			typeControl.setRowIndex(rowIndex + i);
			parent.addControl(typeControl);

			TextFieldAttribute columnNameControl = (TextFieldAttribute)columnNameControlDef.newControl();
			columnNameControl.setName("columnName" + i);
			columnNameControl.setValue(column.getLabel());
			columnNameControl.setRowIndex(rowIndex + i);
			parent.addControl(columnNameControl);

			LabelAttribute columnContentControl = (LabelAttribute)columnContentControlDef.newControl();
			columnContentControl.setName("columnContent" + i);
			columnContentControl.setLabel(columnContent);
			columnContentControl.setRowIndex(rowIndex + i);
			parent.addControl(columnContentControl);

			CheckboxAttribute showControl = (CheckboxAttribute)showControlDef.newControl();
			showControl.setName("show" + i);
			// The box is checked when the column is not hidden, which is the inverse of the
			// mapping in syncToSource.
			showControl.setValue(!column.getHidden());
			showControl.setRowIndex(rowIndex + i);
			parent.addControl(showControl);
			
			ButtonActionAttribute buttonControl = (ButtonActionAttribute)upControlDef.newControl();
			// upColumnAction parses the "up"+i name back into the column index; the down and
			// delete buttons follow the same pattern.
			buttonControl.setName("up" + i);
			buttonControl.setActionCmd("upColumn");
			buttonControl.setRowIndex(rowIndex + i);
			parent.addControl(buttonControl);
			// The first row cannot move up, which keeps index minus one valid in upColumnAction.
			if (i == 0) {
				buttonControl.setNotEnabled(true);
			}

			buttonControl = (ButtonActionAttribute)downControlDef.newControl();
			buttonControl.setName("down" + i);
			buttonControl.setActionCmd("downColumn");
			buttonControl.setRowIndex(rowIndex + i);
			parent.addControl(buttonControl);
			// The last row cannot move down, which keeps index plus one valid in downColumnAction.
			if (i == columnArray.length - 1) {
				buttonControl.setNotEnabled(true);
			}
			
			buttonControl = (ButtonActionAttribute)deleteControlDef.newControl();
			buttonControl.setName("delete" + i);
			buttonControl.setActionCmd("deleteColumn");
			buttonControl.setRowIndex(rowIndex + i);
			parent.addControl(buttonControl);
			
			// The container's row count grows by one for each column.
			parent.setRowCount(parent.getRowCount() + 1);
		}
	}
}
