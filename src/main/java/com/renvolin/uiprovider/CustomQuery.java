package com.renvolin.uiprovider;

import com.renvolin.admin.TimeContext;
import com.renvolin.dataprovider.ResultData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Base of the queries a &lt;customQuery&gt; names by class. UIMetadata makes the instance with
 * the no-argument constructor and binds it with init.
 */
public abstract class CustomQuery extends AbstractQuery {

  protected CustomQueryDef _queryDef;
  protected TimeContext _timeContext;
  protected List _staticKeys;

  public CustomQuery() {
    super(null);
  }

  public void init(CustomQueryDef queryDef, TimeContext timeContext, Map context) {
    _queryDef = queryDef;
    _name = queryDef.getName();
    _timeContext = timeContext;
    _staticKeys = queryDef.getStaticKeys();
    if (context != null) {
      _context = context;
    }
  }

  public AbstractQueryDef getQueryDef() {
    return _queryDef;
  }

  public TimeContext getTimeContext() {
    return _timeContext;
  }

  protected abstract QueryResult executeCustomQuery();

  /**
   * Builds the rows of the query; keyIDs receives the row keys of the result.
   */
  public abstract ResultData executeCustomQuery(List keyIDs, String primaryAggregationKey);

  /**
   * The entity types the query reads: the definition's abstract types.
   */
  protected List getEntityTypes() {
    return new ArrayList(_queryDef.getAbstractTypes());
  }
}
