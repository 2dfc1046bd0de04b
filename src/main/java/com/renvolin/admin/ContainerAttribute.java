/*
 * Groups child attributes under one container. Each child goes into either an actions list or a
 * controls list, and is also registered with the content view so it can be found by name. Adding
 * or removing a child keeps the view and the child's content form in step, and setting the
 * container's form passes it on to every child. The container holds no value itself.
 */
package com.renvolin.admin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ContainerAttribute extends Attribute {
	protected int rowCount=-1;
	protected int colCount=-1;
	protected List actions = new ArrayList();
	protected List controls = new ArrayList();
    /**
     * Each call creates a new RowColumnKey, so lookups depend on RowColumnKey equality; storing at
     * an occupied cell replaces the earlier attribute.
     */
    protected Map columnAttributes = new HashMap();
    

	public ContainerAttribute(String defName, String label, int width, 
			int height,int row, int col, boolean notEditable,
			boolean notEnabled,boolean notVisible, int rowCount, int colCount) {
		super(defName, label, width, height, row, col, notEditable, notEnabled, notVisible, null);
		this.rowCount=rowCount;
		this.colCount=colCount;
	}
	public ContentForm getContentForm() {
		return contentForm;
	}

	public void setValueObject(Object valueObject) {
		
	}

	public Object getValueObject() {
		
		return null;
	}
	public int getRowCount() {
		return rowCount;
	}
	
	public void setRowCount(int rowCount) {
		this.rowCount = rowCount;
	}
	
	public int getColumnCount() {
		return colCount;
	}
	
	public void setColumnCount(int colCount) {
		this.colCount = colCount;
	}
	public void addFormColumnAttribute(FormColumnAttribute attr, int row, int col)
	{
        columnAttributes.put(new RowColumnKey(row,col), attr);
    }		
	public FormColumnAttribute getFormColumnAttribute(int row, int col)
	{
        return (FormColumnAttribute) columnAttributes.get(new RowColumnKey(row,col));
    }
	
	
	public void addControl(Attribute control) {
		// The view is updated first, so getContentView must return a view before any control is
		// added; the child then joins this container's content form.
		getContentView().addControl(control); // add the control to the view so it can be retrieved based on its name
		control.setContentForm(this.contentForm);
		if (control instanceof ActionAttribute) {
			actions.add(control);
		} else {
			controls.add(control);
		}
	}
	
	public Attribute removeControl(String name) {
		// The name is removed from the view even when no entry below matches. Only the controls
		// list is searched, so an action name returns null.
		getContentView().removeControl(name); // remove the control from the view as well
		
		for (Iterator it = controls.iterator();it.hasNext();) {
			Attribute control = (Attribute)it.next();
			if (name.equals(control.getName())) {
				it.remove();
				control.setContentForm(null);
				return control;
			}
		}
		return null;	
	}
	
	public List getControls() {
		// Read-only view, whereas getActions returns the live list.
		return Collections.unmodifiableList(controls);
	}
	
	public List getActions() {
		return actions;
	}
	
	public List getAllControls() {
		ArrayList all = new ArrayList();
		all.addAll(controls);
		all.addAll(actions);
		return all;
	}
	
	public boolean isValid() {
		// Only non-action controls are checked; an empty container is valid.
		for (Iterator it = controls.iterator();it.hasNext();) {
			Attribute control = (Attribute)it.next();
			if (!control.isValid()) return false;
		}
		return true;
	}
	public void setContentForm(ContentForm contentForm) {
		super.setContentForm(contentForm);
	
		Iterator iter = getAllControls().iterator();
		while (iter.hasNext()) {
			Attribute attribute = (Attribute)iter.next();
			attribute.setContentForm(contentForm);
		}
	}
	
	public void setContentView(ContentView contentView) {
		super.setContentView(contentView);
	}	
	
	
}
