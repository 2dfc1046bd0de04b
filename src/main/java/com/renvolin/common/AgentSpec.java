package com.renvolin.common;

/**
 * The configuration a provider sends to its agents (as a command in reply to their data).
 */
public class AgentSpec extends ProviderData {

	private boolean _reportZeroValues;
	private final String[] _callees;

	/**
	 * callees: what the provider's metrics measure, each a class name prefix ("*" for every class)
	 * or a class and method ("com.x.Cart#add"); the agent reports a probe point under the callee
	 * that names it.
	 */
	public AgentSpec(String[] callees) {
		super(PD_AGENTSPEC);
		_callees = callees;
	}

	public String[] getCallees() {
		return _callees;
	}

	public String getName() {
		return "AgentSpec";
	}

	/**
	 * Whether the agent reports metric rows whose values are all zero.
	 */
	public void setReportZeroValues(boolean reportZeroValues) {
		_reportZeroValues = reportZeroValues;
	}

	public boolean isReportZeroValues() {
		return _reportZeroValues;
	}

	public String toString() {
		return getName() + " reportZeroValues " + _reportZeroValues + " callees " + _callees.length;
	}
}
