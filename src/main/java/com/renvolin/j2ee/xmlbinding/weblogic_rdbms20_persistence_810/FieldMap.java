package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Bundles a CmpField, DbmsColumn, DbmsColumnType and GroupName, each a one-string wrapper, into
 * one record whose parts are read and replaced separately.
 */
public interface FieldMap {

    GroupName getGroupName();

    void setGroupName(GroupName value);

    CmpField getCmpField();

    void setCmpField(CmpField value);

    DbmsColumn getDbmsColumn();

    void setDbmsColumn(DbmsColumn value);

    DbmsColumnType getDbmsColumnType();

    void setDbmsColumnType(DbmsColumnType value);
}
