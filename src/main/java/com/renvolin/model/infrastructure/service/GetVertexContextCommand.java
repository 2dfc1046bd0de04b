/*
 * Runs the architecture query built from the arguments and the request's current result list. It
 * returns the identity map of each vertex of the resulting graph as the result list.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEDependencyVertex;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Returns a list of vertices in a Graph that match a filter criteria
 */
public class GetVertexContextCommand extends ServiceCommand {

    public static ServiceCommand COMMAND = new GetVertexContextCommand();

    protected GetVertexContextCommand() {
        super("GetVertexContext");
    }

    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws ServiceExecutionException {
        List mes = (List) queryReqResp.getResult();
        J2EEDependencyGraph graph = model.processArchQuery(argList, mes);
        // The list stays empty when the query gives no graph, so a result list is set either way.
        List contextList = new ArrayList();
        if (graph != null) {
            Iterator iter = graph.vertexSet().iterator();
            while (iter.hasNext()) {
                J2EEDependencyVertex vertex = (J2EEDependencyVertex) iter.next();
                // The list holds one entry per vertex, in the graph's vertex-set iteration order,
                // each being the map the vertex returns.
                contextList.add(vertex.getIDMap());
            }
        }
        queryReqResp.setResultList(contextList);
    }
}
