/*
 * Builds and serves one process-wide registry of model metadata from bound XML schema objects, and
 * answers lookups about abstract types, managed entities, context keys, containment paths and
 * per-source bindings. setModelSchema has to run first: it wraps the schemas, then fills the maps
 * in a fixed order where each step reads maps filled by the earlier ones. setSLOSchema,
 * setDescriptions and addMIPMetadata then add data keyed by entity name or by source type (the
 * scope). The create methods turn abstract type names into MetaClass, MetaObject and ManagedEntity
 * instances, and source-bound copies are interned through weak maps. Apart from getInstance and
 * the two intern maps, nothing here is synchronized.
 */
package com.renvolin.model.meta;

import com.renvolin.model.FlowModel;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.uiprovider.UIMetadata;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.TmpDir;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.CompositeTypeType;
import com.renvolin.xmlbinding.xsd.ContextKeyDefType;
import com.renvolin.xmlbinding.xsd.ContextKeyRefType;
import com.renvolin.xmlbinding.xsd.DescriptionType;
import com.renvolin.xmlbinding.xsd.Descriptions;
import com.renvolin.xmlbinding.xsd.EntityType;
import com.renvolin.xmlbinding.xsd.EventAttributeType;
import com.renvolin.xmlbinding.xsd.EventType;
import com.renvolin.xmlbinding.xsd.FlowModelSchemaType;
import com.renvolin.xmlbinding.xsd.MIPAssociationMatchType;
import com.renvolin.xmlbinding.xsd.MIPAssociationType;
import com.renvolin.xmlbinding.xsd.MIPBindingType;
import com.renvolin.xmlbinding.xsd.MIPBindingsType;
import com.renvolin.xmlbinding.xsd.MIPContainsRelationType;
import com.renvolin.xmlbinding.xsd.MIPDescriptorType;
import com.renvolin.xmlbinding.xsd.MIPEntityKeyType;
import com.renvolin.xmlbinding.xsd.MIPEntityKeyValueType;
import com.renvolin.xmlbinding.xsd.MIPEntityType;
import com.renvolin.xmlbinding.xsd.MIPFilterRelationType;
import com.renvolin.xmlbinding.xsd.MIPPropertyType;
import com.renvolin.xmlbinding.xsd.MatchEntryType;
import com.renvolin.xmlbinding.xsd.MatchPatternType;
import com.renvolin.xmlbinding.xsd.MetricType;
import com.renvolin.xmlbinding.xsd.MetricsType;
import com.renvolin.xmlbinding.xsd.ModelDescriptor;
import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xmlbinding.xsd.PropertyType;
import com.renvolin.xmlbinding.xsd.RelatedEntitiesType;
import com.renvolin.xmlbinding.xsd.RelatedEntityType;
import com.renvolin.xmlbinding.xsd.RelationKeyMapType;
import com.renvolin.xmlbinding.xsd.RelationKeyType;
import com.renvolin.xmlbinding.xsd.RelationTypeType;
import com.renvolin.xmlbinding.xsd.SLOEntityType;
import com.renvolin.xmlbinding.xsd.SLOSchema;
import com.renvolin.xmlbinding.xsd.SimpleTypeType;
import com.renvolin.xmlbinding.xsd.SimpleTypesType;
import com.renvolin.xmlbinding.xsd.SourceEntitiesType;
import com.renvolin.xmlbinding.xsd.TargetEntityType;
import com.renvolin.xmlbinding.xsd.VirtualKeyType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Repository consists of all IM metadata elements.
 */
public class Repository {
    // usageSemantic enumerations
    public final static String USAGE_SEMANTIC_ENTITY = "entity";
    /**
     * processEntity compares a property's usage semantic with this value to decide whether the
     * entity joins the metric-to-entities index; getMetricsByEntityType and
     * getSLOMetricsByEntityType filter on it as well.
     */
    public static final String USAGE_SEMANTIC_METRIC = "metric";
    /**
     * getPropertiesByEntityType keeps only the properties whose usage semantic equals this value,
     * so metrics and relations are left out of its result.
     */
    public static final String USAGE_SEMANTIC_PROPERTY = "property";
    public static final String USAGE_SEMANTIC_RELATION = "relation";

    // abstractStorageType enumeration
    public static final String ABSTRACT_STORAGE_TYPE_INT_2BYTE = "int:2";
    public static final String ABSTRACT_STORAGE_TYPE_INT_4BYTE = "int:4";
    public static final String ABSTRACT_STORAGE_TYPE_INT_8BYTE = "int:8";
    public static final String ABSTRACT_STORAGE_TYPE_DOUBLE_8BYTE = "double:8";
    public static final String ABSTRACT_STORAGE_TYPE_STRING_64BYTE = "string";
    /**
     * Enumerations share the storage code of the 2-byte integer, so the two constants compare
     * equal.
     */
    public static final String ABSTRACT_STORAGE_ENUMERATION = ABSTRACT_STORAGE_TYPE_INT_2BYTE;
    public static final String ABSTRACT_STORAGE_TYPE_RELATION = "relation";

    // valueSemantic enumeration
    public static final String VALUE_SEMANTIC_UTILIZATION = "utilization";
    public static final String VALUE_SEMANTIC_COUNTER = "counter";
    public static final String VALUE_SEMANTIC_DEMAND = "demand";
    public static final String VALUE_SEMANTIC_SCALAR = "scalar";
    /**
     * processSimpleTypes logs each entity-usage simple type that carries this value semantic; the
     * check only logs and changes no map.
     */
    public static final String VALUE_SEMANTIC_AVAILABILITY = "availability";
    public static final String VALUE_SEMANTIC_CONFIGURATION = "configuration";

    // eventSemantic enumeration
    public static final String EVENT_SEMANTIC_AVAILABILITY = "availability";
    public static final String EVENT_SEMANTIC_PERFORMANCE = "performance";
    public static final String EVENT_SEMANTIC_LOAD = "load";
    public static final String EVENT_SEMANTIC_ERROR = "error";

    // aggregationMehtod enumeration
    public static final String AGGREGATION_METHOD_MEAN = "mean";
    public static final String AGGREGATION_METHOD_SUM = "sum";
    public static final String AGGREGATION_METHOD_MIN = "min";
    public static final String AGGREGATION_METHOD_MAX = "max";
    public static final String AGGREGATION_METHOD_AVAILABILITY = "availability";
    public static final String AGGREGATION_METHOD_NONE = "none";

    /**
     * Package-private, so other classes in this package can log under the same tag.
     */
    final static String LOG_TAG = "Repository";
    /**
     * The flag and writer are static state shared across the recursive showHierarchy calls. The
     * file is opened only while the flag is false, and once set the flag stays true for as long as
     * the class is loaded.
     */
    private static boolean createdHierarchyFile = false;
    private static FileWriter fw = null;
    private static final String TYPE_COMPOSITE = "composite";
    private static final String TYPE_SIMPLE = "simple";

    /**
     * This is singleton class.
     */
    private Repository() {
    }

    private static Repository _instance;

    /**
     * Lazily creates the singleton under the class lock, so two threads calling at once cannot
     * create two instances. The new instance is assigned before init runs.
     */
    public synchronized static Repository getInstance() {
        if (_instance == null) {
            _instance = new Repository();
            _instance.init();
        }
        return (_instance);
    }

    public void init() {

    }

    /**
     * Returns the live value view of the simple-type map, so composite and relation types are not
     * included and changes to the map show through.
     */
    public Collection getAllMetaClasses() {
        return _simpleTypesMap.values();
    }

    /**
     * These three stay null until setModelSchema, setSLOSchema and setDescriptions run; methods
     * that delegate to them fail with a NullPointerException before that.
     */
    private ModelSchemaRepository _modelSchemaRepository;
    private SLOSchemaRepository _sloSchemaRepository;
    private DescriptionRepository _descriptionRepository;
    /**
     * Grows through addRequiredMetadata and is never replaced, so every caller of
     * getRequiredMetadata sees the same accumulated instance.
     */
    private Metadata _requiredMetadata = new Metadata();
    private Map _simpleTypesMap = new HashMap(); // map of MetaType instances which are derived from SimpleTypeDef. The key is the name of type.
    private Map _mipBindingsScopeMap = new LinkedHashMap(); // a scope map: key=scopeID;
    // value=Map (key=abstractTypeName; value=List of bindings)
    private Map _mipAssociationsScopeMap = new LinkedHashMap(); // a scope map: key=scopeID;
    // value=Map (key=secondEntityName; value=Association)
    private Map _mipEntitiesScopeMap = new LinkedHashMap(); // key=scope; a Map whose values=MIPEntityDef. The
    // key is the name of managed entity.
    private Map _compositeTypesMap = new HashMap(); // map of CompositeMetaType instances which are derived from CompositTypeDef. The key is the name of type.
    private Map _relationTypesMap = new HashMap(); // map of RelationMetaType instances which are derived from RelationTypeDef. The key is the name of type.
    private Map _metaEntitiesMap = new HashMap(); // map of MetaEntity instances which are derived from ManagedEntityDef. The key is the name of managed type.
    private Map _entitiesByProperty = new HashMap(); // key=MetaClass value=MetaEntity
    /**
     * Key is the entity type name; the value is a map whose keys and values are both property type
     * names, with inherited properties merged in and the super type's Name property taken out.
     */
    private Map _propertiesByEntity = new HashMap();
    private Map _relationByEntity = new HashMap(); // map of entity types. The value is Set of relation type names for this entity
    private Map _entitiesByMetric = new HashMap(); // map of entity types by metric type
    private Map _contextKeyMapMaskByEntity = new HashMap(); // map of ContextKeyMap. The key is the entity type.
    private Map _flowModelSchemas = new HashMap(); // key=flow model schema name, value=FlowModelSchema
    private Map _flowModels = new HashMap(); // key=flowModelInstance, value=FlowModel
    private Map _metaEventsMap = new HashMap(); // map of MetaEvent
    private Map _sloContextKeyMapMaskByEntity = new HashMap(); // map of ContextKeyMap. The key is the entity type.
    private Map _sloExclusiveContextKeyMap = new HashMap(); // key=entityType; key and value are identical
    private Map _sloExclusiveMetricMap = new HashMap(); // key=entityType; each entry is a list of abstractType names
    /**
     * Entity type to EntityContextKeyInfo. Entries are created for each processed entity and also
     * for every type named as a contained or recursive child, so a child can get an entry before
     * its own definition is processed.
     */
    private Map _contextKeyInfoMap = new HashMap();
    /**
     * Child entity type to the set of its containers. Only contained entities are recorded here;
     * recursive entities are not, so path resolution ignores them.
     */
    private Map _entityParentMap = new HashMap();
    /**
     * Entity type to the keys that the type itself adds to identity, as computed by
     * updateEntityKeyMap; types that add none have no entry.
     */
    private Map _entityKeyMap = new HashMap();
    /**
     * Entity type to its resolved path, running from the type itself up to the root. Each element
     * is either a type name or a Set of type names that stand in the same place between two shared
     * ancestors.
     */
    private Map _entityPathMap = new HashMap();
    /**
     * Cache of the flattened, root-first form of each path, filled on demand by
     * getEntityPathAsList.
     */
    private Map _entityPathListMap = new HashMap();
    /**
     * These four maps hold per-entity key declarations from the schema: sets for metric and
     * propagation keys, which collapse duplicates, and lists for display and virtual keys, which
     * keep declaration order and duplicates.
     */
    private Map _metricKeysMap = new HashMap();
    private Map _propagationKeysMap = new HashMap();
    private Map _displayKeysMap = new HashMap();
    private Map _virtualKeysMap = new HashMap();
    /**
     * Intern tables: each key maps to a WeakReference to itself, so the value does not keep its
     * own key alive and an entry disappears once no caller still holds the instance.
     */
    private Map _managedEntitiesSingletonMap = new WeakHashMap();
    private Map _metaClassSingletonMap = new WeakHashMap();
    private Map _metricEntityMap = new HashMap();
    private Map _superEntityMap = new HashMap();// <SubEntity,Super Entity>
    private Map _subEntityMap = new HashMap(); // <SuperEntity,subEntitySet>
    private Map _relationEntitiesByType = new HashMap();
    /**
     * Fixed-size lists from Arrays.asList; add or remove on them throws
     * UnsupportedOperationException, so callers must copy before changing them. The second list
     * adds the two admin keys.
     */
    private Collection _topoKeys = Arrays.asList(new String[] { "containerID", "containerTypeID", "nodeID", "clusterID", });
    private Collection _topoKeys2 = Arrays.asList(new String[] { "containerID", "containerTypeID", "nodeID", "clusterID", "adminHostID", "adminPortID" });

    /**
     * Read once when the class loads, defaulting to false; changes to the property file after that
     * are not seen.
     */
    private static boolean _trace = PropertyFile.getBoolean("Repository.Trace", false);
    private static boolean _checkSchema = PropertyFile.getBoolean("Repository.CheckSchema", false);

    public String getModelSchemaVersion() {
        return _modelSchemaRepository.getModelSchemaVersion();
    }

