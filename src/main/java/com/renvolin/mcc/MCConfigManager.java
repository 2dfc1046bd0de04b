package com.renvolin.mcc;

import com.renvolin.configuration.AbstractSimpleEMCConfigManager;
import com.renvolin.configuration.EMCEvent;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.configuration.EntitySelectionManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.xpath.DataTreeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**The MCConfigManager is singleton class and the central class
 * for managing the MCC metadata objects.
 * It allows to manage the best matched entities, too.
 */
public class MCConfigManager extends AbstractSimpleEMCConfigManager {

    public static final String MC_STATE_NONE = "none";
    public static final String MC_STATE_HOOK = "hook";
    public static final String MC_STATE_COLLECT = "collect";
    
    public static final String CONFIG_DATA_MC_STATE = "mccState";

    /**
     * log tag to prefix each log line emitted from a class's 
     * internal Logger.  
     */
    private static final String LOG_TAG = MCConfigManager.class.getName();

    private static final String ALL_MCCS = "mcc/entityMatchConfig"; // the JAXB root path of the MCC data
    
    private static MCConfigManager _instance;

    private MetricCollectionConfigDataHandler _mcConfig;
    
    // The maps of best matched entities with their rank, keyed by MCCs' guid
    private Map _mccEntitiesMap = new HashMap(); // guid -> Map<ManagedEntity, Long> 
    
    /**
     * The default Constructor.
     */
    private MCConfigManager() {
    }

