/*
 * Drives the SLO element search and selection screens: which form controls are enabled, moving
 * between the filter, metric, file and definition views, and choosing the SLO file that the next
 * screens use. Each action copies the current view context forward, adds parameters such as
 * SLOFile, guid or the entity predicate, and opens a named view. The file choice comes from two
 * controls, a drop-down of existing files and a text field for a new name. fileListAction keeps
 * these two exclusive and selectSLOFileAction validates them. The chosen file goes into the next
 * view's parameters and into the session under Last_SLO_File, which NewFileHandler reads to
 * prefill the text field.
 */
package com.renvolin.uiprovider;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SLOElementSearchSelectionPlugin extends AbstractSLOSelectionPlugin {
    private static final String LOG_TAG = SLOElementSearchSelectionPlugin.class.getName();

    /**
     * Name of the control that createControl disables when the current entity type has no SLO
     * metrics or no key mask.
     */
    private static final String NEW = "new";

    /**
     * Control names for the existing-file drop-down and the new-file text field, read by
     * selectSLOFileAction, fileListAction and the two handlers below.
     */
    private static final String FILE_LIST = "fileList";

    private static final String NEW_FILE = "newFile";
    


    /**
     * Only the control named NEW is treated specially: the superclass builds it as usual, and it
     * is then disabled when the repository returns a null or empty metric list for the entity
     * type, or when the key mask is null or empty. Every other control is returned exactly as the
     * superclass builds it.
     */
    protected Attribute createControl(ContainerAttribute contentView, ControlDef cd) {
        String name = cd.getName(); 

        if (name.equals(NEW)) {
            String entityType = getEntityType();
            List metricOptions = Repository.getInstance().getSLOMetricsByEntityType(entityType);
            Map keyMask = getKeyMask(entityType);
            
            if (metricOptions == null || metricOptions.isEmpty() || keyMask == null || keyMask.isEmpty()) {  
                Attribute attr =  super.createControl(contentView, cd);
                attr.setNotEnabled(true);
                return attr;
            }
        }
        return super.createControl(contentView, cd);
    }
    
    /**
     * Loads the form and syncs it to and from its source before reading the predicate and filter
     * map. The Availability definition view then receives these as managedEntityPredicate and
     * filterSelectionMap.
     */
    public ContentView newAction() {
        loadFormRoot();
        syncToSource();
        syncFromSource();

        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        Map parameters = viewContext.getParameters();

        parameters.put("managedEntityPredicate", getManagedEntityPredicate());
        parameters.put("filterSelectionMap", getEntityFilterMap());

        return createContentView("Configuration.SLO.Definition.Availability", viewContext);
    }
    
    /**
     * Opens the ElementSearchSelection2 variant of the view; hideFiltersAction goes back to the
     * previous ElementSearchSelection view.
     */
    public ContentView showFiltersAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView("Configuration.SLO.ElementSearchSelection2", viewContext);
    }

    public ContentView hideFiltersAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createPreviousContentView("Configuration.SLO.ElementSearchSelection");
    }
    
    public ContentView cancelSLOMetricsAction() {
        // Returns to the selection view the user came from. Any previous view other than
        // ElementSearchSelection2 falls back to the plain ElementSearchSelection view.
        if ("Configuration.SLO.ElementSearchSelection2".equals(getPreviousViewName())) {
            return createPreviousContentView("Configuration.SLO.ElementSearchSelection2");
        } else {
            return createPreviousContentView("Configuration.SLO.ElementSearchSelection");
        }
    }
    
    public ContentView selectSLOMetricsAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        return createContentView("Configuration.SLO.SelectSLOFile", viewContext);       
    }

    /**
     * Validates the file choice and opens metric selection with it. A non-empty typed name takes
     * precedence over the drop-down. Example: " Latency " trims to "Latency", passes checkFileName
     * and becomes "Latency.xml", while "Report.XML" stays unchanged because the suffix check
     * ignores case.
     */
    public ContentView selectSLOFileAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());

        TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
        DropDownAttribute fileListField = (DropDownAttribute)getContentView().getControl(FILE_LIST);
        String oldFile = fileListField.getValueObject().toString();
        String newFile = fileField.getValue();
        
        oldFile = oldFile.trim();
        // A null text-field value is treated as empty; both inputs are trimmed, so whitespace-only
        // input counts as no input.
        newFile = newFile == null? "": newFile.trim();

        // Both inputs empty is an error. This includes the blank first entry that FileListHandler
        // puts in the drop-down.
        if(newFile.length()==0 && oldFile.length()==0) {
            fileField.setErrorMessage(getString("CODE.SLOElementSearchSelectionPlugin.Error1"));
            throw new FormValidationException("File selection error.");
        }
        else if (newFile.length() > 0){
        	if (!checkFileName(newFile)) {
        		fileField.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.FileNameErrorMessage"));
                throw new FormValidationException("File selection error.");
			}
            if (!newFile.toLowerCase().endsWith(".xml"))
                newFile += ".xml";
            // This runs after the suffix is appended, so it compares the final file name. It keeps
            // the default file from being picked as a new file, just as FileListHandler leaves it
            // out of the drop-down.
            if (newFile.equals(SLOConfigManager.getDefaultSLOFile())) {
                fileField.setErrorMessage(getString("CODE.SLOElementSearchSelectionPlugin.Error2"));
                throw new FormValidationException("File selection error.");
            }

            // force creating the file
            try {
                SLOConfigManager.getInstance().getHandler(newFile, true);
            } catch (Exception e) {
                // Any failure while getting the handler is rethrown unchecked and ends the action
                // before the file is stored in the parameters or the session.
                throw new RuntimeException(e);
            }

            // The file is stored twice: as SLOFile for the next view, and as Last_SLO_File in the
            // session, from which NewFileHandler prefills the text field on later visits.
            viewContext.getParameters().put("SLOFile", newFile);
            RenvolinSessionManager.getCurrentSession().putSessionData("Last_SLO_File", newFile);
        } else {
            // Reached only when the text field is empty, so the trimmed drop-down value is used.
            viewContext.getParameters().put("SLOFile", oldFile);
            RenvolinSessionManager.getCurrentSession().putSessionData("Last_SLO_File", oldFile);
        }

        
        return createContentView("Configuration.SLO.SelectSLOMetrics", viewContext);
    }

    /**
     * Keeps the two file inputs exclusive. The blank drop-down entry enables the text field, while
     * a real file clears and disables it, so selectSLOFileAction then takes the drop-down branch.
     * The same view is returned, so the change shows in place.
     */
    public ContentView fileListAction() {
        TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
        DropDownAttribute fileListField = (DropDownAttribute)getContentView().getControl(FILE_LIST);
        String oldFile = fileListField.getValueObject().toString();
        oldFile = oldFile.trim();
         
        if (oldFile.length()==0) {
            fileField.setNotEnabled(false);
        } else {
            fileField.setValue("");
            fileField.setNotEnabled(true);
        }

        return getContentView();
    }

    /**
     * Picks the definition view from the SLO's metric type: Metric.Event.SLO.Availability goes to
     * Availability, a type whose event semantic is "error" goes to Error, and anything else,
     * including a null type, stays on Performance. With nothing selected, an error is set on the
     * errorMessage control and the current view is returned.
     */
    public ContentView editSLOAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        
        Attribute control  = getContentView().getControl("SLOList");
        String id = (String) control.getValueObject();
        
        if (id!= null) {
            viewContext.getParameters().put("guid", id);            
            String viewName = "Configuration.SLO.Definition.Performance";
            SLOMetaData sloMetaData = SLOConfigManager.getInstance().loadSLOMetaDataByID(id);
            String metricType = sloMetaData.getMetricType();
            
            if ("Metric.Event.SLO.Availability".equals(metricType)) {
                viewName = "Configuration.SLO.Definition.Availability";
            } else if (metricType != null) {
                String eventSemantic = Repository.getInstance().getEventSemantic(metricType);
                if("error".equals(eventSemantic))
                    viewName = "Configuration.SLO.Definition.Error";
            }
            
            return createContentView(viewName, viewContext);
        } else {
            Attribute errorMsgControl  = getContentView().getControl("errorMessage");
            errorMsgControl.setErrorMessage(getString("CODE.SLOElementSearchSelectionPlugin.NeedToSelectSLO"));
            return getContentView();
        }
    }
    

    /**
     * Fills the drop-down with the known SLO files minus the default one, and puts an empty entry
     * first so that no file is preselected. Copying into a new ArrayList means the remove and
     * insert act on a local list.
     */
    public class FileListHandler extends BaseControlHandler {
        public void setup() {
            String defaultFile = SLOConfigManager.getDefaultSLOFile();
            List options = new ArrayList(SLOConfigManager.getInstance().getSLOFiles());
            options.remove(defaultFile);
            options.add(0, "");

            DropDownAttribute fileListTypeControl = (DropDownAttribute)getControl();
            fileListTypeControl.setOptions(stringToOptionItem(options));
        }
    }

    /**
     * Prefills the new-file field with the file last chosen in this session. Without one, it uses
     * the first non-default SLO file, or an empty value when no such file exists.
     */
    public class NewFileHandler extends BaseControlHandler {
        public void setup() {
            String fileName = (String) RenvolinSessionManager.getCurrentSession().getSessionData("Last_SLO_File");
            if(fileName==null) {
                fileName = "";
                List options = new ArrayList(SLOConfigManager.getInstance().getSLOFiles());
                String defaultFile = SLOConfigManager.getDefaultSLOFile();
                options.remove(defaultFile);
                if (!options.isEmpty())
                    fileName = (String)options.get(0);
            }
            TextFieldAttribute fileControl = (TextFieldAttribute)getControl();
            fileControl.setValue(fileName);
        }
    }
}
