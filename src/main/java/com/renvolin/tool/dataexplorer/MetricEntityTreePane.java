/*
 * Builds a browsable tree of managed entities and opens a context view for whichever node is
 * selected. The constructor reads every entity from the managed entity table once, and
 * populateEntities files each one under a chain of type nodes. That chain comes from the
 * repository's entity path and is keyed by each level's identity properties. Entering search text
 * swaps in an EntityNodeFilter; FilterableTree then hides non-matching branches and calls back
 * into updateFilterState, which recounts the entities still visible.
 */
package com.renvolin.tool.dataexplorer;

import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.FilterableTree;
import com.renvolin.tool.dataexplorer.ui.IWorkspace;
import com.renvolin.tool.dataexplorer.ui.SearchPane;
import com.renvolin.tool.dataexplorer.view.EntityContextView;
import com.renvolin.util.Log;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

public class MetricEntityTreePane extends SearchPane {

	private static final String LOG_TAG = "MetricEntityTreePane";
	
	private static Repository repo = Repository.getInstance();
	
	/**
	 * A tree node keyed by an identity map. It holds the entities attached directly to it, and
	 * _entityCount covers those plus all entities below it.
	 */
	public static class EntityNode extends FilterableTree.FilterableNode {
		/**
		 * Children keyed by their identity map, so lookup relies on map equality: two maps with
		 * the same entries reach the same child node.
		 */
		private Map _childMap = new HashMap();
		private List _entities = new ArrayList();
		protected int _entityCount = 0;
		
		public EntityNode(Map identity) {
			super(identity);
		}
		
		public void addEntity(Map entity) {
			_entities.add(entity);
			incEntityCount();
		}
		
		/**
		 * Walks up the parents so each ancestor's count also includes this entity; the node must
		 * already be attached for the ancestors to be counted.
		 */
		private void incEntityCount() {
			_entityCount++;
			EntityNode parent = (EntityNode) getParent();
			if (parent != null) {
				parent.incEntityCount();
			}
		}
		
		/**
		 * The count is recomputed after the children are filtered, so the label shows only
		 * entities in branches that are still visible.
		 */
		protected void updateFilterState() {
			super.updateFilterState();
			_entityCount = getAllEntities().size();
		}

		public void add(MutableTreeNode newChild) {
			EntityNode child = (EntityNode) newChild;
			_childMap.put(child.getUserObject(),child);
			super.add(child);
		}
		
		public EntityNode getNode(Map identityMap) {
			return (EntityNode) _childMap.get(identityMap);
		}
		
		/**
		 * The label is the type after its last dot, the identity values and the count. A map with
		 * more than 10 entries, such as a full entity map on a leaf, shows only displayNameID; an
		 * identity map of 2 to 10 entries drops entityTypeID. Example: {entityTypeID=a.b.Host,
		 * host=h1} with 3 entities below it gives "Host : [h1] (3)".
		 */
		public String toString() {
			Map m = new HashMap((Map) getUserObject());
			String entityType = (String) m.get("entityTypeID");
			if (entityType != null) {
				int idx = entityType.lastIndexOf(".");
				if (idx != -1) {
					entityType = entityType.substring(idx + 1);
				}
				
			} else {
				entityType = "";
			}
			if (m.size() > 10) {
				m = getSelectedProperties(m, Collections.singleton("displayNameID"), Collections.EMPTY_SET);
			} else if (m.size() > 1) {
				m.remove("entityTypeID");
			}
			return entityType + " : " + m.values().toString() + " (" + _entityCount + ")"; 
		}
		
		public List getEntities() {
			return _entities;
		}
		
		/**
		 * Collects entities depth-first from the current, possibly filtered, children and then
		 * adds this node's own entities.
		 */
		public List getAllEntities() {
			List entities = new ArrayList();
			
			for (Enumeration en = children(); en.hasMoreElements(); ) {
				EntityNode child = (EntityNode) en.nextElement();
				entities.addAll(child.getAllEntities());
			}
			
			entities.addAll(getEntities());
			return entities;
		}
	}
	
	/**
	 * Splits the search text on commas and matches a node if any piece is a substring of its
	 * entity list's string form. Nodes without their own entities never match by themselves and
	 * stay visible only through matching descendants.
	 */
	public static class EntityNodeFilter implements FilterableTree.Filter {

		private String[] _patterns;
		
		public EntityNodeFilter(String text) {
			if (text != null && text.length() > 0) {
				_patterns = text.split(",");
			}
		}
		
		public boolean isEmpty() {
			return _patterns == null || _patterns.length == 0;
		}

		public boolean match(FilterableTree.FilterableNode n) {
			if (isEmpty()) {
				return true;
			}
			EntityNode node = (EntityNode) n;
			if (node.getEntities().size() == 0) {
				return false;
			}
			String str = node.getEntities().toString();
			for (int i = 0; i < _patterns.length; i++) {
				String pat = _patterns[i];
				if (str.indexOf(pat) != -1) {
					return true;
				}
			}
			return false;
		}
		
	}
	
