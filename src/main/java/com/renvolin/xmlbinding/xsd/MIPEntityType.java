/*
 * Describes a MIP entity by name, key, concrete ID and entity wrapper strings, two flags for
 * rediscover and containee relation, and wrapper objects for its relations, entity keys, entity
 * key values and properties.
 */
package com.renvolin.xmlbinding.xsd;

public interface MIPEntityType {

    String getEntityWrapper();
    void setEntityWrapper(String _EntityWrapper);
    String getKey();
    void setKey(String _Key);
    MIPRelationsType getRelations();
    void setRelations(MIPRelationsType _Relations);
    MIPEntityKeysType getMipEntityKeys();
    void setMipEntityKeys(MIPEntityKeysType _MipEntityKeys);
    boolean isRediscover();
    void setRediscover(boolean _Rediscover);
    MIPEntityKeyValuesType getEntityKeyValues();
    void setEntityKeyValues(MIPEntityKeyValuesType _EntityKeyValues);
    String getName();
    void setName(String _Name);
    String getConcreteID();
    void setConcreteID(String _ConcreteID);
    MIPPropertiesType getProperties();
    void setProperties(MIPPropertiesType _Properties);
    /**
     * The container is typed only as Object, so callers check its runtime type before casting it.
     */
    Object getContainer();
    void setContainer(Object _Container);
    boolean isContaineeRelation();
    void setContaineeRelation(boolean _ContaineeRelation);

}
