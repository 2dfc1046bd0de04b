package com.renvolin.common;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * The provider side of the Java agent protocol, as agents call it over RMI (registry name
 * "RenvolinJavaProvider"): an agent registers with its identifying properties, then polls by
 * sending its data and getting the provider's next command back, and reports its shutdown.
 */
public interface RemoteJavaProvider extends Remote {

	/**
	 * @return the ID the agent passes on every later call, or null if the provider has no
	 *         configuration for it
	 */
	public AgentID registerAgent(Map agentIDs) throws RemoteException;

	/**
	 * @return the next command for the agent
	 */
	public ProviderData transferAgentData(AgentID agentID, AgentData agentData) throws RemoteException;

	public void reportShutdown(AgentID agentID) throws RemoteException;
}
