/*
 * Builds a ContentFormDef tree from an XmlBeans form description. createFormDef checks the root
 * element, then createContainerDef walks its rows and columns by their index attributes. Each
 * child of a column's controls elements becomes a field, button or nested container definition.
 * Every built control is registered with the one ContentFormDef passed down the recursion and is
 * also placed in the FormColumnDef and FormRowDef lists stored on its container. The viewEditor
 * flag travels through every call: it appends a postfix to names and turns off button actions.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.BorderDef;
import com.renvolin.admin.FontDef;
import com.renvolin.admin.FormColumnDef;
import com.renvolin.admin.FormRowDef;
import com.renvolin.admin.OptionItem;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.awt.Insets;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlObject;

public class ViewHelper
{
   /**
    * Appended to control and container names when building for the view editor, so a control named
    * save becomes saveInViewEditor.
    */
   private static final String CONTROL_POSTFIX = "InViewEditor";

   /**
    * Builds for normal use: names stay as written in the XML and button actions stay enabled.
    */
   public static ContentFormDef createFormDef(ContentViewDef cvDef, XmlObject formType) 
   {
      return createFormDef(cvDef, formType, false); 
   }

   public static ContentFormDef createFormDef(ContentViewDef cvDef, XmlObject formType, boolean viewEditor) 
   {
      // The form definition is returned even when the root check below fails, but then init is
      // never called on it.
      ContentFormDef formDef = new ContentFormDef(cvDef);
      ContainerControlDef rootDef = null;
      // Only the columns attribute and a row child are checked here; a root lacking a rows
      // attribute still reaches createContainerDef, which then returns an empty container that is
      // still passed to init.
      if (formType != null && XmlBeansUtil.getChildren(formType, "row").isEmpty() == false && XmlBeansUtil.getAttributeValue(formType, "columns") != null) { // min one row, min one col.
         // The root container always sits at row 0, column 0 of its form.
         rootDef = createContainerDef(formDef, new ContainerControlTypeAdaptor(formType), 0, 0, viewEditor);
         formDef.init(rootDef);
      }
      return formDef;
   }

   /**
    * Linear scan that returns the first row element whose index attribute equals index, so with
    * duplicate indices the earlier element wins; null entries are skipped and a null list yields
    * null.
    */
   private static final XmlObject findRowType(List rowList, int index) 
   {
      for (int i = 0; rowList != null && i < rowList.size(); i++) {
         XmlObject oRow = (XmlObject)rowList.get(i);
         if (oRow == null) {
            continue;
         }
         int rowIndex = XmlBeansUtil.getAttributeIntegerValue(oRow, "index");
         if (rowIndex == index) {
            return oRow;
         }
      }
      return null;
   }

   /**
    * Same lookup as findRowType, applied to col elements within one row.
    */
   private static final XmlObject findColType(List colList, int index) 
   {
      for (int i = 0; colList != null && i < colList.size(); i++) {
         XmlObject oCol = (XmlObject)colList.get(i);
         if (oCol == null) {
            continue;
         }
         int colIndex = XmlBeansUtil.getAttributeIntegerValue(oCol, "index");
         if (colIndex == index) {
            return oCol;
         }
      }
      return null;
   }

   /**
    * Runs after the type-specific builder, so for field controls it overwrites the name that
    * copyValues already set, adding the view-editor postfix where needed.
    */
   private static void initControlDef(ControlDef controlDef, XmlObject control, boolean viewEditor) 
   {
      String name = XmlBeansUtil.getChildValue(control, "name");
      // A missing name still gets the postfix, since null concatenates as the text null.
      // Containers without a name child keep the name createContainerDef read from their name attribute.
      if (!(controlDef instanceof ContainerControlDef) || name != null) {
         controlDef.setName(viewEditor ? name + ViewHelper.CONTROL_POSTFIX : name);
      }

      String label = XmlBeansUtil.getChildValue(control, "label");
      controlDef.setLabel(label);

      BigDecimal width = XmlBeansUtil.getChildDecimalValue(control, "width");
      if (width != null) {
         controlDef.setWidth(width.intValue());
      }
   }

   /**
    * Only the button element is handled; it reads the closeWindow, defaultButton and actionCmd
    * children into a ButtonActionDef.
    */
   private static ActionDef createActionDef(XmlObject control, String type, int rowIndex, int colIndex, boolean viewEditor) 
   {
      if ("button".equals(type)) {
          ActionDef actionDef = new ButtonActionDef(rowIndex, colIndex);
          boolean isWindowClose = XmlBeansUtil.getChildBooleanValue(control, "closeWindow");
          boolean isDefaultButton = XmlBeansUtil.getChildBooleanValue(control, "defaultButton");
          String actionCmd = XmlBeansUtil.getChildValue(control, "actionCmd");
          ((ButtonActionDef)actionDef).setWindowClose(isWindowClose);
          ((ButtonActionDef)actionDef).setDefaultButton(isDefaultButton);
          ((ButtonActionDef)actionDef).setActionCmd(actionCmd);
          // In the view editor buttons are laid out but their actions are switched off.
          actionDef.setActionEnabled(!viewEditor);
          return actionDef;
      } 
      // add other actions
      else {
         throw new IllegalStateException("Unknown action type: " + control.getClass().getName());
      }

   }

   /**
    * Recursive: a form element found among a column's controls calls back into this method with
    * the same formDef, so nested controls also land in the form's list of control definitions.
    */
   private static ContainerControlDef createContainerDef(ContentFormDef formDef, ContainerControlTypeAdaptor containerControl, int rowIndex, int colIndex, boolean viewEditor) 
   {
      ContainerControlDef containerDef = new ContainerControlDef(rowIndex, colIndex);

      // With no row children, no rows attribute or no columns attribute, the container keeps
      // default counts and no rows.
      if (containerControl.getRow() == null || containerControl.getRows() == null || containerControl.getColumns() == null) { // row or col not found.
         return containerDef;
      }

      // Set rows, columns of control Def
      int rows = containerControl.getRows().intValue();
      int columns = containerControl.getColumns().intValue();
      containerDef.setRowCount(rows);
      containerDef.setColumnCount(columns);

      // Set name of control Def
      String name = containerControl.getName();
      // For a nested container, initControlDef runs afterwards and replaces this attribute-based
      // name whenever the element also has a name child.
      containerDef.setName(viewEditor ? name + ViewHelper.CONTROL_POSTFIX : name);

	  //create list of rows that contain list of columns
	  List rowList = containerControl.getRow();
	  // Gets exactly rows entries, one per row index from 0; a missing row index adds a null
	  // placeholder so list position always equals row index.
	  ArrayList alRow = new ArrayList();
	  for (int i = 0; i < rows; i++) {
		 XmlObject oRow = findRowType(rowList, i);
		 if (oRow == null) {
			alRow.add(null);
			continue;
		 }
		 // Equals i, because findRowType matched the element on this same attribute.
		 int rIndex = XmlBeansUtil.getAttributeIntegerValue(oRow, "index");
		 List colList = XmlBeansUtil.getChildren(oRow, "col");
		//create column array that contain list of widgets
		 ArrayList alCol = new ArrayList();
		 // Same placeholder scheme per column: alCol gets exactly columns entries, null where no
		 // col element carries that index.
		 for (int j = 0; j < columns; j++) {
			 XmlObject oCol = findColType(colList, j);
			 if (oCol == null) {
				alCol.add(null);
				continue;
			 }
			 int cIndex = XmlBeansUtil.getAttributeIntegerValue(oCol, "index");
			 List controlsList = XmlBeansUtil.getChildren(oCol, "controls");
			 // Control placement grid to array of alControls.
			 ArrayList alControls = new ArrayList();
			 for (Iterator iterator = controlsList.iterator(); iterator.hasNext(); ) {
			   XmlObject controls = (XmlObject)iterator.next();
			   // Takes every element child of a controls element, whatever its name; the element's
			   // local name then decides which builder runs.
			   for (Iterator control = XmlBeansUtil.getChildren(controls).iterator(); control != null && control.hasNext(); ) {
				   ControlDef controlDef = null;
				   XmlObject o = (XmlObject)control.next();
				   // The cursor is only needed to read the element's qualified name and is
				   // disposed straight after.
				   XmlCursor cursor = o.newCursor();
				   String type = cursor.getName().getLocalPart();
				   cursor.dispose();

				   // Field types go to createFieldDef; an unlisted element name, such as a typo in
				   // the XML, stops the whole build with an exception.
				   if ("dropDownList".equals(type) || "textField".equals(type) || "passwordField".equals(type) 
						|| "integerField".equals(type) || "listField".equals(type) || "checkbox".equals(type) 
						|| "labelField".equals(type)) {
					  controlDef = ViewHelper.createFieldDef(o, type, rIndex, cIndex);
				   }
				   else if ("button".equals(type)) {
					  controlDef = ViewHelper.createActionDef(o, type, rIndex, cIndex, viewEditor);
				   }
				   else if ("form".equals(type)) {
					  controlDef = ViewHelper.createContainerDef(formDef, new ContainerControlTypeAdaptor(o), rIndex, cIndex, viewEditor);
				   }
				   else {
					  throw new IllegalStateException("Unknown control type: " + type);
				   }
				   // Gives the control its owning form definition before names, labels and flags
				   // are applied and before it is added to the form.
				   controlDef.setContentFormDef(formDef);

				   ViewHelper.initControlDef(controlDef, o, viewEditor);
				   formDef.addControlDef(controlDef);
				   // The builders already received rIndex and cIndex in their constructors; they
				   // are set again here for every control type.
				   controlDef.setRowIndex(rIndex);
				   controlDef.setColumnIndex(cIndex);
				   controlDef.setNotEditable(XmlBeansUtil.getChildBooleanValue(o, "notEditable"));
				   controlDef.setNotEnabled(XmlBeansUtil.getChildBooleanValue(o, "notEnabled"));
				   controlDef.setNotVisible(XmlBeansUtil.getChildBooleanValue(o, "notVisible"));
				   alControls.add(controlDef);
			   }
			}
			
			 FormColumnDef columnDef = new FormColumnDef();
			 columnDef.setControlDefs(alControls);
			 columnDef.setIndex(cIndex);
			 // Internal paddings default to 0 when the col element has no such child.
			 BigDecimal decimal = XmlBeansUtil.getChildDecimalValue(oCol, "horizontalInternalPadding");
			 columnDef.setHorizontalInternalPadding(decimal != null ? decimal.intValue() : 0);
			 decimal = XmlBeansUtil.getChildDecimalValue(oCol, "verticalInternalPadding");
			 columnDef.setVerticalInternalPadding(decimal != null ? decimal.intValue() : 0);
			 XmlObject oInsets = XmlBeansUtil.getChild(oCol, "insets");
			 if (oInsets != null) {
				// Arguments follow the java.awt.Insets constructor order: top, left, bottom,
				// right.
				Insets insets = new Insets(XmlBeansUtil.getChildIntegerValue(oInsets, "top"), 
				   XmlBeansUtil.getChildIntegerValue(oInsets, "left"),
				   XmlBeansUtil.getChildIntegerValue(oInsets, "bottom"),
				   XmlBeansUtil.getChildIntegerValue(oInsets, "right"));
				columnDef.setInsets(insets);
			 }
			 else {
				// With no insets child, a column gets 5 pixels on every side.
				columnDef.setInsets(new Insets(5, 5, 5, 5));
			 }
			 XmlObject oFont = XmlBeansUtil.getChild(oCol, "font");
			 if (oFont != null) {
				// Font and border definitions are created only when their child element is
				// present; otherwise the column is left without them.
				FontDef fontDef = new FontDef(XmlBeansUtil.getAttributeValue(oFont, "name"),
				   XmlBeansUtil.getAttributeIntegerValue(oFont, "size"), XmlBeansUtil.getAttributeValue(oFont, "color"),
				   XmlBeansUtil.getAttributeBooleanValue(oFont, "bold"), XmlBeansUtil.getAttributeBooleanValue(oFont, "italic"));
				columnDef.setFontDef(fontDef);
			 }
			 XmlObject oBorder = XmlBeansUtil.getChild(oCol, "border");
			 if (oBorder != null) {
				BorderDef borderDef = new BorderDef(XmlBeansUtil.getAttributeValue(oBorder, "style"),
				   XmlBeansUtil.getAttributeValue(oBorder, "color"), XmlBeansUtil.getAttributeIntegerValue(oBorder, "width"));
				columnDef.setBorderDef(borderDef);
			 }
			 columnDef.setAnchor(XmlBeansUtil.getChildValue(oCol, "anchor"));
			 decimal = XmlBeansUtil.getChildDecimalValue(oCol, "colspan");
			 // colspan and rowspan default to 1, so a column covers only its own cell unless the
			 // XML says otherwise.
			 columnDef.setColspan(decimal != null ? decimal.intValue() : 1);
			 decimal = XmlBeansUtil.getChildDecimalValue(oCol, "rowspan");
			 columnDef.setRowspan(decimal != null ? decimal.intValue() : 1);
			 alCol.add(columnDef);
		 }
		 // A row definition is created for each row index found, even if every column slot in it
		 // is a null placeholder.
		 FormRowDef rowDef = new FormRowDef();
		 rowDef.setColumnDefs(alCol);
		 rowDef.setIndex(rIndex);
		 alRow.add(rowDef);
	  }

      containerDef.setRows(alRow);
      return containerDef;

   }

   /**
    * Dispatches on the element name to build the specific field definition, then reads settings
    * shared by all field types: the xpath inside an optional source child, the default value and
    * the tooltip.
    */
   private static ControlDef createFieldDef(XmlObject control, String type, int rowIndex, int colIndex) 
   {
      ControlDef controlDef;
      if ("dropDownList".equals(type)) {
         controlDef = ViewHelper.createDropDownListControlDef(control, rowIndex, colIndex);
      }
      else if ("listField".equals(type)) {
         controlDef = ViewHelper.createListFieldControlDef(control, rowIndex, colIndex);
      }
      else if ("textField".equals(type)) {
         controlDef = new TextFieldControlDef(rowIndex, colIndex);
			((TextFieldControlDef)controlDef).setRows(XmlBeansUtil.getChildIntegerValue(control, "rows"));
      }
      else if ("labelField".equals(type)) {
         controlDef = new LabelFieldControlDef(rowIndex, colIndex);
      }
      else if ("checkbox".equals(type)) {
         controlDef = new CheckboxControlDef(rowIndex, colIndex);
      }
      else if ("passwordField".equals(type)) {
         controlDef = new PasswordFieldControlDef(rowIndex, colIndex);
      }
      else if ("integerField".equals(type)) {
         controlDef = ViewHelper.createIntegerFieldControlDef(control, rowIndex, colIndex);
      }
      else {
         throw new IllegalStateException("Unknown field control type: " + type);
      }

      XmlObject source = XmlBeansUtil.getChild(control, "source");
      if (source != null) {
         String xpath = XmlBeansUtil.getChildValue(source, "xpath");
         // Set only when a source child exists; otherwise the definition keeps whatever xpath its
         // constructor gave it.
         controlDef.setXPath(xpath);
      }
      controlDef.setDefaultValue(XmlBeansUtil.getChildValue(control, "defaultValue"));
      String tooltip = XmlBeansUtil.getChildValue(control, "tooltip");
      controlDef.setTooltip(tooltip);

      // copyValues sets the plain name; initControlDef later replaces it with the postfixed name
      // when building for the view editor.
      ViewHelper.copyValues(controlDef, control);
      return controlDef;
   }

   /* --Proc: Copy values from source ControlType object to dest ControlDef object
    */
   private static void copyValues(ControlDef controlDef, XmlObject element)
   {
	  // With either argument null nothing is copied and the definition keeps its current values.
	  if (controlDef == null || element == null) {
		 return;
	  }
	  // Decimal values are cut to int by BigDecimal.intValue, so a width of 120.9 becomes 120.
	  BigDecimal width = XmlBeansUtil.getChildDecimalValue(element, "width");
	  if (width != null) {
		 controlDef.setWidth(width.intValue());
	  }
	  BigDecimal height = XmlBeansUtil.getChildDecimalValue(element, "height");
	  if (height != null) {
		 controlDef.setHeight(height.intValue());
	  }
	  controlDef.setLabel(XmlBeansUtil.getChildValue(element, "label"));
	  // The name is set even when the child is absent, which clears any earlier name.
	  controlDef.setName(XmlBeansUtil.getChildValue(element, "name"));
   }

   /**
    * Each child of valueList becomes an OptionItem from its label attribute and its text content,
    * in document order; without a valueList the drop-down gets no options.
    */
   private static DropDownListControlDef createDropDownListControlDef(XmlObject control, int i, int j) 
   {
      DropDownListControlDef ddlControlDef = new DropDownListControlDef(i, j);

      XmlObject valueList = XmlBeansUtil.getChild(control, "valueList");
      if (valueList != null) {
         for (Iterator iterator = XmlBeansUtil.getChildren(valueList).iterator(); iterator.hasNext(); ) {
            XmlObject value = (XmlObject)iterator.next();
            String label = XmlBeansUtil.getAttributeValue(value, "label");
            XmlCursor cursor = value.newCursor();
            OptionItem option = new OptionItem(label, cursor.getTextValue());
            cursor.dispose();
            ddlControlDef.addValue(option);
         }
      }

      return ddlControlDef;
   }

   private static ListFieldControlDef createListFieldControlDef(XmlObject control, int i, int j) 
   {
      // Every child of selectionIndices must be an XmlDecimal, since each is cast to one; any
      // other child type throws ClassCastException.
      XmlObject selectionIndices = XmlBeansUtil.getChild(control, "selectionIndices");
      List selectionList = XmlBeansUtil.getChildren(selectionIndices);
      int[] selectedIndices = new int[selectionList.size()];
      for (int iIndex = 0; iIndex < selectedIndices.length; iIndex++) {
         XmlDecimal selectionDecimal = (XmlDecimal) selectionList.get(iIndex);
         // Fractions are dropped, so a selection index of 2.7 becomes 2.
         selectedIndices[iIndex] = selectionDecimal.getBigDecimalValue().intValue();
      }

      ArrayList values = new ArrayList();
      XmlObject valueItem = XmlBeansUtil.getChild(control, "valueList");
      // Options are built the same way as for a drop-down list and keep document order.
      for (Iterator iterator = XmlBeansUtil.getChildren(valueItem).iterator(); iterator.hasNext(); ) {
         XmlObject value = (XmlObject)iterator.next();
         String label = XmlBeansUtil.getAttributeValue(value, "label");
         XmlCursor cursor = value.newCursor();
         OptionItem option = new OptionItem(label, cursor.getTextValue());
         cursor.dispose();
         values.add(option);
      }

      ListFieldControlDef controlDef = new ListFieldControlDef(i, j);
      controlDef.setVisibleRowCount(XmlBeansUtil.getChildIntegerValue(control, "visibleRowCount"));
      controlDef.setMultipleSelection(XmlBeansUtil.getChildBooleanValue(control, "multipleSelection"));
      // The selected indices are stored as read, with no check that they fall inside the option
      // list.
      controlDef.setDefaultSelectedIndices(selectedIndices);
      controlDef.setDefaultOptions(values);
      controlDef.setActionTrigger(XmlBeansUtil.getChildValue(control, "actionTrigger"));
      controlDef.setActionCmd(XmlBeansUtil.getChildValue(control, "actionCmd"));
      return controlDef;
   }

   private static IntegerFieldControlDef createIntegerFieldControlDef(XmlObject control, int i, int j) 
   {
      IntegerFieldControlDef integerControlDef = new IntegerFieldControlDef(i, j);
      // Minimum and maximum come straight from their children; nothing here checks that the
      // minimum does not exceed the maximum.
      integerControlDef.setMinValue(XmlBeansUtil.getChildIntegerValue(control, "minValue"));
      integerControlDef.setMaxValue(XmlBeansUtil.getChildIntegerValue(control, "maxValue"));
      return integerControlDef;
   }

   protected static final String LOG_TAG = ViewHelper.class.getName();

   /**
    * Wraps a form element so createContainerDef can read the same rows, columns, name and row data
    * from the root form and from nested forms.
    */
   private static class ContainerControlTypeAdaptor 
   {
      private XmlObject _formType = null;
      
      public ContainerControlTypeAdaptor(XmlObject formType) 
      {
         _formType = formType;
      }
      
      public BigInteger getRows() 
      {
          String rows = XmlBeansUtil.getAttributeValue(_formType, "rows");
          // An absent attribute gives null, which createContainerDef treats as an empty container;
          // text that is not a whole number makes the BigInteger constructor throw
          // NumberFormatException.
          return rows == null ? null : new BigInteger(rows);
      }
      
      public BigInteger getColumns() 
      {
          String columns = XmlBeansUtil.getAttributeValue(_formType, "columns");
          return columns == null ? null : new BigInteger(columns);
      }
      
      public List getRow() 
      {
       // Returns the row child elements in document order; their index attributes, not this order,
       // decide where each row goes.
       return XmlBeansUtil.getChildren(_formType, "row");
      }
      
      public String getName() 
      {
       return XmlBeansUtil.getAttributeValue(_formType, "name");
      }
  }

}
