package com.renvolin.model;

import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Class ComponentModel.
 */
public abstract class ComponentModel implements EntityEventProcessor, ModelValueObject {

	/** The Constant LOG_TAG. */
	private static final String LOG_TAG = "ComponentModel";

	/** The _name. */
	private String _name;

	/** The _type. */
	private String _type;

	/** The _containing model. */
	private InfrastructureModel _containingModel;
	
	/** The _component model manager. */
	private ComponentModelManager _componentModelManager;
	
	/** The _context entity wrapper. */
	private ManagedEntityWrapper _contextEntityWrapper;

	/** The _managed entity. */
	private ManagedEntity _managedEntity;

	/** The _managed entity wrapper. */
	private ManagedEntityWrapper _managedEntityWrapper;
	
	/** The _contained managed entity list. This list is cumulative. It contains all the entities ever added. */
	private List _containedManagedEntityList = new ArrayList();
	
	/** The _contained managed down entity list. */
	private List _containedManagedDownEntityList = new ArrayList();
	
	/** The list of new down entities. */
	private List newDownEntities = new ArrayList();

	/** The list of new up entities. */
	private List newUpEntities = new ArrayList();

	/** The _contained managed entity map. */
    private HashMap _containedManagedEntityMap = new HashMap();

	/** The last update time. */
	private GregorianCalendar lastUpdateTime = null;

	/** The total managed entities. */
	private  long totalManagedEntities = 0;
	
	/** The map of the last discovered managed entities. */
	private HashMap _lastDiscoveredManagedEntityWrapperMap = new HashMap() ;	

	/** The map of the current discovery. This gets cleared after each discovery. */
	private HashMap _currentDiscoveryManagedEntityMap = new HashMap() ;	
	
	/** The _value object property helper. */
	protected ValueObjectPropertyHelper  _valueObjectPropertyHelper;
	
