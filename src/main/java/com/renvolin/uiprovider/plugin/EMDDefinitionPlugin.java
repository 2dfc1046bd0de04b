/*
 * Edits or creates one configuration held by EntityMetadataConfigManager. initView stores the guid
 * and name parameters in the view state and fills the entity selection list. That list comes from
 * the stored configuration when a guid is given, or otherwise from the parameters a selection
 * screen sent. During control creation, the contextKeyTemplate definition expands into one
 * read-only label and list row per entity filter of the first selection. commitAction loads the
 * form root, copies validated control values into it, stores it and returns to the list view.
 * NameHandler checks that the name is present, within length and not used by another
 * configuration.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.configuration.EMCMetaData;
import com.renvolin.configuration.EntityMetadataConfigManager;
import com.renvolin.configuration.EntitySelection;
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
import java.util.Set;

public class EMDDefinitionPlugin extends BaseFormPlugin {
    public final static String NAME = "name"; // parameter name for view context 
    public final static String GUID = "guid"; // parameter name for view context
    private final static String LOG_TAG = EMDDefinitionPlugin.class.getName();

    private final static String FILTER_POSTFIX = "Filter";
    private final static String LABEL_POSTFIX = "Label";
    /**
     * Control definitions that act as templates: the first expands into one label and list row per
     * filter, the second only supplies the prototype for each row's label.
     */
    private final static String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";
    private final static String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";

    /**
     * Parameter and view-state key for the list of EntitySelection objects; only its first element
     * is read here.
     */
    public final static String ENTITY_SELECTION_LIST = "entitySelectionList";
    
    /**
     * Upper bound on the trimmed name length checked by NameHandler.validate.
     */
    public final static int MAX_SLO_NAME_LENGTH = 200;

    /**
     * The guid goes into the view state first, then initViewState fills the selection list, and
     * only then is the name stored; getGUID, getName and getEntitySelectionList read these back
     * from the view state, not the parameters.
     */
    public ContentView initView() {
        String guid = (String)getParameters().get(GUID);
        
        if (guid != null) {
            setGUID(guid);
        }
        
        initViewState();
        
        String name = (String)getParameters().get(NAME);
        
        if (name != null) {
            setName(name);
        }
        
        return super.initView();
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
    
    protected void setEntitySelectionList(List entitySelectionList) {
        getViewState().put(ENTITY_SELECTION_LIST, entitySelectionList);
    }
    
    /**
     * When the list is absent from the view state it is rebuilt once through initViewState; if
     * neither a guid nor a selection-list parameter is present the result is still null.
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
     * Extract the entity type from the first entity selection.
     */
    protected String getEntityType() {
        // Requires a non-empty selection list: get(0) throws on an empty list and a null list
        // gives a NullPointerException.
        EntitySelection es = (EntitySelection)getEntitySelectionList().get(0);
        return es.getEntityType();
    }

    protected void initViewState() {
        String guid = (String)getParameters().get(GUID);

        List selectionList;
        
        // A guid parameter means an existing configuration is edited, so its stored entity
        // selections are used instead of any selection-list parameter.
        if (guid != null) {
            EMCMetaData emcMetaData = EntityMetadataConfigManager.getInstance().getEMCMetaData(guid);
            selectionList = emcMetaData.getEntitySelections();
        } else {
            // New -> view parameters come from the selection screen
            selectionList = (List)getParameters().get(ENTITY_SELECTION_LIST);
        }
        
        setEntitySelectionList(selectionList);
    }

    /**
     * Set the form root to a newly created instance of the model, or the model
     * object loaded from configuration if the guid has been set.
     */
    protected void loadFormRoot() {
        EMCMetaData emcMetaData;
        
        // Reads the guid from the view state set in initView; a new configuration gets the
        // selection list as its presets, while an existing one keeps the selections stored with
        // it.
        if (getGUID() != null) {
            // Edit
            emcMetaData = EntityMetadataConfigManager.getInstance().getEMCMetaData(getGUID());
        } else {
            // New -> view parameters come from the selection screen
            emcMetaData = EntityMetadataConfigManager.getInstance().createEMCMetaData();
            
            // user presets
            emcMetaData.setEntitySelections(getEntitySelectionList());
        }
    
        setFormRoot(emcMetaData);
    }
    
    protected void syncToSource() {
        // Control values are copied into the form root only when the whole content view is valid;
        // otherwise a FormValidationException naming the view definition is thrown and the form
        // root is left as loaded.
        if (getContentView().isValid()) {
            super.syncToSource(); // init formRoot by setting values from controls
        } else {
            throw new FormValidationException(getContentViewDef().getName());
        }
    }
    
    /**
     * Store the form root to the configuration manager.
     */
    protected void storeFormRoot() {
        try {
            EMCMetaData emcMetaData = (EMCMetaData)getFormRoot();
            
            // Validity is checked again here, so an invalid view is not stored; an IOException
            // from the store is rethrown unchecked, so commitAction needs no throws clause.
            if (getContentView().isValid()) {
                EntityMetadataConfigManager.getInstance().storeEMCMetaData(emcMetaData);
            } else {
                throw new FormValidationException(getContentViewDef().getName());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
        String name = cd.getName();
        
        // Neither template definition becomes a control itself: contextKeyTemplate expands into
        // the dynamic filter rows, and contextKeyTemplateLabel returns null because it serves only
        // as the label prototype.
        if (name.equals(CONTEXT_KEY_TEMPLATE)) {
            createFilterControls(containerAttribute, cd);
            return null;
        } else if (name.equals(CONTEXT_KEY_TEMPLATE_LABEL)) {
            return null;
        } else {
            return super.createControl(containerAttribute, cd);
        }
    }

    private void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd) {
        LabelFieldControlDef labelDef = (LabelFieldControlDef)getContentViewDef().getControlDef(CONTEXT_KEY_TEMPLATE_LABEL);
        // since the template is dynamic, the row is also variable
        int rowIndex = cd.getRowIndex();
        // Counts the filter rows created; rowIndex starts at the template's row and moves down one
        // per row, and the container's row count grows with it.
        int n = 0;

        EntitySelection es = (EntitySelection)getEntitySelectionList().get(0);
        Map filterMap = es.getFilterMap();
        Iterator iter = filterMap.entrySet().iterator();
        
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            String entityType = (String)entry.getKey();
            Object value = entry.getValue();

            // entries with empty List or containing "*" are the same as no selection (everything)
            List displayNames = new ArrayList();
            
            // A filter value may be a collection of composite keys or a single value; both become
            // a list so the checks below treat them alike.
            if (value instanceof Collection) {
                displayNames.addAll((Collection)value);
            } else {
                displayNames.add(value);
            }
            
            // create filter if there is a non-empty filter
            if ((displayNames.size() == 0 || displayNames.contains("*"))
                    && !entityType.equals(getEntityType())) {
                continue;
            }

            if (createFilterControl(entityType, rowIndex, containerAttribute, cd, labelDef, displayNames)) {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                rowIndex++;
                n += 1;
            }
        }

        // add a catch-all filter for the selected entity type if none was created for it
        
        if (n == 0 || !filterMap.containsKey(getEntityType())) {
            // Runs when no row was made or the filter map has no entry for the selected type; e.g.
            // selected type disk with {host: [h1]} gives a host row, then a disk row holding *.
            List displayNames = new ArrayList();
            displayNames.add("*");
            if (createFilterControl(getEntityType(), rowIndex, containerAttribute, cd, labelDef, displayNames)) {
                containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                rowIndex++;
                n += 1;
            }
        }
        
    }
    
    private boolean contains(Map map, Set keySet, String pattern) {
        Iterator iter = keySet.iterator();
        while (iter.hasNext()) {
            Object value = map.get(iter.next());
            
            if (value != null) {
                if (!(value instanceof Collection) || !((Collection)value).contains(pattern)) {
                    return false;
                }
            }
        }
        
        return true;
    }
    
    protected boolean createFilterControl(String entityType, int rowIndex, ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef, List meList) {
        List options = new ArrayList();
        
        // From createFilterControls an empty key list arrives only for the selected entity type;
        // it yields a single placeholder option so the list is not blank.
        if (meList.size() == 0) {
            options.add(new OptionItem("******", "******"));
        } else {
            // the option label is taken from the composite key, the value is the key itself
            Iterator iter = meList.iterator(); 
            while (iter.hasNext()) {
                String compositeKey = (String)iter.next();
                // Each option shows the label part taken from the composite key and keeps the
                // whole composite key as its value.
                String displayName = MEUtil.getValueFromCompositeKey(compositeKey, "label");
                options.add(new OptionItem(displayName, compositeKey));
            }
        }
        
        String displayName = Repository.getInstance().getEntityTypeDisplayName(entityType);
        
        // new label
        LabelAttribute label = (LabelAttribute)labelDef.newControl();
        // Control names come from the entity type with dots replaced, e.g. type a.b gives
        // a_bFilterLabel for the label and a_bFilter for the list, so each type's row has distinct
        // names.
        String entityTypeString = entityType.replace('.', '_');
        label.setName(entityTypeString + FILTER_POSTFIX + LABEL_POSTFIX);
        label.setLabel(displayName);
        label.setRowIndex(rowIndex);
        containerAttribute.addControl(label);
        
        // new list after label
        ListAttribute control = (ListAttribute)cd.newControl();
        control.setName(entityTypeString + FILTER_POSTFIX);
        control.setLabel(displayName);
        control.setRowIndex(rowIndex);
        control.setServerAction(false);
        control.setOptions(options);
        control.setValue(null);

        // show no more rows than there are options
        if (control.getVisibleRowCount() > control.getOptions().size()) {
            // E.g. a visible row count of 5 with 2 options becomes 2.
            control.setVisibleRowCount(control.getOptions().size());
        }
        // filters are read-only
        control.setNotEditable(true);
        control.setNotEnabled(true);
        containerAttribute.addControl(control);
        
        // The only return is true, so every call from createFilterControls adds a row and bumps
        // the row count.
        return true;
    }

    /**
     * Removes the configuration whose guid is in the view state, clears the parameters and returns
     * to the list view; an IOException from the removal propagates to the caller.
     */
    public ContentView deleteAction() throws IOException {
        String guid = getGUID();
        EntityMetadataConfigManager.getInstance().removeEMCMetaData(guid);
        getParameters().clear();
        return createPreviousContentView("Configuration.EMD.EMDList");
    }
    
    public ContentView previousAction() {
        getParameters().clear();
        return createPreviousContentView("Configuration.EMD.EMDList");
    }

    /**
     * The order matters: the form root is loaded fresh, filled from the controls (throwing if the
     * view is invalid), stored, and then the controls are refreshed from it; the parameters are
     * cleared before going back to the list view.
     */
    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();
        storeFormRoot();
        syncFromSource();
        
        getParameters().clear();
        return createPreviousContentView("Configuration.EMD.EMDList");
    }

    /**
     * Prefills the name field from the view-state name when one was passed in, otherwise uses the
     * base setup, and validates the entered name.
     */
    public class NameHandler extends BaseControlHandler {
        public void setup() {
           String name = EMDDefinitionPlugin.this.getName();
           
           if (name != null) {
              TextFieldAttribute nameControl = (TextFieldAttribute)getControl();

              nameControl.setValueObject(name);
           } else {
              super.setup();
           }
        }
        
        public void validate() {
            // Going back or changing the metric type skips all checks, so an unfinished name does
            // not block those actions.
            if ("previous".equals(getContentView().getActionControl())
                || "metricType".equals(getContentView().getActionControl())) {
                // do not do validation when going back
                return;
            } else {
                TextFieldAttribute nameControl = (TextFieldAttribute)getControl();
                String name = nameControl.getValue();
                
                // Mandatory Check
                if (name == null || name.trim().length() == 0) {
                    nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameIsRequired"));
                // Length Check
                } else if (name.trim().length() > MAX_SLO_NAME_LENGTH) {
                    // E.g. a name of 201 characters after trimming gets the size message formatted
                    // with the limit 200.
                    MessageFormat mf = BaseFormPlugin.getMessageFormat("CODE.Plugin.NameSizeMessage");
                    Object[] args = { new Integer(MAX_SLO_NAME_LENGTH) };
                    nameControl.setErrorMessage(mf.format(args));
                } else {
                    // Uniqueness Check
                    String guid = EntityMetadataConfigManager.getInstance().getGUIDForDisplayName(name);
                    // A display name that resolves to this configuration's own guid is allowed, so
                    // saving an edit without renaming passes; a new configuration has a null guid,
                    // so any existing match is an error.
                    if (guid != null && !guid.equals(EMDDefinitionPlugin.this.getGUID())) { 
                        nameControl.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.NameTaken"));
                    }
                }
            }
        }
   }
}
