/*
 * An Attribute for a text field that holds a string value and a rows count; its generic
 * value-object setter accepts any object by converting it to text.
 */
package com.renvolin.admin;

public class TextFieldAttribute extends Attribute {

    protected String value;
    protected int rows;
    
    /**
     * Passes only the grid position to Attribute and leaves rows at 0.
     */
    public TextFieldAttribute(String value, int row, int col) {
        super(row, col);
        this.value = value;
    }
   
    public TextFieldAttribute(String name,
            String label,
            int width, int height,
            int rows,
            String value,
            int row, int col,
            boolean notEditable,
            boolean notEnabled,
            boolean notVisible,
            String tooltip)
    {
        super(name,label,width, height, row, col,notEditable,notEnabled,notVisible, tooltip);       
        this.value = value;
        this.rows = rows;
    }

    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Converts with toString rather than casting, so an Integer 42 is stored as "42" and null
     * stays null. getValueObject therefore returns only a String or null.
     */
    public void setValueObject(Object valueObject)
    {
        setValue(valueObject != null ? valueObject.toString() : null);
    }

    public Object getValueObject()
    {
        return getValue();
    }    
    
    
    public int getRows() {
        return rows;
    }
    
    public void setRows(int rows) {
        this.rows = rows;
    }
}
