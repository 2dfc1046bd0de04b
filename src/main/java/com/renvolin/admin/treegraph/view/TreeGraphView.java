package com.renvolin.admin.treegraph.view;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.DefaultViewPane;
import com.renvolin.admin.Operation;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.OperationAction;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.treegraph.data.TreeGraphDataModel;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.renvolin.admin.treegraph.layout.CustomTreeGraphLayout;
import com.renvolin.admin.treegraph.layout.TreeGraphLayout;
import com.renvolin.admin.treegraph.listener.SubtreeLoaderListener;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;
import com.renvolin.admin.treegraph.model.TreeChartLinkObject;
import com.activetree.graphic.gui.model.AtChartObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Gui representation of a tree graph element
 */
public class TreeGraphView extends DefaultViewPane {

    /**
     * Reference to the container it belongs to
     */
    protected GuiContentView cvComponent;

    /**
     * The configuration data used to create this view
     */
    protected ContentCell cell;

    /**
     * The data model used to create the tree graph data
     */
    protected TreeGraphDataModel dataModel;

    /**
     * Specialized Active Tree Chart composite instance
     */
    protected CustomTreeGraphView chart;

    /**
     * Reference to the top level content pane
     */
    protected JPanel top = new JPanel(new BorderLayout(0, 5));

    /**
     * Reference to the header 'window like' panel component
     */
    protected Component headerComponent;
    
    JScrollPane scroll;

    /**
     * Creates a new instance of this object
     */
    public TreeGraphView() {
    }

    /**
     * Creates a new instance with the specified parameters
     *
     * @param cvComp the container containing this content view
     * @param cell configuration object used to create the new instance
     * @param dataModel the graph view data
     */
    public TreeGraphView(GuiContentView cvComp, ContentCell cell, 
            TreeGraphDataModel dataModel) {
        // init must run before setupContentPane, which fills the top panel that init attaches.
        // setupContentPane also creates the chart that the expand listener is added to below.
        super();
        this.cvComponent = cvComp;
        this.cell = cell;
        this.dataModel = dataModel;
        
        this.init();
        this.setupContentPane();
        
        // The cell must have a tree graph configuration. Its operation list decides the clickable
        // properties of this pane.
        GuiUtil.setPropertiesForClickable(this, cell.getContentTreeGraph().getOperationList());
        this.chart.addExpandListener(new SubtreeLoaderListener(cell));
    }

    /**
     * Initializes the component
     *
     */
    protected void init() {
        this.setLayout(new BorderLayout(0, 0));
        this.setBackground(SystemColor.white);
        top.setBackground(SystemColor.white);
        this.add(this.top, BorderLayout.CENTER);
    }

    /**
     * Creates the content panes within this container
     * 
     */
    protected void setupContentPane() {
        TreeGraphDataModel treeModel = dataModel;
        // The anonymous subclass swaps in CustomTreeGraphLayout as the chart's layout.
        chart = new CustomTreeGraphView(treeModel) {
            protected TreeGraphLayout createLayout() {
                CustomTreeGraphLayout layout = new CustomTreeGraphLayout();
                return layout;
            }
        };
        chart.setBackground(SystemColor.white);
        chart.setAntiAliased( true);

        scroll = new JScrollPane(chart);
        // One listener instance handles both click and motion events, so selection state and
        // tooltips share the same chart reference.
        NodeSelectionListener ml = new NodeSelectionListener( chart );
        chart.addMouseListener(ml);
        chart.addMouseMotionListener(ml);
        // Clearing first keeps a repeated call from stacking a second header and scroll pane.
        top.removeAll();
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent.getContentViewData(), cell, cvComponent);
        headerComponent = ContentViewProvider.createHeader(cell.getLabel(), null, cellInfo);

