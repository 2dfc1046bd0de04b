/*
 * Root properties of a model schema: version string, verbose flag, and typed sections for meta
 * keys, recursive child keys, events, types, managed entities, flow model schemas and context key
 * definitions. metaKeys and recursiveChildKeys share ContextKeySetType, so a value built for one
 * slot also fits the other.
 */
package com.renvolin.xmlbinding.xsd;

public interface ModelSchemaType {

    String getVersion();
    void setVersion(String value);
    boolean isVerbose();
    void setVerbose(boolean value);
    ContextKeySetType getMetaKeys();
    void setMetaKeys(ContextKeySetType value);
    ContextKeySetType getRecursiveChildKeys();
    void setRecursiveChildKeys(ContextKeySetType value);
    EventsType getEvents();
    void setEvents(EventsType value);
    TypesType getTypes();
    void setTypes(TypesType value);
    ManagedEntitiesType getManagedEntities();
    void setManagedEntities(ManagedEntitiesType value);
    FlowModelSchemasType getFlowModelSchemas();
    void setFlowModelSchemas(FlowModelSchemasType value);
    ContextKeyDefsType getContextKeyDefs();
    void setContextKeyDefs(ContextKeyDefsType value);

}
