/*
 * Models one service operation called by a requestor ABC service and turns its eight descriptor
 * values into a managed entity of type AIA.Integration.Requestor.InvokedService. The constructor
 * fixes every value. createThisManagedEntity copies the parent's entity properties, adds this
 * object's keys, registers the result with the Repository, then logs the map and records the class
 * with ClassRecorder. The parent must therefore have had its own entity created first.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIARequestorInvokedService extends ModelObject {

  public static final String TYPE = "AIA.Integration.Requestor.InvokedService";

  private final String _serviceName;
  private final String _operation;
  private final String _implTechnology;
  private final String _invocationType;
  private final String _MEP;
  private final String _binding;
  private final String _messageFormat;
  private final String _transportProtocol;

   public OracleAIARequestorInvokedService(OracleAIARequestorABCService parent,
                                           final String serviceName,
                                           final String operation,
                                           final String implTechnology,                                           
                                           final String invocationType,
                                           final String mep,
                                           final String binding,
                                           final String messageFormat,
                                           final String transportProtocol) {
     super(parent);
     _serviceName = serviceName;
     _operation = operation;
     _implTechnology = implTechnology;
     _invocationType = invocationType;
     _MEP = mep;
     _binding = binding;
     _messageFormat = messageFormat;
     _transportProtocol = transportProtocol;    
   }

   public String getServiceName() {
     return _serviceName;
   }

   public String getOperation() {
     return _operation;
   }

  public String getImplTechnology() {
    return _implTechnology;
  }

   public String getInvocationType() {
     return _invocationType;
   }

   public String getMEP() {
     return _MEP;
   }

   public String getBinding() {
     return _binding;
   }

   public String getMessageFormat() {
     return _messageFormat;
   }

   public String getTransportProtocol() {
     return _transportProtocol;
   }


   // Section: Create Managed Entity
   public void createThisManagedEntity() {
     // Starting from a copy of the parent's property map lets the new entity inherit the parent's
     // keys while the puts below add or overwrite its own. getParent().getManagedEntity() must be
     // non-null, so the parent's createThisManagedEntity has to run before this one.
     final Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
     idMap.put("elementID", getID());
     idMap.put("displayNameID", getID());
     idMap.put("serviceID", getServiceName());
     idMap.put("operationID", getOperation());
     // Only implementation technology and transport protocol pass through checkOptionalValue.
     // These are the two values treated as optional; the others go in as given.
     idMap.put("technologyID", checkOptionalValue(getImplTechnology()));
     idMap.put("bindingID", getBinding());
     idMap.put("mepID", getMEP());
     idMap.put("messageFormatID", getMessageFormat());
     idMap.put("transportProtocolID", checkOptionalValue(getTransportProtocol()));
     idMap.put("invocationTypeID", getInvocationType());

     ManagedEntity me = Repository.getInstance().createManagedEntity(idMap,
                                                                     OracleAIARequestorInvokedService.TYPE,
                                                                     getModel().getComponentModelManager().getContainingModel());
     setManagedEntity(me);
     J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
     ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
   }

   /**
    * The ID joins service name and operation with a dot, so service OrderService and operation
    * create give OrderService.create. A null part appears as the text null, because that is how
    * StringBuffer.append writes null.
    */
   public String getID() {
     return new StringBuffer().append(getServiceName()).append(".").append(getOperation()).toString();
   }

   // Section: Dependency Management
   public void resolveDependencies() {
   }

 }
