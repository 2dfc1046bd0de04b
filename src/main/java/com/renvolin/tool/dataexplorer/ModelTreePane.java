/*
 * Shows the repository's entity type hierarchy as a searchable tree and opens an EntityTypeView
 * for the selected type. The whole tree is built eagerly at construction: each ModelNode
 * constructor recursively creates nodes for its child types. Search text installs a TypeFilter,
 * and FilterableTree hides branches in which no type name contains the text.
 */
package com.renvolin.tool.dataexplorer;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.tool.dataexplorer.ui.FilterableTree;
import com.renvolin.tool.dataexplorer.ui.IWorkspace;
import com.renvolin.tool.dataexplorer.ui.SearchPane;
import com.renvolin.tool.dataexplorer.view.EntityTypeView;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class ModelTreePane extends SearchPane {

	private static Repository repo = Repository.getInstance();
	private IWorkspace _workspace;
	private FilterableTree _modelTree;

	/**
	 * Matches when the text is empty or is a case-sensitive substring of the type's class name.
	 */
	private class TypeFilter implements FilterableTree.Filter {
		private String _str;
		
		public TypeFilter(String text) {
			_str = text;
		}
		
		public boolean match(FilterableTree.FilterableNode n) {
			Object userObj = n.getUserObject();
			return isEmpty() || ((MetaClass) userObj).getName().indexOf(_str) != -1;
		}
	
		public boolean isEmpty() {
			return _str == null || _str.length() == 0;
		}
	}
	
	public class ModelNode extends FilterableTree.FilterableNode {

		/**
		 * Recursion builds the full subtree here. A child type that has no meta class is logged
		 * and skipped, so its branch does not appear.
		 */
		public ModelNode(MetaClass metaClass) {
			super(metaClass);
			Collection children = repo.getChildEntityTypes(metaClass.getName());
			for (Iterator it = children.iterator(); it.hasNext(); ) {
				String type = (String) it.next();
				MetaClass child = repo.getMetaClassForAbstractType(type);
				if (child != null) {
					add(new ModelNode(repo.getMetaClassForAbstractType(type)));
				} else {
					System.out.println(",E,Missing child type " + type);
				}
			}
		}
		
		public String toString() {
			return ((MetaClass) getUserObject()).getName();
		}
	}
	
	public ModelTreePane(IWorkspace workspace) {
		_workspace = workspace;
		// The hierarchy always starts from this fixed abstract type.
		MetaClass metaClass = repo.getMetaClassForAbstractType("Renvolin.Infrastructure");
		ModelNode root = new ModelNode(metaClass);
		_modelTree = new FilterableTree(root);
		_modelTree.addTreeSelectionListener(new TreeSelectionListener() {
			public void valueChanged(TreeSelectionEvent e) {
				TreePath path = e.getPath();
				if (path != null && e.isAddedPath()) {
					// Every node holds a MetaClass as its user object, so the cast is valid for
					// any selected path.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
					MetaClass metaClass = (MetaClass) node.getUserObject();
					EntityTypeView view = new EntityTypeView(metaClass);
					_workspace.showView(metaClass.getName(), view);
				}
			}
		});
				
		setComponent(new JScrollPane(_modelTree));
		setSearchListener(new SearchListener() {
			public void searchTextChanged(String txt) {
				_modelTree.setFilter(new TypeFilter(txt));
			}
		});
	}
}
