package com.renvolin.admin.graph.layout;

/**
 * The layout of an architecture graph, which may keep the graph centred in its view.
 */
public class ArchitectureGraphLayout extends GridGraphLayout {

    private boolean centered;

    public boolean isCentered() {
        return centered;
    }

}
