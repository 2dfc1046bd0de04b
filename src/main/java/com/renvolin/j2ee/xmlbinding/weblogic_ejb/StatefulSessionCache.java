/*
 * Groups the cache settings for a stateful session bean: cache type, idle timeout, maximum bean
 * count and session timeout, each in its own wrapper type with a getter and setter pair. The
 * session-timeout wrapper stores its value as text, so any numeric reading of it needs parsing.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface StatefulSessionCache {

    /*
    "cache-typeType"
    "cache-type"
    */
    public CacheType getCacheType();

    public void setCacheType(CacheType cacheType);

    /*
    "idle-timeout-secondsType"
    "idle-timeout-seconds"
    */
    public IdleTimeoutSeconds getIdleTimeoutSeconds();

    public void setIdleTimeoutSeconds(IdleTimeoutSeconds idleTimeoutSeconds);

    /*
    "max-beans-in-cacheType"
    "max-beans-in-cache"
    */
    public MaxBeansInCache getMaxBeansInCache();

    public void setMaxBeansInCache(MaxBeansInCache maxBeansInCache);

    /*
    "session-timeout-secondsType"
    "session-timeout-seconds"
    */
    public SessionTimeoutSeconds getSessionTimeoutSeconds();

    public void setSessionTimeoutSeconds(SessionTimeoutSeconds sessionTimeoutSeconds);
    
}
