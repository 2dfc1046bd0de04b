package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.LabelAttribute;

/**
 * This is a implementation of a control that displays a read-only label
 */
public class LabelFieldControlDef extends ControlDef {

  /**
   * Constructor
   * @param rowIndex the current row index in the default grid layout.
   * @param colIndex the current column index in the default grid layout.
   */
  public LabelFieldControlDef(int rowIndex, int colIndex) {
    super(rowIndex, colIndex);
  }

  /**
   * This method creates the real control implementation object.
   * @return The new control object.
   */
  public Attribute newControl() {
    // The default value becomes the label text as given. Unlike the label and tooltip, it is not
    // looked up through UIMetadata.
    return new LabelAttribute(getName(),
            UIMetadata.getString(getLabel()),
            getWidth(),
            getHeight(),
            getDefaultValue(),
            getRowIndex(),
            getColumnIndex(),
            isNotEditable(),
            isNotEnabled(),
            isNotVisible(),
            UIMetadata.getString(getTooltip()));
  }

}
