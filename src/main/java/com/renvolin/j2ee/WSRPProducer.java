/*
 * Holds the description of a WSRP producer and turns it into a model entity of type
 * OASIS.WSRP.Producer. The constructor fixes name, description and handle with fallbacks, and the
 * service URL setters fill in optional endpoints. createThisManagedEntity copies a caller-supplied
 * base id map, adds handle, name and WSDL URL ids, creates the entity in the Repository and hands
 * it to setManagedEntity. That setter copies every field into a value-object helper at that
 * moment, so all setters must be called before the entity is created for their values to appear in
 * the model. dump writes the same fields to the recorder for diagnostics.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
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

/** WSRP Producer model. */
public class WSRPProducer {
   /** Our Log Tag. */
   private static final String LOG_TAG = "WSRPProducer";

   /** The abstract type required for the base model. */
   private static final String ABSTRACT_TYPE = "OASIS.WSRP.Producer";
   
   /** The name of the producer; this can be the same as the handle or description. */
   private String _name = "n/a";

   /** The description of the producer. */
   private String _description;
   
   /** The handle of the producer. */
   private String _handle = "n/a";

   /** The registration handle of the producer. */
   private String _registrationHandle;
   
   /** The vendor of the producer. */
   private String _vendor;

   /** The requires registration property of the producer. */
   private boolean _requiresRegistration;

   /** The markup service url. */
   private String _markupServiceUrl;
   
   /** The management service url. */
   private String _managementServiceUrl;
   
   /** The registration service url. */
   private String _registrationServiceUrl;
   
   /** The service description url. */
   private String _serviceDescriptionUrl;
   
   /** The WSDL url. */
   private String _wsdlUrl = "n/a";
   
   // Base model proxy
   /** The main base model element. */
   private ManagedEntity _managedEntity;
   
   /** The base model element ModelManagedEntityWrapper. */
   private ManagedEntityWrapper _managedEntityWrapper;
   
   /** The valueObjectPropertyHelper for this. */
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   /** Create the producer; name and description fall back to the handle when no description is given. */
   public WSRPProducer(String description, String handle, String registrationHandle, boolean requiresRegistration, String vendor) {
      // The fallback rules, traced. Description "Sales" with handle "h1" gives name "Sales" and
      // handle "h1". Description null with handle "h1" gives name and description "h1".
      // Description "Sales" with handle null keeps handle "n/a". Both null leave name and handle
      // "n/a" and description null.
      _description = description;
      if ((null != description)) { _name = _description; }
      // A null handle keeps the "n/a" default rather than overwriting it, so getHandle never
      // returns null.
      if (null != handle) {
         _handle = handle;
         if (null == description) {
            _name = handle;
            _description = handle;
         }
      }
      _registrationHandle = registrationHandle;
      _requiresRegistration = requiresRegistration;
      _vendor = vendor;
   }

   /** Get the name of this producer. */
   public String getName() {
      return _name;
   }

   /** Get the description of this producer. */
   public String getDescription() {
      return _description;
   }

   /** Get the handle of this producer. */
   public String getHandle() {
      return _handle;
   }

   /** Get the registration handle of this producer. */
   public String getRegistrationHandle() {
      return _registrationHandle;
   }

   /** Get the requires registration property of this producer. */
   public boolean getRequiresRegistration() {
      return _requiresRegistration;
   }

   /** Get the vendor of this producer. */
   public String getVendor() {
      return _vendor;
   }

   /** Set the markup service url for this producer. */
   public void setMarkupServiceUrl(String markupServiceUrl) {
      _markupServiceUrl = markupServiceUrl;
   }

   /** Get the markup service url of this producer. */
   public String getMarkupServiceUrl() {
      return _markupServiceUrl;
   }

   /** Set the management service url for this producer. */
   public void setManagementServiceUrl(String managementServiceUrl) {
      _managementServiceUrl = managementServiceUrl;
   }

   /** Get the management service url of this producer. */
   public String getManagementServiceUrl() {
      return _managementServiceUrl;
   }

   /** Set the registration service url for this producer. */
   public void setRegistrationServiceUrl(String registrationServiceUrl) {
      _registrationServiceUrl = registrationServiceUrl;
   }

   /** Get the registration service url of this producer. */
   public String getRegistrationServiceUrl() {
      return _registrationServiceUrl;
   }

