/*
 * Runs the all-metrics query over a time window, optionally restricted to a comma-separated list
 * of entity types, with rows aggregated per entity ID. It then gathers a copy of the entity
 * table's map for each distinct entity ID found in the rows. The raw result data is returned under
 * "metric" and the per-entity maps under "entities".
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.datamanager.ManagedEntityTable;
import com.renvolin.datamanager.ManagedEntityTableFactory;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.util.SimpleMapPredicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This class provides a command to retrieve some metrics and events for a given set of entity types.
 * 
 */
public class EntityMetricsAndEventsCommand extends ServiceCommand {

	public static final String KEY_ENDTIME = "endTime";
	public static final String KEY_STARTTIME = "startTime";

	private static final String KEY_ENTITYTYPES = "entityTypes";

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new EntityMetricsAndEventsCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected EntityMetricsAndEventsCommand() {
		super("ManagedEntities.MetricsAndEvents");
	}

	/**
	 * Provides metric and event data
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// A missing or non-numeric time throws NumberFormatException, because Long.parseLong
		// rejects both null and malformed text.
		long startTime = Long.parseLong(argList.getProperty(KEY_STARTTIME));
		long endTime = Long.parseLong(argList.getProperty(KEY_ENDTIME));
		String entityTypes = argList.getProperty(KEY_ENTITYTYPES);

		UIMetaDataManager man = UIMetaDataManager.getInstance();
		UIMetadata meta = man.getUIMetaData();

		TimeContext timeContext = new TimeContext(startTime, endTime);

		Map context = new HashMap();
		// Without entity types no predicate is set, so the query runs with an empty context.
		if (entityTypes != null) {
			Map queryContext = new HashMap();
			queryContext.put("callerClassID", new HashSet(Arrays.asList(new String[] { "n/a" })));
			// The list is split on commas without trimming, so "A,B" yields {"A", "B"}, while "A,
			// B" yields {"A", " B"}.
			queryContext.put("entityTypeID", new HashSet(Arrays.asList(entityTypes.split(","))));
			context.put(ViewContext.QUERY_CONTEXT_PREDICATE, new SimpleMapPredicate(queryContext));
		}

		GenericQuery query = (GenericQuery) meta.createQueryInstance("Query.E2E.AllMetrics", timeContext, context);

		List aggKeys = new ArrayList();
		aggKeys.add("meId");
		// Rows are aggregated by "meId", and the entity ID is later read from the key columns.
		ResultData data = query.executeMetricQuery(aggKeys, null);
		System.out.println(Arrays.asList(data.getKeyColumnNames()) + ": " + Arrays.asList(data.getColumnNames()));

		Map entityResults = new HashMap();
		ManagedEntityTable table = ManagedEntityTableFactory.getInstance();

		for (int i = 0; i < data.rowCount(); i++) {

			String[] keys = data.getRowKeys(i);
			data.getRowData(i);
			// The entity ID is taken from the second key column and must parse as an int,
			// otherwise Integer.parseInt throws.
			String meIDStr = keys[1];
			int meID = Integer.parseInt(meIDStr);

			// Each entity ID is looked up once, even if it appears in several rows. The table's
			// map is copied into a new HashMap, so changes to the result do not reach the table's
			// own map.
			if (!entityResults.containsKey(meIDStr)) {
				entityResults.put(meIDStr, new HashMap(table.getMap(meID)));
			}
		}

		Map result = new HashMap();
		result.put("metric", data);
		result.put("entities", entityResults);
		queryReqResp.setResultMap(result);
	}
}
