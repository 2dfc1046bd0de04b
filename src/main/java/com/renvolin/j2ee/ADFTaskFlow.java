/*
 * Holds one task flow's parsed contents in name-keyed maps of managed beans, control flow rules
 * and five kinds of activity, and turns the activities and their navigation cases into a grid-laid
 * flow graph. Add methods keep the first entry per key, while replace methods overwrite and
 * restamp the incoming object's definition documents. resolveLocalDependencies creates this flow's
 * managed entity, resolves every child, records the activities in taskFlowEntity and then builds
 * the graph. The graph helpers share graphNodes, toThisNode, _row and one MutableLong counter that
 * numbers nodes and edges alike, so they depend on the order in which createFlowGraphModel calls
 * them.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.ViewContext;
import com.renvolin.admin.graph.data.ColorData;
import com.renvolin.admin.graph.data.GraphEdgeData;
import com.renvolin.admin.graph.data.GraphNodeData;
import com.renvolin.admin.graph.data.GridGraphNodeData;
import com.renvolin.admin.graph.data.InsetsData;
import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.FlowGraphModel;
import com.renvolin.uiprovider.FlowGraphNodeDef;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.MutableLong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ADFTaskFlow extends ADFObject {
    public static final String TASKFLOW_TYPE_UNBOUNDED = "unbounded";
    public static final String TASKFLOW_TYPE_BOUNDED   = "bounded";
    public static final String UNBOUNDED_TASKFLOW_ID = "unbounded task flow";
    public static final String TASKFLOW_BUILD_TYPE_CUSTOM = "custom";
    public static final String TASKFLOW_BUILD_TYPE_SERVICES = "services";
    /**
     * Type name under which createThisManagedEntity registers this flow's managed entity with the
     * repository.
     */
    private static final String ADF_TASKFLOW_TASKFLOW_TYPE = "ADF.Taskflow.Taskflow";
    private static final String LOG_TAG = "ADFTaskFlow";

    /**
     * Stays null when the constructor receives a null or blank type, because the constructor only
     * logs an error in that case.
     */
    private String type;
    /**
     * Only ever "custom" or "services": setIs20Service writes one or the other, and
     * createThisManagedEntity stores the value as the adfTaskFlowBuiltTypeID property.
     */
    private String buildType = TASKFLOW_BUILD_TYPE_CUSTOM;
    /**
     * Keyed by ADFManagedBean.getName(); beans are resolved but never copied into taskFlowEntity,
     * so they never appear in the graph.
     */
    private Map managedBeansByNameMap = new HashMap();
    /**
     * getChildren looks rules up here by activity name, so a rule's from-activity id must equal
     * the getName() of the activity it leaves for its cases to become graph edges.
     */
    private Map controlFlowRuleMap = new HashMap();
    /**
     * This map and the four activity maps below are keyed by getName(); resolveLocalDependencies
     * copies all of their entries into taskFlowEntity.
     */
    private Map viewActivityMap = new HashMap();
    private Map urlViewActivityMap = new HashMap();
    private Map taskFlowCallActivityMap = new HashMap();
    private Map routerActivityMap = new HashMap();
    private Map methodCallActivityMap = new HashMap();
    /**
     * "n/a" is the same placeholder the template setters store for null or blank input, so readers
     * never get null from either template field.
     */
    private String templateReferenceDoc = "n/a";
    private String templateReferenceId  = "n/a";

    // graph model properties
    private GraphNodeData _selectedNode;
    /**
     * Evaluates to the string "2" and is passed unchanged as the layout argument of
     * FlowGraphModel.
     */
    private String _layout = Integer.toString(2);
    private static final ColorData edgeColor = new ColorData(80, 80, 130, 255);
    private FlowGraphModel _flowGraphModel;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    /**
     * Step sizes of the layout grid: each sibling moves down row_inc rows and each level of
     * children moves right col_inc columns, so with 2 every other row and column stays empty.
     */
    private int col_inc = 2;
    private int row_inc = 2;
    private int _col = 0;   // next child node (column) on root's grid
    private int _row = 0;   // next child node (row) on root's grid
    /**
     * Activity name to the GridGraphNodeData already placed for it; addNode fills it, and a hit
     * here is what stops recursion at an activity already drawn, which is how cycles end.
     */
    private Map graphNodes        = new HashMap();
    /**
     * Filled by resolveLocalDependencies with every activity, keyed by name; an activity name used
     * in two activity maps keeps the entry from the map walked later.
     */
    private Map taskFlowEntity    = new HashMap();   // nodes in graph
    /**
     * Values are always the string "true"; only the presence of a key is tested, in
     * findStartNodes.
     */
    private Map toThisNode        = new HashMap();   // flows into this node


    private ADFTaskFlow() {    // disabled
    }

    /**
     * The id is passed to ADFObject twice, as the entity name and again after the source
     * definition document.
     */
    public ADFTaskFlow(String webCenterAppType, String id, String displayName, String description, 
                       String taskflowType, String taskFlowSourceDefinitionDoc,
                       J2EEWebAppDescription webAppDescription) {
        super("ADFTaskFlow", webCenterAppType, "TaskFlow", id, displayName, description, taskFlowSourceDefinitionDoc, id, webAppDescription);
        // A null or blank type is logged but does not stop construction; the object is still built
        // with type left null.
        if (null == taskflowType || 0 == taskflowType.trim().length()) {
            AC.recorder().err.msg("ADFTaskFlow",
                              "Invalid Entity value - taskflowType is null or empty string. " +
                              "id: " + id + " " +
                              "taskFlowSourceDefinitionDoc:" + taskFlowSourceDefinitionDoc + " " +
                              "displayName:" + displayName + " " +
                              "description:" + description);
        } else {
            type = taskflowType;
        }
    }

    /**
     * Package-private first-wins insert: a null bean logs an error, and a bean whose name is
     * already present logs a warning and is dropped, so an existing entry is never overwritten
     * here.
     */
    void addManagedBean(ADFManagedBean managedBean) {
        if (null == managedBean) {
            AC.recorder().err.msg("ADFTaskFlow", 
                               "Attempting to add null object - ADFManagedBean. " +
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (managedBeansByNameMap.containsKey(managedBean.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                                "Attempting to add duplicate object - ADFManagedBean name:" + managedBean.getName() + " "+ 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName() + " " +
                                "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        managedBeansByNameMap.put(managedBean.getName(), managedBean);
    }


    /**
     * Applies the single-bean replaceManagedBean to each value of the given map; a null map is
     * ignored silently, while null values inside it are logged by the overload.
     */
    void replaceManagedBean(Map managedBeanMap) {
        if (null == managedBeanMap) {
            return;
        }
        Iterator itr = managedBeanMap.values().iterator();
        while(itr.hasNext()) {
            ADFManagedBean adfManagedBean = (ADFManagedBean)itr.next();
            replaceManagedBean(adfManagedBean);
        }
        
    }

    /**
     * Passes the document to the superclass first and then to every child, including control flow
     * rules, so the whole tree carries the same original document.
     */
    public void setOriginalDefinitionDoc(String originalDefinitionDoc) {
        super.setOriginalDefinitionDoc(originalDefinitionDoc);
        updateOriginalDefinitionDoc(originalDefinitionDoc, managedBeansByNameMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, controlFlowRuleMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, viewActivityMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, urlViewActivityMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, taskFlowCallActivityMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, routerActivityMap);
        updateOriginalDefinitionDoc(originalDefinitionDoc, methodCallActivityMap);
    }

    private void updateOriginalDefinitionDoc(String originalDefinitionDoc, Map adfObjectMap) {
        // Checked once per map, so a blank document logs this warning seven times per
        // setOriginalDefinitionDoc call and leaves every child untouched.
        if (null == originalDefinitionDoc || 0 == originalDefinitionDoc.trim().length()) {
            AC.recorder().warn.msg(LOG_TAG, "failed to updateOriginalDefinitionDoc. originalDefinitionDoc is null or empty");
            return;    
        }
        if (null == adfObjectMap) {
            AC.recorder().info.msg(LOG_TAG, "no activities to update with originalDefinitionDoc");
            return;    
        }
        Iterator itr = adfObjectMap.values().iterator(); 
        while(itr.hasNext()) {
            Object object = itr.next();
            // Control flow rules are tested before the general ADFObject case and use their own
            // setter; an object of neither type is logged and skipped instead of ending the loop.
            if (object instanceof ADFControlFlowRule) {
                ADFControlFlowRule flowRule = (ADFControlFlowRule)object;
                flowRule.setOriginalDefinitionDoc(originalDefinitionDoc); 
                continue;
            }
            if (object instanceof ADFObject) {
                ADFObject adfObject = (ADFObject)object;
                adfObject.setOriginalDefinitionDoc(originalDefinitionDoc);  
                continue;
            }
            AC.recorder().err.msg(LOG_TAG, "Failed to update originalDefintionDoc - unknown class: " + object.getClass().getName());
        }
    }
    

    /**
     * Builds a copy bound to another web application: the new flow takes its source document from
     * adfDescription.getRelativePath(), and every cloned child except control flow rules is
     * repointed at the copy and at the new webAppDescription. Returns null, after logging, when
     * either argument is null.
     */
    public ADFTaskFlow clone(J2EEWebAppDescription webAppDescription, ADFDescription adfDescription) {
        if (null != webAppDescription && null != adfDescription) {
            ADFTaskFlow clonedTaskFlow = new ADFTaskFlow(getWebCenterAppTypeID(), getName(), getDisplayName(), getDescription(), type, adfDescription.getRelativePath(), webAppDescription);
            // The build type has to be copied explicitly, because the constructor always starts a
            // flow as "custom".
            clonedTaskFlow.setIs20Service(is20Service());

            // clone nodes 
            Iterator itr = managedBeansByNameMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFManagedBean activity = (ADFManagedBean)itr.next();
                ADFManagedBean clonedActivity = (ADFManagedBean)activity.clone();    
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                // Managed beans are the only children that also receive the new adfDescription.
                clonedActivity.setAdfDescription(adfDescription);
                // Inserted through the normal add method, so keys come from each clone's getName()
                // and a clash keeps the first clone.
                clonedTaskFlow.addManagedBean(clonedActivity);
            }
            // Rules are cloned and re-added without rebinding, keyed by their from-activity id
            // exactly as in the source flow.
            itr = controlFlowRuleMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFControlFlowRule activity = (ADFControlFlowRule)itr.next();
                ADFControlFlowRule clonedActivity  = (ADFControlFlowRule)activity.clone();  
                clonedTaskFlow.addControlFlowRule(clonedActivity);
            }
            itr = viewActivityMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFViewActivity activity = (ADFViewActivity)itr.next();
                ADFViewActivity clonedActivity = (ADFViewActivity)activity.clone(); 
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                clonedTaskFlow.addViewActivity(clonedActivity);
            }
            itr = urlViewActivityMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFUrlViewActivity activity = (ADFUrlViewActivity)itr.next();
                ADFUrlViewActivity clonedActivity = (ADFUrlViewActivity)activity.clone();  
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                clonedTaskFlow.addUrlViewActivity(clonedActivity);
            }
            itr = taskFlowCallActivityMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFTaskFlowCallActivity activity = (ADFTaskFlowCallActivity)itr.next();
                ADFTaskFlowCallActivity clonedActivity = (ADFTaskFlowCallActivity)activity.clone();    
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                clonedTaskFlow.addTaskFlowCallActivity(clonedActivity);
            }
            itr = routerActivityMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFRouterActivity activity = (ADFRouterActivity)itr.next();
                ADFRouterActivity clonedActivity = (ADFRouterActivity)activity.clone();  
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                clonedTaskFlow.addRouterActivity(clonedActivity);
            }
            itr = methodCallActivityMap.values().iterator(); 
            while(itr.hasNext()) {
                ADFMethodCallActivity activity = (ADFMethodCallActivity)itr.next();
                ADFMethodCallActivity clonedActivity = (ADFMethodCallActivity)activity.clone();  
                clonedActivity.setAdfTaskFlow(clonedTaskFlow);
                clonedActivity.setWebAppDescription(webAppDescription);
                clonedTaskFlow.addMethodCallActivity(clonedActivity);
            }
            return clonedTaskFlow;
        }
        // Exactly one of these three logging branches fires: this one when only webAppDescription
        // is null, the next when both are null, the last when only adfDescription is null.
        if (null == webAppDescription && null != adfDescription) {
            AC.recorder().err.msg(LOG_TAG, "failed to clone. webAppDescription is null. " +
                             "adfDescription displayName:" + adfDescription.getDisplayName() + " " +
                             "fileName :" + adfDescription.getFileName());
        }
        if (null == webAppDescription && null == adfDescription) {
            AC.recorder().err.msg(LOG_TAG, "failed to clone. webAppDescription is null. " +
                              "adfDescription is null");
        }
        if (null != webAppDescription) {
            AC.recorder().err.msg(LOG_TAG, "Failed to clone. webAppDescription displayName:" + webAppDescription.getDisplayName() + " " +
                               "name:" + webAppDescription.getName());
        }
        return null;
    }


    /**
     * Last-wins insert keyed by bean name: an existing bean is logged as removed and then
     * overwritten by the put below; a null bean logs an error and changes nothing.
     */
    void replaceManagedBean(ADFManagedBean managedBean) {
        if (null == managedBean) {
            AC.recorder().err.msg(LOG_TAG,
                               "Replacing ADFManagedBean - Attempting to replace with a null managedBean object");
            return;
        }
        if (managedBeansByNameMap.containsKey(managedBean.getName())) {
            ADFManagedBean existingManagedBean = (ADFManagedBean)managedBeansByNameMap.get(managedBean.getName());
            AC.recorder().info.msg(LOG_TAG, 
                                "Replacing ADFManagedBean - removed - ADFManagedBean name:" + existingManagedBean.getName() + " " +
                                "taskFlowSourceDefinitionDoc:" + existingManagedBean.getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + existingManagedBean.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());
            
        }
        // Restamps the incoming bean before storing it, passing its own source document first and
        // this flow's source document second.
        managedBean.setDefinitionDoc(managedBean.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        managedBeansByNameMap.put(managedBean.getName(), managedBean);
        AC.recorder().info.msg(LOG_TAG, 
                            "Replacing ADFManagedBean - added - ADFManagedBean name:" + managedBean.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + managedBean.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + managedBean.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + managedBean.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
        
    }
    
    /**
     * Returns the live map, not a copy, so changes made through it skip the null and duplicate
     * checks of addManagedBean.
     */
    Map getManagedBeansByNameMap() {
        return managedBeansByNameMap;
    }


    public boolean containsManagedBeanWithName(String name) {
        return managedBeansByNameMap.containsKey(name);    
    }


    // rules are keyed by their from-activity id
    void addControlFlowRule(ADFControlFlowRule navRule) {
        if (null == navRule) {
            AC.recorder().err.msg("ADFTaskFlow",
                               "Attempting to add null object - ADFControlFlowRule. " +
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        // A second rule for the same from-activity is dropped with a warning, so only the first
        // rule's navigation cases ever reach getChildren.
        if (controlFlowRuleMap.containsKey(navRule.getFromActivityID())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                                "Attempting to add duplicate object - ADFControlFlowRule fromActivityID:" + navRule.getFromActivityID() + " "+ 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName() + " " +
                                "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        } 
        controlFlowRuleMap.put(navRule.getFromActivityID(), navRule);
    }


    /**
     * Returns the live map that getChildren reads, so edits made through it change the edges of
     * any graph built afterwards.
     */
    public Map getControlFlowRuleMap() {
        return controlFlowRuleMap;    
    }

    public boolean containsControlFlowRuleWithAcvitityId(String id) {
        return controlFlowRuleMap.containsKey(id);    
    }



    public String getType() {
        return type;
    }  

    
    /**
     * First-wins insert keyed by getName(): a null logs an error, a repeated name logs a warning
     * and leaves the stored activity unchanged. The URL view, task flow call, router and method
     * call add methods below follow the same rule for their own maps.
     */
    public void addViewActivity(ADFViewActivity adfViewActivity) {
        if (null == adfViewActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                               "Attempting to add null object - ADFViewActivity. " +
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (viewActivityMap.containsKey(adfViewActivity.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                               "Attempting to add duplicate object - ADFViewActivity id:" + adfViewActivity.getName() + " "+ 
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        viewActivityMap.put(adfViewActivity.getName(), adfViewActivity);
    }


    /**
     * A null map is a no-op; each value goes through the single-activity overload, so among values
     * sharing a name the last one iterated is kept.
     */
    void replaceViewActivity(Map adfViewActivityMap) {
        if (null == adfViewActivityMap) {
            return;
        }
        Iterator itr = adfViewActivityMap.values().iterator();
        while (itr.hasNext()) {
            ADFViewActivity viewActivity = (ADFViewActivity)itr.next();
            replaceViewActivity(viewActivity);
        }
    }

    /**
     * Unlike addViewActivity, this overwrites any activity already stored under the same name
     * after logging it as removed, and restamps the incoming activity's definition documents with
     * this flow's source document before storing it.
     */
    void replaceViewActivity(ADFViewActivity adfViewActivity) {
        if (null == adfViewActivity) {
            AC.recorder().err.msg("ADFTaskFlow", 
                                "Replacing ADFViewActivity - Attempting to replace with a null ADFViewActivity object");
            return;
        }
        if (viewActivityMap.containsKey(adfViewActivity.getName())) {
            ADFViewActivity existingViewActivity = (ADFViewActivity)viewActivityMap.get(adfViewActivity.getName());
            AC.recorder().info.msg("ADFTaskFlow", 
                                "Replacing ADFViewActivity - removed - ADFViewActivity name:" + existingViewActivity.getName() + " " +
                                "taskFlowSourceDefinitionDoc:" + existingViewActivity.getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + existingViewActivity.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());
            
        }
        adfViewActivity.setDefinitionDoc(adfViewActivity.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        viewActivityMap.put(adfViewActivity.getName(), adfViewActivity);
        AC.recorder().info.msg("ADFTaskFlow", 
                            "Replacing ADFViewActivity - added - ADFViewActivity name:" + adfViewActivity.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + adfViewActivity.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + adfViewActivity.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + adfViewActivity.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
        
    }
    


    /**
     * Returns the live map; resolveLocalDependencies reads it to fill taskFlowEntity, so entries
     * added through it after that call never reach the graph.
     */
    public Map getViewActivityMap() {
        return viewActivityMap;    
    }


    public boolean containsViewActivityWithId(String id) {
        return viewActivityMap.containsKey(id);    
    }

    public void addUrlViewActivity(ADFUrlViewActivity adfUrlViewActivity) {
        if (null == adfUrlViewActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                                "Attempting to add null object - ADFUrlViewActivity. " +
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName() + " " +
                                "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (urlViewActivityMap.containsKey(adfUrlViewActivity.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                               "Attempting to add duplicate object - ADFUrlViewActivity id:" + adfUrlViewActivity.getName() + " "+ 
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        urlViewActivityMap.put(adfUrlViewActivity.getName(), adfUrlViewActivity);
    }


    /**
     * Public bulk replace; a null map is a no-op and each value goes through the single-activity
     * overload below.
     */
    public void replaceUrlViewActivity(Map adfUrlViewActivityMap) {
        if (null == adfUrlViewActivityMap) {
            return;
        }
        Iterator itr = adfUrlViewActivityMap.values().iterator();
        while (itr.hasNext()) {
            ADFUrlViewActivity urlViewActivity = (ADFUrlViewActivity)itr.next();
            replaceUrlViewActivity(urlViewActivity);
        }
    }

    /**
     * Same last-wins replacement and definition-document restamp as replaceViewActivity, applied
     * to the URL view map.
     */
    public void replaceUrlViewActivity(ADFUrlViewActivity adfUrlViewActivity) {
        if (null == adfUrlViewActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                                "Replacing ADFUrlViewActivity - Attempting to replace with a null ADFUrlViewActivity object");
            return;
        }
        if (urlViewActivityMap.containsKey(adfUrlViewActivity.getName())) {
            ADFUrlViewActivity existingUrlViewActivity = (ADFUrlViewActivity)urlViewActivityMap.get(adfUrlViewActivity.getName());
            AC.recorder().info.msg("ADFTaskFlow", 
                                "Replacing ADFUrlViewActivity - removed - ADFUrlViewActivity name:" + existingUrlViewActivity.getName() + " " +
                                "taskFlowSourceDefinitionDoc:" + existingUrlViewActivity.getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + existingUrlViewActivity.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());

            
        }
        adfUrlViewActivity.setDefinitionDoc(adfUrlViewActivity.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        urlViewActivityMap.put(adfUrlViewActivity.getName(), adfUrlViewActivity);
        AC.recorder().info.msg("ADFTaskFlow", 
                            "Replacing ADFUrlViewActivity - added - ADFUrlViewActivity name:" + adfUrlViewActivity.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + adfUrlViewActivity.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + adfUrlViewActivity.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + adfUrlViewActivity.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
        
    }


    public Map getUrlViewActivityMap() {
        return urlViewActivityMap;    
    }


    public boolean containsUrlViewActivityWithId(String id) {
        return urlViewActivityMap.containsKey(id);    
    }

  
    public void addTaskFlowCallActivity(ADFTaskFlowCallActivity adfTaskFlowCallActivity) {
        
        if (null == adfTaskFlowCallActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                                "Attempting to add null object - ADFTaskFlowCallActivity. " +
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName() + " " +
                                "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (taskFlowCallActivityMap.containsKey(adfTaskFlowCallActivity.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                               "Attempting to add duplicate object - ADFTaskFlowCallActivity id:" + adfTaskFlowCallActivity.getName() + " "+ 
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        taskFlowCallActivityMap.put(adfTaskFlowCallActivity.getName(), adfTaskFlowCallActivity);
    }

    /**
     * A null map is a no-op; each value is passed to the single-activity overload.
     */
    public void replaceTaskFlowCallActivity(Map adfTaskFlowCallActivityMap) {
        if (null == adfTaskFlowCallActivityMap) {
            return;
        }
        Iterator itr = adfTaskFlowCallActivityMap.values().iterator();
        while(itr.hasNext()) {
            ADFTaskFlowCallActivity adfTaskFlowCallActivity = (ADFTaskFlowCallActivity)itr.next();
            replaceTaskFlowCallActivity(adfTaskFlowCallActivity);
        }
    }

    /**
     * Same last-wins replacement as replaceViewActivity, applied to the task flow call map.
     */
    public void replaceTaskFlowCallActivity(ADFTaskFlowCallActivity adfTaskFlowCallActivity) {
        if (null == adfTaskFlowCallActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                                "Replacing ADFTaskFlowCallActivity - Attempting to replace with a null ADFTaskFlowCallActivity object");
            return;
        }
        if (taskFlowCallActivityMap.containsKey(adfTaskFlowCallActivity.getName())) {
            ADFTaskFlowCallActivity existingTaskFlowCallActivity = (ADFTaskFlowCallActivity)taskFlowCallActivityMap.get(adfTaskFlowCallActivity.getName());
            AC.recorder().info.msg("ADFTaskFlow", 
                                "Replacing ADFTaskFlowCallActivity - removed - ADFTaskFlowCallActivity name:" + existingTaskFlowCallActivity.getName() + " "  +
                                "taskFlowSourceDefinitionDoc:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionDoc() + " " +
                                "taskFlowSourceDefinitionId:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());
        }
        adfTaskFlowCallActivity.setDefinitionDoc(adfTaskFlowCallActivity.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        taskFlowCallActivityMap.put(adfTaskFlowCallActivity.getName(), adfTaskFlowCallActivity);
        AC.recorder().info.msg("ADFTaskFlow", 
                            "Replacing ADFTaskFlowCallActivity - added - ADFTaskFlowCallActivity name:" + adfTaskFlowCallActivity.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + adfTaskFlowCallActivity.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + adfTaskFlowCallActivity.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + adfTaskFlowCallActivity.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
      
    }


    public Map getTaskFlowCallActivityMap() {
        return taskFlowCallActivityMap;    
    }


    public boolean containsTaskFlowCallActivityWithId(String id) {
        return taskFlowCallActivityMap.containsKey(id);    
    }

    public void addRouterActivity(ADFRouterActivity adfRouterActivity) {
        if (null == adfRouterActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                               "Attempting to add null object - ADFRouterActivity. " +
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (routerActivityMap.containsKey(adfRouterActivity.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                               "Attempting to add duplicate object - ADFRouterActivity id:" + adfRouterActivity.getName() + " "+ 
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        routerActivityMap.put(adfRouterActivity.getName(), adfRouterActivity);
    }


    /**
     * A null map is a no-op; each value is passed to the single-activity overload.
     */
    public void replaceRouterActivity(Map adfRouterActivityMap) {
        if (null == adfRouterActivityMap) {
            return;
        }
        Iterator itr = adfRouterActivityMap.values().iterator();
        while (itr.hasNext()) {
            ADFRouterActivity adfRouterActivity = (ADFRouterActivity)itr.next();
            replaceRouterActivity(adfRouterActivity);
        }
    }


    /**
     * Same last-wins replacement as replaceViewActivity, applied to the router map.
     */
    public void replaceRouterActivity(ADFRouterActivity adfRouterActivity) {
        if (null == adfRouterActivity) {
            AC.recorder().err.msg("ADFTaskFlow",
                              "Replacing ADFRouterActivity - Attempting to replace with a null ADFRouterActivity object");
            return;
        }
        if (routerActivityMap.containsKey(adfRouterActivity.getName())) {
            ADFRouterActivity existingTaskFlowCallActivity = (ADFRouterActivity)routerActivityMap.get(adfRouterActivity.getName());
            AC.recorder().info.msg("ADFTaskFlow", 
                                "Replacing ADFRouterActivity - removed - ADFRouterActivity name:" + existingTaskFlowCallActivity.getName() + " "  +
                                "original taskFlowSourceDefinitionDoc:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionDoc() + " " +
                                "original taskFlowSourceDefinitionId:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());
            
        }
        adfRouterActivity.setDefinitionDoc(adfRouterActivity.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        routerActivityMap.put(adfRouterActivity.getName(), adfRouterActivity);
        AC.recorder().info.msg("ADFTaskFlow", 
                            "Replacing ADFRouterActivity - added - ADFRouterActivity name:" + adfRouterActivity.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + adfRouterActivity.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + adfRouterActivity.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + adfRouterActivity.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
        
    }

    public Map getRouterActivityMap() {
        return routerActivityMap;
    }

    public boolean containsRouterActivityWithId(String id) {
        return routerActivityMap.containsKey(id);    
    }


    public void addMethodCallActivity(ADFMethodCallActivity activity) {
        if (null == activity) {
            AC.recorder().err.msg("ADFTaskFlow",
                               "Attempting to add null object - ADFMethodCallActivity. " +
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        if (methodCallActivityMap.containsKey(activity.getName())) {
            AC.recorder().warn.msg("ADFTaskFlow",
                               "Attempting to add duplicate object - ADFMethodCallActivity id:" + activity.getName() + " "+ 
                               "ADFTaskFlow id:" + getName() + " " +
                               "displayName:" + getDisplayName() + " " +
                               "taskFlowSourceDefinitionDoc:" + getTaskFlowSourceDefinitionDoc() + " " +
                               "taskFlowSourceDefinitionId:" + getTaskFlowSourceDefinitionId());
            return;
        }
        methodCallActivityMap.put(activity.getName(), activity);
    }

    /**
     * The parameter shadows the field of the same name, so inside this method it names the
     * incoming map; the single-object overload it calls still writes into the field.
     */
    public void replaceMethodCallActivity(Map methodCallActivityMap) {
        if (null == methodCallActivityMap) {
            return;
        }
        Iterator itr = methodCallActivityMap.values().iterator();
        while (itr.hasNext()) {
            ADFMethodCallActivity adfMethodCallActivity = (ADFMethodCallActivity)itr.next();
            replaceMethodCallActivity(adfMethodCallActivity);
        }
    }


    /**
     * Same last-wins replacement as replaceViewActivity, applied to the method call map.
     */
    public void replaceMethodCallActivity(ADFMethodCallActivity activity) {
        if (null == activity) {
            AC.recorder().err.msg("ADFTaskFlow",
                              "Replacing ADFMethodCallActivity - Attempting to replace with a null ADFMethodCallActivity object");
            return;
        }
        if (methodCallActivityMap.containsKey(activity.getName())) {
            ADFMethodCallActivity existingTaskFlowCallActivity = (ADFMethodCallActivity)methodCallActivityMap.get(activity.getName());
            AC.recorder().info.msg("ADFTaskFlow", 
                                "Replacing ADFMethodCallActivity - removed - ADFMethodCallActivity name:" + existingTaskFlowCallActivity.getName() + " "  +
                                "original taskFlowSourceDefinitionDoc:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionDoc() + " " +
                                "original taskFlowSourceDefinitionId:" + existingTaskFlowCallActivity.getTaskFlowSourceDefinitionId() + " " + 
                                "ADFTaskFlow id:" + getName() + " " +
                                "displayName:" + getDisplayName());
            
        }
        activity.setDefinitionDoc(activity.getTaskFlowSourceDefinitionDoc(), getTaskFlowSourceDefinitionDoc());
        methodCallActivityMap.put(activity.getName(), activity);
        AC.recorder().info.msg("ADFTaskFlow", 
                            "Replacing ADFMethodCallActivity - added - ADFMethodCallActivity name:" + activity.getName() + " " +
                            "original taskFlowSourceDefinitionDoc:" + activity.getOriginalDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionDoc:" + activity.getTaskFlowSourceDefinitionDoc() + " " +
                            "taskFlowSourceDefinitionId:" + activity.getTaskFlowSourceDefinitionId() + " " + 
                            "ADFTaskFlow id:" + getName() + " " +
                            "displayName:" + getDisplayName());
        
    }


    public Map getMethodCallActivityMap() {
        return methodCallActivityMap;    
    }

    public boolean containsMethodCallActivityWithId(String id) {
        return methodCallActivityMap.containsKey(id);    
    }

    public String getTemplateReferenceDoc() {
        return templateReferenceDoc;
    }

    /**
     * Null or whitespace-only input resets the field to "n/a"; anything else is stored trimmed, so
     * "  doc.xml " becomes "doc.xml".
     */
    public void setTemplateReferenceDoc(String templateReferenceDoc) {
        if (null == templateReferenceDoc || 0 == templateReferenceDoc.trim().length()) {
            this.templateReferenceDoc = "n/a";
        } else {
            this.templateReferenceDoc = templateReferenceDoc.trim();
        }    
    }

    public String getTemplateReferenceId() {
        return templateReferenceId;
    }

    /**
     * Same normalisation as setTemplateReferenceDoc: blank becomes "n/a", anything else is
     * trimmed.
     */
    public void setTemplateReferenceId(String templateReferenceId) {
        if (null == templateReferenceId || 0 == templateReferenceId.trim().length()) {
            this.templateReferenceId = "n/a";
        } else {
            this.templateReferenceId = templateReferenceId.trim();
        }    
    }

    /**
     * Every value must be an ADFObject, since each one is cast before use; a null map is skipped.
     */
    private void setDefinitionDoc(Map map, String sourceTaskFlowDefinitionDoc) {
        if (null == map) {
            return;    
        }
        Iterator itr = map.values().iterator();
        while(itr.hasNext()) {
            ADFObject adfObject = (ADFObject)itr.next();
            // Each child receives this flow's current source document first and the document
            // passed in second.
            adfObject.setDefinitionDoc(getTaskFlowSourceDefinitionDoc(), sourceTaskFlowDefinitionDoc);
        }
    }

    /**
     * Restamps every child except control flow rules, whose map this method does not walk.
     */
    public void setDefinitionDoc(String sourceTaskFlowDefinitionDoc) {
        setDefinitionDoc(managedBeansByNameMap, sourceTaskFlowDefinitionDoc);    
        setDefinitionDoc(viewActivityMap, sourceTaskFlowDefinitionDoc);
        setDefinitionDoc(urlViewActivityMap, sourceTaskFlowDefinitionDoc);
        setDefinitionDoc(taskFlowCallActivityMap, sourceTaskFlowDefinitionDoc);
        setDefinitionDoc(routerActivityMap, sourceTaskFlowDefinitionDoc);
        setDefinitionDoc(methodCallActivityMap, sourceTaskFlowDefinitionDoc);
    }

    /**
     * Builds this flow's managed entity from the web application's one: its properties are copied,
     * passed through getIDMap, extended with the flow name and build type, and registered under
     * the ADF.Taskflow.Taskflow type. If the web application has no entity, both objects are
     * dumped and no entity is set.
     */
    void createThisManagedEntity() {
        ManagedEntity taskFlowManagedEntity = getWebAppDescription().getManagedEntity();
        if (null == taskFlowManagedEntity) {
            AC.recorder().err.msg(LOG_TAG, "Failed to create ManagedEntity for ADFTaskFlow - " + 
                              "WebAppDescription ManagedEntity is null. WebAppDescription and TaskFlow dump below");
            dump();
            getWebAppDescription().dump();
            return;
        }
        // Copied into a new HashMap so the entries added below land in this copy and not in the
        // web application entity's map.
        Map idMap = new HashMap(taskFlowManagedEntity.getPropertyMap());
        idMap = getIDMap(idMap);
        idMap.put("adfTaskFlowID", this.getName());
        idMap.put("adfTaskFlowBuiltTypeID", buildType);
        // The entity is stored through setManagedEntity; the dump and class recording that follow
        // read it back.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ADF_TASKFLOW_TASKFLOW_TYPE,
                                                                      getWebAppDescription().getMetaSourceIF()));
        J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), getManagedEntity().getSignature());
        J2EEUtil.dumpIDMap(LOG_TAG, managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), managedEntity.getSignature());
    }

    /**
     * Order matters here: the flow's own entity is created first, every child is resolved next,
     * and the graph is built last, reading each activity's managed entity in createGridGraphNode.
     * graphNodes, toThisNode and _row are not cleared here, so a second call builds on what the
     * first left behind.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
        
        Iterator itr = managedBeansByNameMap.values().iterator();
        while (itr.hasNext()) {
            ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr.next();
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }
        // Activities, unlike managed beans, are recorded in taskFlowEntity by name; that map is
        // the node set that findStartNodes, getChildren and findDanglingNodes work from.
        Iterator itr1 = viewActivityMap.values().iterator();
        while (itr1.hasNext()) {
            ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr1.next();
            // record viewActivities for addChildGridGraphNodes
            taskFlowEntity.put(entity.getName(), entity);
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }
        Iterator itr2 = urlViewActivityMap.values().iterator();
        while (itr2.hasNext()) {
             ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr2.next();
            // record UrlViewActivity for addChildGridGraphNodes
            taskFlowEntity.put(entity.getName(), entity);
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }
        Iterator itr3 = taskFlowCallActivityMap.values().iterator();
        while (itr3.hasNext()) {
            ADFTaskFlowEntity entity  = (ADFTaskFlowEntity)itr3.next();
            // record TaskFlowCallActivity for addChildGridGraphNodes
            taskFlowEntity.put(entity.getName(), entity);
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }
        Iterator itr4 = routerActivityMap.values().iterator();
        while (itr4.hasNext()) {
            ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr4.next();
            // record RouterActivity for addChildGridGraphNodes
            taskFlowEntity.put(entity.getName(), entity);
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }
        Iterator itr5 = methodCallActivityMap.values().iterator();
        while (itr5.hasNext()) {
            ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr5.next();
            // record MethodCallActivity for addChildGridGraphNodes
            taskFlowEntity.put(entity.getName(), entity);
            entity.resolveLocalDependencies(allConsumerResourceDescriptionMap);    
        }

        // add TaskFlow model content
        _flowGraphModel = createFlowGraphModel(new MutableLong(0L));
        valueObjectPropertyHelper.addProperty("FlowGraph", _flowGraphModel);
    }


    /**
     * true selects "services" and false "custom"; is20Service reads the same field back.
     */
    public void setIs20Service(boolean value) {
        this.buildType = value ? TASKFLOW_BUILD_TYPE_SERVICES : TASKFLOW_BUILD_TYPE_CUSTOM;
    }


    public boolean is20Service() {
         if (buildType.equals(TASKFLOW_BUILD_TYPE_SERVICES)) {
            return true;
        } 
        return false;
    }

    /**
     * Counts managed beans and control flow rules too, so a flow holding only beans or only rules
     * still reports true.
     */
    public boolean hasActivities() {
        if (0 != managedBeansByNameMap.size()) { return true; }    
        if (0 != controlFlowRuleMap.size()) { return true; }    
        if (0 != viewActivityMap.size()) { return true; }    
        if (0 != urlViewActivityMap.size()) { return true; }    
        if (0 != taskFlowCallActivityMap.size()) { return true; }    
        if (0 != routerActivityMap.size()) { return true; }    
        if (0 != methodCallActivityMap.size()) { return true; }    
        return false;
    }

    /**
     * Logs the inherited fields through dump(LOG_TAG), then this flow's own fields and counts for
     * every map except the control flow rules.
     */
    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        dump(LOG_TAG);
        AC.recorder().msg(LOG_TAG, "Type                        : " + type);
        AC.recorder().msg(LOG_TAG, "BuildType                   : " + buildType);
        AC.recorder().msg(LOG_TAG, "TemplateReferenceDocument   : " + templateReferenceDoc);
        AC.recorder().msg(LOG_TAG, "TemplateReferenceId         : " + templateReferenceId);
        AC.recorder().msg(LOG_TAG, "ManagedBean (count)         : " + managedBeansByNameMap.size());
        AC.recorder().msg(LOG_TAG, "ViewActivity (count)        : " + viewActivityMap.size());
        AC.recorder().msg(LOG_TAG, "UrlViewAcitivity (count)    : " + urlViewActivityMap.size());
        AC.recorder().msg(LOG_TAG, "TaskFlowCallActivity (count): " + taskFlowCallActivityMap.size());
        AC.recorder().msg(LOG_TAG, "RouterActivity (count)      : " + routerActivityMap.size());
        AC.recorder().msg(LOG_TAG, "MethodCallActivity (count)  : " + methodCallActivityMap.size());
        AC.recorder().msg(LOG_TAG, "dump end::");
    }


    //
    // Graphing routines
    // 

    private FlowGraphNodeDef getNodeDef(Map flowNodeMap, 
                                        String type) {
        // Falls back to the "UNKNOWN" entry when the activity type has no definition; if that is
        // missing too, null is returned and createGridGraphNode leaves out the graphic and
        // operations.
        FlowGraphNodeDef nodeDef = (FlowGraphNodeDef)flowNodeMap.get(type);
        if (nodeDef == null) {
            AC.recorder().warn.msg("ADFTaskFlow", "Cound not find nodeDef for type: " + type);
            nodeDef = (FlowGraphNodeDef)flowNodeMap.get("UNKNOWN");
        }
        return nodeDef;
    }

    /**
     * Builds one grid node for an activity: takes the next id from the shared counter, labels it
     * with its type above and its name below, and gives it a view context whose query context is a
     * copy of the activity's managed entity properties.
     */
    private GridGraphNodeData createGridGraphNode(MutableLong id,
                                                  ADFTaskFlowEntity adfNode,
                                                  Map flowNodeMap,
                                                  ViewContext bgViewContext) {
                                               
        // Incremented before use, so with the counter at 0 the first node gets id 1 and the root
        // keeps 0.
        id.inc(1L);
        String nodeName = adfNode.getName();
        String type = adfNode.getADFObjectType();
        FlowGraphNodeDef nodeDef = getNodeDef(flowNodeMap, type);
        
        GridGraphNodeData node = new GridGraphNodeData();
        node.setTruncationRule(1);
        node.setID(id.intValue());
        
        // Stays null for any type outside the five activity kinds tested below; the comparisons
        // ignore case, so "viewactivity" also matches.
        Map queryContext = null; 
        if (type.equalsIgnoreCase("MethodCallActivity")) {
            ADFMethodCallActivity mcAct = (ADFMethodCallActivity)adfNode;
            queryContext = new HashMap( mcAct.getManagedEntity().getPropertyMap() );
        } else if (type.equalsIgnoreCase("RouterActivity")) {
            ADFRouterActivity rtAct = (ADFRouterActivity)adfNode;
            queryContext = new HashMap( rtAct.getManagedEntity().getPropertyMap());
        } else if (type.equalsIgnoreCase("TaskFlowCallActivity")) {
            ADFTaskFlowCallActivity tfAct = (ADFTaskFlowCallActivity)adfNode;
            queryContext = new HashMap(tfAct.getManagedEntity().getPropertyMap());
        } else if (type.equalsIgnoreCase("UrlViewActivity")) {
            ADFUrlViewActivity uvAct = (ADFUrlViewActivity)adfNode;
            queryContext = new HashMap(uvAct.getManagedEntity().getPropertyMap());
        } else if (type.equalsIgnoreCase("ViewActivity")) {
            ADFViewActivity vAct = (ADFViewActivity)adfNode;
            queryContext = new HashMap(vAct.getManagedEntity().getPropertyMap());
        } 

        node.setUpperCenterLabel(type);
        // The lower label doubles as the node's key in graphNodes, since addNode registers
        // children by it.
        node.setLowerCenterLabel(nodeName);
        
        if(nodeDef != null) {
            node.setCenterGraphic(nodeDef.getCenterGraphic());
            node.setOperationList(nodeDef.getOperationList());
        }
        ViewContext viewContext = new ViewContext();
        // The caller context comes from the background context passed in; every caller in this
        // class passes a fresh ViewContext.
        node.setCallerContext(bgViewContext.getQueryContext());
        viewContext.setQueryContext(queryContext);
        node.setViewContext(viewContext);
        
        return node;
    }

    /**
     * Returns null, without taking an id, when either endpoint is null; otherwise takes the next
     * id from the same counter as the nodes, so node and edge ids form one sequence.
     */
    private GraphEdgeData getEdge(MutableLong id,
                                  GridGraphNodeData source,
                                  GridGraphNodeData dest,
                                  Map flowEdgeMap,
                                  ColorData color) {
                                   
        if((source == null) || (dest == null)) {
            AC.recorder().warn.msg("ADFTaskFlow", "Failed getEdge");
            return null;
        }
        List operations = null;
        id.inc(1L);
        GraphEdgeData graphEdge = new GraphEdgeData(id.intValue(),0,source,dest,false,0,operations,null);
        graphEdge.setForeground(color);
        
        return graphEdge;
    }

    /**
     * Places child at (row, col) in the parent's grid, growing rows and columns one at a time
     * until both indices fit, then registers the child in graphNodes by its lower label. For row 4
     * and col 2, an empty grid gains five rows and three columns.
     */
    private void addNode(GridGraphNodeData parent,
                         int row,
                         int col,
                         GridGraphNodeData child) {
        while(parent.getRowCount() < row + 1) {
            parent.addRow();
        }
        while(parent.getColumnCount() < col + 1) {
            parent.addColumn();
        }
        
        // X receives the row index and Y the column index.
        child.setX(row);
        child.setY(col);
        parent.setValueAt(child, row, col);
        // add child to graphNodes
        graphNodes.put(child.getLowerCenterLabel(), child);
    }


    /**
     * Adds an arrowed edge to the root, whatever the grid level of its endpoints. Source and
     * destination must both be non-null: getEdge returns null otherwise, and the calls below use
     * the edge directly.
     */
    private void addEdge(GridGraphNodeData root,
                         MutableLong id,
                         GridGraphNodeData source,
                         GridGraphNodeData destination,
                         int connectionStyle) {
                          
        GraphEdgeData edge =
            getEdge(id,source,destination, new HashMap(),edgeColor);
        edge.setPaintArrow(true);
        edge.setConnectionStyle(connectionStyle);
        edge.setSelectionInsets(new InsetsData(0,0,0,0));
        // The horizontal gap is set on the root again for every edge added.
        root.setHorizontalGap(5,0);
        root.addChildEdge(edge);
    }

    /**
     * Depth-first layout of one sibling list. The list goes in column col plus col_inc, one
     * sibling every row_inc rows starting at row; each sibling not yet drawn is placed, linked
     * from parent when there is one, and its children from getChildren are laid out recursively
     * one level right from the same row. Example: row 0, col 0 with start nodes A and B puts A at
     * (0,2); A's children C and D go to (0,4) and (2,4), and B goes below them at (4,2).
     */
    private void addChildGridGraphNodes(GridGraphNodeData root,
                                        GridGraphNodeData parent,
                                        List adfNodes,
                                        Map flowGraphSchemaNodeMap,
                                        MutableLong id,
                                        int row,
                                        int col) {
        int nSiblings = adfNodes.size();
      
        // col is a local copy, so the shift applies only to this call and its recursion; the
        // caller's siblings stay in their own column.
        col = col + col_inc;
      
        boolean newNodeAdded = false;
        for (int i = 0; i < nSiblings; i++) {
            ADFTaskFlowEntity adf = (ADFTaskFlowEntity)adfNodes.get(i);
            // A null entry is skipped without advancing row, so it leaves no gap.
            if (null == adf) { continue; }      
            GridGraphNodeData node = null;
            // A name already in graphNodes gets no new node and its children are not revisited; it
            // only gains the incoming edge below.
            if (graphNodes.get(adf.getName()) == null) {
                node = createGridGraphNode(id, adf, flowGraphSchemaNodeMap, new ViewContext());
                node.setDrawBorder(true);
                addNode(root, row, col, node);
                newNodeAdded = true;
            } else {
                node = (GridGraphNodeData)graphNodes.get(adf.getName());
                newNodeAdded = false;
            }
            
            // Top-level calls pass a null parent, so start nodes and dangling nodes get no
            // incoming edge.
            if(parent != null) {
                addEdge(root,id,parent,node, 2);
            }
            // Recursion happens only for a node created in this iteration, which keeps each
            // activity's subtree from being laid out twice.
            if (newNodeAdded) {
                List children = getChildren(root, id, node, adf.getName());
                addChildGridGraphNodes(root, node, children, flowGraphSchemaNodeMap, id, row, col);
                row = Math.max(row, _row - 2 * row_inc);
            }
            // Advances even for a sibling that was already drawn, leaving its row empty; rows used
            // by a sibling's subtree are skipped before advancing.
            row = row + row_inc;
        }
      
        if(parent != null) {
            parent.setExpanded(true);
        }

        // Every call overwrites _row and the outermost call finishes last, so after the start-node
        // pass _row sits one step past the last row used: with two start nodes from row 0 the
        // loop ends at row 4 and _row becomes 6.
        _row = row + row_inc; // start new branches one row from current 
    }

    /**
     * Returns the activities reached by the navigation cases of the rule keyed by parentName, in
     * case order, and marks each target in toThisNode as a side effect. Targets missing from
     * taskFlowEntity are logged and skipped; two cases to the same target add it twice, and the
     * second one only yields an extra edge.
     */
    private List getChildren(GridGraphNodeData root,
                             MutableLong idLong,
                             GridGraphNodeData parentNode,
                             String parentName) {

        ArrayList children = new ArrayList();
        // No rule under this name means the activity has no outgoing cases, and an empty list
        // comes back.
        ADFControlFlowRule rule = (ADFControlFlowRule)controlFlowRuleMap.get(parentName);
        if (rule != null) {
            List cases = rule.getNavigationCaseList();
            for (int i = 0; i < cases.size(); i++) {
                ADFControlFlowCase line = (ADFControlFlowCase)cases.get(i);
                if (line != null) {
                    String id = line.getToActivityID();
                    if (!taskFlowEntity.containsKey(id)) {
                        AC.recorder().warn.msg("ADFTaskFlow", 
                                           "skipped adding child. reason - taskFlowEntity does not have ADFTaskFlowEntity for line.getToActivityID()=" + id  + " " +
                                           "line.getFromAction()" + line.getFromAction() + " " +
                                           "line.getFromAction()" + line.getFromOutcome());
                        continue;
                        
                    }
                    ADFTaskFlowEntity node = (ADFTaskFlowEntity)taskFlowEntity.get(id);
                    // findStartNodes relies on this marking, so this method must run for every
                    // activity before start nodes are chosen.
                    toThisNode.put(id, "true");
                    children.add(node);
                }
            } 
        }
        return children;
    }

    /**
     * Chooses roots for the layout in two passes: getChildren runs on every activity only for its
     * marking of toThisNode, then the activities that no case leads to are returned. In a flow
     * that is one cycle, A to B and B to A, no start node is found and both are left to
     * findDanglingNodes.
     */
    private List findStartNodes(GridGraphNodeData root,
                                MutableLong idLong,
                                GridGraphNodeData parentNode) {
        ArrayList startNodes  = new ArrayList();

        // The child lists returned by getChildren in this loop are discarded; only toThisNode is
        // wanted.
        Iterator itr = taskFlowEntity.values().iterator();
        while (itr.hasNext()) {
            ADFTaskFlowEntity entity = (ADFTaskFlowEntity)itr.next();
            getChildren(root, idLong, parentNode, entity.getName());
        }
        Iterator itr1 = taskFlowEntity.values().iterator();
        while(itr1.hasNext()) {
            ADFTaskFlowEntity node = (ADFTaskFlowEntity)itr1.next();
            if (null != toThisNode.get(node.getName())) {
                // this has parents 
                continue;
            }
            startNodes.add(node);  // no parents   
        }
        return startNodes;
    }




    /**
     * Must run after the start-node layout: it returns the activities still missing from
     * graphNodes, which are those reachable only around cycles that no start node leads into.
     */
    private List findDanglingNodes() {
        ArrayList danglingNodes = new ArrayList();
       
        Iterator itr = taskFlowEntity.values().iterator();
        while (itr.hasNext()) {
            ADFTaskFlowEntity node = (ADFTaskFlowEntity)itr.next();
            if (null != graphNodes.get(node.getName())) {
                continue;    // already in graph    
            }
            danglingNodes.add(node);
        }
        return danglingNodes;

    }
    
    /**
     * Builds the graph for the resolved activities: fetches the "FlowGraphSchema.ADF.TaskFlow"
     * node definitions, lays out the start nodes from the top left, lays out the leftover nodes
     * below them, and wraps the single root in a FlowGraphModel.
     */
    private FlowGraphModel createFlowGraphModel(MutableLong id) {
       
        Map flowGraphSchemaMap = UIProviderManager.getInstance().getFlowGraphSchemaMap();  
        String schemaName = "FlowGraphSchema.ADF.TaskFlow";
        Map flowGraphSchemaNodeMap = (Map)flowGraphSchemaMap.get(schemaName);
        // With no schema registered an empty map is used, so getNodeDef returns null for every
        // node and each one is drawn without graphic or operations.
        if(flowGraphSchemaNodeMap == null)
            flowGraphSchemaNodeMap = new HashMap();
        
        GridGraphNodeData root = new GridGraphNodeData();
        // The root takes the counter's value before any node is created, so no other node or edge
        // shares its id.
        root.setID(id.intValue());
        root.setExpanded(true);
        root.setDrawBorder(false);

        // find entry points in graph (nodes with no incoming edges)
        List startNodes = findStartNodes(root, id, null);
        // Starts at row 0 and column 0, so the start nodes occupy column 2 and columns 0 and 1
        // stay empty.
        addChildGridGraphNodes(root,null, startNodes, flowGraphSchemaNodeMap, id, 0, 0);

        // Computed after the start-node pass, because graphNodes must already hold everything that
        // pass drew; the leftovers are then laid out from _row, the first row that pass left free.
        List danglingNodes = findDanglingNodes();
        // detached nodes - add to rootNode and continue on next row  
        addChildGridGraphNodes(root, null, danglingNodes, flowGraphSchemaNodeMap, id, _row, 0);

        // Only the root goes into the node list, next to an empty second list; _selectedNode is
        // passed as it stands, and nothing in this class assigns it.
        FlowGraphModel model = new FlowGraphModel(Collections.singletonList(root),
                                                  Collections.EMPTY_LIST,
                                                  _selectedNode,
                                                  _layout);

        return model;
    }
}