	/**
	 * constructor
	 * @param name
	 * @param type
	 * @param containingModel
	 * @param componentModelManager
	 * @param contextEntityWrapper
	 */
	public ComponentModel(String name, String type, InfrastructureModel containingModel, ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper) {
		// _name and _type must be set before createThisManagedEntity, which reads them through
		// getName() and getType(). A subclass override of createThisManagedEntity runs before the
		// subclass's own field initializers.
		_name = name;
		_type = type;
		_containingModel = containingModel;
		_componentModelManager = componentModelManager;
		_contextEntityWrapper = contextEntityWrapper;
		// contextEntityWrapper must not be null. Its property map seeds this component's identity.
		createThisManagedEntity(_contextEntityWrapper.getManagedEntity().getPropertyMap());
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Gets the type.
	 * 
	 * @return the type
	 */
	public String getType() {
		return _type;
	}

	/**
	 * Gets the containing model.
	 * 
	 * @return the containing model
	 */
	public InfrastructureModel getContainingModel() {
		return _containingModel;
	}

	/**
	 * @return the componentModelManager
	 */
	public ComponentModelManager getComponentModelManager() {
		return _componentModelManager;
	}

	/**
	 * @return the contextEntityWrapper
	 */
	public ManagedEntityWrapper getContextEntityWrapper() {
		return _contextEntityWrapper;
	}

	/**
	 * Gets the managed entity.
	 * 
	 * @return the managed entity
	 */
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}

	
	/**
	 * gets the ManagedEntityWrapper for this entity
	 * @return the managed entity wrapper
	 */
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}
	
	/**
	 * helper method to add contained managed entities - note both the master list and the map are updated.
	 * @param managedEntityWrapper
	 */
    public void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
    	// The current-cycle map takes every wrapper; a later wrapper with the same ID replaces the
    	// earlier one. The cumulative list and map take only IDs not already in the map.
    	_currentDiscoveryManagedEntityMap.put(managedEntityWrapper.getManagedEntity().getEntityID(), managedEntityWrapper);//always keep the entities for the current discovery cycle	
    	if (!isDuplicate(managedEntityWrapper)) {
    		_containedManagedEntityList.add(managedEntityWrapper);
    		_containedManagedEntityMap.put(managedEntityWrapper.getManagedEntity().getEntityID(), managedEntityWrapper);
    	}
    }
    
    private boolean isDuplicate(ManagedEntityWrapper managedEntityWrapper){
    	Object entityId = managedEntityWrapper.getManagedEntity().getEntityID();
    	// Only the map is checked. An ID removed by clearNewDownEntities is appended to the list
    	// again when it returns, so the list can hold the same ID more than once.
    	if (_containedManagedEntityMap.containsKey(entityId)){
        	return true;
    	}
    	return false;
    }

    /**
     * helper method to add contained managed entities
     * @param managedEntities
     */
    public void addContainedManagedEntities(List managedEntities) {
    	for (int i = 0; i < managedEntities.size(); i++) {
    		// Each element must be a ModelManagedEntityWrapper, or a ClassCastException is thrown.
    		ModelManagedEntityWrapper managedEntityWrapper = (ModelManagedEntityWrapper)managedEntities.get(i);
    		addContainedManagedEntity(managedEntityWrapper);
    	}	
    }

	/**
	 * Gets the list of contained managed entities.
	 * 
	 * @return the list of contained entities (ManagedEntityWrappers)
	 */
	public List getContainedManagedEntities() {
		// This returns the live list; callers see later additions.
		return _containedManagedEntityList;
	}

	/**
	 * Gets the list of contained managed down entities.
	 * 
	 * @return the contained managed down entity list
	 */
	public List getContainedDownManagedEntities() {
		return _containedManagedDownEntityList;
	}

	/**
	 * Sets the contained down managed entities.
	 * 
	 * @param downManagedEntities the contained managed down entity list
	 */
	public void setContainedDownManagedEntities(List downManagedEntities) {
		// The list is stored by reference, not copied.
		_containedManagedDownEntityList = downManagedEntities;
	}


	/**
	 * creates a ManagedEntity (element) for this component
	 * 
	 * @param baseIDMap - property map of the context entity
	 */
	protected void createThisManagedEntity(Map baseIDMap) {

		// This copies the map so that the context entity's map is left unchanged.
		Map idMap = new HashMap(baseIDMap);
		
		// Without the container and node IDs, the element identity comes from the remaining
		// context properties plus this component's name.
		idMap.remove("containerID");
		idMap.remove("nodeID");

		idMap.put("elementID", this.getName());

		ManagedEntity newMe = Repository.getInstance().createManagedEntity(idMap, this.getType(), _containingModel);
		_managedEntity = newMe;

		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(this.getType());
		_valueObjectPropertyHelper.addProperty("Name", 
								this.getName());
		
		_managedEntityWrapper  = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		// This registers the component's own entity, so the contained list is never empty after
		// construction.
		addContainedManagedEntity(_managedEntityWrapper);
	}


	/**
	 * abstract method indicating that implementers must discover & provide initial entities
	 */
	public abstract void init();

	/**
	 * abstract method indicating that implementers must shut down
	 */
	public abstract void shutdown();
	
	/**
	 * diff of oldEntities - newEntities --> entities down
	 * @param oldEntities
	 * @param newEntities
	 */
	protected List diffForNewDownEntities(Map oldEntities, Map newEntities) {
		List list = new ArrayList();

		AC.recorder();
		Recorder.info.msg(LOG_TAG, "EntitiesDiff- oldEntitiesSize=" + oldEntities.size() + " newEntitiesSize=" + newEntities.size());

		for(Iterator itr = oldEntities.keySet().iterator();itr.hasNext();) {

			// Keys must be Strings.
			String managedEntityId = (String)itr.next();

			if(!newEntities.containsKey(managedEntityId)) {
				ManagedEntityWrapper wrapper = (ManagedEntityWrapper)oldEntities.get(managedEntityId);
				
				AC.recorder();
		        Recorder.info.msg(LOG_TAG, "EntitiesDiff - EntityDown: EntityID="+ managedEntityId);
		        
		        // Order follows the key iteration of oldEntities.
		        list.add(wrapper);			
			}		
		}
		return list;

	}

	/**
	 * diff the newEntities - oldEntities --> entities up
	 * @param oldEntities
	 * @param newEntities
	 */
	protected List diffForNewUpEntities(Map oldEntities, Map newEntities) {

		List list = new ArrayList();

		for(Iterator itr = newEntities.keySet().iterator();itr.hasNext();) {

			// Keys must be Strings.
			String managedEntityId = (String)itr.next();


			if(!oldEntities.containsKey(managedEntityId)) {


				AC.recorder();
				Recorder.info.msg(LOG_TAG, "EntitiesDiff - New Entity Found: EntityID="+ managedEntityId);

				ManagedEntityWrapper wrapper = (ManagedEntityWrapper)newEntities.get(managedEntityId);

				AC.recorder();
		        Recorder.info.msg(LOG_TAG, "EntitiesDiff - EntityDown: EntityID="+ managedEntityId);

				list.add(wrapper);
			}		
		}
		return list;
	}

	/**
	 * Converts the list into a map
	 * @param list
	 * @return the map keyed by entity ID
	 */
	protected Map convertListToMap(List list) {
		// A null list gives an empty map, not null.
		if(null == list) {
			return new HashMap();
		}
		
		Map map = new HashMap();
		for(int i=0;i<list.size();i++) {
			ManagedEntityWrapper wrapper = (ManagedEntityWrapper)list.get(i);

			// If two wrappers share an entity ID, the later one wins.
			map.put(wrapper.getManagedEntity().getEntityID(), wrapper);
		}

		return map;		
	}

	/**
	 * Get the list of new down entities. 
	 * 
	 * @return the list of new down entities (ManagedEntityWrapper), or empty list 
	 */
	public List getNewDownEntities() {
		// This starts empty and is replaced on each call of determineEntitiesStatusChanges.
		return newDownEntities;
	}

	public void setNewDownEntities(List newDownEntities) {
		this.newDownEntities = newDownEntities;
	}
	
	/**
	 * Get the list of new up entities. 
	 * 
	 * @return the list of new up entities (ManagedEntityWrapper), or empty list 
	 */
	public List getNewUpEntities() {
		return newUpEntities;
	}
	
	public void setNewUpEntities(List newUpEntities) {
		this.newUpEntities = newUpEntities;
	}

	public void clearNewUpEntities() {
		newUpEntities.clear();
	}
	
	/**
	 * Get the time this component was last updated. 
	 * 
	 * @return a gregorian calendar containing the time of the update. 
	 */
	public GregorianCalendar getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(GregorianCalendar lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public void clearNewDownEntities() {
		// remove the down entities from the contained managed entity map
		for (int i = 0; i < newDownEntities.size(); i++) {
			ManagedEntityWrapper managedEntityWrapper = (ManagedEntityWrapper)newDownEntities.get(i);
			_containedManagedEntityMap.remove(managedEntityWrapper.getManagedEntity().getEntityID());
		}
		newDownEntities.clear();
	}

	public void determineEntityStatusChanges(String logTag, String desc) {
    	// This makes sure the component's own entity is in the current cycle, so the diff never
    	// reports it as down.
    	if(!_currentDiscoveryManagedEntityMap.containsKey(_managedEntityWrapper.getManagedEntity().getID())){
        	_currentDiscoveryManagedEntityMap.put(_managedEntityWrapper.getManagedEntity().getEntityID(), _managedEntityWrapper);//Keeping its entity is important for the Diff.
    	}
    	determineEntitiesStatusChanges(_currentDiscoveryManagedEntityMap, logTag, desc);
	}
	
	protected void determineEntitiesStatusChanges(HashMap discoveredManagedEntityWrapperMap, String logTag, String componentDesc) {
		if(null != discoveredManagedEntityWrapperMap){
	        EntitiesUtil entitiesUtil = new EntitiesUtil(_lastDiscoveredManagedEntityWrapperMap, discoveredManagedEntityWrapperMap);
	        entitiesUtil.computerNewUpAndDown();
	        List newUpEntities = entitiesUtil.getNewUp(); 
	        List downEntities = entitiesUtil.getNewDown(); 
	        
	        // This counts up transitions, not distinct entities. An entity that goes down and
	        // comes back is counted twice.
	        totalManagedEntities += newUpEntities.size();
	        
			AC.recorder().msg(logTag, "Found " + newUpEntities.size() + " new UP entities. " + componentDesc + " Total ManagedEntities=" + totalManagedEntities);
			AC.recorder().msg(logTag, "Found " + newUpEntities.size() + " new UP entities. " + componentDesc);
			Log.info.msg(logTag, "Found " + newUpEntities.size() + " new UP entities. " + componentDesc);
			// This replaces any earlier up and down lists, whether or not they were consumed.
			setNewUpEntities(newUpEntities);

			AC.recorder().msg(logTag, "Found " + downEntities.size() + " down entities. " + componentDesc);
			Log.info.msg(logTag, "Found " + downEntities.size() + " down entities. " + componentDesc);
			setNewDownEntities(downEntities);
				
			Log.info.msg(logTag, "entities update - added " + newUpEntities.size() + " entities to model." + componentDesc);
	    	AC.recorder();
			Recorder.info.msg(logTag, "entities update - added " + newUpEntities.size() + " new UP entities to model." + componentDesc);
	        
	        // The last-discovered snapshot changes only when something went up or down.
	        if(newUpEntities.size() !=0 || downEntities.size() !=0){
	        	_lastDiscoveredManagedEntityWrapperMap.clear();
	        	// The argument is usually _currentDiscoveryManagedEntityMap itself. Its entries
	        	// must be copied here before the clear below, or the snapshot would end up empty.
	        	_lastDiscoveredManagedEntityWrapperMap.putAll(discoveredManagedEntityWrapperMap);
	        }
	        // Each discovery cycle starts from an empty map. On the null branch the current map is
	        // left as it is.
	        _currentDiscoveryManagedEntityMap.clear();
		}
		else{
			AC.recorder().msg(logTag, "entities update - entities null. No entities added to model." + componentDesc);
			Log.info.msg(logTag, "entities update - entities null. No entities added to model." + componentDesc);
		}
	}
	/**
	 * The util class EntitiesUtil determines newUp and newDown entities based on 2 provided maps of entities.
	 */
	protected class EntitiesUtil{
		private HashMap existingEntityMap = new HashMap();
		private HashMap newEntityMap = new HashMap();
		private ArrayList newUp = new ArrayList();
		private ArrayList newDown = new ArrayList();

		public EntitiesUtil(HashMap existingEntityMap, HashMap newEntityMap){
			// A null argument is treated as an empty map.
			if(null != existingEntityMap){
				this.existingEntityMap = existingEntityMap; 
			}
			if(null != newEntityMap){
				this.newEntityMap = newEntityMap; 
			}
		}
		
		public ArrayList getNewUp() {
			return newUp;
		}

		public ArrayList getNewDown() {
			return newDown;
		}
		
		
		  public void computerNewUpAndDown() {
			// If both maps are empty, nothing is reported.
			if(existingEntityMap.isEmpty() && !newEntityMap.isEmpty()){//first run
				// Order follows HashMap iteration and is unspecified.
				newUp = new ArrayList(Arrays.asList(newEntityMap.values().toArray()));
				return;
			}
			else if(newEntityMap.isEmpty() && !existingEntityMap.isEmpty()){//all entities down
				newDown = new ArrayList(Arrays.asList(existingEntityMap.values().toArray()));
				return;
			}
			else if(!existingEntityMap.isEmpty() && !newEntityMap.isEmpty()){
				// For example, existing {a,b} and new {b,c} give down [a] and up [c].
				newDown = diffList(existingEntityMap.keySet(), existingEntityMap, newEntityMap.keySet());
		        newUp = diffList(newEntityMap.keySet(), newEntityMap, existingEntityMap.keySet());
		        return;
			}
		 }
		  
		  private ArrayList diffList(Set original, Map map1, Set current) {
				ArrayList results = new ArrayList();
		        // This copies the keys, because removeAll on a keySet would also remove entries
		        // from the backing map.
		        Set originalSet = new HashSet(original);
		        originalSet.removeAll(current);
		        for ( Iterator it = originalSet.iterator(); it.hasNext(); ) {
		            results.add(map1.get(it.next()));
		        }
		        return results;
			}
	}
}
