/*
 * Lays out a four-node tree graph (A over B and C, D under B, plus an extra edge from C) with
 * CustomTreeGraphLayout, then checks node positions, port assignment, collapsing, refusal of a bad
 * edge and how edge operations run. createView wires the node data into a TreeGraphDataModel, and
 * nodeObject and link look up the laid-out node objects and link objects by node data or edge id.
 * Positions and ports exist only after layoutGraph, and visibility only after paintGraph, so each
 * test calls them in that order before asserting. JUnit makes a new test instance for each test,
 * so the node data a to d are fresh every time.
 */
package com.renvolin.admin.treegraph.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.Operation;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.treegraph.data.TreeGraphDataModel;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.renvolin.admin.treegraph.data.TreeGraphNode;
import com.renvolin.admin.treegraph.layout.CustomTreeGraphLayout;
import com.renvolin.admin.treegraph.layout.TreeGraphLayout;
import com.renvolin.admin.treegraph.model.CustomTreeNode;
import com.renvolin.admin.treegraph.model.CustomTreeNodeObject;
import com.renvolin.admin.treegraph.model.TreeChartLinkObject;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A tree graph view built from tree graph data (root A with children B and C, D under B, and a
 * cross edge C->D) and laid out the way TreeGraphView lays it out.
 */
public class CustomTreeGraphViewTest {

    @BeforeClass
    public static void headless() {
        // Set before any AWT class is touched, so that the BufferedImage graphics used for
        // painting work on a machine without a display.
        System.setProperty("java.awt.headless", "true");
    }

    /**
     * Each node starts expanded, so layout places the whole subtree unless a test collapses a node
     * itself.
     */
    private static GraphNodeData node(int id, String label) {
        GraphNodeData d = new GraphNodeData();
        d.setID(id);
        d.setUpperCenterLabel(label);
        d.setExpanded(true);
        return d;
    }

    /**
     * Ids 1 to 4 are the node ids, and edge ids 10 to 13 are kept apart from them so the two
     * cannot be confused.
     */
    private GraphNodeData a = node(1, "A"), b = node(2, "B"), c = node(3, "C"), d = node(4, "D");

    /**
     * Passing d as edgeEndForCD makes edge 13 a cross edge inside the tree; passing a node that is
     * not in the tree makes the model refuse the edge. The anonymous subclass overrides
     * createLayout so the view uses CustomTreeGraphLayout.
     */
    private CustomTreeGraphView createView(GraphNodeData edgeEndForCD) {
        TreeGraphNode ra = new TreeGraphNode(a), rb = new TreeGraphNode(b), rc = new TreeGraphNode(c), rd = new TreeGraphNode(d);
        ra.addChild(rb);
        ra.addChild(rc);
        rb.addChild(rd);
        // A raw list, because the TreeGraphDataModel constructor takes it that way.
        List edges = new ArrayList();
        edges.add(new TreeGraphEdgeData(10, a, b));
        edges.add(new TreeGraphEdgeData(11, a, c));
        edges.add(new TreeGraphEdgeData(12, b, d));
        edges.add(new TreeGraphEdgeData(13, c, edgeEndForCD));
        return new CustomTreeGraphView(new TreeGraphDataModel(ra, edges)) {
            protected TreeGraphLayout createLayout() {
                return new CustomTreeGraphLayout();
            }
        };
    }

    private static CustomTreeNodeObject nodeObject(CustomTreeGraphView view, GraphNodeData data) {
        // Searches the tree from the model root for the node carrying this data; the call fails if
        // no tree node holds it.
        return CustomTreeGraphView.findTreeNodeForNodeData(data, (CustomTreeNode) view.getModel().getRoot()).getNodeObject();
    }

    private static TreeChartLinkObject link(CustomTreeGraphView view, int edgeId) {
        // Linear search through the layout's links by edge id; gives null when no link has that
        // id.
        for (int i = 0; i < view.getChartLayout().getLinks().size(); i++) {
            TreeChartLinkObject l = (TreeChartLinkObject) view.getChartLayout().getLinks().get(i);
            if (l.getEdgeData().getID() == edgeId) {
                return l;
            }
        }
        return null;
    }

    private static int centerX(CustomTreeNodeObject o) {
        // Uses integer division, so an odd width rounds the center down.
        return o.getX() + o.getWidth() / 2;
    }

