/*
 * One navigation-case of a faces-config navigation rule: the outcome (and optionally the action)
 * it is taken for and the view it leads to.
 */
package com.renvolin.j2ee;

public class JSFNavigationCase implements Cloneable {
	private String _fromOutcome;
	private String _toViewId;
	private String _fromAction = "n/a";

	public JSFNavigationCase(String fromOutcome, String toViewId) {
		_fromOutcome = fromOutcome;
		_toViewId = toViewId;
	}

	public String getFromOutcome() {
		return _fromOutcome;
	}

	public String getToViewId() {
		return _toViewId;
	}

	public void setFromAction(String fromAction) {
		_fromAction = fromAction;
	}

	public String getFromAction() {
		return _fromAction;
	}

	public Object clone() {
		JSFNavigationCase clone = new JSFNavigationCase(_fromOutcome, _toViewId);
		clone.setFromAction(_fromAction);
		return clone;
	}
}
