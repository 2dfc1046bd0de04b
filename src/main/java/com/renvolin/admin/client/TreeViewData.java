package com.renvolin.admin.client;

import javax.swing.tree.TreePath;

/**
 * Selection state of a navigation tree for the back/forward history: the tree name, the selected
 * paths and rows, whether it was taken from the focused tree, and the GuiTreeView holding the tree.
 */
public class TreeViewData implements java.io.Serializable {

    public String treeName;
    public TreePath[] selectedPath;
    public int[] selRows;
    private boolean focusedTree;
    private transient GuiTreeView selectedGuiTreeView;

    public TreeViewData(String treeName, TreePath[] selectedPath, int[] selRows, boolean focusedTree) {
        this.treeName = treeName;
        this.selectedPath = selectedPath;
        this.selRows = selRows;
        this.focusedTree = focusedTree;
    }

    public void setTreeName(String treeName) {
        this.treeName = treeName;
    }

    public TreePath[] getSelectedPath() {
        return selectedPath;
    }

    public void setSelectedPath(TreePath[] selectedPath) {
        this.selectedPath = selectedPath;
    }

    public void setSelRows(int[] selRows) {
        this.selRows = selRows;
    }

    public GuiTreeView getSelectedGuiTreeView() {
        return selectedGuiTreeView;
    }

    public void setSelectedGuiTreeView(GuiTreeView selectedGuiTreeView) {
        this.selectedGuiTreeView = selectedGuiTreeView;
    }
}
