/*
 * Replaces each vertex whose class name starts with a given prefix by a vertex built from a fixed
 * node name and type. The matched vertex's edges and node-level count move onto the new vertex,
 * and then the matched vertex is deleted.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public 
class
SimpleNodeCollapser extends GraphOperator
{
  private String _prefix;
  
  private String _newNodeName;
  
  private String _newNodeType;
  
  public
  SimpleNodeCollapser(
    String prefix
  , String newNodeName
  , String newNodeType) 
  {
    _prefix = prefix;
		
    _newNodeName = newNodeName;
		
    _newNodeType = newNodeType;
  }

  public
  void
  operate(
    InfrastructureModel model
  , J2EEDependencyRepository rep
  , J2EEApplicationDescriptor desc
  , J2EEDependencyGraph graph
  , Map containingEntity)
  {
    // Works on a copy of the vertex set because collapse removes vertices while the loop runs; the
    // containsVertex check skips any vertex no longer in the graph.
    Iterator vertexIt = new HashSet(graph.vertexSet()).iterator();
    while(vertexIt.hasNext()) {
      
      J2EEDependencyVertex v = (J2EEDependencyVertex)vertexIt.next();
      
      if (graph.containsVertex(v)) {
      	
        // Vertices without a class name never match.
        if (v.getClassName() != null &&
            v.getClassName().startsWith(_prefix)) {
      	  
          collapse(rep,containingEntity,desc,graph,v);
      	}
      }
    }
  }

  public
  void
  collapse(
    J2EEDependencyRepository rep
  , Map contaningEntity
  , J2EEApplicationDescriptor desc
  , J2EEDependencyGraph graph
  , J2EEDependencyVertex matched)
  {
    // The new node's ID map uses the configured type and name, the descriptor's container module
    // id, and nulls for the two middle arguments.
    Map idMap = rep.createIDMap(
      _newNodeType
	, desc.getContainerModule().id
	, _newNodeName
	, null
	, null
	, _newNodeName);
	  
    J2EEDependencyVertex v = rep.checkAndCreateVertex(
	  graph
	, idMap
	, null
	, rep.getParentVertexName(idMap,true));
    
    // Edges and the level count are copied before removeVertex, since removing the matched vertex
    // discards them.
    transferEdges(graph,matched,v,Collections.EMPTY_SET);
   
    graph.getNodeLevels().setCount(v,graph.getNodeLevels().getCount(matched));
    
    graph.removeVertex(matched);
  }
}
