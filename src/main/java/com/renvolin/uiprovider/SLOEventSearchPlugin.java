/*
 * Turns the SLO event search form into an entity context and opens the event results view.
 * searchAction syncs the form, merges the predicate's map over a copy of the query context, and
 * stores the result as EVENT_ENTITY_CONTEXT for SLOEventPlugin.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.ManagedEntityPredicate;

import java.util.HashMap;
import java.util.Map;

public class SLOEventSearchPlugin extends AbstractSLOSelectionPlugin {
    private static final String LOG_TAG = SLOEventSearchPlugin.class.getName();

    private static final String SEARCH = "search";

    private Map getQueryContextFromPredicate() {
        Map queryContext = new HashMap(getViewContext().getQueryContext());
        ManagedEntityPredicate mep = getManagedEntityPredicate();
        // Predicate entries replace query-context entries that share their key.
        queryContext.putAll(mep.getPredicateMap());
        return queryContext;
    }

    public ContentView searchAction() {
        loadFormRoot();
        syncToSource();
        syncFromSource();

        ViewContext viewContext = new ViewContext(getContentView().getViewContext());

        Map queryContext = getQueryContextFromPredicate();
        viewContext.setContext("EVENT_ENTITY_CONTEXT", queryContext);

        return createContentView("View.SLO.Events", viewContext);
    }

}
