package com.renvolin.common;

import java.io.Serializable;

/**
 * A message of the protocol between a Java agent and its provider: AgentData goes from the agent
 * to the provider, ProviderData back.
 */
public interface AgentProtocolElement extends Serializable {

	/**
	 * @return short name of the message kind
	 */
	public String getName();

	/**
	 * @return the message type code
	 */
	public int getType();
}
