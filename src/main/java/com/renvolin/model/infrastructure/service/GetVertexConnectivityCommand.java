/*
 * Answers a connectivity query for one named vertex. It runs the architecture query built from the
 * arguments and the request's current result list, then asks the resulting graph for the
 * connectivity of the vertex named by VertexName.
 */
package com.renvolin.model.infrastructure.service;

import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.model.J2EEDependencyGraph;
import com.renvolin.model.J2EEVertexConnectivity;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetVertexConnectivityCommand extends ServiceCommand {
    public static ServiceCommand COMMAND = new GetVertexConnectivityCommand();

    protected GetVertexConnectivityCommand() {
        super("GetVertexConnectivity");
    }

    public void executeCommand(InfrastructureModel model, ValueObject argList, QueryRequestResponse queryReqResp) throws ServiceExecutionException {
        List mes = (List) queryReqResp.getResult();
        J2EEDependencyGraph archmodel = model.processArchQuery(argList, mes);
        Map resultMap;
        // Name <-> VertexName mapping
        String vertexName = argList.getProperty("VertexName");
        // The result map is set in every case. It stays empty when the query gives no graph, so
        // callers get an empty map rather than nothing.
        resultMap = new HashMap();
        if (archmodel != null) {
            J2EEVertexConnectivity connectivity = archmodel.getConnectivity(vertexName);
            // Whatever getConnectivity returns is stored under the VertexName argument exactly as
            // given.
            resultMap.put(vertexName, connectivity);
        }
        queryReqResp.setResultMap(resultMap);
    }

}
