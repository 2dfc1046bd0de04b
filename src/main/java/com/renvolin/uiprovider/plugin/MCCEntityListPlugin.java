/*
 * Offers the entities returned by an inbound connectivity query in a list control and, when one is
 * picked, opens an element search view in that entity's context. init runs the query once and
 * keeps the matching result maps in a field. The inner handler fills the list options from that
 * same list in order, so option index i matches map i, which entityListAction relies on.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ConnectivityQuery;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.UIProviderManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MCCEntityListPlugin extends BaseFormPlugin
{
    private static final String LOG_TAG = MCCEntityListPlugin.class.getName();
        
    private static final String ENTITY_LIST_CONTROL = "entityList";

    private static final String CONTEXT_QUERY = "Query.Connectivity.Instrumentation.Architecture.Inbound";

    /**
     * Result maps from the query, in the order shown in the list control; each map is used both
     * for its display name and as the next view's context.
     */
    private List _entityMapList;

    public void init(ContentView contentView, ContentViewDef contentViewDef, 
            String userID, Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
        
        _entityMapList = queryEntityContext();
    }
    
    /**
     * Keeps only rows whose "entityTypeID" the repository recognizes; a null query result gives an
     * empty list, so the control then has no options.
     */
    protected List queryEntityContext()
    {   
        ConnectivityQuery query = (ConnectivityQuery) UIProviderManager.getInstance()
            .createQueryInstance(CONTEXT_QUERY, getViewContext().getTimeContext(), getViewContext().getContextMap());
        
        List result = query.executeCalleeContextQuery();

        List retList = new ArrayList();

        if (result != null)
        {
            for (Iterator iter = result.iterator(); iter.hasNext(); )
            {
                Map map = (Map) iter.next();
                
                String entityType = (String) map.get("entityTypeID");
                
                if (Repository.getInstance().isValidEntityType(entityType))
                {
                    retList.add(map);           
                }
            }
        }

        return retList;
    }
    
    public ContentView entityListAction()
    {
    	ViewContext viewContext = new ViewContext(getContentView().getViewContext());
    	
        ListAttribute control = (ListAttribute)getContentView()
            .getControl(ENTITY_LIST_CONTROL);
            
        // Only the first selected index is used; with nothing selected the current view is
        // returned unchanged.
        int[] idx = control.getSelectedIndices();
        
        if (idx != null && idx.length > 0)
        {
            Map map = (Map) _entityMapList.get(idx[0]);
            
            // The same map serves as both entity and query context for the search view.
            viewContext.setEntityContext(map);
            
            viewContext.setQueryContext(map);

            String viewName = "Configuration.SLO.ElementSearchSelection";

            return createContentView(viewName, viewContext);
        }
        
        return getContentView();
    }
    
    public ContentView continueAction()
    {
    	// Continuing is the same as picking from the list.
    	return entityListAction();
    }

    /**
     * Reads the outer plugin's list, so the plugin's init must have run before this handler's init
     * builds the options.
     */
    public class EntityListHandler extends BaseControlHandler
    {
        public void init()
        {
            List options = new ArrayList();

            ListAttribute entityListControl = (ListAttribute)getControl();
            
            for (Iterator iter = _entityMapList.iterator(); iter.hasNext(); )
            {
                Map map = (Map) iter.next();

                // The "displayNameID" value of each map becomes the option text.
                options.add(map.get("displayNameID"));
            }
            
            entityListControl.setOptions(options);
        }
    }
}
