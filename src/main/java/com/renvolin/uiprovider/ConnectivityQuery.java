package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.service.ArgumentList;
import com.renvolin.util.Util;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Finds the vertices connected to the context entity in the architecture graph of the model
 * ("GetVertexContext"), as ID maps.
 */
public class ConnectivityQuery extends AbstractQuery {

  private ConnectivityQueryDef _queryDef;
  private TimeContext _timeContext;

  public ConnectivityQuery(ConnectivityQueryDef queryDef, TimeContext timeContext, Map context) {
    super(context);
    _queryDef = queryDef;
    _timeContext = timeContext;
    _name = queryDef.getName();
  }

  public AbstractQueryDef getQueryDef() {
    return _queryDef;
  }

  /**
   * The ID maps of the vertices of the context entity's graph with the definition's
   * connectivity; null when the context lacks a required key or the model fails.
   */
  public List executeCalleeContextQuery() {
    try {
      return calleeContext();
    } catch (com.renvolin.service.ServiceExecutionException e) {
      com.renvolin.util.Log.recordException(e, "UIProvider.ConnectivityQuery");
      return null;
    }
  }

  private List calleeContext() throws com.renvolin.service.ServiceExecutionException {
    Map queryContext = createQueryContext(_queryDef, _context);
    if (queryContext == null) {
      return null;
    }
    ArgumentList argList = new ArgumentList();
    argList.setProperty("QueryName", _queryDef.getName());
    argList.setProperty("ArchitectureConnectivity", _queryDef.getType());
    argList.setProperty("LocalTypes", Util.collectionToString(_queryDef.getAbstractTypes(), ","));
    if (_timeContext != null) {
      argList.setProperty("StartTime", String.valueOf(_timeContext.getStartTime()));
      argList.setProperty("EndTime", String.valueOf(_timeContext.getEndTime()));
    }
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(queryContext);
    queryReqResp.setResult(Collections.singletonList(queryContext));
    if (!executeModelCommand("GetVertexContext", argList, queryReqResp)) {
      return null;
    }
    return queryReqResp.getResultList();
  }
}
