/*
 * Lists existing configurations by display name and lets the user open one for editing or start a
 * new one. EMCListHandler fills the list control with the display names that findEMCMetaData
 * returns. EMCListAction maps the selected display name back to a guid through
 * DashboardConfigManager, so the two meet only through display names. findEMCMetaData first
 * narrows the page's query context to the identity keys shared by every metric entity of the
 * requested entity type. Both navigation actions build their ViewContext from the current view's
 * context.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.DashboardConfigManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMCListPlugin extends BaseFormPlugin {
    private final static String LOG_TAG = EMCListPlugin.class.getName();
    
    /**
     * Name under which EMCListAction looks up the list control in the content view.
     */
    public final static String EMC_LIST_CONTROL = "EMCList";
    public final static String GUID = "guid";
    
    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);
    }
    
    
    public ContentView EMCListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute)getContentView().getControl(EMC_LIST_CONTROL);
        
        int[] idx = control.getSelectedIndices();
        
        // A null or empty selection index array means nothing was picked, so the current view is
        // returned unchanged; otherwise the control's value object is cast to String and used as
        // the display name.
        if (idx != null && idx.length > 0) {
            String displayName = (String)control.getValueObject();
            // Resolves the display name shown in the list back to the configuration's guid, which
            // is passed to the definition view as its GUID parameter.
            String guid = DashboardConfigManager.getInstance().getGUIDForDisplayName(displayName);
            viewContext.getParameters().put(GUID, guid);
            
            String viewName = "Configuration.EMC.Definition";
            
            return createContentView(viewName, viewContext);
        } else {
            return getContentView();
        }
    }

    /**
     * Starts a new configuration by opening the selection view; no guid is added to its
     * parameters.
     */
    public ContentView createNewEMCAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        
        return createContentView("Configuration.EMC.Selection", viewContext);
    }
    
    /**
     * Builds one option per configuration found, labelled with its display name, in the order
     * findEMCMetaData returns them.
     */
    public class EMCListHandler extends BaseControlHandler {
        public void setup() {
            List options = new ArrayList();
            ListAttribute entityListControl = (ListAttribute)getControl();
            List emcList = findEMCMetaData();

            Iterator iter = emcList.iterator();
            while (iter.hasNext()) {
                EMCMetaData emc = (EMCMetaData)iter.next();
                String name = emc.getDisplayName();
                options.add(new OptionItem(name));
            }

            entityListControl.setOptions(options);
        }
    }

    /**
     * Filter the existing Entity configurations.
     * First filter the query results by the entityType to determine which id keys
     * remain in the query, then use those id keys to filter the queryContext.
     *
     * @return a list of EMCMetaData objects.
     */
    protected List findEMCMetaData() {
        // Without an entityTypeID entry, or when the repository gives no metric entity list for
        // it, the query context goes to the config manager unchanged.
        Map queryContext = getQueryContext();
        
        String entityType = (String)queryContext.get("entityTypeID");

        if (entityType != null) {
            List metricEntities = Repository.getInstance().getMetricEntities(entityType);

            if (metricEntities != null) {
                // start with empty set, then keep intersecting with next set
                Set keySet = new HashSet();
                // The first type's identity keys seed the set and each later type's keys intersect
                // it, so only keys common to all remain; e.g. keys {x, y} and {y, z} leave {y}. An
                // empty metric entity list leaves the set empty.
                boolean first = true;

                Iterator iter = metricEntities.iterator();
                while (iter.hasNext()) {
                    String type = (String)iter.next(); 
                    Set idKeys = Repository.getInstance().getEntityIdentityKeys(type);

                    if (first) {
                        keySet.addAll(idKeys);
                        first = false;
                    } else {
                        keySet.retainAll(idKeys);
                    }
                }

                // Rebuilds the context from only the entries whose key survived the intersection;
                // with keySet {y} and context {entityTypeID: T, y: 1, x: 2} the result is {y: 1}.
                // entityTypeID is dropped unless it is itself an identity key, and an empty keySet
                // yields an empty context.
                Map oldMap = queryContext;
                queryContext = new HashMap();
                
                Iterator entries = oldMap.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    String key = (String)entry.getKey();

                    if (keySet.contains(key)) {
                        queryContext.put(key, entry.getValue());
                    }
                }
            }
        }

        return DashboardConfigManager.getInstance().findEMCMetaData(queryContext);
    }
}
