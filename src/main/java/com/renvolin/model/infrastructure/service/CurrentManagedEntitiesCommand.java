package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ValueObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides a command to retrieve the current managed entities.
 * 
 */
public class CurrentManagedEntitiesCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new CurrentManagedEntitiesCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected CurrentManagedEntitiesCommand() {
		super("ManagedEntities.Current");
	}

	/**
	 * Provides the current managed entities of the requested types
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject list, final QueryRequestResponse queryReqResp) {

		Map queryContext = queryReqResp.getQueryContext();
		List abstractTypes = queryReqResp.getAbstractTypes();
		List propertyFilters = queryReqResp.getPropertyFilters();

		// The requested abstract types are expanded to all their subtypes, so that entities of
		// concrete subtypes are found as well.
		Set allSubTypes = Repository.getInstance().getSubEntityTypes(abstractTypes);

		Iterator iterI = allSubTypes.iterator();

		Map availableMap = new HashMap();
		List resultEntities = new ArrayList();
		while (iterI.hasNext()) {
			String abstractType = (String) iterI.next();
			// The same resultEntities list is used for every type and is returned as the result
			// list, so it accumulates across all types. The false argument is passed unchanged for
			// each type.
			Map entityMap = model.getManagedEntityByIDMap(abstractType, queryContext, queryReqResp.getContextKey(), false, propertyFilters, resultEntities);
			// IDs that appear under more than one type are overwritten by the type visited later,
			// so the set's iteration order decides which entry is kept.
			availableMap.putAll(entityMap);
		}
		queryReqResp.setResultMap(availableMap);
		queryReqResp.setResultList(resultEntities);
	}
}
