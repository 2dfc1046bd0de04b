package com.renvolin.uiprovider.element;

import com.renvolin.admin.ContentTreeGraph;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.treegraph.data.TreeGraphDataModel;
import com.renvolin.admin.treegraph.data.TreeGraphEdgeData;
import com.renvolin.admin.treegraph.data.TreeGraphNode;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentCellDef;
import com.renvolin.uiprovider.ContentTreeGraphDef;
import com.renvolin.uiprovider.ContentViewElementDef;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a tree graph cell: the entities the cell's query finds in the view context become the
 * nodes, each under the nearest of its model parents that the query found too; the entities
 * without one hang under a root named after the cell (or are the root when there is one only).
 * The flow graph schema of the definition gives each entity type its display name, icon and
 * operations. The whole tree is sent, so no node needs its subtree loaded later. Returns null
 * when the query is missing or finds nothing.
 */
public class ContentTreeGraphProcessor extends AbstractElementProcessor {

  private static final String LOG_TAG = "UIProvider.ContentTreeGraphProcessor";

  public ContentViewElement createElement(UIProviderManager manager, String contentViewName, ContentCellDef cellDef,
                                          ContentViewElementDef elementDef, ViewContext viewContext, BaseFormPlugin plugin) {
    ContentTreeGraphDef def = (ContentTreeGraphDef) elementDef;
    Query query = plugin != null ? plugin.createQueryInstance(def.getQueryName())
        : manager.getUIMetaData().createQueryInstance(def.getQueryName(), viewContext.getTimeContext(),
                                                      viewContext.getContextMap());
    if (!(query instanceof GenericQuery)) {
      Log.err.msg(LOG_TAG, "No entity query " + def.getQueryName() + " for a tree graph of view " + contentViewName);
      return null;
    }
    // each entity keyed by itself: entities of different types may share a name
    Map entities = ((GenericQuery) query).executeEntityQuery(false).getValueMap();
    if (entities == null || entities.isEmpty()) {
      return null;
    }
    Map schema = def.getSchemaName() == null ? null : (Map) manager.getFlowGraphSchemaMap().get(def.getSchemaName());
    List operations = manager.createOperationList(def.getOperationList());

    Map nodes = new LinkedHashMap();
    int id = 0;
    for (Iterator iter = entities.values().iterator(); iter.hasNext();) {
      ManagedEntity entity = (ManagedEntity) iter.next();
      nodes.put(entity, new TreeGraphNode(createNodeData(++id, entity, schema, operations)));
    }
    List tops = new ArrayList();
    List edges = new ArrayList();
    for (Iterator iter = nodes.entrySet().iterator(); iter.hasNext();) {
      Map.Entry entry = (Map.Entry) iter.next();
      TreeGraphNode parent = null;
      for (Iterator p = manager.getAllParents((ManagedEntity) entry.getKey()).iterator(); parent == null && p.hasNext();) {
        parent = (TreeGraphNode) nodes.get(p.next());
      }
      if (parent == null) {
        tops.add(entry.getValue());
      } else {
        addChild(parent, (TreeGraphNode) entry.getValue(), ++id, edges);
      }
    }
    TreeGraphNode root;
    if (tops.size() == 1) {
      root = (TreeGraphNode) tops.get(0);
    } else {
      GraphNodeData rootData = new GraphNodeData(++id, 0, null, null, null, null, false, 0);
      rootData.setUpperCenterLabel(UIMetadata.getString(cellDef.getLabel()));
      rootData.setExpanded(true);
      rootData.setChildrensLoaded(true);
      rootData.setViewContext(viewContext);
      root = new TreeGraphNode(rootData);
      for (Iterator iter = tops.iterator(); iter.hasNext();) {
        addChild(root, (TreeGraphNode) iter.next(), ++id, edges);
      }
    }
    ContentTreeGraph treeGraph = new ContentTreeGraph(new TreeGraphDataModel(root, edges));
    treeGraph.setOperationList(operations);
    treeGraph.setViewContext(viewContext);
    return treeGraph;
  }

  private static void addChild(TreeGraphNode parent, TreeGraphNode child, int edgeID, List edges) {
    parent.addChild(child);
    parent.getNodeData().setHasChildren(true);
    edges.add(new TreeGraphEdgeData(edgeID, parent.getNodeData(), child.getNodeData()));
  }

  /**
   * An entity's node: its display name over the name of its type (from the schema when it has the
   * type), the schema's icon, a view context holding the entity's ID keys for drill down, and the
   * schema's operations for the type or else the cell's.
   */
  private static GraphNodeData createNodeData(int id, ManagedEntity entity, Map schema, List operations) {
    String type = entity.getType() == null ? null : entity.getType().getName();
    FlowGraphNodeDef nodeDef = schema == null || type == null ? null : (FlowGraphNodeDef) schema.get(type);
    GraphNodeData data = new GraphNodeData(id, nodeDef == null ? 0 : nodeDef.getType(), type,
        nodeDef == null ? null : nodeDef.getLeftGraphic(), nodeDef == null ? null : nodeDef.getIcon(),
        nodeDef == null ? null : nodeDef.getRightGraphic(), false, 0);
    data.setUpperCenterLabel(entity.getDisplayName());
    data.setLowerCenterLabel(nodeDef != null && nodeDef.getDisplayName() != null ? nodeDef.getDisplayName() : type);
    data.setTooltipText(data.getLowerCenterLabel() + ": " + entity.getDisplayName());
    data.setExpanded(true);
    data.setChildrensLoaded(true);
    ViewContext viewContext = new ViewContext();
    Map idMap = new HashMap(entity.getPropertyMap());
    idMap.remove("displayNameID");
    idMap.remove("elementID");
    viewContext.setQueryContext(idMap);
    data.setViewContext(viewContext);
    data.setOperationList(nodeDef != null && nodeDef.getOperationList() != null ? nodeDef.getOperationList() : operations);
    return data;
  }
}
