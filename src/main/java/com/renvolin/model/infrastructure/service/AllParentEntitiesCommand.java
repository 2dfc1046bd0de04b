package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.List;

/**
 * This class provides a command to retrieve all parent entities of a managed entity.
 * 
 */
public class AllParentEntitiesCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new AllParentEntitiesCommand();
	
	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected AllParentEntitiesCommand() {
		super("ManagedEntities.Parents");
	}

	/**
	 * Provides the parent entities for a given managed entity
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// The entity comes from the request's result field, not from argList, so the caller must
		// put it there first; any other type fails this cast with a ClassCastException.
		ManagedEntity me = (ManagedEntity) queryReqResp.getResult();
		
		// The returned list is handed on unchanged as the result list.
		List parents = model.getAllParentEntities(me);

		queryReqResp.setResultList(parents);
	}
}
