package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides a command to retrieve the current properties, for all managed entities.
 * 
 */
public class CurrentManagedEntitiesPropertiesCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new CurrentManagedEntitiesPropertiesCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected CurrentManagedEntitiesPropertiesCommand() {
		super("ManagedEntities.Current.Properties");
	}

	/**
	 * Provides property for all managed entities
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject list, final QueryRequestResponse queryReqResp) {

		Map queryContext = queryReqResp.getQueryContext();
		List abstractTypes = queryReqResp.getAbstractTypes();
		List propertyFilters = queryReqResp.getPropertyFilters();

		// The abstract types are widened to every subtype before querying, so concrete entity
		// types are included.
		Set allSubTypes = Repository.getInstance().getSubEntityTypes(abstractTypes);

		Iterator iterI = allSubTypes.iterator();

		Map availableMap = new HashMap();
		while (iterI.hasNext()) {
			String abstractType = (String) iterI.next();
			Map entityMap = model.getManagedEntityAndPropertyByIDMap(abstractType, queryContext, queryReqResp.getPropertyTypes(), propertyFilters);
			// Maps from all types are merged into one. A duplicate key keeps the value from the
			// type iterated last.
			availableMap.putAll(entityMap);
		}
		queryReqResp.setResultMap(availableMap);
	}
}
