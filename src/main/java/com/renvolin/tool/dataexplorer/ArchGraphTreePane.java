/*
 * Builds a searchable Swing tree of architecture dependency graphs. The root holds one
 * EntryPointNode per entry point reported by ArchitectureModelRepository. Each EntryPointNode
 * lists its graph's entry vertices, and every GraphNode recursively unfolds each outgoing edge
 * into a child node. Search text becomes a GraphNodeFilter installed on the FilterableTree.
 * Selecting a graph node opens a GraphNodeView for its vertex and graph in the workspace, and the
 * renderer shows each vertex's ID map as a tooltip.
 */
package com.renvolin.tool.dataexplorer;

import com.renvolin.model.J2EEDependencyEdge;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.arch.ArchitectureModelRepository;
import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.FilterableTree;
import com.renvolin.tool.dataexplorer.ui.IWorkspace;
import com.renvolin.tool.dataexplorer.ui.SearchPane;
import com.renvolin.tool.dataexplorer.view.GraphNodeView;
import com.renvolin.util.ArchiveDir;

import java.awt.Component;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class ArchGraphTreePane extends SearchPane
{
    private static Repository repo = Repository.getInstance();

    private IWorkspace _workspace;
    private FilterableTree _graphTree;

    /**
     * Splits comma-separated search text into substrings. A GraphNode matches if any substring
     * occurs in the string form of its vertex's ID map, and other node kinds always match. Text
     * such as "Order, Cart" gives the patterns "Order" and " Cart", keeping the leading space
     * because split does not trim.
     */
    private class GraphNodeFilter implements FilterableTree.Filter
    {
        private String _str;
        private String[] _patterns;

        public GraphNodeFilter(String text)
        {
            if (text != null && text.length() > 0)
            {
                _patterns = text.split(",");
            }
        }

        public boolean isEmpty()
        {
            return (_patterns == null || _patterns.length == 0);
        }

        public boolean match(FilterableTree.FilterableNode node)
        {
            if (isEmpty())
            {
                return true;
            }
            if (node instanceof GraphNode)
            {
                // The cast holds because the GraphNode constructor always stores a vertex as the
                // user object.
                J2EEDependencyVertex vertex = (J2EEDependencyVertex)node.getUserObject();
                String ids = vertex.getIDMap().toString();

                for (int i = 0; i < _patterns.length; i++)
                {
                    String pat = _patterns[i];
                    if (ids.indexOf(pat) != -1)
                        return true;
                }
                return false;
            }
            else
                return true;
        }
    }

    public class EntryPointNode extends FilterableTree.FilterableNode
    {
        private J2EEDependencyGraph _graph;

        public EntryPointNode(J2EEDependencyGraph graph, Map entryPoint)
        {
            // The entry point map is only the node's user object; children come from
            // graph.getEntryPoints(), and each starts its own walk with a fresh, empty path map.
            super(entryPoint);
            _graph = graph;
            Iterator startingPoint = graph.getEntryPoints().iterator();
            while (startingPoint.hasNext())
            {
                J2EEDependencyVertex vertex = (J2EEDependencyVertex)startingPoint.next();
                add(new ArchGraphTreePane.GraphNode(new LinkedHashMap(), graph, vertex));
            }
        }

    }

    public class GraphNode extends FilterableTree.FilterableNode
    {
        private J2EEDependencyGraph _graph;
        private J2EEDependencyVertex _vertex;

        /**
         * The path map holds the vertices on the current chain from the entry vertex down to this
         * node. A vertex is skipped only when it would close a cycle, so a vertex reached by two
         * branches is unfolded under each. With A→B, A→C, B→D, C→D and D→A, the node D appears
         * under both B and C, and A is never re-added under D. The whole subtree is built eagerly,
         * so its size grows with the number of distinct acyclic paths.
         */
        public GraphNode(LinkedHashMap path, J2EEDependencyGraph graph, J2EEDependencyVertex vertex)
        {
            super(vertex);

            path.put(vertex, vertex);

            _graph = graph;
            List edges = _graph.outgoingEdgesOf(vertex);
            Iterator it = edges.iterator();
            while (it.hasNext())
            {
                J2EEDependencyEdge edge = (J2EEDependencyEdge)it.next();
                J2EEDependencyVertex target = (J2EEDependencyVertex)edge.getTarget();
                // Skips a target already on the current chain, which ends recursion on cycles.
                if (!path.containsKey(target))
                    add(new ArchGraphTreePane.GraphNode(path, graph, target));
            }

            // Removing this vertex on the way out lets sibling branches visit it again.
            path.remove(vertex);
        }

        public String toString()
        {
            J2EEDependencyVertex vertex = (J2EEDependencyVertex)getUserObject();
            String type = (String)vertex.getIDMap().get("entityTypeID");
            String className = (String)vertex.getIDMap().get("classID");
            String methodName = (String)vertex.getIDMap().get("methodID");
            // The label is class:method; a missing key shows as "null".
            return className + ":" + methodName;
        }

        public J2EEDependencyGraph getGraph()
        {
            return _graph;
        }

    }

    public static class GraphNodeRenderer extends DefaultTreeCellRenderer
    {
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            if (value instanceof ArchGraphTreePane.GraphNode)
            {
                ArchGraphTreePane.GraphNode node = (ArchGraphTreePane.GraphNode)value;
                J2EEDependencyVertex vertex = (J2EEDependencyVertex)node.getUserObject();
                // Every comma in the ID map's string form becomes a line break, giving one entry
                // per line in an HTML tooltip.
                String tooltip = "<html>" + vertex.getIDMap().toString().replaceAll(",", "<br>") + "</html>";
                setToolTipText(tooltip);
            }
            return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
        }
    }

    public ArchGraphTreePane(IWorkspace workspace)
    {
        ArchiveDir.init();

        // The root carries no user object; its children are the EntryPointNodes added below.
        FilterableTree.FilterableNode root = new FilterableTree.FilterableNode(null)
        {
        };

        // Every graph is fully unfolded here in the constructor, before the pane is shown.
        ArchitectureModelRepository repo = new ArchitectureModelRepository(null);
        Set entryPoints = repo.getEntryPoints();
        Iterator it = entryPoints.iterator();
        while (it.hasNext())
        {
            Map entryPoint = (Map)it.next();
            J2EEDependencyGraph graph = repo.getGraphByEntryPoint(entryPoint);
            root.add(new EntryPointNode(graph, entryPoint));
        }

        _workspace = workspace;

        _graphTree = new FilterableTree(root);
        _graphTree.setCellRenderer(new GraphNodeRenderer());
        _graphTree.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                TreePath path = e.getPath();
                if (path != null && e.isAddedPath())
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
                    // Only graph-node selections open a view; clicking the root or an entry point
                    // node does nothing.
                    if (node instanceof GraphNode)
                    {
                        ArchGraphTreePane.GraphNode graphNode = (GraphNode)node;
                        J2EEDependencyVertex vertex = (J2EEDependencyVertex)graphNode.getUserObject();
                        J2EEDependencyGraph graph = graphNode.getGraph();

                        GraphNodeView view = new GraphNodeView(graph, vertex);
                        _workspace.showView(graphNode.toString(), view);
                    }
                }
            }
        });

        // A JTree shows its renderer's tooltips only once it is registered with the
        // ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(_graphTree);
        setComponent(new JScrollPane(_graphTree));

        setSearchListener(new SearchPane.SearchListener()
        {
            public void searchTextChanged(String txt)
            {
                // Each change of search text replaces the filter with a new one built from the
                // full current text.
                _graphTree.setFilter(new GraphNodeFilter(txt));
            }
        });
    }
}
