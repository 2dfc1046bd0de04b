package com.renvolin.uiprovider;

import com.renvolin.dataprovider.ResultData;
import com.renvolin.model.J2EEDependencyGraph;

import java.util.List;

/**
 * A custom query that gives the delay rows of one vertex of a dependency graph (the vertex is
 * in the query context); CustomGraphDelayQuery runs one per vertex.
 */
public abstract class CustomDelayQuery extends CustomQuery {

  public abstract ResultData executeCustomQuery(List keyIDs, String primaryAggregationKey, J2EEDependencyGraph graph);
}
