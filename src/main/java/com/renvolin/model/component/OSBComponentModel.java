/*
 * A component model whose lifecycle hooks do almost nothing: init only logs the context entity's
 * ID map, and shutdown and processEntityEvent are empty. At construction it reads two persistence
 * flags from the property file. Otherwise it holds values that callers set and read back: last
 * update time, representative container state, base ID map and instance name. getProperty answers
 * only the deployment description name, with the model's own name.
 */
package com.renvolin.model.component;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.PropertyFile;

import java.util.GregorianCalendar;
import java.util.Map;

public class OSBComponentModel extends ComponentModel
{
  private static final String LOG_TAG = "OSBComponentModel";

  private boolean _persistEntities = false;
  private boolean _restoreEntities = false;
  private GregorianCalendar lastUpdateTime = null;
  private RepresentativeContainerState representativeContainerState = null;
  private Map baseIDMap = null;
  /**
   * Starts as an empty string rather than null, so getInstanceName returns "" until a caller sets
   * it.
   */
  private String instanceName = "";

  public GregorianCalendar getLastUpdateTime()
  {
	return lastUpdateTime;
  }
  public void setLastUpdateTime(GregorianCalendar lastUpdateTime)
  {
	this.lastUpdateTime = lastUpdateTime;
  }
  
  public OSBComponentModel(String name,
                             String type,
                             InfrastructureModel containingModel,
                             ComponentModelManager componentModelManager,
                             ManagedEntityWrapper contextEntityWrapper)
  {
    super(name, type, containingModel, componentModelManager, contextEntityWrapper);
    // Read once per instance; each flag is false when its property is absent.
    _persistEntities = PropertyFile.getBoolean("PersistModel.PersistEntities.BEA", false);
    _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.BEA", false);
  }

  public void init()
  {
    // Needs a context entity wrapper from construction; its ID map is only logged.
    ManagedEntity me = getContextEntityWrapper().getManagedEntity();
    ManagedEntity.dumpIDMap(LOG_TAG, me.getPropertyMap());
  }

  public void shutdown()
  {
  }

  /**
   * Events sent to this model are ignored.
   */
  public void processEntityEvent(ModelManagedEntityEvent event,
                                 ManagedEntityWrapper subjectEntityWrapper)
  {
  }


  /**
   * Any other property name returns null.
   */
  public Object getProperty(String propertyName)
  {
    if (propertyName.equals("J2EE.DeploymentDescription.Name"))
    {
      return getName();
    }
    return null;
  }

  public RepresentativeContainerState getRepresentativeContainerState() {
	return representativeContainerState;
  }

  public void setRepresentativeContainerState(RepresentativeContainerState representativeContainerState) {
	this.representativeContainerState = representativeContainerState;
  }

  public Map getBaseIDMap()
  {
	return baseIDMap;
  }

  public void setBaseIDMap(Map baseIDMap)
  {
	this.baseIDMap = baseIDMap;
  }

  public String getInstanceName()
  {
	return instanceName;
  }

  public void setInstanceName(String instanceName)
  {
	this.instanceName = instanceName;
  }
}
