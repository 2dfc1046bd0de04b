/*
 * Describes an entity type: its name, key, display name and description, a parent given as a
 * string, flags for metric collection and recursion, and several key sets and entity groups. Every
 * member is a getter and setter pair on a single value, and none returns a List directly, so each
 * collection sits inside its own wrapper type and is swapped out whole through the setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface EntityType {

    String getDisplayName();
    void setDisplayName(String value);
    String getKey();
    void setKey(String value);
    /**
     * The mask uses ContextKeysMaskType, unlike the four other key sets here (propagation,
     * exclusive mask, metric and display keys), which all share ContextKeySetType.
     */
    com.renvolin.xmlbinding.xsd.ContextKeysMaskType getContextKeyMask();
    void setContextKeyMask(com.renvolin.xmlbinding.xsd.ContextKeysMaskType value);
    com.renvolin.xmlbinding.xsd.MetricEntitiesType getMetricEntities();
    void setMetricEntities(com.renvolin.xmlbinding.xsd.MetricEntitiesType value);
    com.renvolin.xmlbinding.xsd.RelatedEntitiesType getRelatedEntities();
    void setRelatedEntities(com.renvolin.xmlbinding.xsd.RelatedEntitiesType value);
    boolean isMetricCollection();
    void setMetricCollection(boolean value);
    com.renvolin.xmlbinding.xsd.ContextKeySetType getPropagationKeys();
    void setPropagationKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value);
    com.renvolin.xmlbinding.xsd.ContextKeySetType getExclusiveContextKeyMask();
    void setExclusiveContextKeyMask(com.renvolin.xmlbinding.xsd.ContextKeySetType value);
    boolean isRecursable();
    void setRecursable(boolean value);
    String getDescription();
    void setDescription(String value);
    /**
     * Kept as a String, not an EntityType object, so this interface holds no object link to
     * another type.
     */
    String getExtends();
    void setExtends(String value);
    com.renvolin.xmlbinding.xsd.VirtualKeysType getVirtualKeys();
    void setVirtualKeys(com.renvolin.xmlbinding.xsd.VirtualKeysType value);
    com.renvolin.xmlbinding.xsd.ContextKeySetType getMetricKeys();
    void setMetricKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value);
    com.renvolin.xmlbinding.xsd.RecursiveEntitiesType getRecursiveEntities();
    void setRecursiveEntities(com.renvolin.xmlbinding.xsd.RecursiveEntitiesType value);
    String getName();
    void setName(String value);
    com.renvolin.xmlbinding.xsd.ContextKeySetType getDisplayKeys();
    void setDisplayKeys(com.renvolin.xmlbinding.xsd.ContextKeySetType value);
    com.renvolin.xmlbinding.xsd.PropertiesType getProperties();
    void setProperties(com.renvolin.xmlbinding.xsd.PropertiesType value);
    com.renvolin.xmlbinding.xsd.ContainedEntitiesType getContainedEntities();
    void setContainedEntities(com.renvolin.xmlbinding.xsd.ContainedEntitiesType value);

}
