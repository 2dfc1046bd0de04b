/*
 * Holds one node of a proxy service's pipeline tree and turns it into a repository managed entity.
 * OSBDescriptionFactory builds these nodes with their tree IDs and links children through
 * addChildNode. createThisManagedEntity later copies the shared base ID map, adds the node's IDs
 * and its derived class and method strings, and hands the result to setManagedEntity, which wraps
 * the entity with Name, ID and Type properties. Sequence nodes named for the error handler,
 * request or response pipeline are retyped at construction.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OSBPipelineNode {

    /**
     * Abstract type under which every pipeline node entity is created, whatever its node type.
     */
    private static final String ABSTRACT_TYPE = "OSB.ProxyService.Node";
    private static String LOG_TAG = "OSBPipelineNode";
    private String _parentNodeID;
    private String _parentElementID;
    private String _treeElementID;
    private String _nodeType;
    private String _name;
    private String _label;
    private String _nodeID;
    private Map _baseIDMap;
    private MetaSourceIF _metaSourceIF;
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    private List _childList = new ArrayList();

    /**
     * Node type values; within this class, ErrorHandler, Request and Response are assigned only by
     * processSequenceType.
     */
    public static String TYPE_SEQUENCE = "Sequence";
    public static String TYPE_STAGE = "Stage";
    public static String TYPE_PIPELINE = "Pipeline";
    public static String TYPE_PIPELINENODE = "PipelineNode";
    public static String TYPE_ROUTER = "Router";
    public static String TYPE_ROUTENODE = "RouteNode";
    public static String TYPE_ERROR = "ErrorHandler";
    public static String TYPE_REQUEST = "Request";
    public static String TYPE_RESPONSE = "Response";
    /**
     * Sequence names that processSequenceType maps to the ErrorHandler, Request and Response
     * types.
     */
    public static final String ERROR_HANDLER_SEQUENCE_NAME = "<error-handler>";
    public static final String REQUEST_PIPELINE_SEQUENCE_NAME = "<request-pipeline>";
    public static final String RESPONSE_PIPELINE_SEQUENCE_NAME = "<response-pipeline>";

    OSBPipelineNode(String name, String nodeId, String nodeType, String label, String parentNodeID, String parentElementID, String treeElementID, Map baseIDMap, MetaSourceIF metaSourceIF) {
        _name = name;
        _nodeType = nodeType;
        // _nodeType is set first so processSequenceType can overwrite it; a Sequence with any
        // other name keeps the Sequence type.
        if (nodeType.equals(TYPE_SEQUENCE)) {
            processSequenceType(name);
        }
        _nodeID = nodeId;
        _label = label;
        _parentNodeID = parentNodeID;
        _parentElementID = parentElementID;
        _treeElementID = treeElementID;
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSourceIF;
    }

    public String getParentNodeID() {
        return _parentNodeID;
    }

    public void setParentNodeID(String parentNodeID) {
        _parentNodeID = parentNodeID;
    }

    public String getNodeType() {
        return _nodeType;
    }

    public void setNodeType(String nodeType) {
        _nodeType = nodeType;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    public String getNodeID() {
        return _nodeID;
    }

    public void setNodeID(String nodeID) {
        _nodeID = nodeID;
    }

    public String getParentElementID() {
        return _parentElementID;
    }

    public void setParentElementID(String parentElementID) {
        _parentElementID = parentElementID;
    }

    public String getTreeElementID() {
        return _treeElementID;
    }

    public void setTreeElementID(String treeElementID) {
        _treeElementID = treeElementID;
    }

    /**
     * Children are kept in insertion order, which during the factory's walk is the order of the
     * parent's children array.
     */
    void addChildNode(OSBPipelineNode node) {
        _childList.add(node);
    }

    public List getChildList() {
        return _childList;
    }

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    /**
     * Builds the property helper from the entity's own entityTypeID and captures Name, ID and Type
     * as they are at this moment, then wraps the entity. Setters called afterwards do not update
     * the wrapper.
     */
    public void setManagedEntity(ManagedEntity managedEntity) {
        String abstractType = managedEntity.getIDProperty("entityTypeID");
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", getName());
        _valueObjectPropertyHelper.addProperty("ID", getNodeID());
        _valueObjectPropertyHelper.addProperty("Type", getNodeType());
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }

    void createThisManagedEntity() {
        // The base map is copied so per-node IDs never reach the map shared with the service and
        // the other nodes. processNodeID and parentProcessNodeID hold the pipeline ids, while
        // treeElementID and parentElementID hold the '#'-joined paths.
        Map idMap = new HashMap(_baseIDMap);
        idMap.put("elementID", getName());
        idMap.put("displayNameID", getName());
        idMap.put("treeElementID", getTreeElementID());
        idMap.put("parentElementID", getParentElementID());
        idMap.put("processNodeID", getNodeID());
        idMap.put("parentProcessNodeID", getParentNodeID());
        idMap.put("processNodeTypeID", getNodeType());
        idMap.put("classID", getClassName(getNodeType()));
        idMap.put("methodID", getMethodName(getNodeType()));
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
        ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
    }

    /**
     * Maps Stage, Pipeline, Router, PipelineNode and RouteNode to their own class strings. Every
     * other type, including Sequence, ErrorHandler, Request and Response, gets the generic Node
     * string.
     */
    String getClassName(String type) {
        if (type.equals(TYPE_STAGE)) {
            return "com.bea.wli.sb.pipeline.PipelineStage";
        }
        if (type.equals(TYPE_PIPELINE)) {
            return "com.bea.wli.sb.pipeline.Pipeline";
        }
        if (type.equals(TYPE_ROUTER)) {
            return "com.bea.wli.sb.pipeline.Router";
        }
        if (type.equals(TYPE_PIPELINENODE)) {
            return "com.bea.wli.sb.pipeline.PipelineNode";
        }
        if (type.equals(TYPE_ROUTENODE)) {
            return "com.bea.wli.sb.pipeline.RouteNode";
        } else {
            return "com.bea.wli.sb.pipeline.Node";
        }
    }

    /**
     * Each run of whitespace in the node name becomes one underscore, and the result is appended
     * to the service ID: a Stage named Stage 1 under a/b/Svc yields a/b/Svc.Stage_1. A Router
     * returns the bare service ID.
     */
    String getMethodName(String type) {
        String method = getName().replaceAll("\\s+", "_");
        String service = (String) _baseIDMap.get("osbServiceID");
        if (type.equals(TYPE_ROUTER)) {
            return service;
        } else {
            return (new StringBuffer()).append(service).append(".").append(method).toString();
        }
    }

    /**
     * Called from the constructor only for Sequence nodes; names other than the three listed leave
     * the type unchanged.
     */
    void processSequenceType(String name) {
        if (name.equals(ERROR_HANDLER_SEQUENCE_NAME)) {
            _nodeType = TYPE_ERROR;
        } else if (name.equals(REQUEST_PIPELINE_SEQUENCE_NAME)) {
            _nodeType = TYPE_REQUEST;
        } else if (name.equals(RESPONSE_PIPELINE_SEQUENCE_NAME)) {
            _nodeType = TYPE_RESPONSE;
        }
    }
}
