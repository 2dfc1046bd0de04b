package com.renvolin.uiprovider;

import java.util.List;

/**
 * A chart a user built (&lt;customChart&gt;): the metrics it draws for the entities of its
 * entity selections. Plugins may set both before the chart is made (SLODefinitionPlugin).
 */
public class CustomChartDef extends ContentChartDef {

  private List _metricList;
  private List _entitySelectionList;

  public List getMetricList() { return _metricList; }
  public void setMetricList(List metricList) { _metricList = metricList; }

  public List getEntitySelectionList() { return _entitySelectionList; }
  public void setEntitySelectionList(List entitySelectionList) { _entitySelectionList = entitySelectionList; }
}
