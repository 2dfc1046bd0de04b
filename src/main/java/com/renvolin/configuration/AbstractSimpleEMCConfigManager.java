/*
 * Keeps entity match configurations (EMCs) in two forms: EMCMetaData objects cached in a map keyed
 * by GUID, and EntityMatchConfigType JAXB elements in the shared data tree that DataRoot exposes.
 * The subclass's getJAXBRoot expression locates the EntityMatchConfigsType collection in that
 * tree. Saving converts metadata into a JAXB element, reusing the element an XPath lookup by GUID
 * finds, appends new elements, calls the subclass's store(), and then registers or updates the EMC
 * with EntitySelectionManager. Loading runs the other way, rebuilding metadata from every element
 * and refilling the cache. Storing, removing, loading and listing run synchronized on the manager
 * instance.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

import org.apache.commons.jxpath.JXPathContext;

/**
 * Base class for simple EMC managers. It keeps the EMC meta data in memory and in the JAXB data
 * tree below the root given by the subclass.
 */
public abstract class AbstractSimpleEMCConfigManager
{
	private static final String LOG_TAG = AbstractSimpleEMCConfigManager.class.getName();

/**
 * constants for internal event bus communication
 */
    public static final int
        EVENT_ENTITY_DISCOVERED = 0, //-- event signaled when new entity is found
        EVENT_EMC_CREATED = 1,
        EVENT_EMC_UPDATED = 2,
        EVENT_EMC_DELETED = 3;
        
	/** stores the EMCMetaData instances that were loaded/stored */
	protected Map _emcMetaDataMap = new HashMap();

	protected AbstractSimpleEMCConfigManager()
	{
	}

	/**
	 * Subclasses implement their initialization here.
	 */
	protected  abstract void init();

	/**
	 * JXPath expression evaluated against the DataRoot context; storing, removing and loading all
	 * cast its result to EntityMatchConfigsType, the list holding every EMC element.
	 */
	protected abstract String getJAXBRoot();

	/**
	 * XPath prefix that emcByGUID extends with a guid predicate to select a single
	 * EntityMatchConfigType element.
	 */
	protected abstract String getJAXBRootPath();

	/**
	 * store the current configuration to the physical storage.
	 * 
	 * @throws DataTreeException
	 * @throws IOException
	 */
	protected abstract void store() throws DataTreeException, IOException;

	/**
	 * the EMC type used as key when registering EMCs with the {@link EntitySelectionManager}.
	 */
	protected abstract String getEMCType();

	/**
	 * Hook called by storeEMCMetaData after an existing EMC has been rewritten and stored; it does
	 * nothing here, and a subclass may override it.
	 */
	protected void updateEMCMetaData(EMCMetaData emc)
	{
	}

	/**
	 * Drops the cache entry keyed by the EMC's GUID; removeEMCMetaData(String) calls it after the
	 * EMC has been unregistered.
	 */
	protected void removeEMCMetaData(EMCMetaData emc)
	{
		_emcMetaDataMap.remove(emc.getGUID());
	}

	/**
	 * A null GUID marks a new EMC, and a fresh GUID from ConfigurationManager is written back into
	 * the metadata. When a GUID is set, the tree is searched by XPath, and no match also counts as
	 * new, so a caller-chosen GUID can create an entry. An existing element is overwritten in
	 * place, and the cache is not touched for it. JAXB and data tree failures are rethrown as
	 * RuntimeException.
	 */
	public synchronized void storeEMCMetaData(EMCMetaData emcMetaData) throws IOException
	{
		try
		{
			String guid = emcMetaData.getGUID();
			boolean isNew = true;
			EntityMatchConfigType emcType = null;
			if (guid != null)
			{
				String emcPath = emcByGUID(guid);
				// Throws IllegalStateException if more than one element carries this GUID.
				emcType = loadEMCTypeByXPath(emcPath);
				isNew = (emcType == null);
			}
			else
			{
				guid = ConfigurationManager.getInstance().getGUID();
				emcMetaData.setGUID(guid);
			}

			// New elements get an empty MapType because fillJAXBFromMetaData writes through
			// getConfigData().getEntry() and needs a non-null ConfigData.
			if (isNew)
			{
				emcType = JAXBDataTreeHandler.getObjectFactory().createEntityMatchConfigType();
				emcType.setConfigData(JAXBDataTreeHandler.getObjectFactory()
						.createMapType());
			}

			fillJAXBFromMetaData(emcType, emcMetaData);

			//--- update in-memory cache and full data tree
			if (isNew)
			{
				// A new element is appended to the live tree list and cached only after filling
				// succeeded, so a JAXBException during conversion leaves both unchanged.
				JXPathContext context = DataRoot.getContext(null);
				EntityMatchConfigsType emcs = (EntityMatchConfigsType) context
						.getValue(getJAXBRoot());

				emcs.getEntityMatchConfig().add(emcType);
				_emcMetaDataMap.put(guid, emcMetaData);
			}

			// Registration happens only after store() returns, so if it throws IOException a new
			// EMC stays in the tree and cache but is not registered.
			store();

			if (isNew)
			{
				EntitySelectionManager.getInstance().registerEMCMetaData(emcMetaData, getEMCType());
			}
			else
			{
				updateEMCMetaData(emcMetaData);
			}
		}
		catch (JAXBException e)
		{
			throw new RuntimeException(e);
		}
		catch (DataTreeException e)
		{
			throw new RuntimeException(e);
		}

	}

