/*
 * Binds a fixed set of XML element names to Java interfaces and supplies one concrete object for
 * each interface. Two static maps are filled once, during class initialization. One pairs each
 * interface with the fully qualified name of its implementation class. The other pairs each
 * no-namespace element name with its interface. Both maps are wrapped in grammarInfo, which every
 * constructor hands to the DefaultJAXBContextImpl parent. Callers then use either the inherited
 * newInstance and property methods, or a createX method that constructs the matching Impl class
 * directly, and the maps and the createX methods list the same 58 interfaces.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.AllowReadonlyCreateAndRemoveImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.AutomaticKeyGenerationImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CheckExistsOnMethodImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CmpFieldImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CmrFieldImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ColumnMapImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CompatibilityImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CreateDefaultDbmsTablesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DataSourceNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DatabaseTypeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbCascadeDeleteImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnTypeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DefaultDbmsTablesDdlImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DelayDatabaseInsertUntilImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DescriptionImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.EjbNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.EnableBatchOperationsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldGroupImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldMapImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ForeignKeyColumnImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ForeignKeyTableImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GeneratorNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GeneratorTypeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GroupNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.IncludeUpdatesImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.InstanceLockOrderImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.JAXBVersion;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.KeyCacheSizeImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.KeyColumnImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.LockOrderImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MaxElementsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodParamImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodParamsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.OptimisticColumnImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.OrderDatabaseOperationsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.PrimaryKeyTableImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.QueryMethodImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipCachingImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleMapImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.SerializeByteArrayToOracleBlobImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.SqlSelectDistinctImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableMapImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableNameImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.UseSelectForUpdateImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ValidateDbSchemaWithImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyColumnsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyRowsImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicQlImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicQueryImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsBeanImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsJarImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsRelationImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRelationshipRoleImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.DefaultJAXBContextImpl;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.GrammarInfo;
import com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

/**
 * Acts as both the factory and the binding context. Because it extends DefaultJAXBContextImpl, an
 * instance can be used wherever that parent type is expected. Every instance is built on the one
 * static grammarInfo, so constructing several factories shares a single pair of tables instead of
 * building new ones.
 */
public class ObjectFactory extends DefaultJAXBContextImpl {

    /**
     * Keys are interface Class objects; values are implementation class names held as plain
     * strings, not Class references. Renaming or moving an Impl class therefore still compiles but
     * leaves a stale name here. HashMap rounds the initial capacity of 79 up to a power of two,
     * 128, which with load factor 0.75 gives a resize threshold of 96. The 58 entries added below
     * stay under that threshold, so the table is never rehashed.
     */
    private static HashMap defaultImplementations =
        new HashMap(79, 0.75F);
    /**
     * Keys are QNames with an empty namespace URI, so a lookup matches only elements that carry no
     * namespace. A "table-name" element in some other namespace produces an unequal key, and
     * HashMap.get returns null for it. Values are the same interfaces that key
     * defaultImplementations, so an element name leads through this map to an interface and from
     * there to an Impl class name. A second put with an equal QName would silently replace the
     * first.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers and the static block run in textual order. Both maps therefore exist,
     * still empty, when GrammarInfoImpl receives them, and the static block fills them afterwards.
     * Class initialization finishes before any constructor can run, so every entry is present by
     * the time a constructor passes grammarInfo to the parent. If the map declarations were moved
     * below this line, their fields would still hold the default null here and GrammarInfoImpl
     * would be handed null.
     */
    public final static GrammarInfo grammarInfo =
        new GrammarInfoImpl(rootTagMap, defaultImplementations, ObjectFactory.class);
    /**
     * Holds the JAXBVersion Class object itself, not an instance or a version string; nothing in
     * this class reads it.
     */
    public final static Class version = (JAXBVersion.class);

