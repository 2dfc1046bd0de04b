package com.renvolin.common;

/**
 * The configuration a provider sends to its agents (as a command in reply to their data).
 */
public class AgentSpec extends ProviderData {

	private boolean _reportZeroValues;

	public AgentSpec() {
		super(PD_AGENTSPEC);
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
		return getName() + " reportZeroValues " + _reportZeroValues;
	}
}
