/*
 * Groups the navigation cases that start at one activity, together with the task flow documents
 * and references that locate the rule's source. Cases are appended through the package-private
 * addNavigationCase and read back as the live list from getNavigationCaseList. clone copies only
 * the activity id and a clone of each case, so references and documents in the copy revert to
 * "n/a".
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.List;

/**
 * The Virtual (derived) flow for components. 
 * 
 * Defines a start for this flow - this could be either taskFlowReference or 
 * the fromActivityID.
 * 
 * Contains a List of one or more ADFControlFlowCase
 */
public class ADFControlFlowRule {

	private String fromActivityID;
	/**
	 * Holds ADFControlFlowCase elements in insertion order; the raw List means callers must cast
	 * each element.
	 */
	private List controlFlowCaseList;

	protected String taskFlowReferenceDoc = "n/a";
	protected String taskFlowReferenceID = "n/a";

	protected String parentReferenceId = "n/a";
	protected String parentReferenceDoc = "n/a";

	/*
	 * The original XML doc  
	 */
	private String originalDefinitionDoc = "n/a";	
	/* 
	 * The original TaskFlow definition doc that is inside the 
	 * archive - contains details of this local 'copy' of TaskFlow
	 */
	private String taskFlowSourceDefinitionDoc = "n/a";	

	/**
	 * fromActivityID is stored exactly as given, null included.
	 */
	public ADFControlFlowRule(String fromActivityID)
	{
		controlFlowCaseList = new ArrayList();
		this.fromActivityID = fromActivityID;	
	}

	/**
	 * @return the fromActivityID
	 */
	public String getFromActivityID() {
		return fromActivityID;
	}

	public String getOriginalDefinitionDoc() {
		return originalDefinitionDoc;
	}

	public void setOriginalDefinitionDoc(String originalDefinitionDoc) {
		this.originalDefinitionDoc = originalDefinitionDoc;
	}

	public String getTaskFlowSourceDefinitionDoc() {
		return taskFlowSourceDefinitionDoc;
	}

	public void setTaskFlowSourceDefinitionDoc(String taskFlowSourceDefinitionDoc) {
		this.taskFlowSourceDefinitionDoc = taskFlowSourceDefinitionDoc;
	}	

	void addNavigationCase(ADFControlFlowCase controlFlowCase)
	{
		controlFlowCaseList.add(controlFlowCase);
	}	

	
	public List getNavigationCaseList()
	{
		// Returns the internal list itself, so changes made by callers alter this rule.
		return controlFlowCaseList;
	}

	public String getTaskFlowReferenceDoc() {
		return taskFlowReferenceDoc;
	}
	public void setTaskFlowReferenceDoc(String taskFlowReferenceDoc) {
		// Null or blank input is ignored, keeping the earlier value ("n/a" by default); a
		// non-blank value is stored untrimmed.
		if (null != taskFlowReferenceDoc && 0 != taskFlowReferenceDoc.trim().length())
			this.taskFlowReferenceDoc = taskFlowReferenceDoc;
	}

	public String getTaskFlowReferenceID() {
		return taskFlowReferenceID;
	}
	public void setTaskFlowReferenceID(String taskFlowReferenceID) {
		// Follows the same rule as setTaskFlowReferenceDoc: blank input keeps the current value.
		if (null != taskFlowReferenceID && 0 != taskFlowReferenceID.trim().length())
			this.taskFlowReferenceID = taskFlowReferenceID;
	}

	public String getParentReferenceId() {
		return parentReferenceId;
	}

	/**
	 * Unlike the task flow reference setters, these accept null and blank values as given.
	 */
	public void setParentReferenceId(String parentReferenceId) {
		this.parentReferenceId = parentReferenceId;
	}

	public String getParentReferenceDoc() {
		return parentReferenceDoc;
	}

	public void setParentReferenceDoc(String parentReferenceDoc) {
		this.parentReferenceDoc = parentReferenceDoc;
	}

	public Object clone() 
	{

		// Only fromActivityID passes to the copy; the document and reference fields keep their
		// "n/a" defaults.
		ADFControlFlowRule clone = new ADFControlFlowRule(this.fromActivityID);

		for (int i = 0; i < controlFlowCaseList.size(); i++)
		{
			ADFControlFlowCase adfControlFlowCase = (ADFControlFlowCase) controlFlowCaseList.get(i);
			// Each case is cloned so that setFromAction on the copy does not reach this rule's
			// cases.
			clone.addNavigationCase((ADFControlFlowCase)adfControlFlowCase.clone());
		}

		return clone;
	}

}
