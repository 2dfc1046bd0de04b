/*
 * Edits one SLO blackout held by getBlackoutType. Its fields are exposed as string properties for
 * form binding, with period numbers converted to and from BigInteger. saveAction validates the
 * name and period fields, then adds or updates the blackout in the file named by the
 * "SLOBlackoutFile" parameter. The blackoutBy… actions serialize the current blackout into the
 * "xmlObject" parameter and open a selection view, and the matching select… actions rewrite the
 * blackout's selections and reopen the Definition view the same way. Each selection with a
 * non-empty name targets one SLO in a file, while an unnamed selection targets a whole file. The
 * list and label handlers read the selections by that rule to preselect options and show counts.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;
import com.renvolin.slo.blackout.SLOBlackoutManager;
import com.renvolin.slobo.v1.BlackoutType;
import com.renvolin.slobo.v1.ReoccuringType;
import com.renvolin.slobo.v1.SLOSelectionType;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.IOException;
import java.math.BigInteger;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Provides definition of blackout related to SLO.
 */
public class SLOBlackoutDefinitionPlugin extends AbstractBlackoutEditorPlugin {
	private static final String LOG_TAG = "SLOBlackoutDefinitionPlugin";
	

	/**
	 * Initializes the plugin.
	 * 
	 * @param contentView
	 *            The contentview attached to the plugin.
	 * @param contentViewDef
	 *            The contentviewdef which provide access to control handlers.
	 * @param userID
	 *            The user uid associated with this request.
	 * @param pluginParams
	 *            Parameters passed into the plugin.
	 */
	public void init(ContentView contentView, ContentViewDef contentViewDef,
			String userID, Map pluginParams) {
		super.init(contentView, contentViewDef, userID, pluginParams);
	}

	/**
	 * Gets the display name property.
	 * 
	 * @return The display name property.
	 */
	public java.lang.String getDisplayName() {
		return getBlackoutType().getDisplayName();
	}

	/**
	 * Property attached to setDisplayName method.
	 * 
	 * @param displayName
	 *            The display name to set.
	 */
	public void setDisplayName(java.lang.String displayName) {
		// Trimming makes names that differ only in surrounding spaces store identically, which
		// matters for the empty check and the name lookup in validate.
		if (displayName != null) {
			displayName = displayName.trim();
		}

		getBlackoutType().setDisplayName(displayName);
	}

	/**
	 * Gets the description property.
	 * 
	 * @return The description property.
	 */
	public java.lang.String getDescription() {
		return getBlackoutType().getDescription();
	}

	/**
	 * Property attached to setDescription method.
	 * 
	 * @param description
	 *            The description to set.
	 */
	public void setDescription(java.lang.String description) {
		getBlackoutType().setDescription(description);
	}

	/**
	 * Gets the year property.
	 * 
	 * @return The year property.
	 */
	public java.lang.String getYear() {
		// An unset year reads as an empty string, which checkNumberField rejects, so the year is
		// effectively required.
		BigInteger value = getBlackoutType().getPeriod().getYear();
		return value != null ? value.toString() : "";
	}

	/**
	 * Property attached to setYear method.
	 * 
	 * @param year
	 *            The year to set.
	 */
	public void setYear(java.lang.String year) {
		getBlackoutType().getPeriod().setYear(toNumber(year));
	}

	/**
	 * Gets the month property.
	 * 
	 * @return The month property.
	 */
	public java.lang.String getMonth() {
		BigInteger value = getBlackoutType().getPeriod().getMonth();
		return value != null ? value.toString() : "";
	}

	/**
	 * Property attached to setMonth method.
	 * 
	 * @param month
	 *            The month to set.
	 */
	public void setMonth(java.lang.String month) {
		getBlackoutType().getPeriod().setMonth(toNumber(month));
	}

	/**
	 * Gets the date property.
	 * 
	 * @return The date property.
	 */
	public java.lang.String getDate() {
		BigInteger value = getBlackoutType().getPeriod().getDate();
		return value != null ? value.toString() : "";
	}

	/**
	 * Property attached to setDate method.
	 * 
	 * @param date
	 *            The date to set.
	 */
	public void setDate(java.lang.String date) {
		getBlackoutType().getPeriod().setDate(toNumber(date));
	}

	/**
	 * Gets the hour property.
	 * 
	 * @return The hour property.
	 */
	public java.lang.String getHour() {
		BigInteger value = getBlackoutType().getPeriod().getHour();
		// Unlike year, month, date and duration, an unset hour yields null. checkNumberField still
		// reports it as invalid because Integer.parseInt fails on null.
		return value != null ? value.toString() : null;
	}

