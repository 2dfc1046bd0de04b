/*
 * Turns the entity type and filter chosen on a selection screen into a one-element EntitySelection
 * list, then opens the matching definition view with it. The cancel actions return to the matching
 * list view instead. Both create actions run the same steps and differ only in the target view.
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.uiprovider.AbstractSLOSelectionPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EMCSelectionPlugin extends AbstractSLOSelectionPlugin {
   private final static String LOG_TAG = EMCSelectionPlugin.class.getName();

   private final static String NEW = "new";
   public final static String MANAGED_ENTITY_PREDICATE = "managedEntityPredicate";

   /**
    * syncToSource runs before the EntitySelection is built, so values entered in the controls are
    * copied into the freshly loaded form root first; syncFromSource then refreshes the controls
    * from it.
    */
   public ContentView newAction() {
      loadFormRoot();

      syncToSource();
      syncFromSource();

      EntitySelection es = new EntitySelection(getEntityType(), getEntityFilterMap(), false);
      
      // view parameter
      List esList = new ArrayList();
      esList.add(es);
      
      ViewContext viewContext = new ViewContext(getContentView().getViewContext());
      Map parameters = viewContext.getParameters();
      // EMDDefinitionPlugin.initViewState reads this list from the parameters when no guid is
      // given, treating the view as a new configuration.
      parameters.put(EMDDefinitionPlugin.ENTITY_SELECTION_LIST, esList);
      
      return createContentView("Configuration.EMC.Definition", viewContext);
   }
   
   public ContentView newEMDAction() {
      loadFormRoot();

      syncToSource();
      syncFromSource();

      EntitySelection es = new EntitySelection(getEntityType(), getEntityFilterMap(), false);
      
      // view parameter
      List esList = new ArrayList();
      esList.add(es);
      
      ViewContext viewContext = new ViewContext(getContentView().getViewContext());
      Map parameters = viewContext.getParameters();
      parameters.put(EMDDefinitionPlugin.ENTITY_SELECTION_LIST, esList);
      
      return createContentView("Configuration.EMD.Definition", viewContext);
   }
   
   /**
    * Both cancel actions return to the list view of their kind without creating anything.
    */
   public ContentView cancelEMCAction() {
      return createPreviousContentView("Configuration.EMC.EMCList");
   }
   
   public ContentView cancelEMDAction() {
      return createPreviousContentView("Configuration.EMD.EMDList");
   }
}
