/*
 * Runs the SLO list screen, where three list controls show SLO definitions, their metric types and
 * their entity types. Clicking a metric or entity type reopens Configuration.SLO.List with a
 * metricType or entityTypeID view parameter, and the handlers read that parameter back when
 * filling their controls. All three handlers load SLOs through the same managed-entity predicate,
 * built from the entity context and the entityTypeID parameter. Clicking an SLO opens its
 * definition view, chosen by metric type.
 */
package com.renvolin.uiprovider;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ListAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.configuration.EntitySelection;
import com.renvolin.model.meta.ManagedEntityPredicate;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.SLOMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SLOListPlugin extends BaseFormPlugin {
    private static final String LOG_TAG = SLOListPlugin.class.getName();

    protected String getMetricType() {
        return (String) getParameters().get("metricType");
    }

    protected String getEntityType() {
        return (String) getParameters().get("entityTypeID");
    }
    
    /**
     * Starts from an empty predicate when there is no entity context. Otherwise the predicates
     * come from the context, masked by the SLO context key mask for the context's entity type,
     * with a null mask when the context has no entityTypeID. entityTypeID is then set from the
     * parameter, or "*" when that is absent.
     */
    protected ManagedEntityPredicate getManagedEntityPredicate() {
        ManagedEntityPredicate managedEntityPredicate;
        if (getEntityContext() == null || getEntityContext().isEmpty()) {
            managedEntityPredicate = new ManagedEntityPredicate();
        } else {
            String entityType = (String)getEntityContext().get("entityTypeID");
            Map keyMask = entityType==null?null:Repository.getInstance().getSLOContextKeyMaskByEntityType(entityType);
            managedEntityPredicate = new ManagedEntityPredicate(); 
            managedEntityPredicate.setPredicates(getEntityContext(), keyMask);       
        }
        String entityType = getEntityType() == null ? "*" : getEntityType();
        managedEntityPredicate.setPredicate("entityTypeID", entityType);
        return managedEntityPredicate;
    }

    /**
     * Keeps each SLO that has at least one entity selection of the given type; the break adds an
     * SLO at most once. A null or "*" type returns the input list itself. Example: type X keeps an
     * SLO with selections [Y, X] and drops one with [Y].
     */
    private List filterSLOByEntityType(List sloList, String entityType) {
        if(entityType == null || entityType.equals("*"))
            return sloList;
        List filteredList = new ArrayList();
        for (Iterator iter = sloList.iterator(); iter.hasNext();) {
            SLOMetaData slo = (SLOMetaData) iter.next();
            List esList = slo.getEntitySelections();
            for (Iterator iter2 = esList.iterator(); iter2.hasNext();) {
                EntitySelection es = (EntitySelection) iter2.next();
                if(es.getEntityType().equals(entityType)) {
                    filteredList.add(slo);
                    break;
                }
            }
        }
        return filteredList;        
    }

    /**
     * Only the first selected value is used as the guid. The view choice matches editSLOAction:
     * Availability for Metric.Event.SLO.Availability, Error when the event semantic is "error",
     * and Performance otherwise, also when the id is null.
     */
    public ContentView SLOListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute) getContentView().getControl(getContentView().getActionControl());

        List valueList = control.getValue();
        String id = (String) valueList.get(0);
        viewContext.getParameters().put("guid", id);

        String viewName = "Configuration.SLO.Definition.Performance";

        if (id!= null) {
            SLOMetaData sloMetaData = SLOConfigManager.getInstance().loadSLOMetaDataByID(id);
            String metricType = sloMetaData.getMetricType();

            if ("Metric.Event.SLO.Availability".equals(metricType)) {
                viewName = "Configuration.SLO.Definition.Availability";
            } else if (metricType != null) {
                String eventSemantic = Repository.getInstance().getEventSemantic(metricType);
                if ("error".equals(eventSemantic))
                    viewName = "Configuration.SLO.Definition.Error";
            }
        }
        return createContentView(viewName, viewContext);

    }


    /**
     * Reopens the list filtered to the clicked metric type, which SLOListHandler reads back
     * through getMetricType.
     */
    public ContentView metricListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute) getContentView().getControl(getContentView().getActionControl());

        List valueList = control.getValue();
        String metricType = (String) valueList.get(0);
        viewContext.getParameters().put("metricType", metricType);

        return createContentView("Configuration.SLO.List", viewContext);

    }

    /**
     * Reopens the list filtered to the clicked entity type. This value feeds both
     * getManagedEntityPredicate and filterSLOByEntityType.
     */
    public ContentView entityListAction() {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        ListAttribute control = (ListAttribute) getContentView().getControl(getContentView().getActionControl());

        List valueList = control.getValue();
        String entityType = (String) valueList.get(0);
        viewContext.getParameters().put("entityTypeID", entityType);

        return createContentView("Configuration.SLO.List", viewContext);

    }

    /**
     * Loads SLOs for the metric filter ("*" when none) and the predicate, then filters them by
     * entity type in memory. Each option is labelled "sourceID, displayName" and carries the SLO
     * id, which SLOListAction reads.
     */
    public class SLOListHandler extends BaseControlHandler {
        public void init() {
            ListAttribute sloListControl = (ListAttribute) getControl();
            String metricType = (getMetricType() == null) ? "*" : getMetricType();
            ManagedEntityPredicate managedEntityPredicate = getManagedEntityPredicate();
            List allSLOs = SLOConfigManager.getInstance().loadSLOs("*", metricType, managedEntityPredicate);

            List sloNames = new ArrayList();
            String entityType = getEntityType();
            allSLOs = filterSLOByEntityType(allSLOs, entityType);
            for (Iterator iter = allSLOs.iterator(); iter.hasNext();) {
                SLOMetaData sloMetaData = (SLOMetaData) iter.next();
                String label = sloMetaData.getSourceID()+ ", " +sloMetaData.getDisplayName();
                OptionItem item = new OptionItem(label, sloMetaData.getID());
                sloNames.add(item);
            }

            sloListControl.setOptions(sloNames);
        }
    }

    /**
     * Lists the distinct metric types of the SLOs matching the predicate, sorted by the TreeSet.
     * No metricType filter is applied, so every metric type stays selectable.
     */
    public class MetricListHandler extends BaseControlHandler {
        public void init() {
            Set sloMetricSet = new TreeSet();
            ListAttribute control = (ListAttribute) getControl();
            ManagedEntityPredicate managedEntityPredicate = getManagedEntityPredicate();

            List allSLOs = SLOConfigManager.getInstance().loadSLOs("*", "*", managedEntityPredicate);

            for (Iterator iter = allSLOs.iterator(); iter.hasNext();) {
                SLOMetaData sloMetaData = (SLOMetaData) iter.next();
                sloMetricSet.add(sloMetaData.getMetricType());
            }

            List metricList = new ArrayList(sloMetricSet);
            control.setOptions(stringToOptionItem(metricList));
        }
    }

    /**
     * Like the metric list, but collects the entity type of each SLO's first entity selection.
     */
    public class EntityListHandler extends BaseControlHandler {
        public void init() {
            Set sloEntitySet = new TreeSet();
            ListAttribute control = (ListAttribute) getControl();
            ManagedEntityPredicate managedEntityPredicate = getManagedEntityPredicate();

            List allSLOs = SLOConfigManager.getInstance().loadSLOs("*", "*", managedEntityPredicate);

            for (Iterator iter = allSLOs.iterator(); iter.hasNext();) {
                SLOMetaData sloMetaData = (SLOMetaData) iter.next();
                //only support one selection for SLO definition
                EntitySelection es = (EntitySelection) sloMetaData.getEntitySelections().get(0);
                sloEntitySet.add(es.getEntityType());
            }

            List entityList = new ArrayList(sloEntitySet);
            control.setOptions(stringToOptionItem(entityList));
        }
    }

}
