package com.renvolin.admin.callgraph;

/**
 * A label placed at a point of a call graph.
 */
public class LabelInfo implements java.io.Serializable {

    public String label;
    public int x;
    public int y;

    public LabelInfo(String label, int x, int y) {
        this.label = label;
        this.x = x;
        this.y = y;
    }
}
