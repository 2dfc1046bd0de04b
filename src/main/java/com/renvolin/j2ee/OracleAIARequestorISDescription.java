/*
 * Represents a requestor integration scenario as a managed entity and owns the requestor
 * applications beneath it. Callers register applications with addRequestorApp, then call
 * createThisManagedEntity, which builds this node's entity first and then asks each application to
 * build its own. resolveDependencies is forwarded to every application in registration order.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.component.OracleAIAComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIARequestorISDescription extends OracleAIAInteragrationScenarioDescription {

  public static final String TYPE_PREFIX = "AIA.Integration.Requestor";
  public static final String TYPE = "AIA.Integration.Requestor";

  /**
   * Holds OracleAIARequestorApp instances in insertion order with no duplicate check.
   * getRequestorApp returns this same list, so changes a caller makes to it show up here.
   */
  private List _applications = new ArrayList();

  public OracleAIARequestorISDescription(OracleAIAComponentModel model, Map baseIDMap, String integrationScenarioName, String integrationScenarioCode) {
    super(model, baseIDMap, integrationScenarioName, integrationScenarioCode);
  }

  public void addRequestorApp(OracleAIARequestorApp requestorApp) {
    _applications.add(requestorApp);
  }

  public List getRequestorApp() {
    return _applications;
  }

  // Section: Create Managed Entity
  @Override
  public void createThisManagedEntity() {
    // The id map starts as a copy of the component model manager's entity properties, so the puts
    // below override inherited keys without altering the manager's own map. elementID,
    // displayNameID and integrationScenarioID all take getID().
    final Map idMap = new HashMap(getModel().getComponentModelManager().getManagedEntity().getPropertyMap());
    idMap.put("elementID", getID());
    idMap.put("displayNameID", getID());
    idMap.put("integrationScenarioID", getID());
    idMap.put("codeID", getIntegrationScenarioCode());

    ManagedEntity me = Repository.getInstance().createManagedEntity(idMap,
                                                                    OracleAIARequestorISDescription.TYPE,
                                                                    getModel().getComponentModelManager().getContainingModel());
    setManagedEntity(me);
    J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
    ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());

    // Children are built only after setManagedEntity, so any child that reads its parent's entity
    // finds it already set.
    for (Iterator iterator = _applications.iterator(); iterator.hasNext(); ) {
      OracleAIARequestorApp requestorApp = (OracleAIARequestorApp)iterator.next();
      requestorApp.createThisManagedEntity();
    }
  }

  // Section: Dependency Management
  public void resolveDependencies() {
    for (Iterator iterator = _applications.iterator(); iterator.hasNext(); ) {
      OracleAIARequestorApp requestorApp = (OracleAIARequestorApp)iterator.next();
      requestorApp.resolveDependencies();
    }
  }

}
