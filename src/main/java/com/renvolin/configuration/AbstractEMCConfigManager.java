/*
 * Keeps entity match configurations in two linked forms: EMCMetaData objects cached in a map by
 * id, and JAXB nodes in a shared XML data tree reached through JXPath under a per-source root
 * path. Loading reads every node under each source file's root, converts it to metadata and caches
 * it with its source id. Storing and removing work the other way: they find or create the node by
 * GUID, copy the metadata into it, save the source file through its handler, then notify
 * EntitySelectionManager. Public mutators and the bulk loaders are synchronized on the instance.
 */
package com.renvolin.configuration;

import com.renvolin.model.meta.Repository;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigType;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.renvolin.xmlbinding.xsd.EntitySelectionType;
import com.renvolin.xmlbinding.xsd.MappingType;
import com.renvolin.xmlbinding.xsd.PredicateType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;
import com.renvolin.xpath.VariablesMap;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

import org.apache.commons.jxpath.JXPathContext;

public abstract class AbstractEMCConfigManager {

	private static final String LOG_TAG = AbstractEMCConfigManager.class.getName();
	
	public static final int 	EVENT_ENTITY_DISCOVERED		= 0;
	public static final int 	EVENT_EMC_CREATED			= 1;
	public static final int 	EVENT_EMC_UPDATED			= 2;
	public static final int 	EVENT_EMC_DELETED			= 3;

	/**
	 * Cache from metadata id to EMCMetaData; filled by loadAllEntityMatchConfigData and by storing
	 * new entries.
	 */
	protected Map _emcMetaDataMap;
	/**
	 * Source file names; each one also serves as the source id passed to getEMCRootPath and
	 * getHandler.
	 */
	protected List _emcFiles;
	protected Map _handlerMap;

	protected AbstractEMCConfigManager() {
		_emcMetaDataMap = new HashMap();
	}		

	protected abstract void init();
	protected abstract String getJAXBRoot();
	protected abstract String getEMCType();
	protected abstract String getEMCRootPath(String sourceID);
	
	public abstract String getFileID(String fileName) ;
	public abstract JAXBDataTreeHandler getHandler(String fileName, boolean forceReload);
	public JAXBDataTreeHandler getHandler(String fileName) {
		return getHandler(fileName, false);
	}
	
	/**
	 * Hook run after an existing entry has been saved; subclasses may override it to refresh their
	 * own state.
	 */
	protected void updateEMCMetaData(EMCMetaData emc) {
		// do nothing
	}

	protected void removeEMCMetaData(EMCMetaData emc) {
		_emcMetaDataMap.remove(emc.getID());
	}

	public List getEMCFiles() {
		return _emcFiles;
	}

	/**
	 * Flow: a known GUID that matches a node means update, otherwise the entry is new. New entries
	 * get a fresh node, are appended to the source root and cached, and are registered after the
	 * file is saved. JAXB and data tree errors are rethrown unchecked.
	 */
	public synchronized void storeEMCMetaData(EMCMetaData emcMetaData) throws IOException {
	
		try {

			String sourceID = emcMetaData.getSourceID();
			String guid = emcMetaData.getGUID();
			boolean isNew = true;
			EntityMatchConfigType emcType = null;
			
			// A GUID with no matching node still counts as new, so the entry is recreated under
			// that same GUID.
			if(guid != null) {
				String emcPath = emcByGUID(sourceID, guid);
				emcType = loadEMCTypeByXPath(emcPath);
				isNew = (emcType == null);
			}
			else {
				// Metadata without a GUID gets one here, written back to the caller's object
				// before anything is saved.
				guid = ConfigurationManager.getInstance().getGUID();
				emcMetaData.setGUID(guid);
			}

			if(isNew) {
				emcType = JAXBDataTreeHandler.getObjectFactory().createEntityMatchConfigType();
				// The empty config map is required because fillJAXBFromMetaData writes entries
				// into getConfigData() without a null check.
				emcType.setConfigData(JAXBDataTreeHandler.getObjectFactory().createMapType());
			}
			
			fillJAXBFromMetaData(emcType, emcMetaData);

			// Only new nodes are appended; an existing node was taken from the tree by the GUID
			// lookup and has just been filled directly.
			if(isNew) {
				JXPathContext context = DataRoot.getContext(null);
				EntityMatchConfigsType emcs = (EntityMatchConfigsType)context.getValue(getEMCRootPath(sourceID));
				emcs.getEntityMatchConfig().add(emcType);
				_emcMetaDataMap.put(emcMetaData.getID(), emcMetaData);
			}
			
			JAXBDataTreeHandler handler = getHandler(sourceID);
			handler.store();

			if(isNew) {
				EntitySelectionManager.getInstance().registerEMCMetaData(emcMetaData, getEMCType());
			}
			else {
				updateEMCMetaData(emcMetaData);
			}

		}
		catch (JAXBException e) {
			throw new RuntimeException(e);
		}
		catch (DataTreeException e) {
			throw new RuntimeException(e);
		}
		
	}

