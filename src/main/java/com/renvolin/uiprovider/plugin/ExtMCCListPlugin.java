package com.renvolin.uiprovider.plugin;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.mcc.MCConfigManager;
import com.renvolin.model.MMController;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.uiprovider.ContentViewDef;
import com.renvolin.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExtMCCListPlugin extends MCCListPlugin
{
    private static final String LOG_TAG = ExtMCCListPlugin.class.getName();

    public void init(ContentView contentView, ContentViewDef contentViewDef, String userID, Map pluginParams)
    {
        super.init(contentView, contentViewDef, userID, pluginParams);
    }

    protected List findMCCMetaData()
    {
        return MCConfigManager.getInstance().findMCCMetaData(getQueryContext());
    }
    
    /**
     * Fetches the entities of the vertex contexts returned by the model
     * service for the containing entity.
     * 
     * @param entityType Entity type 
     * @param queryContext Map of context keys used in the context queries.
     * @return The list of entities
     */
    protected List queryEntities(String entityType, Map queryContext)
    {
        // The parameters are copied into the model service request as string properties. If they
        // are absent, the loop throws inside the try, and the caller gets an empty list.
        Map params = (Map)getQueryContext().get("J2EEDependencyGraph.param");
        List meList = super.queryEntities(entityType, queryContext);
        // The first entity from the parent query becomes the containing entity. An empty result
        // yields an empty list.
        if (meList == null || meList.isEmpty())
        {
            return new ArrayList();
        }
        ManagedEntity containingEntity = (ManagedEntity)meList.get(0);
        // From here on, the list holds only the entities resolved from the vertex contexts, not
        // the containing entity.
        meList = new ArrayList();
        try
        {
            ServiceData serviceData = new ServiceData("Model");

            // Set the action name and the required parameters
            ArgumentList argList = new ArgumentList();
            argList.setProperty("Command", "GetVertexContext");
            argList.setProperty("Model", "InfrastructureModel");
            argList.setProperty("InfrastructureID", ConfigurationManager.getInstance().getDefaultInfrastructureName());

            Iterator iter = params.entrySet().iterator();
            while (iter.hasNext())
            {
                Map.Entry entry = (Map.Entry)iter.next();
                argList.setProperty((String)entry.getKey(), (String)entry.getValue());
            }

            serviceData.setArgumentList(argList);
            // Create query request response to pass in the MEs to the model service
            QueryRequestResponse queryReqResp = new QueryRequestResponse();
            // The containing entity is passed in and the vertex contexts are read back through the
            // same request and response object.
            queryReqResp.setResult(containingEntity);

            // Add the QueryRequestResponse object as the input data to the ServiceData object.
            serviceData.addInputData(queryReqResp);
            try
            {
                  // Run the model service through the client service
                  MMController.getInstance().getClientServiceRef().execute(serviceData);

            }
            catch(Exception ex)
            {
                Log.recordException(ex, LOG_TAG);
                throw ex;
            }
            List result = queryReqResp.getResultList();
            if (result != null)
            {
                Iterator iter1 = result.iterator();
                while (iter1.hasNext())
                {
                    Map vertexContext = (Map)iter1.next();
                    String type = (String)vertexContext.get("entityTypeID");
                    // Each vertex context is queried with its own entity type. The results of all
                    // contexts are merged into one list.
                    List entities = super.queryEntities(type, vertexContext);
                    if (entities != null)
                    {
                        meList.addAll(entities);
                    }
                }
            }
        }
        catch(ServiceExecutionException be)
        {
            // Failures are logged and whatever was collected so far is returned. No exception
            // reaches the caller.
            Log.recordException(be, LOG_TAG);
        }
        catch (Exception e)
        {
            Log.recordException(e, LOG_TAG);
        }
        return meList;
    }
}
