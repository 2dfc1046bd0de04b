package com.renvolin.common;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * What a Java agent running in a server tells about itself (the deployer reads it through
 * JavaAgent.getAgentInfo()): its identifying and configuration properties, status, rules and
 * the classes it loaded, instrumented and reports on.
 */
public interface AgentInfo {

	public Map getConfigIDs();

	public void setConfigIDs(Map idMap);

	public Map getProperties();

	public void setProperties(Map propMap);

	public ServiceStatus getStatus();

	public List getRules();

	/**
	 * Replaces the agent's rules and writes them to its rule file under header.
	 */
	public void setRules(List ruleList, String header) throws IOException;

	public long lastRuleUpdateMillis();

	public int getLoadedClassCount();

	public List getLoadedClasses();

	public int getInstrumentedClassCount();

	public List getInstrumentedClasses();

	public int getReportingClassCount();

	public List getReportingClasses();

	public long getStartTimeMillis();
}