	private EntityMatchConfigType fillJAXBFromMetaData(EntityMatchConfigType emcType, EMCMetaData emcMetaData)
		throws JAXBException {

		emcType.setGuid(emcMetaData.getGUID());
		emcType.setDisplayName(emcMetaData.getDisplayName());
		emcType.setDescription(emcMetaData.getDescription());

		List entitySelections = emcMetaData.getEntitySelections();
		List esList = emcType.getEntitySelection();
		// Clearing first makes an update replace the stored selections instead of adding
		// duplicates.
		esList.clear();
		Iterator iter = entitySelections.iterator();
		while (iter.hasNext()) {
			EntitySelection entitySelection = (EntitySelection)iter.next();
			EntitySelectionType esType = JAXBDataTreeHandler.getObjectFactory().createEntitySelectionType();
			esType.setEntityType(entitySelection.getEntityType());
			esType.setTargetChildren(entitySelection.isTargetChildren());
			List filter = esType.getFilter();
			mapToFilterTypeList(entitySelection.getFilterMap(), filter);
			esList.add(esType);
		}
		
		mapToMapTypeList(emcMetaData.getConfigDataMap(), emcType.getConfigData().getEntry());

		return emcType;
		
	}

	/**
	 * Builds an XPath for one node by GUID; for example root path R and GUID "abc" give
	 * R/entityMatchConfig[guid='abc'].
	 */
	protected String emcByGUID(String sourceID, String guid) {
		
		StringBuffer sb = new StringBuffer();
		sb.append(getEMCRootPath(sourceID));
		sb.append("/entityMatchConfig");
		sb.append("[");
		sb.append("guid='");
		sb.append(guid);
		sb.append("']");

		return sb.toString();
		
	}

	/**
	 * Returns null and changes nothing when the id is not cached. The node is removed through the
	 * iterator so the live list is changed safely during iteration, and the file is saved once on
	 * the first GUID match. Unregistering and uncaching happen even when no node matched.
	 */
	public synchronized EMCMetaData removeEMCMetaData(String id) throws IOException {
		
		EMCMetaData emc = (EMCMetaData)_emcMetaDataMap.get(id);
		
		if(emc == null) {
			return null;
		}
		
		String sourceID = emc.getSourceID();
		String guid = emc.getGUID();

		try {
		
			JXPathContext context = DataRoot.getContext(null);
			EntityMatchConfigsType emcs = (EntityMatchConfigsType)context.getValue(getEMCRootPath(sourceID));
			Iterator it = emcs.getEntityMatchConfig().iterator();
			while (it.hasNext()) {
				EntityMatchConfigType emcType = (EntityMatchConfigType)it.next();
				if(emcType.getGuid().equals(guid)) {
					it.remove();
					JAXBDataTreeHandler handler = getHandler(sourceID);
					handler.store();
					break;
				}
			}
			
			EntitySelectionManager.getInstance().unregisterEMCMetaData(emc, getEMCType());
			removeEMCMetaData(emc);
					
			return emc;
			
		} 
		catch (DataTreeException e) {
			throw new RuntimeException(e);
		}
		
	}
	
