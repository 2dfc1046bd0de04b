package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface WeblogicRdbmsJar {

    ValidateDbSchemaWith getValidateDbSchemaWith();

    void setValidateDbSchemaWith(ValidateDbSchemaWith value);

    DefaultDbmsTablesDdl getDefaultDbmsTablesDdl();

    void setDefaultDbmsTablesDdl(DefaultDbmsTablesDdl value);

    DatabaseType getDatabaseType();

    void setDatabaseType(DatabaseType value);

    List getWeblogicRdbmsBean();

    List getWeblogicRdbmsRelation();

    EnableBatchOperations getEnableBatchOperations();

    void setEnableBatchOperations(EnableBatchOperations value);

    OrderDatabaseOperations getOrderDatabaseOperations();

    void setOrderDatabaseOperations(OrderDatabaseOperations value);

    Compatibility getCompatibility();

    void setCompatibility(Compatibility value);

    CreateDefaultDbmsTables getCreateDefaultDbmsTables();

    void setCreateDefaultDbmsTables(CreateDefaultDbmsTables value);
}
