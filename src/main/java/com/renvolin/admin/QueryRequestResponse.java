package com.renvolin.admin;

import com.renvolin.service.BaseValueObject;

import java.io.Serializable;
import java.util.List;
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

    // Members added for the other callers (model commands, UI provider, console): what to query
    // (entity types, property types and filters, context key(s), an input object) and the answer
    // as a list or a single object.
    private List _abstractTypes;
    private List _propertyTypes;
    private List _propertyFilters;
    private String _contextKey;
    private String[] _contextKeys;
    private Object _result;
    private List _resultList;

    public List getAbstractTypes() {
        return _abstractTypes;
    }

    public void setAbstractTypes(List abstractTypes) {
        _abstractTypes = abstractTypes;
    }

    public List getPropertyTypes() {
        return _propertyTypes;
    }

    public void setPropertyTypes(List propertyTypes) {
        _propertyTypes = propertyTypes;
    }

    public List getPropertyFilters() {
        return _propertyFilters;
    }

    public void setPropertyFilters(List propertyFilters) {
        _propertyFilters = propertyFilters;
    }

    /**
     * The ID property the result entities are keyed by.
     */
    public String getContextKey() {
        return _contextKey;
    }

    public void setContextKey(String contextKey) {
        _contextKey = contextKey;
    }

    /**
     * Several ID properties the result entities are keyed by together; null when one key is used.
     */
    public String[] getContextKeys() {
        return _contextKeys;
    }

    public void setContextKeys(String[] contextKeys) {
        _contextKeys = contextKeys;
    }

    /**
     * An input object of the query (e.g. the entity or entities to start from), or a single answer.
     */
    public Object getResult() {
        return _result;
    }

    public void setResult(Object result) {
        _result = result;
    }

    public List getResultList() {
        return _resultList;
    }

    public void setResultList(List resultList) {
        _resultList = resultList;
    }
}
