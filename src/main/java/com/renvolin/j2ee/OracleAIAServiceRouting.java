/*
 * Represents one routing of a configured service to an endpoint and registers it as a managed
 * entity of type AIA.Configuration.ServiceConfig.Routing. Its entity inherits the parent's
 * properties, so the parent's entity must exist before createThisManagedEntity is called.
 * resolveDependencies does nothing.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIAServiceRouting extends ModelObject {

   private static final String TYPE = "AIA.Configuration.ServiceConfig.Routing";

   private final String _serviceName;
   private final String _endpointURI;

   public OracleAIAServiceRouting(ModelObject parent, final String serviceName, final String endpointURI) {
      super(parent);
      _serviceName = serviceName;
      _endpointURI = endpointURI;
   }
   
   // Section: Create Managed Entity
   public void createThisManagedEntity() {
      final Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
      idMap.put("elementID", getID());
      idMap.put("displayNameID", getID());
      // elementID, displayNameID and serviceRouteID all take the service name from getID, so two
      // routings of the same service produce identical values. targetURLID carries the endpoint
      // URI unchanged.
      idMap.put("serviceRouteID", getID());
      idMap.put("targetURLID", getEndpointURI());
      
      ManagedEntity me = Repository.getInstance().createManagedEntity(idMap, 
                                                                      OracleAIAServiceRouting.TYPE, 
                                                                      getModel().getComponentModelManager().getContainingModel());
      setManagedEntity(me);
      J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
      ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
   }
   
   public String getID() {
      return _serviceName;
   }
   
   // Section: Dependency Management
   public void resolveDependencies() {
   }

   public String getEndpointURI() {
      return _endpointURI;
   }
}
