// Stand-in for com.bea.wli.management.configuration.ProcessNodeInfo of the vendor integration
// server's management API (not served by any public registry): the description of one node of a
// deployed business process as the server reports it. Holds the values it is given.
package com.bea.wli.management.configuration;

import java.io.Serializable;

public class ProcessNodeInfo implements Serializable {

    private final int id;
    private final int parentId;
    private final int type;
    private final String name;
    private final String method;

    public ProcessNodeInfo(int id, int parentId, int type, String name, String method) {
        this.id = id;
        this.parentId = parentId;
        this.type = type;
        this.name = name;
        this.method = method;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getMethod() {
        return method;
    }
}
