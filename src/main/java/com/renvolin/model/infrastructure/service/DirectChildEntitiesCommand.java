package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * This class provides a command to retrieve the direct child entities of a managed entity.
 * 
 */
public class DirectChildEntitiesCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new DirectChildEntitiesCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected DirectChildEntitiesCommand() {
		super("ManagedEntities.Children");
	}

	/**
	 * Provides the direct children of a given managed entity
	 * 
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		ManagedEntity me = (ManagedEntity) queryReqResp.getResult();

		List abstractTypes = queryReqResp.getAbstractTypes();

		// The child types are expanded to all subtypes so that children of concrete subtypes are
		// matched.
		Set allSubTypes = Repository.getInstance().getSubEntityTypes(abstractTypes);

		// The expanded set is copied into a list because getDirectChildren takes a List.
		abstractTypes = new ArrayList(allSubTypes);
		
		// The parent entity comes from the request's result field.
		List childList = model.getManagedEntityGraph().getDirectChildren(me, abstractTypes);
		
		queryReqResp.setResultList(childList);
	}
}