    static {
        // Each put pairs an interface with the name of the class that its createX method
        // instantiates. The order of the puts carries no meaning, and every key is distinct, so no
        // entry overwrites another. Example: GeneratorName maps to the string naming
        // GeneratorNameImpl, and createGeneratorName returns new GeneratorNameImpl(), so both
        // routes lead to the same class.
        defaultImplementations.put(GeneratorName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GeneratorNameImpl");
        defaultImplementations.put(ForeignKeyTable.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ForeignKeyTableImpl");
        // Some keys are spelled with the full package name and others with the simple name. No
        // interface is imported, so every simple name resolves to the interface in this same
        // package, and the mixed spelling changes nothing at run time.
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SqlSelectDistinct.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.SqlSelectDistinctImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyRows.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyRowsImpl");
        defaultImplementations.put(PrimaryKeyTable.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.PrimaryKeyTableImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.IncludeUpdates.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.IncludeUpdatesImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleNameImpl");
        defaultImplementations.put(WeblogicRdbmsBean.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsBeanImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CmpField.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CmpFieldImpl");
        defaultImplementations.put(EjbName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.EjbNameImpl");
        defaultImplementations.put(DefaultDbmsTablesDdl.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DefaultDbmsTablesDdlImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyColumn.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ForeignKeyColumnImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.KeyColumn.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.KeyColumnImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingElement.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingElementImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DelayDatabaseInsertUntil.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DelayDatabaseInsertUntilImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicQl.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicQlImpl");
        defaultImplementations.put(WeblogicRdbmsJar.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsJarImpl");
        defaultImplementations.put(ColumnMap.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ColumnMapImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GroupNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CreateDefaultDbmsTables.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CreateDefaultDbmsTablesImpl");
        defaultImplementations.put(ValidateDbSchemaWith.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.ValidateDbSchemaWithImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationNameImpl");
        defaultImplementations.put(WeblogicQuery.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicQueryImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodNameImpl");
        // The string here must match the class createEnableBatchOperations builds. The compiler
        // checks only the key, so a typo in the value string goes unnoticed until something looks
        // the name up.
        defaultImplementations.put(EnableBatchOperations.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.EnableBatchOperationsImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CachingNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumn.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CheckExistsOnMethodImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DescriptionImpl");
        defaultImplementations.put(GeneratorType.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.GeneratorTypeImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.InstanceLockOrder.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.InstanceLockOrderImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbCascadeDeleteImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParams.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodParamsImpl");
        defaultImplementations.put(CmrField.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CmrFieldImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.LockOrder.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.LockOrderImpl");
        defaultImplementations.put(MaxElements.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MaxElementsImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OrderDatabaseOperations.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.OrderDatabaseOperationsImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRelationshipRoleImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DatabaseType.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DatabaseTypeImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsRelation.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.WeblogicRdbmsRelationImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyColumns.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.VerifyColumnsImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipRoleMapImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AllowReadonlyCreateAndRemove.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.AllowReadonlyCreateAndRemoveImpl");
        defaultImplementations.put(TableMap.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableMapImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldMap.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldMapImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SerializeByteArrayToOracleBlob.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.SerializeByteArrayToOracleBlobImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumnType.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DbmsColumnTypeImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.QueryMethod.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.QueryMethodImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OptimisticColumn.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.OptimisticColumnImpl");
        // DataSourceName is keyed by its simple name here and by its full name in rootTagMap. Both
        // spellings denote the same Class object, so the two maps still agree on the key.
        defaultImplementations.put(DataSourceName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.DataSourceNameImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParam.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.MethodParamImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldGroup.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.FieldGroupImpl");
        defaultImplementations.put(RelationshipCaching.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.RelationshipCachingImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.UseSelectForUpdate.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.UseSelectForUpdateImpl");
        defaultImplementations.put(Compatibility.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.CompatibilityImpl");
        defaultImplementations.put(com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AutomaticKeyGeneration.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.AutomaticKeyGenerationImpl");
        defaultImplementations.put(TableName.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.TableNameImpl");
        // This is the last of the 58 implementation entries. Adding a bound type takes three
        // separate edits: a line here, a matching QName entry below and a createX method, because
        // none of the three is derived from the others.
        defaultImplementations.put(KeyCacheSize.class,
                               "com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.impl.KeyCacheSizeImpl");
        // Root tag entries start here. Each local name is the element's lower-case, hyphenated
        // spelling, and it points to the interface. Example: "table-name" maps to TableName, whose
        // entry above names TableNameImpl, the same class createTableName builds.
        rootTagMap.put(new QName("", "table-name"), TableName.class);
        rootTagMap.put(new QName("", "verify-rows"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyRows.class);
        rootTagMap.put(new QName("", "primary-key-table"), PrimaryKeyTable.class);
        rootTagMap.put(new QName("", "weblogic-ql"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicQl.class);
        rootTagMap.put(new QName("", "relationship-role-map"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap.class);
        rootTagMap.put(new QName("", "db-cascade-delete"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete.class);
        rootTagMap.put(new QName("", "check-exists-on-method"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod.class);
        rootTagMap.put(new QName("", "table-map"), TableMap.class);
        rootTagMap.put(new QName("", "order-database-operations"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OrderDatabaseOperations.class);
        rootTagMap.put(new QName("", "optimistic-column"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OptimisticColumn.class);
        rootTagMap.put(new QName("", "delay-database-insert-until"), DelayDatabaseInsertUntil.class);
        rootTagMap.put(new QName("", "validate-db-schema-with"), ValidateDbSchemaWith.class);
        rootTagMap.put(new QName("", "lock-order"), LockOrder.class);
        rootTagMap.put(new QName("", "max-elements"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MaxElements.class);
        rootTagMap.put(new QName("", "sql-select-distinct"), SqlSelectDistinct.class);
        rootTagMap.put(new QName("", "weblogic-rdbms-jar"), WeblogicRdbmsJar.class);
        rootTagMap.put(new QName("", "dbms-column"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumn.class);
        rootTagMap.put(new QName("", "serialize-byte-array-to-oracle-blob"), SerializeByteArrayToOracleBlob.class);
        // "method-param" and "method-params" differ by one letter but are separate keys, bound to
        // MethodParam and MethodParams. QName equality compares the whole local part, so neither
        // lookup can return the other's type.
        rootTagMap.put(new QName("", "method-param"), MethodParam.class);
        rootTagMap.put(new QName("", "method-params"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParams.class);
        rootTagMap.put(new QName("", "weblogic-rdbms-relation"), WeblogicRdbmsRelation.class);
        rootTagMap.put(new QName("", "verify-columns"), VerifyColumns.class);
        rootTagMap.put(new QName("", "relationship-caching"), RelationshipCaching.class);
        rootTagMap.put(new QName("", "relationship-role-name"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName.class);
        rootTagMap.put(new QName("", "automatic-key-generation"), AutomaticKeyGeneration.class);
        rootTagMap.put(new QName("", "key-cache-size"), KeyCacheSize.class);
        rootTagMap.put(new QName("", "method-name"), MethodName.class);
        rootTagMap.put(new QName("", "group-name"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName.class);
        rootTagMap.put(new QName("", "ejb-name"), EjbName.class);
        rootTagMap.put(new QName("", "foreign-key-table"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyTable.class);
        rootTagMap.put(new QName("", "data-source-name"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DataSourceName.class);
        rootTagMap.put(new QName("", "instance-lock-order"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.InstanceLockOrder.class);
        rootTagMap.put(new QName("", "use-select-for-update"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.UseSelectForUpdate.class);
        // "dbms-column-type" is a distinct key from "dbms-column" even though one name is a prefix
        // of the other. Keys are compared whole, so each maps only to its own interface.
        rootTagMap.put(new QName("", "dbms-column-type"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumnType.class);
        rootTagMap.put(new QName("", "caching-element"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingElement.class);
        rootTagMap.put(new QName("", "weblogic-relationship-role"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole.class);
        rootTagMap.put(new QName("", "relation-name"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationName.class);
        rootTagMap.put(new QName("", "create-default-dbms-tables"), CreateDefaultDbmsTables.class);
        rootTagMap.put(new QName("", "foreign-key-column"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyColumn.class);
        rootTagMap.put(new QName("", "default-dbms-tables-ddl"), DefaultDbmsTablesDdl.class);
        rootTagMap.put(new QName("", "column-map"), ColumnMap.class);
        rootTagMap.put(new QName("", "caching-name"), CachingName.class);
        rootTagMap.put(new QName("", "key-column"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.KeyColumn.class);
        rootTagMap.put(new QName("", "weblogic-query"), WeblogicQuery.class);
        rootTagMap.put(new QName("", "include-updates"), IncludeUpdates.class);
        // "cmr-field" and "cmp-field" differ in one letter and map to CmrField and CmpField
        // respectively. Swapping the two would bind each element to the other's interface without
        // any error.
        rootTagMap.put(new QName("", "cmr-field"), CmrField.class);
        rootTagMap.put(new QName("", "generator-name"), GeneratorName.class);
        rootTagMap.put(new QName("", "cmp-field"), CmpField.class);
        rootTagMap.put(new QName("", "enable-batch-operations"), EnableBatchOperations.class);
        rootTagMap.put(new QName("", "generator-type"), GeneratorType.class);
        rootTagMap.put(new QName("", "allow-readonly-create-and-remove"), AllowReadonlyCreateAndRemove.class);
        rootTagMap.put(new QName("", "compatibility"), Compatibility.class);
        rootTagMap.put(new QName("", "database-type"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DatabaseType.class);
        rootTagMap.put(new QName("", "weblogic-rdbms-bean"), WeblogicRdbmsBean.class);
        rootTagMap.put(new QName("", "field-map"), FieldMap.class);
        // The generic local name "description" is bound here as well. With an empty namespace in
        // the key, any no-namespace description element resolves to this Description interface.
        rootTagMap.put(new QName("", "description"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description.class);
        rootTagMap.put(new QName("", "field-group"), FieldGroup.class);
        rootTagMap.put(new QName("", "query-method"), com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.QueryMethod.class);
    }

    /**
     * Passes the shared grammarInfo to the parent. Class initialization has already filled both
     * maps, so each new factory sees the complete tables. The constructor keeps no per-instance
     * state of its own.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Adds nothing to the parent call; the result comes entirely from DefaultJAXBContextImpl
     * working from grammarInfo. Unlike the createX methods, the caller picks the type at run time
     * by passing its Class, such as TableName.class.
     */
    public Object newInstance(Class javaContentInterface)
        throws JAXBException {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Forwards the lookup unchanged to the parent; this class defines no properties of its own, so
     * any PropertyException comes from there.
     */
    public Object getProperty(String name)
        throws PropertyException {
        return super.getProperty(name);
    }

    /**
     * Forwards to the parent unchanged; no value is checked or stored in this class before the
     * call.
     */
    public void setProperty(String name, Object value)
        throws PropertyException {
        super.setProperty(name, value);
    }

    /**
     * Builds an empty GeneratorNameImpl with a plain constructor call, so every call returns a new
     * object and nothing is cached or shared between callers. This route never consults
     * defaultImplementations, so the class named there for GeneratorName has to be kept equal to
     * this one by hand.
     */
    public GeneratorName createGeneratorName()
        throws JAXBException {
        return new GeneratorNameImpl();
    }

    /**
     * Returns a fresh ForeignKeyTableImpl typed as the ForeignKeyTable interface. A caller that
     * needs Impl-only members must cast, and that cast always succeeds, because this method
     * returns no other class.
     */
    public ForeignKeyTable createForeignKeyTable()
        throws JAXBException {
        return new ForeignKeyTableImpl();
    }

    /**
     * Creates the type that rootTagMap binds to "sql-select-distinct". The object is new and
     * unfilled, so the caller sets its content.
     */
    public SqlSelectDistinct createSqlSelectDistinct()
        throws JAXBException {
        return new SqlSelectDistinctImpl();
    }

    /**
     * The return type is written with its full package name, while the constructor uses the
     * imported simple name. VerifyRows sits beside this class, and VerifyRowsImpl comes from the
     * impl package.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyRows createVerifyRows()
        throws JAXBException {
        return new VerifyRowsImpl();
    }

    /**
     * Same shape as the other factories: one new PrimaryKeyTableImpl per call, matching the
     * PrimaryKeyTable entry in defaultImplementations.
     */
    public PrimaryKeyTable createPrimaryKeyTable()
        throws JAXBException {
        return new PrimaryKeyTableImpl();
    }

    /**
     * Pairs with the "include-updates" root tag; the returned IncludeUpdatesImpl is the class
     * whose name is stored for IncludeUpdates.
     */
    public IncludeUpdates createIncludeUpdates()
        throws JAXBException {
        return new IncludeUpdatesImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleName createRelationshipRoleName()
        throws JAXBException {
        return new RelationshipRoleNameImpl();
    }

    public WeblogicRdbmsBean createWeblogicRdbmsBean()
        throws JAXBException {
        return new WeblogicRdbmsBeanImpl();
    }

    /**
     * The full package name in the return type and the simple name CmpField used in rootTagMap
     * denote the same interface. A CmpFieldImpl is returned fresh on each call.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CmpField createCmpField()
        throws JAXBException {
        return new CmpFieldImpl();
    }

    /**
     * Creates the type bound to "ejb-name"; two calls give two separate EjbNameImpl objects, so a
     * change to one is not seen through the other.
     */
    public EjbName createEjbName()
        throws JAXBException {
        return new EjbNameImpl();
    }

    /**
     * Returns a new DefaultDbmsTablesDdlImpl, the class registered for the
     * "default-dbms-tables-ddl" element.
     */
    public DefaultDbmsTablesDdl createDefaultDbmsTablesDdl()
        throws JAXBException {
        return new DefaultDbmsTablesDdlImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.ForeignKeyColumn createForeignKeyColumn()
        throws JAXBException {
        return new ForeignKeyColumnImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.KeyColumn createKeyColumn()
        throws JAXBException {
        return new KeyColumnImpl();
    }

    /**
     * Builds the type behind "caching-element". CachingName is a different interface with its own
     * factory below, so the two are not interchangeable.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingElement createCachingElement()
        throws JAXBException {
        return new CachingElementImpl();
    }

    /**
     * Corresponds to the "delay-database-insert-until" key, whose value in rootTagMap is the
     * DelayDatabaseInsertUntil interface this method returns.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DelayDatabaseInsertUntil createDelayDatabaseInsertUntil()
        throws JAXBException {
        return new DelayDatabaseInsertUntilImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicQl createWeblogicQl()
        throws JAXBException {
        return new WeblogicQlImpl();
    }

    public WeblogicRdbmsJar createWeblogicRdbmsJar()
        throws JAXBException {
        return new WeblogicRdbmsJarImpl();
    }

    /**
     * Produces the ColumnMap bound to "column-map". FieldMap, TableMap and RelationshipRoleMap
     * each have their own factory and Impl class.
     */
    public ColumnMap createColumnMap()
        throws JAXBException {
        return new ColumnMapImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.GroupName createGroupName()
        throws JAXBException {
        return new GroupNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CreateDefaultDbmsTables createCreateDefaultDbmsTables()
        throws JAXBException {
        return new CreateDefaultDbmsTablesImpl();
    }

    /**
     * Returns a fresh ValidateDbSchemaWithImpl; rootTagMap binds "validate-db-schema-with" to the
     * same interface.
     */
    public ValidateDbSchemaWith createValidateDbSchemaWith()
        throws JAXBException {
        return new ValidateDbSchemaWithImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationName createRelationName()
        throws JAXBException {
        return new RelationNameImpl();
    }

    /**
     * Creates the type for "weblogic-query". The related QueryMethod and WeblogicQl types come
     * from their own methods further down and further up.
     */
    public WeblogicQuery createWeblogicQuery()
        throws JAXBException {
        return new WeblogicQueryImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodName createMethodName()
        throws JAXBException {
        return new MethodNameImpl();
    }

    /**
     * Returns a new EnableBatchOperationsImpl, which is the string stored for
     * EnableBatchOperations in defaultImplementations.
     */
    public EnableBatchOperations createEnableBatchOperations()
        throws JAXBException {
        return new EnableBatchOperationsImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CachingName createCachingName()
        throws JAXBException {
        return new CachingNameImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumn createDbmsColumn()
        throws JAXBException {
        return new DbmsColumnImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.CheckExistsOnMethod createCheckExistsOnMethod()
        throws JAXBException {
        return new CheckExistsOnMethodImpl();
    }

    /**
     * Builds the object for the "description" root tag. Every call yields a new, independent
     * DescriptionImpl.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.Description createDescription()
        throws JAXBException {
        return new DescriptionImpl();
    }

    /**
     * Returns GeneratorTypeImpl. GeneratorName, created by the first factory method, is a separate
     * interface with its own Impl class.
     */
    public GeneratorType createGeneratorType()
        throws JAXBException {
        return new GeneratorTypeImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.InstanceLockOrder createInstanceLockOrder()
        throws JAXBException {
        return new InstanceLockOrderImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbCascadeDelete createDbCascadeDelete()
        throws JAXBException {
        return new DbCascadeDeleteImpl();
    }

    /**
     * Creates the container type bound to "method-params". The single-parameter type MethodParam
     * is created by its own method further down.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParams createMethodParams()
        throws JAXBException {
        return new MethodParamsImpl();
    }

    /**
     * Returns a fresh CmrFieldImpl. It has no link to createCmpField apart from the similar names.
     */
    public CmrField createCmrField()
        throws JAXBException {
        return new CmrFieldImpl();
    }

    /**
     * Builds the type for "lock-order". InstanceLockOrder is a different interface with a separate
     * factory above.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.LockOrder createLockOrder()
        throws JAXBException {
        return new LockOrderImpl();
    }

    /**
     * Returns a new MaxElementsImpl, registered under the "max-elements" root tag.
     */
    public MaxElements createMaxElements()
        throws JAXBException {
        return new MaxElementsImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OrderDatabaseOperations createOrderDatabaseOperations()
        throws JAXBException {
        return new OrderDatabaseOperationsImpl();
    }

    /**
     * Creates WeblogicRelationshipRoleImpl. RelationshipRoleName and RelationshipRoleMap come from
     * their own factories.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRelationshipRole createWeblogicRelationshipRole()
        throws JAXBException {
        return new WeblogicRelationshipRoleImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DatabaseType createDatabaseType()
        throws JAXBException {
        return new DatabaseTypeImpl();
    }

    /**
     * Returns the type mapped from the "weblogic-rdbms-relation" element; RelationName is a
     * separate interface.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.WeblogicRdbmsRelation createWeblogicRdbmsRelation()
        throws JAXBException {
        return new WeblogicRdbmsRelationImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.VerifyColumns createVerifyColumns()
        throws JAXBException {
        return new VerifyColumnsImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.RelationshipRoleMap createRelationshipRoleMap()
        throws JAXBException {
        return new RelationshipRoleMapImpl();
    }

    /**
     * Produces a fresh AllowReadonlyCreateAndRemoveImpl, the class registered for that interface
     * in the static block.
     */
    public AllowReadonlyCreateAndRemove createAllowReadonlyCreateAndRemove()
        throws JAXBException {
        return new AllowReadonlyCreateAndRemoveImpl();
    }

    /**
     * Creates the type bound to "table-map". TableName, PrimaryKeyTable and ForeignKeyTable are
     * separate interfaces, each with its own factory.
     */
    public TableMap createTableMap()
        throws JAXBException {
        return new TableMapImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldMap createFieldMap()
        throws JAXBException {
        return new FieldMapImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.SerializeByteArrayToOracleBlob createSerializeByteArrayToOracleBlob()
        throws JAXBException {
        return new SerializeByteArrayToOracleBlobImpl();
    }

    /**
     * Returns DbmsColumnTypeImpl, kept distinct from the DbmsColumnImpl built by createDbmsColumn.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.DbmsColumnType createDbmsColumnType()
        throws JAXBException {
        return new DbmsColumnTypeImpl();
    }

    /**
     * Builds the type for "query-method", the last entry added to rootTagMap; its position there
     * has no effect on lookups.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.QueryMethod createQueryMethod()
        throws JAXBException {
        return new QueryMethodImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.OptimisticColumn createOptimisticColumn()
        throws JAXBException {
        return new OptimisticColumnImpl();
    }

    /**
     * Returns a new DataSourceNameImpl. The interface is keyed by simple name in one map and by
     * full name in the other, and both refer to the same type.
     */
    public DataSourceName createDataSourceName()
        throws JAXBException {
        return new DataSourceNameImpl();
    }

    /**
     * Creates a single MethodParam. createMethodParams above returns the separate MethodParams
     * type.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.MethodParam createMethodParam()
        throws JAXBException {
        return new MethodParamImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.FieldGroup createFieldGroup()
        throws JAXBException {
        return new FieldGroupImpl();
    }

    /**
     * Returns a fresh RelationshipCachingImpl, matching the "relationship-caching" root tag.
     */
    public RelationshipCaching createRelationshipCaching()
        throws JAXBException {
        return new RelationshipCachingImpl();
    }

    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.UseSelectForUpdate createUseSelectForUpdate()
        throws JAXBException {
        return new UseSelectForUpdateImpl();
    }

    /**
     * Produces CompatibilityImpl for the "compatibility" element; every call returns a new object.
     */
    public Compatibility createCompatibility()
        throws JAXBException {
        return new CompatibilityImpl();
    }

    /**
     * Creates AutomaticKeyGenerationImpl. KeyCacheSize, GeneratorName and GeneratorType are
     * separate interfaces with their own factories.
     */
    public com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810.AutomaticKeyGeneration createAutomaticKeyGeneration()
        throws JAXBException {
        return new AutomaticKeyGenerationImpl();
    }

    /**
     * Returns TableNameImpl, completing the chain from "table-name" in rootTagMap to TableName to
     * the class name stored in defaultImplementations.
     */
    public TableName createTableName()
        throws JAXBException {
        return new TableNameImpl();
    }

    /**
     * Last factory method. Like all the others, it calls the Impl constructor directly, so adding
     * a new type needs a method like this one besides the two map entries.
     */
    public KeyCacheSize createKeyCacheSize()
        throws JAXBException {
        return new KeyCacheSizeImpl();
    }
}
