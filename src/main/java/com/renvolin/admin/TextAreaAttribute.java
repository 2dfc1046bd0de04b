/*
 * An Attribute for a text area that holds a string value plus its own rows and columns counts.
 * These counts are separate from the rowIndex and colIndex grid position passed to Attribute.
 */
package com.renvolin.admin;

public class TextAreaAttribute extends Attribute {

    protected String value;
    protected int rows;
    protected int columns;

    public TextAreaAttribute(String value, int rows, int columns, int rowIndex, int colIndex) {
        super(rowIndex, colIndex);
        this.value = value;
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Argument order puts value before rows and columns, then the grid row and col;
     * TextFieldAttribute's full constructor puts rows before value.
     */
    public TextAreaAttribute(String name,
            String label,
            int width, int height,
            String value,
            int rows, int columns,
            int row, int col,
            boolean notEditable,
            boolean notEnabled,
            boolean notVisible,
            String tooltip)
    {
        super(name,label,width, height, row, col,notEditable,notEnabled,notVisible, tooltip);       
        this.value = value;
        this.rows = rows;
        this.columns = columns;
    }

    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }
    
    /**
     * Casts to String, so a non-String argument throws ClassCastException; null is stored as null.
     */
    public void setValueObject(Object valueObject)
    {
        setValue((String) valueObject);
    }

    public Object getValueObject()
    {
        return getValue();
    }    
    
}
