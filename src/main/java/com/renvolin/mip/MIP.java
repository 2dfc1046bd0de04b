/*
 * Abstract base that holds an instance's name, instance ID, configuration and manager link, and
 * registers a managed entity for the instance itself during construction. It gives default, mostly
 * empty answers to the management and service calls. Subclasses supply the up and down entity
 * sets, which getActiveManagedEntities turns into availability events. When the instance is
 * modeled, its source ID, type and name are the instance ID, the name and a constant.
 */
package com.renvolin.mip;

import com.renvolin.configuration.MIPConfig;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelValueObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Metadata;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class MIP implements MIPManagementIF, MIPServiceIF, MetaSourceIF, ModelValueObject {
  private static final String LOG_TAG = "MIP";

  /**
   * One instance of each is shared by every MIP and returned from the defaults below, so callers
   * must not modify them.
   */
  private static final Set _emptySet = new HashSet();
  private static final List _emptyList = new ArrayList();

  private String _name;
  private String _instanceID;
  private MIPConfig _mipConfig;
  private MIPManagerMIPIF _mipManagerMIPIF;
  private String _infrastructureID;
  private String _resourceID;
  private String _resourceVersion;
  private ManagedEntity _managedEntity;

  /**
   * mipConfig must be non-null. Its three values are read before the managed entity is created
   * because createThisManagedEntity reads them through the getters; an override of that method
   * runs before subclass fields are initialized.
   */
  public MIP(String name, String instanceID, MIPConfig mipConfig, MIPManagerMIPIF mipManagerMIPIF) {
    _name = name;
    _instanceID = instanceID;
    _mipConfig = mipConfig;
    _mipManagerMIPIF = mipManagerMIPIF;
    _infrastructureID = mipConfig.getInfrastructureName();
    _resourceID = mipConfig.getResourceName();
    _resourceVersion = mipConfig.getResourceVersion();
    // MIP itself is represented by a ManagedEntity
    this.createThisManagedEntity(null, "Renvolin.MIP");
  }

  // mip managed by a mip-manager
  public String getName() {
    return _name;
  }

  public String getInstanceID() {
    return _instanceID;
  }

  public MIPConfig getMIPConfig() {
    return _mipConfig;
  }

  public String getInfrastructureID() {
    return _infrastructureID;
  }

  public String getResourceID() {
    return _resourceID;
  }

  public String getResourceVersion() {
    return _resourceVersion;
  }

  public MIPManagementIF getMIPManagementIF() {
    return this;
  }

  public MIPServiceIF getMIPServiceIF() {
    return this;
  }


  public MIPManagerMIPIF getMipManagerMIPIF() {
    return _mipManagerMIPIF;
  }


  public Metadata getSupportedMetadata() {
    // The answer comes from the Repository singleton, looked up for this instance.
    return Repository.getInstance().getMIPMetadata(this);
  }

  protected abstract Set getUpManagedEntities(Metadata metadata);

  protected abstract Set getDownManagedEntities(Metadata metadata);

  /**
   * Up events are listed before down events, and an entity in both sets yields both. Being final,
   * the result can only be changed through the two abstract sets.
   */
  public final List getActiveManagedEntities(Metadata metadata) {
    List eventList = new LinkedList();

    Iterator iter = getUpManagedEntities(metadata).iterator();
    while (iter.hasNext()) {
      ManagedEntity me = (ManagedEntity)iter.next();
      eventList.add(new ModelManagedEntityEvent("Event.Availability.Up", me));
    }

    iter = getDownManagedEntities(metadata).iterator();
    while (iter.hasNext()) {
      ManagedEntity me = (ManagedEntity)iter.next();
      eventList.add(new ModelManagedEntityEvent("Event.Availability.Down", me));
    }

    return eventList;
  }


  public Set getConfiguredManagedEntities(Metadata metadata) {
    return _emptySet;   // default implementation
  }

  public Set getMetrics(Metadata metadata) {
    return _emptySet;
  }

  public Object getProperty(ManagedEntity managedEntity, String propertyName) {
    return null;
  }

  public List getProperties(ManagedEntity managedEntity, List propertyList) {
    return _emptyList;
  }

  // Used as source identification when modeling MIP instance; (either by MIP itself or mip-manager)

  public final String getSourceID() {
    return _instanceID;
  }

  public final String getSourceType() {
    return _name;
  }

  public final String getSourceName() {
    return "MIP";
  }

  public String getLifecycleSemantic() {
    return "Dynamic";
  }

  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }

  public Object getProperty(String name) {return null;}

  public void processEntityEvent(ModelManagedEntityEvent event,  ManagedEntityWrapper subjectEntityWrapper) {
    Log.warn.msg(LOG_TAG, "Unhandled event fired for MIP instance: " +  getInstanceID());
  }


  // This method creates the managedEntity representing this MIP.
  protected void createThisManagedEntity(Map customIDMap, String abstractType) {
    // The four standard keys go in first, so a custom map can replace any of them by using the
    // same key; a null custom map adds nothing.
    Map idMap = new HashMap();
    idMap.put("infrastructureID", this.getInfrastructureID());
    idMap.put("resourceID", this.getResourceID());
    idMap.put("elementID", this.getInstanceID());
    idMap.put("displayNameID", this.getName());
    if (customIDMap != null) idMap.putAll(customIDMap);

    // The entity returned by the repository is what getManagedEntity hands out afterwards.
    _managedEntity = Repository.getInstance().createManagedEntity(idMap, abstractType, this);
  }


}
