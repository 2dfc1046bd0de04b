/*
 * Groups the clustering settings for a stateful session bean's home: whether it is clusterable,
 * its load algorithm, a call-router class name, server-side stub use and replication type. Each
 * setting is its own wrapper object with an independent getter and setter pair. The home-related
 * wrapper types are the same ones StatelessClustering uses, so a change to them affects both.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatefulSessionClustering {

    /*
    "home-is-clusterableType"
    "home-is-clusterable"
    */
    public HomeIsClusterable getHomeIsClusterable();

    public void setHomeIsClusterable(HomeIsClusterable homeIsClusterable);

    /*
    "home-load-algorithmType"
    "home-load-algorithm"
    */
    public HomeLoadAlgorithm getHomeLoadAlgorithm();

    public void setHomeLoadAlgorithm(HomeLoadAlgorithm homeLoadAlgorithm);
    
    /*
    "home-call-router-class-name"
    "home-call-router-class-nameType"
    */
    public HomeCallRouterClassName getHomeCallRouterClassName();

    public void setHomeCallRouterClassName(HomeCallRouterClassName homeCallRouterClassName);

    /*
    "use-serverside-stubsType"
    "use-serverside-stubs"
    */
    public UseServersideStubs getUseServersideStubs();

    public void setUseServersideStubs(UseServersideStubs useServersideStubs);

    /*
    "replication-typeType"
    "replication-type"
    */
    public ReplicationType getReplicationType();

    public void setReplicationType(ReplicationType replicationType);
    
}