	/**
	 * _emcFiles must already be filled. Each loaded entry gets its file name as source id, so
	 * later store and remove calls reach the same file; entries with an id already cached replace
	 * the older object.
	 */
	public synchronized List loadAllEntityMatchConfigData() throws IOException {

		List metaDataList = new ArrayList();
		Iterator iter = _emcFiles.iterator();
		while (iter.hasNext()) {
			String fileName = (String)iter.next();
			String path = getEMCRootPath(fileName) + "/entityMatchConfig";
			List list = loadEMCMetaDataListByXPath(path);
			Iterator iter2 = list.iterator();
			while (iter2.hasNext()) {
				EMCMetaData emcMetaData = (EMCMetaData)iter2.next();
				emcMetaData.setSourceID(fileName);
				metaDataList.add(emcMetaData);
				_emcMetaDataMap.put(emcMetaData.getID(), emcMetaData);
			}
		}

		return metaDataList;

	}

	private List loadEMCMetaDataListByXPath(String emcPath) {

		List emcMetaDataList = new ArrayList();
		List emcTypeList = loadEMCTypeListByXPath(emcPath);
		Iterator it = emcTypeList.iterator();
		while (it.hasNext()) {
			EntityMatchConfigType emcType = (EntityMatchConfigType)it.next();
			emcMetaDataList.add(fillMetaDataFromJAXB(new EMCMetaData(), emcType));
		}

		return emcMetaDataList;

	}

	/**
	 * Uses a fresh, empty variable map; the result is empty when the path matches nothing.
	 */
	private List loadEMCTypeListByXPath(String emcPath) {

		List emcTypeList = new ArrayList();
		VariablesMap vars = new VariablesMap();
		JXPathContext context = DataRoot.getContext(vars);
		Iterator it = context.iterate(emcPath);
		while (it.hasNext()) {
			emcTypeList.add(it.next());
		}

		return emcTypeList;

	}

	public synchronized List getAllEMCMetaData() {
		List metaDataList = new ArrayList();
		metaDataList.addAll(_emcMetaDataMap.values());
		return metaDataList;		
	}

	/**
	 * Plain lookup; null for an unknown id.
	 */
	public EMCMetaData getEMCMetaData(String id) {
		return (EMCMetaData)_emcMetaDataMap.get(id);
	}

