/*
 * Represents one control-typed field of a control container and, once resolved, that field's own
 * managed entity. setResolvingControl records the control, copies the properties of the
 * container's entity as base IDs, builds the entity and attaches its wrapper to the container.
 * Until that call, the entity and wrapper are null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class BeehiveControlReference 
{
  private static final String LOG_TAG = "BeehiveControlReference";  
  private String _fieldName;
  private String _referenceType;
  private BeehiveControlContainer _controlContainer;
  private BeehiveControlDescription _resolvingControl;
  private Map _baseIDMap;
  private ManagedEntity _managedEntity;
  private ManagedEntityWrapper _managedEntityWrapper;
  private ValueObjectPropertyHelper _valueObjectPropertyHelper;
  
  public BeehiveControlReference(String fieldName, String referenceType, BeehiveControlContainer controlContainer) {
    _fieldName = fieldName;
    _referenceType = referenceType;
    _controlContainer = controlContainer;
  }
  
  public String getFieldName() {
    return _fieldName;
  }
  
  public String getReferenceType() {
    return _referenceType;
  }

  void setResolvingControl(BeehiveControlDescription control) {
    _resolvingControl = control;
    // Copying keeps the IDs added later out of the container's own property map; each call builds
    // and attaches a new entity.
    _baseIDMap = new HashMap(_controlContainer.getManagedEntity().getPropertyMap());
    createThisManagedEntity("Beehive.Control.Container.ControlReference");
    _controlContainer.addContainedManagedEntity(_managedEntityWrapper);    
  }
  
  BeehiveControlDescription getResolvingControl() {
    return _resolvingControl;
  }
  
  public void setManagedEntity(ManagedEntity managedEntity) {
    _managedEntity = managedEntity;
    
    // The wrapper's property helper is keyed by the entity's type name, so setting a new entity
    // replaces both the helper and the wrapper.
    String abstractType = _managedEntity.getType().getName();
    _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
    _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
  }
  
  public ManagedEntity getManagedEntity() {
    return _managedEntity;
  }
  
  public ManagedEntityWrapper getManagedEntityWrapper() {
    return _managedEntityWrapper;
  }
  
  void createThisManagedEntity(String abstractType) {
    // _baseIDMap must already be set, which setResolvingControl does before calling this.
    Map idMap = new HashMap(_baseIDMap);
    // The element ID joins container name and field name; for example, container "C" and field
    // "db" give "C#db".
    idMap.put("elementID",
              new StringBuffer().append(_controlContainer.getName()).append("#").append(getFieldName()).toString());
    idMap.put("displayNameID", getFieldName());
    
    setManagedEntity(Repository.getInstance().createManagedEntity(idMap,
                                                                  abstractType,
                                                                  _controlContainer.getWebAppDescription().getMetaSourceIF()));
    J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
    ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());    

  }
}
