/*
 * An Attribute that holds a single string value and maps the generic value-object accessors onto
 * it.
 */
package com.renvolin.admin;

public class PasswordFieldAttribute extends Attribute {

    protected String value;

    public PasswordFieldAttribute(String value, int rowIndex, int colIndex) {
        super(rowIndex, colIndex);
        this.value = value;
    }
   
    public PasswordFieldAttribute(String name,
            String label,
            int width, int height,
            String value,
            int row, int col,
            boolean notEditable,
            boolean notEnabled,
            boolean notVisible,
            String tooltip)
    {
        super(name,label,width, height, row, col,notEditable,notEnabled,notVisible, tooltip);       
        this.value = value;
    }

    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    /**
     * Casts the argument, so a non-String throws ClassCastException and null is stored as null.
     * TextFieldAttribute, by contrast, converts any object with toString.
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
