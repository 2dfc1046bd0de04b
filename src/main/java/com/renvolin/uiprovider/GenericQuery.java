package com.renvolin.uiprovider;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.dataprovider.ColumnDescriptor;
import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.MetricQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.SimpleMapPredicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Query instance of a &lt;query&gt; definition. Entity, property, schema and class-loader
 * look-ups go to the model; metric and event rows come from the data store through the data
 * adaptors, over the time context, for the entities that match the query context.
 */
public class GenericQuery extends AbstractQuery {

  private static final String LOG_TAG = "UIProvider.GenericQuery";

  /** aggregation key IDs of the metric query adaptor */
  private static final int BY_ME_KEY = 10;
  private static final int BY_ME = 9;
  private static final int BY_TIME_SERIES = 12;
  private static final int BY_TIME = 13;

  private QueryDef _queryDef;
  private ConjunctiveQueryDef _conjunctiveDef;
  private TimeContext _timeContext;

  public GenericQuery(QueryDef queryDef, TimeContext timeContext, Map context) {
    super(context);
    _queryDef = queryDef;
    _timeContext = timeContext;
    _name = queryDef.getName();
  }

  /**
   * A conjunctive query: its context queries run first (executeContextEntityQuery), and its main
   * query, which must be a &lt;query&gt;, gives what it reads.
   */
  public GenericQuery(ConjunctiveQueryDef conjunctiveDef, TimeContext timeContext, Map context) {
    this(conjunctiveDef.getMainQuery() instanceof QueryDef ? (QueryDef) conjunctiveDef.getMainQuery().clone()
         : new QueryDef(conjunctiveDef.getName()), timeContext, context);
    _conjunctiveDef = conjunctiveDef;
    _name = conjunctiveDef.getName();
  }

  /**
   * A query with no definition of its own, for look-ups in the given context (properties, the
   * resource class loader).
   */
  public GenericQuery(Map context) {
    this(new QueryDef("GenericQuery synthetic query"), null, context);
  }

  public AbstractQueryDef getQueryDef() {
    return _queryDef;
  }

  public TimeContext getTimeContext() {
    return _timeContext;
  }

  protected AbstractQueryDef getContextQueryDef() {
    return _conjunctiveDef != null ? _conjunctiveDef : _queryDef;
  }

  /**
   * The matching entities, keyed by their display name.
   */
  public QueryResult executeEntityQuery() {
    return executeEntityQuery(null, true);
  }

  /**
   * @param keyByID true: entities keyed by display name; false: each entity keyed by itself
   */
  public QueryResult executeEntityQuery(boolean keyByID) {
    return executeEntityQuery(null, keyByID);
  }

  /**
   * @param contextKey ID key whose value keys the result (display name when null or absent)
   * @param keyByID false keys each entity by itself instead
   */
  public QueryResult executeEntityQuery(String contextKey, boolean keyByID) {
    if (keyByID) {
      return executeEntityQuery(contextKey);
    }
    Map queryContext = createQueryContext(_queryDef, _context);
    if (queryContext == null) {
      return new QueryResult(new HashMap());
    }
    return new QueryResult(queryEntitiesByEntity(_queryDef, queryContext));
  }

  /**
   * Runs the context queries first (for a conjunctive definition), then the entity query of the
   * main definition in the resulting context. Empty when a context query finds nothing.
   */
  public QueryResult executeContextEntityQuery(String contextKey) {
    Map context = executeContextQueries();
    if (context == null) {
      return new QueryResult(new HashMap());
    }
    AbstractQueryDef def = _conjunctiveDef != null ? _conjunctiveDef.getMainQuery() : _queryDef;
    Map queryContext = createQueryContext(def, context);
    if (queryContext == null) {
      return new QueryResult(new HashMap());
    }
    return new QueryResult(queryEntities(def, queryContext, contextKey));
  }

