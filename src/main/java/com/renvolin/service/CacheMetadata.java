package com.renvolin.service;

import java.io.Serializable;

/**
 * Entry of the "CacheTypeCache": names the ObjectCache subclass that CacheList builds for a cache.
 */
public class CacheMetadata implements Serializable
{
    private String implClass;

    public CacheMetadata(String implClass)
    {
        this.implClass = implClass;
    }

    public String getImplClass()
    {
        return implClass;
    }
}
