/*
 * Stand-in for com.ibm.websphere.management.wlm.ClusterMemberData of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management.wlm;

import java.io.Serializable;

/**
 * One member of a cluster, as the cluster MBean reports it.
 */
public class ClusterMemberData implements Serializable {
    public String nodeName;
    public String memberName;
    public javax.management.ObjectName memberObjectName;
}
