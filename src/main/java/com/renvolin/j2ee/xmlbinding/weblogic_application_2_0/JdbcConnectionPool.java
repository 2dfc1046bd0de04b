/*
 * Top-level description of a JDBC connection pool, joining a connection factory, a data source
 * name, pool parameters, an access-control name and driver parameters, each with a getter and
 * setter.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface JdbcConnectionPool {

    /**
     * The factory leads on to ConnectionProperties, where the URL, driver class and credentials
     * are held.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory getConnectionFactory(); 
    void setConnectionFactory(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ConnectionFactory connectionFactory); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DataSourceName getDataSourceName(); 
    void setDataSourceName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DataSourceName dataSourceName); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams getPoolParams(); 
    void setPoolParams(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.PoolParams poolParams); 
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.AclName getAclName(); 
    void setAclName(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.AclName aclName); 
    /**
     * DriverParams groups the statement, stream chunk and row-prefetch settings used by this pool.
     */
    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams getDriverParams(); 
    void setDriverParams(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.DriverParams driverParams); 

}
