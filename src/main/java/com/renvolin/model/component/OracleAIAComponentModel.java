/*
 * Holds per-instance state for an AIA component model: a last-update time, the representative
 * container state, a base ID map and an instance name, each set and read through plain accessors.
 * init only writes the context entity's property map to the log under LOG_TAG. shutdown and
 * processEntityEvent do nothing, and getProperty answers just the deployment description name.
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

public class OracleAIAComponentModel extends ComponentModel {
    
    private static final String LOG_TAG = "OracleBPELComponentModel";

    private boolean _persistEntities = false;
    private boolean _restoreEntities = false;
    private boolean staticBuild = true;
    private boolean isValidPortalServer = false;
	/**
	 * Null until setLastUpdateTime is called; nothing in this class sets it.
	 */
	private GregorianCalendar lastUpdateTime = null;
	private RepresentativeContainerState representativeContainerState = null;
	private Map baseIDMap = null;
	/**
	 * Starts as an empty string, not null, so getInstanceName never returns null unless null is
	 * set.
	 */
	private String instanceName = "";


	/**
	 * @return the lastUpdateTime
	 */
	public GregorianCalendar getLastUpdateTime() {
		return lastUpdateTime;
	}



	/**
	 * @param lastUpdateTime the lastUpdateTime to set
	 */
	public void setLastUpdateTime(GregorianCalendar lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}



	public OracleAIAComponentModel(String name, String type, InfrastructureModel containingModel,
            ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper) {

        super (name, type, containingModel, componentModelManager, contextEntityWrapper);
	        
        // Both flags are read once at construction from properties and default to false when those
        // properties are absent.
        _persistEntities = PropertyFile.getBoolean("PersistModel.PersistEntities.IBM", false);
        _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.IBM", false);
    }

    
    public void init () {

        // debugging aid
        ManagedEntity me = getContextEntityWrapper().getManagedEntity();
        // Dumps the context entity's property map under LOG_TAG; this requires a non-null context
        // entity wrapper.
        ManagedEntity.dumpIDMap(LOG_TAG, me.getPropertyMap());
    } 

    
    public void shutdown () {

    }
    

    public void processEntityEvent (
            ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper ) {

    }
    

    public Object getProperty (String propertyName) {

        // Any other property name gives null.
        if (propertyName.equals("J2EE.DeploymentDescription.Name"))
            return getName();
        else
            return(null);
    }

	/**
	 * @return the representativeContainerState
	 */
	public RepresentativeContainerState getRepresentativeContainerState() {
		return representativeContainerState;
	}

	/**
	 * @param representativeContainerState the representativeContainerState to set
	 */
	public void setRepresentativeContainerState(
			RepresentativeContainerState representativeContainerState) {
		this.representativeContainerState = representativeContainerState;
	}

	/**
	 * @return the baseIDMap
	 */
	public Map getBaseIDMap() {
		return baseIDMap;
	}

	/**
	 * @param baseIDMap the baseIDMap to set
	 */
	public void setBaseIDMap(Map baseIDMap) {
		this.baseIDMap = baseIDMap;
	}

	/**
	 * @return the instanceName
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * @param instanceName the instanceName to set
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

}