  /**
   * Reads the given properties (MetaClasses) of the entities that match the context, keyed by the
   * contextKey ID value; the values are PropertyDescriptors.
   */
  public Map executePropertyQuery(List properties, String contextKey) {
    Map queryContext = createQueryContext(_queryDef, _context);
    if (queryContext == null) {
      return new HashMap();
    }
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(queryContext);
    queryReqResp.setAbstractTypes(_queryDef.getAbstractTypes());
    queryReqResp.setPropertyTypes(properties);
    queryReqResp.setContextKey(contextKey);
    if (!executeModelCommand("ManagedEntities.Properties", queryReqResp) || queryReqResp.getResultMap() == null) {
      return new HashMap();
    }
    return queryReqResp.getResultMap();
  }

  /**
   * The entity types below the definition's abstract types (or below the context's
   * entityTypeID when the definition names none), as MetaClasses.
   */
  public List executeSchemaQuery() {
    Repository repository = Repository.getInstance();
    List types = new ArrayList(_queryDef.getAbstractTypes());
    if (types.isEmpty()) {
      Object entityType = getQueryContext(_context).get("entityTypeID");
      if (entityType instanceof String) {
        types.add(entityType);
      }
    }
    List result = new ArrayList();
    for (Iterator iter = types.iterator(); iter.hasNext();) {
      List children = repository.getChildEntityTypes((String) iter.next());
      for (int i = 0; children != null && i < children.size(); i++) {
        Object child = children.get(i);
        MetaClass mc = child instanceof MetaClass ? (MetaClass) child : repository.getMetaClassForAbstractType(child.toString());
        if (mc != null && !result.contains(mc)) {
          result.add(mc);
        }
      }
    }
    return result;
  }

  /**
   * The class loader of the resource named by the context (resourceID), from the model.
   */
  public ClassLoader getResourceClassLoader() {
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setQueryContext(new HashMap(getQueryContext(_context)));
    if (!executeModelCommand("Resource.ClassLoader", queryReqResp)) {
      return null;
    }
    return (ClassLoader) queryReqResp.getResult();
  }

  /**
   * Metric rows of the definition's abstract types over the time context, aggregated by the
   * definition's aggregation keys (by time slots too when the definition asks for it).
   *
   * @param keyIDs the row keys to use; when empty, it receives the definition's keys
   * @param primaryAggregationKey when given and not among them, replaces the first of the
   *        definition's keys
   */
  public ResultData executeMetricQuery(List keyIDs, String primaryAggregationKey) {
    int timeSlots = 0;
    if (_queryDef.isAggregateByTime()) {
      timeSlots = _queryDef.getTimeSlots() > 0 ? _queryDef.getTimeSlots()
          : (_timeContext != null ? _timeContext.getSlots() : 0);
    }
    return executeMetricQuery(keyIDs, primaryAggregationKey, timeSlots, false);
  }

  /**
   * @param timeSlots number of time buckets, which become the first row key; 0 for none
   * @param doingAggregation sums the rows of the entities that share the keys
   */
  public ResultData executeMetricQuery(List keyIDs, String primaryAggregationKey, int timeSlots, boolean doingAggregation) {
    if (_timeContext == null) {
      Log.warn.msg(LOG_TAG, "Metric query " + _name + " has no time context");
      return null;
    }
    List keys = resolveKeys(keyIDs, primaryAggregationKey);
    PropertyMapPredicate predicate = createPredicate();
    if (predicate == null) {
      return null;
    }
    MetricQueryAdaptor adaptor = null;
    try {
      adaptor = DataAdaptorFactory.getInstance().getMetricQueryAdaptor(_timeContext.getStartTime(), _timeContext.getEndTime(), createColumnDescriptor());
      if (adaptor == null) {
        return null;
      }
      if (doingAggregation) {
        adaptor.setDoingAggregation(true);
      }
      if (timeSlots > 0) {
        adaptor.setAggregation(BY_TIME, timeSlots);
      } else if (_queryDef.isAggregateByTimeSeries()) {
        adaptor.setAggregation(BY_TIME_SERIES);
      }
      for (Iterator iter = keys.iterator(); iter.hasNext();) {
        String key = (String) iter.next();
        if ("meId".equals(key)) {
          adaptor.setAggregation(BY_ME);
        } else {
          adaptor.setAggregation(BY_ME_KEY, key);
        }
      }
      adaptor.setManagedEntityPredicate(predicate);
      return adaptor.query(_name);
    } catch (Exception e) {
      Log.recordException(e, LOG_TAG);
      return null;
    } finally {
      if (adaptor != null) {
        adaptor.close();
      }
    }
  }

