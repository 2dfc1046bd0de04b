package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This command checks if the architecture model for given meta entities is already in the cache.
 * 
 */
public class CheckArchitectureModelCachedCommand extends ServiceCommand {

	/** The singleton for this command */
	public static ServiceCommand COMMAND = new CheckArchitectureModelCachedCommand();

	/**
	 * constructor for this command. Protected to avoid multiple instantiation.
	 */
	protected CheckArchitectureModelCachedCommand() {
		super("CheckArchictectureModelCached");
	}

	/**
	 * @see com.renvolin.model.infrastructure.service.ServiceCommand#executeCommand(com.renvolin.model.infrastructure.InfrastructureModel,
	 *      com.renvolin.service.ValueObject, com.renvolin.admin.QueryRequestResponse)
	 */
	public void executeCommand(final InfrastructureModel model, final ValueObject argList, final QueryRequestResponse queryReqResp)
			throws ServiceExecutionException {

		
		// The list of meta entities is expected in the request's result field.
		List mes = (List) queryReqResp.getResult();
		
		boolean b = model.isArchitectureModelCached(mes); 
		
		Map resultMap = new HashMap();
		// The map holds exactly one entry, and both its key and its value are the boxed cached
		// flag. Callers read the answer from that single entry.
		resultMap.put(b, b);
		queryReqResp.setResultMap(resultMap);
	}
}
