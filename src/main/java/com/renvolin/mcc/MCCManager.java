/*
 * Loads monitoring-configuration records from every XML file in a configured directory, validates
 * each file against its schema, and turns each record into an MCCMetaData. Each MCCMetaData is
 * kept in the inherited metadata map, registered with the EntitySelectionManager, and has its
 * action IDs reference-counted. A separate template file supplies fallback thresholds while
 * records are parsed, and default content for new records. Add, update and delete calls edit the
 * parsed XML document held for each file, save that whole document back to disk, then rebuild the
 * in-memory record. For each class name, a rank list decides which record controls the class: the
 * highest rank wins and ties go to the file earlier in the file list. Add and remove events pass
 * through this rule before they are buffered or handed to the InstrumentationManager.
 */
package com.renvolin.mcc;

import com.renvolin.action.ActionManager;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.common.v1.PredicateType;
import com.renvolin.configuration.AbstractConfigManager;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.EMCEvent;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.configuration.EntitySelectionManager;
import com.renvolin.mcc.v1.ClassNameType;
import com.renvolin.mcc.v1.ClassNamesType;
import com.renvolin.mcc.v1.ErrorType;
import com.renvolin.mcc.v1.EventsType;
import com.renvolin.mcc.v1.HTTPRequestContextNamesType;
import com.renvolin.mcc.v1.HTTPRequestContextType;
import com.renvolin.mcc.v1.HTTPRequestCustomType;
import com.renvolin.mcc.v1.HTTPRequestParameterType;
import com.renvolin.mcc.v1.HTTPRequestParametersType;
import com.renvolin.mcc.v1.MCCRuleType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.mcc.v1.MCConfigsType;
import com.renvolin.mcc.v1.McConfigsDocument;
import com.renvolin.mcc.v1.MetricType;
import com.renvolin.mcc.v1.MetricsType;
import com.renvolin.mcc.v1.TraceStartType;
import com.renvolin.mcc.v1.TraceType;
import com.renvolin.model.infrastructure.InstrumentationManager;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Singleton. The editing and event-processing methods are synchronized on the instance, so changes
 * to the metadata map, the file list and the per-class rank lists do not interleave between those
 * methods.
 */
public class MCCManager extends AbstractConfigManager {
    private static final String LOG_TAG = "MCCManager";

    /**
     * Resolved relative to the PropertyFile home directory; see getMCCDir.
     */
    private static final String PROPERTY_MCC_DIR = "MCCManager.MCCDirectory";
    private static final String DEFAULT_MCC_DIR = "config/mcc";

    /**
     * Name of the file that is moved to the front of the file list at load time, which makes it
     * win every rank tie.
     */
    private static final String PROPERTY_MCC_FILE = "MCCManager.MCCFile";
    private static final String DEFAULT_MCC_FILE = "mcc.xml";
    
    /**
     * The template file is read from the config folder under the home directory, not from the MCC
     * directory.
     */
    private static final String PROPERTY_MCC_TEMPLATE = "MCCManager.MCCTemplate";
    private static final String DEFAULT_MCC_TEMPLATE = "mcctemplate.xml";

    /**
     * The first GUID selects the template used as the skeleton for new records and for trace-start
     * defaults. The second selects the template whose rules supply fallback thresholds and limits
     * when records are parsed.
     */
    private static final String GUID_DEFAULT_TEMPLATE = "default-template";
    private static final String GUID_DEFAULT_VALUES = "default-values";
    
    private static MCCManager _instance;

    /**
     * Starts true, so events processed before setBufferEvents(false) collect in _bufferedEvents
     * until getBufferedEvents drains them.
     */
    private boolean _bufferEvents;
    private List _bufferedEvents;
    /**
     * Maps each class name to an MCCRankList of every record that has claimed that class through
     * an add event; the entry with the highest claim controls the class.
     */
    private Map _classRankMap;
    /**
     * Maps template GUID to template record; filled once in init and only read afterwards.
     */
    private Map _templateMap;
    /**
     * When true, processEvents logs type, record ID, entity type and display name for every event
     * it receives, including no-operation ones.
     */
    private boolean _trace;

    private MCCManager() {
    	_bufferEvents = true;
        _bufferedEvents = new ArrayList();
        _classRankMap = new HashMap();
        _templateMap = new HashMap();
    }

    /**
     * Creates and initializes the instance lazily under the class lock, so init runs only on the
     * first call.
     */
    public static synchronized MCCManager getInstance() {
        if (_instance == null) {
            _instance = new MCCManager();
            _instance.init();
        }
    
        return _instance;
    }
    
    public static String getDefaultMCCFile() {
        return PropertyFile.getString(PROPERTY_MCC_FILE, DEFAULT_MCC_FILE);
    }

