package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.model.MMController;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.util.Log;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the query instances. The context is a map of context name ("QUERY_CONTEXT", ...) to a
 * key/value map; a map without a "QUERY_CONTEXT" map is taken as the query context itself.
 * Entity look-ups go to the "Model" service of the manager, like the architecture queries.
 */
public abstract class AbstractQuery implements Query {

  private static final String LOG_TAG = "UIProvider.AbstractQuery";
  private static final String NO_VALUE = "?";

  protected Map _context;
  protected String _name;

  public AbstractQuery(Map context) {
    _context = context == null ? new HashMap() : context;
  }

  public abstract AbstractQueryDef getQueryDef();

  /**
   * The definition whose context queries executeContextQueries runs.
   */
  protected AbstractQueryDef getContextQueryDef() {
    return getQueryDef();
  }

  public String getName() {
    return _name;
  }

  public Map getContext() {
    return _context;
  }

  /**
   * The key/value map of the "QUERY_CONTEXT" entry, or the map itself when it has none.
   */
  protected static Map getQueryContext(Map context) {
    if (context == null) {
      return new HashMap();
    }
    Object queryContext = context.get(ViewContext.QUERY_CONTEXT);
    if (queryContext instanceof Map) {
      return (Map) queryContext;
    }
    if (context.containsKey(ViewContext.QUERY_CONTEXT_PREDICATE)) {
      return new HashMap();
    }
    return context;
  }

  /**
   * The query context for the given definition: for each context source of the definition, the
   * keys it names take the value of the same key (or of the key mapped to it by the context
   * mappings) in that source of the context, else the definition's own value (such as "*"; "?"
   * only names the key and gives no value).
   * Excluded keys are dropped. Returns null when a required key has no value. A definition without
   * context keys takes the query context as it is.
   */
  protected static Map createQueryContext(AbstractQueryDef def, Map context) {
    Map queryContext = getQueryContext(context);
    List contextKeysList = def.getContextKeysList();
    if (contextKeysList == null || contextKeysList.isEmpty()) {
      Map result = new HashMap(queryContext);
      for (Iterator iter = def.getExcludedKeys().iterator(); iter.hasNext();) {
        result.remove(iter.next());
      }
      return hasRequiredKeys(def, result) ? result : null;
    }
    Map mapping = def.getContextMapping();
    Map result = new HashMap();
    for (Iterator lists = contextKeysList.iterator(); lists.hasNext();) {
      Map sources = (Map) lists.next();
      for (Iterator iter = sources.entrySet().iterator(); iter.hasNext();) {
        Map.Entry entry = (Map.Entry) iter.next();
        String sourceName = (String) entry.getKey();
        Map keys = (Map) entry.getValue();
        Object sourceObject = context == null ? null : context.get(sourceName);
        Map source = sourceObject instanceof Map ? (Map) sourceObject
            : (ViewContext.QUERY_CONTEXT.equals(sourceName) ? queryContext : new HashMap());
        if (keys == null) {
          continue;
        }
        for (Iterator k = keys.entrySet().iterator(); k.hasNext();) {
          Map.Entry keyEntry = (Map.Entry) k.next();
          String key = (String) keyEntry.getKey();
          if (def.isKeyExcluded(key)) {
            continue;
          }
          Object value = source.get(key);
          if (value == null && mapping != null) {
            for (Iterator m = mapping.entrySet().iterator(); m.hasNext() && value == null;) {
              Map.Entry map = (Map.Entry) m.next();
              if (key.equals(map.getValue())) {
                value = source.get(map.getKey());
              }
            }
          }
          if (value == null) {
            value = keyEntry.getValue();
          }
          // "?" only names the key (context key masks): without a context value it is left out
          if (value != null && !NO_VALUE.equals(value)) {
            result.put(key, value);
          }
        }
      }
    }
    return hasRequiredKeys(def, result) ? result : null;
  }