	/**
	 * Overwrites the scalar fields and fully replaces the entity-selection list and the config
	 * entries, so selections dropped from the metadata also vanish from an existing element; each
	 * EntitySelection becomes one EntitySelectionType with its own predicate list.
	 */
	private EntityMatchConfigType fillJAXBFromMetaData(EntityMatchConfigType emcType,
			EMCMetaData emcMetaData) throws JAXBException
	{
		emcType.setGuid(emcMetaData.getGUID());
		emcType.setDisplayName(emcMetaData.getDisplayName());
		emcType.setDescription(emcMetaData.getDescription());
		//----- set entity type selection
		List entitySelections = emcMetaData.getEntitySelections();
		List esList = emcType.getEntitySelection();
		esList.clear();
		for (Iterator iter = entitySelections.iterator(); iter.hasNext();)
		{
			EntitySelection entitySelection = (EntitySelection) iter.next();
			EntitySelectionType esType = JAXBDataTreeHandler.getObjectFactory()
					.createEntitySelectionType();
			esType.setEntityType(entitySelection.getEntityType());
			esType.setTargetChildren(entitySelection.isTargetChildren());
			//--- set filter
			List filter = esType.getFilter();
			mapToFilterTypeList(entitySelection.getFilterMap(), filter);
			esList.add(esType);
		}
		//----set other config data
		mapToMapTypeList(emcMetaData.getConfigDataMap(), emcType
				.getConfigData().getEntry());
		return emcType;
	}

	/**
	 * @param guid
	 * @return the xpath selecting the EMC with the given GUID
	 */
	protected String emcByGUID(String guid)
	{
		// Example: with root path P and GUID g1 the result is P[guid='g1'].
		StringBuffer sb = new StringBuffer();
		sb.append(getJAXBRootPath());
		sb.append("[");
		sb.append("guid='");
		sb.append(guid);
		sb.append("']");
		return sb.toString();
	}

	/**
	 * @param guid
	 * @throws IOException
	 */
	public synchronized EMCMetaData removeEMCMetaData(String guid)
			throws IOException
	{
		try
		{
			// Removes every tree element whose guid equals the argument and calls store() after
			// each removal; an unknown GUID leaves the tree untouched and stores nothing.
			JXPathContext context = DataRoot.getContext(null);
			EntityMatchConfigsType emcs = (EntityMatchConfigsType) context
					.getValue(getJAXBRoot());

			//remove from JAXB tree
			for (Iterator it = emcs.getEntityMatchConfig().iterator(); it
					.hasNext();)
			{
				EntityMatchConfigType emcType = (EntityMatchConfigType) it
						.next();
				// Each element in the tree must have a non-null guid here, or equals is called on
				// null.
				if (emcType.getGuid().equals(guid))
				{
					it.remove();
					store();
				}
			}
			// Unregistering and uncaching rely on the cache only, so an EMC that is in the tree
			// but was never loaded or stored through this manager is removed from the tree while
			// null is returned.
			EMCMetaData emc = (EMCMetaData) _emcMetaDataMap.get(guid);
			if (emc != null)
			{
			EntitySelectionManager.getInstance().unregisterEMCMetaData(emc, getEMCType());
			
			removeEMCMetaData(emc);
			}
			return emc;
		}
		catch (DataTreeException e)
		{
			throw new RuntimeException(e);
		}
	}