    public void setModelSchema(com.renvolin.xmlbinding.xsd.ModelSchema[] modelSchema) {
        // A fresh schema repository replaces the old one, but none of this class's maps are
        // cleared, so a second call adds onto earlier results, and processEntity skips entity
        // names that are already registered.
        _modelSchemaRepository = new ModelSchemaRepository();
        for (int i = 0; i < modelSchema.length; ++i) {
            _modelSchemaRepository.addModelSchema(modelSchema[i]);
        }
        // Simple, composite and relation types are built first because processEntity resolves
        // property types through createMetaClassForAbstractType, which reads all three maps, and
        // sets containment on the shared simple-type instances.
        processSimpleTypes();
        processCompositeTypes();
        processRelationTypes();
        processEntities();
        // Masks need the parent links that processEntities recorded in the key-info entries, since
        // each mask is the resolved key list including inherited keys.
        updateContextKeyMapMask();
        // Uses the property-to-entity index from processEntities; it must run before anything
        // copies those MetaClass instances, because copies take the containing entity from the
        // shared instance.
        updateContainedTypes();
        processFlowModels();
        // Event source entities are looked up in the entity map, so events can only be processed
        // after all entities.
        processEventTypes();
        // Fills the path cache from the container links. updateEntityKeyMap reads those paths
        // through getEntityPath, which falls back to a one-element path when nothing is cached, so
        // the order of these two calls matters.
        updatePathMap();
        updateEntityKeyMap();
    }

    /**
     * Requires setModelSchema to have run: processSLOEntities checks each SLO key mask against the
     * entity masks and throws IllegalStateException when an entity has none.
     */
    public void setSLOSchema(com.renvolin.xmlbinding.xsd.SLOSchema[] sloSchema) {
        _sloSchemaRepository = new SLOSchemaRepository();
        for (int i = 0; i < sloSchema.length; ++i) {
            _sloSchemaRepository.addSLOSchema(sloSchema[i]);
        }
        processSLOEntities();
    }

    /**
     * Builds one MetaComposite per composite type with no source. Every abstract type it names,
     * for its display name and for each match entry, must exist as a simple type, or
     * IllegalStateException stops the whole load.
     */
    private void processCompositeTypes() {
        Iterator iterI = _modelSchemaRepository.getCompositeTypes().iterator();
        while (iterI.hasNext()) {
            CompositeTypeType type = (CompositeTypeType) iterI.next();
            String compositeTypeName = type.getName();
            String displayNameIDAbstractType = type.getDisplayNameIDAbstractType();
            SimpleTypeType simpleType = _modelSchemaRepository.getSimpleType(displayNameIDAbstractType);
            if (simpleType == null) {
                throw (new IllegalStateException("No SimpleType: " + displayNameIDAbstractType));
            }
            MetaComposite metaComposite = new MetaComposite(type.getName(), type.getStorageType(), type.getAggregationMethod(), type.getValueSemantic(), type.getUsageSemantic(), type.getEventSemantic(), type.isReportZero(), type.getDerivationRule(), type
                    .getDisplayNameIDKey(), displayNameIDAbstractType, null, type.getUnitType(), type.getUnit());
            // Each match pattern keeps its entries in schema order; the composite holds the
            // patterns in the same order as the schema lists them.
            Iterator iterJ = type.getMatchPattern().iterator();
            while (iterJ.hasNext()) {
                MatchPatternType matchPatternType = (MatchPatternType) iterJ.next();
                MatchPattern matchPattern = new MatchPattern();
                Iterator iterK = matchPatternType.getMatchEntry().iterator();
                while (iterK.hasNext()) {
                    MatchEntryType matchEntryType = (MatchEntryType) iterK.next();
                    String typeName = matchEntryType.getAbstractTypeRef();
                    simpleType = _modelSchemaRepository.getSimpleType(typeName);
                    if (simpleType == null) {
                        throw (new IllegalStateException("No SimpleType: " + typeName));
                    }
                    String contextKey = matchEntryType.getContextKey();
                    String value = matchEntryType.getValue();
                    MatchEntry matchEntry = new MatchEntry(typeName, contextKey, value);
                    matchPattern.addMatchEntry(matchEntry);
                }
                metaComposite.addMatchPattern(matchPattern);
            }
            // Fails with IllegalArgumentException when the composite's integrity check rejects its
            // display-name key and type pair; the composite is not registered in that case.
            if (metaComposite.isIntegrityOK() == false) {
                throw (new IllegalArgumentException("Composiste type: " + compositeTypeName + " contains unresolvable displayNameIDKey/displayNameAbstractType pair"));
            }
            _compositeTypesMap.put(compositeTypeName, metaComposite);
        }
    }

    public Map getCompositeTypes() {
        return (_compositeTypesMap);
    }

    public MetaComposite getCompositeTypeByName(String name) {
        return (MetaComposite) _compositeTypesMap.get(name);
    }

    /**
     * Creates one source-less MetaClass per simple type, keyed by name; a later type with the same
     * name replaces an earlier one.
     */
    private void processSimpleTypes() {
        Iterator iter = _modelSchemaRepository.getSimpleTypes().iterator();
        while (iter.hasNext()) {
            SimpleTypeType type = (SimpleTypeType) iter.next();
            MetaClass mc = new MetaClass(type.getName(), type.getStorageType(), type.getAggregationMethod(), type.getValueSemantic(), type.getUsageSemantic(), type.getEventSemantic(), type.getCallSemantic(), type.isReportZero(), type
                    .getDerivationRule(), null, type.getUnitType(), type.getUnit());
            _simpleTypesMap.put(mc.getName(), mc); // key=type name
            // Report entity types whose availability is tracked
            if (Repository.USAGE_SEMANTIC_ENTITY.equals(type.getUsageSemantic())) {
                if (Repository.VALUE_SEMANTIC_AVAILABILITY.equals(type.getValueSemantic())) {
                    Log.info.msg(Repository.LOG_TAG, "Tracking availability for entity type: " + type.getName());
                }
            }
        }
    }

    /**
     * Each relation type becomes a RelationMetaClass with no source, carrying one target entry per
     * declared target entity.
     */
    private void processRelationTypes() {
        Iterator iter = _modelSchemaRepository.getRelationTypes().iterator();
        while (iter.hasNext()) {
            RelationTypeType type = (RelationTypeType) iter.next();
            List targetEntityDefs = processTargetEntities(type);
            RelationMetaClass mc = new RelationMetaClass(type.getName(), type.getDirectionSemantic(), type.getRelationSemantic(), targetEntityDefs, null);
            _relationTypesMap.put(mc.getName(), mc);
        }
    }

    /**
     * Builds, for each target entity, a map from source key to destination key. A target with no
     * relation keys gets an empty map, a repeated source key keeps its last destination, and a
     * missing target list yields an empty result.
     */
    private List processTargetEntities(RelationTypeType type) {
        List targetEntityDefs = new ArrayList();
        List targetEntities = type.getTargetEntity();
        if (targetEntities != null) {
            Iterator iter = targetEntities.iterator();
            while (iter.hasNext()) {
                TargetEntityType targetEntityType = (TargetEntityType) iter.next();
                Map relationKeyMap = new HashMap();
                RelationKeyMapType keyMapType = targetEntityType.getRelationKeys();
                if (keyMapType != null) {
                    Iterator iter2 = keyMapType.getRelationKey().iterator();
                    while (iter2.hasNext()) {
                        RelationKeyType relationKeyType = (RelationKeyType) iter2.next();
                        relationKeyMap.put(relationKeyType.getSource(), relationKeyType.getDestination());
                    }
                }
                TargetEntityDef targetEntityDef = new TargetEntityDef(targetEntityType.getTargetEntityType(), relationKeyMap);
                targetEntityDefs.add(targetEntityDef);
            }
        }
        return targetEntityDefs;
    }

    /**
     * Derives the keys each entity type adds to identity: its mask keys minus meta keys, minus any
     * non-meta key that appears in the mask of another type on its path, minus optional keys.
     * Example: path [Disk, Host, Root], Host mask {hostID}, Disk mask {hostID, diskID} with diskID
     * required gives Disk the single key diskID.
     */
    private void updateEntityKeyMap() {
        Iterator iter = _contextKeyInfoMap.keySet().iterator();
        while (iter.hasNext()) {
            String entityType = (String) iter.next();
            // The path comes from the cache filled by updatePathMap; the entity itself is removed
            // from the flattened set so that its own keys are not counted as inherited.
            List path = getEntityPath(entityType);
            Set entityTypeSet = getAllEntityTypes(path);
            entityTypeSet.remove(entityType);
            // Keys that are not required are never owned, so an optional key only shows up through
            // a type that requires it.
            Map optionalKeys = getOptionalContextKeyMaskByEntityType(entityType);

            // Get non-meta keys from parents
            Set nonMetaKeys = new HashSet();
            Iterator iter2 = entityTypeSet.iterator();
            while (iter2.hasNext()) {
                String eType = (String) iter2.next();
                Map keyMask = getContextKeyMaskByEntityType(eType);
                Iterator keyIter = keyMask.keySet().iterator();
                while (keyIter.hasNext()) {
                    String key = (String) keyIter.next();
                    if (!isMetaKey(key)) {
                        nonMetaKeys.add(key);
                    }
                }
            }

            // Add non-meta keys as owned keys that are not from parents and are not optional
            Map keyMask = getContextKeyMaskByEntityType(entityType);
            iter2 = keyMask.keySet().iterator();
            while (iter2.hasNext()) {
                String key = (String) iter2.next();
                if (!isMetaKey(key) && !nonMetaKeys.contains(key)) {
                    if (optionalKeys == null || !optionalKeys.containsKey(key)) {
                        addKey(entityType, key);
                    }
                }
            }

        }
    }

    /**
     * Get-or-create for the per-type key set; sets are created lazily, so types that own no key
     * never get an entry.
     */
    private void addKey(String entityType, String key) {
        Set keySet = (Set) _entityKeyMap.get(entityType);
        if (keySet == null) {
            keySet = new HashSet();
            _entityKeyMap.put(entityType, keySet);
        }
        keySet.add(key);
    }

    /**
     * Returns the live internal set, or the shared immutable empty set, so callers must not change
     * the result.
     */
    public Set getEntityContributionKeys(String entityType) {
        Set keySet = (Set) _entityKeyMap.get(entityType);
        return (keySet == null) ? Collections.EMPTY_SET : keySet;
    }

