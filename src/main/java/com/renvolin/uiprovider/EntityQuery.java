package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Query instance of an &lt;entityQuery&gt;: the current entities of the definition's types in
 * the context, with the definition's properties read for each when it names any.
 */
public class EntityQuery extends AbstractQuery {

  private EntityQueryDef _queryDef;

  public EntityQuery(EntityQueryDef queryDef, Map context) {
    super(context);
    _queryDef = queryDef;
    _name = queryDef.getName();
  }

  public AbstractQueryDef getQueryDef() {
    return _queryDef;
  }

  /**
   * Entities keyed by display name; with property types, the values are the entities' property
   * records instead. Empty when a required context key is missing.
   */
  public QueryResult execute() {
    Map queryContext = createQueryContext(_queryDef, _context);
    if (queryContext == null) {
      return new QueryResult(new HashMap());
    }
    List propertyTypes = _queryDef.getPropertyTypes();
    if (propertyTypes == null || propertyTypes.isEmpty()) {
      return new QueryResult(queryEntities(_queryDef, queryContext, null));
    }
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(queryContext);
    queryReqResp.setAbstractTypes(_queryDef.getAbstractTypes());
    queryReqResp.setPropertyFilters(_queryDef.getPropertyFilters());
    queryReqResp.setPropertyTypes(propertyTypes);
    if (!executeModelCommand("ManagedEntities.Current.Properties", queryReqResp)) {
      return new QueryResult(new HashMap());
    }
    return new QueryResult(queryReqResp.getResultMap());
  }
}
