/*
 * Describes one entity mapping: its name, its entity URI, public and system identifiers, and
 * caching rules given by a timeout interval and a when-to-cache choice, each held in its own
 * wrapper type.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface EntityMapping {

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName getEntityMappingName(); 
    void setEntityMappingName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityMappingName entityMappingName); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityUri getEntityUri(); 
    void setEntityUri(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.EntityUri entityUri); 
    /**
     * The shown CacheTimeoutInterval wrapper keeps the interval as a String, so callers must parse
     * and range-check any number themselves.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheTimeoutInterval getCacheTimeoutInterval(); 
    void setCacheTimeoutInterval(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.CacheTimeoutInterval cacheTimeoutInterval); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache getWhenToCache(); 
    void setWhenToCache(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.WhenToCache whenToCache); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PublicId getPublicId(); 
    void setPublicId(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PublicId publicId); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SystemId getSystemId(); 
    void setSystemId(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.SystemId systemId); 

}
