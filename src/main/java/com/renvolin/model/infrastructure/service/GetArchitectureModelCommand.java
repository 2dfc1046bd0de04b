package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * This command calculates the architecture model for a given set of meta entities.
 * 
 */
public class GetArchitectureModelCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new GetArchitectureModelCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected GetArchitectureModelCommand() {
		super("GetArchictectureModel");
	}

	/**
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		// The list of meta entities is expected in the request's result field.
		List mes = (List) queryReqResp.getResult();

		// The full argument list is passed through to the architecture query.
		J2EEDependencyGraph archModel = model.processArchQuery(argList, mes);

		Map resultMap = new HashMap();
		// The result is keyed by a set of the entities, so their order and any duplicates do not
		// affect the key. A null list makes the HashSet constructor throw NullPointerException.
		resultMap.put(new HashSet(mes), archModel);
		queryReqResp.setResultMap(resultMap);
	}
}
