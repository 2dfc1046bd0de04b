/*
 * Command-line check that every row of the managed_entities table maps to exactly one row of the
 * modeledentity table. For each metric row it looks up the context key mask for the row's
 * entityTypeID and drops the row's keys that the mask lacks. It then queries modeledentity with
 * the reduced map as a match predicate. Results go to the info and error logs: one match is
 * reported as found, several as ambiguous, and none as not found.
 */
package com.renvolin.model;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.datamanager.DataManager;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.SimpleMapPredicate;
import com.renvolin.util.Util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MetricToMEChecker
{
	private static final String LOG_TAG = "MetricToModeledEntityChecker";
	
    public static void main (String[] args)
        throws Exception
    {
        // PropertyFile.init runs before getHome, whose result becomes the root for the log and
        // debug files opened next.
        PropertyFile.init();
        String renvolinHome = PropertyFile.getHome();
        
    	
        Log.init(renvolinHome, "log", "metric2mechecker-log.csv");
        Debug.init(renvolinHome, "log", "metric2mechecker-debug.csv");

        DataManager.init();
        ConfigurationManager.getInstance();
        ManagedEntityTable metricTable = ManagedEntityTableFactory.getInstance(ManagedEntityTableFactory.ME_TABLE);
        ManagedEntityTable modeledEntityTable = ManagedEntityTableFactory.getInstance("modeledentity");
        Repository repo = Repository.getInstance();
        int[] allIds = metricTable.getAllIDs();
        for (int i = 0; i < allIds.length; i++) {
            int id = allIds[i];
        	Log.info.msg(LOG_TAG, "Checking " + id);
            Map metricEntity = new HashMap(metricTable.getMap(id));
            String entityTypeID = (String)metricEntity.get("entityTypeID");
            // A row without entityTypeID is logged as an error and skipped, because no key mask
            // can be looked up for it.
            if (entityTypeID == null) {
            	Log.err.msg(LOG_TAG, "Null entity type in " + metricEntity);
            }
            else {
		
	            Map keyMask = repo.getContextKeyMaskByEntityType(entityTypeID);
	            // Example: a row with keys entityTypeID, servletID and foo, checked against a mask
	            // holding entityTypeID and servletID, gives extraKeys {foo}, and the context used
	            // in the query keeps only the first two keys.
	            Set extraKeys = new HashSet(metricEntity.keySet());
	            extraKeys.removeAll(keyMask.keySet());
	            Map context = new HashMap(metricEntity);
	            Util.removeEntries(context, extraKeys);
	            Collection modeledEntities = modeledEntityTable.getMaps(new SimpleMapPredicate(context));
	            
	            if (modeledEntities.size() == 1) {
	            	Log.info.msg(LOG_TAG, "ME found");
	            }
	            else if (modeledEntities.size() > 1) {
	            	Log.err.msg(LOG_TAG, "Ambiguous ME for " + metricEntity);
	            	Log.err.msg(LOG_TAG, "Found: " + modeledEntities);
	            }
	            else {
	            	Log.err.msg(LOG_TAG, "ME not found for metric " + metricEntity);
	            }
            }
        }
    }
}
