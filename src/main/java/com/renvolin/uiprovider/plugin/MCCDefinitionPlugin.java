/*
 * Edits an MCC definition: its name, plus its entity selections shown as read-only filter rows.
 * initView stores the guid and name parameters in view state and loads the selection list, either
 * from the stored metadata for an existing guid or from a list passed in as a parameter for a new
 * definition. commitAction loads or creates the metadata, copies validated form values into it,
 * stores it and returns to the MCC list, while deleteAction removes the definition by guid. The
 * inner NameHandler fills and validates the name field against length and uniqueness rules.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCConfigManager;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.FormValidationException;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.MEUtil;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MCCDefinitionPlugin extends BaseFormPlugin {

	@SuppressWarnings("rawtypes")
	private static final String LOG_TAG = MCCDefinitionPlugin.class.getName();
	
    private static final String FILTER_POSTFIX = "Filter";
    private static final String LABEL_POSTFIX = "Label";
	private static final String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";
	private static final String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";

	public static final String ENTITY_SELECTION_LIST = "entitySelectionList";

	public static final int MAX_MCC_NAME_LENGTH = 200;
	
	public static final String NAME = "name";		
	public static final String GUID = "guid";
	
	public ContentView initView() {
		
		ContentView contentView;
		
		// GUID and name live in view state, which the getters below and NameHandler read;
		// parameters are only consulted here and in initViewState.
		String guid = (String)getParameters().get(GUID);
		if (guid != null) {
			setGUID(guid);
		}
		initViewState();
		
    	String name = (String)getParameters().get(NAME);
    	if (name != null) {
    		setName(name);
    	}
		contentView = super.initView();

		return contentView;
	}

	public void setGUID(String guid) {
		
		getViewState().put(GUID, guid);
	}
	
	public String getGUID() {
		
		return (String)getViewState().get(GUID);
	}

	public void setName(String name) {
		
		getViewState().put(NAME, name);
	}
	
	public String getName() {
		
		return (String)getViewState().get(NAME);
	}

	/**
	 * With a guid parameter the selections come from the stored metadata; otherwise from the
	 * ENTITY_SELECTION_LIST parameter, which may be absent and leave the list null.
	 */
	protected void initViewState() {

		List selectionList;
		String guid = (String)getParameters().get(GUID);
		if (guid != null) {
			EMCMetaData mccMetaData = MCConfigManager.getInstance().getEMCMetaData(guid);
			selectionList = mccMetaData.getEntitySelections();
		} else {
			selectionList = (List)getParameters().get(ENTITY_SELECTION_LIST);
		}
		setEntitySelectionList(selectionList);
    }
	
	protected void setEntitySelectionList(List entitySelectionList) {
		
		Map viewState = getViewState();
		viewState.put(ENTITY_SELECTION_LIST, entitySelectionList);
	}
	
	/**
	 * Rebuilds the view state lazily when the list is missing, but can still return null when
	 * neither source provides one.
	 */
	protected List getEntitySelectionList() {
		
		List selectionList = (List)getViewState().get(ENTITY_SELECTION_LIST);
		if (selectionList == null) {
			initViewState();
			selectionList = (List)getViewState().get(ENTITY_SELECTION_LIST);
		}
		
		return selectionList;
	}
	
	/**
	 * An existing GUID loads its stored metadata; otherwise a new metadata object is created and
	 * given the selection list, since a new definition only has the selections passed in as
	 * parameters.
	 */
	protected void loadFormRoot() {
		
		EMCMetaData mccMetaData;
		if (getGUID() != null) {
			mccMetaData = MCConfigManager.getInstance().getEMCMetaData(getGUID());
		} else {
			mccMetaData = MCConfigManager.getInstance().createEMCMetaData();
			mccMetaData.setEntitySelections(getEntitySelectionList());
		}
        setFormRoot(mccMetaData);
	}
	
	/**
	 * Invalid form values are never copied into the form root; a FormValidationException named
	 * after the view is thrown instead.
	 */
	protected void syncToSource() {
		
		if (getContentView().isValid()) {
			super.syncToSource();
		} else {
			throw new FormValidationException(getContentViewDef().getName());
		}
	}
	
	/**
	 * Validity is checked again before storing, and an IOException from the store is rethrown
	 * unchecked.
	 */
	protected void storeFormRoot() {

		try {
	        EMCMetaData mccMetaData = (EMCMetaData)getFormRoot();
			if (getContentView().isValid()) {
				MCConfigManager.getInstance().storeEMCMetaData(mccMetaData);
			} else {
				throw new FormValidationException(getContentViewDef().getName());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The context key template expands into one filter row per entity selection; its label
	 * template returns null because it only serves as a definition for the row labels.
	 */
	protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
		
        String name = cd.getName();
        if (name.equals(CONTEXT_KEY_TEMPLATE)) {
			createFilterControls(containerAttribute, cd);
		    return null;
        } else if (name.equals(CONTEXT_KEY_TEMPLATE_LABEL)) {
        	return null;
    	}
    	return super.createControl(containerAttribute, cd);
	}

	/**
	 * Rows start at the template's row; each row that createFilterControl reports as created adds
	 * one container row and moves to the next index. A null selection list yields no rows.
	 */
	private void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd) {
		
		LabelFieldControlDef labelDef = (LabelFieldControlDef)getContentViewDef().getControlDef(CONTEXT_KEY_TEMPLATE_LABEL);
		int rowIndex = cd.getRowIndex();
		int n = 0;
		List selectionList = getEntitySelectionList();
		Iterator iter = (selectionList != null) ? selectionList.iterator() : new ArrayList().iterator();
		while (iter.hasNext()) {
			EntitySelection es = (EntitySelection)iter.next();
			String entityType = es.getEntityType();
			String filterString = toString(es);
        	String tooltip = format(es.getFilterMap());
			if (createFilterControl(entityType, rowIndex, containerAttribute, cd, labelDef, filterString, tooltip)) {
				containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
				rowIndex++;
				n++;
			}
		}
	}

	/**
	 * Builds a short summary such as "Host:a,b;Process:c", with each key replaced by its entity
	 * type display name and each value by the "label" part of its composite key. Entries with no
	 * values or containing "*" are left out, and when nothing remains the result is "*", meaning
	 * no restriction.
	 */
	private String toString(EntitySelection es) {
		
		StringBuffer buf = new StringBuffer();
		Map filterMap = es.getFilterMap();
        int n = 0;
		Iterator iter = filterMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			String entityType = (String)entry.getKey();
			Object value = entry.getValue();
			List displayNames = new ArrayList();
			// A single value is wrapped into a one-element list so both shapes share the loop
			// below.
			if (value instanceof Collection) {
				displayNames.addAll((Collection)value);
			} else {
				displayNames.add(value);
			}

			if (displayNames.size() != 0) {
				if (!displayNames.contains("*")) {
	                if (n > 0) {
	            		buf.append(";");
	                }
					String label = Repository.getInstance().getEntityTypeDisplayName(entityType);
					buf.append(label);
					buf.append(":");
					for (int i=0; i<displayNames.size(); i++) {
		                if (i > 0) {
		            		buf.append(",");
		                }
						String displayName = MEUtil.getValueFromCompositeKey((String)displayNames.get(i), "label");
						buf.append(displayName);
					}
					n++;
				}
			}
		}
		if (buf.length() == 0) {
			buf.append("*");
		}
		return buf.toString();
	}

	/**
	 * Names carry the row index, so "FilterLabel5" and "Filter5" stay unique per row; the text
	 * field shows the summary as both label and value, cannot be edited or enabled, and carries
	 * the HTML tooltip. It creates a row in every case.
	 */
	protected boolean createFilterControl(String entityType, int rowIndex, ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef, String filterString, String tooltip) {

		LabelAttribute label = (LabelAttribute)labelDef.newControl();
		label.setName("FilterLabel" + rowIndex);
		label.setLabel(entityType);
		label.setRowIndex(rowIndex);
		containerAttribute.addControl(label);

		TextFieldAttribute control = (TextFieldAttribute)cd.newControl();
		control.setName("Filter" + rowIndex);
		control.setLabel(filterString);
		control.setRowIndex(rowIndex);
		control.setValue(filterString);
		control.setNotEditable(true);
		control.setNotEnabled(true);
		control.setTooltip(tooltip);
		containerAttribute.addControl(control);

		return true;
	}
	
	/**
	 * This class handles the Name control
	 */
    public class NameHandler extends BaseControlHandler {

		/**
		 * A name from view state, set from the NAME parameter, takes priority over the default
		 * setup.
		 */
		public void setup() {
			
			String name = MCCDefinitionPlugin.this.getName();
			if (name != null) {
				TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
				nameControl.setValueObject(name);
			} else {
				super.setup();
			}
		}
		
		/**
		 * Skipped for the "previous" action so the user can leave with an invalid name. Otherwise
		 * the trimmed name must be non-empty and at most 200 characters, and no other definition
		 * may use it; for a new definition the GUID is null, so any existing match counts as
		 * taken.
		 */
		public void validate() {
			
			if ("previous".equals(getContentView().getActionControl())) {
				return;
			}
			TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
			String name = nameControl.getValue();
			if (name == null || name.trim().length() == 0) {
				nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
			} else if (name.trim().length() > MAX_MCC_NAME_LENGTH) {
				MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.Plugin.NameSizeMessage");
				Object[] args = {new Integer(MAX_MCC_NAME_LENGTH)};
				nameControl.setErrorMessage(mf.format(args));
			} else {
				String guid = MCConfigManager.getInstance().getGUIDForDisplayName(name);
				if (guid != null && !guid.equals(MCCDefinitionPlugin.this.getGUID())) {
					nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
				}
            }
		}
    }
    
    /**
     * Removes the definition of the current GUID, then clears the parameters before returning to
     * the MCC list.
     */
    public ContentView deleteAction() throws IOException {
    	
    	String guid = getGUID();
   		MCConfigManager.getInstance().removeEMCMetaData(guid);
    	getParameters().clear();
        return createPreviousContentView("Configuration.MCC.MCCList");
    }
    
    public ContentView previousAction() {
    	
    	getParameters().clear();
        return createPreviousContentView("Configuration.MCC.MCCList");
    }
	
	/**
	 * The root is loaded before syncing so form values land on the existing or newly created
	 * metadata; sync validates, store persists, and syncFromSource refreshes the form from the
	 * stored object.
	 */
	public ContentView commitAction() {
		
		loadFormRoot();
		syncToSource();
		storeFormRoot();
		syncFromSource();
		getParameters().clear();
		return createPreviousContentView("Configuration.MCC.MCCList");
	}
	
    /**
     * Builds an HTML table tooltip with one row per filter entry: the raw key in bold, then the
     * "label" parts of its values joined by ", ". Entries with a null key or value are skipped,
     * and null is returned when no row was written, so the control gets no tooltip.
     */
    private String format(Map filterMap) {

    	StringBuffer buf = new StringBuffer("<html><table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">");
		Iterator iter = filterMap.entrySet().iterator();
        int n = 0;
		while (iter.hasNext()) {
    		Map.Entry entry = (Map.Entry)iter.next();
			String key = (String)entry.getKey();
			Object value = entry.getValue();
			if (key == null || value == null) {
				continue;
			}
    		buf.append("<tr><td><b>");
    		buf.append(key);
    		buf.append(": </b></td><td>");
			if (value instanceof Collection) {
	    		int i=0;
	    		Iterator iter2 = ((Collection)value).iterator();
	    		while (iter2.hasNext()) {
	    			value = iter2.next();
	    			if (i>0) {
    					buf.append(", ");
	    			}
					String displayName = MEUtil.getValueFromCompositeKey((String)value, "label");
					buf.append(displayName);
					i++;
				}
    		} else {
				String displayName = MEUtil.getValueFromCompositeKey((String)value, "label");
				buf.append(displayName);
			}
    		buf.append("</td></tr>");
    		n++;
		}
        if (n == 0) {
            return null;
        }
		buf.append("</table></html>");
		return buf.toString();
	}
}