    @Test
    public void laysOutLevelsAndGivesEveryEdgeItsOwnPort() {
        CustomTreeGraphView view = createView(d);
        view.layoutGraph();
        CustomTreeNodeObject oa = nodeObject(view, a), ob = nodeObject(view, b), oc = nodeObject(view, c), od = nodeObject(view, d);

        // one level (150) per depth; leaves D and C take the slots 0 and 1 (150 wide, from x = 20)
        assertEquals(20, oa.getY());
        // Levels are 150 apart starting at y = 20, so depth 1 is at 170 and depth 2 at 320.
        assertEquals(170, ob.getY());
        assertEquals(170, oc.getY());
        assertEquals(320, od.getY());
        // Leaf slots are 150 wide from x = 20: slot 0 spans 20 to 170 with center 95, and slot 1
        // spans 170 to 320 with center 245.
        assertEquals(95, centerX(od));
        assertEquals(245, centerX(oc));
        // B has the single child D, so it is centered straight above D.
        assertEquals(centerX(od), centerX(ob));
        // A sits midway between its children: (95 + 245) / 2 = 170.
        assertEquals((centerX(ob) + centerX(oc)) / 2, centerX(oa));

        // A's two edges leave by its lower side, ordered like their ends; B->D and C->D enter D on top
        CustomTreeNode ta = oa.getTreeNode(), td = od.getTreeNode();
        // A has two outgoing edges and no incoming edge. D gets one upper port for each of its two
        // incoming edges, B->D and C->D.
        assertEquals(2, ta.getLowerXPorts().size());
        assertEquals(2, td.getUpperXPorts().size());
        assertEquals(0, ta.getUpperXPorts().size());
        TreeChartLinkObject ab = link(view, 10), ac = link(view, 11), bd = link(view, 12), cd = link(view, 13);
        // Ports are ordered by the x order of the edge ends, and B lies left of C, so A->B gets
        // port 0.
        assertSame(ta.getLowerXPorts().get(0), ab.getSourcePort());
        assertSame(ta.getLowerXPorts().get(1), ac.getSourcePort());
        assertSame(td.getUpperXPorts().get(0), bd.getDestinationPort());
        assertSame(td.getUpperXPorts().get(1), cd.getDestinationPort());
        Rectangle aBox = oa.getBounds();
        // Outgoing edges start on the bottom border of the source node's bounds.
        assertEquals(aBox.y + aBox.height, (int) ab.getStartPoint().getY());
        // The cross edge ends on D's top border, at D's y.
        assertEquals(od.getY(), (int) cd.getEndPoint().getY());
        // A has two lower ports, and B has one upper port (A->B) and one lower port (B->D), which
        // makes 4.
        assertEquals(4, oa.getPortInformation().getAllPorts().size() + ob.getPortInformation().getAllPorts().size());
    }

    @Test
    public void collapsedNodeHidesItsSubtreeAndItsEdges() {
        CustomTreeGraphView view = createView(d);
        CustomTreeNodeObject ob = nodeObject(view, b), oc = nodeObject(view, c), od = nodeObject(view, d);
        // Collapsed before layout, so the layout treats B as a leaf and leaves D out.
        ob.setExpanded(false);
        view.layoutGraph();
        // B now holds slot 0 itself, C slot 1; D gets no ports since it is not shown
        assertEquals(95, centerX(ob));
        assertEquals(245, centerX(oc));
        assertEquals(0, od.getTreeNode().getUpperXPorts().size());
        // D is not shown, so the cross edge C->D gets no destination port.
        assertNull(link(view, 13).getDestinationPort());

        // painting (paintChilds) hides D under the collapsed B, and shows it again on expanding
        BufferedImage image = new BufferedImage(400, 500, BufferedImage.TYPE_INT_ARGB);
        // The image and clip of 400 by 500 cover the whole layout, which reaches about 320 wide
        // and just over 320 high.
        view.paintGraph(image.getGraphics(), new Rectangle(0, 0, 400, 500));
        assertFalse(od.isVisible());
        assertTrue(oc.isVisible());
        // Expanding B alone is not enough; layoutGraph must run again before D gets its ports
        // back.
        ob.setExpanded(true);
        view.layoutGraph();
        view.paintGraph(image.getGraphics(), new Rectangle(0, 0, 400, 500));
        assertTrue(od.isVisible());
        assertNotNull(link(view, 13).getDestinationPort());
    }

    @Test
    public void edgeToANodeOutsideTheTreeIsRefused() {
        try {
            // Building the model with an edge to X, which is not in the tree, throws. The message
            // names the missing end by its label in brackets.
            createView(node(99, "X"));
            fail("an edge to a node outside the tree must be refused");
        } catch (RuntimeException e) {
            assertEquals("[X] destination for the edge is not found.", e.getMessage());
        }
    }

    /** A double click on an edge runs the edge's operation in the edge's own view context. */
    @Test
    public void edgeOperationRunsInTheEdgeViewContext() {
        // A one-element array, so the anonymous ViewContext can set the flag from inside clone.
        final boolean[] used = new boolean[1];
        TreeChartLinkObject ab = link(createView(d), 10);
        // Registers one operation under "$DoubleClick" on edge A->B. loadViewForSelected is then
        // called with 2.
        ab.getEdgeData().setOperationList(Collections.singletonList(new Operation("open", "$DoubleClick", null, null, null, null, null, null)));
        // The overridden clone marks the flag only when this edge's own context is the one copied.
        ab.getEdgeData().setViewContext(new ViewContext() {
            public Object clone() {
                used[0] = true;
                return super.clone();
            }
        });
        // The content view gets a separate ViewContext, so the flag tells the edge's context apart
        // from the content view's.
        ContentView contentView = new ContentView("Flow", false, null, "Flow", "Flow", 400, 300, 0, true, false);
        contentView.setViewContext(new ViewContext());
        TreeGraphView view = new TreeGraphView();
        // cvComponent is set directly, because loadViewForSelected needs a content view component
        // and this test builds no window.
        view.cvComponent = new GuiContentView(contentView, null);
        view.loadViewForSelected(ab, 2);
        assertTrue(used[0]);
    }
}
