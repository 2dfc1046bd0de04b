package com.renvolin.uiprovider;

import java.util.List;
import java.util.Map;

/**
 * Definition of a graph tree table (&lt;graphTreeTable&gt;): a metric table whose rows are hung
 * on a tree of entities (given by an entity query, with the entity and parent ID keys), each row
 * drawn as a bar from its data metric, flagged by its abort and exception metrics.
 */
public class ContentGraphTreeTableDef extends ContentTableDef {

  private String _treeEntityQuery;
  private String _treeEntityKey;
  private String _treeEntityParentKey;
  private String _metricKeyColumn;
  private String _dataMetric;
  private String _abortMetric;
  private String _exceptionMetric;
  private String _visitCountMetric;

  public ContentGraphTreeTableDef(List columns, String queryName, String contextKey, int maxRows, int height,
                                  int selectionType, boolean columnAutoResize, String noDataMessage,
                                  String noDataMessage2, Map tableContext) {
    super(columns, queryName, contextKey, maxRows, height, selectionType, columnAutoResize, noDataMessage,
          noDataMessage2, tableContext);
  }

  public String getTreeEntityQuery() { return _treeEntityQuery; }
  public void setTreeEntityQuery(String treeEntityQuery) { _treeEntityQuery = treeEntityQuery; }

  public String getTreeEntityKey() { return _treeEntityKey; }
  public void setTreeEntityKey(String treeEntityKey) { _treeEntityKey = treeEntityKey; }

  public String getTreeEntityParentKey() { return _treeEntityParentKey; }
  public void setTreeEntityParentKey(String treeEntityParentKey) { _treeEntityParentKey = treeEntityParentKey; }

  public String getMetricKeyColumn() { return _metricKeyColumn; }
  public void setMetricKeyColumn(String metricKeyColumn) { _metricKeyColumn = metricKeyColumn; }

  public String getDataMetric() { return _dataMetric; }
  public void setDataMetric(String dataMetric) { _dataMetric = dataMetric; }

  public String getAbortMetric() { return _abortMetric; }
  public void setAbortMetric(String abortMetric) { _abortMetric = abortMetric; }

  public String getExceptionMetric() { return _exceptionMetric; }
  public void setExceptionMetric(String exceptionMetric) { _exceptionMetric = exceptionMetric; }

  public String getVisitCountMetric() { return _visitCountMetric; }
  public void setVisitCountMetric(String visitCountMetric) { _visitCountMetric = visitCountMetric; }
}
