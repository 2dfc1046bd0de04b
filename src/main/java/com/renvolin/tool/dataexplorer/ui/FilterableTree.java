/*
 * A JTree that hides nodes by replacing each node's child vector with a filtered copy while
 * keeping the full list aside. setFilter evaluates the filter over the full tree and marks nodes
 * to hide. It then rebuilds the model on the same root and expands the branches still shown.
 * FilterableNode subclasses can override updateFilterState to refresh derived state after their
 * children change.
 */
package com.renvolin.tool.dataexplorer.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class FilterableTree extends JTree {
	
	public abstract static class FilterableNode extends DefaultMutableTreeNode {

		private boolean _filtered = false;
		private boolean _thisMatch = false;
		/**
		 * The full child list, saved the first time the node is filtered; later filters read from
		 * it so that hidden nodes can come back.
		 */
		private Vector _orig = null; 
		
		public FilterableNode(Object userObj) {
			super(userObj);
		}
		
		/**
		 * Filtered flag makes a node invisible.
		 * @param filtered
		 */
		public void setFiltered(boolean filtered) {
			_filtered = filtered;
		}
		
		protected void updateFilterState() {
			if (_orig == null)
				_orig = children;
			children = getFilteredChildren(_orig);
		}
		
		private Vector getFilteredChildren(Vector children) {
			Vector filtered = new Vector();
			
			if (children != null) {
				for (Enumeration enm = children.elements(); enm.hasMoreElements(); ) {
					FilterableNode n = (FilterableNode) enm.nextElement();
					if (!n._filtered) {
						filtered.add(n);
					}
				}
			}
			return filtered;
		}

		private Vector getAllChildren() {
			if (_orig != null)
				return _orig;
			return children;
		}
	}
	
	public static interface Filter {
		public boolean match(FilterableNode n);
		public boolean isEmpty();
	}
	
	private boolean _autoExpand = true;
	
	public FilterableTree(FilterableNode root) {
		super(new DefaultTreeModel(root));
	}
	
	/**
	 * Post-order pass over the full child lists. A node stays visible if it matches or any
	 * descendant does. Because the recursive call comes before childMatch in the expression, every
	 * child is always visited.
	 */
	private boolean _filterNodes(FilterableNode node, Filter filter, String prefix) {
		boolean childMatch = false;
		
		Vector v = node.getAllChildren();
		boolean thisMatch = filter.match(node);
		node._thisMatch = thisMatch;
		if (v != null) {
			for (Enumeration enm = v.elements(); enm.hasMoreElements();) {
				FilterableNode child = (FilterableNode) enm.nextElement();
				childMatch = _filterNodes(child , filter, prefix + "\t") || childMatch;
			}
		}
		boolean filtered = !(thisMatch || childMatch);
		node.setFiltered(filtered);
		// Runs after the children have been marked, so the filtered vector reflects their new
		// state.
		node.updateFilterState();
		return !filtered;
	}
	
	public void setFilter(Filter filter) {
		FilterableNode root = (FilterableNode) getModel().getRoot();
		_filterNodes(root, filter, "");
		// A new model on the same root makes the JTree reload the changed structure.
		setModel(new DefaultTreeModel(root));
		if (_autoExpand && !filter.isEmpty()) {
			expandMatched(new TreePath(root), root);
			invalidate();
		}
	}
	
	/**
	 * Expands every visible node down the tree; a hidden root is collapsed instead.
	 */
	private void expandMatched(TreePath treePath, FilterableNode node) {
		if (!node._filtered) {
			expandPath(treePath);
			for (Enumeration enm = node.children(); enm.hasMoreElements(); ) {
				FilterableNode child = (FilterableNode) enm.nextElement();
				Object[] currentPath = treePath.getPath();
				Object[] nextPath = new Object[currentPath.length + 1];
				System.arraycopy(currentPath, 0, nextPath, 0, currentPath.length);
				nextPath[currentPath.length] = child;
				expandMatched(new TreePath(nextPath), child);	
			}	
		} else {
			collapsePath(treePath);
		}
	}
}
