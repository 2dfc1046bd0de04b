/*
 * Arranges EventTreeNode objects into an EventTree by their dotted numeric ids, placing each node
 * under the nearest node already on the current path whose id is a prefix of its own. Nodes are
 * sorted through EventTreeNode.compareTo and then consumed in order by a recursive walk. The tree
 * is built once in the constructor and returned by getTree.
 */
package com.renvolin.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class EventTreeBuilder {
    private static final String LOG_TAG = "EventTreeBuilder";

    private EventTree _tree;

    public EventTreeBuilder(List eventNodes) {
        _tree = buildEventTree(eventNodes);
    }

    private EventTree buildEventTree(List eventNodes) {
        Map nodes = new HashMap();
        for (int i = 0; i < eventNodes.size(); i++) {
            EventTreeNode node = (EventTreeNode) eventNodes.get(i);
            nodes.put(node.getId(), node);
        }

        // The TreeSet keeps one node per numeric index, so ids that compare equal, such as 1.2 and
        // 1.02, collapse to one; the dropped ids stay in the map and are logged below.
        TreeSet sortedNodes = new TreeSet();
        sortedNodes.addAll(eventNodes);
        for (Iterator it = sortedNodes.iterator(); it.hasNext();) {
            nodes.remove(((EventTreeNode) it.next()).getId());
        }

        EventTree tree = new EventTree();
        buildTree(tree, null, sortedNodes);

        if (nodes.size() > 0) {
            Log.warn
                    .msg(LOG_TAG, "Disconnected tree node detected: " + nodes);
        }
        return tree;
    }

    private void buildTree(EventTree tree, EventTreeNode parentNode,
            TreeSet sortedNodes) {
        // Takes the smallest remaining node and returns when it is not a descendant of parentNode,
        // so an outer level can place it. At the top level parentNode is null and every node is
        // accepted, so a node whose prefix node is absent becomes a root. E.g. 1, 1.1, 2 gives 1
        // with child 1.1, then 2 as a root.
        while (sortedNodes.size() > 0) {
            EventTreeNode node = (EventTreeNode) sortedNodes.first();
            if (parentNode != null && !node.isChildOf(parentNode)) {
                return;
            }
            tree.addNode(parentNode, node);
            sortedNodes.remove(node);
            buildTree(tree, node, sortedNodes);
        }
    }

    public EventTree getTree() {
        return _tree;
    }
}
