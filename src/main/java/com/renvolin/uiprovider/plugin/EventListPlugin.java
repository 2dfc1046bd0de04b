/*
 * The event list form turns two drop-down choices, entity type and event type, into view
 * parameters, and builds a query narrowed to them. Each action method copies the current view
 * context, writes the choices as "entityTypeID" and "eventType" with "*" for a blank choice, then
 * creates the view again under its own name. The inner handlers read those parameters back to
 * restore the drop-down selections. createQueryDef reads the same parameters to narrow a cloned
 * query definition, which createQueryInstance uses only for "Query.Event.List".
 */
package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.DropDownAttribute;
import com.renvolin.admin.OptionItem;
import com.renvolin.admin.ViewContext;
import com.renvolin.model.meta.Repository;
import com.renvolin.uiprovider.AbstractQueryDef;
import com.renvolin.uiprovider.BaseControlHandler;
import com.renvolin.uiprovider.BaseFormPlugin;
import com.renvolin.uiprovider.DropDownListControlDef;
import com.renvolin.uiprovider.GenericQuery;
import com.renvolin.uiprovider.Query;
import com.renvolin.uiprovider.QueryDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventListPlugin extends BaseFormPlugin
{

    public ContentView entityTypeAction()
    {
        // Parameters go into a new context built from the current one, and the view is created
        // again under the same name so its handlers and queries see the new choices.
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        setParameters(viewContext);

        return createContentView(getContentView().getName(), viewContext);
    }


    public ContentView eventTypeAction()
    {
        ViewContext viewContext = new ViewContext(getContentView().getViewContext());
        setParameters(viewContext);
                
        return createContentView(getContentView().getName(), viewContext);
    }

    private void setParameters(ViewContext viewContext)
     {
        DropDownAttribute entityTypeControl = (DropDownAttribute)getContentView().getControl("entityType");
        DropDownAttribute eventTypeControl = (DropDownAttribute)getContentView().getControl("eventType");
        String entityType = (String)entityTypeControl.getValueObject();
        String eventType = (String)eventTypeControl.getValueObject();
        // The blank first option stands for no choice and is stored as the wildcard "*".
        if (entityType.length() == 0)
        {
            entityType = "*";
        }
        if (eventType.length() == 0)
        {
            eventType = "*";
        }
        Map parameters = viewContext.getParameters();
        parameters.put("entityTypeID", entityType);
        parameters.put("eventType", eventType);
     }

    /**
     * Control handler to set up the entity type choice.
     */
    public class EntityTypeHandler extends BaseControlHandler
    {
        public void setup()
        {

            List options = new ArrayList();
            options.addAll(Repository.getInstance().getAllChildEntityTypes("Renvolin.Infrastructure"));

            // Sorting happens before the blank entry is inserted, so the blank stays at index 0
            // and the list indices match the control's options; for example ["B","A"] becomes
            // ["","A","B"], and "B" selects index 2.
            Collections.sort(options);
            options.add(0, "");
            DropDownAttribute entityTypeControl = (DropDownAttribute)getControl();
            entityTypeControl.setOptions(EventListPlugin.this.stringToOptionItem(options));

            String entityType = (String)EventListPlugin.this.getViewContext().getParameters().get("entityTypeID");
            if (entityType != null)
            {
                int idx = options.indexOf(entityType);
                // A parameter missing from the options, such as the "*" written by setParameters,
                // falls back to index 0, the blank entry.
                if (idx < 0)
                {
                    idx = 0;
                }
                entityTypeControl.setSelectionIndex(idx);
            }
        }
    }
        
    /**
     * Control handler to set up the event type choice.
     */
    public class EventTypeHandler extends BaseControlHandler
    {
        public void setup()
        {
            DropDownAttribute eventTypeControl = (DropDownAttribute)getControl();

            String eventType = (String)EventListPlugin.this.getViewContext().getParameters().get("eventType");
            if (eventType != null)
            {
                // Unlike the entity type handler, the index is looked up in the control's own
                // values, with the same fallback to index 0.
                int idx = eventTypeControl.valueIndexOf(eventType);
                if (idx < 0)
                {
                    idx = 0;
                }
                eventTypeControl.setSelectionIndex(idx);
            }
        }
    }
    
    public AbstractQueryDef createQueryDef(String queryName)
    {
        AbstractQueryDef superQueryDef = super.createQueryDef(queryName);
        if (superQueryDef == null)
        {
            throw new IllegalStateException("Could not find queryDef: " + queryName);
        }
        
        String entityType = (String)getViewContext().getParameters().get("entityTypeID");
        if (entityType == null || entityType.length() == 0)
        {
            // Use all entity types, if not selected
            entityType = "*";
        }

        String eventType = (String)getViewContext().getParameters().get("eventType");
        List eventTypes = new ArrayList();
        // With no specific event type, every non-blank, non-wildcard value of the eventType
        // control definition is listed, so the query gets concrete types; for example values "",
        // "*" and "Alert" give ["Alert"].
        if (eventType == null || eventType.length() == 0 || "*".equals(eventType))
        {
            DropDownListControlDef eventTypeControlDef = (DropDownListControlDef)getContentViewDef().getControlDef("eventType");
            List values = eventTypeControlDef.getValueList();
            Iterator iter = values.iterator();
            while (iter.hasNext())
            {
                OptionItem item = (OptionItem)iter.next();                    
                if (item.getValue().length() > 0 && !item.getValue().equals("*"))
                {    
                    eventTypes.add(item.getValue());
                }
            }
        }
        else
        {
            eventTypes.add(eventType);
        }
        
        // The context keys and event types are set on a clone, not on the definition returned by
        // the superclass.
        QueryDef queryDefCopy = (QueryDef)superQueryDef.clone();
        Map newQueryContext = new HashMap(getQueryContext());
        // The view's query context is copied and its entityTypeID replaced by the chosen type or
        // "*", then passed under the QUERY_CONTEXT key.
        newQueryContext.put("entityTypeID", entityType);       
        Map contextKeyMap = new HashMap();
        contextKeyMap.put("QUERY_CONTEXT", newQueryContext);
        
        queryDefCopy.setContextKeys(contextKeyMap);
        queryDefCopy.setEventTypes(eventTypes);
        return queryDefCopy;
    }
    
    public Query createQueryInstance(String queryName)
    {
        // Only the event list query is built from the narrowed definition, with the view's time
        // context and context map; any other name goes to the superclass.
        if ("Query.Event.List".equals(queryName))
        {
            QueryDef queryDef = (QueryDef)createQueryDef(queryName);
            ViewContext viewContext = getViewContext();
            return new GenericQuery(queryDef, viewContext.getTimeContext(), viewContext.getContextMap());
        }
        return super.createQueryInstance(queryName);
    }   
}