    /**
     * A singleton-type accessor for CM instance
     * 
     * @return configuration manager singleton
     */
    public synchronized static MCConfigManager getInstance() {
        // _instance is assigned before init() runs, so any getInstance() call made during init()
        // returns this same instance instead of building another one.
        if (_instance == null) {
            _instance = new MCConfigManager();
            try {
                _instance.init();
            } catch (RuntimeException e) {
                _instance = null;
                throw e;
            }
        }
        return _instance;
    }
    /**
     * Initialize this instance by loading the MCC data and
     * registering all MCCs at the entity selection manager.
     */
    protected void init() {
        try {
            this._mcConfig = new MetricCollectionConfigDataHandler();
            _mcConfig.load();
            List mccList = loadAllEntityMatchConfigData();
            // register them at entity selection manager
            EntitySelectionManager esManager = EntitySelectionManager.getInstance();
            Iterator iter = mccList.iterator();
            while (iter.hasNext()) {
                EMCMetaData mcc = (EMCMetaData) iter.next();
                // Each MCC is validated before it is registered under the type returned by
                // getEMCType().
                validateEMC(mcc);
                esManager.registerEMCMetaData(mcc, getEMCType());
            }
        } catch (IOException e) {
            // Checked load failures become unchecked, so they surface from getInstance().
            throw new RuntimeException(e);
        } catch (DataTreeException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Executes a query for accessing configuration data.
     * @param context
     * @param runtime boolean if <code>true</code> runtime configuration otherwise configuration data are returned
     * @return always <code>null</code>, queries are not supported yet
     */
    public Map executeMCConfigQuery(Map context, boolean runtime) {
        return null;
    }
    
    /**
     * Does nothing.
     */
    public void commitMCConfigs() {
    }
    
    /**
     * Does nothing.
     */
    public void processEntityEMCEvents(List events) {
    }

    /**
     * Matches a MCC base object on {@link com.renvolin.model.meta.ManagedEntity ManagedEntity}.
     * @param input Map with the input parameters for MCC match.
     * @return List of matches. This may be empty if no MCC matches.
     */
    public List findMCCMetaData(Map input) {
        // filter input, only MC metadata keys shall be preserved
        HashMap newInput = new HashMap();
        // With a String entityTypeID, only that type's identity keys with non-null values are
        // kept, so entityTypeID itself survives only if it is an identity key. A missing or
        // non-String entityTypeID falls to the meta-key filter below.
        if (input.get("entityTypeID") instanceof String) {
            String entityType = (String) input.get("entityTypeID");
            Set idKeys = com.renvolin.model.meta.Repository.getInstance().getEntityIdentityKeys(entityType);
            Iterator iter = idKeys.iterator();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                Object value = input.get(key);
                if (value != null) {
                    newInput.put(key, value);
                }
            }
        } else {
            // keep all input entries except MD's
            Set metaKeys = com.renvolin.model.meta.Repository.getInstance().getMetaKeys();
            Iterator iter = input.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (!metaKeys.contains(entry.getKey())) {
                    newInput.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // Each MCC is added at most once, because the loop breaks on the first matching selection.
        // Result order follows _emcMetaDataMap iteration, and the list is empty when nothing
        // matches.
        List output = new ArrayList();
        Iterator iter = getAllEMCMetaData().iterator();
        while (iter.hasNext()) {
            EMCMetaData mcc = (EMCMetaData) iter.next();
            Iterator esIter = mcc.getEntitySelections().iterator();
            while (esIter.hasNext()) {
                EntitySelection es = (EntitySelection) esIter.next();
                if (EntitySelectionManager.getInstance().match(es, newInput)) {
                    output.add(mcc);
                    break;
                }
            }
        }
        return output;
    }
	/* (non-Javadoc)
	 * @see com.renvolin.configuration.AbstractSimpleEMCConfigManager#getJAXBRoot()
	 */
	protected String getJAXBRoot() {
		return MetricCollectionConfigDataHandler.MCC_ROOT_NAME;
	}
	/* (non-Javadoc)
	 * @see com.renvolin.configuration.AbstractSimpleEMCConfigManager#getJAXBRootPath()
	 */
	protected String getJAXBRootPath() {
		return ALL_MCCS;
	}

    /**
     * Stores the MCC data.
     * @throws DataTreeException
     * @throws IOException
     */
    protected void store() throws DataTreeException, IOException {
        _mcConfig.store();
    }
	/* (non-Javadoc)
	 * @see com.renvolin.configuration.AbstractSimpleEMCConfigManager#getEMCType()
	 */
	protected String getEMCType() {
		return "mcc";
	}
	
	/**
	 * Returns null for a guid with no recorded entities. Otherwise it returns the stored map
	 * itself, so changes to it are seen here.
	 */
	public Map getBestMatchedEntities(String guid) {
	    return (Map) _mccEntitiesMap.get(guid);
	}
	
    /**
     * The per-guid map is created on first use. Adding the same entity again replaces its previous
     * rank.
     */
    public void addBestMatchedEntity(String guid, ManagedEntity me, Long rank) {
        Map map = (Map) _mccEntitiesMap.get(guid);
        if (map == null) {
            map = new HashMap();
            _mccEntitiesMap.put(guid, map);
        }
        map.put(me, rank);
    }

    /**
     * An unknown guid is ignored. Removing the last entity leaves an empty map under the guid
     * rather than removing the guid.
     */
    public void removeBestMatchedEntity(String guid, ManagedEntity me) {
        Map map = (Map) _mccEntitiesMap.get(guid);
        if (map != null) {
            map.remove(me);
        }
    }
    
    /**
     * Appends every MCC whose best-matched map holds the entity to mccList without clearing it
     * first. Returns the rank of the last hit in map iteration order, or -1 if there is no hit, so
     * differing ranks across MCCs collapse to one.
     */
    public long findBestMatchedMCCMetaData(ManagedEntity me, List mccList) {
        long rank = -1;
        Iterator iter = _mccEntitiesMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String guid = (String) entry.getKey();
            Map map = (Map) entry.getValue();
            Long rankObj = (Long) map.get(me);
            if (rankObj != null) {
                mccList.add(getEMCMetaData(guid));
                rank = rankObj.longValue();
            }
        }
        return rank;
    }
    /**
     * Called after an mcc has been modified.<br>
     * For each best matched entity of the mcc an EMCEvent of type 2 (change) is generated
     * and the events are passed to {@link #processEntityEMCEvents(List)}.
     */
    protected void updateEMCMetaData(EMCMetaData emc) {
        List events = new ArrayList();
        // Event type 2 marks a change, and one event is made per best-matched entity.
        Map meMap = MCConfigManager.getInstance().getBestMatchedEntities(emc.getGUID());
        if (meMap != null) {
            // process each ManagedEntity
            Iterator iter = meMap.keySet().iterator();
            while (iter.hasNext()) {
                ManagedEntity me = (ManagedEntity) iter.next();
                events.add(new EMCEvent(emc, me, 2));
            }
        }
        // An empty event list is never passed on.
        if (events.size() > 0) {
            MCConfigManager.getInstance().processEntityEMCEvents(events);
        }
    }
    
    /**
     * Called after the emc has been deleted.<br> 
     * @param emc the deleted emc object.
     * <p>
     * Each best matched entity of the emc is removed from it, a remove event is generated
     * and the best matching emcs are searched again for the entity; the entity is added to
     * each of them with an add event.
     * </p>
     */
    protected void removeEMCMetaData(EMCMetaData emc) {
        super.removeEMCMetaData(emc);
        // lookup the entityMap for the entities this ES was assigned to
        List events = new ArrayList();
        Map meMap = MCConfigManager.getInstance().getBestMatchedEntities(emc.getGUID());
        if (meMap != null) {
            // process each ManagedEntity
            Set meSet = new HashSet(meMap.keySet());
            Iterator entityIter = meSet.iterator();
            while (entityIter.hasNext()) {
                ManagedEntity me = (ManagedEntity) entityIter.next();
                // remove this entry from entityMap
                MCConfigManager.getInstance().removeBestMatchedEntity(emc.getGUID(), me);
                // generate event for MC (= remove MC)
                events.add(new EMCEvent(emc, me, 1));
                // find EMC for the entity on EntitySelectionManager
                List mccList = new ArrayList();
                // A rank of -1 means no match. Every MCC found gets the entity under the same
                // rank, each with an add event (type 0) after the remove event (type 1).
                long rank = EntitySelectionManager.getInstance().searchBestMatchEMC(me, mccList);
                if (rank != -1 && mccList.size() > 0) {
                    Iterator mccIter = mccList.iterator();
                    while (mccIter.hasNext()) {
                        EMCMetaData mcc = (EMCMetaData) mccIter.next();
                        MCConfigManager.getInstance().addBestMatchedEntity(mcc.getGUID(), me, new Long(rank));
                        
                        // generate add MC event
                        events.add(new EMCEvent(mcc, me, 0));
                    }
                }
            }
        }
        if (events.size() > 0) {
            MCConfigManager.getInstance().processEntityEMCEvents(events);
        }
    }
}
