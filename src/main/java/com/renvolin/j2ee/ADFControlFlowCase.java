/*
 * Holds one navigation case: an outcome, an optional action and the target activity id, each
 * defaulting to "n/a". Only fromAction can change after construction, and clone copies all three
 * into a new instance.
 */
package com.renvolin.j2ee;

/**
 * The Virtual (derived) flow for components. 
 * 
 * Represents a navigation case with action and outcome leading to an activity (toActivity) of a task flow.
 */
public class ADFControlFlowCase {

	private String fromOutcome = "n/a";
	private String toActivityID = "n/a";
	private String fromAction = "n/a";

	/**
	 * The private no-argument constructor stops callers creating a case without an outcome and a
	 * target.
	 */
	@SuppressWarnings("unused")
	private ADFControlFlowCase() {
	}

	public ADFControlFlowCase(String fromOutcome, String toActivityID,
			String fromAction)
	{
		this.fromOutcome = fromOutcome;
		this.toActivityID = toActivityID;
		this.fromAction = fromAction; 
	}

	/**
	 * fromAction stays "n/a" until setFromAction is called.
	 */
	public ADFControlFlowCase(String fromOutcome, String toActivityID)
	{
		this.fromOutcome = fromOutcome;
		this.toActivityID = toActivityID;
	}

	public String getFromOutcome() {
		return fromOutcome;
	}

	public String getToActivityID() {
		return toActivityID;
	}

	public void setFromAction(String fromAction) {
		this.fromAction = fromAction;
	}

	public String getFromAction() {
		return fromAction;
	}

	/**
	 * A new instance is returned so that setFromAction on the copy leaves this case unchanged.
	 */
	public Object clone() {
		return new ADFControlFlowCase(this.fromOutcome, this.toActivityID, this.fromAction);
	}
}
