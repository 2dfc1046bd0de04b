/*
 * Describes one configured service under an OracleAIAConfigurationDescription, together with the
 * routings attached to it, and builds their managed entities. addRouting collects
 * OracleAIAServiceRouting children. createThisManagedEntity creates this node's entity of type
 * AIA.Configuration.ServiceConfig and then each routing's entity. resolveDependencies is passed on
 * to each routing in the order the routings were added.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OracleAIAServiceConfig extends ModelObject {

  private static final String TYPE = "AIA.Configuration.ServiceConfig";

  private final String _serviceName;

  private List _routings = new ArrayList();

  public OracleAIAServiceConfig(OracleAIAConfigurationDescription parent, final String serviceName) {
    super(parent);
    _serviceName = serviceName;
  }

  // Section: Create Managed Entity
  @Override
  public void createThisManagedEntity() {
    final OracleAIAConfigurationDescription desc = (OracleAIAConfigurationDescription)getParent();

    // Unlike its routing children, this entity is seeded from a copy of the component model
    // manager's entity properties rather than the parent's. It then gets serviceID, with elementID
    // and displayNameID both set to the service name.
    final Map idMap = new HashMap(getModel().getComponentModelManager().getManagedEntity().getPropertyMap());
    idMap.put("elementID", getID());
    idMap.put("displayNameID", getID());
    idMap.put("serviceID", getServiceName());

    ManagedEntity me = Repository.getInstance().createManagedEntity(idMap,
                                                                    OracleAIAServiceConfig.TYPE,
                                                                    getModel().getComponentModelManager().getContainingModel());
    setManagedEntity(me);
    J2EEUtil.dumpIDMap(getLogTag(), getManagedEntity().getPropertyMap());
    ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());

    // Routings copy this object's entity properties, so they are created only after
    // setManagedEntity above.
    for (Iterator iterator = _routings.iterator(); iterator.hasNext(); ) {
      OracleAIAServiceRouting routing = (OracleAIAServiceRouting)iterator.next();
      routing.createThisManagedEntity();
    }
  }

  public String getID() {
    return getServiceName();
  }

  // Section: Dependency Management
  public void resolveDependencies() {
    for (Iterator iterator = _routings.iterator(); iterator.hasNext(); ) {
      OracleAIAServiceRouting routing = (OracleAIAServiceRouting)iterator.next();
      routing.resolveDependencies();
    }
  }

  // Section: Java Bean Accessor
  public String getServiceName() {
    return _serviceName;
  }

  public void addRouting(OracleAIAServiceRouting routing) {
    _routings.add(routing);
  }
}
