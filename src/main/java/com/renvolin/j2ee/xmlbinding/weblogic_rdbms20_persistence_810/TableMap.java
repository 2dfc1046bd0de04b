package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface TableMap {

    VerifyColumns getVerifyColumns();

    void setVerifyColumns(VerifyColumns value);

    VerifyRows getVerifyRows();

    void setVerifyRows(VerifyRows value);

    TableName getTableName();

    void setTableName(TableName value);

    List getFieldMap();

    OptimisticColumn getOptimisticColumn();

    void setOptimisticColumn(OptimisticColumn value);
}
