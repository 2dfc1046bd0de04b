package com.renvolin.admin;

/**
 * Layout of one column of a form as sent to the client, made from its FormColumnDef.
 */
public class FormColumnAttribute implements java.io.Serializable {

    private FormColumnDef columnDef;

    public FormColumnAttribute(FormColumnDef columnDef) {
        this.columnDef = columnDef;
    }

    public FormColumnDef getColumnDef() {
        return columnDef;
    }

}
