package com.renvolin.slo;

import com.renvolin.configuration.AbstractEMCConfigManager;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.configuration.EntitySelectionManager;
import com.renvolin.event.EventConfigManager;
import com.renvolin.event.RenvolinEventDef;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Singleton that loads the SLO files (every *.xml in SLOConfigManager.SLODirectory, default
 * config/slo under the home directory, the default file SLOConfigManager.DefaultSLOFile included)
 * and manages their SLOs: lookup, creation, storing and removal. Each file is a JAXB data tree
 * registered as "slo-&lt;file id&gt;"; an SLO's ID is "&lt;file&gt;-&lt;guid&gt;".
 */
public class SLOConfigManager extends AbstractEMCConfigManager {

    private static final String LOG_TAG = SLOConfigManager.class.getName();

    /**
     * The event type of a new SLO's event, the one SLOs raise without an event definition.
     */
    private static final String SLO_EVENT_TYPE = "Event.SLO.Violation";

    private static SLOConfigManager _instance;

    private String _sloDirectory;

    private SLOConfigManager() {
    }

    public static synchronized SLOConfigManager getInstance() {
        // Assigned before init() so that calls made during init() get this instance.
        if (_instance == null) {
            _instance = new SLOConfigManager();
            _instance.init();
        }
        return _instance;
    }

    public static String getDefaultSLOFile() {
        return PropertyFile.getString("SLOConfigManager.DefaultSLOFile", "slo.xml");
    }

