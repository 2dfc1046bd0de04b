// Stand-in for com.activetree.graphic.gui.selection.AtChartSelectionModel (commercial Swing graph library):
// the selection mode of a graph chart.
package com.activetree.graphic.gui.selection;

public class AtChartSelectionModel {
    public static final int SINGLE_SELECTION = 0;

    private int selectionMode = SINGLE_SELECTION;

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }
}
