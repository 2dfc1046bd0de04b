/*
 * Defines a text-field control that, on request, produces a TextFieldAttribute carrying the base
 * ControlDef's layout and state plus its own row count, with label and tooltip passed through
 * UIMetadata.getString.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.TextFieldAttribute;

public class TextFieldControlDef extends ControlDef {

    private int _rows;

    
    public TextFieldControlDef(final int rowIndex, final int colIndex) {
        super(rowIndex, colIndex);
    }

    /**
     * Each call builds a new attribute from the current property values, so setters called
     * afterwards do not affect attributes already returned.
     */
    public Attribute newControl() {
        return new TextFieldAttribute(
            getName(), 
            UIMetadata.getString(getLabel()), 
            getWidth(), 
            getHeight(), 
            getRows(), 
            getDefaultValue(), 
            getRowIndex(), 
            getColumnIndex(),
            isNotEditable(),
            isNotEnabled(),
            isNotVisible(),
            UIMetadata.getString(getTooltip()));
    }
    
    public int getRows() { return _rows; }
    public void setRows(final int rows) { _rows = rows; } 
	    
}