	/**
	 * Property attached to setHour method.
	 * 
	 * @param hour
	 *            The hour to set.
	 */
	public void setHour(java.lang.String hour) {
		getBlackoutType().getPeriod().setHour(toNumber(hour));
	}

	/**
	 * Gets the minute property.
	 * 
	 * @return The minute property.
	 */
	public java.lang.String getMinute() {
		BigInteger value = getBlackoutType().getPeriod().getMinute();
		// As with getHour, an unset minute yields null and fails validation.
		return value != null ? value.toString() : null;
	}

	/**
	 * Property attached to setMinute method.
	 * 
	 * @param minute
	 *            The minute to set.
	 */
	public void setMinute(java.lang.String minute) {
		getBlackoutType().getPeriod().setMinute(toNumber(minute));
	}

	/**
	 * Gets the duration property.
	 * 
	 * @return The duration property.
	 */
	public java.lang.String getDuration() {
		BigInteger value = getBlackoutType().getPeriod().getDuration();
		return value != null ? value.toString() : "";
	}

	/**
	 * Property attached to setDuration method.
	 * 
	 * @param duration
	 *            The duration to set.
	 */
	public void setDuration(java.lang.String duration) {
		getBlackoutType().getPeriod().setDuration(toNumber(duration));
	}

	/**
	 * Gets the reoccuring property.
	 * 
	 * @return The reoccuring property.
	 */
	public java.lang.String getReoccuring() {
		ReoccuringType.Enum type = getBlackoutType().getPeriod().getReoccuring();
		// A missing recurrence is reported as NONE, so the form always receives one of the enum's
		// names.
		return type == null ? ReoccuringType.NONE.toString() : type.toString();
	}

	/**
	 * Converts form text to a BigInteger after trimming; for example " 15 " becomes 15. Null or
	 * non-numeric text such as "abc" becomes null, which clears the period field instead of
	 * raising an error.
	 */
	private BigInteger toNumber(String value) {
		if (value == null) {
			return null;
		}
		
		try {
			return new BigInteger(value.trim());
		} catch (Exception ex) {
			// may not be valid number
		}
		
		return null;
	}
	
