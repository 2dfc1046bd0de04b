package com.renvolin.admin.callgraph;

/**
 * A layer of call items whose y values are the nodes of a call path hierarchy.
 */
public class HierarchicalLayeredGraphModel extends LayeredGraphModel implements java.io.Serializable {

    private HierarchicalCallPathObject pathHierarchy;

    public HierarchicalCallPathObject getPathHierarchy() {
        return pathHierarchy;
    }

    public void setPathHierarchy(HierarchicalCallPathObject pathHierarchy) {
        this.pathHierarchy = pathHierarchy;
    }

}