    /**
     * Unions the contribution keys of every type on the path, including each member of a set of
     * alternative ancestors, into a new set that callers may change freely; checkIdentityKeys
     * depends on that.
     */
    public Set getEntityIdentityKeys(String entityType) {
        Set keySet = new HashSet();
        List path = getEntityPath(entityType);
        Iterator iter = path.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                Iterator iter2 = ((Set) obj).iterator();
                while (iter2.hasNext()) {
                    String eType = (String) iter2.next();
                    Set keys = getEntityContributionKeys(eType);
                    keySet.addAll(keys);
                }
            } else {
                String eType = (String) obj;
                Set keys = getEntityContributionKeys(eType);
                keySet.addAll(keys);
            }
        }
        return keySet;
    }

    /**
     * Lazily resolves each entry, which pulls in parent entries recursively, so the order of the
     * loop does not change the result; values are the placeholder "?" because only the key set
     * matters.
     */
    private void updateContextKeyMapMask() {
        // mask = resolved context keys (inherited from parents plus own keys)
        Iterator iter = _contextKeyInfoMap.values().iterator();
        while (iter.hasNext()) {
            EntityContextKeyInfo keyInfo = (EntityContextKeyInfo) iter.next();
            List entries = keyInfo.getResolvedContextKeyEntries();
            Map keyMaskMap = new HashMap();
            for (int i = 0; i < entries.size(); ++i) {
                ContextKeyEntry entry = (ContextKeyEntry) entries.get(i);
                keyMaskMap.put(entry.getKeyName(), "?");
            }
            _contextKeyMapMaskByEntity.put(keyInfo.getEntityType(), keyMaskMap);
        }
    }

    /**
     * Each SLO entity may narrow the entity's context keys and list metrics to exclude. A later
     * definition with the same name replaces the earlier one in both maps.
     */
    private void processSLOEntities() {
        // obtain both contextKeyMask and exclusiveMetricMask
        Iterator iterI = _sloSchemaRepository.getSLOEntities().iterator();
        while (iterI.hasNext()) {
            SLOEntityType sloEntityDef = (SLOEntityType) iterI.next();
            String name = sloEntityDef.getName();
            // Process ContextKeyMask
            if (sloEntityDef.getContextKeyMask() != null) {
                Map entityContextKeyMap = getContextKeyMaskByEntityType(name);
                if (entityContextKeyMap == null) {
                    throw (new IllegalStateException("No ContextKeyMap for entity: " + name));
                }
                Map contextKeyMap = new HashMap();
                Iterator iterJ = sloEntityDef.getContextKeyMask().getContextKey().iterator();
                while (iterJ.hasNext()) {
                    String contextKey = (String) iterJ.next(); // note: there may be duplicates caused by multiple SLOSchema defs
                    if (!entityContextKeyMap.containsKey(contextKey)) {
                        throw (new IllegalStateException("SLO ContextKeyMap must be subset of Entity ContextKeyMap. EntityName=" + name));
                    }
                    contextKeyMap.put(contextKey, "?");
                }
                // An empty SLO mask is not stored, so getSLOContextKeyMaskByEntityType then leaves
                // the entity mask unchanged.
                if (contextKeyMap.size() > 0) {
                    _sloExclusiveContextKeyMap.put(name, contextKeyMap);
                }
            }

            // Process ExclusiveMetricMask
            if (sloEntityDef.getAbstractTypes() != null) {
                // The list is stored as the binding returns it, without copying or removing
                // duplicates; lookups only use contains, so duplicates do no harm.
                List metrics = sloEntityDef.getAbstractTypes().getAbstractType(); // note: there may be duplicates caused by multiple SLOSchema defs
                _sloExclusiveMetricMap.put(name, metrics);
            }
        }
    }

    /**
     * Get-or-create, so public callers that reach this with an unknown type add an empty,
     * unresolved entry as a side effect.
     */
    private EntityContextKeyInfo getEntityKeyContextInfo(String entityType) {
        EntityContextKeyInfo keyInfo = (EntityContextKeyInfo) _contextKeyInfoMap.get(entityType);
        if (keyInfo == null) {
            keyInfo = new EntityContextKeyInfo(entityType);
            _contextKeyInfoMap.put(entityType, keyInfo);
        }
        return keyInfo;
    }

    /**
     * Entities are processed in schema order, but a sub entity pulls its super entity forward, so
     * super types are always built before the types that extend them.
     */
    private void processEntities() {
        Iterator iterI = _modelSchemaRepository.getEntities().iterator();
        while (iterI.hasNext()) {
            EntityType meDef = (EntityType) iterI.next();
            processEntity(meDef);
        }
    }

    /**
     * Returns null when the name is already registered, which lets super types be processed on
     * demand from a subtype without being built twice. The super type is handled first so that its
     * properties and relations exist to be inherited.
     */
    private MetaEntity processEntity(EntityType meDef) {
        String name = meDef.getName();
        if (_metaEntitiesMap.get(name) != null) {
            return null;
        }
        String superMeName = meDef.getExtends();
        MetaEntity superMetaEntity = null;
        // The extends link is recorded both ways: sub to super for getSuperEntityType, and super
        // to a set of subs for getSubEntityTypes.
        if (superMeName != null) {
            _superEntityMap.put(name, superMeName); // name extends superMeName
            Set subEntitySet = (Set) _subEntityMap.get(superMeName);
            if (subEntitySet == null) {
                subEntitySet = new HashSet();
                _subEntityMap.put(superMeName, subEntitySet);
            }
            subEntitySet.add(name);
            superMetaEntity = (MetaEntity) _metaEntitiesMap.get(superMeName);
            if (superMetaEntity == null) {
                EntityType superMeDef = _modelSchemaRepository.getEntityType(superMeName);
                superMetaEntity = processEntity(superMeDef);
            }
        }
        // The key name is kept only when it names a simple type; otherwise the entity is created
        // with a null key.
        String keyName = meDef.getKey();
        SimpleTypeType keyMetaType = _modelSchemaRepository.getSimpleType(keyName);
        if (keyMetaType == null) {
            keyName = null;
        }
        // An entity name must also be a simple type or a relation type, or loading stops with
        // IllegalStateException.
        SimpleTypeType targetEntityType = _modelSchemaRepository.getSimpleType(name);
        if ((targetEntityType == null) && (_modelSchemaRepository.getRelationType(name) == null)) {
            throw (new IllegalStateException("Managed entity must refer to SimpleType: " + name));
        }
        if (_metaEntitiesMap.containsKey(name)) {
            throw (new IllegalStateException("Duplicate managed entity: " + name));
        }
        EntityContextKeyInfo keyInfo = getEntityKeyContextInfo(name);
        MetaEntity metaEntity = new MetaEntity(name, meDef.getDescription(), meDef.getDisplayName(), keyName);
        if (superMetaEntity != null) {
            // Copies every super property except the super type's own Name property. Example:
            // super Base with Base.Name and Base.Load gives sub Sub only Base.Load from Base, next
            // to Sub's own properties.
            Map propMap = superMetaEntity.getProperties();
            String superEntityType = superMetaEntity.getName();
            String superNameProperty = superEntityType + ".Name"; // the super entity's Name property is not inherited
            Iterator iter = propMap.values().iterator();
            while (iter.hasNext()) {
                MetaProperty metaProp = (MetaProperty) iter.next();
                if (!superNameProperty.equals(metaProp.getAbstractTypeName().getName())) {
                    metaEntity.addProperty(metaProp);
                }
            }
            // Mirrors the same inheritance in the name index: the super's property names are
            // merged in, the super's Name is removed, and the sub is added to the metric set of
            // each inherited property that already has one, which holds only for metrics.
            Map superPropertyMap = (Map) _propertiesByEntity.get(superMeName);
            if (superPropertyMap != null) {
                Map propertyMap = (Map) _propertiesByEntity.get(name);
                if (propertyMap == null) {
                    propertyMap = new HashMap();
                    _propertiesByEntity.put(name, propertyMap);
                }
                propertyMap.putAll(superPropertyMap);
                // Remove redundant Name for a sub entity.
                propertyMap.remove(superNameProperty);
                // Update entitiesByMetric map
                Iterator iter1 = superPropertyMap.values().iterator();
                while (iter1.hasNext()) {
                    String propName = (String) iter1.next();
                    if (!superNameProperty.equals(propName)) {
                        Set entitySet = (Set) _entitiesByMetric.get(propName);
                        if (entitySet != null) {
                            entitySet.add(name);
                        }
                    }
                }
            }
            // Update relationByEntity map
            Set superRelationSet = (Set) _relationByEntity.get(superMeName);
            // Relation property names are inherited as a union with whatever the sub declares
            // below.
            if (superRelationSet != null) {
                Set relationSet = (Set) _relationByEntity.get(name);
                if (relationSet == null) {
                    relationSet = new HashSet();
                    _relationByEntity.put(name, relationSet);
                }
                relationSet.addAll(superRelationSet);
            }
        }
        // Each property names exactly one kind of type, checked in the order simple, composite,
        // relation; the first non-null reference wins and must exist, or IllegalStateException
        // stops the load.
        if (meDef.getProperties() != null) {
            Iterator iterJ = meDef.getProperties().getProperty().iterator();
            while (iterJ.hasNext()) {
                PropertyType prop = (PropertyType) iterJ.next();
                String typeName = prop.getSimpleTypeRef();
                // Note: type may be MetaType, CompositeMetaType, or RelationMetaType
                if (typeName != null) {
                    SimpleTypeType simpleType = _modelSchemaRepository.getSimpleType(typeName);
                    if (simpleType == null) {
                        throw (new IllegalStateException("No SimpleType: " + typeName));
                    }
                }
                if (typeName == null) {
                    typeName = prop.getCompositeTypeRef();
                    if (typeName != null) {
                        CompositeTypeType compositeType = _modelSchemaRepository.getCompositeType(typeName);
                        if (compositeType == null) {
                            throw (new IllegalStateException("No CompositeType: " + typeName));
                        }
                    }
                }
                if (typeName == null) {
                    typeName = prop.getRelationTypeRef();
                    if (typeName != null) {
                        RelationTypeType relationType = _modelSchemaRepository.getRelationType(typeName);
                        if (relationType == null) {
                            throw (new IllegalStateException("No RelationType: " + typeName));
                        }
                    }
                }
                // With a null source, a simple type comes back as the shared instance from the
                // simple-type map, while composite and relation types come back as fresh copies.
                MetaClass mc = createMetaClassForAbstractType(typeName, null);
                MetaProperty propDef = new MetaProperty(mc, prop.isOptional());
                metaEntity.addProperty(propDef);
                // Indexed by the MetaClass; for a simple type shared by several entities the key
                // is the same shared instance, so the entity processed last replaces the earlier
                // ones.
                _entitiesByProperty.put(mc, metaEntity);
                Map propertyMap = (Map) _propertiesByEntity.get(name);
                if (propertyMap == null) {
                    propertyMap = new HashMap();
                    _propertiesByEntity.put(name, propertyMap);
                }
                // Key and value are the same name so that callers can iterate over values and test
                // with containsKey.
                propertyMap.put(typeName, typeName); // for convenience set key=value
                // Only metric-usage properties enter the metric index; non-metric properties are
                // left out.
                if (Repository.USAGE_SEMANTIC_METRIC.equals(mc.getUsageSemantic())) {
                    Set entitySet = (Set) _entitiesByMetric.get(typeName);
                    if (entitySet == null) {
                        entitySet = new HashSet();
                        _entitiesByMetric.put(typeName, entitySet);
                    }
                    entitySet.add(name);
                }
                // Relation-valued properties are tracked per entity so that getRelationProperty
                // and getEntityTypesByRelationProperty can find them.
                if (mc.isRelationProperty()) {
                    Set relationSet = (Set) _relationByEntity.get(name);
                    if (relationSet == null) {
                        relationSet = new HashSet();
                        _relationByEntity.put(name, relationSet);
                    }
                    relationSet.add(typeName);
                }
            }
        }
        // Declared keys are stored in order as unresolved entries; a key is required unless the
        // schema marks it optional, and its default value is kept for checkIdentityKeys.
        if (meDef.getContextKeyMask() != null) {
            Iterator iterJ = meDef.getContextKeyMask().getContextKey().iterator();
            while (iterJ.hasNext()) {
                ContextKeyRefType contextKey = (ContextKeyRefType) iterJ.next();
                ContextKeyEntry entry = new ContextKeyEntry(contextKey.getValue(), !contextKey.isOptional(), contextKey.getDefaultValue());
                keyInfo.addContextKeyEntry(entry);
            }
        }
        // Exclusive keys block inherited keys of the same name during resolution, and an own key
        // in this set is dropped with a warning.
        if (meDef.getExclusiveContextKeyMask() != null) {
            Iterator iterJ = meDef.getExclusiveContextKeyMask().getContextKey().iterator();
            while (iterJ.hasNext()) {
                String contextKey = (String) iterJ.next();
                keyInfo.addExclusiveKey(contextKey);
            }
        }
        // Metric and propagation keys go into sets, so a key declared twice is stored once.
        if (meDef.getMetricKeys() != null) {
            Iterator iterJ = meDef.getMetricKeys().getContextKey().iterator();
            while (iterJ.hasNext()) {
                String contextKey = (String) iterJ.next();
                Set set = (Set) _metricKeysMap.get(name);
                if (set == null) {
                    set = new HashSet();
                    _metricKeysMap.put(name, set);
                }
                set.add(contextKey);
            }
        }
        if (meDef.getPropagationKeys() != null) {
            Iterator iterJ = meDef.getPropagationKeys().getContextKey().iterator();
            while (iterJ.hasNext()) {
                String contextKey = (String) iterJ.next();
                Set set = (Set) _propagationKeysMap.get(name);
                if (set == null) {
                    set = new HashSet();
                    _propagationKeysMap.put(name, set);
                }
                set.add(contextKey);
            }
        }
        // Display keys go into a list, keeping declaration order and any duplicates.
        if (meDef.getDisplayKeys() != null) {
            Iterator iterJ = meDef.getDisplayKeys().getContextKey().iterator();
            while (iterJ.hasNext()) {
                String contextKey = (String) iterJ.next();
                List list = (List) _displayKeysMap.get(name);
                if (list == null) {
                    list = new ArrayList();
                    _displayKeysMap.put(name, list);
                }
                list.add(contextKey);
            }
        }

        // Virtual keys keep the key, its target entity type and the common key; resolution later
        // appends the virtual keys of each parent to these.
        if (meDef.getVirtualKeys() != null) {
            Iterator iterJ = meDef.getVirtualKeys().getContextKey().iterator();
            while (iterJ.hasNext()) {
                VirtualKeyType virtualKeyType = (VirtualKeyType) iterJ.next();
                VirtualKey virtualKey = new VirtualKey(virtualKeyType.getKey(), virtualKeyType.getTargetEntityType(), virtualKeyType.getCommonKey());
                List list = (List) _virtualKeysMap.get(name);
                if (list == null) {
                    list = new ArrayList();
                    _virtualKeysMap.put(name, list);
                }
                list.add(virtualKey);
            }

        }
        // The list of referenced entities is stored as the binding returns it and is returned
        // unchanged by getMetricEntities.
        if (meDef.getMetricEntities() != null) {
            if (meDef.getMetricEntities().getManagedEntityRef() != null) {
                _metricEntityMap.put(meDef.getName(), meDef.getMetricEntities().getManagedEntityRef());
            }
        }

        // Each contained type that is neither a simple nor a composite type is silently skipped.
        // Each one kept records this entity as its parent twice: in its key info, for key
        // inheritance, and in the parent map, for path resolution.
        if (meDef.getContainedEntities() != null) {
            if (meDef.getContainedEntities().getManagedEntityRef() != null) {
                List containedTypes = new ArrayList();
                Iterator iterJ = meDef.getContainedEntities().getManagedEntityRef().iterator();
                while (iterJ.hasNext()) {
                    String typeName = (String) iterJ.next();
                    SimpleTypeType simpleType = _modelSchemaRepository.getSimpleType(typeName);
                    if (simpleType == null) {
                        CompositeTypeType compositeType = _modelSchemaRepository.getCompositeType(typeName);
                        if (compositeType == null) {
                            continue;
                        }
                    }
                    containedTypes.add(typeName);
                    EntityContextKeyInfo keyInfo2 = getEntityKeyContextInfo(typeName);
                    keyInfo2.addParent(name);
                    addParentChild(name, typeName);
                }
                MetaClass mc = (MetaClass) _simpleTypesMap.get(name);
                mc.setContainedEntities(containedTypes);
            }
        }

        // Recursive children inherit keys from this entity through their key info, but are left
        // out of the parent map, so they add no edges to entity paths.
        if (meDef.getRecursiveEntities() != null) {
            if (meDef.getRecursiveEntities().getManagedEntityRef() != null) {
                List recursiveTypes = new ArrayList();
                Iterator iterJ = meDef.getRecursiveEntities().getManagedEntityRef().iterator();
                while (iterJ.hasNext()) {
                    String typeName = (String) iterJ.next();
                    SimpleTypeType simpleType = _modelSchemaRepository.getSimpleType(typeName);
                    if (simpleType == null) {
                        CompositeTypeType compositeType = _modelSchemaRepository.getCompositeType(typeName);
                        if (compositeType == null) {
                            continue;
                        }
                    }
                    recursiveTypes.add(typeName);
                    // A type can list itself here; resolution then sees its own partly built key
                    // list as a parent and adds nothing from it.
                    EntityContextKeyInfo keyInfo2 = getEntityKeyContextInfo(typeName);
                    keyInfo2.addParent(name);
                }
                MetaClass mc = (MetaClass) _simpleTypesMap.get(name);
                mc.setRecursiveEntities(recursiveTypes);
            }
        }

        if (meDef.isRecursable()) {
            MetaClass mc = (MetaClass) _simpleTypesMap.get(name);
            mc.setRecursable(true);

        }
        // Each related entity keeps its own copy of the listed context keys, set on this entity's
        // shared simple-type MetaClass.
        if (meDef.getRelatedEntities() != null) {
            List relatedTypes = new ArrayList();
            RelatedEntitiesType relatedEntitiesTypes = meDef.getRelatedEntities();
            List relatedEntities = relatedEntitiesTypes.getRelatedEntity();
            for (int i = 0; i < relatedEntities.size(); i++) {
                RelatedEntityType relatedEntityType = (RelatedEntityType) relatedEntities.get(i);
                String meName = relatedEntityType.getManagedEntityRef();
                List contexts = relatedEntityType.getContextKey();
                List relatedContexts = new ArrayList();
                for (int j = 0; j < contexts.size(); j++) {
                    relatedContexts.add(contexts.get(j));
                }
                RelatedType relatedType = new RelatedType(meName, relatedContexts);
                relatedTypes.add(relatedType);
            }

            MetaClass mc = (MetaClass) _simpleTypesMap.get(name);
            mc.setRelatedEntities(relatedTypes);
        }
        // The entity is registered only after every part has been read, so any exception above
        // leaves it out of the map.
        _metaEntitiesMap.put(metaEntity.getName(), metaEntity);
        return metaEntity;
    }

    /**
     * Returns the stored list, or null when the entity declared no metric entities.
     */
    public List getMetricEntities(String entityType) {
        return (List) _metricEntityMap.get(entityType);
    }

    private void addParentChild(String parent, String child) {
        Set parentSet = (Set) _entityParentMap.get(child);
        if (parentSet == null) {
            parentSet = new HashSet();
            _entityParentMap.put(child, parentSet);
        }
        parentSet.add(parent);
    }

    /**
     * Returns the live internal mask, or null for types without key info; the map values are all
     * "?", so only the keys carry meaning.
     */
    public Map getContextKeyMaskByEntityType(String entityType) {
        Map contextKeyMap = (Map) _contextKeyMapMaskByEntity.get(entityType);
        return (contextKeyMap);
    }

    /**
     * Builds a new map holding the mask keys that are not required; it returns null, not an empty
     * map, when the type has no mask.
     */
    public Map getOptionalContextKeyMaskByEntityType(String entityType) {
        Map contextKeyMap = (Map) _contextKeyMapMaskByEntity.get(entityType);
        Map optionalKeyMap = null;
        if (contextKeyMap != null) {
            optionalKeyMap = new HashMap();
            Iterator iter = contextKeyMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                if (!isKeyRequired(entityType, (String) entry.getKey())) {
                    optionalKeyMap.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return optionalKeyMap;
    }

    /**
     * Returns the live exclusive-key set from the key info, creating an empty entry when the type
     * is unknown.
     */
    public Set getExcludedContextKeyMaskByEntityType(String entityType) {
        Map contextKeyMap = (Map) _contextKeyMapMaskByEntity.get(entityType);
        Map optionalKeyMap = null;
        EntityContextKeyInfo keyInfo = getEntityKeyContextInfo(entityType);
        return (keyInfo.getExclusiveKeys());
    }

    /**
     * Computed once per type and then cached: a copy of the entity mask minus the keys the SLO
     * schema lists for that entity. Example: mask {a, b, c} and SLO keys {b} give {a, c}. A call
     * made before setSLOSchema caches the full mask, and types with no mask return null without
     * being cached.
     */
    public Map getSLOContextKeyMaskByEntityType(String entityType) {
        Map contextKeyMap = null;
        // Use lazy evaluation
        if (_sloContextKeyMapMaskByEntity.containsKey(entityType)) {
            contextKeyMap = (Map) _sloContextKeyMapMaskByEntity.get(entityType);
        } else {
            contextKeyMap = (Map) _contextKeyMapMaskByEntity.get(entityType);
            if (contextKeyMap != null) {
                contextKeyMap = new HashMap(contextKeyMap); // important: make a copy
                Map sloContextKeyMap = (Map) _sloExclusiveContextKeyMap.get(entityType);
                if (sloContextKeyMap != null) {
                    Util.removeEntries(contextKeyMap, sloContextKeyMap.keySet());
                }
                _sloContextKeyMapMaskByEntity.put(entityType, contextKeyMap);
            }
        }
        return (contextKeyMap);
    }

    /**
     * Gives the metric-usage simple-type properties of the entity minus those listed for it in the
     * SLO schema; composite metrics are left out because only the simple-type map is consulted.
     */
    public List getSLOMetricsByEntityType(String entityType) {
        List result = new ArrayList();
        Map properties = (Map) _propertiesByEntity.get(entityType);
        if (properties != null) {
            List exclusiveMetrics = (List) _sloExclusiveMetricMap.get(entityType);
            Iterator iterI = properties.values().iterator();
            while (iterI.hasNext()) {
                String propertyTypeName = (String) iterI.next();
                MetaClass mc = (MetaClass) _simpleTypesMap.get(propertyTypeName);
                if (mc != null) {
                    if (Repository.USAGE_SEMANTIC_METRIC.equals(mc.getUsageSemantic())) {
                        if (exclusiveMetrics == null || !exclusiveMetrics.contains(propertyTypeName)) {
                            result.add(propertyTypeName);
                        }
                    }
                }
            }
        }
        return (result);
    }

    /**
     * Same metric filter with no SLO exclusion; the order follows HashMap iteration, not
     * declaration order.
     */
    public List getMetricsByEntityType(String entityType) {
        List result = new ArrayList();
        Map properties = (Map) _propertiesByEntity.get(entityType);
        if (properties != null) {
            Iterator iterI = properties.values().iterator();
            while (iterI.hasNext()) {
                String propertyTypeName = (String) iterI.next();
                MetaClass mc = (MetaClass) _simpleTypesMap.get(propertyTypeName);
                if (mc != null && Repository.USAGE_SEMANTIC_METRIC.equals(mc.getUsageSemantic())) {
                    result.add(propertyTypeName);
                }
            }
        }
        return (result);
    }

    /**
     * Returns the live internal set for the metric, or null when no entity carries it.
     */
    public Set getEntityTypesByMetric(String metricType) {
        Set entitySet = (Set) _entitiesByMetric.get(metricType);
        Set returnSet = new HashSet();
        if (entitySet != null) {
            returnSet.addAll(entitySet);
        }
        return (entitySet);
    }

    /**
     * Lookup order is relation type, then simple type, then composite type; shared instances are
     * returned, never copies.
     */
    public MetaClass getMetaClassForProperty(String property) {
        MetaClass mc = null;
        if (_relationTypesMap.containsKey(property)) {
            mc = (RelationMetaClass) _relationTypesMap.get(property);
        } else {
            mc = (MetaClass) _simpleTypesMap.get(property);
        }
        if (mc == null) {
            mc = (MetaComposite) _compositeTypesMap.get(property);
        }
        return mc;
    }

    /**
     * Keeps property-usage types only; a name that matches none of the three type maps leaves a
     * null MetaClass here and fails with a NullPointerException.
     */
    public List getPropertiesByEntityType(String entityType) {
        List result = new ArrayList();
        Map properties = (Map) _propertiesByEntity.get(entityType);
        if (properties != null) {
            Iterator iterI = properties.values().iterator();
            while (iterI.hasNext()) {
                String propertyTypeName = (String) iterI.next();
                MetaClass mc = getMetaClassForProperty(propertyTypeName);
                if (Repository.USAGE_SEMANTIC_PROPERTY.equals(mc.getUsageSemantic())) {
                    result.add(propertyTypeName);
                }
            }
        }
        return (result);
    }

    /**
     * Falls back to the raw type name when no description exists; setDescriptions must have run
     * first.
     */
    public String getEntityTypeDisplayName(String entityType) {
        DescriptionType descType = getInstance().getDescription(entityType);
        return descType == null ? entityType : UIMetadata.getString(descType.getDisplayName());
    }

    // Sets the containing entity of each property meta class
    private void updateContainedTypes() {
        // For simple types the keys are the shared instances, so the containing entity is set
        // where later source-bound copies take it from.
        Iterator iter = _entitiesByProperty.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            MetaClass mc = (MetaClass) entry.getKey();
            MetaEntity entity = (MetaEntity) entry.getValue();
            mc.setContainingEntity(entity);
        }
    }

    /**
     * Schemas are keyed by their own name, and a later one with the same name replaces the earlier
     * one.
     */
    private void processFlowModels() {
        Iterator iter = _modelSchemaRepository.getFlowModelSchemas().iterator();
        while (iter.hasNext()) {
            FlowModelSchemaType flowModelType = (FlowModelSchemaType) iter.next();
            FlowModelSchema flowModelSchema = new FlowModelSchema(flowModelType);
            _flowModelSchemas.put(flowModelSchema.getName(), flowModelSchema);
        }
    }

    /**
     * Each event name must be a simple type, and each source entity must already be registered, or
     * IllegalStateException stops the load.
     */
    private void processEventTypes() {
        Iterator iter = _modelSchemaRepository.getEventTypes().iterator();
        while (iter.hasNext()) {
            EventType eventType = (EventType) iter.next();
            String name = eventType.getName();
            SimpleTypeType simpleType = _modelSchemaRepository.getSimpleType(name);
            if (simpleType == null) {
                throw (new IllegalStateException("No SimpleType: " + name));
            }
            MetaEvent metaEvent = new MetaEvent(name);
            // The attribute list is read without a null check, so every event definition must
            // include an attributes element.
            Iterator attrIter = eventType.getAttributes().getAttribute().iterator();
            while (attrIter.hasNext()) {
                EventAttributeType attributeType = (EventAttributeType) attrIter.next();
                MetaEventAttribute attribute = new MetaEventAttribute(attributeType.getName(), attributeType.getDisplayName());
                metaEvent.addAttribute(attribute);
            }
            SourceEntitiesType sourceEntities = eventType.getSourceEntities();
            if (sourceEntities != null) {
                Iterator sourceIter = sourceEntities.getManagedEntity().iterator();
                while (sourceIter.hasNext()) {
                    String meName = (String) sourceIter.next();
                    MetaEntity me = (MetaEntity) _metaEntitiesMap.get(meName);
                    if (me == null) {
                        throw (new IllegalStateException("MetaEntity not found: " + meName));
                    }
                    metaEvent.addSourceEntity(me);
                }
            }
            _metaEventsMap.put(name, metaEvent);
        }
    }

    /**
     * Returns null for a key with no definition, so the caller decides on a fallback.
     */
    public String getContextKeyDisplayName(String keyName) {
        ContextKeyDefType contextKey = _modelSchemaRepository.getContextKeyDef(keyName);
        return contextKey == null ? null : UIMetadata.getString(contextKey.getDisplayName());
    }

    /**
     * Replaces all earlier descriptions instead of merging with them.
     */
    public void setDescriptions(Descriptions descriptions) {
        _descriptionRepository = new DescriptionRepository();
        _descriptionRepository.addDescriptions(descriptions);
    }

    public String[] getContextKeys() {
        return _modelSchemaRepository.getContextKeys();
    }

    private DescriptionType getDescription(String typeName) {
        return _descriptionRepository.getDescriptionType(typeName);
    }

    /**
     * All data is filed under scopeID, the MIP type. Lookups later find it through
     * source.getSourceType(), so the two strings have to match exactly. Repeated calls for the
     * same scope add to the existing maps.
     */
    public void addMIPMetadata(String mipType, MIPDescriptorType mipDescriptor) {
        String scopeID = mipType;
        MIPBindingsType bindings = mipDescriptor.getBindings();
        // A binding whose abstract type is not a simple type is skipped silently; a missing
        // concrete ID becomes the wildcard "*". Bindings are grouped by abstract type name within
        // the scope.
        if (bindings != null) {
            Map bindingsMap = (Map) _mipBindingsScopeMap.get(scopeID);
            if (bindingsMap == null) {
                bindingsMap = new HashMap();
                _mipBindingsScopeMap.put(scopeID, bindingsMap);
            }
            Iterator iterI = bindings.getBinding().iterator();
            while (iterI.hasNext()) {
                MIPBindingType binding = (MIPBindingType) iterI.next();
                String abstractType = binding.getAbstractType();
                MetaClass mc = (MetaClass) _simpleTypesMap.get(abstractType);
                if (mc == null) {
                    continue;
                }
                String concreteID = binding.getConcreteID();
                if (concreteID == null) {
                    concreteID = "*";
                }
                MetaObject mo = createMetaObject(concreteID, binding.getConcreteType(), abstractType, null);
                List bindingsList = (List) bindingsMap.get(mo.getMetaType().getName());
                if (bindingsList == null) {
                    bindingsList = new ArrayList();
                    bindingsMap.put(mo.getMetaType().getName(), bindingsList);
                }
                bindingsList.add(mo);
            }
        }
        // Entities keep insertion order through a LinkedHashMap, which getMIPEntities relies on.
        // Their property bindings are added to the same per-scope binding map as the standalone
        // bindings.
        if (mipDescriptor.getMipEntities() != null) {
            // Load MIP entities
            Map mipEntitiesMap = (Map) _mipEntitiesScopeMap.get(scopeID);
            if (mipEntitiesMap == null) {
                mipEntitiesMap = new LinkedHashMap();
                _mipEntitiesScopeMap.put(scopeID, mipEntitiesMap);
            }
            Map bindingsMap = (Map) _mipBindingsScopeMap.get(scopeID);
            if (bindingsMap == null) {
                bindingsMap = new HashMap();
                _mipBindingsScopeMap.put(scopeID, bindingsMap);
            }
            Iterator iterI = mipDescriptor.getMipEntities().getMipEntity().iterator();
            while (iterI.hasNext()) {
                MIPEntityType mipEntityDef = (MIPEntityType) iterI.next();
                String name = mipEntityDef.getName();
                boolean rediscover = mipEntityDef.isRediscover();
                String key = mipEntityDef.getKey();
                String mipEntityConcreteID = mipEntityDef.getConcreteID();
                boolean containeeRelation = mipEntityDef.isContaineeRelation();
                String entityWrapper = mipEntityDef.getEntityWrapper();

                String containerName = null;
                if (mipEntityDef.getContainer() instanceof MIPEntityType) {
                    containerName = ((MIPEntityType) mipEntityDef.getContainer()).getName();
                }
                MetaClass mc = (MetaClass) _simpleTypesMap.get(name);
                MIPEntity mipEntity = new MIPEntity(name, rediscover, mc, key, mipEntityConcreteID, containerName, containeeRelation, entityWrapper);

                // Key maps are set only when at least one key is listed. Each modifier becomes a
                // single pattern-to-replacement map under its entity key.
                if (mipEntityDef.getMipEntityKeys() != null && mipEntityDef.getMipEntityKeys().getMipEntityKey().size() != 0) {
                    Map mipEntityKeyMap = new HashMap();
                    Map mipEntityKeyModifierMap = new HashMap();
                    Iterator iterJ = mipEntityDef.getMipEntityKeys().getMipEntityKey().iterator();
                    while (iterJ.hasNext()) {
                        MIPEntityKeyType entityKey = (MIPEntityKeyType) iterJ.next();
                        mipEntityKeyMap.put(entityKey.getEntityKey(), entityKey.getMipKey());
                        if (entityKey.getModifier() != null) {
                            Map modifierMap = new HashMap();
                            modifierMap.put(entityKey.getModifier().getPattern(), entityKey.getModifier().getReplace());
                            mipEntityKeyModifierMap.put(entityKey.getEntityKey(), modifierMap);
                        }
                    }
                    mipEntity.setMIPEntityKeys(mipEntityKeyMap);
                    mipEntity.setMIPEntityKeysModifier(mipEntityKeyModifierMap);
                }
                if (mipEntityDef.getEntityKeyValues() != null && mipEntityDef.getEntityKeyValues().getEntityKeyValue().size() != 0) {
                    Map keyValueMap = new HashMap();
                    Iterator iterJ = mipEntityDef.getEntityKeyValues().getEntityKeyValue().iterator();
                    while (iterJ.hasNext()) {
                        MIPEntityKeyValueType keyValue = (MIPEntityKeyValueType) iterJ.next();
                        keyValueMap.put(keyValue.getKey(), keyValue.getValue());
                    }
                    mipEntity.setEntityKeyValues(keyValueMap);
                }

                // The properties element is read without a null check, so every MIP entity
                // definition must have one.
                Iterator iterJ = mipEntityDef.getProperties().getProperty().iterator();
                while (iterJ.hasNext()) {
                    MIPPropertyType prop = (MIPPropertyType) iterJ.next();
                    mc = (MetaClass) _simpleTypesMap.get(prop.getAbstractType());
                    // Unknown abstract types are logged and skipped unless the name begins with
                    // "MIP"; such a name passes here but must still resolve in createMetaObject,
                    // which throws otherwise.
                    if ((mc == null) && !(prop.getAbstractType().startsWith("MIP"))) {
                        Log.err.msg(Repository.LOG_TAG, "AbstractType: " + prop.getAbstractType() + " not found in model schema");
                        continue;
                    }
                    String concreteID = prop.getConcreteID();
                    if (concreteID == null) {
                        concreteID = "*";
                    }
                    MetaObject mo = createMetaObject(concreteID, prop.getConcreteType(), prop.getAbstractType(), null);
                    List bindingsList = (List) bindingsMap.get(mo.getMetaType().getName());
                    if (bindingsList == null) {
                        bindingsList = new ArrayList();
                        bindingsMap.put(mo.getMetaType().getName(), bindingsList);
                    }
                    bindingsList.add(mo);
                    // Defaults for a property without cache policy or modifier: a null policy, a
                    // cache time of 0, a null pattern and an empty replacement. addProperty gets
                    // the raw concrete ID, which can be null, while the binding above uses "*".
                    String cachePolicy = null;
                    int cacheTime = 0;
                    String pattern = null;
                    String replacement = "";
                    if (prop.getCachePolicy() != null) {
                        cachePolicy = prop.getCachePolicy().getReplacementPolicy();
                        cacheTime = prop.getCachePolicy().getCacheTime().intValue();
                    }
                    if (prop.getModifier() != null) {
                        pattern = prop.getModifier().getPattern();
                        replacement = prop.getModifier().getReplace();
                    }
                    mipEntity.addProperty(prop.getAbstractType(), prop.getConcreteType(), prop.getConcreteID(), cachePolicy, cacheTime, pattern, replacement);
                }

                // Contains relations and filter relations are passed on to the entity in schema
                // order.
                if (mipEntityDef.getRelations() != null) {

                    if (mipEntityDef.getRelations().getContains() != null) {
                        iterJ = mipEntityDef.getRelations().getContains().iterator();
                        while (iterJ.hasNext()) {
                            MIPContainsRelationType cr = (MIPContainsRelationType) iterJ.next();
                            mipEntity.addRelation(cr.getAggregationRule(), cr.getAggregateEntity(), cr.getEntityFinder(), cr.getAbstractType(), cr.getConcreteType(), cr.getConcreteID());
                        }
                    }
                    if (mipEntityDef.getRelations().getFilterBy() != null) {
                        iterJ = mipEntityDef.getRelations().getFilterBy().iterator();
                        while (iterJ.hasNext()) {
                            MIPFilterRelationType filterBy = (MIPFilterRelationType) iterJ.next();
                            mipEntity.addFilter(filterBy.getAbstractType(), filterBy.getConcreteID(), filterBy.getConcreteType());
                        }
                    }
                }
                mipEntitiesMap.put(mipEntity.getName(), mipEntity);
            }

        }
        // Both ends of each association are found by name among the MIP entities already loaded
        // for this scope, so the entities must be loaded earlier in this call or in an earlier
        // call for the same scope.
        if (mipDescriptor.getAssociations() != null && mipDescriptor.getAssociations().getAssociation() != null) {
            Map assocMap = (Map) _mipAssociationsScopeMap.get(scopeID);
            if (assocMap == null) {
                assocMap = new HashMap();
                _mipAssociationsScopeMap.put(scopeID, assocMap);
            }
            Map mipEntitiesMap = (Map) _mipEntitiesScopeMap.get(scopeID);
            Iterator iterI = mipDescriptor.getAssociations().getAssociation().iterator();
            while (iterI.hasNext()) {
                MIPAssociationType assoc = (MIPAssociationType) iterI.next();
                MIPAssociationMatchType match = assoc.getMatch();

                MIPEntityType firstMIPEntityType = (MIPEntityType) match.getFirstEntity();
                MIPEntityType secondMIPEntityType = (MIPEntityType) match.getSecondEntity();
                MIPEntity firstEntity = (MIPEntity) mipEntitiesMap.get(firstMIPEntityType.getName());
                MIPEntity secondEntity = (MIPEntity) mipEntitiesMap.get(secondMIPEntityType.getName());
                Map keyValueMap = new HashMap();
                Iterator iterJ = match.getEntityKeyValues().getEntityKeyValue().iterator();
                while (iterJ.hasNext()) {
                    MIPEntityKeyValueType keyValue = (MIPEntityKeyValueType) iterJ.next();
                    keyValueMap.put(keyValue.getKey(), keyValue.getValue());
                }
                MIPAssociation mipAssoc = new MIPAssociation(firstEntity, secondEntity, keyValueMap, assoc.getAssign());
                // Keyed by the second entity's name, so a later association with the same second
                // entity replaces the earlier one.
                assocMap.put(secondEntity.getName(), mipAssoc);
            }

        }
    }

    /**
     * Only the underlying schema repository gets the extra simple types; none of this class's
     * derived maps are rebuilt here.
     */
    public void addModelMetadata(String instanceName, ModelDescriptor modelDescriptor) {
        SimpleTypesType simpleTypes = modelDescriptor.getSimpleTypes();
        if (simpleTypes != null) {
            _modelSchemaRepository.addSimpleTypes(simpleTypes.getSimpleType());
        }
    }

    /**
     * Maps a property type to its shared MetaClass, then to the entity that registered it last,
     * then to that entity's own MetaClass; it only works for simple property types and returns
     * null otherwise.
     */
    public MetaClass getEntityMetaClassForPropertyType(String propertyType) {
        MetaClass abstractTypeMetaClass = getMetaClassForAbstractType(propertyType);
        if (abstractTypeMetaClass != null) {
            MetaEntity metaEntity = (MetaEntity) _entitiesByProperty.get(abstractTypeMetaClass);
            if (metaEntity != null) {
                String entityType = metaEntity.getName();
                return getMetaClassForAbstractType(entityType);
            }
        }
        return null;
    }

    public MetaClass getMetaClassForAbstractType(String abstractType) {
        return ((MetaClass) _simpleTypesMap.get(abstractType));
    }

    public RelationMetaClass getRelationMetaClassForAbstractType(String abstractType) {
        return ((RelationMetaClass) _relationTypesMap.get(abstractType));
    }

    /**
     * Interns under the map's lock: when an equal instance is still live, that one is returned and
     * the new one is dropped; otherwise the new one is stored and returned.
     */
    private MetaClass updateMetaClassSingletonMap(MetaClass newMc) {
        synchronized (_metaClassSingletonMap) {
            WeakReference existingRef = (WeakReference) _metaClassSingletonMap.get(newMc);
            MetaClass existingMc = (existingRef == null) ? null : (MetaClass) existingRef.get();
            if (existingMc != null) {
                return (existingMc);
            }
            _metaClassSingletonMap.put(newMc, new WeakReference(newMc));
        }
        return (newMc);
    }

    /**
     * Checks simple, composite, then relation types and returns null for an unknown name. A null
     * source returns the shared simple-type instance, while composite and relation types are
     * always fresh copies and are not interned.
     */
    public MetaClass createMetaClassForAbstractType(String abstractType, MetaSourceIF source) {
        // if meta source is null, don't copy from simpleType
        MetaClass mc = (MetaClass) _simpleTypesMap.get(abstractType);
        if (mc == null) {
            MetaComposite tmpMc = (MetaComposite) _compositeTypesMap.get(abstractType);
            if (tmpMc != null) {
                MetaComposite newComposite = new MetaComposite(tmpMc);
                newComposite.setSource(source);
                return (newComposite);
            } else {
                RelationMetaClass relationMC = (RelationMetaClass) _relationTypesMap.get(abstractType);
                if (relationMC != null) {
                    RelationMetaClass newRMC = new RelationMetaClass(relationMC);
                    newRMC.setSource(source);
                    return (newRMC);
                } else {
                    return null;
                }
            }
        } else {
            // A null source returns the shared instance itself, so any change made by the caller
            // affects every user of that type.
            if (source == null) {
                return (mc);
            }
            // A source-bound copy keeps the shared type's attributes and carries over its
            // containment, related entities and recursable flag before it is interned.
            MetaClass newMc = new MetaClass(mc.getName(), mc.getStorageType(), mc.getAggregationMethod(), mc.getValueSemantic(), mc.getUsageSemantic(), mc.getEventSemantic(), mc.getCallSemantic(), mc.isReportZero(), mc.getDerivationRule(), source,
                    mc.getUnitType(), mc.getUnit());
            newMc.setContainingEntity(mc.getContainingEntity());
            newMc.setContainedEntities(mc.getContainedEntities());
            newMc.setRelatedEntities(mc.getRelatedEntities());
            newMc.setRecursable(mc.isRecursable());
            return updateMetaClassSingletonMap(newMc);
        }
    }

    /**
     * Like createMetaClassForAbstractType, but a source-bound simple-type copy takes typeName as
     * its name with the abstract type's behavior. With a null source, or for composite and
     * relation types, typeName is ignored.
     */
    public MetaClass createMetaClassForRelationAbstractType(String abstractType, String typeName, MetaSourceIF source) {
        // if meta source is null, don't copy from simpleType
        MetaClass mc = (MetaClass) _simpleTypesMap.get(abstractType);
        if (mc == null) {
            MetaComposite tmpMc = (MetaComposite) _compositeTypesMap.get(abstractType);
            if (tmpMc != null) {
                MetaComposite newComposite = new MetaComposite(tmpMc);
                newComposite.setSource(source);
                return (newComposite);
            } else {
                RelationMetaClass relationMC = (RelationMetaClass) _relationTypesMap.get(abstractType);
                if (relationMC != null) {
                    RelationMetaClass newRMC = new RelationMetaClass(relationMC);
                    newRMC.setSource(source);
                    return (newRMC);
                } else {
                    return null;
                }
            }
        } else {
            if (source == null) {
                return (mc);
            }
            MetaClass newMc = new MetaClass(typeName, mc.getStorageType(), mc.getAggregationMethod(), mc.getValueSemantic(), mc.getUsageSemantic(), mc.getEventSemantic(), mc.getCallSemantic(), mc.isReportZero(), mc.getDerivationRule(), source,
                    mc.getUnitType(), mc.getUnit());
            newMc.setContainingEntity(mc.getContainingEntity());
            newMc.setContainedEntities(mc.getContainedEntities());
            newMc.setRelatedEntities(mc.getRelatedEntities());
            newMc.setRecursable(mc.isRecursable());
            return updateMetaClassSingletonMap(newMc);
        }
    }

    /**
     * Same interning scheme as for MetaClass, applied to ManagedEntity under its own map's lock.
     */
    private ManagedEntity updateManagedEntitySingletonMap(ManagedEntity newMe) {
        synchronized (_managedEntitiesSingletonMap) {
            WeakReference existingRef = (WeakReference) _managedEntitiesSingletonMap.get(newMe);
            ManagedEntity existingMe = (existingRef == null) ? null : (ManagedEntity) existingRef.get();
            if (existingMe != null) {
                return (existingMe);
            }
            _managedEntitiesSingletonMap.put(newMe, new WeakReference(newMe));
        }
        return (newMe);
    }

    /**
     * Returns null for an unknown type, while the Map-based overloads throw
     * IllegalArgumentException.
     */
    public ManagedEntity createManagedEntity(String id, String typeName, MetaSourceIF source) {
        // if meta source is null, don't copy from simpleType
        ManagedEntity managedEntity = null;
        MetaClass metaType = createMetaClassForAbstractType(typeName, source); // null can be passed in for source
        if (metaType != null) {
            managedEntity = new ManagedEntity(id, metaType);
            return (updateManagedEntitySingletonMap(managedEntity));
        }
        return (managedEntity);
    }

    /**
     * With schema checking on, missing identity keys that have defaults are written into the
     * caller's idMap before the entity is built. Keys still missing are only logged and do not
     * stop creation.
     */
    public ManagedEntity createManagedEntity(Map idMap, String typeName, MetaSourceIF source) {
        // if meta source is null, don't copy from simpleType
        ManagedEntity managedEntity = null;

        MetaClass metaType = createMetaClassForAbstractType(typeName, source);
        if (metaType != null) {
            if (_checkSchema) {
                boolean hasAllKeys = checkIdentityKeys(idMap, typeName);
                if (!hasAllKeys) {
                    Log.err.msg(LOG_TAG, "ManagedEntity:" + typeName + " does not have all the required keys:");
                }
            }
            managedEntity = new ManagedEntity(idMap, metaType);
            return (updateManagedEntitySingletonMap(managedEntity));
        }
        throw new IllegalArgumentException("Could not create managed entity. Undefined type: " + typeName);
    }

    /**
     * Names the entity typeName but takes its behavior from relationAbstractType, using the
     * relation-aware copy.
     */
    public ManagedEntity createManagedEntity(Map idMap, String typeName, String relationAbstractType, MetaSourceIF source) {
        // if meta source is null, don't copy from simpleType
        ManagedEntity managedEntity = null;
        MetaClass metaType = createMetaClassForRelationAbstractType(relationAbstractType, typeName, source); // null can be passed in for source
        if (metaType != null) {
            managedEntity = new ManagedEntity(idMap, metaType);
            return (updateManagedEntitySingletonMap(managedEntity));
        }
        throw new IllegalArgumentException("Could not create managed entity. Undefined type: " + typeName);
    }

    // create MetaObjects from metricTypes
    public Set createMetaObjectsFromMetricType(MetricsType metrics, Metadata metadata, MetaSourceIF source) {
        // For each metric with a MetaClass in the given metadata, finds the bindings in the scope
        // named by that MetaClass's source type and makes one MetaObject per binding. The metric's
        // concrete ID and type override the binding's. Example: two bindings and a metric with ID
        // x and no type give two objects with ID x, each typed from its binding.
        Set metricMetaObjects = new HashSet();
        Map metaClasses = metadata.getMetaClasses();
        Iterator iterI = metrics.getMetric().iterator();
        while (iterI.hasNext()) {
            MetricType metric = (MetricType) iterI.next();
            MetaClass metaClass = (MetaClass) metaClasses.get(metric.getName());
            if (metaClass != null) { // We have MetaClass for this metric
                MetaObject metaObject = null;
                String sourceType = metaClass.getSource().getSourceType();
                Map bindingMap = (Map) _mipBindingsScopeMap.get(sourceType); // We have MetaObject specification for this MetaClass
                if (bindingMap != null) {
                    List bindingsList = (List) bindingMap.get(metric.getName());
                    if (bindingsList != null) {
                        Iterator iterJ = bindingsList.iterator();
                        while (iterJ.hasNext()) {
                            metaObject = (MetaObject) iterJ.next();
                            // We have fully specified metaClass, metaObject now create MetaObjects
                            String concreteID = metric.getConcreteID();
                            if (concreteID == null) {
                                concreteID = metaObject.getID();
                            }
                            String concreteType = metric.getConcreteType();
                            if (concreteType == null) {
                                concreteType = metaObject.getIDMetaType();
                            }
                            MetaObject newMetaObject = createMetaObject(concreteID, concreteType, metric.getName(), source);
                            metricMetaObjects.add(newMetaObject);
                        }
                    }
                }
            }
        }
        return (metricMetaObjects);
    }

    /**
     * Writes a hierarchy tree in Java to a file
     */
    public void writeModelSchemaHierarchies() {
        // Does nothing when the debug property is unset or empty; otherwise it writes the tree
        // under the named top type and closes the writer.
        String top = PropertyFile.getString("Debug.WriteModelSchemaHierarchies");
        if ((top != null) && !"".equals(top)) {
            FileWriter domain;
            try {
                domain = showHierarchy("", top);
                domain.close();
            } catch (IOException e) {
                Log.recordException(e, LOG_TAG);
            }
        }
    }

    /**
     * This writes a hierarchy tree starting at top
     */
    private FileWriter showHierarchy(String indent, String top) {
        // Depth-first: each level adds "- " to the indent, and a child's line is written before
        // its own children. Example: top T containing C, which contains X, writes T, then "- C",
        // then "- - X". The top entity is built with a null source, so its type is the shared
        // MetaClass.
        indent += "- ";
        try {
            if (!createdHierarchyFile) {
                String filename = TmpDir.getTmpDir() + File.separator + top + ".txt";
                fw = new FileWriter(filename);
                fw.write("Writing Hierarchy starting from: " + top + "\n");
                fw.write(new Date().toString() + "\n\n");
                fw.write(top + "\n");
                createdHierarchyFile = true;
            }
            ManagedEntity topManagedEntity = createManagedEntity(top, top, null);
            if (topManagedEntity != null) {
                List children = topManagedEntity.getType().getContainedEntities();
                for (int i = 0; i < children.size(); i++) {
                    // Get child, out it, and show its children
                    String containedChild = (String) children.get(i);
                    fw.write(indent + containedChild + "\n");
                    showHierarchy(indent, containedChild); // indent increases
                    fw.flush();
                }

            }
        } catch (IOException e) {
            Log.recordException(e, LOG_TAG);
        }
        return fw;
    }

    /**
     * Throws IllegalArgumentException for an unknown type, so callers never receive a MetaObject
     * with a null type.
     */
    public MetaObject createMetaObject(String id, String idTypeName, String typeName, MetaSourceIF source) {
        MetaClass metaType = createMetaClassForAbstractType(typeName, source);
        if (metaType == null) {
            throw (new IllegalArgumentException("AbtractType: " + typeName + " not defined in repository."));
        }
        return (new MetaObject(id, idTypeName, metaType));
    }

    /**
     * Looks only in the scope named by the source type; it returns null when either the scope or
     * the name is missing.
     */
    public MIPEntity getMIPEntityByName(String name, MetaSourceIF source) {
        String scopeID = source.getSourceType();
        Map mipEntitiesMap = (Map) _mipEntitiesScopeMap.get(scopeID);
        if (mipEntitiesMap != null) {
            return (MIPEntity) mipEntitiesMap.get(name);
        }
        return null;
    }

    /**
     * Copies the scope's entities in the order addMIPMetadata loaded them; an unknown scope gives
     * an empty list.
     */
    public List getMIPEntities(MetaSourceIF source) {
        String scopeID = source.getSourceType();
        List result = new LinkedList(); // Note: important order
        Map mipEntitiesMap = (Map) _mipEntitiesScopeMap.get(scopeID);
        if (mipEntitiesMap != null) {
            Iterator iterI = mipEntitiesMap.values().iterator();
            while (iterI.hasNext()) {
                MIPEntity entity = (MIPEntity) iterI.next();
                result.add(entity);
            }
        }
        return result;
    }

    /**
     * Returns a new set of the scope's associations, at most one for each second entity name.
     */
    public Set getMIPAssociations(MetaSourceIF source) {
        String scopeID = source.getSourceType();
        Set result = new HashSet();
        Map mipAssociationsMap = (Map) _mipAssociationsScopeMap.get(scopeID);
        if (mipAssociationsMap != null) {
            Iterator iterI = mipAssociationsMap.values().iterator();
            while (iterI.hasNext()) {
                MIPAssociation assoc = (MIPAssociation) iterI.next();
                result.add(assoc);
            }
        }
        return result;
    }

    /**
     * Returns a new set of entity names in the scope; it is empty for an unknown scope.
     */
    public Set getMIPManagedEntityNames(MetaSourceIF source) {
        String scopeID = source.getSourceType();
        Set result = new HashSet();
        Map mipEntitiesMap = (Map) _mipEntitiesScopeMap.get(scopeID);
        if (mipEntitiesMap != null) {
            Iterator iterI = mipEntitiesMap.values().iterator();
            while (iterI.hasNext()) {
                MIPEntity entity = (MIPEntity) iterI.next();
                result.add(entity.getName());
            }
        }
        return result;
    }

    // Builds MIP Metadata for the given source
    public Metadata getMIPMetadata(MetaSourceIF source) {
        // Adds one source-bound, interned MetaClass for each binding in the source's scope, so a
        // type bound several times is added several times.
        String scopeID = source.getSourceType();
        Metadata metadata = new Metadata();
        Map bindingsMap = (Map) _mipBindingsScopeMap.get(scopeID);
        if (bindingsMap != null) {
            Iterator iterI = bindingsMap.values().iterator();
            while (iterI.hasNext()) {
                List bindingsList = (List) iterI.next();
                Iterator iterJ = bindingsList.iterator();
                while (iterJ.hasNext()) {
                    MetaObject mo = (MetaObject) iterJ.next();
                    MetaClass mc = createMetaClassForAbstractType(mo.getMetaType().getName(), source);
                    metadata.add(mc);
                }
            }
        }
        return metadata;
    }

    /**
     * Adds to the single shared Metadata instead of replacing it.
     */
    public void addRequiredMetadata(Metadata metadata) {
        _requiredMetadata.add(metadata);
    }

    public Metadata getRequiredMetadata() {
        return _requiredMetadata;
    }

    /**
     * A second instance under the same name replaces the first.
     */
    public void addFlowModelInstance(String name, FlowModel flowModel) {
        if (_flowModels.get(name) != null) {
        }
        _flowModels.put(name, flowModel);
    }

    public FlowModel getFlowModelInstance(String name) {
        FlowModel flowModel = (FlowModel) _flowModels.get(name);
        return (flowModel);
    }

    public FlowModelSchema getFlowModelSchema(String name) {
        FlowModelSchema flowModelSchema = (FlowModelSchema) _flowModelSchemas.get(name);
        return (flowModelSchema);
    }

    public Map getMetaEntityMap() {
        return (_metaEntitiesMap);
    }

    public Map getMetaEventMap() {
        return (_metaEventsMap);
    }

    public MetaEvent getMetaEvent(String eventType) {
        return ((MetaEvent) _metaEventsMap.get(eventType));
    }

    /*
     * SLO Related Methods
     */

    public Set getSLOExclusiveAbstractTypes() {
        // Requires setSLOSchema to have run; the SLO repository is null before that.
        return (_sloSchemaRepository.getSLOExclusiveAbstractTypes());
    }

    /**
     * Meta keys come from the model schema. updateEntityKeyMap, checkEntityKeys and getEntityKeys
     * all leave them out of identity comparisons.
     */
    public boolean isMetaKey(String keyName) {
        return _modelSchemaRepository.getMetaKeySet().contains(keyName);
    }

    public Set getMetaKeys() {
        return _modelSchemaRepository.getMetaKeySet();
    }

    public Set getMCEntities() {
        return _modelSchemaRepository.getMCEntitySet();
    }

    public boolean isRecursiveChildKey(String keyName) {
        return _modelSchemaRepository.getRecursiveChildKeySet().contains(keyName);
    }

    public Set getRecursiveChildKeys() {
        return _modelSchemaRepository.getRecursiveChildKeySet();
    }

    /**
     * Throws IllegalStateException for a type with no key info, and returns false for a key the
     * type does not resolve. Entries created after setModelSchema may not be resolved yet.
     */
    public boolean isKeyRequired(String entityType, String keyName) {
        EntityContextKeyInfo keyInfo = (EntityContextKeyInfo) _contextKeyInfoMap.get(entityType);
        if (keyInfo == null) {
            throw (new IllegalStateException("There is not keyInfo for entity type: " + entityType));
        }
        return (keyInfo.isKeyRequired(keyName));
    }

    public String getDefaultValue(String entityType, String keyName) {
        EntityContextKeyInfo keyInfo = (EntityContextKeyInfo) _contextKeyInfoMap.get(entityType);
        if (keyInfo == null) {
            throw (new IllegalStateException("There is not keyInfo for entity type: " + entityType));
        }
        return (keyInfo.getDefaultValue(keyName));
    }

    public String getEventSemantic(String metricType) {
        MetaClass metaClass = Repository.getInstance().getMetaClassForAbstractType(metricType);
        return (metaClass != null ? metaClass.getEventSemantic() : null);
    }

    /**
     * Non-static because resolution reads the outer virtual-key map and the other types' key-info
     * entries. It holds a type's own declared keys, its exclusive keys and its parents (containers
     * and recursive owners), and lazily computes the resolved keys.
     */
    private class EntityContextKeyInfo {
        private String _entityType;
        private List _keys = new ArrayList(); // list of ContextKeyEntry instances
        private Set _exclusiveKeys = new HashSet(); // set of context keys
        private Set _parents = new HashSet(); // set of entity types
        /**
         * Null until resolution runs, and isResolved uses that; both lists are built together in
         * resolvedContextKeys.
         */
        private List _resolvedKeys = null;
        private List _virtualKeys = null;

        public EntityContextKeyInfo(String entityType) {
            _entityType = entityType;
        }

        public String getEntityType() {
            return _entityType;
        }

        public Set getParentSet() {
            return _parents;
        }

        public void addParent(String parentEntityType) {
            _parents.add(parentEntityType);
        }

        public List getContextKeyEntries() {
            return _keys;
        }

        public void addContextKeyEntry(ContextKeyEntry entry) {
            _keys.add(entry);
        }

        public void addExclusiveKey(String keyName) {
            _exclusiveKeys.add(keyName);
        }

        public Set getExclusiveKeys() {
            return _exclusiveKeys;
        }

        /**
         * Reads the resolved list directly without resolving it, so it needs an entry that has
         * already been resolved; it returns false for an unknown key.
         */
        public boolean isKeyRequired(String keyName) {
            int idx = indexOf(_resolvedKeys, keyName);
            if (idx != -1) {
                ContextKeyEntry entry = (ContextKeyEntry) _resolvedKeys.get(idx);
                return (entry.isRequired());
            }
            return false;
        }

        public String getDefaultValue(String keyName) {
            int idx = indexOf(_resolvedKeys, keyName);
            if (idx != -1) {
                ContextKeyEntry entry = (ContextKeyEntry) _resolvedKeys.get(idx);
                return (entry.getDefaultValue());
            }
            return null;
        }

        public boolean isResolved() {
            return (_resolvedKeys != null);
        }

        /**
         * Merges parent keys first and own keys last. Parent keys skip exclusive names and names
         * already taken, so the first parent visited wins in HashSet order. Example: parent [a
         * required, b optional], child excluding b and declaring a optional and c gives [a
         * optional, c].
         */
        public void resolvedContextKeys() {
            _resolvedKeys = new ArrayList();
            _virtualKeys = new ArrayList();
            List list = (List) _virtualKeysMap.get(_entityType);
            if (list != null) {
                _virtualKeys.addAll(list);
            }

            // _resolvedKeys is assigned before the parents are read, so a parent cycle or a
            // self-parent sees the partial list instead of recursing forever.
            if (_parents.size() > 0) {
                Iterator iter = _parents.iterator();
                while (iter.hasNext()) {
                    String entityType = (String) iter.next();
                    EntityContextKeyInfo keyInfo = (EntityContextKeyInfo) _contextKeyInfoMap.get(entityType);
                    List keysFromParent = keyInfo.getResolvedContextKeyEntries();
                    List virtualKeysFromParent = keyInfo.getVirtualKeys();
                    for (int i = 0; i < keysFromParent.size(); ++i) {
                        ContextKeyEntry entry = (ContextKeyEntry) keysFromParent.get(i);
                        String keyName = entry.getKeyName();
                        if (!_exclusiveKeys.contains(keyName)) {
                            if (indexOf(_resolvedKeys, entry.getKeyName()) == -1) {
                                _resolvedKeys.add(entry);
                            }
                        }
                    }
                    _virtualKeys.addAll(virtualKeysFromParent);
                }
            }
            // An own key replaces an inherited entry of the same name and moves to the end, so a
            // descendant's required flag and default value take effect.
            for (int i = 0; i < _keys.size(); ++i) {
                ContextKeyEntry entry = (ContextKeyEntry) _keys.get(i);
                if (!_exclusiveKeys.contains(entry.getKeyName())) {
                    int idx = indexOf(_resolvedKeys, entry.getKeyName());
                    if (idx != -1) {
                        // duplicate key: always prefer the key from the descendant type
                        _resolvedKeys.remove(idx);
                    }
                    _resolvedKeys.add(entry);
                } else {
                    Log.warn.msg(LOG_TAG, _entityType + ": " + entry.getKeyName() + " is in exclusive list.");
                }
            }
        }

        /**
         * Linear search by key name; it returns -1 when the name is absent, and the lists stay
         * short.
         */
        private int indexOf(List keys, String keyName) {
            for (int i = 0; i < keys.size(); ++i) {
                ContextKeyEntry entry = (ContextKeyEntry) keys.get(i);
                if (entry.getKeyName().equals(keyName)) {
                    return (i);
                }
            }
            return (-1);
        }

        /**
         * Resolves on first use, so the order in which types are asked does not matter.
         */
        public List getResolvedContextKeyEntries() {
            if (isResolved() == false) {
                resolvedContextKeys();
            }
            return _resolvedKeys;
        }

        public List getVirtualKeys() {
            if (isResolved() == false) {
                resolvedContextKeys();
            }
            return _virtualKeys;
        }
    }

    /**
     * Immutable record of one declared context key: its name, whether it is required, and its
     * default value, which may be null.
     */
    private static class ContextKeyEntry {
        private String _keyName;
        private boolean _required;
        private String _defaultValue;

        public ContextKeyEntry(String keyName, boolean required, String defaultValue) {
            _keyName = keyName;
            _required = required;
            _defaultValue = defaultValue;
        }

        public String getKeyName() {
            return _keyName;
        }

        public boolean isRequired() {
            return _required;
        }

        public String getDefaultValue() {
            return _defaultValue;
        }
    }

    /**
     * Checks the simple type first and then the composite type; it returns null for an unknown
     * type and otherwise a new list that callers may change.
     */
    public List getChildEntityTypes(String entityType) {
        MetaClass mc = getMetaClassForAbstractType(entityType);
        if (mc == null) {
            mc = (MetaComposite) _compositeTypesMap.get(entityType);
        }
        if (mc == null) {
            return (null);
        }
        List list = new ArrayList();
        list.addAll(mc.getContainedEntities());
        return (list);
    }

    /**
     * Transitive closure over containment. The visited set stops cycles, and the start type is
     * included only when some descendant contains it.
     */
    public Set getAllChildEntityTypes(String entityType) {
        Set set = new HashSet();
        getAllChildEntityTypes(entityType, set);
        return (set);
    }

    public void getAllChildEntityTypes(String entityType, Set typeSet) {
        List list = getChildEntityTypes(entityType);
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            String type = (String) iter.next();
            if (typeSet.contains(type)) {
                continue;
            }
            typeSet.add(type);
            getAllChildEntityTypes(type, typeSet); // recursion
        }
    }

    /**
     * Counts how many times each name is seen, so that mergePaths can find the names present in
     * every path.
     */
    private static class Counter {
        private Map _countMap = new HashMap(); // map of Integer count values

        public Counter() {
        }

        public int getCount(String name) {
            Integer count = (Integer) _countMap.get(name);
            return (count != null ? count.intValue() : 0);
        }

        public void increase(String name) {
            Integer count = (Integer) _countMap.get(name);
            if (count == null) {
                count = new Integer(1);
            } else {
                count = new Integer(count.intValue() + 1);
            }
            _countMap.put(name, count);
        }

        public Set getEqual(int count) {
            HashSet set = new HashSet();
            Iterator iter = _countMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Integer c = (Integer) entry.getValue();
                if (c.intValue() == count) {
                    set.add(entry.getKey());
                }
            }
            return (set);
        }
    }

    // Nodes found in all paths stay in order; the other nodes are grouped into sets before the next common node
    private List mergePaths(List paths) {
        // Counts only String nodes, so members of earlier sets are never common. Example: parent
        // paths [A, B, R] and [C, R] share only R; the first gives [{A, B}, R], and the second
        // adds C to the set before R, giving [{A, B, C}, R].
        Counter counter = new Counter();
        Iterator iter = paths.iterator();
        while (iter.hasNext()) {
            List path = (List) iter.next();
            Iterator iter2 = path.iterator();
            while (iter2.hasNext()) {
                Object nodeObj = iter2.next();
                if (nodeObj instanceof String) {
                    counter.increase((String) nodeObj);
                }
            }
        }
        // A node is common when its count equals the number of paths; the caller only merges two
        // or more paths, so the first path always exists.
        int n = paths.size();
        Set commonNodes = counter.getEqual(n);
        List firstPath = (List) paths.get(0);
        List mergedPath = new ArrayList();
        Iterator iter1 = firstPath.iterator();
        while (iter1.hasNext()) {
            Object obj = iter1.next();
            if (commonNodes.contains(obj)) {
                mergedPath.add(obj);
            }
        }
        Iterator iter2 = paths.iterator();
        while (iter2.hasNext()) {
            List path = (List) iter2.next();
            Set currentSet = new HashSet();
            Iterator iter21 = path.iterator();
            while (iter21.hasNext()) {
                Object nodeObj = iter21.next();
                if (commonNodes.contains(nodeObj)) {
                    if (!currentSet.isEmpty()) {
                        int idx = mergedPath.indexOf(nodeObj);
                        Set prevSet = null;
                        // When the common node has a set just before it, the new nodes join that
                        // set; otherwise a new set is inserted in front of the node, including at
                        // position 0.
                        if (idx > 0) {
                            Object prevObj = mergedPath.get(idx - 1);
                            if (prevObj instanceof Set) {
                                prevSet = (Set) prevObj;
                            }
                        }
                        if (prevSet != null) {
                            prevSet.addAll(currentSet);
                        } else {
                            mergedPath.add(idx, currentSet);
                        }
                        currentSet = new HashSet();
                    }
                } else {
                    if (nodeObj instanceof Set) {
                        currentSet.addAll((Set) nodeObj);
                    } else {
                        currentSet.add(nodeObj);
                    }
                }
            }
            // Nodes left over after the last common node mean the paths do not meet at a shared
            // end, and this is rejected with IllegalStateException.
            if (!currentSet.isEmpty()) {
                throw new IllegalStateException("End of path must be Renvolin.Infrastructure.");
            }
        }
        return (mergedPath);
    }

    private void updatePathMap() {
        Iterator iter = _contextKeyInfoMap.keySet().iterator();
        while (iter.hasNext()) {
            String entityType = (String) iter.next();
            List path = resolveEntityPath(entityType);

            // A path is never empty because the type itself is always at its head, and merging
            // keeps a common String last, so the root check compares a type name.
            if (!"Renvolin.Infrastructure".equals(path.get(path.size() - 1))) {
                Log.warn.msg(LOG_TAG, entityType + "'s path root is " + path.get(path.size() - 1));
            }
        }
    }

    /**
     * Flattens a path into a set of type names, opening any set of alternatives.
     */
    private Set getAllEntityTypes(List path) {
        Set set = new HashSet();
        Iterator iter = path.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                set.addAll((Set) obj);
            } else {
                set.add(obj);
            }
        }
        return set;
    }

    /**
     * Memoized: a path is the type followed by its parent's path, and with several parents their
     * paths are merged. Example: Root with no parent gives [Root], Host under Root gives [Host,
     * Root], and Disk under Host gives [Disk, Host, Root].
     */
    private List resolveEntityPath(String entityType) {
        List path = (List) _entityPathMap.get(entityType);
        if (path != null) {
            return (path);
        }
        Set parentSet = (Set) _entityParentMap.get(entityType); // note: null possible
        if (parentSet == null || parentSet.isEmpty()) {
            path = new ArrayList();
        } else {
            List parentPaths = new ArrayList();
            Iterator iter = parentSet.iterator();
            while (iter.hasNext()) {
                String parentEntityType = (String) iter.next();
                // Parent paths are cloned because the head insertion below and the set merging in
                // mergePaths would otherwise change cached paths; with one parent, that clone
                // becomes this path.
                path = clonePath(resolveEntityPath(parentEntityType)); // recursion
                parentPaths.add(path);
            }
            if (parentPaths.size() > 1) {
                path = mergePaths(parentPaths);
            }
        }
        path.add(0, entityType);
        _entityPathMap.put(entityType, path);
        return path;
    }

    /**
     * Returns a deep copy of the cached path, or a one-element path holding the type when none was
     * resolved, so callers may change it freely.
     */
    public List getEntityPath(String entityType) {
        List retPath = null;
        List path = (List) _entityPathMap.get(entityType);
        if (path == null) {
            retPath = new ArrayList();
            retPath.add(entityType);
        } else {
            retPath = clonePath(path);
        }
        return retPath;
    }

    /**
     * Flattens the path, reverses it so that the root comes first, and caches the result; callers
     * get a copy. Members of a set of alternatives end up next to each other in no fixed order.
     */
    public List getEntityPathAsList(String entityType) {
        List path = (List) _entityPathListMap.get(entityType);
        if (path == null) {
            path = new ArrayList();
            Iterator iter = getEntityPath(entityType).iterator();
            while (iter.hasNext()) {
                Object obj = iter.next();
                if (obj instanceof Set) {
                    path.addAll((Set) obj);
                } else {
                    path.add(obj);
                }
            }
            Collections.reverse(path);
            _entityPathListMap.put(entityType, path);
        }
        return new ArrayList(path);
    }

    /**
     * Same flattening as getAllEntityTypes, for public callers, with a check on Collection instead
     * of Set.
     */
    public Set getEntityTypesInPath(String entityType) {
        Set typeSet = new HashSet();
        Iterator iter = getEntityPath(entityType).iterator();
        while (iter.hasNext()) {
            Object value = iter.next();
            if (value instanceof Collection) {
                typeSet.addAll((Collection) value);
            } else {
                typeSet.add(value);
            }
        }
        return typeSet;
    }

    /**
     * Copies the list and each set inside it; type name strings are shared because strings are
     * immutable.
     */
    public List clonePath(List path) {
        List cloned = new ArrayList();
        Iterator iter = path.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                Set newSet = new HashSet();
                newSet.addAll((Set) obj);
                obj = newSet;
            }
            cloned.add(obj);
        }
        return cloned;
    }

    /**
     * True only for types registered through processEntity, not for every simple type.
     */
    public boolean isValidEntityType(String entityType) {
        return _metaEntitiesMap.containsKey(entityType);
    }

    /**
     * These lookups return the live stored collection, or null when the entity declared none.
     */
    public Set getMetricKeys(String entityType) {
        return (Set) _metricKeysMap.get(entityType);
    }

    public Set getPropagationKeys(String entityType) {
        return (Set) _propagationKeysMap.get(entityType);
    }

    public List getDisplayKeys(String entityType) {
        return (List) _displayKeysMap.get(entityType);
    }

    /**
     * Creates and resolves a key-info entry on demand, so an unknown type gets an empty list and
     * leaves an empty entry behind.
     */
    public List getVirtualKeys(String entityType) {
        EntityContextKeyInfo keyInfo = getEntityKeyContextInfo(entityType);
        return keyInfo.getVirtualKeys();
    }

    /**
     * True when entityType2 is anywhere on entityType1's path, including inside a set of
     * alternatives, so isChild(X, X) is true and an ancestor at any depth counts.
     */
    public boolean isChild(String entityType1, String entityType2) {
        List path = getEntityPath(entityType1);
        Iterator iter = path.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Collection) {
                if (((Collection) obj).contains(entityType2)) {
                    return true;
                }
            } else {
                if (entityType2.equals(obj)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the property-usage properties of the entity's type. A missing value is filled from a
     * schema default when one is found and is then not counted as missing; otherwise it is logged
     * and makes the result false.
     */
    public boolean checkProperties(ModelManagedEntityWrapper meWrapper) {
        boolean checked = true;
        // Check for required properties
        ManagedEntity me = meWrapper.getManagedEntity();
        String entityType = me.getIDProperty("entityTypeID");
        List propList = getPropertiesByEntityType(entityType);
        Iterator iter = propList.iterator();
        while (iter.hasNext()) {
            String propName = (String) iter.next();
            if (meWrapper.getProperty(me, propName) == null) {
                String defaultValue = getDefaultPropertyValue(entityType, propName);
                if (defaultValue != null) {
                    meWrapper.getValueObjectPropertyHelper().addDefaultProperty(propName, defaultValue);
                    continue;
                }
                Log.warn.msg(LOG_TAG, "ManagedEntity (" + entityType + ") has no property: " + propName);
                checked = false;
            }
        }
        // A size mismatch between schema and wrapper only logs a warning and does not change the
        // result.
        if ((meWrapper != null) && (propList != null) && (meWrapper.getPropertyMap() != null) && (propList.size() != meWrapper.getPropertyMap().size())) {
            Log.warn.msg(LOG_TAG, "ManagedEntity properties does not match with schema definition of :" + entityType);
            if (_trace) {
                Log.err.msg(LOG_TAG, "Size of properties:" + propList.size() + " and size of wrapper:" + meWrapper.getPropertyMap().size());
                Log.err.msg(LOG_TAG, "Wrapper properties :" + meWrapper.getPropertyMap());
            }
        }
        return checked;
    }

    /**
     * Checks the identity keys along the path, minus topology keys. A key missing from idMap is
     * filled from its context-key default, which changes the caller's map, and a key with no
     * default makes the result false without stopping the loop.
     */
    public boolean checkIdentityKeys(Map idMap, String entityType) {
        boolean b = true;
        Set keys = getEntityIdentityKeys(entityType);
        // Safe to change because getEntityIdentityKeys always returns a new set.
        keys.removeAll(getTopologyKeys());
        Iterator iter = keys.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            if (idMap.get(key) == null) {
                String defaultValue = getDefaultValue(entityType, key);
                if (defaultValue != null) {
                    idMap.put(key, defaultValue);
                    continue;
                }
                Log.warn.msg(LOG_TAG, "ManagedEntity (" + entityType + ") has no key: " + key);
                b = false;
            }
        }
        return b;
    }

    /**
     * Compares only the counts: the entity's properties minus topology and meta keys against the
     * schema keys of its path. Example: two schema keys and three remaining entries log a warning
     * and return false. An entity with no properties passes.
     */
    public boolean checkEntityKeys(ManagedEntity me) {
        boolean b = true;
        Map idMap = new HashMap(me.getPropertyMap());
        String entityType = (String) idMap.get("entityTypeID");
        if ((idMap == null) || idMap.isEmpty()) {
            return b;
        }
        // The key-set view belongs to the copied map, so these removals never touch the entity's
        // own property map.
        Set idMapSet = idMap.keySet();
        idMapSet.removeAll(getTopologyKeys());
        idMapSet.removeAll(getMetaKeys());
        Set keys = getEntityKeys(entityType);
        if (keys != null && keys.size() != idMapSet.size()) {
            Log.warn.msg(LOG_TAG, "ManagedEntity keys does not match with schema definition of :" + entityType);
            if (_trace) {
                Log.err.msg(LOG_TAG, "Size of keys:" + keys.size() + " and size of idMap:" + idMap.size());
                Log.err.msg(LOG_TAG, "Schema keys :" + keys);
                Log.err.msg(LOG_TAG, "idMap keys :" + idMap.keySet());
            }
            b = false;
        }
        return b;
    }

    // Context keys of all entity types in the path, without meta and topology keys
    public Set getEntityKeys(String entityType) {
        // Unions the masks of every type on the flattened path; types without a mask are skipped,
        // and a new set is returned.
        Set keySet = new HashSet();
        List path = getEntityPath(entityType);
        Set entityTypeSet = getAllEntityTypes(path);
        Iterator iter = entityTypeSet.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                Iterator iter2 = ((Set) obj).iterator();
                while (iter2.hasNext()) {
                    String eType = (String) iter2.next();
                    Map keyMap = getContextKeyMaskByEntityType(eType);
                    if (keyMap != null) {
                        Set keys = keyMap.keySet();
                        keySet.addAll(keys);
                    }
                }
            } else {
                String eType = (String) obj;
                Map keyMap = getContextKeyMaskByEntityType(eType);
                if (keyMap != null) {
                    Set keys = keyMap.keySet();
                    keySet.addAll(keys);
                }
            }
        }
        keySet.removeAll(getMetaKeys());
        keySet.removeAll(getTopologyKeys());
        return keySet;
    }

    /**
     * Returns only the direct super type from the extends link, or null for a type that extends
     * nothing.
     */
    public String getSuperEntityType(String entityType) {
        return (String) _superEntityMap.get(entityType);
    }

    /**
     * Walks the extends chain from the nearest super type up to the top one.
     */
    public List getSuperEntityTypes(String entityType) {
        List list = new ArrayList();
        String type = entityType;
        while (true) {
            type = getSuperEntityType(type);
            if (type == null) {
                return list;
            }
            list.add(type);
        }
    }

    /**
     * Returns the type itself together with every direct and indirect sub type.
     */
    public Set getSubEntityTypes(String entityType) {
        Set set = new HashSet();
        getSubEntityTypes(entityType, set);
        return (set);
    }

    /**
     * Returns the given entity types together with all their sub entity types.
     */
    public Set getSubEntityTypes(List entityTypes) {
        Set set = new HashSet();
        Iterator iter = entityTypes.iterator();
        while (iter.hasNext()) {
            String entityType = (String) iter.next();
            getSubEntityTypes(entityType, set);
        }
        return (set);
    }

    /**
     * Visits sub types depth-first and adds each type after its descendants; the order does not
     * matter because the result is a set.
     */
    private void getSubEntityTypes(String entityType, Set set) {
        Set subEntities = (Set) _subEntityMap.get(entityType);
        if (subEntities != null) {
            Iterator iter = subEntities.iterator();
            while (iter.hasNext()) {
                String subEntityType = (String) iter.next();
                getSubEntityTypes(subEntityType, set);
            }
        }
        set.add(entityType);
    }

    public String getDefaultPropertyValue(String entityType, String propertyName) {
        MetaEntity metaEntity = (MetaEntity) _metaEntitiesMap.get(entityType);
        if (metaEntity == null) {
            return null;
        }
        Map propMap = metaEntity.getProperties();
        // The property map is keyed by MetaClass, so the name is first turned into the shared
        // simple-type instance.
        MetaProperty metaProp = (MetaProperty) propMap.get(_simpleTypesMap.get(propertyName));
        if (metaProp != null) {
        }
        return null;
    }

    /**
     * Returns the live set of relation property names, or null when the entity has none.
     */
    public Set getRelationProperty(String entityType) {
        return (Set) _relationByEntity.get(entityType);
    }

    public Map getRelationProperties() {
        return _relationByEntity;
    }

    /**
     * Tries the name qualified by the entity and then by each super type, nearest first. Example:
     * Sub extends Base with "Load" tries "Sub.Load", then "Base.Load", which is found because a
     * sub's map holds the inherited names. It returns null when nothing matches or the entity has
     * no properties.
     */
    public String getValidProperty(String entityType, String propName) {
        Map properties = (Map) _propertiesByEntity.get(entityType);
        String newPropName = entityType + "." + propName;
        if (properties != null) {
            if (properties.containsKey(newPropName)) {
                return newPropName;
            }
            // Inherited names are in the sub entity's own map, so checking only this entity's map
            // is enough.
            List superEntities = getSuperEntityTypes(entityType);
            Iterator iter = superEntities.iterator();
            while (iter.hasNext()) {
                String superEntityType = (String) iter.next();
                newPropName = superEntityType + "." + propName;
                if (properties.containsKey(newPropName)) {
                    return newPropName;
                }
            }
        }
        return null;
    }

    public Set getEntityTypesByRelationProperty() {
        return _relationByEntity.keySet();
    }

    /**
     * The same computation as getEntityIdentityKeys, fixed to the "Relation" type.
     */
    public Set geRelationtEntityIdentityKeys() {
        Set keySet = new HashSet();
        List path = getEntityPath("Relation");
        Iterator iter = path.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            if (obj instanceof Set) {
                Iterator iter2 = ((Set) obj).iterator();
                while (iter2.hasNext()) {
                    String eType = (String) iter2.next();
                    Set keys = getEntityContributionKeys(eType);
                    keySet.addAll(keys);
                }
            } else {
                String eType = (String) obj;
                Set keys = getEntityContributionKeys(eType);
                keySet.addAll(keys);
            }
        }
        return keySet;
    }

    public Collection getTopologyKeys() {
        return _topoKeys;
    }

    public Collection getTopologyKeys2() {
        return _topoKeys2;
    }

    /**
     * Unknown types, meaning types with no identity keys, and contexts holding none of the
     * identity keys both throw IllegalArgumentException. Missing contribution keys are only
     * logged.
     */
    public Map getQueryPredicateByType(Map context, String entityType) {
        Set keys = getEntityIdentityKeys(entityType);
        Set contributeKeys = getEntityContributionKeys(entityType);
        if (keys.size() == 0) {
            throw new IllegalArgumentException(new StringBuffer().append("Unknonw type ").append(entityType).toString());
        }
        Map result = Util.getSelectedProperties(context, keys, Collections.EMPTY_SET);
        Map check = Util.getSelectedProperties(context, contributeKeys, Collections.EMPTY_SET);
        if (result.size() == 0) {
            throw new IllegalArgumentException(new StringBuffer().append("No identity keys ").append(keys).append(" found in context ").append(context).toString());
        }
        if (check.size() == 0) {
            Log.err.msg(Repository.LOG_TAG, new StringBuffer().append("No contribution keys ").append(contributeKeys).append(" found in context ").append(context).toString());
        }
        // The type is added to the predicate after the selection, so it is present even though it
        // is not an identity key.
        result.put("entityTypeID", entityType);
        return result;
    }

}
