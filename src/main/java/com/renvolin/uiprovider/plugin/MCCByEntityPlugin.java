/*
 * Lists every distinct entity type referenced by the entity selections of all MCC metadata as
 * options of a list control, then opens the MCC list view for whichever type the user picks. The
 * inner handler fills the options when the control is initialised, and entityListAction reads the
 * chosen value and passes it on in a copied view context. A private helper narrows a list of SLO
 * metadata down to those that select a given entity type.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class MCCByEntityPlugin extends BaseFormPlugin {

	@SuppressWarnings("rawtypes")
	private static final String LOG_TAG = MCCByEntityPlugin.class.getName();
	
	/**
	 * Returns the input list itself when entityType is null or "*"; otherwise returns a new list
	 * of each SLO with at least one entity selection of exactly that type, in input order, and the
	 * break adds each SLO at most once even if several of its selections match.
	 */
	private List filterSLOByEntityType(List sloList, String entityType) {
		
		if (entityType == null || entityType.equals("*")) {
			return sloList;
		}

		List filteredList = new ArrayList();
		Iterator iter = sloList.iterator();
		while (iter.hasNext()) {
			SLOMetaData slo = (SLOMetaData)iter.next();
			List esList = slo.getEntitySelections();
			Iterator iter2 = esList.iterator();
			while (iter2.hasNext()) {
				EntitySelection es = (EntitySelection)iter2.next();
				if (es.getEntityType().equals(entityType)) {
					filteredList.add(slo);
					break;
				}
			}
		}
		return filteredList;
	}
	
    public class EntityListHandler extends BaseControlHandler {

		/**
		 * Collects types into a TreeSet, so an entity type used by many MCCs appears once and the
		 * options come out in natural string order, for example "Host", "Process", "Service".
		 */
		public void init() {
			
			Set mccEntitySet = new TreeSet();
			ListAttribute control = (ListAttribute)getControl();
			List mccList = MCCManager.getInstance().getAllEMCMetaData();
			Iterator it = mccList.iterator();
			while (it.hasNext()) {
				MCCMetaData mccMetaData = (MCCMetaData)it.next();
				List esList = mccMetaData.getEntitySelections();
				Iterator iter2 = esList.iterator();
				while (iter2.hasNext()) {
					EntitySelection es = (EntitySelection)iter2.next();
					mccEntitySet.add(es.getEntityType());
				}
			}
			List entityList = new ArrayList(mccEntitySet);
			control.setOptions(MCCByEntityPlugin.this.stringToOptionItem(entityList));
		}
    	
    }
	
	/**
	 * Copies the current view context so the parameter is added to a new context rather than the
	 * current one; the first value of the list control that fired the action becomes the
	 * "MCC_By_Entity_Type" parameter, so at least one value must be selected.
	 */
	public ContentView entityListAction() {

		ViewContext viewContext = new ViewContext(getContentView().getViewContext());
		ListAttribute control = (ListAttribute)getContentView().getControl(getContentView().getActionControl());
		List valueList = control.getValue();
		String entityType = (String)valueList.get(0);
		viewContext.getParameters().put("MCC_By_Entity_Type", entityType);
		return createContentView("View.MCC.MCCList", viewContext);
	}

}
