package com.renvolin.uiprovider;

import java.util.List;

/**
 * A table a user built (&lt;customTable&gt; of a dashboard): the values of its metric columns for
 * the entities of its selection, one row per value of its aggregation keys. It names no query; it
 * carries the metric query that reads its columns.
 */
public class CustomTableDef extends ContentTableDef {

  private final QueryDef _queryDef;

  public CustomTableDef(List columns, QueryDef queryDef, int maxRows, int height, int selectionType,
                        boolean columnAutoResize, String noDataMessage, String noDataMessage2) {
    super(columns, queryDef.getName(), null, maxRows, height, selectionType, columnAutoResize, noDataMessage,
        noDataMessage2, null);
    _queryDef = queryDef;
  }

  public QueryDef getQueryDef() {
    return _queryDef;
  }
}