  private static boolean hasRequiredKeys(AbstractQueryDef def, Map queryContext) {
    for (Iterator iter = def.getRequiredKeys().iterator(); iter.hasNext();) {
      if (queryContext.get(iter.next()) == null) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs the context queries of a conjunctive definition in order: each finds the entities of its
   * types in the context built so far, and the ID keys of the first one found carry into the next
   * step, with the static keys of the original context kept. Returns the resulting context, or
   * null when a context query finds nothing. Other definitions return the context as it is.
   */
  protected Map executeContextQueries() {
    AbstractQueryDef def = getContextQueryDef();
    if (!(def instanceof ConjunctiveQueryDef)) {
      return _context;
    }
    ConjunctiveQueryDef conjunctiveDef = (ConjunctiveQueryDef) def;
    Map original = getQueryContext(_context);
    Map queryContext = new HashMap(original);
    AbstractQueryDef[] contextQueries = conjunctiveDef.getContextQueries();
    for (int i = 0; contextQueries != null && i < contextQueries.length; i++) {
      Map stepContext = new HashMap();
      stepContext.put(ViewContext.QUERY_CONTEXT, queryContext);
      Map masked = createQueryContext(contextQueries[i], stepContext);
      if (masked == null) {
        return null;
      }
      Map entities = queryEntities(contextQueries[i], masked, null);
      if (entities.isEmpty()) {
        Log.warn.msg(LOG_TAG, "Context query " + contextQueries[i].getName() + " of " + def.getName() + " found nothing");
        return null;
      }
      Object first = entities.values().iterator().next();
      queryContext = new HashMap(first instanceof ManagedEntity ? ((ManagedEntity) first).getPropertyMap() : (Map) first);
      List staticKeys = conjunctiveDef.getStaticKeys();
      for (int j = 0; staticKeys != null && j < staticKeys.size(); j++) {
        Object key = staticKeys.get(j);
        if (original.containsKey(key)) {
          queryContext.put(key, original.get(key));
        }
      }
    }
    Map result = new HashMap(_context);
    result.put(ViewContext.QUERY_CONTEXT, queryContext);
    return result;
  }

  /**
   * The entities of the definition's abstract types in this query's context, keyed by the given
   * ID key (or display name). An empty result when a required context key is missing.
   */
  public QueryResult executeEntityQuery(String contextKey) {
    Map queryContext = createQueryContext(getQueryDef(), _context);
    if (queryContext == null) {
      return new QueryResult(new HashMap());
    }
    return new QueryResult(queryEntities(getQueryDef(), queryContext, contextKey));
  }

  /**
   * Asks the model for the current entities of the definition's abstract types (with their sub
   * types) that match the query context and the property filters.
   */
  protected static Map queryEntities(AbstractQueryDef def, Map queryContext, String contextKey) {
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(queryContext);
    queryReqResp.setAbstractTypes(def.getAbstractTypes());
    queryReqResp.setPropertyFilters(def.getPropertyFilters());
    queryReqResp.setContextKey(contextKey);
    if (!executeModelCommand("ManagedEntities.Current", queryReqResp)) {
      return new HashMap();
    }
    Map resultMap = queryReqResp.getResultMap();
    return resultMap == null ? new HashMap() : resultMap;
  }

  /**
   * The same entities as queryEntities, each keyed by itself, in the order the model found them.
   */
  protected static Map queryEntitiesByEntity(AbstractQueryDef def, Map queryContext) {
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(queryContext);
    queryReqResp.setAbstractTypes(def.getAbstractTypes());
    queryReqResp.setPropertyFilters(def.getPropertyFilters());
    Map result = new LinkedHashMap();
    if (executeModelCommand("ManagedEntities.Current", queryReqResp)) {
      Collection entities = queryReqResp.getResultList();
      if (entities == null && queryReqResp.getResultMap() != null) {
        entities = queryReqResp.getResultMap().values();
      }
      for (Iterator iter = entities == null ? null : entities.iterator(); iter != null && iter.hasNext();) {
        Object entity = iter.next();
        result.put(entity, entity);
      }
    }
    return result;
  }

  /**
   * Runs a command of the infrastructure model service; the answer is written into
   * queryReqResp. False (and logged) when the service fails.
   */
  protected static boolean executeModelCommand(String command, QueryRequestResponse queryReqResp) {
    return executeModelCommand(command, new ArgumentList(), queryReqResp);
  }

  protected static boolean executeModelCommand(String command, ArgumentList argList, QueryRequestResponse queryReqResp) {
    try {
      ServiceData serviceData = new ServiceData("Model");
      argList.setProperty("Command", command);
      argList.setProperty("Model", "InfrastructureModel");
      argList.setProperty("InfrastructureID", ConfigurationManager.getInstance().getDefaultInfrastructureName());
      serviceData.setArgumentList(argList);
      serviceData.addInputData(queryReqResp);
      MMController.getInstance().getClientServiceRef().execute(serviceData);
      return true;
    } catch (Exception e) {
      Log.recordException(e, LOG_TAG);
      return false;
    }
  }
}
