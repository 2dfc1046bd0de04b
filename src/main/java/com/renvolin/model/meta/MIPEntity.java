package com.renvolin.model.meta;

import com.renvolin.mip.MIPEntityWrapperIF;
import com.renvolin.xmlbinding.xsd.MIPEntityType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One entity kind a MIP descriptor declares: its name and abstract type, the key property, the
 * properties it reads (keyed by abstract type), the contained entities it relates to, the filters
 * on its discovery, and the optional class that wraps what the MIP finds.
 */
public class MIPEntity {

    private final String _name;
    private final boolean _rediscover;
    private final MetaClass _abstractType;
    private final String _key;
    private final String _concreteID;
    private final String _containerName;
    private final boolean _containeeRelation;
    private final String _entityWrapper;
    private MIPEntityWrapperIF _entityWrapperRef;
    private Map _properties = new LinkedHashMap();
    private Map _relations = new LinkedHashMap();
    private Map _filters = new LinkedHashMap();
    private Map _mipEntityKeys;
    private Map _mipEntityKeysModifier;
    private Map _entityKeyValues;

    public MIPEntity(String name, boolean rediscover, MetaClass abstractType, String key,
                     String concreteID, String containerName, boolean containeeRelation,
                     String entityWrapper) {
        _name = name;
        _rediscover = rediscover;
        _abstractType = abstractType;
        _key = key;
        _concreteID = concreteID;
        _containerName = containerName;
        _containeeRelation = containeeRelation;
        _entityWrapper = entityWrapper;
    }

    public String getName() {
        return _name;
    }

    public boolean isRediscover() {
        return _rediscover;
    }

    public MetaClass getAbstractType() {
        return _abstractType;
    }

    /**
     * The abstract type of the property that identifies an entity of this kind.
     */
    public String getKey() {
        return _key;
    }

    public String getConcreteID() {
        return _concreteID;
    }

    public String getContainerName() {
        return _containerName;
    }

    public boolean isContaineeRelation() {
        return _containeeRelation;
    }

    public String getEntityWrapper() {
        return _entityWrapper;
    }

    /**
     * The wrapper named by getEntityWrapper, loaded through the given class loader and created
     * once.
     */
    public synchronized MIPEntityWrapperIF getEntityWrapperRef(ClassLoader loader) {
        if (_entityWrapperRef == null && _entityWrapper != null) {
            try {
                _entityWrapperRef = (MIPEntityWrapperIF) Class.forName(_entityWrapper, true, loader)
                    .getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create entity wrapper " + _entityWrapper
                    + " for " + _name + ": " + e);
            }
        }
        return _entityWrapperRef;
    }

    public void addProperty(String abstractType, String concreteType, String concreteID,
                            String cachePolicy, int cacheTime, String pattern, String replacement) {
        _properties.put(abstractType, new MIPProperty(abstractType, concreteType, concreteID,
            cachePolicy, cacheTime, pattern, replacement));
    }

    /**
     * MIPProperty values keyed by abstract type.
     */
    public Map getProperties() {
        return _properties;
    }

    public void addRelation(String aggregationRule, Object aggregateEntity, String entityFinder,
                            String abstractType, String concreteType, String concreteID) {
        MIPRelation relation = new MIPRelation(aggregationRule, entityName(aggregateEntity),
            entityFinder, abstractType, concreteType, concreteID);
        _relations.put(relation.getContaineeName(), relation);
    }

    /**
     * MIPRelation values keyed by containee name.
     */
    public Map getRelations() {
        return _relations;
    }

    public void addFilter(String abstractType, String concreteID, String concreteType) {
        _filters.put(abstractType, new MIPFilter(abstractType, concreteID, concreteType));
    }

    /**
     * MIPFilter values keyed by filter name.
     */
    public Map getFilters() {
        return _filters;
    }

    public Map getMIPEntityKeys() {
        return _mipEntityKeys;
    }

    public void setMIPEntityKeys(Map mipEntityKeys) {
        _mipEntityKeys = mipEntityKeys;
    }

    public Map getMIPEntityKeysModifier() {
        return _mipEntityKeysModifier;
    }

    public void setMIPEntityKeysModifier(Map mipEntityKeysModifier) {
        _mipEntityKeysModifier = mipEntityKeysModifier;
    }

    public Map getEntityKeyValues() {
        return _entityKeyValues;
    }

    public void setEntityKeyValues(Map entityKeyValues) {
        _entityKeyValues = entityKeyValues;
    }

    public String toString() {
        return "MIPEntity " + _name;
    }

    /**
     * The descriptor refers to the aggregated entity by its definition or by name.
     */
    private static String entityName(Object entity) {
        if (entity instanceof MIPEntityType) {
            return ((MIPEntityType) entity).getName();
        }
        return entity == null ? null : entity.toString();
    }
}
