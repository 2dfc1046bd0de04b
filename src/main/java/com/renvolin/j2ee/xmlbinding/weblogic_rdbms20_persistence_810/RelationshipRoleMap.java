package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface RelationshipRoleMap {

    PrimaryKeyTable getPrimaryKeyTable();

    void setPrimaryKeyTable(PrimaryKeyTable value);

    ForeignKeyTable getForeignKeyTable();

    void setForeignKeyTable(ForeignKeyTable value);

    List getColumnMap();
}
