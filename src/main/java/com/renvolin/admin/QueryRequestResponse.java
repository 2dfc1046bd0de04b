package com.renvolin.admin;

import com.renvolin.service.BaseValueObject;

import java.io.Serializable;
import java.util.Map;

/**
 * Carrier of a query between a client and the manager's "Model" service: the client sends it as
 * input data of a ServiceData, with the query context (entity properties that narrow the query),
 * and the reply brings it back with its result map filled (group key -> list of rows).
 */
public class QueryRequestResponse extends BaseValueObject implements Serializable {

    private static final String TYPE_NAME = "QueryRequestResponse";

    private Map _queryContext;
    private Map _resultMap;

    public QueryRequestResponse() {
        super(TYPE_NAME);
    }

    public Map getQueryContext() {
        return _queryContext;
    }

    public void setQueryContext(Map queryContext) {
        _queryContext = queryContext;
    }

    public Map getResultMap() {
        return _resultMap;
    }

    public void setResultMap(Map resultMap) {
        _resultMap = resultMap;
    }
}
