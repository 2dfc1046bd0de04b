/*
 * Runs a named metric query from the UI metadata over the window set by the startTime and endTime
 * arguments, and returns its result data under the key metric. The request's query context is
 * copied and may be narrowed by a comma-separated entityTypes argument. It is then handed over as
 * QUERY_CONTEXT when the query instance is created.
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

public class MetricQueryCommand extends ServiceCommand {
    public static final String KEY_ENDTIME = "endTime";
    public static final String KEY_STARTTIME = "startTime";
    private static final String KEY_ENTITYTYPES = "entityTypes";
    private static final String KEY_QUERY_NAME = "queryName";
    private static final String AGGREGATE_KEYS = "aggregateKeys";
    public static ServiceCommand COMMAND = new MetricQueryCommand();

    protected MetricQueryCommand() {
        super("ManagedEntities.MetricQuery");
    }

    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws ServiceExecutionException {
        // Both times are required. Long.parseLong throws NumberFormatException on a missing or
        // non-numeric value before any query is built.
        long startTime = Long.parseLong(argList.getProperty(KEY_STARTTIME));
        long endTime = Long.parseLong(argList.getProperty(KEY_ENDTIME));
        String entityTypes = argList.getProperty(KEY_ENTITYTYPES);
        String queryName = argList.getProperty(KEY_QUERY_NAME);
        String aggKey = argList.getProperty(AGGREGATE_KEYS);

        UIMetaDataManager man = UIMetaDataManager.getInstance();
        UIMetadata meta = man.getUIMetaData();
        TimeContext timeContext = new TimeContext(startTime, endTime);
        Map context = new HashMap();
        // A fresh map is used, so putting entityTypeID below leaves the request's own query
        // context unchanged.
        Map queryContext = new HashMap();
        // can get rest of properties like actual queryContext keys and value from argList
        Map ctx = queryReqResp.getQueryContext();
        if (ctx != null) {
            queryContext.putAll(ctx);
        }

        if (entityTypes != null) {
            // The argument is split on commas into a set, so duplicates collapse; for example,
            // A,B,A gives {A, B}. The set replaces any entityTypeID copied from the request
            // context.
            queryContext.put("entityTypeID", new HashSet(Arrays.asList(entityTypes.split(","))));
        }
        context.put("QUERY_CONTEXT", queryContext);

        // The created instance is cast to GenericQuery, so a query of any other class fails here
        // with ClassCastException.
        GenericQuery query = (GenericQuery) meta.createQueryInstance(queryName, timeContext, context);

        // At most one aggregate key is passed. A missing aggregateKeys argument gives an empty
        // list.
        List aggKeys = new ArrayList();
        if (aggKey != null) {
            aggKeys.add(aggKey);
        }

        ResultData data = query.executeMetricQuery(aggKeys, null);
        Map result = new HashMap();
        result.put("metric", data);
        queryReqResp.setResultMap(result);

    }
}
