package com.renvolin.admin.treegraph.listener;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SubtreeRequestData;
import com.renvolin.admin.treegraph.data.TreeGraphDataModel;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.view.BaseTreeGraphView;
import com.renvolin.admin.treegraph.view.CustomTreeGraphView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Loads the children of a tree graph node the first time it is expanded: it
 * asks the server for the node's subtree ("subtreeRequest" for the cell) and
 * adds the nodes and edges of the reply to the view.
 */
public class SubtreeLoaderListener implements Serializable {

    /**
     * The cell of the tree graph
     */
    protected ContentCell cell;

    public SubtreeLoaderListener(ContentCell cell) {
        this.cell = cell;
    }

    /**
     * Called by the view when a node has been expanded
     *
     * @param view the tree graph view
     * @param node the expanded node
     */
    public void nodeExpanded(BaseTreeGraphView view, CustomTreeNode node) {
        if (node.getChildCount() > 0 || node.getNodeObject().getNodeData().isChildrensLoaded()
                || !node.getNodeObject().hasChildren() || !(view instanceof CustomTreeGraphView)) {
            return;
        }
        SubtreeRequestData requestData = new SubtreeRequestData(cell.getLabel(), node.getNodeObject().getNodeData());
        HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "subtreeRequest", requestData);
        HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), view);
        if (reply == null || !(reply.data instanceof TreeGraphDataModel)) {
            GuiDebug.debug("No subtree for node [" + node + "] of cell [" + cell.getLabel() + "]");
            return;
        }
        TreeGraphDataModel subtree = (TreeGraphDataModel) reply.data;
        ArrayList edges = subtree.getEdges() == null ? null : new ArrayList(Arrays.asList(subtree.getEdges()));
        ((CustomTreeGraphView) view).addSubTree(node, subtree.getRoot(), edges);
        node.getNodeObject().getNodeData().setChildrensLoaded(true);
        view.graphChanged();
    }
}