  /**
   * Event rows of the definition's event types over the time context, for the entities that
   * match the query context and with the event key constraints of the definition.
   */
  public ResultData executeEventQuery() {
    if (_timeContext == null) {
      Log.warn.msg(LOG_TAG, "Event query " + _name + " has no time context");
      return null;
    }
    PropertyMapPredicate predicate = createPredicate();
    if (predicate == null) {
      return null;
    }
    EventQueryAdaptor adaptor = null;
    try {
      adaptor = DataAdaptorFactory.getInstance().getEventQueryAdaptor(_timeContext.getStartTime(), _timeContext.getEndTime());
      if (adaptor == null) {
        return null;
      }
      if (_queryDef.getEventTypes() != null && !_queryDef.getEventTypes().isEmpty()) {
        adaptor.setEventTypes(_queryDef.getEventTypes());
      }
      if (_queryDef.getEventKeyConstraints() != null && !_queryDef.getEventKeyConstraints().isEmpty()) {
        adaptor.setEventAttributes(_queryDef.getEventKeyConstraints());
      }
      adaptor.setManagedEntityPredicate(predicate);
      return adaptor.query(_name);
    } catch (Exception e) {
      Log.recordException(e, LOG_TAG);
      return null;
    } finally {
      if (adaptor != null) {
        adaptor.close();
      }
    }
  }

  private List resolveKeys(List keyIDs, String primaryAggregationKey) {
    if (keyIDs != null && !keyIDs.isEmpty()) {
      return new ArrayList(keyIDs);
    }
    List keys = new ArrayList();
    if (_queryDef.getAggregationKey() != null) {
      keys.addAll(_queryDef.getAggregationKey());
    }
    if (primaryAggregationKey != null && !keys.contains(primaryAggregationKey)) {
      if (keys.isEmpty()) {
        keys.add(primaryAggregationKey);
      } else {
        keys.set(0, primaryAggregationKey);
      }
    }
    if (keyIDs != null) {
      keyIDs.addAll(keys);
    }
    return keys;
  }

  /**
   * The predicate the context gives (QUERY_CONTEXT_PREDICATE), else one over the query context;
   * null when a required context key is missing.
   */
  private PropertyMapPredicate createPredicate() {
    Object predicate = _context.get(ViewContext.QUERY_CONTEXT_PREDICATE);
    if (predicate instanceof PropertyMapPredicate) {
      return (PropertyMapPredicate) predicate;
    }
    Map queryContext = createQueryContext(_queryDef, _context);
    return queryContext == null ? null : new SimpleMapPredicate(queryContext);
  }

  private ColumnDescriptor createColumnDescriptor() {
    if (_queryDef.getColumnDescriptor() != null) {
      return _queryDef.getColumnDescriptor();
    }
    ColumnDescriptor columnDescriptor = new ColumnDescriptor();
    List types = _queryDef.getAbstractTypes();
    List names = _queryDef.getColumnNames();
    for (int i = 0; i < types.size(); i++) {
      String type = (String) types.get(i);
      MetaClass mc = Repository.getInstance().createMetaClassForAbstractType(type, null);
      String columnName = i < names.size() ? (String) names.get(i) : type;
      columnDescriptor.setMetaClasses(Collections.singletonList(mc), columnName);
    }
    return columnDescriptor;
  }
}
