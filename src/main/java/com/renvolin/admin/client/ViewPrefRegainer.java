/*
 * Carries user view state from one content view to the next one shown in its place.
 * regainPreferences is the single entry point. Its first call only remembers the given
 * ContentViewProvider and scroller. Each later call pairs components of the remembered and the new
 * provider by their key in the provider's tables. It copies state in order: plain tables, tree
 * tables, flow graphs, portal views, then the outer scroll position. Only then does it remember
 * the new provider. Any Throwable on the way goes to GuiDebug.debug and skips the remaining steps.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.portal.view.PortalView;
import com.renvolin.admin.portal.view.TabbedView;
import com.activetree.graphic.gui.AtJGraph;
import com.activetree.graphic.gui.model.AtChartObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/** This class iterates over all table, tree table, flowgraph and portal view components of given views and finds ones
 * which have a same-named predecessor in the previous view. In such a case the user preferences of the previous
 * component (expanded, selected, sorted and scrolled states etc) are applied to the new one.
 * @see ContentViewProvider
*/
class ViewPrefRegainer implements Serializable{

	/**
	 * Root container that setFlowGraphsVisible searches for AtJGraph components.
	 */
	protected Container view;
	/**
	 * Provider and outer scroller from the previous successful call, used as the source of every
	 * preference copied. Both are null until the first call.
	 */
	protected ContentViewProvider lastContentViewProvider;
	protected javax.swing.JScrollPane lastContentViewScroller;

	public ViewPrefRegainer() {
		super();
	}
			
	/** Applies the last stored state of tables, tree tables, flow graphs and portal views to the current ones and remembers the current view */
	public void regainPreferences(
		ContentViewProvider currContentViewProvider, 
		javax.swing.JScrollPane currViewScroller) {
		try{
			// Nothing has been shown before, so there is nothing to copy. The view is only
			// remembered for the next call.
			if(lastContentViewProvider == null) { //firsttime
				lastContentViewProvider = currContentViewProvider;
				lastContentViewScroller = currViewScroller;
				return; 
			}
			
			//1-TABLES
			Hashtable allCurrTables = currContentViewProvider.getTables();
			Hashtable allCurrTableScrollers = currContentViewProvider.getTableScrollers();
			regainTablePreferences(
				currContentViewProvider,
				allCurrTables,
				allCurrTableScrollers);
	
			//2-TREE TABLES
			regainTreeTablePreferences(currContentViewProvider);
	
			//3-FLOW GRAPHS	
			regainFlowGraphPreferences(currContentViewProvider);

			//4-PORTAL VIEWS
			regainPortalViewPreferences(currContentViewProvider);

			//5-PUT the LAST view scroll-position
			Rectangle lastViewPort = lastContentViewScroller.getViewport().getVisibleRect();
			// Only the x and y of the old view rectangle are reused. An old view scrolled to (0,
			// 240) puts the new viewport's top-left at (0, 240).
			Rectangle lastViewRect = lastContentViewScroller.getViewport().getViewRect();
			if(lastViewPort != null && currViewScroller != null) {
				Point viewPosition = new Point(lastViewRect.x, lastViewRect.y);
				currViewScroller.getViewport().setViewPosition(viewPosition);
			}
			// Reached only when no step threw. After a failure the older view stays the source for
			// the next call.
			lastContentViewProvider = currContentViewProvider;
			lastContentViewScroller = currViewScroller; //later use
		}catch(Throwable t) {
			GuiDebug.debug(t);
		}
	}//regain-pref
	
	private void setFlowGraphsVisible(boolean visible) {
		java.util.Vector graphViews = new java.util.Vector();
		com.renvolin.admin.client.GuiUtil.findAllComponents(
			view, AtJGraph.class, graphViews);
		for(int i = 0; i < graphViews.size(); i++) {
			AtJGraph chart = (AtJGraph)graphViews.get(i);
			chart.setAllObjectsVisible(visible);
			chart.repaint();
		}
	}

