/*
 * Collects the stateful-session settings of one enterprise bean: clustering, cache, persistent
 * store directory, concurrent-call allowance and removal during a transaction. Clustering and
 * cache are themselves grouping interfaces, so this type heads a small tree whose leaves are text
 * wrappers. WeblogicEnterpriseBean exposes its bean descriptor only as Object, so using this
 * interface from there needs a cast.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatefulSessionDescriptor {

    /*
    "stateful-session-clusteringType"
    "stateful-session-clustering"  
    */
    public StatefulSessionClustering getStatefulSessionClustering();

    public void setStatefulSessionClustering(StatefulSessionClustering statefulSessionClustering);

    /*
    "stateful-session-cacheType"
    "stateful-session-cache"
    */
    public StatefulSessionCache getStatefulSessionCache();

    public void setStatefulSessionCache(StatefulSessionCache statefulSessionCache);

    /*
    "persistent-store-dirType"
    "persistent-store-dir"
    */
    public PersistentStoreDir getPersistentStoreDir();

    public void setPersistentStoreDir(PersistentStoreDir persistentStoreDir);

    /*
    "allow-concurrent-callsType"
    "allow-concurrent-calls"
    */
    public AllowConcurrentCalls getAllowConcurrentCalls();

    public void setAllowConcurrentCalls(AllowConcurrentCalls allowConcurrentCalls);

    /*
    "allow-remove-during-transactionType"
    "allow-remove-during-transaction"
    */
    public AllowRemoveDuringTransaction getAllowRemoveDuringTransaction();

    public void setAllowRemoveDuringTransaction(AllowRemoveDuringTransaction allowRemoveDuringTransaction);
}
