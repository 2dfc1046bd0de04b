/*
 * Reads an OC4J data-sources XML file with XMLBeans and turns it into an
 * OracleASDataSourceDescription holding managed data sources and connection pools. create checks
 * that the file exists, hands it to dsDocument, and logs whether parsing worked. dsDocument parses
 * the file, then walks the managed-data-source elements and the connection-pool elements, copying
 * their attributes into description entries in document order. A missing file, a parse error or an
 * I/O error all end in a null result rather than an exception reaching the caller.
 */
package com.renvolin.j2ee;

import com.renvolin.util.Log;
import com.oracle.xmlns.oracleas.schema.dataSources101.ConnectionFactoryDocument;
import com.oracle.xmlns.oracleas.schema.dataSources101.ConnectionPoolDocument;
import com.oracle.xmlns.oracleas.schema.dataSources101.DataSourcesDocument;
import com.oracle.xmlns.oracleas.schema.dataSources101.ManagedDataSourceDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleASDataSourceDescriptionFactory {
  public static final String CONFIG_FILE_PATH = "config/data-sources.xml";

  private static final String LOG_TAG = "OracleASDataSourceDescriptionFactory";

  /**
   * Private because the class is only used through its static create method.
   */
  private OracleASDataSourceDescriptionFactory() {
  }

  private static OracleASDataSourceDescription dsDocument(File targetFile) {
    DataSourcesDocument dsDocument = null;
    XmlOptions options = new XmlOptions();
    // The empty-prefix key makes XMLBeans load elements with no namespace as if they were in the
    // data-sources schema namespace, so the generated types still match files that omit the
    // namespace declaration.
    Map substNamespaces = new HashMap();
    substNamespaces
            .put("",
            "http://xmlns.oracle.com/oracleas/schema/data-sources-10_1.xsd");
    options.setLoadSubstituteNamespaces(substNamespaces);
    try {
      // XmlException covers malformed or schema-mismatched content and IOException covers read
      // failures; both are logged with the absolute path.
      dsDocument = DataSourcesDocument.Factory.parse(targetFile, options);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: "
              + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      // Returning null here is what makes create log the "Parsing XML failed" warning.
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: "
              + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    OracleASDataSourceDescription dsDescription = new OracleASDataSourceDescription();

    DataSourcesDocument.DataSources dataSourcesElement = dsDocument.getDataSources();
    // Without a data-sources element an empty description is returned, not null, so callers cannot
    // tell it apart from a file with no entries.
    if (dataSourcesElement != null) {
      // parse out managed data sources
      ManagedDataSourceDocument.ManagedDataSource[] managedDataSources = dataSourcesElement
              .getManagedDataSourceArray();
      if (managedDataSources != null) {
        // Each managed data source becomes one entry; attributes missing from the XML come through
        // as null and are stored as they are.
        for (int i = 0; i < managedDataSources.length; i++) {
          ManagedDataSourceDocument.ManagedDataSource managedDataSource = managedDataSources[i];
          String name = managedDataSource.getName();
          String connectionPoolName = managedDataSource.getConnectionPoolName();
          String jndiName = managedDataSource.getJndiName();
          String user = managedDataSource.getUser();
          String password = managedDataSource.getPassword();
          OracleASDataSourceDescription.OracleASManagedDataSource oracleManagedDataSource = new OracleASDataSourceDescription.OracleASManagedDataSource(
                  name, connectionPoolName, jndiName, user, password);
          dsDescription.addManagedDataSource(oracleManagedDataSource);
        }
      }

      // parse out connection-pools
      ConnectionPoolDocument.ConnectionPool[] connectionPools = dataSourcesElement
              .getConnectionPoolArray();
      if (connectionPools != null) {
        for (int i = 0; i < connectionPools.length; i++) {
          ConnectionPoolDocument.ConnectionPool connectionPool = connectionPools[i];
          String connectionPoolName = connectionPool.getName();
          ConnectionFactoryDocument.ConnectionFactory connectionFactory = connectionPool
                  .getConnectionFactory();
          // A pool with no connection-factory child is skipped entirely, so the description can
          // hold fewer pools than the file has pool elements.
          if (connectionFactory != null) {
          String factoryClass = connectionFactory.getFactoryClass();
          String user = connectionFactory.getUser();
          String password = connectionFactory.getPassword();
          String url = connectionFactory.getUrl();
          OracleASDataSourceDescription.OracleASConnectionPool oracleConnectionPool = new OracleASDataSourceDescription.OracleASConnectionPool(
                  connectionPoolName, factoryClass, user, password, url);
          dsDescription.addConnectionPool(oracleConnectionPool);
          }
        }
      }
    }
    return dsDescription;
  }

  public static OracleASDataSourceDescription create(String targetFileName) {
    OracleASDataSourceDescription dsDescription = null;
    File targetFile = new File(targetFileName);
    // A path that does not exist returns null straight away, with no log line at all.
    if (targetFile != null && targetFile.exists()) {
      Log.info.msg(LOG_TAG, "Parsing XML for: "
                      + targetFileName);
      dsDescription = dsDocument(targetFile);
      if (dsDescription != null) {
        Log.info.msg(LOG_TAG,
                "Parsing XML successful for: " + targetFileName);
      } else {
        Log.warn.msg(LOG_TAG, "Parsing XML failed for: " + targetFileName);
      }
      // Holds dsDocument's result, which is null when parsing failed.
      return dsDescription;
    }
    return null;
  }
}
