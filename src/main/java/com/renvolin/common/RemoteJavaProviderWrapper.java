package com.renvolin.common;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;

/**
 * The RMI object of a provider: exported on its own, it passes every call to the provider it
 * wraps (RemoteJavaProviderWrapper_Skel dispatches to it).
 */
public class RemoteJavaProviderWrapper extends UnicastRemoteObject implements RemoteJavaProvider {

	private final RemoteJavaProvider _provider;

	public RemoteJavaProviderWrapper(RemoteJavaProvider provider) throws RemoteException {
		super();
		_provider = provider;
	}

	public AgentID registerAgent(Map agentIDs) throws RemoteException {
		return _provider.registerAgent(agentIDs);
	}

	public ProviderData transferAgentData(AgentID agentID, AgentData agentData) throws RemoteException {
		return _provider.transferAgentData(agentID, agentData);
	}

	public void reportShutdown(AgentID agentID) throws RemoteException {
		_provider.reportShutdown(agentID);
	}
}
