/*
 * Shows and edits the list of entity selections held in the MC config object that getMCConfigType
 * supplies. The config travels between views as XML. Each action that leaves the view first pulls
 * form values into it with loadFormRoot and then syncToSource. It then stores the serialized
 * config under "xmlObject" and builds the next view from a copy of the current view context. Row
 * buttons carry their row position as a name suffix ("edit3", "delete3"), which the handlers parse
 * back into an index. The "entitySelectionIndex" parameter tells the edit view which selection to
 * change, and "-1" means a new one.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ButtonActionAttribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ViewContext;
import com.renvolin.common.v1.EntitySelectionType;
import com.renvolin.mcc.v1.MCConfigType;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.ButtonActionDef;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.LabelFieldControlDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lists each entity selection of the config as one row holding a label plus edit and delete
 * buttons, and routes add, edit, delete and commit to the next view; the entity type of a new or
 * edited selection is chosen in the "entityType" list (selectEntityType).
 */
public class MCCEntitySelectionPlugin extends AbstractMCCPlugin {
    private static final String LOG_TAG = "MCCEntitySelectionPlugin";

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams) {
        super.init(contentView, contentViewDef, userID, pluginParams);
    }

    private boolean validate() {
        return true;
    }

    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd) {
        String name = cd.getName();
        // The "controlTemplateSelection" definition expands into one row per selection. The other
        // "controlTemplate..." definitions (edit, delete) are only read as templates inside that
        // expansion, so no control is built for them here.
        if (name.equals("controlTemplateSelection")) {
            createSelectionControls(containerAttribute, cd);
            return null;
        } else if (name.startsWith("controlTemplate")) {
            return null;
        } else {
            return super.createControl(containerAttribute, cd);
        }
    }

    /**
     * Rows start at the template's row index, and selection i lands on row rowIndex + i. For
     * example, template row 2 with three selections fills rows 2, 3 and 4, and the container's row
     * count grows by 3. With no selections, nothing is added.
     */
    protected void createSelectionControls(ContainerAttribute containerAttribute, ControlDef cd) {
        MCConfigType mcConfigType = getMCConfigType();
        EntitySelectionType[] esType = mcConfigType.getEntitySelectionArray();
        int rowIndex = cd.getRowIndex();

        for (int i = 0; i < esType.length; i++) {
            LabelFieldControlDef selectionDef = (LabelFieldControlDef)
                getContentViewDef().getControlDef("controlTemplateSelection");
            ButtonActionDef editDef = (ButtonActionDef)
                getContentViewDef().getControlDef("controlTemplateEdit");
            ButtonActionDef deleteDef = (ButtonActionDef)
                getContentViewDef().getControlDef("controlTemplateDelete");

            LabelAttribute label = (LabelAttribute) selectionDef.newControl();
            // The numeric suffix must match the array position, because the edit and delete
            // handlers strip the prefix and use the rest as the index.
            label.setName(new StringBuffer().append("selection").append(i).toString());
            label.setLabel(toString(esType[i]));
            label.setRowIndex(rowIndex + i);
            containerAttribute.addControl(label);
            
            ButtonActionAttribute button = (ButtonActionAttribute) editDef.newControl();
            button.setName(new StringBuffer().append("edit").append(i).toString());
            button.setActionCmd("editSelection");
            button.setRowIndex(rowIndex + i);
            containerAttribute.addControl(button);

            button = (ButtonActionAttribute) deleteDef.newControl();
            button.setName(new StringBuffer().append("delete").append(i).toString());
            button.setActionCmd("deleteSelection");
            button.setRowIndex(rowIndex + i);
            containerAttribute.addControl(button);

            // One row is added per selection, because the label and both buttons share the same
            // row index.
            containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
        }
    }

    /**
     * The row label is just the selection's entity type string.
     */
    private String toString(EntitySelectionType esType) {
        return esType.getEntityType();
    }

    public ContentView deleteSelectionAction() {
        // Form values are synced into the config before the removal, so edits made on this view
        // are not lost.
        loadFormRoot();
        syncToSource();

        String controlName = getContentView().getActionControl();
        // "delete12" loses its 6-character prefix, leaving "12", which parses to 12. A non-numeric
        // suffix throws NumberFormatException.
        String idx = controlName.substring("delete".length());
        int i = Integer.parseInt(idx);

        MCConfigType mcConfigType = getMCConfigType();
        // Later selections shift down one place. The rebuilt view renames its rows from the new
        // array, so suffixes and positions line up again.
        mcConfigType.removeEntitySelection(i);

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EntitySelection", viewContext);
    }

    public ContentView editSelectionAction() {
        loadFormRoot();
        syncToSource();

        String controlName = getContentView().getActionControl();
        // The index stays a string and is handed on unparsed. The edit view reads it back in
        // EntityTypeHandler.setup and selectEntityTypeAction.
        String idx = controlName.substring("edit".length());

        MCConfigType mcConfigType = getMCConfigType();

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);
        getParameters().put("entitySelectionIndex", idx);

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EditEntitySelection", viewContext);
    }

    public ContentView addAction() {
        loadFormRoot();
        syncToSource();

        MCConfigType mcConfigType = getMCConfigType();

        String s = toXmlString(mcConfigType);
        getParameters().put("xmlObject", s);
        // "-1" tells selectEntityTypeAction to append a new selection and tells
        // EntityTypeHandler.setup to leave the list unselected.
        getParameters().put("entitySelectionIndex", "-1");

        ViewContext viewContext = new ViewContext(getViewContext());
        return createContentView("View.MCC.EditEntitySelection", viewContext);
    }

    /**
     * Sets the entity type of the selection the "entitySelectionIndex" parameter names (a new
     * selection when it is absent or -1) and shows the selections.
     */
    public ContentView selectEntityTypeAction() {
        // Unlike the other actions, this one does not call loadFormRoot or syncToSource. It reads
        // the chosen type straight from the "entityType" control.
        MCConfigType mcConfigType = getMCConfigType();
        String idx = (String) getParameters().get("entitySelectionIndex");
        // For example, "2" edits the third existing selection, while "-1" or no parameter appends
        // a new one. A value past the end of the array throws.
        EntitySelectionType es = idx == null || Integer.parseInt(idx) < 0 ? mcConfigType.addNewEntitySelection()
            : mcConfigType.getEntitySelectionArray(Integer.parseInt(idx));
        es.setEntityType((String) getContentView().getControl("entityType").getValueObject());

        ViewContext viewContext = new ViewContext(getViewContext());
        // The index is dropped so the list view and any later add do not pick up a stale position.
        viewContext.getParameters().remove("entitySelectionIndex");
        viewContext.getParameters().put("xmlObject", toXmlString(mcConfigType));
        return createContentView("View.MCC.EntitySelection", viewContext);
    }

    /**
     * The entity types of the infrastructure model; the one of the selection being edited is chosen.
     */
    public class EntityTypeHandler extends BaseControlHandler {
        public void init() {
            // Copying into an ArrayList lets the sort run without touching the collection the
            // repository returned. Sorting uses the elements' natural order.
            List types = new ArrayList(Repository.getInstance().getAllChildEntityTypes("Renvolin.Infrastructure"));
            Collections.sort(types);
            ((DropDownAttribute) getControl()).setOptions(MCCEntitySelectionPlugin.this.stringToOptionItem(types));
        }

        /**
         * When editing an existing selection, its current type is preselected. For a new entry
         * ("-1" or absent), the list keeps its default value.
         */
        public void setup() {
            String idx = (String) getParameters().get("entitySelectionIndex");
            if (idx != null && Integer.parseInt(idx) >= 0) {
                getControl().setValueObject(getMCConfigType().getEntitySelectionArray(Integer.parseInt(idx)).getEntityType());
            }
        }
    }

    public ContentView previousAction() {
        // Goes back to the definition view without writing form values into the config.
        return createPreviousContentView("View.MCC.Definition");
    }

    /**
     * Writes form values into the config and moves on to the class selection view with the updated
     * XML.
     */
    public ContentView commitAction() {
        loadFormRoot();
        syncToSource();

        ViewContext viewContext = new ViewContext(getViewContext());
        MCConfigType configType = getMCConfigType();
        String s = toXmlString(configType);
        viewContext.getParameters().put("xmlObject", s);

        return createContentView("View.MCC.ClassSelection", viewContext);
    }
}