	/**
	 * Copies sort column, sort order and scroll position between tables that share a name in both
	 * providers. Both tables' models must be SortableTableModel. Any other model raises
	 * ClassCastException, which regainPreferences catches, and the later steps are skipped.
	 */
	private void regainTablePreferences(
		ContentViewProvider currContentViewProvider, 
		Hashtable allCurrTables, Hashtable allCurrTableScrollers) {
		Hashtable lastTables = lastContentViewProvider.getTables();
		Hashtable lastTableScrollers = lastContentViewProvider.getTableScrollers();
			
		Hashtable currTables = allCurrTables;
		Hashtable currTableScrollers = allCurrTableScrollers;
			
		Iterator currTablesIter = null;
		if (currTables != null) {
			currTablesIter = currTables.keySet().iterator();
		}
			
		// If either provider returns no table map, the loop body never runs.
		while (currTablesIter != null && lastTables != null && currTablesIter.hasNext()) {
			String currTableName = (String) currTablesIter.next();
			JTable currTable = (JTable) currTables.get(currTableName);

			JTable lastSameTable = (JTable) lastTables.get(currTableName);
				
			// Tables present under a name in only one view keep their defaults.
			if (currTable == null || lastSameTable == null)	continue;	
				
			SortableTableModel lastTableModel = 
				(SortableTableModel) lastSameTable.getModel();
			int lastSortColumn = lastTableModel.getSortColumn();
			boolean lastSortOrder = lastTableModel.getSortOrder();
	
			SortableTableModel currTableModel =
				(SortableTableModel) currTable.getModel();
			// A stored sort column outside 0..columnCount-1 is ignored. For example, column 5 with
			// a current table of 4 columns skips sorting entirely. The order is set first so that
			// the sort call uses it.
			if (lastSortColumn < currTableModel.getColumnCount() && lastSortColumn >= 0) {
					currTableModel.setSortOrder(lastSortOrder);
					currTableModel.setSortedColumn(lastSortColumn);
					currTableModel.sort(lastSortColumn);
			}
				
			//PUT last scroll
			if (lastTableScrollers != null && currTableScrollers != null) {
					
				javax.swing.JScrollPane lastScrollPane =
					(javax.swing.JScrollPane) lastTableScrollers.get(currTableName);
					
				javax.swing.JScrollPane currScrollPane =
					(javax.swing.JScrollPane) currTableScrollers.get(currTableName);
					
				// Scroll position is copied only when both views register a scroll pane under the
				// table's name.
				if (lastScrollPane != null) {
					Rectangle lastTableViewPort = lastScrollPane.getVisibleRect();
					Rectangle lastTableViewRect = lastScrollPane.getViewport().getViewRect();
						
					if (lastTableViewPort != null && currScrollPane != null) {
						Point viewPosition = new Point(lastTableViewRect.x, lastTableViewRect.y);
						currScrollPane.getViewport().setViewPosition(viewPosition);
					}
				}

				}//if
			}//while
	}

	/**
	 * Copies expansion, selection, sort and scroll state of tree tables. Unlike plain tables, it
	 * walks the last view's names. A null tree-table map from either provider raises
	 * NullPointerException, which regainPreferences catches.
	 */
	private void regainTreeTablePreferences(ContentViewProvider currCvProvider) {

		if (lastContentViewProvider == null || currCvProvider == null) return;
			Hashtable lastTreeTables = lastContentViewProvider.getContentTreeTables();
			Hashtable currTreeTables = currCvProvider.getContentTreeTables();

			Iterator lastTtIter = lastTreeTables.keySet().iterator();
			//loop on treetables
			while(lastTtIter.hasNext()) {
				Object ttName = lastTtIter.next();
				ContentExpandableTableViewProvider lastCtTable = 
					(ContentExpandableTableViewProvider)lastTreeTables.get(ttName);

				ContentExpandableTableViewProvider currCtTable = 
					(ContentExpandableTableViewProvider)currTreeTables.get(ttName);
				if(currCtTable != null) {

					//-- GET LAST
					int[] lastExpandedRowIndexes = lastCtTable.getExpandedRowIndexes();
					int lastSelRow = lastCtTable.getSelectedRow();
					int lastSelCol = lastCtTable.getSelectedColumn();
					int lastSortColumn = lastCtTable.getSortedColumn();
					boolean lastSortOrder = lastCtTable.getSortOrder();

					//--PUT CURR
					currCtTable.expandAndSelect(
						lastExpandedRowIndexes, lastSelRow, lastSelCol, lastSortColumn, lastSortOrder);


					currCtTable.getTableModel();
					//--->Last
					JScrollPane lastTableScroll = lastCtTable.getTableScrollPane();
					//--->Curr
					JScrollPane currTableScroll = currCtTable.getTableScrollPane();
					
					Rectangle lastTableViewPort = lastTableScroll.getVisibleRect();
					Rectangle lastTableViewRect = lastTableScroll.getViewport().getViewRect();
						
					if (lastTableViewPort != null && currTableScroll != null) {
						Point viewPosition = new Point(lastTableViewRect.x, lastTableViewRect.y);
						currTableScroll.getViewport().setViewPosition(viewPosition);
					}

				}//currTreeTb
			}//while
	}

