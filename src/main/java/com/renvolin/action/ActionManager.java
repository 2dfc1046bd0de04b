/*
 * Loads action definitions from every .xml file in a configured directory. It keeps each parsed
 * XmlBeans document in memory, plus one Action per definition keyed by file name, "-" and GUID.
 * getInstance loads everything once. Lookups read the Action map, while storeAction, removeAction
 * and createNewFile edit the cached document, save it to its file and update the map so both stay
 * in step. executeAction instantiates the action's plugin factory by class name and passes it the
 * event and the attribute map. Reference counts per action ID live only in memory.
 */
package com.renvolin.action;

import com.renvolin.action.v1.ActionDefType;
import com.renvolin.action.v1.ActionDefsDocument;
import com.renvolin.action.v1.ActionListType;
import com.renvolin.action.v1.ActionType;
import com.renvolin.common.v1.MappingType;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventAction;
import com.renvolin.event.EventActionFactory;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class ActionManager {

    private static final String LOG_TAG = ActionManager.class.getName();
    
    private static final String PROPERTY_ACTION_DIR = "ActionManager.ActionDirectory";
    private static final String DEFAULT_ACTION_DIR = "config/actiondef";

    private static final String PROPERTY_ACTION_FILE = "ActionManager.ActionFile";
    private static final String DEFAULT_ACTION_FILE = "action.xml";
    
    private static ActionManager _instance;

    /**
     * File names, not paths, kept sorted; getActionFiles returns this list itself.
     */
    private List _configFiles;

    /**
     * File name to parsed document; edits change this document and then save it.
     */
    private Map _xmlObjectMap = new HashMap();

    /**
     * Action ID to Action, filled at load and updated by storeAction and removeAction.
     */
    private Map _actionMap = new HashMap();
    
    /**
     * Action ID to Integer reference count; a missing ID counts as zero.
     */
    private Map _refCountMap = new HashMap();

    private ActionManager() {

    }

    public static synchronized ActionManager getInstance() {
        if (_instance == null) {
            _instance = new ActionManager();
            _instance.init();
        }
        return _instance;
    }

    public static String getDefaultActionFile() {
        return PropertyFile.getString(PROPERTY_ACTION_FILE, DEFAULT_ACTION_FILE);
    }
    
    /**
     * Only IOException is caught here. A parse or validation failure leaves parseXml as a
     * RuntimeException and propagates out of getInstance.
     */
    protected void init() {
        try {
            loadActionFiles();
        } catch (IOException e) {
            Log.err.msg(LOG_TAG, e.getMessage());
        }
    }

    /**
     * Files are handled in sorted name order. A file that vanished after listing gives null from
     * parseXml and is skipped.
     */
    private void loadActionFiles() throws IOException {
        String dirName = getActionDir();
        _configFiles = getFileList(dirName);
        Iterator iter = _configFiles.iterator();

        while (iter.hasNext()) {
            String fileName = (String) iter.next();
            ActionDefsDocument xml = parseXml(new StringBuffer().append(dirName).append("/").append(fileName).toString());
            if (xml != null) {
                _xmlObjectMap.put(fileName, xml);
                processActionConfig(fileName, xml);
            }
        }

    }

    /**
     * The filter lowercases the name, so ".XML" also matches. When the directory is missing, list
     * returns null and the result is empty.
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

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                fileList.add(files[i]);
            }
            Collections.sort(fileList);
        }
        return fileList;
    }

    /**
     * Returns null when the file does not exist. Otherwise it parses with line numbers kept, so
     * validation errors can report line and column.
     */
    private ActionDefsDocument parseXml(String xmlFilePath) {
        File xmlFile = new File(xmlFilePath);
        ActionDefsDocument xml = null;
        try {
            if (xmlFile.exists()) {
                XmlOptions parseOptions = new XmlOptions();
                parseOptions.setLoadLineNumbers();
                // parse the file into schema
                xml = ActionDefsDocument.Factory.parse(xmlFile, parseOptions);
                // check if this instance of the schema is a valid instance or
                // not
                XmlOptions validateOptions = new XmlOptions();

                ArrayList errorList = new ArrayList();
                validateOptions.setErrorListener(errorList);
                // Each collected error is logged with its position and message before the
                // RuntimeException.
                if (!xml.validate(validateOptions)) {
                    Log.err.msg(LOG_TAG, "xml error");
                    for (int i = 0; i < errorList.size(); i++) {
                        XmlError error = (XmlError) errorList.get(i);
                        Log.err.msg(LOG_TAG, new StringBuffer().append("Line: ").append(error.getLine()).append(", Column: ")
                                .append(error.getColumn()).toString());
                        Log.err.msg(LOG_TAG, new StringBuffer().append("Message: ").append(error.getMessage()).toString());
                    }
                    throw new RuntimeException("Error in parsing xml.");
                }
            }
            return xml;

        } catch (XmlException e) {
            Log.err.recordException(e, LOG_TAG);
            throw new RuntimeException(e);
        } catch (IOException e) {
            Log.err.recordException(e, LOG_TAG);
            throw new RuntimeException(e);
        }
    }

    /**
     * The new document holds an empty ActionDefs and ActionList. The name is added to the sorted
     * list and the document cached only after a successful save. An IOException is logged and
     * leaves the file untracked.
     */
    public synchronized void createNewFile(String fileName) {
        String dirName = getActionDir();
        File file = new File(new StringBuffer().append(dirName).append("/").append(fileName).toString());
        //following statement creates a new xml as per the schema in memory.
        ActionDefsDocument doc = ActionDefsDocument.Factory.newInstance();
        doc.addNewActionDefs().addNewActionList();
        try {
            //write this schema instance to physical file.
            doc.save(file);
            _configFiles.add(fileName);
            Collections.sort(_configFiles);
                       
            _xmlObjectMap.put(fileName, doc);
        } catch (IOException e) {
            Log.recordException(e, LOG_TAG);
        }

    }

    
    /**
     * Read on each call rather than cached.
     */
    private String getActionDir() {
        return new StringBuffer().append(PropertyFile.getHome()).append("/").append(PropertyFile.getString(PROPERTY_ACTION_DIR, DEFAULT_ACTION_DIR)).toString();
    }

    /**
     * Files without ActionDefs or ActionList contribute nothing. A repeated GUID within one file
     * keeps the later definition.
     */
    private void processActionConfig(String fileName, ActionDefsDocument xml) {
        ActionDefType actionDefs = xml.getActionDefs();
        if (actionDefs == null) {
            return;
        }

        ActionListType actionList = actionDefs.getActionList();
        if (actionList == null) {
            return;
        }

        ActionType[] actionTypes = actionList.getActionArray();
        for (int i = 0; i < actionTypes.length; i++) {
            Action action = createAction(fileName, actionTypes[i]);
            _actionMap.put(action.getID(), action);
        }

    }

    /**
     * Because the ID includes the file name, the same GUID in two files gives two distinct
     * actions.
     */
    private Action createAction(String fileName, ActionType actionType) {
        Action action = new Action();
        action.setSourceID(fileName);
        action.setGUID(actionType.getGuid());
        action.setName(actionType.getName());
        action.setDescription(actionType.getDescription());

        MappingType[] mappingType = actionType.getMapArray();
        Map map = processMapping(mappingType);
        action.setMap(map);
        
        action.setPlugin(actionType.getPlugin());
        
        return action;
    }

    /**
     * A repeated key keeps the last value.
     */
    private Map processMapping(MappingType[] mappingType) {
        Map map = new HashMap();
        for (int i = 0; i < mappingType.length; i++) {
            map.put(mappingType[i].getKey(), mappingType[i].getValue());
        }

        return map;
    }

    public synchronized Action getAction(String id) {
        return (Action) _actionMap.get(id);
    }

    /**
     * Every call creates a fresh factory from the plugin class name through its no-argument
     * constructor, gets an EventAction and invokes it. An unknown ID does nothing. Failures, such
     * as a missing class or one that is not an EventActionFactory, are logged and not rethrown.
     * Only the lookup is synchronized.
     */
    public void executeAction(String id, RenvolinEvent event) {
        Action action = getAction(id);
        if (action != null) {
            String plugin = action.getPlugin();
            EventAction eventAction = null;
            try {
                Class factoryClass = Class.forName(plugin);
                EventActionFactory actionFactory = (EventActionFactory) factoryClass.newInstance();
                eventAction = actionFactory.getInstance();

                Map actionAttributes = action.getMap();
                eventAction.invoke(event, actionAttributes);
            } catch (Exception e) {
                Log.recordException(e, LOG_TAG);
            }
        }
    }
    
    /**
     * Returns a new list, so callers can change it without touching the map.
     */
    public synchronized List getAllActions() {
        List list = new ArrayList();
        list.addAll(_actionMap.values()); 
        return list;
    }

    public synchronized List getActionFiles() {
        return _configFiles;
    }
    
    public synchronized boolean actionExists(String fileName, String actionName) {
        Iterator iter = _actionMap.values().iterator();
        while (iter.hasNext()) {
            Object actionObj = iter.next();
            Action action = (Action) actionObj;
            if (action.getSourceID().equals(fileName)) {
                if (action.getName().equals(actionName)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    public synchronized ActionType getActionType(String id) {
        Action action = getAction(id);  // Find Action Object from the ID
        if (action == null) {
            return null;
        }
        String fileName = action.getSourceID();
        String guid = action.getGUID();
        
        ActionDefsDocument doc = (ActionDefsDocument) _xmlObjectMap.get(fileName);  // Find the file associated with the action object
        if (doc == null) {
            return null;
        }
        ActionType[] actionTypes = doc.getActionDefs().getActionList().getActionArray();    // get all the ActionType objects in the file
        for (int i = 0; i < actionTypes.length; i++) {
            if (guid.equals(actionTypes[i].getGuid())) {
                return actionTypes[i];
            }
        }
        return null;
    }
    
    /**
     * Returns the first element with that name. Gives null for an unknown file or one lacking
     * ActionDefs or ActionList.
     */
    public synchronized ActionType getActionTypeByName(String fileName, String actionName) {
        ActionDefsDocument doc = (ActionDefsDocument) _xmlObjectMap.get(fileName);  // Find the file associated with the action object
        if (doc == null) {
            return null;
        }
        if (doc.getActionDefs() == null || doc.getActionDefs().getActionList() == null) {
            return null;
        }
        ActionType[] actionTypes = doc.getActionDefs().getActionList().getActionArray();    // get all the ActionType objects in the file
        for (int i = 0; i < actionTypes.length; i++) {
            if (actionName.equals(actionTypes[i].getName())) {
                return actionTypes[i];
            }
        }
        return null;
    }
    
    /**
     * Never returns null. When nothing matches, the new Action carries only the file and name,
     * with no GUID, until storeAction assigns one.
     */
    public synchronized Action getActionByName(String fileName, String actionName) {
        ActionType actionType = getActionTypeByName(fileName, actionName);
        Action action = null;
        if (actionType != null) {
            action = createAction(fileName, actionType);
        } else {
            action = new Action();
            action.setSourceID(fileName);
            action.setName(actionName);
        }
        
        return action;
    }
    
    /**
     * The ID is rebuilt in Action.getID's format. The file is rewritten before the map entry is
     * removed, so an IOException from saving leaves the entry in place.
     */
    public synchronized void removeAction(String fileName, String actionName) throws IOException {
        ActionType actionType = getActionTypeByName(fileName, actionName);
        if (actionType != null) {
            String id = new StringBuffer().append(fileName).append("-").append(actionType.getGuid()).toString();
            deleteActionFromFile(fileName, actionType.getGuid()) ;
            _actionMap.remove(id);
        }
    }
    
    /**
     * Removes the first element with the GUID and saves without pretty-print options. When nothing
     * matches, nothing is saved.
     */
    private void deleteActionFromFile(String fileName, String guid) throws IOException {
        ActionDefsDocument xml = (ActionDefsDocument) _xmlObjectMap.get(fileName);
        ActionDefType actionDefType = xml.getActionDefs();
        ActionListType actionList = actionDefType.getActionList();
        ActionType[] actionTypes = actionList.getActionArray();
        if (actionTypes == null) {
            return;
        }
        
        for (int i = 0; i< actionTypes.length; i++) {
            if (actionTypes[i].getGuid().equals(guid)) {
                actionList.removeAction(i);
                String dirName = getActionDir();
                xml.save(new File(new StringBuffer().append(dirName).append("/").append(fileName).toString()));
                return;
            }
        }
    }
    
    /**
     * Matching is by name within the file. For an existing entry, the action's fields, GUID
     * included, overwrite the stored element, so the action must carry that entry's GUID, as one
     * from getActionByName does. A new entry gets a fresh GUID before getID is called here, so the
     * map key contains it.
     */
    public synchronized void storeAction(String fileName, Action action) throws IOException {
        ActionType actionType = getActionTypeByName(fileName, action.getName());
        if (actionType != null) {
            // Update the existing action
            populateAction(action, actionType);
            updateActionToFile(fileName, actionType);
            _actionMap.put(action.getID(), action);
        } else {
            // Create a new action
            actionType = ActionType.Factory.newInstance();
            String guid = ConfigurationManager.getInstance().getGUID();
            action.setGUID(guid);
            populateAction(action, actionType);
            addActionToFile(fileName, actionType);
            _actionMap.put(action.getID(), action);
        }
    }
    
    /**
     * Creates ActionDefs and ActionList when absent, appends a copy of the element, and saves
     * pretty-printed.
     */
    private void addActionToFile(String fileName, ActionType actionType) throws IOException {
        ActionDefsDocument xml = (ActionDefsDocument) _xmlObjectMap.get(fileName);
        ActionDefType actionDefType = xml.getActionDefs();
        if (actionDefType == null) {
            actionDefType = xml.addNewActionDefs();
        }
        ActionListType actionList = actionDefType.getActionList();        
        if (actionList == null) {
            actionList = actionDefType.addNewActionList();
        }
        actionList.addNewAction().set(actionType);
        String dirName = getActionDir();
        XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();
        xml.save(new File(new StringBuffer().append(dirName).append("/").append(fileName).toString()), options);
    }
    
    /**
     * Copies the new content into the element with the same GUID. The file is saved even when no
     * element matched.
     */
    private void updateActionToFile(String fileName, ActionType actionType) throws IOException {
        ActionDefsDocument xml = (ActionDefsDocument) _xmlObjectMap.get(fileName);
        ActionDefType actionDefType = xml.getActionDefs();
        ActionListType actionList = actionDefType.getActionList();
        ActionType[] actionTypes = actionList.getActionArray();
        for (int i=0; i<actionTypes.length; i++) {
            if (actionTypes[i].getGuid().equals(actionType.getGuid())) {
                actionTypes[i].set(actionType);
                break;
            }
        }
        
        String dirName = getActionDir();
        XmlOptions options = new XmlOptions();
        options.setSavePrettyPrint();
        xml.save(new File(new StringBuffer().append(dirName).append("/").append(fileName).toString()), options);
    }
    
    /**
     * Mappings are removed from the last index down, so the remaining indices stay valid during
     * removal. Map keys must be Strings, and values are stored as their toString text.
     */
    private void populateAction(Action action, ActionType actionType) {
        actionType.setGuid(action.getGUID());
        actionType.setName(action.getName());
        actionType.setDescription(action.getDescription());
        actionType.setPlugin(action.getPlugin());
        
        // Remove old mapping if exist
        MappingType[] mapArray = actionType.getMapArray();
        if (mapArray != null) {
            for (int i=mapArray.length-1; i>=0;i--) {
                actionType.removeMap(i);
            }
        }
        
        Map map = action.getMap();
        Iterator iter = map.entrySet().iterator();
        while(iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            MappingType mappingType = actionType.addNewMap();
            mappingType.setKey(key);
            mappingType.setValue(value.toString());
        }
        
    }
    
    /**
     * Returns -1 when the file has no action of that name. Otherwise it returns that ID's count,
     * which is 0 if never increased.
     */
    public synchronized int getReferenceCount(String fileName, String actionName) {
        ActionType actionType = getActionTypeByName(fileName, actionName);
        if (actionType != null) {
            String id = new StringBuffer().append(fileName).append("-").append(actionType.getGuid()).toString();
            return getReferenceCount(id);
        }
        // no such action in the file
        return -1;
    }
    
    public synchronized int getReferenceCount(String actionID) {
        Integer count = (Integer) _refCountMap.get(actionID);
        return (count == null) ? 0 : count.intValue();
    }
    
    public synchronized void increaseReferenceCount(String actionID) {
        Integer count = (Integer) _refCountMap.get(actionID);
        if (count == null) {
            _refCountMap.put(actionID, new Integer(1));
        } else {
            _refCountMap.put(actionID, new Integer(count.intValue()+1));
        }
    }
    
    /**
     * Never goes below zero, and an ID with no entry stays absent.
     */
    public synchronized void decreaseReferenceCount(String actionID) {
        Integer count = (Integer) _refCountMap.get(actionID);
        if (count != null && count.intValue()>0) {
            _refCountMap.put(actionID, new Integer(count.intValue()-1));
        }
    }
}
