/*
 * Tree node data that also carries a DashboardViewDef. The full constructor passes every other
 * argument unchanged to TreeNodeData and then stores the view definition. The no-argument
 * constructor leaves viewDef null until setViewDef is called.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.DashboardViewDef;

import java.util.List;
import java.util.Map;

public class DashboardViewNodeData extends TreeNodeData
{
	/**
	 * Protected, so subclasses can read it directly; the accessors below neither copy it nor check
	 * it for null.
	 */
	protected DashboardViewDef viewDef;

    public DashboardViewNodeData()
    {
        
     }
     public DashboardViewNodeData(String uniqueName, String displayName, String tooltipText,
                                  String queryString, String contentViewName,
                                  String tabbedContentViewName, String plugin,
                                  String iconName, Map queryContext,
                                  Map entityContext, String urlExternal,
                                  String urlInternal, boolean hasChildren,
                                  boolean mustHaveChildren, boolean expand,
                                  boolean isSortChildren, List operations,DashboardViewDef viewDef)
     {
        super(uniqueName, displayName,  tooltipText,
 		 queryString,  contentViewName,
 		 tabbedContentViewName,  plugin,
 		 iconName,  queryContext,
 		 entityContext,  urlExternal,
 		 urlInternal,  hasChildren,
 		 mustHaveChildren,  expand,
 		 isSortChildren,  operations);
        this.viewDef = viewDef;

     }
	public void setViewDef(DashboardViewDef viewDef) {
		this.viewDef = viewDef;
	}
	public DashboardViewDef getViewDef() {
		return viewDef;
	}

}
