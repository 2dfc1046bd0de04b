/*
 * Builds one shared manager for the dashboard entity-match configuration. getInstance runs init.
 * init loads the data handler, reads all entries and registers each EMCMetaData with
 * EntitySelectionManager under the "dbc" tag. findEMCMetaData then narrows a caller's context map
 * and returns the entries whose selections match it.
 */
package com.renvolin.configuration;

import com.renvolin.model.meta.Repository;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigType;
import com.renvolin.xpath.DataTreeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DashboardConfigManager extends AbstractSimpleEMCConfigManager {
	private static final String LOG_TAG = DashboardConfigManager.class.getName();
	/**
	 * Path of all entity-match entries below the dashboardEntity root; getJAXBRootPath returns it,
	 * and getJAXBRoot returns the matching root name.
	 */
	private static final String ALL_EMC = "dashboardEntity/entityMatchConfig"; //$NON-NLS-1$
	
	private static DashboardConfigManager _instance;
	/**
	 * Assigned only in init; store writes through it, so it must be set before store runs.
	 */
	private DashboardConfigDataHandler    _emcHandler;
	
	private DashboardConfigManager() {
	}
	
	/**
	 * Synchronized, so only one instance is built. If init throws, _instance is cleared, so a
	 * later call builds and initializes a new instance.
	 */
	public synchronized static DashboardConfigManager getInstance() {
		if (_instance == null) {
			_instance = new DashboardConfigManager();
			try {
				_instance.init();
			} catch (RuntimeException e) {
				_instance = null;
				throw e;
			}
		}
		return _instance;
	}
	
	protected void init() {
		try {
			// The handler is built and loaded before loadAllEntityMatchConfigData runs, and
			// registration comes after both.
			_emcHandler = new DashboardConfigDataHandler();
			_emcHandler.load();
			List emcList = loadAllEntityMatchConfigData();
			EntitySelectionManager esManager = EntitySelectionManager.getInstance();
			Iterator iter = emcList.iterator();
			while (iter.hasNext()) {
				EMCMetaData emc = (EMCMetaData)iter.next();
				esManager.registerEMCMetaData(emc, this.getEMCType());
			}
		} catch (IOException e) {
			// Checked failures become RuntimeException so getInstance can catch them, clear
			// _instance and let the next call try again.
			throw new RuntimeException (e);
		} catch (DataTreeException e) {
			throw new RuntimeException (e);
		}
	}
	/**
	 * Returns null when the path matches nothing and the element when exactly one matches; a
	 * second match throws IllegalStateException.
	 */
	protected EntityMatchConfigType loadEMCTypeByXPath(String emcPath) {
		EntityMatchConfigType emcType = null;
		List mccTypeList = loadEMCTypeListByXPath(emcPath);
		Iterator it = mccTypeList.iterator();
		if (it.hasNext()) {
			emcType = (EntityMatchConfigType)it.next();
			if (it.hasNext())
				throw new IllegalStateException("xpath returned more than one result: " + emcPath);
		}
		return emcType;
	}
	
	// method implementations
	
	public List findEMCMetaData(Map context) {
		Map mask = null;
		HashMap newContext = new HashMap();
		// With a String entity type, only that type's identity keys with non-null values are kept;
		// e.g. {entityTypeID=A, host=h1, x=y} with identity keys {host} becomes {host=h1}.
		if (context.get("entityTypeID") instanceof String) {
			String entityType = (String)context.get("entityTypeID"); 
			Set idKeys = Repository.getInstance().getEntityIdentityKeys(entityType);
			Iterator iter = idKeys.iterator();
			while (iter.hasNext()) {
				String key = (String)iter.next();
				Object value = context.get(key);
				if (value != null)
					newContext.put(key, value);
			}
		}
		else {
			// Without one, every entry is copied except repository meta keys, including entries
			// whose value is null.
			Set metaKeys = Repository.getInstance().getMetaKeys();
			Iterator iter = context.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry entry = (Map.Entry)iter.next();
				if (!metaKeys.contains(entry.getKey())) {
					newContext.put(entry.getKey(), entry.getValue());
				}
			}
		}
		
		List emcList = new ArrayList();
		Iterator iter = getAllEMCMetaData().iterator();
		// An entry is added once, as soon as any of its selections matches; the break stops
		// further checks so no entry appears twice.
		while  (iter.hasNext()) {
			EMCMetaData emc = (EMCMetaData)iter.next();
			Iterator esIter = emc.getEntitySelections().iterator();
			while (esIter.hasNext()) {
				EntitySelection es = (EntitySelection)esIter.next();
				if (EntitySelectionManager.getInstance().match(es, newContext)) {
					emcList.add(emc);
					break;
				}
			}
		}
		return emcList;
	}

	public EMCMetaData createEMCMetaData() {
		return new EMCMetaData();
	}
	
	protected   String getEMCType() { return "dbc"; }
	protected String getJAXBRoot() { return "dashboardEntity"; }
	protected String getJAXBRootPath() { return ALL_EMC; }
	
	protected void store() throws DataTreeException, IOException {
		_emcHandler.store();
	}

}
