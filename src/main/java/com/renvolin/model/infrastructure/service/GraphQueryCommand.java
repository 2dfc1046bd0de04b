/*
 * Replaces the request's result list of managed entities with the direct children of each entity.
 * The children come from the model's managed entity graph and may follow any edge kind. When the
 * request names abstract types, only children of those types are taken.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.graph.GraphEdge;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ValueObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GraphQueryCommand extends ServiceCommand {
    public static ServiceCommand COMMAND = new GraphQueryCommand();

    protected GraphQueryCommand() {
        super("ManagedEntities.GraphQuery");
    }

    public void executeCommand(InfrastructureModel model, ValueObject list, QueryRequestResponse queryReqResp) {
        Iterator iterI;
        List resultList = new ArrayList();
        // The whole walk, including setting the result, holds the graph's monitor. It therefore
        // cannot interleave with other code that locks the same graph.
        synchronized (model.getManagedEntityGraph()) {
            List managedEntities = queryReqResp.getResultList();
            iterI = managedEntities.iterator();
            while (iterI.hasNext()) {
                ManagedEntity me = (ManagedEntity) iterI.next();
                List children = null;
                // A null type list means no type filter.
                List targetChildTypesList = queryReqResp.getAbstractTypes();
                if (targetChildTypesList != null) {
                    children = model.getManagedEntityGraph().getDirectChildren(me, targetChildTypesList, GraphEdge.ALL_EDGES);
                }
                else {
                    children = model.getManagedEntityGraph().getDirectChildren(me, GraphEdge.ALL_EDGES);
                }
                // Children are appended in input order. A child shared by two input entities
                // appears twice, since the list does not remove duplicates.
                resultList.addAll(children);
            }
            queryReqResp.setResultList(resultList);

        }
    }
}