   /** Set the service description url for this producer. */
   public void setServiceDescriptionUrl(String serviceDescriptionUrl) {
      _serviceDescriptionUrl = serviceDescriptionUrl;
   }

   /** Get the service description url of this producer. */
   public String getServiceDescriptionUrl() {
      return _serviceDescriptionUrl;
   }

   /** Set the WSDL url for this producer. */
   public void setWSDLUrl(String wsdlUrl) {
      // A null argument is ignored, so the WSDL URL stays "n/a" or keeps an earlier value and
      // getWSDLURL never returns null; this value becomes the wsrpURLID id in
      // createThisManagedEntity.
      if (null != wsdlUrl) {
         _wsdlUrl = wsdlUrl;
      }
   }

   /** Get the WSDL url of this producer. */
   public String getWSDLURL() {
      return _wsdlUrl;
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
      // Unlike the other model classes here, the helper's type comes from the entity's type object
      // rather than its entityTypeID property.
      String abstractType = managedEntity.getType().getName(); 
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _valueObjectPropertyHelper.addProperty("Description", getDescription());
      _valueObjectPropertyHelper.addProperty("Handle", getHandle());
      _valueObjectPropertyHelper.addProperty("RegistrationHandle", getRegistrationHandle());
      _valueObjectPropertyHelper.addProperty("Vendor", getVendor());
      // The primitive flag is boxed because the helper takes objects; URL fields that were never
      // set are passed as null.
      _valueObjectPropertyHelper.addProperty("RequiresRegistration", new Boolean(getRequiresRegistration()));
      _valueObjectPropertyHelper.addProperty("MarkupServiceURL", getMarkupServiceUrl());
      _valueObjectPropertyHelper.addProperty("ManagementServiceURL", getManagementServiceUrl());
      _valueObjectPropertyHelper.addProperty("RegistrationServiceURL", getRegistrationServiceUrl());
      _valueObjectPropertyHelper.addProperty("ServiceDescriptionURL", getServiceDescriptionUrl());
      _valueObjectPropertyHelper.addProperty("WSDLURL", getWSDLURL());

      // The helper has already captured the current field values, so setter calls made after this
      // do not reach it.
      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
   }

   /** Dump this producer to the Recorder. */
   public void dump() {
      // Writes the raw fields, so unset URLs and a null description or registration handle show as
      // null in the log; the name is not written.
      AC.recorder().msg(LOG_TAG, "dump begin::");
      AC.recorder().msg(LOG_TAG, "Description: "+_description);
      AC.recorder().msg(LOG_TAG, "Handle: "+_handle);
      AC.recorder().msg(LOG_TAG, "RegistrationHandle: "+_registrationHandle);
      AC.recorder().msg(LOG_TAG, "Vendor: "+_vendor);
      AC.recorder().msg(LOG_TAG, "RegistrationRequired: "+_requiresRegistration);
      AC.recorder().msg(LOG_TAG, "MarkupServiceUrl: "+_markupServiceUrl);
      AC.recorder().msg(LOG_TAG, "ManagementServiceUrl: "+_managementServiceUrl);
      AC.recorder().msg(LOG_TAG, "RegistrationServiceUrl: "+_registrationServiceUrl);
      AC.recorder().msg(LOG_TAG, "ServiceDescriptionUrl: "+_serviceDescriptionUrl);
      AC.recorder().msg(LOG_TAG, "WsdlUrl: "+_wsdlUrl);
      AC.recorder().msg(LOG_TAG, "dump end::");
   }

   /** Create this managed entity. */
   void createThisManagedEntity(Map baseIDMap, MetaSourceIF metaSourceIF) {
      // The base map is copied so the caller's map is not altered. elementID and
      // wsrpProducerHandleID both use the handle, which is "n/a" when none was given, while
      // displayNameID uses the resolved name.
      Map idMap = new HashMap(baseIDMap);
      idMap.put("elementID", getHandle());
      idMap.put("displayNameID", getName());
      idMap.put("wsrpProducerHandleID", getHandle());
      idMap.put("wsrpURLID", getWSDLURL());

      // The entity must be stored by setManagedEntity before the dump and the class record, which
      // both read _managedEntity.
      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, metaSourceIF));
      J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
   }
}