	public static class EntityNodeRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {
			EntityNode node = (EntityNode) value;
			// The identity map's commas become HTML line breaks, so the tooltip lists one property
			// per line.
			setToolTipText("<html>" + node.getUserObject().toString().replaceAll(",", "<br>") + "</html>");
			return super.getTreeCellRendererComponent(tree, value, sel, expanded,
					leaf, row, hasFocus);
		}
	}

	protected IWorkspace _workspace;
	private FilterableTree _entityTree;
	protected ManagedEntityTable _meTable = ManagedEntityTableFactory.getInstance();
	
	public MetricEntityTreePane(IWorkspace workspace) {
		_workspace = workspace;	
		Map rootMap = new HashMap();
		rootMap.put("Root", "Root");
		EntityNode rootEntity = new EntityNode(rootMap);
		_entityTree = new FilterableTree(rootEntity);
		populateEntities(_entityTree, rootEntity);
		_entityTree.expandPath(new TreePath(rootEntity));
		_entityTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath path = e.getPath();
				if (path != null && e.isAddedPath()) {
					EntityNode node = (EntityNode) path.getLastPathComponent();
					showViewForSelectedNode(node);
				}
			}
		});
		// JTree tooltips are shown only once the tree is registered with the shared tooltip
		// manager.
		ToolTipManager.sharedInstance().registerComponent(_entityTree);
		_entityTree.setCellRenderer(new EntityNodeRenderer());
		_entityTree.setShowsRootHandles(false);
		setComponent(new JScrollPane(_entityTree));
		setSearchListener(new SearchListener() {
			public void searchTextChanged(String txt) {
				_entityTree.setFilter(new EntityNodeFilter(txt));
			}
		});
	}
	
	protected void showViewForSelectedNode(EntityNode node) {
		EntityContextView view = new EntityContextView(_meTable, node);
		_workspace.showView(node.toString(), view);
	}

	protected void populateEntities(FilterableTree entityTree, EntityNode root) {
		// Each entity is placed by walking its type path from the last element down to index 0,
		// descending or creating one node per level.
		int[] ids = _meTable.getAllIDs();
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			Map m = _meTable.getMap(id);
			
			String entityType = (String) m.get("entityTypeID");
			List entityPath = repo.getEntityPath(entityType);
			EntityNode current = root;
			Set parentIdentityKeys = new HashSet();
			
			// An element may be a set of alternative types; the first type tried completes its
			// level, and if none does, the entity is attached to the deepest node reached and the
			// walk stops.
			for (int j = entityPath.size() - 1; j >= 0; j--) {
				Object typeDef = entityPath.get(j);
				Set types = null;
				if (typeDef instanceof Set) {
					types = (Set) typeDef;
					Log.info.msg(LOG_TAG, "Multi-path hierarchy " + entityPath);
				} else {
					types = Collections.singleton(typeDef);
				}
				boolean resolved = false;
				for (Iterator it = types.iterator(); it.hasNext(); ) {
					String type = (String) it.next();
					Set identityKeys = repo.getEntityIdentityKeys(type);
					
					// A level's key excludes keys that its parent level already covers. For
					// example, parent keys {a} and this type's keys {a, b} give the identity {b,
					// entityTypeID}.
					Set entityKeys = new HashSet(identityKeys);
					entityKeys.removeAll(parentIdentityKeys);
					parentIdentityKeys = identityKeys;
					

					// A type with keys of its own does not fit an entity that holds none of the
					// level's keys.
					Map identityMap = getSelectedProperties(m, entityKeys, Collections.EMPTY_SET);
					if (identityMap.size() == 0 && repo.getEntityContributionKeys(type).size() > 0) {
						continue;
					}
					identityMap.put("entityTypeID", type);
					EntityNode next = current.getNode(identityMap);
					if (next == null) {
						next = new EntityNode(identityMap);
						current.add(next);
					}
					current = next;
					resolved = true;
					break;
				}
				if (!resolved) {
					System.out.println(",E,Unable to fit " + m + " at type " + typeDef + " " + entityPath);
					current.addEntity(m);
					break;
				}
				// After the last level, each entity gets its own leaf node, keyed by its full map
				// and holding the entity. The leaf is added before addEntity so that the count
				// reaches every ancestor.
				if (j == 0) {
					EntityNode n = new EntityNode(m);
					current.add(n);
					n.addEntity(m);
				}
			}
		}
	}
	
	/**
	 * Copies only the listed keys whose value is non-null and not among ignoreValues; keys that
	 * are absent are left out.
	 */
	public static Map getSelectedProperties(Map m, Collection keys, Collection ignoreValues) {
		Map map = new HashMap();
		for (Iterator keyIt = keys.iterator(); keyIt.hasNext(); ) {
			String key = (String) keyIt.next();
			Object value = m.get(key);
			if (value != null && !ignoreValues.contains(value)) {
				map.put(key, m.get(key));
			}
		}
		return map;
	}
}
