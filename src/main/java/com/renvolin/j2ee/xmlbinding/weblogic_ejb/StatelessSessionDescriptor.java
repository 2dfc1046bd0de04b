/*
 * Collects a stateless session bean's free-pool sizing and its clustering settings, each a
 * grouping interface of its own.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessSessionDescriptor {

    /*
    "poolType"
    "pool"
    */
    public Pool getPool();

    public void setPool(Pool pool);

    /*
    "stateless-clusteringType"
    "stateless-clustering"
    */
    public StatelessClustering getStatelessClustering();

    public void setStatelessClustering(StatelessClustering statelessClustering);
    
}
