package com.renvolin.admin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List field whose selection is held as indices into the options list. getValue maps those indices
 * back to option values, and setValue maps values to indices.
 */
public class ListAttribute extends Attribute {

	/**
	 * actionTrigger specifies whether the action for the list is invoked when an option is selected or double clicked.
	 */
	public static final String ACTION_TRIGGER_ONCHANGE = "onChange";
	public static final String ACTION_TRIGGER_DOUBLECLICK = "doubleClick";

	protected int visibleRowCount;
	protected int[] selectedIndices;
	protected boolean isMultipleSelection;
	/**
	 * Elements are expected to be OptionItem instances. getValue and valueIndexOf cast them
	 * without checking. setValue may append to this list, so it must be mutable.
	 */
	protected List options;
	protected String actionTrigger;
	protected String actionCmd;

	public ListAttribute(int visibleRowCount, int[] selectedValues, boolean isMultipleSelection, List options, String actionTrigger, String actionCmd, int rowIndex, int columnIndex, boolean isEditable, boolean isEnabled, boolean isVisible, String tooltip) {
        super(rowIndex, columnIndex);
		this.visibleRowCount = visibleRowCount;
		this.selectedIndices = selectedValues;
		this.isMultipleSelection = isMultipleSelection;
		this.options = options;
		this.actionTrigger = actionTrigger;
		this.actionCmd = actionCmd;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;

        this.setNotEditable(isEditable);
        this.setNotEnabled(isEnabled);
        this.setNotVisible(isVisible);
        this.setTooltip(tooltip);
	}

    public ListAttribute(String componentName, String attLabel, int width, int height, int visibleRowCount, boolean isMultipleSelection, int[] selectedValues, List options, String actionTrigger, String actionCmd, int panelRowIndex, int panelColumnIndex, boolean isEditable, boolean isEnabled, boolean isVisible, String tooltip) {
		super(componentName, attLabel, width, height, panelRowIndex, panelColumnIndex, isEditable, isEnabled, isVisible, tooltip);
		this.visibleRowCount = visibleRowCount;
		this.selectedIndices = selectedValues;
		this.isMultipleSelection = isMultipleSelection;
		this.options = options;
		this.actionTrigger = actionTrigger;
		this.actionCmd = actionCmd;
	}

	public int getVisibleRowCount() {
		return visibleRowCount;
	}

	public void setVisibleRowCount(int v) {
		this.visibleRowCount = v;
	}

    public int[] getSelectedIndices() {
        return selectedIndices;
    }

    public void setSelectedIndices(int[] selectedIndices) {
        this.selectedIndices = selectedIndices;
    }

	public boolean getMultipleSelection() {
		return isMultipleSelection;
	}

	public void setMultipleSelection(boolean multiple) {
		isMultipleSelection = multiple;
	}

	public List getOptions() {
		return options;
	}

	/**
	 * Clearing first resets the indices so they cannot point into the new list. With null,
	 * setValue only replaces the index array and never reads options.
	 */
	public void setOptions(List options) {
// When the list changes, any selected items should be cleared!
        this.setValue(null); // this clears selection in the list
        this.options = options;
	}

    /**
     * Requires options and selectedIndices to be non-null. Indices at or past options.size() are
     * skipped silently. For example, options [a, b, c] with indices {2, 5} yields [c]. The result
     * is always a new list, never null.
     */
    public List getValue() {
        List valueList = new ArrayList();

        int optionsSize = options.size();

        for (int i = 0; i < selectedIndices.length; i++) {
            int aSelectedIndex = selectedIndices[i];

            if (aSelectedIndex < optionsSize) {
                OptionItem aSelOpt = (OptionItem) options.get(aSelectedIndex);
                valueList.add(aSelOpt.getValue());
            }
        }
        return valueList;
    }

    /**
     * Null clears the selection to an empty array. Otherwise each value is matched to its first
     * equal option, so duplicate values yield duplicate indices. Order follows valueList.
     */
    public void setValue(List valueList) {
        if (valueList == null) {
            this.selectedIndices = new int[0];
        } else {
            int[] newSelectedIndices = new int[valueList.size()];

            for (int i = 0; i < valueList.size(); i++) {
                Object currValue = valueList.get(i);
                int index = valueIndexOf(currValue);
                // A value that matches no option becomes a new OptionItem at the end of options.
                // The caller's list therefore changes size as a side effect.
                if (index < 0) {
                    // unknown values are appended as new options
                    currValue = new OptionItem(currValue.toString());
                    this.options.add(currValue);
                    index = options.size() - 1;
                }
                newSelectedIndices[i] = index;
            }
            this.selectedIndices = newSelectedIndices;
        }
    }

    /**
     * Sets the selected indices to the index of which the object item is the same
     * as the passed valueObject The valueObject can either be a single object or
     * a List of objects. A list is expected if getMultiSelect is true, otherwise
     * the value object will be placed in a list.
     *
     * @param     valueObject, either a single obj or a List of objects.
     */
    public void setValueObject(Object valueObject) {
        List listValue;
        if (valueObject instanceof List) {
            // check if ok for Multiselect
            // (this value would be wrongly used for the whole field if we ignored it.)
            if (!this.isMultipleSelection) {
                throw new IllegalArgumentException(
                    "Attempt to setValueObject(List) when multiple selection is false");
            }
            listValue = (List) valueObject;
        } else {
            // The singleton list is only read by setValue, so its immutability is never hit.
            listValue = (valueObject == null) ? null : Collections.singletonList(valueObject);
        }
        setValue(listValue);
    }

    /**
     * Returns the object value (or list of objects) that corresponds to the
     * selected indices. Based on the isMultiSelect getValue may return either
     * a single object or a list of objects as passed to setValueObject. A null
     * value is returned if the list is empty.
     * @return A single object value, a List of objects or null
     */
    public Object getValueObject() {
        List valueList = getValue();
        // In single selection, only the first selected value is returned and any further indices
        // are ignored. An empty selection gives null here but an empty list in multiple selection.
        if (isMultipleSelection) {
            return valueList;
        }
        // return the first value in the list, or null
        return (valueList == null || valueList.size() == 0) ? null : valueList.get(0);
    }

	public String getActionTrigger() {
		return actionTrigger;
	}

	public void setActionTrigger(String newActionTrigger) {
		actionTrigger = newActionTrigger;
	}

    public String getActionCmd() {
        return actionCmd;
    }

    public void setActionCmd(String actionCmd) {
        this.actionCmd = actionCmd;
    }

	/**
	 * Returns the first match by equals on the option's value, or -1 if none matches.
	 */
	private int valueIndexOf(Object value) {
		for (int i = 0; i < options.size(); i++) {
			OptionItem item = (OptionItem) options.get(i);
			if (item.getValue().equals(value)) {
				return i;
			}
		}
		return -1;
	}
}