	/**
	 * Copies expanded nodes, selected objects and scroll position between flow graphs stored under
	 * the same cell name. It returns at once when either provider has no flow graphs.
	 */
	private void regainFlowGraphPreferences(ContentViewProvider currContentViewProvider) {
		if(	lastContentViewProvider == null || 
			lastContentViewProvider.getFlowGraphs() == null ||
			lastContentViewProvider.getFlowGraphs().size() == 0) return;
			
		if(currContentViewProvider == null ||
			currContentViewProvider.getFlowGraphs() == null ||
			currContentViewProvider.getFlowGraphs().size() == 0) return;
			
		Hashtable lastFlowGraphComps = lastContentViewProvider.getFlowGraphs();

		if (currContentViewProvider == null) return;
		Hashtable currFlowGraphComps = currContentViewProvider.getFlowGraphs();

		Iterator currFlowGraphIter = null;
		if (currFlowGraphComps != null) {
				currFlowGraphIter = currFlowGraphComps.keySet().iterator();
		}

		while (currFlowGraphIter != null && lastFlowGraphComps != null && currFlowGraphIter.hasNext()) {
			String currFlowGraphCellName = (String) currFlowGraphIter.next();
			FlowGraphView currFlowGraphComp =  (FlowGraphView)
				currFlowGraphComps.get(currFlowGraphCellName);
				
			FlowGraphView lastSameFlowGraph = (FlowGraphView) 
				lastFlowGraphComps.get(currFlowGraphCellName);
			if (currFlowGraphComp == null || lastSameFlowGraph == null) continue;

			//regain flow-graph preferences having same cell-names
			GraphNodeViewObject[] lastExpandedNodes = lastSameFlowGraph.getExpanded();	
			AtChartObject[] lastSelectedObjects = lastSameFlowGraph.getSelected();

			// Expanded and selected items are looked up in the current graph from the stored ones
			// rather than reused directly.
			currFlowGraphComp.findAndExpand(lastExpandedNodes);
			currFlowGraphComp.findAndSelect(lastSelectedObjects);

			//Placement of the scroller - from its child
			JScrollPane lastFlowGraphScroller = (JScrollPane) 
				GuiUtil.getParentForComponent(lastSameFlowGraph, JScrollPane.class);
				
			//If not inside a scroll pane, use the graph's own scroller
			if (lastFlowGraphScroller == null) {
					lastFlowGraphScroller = lastSameFlowGraph.getFlowGraphScroller();
			}
				
			JScrollPane currFlowGraphScroller = (JScrollPane) 
				GuiUtil.getParentForComponent(currFlowGraphComp, JScrollPane.class);
				
			if (currFlowGraphScroller == null) {
					currFlowGraphScroller =	currFlowGraphComp.getFlowGraphScroller();
			}
				
			//SCROLL
			if (lastFlowGraphScroller != null && currFlowGraphScroller != null) {
					Rectangle lastFlowGraphViewRect = 
						lastFlowGraphScroller.getViewport().getViewRect();

					if (lastFlowGraphViewRect != null && currFlowGraphScroller != null) {
						Point viewPosition = new Point(lastFlowGraphViewRect.x, lastFlowGraphViewRect.y);
						currFlowGraphScroller.getViewport().setViewPosition(viewPosition);
					}
			}
		}//while
	}//regain-flow-graphs
	
	/**
	 * For each portal view stored under the same cell name in both views, copies the selected tab
	 * of every named TabbedView and then the selected cell. It returns early when either provider
	 * has no portal views.
	 */
	private void regainPortalViewPreferences (ContentViewProvider currContentViewProvider) {
		
		if (lastContentViewProvider == null || lastContentViewProvider.getPortalViews() == null 
		    || lastContentViewProvider.getPortalViews().size() == 0) return;
		
		if (currContentViewProvider == null || currContentViewProvider.getPortalViews() == null 
		    || currContentViewProvider.getPortalViews().size() == 0) return;
		
		Hashtable lastPortalViewComps = lastContentViewProvider.getPortalViews();
		Hashtable currPortalViewComps = currContentViewProvider.getPortalViews();
		
		Iterator currPortalViewIter = null;
		if (lastPortalViewComps != null) {
			currPortalViewIter = currPortalViewComps.keySet().iterator();	
		}
		
		while (currPortalViewIter != null && lastPortalViewComps != null && currPortalViewIter.hasNext()) {
			String currPortalViewCellName = (String) currPortalViewIter.next();
			PortalView currPortalViewComp =  (PortalView)currPortalViewComps.get(currPortalViewCellName);
			PortalView lastSamePortalView = (PortalView)lastPortalViewComps.get(currPortalViewCellName);
			if (currPortalViewComp == null || lastSamePortalView == null) continue;

			//select the correspondent Tab by Tab
			java.util.Vector tabs = new java.util.Vector();
			GuiUtil.findAllComponents(lastSamePortalView, TabbedView.class, tabs);
			for (int i = 0; i < tabs.size(); i++) {
				TabbedView aTab = (TabbedView)tabs.get(i);
				String tabName = aTab.getName();
				// The tab is matched by component name inside the current portal view. A name that
				// is missing, or that belongs to a component other than a TabbedView, leaves that
				// tab unchanged.
				Component comp = GuiUtil.findComponentByBame(currPortalViewComp, tabName);
				if (comp instanceof TabbedView) {
					TabbedView currTab = (TabbedView)comp;
					currTab.setSelectedIndex(aTab.getSelectedIndex());
				}
			}			
			//regains the correspondent selected cell
			int lastSelected = lastSamePortalView.getSelected();
			currPortalViewComp.setSelected(lastSelected);
		}
	}     
}