	/**
	 * Builds a new EMCMetaData for each tree element and puts it in the cache, replacing any
	 * earlier object with the same GUID; cache entries without a tree element are kept. The
	 * returned list follows tree order.
	 */
	public synchronized List loadAllEntityMatchConfigData() throws IOException
	{
		List metaDataList = new ArrayList();
		JXPathContext context = DataRoot.getContext(null);
		EntityMatchConfigsType configs = (EntityMatchConfigsType) context
				.getValue(getJAXBRoot());
		for (Iterator iter = configs.getEntityMatchConfig().iterator(); iter.hasNext();)
		{
			EntityMatchConfigType emcType = (EntityMatchConfigType) iter.next();
			EMCMetaData emcMetaData = new EMCMetaData();
			fillMetaDataFromJAXB(emcMetaData, emcType);
			metaDataList.add(emcMetaData);

			_emcMetaDataMap.put(emcMetaData.getGUID(), emcMetaData);
		}
		return metaDataList;
	}

	public synchronized List getAllEMCMetaData()
	{
		// A fresh list, so callers may change it without touching the cache; its order follows
		// HashMap iteration and is unspecified.
		List metaDataList = new ArrayList();
		metaDataList.addAll(_emcMetaDataMap.values());
		return metaDataList;
	}

	public EMCMetaData getEMCMetaData(String guid)
	{
		// Cache-only lookup: null for an unknown GUID or an EMC not yet loaded or stored.
		return (EMCMetaData) _emcMetaDataMap.get(guid);
	}

