/*
 * Builds the page where the user picks which class names an MCC configuration covers and with what
 * rank. init resolves each entity selection of the configuration to managed entities, maps them to
 * class names and keeps them sorted; createControl expands a template row into one row per class
 * with a class label, a label naming the competing MCC and a checkbox. commitAction rewrites the
 * configuration's ClassNames element from the checkbox states and returns to the definition view
 * with the serialized XML. Controls are named by index into the class name list, so that list must
 * stay the same between rendering and the commit or select actions.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.CheckboxAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.mcc.v1.ClassNameType;
import com.renvolin.mcc.v1.ClassNamesType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.uiprovider.CheckboxControlDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.UIProviderManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MCCClassSelectionPlugin extends AbstractMCCPlugin {

    private static final String LOG_TAG = MCCClassSelectionPlugin.class.getSimpleName();
	
	/**
	 * Sorted, distinct class names computed in init; index i ties a class to the controls "class"
	 * + i, "mcc" + i and "select" + i.
	 */
	private List _classNameList;
	
	/**
	 * Entities go into a HashSet so one matched by several entity selections or target types
	 * counts once; entities with no class name are dropped, and the final sort gives alphabetical
	 * row order.
	 */
	public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
		
        MCConfigType mcConfigType = getMCConfigType();
        EntitySelectionType[] esType = mcConfigType.getEntitySelectionArray();
        Set entitySet = new HashSet();
		for (int i=0; i<esType.length; i++) {
			EntitySelection es = MCCManager.processEntitySelection(esType[i]);
			Set targetEntities = es.getTargetEntityTypes();
    		Iterator iter = targetEntities.iterator();
    		while (iter.hasNext()) {	    		
	    		String entityType = (String)iter.next();
	    		List entityList = UIProviderManager.getInstance().queryEntitiesByCompositeKeys(entityType, es.getFilterMap());
				Iterator entityIter = entityList.iterator();
				while (entityIter.hasNext()) {
					ManagedEntity me = (ManagedEntity)entityIter.next();					
					entitySet.add(me);
				}
			}
		}
		Set classNameSet = new HashSet();
		Iterator iter = entitySet.iterator();
		while (iter.hasNext()) {
			ManagedEntity me = (ManagedEntity)iter.next();
			String className = MCCManager.getClassName(me);
			if (className != null) {
				classNameSet.add(className);
			}
		}
		_classNameList = new ArrayList(classNameSet);
		Collections.sort(_classNameList);
	}
	
	@SuppressWarnings("unused")
	private boolean validate() {
		
		return true;
	}
	
	/**
	 * "controlTemplateClass" is expanded into all class rows; every other control whose name
	 * starts with "controlTemplate" returns null, so the templates are used only as definitions
	 * and never rendered themselves.
	 */
	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		
		String name = cd.getName();
        if (name.equals("controlTemplateClass")) {
    		createSelectionControls(containerAttribute, cd);
    		return null;
        } else if (name.startsWith("controlTemplate")) {
        	return null;
    	}
    	return super.createControl(containerAttribute, cd);
	}
	
	protected void createSelectionControls(ContainerAttribute containerAttribute, ControlDef cd) {
		
        MCConfigType mcConfigType = getMCConfigType();
        ClassNamesType cnsType = mcConfigType.getClassNames();
        ClassNameType[] cnType = cnsType != null ? cnsType.getClassNameArray() : null;
        // Maps each class name already stored in the configuration to its stored rank, used below
        // to decide which boxes start checked.
        Map rankMap = new HashMap();
        if (cnType != null) {
        	for (int i=0; i<cnType.length; i++) {
        		rankMap.put(cnType[i].getStringValue(), cnType[i].getRank());
        	}
        }

        int rowIndex = cd.getRowIndex();
       	for (int i=0; i<_classNameList.size(); i++) {
			LabelFieldControlDef classDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateClass");
			LabelFieldControlDef mccDef = (LabelFieldControlDef)getContentViewDef().getControlDef("controlTemplateMCC");
			CheckboxControlDef selectDef = (CheckboxControlDef)getContentViewDef().getControlDef("controlTemplateSelect");
       		String className = (String)_classNameList.get(i);
       		MCCManager.MCCRank mccRank = MCCManager.getInstance().getMaxMCCRank(className);
       		String fileName = null;
       		String mccName = "";
       		BigInteger rankObj = (BigInteger)rankMap.get(className);
       		// A class starts checked only if the configuration already lists it.
       		boolean b = rankObj != null;
       		// When the highest-ranked MCC for the class is another file or another GUID, its file
       		// and display name are shown, and an already-listed class stays checked only if its
       		// stored rank beats that MCC: stored 3 against 2 stays checked, stored 2 against 2 is
       		// unchecked. If the top MCC is this configuration, the label stays empty and the check
       		// is unchanged.
       		if (mccRank != null) {
       			MCCMetaData mcc = (MCCMetaData)MCCManager.getInstance().getEMCMetaData(mccRank.mccID);
       			fileName = mcc.getSourceID();
       			String guid = mcc.getGUID();
       			if (!fileName.equals(getEMCFileName()) || !guid.equals(mcConfigType.getGuid())) {
    				mccName = fileName + ", " + mcc.getDisplayName();
    				if (b) {
        				b = rankObj.intValue() > mccRank.rank; 
    				}
       			}
       		}

       		// The three controls of a class share row rowIndex + i so they line up, and the
       		// container grows by one row per class.
       		LabelAttribute label = (LabelAttribute)classDef.newControl();
       		label.setName("class" + i);
       		label.setLabel(className);
       		label.setRowIndex(rowIndex + i);
       		containerAttribute.addControl(label);
       		
       		label = (LabelAttribute)mccDef.newControl();
       		label.setName("mcc" + i);
       		label.setLabel(mccName);
       		label.setRowIndex(rowIndex + i);
       		containerAttribute.addControl(label);
       		
       		CheckboxAttribute checkbox = (CheckboxAttribute)selectDef.newControl();
       		checkbox.setName("select" + i);
       		checkbox.setRowIndex(rowIndex + i);
       		if (b) {
	       		checkbox.setValue(true);
       		}
       		containerAttribute.addControl(checkbox);
       		containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
       	}
	}

    public ContentView previousAction() {
        
        return createPreviousContentView("View.MCC.Definition");
    }

	public ContentView commitAction() {
		
        // The form must be loaded and synced before the ClassNames element is rebuilt, so the
        // rewrite works on the configuration holding the current form values.
        loadFormRoot();
        syncToSource();

        MCConfigType mcConfigType = getMCConfigType();
        ClassNamesType cnsType = mcConfigType.getClassNames(); 
        if (cnsType == null) {
        	cnsType = mcConfigType.addNewClassNames();
        }
        // Removing from the last index down keeps the remaining indices valid while the array
        // shrinks, leaving an empty element to be refilled only with checked classes.
        for (int i= cnsType.sizeOfClassNameArray()-1; i>=0; i--) {
        	cnsType.removeClassName(i);
        }
       	for (int i=0; i<_classNameList.size(); i++) {
       		String className = (String)_classNameList.get(i);
	       	CheckboxAttribute selectBox = (CheckboxAttribute)getContentView().getControl("select" + i);
	       	if (selectBox.getValue()) {
	       		ClassNameType cnType = cnsType.addNewClassName();
	       		cnType.setStringValue(className);
	       		MCCManager.MCCRank mccRank = MCCManager.getInstance().getMaxMCCRank(className);
	       		if (mccRank != null) {
	       			MCCMetaData mcc = (MCCMetaData)MCCManager.getInstance().getEMCMetaData(mccRank.mccID);
	       			String fileName = mcc.getSourceID();
	       			String guid = mcc.getGUID();
	       			// If this configuration already owns the top rank, that rank is kept;
	       			// otherwise it becomes one higher so this configuration outranks the other,
	       			// for example another MCC at rank 4 gives rank 5. A class no MCC ranks gets no
	       			// rank at all.
	       			if (fileName.equals(getEMCFileName()) && guid.equals(mcConfigType.getGuid())) {
	        			cnType.setRank(BigInteger.valueOf(mccRank.rank)); 
	       			} else {
	        			cnType.setRank(BigInteger.valueOf(mccRank.rank + 1)); 
	       			}
	       		}
	       	}
       	}
		

        // The updated configuration travels to View.MCC.Definition as the "xmlObject" parameter of
        // a copied view context.
        ViewContext viewContext = new ViewContext(getViewContext());
        String s = toXmlString(mcConfigType);
        viewContext.getParameters().put("xmlObject", s);
        return createContentView("View.MCC.Definition", viewContext);
	}
	
	/**
	 * Checks every class row and redisplays the same view without committing anything.
	 */
	public ContentView selectAllAction() {
		
		doSelect(true);
        return getContentView();
	}
	
	public ContentView unselectAllAction() {
		
		doSelect(false);
        return getContentView();
	}
	
	/**
	 * Depends on the checkboxes "select0" to "select" + (size - 1) created in
	 * createSelectionControls; sets each one to the given state.
	 */
	private void doSelect(boolean selected) {
		
       	for (int i=0; i<_classNameList.size(); i++) {
	       	CheckboxAttribute selectBox = (CheckboxAttribute)getContentView().getControl("select" + i);
	       	selectBox.setValue(selected);
       	}
	}
}
