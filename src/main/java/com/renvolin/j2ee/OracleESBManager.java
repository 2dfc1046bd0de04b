/*
 * Groups the ESB systems and service operations that belong to one ESB manager and drives their
 * managed-entity lifecycle. Systems are added by ID and kept in insertion order, and operations
 * are indexed by GUID so that rules can later be resolved against them. createManagedEntities
 * builds the manager's own entity before any system's. preResolveDependencies and then
 * resolveDependencies fan out to every system in that same order, so all systems and operations
 * should be added before these run.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OracleESBComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class OracleESBManager
{
  private static final String LOG_TAG = "OracleESBManager";
  private static final String ABSTRACT_TYPE = "Oracle.ESB.Manager";
  private String _name;
  private RepresentativeContainerState _representativeContainerState;
  private OracleESBComponentModel _componentModel;
  /**
   * Copy of the base ID map, extended with this manager's own IDs before its entity is created.
   */
  private Map _idMap;
  /**
   * Keyed by system ID despite the field name. The LinkedHashMap keeps the order in which systems
   * were added, and entity creation and resolution follow that order.
   */
  private Map _systemsByNameMap;
  private Map _operationRulesByGUID;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  private ValueObjectPropertyHelper _valueObjectPropertyHelper;

  public OracleESBManager(String name, OracleESBComponentModel componentModel, RepresentativeContainerState representativeContainerState, Map baseIDMap)
  {
    this._systemsByNameMap = new LinkedHashMap();
    this._operationRulesByGUID = new HashMap();

    this._name = name;
    this._componentModel = componentModel;
    this._representativeContainerState = representativeContainerState;
    // Because the base map is copied, the IDs added in createThisManagedEntity never reach the
    // caller's map.
    this._idMap = new HashMap(baseIDMap);
  }

  public RepresentativeContainerState getRepresentativeContainerState()
  {
    return this._representativeContainerState;
  }

  /**
   * A second system with the same ID replaces the first but keeps the first one's position in the
   * iteration order.
   */
  public void addSystem(OracleESBSystem system)
  {
    this._systemsByNameMap.put(system.getID(), system);
  }

  public OracleESBSystem getSystemByID(String systemID)
  {
    return ((OracleESBSystem)this._systemsByNameMap.get(systemID));
  }

  public String getName() {
    return this._name;
  }

  public OracleESBComponentModel getComponentModel()
  {
    return this._componentModel;
  }

  public void addOperation(OracleESBServiceOperationDescription operation)
  {
    // A duplicate GUID is logged, and then the newer operation overwrites the older one, so later
    // additions win.
    if (this._operationRulesByGUID.containsKey(operation.getGUID()))
    {
      AC.recorder().msg("OracleESBManager", "GUID already exists for rule: " + operation.getGUID());
    }

    this._operationRulesByGUID.put(operation.getGUID(), operation);
  }

  /**
   * Links the rule to the operation registered under its target GUID. If none is registered, the
   * rule stays unresolved and a warning with every target identifier is logged, so operations must
   * be added before rules are resolved.
   */
  public void resolveRule(OracleESBServiceOperationRule rule)
  {
    String targetGUID = rule.getTargetOperationGUID();
    OracleESBServiceOperationDescription operation = (OracleESBServiceOperationDescription)this._operationRulesByGUID.get(targetGUID);

    if (operation != null)
    {
      rule.setResolvingOperation(operation);
    }
    else
    {
      AC.recorder();
      Recorder.warn.msg("OracleESBManager", "Could not resolve rule: QName: " + rule.getID() + " GUID: " + rule.getGUID() + " to targetOperation: QName: " + rule.getTargetOperationName() + " GUID: " + rule.getTargetOperationGUID() + " ServiceQName: " + rule.getTargetOperationServiceQName() + " ServiceGUID: " + rule.getTargetOperationServiceGUID());
    }
  }

  public ManagedEntity getManagedEntity()
  {
    return this._managedEntity;
  }

  public ManagedEntityWrapper getManagedEntityWrapper()
  {
    return this._managedEntityWrapper;
  }

  /**
   * Builds the value-object helper from the entity's entityTypeID property and a Name entry, wraps
   * the entity, and registers the wrapper with the component model.
   */
  public void setManagedEntity(ManagedEntity managedEntity)
  {
    String abstractType = managedEntity.getIDProperty("entityTypeID");
    this._valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);

    this._valueObjectPropertyHelper.addProperty("Name", getName());

    this._managedEntity = managedEntity;
    this._managedEntityWrapper = new ModelManagedEntityWrapper(this._managedEntity, this._valueObjectPropertyHelper);

    this._componentModel.addContainedManagedEntity(this._managedEntityWrapper);
  }

  /**
   * The element, display-name and ESB manager IDs are all set to the manager's name. The
   * repository then creates the entity of the manager's abstract type inside the component model's
   * containing model, and its signature is recorded against this class.
   */
  void createThisManagedEntity()
  {
    this._idMap.put("elementID", getName());
    this._idMap.put("displayNameID", getName());
    this._idMap.put("esbManagerID", getName());

    setManagedEntity(Repository.getInstance().createManagedEntity(this._idMap, ABSTRACT_TYPE, this._componentModel.getComponentModelManager().getContainingModel()));

    J2EEUtil.dumpIDMap("OracleESBManager", getManagedEntity().getPropertyMap());

    ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
  }

  public void createManagedEntities() {
    // The manager's entity is created before the loop, so it exists before any system creates its
    // own.
    createThisManagedEntity();

    Iterator iterator = this._systemsByNameMap.values().iterator();
    while (iterator.hasNext()) {
      OracleESBSystem system = (OracleESBSystem)iterator.next();
      system.createThisManagedEntity();
    }
  }

  public void preResolveDependencies()
  {
    Iterator iterator = this._systemsByNameMap.values().iterator();
    while (iterator.hasNext()) {
      OracleESBSystem system = (OracleESBSystem)iterator.next();
      system.preResolveDependencies();
    }
  }

  public void resolveDependencies()
  {
    Iterator iterator = this._systemsByNameMap.values().iterator();
    while (iterator.hasNext()) {
      OracleESBSystem system = (OracleESBSystem)iterator.next();
      system.resolveDependencies();
    }
  }
}
