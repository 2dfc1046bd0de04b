/*
 * Represents one instrumentable Java class as a managed entity of abstract type
 * "Java.Instrumentable". The package-level constructor stores the class name, a base ID map and a
 * meta source, but it creates nothing. createThisManagedEntity must run before getManagedEntity or
 * getManagedEntityWrapper return anything but null. setManagedEntity builds the property helper
 * and the wrapper from whatever entity it is given.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class JavaInstrumentable {
  private static final String LOG_TAG = "JavaInstrumentable";

  private static final String ABSTRACT_TYPE = "Java.Instrumentable";

  private String _componentType;

  private String _className;

  /**
   * Shared with the caller; createThisManagedEntity copies it before adding keys, so this map
   * itself is never changed here.
   */
  private Map _baseIDMap;

  private MetaSourceIF _metaSourceIF;

  private ManagedEntity _managedEntity;

  private ManagedEntityWrapper _managedEntityWrapper;

  private ValueObjectPropertyHelper _valueObjectPropertyHelper;

  JavaInstrumentable(String componentType, String className, Map baseIDMap, MetaSourceIF metaSourceIF) {
    _componentType = componentType;
    _className = className;
    _baseIDMap = baseIDMap;
    _metaSourceIF = metaSourceIF;
  }

  public String getComponentType() {
    return _componentType;
  }

  public String getClassName() {
    return _className;
  }

  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper() {
    return _managedEntityWrapper;
  }
  
  /**
   * The helper takes its type from the entity's "entityTypeID" property rather than from
   * ABSTRACT_TYPE. Its only property is Name, set to the class name. The wrapper is rebuilt on
   * every call, so the entity and the wrapper always refer to the same object.
   */
  public void setManagedEntity( ManagedEntity managedEntity) {
      // Create the ValueObjectPropertyHelper
      String abstractType = managedEntity.getIDProperty("entityTypeID");
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

      // Add the name into the helper
      _valueObjectPropertyHelper.addProperty("Name", getClassName());
      
      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
  }

  private static final String[] _keysToCopy = { "infrastructureID", "resourceID", "applicationID", 
                        "webApplicationID", "contextRootID", 
                        "componentID", "componentTypeID", 
                        "moduleID", "moduleTypeID"};

  /**
   * Copies the base IDs and sets elementID, displayNameID and classID to the class name,
   * overwriting any of these keys already in the base map. It then asks the Repository to create
   * the entity and records its property map and signature.
   */
  void createThisManagedEntity() {
    Map idMap = new HashMap(_baseIDMap);

    idMap.put("elementID", getClassName());
    idMap.put("displayNameID", getClassName());
    idMap.put("classID", getClassName());
 
    setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, 
                                                                  _metaSourceIF));
    J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap()); 
   
    ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
  }
}
