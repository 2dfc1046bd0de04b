/*
 * Collects property values for the entities whose type contains each requested property type and
 * that match the query context. It returns them as one PropertyDescriptor per entity, keyed by ID
 * properties or display name, in a sorted map. Each property type is resolved to its containing
 * entity type, and the entity graph is locked while that type's entities are read. Entities that
 * resolve to the same key share a descriptor, so their values are merged into one entry.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.PropertyDescriptor;
import com.renvolin.service.ValueObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class provides a command to retrieve the current properties, for all managed entities.
 * 
 */
public class CurrentPropertiesCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new CurrentPropertiesCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected CurrentPropertiesCommand() {
		super("ManagedEntities.Properties");
	}

	/**
	 * Provides property for all managed entities
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp) {

		Map queryContext = queryReqResp.getQueryContext();
		// The ordering covers both key shapes built below: plain Strings, or Lists of Strings when
		// several context keys are given. All Lists in one call have keys.length elements, so
		// iterating over the size of l1 covers l2 as well.
		Map resultMap = new TreeMap(new Comparator() {
			public boolean equals(Object obj) {
				return obj == this;
			}

			public int compare(Object o1, Object o2) {
				if (o1 instanceof String) {
					return ((String) o1).compareTo((String) o2);
				}
				List l1 = (List) o1;
				List l2 = (List) o2;
				for (int i = 0; i < l1.size(); i++) {
					String s1 = (String) l1.get(i);
					String s2 = (String) l2.get(i);
					// Null sorts before any non-null value, and two nulls count as equal. For
					// example, ["a", null] against ["a", "b"] ties at index 0, then returns -1 at
					// index 1.
					if (s1 != null || s2 != null) {
						if (s1 == null) {
							return -1;
						}
						if (s2 == null) {
							return 1;
						}
						int result = s1.compareTo(s2);
						if (result != 0) {
							return result;
						}
					}
				}
				return 0;
			}
		});

		model.dumpQueryContext(queryContext);

		String[] keys = queryReqResp.getContextKeys();
		String key = queryReqResp.getContextKey();
		Iterator iterI = queryReqResp.getPropertyTypes().iterator();
		while (iterI.hasNext()) {
			MetaClass mc = (MetaClass) iterI.next();
			// A property type with no containing entity fails the whole command rather than being
			// skipped.
			if (mc.getContainingEntity() == null) {
				throw new IllegalStateException("MetaClass: " + mc.getName() + " has no containing entity! Make sure the modelschema is correct.");
			}
			String containingEntity = mc.getContainingEntity().getName();
			Map typeMap = null;
			// Reading and iterating the type map inside the lock keeps other users of the graph
			// from changing it mid-iteration. The continue below leaves the block and releases the
			// lock.
			synchronized (model.getManagedEntityGraph()) {
				typeMap = model.getManagedEntityGraph().getManagedEntitiesMapByType(containingEntity);
				if (typeMap == null) {
					continue;
				}
				Iterator iterJ = typeMap.values().iterator();
				while (iterJ.hasNext()) {
					ManagedEntityWrapper mew = (ManagedEntityWrapper) iterJ.next();
					ManagedEntity me = mew.getManagedEntity();
					if (model.matchQuery(me, queryContext)) {
						Object result = mew.getProperty(me, mc.getName());
						Object resultKey = null;
						// The key is chosen in this order: a list of ID properties for all context
						// keys, then the display name when no key is given, then the single key's
						// ID property, falling back to the display name when that is null.
						if (keys != null) {
							List list = new ArrayList();
							for (int i = 0; i < keys.length; i++) {
								list.add(me.getIDProperty(keys[i]));
							}
							resultKey = list;
						} else if (key == null) {
							resultKey = me.getDisplayName();
						} else {
							resultKey = me.getIDProperty(key);
							if (resultKey == null) {
								resultKey = me.getDisplayName();
							}
						}
						// The first entity to reach a key creates the descriptor. Later entities
						// with an equal key add their values to that same descriptor.
						PropertyDescriptor propDesc = (PropertyDescriptor) resultMap.get(resultKey);
						if (propDesc == null) {
							propDesc = new PropertyDescriptor(me);
							resultMap.put(resultKey, propDesc);
						}

						propDesc.put(mc, result);
					}
				}
			}
		}

		queryReqResp.setResultMap(resultMap);
	}
}
