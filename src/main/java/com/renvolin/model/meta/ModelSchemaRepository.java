/*
 * Merges parsed model schema documents into this repository one addModelSchema call at a time,
 * then serves lookups by name and whole collections. Each call reads only the sections its
 * document carries, so any number of documents can be added in turn. The getters hand out the
 * maps' value views, lists and sets themselves rather than copies, so callers see later additions
 * and their own changes land here.
 */
package com.renvolin.model.meta;

import com.renvolin.xmlbinding.xsd.CompositeTypeType;
import com.renvolin.xmlbinding.xsd.ContextKeyDefType;
import com.renvolin.xmlbinding.xsd.EntityType;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.RelationTypeType;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import com.renvolin.xmlbinding.xsd.TypesType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The model schema files merged into one set of definitions: simple, composite and relation types
 * by name, managed entity types, event and flow model definitions, context key definitions, meta
 * keys and recursive child keys. A later definition with an existing name replaces the earlier
 * one; lists keep the order of the files.
 */
public class ModelSchemaRepository {

    /**
     * Null until a schema with a version arrives; the last non-null version wins, e.g. documents
     * carrying "A", none, then "B" leave "B".
     */
    private String _version;
    private final Map _simpleTypes = new LinkedHashMap();
    private final Map _compositeTypes = new LinkedHashMap();
    private final Map _relationTypes = new LinkedHashMap();
    private final Map _entities = new LinkedHashMap();
    private final List _eventTypes = new ArrayList();
    private final List _flowModelSchemas = new ArrayList();
    /**
     * When a key is redefined, the LinkedHashMap keeps its first position, so getContextKeys lists
     * keys in first-seen order even after a later file replaces a definition.
     */
    private final Map _contextKeyDefs = new LinkedHashMap();
    /**
     * Sets drop a key repeated across files while keeping the order in which it was first seen.
     */
    private final Set _metaKeys = new LinkedHashSet();
    private final Set _recursiveChildKeys = new LinkedHashSet();

    public void addModelSchema(ModelSchema modelSchema) {
        // A schema without a version keeps the one already stored rather than clearing it.
        if (modelSchema.getVersion() != null) {
            _version = modelSchema.getVersion();
        }
        if (modelSchema.getMetaKeys() != null) {
            _metaKeys.addAll(modelSchema.getMetaKeys().getContextKey());
        }
        if (modelSchema.getRecursiveChildKeys() != null) {
            _recursiveChildKeys.addAll(modelSchema.getRecursiveChildKeys().getContextKey());
        }
        TypesType types = modelSchema.getTypes();
        if (types != null) {
            // Simple types share addSimpleTypes, so the same replace-by-name rule covers schema
            // files and other callers of that method.
            addSimpleTypes(types.getSimpleType());
            for (Iterator it = types.getCompositeType().iterator(); it.hasNext();) {
                CompositeTypeType type = (CompositeTypeType) it.next();
                _compositeTypes.put(type.getName(), type);
            }
            for (Iterator it = types.getRelationType().iterator(); it.hasNext();) {
                RelationTypeType type = (RelationTypeType) it.next();
                _relationTypes.put(type.getName(), type);
            }
        }
        if (modelSchema.getManagedEntities() != null) {
            for (Iterator it = modelSchema.getManagedEntities().getManagedEntity().iterator(); it.hasNext();) {
                EntityType entity = (EntityType) it.next();
                _entities.put(entity.getName(), entity);
            }
        }
        if (modelSchema.getEvents() != null) {
            // Events and flow model schemas are appended, not keyed, so the same name in two files
            // is kept twice.
            _eventTypes.addAll(modelSchema.getEvents().getEvent());
        }
        if (modelSchema.getFlowModelSchemas() != null) {
            _flowModelSchemas.addAll(modelSchema.getFlowModelSchemas().getFlowModelSchema());
        }
        if (modelSchema.getContextKeyDefs() != null) {
            for (Iterator it = modelSchema.getContextKeyDefs().getKey().iterator(); it.hasNext();) {
                ContextKeyDefType key = (ContextKeyDefType) it.next();
                _contextKeyDefs.put(key.getName(), key);
            }
        }
    }

    /**
     * Adds SimpleTypeType definitions, e.g. those a model descriptor brings.
     */
    public void addSimpleTypes(List simpleTypes) {
        // Each entry replaces any earlier simple type of the same name, e.g. two definitions named
        // T leave only the second.
        for (Iterator it = simpleTypes.iterator(); it.hasNext();) {
            SimpleTypeType type = (SimpleTypeType) it.next();
            _simpleTypes.put(type.getName(), type);
        }
    }

    public String getModelSchemaVersion() {
        return _version;
    }

    public SimpleTypeType getSimpleType(String name) {
        return (SimpleTypeType) _simpleTypes.get(name);
    }

    public Collection getSimpleTypes() {
        // Returns the map's live values view, in first-insertion order of names.
        return _simpleTypes.values();
    }

    public CompositeTypeType getCompositeType(String name) {
        return (CompositeTypeType) _compositeTypes.get(name);
    }

    public Collection getCompositeTypes() {
        return _compositeTypes.values();
    }

    public RelationTypeType getRelationType(String name) {
        return (RelationTypeType) _relationTypes.get(name);
    }

    public Collection getRelationTypes() {
        return _relationTypes.values();
    }

    public EntityType getEntityType(String name) {
        return (EntityType) _entities.get(name);
    }

    public Collection getEntities() {
        return _entities.values();
    }

    /**
     * Names of the entity types that take part in metric collection.
     */
    public Set getMCEntitySet() {
        // Built fresh on each call, so it reflects every entity added so far; entities whose
        // isMetricCollection is false are left out.
        Set result = new LinkedHashSet();
        for (Iterator it = _entities.values().iterator(); it.hasNext();) {
            EntityType entity = (EntityType) it.next();
            if (entity.isMetricCollection()) {
                result.add(entity.getName());
            }
        }
        return result;
    }

    public List getEventTypes() {
        return _eventTypes;
    }

    public List getFlowModelSchemas() {
        return _flowModelSchemas;
    }

    public ContextKeyDefType getContextKeyDef(String name) {
        return (ContextKeyDefType) _contextKeyDefs.get(name);
    }

    /**
     * Names of the defined context keys, in definition order.
     */
    public String[] getContextKeys() {
        // Copies the names into a new array sized to the map, so changing the array does not touch
        // the repository.
        return (String[]) _contextKeyDefs.keySet().toArray(new String[_contextKeyDefs.size()]);
    }

    /**
     * Returns the internal set itself, so additions through it change what later schemas merge
     * into.
     */
    public Set getMetaKeySet() {
        return _metaKeys;
    }

    public Set getRecursiveChildKeySet() {
        return _recursiveChildKeys;
    }
}
