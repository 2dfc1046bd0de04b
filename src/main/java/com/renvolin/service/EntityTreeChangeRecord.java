/*
 * Holds one tree-node change as five values fixed by the constructor, with no setters; the event
 * type and tree name can only be read through the colon-joined toString text.
 */
package com.renvolin.service;

import java.io.Serializable;

/**
 * One change of an entity tree node, as logged by EntityTreeChangeLog and sent to clients.
 */
public class EntityTreeChangeRecord implements Serializable
{
    private String eventType;
    private String treeNodeID;
    private String treeName;
    private long recordID;
    private long creationTime;

    public EntityTreeChangeRecord(String eventType, String treeNodeID, String treeName, long recordID, long creationTime)
    {
        this.eventType = eventType;
        this.treeNodeID = treeNodeID;
        this.treeName = treeName;
        this.recordID = recordID;
        this.creationTime = creationTime;
    }

    public String getTreeNodeID()
    {
        return treeNodeID;
    }

    public long getRecordID()
    {
        return recordID;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public String toString()
    {
        // Fields are joined as id, event type, tree name, node id: record 42 of an ADD on node n7
        // in tree hosts gives "42:ADD:hosts:n7".
        return recordID + ":" + eventType + ":" + treeName + ":" + treeNodeID;
    }
}
