/*
 * Tracks which J2EE container currently stands for a representative container ID. It also holds
 * the managed-entity wrappers of the candidate containers and any application entities waiting on
 * it. Candidate wrappers are keyed by their managed entity, and each one's container object is
 * read from the containing model's model manager under the property "J2EE.Container.Container".
 * The first non-null container found becomes current and stays so until its wrapper is removed;
 * then another remaining wrapper takes over, or the state is cleared.
 * createRepresentativeContainerName builds the representative ID string from an ID map.
 */
package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public 
class
RepresentativeContainerState 
{
  private static final String LOG_TAG = "RepresentativeContainerState";
  
  private String _containerID;
  
  private String _representativeContainerID;
  
  private J2EEContainer _container;
	
  private List _pendingAppEntities = new ArrayList();
  
  private Map _containerWrappers = new HashMap();
  
  private InfrastructureModel _containingModel;
  
  public
  RepresentativeContainerState(
		  String containerID
		, String representativeContainerID
		, J2EEContainer container
		, ManagedEntityWrapper containerWrapper
		, InfrastructureModel containingModel) 
  {
    // The model must be set before addContainerEntity runs, because that call uses it to look up
    // the wrapper's container. A non-null container passed here wins over the looked-up one,
    // because updateContainer only fills an empty slot.
    _containerID = containerID;
    
    _representativeContainerID = representativeContainerID;
    
    _container = container;
    
    _containingModel = containingModel;
    
    addContainerEntity(containerWrapper);
  }
	
  public
  RepresentativeContainerState(
		  String representativeContainerID
		, ManagedEntityWrapper pendingAppEntity) 
  {
	// Only a pending app entity is recorded here, and the container, container ID and containing
	// model stay null. The methods that query the model therefore need a state built by the other
	// constructor.
	_representativeContainerID = representativeContainerID;
	  
	_pendingAppEntities.add(pendingAppEntity);
  }
  
  public
  String
  getContainerID()
  {
    return _containerID;
  }

  public
  String
  getRepresentativeContainerID()
  {
	  return _representativeContainerID;
  }
  
  public
  J2EEContainer
  getContainer()
  {
    return _container;
  }
  
  public
  void
  addPendingAppEntity(ManagedEntityWrapper wrapper)
  {
    _pendingAppEntities.add(wrapper);
  }
  
  public
  List
  getPendingAppEntities()
  {
    return _pendingAppEntities;
  }
  
  public
  void
  addContainerEntity(ManagedEntityWrapper wrapper)
  {
    // A second wrapper for the same managed entity replaces the first in the map.
    _containerWrappers.put(wrapper.getManagedEntity(),wrapper);

    J2EEContainer container = (J2EEContainer)
      _containingModel.getModelManager().getProperty(wrapper.getManagedEntity(),"J2EE.Container.Container");

    updateContainer(wrapper,container);
  }
  
  public
  Map
  getContainerEntities()
  {
    return _containerWrappers;
  }
  
  public
  void
  updateContainer(
    ManagedEntityWrapper containerEntity
  , J2EEContainer container)
  {
    // Only the first non-null container is kept, and later calls change nothing until
    // removeContainer clears or replaces it.
    if (container != null &&
        _container == null) {

      _container = container;
      
      // The container ID is taken from the entity's "containerID" ID property when present;
      // otherwise the earlier value stays.
      if (containerEntity.getManagedEntity().getIDProperty("containerID") != null) {
      
        _containerID = containerEntity.getManagedEntity().getIDProperty("containerID");
      }
    }
  }
  
  public
  void
  updateContainers()
  {
    // Rereads each wrapper's container from the model, so a container that was null when its
    // wrapper was added can be picked up later. The first non-null one in map iteration order
    // wins.
    Iterator wrapperIt = _containerWrappers.values().iterator();
    while(wrapperIt.hasNext()) {
    
      ManagedEntityWrapper wrapper = (ManagedEntityWrapper)wrapperIt.next();
      
      J2EEContainer container = (J2EEContainer)
        _containingModel.getModelManager().getProperty(wrapper.getManagedEntity(),"J2EE.Container.Container");
    
      updateContainer(wrapper,container);
    }
  }
  
  public
  void
  removeContainer(ManagedEntityWrapper wrapper)
  {
    ManagedEntityWrapper containerWrapper = (ManagedEntityWrapper)_containerWrappers.get(wrapper.getManagedEntity());
    
    if (containerWrapper != null) {
    
      _containerWrappers.remove(containerWrapper.getManagedEntity());
    
      String containerID = containerWrapper.getManagedEntity().getIDProperty("containerID");
      
      // The comparison is null-safe: a wrapper without a containerID counts as current when the
      // current ID is also null.
      boolean isCurrent = containerID == null ? _containerID == null : containerID.equals(_containerID);
      
      // Example: wrappers A ("c1") and B ("c2") with "c1" current; removing A makes B's container
      // and "c2" current. Removing B instead leaves the state unchanged.
      if (isCurrent &&
          _containerWrappers.size() > 0) {
        
        // The replacement is whichever wrapper the HashMap yields first, and its container
        // property may be null.
        ManagedEntityWrapper nextContainer = (ManagedEntityWrapper)_containerWrappers.values().iterator().next();
        
        J2EEContainer container = (J2EEContainer)
          _containingModel.getModelManager().getProperty(nextContainer.getManagedEntity(),"J2EE.Container.Container");
        
        _container = container;
        
        _containerID = nextContainer.getManagedEntity().getIDProperty("containerID");
      }
      else if (isCurrent || _containerWrappers.size() == 0) {
    
        // Reached when the map is now empty, whether or not the removed wrapper was current, so no
        // container remains.
        _container = null;
  
        _containerID = null;
      }
    }
  }

  public static
  String
  createRepresentativeContainerName(Map idMap) 
  {
	String representativeContainerID = null;
	  
	String resourceID = (String)idMap.get("resourceID");
	
	String containerID = (String)idMap.get("containerID");
	
	String containerTypeID = (String)idMap.get("containerTypeID");
	
	String clusterID = (String)idMap.get("clusterID");
	  
	// containerTypeID must be present. Example: resourceID "r1", type "clustered" and clusterID
	// "k2" give "r1_clustered_k2". Any other type uses containerID instead, so type "single" with
	// containerID "c3" gives "r1_single_c3", and a missing part appears as "null".
	if (containerTypeID.equals("clustered")) {
	
	  representativeContainerID = resourceID + "_" + containerTypeID + "_" + clusterID;
	}
	else {
   
	  representativeContainerID = resourceID + "_" + containerTypeID + "_" + containerID;
	}
	
	return representativeContainerID;
  }
}
