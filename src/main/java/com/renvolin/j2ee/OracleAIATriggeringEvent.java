/*
 * Models the business event that starts a requestor flow and links it to the
 * OracleAIARequestorABCService that handles it. createThisManagedEntity builds an entity of type
 * AIA.Integration.Requestor.TriggeringEvent from the parent application's properties plus this
 * event's values, then creates the linked service's entity. resolveDependencies is forwarded to
 * that service. setRequestorABCs must be called before either method, because both use the field
 * without a null check.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class OracleAIATriggeringEvent extends ModelObject {

  public static final String TYPE = "AIA.Integration.Requestor.TriggeringEvent";

  private final String _businessComponent;
  private final String _businessEvent;
  private final String _MEP;
  private final String _messageFormat;
  private final String _transport;

  /**
   * The single linked service, set after construction. Its entity is built immediately after this
   * event's entity.
   */
  private OracleAIARequestorABCService _requestorABCs;

  public OracleAIATriggeringEvent(OracleAIARequestorApp parent, 
                                  final String businessComponent,
                                  final String businessEvent,
                                  final String mep,
                                  final String messageFormat,
                                  final String transport) {
    super(parent);
    _businessComponent = businessComponent;
    _businessEvent = businessEvent;
    _MEP = mep;
    _messageFormat = messageFormat;
    _transport = transport;    
  }

  public String getBusinessComponent() {
    return _businessComponent;
  }

  public String getBusinessEvent() {
    return _businessEvent;
  }

  public String getMEP() {
    return _MEP;
  }

  public String getMessageFormat() {
    return _messageFormat;
  }

  public String getTransport() {
    return _transport;
  }

  public OracleAIARequestorABCService getRequestorABCs() {
    return _requestorABCs;
  }

  public void setRequestorABCs(OracleAIARequestorABCService requestorABCs) {
    this._requestorABCs = requestorABCs;
  }


  // Section: Create Managed Entity
  public void createThisManagedEntity() {
    // Copying the parent's property map requires the parent's entity to exist. Component, event,
    // transport, MEP and message format are added unchanged, without the optional-value handling
    // used for invoked services.
    final Map idMap = new HashMap(getParent().getManagedEntity().getPropertyMap());
    idMap.put("elementID", getID());
    idMap.put("displayNameID", getID());
    idMap.put("componentID", getBusinessComponent());
    idMap.put("eventID", getBusinessEvent());
    idMap.put("transportID", getTransport());
    idMap.put("mepID", getMEP());
    idMap.put("messageFormatID", getMessageFormat());

    ManagedEntity me = Repository.getInstance().createManagedEntity(idMap,
                                                                    OracleAIATriggeringEvent.TYPE,
                                                                    getModel().getComponentModelManager().getContainingModel());
    setManagedEntity(me);
    J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
    ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
    // The linked service is created last, after setManagedEntity, so this event's entity is
    // already set when the service is built.
    _requestorABCs.createThisManagedEntity();
  }

  /**
   * Joins component and event with a dot, so Order and Created give Order.Created.
   */
  public String getID() {
    return new StringBuffer().append(getBusinessComponent()).append(".").append(getBusinessEvent()).toString();
  }

  // Section: Dependency Management
  public void resolveDependencies() {
    _requestorABCs.resolveDependencies();
  }

}
