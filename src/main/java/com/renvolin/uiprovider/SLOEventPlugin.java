/*
 * Shows SLO event search results, using the EVENT_ENTITY_CONTEXT that SLOEventSearchPlugin puts
 * into the view context. createQueryDef narrows the event query by that context, and processTable
 * adds one column per context key found in the returned managed entities. Both the query
 * definition and the table definition are cloned before they are changed, so the configured
 * definitions stay as they are. filterAction re-syncs the form and reopens the event search view.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.meta.ManagedEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SLOEventPlugin extends BaseFormPlugin {

    /**
     * Builds the query from the adjusted definition returned by createQueryDef, together with the
     * view's time context and context map.
     */
    public Query createQueryInstance(String queryName) {
        QueryDef queryDef = (QueryDef) createQueryDef(queryName);
		ViewContext viewContext=getViewContext();
		return new GenericQuery(queryDef, viewContext.getTimeContext(), viewContext.getContextMap());
    }


    /**
     * A missing definition fails at once with IllegalStateException. Context keys are set on a
     * clone, so they affect only this query.
     */
    public AbstractQueryDef createQueryDef(String queryName) {
        AbstractQueryDef def = super.createQueryDef(queryName);
        if (def == null)
            throw new IllegalStateException("Could not find queryDef: " + queryName);
        QueryDef clonedDef = QueryDef.class.cast(def.clone());

        Map eventEntityContext = getViewContext().getContext("EVENT_ENTITY_CONTEXT");

        if (eventEntityContext != null) {

            Object entityTypeObj = eventEntityContext.get("entityTypeID");

            // entityTypeID may be a single value or a collection, and it counts as infrastructure
            // if any entry is "Renvolin.Infrastructure". Infrastructure queries get no
            // QUERY_CONTEXT, so the entity context does not narrow them.
            boolean isInfrastructure = entityTypeObj instanceof Collection ?
                                       ((Collection) entityTypeObj).contains("Renvolin.Infrastructure") :
                                       "Renvolin.Infrastructure".equals(entityTypeObj);

            // The entity context is copied into a new map and set on the clone as QUERY_CONTEXT.
            Map newQueryContext = new HashMap(eventEntityContext);
            if (!isInfrastructure) {
                Map contextKeyMap = new HashMap();
                contextKeyMap.put("QUERY_CONTEXT", newQueryContext);
                clonedDef.setContextKeys(contextKeyMap);
            }
        }

        return clonedDef;
    }


    /**
     * Collects the context keys of every row's managed_entity map into a set, so a key seen in
     * many rows counts once. Example: rows with keys {a} and {a, b} give {a, b}. Each key that has
     * a display name and no column with that label yet gets a 10% column reading that key from
     * managed_entity.
     */
    public ContentTableDef processTable(ContentTableDef contentTableDef, ResultData resultData) {

        contentTableDef = (ContentTableDef) contentTableDef.clone();

        Set foundContextKeys = new HashSet();

        // With no rows, no keys are found and the table gets no new columns.
        int meColNum = resultData.getColumnNumber("managed_entity");
        int rowCount = resultData.rowCount();
        for (int i = 0; i < rowCount; i++) {
            Cell[] cells = resultData.getRowData(i);
            Cell meCell = cells[meColNum];
            Map meMap = (Map) meCell.getObject();

            Map mask = ManagedEntity.contextKeyMask(meMap);

            foundContextKeys.addAll(mask.keySet());
        }

        List sortedContextKeys = getSortedContextKeys(foundContextKeys);

        for (Iterator iter = sortedContextKeys.iterator(); iter.hasNext();) {
            String idPropertyName = (String) iter.next();
            String displayName = AbstractSLOSelectionPlugin.getDisplayNameForIDPropertyName(idPropertyName);
            //If the column header exists, don't add the column
            if( displayName != null && contentTableDef.getColumnByLabel(displayName) == null ) {
                    CellTableObjectToString evalObjectToString = new CellTableObjectToString();
                    evalObjectToString.setKey(idPropertyName);

                    ContentColumnDef colDef = new ContentColumnDef("10%", displayName, null, null, "managed_entity",
                                                                   null, null, "n/a",
                                                                   null, null, null, evalObjectToString, null, null, null, null, false, false, null);

                    contentTableDef.getColumns().add(colDef);
            }
        }

        return contentTableDef;
    }

        /**
         * Walks the master context key list and keeps the keys that were found, so columns follow
         * the master order rather than hash-set order. Found keys that are not in the master list
         * get no column.
         */
        private List getSortedContextKeys(Set foundContextKeys) {
            List sortedContextKeys = new ArrayList();
            List allContextKeys = AbstractSLOSelectionPlugin.getContextKeyList();
            for (Iterator iter = allContextKeys.iterator(); iter.hasNext();) {
                String keyName = (String) iter.next();
                if (foundContextKeys.contains(keyName))
                    sortedContextKeys.add(keyName);
            }
            return sortedContextKeys;
        }

        /**
         * Loads and syncs the form, then reopens Search.SLO.Events with the current context.
         */
        public ContentView filterAction() {

        loadFormRoot();

        syncToSource();
        syncFromSource();

        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView("Search.SLO.Events", viewContext);
    }
}
