package com.renvolin.configuration;

import com.renvolin.mcc.MCCManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Matches managed entities against the entity selections of the registered entity match configs
 * (EMCs), which the config managers register by EMC type ("mcc", "dbc", "emd", ...).
 * <p>
 * A selection applies to an entity whose type is one of its target types and whose properties
 * pass its filters. A filter maps an entity type of the selection's path to the allowed values
 * of the keys that type contributes to the identity of its entities; "*" allows any value, and
 * an entity without a value for those keys passes only "*".
 * <p>
 * The models report entities as they come up and go away. For the metric collection configs
 * (type "mcc") each change goes to MCCManager as EMCEvents: add events for every MCC an entity
 * comes under, remove events when the entity or the MCC goes away; MCCManager picks the
 * controlling MCC by its ranks.
 */
public class EntitySelectionManager {

    public static final String EMC_TYPE_MCC = "mcc";

    private static EntitySelectionManager _instance;

    /** EMC type to (EMC ID to EMCMetaData). */
    private Map _emcByType = new LinkedHashMap();
    /** Entities currently up. */
    private Set _entities = new LinkedHashSet();

    private EntitySelectionManager() {
    }

    public static synchronized EntitySelectionManager getInstance() {
        if (_instance == null) {
            _instance = new EntitySelectionManager();
        }
        return _instance;
    }

    private Map getEMCs(String emcType) {
        Map emcs = (Map) _emcByType.get(emcType);
        if (emcs == null) {
            emcs = new LinkedHashMap();
            _emcByType.put(emcType, emcs);
        }
        return emcs;
    }

    /**
     * Registers the EMC; an MCC is applied at once to the entities already up.
     */
    public void registerEMCMetaData(EMCMetaData emc, String emcType) {
        List events = new ArrayList();
        synchronized (this) {
            getEMCs(emcType).put(emc.getID(), emc);
            if (EMC_TYPE_MCC.equals(emcType)) {
                for (Iterator it = _entities.iterator(); it.hasNext(); ) {
                    ManagedEntity me = (ManagedEntity) it.next();
                    if (getRank(emc, me) >= 0) {
                        events.add(new EMCEvent(emc, me, 0));
                    }
                }
            }
        }
        if (!events.isEmpty()) {
            MCCManager.getInstance().processAddEMCEvents(events);
        }
    }

    /**
     * Unregisters the EMC (null is ignored); an MCC is taken off the entities it applied to.
     */
    public void unregisterEMCMetaData(EMCMetaData emc, String emcType) {
        if (emc == null) {
            return;
        }
        List events = new ArrayList();
        synchronized (this) {
            getEMCs(emcType).remove(emc.getID());
            if (EMC_TYPE_MCC.equals(emcType)) {
                for (Iterator it = _entities.iterator(); it.hasNext(); ) {
                    ManagedEntity me = (ManagedEntity) it.next();
                    if (getRank(emc, me) >= 0) {
                        events.add(new EMCEvent(emc, me, 1));
                    }
                }
            }
        }
        if (!events.isEmpty()) {
            MCCManager.getInstance().processRemoveEMCEvents(events);
        }
    }

    /**
     * True when the context (key to value) passes every filter of the selection.
     */
    public boolean match(EntitySelection es, Map context) {
        Repository repository = Repository.getInstance();
        for (Iterator it = es.getFilterMap().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry filter = (Map.Entry) it.next();
            Collection allowed = (Collection) filter.getValue();
            if (allowed.contains("*")) {
                continue;
            }
            boolean passed = false;
            for (Iterator keyIt = repository.getEntityContributionKeys((String) filter.getKey()).iterator(); keyIt.hasNext(); ) {
                Object value = context.get(keyIt.next());
                if (value != null && allowed.contains(value.toString())) {
                    passed = true;
                    break;
                }
            }
            if (!passed) {
                return false;
            }
        }
        return true;
    }

    /**
     * The highest rank of the EMC's selections that apply to the entity, -1 when none does.
     */
    private long getRank(EMCMetaData emc, ManagedEntity me) {
        if (!emc.isEnabled()) {
            return -1;
        }
        String entityType = me.getType().getName();
        long rank = -1;
        for (Iterator it = emc.getEntitySelections().iterator(); it.hasNext(); ) {
            EntitySelection es = (EntitySelection) it.next();
            if (es.getTargetEntityTypes().contains(entityType) && match(es, me.getPropertyMap())
                    && es.getRank() > rank) {
                rank = es.getRank();
            }
        }
        return rank;
    }

    /**
     * Adds to emcList the MCCs that apply to the entity with the highest rank found, and returns
     * that rank, or -1 when no MCC applies.
     */
    public synchronized long searchBestMatchEMC(ManagedEntity me, List emcList) {
        long best = -1;
        List bestList = new ArrayList();
        for (Iterator it = getEMCs(EMC_TYPE_MCC).values().iterator(); it.hasNext(); ) {
            EMCMetaData emc = (EMCMetaData) it.next();
            long rank = getRank(emc, me);
            if (rank < 0) {
                continue;
            }
            if (rank > best) {
                best = rank;
                bestList.clear();
            }
            if (rank == best) {
                bestList.add(emc);
            }
        }
        emcList.addAll(bestList);
        return best;
    }

    /**
     * The types of the entities directly contained by the type, null when it has none.
     */
    public Set getChildrenTypes(String entityType) {
        List children = Repository.getInstance().getChildEntityTypes(entityType);
        return (children == null || children.isEmpty()) ? null : new HashSet(children);
    }

    /**
     * An entity came up.
     */
    public void addManagedEntity(ManagedEntity me) {
        List list = new ArrayList();
        list.add(me);
        addManagedEntity(list);
    }

    /**
     * Entities came up: each MCC that applies to one of them gets an add event, in one batch.
     */
    public void addManagedEntity(List meList) {
        List events = new ArrayList();
        synchronized (this) {
            for (Iterator it = meList.iterator(); it.hasNext(); ) {
                ManagedEntity me = (ManagedEntity) it.next();
                if (_entities.add(me)) {
                    events.addAll(createEvents(me, 0));
                }
            }
        }
        if (!events.isEmpty()) {
            MCCManager.getInstance().processAddEMCEvents(events);
        }
    }

    /**
     * An entity went away: each MCC that applied to it gets a remove event.
     */
    public void removeManagedEntity(ManagedEntity me) {
        List events;
        synchronized (this) {
            if (!_entities.remove(me)) {
                return;
            }
            events = createEvents(me, 1);
        }
        if (!events.isEmpty()) {
            MCCManager.getInstance().processRemoveEMCEvents(events);
        }
    }

    private List createEvents(ManagedEntity me, int event) {
        List events = new ArrayList();
        for (Iterator it = getEMCs(EMC_TYPE_MCC).values().iterator(); it.hasNext(); ) {
            EMCMetaData emc = (EMCMetaData) it.next();
            if (getRank(emc, me) >= 0) {
                events.add(new EMCEvent(emc, me, event));
            }
        }
        return events;
    }
}
