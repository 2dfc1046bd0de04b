/*
 * Pairs a KeyColumn with a ForeignKeyColumn, each a one-string wrapper with its own setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface ColumnMap {

    KeyColumn getKeyColumn();

    void setKeyColumn(KeyColumn value);

    ForeignKeyColumn getForeignKeyColumn();

    void setForeignKeyColumn(ForeignKeyColumn value);
}
