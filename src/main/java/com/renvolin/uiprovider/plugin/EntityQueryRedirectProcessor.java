/*
 * Chooses the next view from the processor's parameters and the current query context, while
 * process returns the context unchanged. getRedirectViewName reads an id from the query context
 * under the key named by the "keyName" parameter. It then looks that id up as a parameter whose
 * value is either one view or a query followed by views. When a query is given, it runs the query
 * and picks a view by whether any rows come back.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ViewContext;
import com.renvolin.uiprovider.AbstractContextProcessor;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.List;
import java.util.Map;

public class EntityQueryRedirectProcessor extends AbstractContextProcessor {
	
	static final String LOG_TAG = "EntityQueryRedirectProcessor";
	public final String KEY_NAME = "keyName";
	public final String KEY_DEFAULT_VIEW = "defaultView";
	
	public EntityQueryRedirectProcessor() {
	}
	
	public ViewContext process(ViewContext viewContext) {
		return viewContext;		
	}
	
	public String getRedirectViewName(ViewContext viewContext) {
		Query query = null;
		Map queryContext = viewContext.getQueryContext(); 
		
		// Falls back to the key "entityTypeID" when keyName is not configured.
		String keyValue = (String)_parameters.get(KEY_NAME);
		if (keyValue == null)
			keyValue = "entityTypeID";
		
		String idstr = (String) queryContext.get(keyValue);
		String defaultView = (String)_parameters.get(KEY_DEFAULT_VIEW);
		String viewsStr = (String)_parameters.get(idstr);
		String queryName;
		String nextViewName;		
		String nextViewNameNonEmpty;
		// entries are either "view" or "query,view[,elseView]"
		List viewsList = Util.stringToList(viewsStr, ",");
		if (viewsList.size() == 1) {
			queryName = null;
			nextViewName = (String)viewsList.get(0);
			nextViewNameNonEmpty = null;
		}
		else if (viewsList.size() > 1) {
			queryName = (String)viewsList.get(0);
			nextViewName = (String)viewsList.get(1);
			if (viewsList.size() == 3) {
				nextViewNameNonEmpty = (String)viewsList.get(2);
			}
			else {
				nextViewNameNonEmpty = null;
			}
		}
		else {
			// With no entries, every name stays null, so null is returned.
			queryName = null;
			nextViewName = null;
			nextViewNameNonEmpty = null;
		}
		
		if (queryName != null) {
			// A query that cannot be created is logged and yields null instead of a view name.
			query = UIProviderManager.getInstance().createQueryInstance(queryName, null, viewContext.getContextMap());
			if ( query == null) {
				Log.err.msg(
						LOG_TAG,
						"Unable to create required entity query: " + queryName);
				return null;
			}
			QueryResult result = ((GenericQuery) query).executeContextEntityQuery(null);
			Map objectRows = result.getValueMap();
			if (objectRows != null && objectRows.size() > 0) {
				return nextViewName;
			}
			else if (nextViewNameNonEmpty != null) {
				return nextViewNameNonEmpty;
			}
			else {
				return defaultView;
			}
		}
		else {
			return nextViewName;
		}
	}
}