	/**
	 * Property attached to setReoccuring method.
	 * 
	 * @param reoccuring
	 *            The reoccuring to set.
	 */
	public void setReoccuring(java.lang.String reoccuring) {
		// Matches the enum's string form exactly. Any other value, including null, stores NONE.
		if (ReoccuringType.DAILY.toString().equals(reoccuring)) {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.DAILY);
		} else if (ReoccuringType.WEEKLY.toString().equals(reoccuring)) {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.WEEKLY);
		} else if (ReoccuringType.BIWEEKLY.toString().equals(reoccuring)) {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.BIWEEKLY);
		} else if (ReoccuringType.MONTHLY.toString().equals(reoccuring)) {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.MONTHLY);
		} else if (ReoccuringType.BIMONTHLY.toString().equals(reoccuring)) {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.BIMONTHLY);
		} else {
			getBlackoutType().getPeriod().setReoccuring(ReoccuringType.NONE);
		}
	}

	/**
	 * saveAction
	 */
	public ContentView saveAction() {
	    // The form is synced into the blackout before validation, so the checks see the values
	    // just entered. On a validation failure the same view is returned, with the message set on
	    // errorMsgLabel.
	    loadFormRoot(); 
	    syncToSource();
	    if (validate()) {
	    	// get blackout SLO file
	    	String fileName = (String)getParameters().get("SLOBlackoutFile");
	    	BlackoutType blackoutType = getBlackoutType();
	    	
	    	try {
	    		// A null guid marks a blackout that has not yet been saved, so it is added.
	    		// Otherwise the existing entry in the file is updated.
	    		if (blackoutType.getGuid() == null) {
	    			// add blackout
	    			SLOBlackoutManager.getInstance().addBlackout(fileName, blackoutType);
	    		} else {
	    			// update blackout
	    			SLOBlackoutManager.getInstance().updateBlackout(fileName, blackoutType);
	    		}
	    		String viewName = "Configuration.SLOBlackout.BlackoutList";
	    		return createPreviousContentView(viewName);
	    		
	    	} catch (IOException ex) {
	    		// A write failure keeps the user on this view with an error shown on
	    		// errorMsgLabel, so the entered data is not lost.
	    		Log.err.recordException(ex, LOG_TAG);
	            Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
	            errorMsgControl.setErrorMessage("Error in saving SLO blackout configuration.");
	            return getContentView();
	    	}
	    } else {
	    	return getContentView();
	    }
	}
	
	
	/**
	 * cancel saving blackout
	 */
	public ContentView cancelBlackoutAction() {
		// Returns to the list without syncing or saving, so edits on this page are dropped.
		String viewName = "Configuration.SLOBlackout.BlackoutList";
		return createPreviousContentView(viewName);
	}
		
	/**
	 * blackoutBySLOAction
	 */	
	public ContentView blackoutBySLOAction() {
		// Syncs before serializing so the XML in "xmlObject" holds the edits made so far. The
		// selection view receives that XML and a copy of the view context.
		loadFormRoot();
		syncToSource();
		
		String s = toXmlString(getBlackoutXml());
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.SLOBlackout.SelectSLO", viewContext);
	}
	
	/**
	 * blackoutBySLOFileAction
	 */
	public ContentView blackoutBySLOFileAction() {
		// Same sequence as blackoutBySLOAction, but opens the SLO file selection view.
		loadFormRoot();
		syncToSource();
		
		String s = toXmlString(getBlackoutXml());
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.SLOBlackout.SelectSLOFile", viewContext);
	}
	
	/**
	 * blackoutByEntityAction
	 */
	public ContentView blackoutByEntityAction() {
		// Same sequence again, opening the entity selection view.
		loadFormRoot();
		syncToSource();
		
		String s = toXmlString(getBlackoutXml());
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.SLOBlackout.SelectEntity", viewContext);
	}
	
	
	/**
	 * selectSLOAction
	 */
	public ContentView selectSLOAction() {
		// Replaces only the per-SLO selections, leaving whole-file selections as they are, then
		// serializes the result and returns to the Definition view.
		loadFormRoot();
		syncToSource();
		
		// get all selected slos.
		ListAttribute sloListControl = (ListAttribute)getContentView().getControl("SLOList");
		List sloList = sloListControl.getValue();
		
		// remove existing SLO selections from blackout object
		BlackoutType blackoutType = getBlackoutType();
		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
		if (ssTypes != null) {
			// Removing from the highest index down keeps the indices of entries not yet visited
			// valid while the array shrinks.
			for (int i = ssTypes.length-1; i >= 0; i--) {
				if (!Util.isEmpty(ssTypes[i].getName())) {
					blackoutType.removeSLOSelection(i);
				}
			}
		}
		
		// add SLO selected
		Iterator iter = sloList.iterator();
		while (iter.hasNext()) {
			String value = (String) iter.next();
			// Each list value is split at the first ", ": the file part comes before it and the
			// SLO name after it. For example, "a.xml, Latency" gives file "a.xml" and name
			// "Latency". Every value must therefore contain ", ".
			int idx = value.indexOf(", ");
			String fileName = value.substring(0, idx);
			String sloName = value.substring(idx+2);
			SLOSelectionType ssType = blackoutType.addNewSLOSelection();
			ssType.setFile(fileName);
			ssType.setName(sloName);
		}
		
		String s = toXmlString(getBlackoutXml());
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.SLOBlackout.Definition", viewContext);
	}
	
	/**
	 * selectSLOFileAction
	 */
	public ContentView selectSLOFileAction() {
		// The mirror of selectSLOAction: it replaces only the unnamed, whole-file selections,
		// leaving per-SLO selections intact.
		loadFormRoot();
		syncToSource();
		
		// get all selected SLO files.
		ListAttribute sloFileListControl = (ListAttribute)getContentView().getControl("SLOFileList");
		List sloFileList = sloFileListControl.getValue();
		
		// remove existing SLO file selections from blackout object
		BlackoutType blackoutType = getBlackoutType();
		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
		if (ssTypes != null) {
			for (int i = ssTypes.length-1; i >= 0; i--) {
				// Only entries without a name are removed here, again iterating backward so
				// removal does not shift unvisited indices.
				if (Util.isEmpty(ssTypes[i].getName())) {
					blackoutType.removeSLOSelection(i);
				}
			}
		}
		
		// add SLO file
		Iterator iter = sloFileList.iterator();
		while (iter.hasNext()) {
			SLOSelectionType ssType = blackoutType.addNewSLOSelection();
			ssType.setFile((String)iter.next());
		}
		
		String s = toXmlString(getBlackoutXml());
		getParameters().put("xmlObject", s);
		
		ViewContext viewContext = new ViewContext(getViewContext());
		return createContentView("Configuration.SLOBlackout.Definition", viewContext);
	}	
	

	/**
	 * validate
	 */
	private boolean validate() {
		// Stops at the first failing check and reports it on errorMsgLabel, so only one message is
		// shown at a time.
		Attribute errorMsgControl = getContentView().getControl("errorMsgLabel");
		
		// validate blackout name is required.
		if (Util.isEmpty(getDisplayName())) {
			errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
			return false;
		}
		
		// check blackout name.
        BlackoutType blackoutType = getBlackoutType();
		// get blackout SLO file
		String fileName = (String)getParameters().get("SLOBlackoutFile");
		BlackoutType saved = (BlackoutType)SLOBlackoutManager.getInstance().getBlackoutXmlByGUID(fileName, blackoutType.getGuid());
		// A blackout not yet in the file (no guid), or one whose name differs from its saved name,
		// must pass checkBlackoutName against the same blackout file before it can be saved.
		if (saved == null || !getDisplayName().equals(saved.getDisplayName())) {
	        if (!SLOBlackoutManager.getInstance().checkBlackoutName(fileName, getDisplayName())) {
	        	errorMsgControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
	        	return false;
	        }   
		}
		
		// do validation for year, month, date, hour, minute and duration
		if (!checkNumberField(getString("UI.View.SLO.Year"), getYear(), 0, 9999, errorMsgControl)) {
			return false;
		}
		if (!checkNumberField(getString("UI.View.SLO.Mon"), getMonth(), 1, 12, errorMsgControl)) {
			return false;
		}
		if (!checkNumberField(getString("UI.View.SLO.Day"), getDate(), 1, 31, errorMsgControl)) {
			return false;
		}
		if (!checkNumberField(getString("UI.View.SLO.Hour"), getHour(), 0, 23, errorMsgControl)) {
			return false;
		}
		if (!checkNumberField(getString("UI.View.SLO.Minute"), getMinute(), 0, 59, errorMsgControl)) {
			return false;
		}
		if (!checkNumberField(getString("UI.View.SLO.Dur"), getDuration(), 0, 9999999, errorMsgControl)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns true only for an integer within min..max inclusive. For example, month "13" parses
	 * but is above 12, and "" or null fails to parse; both cases set the Invalid message formatted
	 * with the field label.
	 */
	private boolean checkNumberField(String field, String value, int min, int max, Attribute errorMsgControl) {
		try {
			int nvalue = Integer.parseInt(value);
			if (nvalue >= min && nvalue <= max) {
				return true;
			}
			
		} catch (Exception ex) {
			// not a valid number, reported below
		}
		
		MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.SLOBlackoutDefinitionPlugin.Invalid");
		errorMsgControl.setErrorMessage(mf.format(new Object[]{field}));
		return false;
	}

    /**
     * Handler to handle list of slos
     * SLOList
     */
    public class SLOListHandler extends BaseControlHandler {
    	/**
    	 * Lists every known SLO as an option and preselects the SLOs already named in the
    	 * blackout's selections.
    	 */
    	public void setup() {
    		ListAttribute sloListControl = (ListAttribute)getControl();
            
            List allSLOs = SLOConfigManager.getInstance().getAllSLOMetaDatas();
            List sloNames = new ArrayList();
            Iterator it = allSLOs.iterator();
            while (it.hasNext()) {
            	SLOMetaData sloMetaData = (SLOMetaData)it.next();
            	// Option labels use the form "source, displayName", the same ", " separator that
            	// selectSLOAction splits on.
            	String label = new StringBuffer().append(sloMetaData.getSourceID()).append(", ").append(sloMetaData.getDisplayName()).toString();
            	OptionItem item = new OptionItem(label);
            	sloNames.add(item);
            }
            // Sorts the options using OptionItem's natural order before handing them to the
            // control.
            Collections.sort(sloNames);
            sloListControl.setOptions(sloNames);
            
            // set selected items
            List selectedItems = new ArrayList();
            
            BlackoutType blackoutType = getBlackoutType();
    		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
    		if (ssTypes != null) {
    			for (int i = 0; i < ssTypes.length; i++) {
    				String fileName = ssTypes[i].getFile();
    				String sloName = ssTypes[i].getName();
    				// Only named selections are preselected, written as "file, name" so they line
    				// up with the option labels.
    				if (!Util.isEmpty(sloName)) {
    					selectedItems.add(new StringBuffer().append(fileName).append(", ").append(sloName).toString());
    				}				
    			}
    		}
    		sloListControl.setValueObject(selectedItems);
    	}
    }
    
    /**
     * Handler to handle list of SLO Files
     * SLOFileList
     */
    public class SLOFileListHandler extends BaseControlHandler {
    	/**
    	 * Lists every SLO file as an option, unsorted, and preselects the files chosen as
    	 * whole-file selections.
    	 */
    	public void setup() {
    		ListAttribute sloListControl = (ListAttribute)getControl();
            
            // set options (all SLO files)
            List sloFiles = SLOConfigManager.getInstance().getSLOFiles();
            List options = new ArrayList();
            Iterator iter = sloFiles.iterator();
            while (iter.hasNext()) {
            	OptionItem item = new OptionItem((String)iter.next());
                options.add(item);
            }
            sloListControl.setOptions(options);
            
            // set selected items
            List selectedItems = new ArrayList();
            
            BlackoutType blackoutType = getBlackoutType();
    		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
    		if (ssTypes != null) {
    			for (int i = 0; i < ssTypes.length; i++) {
    				String fileName = ssTypes[i].getFile();
    				String sloName = ssTypes[i].getName();
    				// Unnamed selections are whole-file selections; named ones belong to SLOList
    				// and are skipped.
    				if (Util.isEmpty(sloName)) {
    					selectedItems.add(fileName);
    				}				
    			}
    		}
    		sloListControl.setValueObject(selectedItems);
    	}
    }   
    
    /**
     * Handler to show content of blackout related slos
     * sloContent
     */
    public class SloContentHandler extends BaseControlHandler {
    	/**
    	 * Sets the label to a count of per-SLO selections, or to empty text when there are none.
    	 */
    	public void setup() {
    		LabelAttribute contentControl = (LabelAttribute)getControl();
            // set text
            BlackoutType blackoutType = getBlackoutType();
    		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
    		int n = 0;
    		if (ssTypes != null) {
    			for (int i = 0; i < ssTypes.length; i++) {
    				String sloName = ssTypes[i].getName();
    				// A name of "*" is not counted here; SloFileContentHandler counts it as a file
    				// selection instead.
    				if (!Util.isEmpty(sloName) && !"*".equals(sloName)) {
    					n++;
    				}				
    			}
    		}
    		
    		if (n > 0) {
    			MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.SLOBlackoutDefinitionPlugin.NSLOs");
    			contentControl.setLabel(mf.format(new Object[]{new Integer(n)}));
    		} else {
    			contentControl.setLabel("");
    		}
    	}
    }
    
    /**
     * Handler to show content of selected SLO files
     * sloFileContent
     */
    public class SloFileContentHandler extends BaseControlHandler {
    	public void setup() {
    		LabelAttribute contentControl = (LabelAttribute)getControl();
            BlackoutType blackoutType = getBlackoutType();
    		SLOSelectionType[] ssTypes = blackoutType.getSLOSelectionArray();
    		int n = 0;
    		if (ssTypes != null) {
    			for (int i = 0; i < ssTypes.length; i++) {
    				String sloName = ssTypes[i].getName();
    				// Counts both unnamed selections and those named "*", which together are the
    				// complement of the count in SloContentHandler.
    				if (Util.isEmpty(sloName) || "*".equals(sloName)) {
    					n++;
    				}				
    			}
    		}    		
    		
    		if (n > 0) {
    			MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.SLOBlackoutDefinitionPlugin.NSLOFiles");
    			contentControl.setLabel(mf.format(new Object[]{new Integer(n)}));
    		} else {
    			contentControl.setLabel("");
    		}
    	}
    }
    
    /**
     * Handler to show content of selected Entities
     * entityContent
     */
    public class EntityContentHandler extends BaseControlHandler {
    	public void setup() {
    		LabelAttribute contentControl = (LabelAttribute)getControl();
            BlackoutType blackoutType = getBlackoutType();
    		EntitySelectionType[] esTypes = blackoutType.getEntitySelectionArray();
    		// Shows the number of entity selections, or empty text when there are none.
    		if (esTypes.length > 0) {
    			MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.SLOBlackoutDefinitionPlugin.NEntitySelections");
    			contentControl.setLabel(mf.format(new Object[]{new Integer(esTypes.length)}));
    		} else {
    			contentControl.setLabel("");
    		}
    	}
    }

}
