/*
 * One navigation-rule of a faces-config file: the view it starts from ("*" or missing for all
 * views) and its navigation cases in document order. clone copies the view id and a clone of
 * each case.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

public class JSFNavigationRule implements Cloneable {
	private String _fromViewId;
	private List _navigationCaseList = new ArrayList();

	public JSFNavigationRule(String fromViewId) {
		_fromViewId = fromViewId;
	}

	public String getFromViewId() {
		return _fromViewId;
	}

	void addNavigationCase(JSFNavigationCase navigationCase) {
		_navigationCaseList.add(navigationCase);
	}

	/**
	 * Returns the live list.
	 */
	public List getNavigationCaseList() {
		return _navigationCaseList;
	}

	public Object clone() {
		JSFNavigationRule clone = new JSFNavigationRule(_fromViewId);
		for (int i = 0; i < _navigationCaseList.size(); i++) {
			clone.addNavigationCase((JSFNavigationCase)((JSFNavigationCase)_navigationCaseList.get(i)).clone());
		}
		return clone;
	}
}