	/**
	 * Keys must be Strings and values Collections, or the casts throw ClassCastException; the
	 * target list is cleared so it ends up holding exactly the map's entries.
	 */
	private List mapToFilterTypeList(Map map, List filterTypeList) {
		try {
			filterTypeList.clear();
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				PredicateType filterType = JAXBDataTreeHandler.getObjectFactory().createPredicateType();
				filterType.setKey((String)entry.getKey());
				Collection valueSet = (Collection)entry.getValue();
				filterType.getValue().clear();
				filterType.getValue().addAll(valueSet);
				filterTypeList.add(filterType);
			}
			return filterTypeList;
		}
		catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Both keys and values must be Strings; the target list is cleared before refilling.
	 */
	private List mapToMapTypeList(Map map, List entryList) {
		try {
			entryList.clear();
			Iterator it = map.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry)it.next();
				MappingType mappingType = JAXBDataTreeHandler.getObjectFactory().createMappingType();
				mappingType.setKey((String)entry.getKey());
				mappingType.setValue((String)entry.getValue());
				entryList.add(mappingType);
			}
			return entryList;
		}
		catch (JAXBException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Keeps the XML filter order through LinkedHashMap, while each value list becomes a sorted
	 * TreeSet without duplicates, e.g. ["b","a","b"] becomes {a, b}. A repeated key keeps only its
	 * last values.
	 */
	private Map filterTypeListToMap(List filterTypeList) {
		Map map = new LinkedHashMap();
		Iterator it = filterTypeList.iterator();
		while (it.hasNext()) {
			PredicateType filterType = (PredicateType)it.next();
			map.put(filterType.getKey(), new TreeSet(filterType.getValue()));
		}
		return map;
	}

	private Map mapTypeListToMap(List mapTypeList) {
		Map map = new LinkedHashMap();
		Iterator it = mapTypeList.iterator();
		while (it.hasNext()) {
			MappingType mappingType = (MappingType)it.next();
			map.put(mappingType.getKey(), mappingType.getValue());
		}
		return map;
	}

	/**
	 * Zero matches give null, which storeEMCMetaData reads as a new entry; one match gives that
	 * node; two or more throw IllegalStateException.
	 */
	protected EntityMatchConfigType loadEMCTypeByXPath(String emcPath) {

		List mccTypeList = loadEMCTypeListByXPath(emcPath);
		EntityMatchConfigType emcType;
		Iterator it = mccTypeList.iterator();
		if(it.hasNext()) {
			emcType = (EntityMatchConfigType)it.next();
			if(it.hasNext()) {
				throw new IllegalStateException("xpath returned more than one result: " + emcPath);
			}
		}
		else {
			emcType = null;
		}
		
		return emcType;
		
	}

	/**
	 * Fills the given object and returns it; config data is read without a null check, so nodes
	 * created by storeEMCMetaData always have a config map.
	 */
	protected EMCMetaData fillMetaDataFromJAXB(EMCMetaData emcMetaData, EntityMatchConfigType emcType) {
		
		emcMetaData.setGUID(emcType.getGuid());
		emcMetaData.setDisplayName(emcType.getDisplayName());
		emcMetaData.setDescription(emcType.getDescription());

		List selectionList = new ArrayList();
		Iterator iter = emcType.getEntitySelection().iterator();
		while (iter.hasNext()) {
			EntitySelectionType esType = (EntitySelectionType)iter.next();
			List filterList = esType.getFilter();
			Map filterMap = filterTypeListToMap(filterList);
			EntitySelection entitySelection = new EntitySelection(esType.getEntityType(), filterMap, esType.isTargetChildren());
			selectionList.add(entitySelection);
		}
		emcMetaData.setEntitySelections(selectionList);
		
		Map configDataMap = mapTypeListToMap(emcType.getConfigData().getEntry());
		emcMetaData.setConfigDataMap(configDataMap);

		return emcMetaData;

	}

	/**
	 * Copies every cached value into a new list.
	 */
	public synchronized List findEMCMetaData(Map context) {

		List emcList = new ArrayList();

		emcList.addAll(_emcMetaDataMap.values());

		return emcList;
		
	}

	public EMCMetaData createEMCMetaData() {

		return new EMCMetaData();
		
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
				if(!types.contains(value)) {
					throw new IllegalStateException(
						"MCC: " + emc.getDisplayName() + " contains illegal entity type: " + value
					);
				}
			}
		}
	}

	/**
	 * Returns bare file names, not paths, whose names end in .xml in any letter case, sorted so
	 * the order does not depend on the file system.
	 */
	protected List getFileList(String dirName) {

		List fileList = new ArrayList();
		File dir = new File(dirName);
		String[] files = dir.list(
			  new FilenameFilter() {
			    public boolean accept(File dir, String name) {
			    	name = name.toLowerCase();
			        return name.endsWith(".xml");
			    }
			  });
		// list() returns null when the directory is missing or unreadable
		if(files != null) {
			for(int i=0; i<files.length; i++) {
				fileList.add(files[i]);
			}
		}
		// An empty list is sorted and returned when the directory cannot be listed.
		Collections.sort(fileList);
		return fileList;

	}

}
