/*
 * Keeps one component model's metadata together with a repository entity that stands for this
 * manager inside a containing infrastructure model, and forwards availability events for
 * discovered entities up to that model. The constructor builds an ID from name, type and resource
 * name. When metadata is given, it takes the single component model entry and creates the
 * manager's own managed entity and wrapper from the containing model's property map. Subclasses
 * register component models by name, use isTimeToUpdate to limit refreshes to one per
 * _autoRefreshFreq minutes, and call processDiscoveredEntities to post new up and down entities
 * inside one container event and then stamp the update time.
 */
package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.EntityEventProcessor;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ComponentModelManagerType;
import com.renvolin.xmlbinding.xsd.ComponentModelType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ComponentModelManager implements EntityEventProcessor, ModelValueObject 
{
    private String _name;
    private String _type;
    private Resource _resource;
    private String _id;
    private ComponentModelManagerType _componentModelManagerMetadata;
    private InfrastructureModel _containingModel;
    /**
     * Component models keyed by their getName(); adding a model under an existing name replaces
     * the earlier one. getComponentModels hands out this same map object, so callers that change
     * it change this manager's registry.
     */
    private Map _componentModels = new HashMap();
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ComponentModelType _componentModelMetadata;
    private String _componentModelName;
    private String _componentModelFactory;
    /**
     * Read separately by each instance in the constructor, unlike _checkSchema which is read once
     * per class.
     */
    private boolean _trace;
    
    //auto-refresh
    protected static final int DEFAULT_AUTO_REFRESH_FREQ = 60; //minute.
    protected boolean _autoRefresh = false;
    /**
     * Interval in minutes added to a component model's last update time by isTimeToUpdate; starts
     * at 60 unless a subclass changes it.
     */
    protected int _autoRefreshFreq = DEFAULT_AUTO_REFRESH_FREQ;
    /**
     * Used only to format times inside trace messages.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.S");
    
    protected ValueObjectPropertyHelper _valueObjectPropertyHelper;
    
    /**
     * Read once when the class loads and defaults to true; when false, checkSchema does nothing
     * for every instance.
     */
    private static boolean _checkSchema = PropertyFile.getBoolean("Repository.CheckSchema",true);
    
    public ComponentModelManager(String name, String type, Resource resource, ComponentModelManagerType componentModelManagerMetadata, InfrastructureModel containingModel)
    {      
        _trace = PropertyFile.getBoolean("ComponentModelManager.Trace",false);
        
        _name = name;
        _type = type;
        _resource = resource;
        // For example name "app1", type "T" and a resource named "host" give "app1:T:host";
        // resource must not be null here.
        _id = new StringBuffer().append(_name).append(':').append(_type).append(':').append(_resource.getName()).toString();
        _componentModelManagerMetadata = componentModelManagerMetadata;
        _containingModel = containingModel;
        
        // With null metadata the component model name, factory, managed entity and wrapper all
        // stay null.
        if (componentModelManagerMetadata != null)
        {
            List componentModels = _componentModelManagerMetadata.getComponentModels().getComponentModel();
            // Zero entries or more than one entry both throw IllegalArgumentException.
            if (componentModels.size() != 1)
            {
                throw new IllegalArgumentException("Component model list must be exactly 1.");
            }
            _componentModelMetadata = (ComponentModelType) componentModels.get(0);
            _componentModelName = _componentModelMetadata.getName();
            _componentModelFactory = _componentModelMetadata.getFactory();
            
            // Needs a non-null containing model with a managed entity, whose property map seeds
            // this manager's own entity IDs.
            createThisManagedEntity(_containingModel.getManagedEntity().getPropertyMap());
        }
    }
    
    /**
     * Wraps each element of entityList, which must be a ManagedEntityWrapper, in an event of the
     * given name, nests them in one "Event.Container" event for this manager's wrapper, posts that
     * to the containing model and returns how many entities were posted. An empty list still posts
     * a container with no children and returns 0.
     */
    public int postManagedEntityEvent(String event, List entityList)
    {
        // Only up events are schema-checked, and checkSchema casts each element to
        // ModelManagedEntityWrapper, so up lists need that subtype.
        if (event.equals("Event.Availability.Up"))
            checkSchema(entityList);
        
        List eventList = new ArrayList();
        ModelManagedEntityEvent containerEvent = new ModelManagedEntityEvent("Event.Container",getManagedEntityWrapper());
        for (Iterator itr = entityList.iterator(); itr.hasNext();)
        {
            eventList.add(new ModelManagedEntityEvent(event,(ManagedEntityWrapper) itr.next()));
        }
        containerEvent.setEventList(eventList);
        containerEvent.setStaticEvent();
        
        if (_trace)
        {
            Log.info.msg("ComponentModelManager","EVENT_CONTAINER_FROM_ComponentModelManager:");
                    
            // Numbers the traced entities from 0 in list order.
            int j = 0;
            for (Iterator itr = eventList.iterator(); itr.hasNext();)
            {
                ManagedEntity me = ((ModelManagedEntityEvent) itr.next()).getManagedEntity();
                Log.info.msg("ComponentModelManager", new StringBuffer().append("ENTITIY_FROM_ComponentModelManager")
                                                                   .append(j++)
                                                                   .append(", ")
                                                                   .append(((me != null)? me.toString(): "me=null"))
                                                                   .toString());
            }                
        }
                
        getContainingModel().postManagedEntityEvent(containerEvent);
        
        return(eventList.size());
    }
    
    public String getID()
    {
        return(_id);
    }
    
    public String getName()
    {
        return(_name);
    }
    
    public String getType()
    {
        return(_type);
    }
    
    public Resource getResource()
    {
        return(_resource);
    }
    
    public ComponentModelManagerType getMetadata()
    {
        return(_componentModelManagerMetadata);
    }
    
    public InfrastructureModel getContainingModel()
    {
        return(_containingModel);
    }
    
    public ComponentModelType getComponentModelMetadata()
    {
        return(_componentModelMetadata);
    }
    
    public String getComponentModelName()
    {
        return(_componentModelName);
    }
    
    public String getComponentModelFactoryClass()
    {
        return(_componentModelFactory);
    }
    
    protected void addComponentModel(ComponentModel componentModel)
    {
        _componentModels.put(componentModel.getName(),componentModel);
    }
    
    protected void removeComponentModel(String name)
    {
        _componentModels.remove(name);
    }
    
    public Map getComponentModels()
    {
        return(_componentModels);
    }
    
    public ComponentModel getComponentModelByName(String name)
    {
        return((ComponentModel) _componentModels.get(name));
    }
    
    public ManagedEntity getManagedEntity()
    {
        return(_managedEntity);
    }
    
    public ManagedEntityWrapper getManagedEntityWrapper()
    {
        return(_managedEntityWrapper);
    }
    
    /**
     * Copies the base map so the containing model's properties are not changed, then overrides
     * elementID, displayNameID and resourceID with this manager's name and resource. The
     * repository creates the entity under the manager type, and the wrapper pairs it with a
     * property helper that starts with a "Name" property.
     */
    private void createThisManagedEntity(Map baseIDMap)
    {
        Map idMap = new HashMap(baseIDMap);
        idMap.put("elementID",getName());
        idMap.put("displayNameID",getName());
        idMap.put("resourceID",getResource().getName());
        
        ManagedEntity newMe = Repository.getInstance().createManagedEntity(idMap,getType(),_containingModel);
        _managedEntity = newMe;
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(getType());
        _valueObjectPropertyHelper.addProperty("Name",getName());
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);        
    }
    
    /**
     * Returns true when the model has never been updated, or when last update plus
     * _autoRefreshFreq minutes is not after now. Example: last update 10:00, frequency 60, now
     * 10:59 gives next update 11:00, which is after now, so false; at exactly 11:00 it is not
     * after, so true.
     */
    protected boolean isTimeToUpdate(ComponentModel componentModel, String LOG_TAG, String desc)
    {
        if (null == componentModel.getLastUpdateTime())
            return true;
        
        Date currentTime = ((GregorianCalendar) GregorianCalendar.getInstance().clone()).getTime();
        // Cloned so adding minutes does not shift the time stored in the component model.
        GregorianCalendar nextUpdate = (GregorianCalendar) componentModel.getLastUpdateTime().clone();
        nextUpdate.add(GregorianCalendar.MINUTE, _autoRefreshFreq);
    
        if (_trace)
        {
            Log.info.msg(LOG_TAG,new StringBuffer().append("Event.Availability.Refresh ComponentModel ")
                    .append(componentModel.getName())
                    .append(" lastUpdateTime=")
                    .append(simpleDateFormat.format(componentModel.getLastUpdateTime().getTime()))
                    .append(" currentTime=")
                    .append(simpleDateFormat.format(currentTime))
                    .append(" nextUpdate=")
                    .append(simpleDateFormat.format(nextUpdate.getTime()))
                    .toString());
        }
      
        if (nextUpdate.getTime().after(currentTime))
        {
            if (_trace)
            {
                Log.info.msg(LOG_TAG,new StringBuffer().append("Event.Availability.Refresh - ")
                .append(desc)
                .append(" entities will not be updated. Next update time is after current time.")
                .append(" ComponentModel ")
                .append(componentModel.getName())
                .append(" lastUpdateTime=")
                .append(simpleDateFormat.format(componentModel.getLastUpdateTime().getTime()))
                .append(" currentTime=")
                .append(simpleDateFormat.format(currentTime))
                .append(" nextUpdate=")
                .append(simpleDateFormat.format(nextUpdate.getTime()))
                .toString());
            }
            return false;
        }
        else
            return true;
    }
    
    /**
     * Stamps the moment the refresh finished, so the next interval in isTimeToUpdate counts from
     * the end of the work, not its start.
     */
    protected void updateNextUpdateTime(ComponentModel componentModel, String LOG_TAG)
    {
        GregorianCalendar updateFinishTime = (GregorianCalendar) GregorianCalendar.getInstance().clone();
        componentModel.setLastUpdateTime(updateFinishTime);
        
        if (_trace)
        {
            Log.info.msg(LOG_TAG,new StringBuffer().append("Event.Availability.RefreshFinished update at ")
                    .append(simpleDateFormat.format(updateFinishTime.getTime()))
                    .toString());
        }
    }
    
    /**
     * Process discovered (new) entities
     * @param componentModel
     * @param logTag
     * @param desc
     */
    protected void processDiscoveredEntities(ComponentModel componentModel, String logTag, String desc)
    {
        //Post new(UP) entities
        List upEntities = componentModel.getNewUpEntities();
        // Each list is posted, then cleared, so an entity is posted only once; if posting throws,
        // the clear is skipped and the entities remain for the next call.
        if (upEntities.size() > 0)
        {
            int eventCnt = this.postManagedEntityEvent("Event.Availability.Up",upEntities);
            componentModel.clearNewUpEntities();
            Log.info.msg(logTag, new StringBuffer().append("Posted UP entity count: ").append(eventCnt).toString());
        }
        
        //Post new(DOWN) entities
        List downEntities = componentModel.getNewDownEntities();
        // Down entities are posted after up entities, and the update time is stamped even when
        // neither list had entries.
        if (downEntities.size() > 0)
        {
            int eventCnt = this.postManagedEntityEvent("Event.Availability.Down",downEntities);
            componentModel.clearNewDownEntities();
            Log.info.msg(logTag, new StringBuffer().append("Posted DOWN entity count: ").append(eventCnt).toString());
        }
               
        //Update next update time
        updateNextUpdateTime(componentModel,logTag);
    }
    
    protected void checkSchema(List entityList)
    {
        // For each entity, the repository checks the wrapper's properties and the entity's keys.
        if (_checkSchema)
        {
            for(int i=0;i<entityList.size();i++)
            {
                ModelManagedEntityWrapper managedEntityWrapper = (ModelManagedEntityWrapper) entityList.get(i);
                Repository.getInstance().checkProperties(managedEntityWrapper);
                Repository.getInstance().checkEntityKeys(managedEntityWrapper.getManagedEntity());
            }
        }
    }
}
