package com.renvolin.admin;

import java.io.Serializable;

/**
 * Base of the form controls of a content view (text field, list, check box, action...): the
 * name (given by the control definition, and changeable when a form holds several copies), the
 * label and tooltip, the size, the row and column in the form's grid, the enabled / editable /
 * visible flags, whether a server action is bound to it, and the validation error message (a
 * control with an error message is not valid). The value is given by each kind of control.
 */
public abstract class Attribute implements Serializable {

	protected String name;
	protected String defName;
	protected String label;
	protected String tooltip;
	protected int width;
	protected int height;
	protected int rowIndex;
	protected int columnIndex;
	protected boolean notEditable;
	protected boolean notEnabled;
	protected boolean notVisible;
	protected boolean serverAction;
	protected String errorMessage;
	protected ContentForm contentForm;
	protected ContentView contentView;

	public Attribute(int rowIndex, int columnIndex) {
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
	}

	public Attribute(String name, String label, int width, int height, int rowIndex, int columnIndex,
			boolean notEditable, boolean notEnabled, boolean notVisible, String tooltip) {
		this.name = name;
		this.defName = name;
		this.label = label;
		this.width = width;
		this.height = height;
		this.rowIndex = rowIndex;
		this.columnIndex = columnIndex;
		this.notEditable = notEditable;
		this.notEnabled = notEnabled;
		this.notVisible = notVisible;
		this.tooltip = tooltip;
	}

	public abstract void setValueObject(Object valueObject);

	public abstract Object getValueObject();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The name of the control definition the control was made from.
	 */
	public String getDefName() {
		return defName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	public boolean isNotEditable() {
		return notEditable;
	}

	public void setNotEditable(boolean notEditable) {
		this.notEditable = notEditable;
	}

	public boolean isNotEnabled() {
		return notEnabled;
	}

	public void setNotEnabled(boolean notEnabled) {
		this.notEnabled = notEnabled;
	}

	public boolean isNotVisible() {
		return notVisible;
	}

	public void setNotVisible(boolean notVisible) {
		this.notVisible = notVisible;
	}

	/**
	 * True when a server action method is bound to the control, so changing it submits the form.
	 */
	public boolean isServerAction() {
		return serverAction;
	}

	public void setServerAction(boolean serverAction) {
		this.serverAction = serverAction;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Valid while no error message is set.
	 */
	public boolean isValid() {
		return errorMessage == null;
	}

	public ContentForm getContentForm() {
		return contentForm;
	}

	public void setContentForm(ContentForm contentForm) {
		this.contentForm = contentForm;
	}

	public ContentView getContentView() {
		return contentView;
	}

	public void setContentView(ContentView contentView) {
		this.contentView = contentView;
	}

	public String toString() {
		return getClass().getName() + " [name: " + name + ", label: " + label + ", value: " + getValueObject() + "]";
	}
}
