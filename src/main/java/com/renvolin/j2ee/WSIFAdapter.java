/*
 * Models a WSIF adapter as an entity in the shared model Repository. The constructor maps the port
 * component type string to one of three abstract entity types and keeps the base id map and meta
 * source. createThisManagedEntity later copies the base ids and adds the class name as the
 * element, display and class id. It then asks the Repository for an entity of the chosen type and
 * hands it to setManagedEntity. That setter builds a value-object helper holding the class name
 * and wraps it with the entity, so the entity getters return null until one of these two methods
 * has run.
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

/** WSIF Adapter model. */
public class WSIFAdapter {
   /** Our Log Tag. */
   private static final String LOG_TAG = "WSIFAdapter";
   
   /** The abstract type required for the base model. */
   private static final String ABSTRACT_TYPE_JAVA = "WSIF.JAVA.Adapter";
   private static final String ABSTRACT_TYPE_EJB = "WSIF.EJB.Adapter";
   private static final String ABSTRACT_TYPE_JCA = "WSIF.JCA.Adapter";

   /** The prepared abstractType specific to the Port Component type. */
   private String _abstractType;

   /** The Port Component type for this. */
   private String _componentType;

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

   /** Create the adapter; the abstract type is chosen from the Port Component type. */
   WSIFAdapter(String componentType, String className, Map baseIDMap, MetaSourceIF metaSourceIF) {
      _componentType = componentType;
      _className = className;
      _baseIDMap = baseIDMap;
      _metaSourceIF = metaSourceIF;
      // Exact string match picks the type. Any other component type leaves _abstractType null, and
      // a null componentType throws NullPointerException here.
      if (componentType.equals("WebService.PortComponent.WSIF_EJB")) {
         _abstractType = ABSTRACT_TYPE_EJB;
      } else if (componentType.equals("WebService.PortComponent.WSIF_JAVA")) {
         _abstractType = ABSTRACT_TYPE_JAVA;
      } else if (componentType.equals("WebService.PortComponent.WSIF_ORACLE_JCA")) {
         _abstractType = ABSTRACT_TYPE_JCA;
      }
   }

   /** Get the component type for this. */
   public String getComponentType() {
      return _componentType;
   }
   
   /** Get the class name for this. */
   public String getClassName() {
      return _className;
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
      // The helper is keyed by the type the entity itself reports under entityTypeID, not by
      // _abstractType, so an entity passed in from outside gets a helper matching its own type.
      String abstractType = managedEntity.getIDProperty("entityTypeID"); 
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _valueObjectPropertyHelper.addProperty("Name", getClassName());

      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
   }

   /** Create this managed entity. */
   void createThisManagedEntity() {
      // Copying into a new HashMap leaves the caller's base map unchanged; the puts below replace
      // any elementID, displayNameID or classID it already held.
      Map idMap = new HashMap(_baseIDMap);
      idMap.put("elementID", getClassName());
      idMap.put("displayNameID", getClassName());
      idMap.put("classID", getClassName());

      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, _abstractType, _metaSourceIF));
      // setManagedEntity must have run first, since the dump and the class record both read
      // _managedEntity.
      J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
   }
}