    /**
     * Templates must be loaded before the configuration files, because createMCC reads the
     * default-values template while parsing each record. Only IOException is caught here. The
     * unchecked exceptions thrown for an empty directory or an invalid file propagate out to the
     * caller of getInstance.
     */
    protected void init() {
        try {
        	String configPath = PropertyFile.getHome() + "/config/";
    
        	String templateFile = PropertyFile.getString(PROPERTY_MCC_TEMPLATE, DEFAULT_MCC_TEMPLATE);
        	
        	_trace = PropertyFile.getBoolean("MCCManager.Trace", false);
        	
        	// load the MCC template file.
        	McConfigsDocument templateDoc = parseXml(configPath + "/" + templateFile);
        	// parseXml returns null for a missing template file. _templateMap then stays empty,
        	// and every later template lookup falls back to built-in defaults or to -1 values.
        	if (templateDoc != null) {
        		MCConfigsType types = templateDoc.getMcConfigs();
        		if (types != null) {
        			if (types.getMcConfigArray().length > 0) {
		        		for (int i = 0; i < types.getMcConfigArray().length; i++) {
		        			MCConfigType template = types.getMcConfigArray(i);
		        			// A later template with the same GUID replaces an earlier one in the
		        			// map.
		        			_templateMap.put(template.getGuid(), template);
		        		}
        			}
        		}
        	}
        	
        	// load the MCC xml files
        	loadMCConfigFiles();
        
        	EntitySelectionManager esManager = EntitySelectionManager.getInstance();
            // At this point every record from every file is in the map. Registration and action
            // counting happen only after validateEMC returns for that record.
            Iterator iter = _metaDataMap.values().iterator();
            while (iter.hasNext()) {
                EMCMetaData mcc = (EMCMetaData)iter.next();
                
                validateEMC(mcc);
                
                esManager.registerEMCMetaData(mcc, getEMCType());
                // Adds one reference for each action ID that the record's rules use, so that
                // ActionManager sees the action as in use.
                increaseActionCount((MCCMetaData)mcc);
            }
        } catch (IOException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Fills the inherited _configFiles list. Its order matters later because a file's index in it
     * breaks rank ties in the event methods. Example: sorted names a.xml, mcc.xml, z.xml become
     * mcc.xml, a.xml, z.xml when mcc.xml is the default file.
     */
    private void loadMCConfigFiles() throws IOException {
        String dirName = getMCCDir();
        _configFiles = getFileList(dirName);
        // An empty directory, a missing path and an unreadable one all produce an empty list here,
        // and startup stops with this exception.
        if (_configFiles.isEmpty()) {
            throw new IllegalStateException("No MCC file.");
        }

        // if the default MCC file is specified, put it in the front of the 
        // list.
        String defaultFile = getDefaultMCCFile();
        if (_configFiles.contains(defaultFile)) {
            _configFiles.remove(defaultFile);
            _configFiles.add(0, defaultFile);
        }

        Iterator iter = _configFiles.iterator();
        while (iter.hasNext()) {
            String fileName = (String)iter.next();
            // parseXml throws on invalid content. It returns null only when the file no longer
            // exists, and that file is then skipped.
            McConfigsDocument xml = parseXml(dirName + "/" + fileName);
            if (xml != null) {
                // The parsed document is kept so that later edits can modify it in place and save
                // the whole file.
                _xmlObjectMap.put(fileName, xml);
                processMCConfig(fileName, xml);
            }
        }
    }
    
    /**
     * Collects bare file names, not paths, of entries ending in .xml in any letter case. Names are
     * sorted in String order, so uppercase names come first; for example B.xml sorts before a.xml.
     */
    private List getFileList(String dirName) {
        List fileList = new ArrayList();
        File dir = new File(dirName);
        String[] files = dir.list(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    name = name.toLowerCase();
                    return name.endsWith(".xml");
                }
            });
        // File.list returns null when the path is not a readable directory; the caller then
        // receives an empty list.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                fileList.add(files[i]);
            }
            Collections.sort(fileList);
        }
        return fileList;
    }

    /**
     * Returns null only when the file does not exist. Otherwise it returns a schema-valid
     * document, or it logs each validation error with its line and column and then throws
     * RuntimeException. Parse and IO failures are likewise logged and rethrown as
     * RuntimeException.
     */
    private McConfigsDocument parseXml(String xmlFilePath) {
        File xmlFile = new File(xmlFilePath);
        McConfigsDocument xml = null;
        
        try {
            if (xmlFile.exists()) {
                XmlOptions parseOptions = new XmlOptions();
                // Line numbers are kept on the parsed store so that validation errors can report
                // line and column.
                parseOptions.setLoadLineNumbers();
                xml = McConfigsDocument.Factory.parse(xmlFile, parseOptions);
        
                XmlOptions validateOptions = new XmlOptions();
                ArrayList errorList = new ArrayList();
                // During validate, XmlBeans appends each XmlError to this list, which is then
                // walked to log the errors.
                validateOptions.setErrorListener(errorList);
    
                if (!xml.validate(validateOptions)) {
                    Log.err.msg(LOG_TAG, "xml error");
                    for (int i = 0; i < errorList.size(); ++i) {
                        XmlError error = (XmlError)errorList.get(i);
                        Log.err.msg(LOG_TAG, "Line: " + error.getLine() + ", Column: " + error.getColumn());
                        Log.err.msg(LOG_TAG, "Message: " + error.getMessage());
                    }
                    throw new RuntimeException("Error in parsing xml.");
                }
            }
        } catch (XmlException e) {
            Log.err.recordException(e, LOG_TAG);
            throw new RuntimeException(e);
        } catch (IOException e) {
            Log.err.recordException(e, LOG_TAG);
            throw new RuntimeException(e);
        }
               
        
        return xml;
    }
    
    /**
     * Builds one ErrorDef per error element from its type string, class name and action IDs. A
     * null input gives an empty array, never null. A missing action array gives an empty list.
     * Arrays.asList otherwise gives a fixed-size list backed by the XML array.
     */
    private ErrorDef[] processErrors(ErrorType[] errorType) {
        ErrorDef[] error = null;
        if (errorType == null) {
        	error = new ErrorDef[0];
        } else {
            error = new ErrorDef[errorType.length];
            for (int k = 0; k < error.length; k++) {
                String[] actionArray = errorType[k].getActionIDArray();
                List actions;
                if (actionArray == null) {
                    actions = new ArrayList();
                } else {
                    actions = Arrays.asList(actionArray);
                }
                error[k] = new ErrorDef(errorType[k].getType().toString(),
                                        errorType[k].getClassName(),
                                        actions);
            }
        }        
        return error;
    }
    
    /**
     * All files feed the same inherited map. A record whose ID is already present replaces the
     * earlier entry, so the file loaded later wins.
     */
    private void processMCConfig(String fileName, McConfigsDocument xml) {
        MCConfigsType configsType = xml.getMcConfigs();
        if (configsType == null) {
            return;
        } else {
            MCConfigType[] configTypes = configsType.getMcConfigArray();
            if (configTypes == null) {
                return;
            }
            
            for (int i = 0; i < configTypes.length; i++) {        
                MCCMetaData config = createMCC(fileName, configTypes[i]);
                _metaDataMap.put(config.getID(), config);
            }
        }   
    }

    /**
     * Public and static so that other code can build an EntitySelection from the same XML type.
     * The filters become a map from each key to its set of allowed values.
     */
    public static EntitySelection processEntitySelection(EntitySelectionType esType) {
        String entityType = esType.getEntityType();
        PredicateType[] predicates = esType.getFilterArray();
        Map filterMap = processPredicates(predicates);
        boolean targetChildren = esType.getTargetChildren();
        return new EntitySelection(entityType, filterMap, targetChildren);
    }
    
    /**
     * A null predicate array gives an empty map. A key given twice keeps only its last value set,
     * because put replaces it. Duplicate values within one predicate collapse into the set.
     * Example: key host with values a, b, a gives host=[a, b].
     */
    private static Map processPredicates(PredicateType[] predicates) {
    	Map filterMap = new HashMap();
        if (predicates != null) {
            for (int i = 0; i < predicates.length; i++) {
                String key = predicates[i].getKey();
                String[] value = predicates[i].getValueArray();
                Set valueSet = new HashSet();
                for (int j = 0; j < value.length; j++) {
                    valueSet.add(value[j]);
                }
                filterMap.put(key, valueSet);
            }
        }
        return filterMap;
    }
    /**
     * Returns every record that has at least one entity selection matching the narrowed context,
     * each record at most once, in map iteration order. If entityTypeID is a String, only that
     * type's identity keys with non-null values are kept. Otherwise every entry except the
     * repository meta keys is kept.
     */
    public List findMCCMetaData(Map context) {
        HashMap newContext = new HashMap();
        if (context.get("entityTypeID") instanceof String) {
            String entityType = (String)context.get("entityTypeID");
            // entityTypeID itself stays in the narrowed context only if it is one of the type's
            // identity keys.
            Set idKeys = Repository.getInstance().getEntityIdentityKeys(entityType);
            Iterator iter = idKeys.iterator();
            while (iter.hasNext()) {
                String key = (String)iter.next();
                Object value = context.get(key);
                if (value != null) {
                    newContext.put(key, value);
                }
            }
        } else {
            Set metaKeys = Repository.getInstance().getMetaKeys();
            Iterator iter = context.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry)iter.next();
                if (!metaKeys.contains(entry.getKey())) {
                    newContext.put(entry.getKey(), entry.getValue());
                }
            }
        }

        List mccList = new ArrayList();
        Iterator iter = _metaDataMap.values().iterator();
        while (iter.hasNext()) {
            MCCMetaData mcc = (MCCMetaData)iter.next();

            Iterator esIter = mcc.getEntitySelections().iterator();
            while (esIter.hasNext()) {
                EntitySelection es = (EntitySelection)esIter.next();
                if (EntitySelectionManager.getInstance().match(es, newContext)) {
                    mccList.add(mcc);
                    // Stops checking this record's remaining selections, so the record is added
                    // once.
                    break;
                }
            }
        }
        return mccList;
    }
    
    protected String getEMCType() {
        return "mcc";
    }

    /**
     * Finds the XML element behind a record by looking up the document for the record's source
     * file and scanning it for the record's GUID. Returns null if the ID, the file or the GUID is
     * unknown. The element returned belongs to the held document.
     */
    public synchronized MCConfigType getMCConfigType(String id) {
        MCCMetaData mcc = (MCCMetaData)getEMCMetaData(id);
        if (mcc == null) {
            return null;
        }
        
        String fileName = mcc.getSourceID();
        String guid = mcc.getGUID();
        
        McConfigsDocument doc = (McConfigsDocument)_xmlObjectMap.get(fileName);
        if (doc == null) {
            return null;
        }
        
        MCConfigType[] configTypes = doc.getMcConfigs().getMcConfigArray();
        for (int i = 0; i < configTypes.length; i++) {
            if (guid.equals(configTypes[i].getGuid())) {
                return configTypes[i];
            }
        }
        
        return null; 
    }

    /**
     * Returns the field itself. Its order drives the file-index tie-breaking in the rank logic.
     */
    public synchronized List getMCCFiles() {
        return _configFiles;
    }

    /**
     * Writes an empty root element to a new file, then registers the file in the list and the
     * document map so that addMCC can target it. The re-sort reorders the whole list, which can
     * change the index, and so the tie-break weight, of files already loaded. On IOException the
     * failure is only logged and nothing is registered.
     */
    public synchronized void createNewFile(String fileName)  {
        String dirName = getMCCDir();
        File file = new File(dirName + "/" + fileName);
        
        McConfigsDocument doc = McConfigsDocument.Factory.newInstance();
        doc.addNewMcConfigs();
        try {
        	doc.save(file);
        	_configFiles.add(fileName);
        	Collections.sort(_configFiles);
        	_xmlObjectMap.put(fileName, doc);
        } catch (IOException e) {
        	Log.recordException(e, LOG_TAG);
        }
    }
    
    /**
     * With the defaults this gives the home directory followed by /config/mcc.
     */
    private String getMCCDir() {
        return PropertyFile.getHome() + "/" +
            PropertyFile.getString(PROPERTY_MCC_DIR, DEFAULT_MCC_DIR);
    }

    /**
     * Saves the file first, then swaps the in-memory record. The old record is unregistered and
     * its action references released; the new one is registered and counted. The GUID inside
     * configType selects which element in the file is overwritten.
     */
    public synchronized void updateMCC(String fileName, MCConfigType configType) throws IOException {
        updateMCCToFile(fileName, configType);
        
        MCCMetaData mcc = createMCC(fileName, configType);
        MCCMetaData oldMCC = (MCCMetaData)_metaDataMap.put(mcc.getID(), mcc);
        
        EntitySelectionManager.getInstance().unregisterEMCMetaData(oldMCC, getEMCType());
        EntitySelectionManager.getInstance().registerEMCMetaData(mcc, getEMCType());
        
        decreaseActionCount(oldMCC);
        increaseActionCount(mcc);
    }

    /**
     * A fresh GUID from ConfigurationManager is written into the caller's element before it is
     * copied into the file, so afterwards the caller's object carries the assigned GUID.
     */
    public synchronized void addMCC(String fileName, MCConfigType configType) throws IOException {
    	String guid = ConfigurationManager.getInstance().getGUID();
    	configType.setGuid(guid);
        addMCCToFile(fileName, configType);
        
        MCCMetaData mcc = createMCC(fileName, configType);
        _metaDataMap.put(mcc.getID(), mcc);
        
        EntitySelectionManager.getInstance().registerEMCMetaData(mcc, getEMCType());
        increaseActionCount(mcc);
    }
    
    /**
     * Saves the file first, then drops the record, its entity-selection registration and its
     * action references.
     */
    public synchronized void deleteMCC(String fileName, String guid) throws IOException {
        deleteMCCFromFile(fileName, guid);
        
        // Map key rebuilt as file name, a dash, then GUID; for example mcc.xml and g1 give
        // mcc.xml-g1.
        String id = fileName + "-" + guid;
        MCCMetaData mccMetaData = (MCCMetaData)_metaDataMap.remove(id);
        
        EntitySelectionManager.getInstance().unregisterEMCMetaData(mccMetaData, getEMCType());
        decreaseActionCount(mccMetaData);
    }
    
    /**
     * Copies the new content over the element with the same GUID, then saves the whole document.
     * The save happens even when no GUID matched.
     */
    private void updateMCCToFile(String fileName, MCConfigType configType) throws IOException {
        McConfigsDocument xml = (McConfigsDocument)_xmlObjectMap.get(fileName);
        MCConfigsType configs = xml.getMcConfigs();
        MCConfigType[] configTypes = configs.getMcConfigArray();
        for (int i = 0; i < configTypes.length; i++) {
            if (configTypes[i].getGuid().equals(configType.getGuid())) {
                configTypes[i].set(configType);
                break;
            }
        }
        
        String dirName = getMCCDir();
        xml.save(new File(dirName + "/" + fileName));
    }

    private void addMCCToFile(String fileName, MCConfigType configType) throws IOException {
        McConfigsDocument xml = (McConfigsDocument)_xmlObjectMap.get(fileName);
        MCConfigsType configs = xml.getMcConfigs();
        // addNewMcConfig appends an empty element and set copies configType's content into it. The
        // caller's object stays separate from the document.
        configs.addNewMcConfig().set(configType);
        
        String dirName = getMCCDir();
        xml.save(new File(dirName + "/" + fileName));
    }   
    
    /**
     * The file is saved only when a matching GUID was found and removed. The loop stops right
     * after removeMcConfig, so the shifted indices are never read.
     */
    private void deleteMCCFromFile(String fileName, String guid) throws IOException {
        McConfigsDocument xml = (McConfigsDocument)_xmlObjectMap.get(fileName);
        MCConfigsType configs = xml.getMcConfigs();
        MCConfigType[] configTypes = configs.getMcConfigArray();
        for (int i = 0; i < configTypes.length; i++) {
            if (configTypes[i].getGuid().equals(guid)) {
                configs.removeMcConfig(i);
                
                String dirName = getMCCDir();
                xml.save(new File(dirName + "/" + fileName));
                break;
            }
        }        
    }
        
    /**
     * Builds an in-memory record from one XML element. Entry-point and callee rules are each
     * parsed together with the matching rule from the default-values template. That template rule
     * is used only to fill thresholds and limits the element leaves out. A rule absent from the
     * element leaves the record's rule unset.
     */
    private MCCMetaData createMCC(String fileName, MCConfigType configType) {
        MCCMetaData config = new MCCMetaData();
        config.setSourceID(fileName);
        config.setGUID(configType.getGuid());
        config.setDisplayName(configType.getDisplayName());
        config.setDescription(configType.getDescription());
        config.setEnabled(configType.getEnabled());
        config.setNoOperation(configType.getNoOperation());
        
        EntitySelectionType[] esType = configType.getEntitySelectionArray();
        List entitySelectionList = new ArrayList();
        if (esType != null) {
            for (int j = 0; j < esType.length; j++) {
                EntitySelection es = processEntitySelection(esType[j]);
                entitySelectionList.add(es);
            }
        }
        config.setEntitySelections(entitySelectionList);
        
        MCCRuleDef entryPointRule = null;
        MCCRuleDef calleeRule = null;
        MCCRuleType ruleType = null;
        // Looked up on every call, so the template map must already be filled; init loads
        // templates first for this reason.
        MCConfigType template = (MCConfigType)_templateMap.get(GUID_DEFAULT_VALUES);
        
        ruleType = configType.getEntryPoint();
        if (ruleType != null) {
        	entryPointRule = processMCCRule(ruleType, (template != null) ? template.getEntryPoint() : null);
            config.setEntryPointRule(entryPointRule);
        }
        
        ruleType = configType.getCallee();
        if (ruleType != null) {
        	calleeRule = processMCCRule(ruleType, (template != null) ? template.getCallee() : null);
            config.setCalleeRule(calleeRule);
        }
        
        ClassNamesType classNamesType = configType.getClassNames();
        processClassNames(config, classNamesType);
        return config;
    }
    
    /**
     * Adds each class name with its rank to the record. A null wrapper or a null array adds
     * nothing.
     */
    private void processClassNames(MCCMetaData config, ClassNamesType classNamesType) {
        if (classNamesType == null) {
            return;
        }
        ClassNameType[] classNameType = classNamesType.getClassNameArray();
        if (classNameType == null) {
            return;
        }
        for (int i = 0; i < classNameType.length; i++) {
            String className = classNameType[i].getStringValue();
            BigInteger rankObj = classNameType[i].getRank();
            // A class name without a rank gets 0. BigInteger.intValue keeps only the low 32 bits
            // of the value.
            int rank = (rankObj == null) ? 0 : rankObj.intValue();
            config.addClass(className, rank);
        }
    }
    
    /**
     * Converts each section present in the rule: metrics, events and trace. Every numeric setting
     * follows the same order: the element's own value, else the template's value, else -1.
     * Example: trace depth absent in the element and 20 in the template gives 20; absent in both
     * it gives -1.
     */
    private MCCRuleDef processMCCRule(MCCRuleType ruleType, MCCRuleType ruleTemplate) {
        MCCRuleDef rule = new MCCRuleDef();
        
        MetricsType metricsType = ruleType.getMetrics();
        MetricsType metricTemplate = (ruleTemplate != null) ? ruleTemplate.getMetrics() : null;
        
        if (metricsType != null) {	        		        	
            ErrorDef[] errors = processErrors(metricsType.getErrorArray());
            BigInteger thresholdObj = metricsType.getThreshold();
            int threshold = -1;
            if (thresholdObj != null) { 
            	threshold = thresholdObj.intValue();
            } 
            else if (metricTemplate != null && metricTemplate.getThreshold() != null) {
            	threshold = metricTemplate.getThreshold().intValue();
            }
            
            // The metric type enum is stored by its string form.
            MetricsDef metricsDef = new MetricsDef(metricsType.getMetricType().toString(),
            		errors, threshold); 

            HTTPRequestParametersType reqParamsType = metricsType.getHttpRequestParameters();
            if (reqParamsType != null) {
                HTTPRequestParameterType[] reqParams = reqParamsType.getParameterArray();
                if (reqParams != null) {
                    Map reqParamMap = new HashMap();
                    for (int i = 0; i < reqParams.length; i++) {
                        HTTPRequestParameterType reqParamType = reqParams[i];
                        // Parameters without a key are skipped. A key with no values maps to an
                        // empty set, and a repeated key keeps its last set.
                        if (reqParamType != null && (reqParamType.getKey() != null)) {
                            String key = reqParamType.getKey();
                            String[] values = reqParamType.getValueArray();
                            Set valueSet = new HashSet();
                            if (values != null) {
                              for (int j = 0; j < values.length; j++) {
                                  valueSet.add(values[j]);
                              }
                            }
                            reqParamMap.put(key, valueSet);
                        }
                    }
                    metricsDef.setHttpRequestParameters(reqParamMap);
                }
            }
            
            rule.setMetrics(metricsDef);
        }
        
        EventsType eventsType = ruleType.getEvents();
        EventsType eventsTemplate = (ruleTemplate != null) ? ruleTemplate.getEvents() : null;
        if (eventsType != null) {
            ErrorDef[] errors = processErrors(eventsType.getErrorArray());
            BigInteger thresholdObj = eventsType.getThreshold();
            int threshold = -1;
            if (thresholdObj != null) { 
            	threshold = thresholdObj.intValue();
            }
            else if (eventsTemplate != null && eventsTemplate.getThreshold() != null) {
            	threshold = eventsTemplate.getThreshold().intValue();
            }
            
            String event = eventsType.getEvent();
            String[] actionArray = eventsType.getActionIDArray();
            List actions;
            if (actionArray == null) {
                actions = new ArrayList();
            } else {
                actions = Arrays.asList(actionArray);
            }
                        
            EventsDef eventsDef = new EventsDef(errors, threshold, actions, event);
            // The events section carries its own enabled flag, separate from the record's enabled
            // flag.
            eventsDef.setEnabled(eventsType.getEnabled());
            rule.setEvents(eventsDef);
        }
        
        TraceType traceType = ruleType.getTrace();
        TraceType traceTemplate = (ruleTemplate != null) ? ruleTemplate.getTrace() : null;
        if (traceType != null) {
            TraceStartType traceStart = traceType.getStart();
            Map filterMap = null;
            // filterMap first holds the start-condition predicates, which go to TraceStartDef. It
            // is reassigned further down for the trace's own predicate match.
            if (traceStart.getPredicteMatch() != null) {
                PredicateType[] predicates = traceStart.getPredicteMatch().getPredicateArray();
                filterMap = processPredicates(predicates);
            } else {
                // Collections.EMPTY_MAP is immutable, so anything receiving it cannot add entries.
                filterMap = Collections.EMPTY_MAP;
            }
            TraceStartDef traceStartDef = new TraceStartDef(traceStart.getContext(), 
                    traceStart.getNoContext(), traceStart.getEntryPoint(),  traceStart.getNotEntryPoint(),
                    filterMap);
            
            ErrorDef[] errors = processErrors(traceType.getErrorArray());
            BigInteger thresholdObj = traceType.getThreshold();
            int threshold = -1;
            if (thresholdObj != null) {
            	threshold = thresholdObj.intValue();        	
            }
            else if (traceTemplate != null && traceTemplate.getThreshold() != null) {
            	threshold = traceTemplate.getThreshold().intValue();
            }
            
            BigInteger traceDepthObj = traceType.getDepth();
            int traceDepth = -1;
            if (traceDepthObj != null) {
            	traceDepth = traceDepthObj.intValue();
            }
            else if (traceTemplate != null && traceTemplate.getDepth() != null) {
            	traceDepth = traceTemplate.getDepth().intValue();
            }
            
            BigInteger stallThresholdObj = traceType.getStallThreshold();
            int stallThreshold = -1;
            if (stallThresholdObj != null) {
            	stallThreshold = stallThresholdObj.intValue();
            }
            else if (traceTemplate != null && traceTemplate.getStallThreshold() != null) {
            	stallThreshold = traceTemplate.getStallThreshold().intValue();
            }
            
            BigInteger stallReportingLimitObj = traceType.getStallReportingLimit();
            int stallReportingLimit = -1;
            if (stallReportingLimitObj != null) {
            	stallReportingLimit = stallReportingLimitObj.intValue();
            }       
            else if (traceTemplate != null && traceTemplate.getStallReportingLimit() != null) {
            	stallReportingLimit = traceTemplate.getStallReportingLimit().intValue();
            }
            
            BigInteger threadCallDepthLimitObj = traceType.getThreadCallDepthLimit();
            int threadCallDepthLimit = -1;
            if (threadCallDepthLimitObj != null) {
            	threadCallDepthLimit = threadCallDepthLimitObj.intValue();
            }
            else if (traceTemplate != null && traceTemplate.getThreadCallDepthLimit() != null) {
            	threadCallDepthLimit = traceTemplate.getThreadCallDepthLimit().intValue();
            }
            
            BigInteger transactionDepthLimitObj = traceType.getTransactionDepthLimit();
            int transactionDepthLimit = -1;
            if (transactionDepthLimitObj != null) {
            	transactionDepthLimit = transactionDepthLimitObj.intValue();
            } 
            else if (traceTemplate != null && traceTemplate.getTransactionDepthLimit() != null) {
            	transactionDepthLimit = traceTemplate.getTransactionDepthLimit().intValue();
            }
            
            BigInteger transactionBreadthLimitObj = traceType.getTransactionBreadthLimit();
            int transactionBreadthLimit = -1;
            if (transactionBreadthLimitObj != null) {
            	transactionBreadthLimit = transactionBreadthLimitObj.intValue();
            } 
            else if (traceTemplate != null && traceTemplate.getTransactionBreadthLimit() != null) {
            	transactionBreadthLimit = traceTemplate.getTransactionBreadthLimit().intValue();
            }
            
            // Reassigning filterMap does not affect the start map already passed to TraceStartDef.
            if (traceType.getPredicteMatch() != null) {
                PredicateType[] predicates = traceType.getPredicteMatch().getPredicateArray();
                filterMap = processPredicates(predicates);
            } else {
                filterMap = Collections.EMPTY_MAP;
            }
            
            String[] actionArray = traceType.getActionIDArray();
            List actions;
            if (actionArray == null) {
                actions = new ArrayList();
            } else {
                actions = Arrays.asList(actionArray);
            }
            boolean traceChildren = traceType.getTraceChildren();
            TraceDef traceDef = new TraceDef(traceStartDef, errors, threshold, traceDepth,
                    filterMap, actions, traceChildren, stallThreshold, stallReportingLimit,
                    threadCallDepthLimit, transactionDepthLimit, transactionBreadthLimit);
    
            HTTPRequestContextType httpContext = traceType.getHttpRequestContext();
            if (httpContext != null) {
                // Context names are enum values and are stored by their string form. The set stays
                // unset when the element lists no names.
                if (httpContext.getNameArray().length > 0) {
                    HTTPRequestContextNamesType.Enum[] names = httpContext.getNameArray();
                    Set contextNames = new HashSet();
                    for (int k = 0; k < names.length; k++) {
                        HTTPRequestContextNamesType.Enum name = names[k];
                        String nameString = name.toString();
                        contextNames.add(nameString);
                    }
                    traceDef.setHttpRequestContext(contextNames);
                }
            }
    
            HTTPRequestCustomType httpRequestAttributes = traceType.getHttpRequestAttributesContext();
            // Request and session attribute names are free strings. Each set is stored only when
            // at least one name is given.
            if ((httpRequestAttributes != null) && (httpRequestAttributes.getNameArray().length > 0)) {
                    String names[] = httpRequestAttributes.getNameArray();
                    Set contextNames = new HashSet();
                    for (int k = 0; k < names.length; k++) {
                        String name = names[k];
                        contextNames.add(name);
                    }
                    traceDef.setHttpRequestAttributesContext(contextNames);
            }    
            
            HTTPRequestCustomType httpSessionAttributes = traceType.getHttpSessionAttributesContext();
            if ((httpSessionAttributes != null) && (httpSessionAttributes.getNameArray().length > 0)) {
                String names[] = httpSessionAttributes.getNameArray();
                Set contextNames = new HashSet();
                for (int k = 0; k < names.length; k++) {
                    String name = names[k];
                    contextNames.add(name);
                }
                traceDef.setHttpSessionAttributesContext(contextNames);
            }   
            
            rule.setTrace(traceDef);
        }
           
        return rule;
    }
     
    /**
     * Accepts only type 0 (add) events. The first pass captures each class's current controller
     * from earlier batches and finds this batch's best record per class. The second pass emits an
     * add only for a batch winner that either has no controller to displace, matches the
     * controller, or beats it. When it beats the controller, a type 1 event for the old controller
     * on the same entity is emitted first. Every event's rank is recorded.
     */
    public synchronized void processAddEMCEvents(List events) {
        Map rankMap = new HashMap();
        Map maxRankMap = new HashMap();
        
        List processedEvents = new ArrayList();
        
        // find out the MCC with the largest rank and put it in
        // rankMap.
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
            ManagedEntity me = event.getManagedEntity();
            String className = getClassName(me);
            
            // Filled in the first pass before any rank from this batch is recorded, so maxRankMap
            // reflects only earlier batches.
            if (maxRankMap.get(className) == null) {
                maxRankMap.put(className, getMaxMCCRank(className));
            }
            
            if (event.getEvent() != 0) {
                throw new IllegalStateException("Invalid MCC Event Type: " + event.getEvent());
            } else {
                // indexOf gives -1 for a source not in the file list, which wins ties against
                // every listed file.
                int fileIndex = _configFiles.indexOf(mcc.getSourceID());
                int rank = mcc.getClassRank(className);
                MCCRank mccRank = new MCCRank(mcc.getID(), rank, fileIndex);
                
                MCCRank rankObj = (MCCRank)rankMap.get(className);
                if (rankObj == null) {
                    rankMap.put(className, mccRank);
                } else if (rankObj.rank < mccRank.rank) {
                    // Strictly higher rank replaces the current batch best. With equal rank and
                    // equal file index the first event seen stays.
                    rankMap.put(className, mccRank);
                } else if (rankObj.rank == mccRank.rank &&
                           rankObj.fileIndex > mccRank.fileIndex) {
                    // if two MCCs have the same rank for the same entity, 
                    // the MCC in the file with smaller index number will 
                    // be selected.
                    rankMap.put(className, mccRank);
                }
            }
        }
        
        // process events and filter out the events that do not 
        // need to be executed. 
        iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
            ManagedEntity me = event.getManagedEntity();  
            String className = getClassName(me);
            int rank = mcc.getClassRank(className);         
            
            MCCRank maxRank = (MCCRank)maxRankMap.get(className);
 
            if (event.getEvent() == 0) {
                int fileIndex = _configFiles.indexOf(mcc.getSourceID());
                MCCRank mccRank = new MCCRank(mcc.getID(), rank, fileIndex);
                
                MCCRank rankObj = (MCCRank)rankMap.get(className);
                // The batch winner is recognized by rank and file index, not by ID, so two records
                // of equal rank from the same file both pass this check.
                if ((rankObj.rank == mccRank.rank) &&
                    (rankObj.fileIndex == mccRank.fileIndex)) {
                    // No earlier controller for this class, so the add goes through without a stop
                    // event.
                    if (maxRank == null) {
                        processedEvents.add(event);
                    } else if ((rank == maxRank.rank) &&
                             (fileIndex == maxRank.fileIndex)) {
                        processedEvents.add(event);                        
                    } else {
                        // Example: the controller has rank 2 in file 1 and this record has rank 5.
                        // A stop event for the controller is queued, then this add.
                        if (rank > maxRank.rank) {
                            // This MCC takes over the control of the class. So we need 
                            // to stop tracing on the managed entity of the class.
                            EMCEvent event2 = new EMCEvent(getEMCMetaData(maxRank.mccID),
                                    me, 1);
                            processedEvents.add(event2);
                            processedEvents.add(event);     
                        } else {
                            // Equal rank but an earlier file also displaces the controller. Equal
                            // rank in a later file, or a lower rank, drops the event.
                            if ((rank == maxRank.rank) &&
                                (fileIndex < maxRank.fileIndex)) {
                                // This MCC takes over the control of the class. So we need 
                                // to stop tracing on the managed entity of the class.
                                EMCEvent event2 = new EMCEvent(getEMCMetaData(maxRank.mccID),
                                        me, 1);
                                processedEvents.add(event2);    
                                processedEvents.add(event);                             
                            }
                        }
                    }
                } 
                // Every add is recorded for the class, winner or not, so it can take over when the
                // controller is later removed. An ID already in the list is not added again.
                addMCCRank(className, mccRank);
            }
        }
        processEvents(processedEvents);
    }
    
    /**
     * Same first pass as processAddEMCEvents, but this method never displaces a controller. A
     * batch winner passes only when the class has no controller or the winner is that same
     * controller. Any other event, even one with a higher rank, is only recorded in the rank list,
     * without any stop event.
     */
    public synchronized void processAddEntityEvents(List events) {
        Map rankMap = new HashMap();
        Map maxRankMap = new HashMap();
        
        List processedEvents = new ArrayList();
        
        // find out the MCC with the largest rank and put it in
        // rankMap.
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
            ManagedEntity me = event.getManagedEntity();
            String className = getClassName(me);
            
            if (maxRankMap.get(className) == null) {
                maxRankMap.put(className, getMaxMCCRank(className));
            }
            
            if (event.getEvent() != 0) {
                throw new IllegalStateException("Invalid MCC Event Type: " + event.getEvent());
            } else {
                int fileIndex = _configFiles.indexOf(mcc.getSourceID());
                int rank = mcc.getClassRank(className);
                MCCRank mccRank = new MCCRank(mcc.getID(), rank, fileIndex);
                
                MCCRank rankObj = (MCCRank)rankMap.get(className);
                if (rankObj == null) {
                    rankMap.put(className, mccRank);
                } else if (rankObj.rank < mccRank.rank) {
                    rankMap.put(className, mccRank);
                } else if (rankObj.rank == mccRank.rank &&
                           rankObj.fileIndex > mccRank.fileIndex) {
                    // if two MCCs have the same rank for the same entity, 
                    // the MCC in the file with smaller index number will 
                    // be selected.
                    rankMap.put(className, mccRank);
                }
            }
        }
        
        // process events and filter out the events that do not 
        // need to be executed. 
        iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
            ManagedEntity me = event.getManagedEntity();  
            String className = getClassName(me); 
            int rank = mcc.getClassRank(className);
            
            MCCRank maxRank = (MCCRank)maxRankMap.get(className);
                                
            if (event.getEvent() == 0) {
                int fileIndex = _configFiles.indexOf(mcc.getSourceID());
                MCCRank mccRank = new MCCRank(mcc.getID(), rank, fileIndex);
                
                MCCRank rankObj = (MCCRank)rankMap.get(className);
                if ((rankObj.rank == mccRank.rank) &&
                    (rankObj.fileIndex == mccRank.fileIndex)) {
                    if (maxRank == null) {
                        processedEvents.add(event);
                    } else if ((rank == maxRank.rank) &&
                            (fileIndex == maxRank.fileIndex)) {
                        processedEvents.add(event);
                    }
                }
                addMCCRank(className, mccRank);
            }
        }
        processEvents(processedEvents);
    } 
    
    /**
     * Accepts only type 1 (remove) events. The controller of each class is captured first. Then
     * every removed record is dropped from every class's list. Finally, each event whose record
     * was the controller is emitted, followed by a type 0 event for the next best remaining record
     * on the same entity, if there is one. Removes for records that did not control their class
     * are dropped.
     */
    public synchronized void processRemoveEMCEvents(List events) {
        Map maxRankMap = new HashMap();
        List processedEvents = new ArrayList();
        
        Set mccSet = new HashSet();
        
        Iterator iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            
            if (event.getEvent() != 1) {
                throw new IllegalStateException("Invalid MCC Event Type: " + event.getEvent());
            } else {
                ManagedEntity me = event.getManagedEntity();
                String className = getClassName(me);
            
                if (maxRankMap.get(className) == null) {
                    maxRankMap.put(className, getMaxMCCRank(className));
                }
            
                MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
                mccSet.add(mcc.getID());
            }
        }
        
        // Each distinct ID is removed once, across all classes, after all controllers were
        // captured, so the lookups below see only the remaining records.
        iter = mccSet.iterator();
        while (iter.hasNext()) {
            String id = (String)iter.next();    
            removeMCCRank(id);
        }
        
        iter = events.iterator();
        while (iter.hasNext()) {
            EMCEvent event = (EMCEvent)iter.next();
            MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
            ManagedEntity me = event.getManagedEntity();       
            String className = getClassName(me);
            
            MCCRank maxRank = (MCCRank)maxRankMap.get(className);
            if (maxRank.mccID.equals(mcc.getID())) {
                // This MCC holds the control on the tracing of this 
                // managed entity. 
                processedEvents.add(event);

                // Now reflects the rank lists after removal, so it returns the successor rather
                // than the removed controller.
                maxRank = getMaxMCCRank(className);
                if (maxRank != null) {
                    // There is another MCC that can turn on tracing for the 
                    // managed entity. 
                    event = new EMCEvent(getEMCMetaData(maxRank.mccID),
                            me, 0);
                    processedEvents.add(event);
                }
            }
        } 
        processEvents(processedEvents);
    }
        
    /**
     * After optional trace logging, drops events whose record is marked no-operation. Such records
     * still take part in ranking but never reach instrumentation. The remaining events are either
     * buffered or passed straight to InstrumentationManager, with timestamps logged before and
     * after that call.
     */
    private void processEvents(List events) {
    	List eventList = new ArrayList();
    	
    	Iterator iter = events.iterator();
    	while (iter.hasNext()) {
    	    EMCEvent event = (EMCEvent)iter.next();
    	    if (_trace) {
    	        Log.info.msg(LOG_TAG, event.getEvent() + ", " + 
    	                event.getEMCMetaData().getID() + ", " + 
    	                event.getManagedEntity().getIDProperty("entityTypeID") + ", " + 
    	                event.getManagedEntity().getIDProperty("displayNameID"));
    	    }
    	    
    	    MCCMetaData mcc = (MCCMetaData)event.getEMCMetaData();
    	    if (!mcc.isNoOperation()) {
    	    	eventList.add(event);
    	    }
    	}
    	
        if (_bufferEvents) {
            _bufferedEvents.addAll(eventList);
        } else {
            Log.info.msg(LOG_TAG, "processEntityEMCEvents #1, timestamp: " + System.currentTimeMillis());
            InstrumentationManager.getInstance().
                processEntityEMCEvents(eventList);
            Log.info.msg(LOG_TAG, "processEntityEMCEvents #2, timestamp: " + System.currentTimeMillis());
        }
    }
    
    public boolean isBufferEvents() {
        return _bufferEvents;
    }
     
    /**
     * Switching buffering off affects only later events; events already buffered stay until
     * getBufferedEvents takes them.
     */
    public void setBufferEvents(boolean bufferEvents) {
        _bufferEvents = bufferEvents;
    }
     
    /**
     * Swaps in a fresh list and returns the old one, so each buffered event is handed out once.
     */
    public synchronized List getBufferedEvents() {
        List events = _bufferedEvents;
        _bufferedEvents = new ArrayList();
        return events;
    }

    /**
     * Uses the classID identity property, falling back to entityTypeID. This string is the key for
     * all rank bookkeeping, so entities with the same value share one controller.
     */
    public static String getClassName(ManagedEntity me) {
        String className = me.getIDProperty("classID");
        if (className == null) {
            className = me.getIDProperty("entityTypeID");
        }
        return className;
    }
        
    /**
     * One record's claim on a class. The rank comes from the record's class list. fileIndex is its
     * file's position in _configFiles, and the lower index wins ties.
     */
    public static class MCCRank {
        public String mccID;
        public int rank;
        public int fileIndex;
        
        public MCCRank(String mccID, int rank, int fileIndex) {
            this.mccID = mccID;
            this.rank = rank;
            this.fileIndex = fileIndex;
        }
    }

    /**
     * Per-class list of claims plus the index of the current winner, which is -1 when the list is
     * empty. add keeps that index current incrementally; removal rescans only when the winner
     * itself is removed.
     */
    private static class MCCRankList {
        private List _rankList;
        private int _maxRankIndex;
        
        private MCCRankList() {
            _rankList = new ArrayList();
            _maxRankIndex = -1;
        }
        
        /**
         * Example: the winner has rank 3 in file 2. Adding rank 3 from file 1 makes the new entry
         * the winner; adding rank 3 from file 2 leaves it unchanged, because both comparisons are
         * strict.
         */
        public synchronized void add(MCCRank mccRank) {
            _rankList.add(mccRank);
            if (_maxRankIndex == -1) {
                _maxRankIndex = _rankList.size() - 1;
            } else {
                MCCRank oldRank = (MCCRank)_rankList.get(_maxRankIndex);
                if (oldRank.rank < mccRank.rank) {
                    _maxRankIndex = _rankList.size() -1;
                } else if (oldRank.rank == mccRank.rank &&
                           oldRank.fileIndex > mccRank.fileIndex) {
                    _maxRankIndex = _rankList.size() -1;
                } 

            }
        }
        
        /**
         * Linear scan by ID; returns the first match or null.
         */
        public synchronized MCCRank getMCCRank(String mccID) {
            Iterator iter = _rankList.iterator();
            while (iter.hasNext()) {
                MCCRank mccRank = (MCCRank)iter.next();
                if (mccRank.mccID.equals(mccID)) {
                    return mccRank;
                }
            }
            return null;
        }
        
        public synchronized MCCRank getMaxMCCRank() {
            if (_maxRankIndex < 0) {
                return null;
            } else {
                return (MCCRank)_rankList.get(_maxRankIndex);
            }
        }
        
        public synchronized void removeMCCRank(String mccID) {
            // Scans from the end and removes only the last entry with this ID, then stops.
            for (int i = _rankList.size() - 1; i >= 0; --i) {
                MCCRank mccRank = (MCCRank)_rankList.get(i);
                if (mccRank.mccID.equals(mccID)) {
                    _rankList.remove(i);
                    // The winner was removed, so the rest is rescanned with the same rule as add:
                    // higher rank first, then lower file index, and the earlier entry wins exact
                    // ties. An emptied list leaves the index at -1.
                    if (_maxRankIndex == i) {
                        _maxRankIndex = -1;
                        int maxRank = -1;
                        MCCRank oldRank = null;
                        for (int j = 0; j < _rankList.size(); j++) {
                            mccRank = (MCCRank)_rankList.get(j);
                            if (oldRank == null) {
                                _maxRankIndex = j;
                                oldRank = mccRank;
                            } else if (mccRank.rank > oldRank.rank) {
                                _maxRankIndex = j;
                                oldRank = mccRank;
                            } else if (mccRank.rank == oldRank.rank &&
                                    mccRank.fileIndex < oldRank.fileIndex) {
                                _maxRankIndex = j;
                                oldRank = mccRank;
                            }
                        }
                    } else if (_maxRankIndex > i) {
                        _maxRankIndex--;
                    }
                    break;
                }
            }
        }
    }
    
    /**
     * Creates the class's list on first use. An ID already present is ignored, so its first rank
     * and file index are kept.
     */
    private synchronized void addMCCRank(String className, String mccID, int rank, int fileIndex) {
        MCCRankList rankList = (MCCRankList)_classRankMap.get(className);
        if (rankList == null) {
            rankList = new MCCRankList();
            _classRankMap.put(className, rankList);
        }
        if (rankList.getMCCRank(mccID) == null) {
            MCCRank mccRank = new MCCRank(mccID, rank, fileIndex);
            rankList.add(mccRank);
        }
    }
      
    /**
     * Same as the overload above, but stores the caller's MCCRank object itself.
     */
    private synchronized void addMCCRank(String className, MCCRank mccRank) {
        MCCRankList rankList = (MCCRankList)_classRankMap.get(className);
        if (rankList == null) {
            rankList = new MCCRankList();
            _classRankMap.put(className, rankList);
        }
        if (rankList.getMCCRank(mccRank.mccID) == null) {
            rankList.add(mccRank);
        }
    }

    /**
     * Removes the ID from the list of every class, including classes the record never claimed,
     * where nothing changes.
     */
    private synchronized void removeMCCRank(String mccID) {
        Iterator iter = _classRankMap.values().iterator();
        while (iter.hasNext()) {
            MCCRankList rankList = (MCCRankList)iter.next();
            rankList.removeMCCRank(mccID);
        }
    }
    
    /**
     * Returns null when the class has no list yet or its list has been emptied.
     */
    public synchronized MCCRank getMaxMCCRank(String className) {
        MCCRankList rankList = (MCCRankList)_classRankMap.get(className);
        if (rankList == null) {
            return null;
        } else {
            return rankList.getMaxMCCRank();
        }
    }
    
    /**
     * Returns a new record not attached to any file, with no GUID and no entity selections. It is
     * copied from the default template when one is loaded; otherwise it has a single entry point
     * with basic metrics.
     */
    public MCConfigType createMCConfigType() {
    	MCConfigType template = (MCConfigType)_templateMap.get(GUID_DEFAULT_TEMPLATE);
    	
    	MCConfigType mcConfigType = MCConfigType.Factory.newInstance();
    	if (template == null) {
	        MCCRuleType entryPointRule = mcConfigType.addNewEntryPoint();
	        MetricsType metricsType = entryPointRule.addNewMetrics();
	        metricsType.setMetricType(MetricType.BASIC);
    	} else {
    		// Copy all values except GUID
    		mcConfigType.set(template);
    		// Deleting the guid attribute through a cursor leaves the copy without an ID; addMCC
    		// assigns a new one.
    		XmlCursor cursor = mcConfigType.xgetGuid().newCursor();
    		cursor.removeXml();
    		cursor.dispose();
    	}
    	
    	if (mcConfigType.getEntitySelectionArray() != null) {
		    int n = mcConfigType.getEntitySelectionArray().length;
		    // Removes from the last index down so the lower indices stay valid while the array
		    // shrinks.
		    for (int i=n-1; i>=0; i--) {
		    	mcConfigType.removeEntitySelection(i); 
		    }
    	}

        return mcConfigType;
    }
    
    /**
     * Does nothing unless the rule has a trace element. Otherwise it sets the trace-start flags
     * from the default template's entry-point rule, or to the built-in entry-point values when no
     * template is loaded.
     */
    public void setDefaultEntryPointTraceValues(MCCRuleType rule) {
    	if (rule == null || rule.getTrace() == null) {
    		return;
    	}
    	
    	MCConfigType template = (MCConfigType)_templateMap.get(GUID_DEFAULT_TEMPLATE);
    	MCCRuleType entryPointRule = null;
    	if (template != null) {
    		entryPointRule = template.getEntryPoint();
    	}
    	
    	setDefaultTraceValues(rule, entryPointRule, true);
    }
    
    /**
     * Same as the entry-point variant, using the template's callee rule and the built-in callee
     * values.
     */
    public void setDefaultCalleeTraceValues(MCCRuleType rule) {
    	if (rule == null || rule.getTrace() == null) {
    		return;
    	}

    	MCConfigType template = (MCConfigType)_templateMap.get(GUID_DEFAULT_TEMPLATE);
    	MCCRuleType calleeRule = null;
    	if (template != null) {
    		calleeRule = template.getCallee();
    	}
    	
    	setDefaultTraceValues(rule, calleeRule, false);
    }
    
    /**
     * Without a template, both context flags are true. The entry-point and not-entry-point flags
     * are true and false for the entry-point kind, and false and true for callees. With a template
     * rule, its four trace-start flags are copied as they are.
     */
    private void setDefaultTraceValues(MCCRuleType rule, MCCRuleType ruleTemplate, boolean entryPoint) {
    	TraceStartType tsType = rule.getTrace().getStart();
    	if (ruleTemplate == null) {
	    	if (entryPoint) {
	    		tsType.setContext(true);
	    		tsType.setNoContext(true);
	    		tsType.setEntryPoint(true);
	    		tsType.setNotEntryPoint(false);
	    	} else {
	    		tsType.setContext(true);
	    		tsType.setNoContext(true);
	    		tsType.setEntryPoint(false);
	    		tsType.setNotEntryPoint(true);
	    	}
    	} else {
    		TraceStartType tsTemplate = ruleTemplate.getTrace().getStart();
    		tsType.setContext(tsTemplate.getContext());
    		tsType.setNoContext(tsTemplate.getNoContext());
    		tsType.setEntryPoint(tsTemplate.getEntryPoint());
    		tsType.setNotEntryPoint(tsTemplate.getNotEntryPoint());
    	}
    }
    
    /**
     * Both rules are visited; a missing rule adds nothing.
     */
    private void increaseActionCount(MCCMetaData mcc) {
        MCCRuleDef ruleDef = mcc.getEntryPointRule();
        updateActionCount(ruleDef, true);
        ruleDef = mcc.getCalleeRule();
        updateActionCount(ruleDef, true);
    }
    
    private void decreaseActionCount(MCCMetaData mcc) {
        MCCRuleDef ruleDef = mcc.getEntryPointRule();
        updateActionCount(ruleDef, false);
        ruleDef = mcc.getCalleeRule();
        updateActionCount(ruleDef, false);
    }

    /**
     * Visits metrics errors, events actions and errors, and trace actions and errors. Each action
     * ID counts once per occurrence, so an ID listed twice counts twice. Increase and decrease
     * walk the same structure, so releasing a record reverses what counting it did.
     */
    private void updateActionCount(MCCRuleDef rule, boolean increase) {
        if (rule == null) {
            return;
        }
        
        if (rule.getMetrics() != null) {
            updateActionCount(rule.getMetrics().getError(), increase);
        }
        
        if (rule.getEvents() != null) {
            List actions = rule.getEvents().getActions();
            if (actions != null) {
                Iterator iter = actions.iterator();
                while (iter.hasNext()) {
                    if (increase) {
                        ActionManager.getInstance().increaseReferenceCount((String)iter.next());
                    } else {
                        ActionManager.getInstance().decreaseReferenceCount((String)iter.next());
                    }
                }
            }
            updateActionCount(rule.getEvents().getError(), increase);
        }
        
        if (rule.getTrace() != null) {
            List actions = rule.getTrace().getActions();
            if (actions != null) {
                Iterator iter = actions.iterator();
                while (iter.hasNext()) {
                    if (increase) {
                        ActionManager.getInstance().increaseReferenceCount((String)iter.next());
                    } else {
                        ActionManager.getInstance().decreaseReferenceCount((String)iter.next());
                    }
                }
            }
            updateActionCount(rule.getTrace().getError(), increase);
        }
    }

    /**
     * Adds or releases one reference for each action of each error definition; a null array or a
     * null action list contributes nothing.
     */
    private void updateActionCount(ErrorDef[] errors, boolean increase) {
        if (errors == null) {
            return;
        }
        
        for (int i = 0; i < errors.length; i++) {
            List actions = errors[i].getActions();
            if (actions != null) {
                Iterator iter = actions.iterator();
                while (iter.hasNext()) {
                    if (increase) {
                        ActionManager.getInstance().increaseReferenceCount((String)iter.next());
                    } else {
                        ActionManager.getInstance().decreaseReferenceCount((String)iter.next());
                    }
                }
            }
        }
    }

    /**
     * Builds a record from the template with this GUID. Its source ID is the constant default
     * template name, not the configured template file name.
     */
    public MCCMetaData getMCCFromTemplate(String id) {
    	MCConfigType template = (MCConfigType)_templateMap.get(id);
    	return createMCC(DEFAULT_MCC_TEMPLATE, template);
    }
}
