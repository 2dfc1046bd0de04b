package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.Attribute;
import com.renvolin.admin.ContainerAttribute;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.LabelAttribute;
import com.renvolin.admin.ListAttribute;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.slo.SLOUtil;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.uiprovider.ControlDef;
import com.renvolin.uiprovider.EntitySelectionModel;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.LabelFieldControlDef;
import com.renvolin.uiprovider.QueryDef;
import com.renvolin.uiprovider.QueryResult;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This plugin class is used to provide common tools for creating entity related views.
 * 
 */
public abstract class EntityRelatedPlugin extends BaseFormPlugin
{
    /**
     * Serves both as the log tag and as the prefix of the name of the synthetic query built in
     * queryEntities.
     */
    private static final String LOG_TAG = EntityRelatedPlugin.class.getName();
      
    /**
     * Name of context entity type control. 
     */
    public static final String ENTITY_TYPE_CONTROL_NAME  = "entityType";
    
    /**
     * Suffix of a label control. 
     */
    public static final String LABEL_POSTFIX = "Label";
    
    /**
     * Suffix of a filter control. 
     */
    public static final String FILTER_POSTFIX = "Filter";
    
    /**
     * Name of the variable in context key template field definition. 
     */
    public static final String CONTEXT_KEY_TEMPLATE = "contextKeyTemplate";
    
    /**
     * Name of the variable in context key template label field definition. 
     */
    public static final String CONTEXT_KEY_TEMPLATE_LABEL = "contextKeyTemplateLabel";
    
    /**
     * State map key for user entity selection in the view state.
     */
    public static final String USER_SELECTION_MAP = "userSelectionMap";
    
    /**
     * State map key for filter selection in the view state.
     */    
    public static final String FILTER_SELECTION_MAP = "filterSelectionMap";
    
    /**
     * Name of the context key for which an entity list is constructed.
     */
    public static final String CONTEXT_KEY_NAME_VAR = "contextKeyName";
    
    /**
     * The list of abstract entity types that should not be shown in the list.
     */
    public static final List ENTITYTYPE_STOP_LIST = Arrays.asList(new String[] {"Renvolin.Resource", "Renvolin.Model.Infrastructure"});

 
    private EntitySelectionModel _esModel;
    private Map _filterContext;
    private ManagedEntity _contextEntity = null;
    
    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
        
        // do some checking on the query context
        String entityType = (String)getQueryContext().get("entityTypeID");
        // The type and context come from the query context. Non-meta keys filter the lookup, with
        // "entityTypeID" replaced by this type.
        List entityList = EntityRelatedPlugin.queryEntities(entityType, getQueryContext(), false);
        // Zero matches and several matches are both rejected. The plugin needs exactly one context
        // entity.
        if (entityList == null || entityList.size() != 1)
        {
            throw new IllegalStateException("Query context needs to represent a single managed entity.");
        }
        _contextEntity = (ManagedEntity)entityList.get(0); 
    }
    
    protected Attribute createControl(ContainerAttribute containerAttribute, ControlDef cd)
    {
        String name = cd.getName();
        // The key template control is never added as it is. It is expanded into one label and
        // combo box row per shown entity type.
        if (name.equals(CONTEXT_KEY_TEMPLATE))
        {
            createFilterControls(containerAttribute, cd);
            return null;
        }
        else if (name.equals(CONTEXT_KEY_TEMPLATE_LABEL))
        {
            // The label template is not added by itself. createFilterControl uses it to build one
            // label per filter row.
            return null;
        }
        return super.createControl(containerAttribute, cd);
    }

    protected String getEntityType()
    {
        // 1. Try to retrieve it from view state
        String entityType = null;
        // The type is looked up in this order: view state, view parameters, entity context, then a
        // fixed default.
        entityType = (String)getViewState().get("entityTypeID");
        if (entityType == null)
        {
            // 2. Try to take it from the entity type parameter, if not available ....
            
            entityType = (String)getParameters().get("entityTypeID");
            if (entityType ==  null)
            {
                Object value = getEntityContext().get("entityTypeID");
                if (value instanceof String)
                {
                    entityType = (String)value;
                }
                else if (value instanceof Collection)
                {
                    Collection values = (Collection)value;
                    // When the context holds a collection, only its first element is used. An
                    // empty collection throws NoSuchElementException here.
                    entityType = (String)values.iterator().next();
                }
            }
            // 3. Last chance ...
            if (entityType == null)
            {
                // The fallback is logged as an error, but the caller still gets a usable type.
                entityType = "Renvolin.Infrastructure";
                Log.err.msg(LOG_TAG, "Cannot determine entity type, using default instead");
            }
        }
        
        return entityType;
    }
    
