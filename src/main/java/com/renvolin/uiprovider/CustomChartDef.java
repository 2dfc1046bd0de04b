package com.renvolin.uiprovider;

import java.util.Iterator;
import java.util.List;

/**
 * A chart a user built (&lt;customChart&gt;): the metrics it draws for the entities of its
 * entity selections, per value of its aggregation keys. Plugins may set the metrics and selections
 * before the chart is made (SLODefinitionPlugin). It names no query; createQueryDef gives the
 * metric query that reads it.
 */
public class CustomChartDef extends ContentChartDef {

  private List _metricList;
  private List _entitySelectionList;
  private List _aggregationKeys;

  public List getMetricList() { return _metricList; }
  public void setMetricList(List metricList) { _metricList = metricList; }

  public List getEntitySelectionList() { return _entitySelectionList; }
  public void setEntitySelectionList(List entitySelectionList) { _entitySelectionList = entitySelectionList; }

  public List getAggregationKeys() { return _aggregationKeys; }
  public void setAggregationKeys(List aggregationKeys) { _aggregationKeys = aggregationKeys; }

  /**
   * The chart's metrics per value of its aggregation keys, over every entity that has them (the
   * selections' entity filters are not applied).
   */
  public QueryDef createQueryDef() {
    QueryDef query = new QueryDef("CustomChart " + getTitle());
    for (Iterator iter = _metricList.iterator(); iter.hasNext();) {
      query.addAbstractType((String) iter.next());
    }
    query.setAggregationKey(_aggregationKeys == null || _aggregationKeys.isEmpty() ? null : _aggregationKeys);
    return query;
  }
}
