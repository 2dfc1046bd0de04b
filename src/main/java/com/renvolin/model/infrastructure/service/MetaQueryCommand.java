/*
 * Returns entity counts from the managed entity graph for the request's query context and abstract
 * types, as chosen by the MetaQuery.Type argument. With instanceCount, the count map comes
 * straight from the graph. With totalCount, a single count is wrapped in a one-entry map under a
 * resource-text key.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.PropertyException;
import com.renvolin.service.ValueObject;
import com.renvolin.uiprovider.BaseFormPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetaQueryCommand extends ServiceCommand {
    public static ServiceCommand COMMAND = new MetaQueryCommand();

    protected MetaQueryCommand() {
        super("ManagedEntities.MetaQuery");
    }

    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws PropertyException {
        Map queryContext = queryReqResp.getQueryContext();
        Map entityCountMap = null;
        String metaSpec = argList.getProperty("MetaQuery.Type");
        // When MetaQuery.Type is absent or is neither known value, no result map is set at all.
        if (metaSpec != null) {
            List targetChildTypesList = queryReqResp.getAbstractTypes();
            if (metaSpec.equals("instanceCount")) {
                // Counting holds the monitor of the object that getManagedEntity returns, so it is
                // serialized with other code that locks that same object.
                synchronized (model.getManagedEntity()) {
                    entityCountMap = model.getManagedEntityGraph().getEntityCounts(queryContext, targetChildTypesList);
                }
                queryReqResp.setResultMap(entityCountMap);
            }
            else if (metaSpec.equals("totalCount")) {
                int count = 0;
                synchronized (model.getManagedEntity()) {
                    count = model.getManagedEntityGraph().getEntityCount(queryContext, targetChildTypesList);
                }
                Map resultMap = new HashMap();
                // The key is resolved through BaseFormPlugin.getString from a resource code, so
                // its text follows that resource, and the count is boxed as an Integer.
                resultMap.put(BaseFormPlugin.getString("CODE.InfrastructureModel.TotalEntities"), new Integer(count));
                queryReqResp.setResultMap(resultMap);
            }
        }
    }
}
