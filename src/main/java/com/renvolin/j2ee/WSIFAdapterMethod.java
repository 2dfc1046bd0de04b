/*
 * Models one method of a WSIF adapter as a model entity of type WSIF.Adapter.Method. The
 * constructors take the method name, an operation name that defaults to the method name, and a
 * base id map from which the class name is read. createThisManagedEntity adds method-level ids to
 * a copy of that map, obtains the entity from the Repository and passes it to setManagedEntity.
 * That setter fills a value-object helper with name, method, class and application and wraps it
 * with the entity. The entity and wrapper stay null until that happens.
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

/** WSIF Adapter Method model. */
public class WSIFAdapterMethod {
   /** Our Log Tag. */
   private static final String LOG_TAG = "WSIFAdapterMethod";
   
   /** The abstract type required for the base model. */
   private static final String ABSTRACT_TYPE = "WSIF.Adapter.Method";

   /** The method name for this. */
   private String _methodName;

   /** The operation name for this. */
   private String _operationName;

   /** The modeled Class Name for this. */
   private String _className;
   
   /** Base id map. */
   private Map _baseIDMap;
   
   /** The meta data source for this new model element. */
   private MetaSourceIF _metaSourceIF;
   
   // Base model proxy
   /** The main base model element. */
   private ManagedEntity _managedEntity;
   
   /** The base model element ModelManagedEntityWrapper. */
   private ManagedEntityWrapper _managedEntityWrapper;
   
   /** The valueObjectPropertyHelper for this. */
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   /** Create the method model; the operation name is the method name. */
   WSIFAdapterMethod(String methodName, Map baseIDMap, MetaSourceIF metaSourceIF) {
      this(methodName, methodName, baseIDMap, metaSourceIF);
   }
   
   /** Create the method model; the class name is taken from the base id map. */
   WSIFAdapterMethod(String methodName, String operationName, Map baseIDMap, MetaSourceIF metaSourceIF) {
      _methodName = methodName;
      _operationName = operationName;
      _baseIDMap = baseIDMap;
      // The map must hold a classID entry; a missing one makes get return null and toString throw
      // NullPointerException. Any object stored there is turned into its string form.
      _className = baseIDMap.get("classID").toString();
      _metaSourceIF = metaSourceIF;
   }
   
   /** Get the method name for this. */
   public String getMethodName() {
      return _methodName;
   }
   
   /** Get the operation name for this. */
   public String getOperationName() {
      return _operationName;
   }
   
   /** Get the internal model for this. */
   public ManagedEntity getManagedEntity() {
      return _managedEntity;
   }

   /** Get the internal model proxy for this. */
   public ManagedEntityWrapper getManagedEntityWrapper() {
      return _managedEntityWrapper;
   }

   /** Set the internal model for this. */
   public void setManagedEntity(ManagedEntity managedEntity) {
      String abstractType = managedEntity.getIDProperty("entityTypeID"); 
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _valueObjectPropertyHelper.addProperty("Name", getMethodName());
      // Name and MethodName carry the same value, because getMethodName just returns _methodName.
      _valueObjectPropertyHelper.addProperty("MethodName", _methodName);
      _valueObjectPropertyHelper.addProperty("ClassName", _className);
      // AppName is read from the base map at this moment, so it is null when the map has no
      // applicationID.
      _valueObjectPropertyHelper.addProperty("AppName", _baseIDMap.get("applicationID"));

      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
   }

   /** Create this managed entity. */
   void createThisManagedEntity() {
      Map idMap = new HashMap(_baseIDMap);
      idMap.put("elementID", getMethodName());
      idMap.put("displayNameID", getMethodName());
      idMap.put("methodID", getMethodName());
      // classID is put again from _className, which is the base map's classID turned into a
      // string, so an entity built here gets a String class id even if the map held another type.
      idMap.put("classID", _className);

      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
      J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
   }
}
