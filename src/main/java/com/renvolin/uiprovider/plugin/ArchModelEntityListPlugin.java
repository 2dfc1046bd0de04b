/*
 * Lists the entities returned by a connectivity query for the current context and lets the user
 * pick one or more before going on to a selection view. init runs the query once and keeps the
 * valid result maps in _entityMapList. EntityListHandler builds the list options from that same
 * list in the same order, so the indices selected in the control point directly into
 * _entityMapList. entityListAction turns the selection into entity and query context on a copied
 * view context.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOUtil;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ConnectivityQuery;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.MEUtil;
import com.renvolin.uiprovider.UIProviderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ArchModelEntityListPlugin extends BaseFormPlugin
{

    private static final String LOG_TAG = ArchModelEntityListPlugin.class.getName();

    private static final String ENTITY_LIST_CONTROL = "entityList";

    private static final String CONTEXT_QUERY = "Query.Connectivity.Instrumentation.Architecture.Inbound";

    /**
     * Holds one map per listed entity, only for those whose entityTypeID the Repository accepts;
     * its order must match the option order.
     */
    private List _entityMapList;

    public void init(ContentView contentView,
                     ContentViewDef contentViewDef,
                     String userID,
                     Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
        _entityMapList = queryEntityContext();
    }

    protected List queryEntityContext()
    {
        // The query is created by name with the current time context and context map, and the cast
        // expects a ConnectivityQuery.
        ConnectivityQuery query = (ConnectivityQuery)UIProviderManager.getInstance().
                createQueryInstance(CONTEXT_QUERY, getViewContext().getTimeContext(),
                getViewContext().getContextMap());
        List result = query.executeCalleeContextQuery();
        List retList = new ArrayList();
        // A null result gives an empty list, so the entity list gets no options.
        if (result != null)
        {
            Iterator iter = result.iterator();
            while (iter.hasNext())
            {
                Map map = (Map)iter.next();
                String entityType = (String)map.get("entityTypeID");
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
        ListAttribute control = (ListAttribute)getContentView().getControl(
                ENTITY_LIST_CONTROL);
        // With nothing selected, the current view is returned and no context changes.
        int[] idx = control.getSelectedIndices();
        if (idx != null &&
            idx.length > 0)
        {
            // For a single selection, the entity's map serves as both the entity context and the
            // query context.
            if (idx.length == 1)
            {
                Map map = (Map)_entityMapList.get(idx[0]);

                viewContext.setEntityContext(map);
                viewContext.setQueryContext(map);

            }
            else
            {
                // For several selections, the entity context is cleared and the query context is
                // built by merging each selected map into one new map with SLOUtil.mergeMaps.
                viewContext.setEntityContext(null);

                Map map = new HashMap();
                for (int i = 0; i < idx.length; i++)
                {
                    Map entityMap = (Map)_entityMapList.get(idx[i]);
                    SLOUtil.mergeMaps(map, entityMap);
                }
                viewContext.setQueryContext(map);
            }

            String viewName = "Configuration.SLO.ElementSearchSelection";
            return createContentView(viewName, viewContext);
        }
        else
        {
            return getContentView();
        }
    }

    /**
     * Continuing behaves exactly like choosing from the entity list.
     */
    public ContentView continueAction()
    {
        return entityListAction();
    }

    public class EntityListHandler extends BaseControlHandler
    {

        public void init()
        {
            List options = new ArrayList();
            ListAttribute entityListControl = (ListAttribute)getControl();
            Iterator iter = _entityMapList.iterator();
            while (iter.hasNext())
            {
                Map map = (Map)iter.next();
                // The "label" part of the displayNameID value is shown to the user, while the
                // whole value is kept as the option value.
                String value = (String)map.get("displayNameID");
                String displayName = MEUtil.getValueFromCompositeKey(value, "label");
                OptionItem item = new OptionItem(displayName, value);
                options.add(item);
            }
            entityListControl.setOptions(options);
        }

    }
}
