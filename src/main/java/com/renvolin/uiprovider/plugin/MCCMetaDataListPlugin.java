/*
 * Backs the MCC metadata list and the file-selection step. Entries can be viewed, edited, copied
 * or created, and copying and creating first pass through "View.MCC.SelectFile". copyMCCAction and
 * createNewMCCAction record ACTION_TYPE and COPY_MCC_ID in the view context, and
 * selectMCCFileAction reads them back after it resolves a target file. That file is remembered in
 * the session under LAST_MCC_FILE, where NewFileHandler reads it to prefill the next visit. The
 * default MCC file is marked read-only in the list, left out of the file choices and refused as a
 * new file name.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.TextFieldAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcc.MCCMetaData;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.FormValidationException;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.MEUtil;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public class MCCMetaDataListPlugin extends BaseFormPlugin {
    private static final String LOG_TAG = MCCMetaDataListPlugin.class.getName();

    /**
     * Session key for the last chosen MCC file. selectMCCFileAction writes it and NewFileHandler
     * reads it.
     */
    public static final String LAST_MCC_FILE = "Last_MCC_File";
    public static final String MCC_LIST_CONTROL = "MCCList";
    /**
     * Plugin parameter key. When it is set, findMCCMetaData keeps only entries with an entity
     * selection of that type.
     */
    public static final String MCC_BY_ENTITY_TYPE = "MCC_By_Entity_Type";
    private static final String FILE_LIST = "fileList";
    private static final String NEW_FILE = "newFile";

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);
    }

    /**
     * The list value is an MCC ID. It is used to fetch both the metadata, which supplies the
     * source file, and the config XML, which is passed pretty-printed as "xmlObject". With nothing
     * selected, the "NeedToSelectMCC" message is set on the errorMessage control and the view
     * stays as it is.
     */
    public ContentView MCCListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute)getContentView().getControl(MCC_LIST_CONTROL);
        int[] idx = control.getSelectedIndices();
        if (idx != null && idx.length > 0) {
            String value = (String)control.getValueObject();
            MCCMetaData mcc = (MCCMetaData)MCCManager.getInstance().getEMCMetaData(value);
            MCConfigType xml = MCCManager.getInstance().getMCConfigType(value);
            viewContext.getParameters().put("xmlObject", toXmlString(xml));
            viewContext.getParameters().put("EMCFile", mcc.getSourceID());
            String viewName = "View.MCC.Definition";
            return createContentView(viewName, viewContext);
        }
        Attribute errorMsgControl = getContentView().getControl("errorMessage");
        errorMsgControl.setErrorMessage(getString("CODE.MCCMetaDataListPlugin.NeedToSelectMCC"));
        return getContentView();
    }

    /**
     * Editing opens the same definition view as viewing, with the same parameters.
     */
    public ContentView editMCCAction() {
        return MCCListAction();
    }

    /**
     * Only records the source ID and "copy" as the action type here. The XML is copied later in
     * selectMCCFileAction, after a target file has been chosen.
     */
    public ContentView copyMCCAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute)getContentView().getControl(MCC_LIST_CONTROL);
        int[] idx = control.getSelectedIndices();
        if (idx != null && idx.length > 0) {
            String value = (String)control.getValueObject();
            viewContext.getParameters().put("ACTION_TYPE", "copy");
            viewContext.getParameters().put("COPY_MCC_ID", value);
            String viewName = "View.MCC.SelectFile";
            return createContentView(viewName, viewContext);
        }
        Attribute errorMsgControl = getContentView().getControl("errorMessage");
        errorMsgControl.setErrorMessage(getString("CODE.MCCMetaDataListPlugin.NeedToSelectMCC"));
        return getContentView();
    }

    /**
     * Enables the new-file text field only while the drop-down is blank. Picking an existing file
     * clears and disables the field, so at most one of the two carries a value.
     */
    public ContentView fileListAction() {
        TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
        DropDownAttribute fileListField = (DropDownAttribute)getContentView().getControl(FILE_LIST);
        String oldFile = fileListField.getValueObject().toString();
        oldFile = oldFile.trim();
        if (oldFile.length() == 0) {
            fileField.setNotEnabled(false);
        } else {
            fileField.setValue("");
            fileField.setNotEnabled(true);
        }
        return getContentView();
    }

    public ContentView createNewMCCAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        viewContext.getParameters().put("ACTION_TYPE", "create");
        return createContentView("View.MCC.SelectFile", viewContext);
    }

    /**
     * Without the MCC_By_Entity_Type parameter, the manager's list comes back as is. Otherwise the
     * break adds each entry once, even when several of its selections match the type.
     */
    protected List findMCCMetaData() {
        List mccList = MCCManager.getInstance().findMCCMetaData(getQueryContext());
        String entityType = (String)getParameters().get(MCC_BY_ENTITY_TYPE);
        if (entityType == null) {
            return mccList;
        }
        List matchingList = new ArrayList();
        Iterator iter = mccList.iterator();
        while (iter.hasNext()) {
            MCCMetaData mcc = (MCCMetaData)iter.next();
            Iterator selectionIter = mcc.getEntitySelections().iterator();
            while (selectionIter.hasNext()) {
                EntitySelection es = (EntitySelection)selectionIter.next();
                if (es.getEntityType().equals(entityType)) {
                    matchingList.add(mcc);
                    break;
                }                
            }
        }
        return matchingList;
    }

    /**
     * Turns an entity and its parents into a filter keyed by type, ordered root to me. For
     * example, parents [P1, P2] become [P2, P1, me] after the insert and the reverse. A later
     * entity of a repeated type replaces the earlier one's set.
     */
    protected EntitySelection getEntitySelection(ManagedEntity me, boolean targetChildren) {
        List instancePath = UIProviderManager.getInstance().getAllParents(me);
        instancePath.add(0, me);
        Collections.reverse(instancePath);
        String entityType = me.getIDProperty("entityTypeID");
        Map filterMap = new LinkedHashMap();
        Iterator iter = instancePath.iterator();
        while (iter.hasNext()) {
            ManagedEntity entity = (ManagedEntity)iter.next();
            String type = entity.getIDProperty("entityTypeID");
            Set valueSet = new HashSet();
            valueSet.add(MEUtil.getCompositeKey(entity));
            filterMap.put(type, valueSet);
        }
        return new EntitySelection(entityType, filterMap, targetChildren);
    }

    /**
     * Queries entities of entityType aggregated on elementID. It builds the context from a copy of
     * the caller's map with meta keys dropped and entityTypeID forced, and returns the result
     * map's keys, or an empty list when that map is null.
     */
    protected List queryEntities(String entityType, Map queryContext) {
        QueryDef queryDef = new QueryDef(LOG_TAG + " synthetic query");
        List keyList = new ArrayList();
        keyList.add("elementID");
        queryDef.setAggregationKey(keyList);
        Map contextKeys = new HashMap(Repository.getInstance().getSLOContextKeyMaskByEntityType(entityType));
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", contextKeys);
        queryDef.setContextKeys(contextKeyMap);
        queryDef.addAbstractType(entityType);
        queryDef.addColumnName(entityType);
        Map origMap = queryContext;
        queryContext = new HashMap();
        Iterator iter = origMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            if (!Repository.getInstance().isMetaKey((String)entry.getKey())) {
                queryContext.put(entry.getKey(), entry.getValue());
            }
        }
        queryContext.put("entityTypeID", entityType);
        queryContext = ManagedEntity.contextKeyMask(queryContext, true);
        GenericQuery query = new GenericQuery(queryDef, null, queryContext);
        QueryResult queryResult = query.executeEntityQuery(false);
        List resultList = new ArrayList();
        Map resultMap = queryResult.getValueMap();
        if (resultMap != null) {
            resultList.addAll(resultMap.keySet());
        }
        return resultList;
    }    

    /**
     * Serializes with the default namespace and pretty printing. Any IOException from save is
     * rethrown wrapped in a RuntimeException.
     */
    protected String toXmlString(XmlObject xml) {
        StringWriter writer = new StringWriter();
        XmlOptions options = new XmlOptions();
        options.setUseDefaultNamespace();
        options.setSavePrettyPrint();
        try {
            xml.save(writer, options);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return writer.getBuffer().toString();
    }

    public ContentView cancelMCCFileAction() {
        return super.previousAction();
    }

    /**
     * Resolves the target file and then branches on ACTION_TYPE. A typed new name wins over the
     * drop-down when both are set. Each rejection sets a message on the text field and throws
     * FormValidationException.
     */
    public ContentView selectMCCFileAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        TextFieldAttribute fileField = (TextFieldAttribute)getContentView().getControl(NEW_FILE);
        DropDownAttribute fileListField = (DropDownAttribute)getContentView().getControl(FILE_LIST);
        String oldFile = fileListField.getValueObject().toString();
        String newFile = fileField.getValue();
        oldFile = oldFile.trim();
        // A null text value counts as empty, so only the drop-down value then decides.
        newFile = newFile == null ? "" : newFile.trim();
        if ((newFile.length() == 0) && (oldFile.length() == 0)) {
            fileField.setErrorMessage(BaseFormPlugin.getString("CODE.MCCMetaDataListPlugin.ErrorMessage1"));
            throw new FormValidationException("File selection error.");
        }
        if (newFile.length() > 0) {
            if (!checkFileName(newFile)) {
                fileField.setErrorMessage(BaseFormPlugin.getString("CODE.Plugin.FileNameErrorMessage"));
                throw new FormValidationException("File selection error.");
            }
            // Appends ".xml" when the name lacks it in any letter case: "custom" becomes
            // "custom.xml", while "Custom.XML" stays as it is.
            if (!newFile.toLowerCase().endsWith(".xml")) {
                newFile += ".xml";
            }
            // Compared after the suffix is added and with letter case ignored, so a default name
            // typed without ".xml" or in another case is still refused.
            if (newFile.equalsIgnoreCase(MCCManager.getDefaultMCCFile())) {
                fileField.setErrorMessage(BaseFormPlugin.getString("CODE.MCCMetaDataListPlugin.ErrorMessage2"));
                throw new FormValidationException("File selection error.");                
            }
            // A new file is created only when the name is not already listed. A listed name is
            // reused as is.
            if (!MCCManager.getInstance().getMCCFiles().contains(newFile)) {
                MCCManager.getInstance().createNewFile(newFile);
            }
            viewContext.getParameters().put("EMCFile", newFile);
            RenvolinSessionManager.getCurrentSession().putSessionData(LAST_MCC_FILE, newFile);
        } else {
            viewContext.getParameters().put("EMCFile", oldFile);
            RenvolinSessionManager.getCurrentSession().putSessionData(LAST_MCC_FILE, oldFile);
        }
        // Any ACTION_TYPE other than "create" takes the copy branch, which then needs COPY_MCC_ID
        // in the view context.
        if ("create".equals(viewContext.getParameters().get("ACTION_TYPE"))) {
            return createContentView("Configuration.MCC.SelectEntityType", viewContext);
        } else {
            String mccID = (String)viewContext.getParameters().get("COPY_MCC_ID");
            MCConfigType xml = MCCManager.getInstance().getMCConfigType(mccID);
            // The copy is edited so the stored config keeps its guid. Removing the guid attribute
            // from the copy lets the definition view treat it as a new entry, and the cursor is
            // disposed once the attribute is removed.
            MCConfigType mcConfigType = (MCConfigType)xml.copy();
            XmlCursor cursor = XmlBeansUtil.getAttribute(mcConfigType, "guid").newCursor();
            cursor.removeXml();
            cursor.dispose();
            String xmlString = toXmlString(mcConfigType);
            viewContext.getParameters().put("xmlObject", xmlString);
            return createContentView("View.MCC.Definition", viewContext);
        }
    }

    /**
     * Labels each option "sourceID, displayName" and keys it by ID. For example, source "a.xml"
     * with name "Disk" gives "a.xml, Disk", and entries from the default file get the read-only
     * suffix appended.
     */
    public class MCCListHandler extends BaseControlHandler {
        public void setup() {
            List options = new ArrayList();
            ListAttribute entityListControl = (ListAttribute)getControl();
            List mccList = findMCCMetaData();
            Iterator iter = mccList.iterator();
            while (iter.hasNext()) {
                MCCMetaData mcc = (MCCMetaData)iter.next();
                String id = mcc.getID();
                String label = mcc.getSourceID() + ", " + mcc.getDisplayName();
                if (MCCManager.getDefaultMCCFile().equals(mcc.getSourceID())) {
                    label += (" " + BaseFormPlugin.getString("CODE.MCCMetaDataListPlugin.ReadOnly"));
                }
                options.add(new OptionItem(label, id));
            }
            entityListControl.setOptions(options);
        }
    }

    /**
     * The leading blank entry lets the user choose no existing file, which fileListAction treats
     * as enabling the new-file field. The default file is removed by value, so it cannot be
     * picked.
     */
    public class FileListHandler extends BaseControlHandler {
        public void setup() {
            List options = new ArrayList(MCCManager.getInstance().getMCCFiles());
            options.add(0, "");
            String defaultFile = MCCManager.getDefaultMCCFile();
            options.remove(defaultFile);
            DropDownAttribute fileListTypeControl = (DropDownAttribute)getControl();
            fileListTypeControl.setOptions(stringToOptionItem(options));
        }
    }

    /**
     * Prefills the new-file field with the session's last file. Failing that, it uses the first
     * listed file other than the default, and an empty string when no such file exists.
     */
    public class NewFileHandler extends BaseControlHandler {
        public void setup() {
            String fileName = (String)RenvolinSessionManager.getCurrentSession().getSessionData(LAST_MCC_FILE);
            if (fileName == null) {
                fileName = "";
                List options = new ArrayList(MCCManager.getInstance().getMCCFiles());
                String defaultFile = MCCManager.getDefaultMCCFile();
                options.remove(defaultFile);
                if (!options.isEmpty()) {
                    fileName = (String)options.get(0);
                }
            }
            TextFieldAttribute fileControl = (TextFieldAttribute)getControl();
            fileControl.setValue(fileName);
        }
    }
}
