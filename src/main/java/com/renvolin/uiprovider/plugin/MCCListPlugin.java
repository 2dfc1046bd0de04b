/*
 * Backs a form that lists MCC entries by display name and opens the "Configuration.MCC.Definition"
 * view, either for the selected entry or for a new entry built from entities that match the
 * current query context. MCCListHandler fills the list control from findMCCMetaData and uses each
 * display name as both label and value. MCCListAction then maps the chosen display name back to a
 * GUID through MCConfigManager. createNewMCCAction runs queryEntities for the context's
 * entityTypeID and turns each result into an EntitySelection through getEntitySelection.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCConfigManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.MEUtil;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.uiprovider.UIProviderManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MCCListPlugin extends BaseFormPlugin {
    private static final String LOG_TAG = MCCListPlugin.class.getName();

    public static final String MCC_LIST_CONTROL = "MCCList";

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);
    }

    /**
     * Opens the definition view for the selected entry, passing its GUID as the "guid" parameter.
     * With nothing selected, it returns the current view unchanged and sets no error message.
     */
    public ContentView MCCListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute)getContentView().getControl(MCC_LIST_CONTROL);
        int[] idx = control.getSelectedIndices();
        if (idx != null && idx.length > 0) {
            // The selected value is a display name, because MCCListHandler gives each option its
            // display name as both label and value.
            String displayName = (String)control.getValueObject();
            String guid = MCConfigManager.getInstance().getGUIDForDisplayName(displayName);
            viewContext.getParameters().put("guid", guid);
            String viewName = "Configuration.MCC.Definition";
            return createContentView(viewName, viewContext);
        }
        return getContentView();
    }

    /**
     * Throws IllegalStateException when the query context has no entityTypeID or the query finds
     * no entity. Otherwise each found entity becomes one EntitySelection with targetChildren set
     * to true, and the list reaches the definition view as "entitySelectionList".
     */
    public ContentView createNewMCCAction() {
        List entitySelectionList = new ArrayList();
        Map queryContext = getQueryContext();
        String entityType = (String)queryContext.get("entityTypeID");
        if (entityType == null) {
            throw new IllegalStateException("No entityType in query context.");
        }
        List entityList = queryEntities(entityType, queryContext);
        if ((entityList == null) || entityList.isEmpty()) {
            throw new IllegalStateException("No entity found.");
        }
        Iterator iter = entityList.iterator();
        while (iter.hasNext()) {
            ManagedEntity me = (ManagedEntity)iter.next();
            entitySelectionList.add(getEntitySelection(me, true));
        }
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put("entitySelectionList", entitySelectionList);
        String viewName = "Configuration.MCC.Definition";
        return createContentView(viewName, viewContext);
    }

    protected List findMCCMetaData() {
        return MCConfigManager.getInstance().findMCCMetaData(getQueryContext());
    }

    /**
     * Builds a filter from the parent path that ends at me. Me is put first and the list is then
     * reversed, so parents [P1, P2] become [me, P1, P2] and then [P2, P1, me]. The LinkedHashMap
     * keeps that order, and each type maps to a one-element set holding that entity's composite
     * key. If two entities on the path share a type, the later one's set replaces the earlier one.
     */
    protected EntitySelection getEntitySelection(ManagedEntity me, boolean targetChildren) {
        List instancePath = UIProviderManager.getInstance().getAllParents(me);
        instancePath.add(0, me);
        Collections.reverse(instancePath);
        String entityType = me.getIDProperty("entityTypeID");
        Map filterMap = new LinkedHashMap();
        Iterator iter = instancePath.iterator();
        while (iter.hasNext()) {
            ManagedEntity entity = (ManagedEntity)iter.next();
            String type = entity.getIDProperty("entityTypeID");
            Set valueSet = new HashSet();
            valueSet.add(MEUtil.getCompositeKey(entity));
            filterMap.put(type, valueSet);
        }
        return new EntitySelection(entityType, filterMap, targetChildren);
    }

    /**
     * Runs a synthetic entity query for entityType, aggregated on elementID, using the
     * repository's SLO context-key mask for that type. The caller's map is left untouched. A new
     * map is filled with every non-meta key, entityTypeID is forced to the requested type, and the
     * map is then masked. The result is the key set of the value map, or an empty list when that
     * map is null.
     */
    protected List queryEntities(String entityType, Map queryContext) {
        QueryDef queryDef = new QueryDef(LOG_TAG + " synthetic query");
        List keyList = new ArrayList();
        keyList.add("elementID");
        queryDef.setAggregationKey(keyList);
        Map contextKeys = new HashMap(Repository.getInstance().getSLOContextKeyMaskByEntityType(entityType));
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", contextKeys);
        queryDef.setContextKeys(contextKeyMap);
        queryDef.addAbstractType(entityType);
        queryDef.addColumnName(entityType);
        Map origMap = queryContext;
        queryContext = new HashMap();
        Iterator iter = origMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            if (!Repository.getInstance().isMetaKey((String)entry.getKey())) {
                queryContext.put(entry.getKey(), entry.getValue());
            }
        }
        queryContext.put("entityTypeID", entityType);
        queryContext = ManagedEntity.contextKeyMask(queryContext, true);
        GenericQuery query = new GenericQuery(queryDef, null, queryContext);
        QueryResult queryResult = query.executeEntityQuery(false);
        List resultList = new ArrayList();
        Map resultMap = queryResult.getValueMap();
        if (resultMap != null) {
            resultList.addAll(resultMap.keySet());
        }
        return resultList;
    }    

    /**
     * Fills the MCC list control when the control is set up. It relies on the outer plugin's
     * findMCCMetaData and therefore on its current query context.
     */
    public class MCCListHandler extends BaseControlHandler {
        public void setup() {
            List options = new ArrayList();
            ListAttribute entityListControl = (ListAttribute)getControl();
            List mccList = findMCCMetaData();
            Iterator iter = mccList.iterator();
            while (iter.hasNext()) {
                EMCMetaData mcc = (EMCMetaData)iter.next();
                String name = mcc.getDisplayName();
                options.add(new OptionItem(name, name));
            }
            entityListControl.setOptions(options);
        }
    }
}
