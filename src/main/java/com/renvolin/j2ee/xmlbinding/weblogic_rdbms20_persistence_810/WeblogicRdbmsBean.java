package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

import java.util.List;

public interface WeblogicRdbmsBean {

    List getTableMap();

    List getWeblogicQuery();

    DelayDatabaseInsertUntil getDelayDatabaseInsertUntil();

    void setDelayDatabaseInsertUntil(DelayDatabaseInsertUntil value);

    DataSourceName getDataSourceName();

    void setDataSourceName(DataSourceName value);

    UseSelectForUpdate getUseSelectForUpdate();

    void setUseSelectForUpdate(UseSelectForUpdate value);

    InstanceLockOrder getInstanceLockOrder();

    void setInstanceLockOrder(InstanceLockOrder value);

    List getRelationshipCaching();

    EjbName getEjbName();

    void setEjbName(EjbName value);

    CheckExistsOnMethod getCheckExistsOnMethod();

    void setCheckExistsOnMethod(CheckExistsOnMethod value);

    LockOrder getLockOrder();

    void setLockOrder(LockOrder value);

    AutomaticKeyGeneration getAutomaticKeyGeneration();

    void setAutomaticKeyGeneration(AutomaticKeyGeneration value);

    List getFieldGroup();
}
