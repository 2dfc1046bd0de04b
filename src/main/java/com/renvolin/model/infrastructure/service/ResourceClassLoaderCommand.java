/*
 * Returns the class loader of the infrastructure resource whose ID is the resourceID entry in the
 * request's query context. The result is null when no resource is found for that ID.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Debug;

import java.util.Map;

public class ResourceClassLoaderCommand extends ServiceCommand {
    private static final String LOG_TAG = "ResourceClassLoaderCommand";
    public static ServiceCommand COMMAND = new ResourceClassLoaderCommand();

    protected ResourceClassLoaderCommand() {
        super("Resource.ClassLoader");
    }

    public void executeCommand(InfrastructureModel model, ValueObject list, QueryRequestResponse queryReqResp) {
        Map queryContext = queryReqResp.getQueryContext();
        // The query context must be non-null, since get is called on it directly.
        String resourceID = (String) queryContext.get("resourceID");
        Resource resource = (Resource) model.getInfrastructure().getResources().get(resourceID);
        ClassLoader classLoader = null;
        if (resource != null) {
            classLoader = resource.getClassLoader();
        }
        // The loader, possibly null, is logged with the ID before it becomes the result.
        Debug.info.msg(LOG_TAG, new StringBuffer().append("COMMAND_MODEL_RESOURCE_CLASSLOADER returning classLoader: ")
                .append(classLoader).append(" for resourceID: ").append(resourceID).toString());
        // The class loader object itself becomes the result, not a map or list.
        queryReqResp.setResult(classLoader);
    }
}
