/*
 * Looks up managed entities by display name across the request's abstract types and all subtypes
 * the repository expands them to. The per-type maps are merged into one result map.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.Repository;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ManagedEntitiesByDisplayNameCommand extends ServiceCommand {

    public static ServiceCommand COMMAND = new ManagedEntitiesByDisplayNameCommand();

    protected ManagedEntitiesByDisplayNameCommand() {
        super("ManagedEntities.By.DisplayName");
    }

    public void executeCommand(InfrastructureModel model, ValueObject list, QueryRequestResponse queryReqResp) {
        Iterator iterI;
        Map queryContext = queryReqResp.getQueryContext();
        List abstractTypes = queryReqResp.getAbstractTypes();

        // Each type in the expanded set is queried with the same query context.
        Set allSubTypes = Repository.getInstance().getSubEntityTypes(abstractTypes);
        iterI = allSubTypes.iterator();
        Map entityMap = new HashMap();

        while (iterI.hasNext()) {
            String abstractType = (String) iterI.next();
            Map result = model.getManagedEntityByDisplayNameIDMap(abstractType, queryContext);
            // If two types return the same key, the value from the type iterated later wins. The
            // set's iteration order decides which type that is.
            entityMap.putAll(result);
        }
        queryReqResp.setResultMap(entityMap);

    }
}
