/*
 * Shows metric entities in two levels: one EntityTypeNode per distinct entityTypeID, with an
 * EntityNode for every ME table row beneath it. It overrides the population and view hooks of
 * MetricEntityTreePane, using the inherited _meTable and _workspace.
 */
package com.renvolin.tool.dataexplorer;

import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.FilterableTree;
import com.renvolin.tool.dataexplorer.ui.IWorkspace;
import com.renvolin.tool.dataexplorer.view.EntityContextView;

import java.util.HashMap;
import java.util.Map;

public class MetricEntityFlatTreePane extends MetricEntityTreePane
{
    private static Repository repo = Repository.getInstance();

    public static class EntityTypeNode extends EntityNode
    {
        public EntityTypeNode(Map identity)
        {
            super(identity);
        }

        public String toString()
        {
            Map m = new HashMap((Map)getUserObject());
            String entityType = (String)m.get("entityTypeID");
            // The label is the type followed by the inherited _entityCount; a type "X" with a
            // count of 3 shows "X (3)".
            return entityType + " (" + _entityCount + ")";
        }
    }

    public MetricEntityFlatTreePane(IWorkspace workspace)
    {
        super(workspace);
    }

    protected void populateEntities(FilterableTree entityTree, EntityNode root)
    {
        int[] ids = _meTable.getAllIDs();

        for (int i = 0; i < ids.length; i++)
        {
            int id = ids[i];
            Map m = _meTable.getMap(id);

            String entityType = (String)m.get("entityTypeID");

            // The identity map holds only the type, so root.getNode finds the same type node for
            // every row of that type; the first row of each type creates it.
            Map identity = new HashMap();
            identity.put("entityTypeID", entityType);

            EntityNode typeNode = root.getNode(identity);
            if (typeNode == null)
            {
                typeNode = new EntityTypeNode(identity);
                root.add(typeNode);
            }

            EntityNode node = new EntityNode(m);
            typeNode.add(node);

            node.addEntity(m);
        }
    }

    protected void showViewForSelectedNode(EntityNode node)
    {
        // The view is built from the ME table and the selected node, and opened in the workspace
        // under the node's label.
        EntityContextView view = new EntityContextView(_meTable, node, true);
        _workspace.showView(node.toString(), view);
    }
}
