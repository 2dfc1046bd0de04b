package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.OptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list control with a fixed list of OptionItem values from the UI XML.
 */
public class DropDownListControlDef extends ControlDef {

  private List _valueList = new ArrayList();

  public DropDownListControlDef(int cellRowIndex, int cellColIndex) {
    super(cellRowIndex, cellColIndex);
  }

  public void addValue(OptionItem value) {
    _valueList.add(value);
  }

  public List getValueList() {
    return _valueList;
  }

  /**
   * The control gets its own copy of the options (setValue may append to it). The option whose
   * value equals the default value is selected, else the first one.
   */
  public Attribute newControl() {
    List options = new ArrayList(_valueList);
    int selectionIndex = 0;
    String defaultValue = getDefaultValue();
    for (int i = 0; defaultValue != null && i < options.size(); i++) {
      if (defaultValue.equals(((OptionItem) options.get(i)).getValue())) {
        selectionIndex = i;
        break;
      }
    }
    return new DropDownAttribute(getName(), UIMetadata.getString(getLabel()), selectionIndex,
            getWidth(), getHeight(), options, getRowIndex(), getColumnIndex(),
            isNotEditable(), isNotEnabled(), isNotVisible(), UIMetadata.getString(getTooltip()));
  }
}
