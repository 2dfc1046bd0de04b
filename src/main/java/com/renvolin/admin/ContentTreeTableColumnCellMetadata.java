package com.renvolin.admin;

import java.util.List;

/**
 * How the cells of a tree table column are drawn: the label and the graphic cell elements.
 */
public class ContentTreeTableColumnCellMetadata implements java.io.Serializable {

    private String label;
    private List graphicCellMetadata;

    public ContentTreeTableColumnCellMetadata(String label, List graphicCellMetadata) {
        this.label = label;
        this.graphicCellMetadata = graphicCellMetadata;
    }

    public String getLabel() {
        return label;
    }

    public List getGraphicCellMetadata() {
        return graphicCellMetadata;
    }

}
