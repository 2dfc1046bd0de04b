package com.renvolin.admin.graph.data;

/**
 * One cell of a grid node: the object it holds (a child node, or its view object once laid out).
 */
public class CellInfo implements java.io.Serializable {

    public Object data;

    public CellInfo() {
    }

    public CellInfo(Object data) {
        this.data = data;
    }

    /**
     * A new cell holding the same object.
     */
    public CellInfo newInstance() {
        return new CellInfo(data);
    }
}
