/*
 * Flow model record: strings for name, classname, type, whatis, process type and class,
 * application and web app names, deployment ID, service URI and date; an XmlGraph, an
 * XmlFlowModelSchema and an XmlManagedEntity; and getter-only raw lists for counters and three ID
 * maps.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface XmlFlowModel {

    /**
     * Though named as maps, flowEdgeBaseIDMap, flowNodeBaseIDMap and nodeByIDMap are raw Lists
     * with no setter and no lookup by key.
     */
    List getFlowEdgeBaseIDMap();
    String getClassname();
    void setClassname(String value);
    String getType();
    void setType(String value);
    String getWebAppName();
    void setWebAppName(String value);
    XmlGraph getFlowGraph();
    void setFlowGraph(XmlGraph value);
    List getFlowNodeBaseIDMap();
    String getDate();
    void setDate(String value);
    List getNodeByIDMap();
    String getApplicationName();
    void setApplicationName(String value);
    XmlFlowModelSchema getFlowModelSchema();
    void setFlowModelSchema(XmlFlowModelSchema value);
    String getDeploymentID();
    void setDeploymentID(String value);
    String getProcessClassName();
    void setProcessClassName(String value);
    List getCounters();
    String getServiceURI();
    void setServiceURI(String value);
    XmlManagedEntity getManagedEntity();
    void setManagedEntity(XmlManagedEntity value);
    String getWhatis();
    void setWhatis(String value);
    String getName();
    void setName(String value);
    String getProcessType();
    void setProcessType(String value);

}
