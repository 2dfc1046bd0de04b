package com.renvolin.admin;

/**
 * A data column of a tree table: label, width and the metadata of its cells.
 */
public class ContentTreeTableColumnMetadata implements java.io.Serializable {

    private String label;
    private String width;
    private ContentTreeTableColumnCellMetadata columnCellMetadata;

    public ContentTreeTableColumnMetadata(String label, String width, ContentTreeTableColumnCellMetadata columnCellMetadata) {
        this.label = label;
        this.width = width;
        this.columnCellMetadata = columnCellMetadata;
    }

    public String getLabel() {
        return label;
    }

    public String getWidth() {
        return width;
    }

    public ContentTreeTableColumnCellMetadata getColumnCellMetadata() {
        return columnCellMetadata;
    }

}
