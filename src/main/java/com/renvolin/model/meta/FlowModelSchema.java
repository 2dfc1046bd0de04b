package com.renvolin.model.meta;

import com.renvolin.xmlbinding.xsd.FlowModelSchemaType;
import com.renvolin.xmlbinding.xsd.FlowNodeSchemaType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The schema of one kind of flow model (e.g. a process): its name, the kind of graph it forms and
 * its node schemas by type ID.
 */
public class FlowModelSchema {

    private String _name;
    private String _dynamicGraph;
    private Map _nodesByTypeIDMap = new LinkedHashMap();

    public FlowModelSchema(String name, String dynamicGraph) {
        _name = name;
        _dynamicGraph = dynamicGraph;
    }

    /**
     * Built from the model schema, node schemas included.
     */
    public FlowModelSchema(FlowModelSchemaType type) {
        this(type.getName(), type.getGraph());
        if (type.getFlowNodeSchemas() != null) {
            for (Iterator it = type.getFlowNodeSchemas().getFlowNodeSchema().iterator(); it.hasNext();) {
                FlowNodeSchemaType nodeType = (FlowNodeSchemaType) it.next();
                FlowNodeSchema node = new FlowNodeSchema(nodeType.getDisplayName(), nodeType.getTypeID());
                node.setDescription(nodeType.getDescription());
                addFlowNodeSchema(node);
            }
        }
    }

    public String getName() {
        return _name;
    }

    public String getDynamicGraph() {
        return _dynamicGraph;
    }

    /**
     * The node schema joins this flow model schema.
     */
    public void addFlowNodeSchema(FlowNodeSchema flowNodeSchema) {
        flowNodeSchema.setFlowModelSchema(this);
        _nodesByTypeIDMap.put(flowNodeSchema.getTypeID(), flowNodeSchema);
    }

    public FlowNodeSchema getNodeByTypeID(String typeID) {
        return (FlowNodeSchema) _nodesByTypeIDMap.get(typeID);
    }

    public String toString() {
        return "FlowModelSchema " + _name + " " + _nodesByTypeIDMap.keySet();
    }
}
