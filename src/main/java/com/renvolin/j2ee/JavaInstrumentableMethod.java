/*
 * Represents one instrumentable method as a managed entity of abstract type
 * "Java.Instrumentable.Method", tied to the class named by the base map's "classID". It follows
 * the same two steps as JavaInstrumentable. The constructor only stores data, and
 * createThisManagedEntity builds the entity, which setManagedEntity then wraps with a property
 * helper. The operation name is stored separately from the method name but is used only by its
 * getter.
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

public class JavaInstrumentableMethod {
  private static final String LOG_TAG = "JavaInstrumentableMethod";

  private static final String ABSTRACT_TYPE = "Java.Instrumentable.Method";

  private String _methodName;
  
  private String _operationName;

  private String _className;

  private Map _baseIDMap;

  private MetaSourceIF _metaSourceIF;

  private ManagedEntity _managedEntity;

  private ManagedEntityWrapper _managedEntityWrapper;

  private ValueObjectPropertyHelper _valueObjectPropertyHelper;

  /**
   * Uses the method name as the operation name as well.
   */
  JavaInstrumentableMethod(String methodName, 
                           Map baseIDMap, 
                           MetaSourceIF metaSourceIF) {
    this(methodName, methodName, baseIDMap, metaSourceIF);
  }
  JavaInstrumentableMethod(String methodName, 
                                                                                          String operationName, 
                                               Map baseIDMap, 
                                               MetaSourceIF metaSourceIF) {
     _methodName = methodName;
     _operationName = operationName;
    _baseIDMap = baseIDMap;
    // Requires the base map to hold a non-null "classID" value; otherwise toString throws a
    // NullPointerException and no object is created.
    _className = baseIDMap.get("classID").toString();
    _metaSourceIF = metaSourceIF;
  }

  public String getMethodName() {
    return _methodName;
    }
  public String getOperationName() {
      return _operationName; 
  }
  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper() {
    return _managedEntityWrapper;
  }
  
  /**
   * Sets Name and MethodName to the same method name, ClassName to the class taken at
   * construction, and AppName to the base map's "applicationID", which may be null if the key is
   * absent. As in JavaInstrumentable, the helper's type comes from the entity's "entityTypeID".
   */
  public void setManagedEntity( ManagedEntity managedEntity) {
      // Create the ValueObjectPropertyHelper
      String abstractType = managedEntity.getIDProperty("entityTypeID");
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

      // Add the name into the helper
      _valueObjectPropertyHelper.addProperty("Name", getMethodName());
      _valueObjectPropertyHelper.addProperty("MethodName", _methodName);
      _valueObjectPropertyHelper.addProperty("ClassName", _className);
      _valueObjectPropertyHelper.addProperty("AppName", _baseIDMap.get("applicationID"));
                      
      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
  }

  private static final String[] _keysToCopy = { "infrastructureID", "resourceID", "applicationID", 
                        "webApplicationID", "contextRootID", 
                        "componentID", "componentTypeID", 
                        "moduleID", "moduleTypeID"};

  /**
   * Copies the base IDs, then sets elementID, displayNameID and methodID to the method name. It
   * also writes classID back from the stored class name, so the copy keeps the value read at
   * construction even if the shared base map has changed since.
   */
  void createThisManagedEntity() {
    Map idMap = new HashMap(_baseIDMap);

    idMap.put("elementID", getMethodName());
    idMap.put("displayNameID", getMethodName());
    idMap.put("methodID", getMethodName());
    idMap.put("classID", _className);

    setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, 
                                                                  _metaSourceIF));
    J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());

    ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
  }

}
