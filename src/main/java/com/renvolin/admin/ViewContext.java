/*
 * Bundles the state passed to a view: context maps keyed by name, a TimeContext, a parameter map
 * held in a DelayedDeserializationWrapper, and target names, a node ID and a cell index. The copy
 * constructor gives the query and entity contexts fresh HashMaps but shares the other maps, the
 * time context and the predicate. clone then re-sets those maps from this object, so a clone
 * shares every context map with the original.
 */
package com.renvolin.admin;

import com.renvolin.util.DelayedDeserializationWrapper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewContext implements Serializable
{
  public static int CELL_INDEX_UNDEF = -1;
  public static final String J2EEDEPENDENCYGRAPH_CONTAINING_ENTITY = "J2EEDependencyGraph.containingEntity";
  public static final String J2EEDEPENDENCYGRAPH_PARAM = "J2EEDependencyGraph.param";
  public static final String J2EEDEPENDENCYGRAPH_GRAPH = "J2EEDependencyGraph.graph";
  
  public static final String QUERY_CONTEXT     = "QUERY_CONTEXT";
  public static final String ENTITY_CONTEXT    = "ENTITY_CONTEXT";
  public static final String TABLE_CONTEXT     = "TABLE_CONTEXT";
  public static final String SELECTION_CONTEXT = "SELECTION_CONTEXT";
  
  /**
   * Typed as Object but holds a String, so it can act as a key in the same map and match string
   * keys by equals.
   */
  public static final Object QUERY_CONTEXT_PREDICATE = "QUERY_CONTEXT_PREDICATE";
  
  private TimeContext _timeContext;
  private DelayedDeserializationWrapper _serverOnlyParameters  = new DelayedDeserializationWrapper(new HashMap());
  private String _contentViewMetadataName;
  private String _targetViewPaneName;
  private String _nodeID;
  
  private int _cellIndex = CELL_INDEX_UNDEF;
  private Map _contextMap = new HashMap();
  
  public ViewContext()
  {
  }
  
  public ViewContext(ViewContext viewContext) 
  {
    //shallow copy
    for (Iterator iter = viewContext._contextMap.entrySet().iterator(); iter.hasNext(); ) 
    {
      Map.Entry entry = (Map.Entry) iter.next();
      // Every key is cast to String, and every value except the predicate's is cast to Map, so any
      // other value type throws ClassCastException here.
      String contextName  = (String)entry.getKey();
      Object contextValue = entry.getValue();
      if (QUERY_CONTEXT_PREDICATE.equals(contextName)) 
      {
        //shallow copy
        contextValue = entry.getValue();
      }
      else 
      {
        Map context = (Map) entry.getValue();
        if (QUERY_CONTEXT.equals(contextName) || ENTITY_CONTEXT.equals(contextName)) 
        {
          //shallow copy
          context = (context == null) ? new HashMap() : new HashMap(context);
        }
        contextValue = context;
      }
      _contextMap.put(contextName, contextValue);
    }
    
    _timeContext = viewContext.getTimeContext(); //shallow copy
    // The parameters go into a new HashMap, so adding entries to the copy's map doesn't touch the
    // source's map.
    _serverOnlyParameters.set(new HashMap(viewContext.getParameters()));
    _contentViewMetadataName = viewContext.getContentViewMetadataName();
    _targetViewPaneName = viewContext.getTargetViewPaneName();
    _nodeID = viewContext.getNodeID();
    _cellIndex = viewContext.getCellIndex();
  }
    
  public Object clone() 
  { 
    ViewContext vc = new ViewContext(this);
    // These setters replace the query and entity copies made by the constructor with the
    // original's own maps.
    vc.setQueryContext(getQueryContext());
    vc.setEntityContext(getEntityContext());
    vc.setTimeContext(_timeContext);
    vc.setSelectionContext(getSelectionContext());
    // getTableContext creates and stores an empty table context in this object if it had none, so
    // cloning can change the original.
    vc.setTableContext(getTableContext());
    vc.setParameters((Map) _serverOnlyParameters.get());
    vc.setContentViewMetadataName(_contentViewMetadataName);
    vc.setTargetViewPaneName(_targetViewPaneName);
    vc.setNodeID(_nodeID);
    vc.setCellIndex(_cellIndex);
    return vc;
  }  
  

  public void setContext(String contextName, Map context)
  {
    _contextMap.put(contextName, context);
  }
  
  public Map getContext(String contextName)
  {
    return (Map)_contextMap.get(contextName);
  }    
      
  public void setQueryContext(Map queryContext)
  {
    setContext(QUERY_CONTEXT, queryContext);
  }

  public Map getQueryContext()
  {
    return getContext(QUERY_CONTEXT);
  }

  public void setEntityContext(Map EntityContext)
  {
    setContext(ENTITY_CONTEXT, EntityContext);
  }

  public Map getEntityContext()
  {
    return getContext(ENTITY_CONTEXT);
  }
  
  public void setTimeContext(TimeContext timeContext)
  {
    _timeContext = timeContext;
  }
  
  public TimeContext getTimeContext()
  {
    return _timeContext;
  }

  public void setSelectionContext(Map selectionContext)
  {
    setContext(SELECTION_CONTEXT, selectionContext);
  }

  public Map getSelectionContext()
  {
    return getContext(SELECTION_CONTEXT);
  }  
  
  public void setTableContext(Map tableContext)
  {
    setContext(TABLE_CONTEXT, tableContext);
  }

  public Map getTableContext()
  {
    Map context  = getContext(TABLE_CONTEXT);
    // The table context is created lazily and stored, so callers can always write into the
    // returned map and see those writes later.
    if (context == null) {
      context = new HashMap();
      _contextMap.put(TABLE_CONTEXT, context);
    }
    return context;
  }
  
  public void setParameters(Map parameters)
  {
  	// A null argument is ignored and the current parameters are kept; otherwise the map is copied,
  	// so later changes by the caller don't reach it.
  	if (parameters != null)
  	{
  	  _serverOnlyParameters.set(new HashMap(parameters));
  	}
  }
  
  public Map getParameters()
  {
    return (Map)_serverOnlyParameters.get();
  }
  
  public void setContentViewMetadataName(String name)
  {
    _contentViewMetadataName = name;
  }
  
  public String getContentViewMetadataName()
  {
    return _contentViewMetadataName;
  }
  
  public void setCellIndex(int cellIndex)
  {
    _cellIndex = cellIndex;
  }
  
  public int getCellIndex()
  {
    return _cellIndex;
  }
  
  public String getTargetViewPaneName()
  {
    return _targetViewPaneName;
  }
  
  public void setTargetViewPaneName(String name)
  {
    _targetViewPaneName = name;
  }

  public String getNodeID()
  {
    return _nodeID;
  }
  
  public void setNodeID(String nodeID)
  {
    _nodeID = nodeID;
  }
  
  public Map getContextMap()
  {
  	return _contextMap;
  }
}
