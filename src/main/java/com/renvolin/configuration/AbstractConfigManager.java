/*
 * Keeps configuration metadata objects in a map keyed by id and hands out lookups under the
 * instance lock. Subclasses supply startup through init and a type name through getEMCType.
 * validateEMC checks each entity selection of one metadata object against the repository.
 */
package com.renvolin.configuration;

import com.renvolin.model.meta.Repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractConfigManager {

	private static final String LOG_TAG = AbstractConfigManager.class.getName();
	
	public static final int 	EVENT_ENTITY_DISCOVERED		= 0;
	public static final int 	EVENT_EMC_CREATED			= 1;
	public static final int 	EVENT_EMC_UPDATED			= 2;
	public static final int 	EVENT_EMC_DELETED			= 3;

	protected Map _metaDataMap;
	protected Map _xmlObjectMap;
	protected List _configFiles;

	protected AbstractConfigManager() {
		_metaDataMap = new HashMap();
		_xmlObjectMap = new HashMap();
	}		

	protected abstract void init();
	
	protected abstract String getEMCType();
	
	/**
	 * Copies the values into a new list, so callers can iterate or change it without touching the
	 * shared map while other threads update it.
	 */
	public synchronized List getAllEMCMetaData() {
		List metaDataList = new ArrayList();
		metaDataList.addAll(_metaDataMap.values());
		return metaDataList;		
	}

	public synchronized EMCMetaData getEMCMetaData(String id) {
		return (EMCMetaData)_metaDataMap.get(id);
	}

	protected void validateEMC(EMCMetaData emc) {
		Iterator iter = emc.getEntitySelections().iterator();
		while (iter.hasNext()) {
			EntitySelection es = (EntitySelection)iter.next();
			String entityType = es.getEntityType();
			Set types = Repository.getInstance().getEntityTypesInPath(entityType);
			Iterator iter2 = es.getFilterMap().keySet().iterator();
			while (iter2.hasNext()) {
				Object value = iter2.next();
				// Any filter key outside the set the repository gives for the selection's entity
				// type stops validation with an IllegalStateException that names the first
				// offending key.
				if(!types.contains(value)) {
					throw new IllegalStateException(
						"MCC: " + emc.getDisplayName() + " contains illegal entity type: " + value
					);
				}
			}
		}
	}

}