        this.top.add(headerComponent, BorderLayout.NORTH);
        this.top.add(scroll, BorderLayout.CENTER);
        // When the chart changes size, the enclosing content-view scroller is refreshed so its
        // scroll range follows.
        this.chart.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                updateGuiContentViewScroller();
            }
        });
    }

    protected void updateGuiContentViewScroller() {
        // The nearest JScrollPane ancestor of our own scroll pane is looked up. It is null when
        // this view is not nested in one.
        JScrollPane cvScroller = (JScrollPane) GuiUtil.getParentForComponent(scroll, JScrollPane.class);
        if (cvScroller != null) {
            cvScroller.updateUI();
        }
    }

    /**
     * Handles the data loading for object selected which can be either
     * a node or an edge
     *
     * @param selectedObject the graphic object selected by the user
     *
     * @param clickCount the number of clicks on this object
     */
    protected void loadViewForSelected(AtChartObject selectedObject, int clickCount) {
        if (selectedObject == null) {
            return;
        }

        // Find the operations defined for this object
        List opList = null;
        Object data = null; 
        if (selectedObject instanceof CustomTreeNodeObject) {
            CustomTreeNodeObject selectedNodeObj = (CustomTreeNodeObject) selectedObject;
            GraphNodeData nodeData = selectedNodeObj.getNodeData();
            // Node objects are assumed to carry node data. Only edges are checked for missing
            // data.
            opList = nodeData.getOperationList();
            data = nodeData;
        }
        else if (selectedObject instanceof TreeChartLinkObject) {
            TreeChartLinkObject linkObj = (TreeChartLinkObject) selectedObject;
            TreeGraphEdgeData edgeData = linkObj.getEdgeData();
            if (edgeData != null) {
                opList = edgeData.getOperationList();
                data = edgeData;
            }
        }

        if (opList == null) {
            return;
        }

        // Run the operations bound to the matching click type
        for (int opIdx = 0; opList != null && opIdx < opList.size(); opIdx++) {
            Operation op = (Operation) opList.get(opIdx);
            String opLabel = op.getLabel();
            if (opLabel != null && opLabel.equals("$DoubleClick")) {
                if (clickCount >= 2) {
                    processClickOperation(op, data);
                }
            } else if (opLabel != null && opLabel.equals("$SingleClick")) {
                if (clickCount < 2) {
                    processClickOperation(op, data);
                }
            }

        }
    }

    /**
     * Executes the specified operation for the data passed in, then render the
     * result in this container
     *
     * @param operation the operation to perform
     *
     * @param objectData the context data for the operation
     */
    protected void processClickOperation(Operation operation, Object objectData) {
        ViewContext viewCtx = null;
        
        // Node or edge data may yield a view context. Otherwise the content view's context is used
        // below, and the operation is skipped only when neither is available.
        if (objectData instanceof GraphNodeData) {
            GraphNodeData nodeData = (GraphNodeData) objectData;
            viewCtx = nodeData.getViewContext();
            if (viewCtx == null) {
                viewCtx = nodeData.getViewContext();
            }
        }
        else if (objectData instanceof TreeGraphEdgeData) {
            TreeGraphEdgeData edgeData = (TreeGraphEdgeData) objectData;
            viewCtx = edgeData.getViewContext();
        }

        if (viewCtx == null) {
            viewCtx = cvComponent.getContentView().getViewContext();
        }

        if (viewCtx == null) {
            return;
        }

        // The context is cloned so that setting the time context does not change the one held by
        // the node data.
        ViewContext newViewCtx = (ViewContext) viewCtx.clone();

        // The owner is passed only when cvComponent is non-null. Otherwise null is used.
        newViewCtx.setTimeContext(
            GuiUtil.getTimeContext(
                cvComponent,
                (cvComponent != null) ? cvComponent.getOwner() : null));
        OperationAction opAction =
            new OperationAction(operation, objectData,
                    GuiUtil.getTimeContext(
                            cvComponent,
                            (cvComponent != null) ? cvComponent.getOwner()
                                    : null),
                    newViewCtx, this);
        opAction.performViewQuery();
    }
    
    /**
     * Handles mouse moves and clicks on the tree chart: shows node tooltips,
     * selects nodes and runs their click operations.
     */
    public class NodeSelectionListener
            extends MouseAdapter
                implements MouseMotionListener, Serializable {

        /**
         * Reference to the tree chart
         */
        BaseTreeGraphView chart;

        /**
         * Array of selected nodes so far
         */
        AtChartObject[] lastSelectedNodes;

        /**
         * Creates an instance of this object
         *
         * @param treeChart instance of tree chart
         */
        public NodeSelectionListener( BaseTreeGraphView treeChart) {
            this.chart = treeChart;
        }

        public void mouseDragged(MouseEvent e) {
        }

        public void mouseMoved(MouseEvent e) {
            // Only tree node objects set a tooltip. Hitting another kind of object leaves the
            // previous tooltip in place.
            Object foundObject = getObjectAt(e.getPoint());
            if (foundObject != null) {
                if (foundObject instanceof CustomTreeNodeObject) {
                    CustomTreeNodeObject chartObj = (CustomTreeNodeObject) foundObject;
                    String tooltip = chartObj.getToolTipText();
                    chart.setToolTipText(tooltip);
                }
            } else {
                chart.setToolTipText(null);
            }
        }

        /**
         * Tracks when an use action is performed
         *
         * @param e a mouse event object decribing the action
         */
        public void mouseClicked(MouseEvent e) {
            // Indicate that this container is busy
            ReferenceHolder.getInstance().setBusy(top, true);
            // From here on, every return path clears the busy flag set above.
            SessionTimeoutManager.getInstance().userActionPerformed();
      
            // Only a plain first mouse button click is processed
            if (e.getModifiers() != MouseEvent.BUTTON1_MASK) {
                ReferenceHolder.getInstance().setBusy(top, false);
                return;
            }

            // Get the selected node and call view processing for it and exit
            AtChartObject[] selectedNodes = chart.findObjectsAt(e);
            if (selectedNodes == null || selectedNodes.length == 0) {
                // Indicate that this container is not busy any more
                ReferenceHolder.getInstance().setBusy(top, false);
                return;
            }
      
            // Only the topmost hit is checked, but every hit is selected below.
            if ( !canSelect( selectedNodes[0]) ) {
                // Indicate that this container is not busy any more
                ReferenceHolder.getInstance().setBusy(top, false);
                return;
            }
            
            if (selectedNodes != null && selectedNodes.length > 0) {
                // Earlier selections are cleared before the new hits are marked, so only the
                // latest click stays selected.
                clearAllSelection();
            }
            
            for (int  i = 0; selectedNodes != null && i < selectedNodes.length; i++) {
                selectedNodes[i].setSelected( true);
            }
      
            lastSelectedNodes = selectedNodes;
            
            // Repainting before loading shows the new selection while the operation query runs.
            chart.repaint();

            // Use the click count to determine the type of operation to perform
            if (selectedNodes != null && selectedNodes.length > 0) {
                loadViewForSelected(selectedNodes[0], e.getClickCount());
            }
            
            // Indicate that this container is not busy any more
            ReferenceHolder.getInstance().setBusy(top, false);
        }

        private Object getObjectAt(Point p) {
            AtChartObject[] nodes = chart.findObjectsAt(p);
            if (nodes != null && nodes.length > 0) {
                return nodes[0];
            }
            return null;
        }

        
        boolean canSelect( Object object) {
            if (object == null) {
                return false;
            }
            
            // A node qualifies when it has a non-null operation list, even an empty one. Anything
            // that is not a tree node's object is rejected.
            if ( object instanceof CustomTreeNodeObject) {
                CustomTreeNode treeNode = ((CustomTreeNodeObject) object).getTreeNode();
                CustomTreeNodeObject nodeObj = treeNode.getNodeObject();
                if (nodeObj != null) {
                    GraphNodeData nodeData = nodeObj.getNodeData();
                    if (nodeData != null) {
                        if (nodeData.getOperationList() != null)
                            return true;
                    }
                }
            }
            
            return false;
        }

        private void clearAllSelection() {
            CustomTreeNode[] nodes = chart.getChartModel().getObjects();
            for (int  i = 0; nodes != null && i < nodes.length; i++) {
                CustomTreeNode aNode = nodes[i];
                // Null entries in the model are skipped. Each remaining node is assumed to have a
                // node object.
                if (aNode == null) {
                    continue;
                }
                nodes[i].getNodeObject().setSelected( false);
            }
        }

    }

	
}
