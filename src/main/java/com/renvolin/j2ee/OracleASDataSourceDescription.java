/*
 * Stores managed data sources and connection pools in separate maps keyed by name, filled through
 * package-private adders and read back by name lookups. A managed data source names its pool
 * through getConnectionPoolName, so passing that value to getConnectionPoolByName reaches the
 * pool's factory class, URL and credentials.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Parse the following xml elements of data-sources.xml for an EJB Jar or Java Component
 * <p/>
 * A- <managed-data-source>
 * B- <connection-pool>
 */
public class OracleASDataSourceDescription {

  /**
   * Keys come from getName() at insertion time. Adding a second entry with the same name replaces
   * the first, and looking up a name that was never added returns null.
   */
  private Map _managedDataSourceMap = new HashMap();
  private Map _connectionPoolMap = new HashMap();

  OracleASDataSourceDescription() {

  }

  void addManagedDataSource(OracleASManagedDataSource mds) {
    _managedDataSourceMap.put(mds.getName(), mds);
  }

  public OracleASManagedDataSource getManagedDataSourceByName(String name) {
    return (OracleASManagedDataSource)_managedDataSourceMap.get(name);
  }

  void addConnectionPool(OracleASConnectionPool connectionPool) {
    _connectionPoolMap.put(connectionPool.getName(), connectionPool);
  }

  public OracleASConnectionPool getConnectionPoolByName(String name) {
    return (OracleASConnectionPool)_connectionPoolMap.get(name);
  }

  /**
   * Built only by package code and has no setters, so its values stay as given at construction,
   * including nulls.
   */
  public static class OracleASManagedDataSource {
    // A- <managed-data-source>
    private String _name;
    private String _connectionPoolName;
    private String _jndiName;
    private String _user;
    private String _password;

    OracleASManagedDataSource(String name,
                                     String connectionPoolName,
                                     String jndiName,
                                     String user,
                                     String password) {
      _name = name;
      _connectionPoolName = connectionPoolName;
      _jndiName = jndiName;
      _user = user;
      _password = password;
    }

    public String getName() {
      return _name;
    }

    public String getConnectionPoolName() {
      return _connectionPoolName;
    }

    public String getJNDIName() {
      return _jndiName;
    }

    public String getUser() {
      return _user;
    }

    public String getPassword() {
      return _password;
    }
  }

  /**
   * Follows the same pattern for pools: values are fixed at construction, and getName supplies the
   * key that addConnectionPool uses.
   */
  public static class OracleASConnectionPool {
    // B- <connection-pool>
    private String _name;
    private String _factoryClass;
    private String _user;
    private String _password;
    private String _url;

    OracleASConnectionPool(String name,
                           String factoryClass,
                           String user,
                           String password,
                           String url) {
      _name = name;
      _factoryClass = factoryClass;
      _user = user;
      _password = password;
      _url = url;
    }

    public String getName() {
      return _name;
    }

    public String getFactoryClass() {
      return _factoryClass;
    }

    public String getUser() {
      return _user;
    }

    public String getPassword() {
      return _password;
    }

    public String getUrl() {
      return _url;
    }
  }
}