	/*
	 * common code used to convert Map of filter criteria to JAXB representation and back.
	 */
	private List mapToFilterTypeList(Map map, List filterTypeList)
	{
		try
		{
			// Clearing first makes the list mirror the map exactly. Each map value must be a
			// Collection whose elements become the predicate's values; for example, key Host with
			// {a, b} yields one PredicateType with values a and b.
			filterTypeList.clear();
			for (Iterator it = map.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry) it.next();
				PredicateType filterType = JAXBDataTreeHandler.getObjectFactory()
						.createPredicateType();
				filterType.setKey((String) entry.getKey());
				Collection valueSet = (Collection) entry.getValue();
				filterType.getValue().clear();
				filterType.getValue().addAll(valueSet);
				filterTypeList.add(filterType);
			}
			return filterTypeList;
		}
		catch (JAXBException e)
		{
			throw new RuntimeException(e);
		}
	}

	private List mapToMapTypeList(Map map, List entryList)
	{
		try
		{
			// Keys and values must be Strings; any other value fails the cast with
			// ClassCastException.
			entryList.clear();
			for (Iterator it = map.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry entry = (Map.Entry) it.next();
				MappingType mappingType = JAXBDataTreeHandler
						.getObjectFactory().createMappingType();
				mappingType.setKey((String) entry.getKey());
				mappingType.setValue((String) entry.getValue());
				entryList.add(mappingType);
			}
			return entryList;
		}
		catch (JAXBException e)
		{
			throw new RuntimeException(e);
		}
	}

	private Map filterTypeListToMap(List filterTypeList)
	{
		// LinkedHashMap keeps the predicate order from the tree. Values are copied into a TreeSet,
		// so they come back sorted and de-duplicated: for example, values b, a, b give {a, b}.
		Map map = new LinkedHashMap();
		for (Iterator it = filterTypeList.iterator(); it.hasNext();)
		{
			PredicateType filterType = (PredicateType) it.next();
			map.put(filterType.getKey(), new TreeSet(filterType.getValue()));
		}
		return map;
	}

	private Map mapTypeListToMap(List mapTypeList)
	{
		// LinkedHashMap keeps entry order; if a key repeats, the last value wins.
		Map map = new LinkedHashMap();
		for (Iterator it = mapTypeList.iterator(); it.hasNext();)
		{
			MappingType mappingType = (MappingType) it.next();
			map.put(mappingType.getKey(), mappingType.getValue());
		}
		return map;
	}

	/**
	 * Returns null when nothing matches and throws IllegalStateException when the path selects
	 * more than one element.
	 */
	protected EntityMatchConfigType loadEMCTypeByXPath(String emcPath)
	{
		EntityMatchConfigType emcType = null;
		List mccTypeList = loadEMCTypeListByXPath( emcPath );
		Iterator it = mccTypeList.iterator();
		if (it.hasNext())
		{
			emcType = (EntityMatchConfigType) it.next();
			if (it.hasNext())
			{
				throw new IllegalStateException("xpath returned more than one result: " + emcPath);
			}
		}
		return emcType;
	}

	protected List loadEMCTypeListByXPath(String emcPath)
	{
		// Evaluates the path in a context built with a fresh VariablesMap and collects whatever
		// objects it selects, without checking their type.
		List emcTypeList = new ArrayList();
		VariablesMap vars = new VariablesMap();
		JXPathContext context = DataRoot.getContext(vars);
		Iterator it = context.iterate(emcPath);
		while (it.hasNext())
		{
			emcTypeList.add(it.next());
		}
		return emcTypeList;
	}

	/**
	 * Inverse of fillJAXBFromMetaData: it builds new EntitySelection objects and maps instead of
	 * reusing any held by the target, and it expects getConfigData() to be non-null.
	 */
	protected EMCMetaData fillMetaDataFromJAXB(EMCMetaData emcMetaData,
			EntityMatchConfigType emcType)
	{
		emcMetaData.setGUID(emcType.getGuid());
		emcMetaData.setDisplayName(emcType.getDisplayName());
		emcMetaData.setDescription(emcType.getDescription());
		List selectionList = new ArrayList();
		EntitySelection entitySelection;
		for (Iterator iter = emcType.getEntitySelection().iterator(); iter
				.hasNext();)
		{
			EntitySelectionType esType = (EntitySelectionType) iter.next();
			List filterList = esType.getFilter();
			Map filterMap = filterTypeListToMap(filterList);
			entitySelection = new EntitySelection(esType.getEntityType(), filterMap, esType
						.isTargetChildren());
			selectionList.add(entitySelection);
		}
		emcMetaData.setEntitySelections(selectionList);
		Map configDataMap = mapTypeListToMap(emcType.getConfigData().getEntry());
		emcMetaData.setConfigDataMap(configDataMap);
		return emcMetaData;
	}

	public String getGUIDForDisplayName(String displayName)
	{
		// Null when no cached EMC has this display name.
		EMCMetaData emcMetaData = loadEMCMetaDataByDisplayName(displayName);
		if (emcMetaData != null)
			return emcMetaData.getGUID();
		else
			return null;
	}

	public EMCMetaData loadEMCMetaDataByDisplayName(String displayName)
	{
		//-- linear search over the in-memory EMCs
		for (Iterator iter = getAllEMCMetaData().iterator(); iter.hasNext();)
        {
			EMCMetaData emcMetaData = (EMCMetaData) iter.next();
			// Returns the first match in getAllEMCMetaData order, which is unspecified when
			// several EMCs share a name; every cached EMC checked before a match needs a non-null
			// display name.
			if (emcMetaData.getDisplayName().equals( displayName ))
				return emcMetaData;
        }
        return null;
	}

	public synchronized List findEMCMetaData(Map context) {
		List emcList = new ArrayList();
		//-- the context is not evaluated, all EMCs are returned
		emcList.addAll(_emcMetaDataMap.values());
		return emcList;
	}

	public EMCMetaData createEMCMetaData() {
		return new EMCMetaData();
	}

	/**
	 * validates the entity selections of the given EMC against the repository. A 
	 * {@link IllegalStateException} is thrown if validation fails.
	 * @param emc
	 */
	protected void validateEMC(EMCMetaData emc)
	{
		// Filter keys are checked against the entity types the Repository returns for the
		// selection's type path, and the first key outside that set aborts. For example, with path
		// types {A, B}, a filter keyed C throws.
		for (Iterator iter = emc.getEntitySelections().iterator(); iter.hasNext();)
        {
			EntitySelection es = (EntitySelection) iter.next();
			String entityType = es.getEntityType();
			Set types = Repository.getInstance().getEntityTypesInPath( entityType );
			//-- validate filter types
			for (Iterator iter2 = es.getFilterMap().keySet().iterator(); iter2.hasNext();)
            {
				Object value = iter2.next();
	            if (!types.contains(value))
                {
	            	String msg = "MCC: " + emc.getDisplayName() + " contains illegal entity type: " + value;
	                throw new IllegalStateException(msg);
                }
            }
        }
	}
}
