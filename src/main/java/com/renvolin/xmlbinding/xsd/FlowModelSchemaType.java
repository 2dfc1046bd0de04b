/*
 * Names a flow model schema and gives its graph as a String; its domain keys, entity keys,
 * property keys and node schemas sit in four wrapper objects, each with a getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface FlowModelSchemaType {

    FlowDomainKeysType getDomainKeys();
    void setDomainKeys(FlowDomainKeysType value);
    FlowEntityKeysType getEntityKeys();
    void setEntityKeys(FlowEntityKeysType value);
    FlowNodeSchemasType getFlowNodeSchemas();
    void setFlowNodeSchemas(FlowNodeSchemasType value);
    String getGraph();
    void setGraph(String value);
    FlowPropertyKeysType getPropertyKeys();
    void setPropertyKeys(FlowPropertyKeysType value);
    String getName();
    void setName(String value);

}