//-----------------------------------------------------------------------------------------------
// Entity filter handling
//-----------------------------------------------------------------------------------------------

    protected Map getFilterSelectionMap()
    {
        // The map is created on first use and stored in the view state, so later calls return the
        // same instance. LinkedHashMap keeps the order in which filters were added.
        Map filterSelection = (Map)getViewState().get(FILTER_SELECTION_MAP);
        if (filterSelection == null)
        {
            filterSelection = new LinkedHashMap();
            getViewState().put(FILTER_SELECTION_MAP, filterSelection);
        }
        return filterSelection;
    }

    /**
     * Converts the filter selection map into a map indexed by the entity type with the selected indices.
     * @return a filter map {entity type, index}.
     */
    protected Map getEntityFilterMap()
    {
       Map filterSelection = getFilterSelectionMap();
       Map filterMap = new LinkedHashMap();
       Iterator iter = filterSelection.entrySet().iterator();
       while(iter.hasNext())
       {
           Map.Entry entry = (Map.Entry)iter.next();
           String key = (String)entry.getKey();
           // This reverses the naming in createFilterControl by removing the "Filter" suffix and
           // turning '_' back into '.'. For example, "Renvolin_HostFilter" becomes "Renvolin.Host".
           String entityType = key.substring(0, key.length() - FILTER_POSTFIX.length()).replace('_', '.');
           filterMap.put(entityType, entry.getValue());
       }
       return filterMap;
    }
 
     protected Map getUserSelectionMap()
    {
        Map userSelection = (Map)getViewState().get(USER_SELECTION_MAP);
        if (userSelection == null)
        {
            userSelection = new LinkedHashMap();
            getViewState().put(USER_SELECTION_MAP, userSelection);
        }
        return userSelection;
    }

    protected void createFilterControls(ContainerAttribute containerAttribute, ControlDef cd)
    {
        // One shared label definition supplies the label control for every filter row.
        LabelFieldControlDef labelDef = (LabelFieldControlDef)getContentViewDef().getControlDef(CONTEXT_KEY_TEMPLATE_LABEL);
        String entityType = getEntityType();
        int rowIndex = cd.getRowIndex();
        if (entityType == null)
        {
            // Do not display any filter controls if the entity type is not available
            return;
        }
        Set metricKeys = Repository.getInstance().getMetricKeys(entityType);
        // The model is rebuilt only when the entity type changes; a rebuild resets the user
        // selection map to the predicates derived from the current filters.
        if (_esModel == null || !_esModel.getEntityType().equals(entityType))
        {
            _esModel = new EntitySelectionModel(entityType, getQueryContext(), null);
            _filterContext = _esModel.createPredicateMap(getEntityFilterMap());
            getUserSelectionMap().clear();
            getUserSelectionMap().putAll(_filterContext);
        }
        List entityTypeList = _esModel.getEntityTypeList();
        Iterator iter = entityTypeList.iterator();
        while (iter.hasNext())
        {
            String et = (String)iter.next();
            Set keySet =  _esModel.getKeys(et);
            boolean showFilter = false;
            // The context entity's own type always gets a filter. Other types get one only when
            // their keys overlap the metric keys, or the query context when the repository has no
            // metric keys.
            if (entityType.equals(et))
            {
                showFilter = true;    
            }
            else
            {
                if (metricKeys == null)
                {
                    showFilter = SLOUtil.containsAny(getQueryContext(), keySet);
                }
                else
                {
                    showFilter = SLOUtil.containsAny(metricKeys, keySet);
                }
            }
            
            if (showFilter)
            {
                // The row index and row count advance only when a row was actually added. This
                // keeps the rows contiguous when a type is skipped.
                if (createFilterControl(et, rowIndex, containerAttribute, cd, labelDef))
                {
                    // Something was done here, lets update the row count
                    containerAttribute.setRowCount(containerAttribute.getRowCount() + 1);
                    rowIndex++;        
                }
            }
        }
    }

    protected boolean createFilterControl(String entityType, int rowIndex, ContainerAttribute containerAttribute, ControlDef cd, ControlDef labelDef)
    {

        // Types without a display name get no controls, and false is returned so the caller does
        // not reserve a row.
        String idDisplayName = Repository.getInstance().getEntityTypeDisplayName(entityType);
        if (idDisplayName != null)
        {
            // Label...
            LabelAttribute label = (LabelAttribute)labelDef.newControl();
            // Dots are replaced by underscores in control names. getEntityFilterMap relies on this
            // exact pattern to recover the type.
            String entityTypeString = entityType.replace('.', '_');
            label.setName(entityTypeString + FILTER_POSTFIX + LABEL_POSTFIX);
            label.setLabel(idDisplayName);
            label.setRowIndex(rowIndex);
            containerAttribute.addControl(label);   
    
            // Combo box
            // The name contains the entity type
            ListAttribute control = (ListAttribute)cd.newControl();
            control.setName(entityTypeString + FILTER_POSTFIX);
            control.setLabel(idDisplayName);
            control.setRowIndex(rowIndex);
            // Make the combo box to submit the screen
            control.setServerAction(true);
            containerAttribute.addControl(control);
            
            // A filter control was successfully created ...
            return true;
        }
        else
        {
            // Could not create a filter control ...
            return false;
        }
    }

    protected Map getFilterContext()
    {
        return _filterContext;
    }
    
    /**
     * Queries for a list of entities.
     */
    public static List queryEntities(String entityType, Map queryContext, boolean sloOnly)
    {
        // Results are aggregated per elementID. Only the keys of the result value map are
        // returned.
        QueryDef queryDef = new QueryDef(LOG_TAG + " synthetic query");
        List keyList = new ArrayList();
        keyList.add("elementID");
        queryDef.setAggregationKey(keyList);
        
         // Obtain all context keys for the entity type(keys of the entity type, keys of all parent types)
        Map contextKeys = null;
        if (sloOnly)
        {
            // The mask is copied into a new map before it is handed to the query definition.
            contextKeys = new HashMap(Repository.getInstance().getSLOContextKeyMaskByEntityType(entityType));
        }
        else
        {
            contextKeys = new HashMap(Repository.getInstance().getContextKeyMaskByEntityType(entityType));
        }
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", contextKeys);
        queryDef.setContextKeys(contextKeyMap);
        
        
        queryDef.addAbstractType(entityType);
        queryDef.addColumnName(entityType);
        Map origMap = queryContext;

        // Get all non-meta keys into the queryContext AND mask out not
        // applicable keys and keep only the relevant ones.
        queryContext = new HashMap(); 
        Iterator iter = origMap.entrySet().iterator();
        while(iter.hasNext())
        {
            Map.Entry entry = (Map.Entry)iter.next();
            if(!Repository.getInstance().isMetaKey(
                    (String)entry.getKey()))
            {
                queryContext.put(entry.getKey(), entry.getValue());
            }
        }

        // Add entityTypeID to the context
        queryContext.put("entityTypeID", entityType);
        // entityTypeID is set after filtering so the requested type overrides any value from the
        // caller's context.
        queryContext = ManagedEntity.contextKeyMask(queryContext, sloOnly);
        GenericQuery query = new GenericQuery(queryDef, null/*timeContext*/, queryContext);
        QueryResult queryResult = query.executeEntityQuery(false);
        List resultList = new ArrayList();
        Map resultMap = queryResult.getValueMap();
        // When there are no results, an empty list is returned rather than null.
        if (resultMap != null)
        {
            resultList.addAll(resultMap.keySet());
        }
        return resultList;
      }
}
