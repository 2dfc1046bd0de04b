// Stand-in for com.bea.wli.bpm.model.Node (WebLogic Integration process model, not served by any
// registry): a node of a process flow as the workshop compiler serializes it into the process
// class (it is read back by Java deserialization). Holds what it is given; only the members the j2ee readers call.
package com.bea.wli.bpm.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Node implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int type;
    private String name;
    private String description;
    private Node parent;
    private List children = new ArrayList();
    private Location location;
    private Properties metaData = new Properties();
    private boolean compilerGenerated;
    private OnExceptionNode onExceptionNode;
    private List onMessageNodes = new ArrayList();
    private Node onTimeoutNode;

    public int getId() { return id; }
    public int getType() { return type; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public Node getParent() { return parent; }
    public List getChildren() { return children; }

    public Location getLocation() { return location; }
    public Properties getMetaData() { return metaData; }
    public boolean isCompilerGenerated() { return compilerGenerated; }
    public OnExceptionNode getOnExceptionNode() { return onExceptionNode; }
    public List getOnMessageNodes() { return onMessageNodes; }
    public Node getOnTimeoutNode() { return onTimeoutNode; }
}