    protected void init() {
        _sloDirectory = PropertyFile.getString("SLOConfigManager.SLODirectory",
            PropertyFile.getHome() + File.separator + "config" + File.separator + "slo");
        _handlerMap = new HashMap();
        _emcFiles = getFileList(_sloDirectory);
        if (!_emcFiles.contains(getDefaultSLOFile())) {
            _emcFiles.add(0, getDefaultSLOFile());
        }
        try {
            for (Iterator iter = new ArrayList(_emcFiles).iterator(); iter.hasNext();) {
                getHandler((String) iter.next());
            }
            List loaded = loadAllEntityMatchConfigData();
            _emcMetaDataMap.clear();
            EntitySelectionManager esManager = EntitySelectionManager.getInstance();
            for (Iterator iter = loaded.iterator(); iter.hasNext();) {
                SLOMetaData slo = toSLOMetaData((EMCMetaData) iter.next());
                _emcMetaDataMap.put(slo.getID(), slo);
                esManager.registerEMCMetaData(slo, getEMCType());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        Log.info.msg(LOG_TAG, "Loaded " + _emcMetaDataMap.size() + " SLOs from " + _emcFiles);
    }

    /**
     * The base class loads plain EMCMetaData; the SLO reads its values from the same fields.
     */
    private static SLOMetaData toSLOMetaData(EMCMetaData emc) {
        SLOMetaData slo = new SLOMetaData();
        slo.setGUID(emc.getGUID());
        slo.setSourceID(emc.getSourceID());
        slo.setDisplayName(emc.getDisplayName());
        slo.setDescription(emc.getDescription());
        slo.setEnabled(emc.isEnabled());
        slo.setEntitySelections(emc.getEntitySelections());
        slo.setConfigDataMap(emc.getConfigDataMap());
        return slo;
    }

    protected String getJAXBRoot() {
        return SLOConfigDataHandler.SLO_ROOT_NAME;
    }

    protected String getEMCType() {
        return "slo";
    }

    protected String getEMCRootPath(String sourceID) {
        return SLOConfigDataHandler.SLO_ROOT_NAME + "-" + getFileID(sourceID) + "/entityMatchConfigs";
    }

    public String getFileID(String fileName) {
        return SLOConfigDataHandler.getFileID(fileName);
    }

    /**
     * The handler of an SLO file, loaded on first use; a file that does not exist yet is created
     * empty and becomes one of the SLO files.
     */
    public synchronized JAXBDataTreeHandler getHandler(String fileName, boolean forceReload) {
        SLOConfigDataHandler handler = (SLOConfigDataHandler) _handlerMap.get(fileName);
        if (handler != null && !forceReload) {
            return handler;
        }
        try {
            File file = new File(_sloDirectory, fileName);
            if (file.exists()) {
                handler = new SLOConfigDataHandler(file);
                handler.load();
            } else {
                file.getParentFile().mkdirs();
                handler = SLOConfigDataHandler.create(file);
            }
        } catch (DataTreeException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        _handlerMap.put(fileName, handler);
        if (!_emcFiles.contains(fileName)) {
            _emcFiles.add(fileName);
        }
        return handler;
    }

    public List getSLOFiles() {
        return getEMCFiles();
    }

    public List getAllSLOMetaDatas() {
        return getAllEMCMetaData();
    }

    public EMCMetaData createEMCMetaData() {
        return createSLOMetaData();
    }

    public SLOMetaData createSLOMetaData() {
        SLOMetaData slo = new SLOMetaData();
        slo.setSourceID(getDefaultSLOFile());
        return slo;
    }

    /**
     * The SLO and, under its GUID in the event list of its file, its event with the SLO's
     * actions (a new event is of type Event.SLO.Violation).
     */
    public void storeSLOMetaData(SLOMetaData sloMetaData) throws IOException {
        if (sloMetaData.getGUID() == null) {
            sloMetaData.setGUID(ConfigurationManager.getInstance().getGUID());
        }
        EventConfigManager eventConfigManager = EventConfigManager.getInstance();
        RenvolinEventDef eventDef = sloMetaData.getEventDef();
        if (eventDef == null) {
            eventDef = eventConfigManager.createEventDef(SLO_EVENT_TYPE);
            eventDef.setGUID(sloMetaData.getGUID());
        }
        eventDef.setActions(new ArrayList(sloMetaData.getActions()));
        eventConfigManager.storeEventDef(sloMetaData.getSourceID(), eventDef);
        storeEMCMetaData(sloMetaData);
    }

    /**
     * The SLOs the containers built from a stored SLO are built again from it.
     */
    protected void updateEMCMetaData(EMCMetaData emc) {
        SLOManager.getInstance().reloadSLOs(emc.getID(), false);
    }

    /**
     * The SLOs the containers built from a removed SLO are dropped.
     */
    protected void removeEMCMetaData(EMCMetaData emc) {
        super.removeEMCMetaData(emc);
        SLOManager.getInstance().reloadSLOs(emc.getID(), true);
    }

    /**
     * By ID ("file-guid"), or else by GUID.
     */
    public synchronized SLOMetaData loadSLOMetaDataByID(String id) {
        SLOMetaData slo = (SLOMetaData) getEMCMetaData(id);
        if (slo == null) {
            for (Iterator iter = _emcMetaDataMap.values().iterator(); iter.hasNext();) {
                SLOMetaData candidate = (SLOMetaData) iter.next();
                if (id != null && id.equals(candidate.getGUID())) {
                    return candidate;
                }
            }
        }
        return slo;
    }

    /**
     * By ID ("file-guid"), or else by GUID, with its event. Null when there is no such SLO.
     */
    public SLOMetaData removeSLOMetaData(String id) throws IOException {
        SLOMetaData slo = loadSLOMetaDataByID(id);
        if (slo == null) {
            return null;
        }
        EventConfigManager.getInstance().removeEventDef(slo.getSourceID(), slo.getGUID());
        return (SLOMetaData) removeEMCMetaData(slo.getID());
    }

    /**
     * The enabled SLOs of one metric type.
     */
    public synchronized SLOConfig getSLOConfig(String metricType) {
        List slos = new ArrayList();
        for (Iterator iter = _emcMetaDataMap.values().iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            if (slo.isEnabled() && metricType.equals(slo.getMetricType())) {
                slos.add(slo);
            }
        }
        return new SLOConfig(metricType, slos);
    }

    /**
     * The SLOs of a file and metric type ("*" for any) whose entity selections can apply to the
     * entities the predicate describes (every SLO when the predicate is null).
     */
    public synchronized List loadSLOs(String sourceID, String metricType,
                                      ManagedEntityPredicate predicate) {
        List result = new ArrayList();
        for (Iterator iter = _emcMetaDataMap.values().iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            if (!"*".equals(sourceID) && !sourceID.equals(slo.getSourceID())) {
                continue;
            }
            if (!"*".equals(metricType) && !metricType.equals(slo.getMetricType())) {
                continue;
            }
            if (predicate == null || matchesPredicate(slo, predicate.getPredicateMap())) {
                result.add(slo);
            }
        }
        return result;
    }

    /**
     * True when some selection's entity type is allowed by the predicate and each of its filters
     * shares a value with the predicate under the same key (keys the predicate lacks are open).
     */
    private static boolean matchesPredicate(SLOMetaData slo, Map predicateMap) {
        for (Iterator iter = slo.getEntitySelections().iterator(); iter.hasNext();) {
            EntitySelection es = (EntitySelection) iter.next();
            if (!allows(predicateMap.get("entityTypeID"), es.getEntityType())) {
                continue;
            }
            boolean matched = true;
            for (Iterator fIter = es.getFilterMap().entrySet().iterator(); fIter.hasNext() && matched;) {
                Map.Entry filter = (Map.Entry) fIter.next();
                Object wanted = predicateMap.get(filter.getKey());
                if (wanted == null) {
                    continue;
                }
                matched = false;
                for (Iterator vIter = ((Collection) filter.getValue()).iterator(); vIter.hasNext();) {
                    Object value = vIter.next();
                    if ("*".equals(value) || allows(wanted, value)) {
                        matched = true;
                        break;
                    }
                }
            }
            if (matched) {
                return true;
            }
        }
        return false;
    }

    /**
     * A missing predicate value, or "*", allows any value.
     */
    private static boolean allows(Object predicateValue, Object value) {
        if (predicateValue == null || "*".equals(predicateValue)) {
            return true;
        }
        if (predicateValue instanceof Collection) {
            return ((Collection) predicateValue).contains(value) || ((Collection) predicateValue).contains("*");
        }
        return predicateValue.equals(value);
    }

    /**
     * True when some enabled SLO of the file ("*" for any) is set on a metric with the given event
     * semantic and applies to the context.
     */
    public synchronized boolean hasMatchedSLO(String sourceID, String eventSemantic, Map context) {
        Repository repository = Repository.getInstance();
        EntitySelectionManager esManager = EntitySelectionManager.getInstance();
        for (Iterator iter = _emcMetaDataMap.values().iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            if (!slo.isEnabled() || (!"*".equals(sourceID) && !sourceID.equals(slo.getSourceID()))) {
                continue;
            }
            String semantic = repository.getEventSemantic(slo.getMetricType());
            if (eventSemantic != null && !eventSemantic.equals(semantic)) {
                continue;
            }
            for (Iterator esIter = slo.getEntitySelections().iterator(); esIter.hasNext();) {
                if (esManager.match((EntitySelection) esIter.next(), context)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * False when another SLO of the file already has the name.
     */
    public synchronized boolean checkSLOName(String id, String sloFile, String name) {
        for (Iterator iter = _emcMetaDataMap.values().iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            if (slo.getID().equals(id)) {
                continue;
            }
            if ((sloFile == null || sloFile.equals(slo.getSourceID()))
                && name != null && name.equals(slo.getDisplayName())) {
                return false;
            }
        }
        return true;
    }
}
