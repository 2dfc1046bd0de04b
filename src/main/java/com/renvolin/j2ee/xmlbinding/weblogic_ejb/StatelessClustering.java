/*
 * Groups the clustering settings for a stateless session bean, split between its home
 * (clusterable, load algorithm, call router, server-side stubs) and the bean itself (clusterable,
 * call router, idempotent methods, load algorithm). The four home settings reuse the wrapper types
 * of StatefulSessionClustering, while the four bean settings have their own text wrappers. Every
 * setting is an independent getter and setter pair, so any subset may be set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatelessClustering {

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
    "home-call-router-class-nameType"
    "home-call-router-class-name"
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
    "stateless-bean-is-clusterableType"
    "stateless-bean-is-clusterable"
    */
    public StatelessBeanIsClusterable getStatelessBeanIsClusterable();

    /**
     * The bean-level flags from here on hold true or false as text, so reading them as booleans
     * needs parsing.
     */
    public void setStatelessBeanIsClusterable(StatelessBeanIsClusterable statelessBeanIsClusterable);

    /*
    "stateless-bean-call-router-class-nameType"
    "stateless-bean-call-router-class-name"
    */
    public StatelessBeanCallRouterClassName getStatelessBeanCallRouterClassName();

    /**
     * Takes a wrapper around a class name string; nothing in this interface loads or checks that
     * class.
     */
    public void setStatelessBeanCallRouterClassName(StatelessBeanCallRouterClassName beanCallRouterClassName);

    /*
    "stateless-bean-methods-are-idempotentType"
    "stateless-bean-methods-are-idempotent"
    */
    public StatelessBeanMethodsAreIdempotent getStatelessBeanMethodsAreIdempotent();

    public void setStatelessBeanMethodsAreIdempotent(StatelessBeanMethodsAreIdempotent statelessBeanMethodsAreIdempotent);

    /*
    "stateless-bean-load-algorithmType"
    "stateless-bean-load-algorithm"
    */
    public StatelessBeanLoadAlgorithm getStatelessBeanLoadAlgorithm();

    public void setStatelessBeanLoadAlgorithm(StatelessBeanLoadAlgorithm statelessBeanLoadAlgorithm);
    
}
