package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

/**
 * One named client request the infrastructure model answers. The model keys its commands by
 * getCommandName and hands each request to executeCommand.
 */
public abstract class ServiceCommand {

	private final String _commandName;

	protected ServiceCommand(String commandName) {
		_commandName = commandName;
	}

	public String getCommandName() {
		return _commandName;
	}

	public abstract void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp)
			throws ServiceExecutionException;
}
