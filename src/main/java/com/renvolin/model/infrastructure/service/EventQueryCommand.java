/*
 * Runs a named event query over a time window. The caller supplies the query name and can narrow
 * the query by entity types and an event ID. Both filters go into a plain map stored under
 * "QUERY_CONTEXT", and the resulting data is returned in the result map under "events".
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This class provides a command to retrieve events for a given set of entity types.
 * 
 */
public class EventQueryCommand extends ServiceCommand {

	public static final String KEY_ENDTIME = "endTime";
	public static final String KEY_STARTTIME = "startTime";

	private static final String KEY_ENTITYTYPES = "entityTypes";

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new EventQueryCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected EventQueryCommand() {
		super("ManagedEntities.EventQuery");
	}

	/**
	 * Provides event data
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// A missing or non-numeric time throws NumberFormatException, because Long.parseLong
		// rejects both null and malformed text.
		long startTime = Long.parseLong(argList.getProperty(KEY_STARTTIME));
		long endTime = Long.parseLong(argList.getProperty(KEY_ENDTIME));
		String entityTypes = argList.getProperty(KEY_ENTITYTYPES);
		// The query name comes only from the arguments and has no default value.
		String queryName = argList.getProperty("QueryName");
		String ev_id = argList.getProperty("EventID");

		UIMetaDataManager man = UIMetaDataManager.getInstance();
		UIMetadata meta = man.getUIMetaData();

		TimeContext timeContext = new TimeContext(startTime, endTime);

		Map context = new HashMap();

		Map queryContext = new HashMap();
		// Each filter is added only when its argument is present, so with neither argument the
		// query gets an empty context map. Entity types are split on commas without trimming.
		if (entityTypes != null) {
			queryContext.put("entityTypeID", new HashSet(Arrays.asList(entityTypes.split(","))));
		}
		if (ev_id != null) {
			queryContext.put("ev_id", ev_id);
		}

		context.put("QUERY_CONTEXT", queryContext);

		// The query instance is created for the named query using the time window and the context
		// built above.
		GenericQuery query = (GenericQuery) meta.createQueryInstance(queryName, timeContext, context);

		List aggKeys = new ArrayList();
		aggKeys.add("meId");
		ResultData resultData = query.executeEventQuery();

		Map result = new HashMap();
		result.put("events", resultData);
		queryReqResp.setResultMap(result);
	}
}
